/*
 * Carries one QR check point of a schedule. Gson fills the annotated fields from the schedule
 * JSON. MainActivity.saveOffline then stamps postSchedulingId with the owning schedule's id before
 * the list is inserted through MainViewModel. The on-duty schedule's points are also copied into
 * MainActivity.checkPointsLists.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One QR check point of a schedule (table check_points), read from the schedule's check_points list.
 */
public class CheckPoints {
    private int id;
    /**
     * Set by saveOffline to the schedule's postSchedulingId before insert; it is the link that
     * lets stored points be read back per schedule.
     */
    private int postSchedulingId;
    @SerializedName("qr_type")
    @Expose
    private int qrType;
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
    /**
     * Latitude and longitude stay as the text received, so any distance or map use has to parse
     * them to numbers first.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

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

    public int getQrType() {
        return qrType;
    }

    public void setQrType(int qrType) {
        this.qrType = qrType;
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
}
