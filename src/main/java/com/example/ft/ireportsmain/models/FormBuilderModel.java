/*
 * Plain holder for one listed form. Setters store values as given, and only id, title, expireDate,
 * formLink and status have getters.
 */
package com.example.ft.ireportsmain.models;

/**
 * One form of get_form_listing, opened by its link in FormBuilderWebViewActivity.
 */
public class FormBuilderModel {
    private int id;
    private String title;
    private String formDetail;
    private String publishDate;
    /**
     * publishDate and expireDate are strings, so any date comparison has to parse them first.
     */
    private String expireDate;
    private String version;
    private String formType;
    /**
     * publishStatus and status are separate text fields, and neither is checked against a fixed
     * set of values.
     */
    private String publishStatus;
    /**
     * formLink is stored as given; no URL check is made on it.
     */
    private String formLink;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFormDetail(String formDetail) {
        this.formDetail = formDetail;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getFormLink() {
        return formLink;
    }

    public void setFormLink(String formLink) {
        this.formLink = formLink;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
