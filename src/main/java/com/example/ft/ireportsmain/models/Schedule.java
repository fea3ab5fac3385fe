/*
 * Holds one scheduled duty at a site: site details, scheduled and actual start and end times,
 * book-on, book-off and check-call before and after values, and status fields. It also holds a
 * checkpoint string, date parts, two lists of coordinates and QR names, and two booleans for a
 * check box. Nearly every value is a String copied in and out unchanged, so parsing times, dates
 * and flags is up to the code that reads them. The two lists start empty and the two booleans
 * false; every other field starts null.
 */
package com.example.ft.ireportsmain.models;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class Schedule {

    /**
     * The _actual times are separate from time_start and time_end, so a schedule can carry planned
     * and actual times at once; nothing checks that they agree.
     */
    private String time_start_actual;
    private String time_end_actual;

    private String site_address;
    private String site_post_code;
    private String site_name;
    /**
     * The before and after pairs for book-on, book-off and check calls are each plain Strings. Any
     * window they describe must be parsed and applied by the caller, and null means the value was
     * never set.
     */
    private String bookon_before;
    private String bookon_after;
    private String bookoff_before;
    private String bookoff_after;
    private String checkcall_before;
    private String checkcall_after;
    /**
     * check_points is one String, separate from the latLng and qrName lists; this class does not
     * derive either list from it.
     */
    private String check_points;

    /**
     * date_duty, time_start and time_end are text; month, day and dayOfWeek are further separate
     * Strings and are not computed from date_duty.
     */
    private String date_duty;
    private String time_start;
    private String time_end;
    private String status_confirm;
    private String status;
    private String event_name;
    /**
     * is_counted and status_confirm are String flags, so tests against them must compare text
     * rather than booleans.
     */
    private String is_counted;
    private String post_scheduling_id;
    private String post_type;


    private String sinNum;
    /**
     * lone_worker_functionality_status is also text, stored and returned unchanged.
     */
    private String lone_worker_functionality_status;
    private String month;

    /**
     * checkcall_listing has two accessor pairs, getCheckcall_listing/setCheckcall_listing and
     * getcheckcall_listing/setcheckcall_listing. Both read and write this one field, so a value
     * set through either pair is returned by both.
     */
    private String checkcall_listing;

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * dayOfWeek is declared after its accessors, which Java permits with no change in behaviour.
     */
    private String dayOfWeek;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    private String day;
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCheckcall_listing() {
        return checkcall_listing;
    }

    public void setCheckcall_listing(String checkcall_listing) {
        this.checkcall_listing = checkcall_listing;
    }



    public String getPost_scheduling_id() {
        return post_scheduling_id;
    }

    public void setPost_scheduling_id(String post_scheduling_id) {
        this.post_scheduling_id = post_scheduling_id;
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

    public String getStatus_confirm() {
        return status_confirm;
    }

    public void setStatus_confirm(String status_confirm) {
        this.status_confirm = status_confirm;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getIs_counted() {
        return is_counted;
    }

    public void setIs_counted(String is_counted) {
        this.is_counted = is_counted;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    public String getSite_post_code() {
        return site_post_code;
    }

    public void setSite_post_code(String site_post_code) {
        this.site_post_code = site_post_code;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }


    public String getBookon_before() {
        return bookon_before;
    }

    public void setBookon_before(String bookon_before) {
        this.bookon_before = bookon_before;
    }

    public String getBookon_after() {
        return bookon_after;
    }

    public void setBookon_after(String bookon_after) {
        this.bookon_after = bookon_after;
    }

    public String getBookoff_before() {
        return bookoff_before;
    }

    public void setBookoff_before(String bookoff_before) {
        this.bookoff_before = bookoff_before;
    }

    public String getBookoff_after() {
        return bookoff_after;
    }

    public void setBookoff_after(String bookoff_after) {
        this.bookoff_after = bookoff_after;
    }

    public String getCheckcall_before() {
        return checkcall_before;
    }

    public void setCheckcall_before(String checkcall_before) {
        this.checkcall_before = checkcall_before;
    }

    public String getCheckcall_after() {
        return checkcall_after;
    }

    public void setCheckcall_after(String checkcall_after) {
        this.checkcall_after = checkcall_after;
    }

    public String getCheck_points() {
        return check_points;
    }

    public void setCheck_points(String check_points) {
        this.check_points = check_points;
    }

    /**
     * This pair uses the same field as getCheckcall_listing, so removing either pair would break
     * callers that use that spelling.
     */
    public String getcheckcall_listing() {
        return checkcall_listing;
    }

    public void setcheckcall_listing(String checkcall_listing) {
        this.checkcall_listing = checkcall_listing;
    }


    public String getSinNum() {
        return sinNum;
    }

    public void setSinNum(String sinNum) {
        this.sinNum = sinNum;
    }

    public String getLone_worker_functionality_status() {
        return lone_worker_functionality_status;
    }

    public void setLone_worker_functionality_status(String lone_worker_functionality_status) {
        this.lone_worker_functionality_status = lone_worker_functionality_status;
    }

    /**
     * latLng starts as an empty list, so getLatLng is non-null unless setLatLng is given null. The
     * getter returns the list itself, so callers that add to it change this object.
     */
    private ArrayList<LatLng> latLng= new ArrayList<>();

    public ArrayList<LatLng> getLatLng() {
        return latLng;
    }

    public void setLatLng(ArrayList<LatLng> latLng) {
        this.latLng = latLng;
    }

    /**
     * qrName is a separate list with no index link to latLng enforced here; callers that pair
     * entries by position must keep the two sizes equal themselves.
     */
    private ArrayList<String> qrName= new ArrayList<>();

    public ArrayList<String> getQrName() {
        return qrName;
    }

    public void setQrName(ArrayList<String> qrName) {
        this.qrName = qrName;
    }

    public String getTime_start_actual() {
        return time_start_actual;
    }

    public void setTime_start_actual(String time_start_actual) {
        this.time_start_actual = time_start_actual;
    }

    public String getTime_end_actual() {
        return time_end_actual;
    }

    public void setTime_end_actual(String time_end_actual) {
        this.time_end_actual = time_end_actual;
    }


    /**
     * patrol is a String with no values defined here.
     */
    private String patrol;

    public String getPatrol() {
        return patrol;
    }

    public void setPatrol(String patrol) {
        this.patrol = patrol;
    }

    /**
     * isChecked and isShowCheckBox both start false and change only through their setters; neither
     * depends on the other or on any data field.
     */
    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private boolean isShowCheckBox = false;

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }
}
