/*
 * Serves patrol points, scan records and their sync state from the patrol DAO through three styles
 * of access. LiveData getters return Room observables directly. getAllPatrolPoints, getSyncData
 * and insertScan submit the DAO call to a new single-thread executor and block on Future.get, so
 * the work runs off the calling thread yet the caller still gets a real result. The update and
 * insert-questions methods fire and forget. insertScan reports each new row id through one
 * MutableLiveData kept on the instance.
 */
package com.example.ft.ireportsmain.mvvm.data.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsRel;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScanRel;
import com.example.ft.ireportsmain.mvvm.room.MiSentinelDatabase;
import com.example.ft.ireportsmain.mvvm.room.PatrolDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PatrolRepository {
    private final PatrolDao patrolDao;
    /**
     * Reused by every insertScan call, so an observer of an earlier result also sees the id from
     * each later scan.
     */
    private MutableLiveData<Long> insertedId = new MutableLiveData<>();
    public PatrolRepository(Application application){
        patrolDao = MiSentinelDatabase.getInstance(application).patrolDao();
    }

    public LiveData<List<PatrolQsRel>> getPatrolsPoints(int patrolId){
        return patrolDao.getPatrolPoints(patrolId);
    }

    public List<PatrolPoints> getAllPatrolPoints(){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Running the query on the executor thread satisfies Room's main-thread check even though
        // the caller still waits for the result.
        Callable<List<PatrolPoints>> callable = ()->patrolDao.getAllPatrolPoints();
        List<PatrolPoints> patrolPoints = new ArrayList<>();
        // Blocks the caller until the query ends; on failure or interrupt, the empty list created
        // above is returned instead.
        try {
            patrolPoints = executorService.submit(callable).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return patrolPoints;
    }

    public void updateCount(PatrolPoints patrolPoints){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                patrolDao.updatePatrolCount(patrolPoints);
            }
        });
        executorService.shutdown();
    }

    /**
     * setValue must run on the main thread, so this method must be called from it. For example, a
     * scan stored as row 12 sets 12, and a failed insert sets 0.
     */
    public MutableLiveData<Long> insertScan(PatrolScan patrolScan){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Callable<Long> callable = ()-> patrolDao.insertScan(patrolScan);
        try {
            long id = executorService.submit(callable).get();
            insertedId.setValue(id);
        } catch (ExecutionException | InterruptedException e) {
            insertedId.setValue(0L);
            e.printStackTrace();
        }

        return insertedId;
    }

    /**
     * Does not wait, so a read made right after this call may not yet see the questions.
     */
    public void insertScanQuestions(List<PatrolQsScan> questions){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->patrolDao.insertScanQuestions(questions));
        executorService.shutdown();

    }

    public LiveData<List<PatrolScanRel>> getScannedPatrol(int postScheduleId){
        return patrolDao.scannedPatrol(postScheduleId);
    }


    /**
     * Waits for the DAO's sync rows for this post schedule in the same blocking way as
     * getAllPatrolPoints, and returns an empty list if the query fails.
     */
    public List<PatrolScanRel> getSyncData(int postScheduleId){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Callable<List<PatrolScanRel>> callable = ()->patrolDao.syncData(postScheduleId);
        List<PatrolScanRel> patrolScanRels = new ArrayList<>();
        try {
            patrolScanRels = executorService.submit(callable).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return patrolScanRels;
    }

    /**
     * Writes the sync change for the given scans in the background; a getSyncData call made right
     * after may still see the old values.
     */
    public void updateSync(List<PatrolScan> patrolScanList){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            patrolDao.updateSync(patrolScanList);
        });
        executorService.shutdown();
    }
}
