/*
 * Wraps the guard-schedule DAO so callers can write and clear offline schedule, check-call,
 * checkpoint, patrol and patrol-question rows off the main thread, and can observe schedules as
 * LiveData. Each write or delete builds its own single-thread executor, hands it one DAO call and
 * shuts it down. The method therefore returns at once and gives no completion signal. Reads hand
 * back Room LiveData directly, and Room runs those queries off the main thread while they are
 * observed.
 */
package com.example.ft.ireportsmain.mvvm.data.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.data.models.Checkcalls;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.ScheduleRelations;
import com.example.ft.ireportsmain.mvvm.data.models.Schedules;
import com.example.ft.ireportsmain.mvvm.room.GuardScheduleDao;
import com.example.ft.ireportsmain.mvvm.room.MiSentinelDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainRepository {
    private GuardScheduleDao scheduleDao;
    /**
     * Obtained once in the constructor and shared by every getSchedules caller; Room re-emits it
     * whenever a table the query reads changes.
     */
    private LiveData<List<ScheduleRelations>> schedules;

    public MainRepository(Application application){
        // Uses the process-wide database singleton, so every repository instance works against the
        // same database.
        scheduleDao = MiSentinelDatabase.getInstance(application).guardScheduleDao();
        schedules = scheduleDao.schedules();
    }

    public void insertSchedules(Schedules schedule){
        // A fresh executor per call means two calls made back to back run on different threads, so
        // a later insert or delete is not guaranteed to run after an earlier one.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            Log.d("data","id"+schedule.getPostSchedulingId());
            scheduleDao.insertSchedules(schedule);
        });
        // shutdown lets the queued task finish and then lets the thread end; it neither waits for
        // the task nor cancels it.
        executorService.shutdown();
    }

    public void insertCheckCalls(List<Checkcalls> checkcalls){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.insertCheckCalls(checkcalls);
        });
        executorService.shutdown();
    }

    public void insertCheckPoints(List<CheckPoints> checkPoints){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.insertCheckPoints(checkPoints);
        });
        executorService.shutdown();
    }

    public void insertPatrol(List<PatrolPoints> patrolPoints){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.insertPatrol(patrolPoints);
        });
        executorService.shutdown();
    }

    public void insertPatrolQs(List<PatrolQuestions> patrolQuestions){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.insertPatrolQues(patrolQuestions);
        });
        executorService.shutdown();
    }

    public LiveData<List<ScheduleRelations>> getSchedules(){
        return schedules;
    }

    /**
     * Emits the matching schedule with its relations, or null while no row has that
     * guardSchedulingId, and emits again after later changes to the data.
     */
    public LiveData<ScheduleRelations> isScheduleExist(int id){
        return scheduleDao.isDataExist(id);
    }

    /**
     * Marks the schedule with this guardSchedulingId as 'Done'; an id with no row changes nothing.
     */
    public void updateStatus(int id){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.updateStatus(id);
        });
        executorService.shutdown();
    }

    /**
     * Each deleteAll method clears one table only. Clearing all offline data takes all five calls,
     * and because each runs on its own executor they may finish in any order.
     */
    public void deleteAllSchedules(){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.deleteAllSchedules();
        });
        executorService.shutdown();
    }

    public void deleteAllCheckCalls(){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.deleteAllCheckCalls();
        });
        executorService.shutdown();
    }

    public void deleteAllCheckPoints(){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.deleteAllCheckPoints();
        });
        executorService.shutdown();
    }

    public void deleteAllPatrolPoints(){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.deleteAllPatrolPoints();
        });
        executorService.shutdown();
    }

    public void deleteAllPatrolQs(){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            scheduleDao.deleteAllPatrolQs();
        });
        executorService.shutdown();
    }


}
