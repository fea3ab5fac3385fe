/*
 * Room DAO for the offline schedule tables. It offers bulk inserts that replace rows with clashing
 * keys, observable reads of schedules with their related rows, a status update, and one clear per
 * table. MainRepository runs each non-LiveData method on a background executor, because the
 * database builder does not allow main-thread queries.
 */
package com.example.ft.ireportsmain.mvvm.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.data.models.Checkcalls;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.ScheduleRelations;
import com.example.ft.ireportsmain.mvvm.data.models.Schedules;

import java.util.List;

@Dao
public interface GuardScheduleDao {
    /**
     * REPLACE deletes an existing row whose key clashes and inserts the new one, so storing the
     * same schedule again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchedules(Schedules schedules);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCheckCalls(List<Checkcalls> checkcalls);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCheckPoints(List<CheckPoints> checkPoints);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPatrol(List<PatrolPoints> patrolPoints);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPatrolQues(List<PatrolQuestions> patrolQuestions);

    @Transaction
    @Query("SELECT * FROM schedules")
    LiveData<List<ScheduleRelations>> schedules();

    @Transaction
    @Query("SELECT * FROM schedules WHERE guardSchedulingId=:guardSchedulingId")
    LiveData<ScheduleRelations> isDataExist(int guardSchedulingId);

    /**
     * Writes the fixed value 'Done'; no other status is set here.
     */
    @Query("UPDATE schedules SET status = 'Done' WHERE guardSchedulingId =:guardSchedulingId ")
    void updateStatus(int guardSchedulingId);

    /**
     * Clears only the schedules table; each other table has its own delete method.
     */
    @Query("DELETE FROM schedules")
    void deleteAllSchedules();

    @Query("DELETE FROM checkcalls")
    void deleteAllCheckCalls();

    @Query("DELETE FROM checkpoints")
    void deleteAllCheckPoints();

    @Query("DELETE FROM patrols")
    void deleteAllPatrolPoints();

    @Query("DELETE FROM patrolques")
    void deleteAllPatrolQs();
}
