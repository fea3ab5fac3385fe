/*
 * Gives patrol screens access to scan and patrol point data by forwarding every call to one
 * PatrolRepository built in the constructor. Nothing is cached: each query method hands back
 * whatever LiveData the repository makes for that call.
 */
package com.example.ft.ireportsmain.mvvm.ui.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsRel;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScanRel;
import com.example.ft.ireportsmain.mvvm.data.repository.PatrolRepository;

import java.util.List;

public class PatrolViewModel extends AndroidViewModel {

    private final PatrolRepository repository;

    public PatrolViewModel(@NonNull Application application) {
        super(application);
        repository = new PatrolRepository(application);
    }

    public void updateCount(PatrolPoints points) {
        repository.updateCount(points);
    }

    public LiveData<List<PatrolQsRel>> getPatrolPoints(int schedule_id) {
        return repository.getPatrolsPoints(schedule_id);
    }

    /**
     * The repository's MutableLiveData carries the Long result of the insert once it is posted.
     */
    public MutableLiveData<Long> insertScan(PatrolScan scanVal) {
        return repository.insertScan(scanVal);
    }

    public void insertScanQuestions(List<PatrolQsScan> questions) {
        repository.insertScanQuestions(questions);
    }

    public void updateSync(List<PatrolScan> scans) {
        repository.updateSync(scans);
    }

    /**
     * Forwards to getScannedPatrol with the given limit.
     */
    public LiveData<List<PatrolScanRel>> getScannedPatrols(int limit) {
        return repository.getScannedPatrol(limit);
    }


}
