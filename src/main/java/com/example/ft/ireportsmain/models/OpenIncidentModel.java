/*
 * Carries the data for one open incident: title, description, site, a sinNo value, incident id,
 * responder details, read and notification values, time, colour code, priority and a list of
 * ObserverModel entries. All values are stored and returned as given, with no derived state. There
 * is no constructor, so int fields start at 0, Strings at null, and observerList at null rather
 * than an empty list.
 */
package com.example.ft.ireportsmain.models;

import java.util.ArrayList;

public class OpenIncidentModel {

    private String incidentTitle;
    private String incidentDesc;
    private String siteName;
    private String sinNo;
    private String incidentId;
    /**
     * responderId is an int while responderEmpId is a String, so the responder is identified in
     * two different forms held side by side.
     */
    private int responderId;
    private String assignTo;
    private String responderEmpId;
    /**
     * readStatus and notify_un_read_status are ints rather than booleans; this class gives no
     * meaning to particular values, and an unset value reads 0.
     */
    private int readStatus;
    private int notify_un_read_status;
    private String responderName;
    private String time;
    /**
     * colorCode and priorityLevel are independent Strings; nothing here keeps the colour
     * consistent with the priority.
     */
    private String colorCode;
    private String priorityLevel;
    /**
     * responderRespondStatus is likewise an int that defaults to 0.
     */
    private int responderRespondStatus;
    /**
     * Unlike the list in CheckCalls, this list is not created on construction. getObserverList
     * returns null until setObserverList is called, so callers iterating it must handle null.
     */
    private ArrayList<ObserverModel> observerList;

    public String getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }

    public int getResponderId() {
        return responderId;
    }

    public void setResponderId(int responderId) {
        this.responderId = responderId;
    }

    public String getResponderEmpId() {
        return responderEmpId;
    }

    public void setResponderEmpId(String responderEmpId) {
        this.responderEmpId = responderEmpId;
    }

    public String getIncidentTitle() {
        return incidentTitle;
    }

    public void setIncidentTitle(String incidentTitle) {
        this.incidentTitle = incidentTitle;
    }

    public String getIncidentDesc() {
        return incidentDesc;
    }

    public void setIncidentDesc(String incidentDesc) {
        this.incidentDesc = incidentDesc;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSinNo() {
        return sinNo;
    }

    public void setSinNo(String sinNo) {
        this.sinNo = sinNo;
    }

    public String getResponderName() {
        return responderName;
    }

    public void setResponderName(String responderName) {
        this.responderName = responderName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getNotify_un_read_status() {
        return notify_un_read_status;
    }

    public void setNotify_un_read_status(int notify_un_read_status) {
        this.notify_un_read_status = notify_un_read_status;
    }

    public int getResponderRespondStatus() {
        return responderRespondStatus;
    }

    public void setResponderRespondStatus(int responderRespondStatus) {
        this.responderRespondStatus = responderRespondStatus;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(String priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public ArrayList<ObserverModel> getObserverList() {
        return observerList;
    }

    public void setObserverList(ArrayList<ObserverModel> observerList) {
        this.observerList = observerList;
    }
}
