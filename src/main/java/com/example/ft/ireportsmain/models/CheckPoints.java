/*
 * Plain data holder for one checkpoint record: type, site id, name, a string value, coordinates, a
 * count and questions. Each is stored as a String with no parsing or validation. No constructor is
 * declared, so every field starts null until its setter runs.
 */
package com.example.ft.ireportsmain.models;

public class CheckPoints {

    private String qrType;
    private String qrSiteId;
    private String qrName;
    private String qrString;
    /**
     * Latitude and longitude are kept as text; callers must parse them before using them as
     * numbers.
     */
    private String qrLatitude;
    private String qrLongitude;
    /**
     * The count is also text, so comparison or arithmetic needs conversion first, and null means
     * it was never set.
     */
    private String count;
    /**
     * questions is a single String rather than a list; this class does not parse any structure
     * inside it.
     */
    private String questions;
    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }


    public String getQrSiteId() {
        return qrSiteId;
    }

    public void setQrSiteId(String qrSiteId) {
        this.qrSiteId = qrSiteId;
    }

    public String getQrName() {
        return qrName;
    }

    public void setQrName(String qrName) {
        this.qrName = qrName;
    }

    public String getQrString() {
        return qrString;
    }

    public void setQrString(String qrString) {
        this.qrString = qrString;
    }

    public String getQrLatitude() {
        return qrLatitude;
    }

    public void setQrLatitude(String qrLatitude) {
        this.qrLatitude = qrLatitude;
    }

    public String getQrLongitude() {
        return qrLongitude;
    }

    public void setQrLongitude(String qrLongitude) {
        this.qrLongitude = qrLongitude;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }


    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }


}
