/*
 * Describes one main-screen button: an int image id, a label, a count and an icon colour code. The
 * constructor sets all four at once, and each can be changed later through its setter.
 */
package com.example.ft.ireportsmain.models;

public class MainScreenBtnModel {
    private int imageId;
    private String btnName;
    private int count;
    /**
     * The colour code is kept as text; converting it to a colour, and handling a malformed value,
     * is left to the caller.
     */
    private String iconColorCode;

    public MainScreenBtnModel(int imageId, String btnName, int count, String iconColorCode) {
        this.imageId = imageId;
        this.btnName = btnName;
        this.count = count;
        this.iconColorCode = iconColorCode;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIconColorCode() {
        return iconColorCode;
    }

    public void setIconColorCode(String iconColorCode) {
        this.iconColorCode = iconColorCode;
    }
}
