/*
 * Holds either a list of ChatModel results or an error message. Each constructor fills one field
 * and sets the other to null, so callers can test which field is non-null to tell which outcome
 * they received. The setters allow either field to be changed afterwards.
 */
package com.example.ft.ireportsmain.models;

import java.util.ArrayList;
import java.util.List;

public class ChatModelCallBack {
    /**
     * Both constructors overwrite this initial empty list, so it never survives construction.
     */
    private List<ChatModel> success = new ArrayList<ChatModel>();
    private String error;

    public ChatModelCallBack(String error) {
        this.success = null;
        this.error = error;
    }

    public ChatModelCallBack(List<ChatModel> success) {
        this.success = success;
        this.error = null;
    }


    public List<ChatModel> getSuccess() {
        return success;
    }

    public void setSuccess (List<ChatModel> success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
