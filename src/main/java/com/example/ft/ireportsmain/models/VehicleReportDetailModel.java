/*
 * Represents one answered question of a vehicle report as an Item entry, carrying the question
 * text, its integer response and type, an error flag, a proof URI and comments. Values come either
 * from the seven-argument constructor or from setters after the no-argument constructor, and the
 * two paths can be mixed.
 */
package com.example.ft.ireportsmain.models;

import com.example.ft.ireportsmain.interfaces.Item;

public class VehicleReportDetailModel implements Item {
    private int errorFlag;
    private int parentId;
    private String item;
    private String question;
    private int type;
    private int questionResponse;
    private String proofUri;
    private String comment;
    private String date;
    private String inspector;
    private String c_Comment;

    /**
     * Sets only the seven listed fields; parentId, date, inspector and c_Comment keep their
     * defaults (0 or null) until their setters are called.
     */
    public VehicleReportDetailModel(int errorFlag, String item, String question,int type, int questionResponse, String proofUri,String comment) {
        this.errorFlag = errorFlag;
        this.item = item;
        this.question = question;
        this.type=type;
        this.questionResponse = questionResponse;
        this.proofUri = proofUri;
        this.comment=comment;
    }

    /**
     * Leaves every field at its Java default, 0 for the int fields and null for the Strings, for
     * callers that populate the object through setters.
     */
    public VehicleReportDetailModel() {

    }

    /**
     * Always returns false, so code that branches on Item.isSection() treats this object as an
     * ordinary entry rather than a section.
     */
    @Override
    public boolean isSection() {
        return false;
    }

    public int getErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(int errorFlag) {
        this.errorFlag = errorFlag;
    }

    public String getC_Comment() {
        return c_Comment;
    }

    public void setC_Comment(String c_Comment) {
        this.c_Comment = c_Comment;
    }

    public int getParentId() {
        return parentId;
    }

    public String getItem() {
        return item;
    }

    public String getQuestion() {
        return question;
    }

    public int getType() {
        return type;
    }

    public int getQuestionResponse() {
        return questionResponse;
    }

    public String getProofUri() {
        return proofUri;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInspector() {
        return inspector;
    }

    public void setInspector(String inspector) {
        this.inspector = inspector;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setQuestionResponse(int questionResponse) {
        this.questionResponse = questionResponse;
    }

    public void setProofUri(String proofUri) {
        this.proofUri = proofUri;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
