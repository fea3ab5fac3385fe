/*
 * Groups a stored schedule with its child rows, as MainViewModel.isScheduleExist reads them back
 * together. MainActivity.saveOffline only checks whether the whole result is null to decide if the
 * children still need inserting.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

import java.util.List;

/**
 * A schedule with its check calls, check points and patrol points (with questions), all keyed by
 * postSchedulingId.
 */
public class ScheduleRelations {
    private Schedules schedules;
    private List<Checkcalls> checkcalls;
    private List<CheckPoints> checkPoints;
    /**
     * Holds PatrolQsRel entries, not PatrolPoints: each pairs a patrol point with its questions as
     * they are read back.
     */
    private List<PatrolQsRel> patrolPoints;

    public Schedules getSchedules() {
        return schedules;
    }

    public void setSchedules(Schedules schedules) {
        this.schedules = schedules;
    }

    public List<Checkcalls> getCheckcalls() {
        return checkcalls;
    }

    public void setCheckcalls(List<Checkcalls> checkcalls) {
        this.checkcalls = checkcalls;
    }

    public List<CheckPoints> getCheckPoints() {
        return checkPoints;
    }

    public void setCheckPoints(List<CheckPoints> checkPoints) {
        this.checkPoints = checkPoints;
    }

    public List<PatrolQsRel> getPatrolPoints() {
        return patrolPoints;
    }

    public void setPatrolPoints(List<PatrolQsRel> patrolPoints) {
        this.patrolPoints = patrolPoints;
    }
}
