/*
 * Declares the patrol operations that MiSentinelDatabase hands out through patrolDao(). They
 * record scans with their answered questions, read patrol points as LiveData or as plain lists,
 * and support a sync cycle: syncData fetches scans for a schedule, and updateSync records that
 * they were sent.
 */
package com.example.ft.ireportsmain.mvvm.room;

import androidx.lifecycle.LiveData;

import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsRel;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScanRel;

import java.util.List;

public interface PatrolDao {

    long insertScan(PatrolScan patrolScan);

    void insertScanQuestions(List<PatrolQsScan> patrolQsScans);

    LiveData<List<PatrolQsRel>> getPatrolPoints(int postSchedulingId);

    List<PatrolPoints> getAllPatrolPoints();

    LiveData<List<PatrolScanRel>> scannedPatrol(int postSchedulingId );

    void updatePatrolCount(PatrolPoints count);

    /**
     * Together with updateSync, forms the sync cycle: this call reads scans for a schedule, and
     * updateSync takes the sent PatrolScan objects back.
     */
    List<PatrolScanRel> syncData(int postSchedulingId);

    void updateSync(List<PatrolScan> syncedData);

}
