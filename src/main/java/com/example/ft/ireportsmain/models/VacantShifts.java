/*
 * Plain holder for one vacant shift: its scheduling id, site, location, duty date, start and end
 * times, and a read status. Every field is text except readStatus. address, latitude and longitude
 * have setters only.
 */
package com.example.ft.ireportsmain.models;

/**
 * One vacant shift offered to the employee (get_suggested_schedule).
 */
public class VacantShifts {
    private String post_scheduling_id;
    private String site_name;
    private String post_code;
    private String address;
    /**
     * latitude and longitude are strings, so using them needs Double.parseDouble, which throws
     * NumberFormatException on text that is not a number.
     */
    private String latitude;
    private String longitude;
    /**
     * date_duty, time_start and time_end are separate strings, so a full start or end date-time
     * means joining date_duty with the matching time.
     */
    private String date_duty;
    private String time_start;
    private String time_end;
    /**
     * readStatus is 0 until set.
     */
    private int readStatus;

    public String getPost_scheduling_id() {
        return post_scheduling_id;
    }

    public void setPost_scheduling_id(String post_scheduling_id) {
        this.post_scheduling_id = post_scheduling_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDate_duty() {
        return date_duty;
    }

    public void setDate_duty(String date_duty) {
        this.date_duty = date_duty;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
