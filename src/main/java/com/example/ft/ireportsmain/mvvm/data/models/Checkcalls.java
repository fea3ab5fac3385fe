/*
 * Describes a check-call rule for one scheduled post as seven per-weekday String flags plus a time
 * interval, which Gson reads from snake_case JSON keys such as mon_check and time_interval.
 * Schedules holds a list of these under its checkcall key.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checkcalls {
    /**
     * id and postSchedulingId carry no Gson annotations: a Gson built with
     * excludeFieldsWithoutExposeAnnotation skips them in both directions, while a default Gson
     * matches them by their Java names, so the JSON must use id and postSchedulingId for them.
     */
    private int id;
    private int postSchedulingId;
    @SerializedName("mon_check")
    @Expose
    private String monCheck;
    /**
     * Kept as a String; nothing here parses it or fixes its unit, so consumers must convert it
     * themselves.
     */
    @SerializedName("time_interval")
    @Expose
    private String timeInterval;
    /**
     * Each weekday flag is an independent String, null when its key is absent from the JSON.
     */
    @SerializedName("tue_check")
    @Expose
    private String tueCheck;
    @SerializedName("wed_check")
    @Expose
    private String wedCheck;
    @SerializedName("thu_check")
    @Expose
    private String thuCheck;
    @SerializedName("fri_check")
    @Expose
    private String friCheck;
    @SerializedName("sat_check")
    @Expose
    private String satCheck;
    @SerializedName("sun_check")
    @Expose
    private String sunCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPostSchedulingId() {
        return postSchedulingId;
    }

    public void setPostSchedulingId(int postSchedulingId) {
        this.postSchedulingId = postSchedulingId;
    }

    public String getMonCheck() {
        return monCheck;
    }

    public void setMonCheck(String monCheck) {
        this.monCheck = monCheck;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getTueCheck() {
        return tueCheck;
    }

    public void setTueCheck(String tueCheck) {
        this.tueCheck = tueCheck;
    }

    public String getWedCheck() {
        return wedCheck;
    }

    public void setWedCheck(String wedCheck) {
        this.wedCheck = wedCheck;
    }

    public String getThuCheck() {
        return thuCheck;
    }

    public void setThuCheck(String thuCheck) {
        this.thuCheck = thuCheck;
    }

    public String getFriCheck() {
        return friCheck;
    }

    public void setFriCheck(String friCheck) {
        this.friCheck = friCheck;
    }

    public String getSatCheck() {
        return satCheck;
    }

    public void setSatCheck(String satCheck) {
        this.satCheck = satCheck;
    }

    public String getSunCheck() {
        return sunCheck;
    }

    public void setSunCheck(String sunCheck) {
        this.sunCheck = sunCheck;
    }
}
