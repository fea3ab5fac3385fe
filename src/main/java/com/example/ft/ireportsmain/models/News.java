/*
 * Plain holder for one news item: a text id, a subject, a date-time string and a read status.
 */
package com.example.ft.ireportsmain.models;

/**
 * One news item of the paged news list.
 */
public class News {
    private String id;
    private String subject;
    private String date_time;
    /**
     * readStatus is 0 until set, and no value is checked here.
     */
    private int readStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
