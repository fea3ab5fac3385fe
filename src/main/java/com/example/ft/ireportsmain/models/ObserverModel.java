/*
 * Identifies one observer tied to an incident: a numeric observer id, an employee id, the incident
 * id and a display name. OpenIncidentModel holds a list of these.
 */
package com.example.ft.ireportsmain.models;

public class ObserverModel {

    /**
     * observerId is an int, so an unset value reads 0, while the other ids are Strings that start
     * null.
     */
    private int observerId;
    private String observerEmpId;
    private String incidentId;
    private String observerName;

    public int getObserverId() {
        return observerId;
    }

    public void setObserverId(int observerId) {
        this.observerId = observerId;
    }

    public String getObserverEmpId() {
        return observerEmpId;
    }

    public void setObserverEmpId(String observerEmpId) {
        this.observerEmpId = observerEmpId;
    }

    public String getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }

    public String getObserverName() {
        return observerName;
    }

    public void setObserverName(String observerName) {
        this.observerName = observerName;
    }
}
