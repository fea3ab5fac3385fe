/*
 * Plain holder for one emergency contact, filled through setters and read back unchanged.
 */
package com.example.ft.ireportsmain.models;

/**
 * One emergency contact: a title, a phone number and an email.
 */
public class Em_Contact {
    private String name;
    /**
     * phNo is text, so leading zeros and signs such as + are kept.
     */
    private String phNo;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhNo() {
        return phNo;
    }

    public void setPhNo(String phNo) {
        this.phNo = phNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
