/*
 * Flat data holder for one submitted form: identifiers, site name, submission date, a raw JSON
 * string, a series of site-check answers, holiday fields, a form type and a holiday status, all
 * held as Strings. Fields are declared in several places through the class rather than in one
 * block. Each field has a matching getter and setter that simply reads or writes it. With no
 * constructor, every field is null until set, so readers should expect null for any field that was
 * never filled.
 */
package com.example.ft.ireportsmain.models;

public class FormsModel {
    /**
     * id, s_id and submit_date are text; nothing here checks their format or uniqueness.
     */
    private String id;
    private String site_name;
    private String s_id;
    private String submit_date;
    /**
     * jsonData keeps its text unparsed, and getJsonData returns it exactly as set, so parsing and
     * any parse failure happen in the caller.
     */
    private String jsonData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getSubmit_date() {
        return submit_date;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    /**
     * The check answers from site_keys through car_parking are independent Strings with no
     * allowed-value set enforced here. Any value, including null or empty, is stored as given.
     */
    private String site_keys;
    private String cameras;
    private String fire_extinguisher;
    private String lights;
    private String door_lock;
    private String entrance_doors;
    private String date_time;
    /**
     * signature and image are also plain Strings; how their content is encoded is not handled by
     * this class.
     */
    private String signature;
    private String image;
    private String variance;
    private String sticker_check;
    private String decline_pouch;
    private String access_issues;
    private String alarm_reset;
    private String car_parking;

    /**
     * holidayDays is text, so a day count must be parsed before arithmetic; holidayApplyDate
     * likewise gets no date parsing here.
     */
    private String holidayDays;
    private String holidayApplyDate;

    public String getSite_keys() {
        return site_keys;
    }

    public void setSite_keys(String site_keys) {
        this.site_keys = site_keys;
    }

    public String getCameras() {
        return cameras;
    }

    public void setCameras(String cameras) {
        this.cameras = cameras;
    }

    public String getFire_extinguisher() {
        return fire_extinguisher;
    }

    public void setFire_extinguisher(String fire_extinguisher) {
        this.fire_extinguisher = fire_extinguisher;
    }

    public String getLights() {
        return lights;
    }

    public void setLights(String lights) {
        this.lights = lights;
    }

    public String getDoor_lock() {
        return door_lock;
    }

    public void setDoor_lock(String door_lock) {
        this.door_lock = door_lock;
    }

    public String getEntrance_doors() {
        return entrance_doors;
    }

    public void setEntrance_doors(String entrance_doors) {
        this.entrance_doors = entrance_doors;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVariance() {
        return variance;
    }

    public void setVariance(String variance) {
        this.variance = variance;
    }

    public String getSticker_check() {
        return sticker_check;
    }

    public void setSticker_check(String sticker_check) {
        this.sticker_check = sticker_check;
    }

    public String getDecline_pouch() {
        return decline_pouch;
    }

    public void setDecline_pouch(String decline_pouch) {
        this.decline_pouch = decline_pouch;
    }

    public String getAccess_issues() {
        return access_issues;
    }

    public void setAccess_issues(String access_issues) {
        this.access_issues = access_issues;
    }

    public String getAlarm_reset() {
        return alarm_reset;
    }

    public void setAlarm_reset(String alarm_reset) {
        this.alarm_reset = alarm_reset;
    }

    public String getCar_parking() {
        return car_parking;
    }

    public void setCar_parking(String car_parking) {
        this.car_parking = car_parking;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getHolidayDays() {
        return holidayDays;
    }

    public void setHolidayDays(String holidayDays) {
        this.holidayDays = holidayDays;
    }

    public String getHolidayApplyDate() {
        return holidayApplyDate;
    }

    public void setHolidayApplyDate(String holidayApplyDate) {
        this.holidayApplyDate = holidayApplyDate;
    }

    /**
     * formType is not checked against the other fields, so nothing stops holiday fields and
     * site-check fields from being set on the same object.
     */
    private String formType;

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    /**
     * holidayStatus is a free-form String; this class defines and validates no status values.
     */
    private String holidayStatus;

    public String getHolidayStatus() {
        return holidayStatus;
    }

    public void setHolidayStatus(String holidayStatus) {
        this.holidayStatus = holidayStatus;
    }
}
