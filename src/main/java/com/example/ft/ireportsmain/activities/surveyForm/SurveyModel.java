/*
 * Plain data holder for one survey page with no logic beyond getters and setters; callers fill it
 * field by field, and unset fields keep Java defaults (0, 0f or null).
 */
package com.example.ft.ireportsmain.activities.surveyForm;

/**
 * One survey page: the intro (view type 0) or a server question with its answer or rating.
 */
public class SurveyModel {
    private int id;
    private int formId;
    private String question;
    private int viewType;
    /**
     * Null until setAnswer runs, so readers of getAnswer must allow for a page left unanswered.
     */
    private String answer;
    /**
     * A float, so fractional values such as 3.5 can be stored; 0f until setRating is called.
     */
    private float rating;
    private String fName;
    private String lName;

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

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }
}
