/*
 * Groups one patrol point with the list of patrol questions attached to it, so both can be passed
 * and read together; either field is null until set.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

import java.util.List;

public class PatrolQsRel {
    private PatrolPoints patrolPoint;
    private List<PatrolQuestions> patrolQs;

    public PatrolPoints getPatrolPoint() {
        return patrolPoint;
    }

    public void setPatrolPoint(PatrolPoints patrolPoint) {
        this.patrolPoint = patrolPoint;
    }

    public List<PatrolQuestions> getPatrolQs() {
        return patrolQs;
    }

    public void setPatrolQs(List<PatrolQuestions> patrolQs) {
        this.patrolQs = patrolQs;
    }
}
