/*
 * Holds one chat thread or one message as plain fields with getters and setters, filled by callers
 * one field at a time. It also has a static data binding adapter that loads an image URL into an
 * ImageView with Glide. The adapter takes its URL from the layout attribute, not from a ChatModel
 * instance.
 */
package com.example.ft.ireportsmain.models;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * One chat thread in the listing, or one message of a thread (msgType 0: date header, 1: message,
 * 2: welcome message; msgBy 1: employee).
 */
public class ChatModel {
    private int id;
    private int threadId;
    private int empId;
    private int userId;
    private String mesDetail;
    private int msgType;
    private int msgBy;
    private int readStatus;
    /**
     * rating is a double, so fractional scores such as 4.5 are kept.
     */
    private double rating;
    /**
     * dateAdded is kept as received text, so any ordering or formatting has to parse it first.
     */
    private String dateAdded;
    private int threadStatus;
    private int responderId;
    private String fName;
    private String lName;
    private String userImage;
    private String displayName;
    private String pin;
    private String empImage;
    /**
     * unReadCount is 0 until setUnReadCount is called.
     */
    private int unReadCount;
    /**
     * visibility is false until setVisibility is called.
     */
    private boolean visibility;

    /**
     * Data binding calls this for every bound ImageView that has an empImage attribute.
     * Glide.with(view.getContext()) ties the request to that context, and into(view) loads the
     * image asynchronously into the view.
     */
    @BindingAdapter("empImage")
    public static void setEmpImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMesDetail() {
        return mesDetail;
    }

    public void setMesDetail(String mesDetail) {
        this.mesDetail = mesDetail;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgBy() {
        return msgBy;
    }

    public void setMsgBy(int msgBy) {
        this.msgBy = msgBy;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public int getThreadStatus() {
        return threadStatus;
    }

    public void setThreadStatus(int threadStatus) {
        this.threadStatus = threadStatus;
    }

    public void setResponderId(int responderId) {
        this.responderId = responderId;
    }

    public String getFName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getLName() {
        return lName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getEmpImage() {
        return empImage;
    }

    /**
     * This instance setter shares its name with the static adapter but takes one argument, so the
     * two are separate overloads. It only stores the string.
     */
    public void setEmpImage(String empImage) {
        this.empImage = empImage;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
