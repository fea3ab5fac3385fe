/*
 * Plain holder for one timeline entry, filled through setters. Every field except incidentId has a
 * getter.
 */
package com.example.ft.ireportsmain.models;

/**
 * One entry of an incident's timeline: who did what, when, and the comment text.
 */
public class OpenIncidentTimeLine {
    /**
     * commentId and incidentId are 0 if never set.
     */
    private int commentId;
    private int incidentId;
    private String name;
    private String comments;
    /**
     * date is unparsed text.
     */
    private String date;
    /**
     * incidentHistoryDetail is kept separately from comments, and both are free text.
     */
    private String incidentHistoryDetail;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setIncidentId(int incidentId) {
        this.incidentId = incidentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIncidentHistoryDetail() {
        return incidentHistoryDetail;
    }

    public void setIncidentHistoryDetail(String incidentHistoryDetail) {
        this.incidentHistoryDetail = incidentHistoryDetail;
    }
}
