/*
 * Checks that the day's duties and patrol scans survive a round trip through Room. A fresh
 * database is forced by clearing the singleton before each test. A duty and its check call,
 * checkpoint, patrol point and question are written through MainRepository, and the test waits
 * until the observed ScheduleRelations list shows one child of each kind. A scan and its answer
 * are then stored through PatrolRepository and read back as unsynced. The scan is marked synced
 * and found under the synced query instead.
 */
package com.example.ft.ireportsmain.mvvm;

import android.app.Application;

import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.data.models.Checkcalls;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScanRel;
import com.example.ft.ireportsmain.mvvm.data.models.ScheduleRelations;
import com.example.ft.ireportsmain.mvvm.data.models.Schedules;
import com.example.ft.ireportsmain.mvvm.data.repository.MainRepository;
import com.example.ft.ireportsmain.mvvm.data.repository.PatrolRepository;
import com.example.ft.ireportsmain.mvvm.room.MiSentinelDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.example.ft.ireportsmain.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The day's duties and patrol scans kept in Room for offline use. */
@RunWith(RobolectricTestRunner.class)
public class OfflineStoreTest {

    @Before
    public void freshDatabase() throws Exception {
        // the database is a process-wide singleton: start from an empty one, not other tests' duties
        Field instance = MiSentinelDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // A null target in Field.set is only valid for a static field, so the singleton reference
        // itself is cleared.
        instance.set(null, null);
    }

    @Test
    public void dutyAndPatrolScanAreKeptOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // Rebuilds the singleton for the Robolectric application after the reset, before either
        // repository touches the database.
        assertNotNull(MiSentinelDatabase.getInstance(app));
        MainRepository main = new MainRepository(app);

        Schedules duty = new Schedules();
        // 501 is the key that ties every child row written below to this duty.
        duty.setPostSchedulingId(501);
        duty.setStatus(2);
        duty.setSiteName("North Gate");
        main.insertSchedules(duty);
        Checkcalls call = new Checkcalls();
        call.setPostSchedulingId(501);
        call.setTimeInterval("01:00:00");
        main.insertCheckCalls(Collections.singletonList(call));
        CheckPoints point = new CheckPoints();
        point.setPostSchedulingId(501);
        point.setName("Book on");
        main.insertCheckPoints(Collections.singletonList(point));
        PatrolPoints patrol = new PatrolPoints();
        patrol.setPostSchedulingId(501);
        patrol.setId(77);
        patrol.setName("Car park");
        main.insertPatrol(Collections.singletonList(patrol));
        PatrolQuestions question = new PatrolQuestions();
        // 77 matches the patrol point's id, which attaches the question to the Car park point
        // under duty 501.
        question.setPatrolId(77);
        question.setPostSchedulingId(501);
        question.setId(5);
        question.setQuestion("Lights working?");
        main.insertPatrolQs(Collections.singletonList(question));

        AtomicReference<List<ScheduleRelations>> seen = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the observer stays active for the whole test
        // and seen always holds the latest emitted list.
        main.getSchedules().observeForever(seen::set);
        // An emission may carry the duty before all of its children are visible, so the wait
        // requires exactly one row at each nested level.
        idleUntil(() -> seen.get() != null && seen.get().size() == 1
                && seen.get().get(0).getCheckcalls().size() == 1
                && seen.get().get(0).getCheckPoints().size() == 1
                && seen.get().get(0).getPatrolPoints().size() == 1
                && seen.get().get(0).getPatrolPoints().get(0).getPatrolQs().size() == 1);
        ScheduleRelations stored = seen.get().get(0);
        assertEquals("North Gate", stored.getSchedules().getSiteName());
        assertEquals("01:00:00", stored.getCheckcalls().get(0).getTimeInterval());
        assertEquals("Book on", stored.getCheckPoints().get(0).getName());
        assertEquals("Car park", stored.getPatrolPoints().get(0).getPatrolPoint().getName());
        assertEquals("Lights working?", stored.getPatrolPoints().get(0).getPatrolQs().get(0).getQuestion());

        PatrolRepository patrols = new PatrolRepository(app);
        PatrolScan scan = new PatrolScan();
        // The patrol id comes from the record read back from the database, not from the object
        // built above.
        scan.setPatrolId(stored.getPatrolPoints().get(0).getPatrolPoint().getPatrolId());
        scan.setPostSchedulingId(501);
        scan.setScanString("QR-CARPARK");
        // Sync 0 marks the scan as not yet sent, which is what getSyncData(0) selects below.
        scan.setSync(0);
        // The returned value is the new scan's row id, used as the answer's patrolScanId so the
        // answer joins to this scan.
        long scanId = patrols.insertScan(scan).getValue();
        PatrolQsScan answer = new PatrolQsScan();
        answer.setPatrolScanId(scanId);
        answer.setQuestionId(5);
        answer.setQuestion("Lights working?");
        answer.setAnswer("0");
        patrols.insertScanQuestions(Collections.singletonList(answer));

        // getSyncData is called afresh on each check, so every poll queries the database again.
        idleUntil(() -> patrols.getSyncData(0).size() == 1 && patrols.getSyncData(0).get(0).getQuestions().size() == 1);
        PatrolScanRel unsynced = patrols.getSyncData(0).get(0);
        assertEquals("QR-CARPARK", unsynced.getPatrolScan().getScanString());
        assertEquals("0", unsynced.getQuestions().get(0).getAnswer());

        // The flag is changed on the object read back, so updateSync gets the stored row's
        // identity with sync set to 1.
        unsynced.getPatrolScan().setSync(1);
        patrols.updateSync(Collections.singletonList(unsynced.getPatrolScan()));
        // Once the update lands, the unsynced query must return nothing.
        idleUntil(() -> patrols.getSyncData(0).isEmpty());
        // The same scan string under sync 1 shows the row moved from the unsynced state to the
        // synced one.
        assertEquals("QR-CARPARK", patrols.getSyncData(1).get(0).getPatrolScan().getScanString());
    }
}
