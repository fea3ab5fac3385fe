/*
 * Groups a list of ScanInfo entries under an id, a heading name and a heading time, all kept as
 * strings. The constructor creates an empty list, so getScanInfo returns a non-null list until
 * setScanInfo replaces it.
 */
package com.example.ft.ireportsmain.models;

import java.util.ArrayList;

public class CheckCalls {
    private String id;
    private String headinName;
    private String headingTime;
    private ArrayList<ScanInfo> scanInfo;


    public CheckCalls(){
      scanInfo = new ArrayList<ScanInfo>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadinName() {
        return headinName;
    }

    public void setHeadinName(String headinName) {
        this.headinName = headinName;
    }

    public String getHeadingTime() {
        return headingTime;
    }

    public void setHeadingTime(String headingTime) {
        this.headingTime = headingTime;
    }

    public ArrayList<ScanInfo> getScanInfo() {
        return scanInfo;
    }

    /**
     * Replaces the list reference itself; passing null makes getScanInfo return null afterwards.
     */
    public void setScanInfo(ArrayList<ScanInfo> scanInfo) {
        this.scanInfo = scanInfo;
    }
}
