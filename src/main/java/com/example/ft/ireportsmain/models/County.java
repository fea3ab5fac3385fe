/*
 * Pairs a county identifier, held in the field countId, with a county name; both are strings that
 * start null.
 */
package com.example.ft.ireportsmain.models;

public class County {
    private String countId;
    private String countyName;

    public String getCountId() {
        return countId;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
