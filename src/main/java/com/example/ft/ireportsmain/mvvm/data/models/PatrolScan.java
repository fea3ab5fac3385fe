/*
 * Records one patrol scan: the scanned string, the time it was taken, latitude and longitude as
 * text, an optional comment, and the ids of the patrol and post schedule it belongs to. Unlike the
 * Gson-mapped schedule models, it carries no serialization annotations, so field names such as
 * scan_time are used as they stand.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

public class PatrolScan {
    private int id;
    private int patrolId;
    private int postSchedulingId;
    /**
     * Coordinates are Strings, so they must be parsed before any numeric use; an empty or
     * malformed value fails only at that point.
     */
    private String lat;
    private String lng;
    private String scanString;
    private String scan_time;
    private String comment;
    private int sync;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatrolId() {
        return patrolId;
    }

    public void setPatrolId(int patrolId) {
        this.patrolId = patrolId;
    }

    public int getPostSchedulingId() {
        return postSchedulingId;
    }

    public void setPostSchedulingId(int postSchedulingId) {
        this.postSchedulingId = postSchedulingId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getScanString() {
        return scanString;
    }

    public void setScanString(String scanString) {
        this.scanString = scanString;
    }

    public String getScan_time() {
        return scan_time;
    }

    public void setScan_time(String scan_time) {
        this.scan_time = scan_time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getSync() {
        return sync;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }
}
