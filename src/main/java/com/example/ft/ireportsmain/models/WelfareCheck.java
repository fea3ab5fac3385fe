/*
 * Plain holder for one welfare-check question and its answer, read and written through getters and
 * setters; userId has only a setter.
 */
package com.example.ft.ireportsmain.models;

/**
 * A question of get_all_welfarecheck_questions with the manager's answer (type 1 text, 3 yes/no, 0 submit row).
 */
public class WelfareCheck {
    private int id;
    private int formId;
    private int userId;
    /**
     * type picks the row kind described in the class comment, and the value is stored without
     * range checks.
     */
    private int type;
    private String question;
    /**
     * Both answer fields exist for every type. An untouched row has comment null and checked
     * false.
     */
    private String comment;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
