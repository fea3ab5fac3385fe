/*
 * Plain holder for one employee: a numeric id, a name and pin_id, each set and read without
 * checks.
 */
package com.example.ft.ireportsmain.models;

/**
 * An employee of get_all_employee, as picked in the officer search.
 */
public class Employees {
    private int id;
    private String employeeName;
    /**
     * pin_id is a String and is kept separately from the int id.
     */
    private String pin_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getPin_id() {
        return pin_id;
    }

    public void setPin_id(String pin_id) {
        this.pin_id = pin_id;
    }
}
