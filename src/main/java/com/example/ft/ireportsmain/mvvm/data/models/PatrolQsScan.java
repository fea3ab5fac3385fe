/*
 * Holds one question and the answer recorded for it during a patrol scan, linked to that scan's
 * row by patrolScanId.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

/**
 * One answered question of a patrol scan (table patrol_scan_questions), keyed by the scan's row id.
 */
public class PatrolQsScan {
    private int id;
    /**
     * A long, the type Room returns for an inserted row id, so the scan's new id can be stored
     * here without narrowing.
     */
    private long patrolScanId;
    private int questionId;
    private String question;
    private String answer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getPatrolScanId() {
        return patrolScanId;
    }

    public void setPatrolScanId(long patrolScanId) {
        this.patrolScanId = patrolScanId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
