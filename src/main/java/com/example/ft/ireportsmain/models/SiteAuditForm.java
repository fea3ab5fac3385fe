/*
 * Holds one site-audit entry as a plain mutable bean of sixteen String fields, each read and
 * written through a matching getter and setter with no checks or conversion. The class has only
 * the implicit no-argument constructor, so every field starts null and stays null until its setter
 * is called, and callers fill it field by field. Scores, dates and times are all kept as text, so
 * any comparison or arithmetic must parse them where they are used.
 */
package com.example.ft.ireportsmain.models;

public class SiteAuditForm {
    private String name;
    /**
     * Stored as text rather than a number, so a value such as "7" must be parsed before it can be
     * summed or compared numerically; an unparsable string fails only at that point.
     */
    private String score;
    private String comment;
    private String action;
    /**
     * Date and time fields here are free-form strings; nothing in the class checks their format or
     * that timeCommenced comes before timeComplete.
     */
    private String dateAudit;
    private String timeCommenced;
    private String timeComplete;
    private String auditorName;
    private String accountName;
    private String opsManage;
    private String attendanceTime;
    private String consideration;
    private String impression;
    private String conversion;
    /**
     * Kept independently of score: setting score does not update allScore, so any overall total
     * must be computed and set by the caller.
     */
    private String allScore;
    private String submitDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDateAudit() {
        return dateAudit;
    }

    public void setDateAudit(String dateAudit) {
        this.dateAudit = dateAudit;
    }

    public String getTimeCommenced() {
        return timeCommenced;
    }

    public void setTimeCommenced(String timeCommenced) {
        this.timeCommenced = timeCommenced;
    }

    public String getTimeComplete() {
        return timeComplete;
    }

    public void setTimeComplete(String timeComplete) {
        this.timeComplete = timeComplete;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOpsManage() {
        return opsManage;
    }

    public void setOpsManage(String opsManage) {
        this.opsManage = opsManage;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getConsideration() {
        return consideration;
    }

    public void setConsideration(String consideration) {
        this.consideration = consideration;
    }

    public String getImpression() {
        return impression;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public String getAllScore() {
        return allScore;
    }

    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }
}
