/*
 * Plain holder for one notification row: an id, a title, body text, a date and a read status, all
 * set and read without checks.
 */
package com.example.ft.ireportsmain.models;

/**
 * One row of the notification list.
 */
public class Notification {
    /**
     * postScheId is text, not a number.
     */
    private String postScheId;
    private String title;
    private String notification;
    private String date;
    /**
     * readStatus is 0 when no setter has been called.
     */
    private int readStatus;

    public String getPostScheId() {
        return postScheId;
    }

    public void setPostScheId(String postScheId) {
        this.postScheId = postScheId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
