/*
 * Room database holding the seven offline tables. It is built once per process and handed out
 * through getInstance. Both DAOs come from this one instance, so every repository shares the same
 * database.
 */
package com.example.ft.ireportsmain.mvvm.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.data.models.Checkcalls;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.data.models.Schedules;

@Database(entities = {
        Schedules.class,
        Checkcalls.class,
        CheckPoints.class,
        PatrolPoints.class,
        PatrolQuestions.class,
        PatrolScan.class,
        PatrolQsScan.class
}, version = 3,exportSchema = false)
public abstract class MiSentinelDatabase extends RoomDatabase {
    public static final String DB_NAME = "misentinel_offline";
    private static MiSentinelDatabase INSTANCE;

    public abstract GuardScheduleDao guardScheduleDao();

    public abstract PatrolDao patrolDao();

    // synchronized makes the null check and the build one step, so concurrent first callers get
    // the same instance; using the application context keeps no Activity alive.
    public static synchronized  MiSentinelDatabase getInstance(Context context){
        if(INSTANCE == null){
            // fallbackToDestructiveMigration drops and recreates all tables when the stored schema
            // version differs from 3 and no migration is given, losing any offline data not yet
            // synced.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MiSentinelDatabase.class,DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }
}
