/*
 * Pairs one patrol scan with the list of question answers recorded for it, letting callers handle
 * the scan and its answers as a single object.
 */
package com.example.ft.ireportsmain.mvvm.data.models;

import java.util.List;

public class PatrolScanRel {
    private PatrolScan patrolScan;
    private List<PatrolQsScan> questions;

    public PatrolScan getPatrolScan() {
        return patrolScan;
    }

    public void setPatrolScan(PatrolScan patrolScan) {
        this.patrolScan = patrolScan;
    }

    public List<PatrolQsScan> getQuestions() {
        return questions;
    }

    public void setQuestions(List<PatrolQsScan> questions) {
        this.questions = questions;
    }
}
