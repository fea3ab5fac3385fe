/*
 * Holds one qualification record: numeric ids and a status value, plus start and end dates,
 * reference, name, allowed work, reminder, code and an override value as text. It implements Item
 * and always reports itself as a non-section entry, so anything that checks isSection treats every
 * instance as an ordinary row. There is no constructor, so the int fields start at 0 and the
 * String fields at null until set.
 */
package com.example.ft.ireportsmain.models;

import com.example.ft.ireportsmain.interfaces.Item;

public class DocExpiryModelItem implements Item {
    /**
     * The int fields cannot be null; an unset id reads as 0, which cannot be told apart from a
     * real 0.
     */
    private int id;
    private int qualificationId;
    private int qualificationStatusDel;
    /**
     * Dates are stored as raw strings, and this class does no date handling, so any expiry
     * comparison must parse them first.
     */
    private String dateStart;
    private String dateEnd;
    private String reference;
    private String qualificationName;
    private String allowedWork;
    private String reminder;
    private String PBCode;
    private String overridden;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQualificationId() {
        return qualificationId;
    }

    public void setQualificationId(int qualificationId) {
        this.qualificationId = qualificationId;
    }

    public int getQualificationStatusDel() {
        return qualificationStatusDel;
    }

    public void setQualificationStatusDel(int qualificationStatusDel) {
        this.qualificationStatusDel = qualificationStatusDel;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public String getAllowedWork() {
        return allowedWork;
    }

    public void setAllowedWork(String allowedWork) {
        this.allowedWork = allowedWork;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getPBCode() {
        return PBCode;
    }

    public void setPBCode(String PBCode) {
        this.PBCode = PBCode;
    }

    public String getOverridden() {
        return overridden;
    }

    public void setOverridden(String overridden) {
        this.overridden = overridden;
    }

    /**
     * Constant false: this type never marks itself as a section, whatever its field values.
     */
    @Override
    public boolean isSection() {
        return false;
    }
}
