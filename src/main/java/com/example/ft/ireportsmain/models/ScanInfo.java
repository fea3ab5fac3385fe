/*
 * Records one scan entry: action, QR name, status, scan time, a second scan_status text, an is_cli
 * text value and a boolean scanned flag. CheckCalls keeps a list of these.
 */
package com.example.ft.ireportsmain.models;

public class ScanInfo {
    private String action;
    private String qrName;
    private String status;
    private String scanTime;
    /**
     * status and scan_status are separate fields; setting one does not affect the other.
     */
    private String scan_status;


    private String is_cli;
    /**
     * isScaned is a real boolean defaulting to false, unlike is_cli, which is text; setScaned
     * writes it and isScaned reads it.
     */
    private boolean isScaned;

    public String getScanTime() {
        return scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getQrName() {
        return qrName;
    }

    public void setQrName(String qrName) {
        this.qrName = qrName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getScan_status() {
        return scan_status;
    }

    public void setScan_status(String scan_status) {
        this.scan_status = scan_status;
    }

    public String getIs_cli() {
        return is_cli;
    }

    public void setIs_cli(String is_cli) {
        this.is_cli = is_cli;
    }

    public boolean isScaned() {
        return isScaned;
    }

    public void setScaned(boolean scaned) {
        isScaned = scaned;
    }
}
