/*
 * Top-level Gson model for a schedule response: a time string, the list of schedules, and an alert
 * count.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleData {
    @SerializedName("uk_time")
    @Expose
    private String ukTime;

    @SerializedName("schedule")
    @Expose
    private List<Schedules> schedules = null;

    /**
     * Key matching is case-sensitive, so the JSON must use AlertCount exactly; as an Integer it is
     * null, not 0, when the key is missing.
     */
    @SerializedName("AlertCount")
    @Expose
    private Integer alertCount;

    public String getUkTime() {
        return ukTime;
    }

    public void setUkTime(String ukTime) {
        this.ukTime = ukTime;
    }

    public List<Schedules> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<Schedules> schedules) {
        this.schedules = schedules;
    }

    public Integer getAlertCount() {
        return alertCount;
    }

    public void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
    }
}
