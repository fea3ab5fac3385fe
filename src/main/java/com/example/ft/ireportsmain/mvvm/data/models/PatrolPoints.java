/*
 * Carries one patrol point of a schedule as Gson reads it, including its nested questions.
 * MainActivity.saveOffline stamps postSchedulingId on the point and copies its id into each
 * question's patrolId. It then flattens all questions into a separate list for insertion, and
 * inserts the points themselves as their own rows.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One patrol point of a schedule (table patrol_points). patrolId is the local key, id the server's;
 * patrolQuestions is not a column: it is filled from PatrolQsRel when the points are shown.
 */
public class PatrolPoints {
    private int patrolId;
    /**
     * Filled by saveOffline with the owning schedule's id before the points are inserted.
     */
    private int postSchedulingId;
    /**
     * Server id of the point; saveOffline writes it into every nested question's patrolId, so the
     * questions stay linked to this point after they are split off into their own list.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("site_qr_id")
    @Expose
    private int siteQrId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("string")
    @Expose
    private String string;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Null when the JSON has no questions key; saveOffline skips such points when gathering
     * questions but still inserts the point itself.
     */
    @SerializedName("questions")
    @Expose
    private List<PatrolQuestions> patrolQuestions;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSiteQrId() {
        return siteQrId;
    }

    public void setSiteQrId(int siteQrId) {
        this.siteQrId = siteQrId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<PatrolQuestions> getPatrolQuestions() {
        return patrolQuestions;
    }

    public void setPatrolQuestions(List<PatrolQuestions> patrolQuestions) {
        this.patrolQuestions = patrolQuestions;
    }
}
