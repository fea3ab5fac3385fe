/*
 * Plain holder for one activity log entry. description, date_time and site_name have getters,
 * while SIN has only a setter.
 */
package com.example.ft.ireportsmain.models;

/**
 * One entry of the officer's activity log for a day.
 */
public class OfficerActivityModel {
    private String description;
    /**
     * date_time is stored as unparsed text.
     */
    private String date_time;
    private String site_name;
    private String SIN;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setSIN(String SIN) {
        this.SIN = SIN;
    }
}
