package com.example.ft.ireportsmain.models;

/**
 * Result of a close or read-status call: success 1 when the server answered, 0 otherwise, or an
 * error message.
 */
public class ChatDetailCallBack {
    private int success;
    private String error;

    public ChatDetailCallBack(int success) {
        this.success = success;
        this.error = null;
    }

    public ChatDetailCallBack(String error) {
        this.success = 0;
        this.error = error;
    }

    public int getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
