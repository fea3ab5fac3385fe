/*
 * Exposes schedule, check call, check point, patrol point and patrol question storage to the UI by
 * passing each call straight to MainRepository. The repository is built once in the constructor,
 * and the schedule list LiveData is fetched there too, so every observer of getSchedules shares
 * one stream that survives configuration changes. The other lookups and all inserts, status
 * updates and deletes go to the repository on each call with no logic of their own.
 */
package com.example.ft.ireportsmain.mvvm.ui.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.data.models.Checkcalls;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.ScheduleRelations;
import com.example.ft.ireportsmain.mvvm.data.models.Schedules;
import com.example.ft.ireportsmain.mvvm.data.repository.MainRepository;

import java.util.List;

public class MainViewModel extends AndroidViewModel {

    private MainRepository repository;
    /**
     * Cached at construction, unlike isScheduleExist, which gets new LiveData from the repository
     * on every call.
     */
    private LiveData<List<ScheduleRelations>> schedules;


    public MainViewModel(@NonNull Application application) {
        super(application);
        repository = new MainRepository(application);
        this.schedules = repository.getSchedules();
    }

    public void insertSchedules(Schedules schedules) { repository.insertSchedules(schedules); }

    public void insertCheckCalls(List<Checkcalls> checkcalls) { repository.insertCheckCalls(checkcalls); }

    public void insertCheckPoints(List<CheckPoints> checkPoints) { repository.insertCheckPoints(checkPoints); }

    public void insertPatrol(List<PatrolPoints> patrolPointsList) { repository.insertPatrol(patrolPointsList); }

    public void insertPatrolQs(List<PatrolQuestions> patrolQsList) { repository.insertPatrolQs(patrolQsList); }

    public LiveData<List<ScheduleRelations>> getSchedules() { return schedules; }

    /**
     * Each call gives a separate LiveData for the given id, so callers should observe it once
     * rather than call it again on every update.
     */
    public LiveData<ScheduleRelations> isScheduleExist(int id) { return repository.isScheduleExist(id); }

    public void updateStatus(int status) { repository.updateStatus(status); }

    /**
     * Each table is cleared by its own call; this class does not group or order them.
     */
    public void deleteAllSchedules() { repository.deleteAllSchedules(); }

    public void deleteAllCheckCalls() { repository.deleteAllCheckCalls(); }

    public void deleteAllCheckPoints() { repository.deleteAllCheckPoints(); }

    public void deleteAllPatrolPoints() { repository.deleteAllPatrolPoints(); }

    public void deleteAllPatrolQs() {
        repository.deleteAllPatrolQs();
    }
}
