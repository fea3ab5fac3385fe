/*
 * Describes one scheduled duty at a post as Gson reads it from JSON: identifiers and status codes,
 * post and site details, planned and actual start and end times, book-on, book-off and check-call
 * window values, and nested lists of check points, check-call rules and patrol points. Every field
 * is mapped by an explicit @SerializedName, so a Java field can be renamed without changing the
 * JSON, but a changed key string leaves its field at the default with no error. The fields are
 * plain storage with getters and setters; no value is validated or derived here.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schedules {

    /**
     * The int fields default to 0 when their key is absent, and Gson also leaves a primitive at 0
     * for a JSON null, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("post_scheduling_id")
    @Expose
    private int postSchedulingId;

    @SerializedName("post_id")
    @Expose
    private int postId;

    /**
     * isCounted and status are plain int codes; their allowed values are not defined or checked in
     * this class.
     */
    @SerializedName("is_counted")
    @Expose
    private int isCounted;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("event_name")
    @Expose
    private String eventName;

    /**
     * Held as a String, unlike the neighbouring int status fields, so any check on it is a string
     * comparison, not a numeric one.
     */
    @SerializedName("lone_worker_functionality_status")
    @Expose
    private String loneWorkerFunctionalityStatus;

    /**
     * The colour is passed through as received; nothing here checks its format before it is used.
     */
    @SerializedName("event_colour")
    @Expose
    private String eventColour;

    @SerializedName("post_name")
    @Expose
    private String postName;

    @SerializedName("site_name")
    @Expose
    private String siteName;

    /**
     * postType, postSosStatus and patrol are int codes whose values this class neither limits nor
     * interprets.
     */
    @SerializedName("post_type")
    @Expose
    private int postType;

    @SerializedName("post_sos_status")
    @Expose
    private int postSosStatus;

    @SerializedName("patrol")
    @Expose
    private int patrol;

    @SerializedName("sin")
    @Expose
    private String sin;

    @SerializedName("site_post_code")
    @Expose
    private String sitePostCode;

    @SerializedName("site_address")
    @Expose
    private String siteAddress;

    /**
     * Dates and times are kept as received strings; nothing here parses them or checks that an end
     * time follows its start.
     */
    @SerializedName("date_duty")
    @Expose
    private String dateDuty;

    @SerializedName("time_start")
    @Expose
    private String timeStart;

    @SerializedName("time_end")
    @Expose
    private String timeEnd;

    /**
     * The actual times are null when the JSON omits them or sends null, so a null check must come
     * before any parsing.
     */
    @SerializedName("time_start_actual")
    @Expose
    private String timeStartActual;

    @SerializedName("time_end_actual")
    @Expose
    private String timeEndActual;

    /**
     * The six before/after values for book-on, book-off and check-call are plain ints whose unit
     * this class does not fix; nothing here checks that they are non-negative or applies them to
     * the times.
     */
    @SerializedName("bookon_before")
    @Expose
    private int bookonBefore;

    @SerializedName("bookon_after")
    @Expose
    private int bookonAfter;

    @SerializedName("bookoff_before")
    @Expose
    private int bookoffBefore;

    @SerializedName("bookoff_after")
    @Expose
    private int bookoffAfter;

    @SerializedName("checkcall_before")
    @Expose
    private int checkcallBefore;

    @SerializedName("checkcall_after")
    @Expose
    private int checkcallAfter;

    /**
     * Held as a String, separate from the int status field; neither value is derived from the
     * other.
     */
    @SerializedName("status_confirm")
    @Expose
    private String statusConfirm;

    /**
     * Each nested list is null, not empty, when its key is missing or the JSON value is null, so
     * callers must null-check before iterating.
     */
    @SerializedName("check_points")
    @Expose
    private List<CheckPoints> checkPoints = null;

    /**
     * The JSON key is the singular checkcall, holding an array of Checkcalls objects.
     */
    @SerializedName("checkcall")
    @Expose
    private List<Checkcalls> checkcalls = null;

    /**
     * The JSON key is the singular patrol_point; each element is deserialized as a PatrolPoints
     * object.
     */
    @SerializedName("patrol_point")
    @Expose
    private List<PatrolPoints> patrolPoints = null;

    /**
     * Boxed Integer, so an absent distance reads as null rather than 0, and unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("distance")
    @Expose
    private Integer distance;

    public int getPostSchedulingId() {
        return postSchedulingId;
    }

    public void setPostSchedulingId(int postSchedulingId) {
        this.postSchedulingId = postSchedulingId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getDateDuty() {
        return dateDuty;
    }

    public void setDateDuty(String dateDuty) {
        this.dateDuty = dateDuty;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getTimeStartActual() {
        return timeStartActual;
    }

    public void setTimeStartActual(String timeStartActual) {
        this.timeStartActual = timeStartActual;
    }

    public String getTimeEndActual() {
        return timeEndActual;
    }

    public void setTimeEndActual(String timeEndActual) {
        this.timeEndActual = timeEndActual;
    }

    public String getStatusConfirm() {
        return statusConfirm;
    }

    public void setStatusConfirm(String statusConfirm) {
        this.statusConfirm = statusConfirm;
    }

    public int getPatrol() {
        return patrol;
    }

    public void setPatrol(int patrol) {
        this.patrol = patrol;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getIsCounted() {
        return isCounted;
    }

    public void setIsCounted(int isCounted) {
        this.isCounted = isCounted;
    }

    public String getEventColour() {
        return eventColour;
    }

    public void setEventColour(String eventColour) {
        this.eventColour = eventColour;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getLoneWorkerFunctionalityStatus() {
        return loneWorkerFunctionalityStatus;
    }

    public void setLoneWorkerFunctionalityStatus(String loneWorkerFunctionalityStatus) {
        this.loneWorkerFunctionalityStatus = loneWorkerFunctionalityStatus;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getPostSosStatus() {
        return postSosStatus;
    }

    public void setPostSosStatus(int postSosStatus) {
        this.postSosStatus = postSosStatus;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSin() {
        return sin;
    }

    public void setSin(String sin) {
        this.sin = sin;
    }

    public String getSitePostCode() {
        return sitePostCode;
    }

    public void setSitePostCode(String sitePostCode) {
        this.sitePostCode = sitePostCode;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public int getBookonBefore() {
        return bookonBefore;
    }

    public void setBookonBefore(int bookonBefore) {
        this.bookonBefore = bookonBefore;
    }

    public int getBookonAfter() {
        return bookonAfter;
    }

    public void setBookonAfter(int bookonAfter) {
        this.bookonAfter = bookonAfter;
    }

    public int getBookoffBefore() {
        return bookoffBefore;
    }

    public void setBookoffBefore(int bookoffBefore) {
        this.bookoffBefore = bookoffBefore;
    }

    public int getBookoffAfter() {
        return bookoffAfter;
    }

    public void setBookoffAfter(int bookoffAfter) {
        this.bookoffAfter = bookoffAfter;
    }

    public int getCheckcallBefore() {
        return checkcallBefore;
    }

    public void setCheckcallBefore(int checkcallBefore) {
        this.checkcallBefore = checkcallBefore;
    }

    public int getCheckcallAfter() {
        return checkcallAfter;
    }

    public void setCheckcallAfter(int checkcallAfter) {
        this.checkcallAfter = checkcallAfter;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public List<CheckPoints> getCheckPoints() {
        return checkPoints;
    }

    public void setCheckPoints(List<CheckPoints> checkPoints) {
        this.checkPoints = checkPoints;
    }

    public List<Checkcalls> getCheckcalls() {
        return checkcalls;
    }

    public void setCheckcalls(List<Checkcalls> checkcalls) {
        this.checkcalls = checkcalls;
    }

    public List<PatrolPoints> getPatrolPoints() {
        return patrolPoints;
    }

    public void setPatrolPoints(List<PatrolPoints> patrolPoints) {
        this.patrolPoints = patrolPoints;
    }
}
