/*
 * Exercises check calls and patrol scanning under Robolectric against a BackendServer from
 * TestBackend.start(). Screens are reached in two ways: through MainActivity's dashboard, where
 * the app loads the duty from the server, or by starting them with a hand-built intent while
 * MainActivity.checkPointsLists is seeded directly. signIn runs before every test and resets
 * shared state: prefs, permissions, the static point list and the Room tables. Scans, posts and
 * database writes finish asynchronously, so each test polls with idleUntil on status text, dialog
 * text, server lists or Room rows before asserting. Helpers flatten view trees into one string so
 * a whole dialog can be compared at once.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.ft.ireportsmain.activities.CheckCallsActivity;
import com.example.ft.ireportsmain.activities.PatrolActivity;
import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScanRel;
import com.example.ft.ireportsmain.mvvm.data.repository.PatrolRepository;
import com.example.ft.ireportsmain.mvvm.room.MiSentinelDatabase;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static com.example.ft.ireportsmain.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check calls (state, scan, detail, "chk" push) and patrol (points, scans, questions), from the dashboard against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckCallPatrolTest {

    /**
     * Recreated for every test in signIn; tests seed and inspect its collections directly through
     * list and find.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void signIn() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        SharedPrefUtils prefs = new SharedPrefUtils(app);
        // Stores the token that server.signIn issues for employee 1, plus the ids the app reads,
        // so screens behave as after a real login.
        prefs.save("auth", server.signIn(server.find("employees", "employee_id", "1")));
        prefs.save("employeeId", "1");
        prefs.save("companyName", "Acme Security");
        // Granted up front so the camera and location paths run instead of stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // checkPointsLists is static and outlives a single test, so it is emptied here; otherwise
        // open() would see points from an earlier test and stop waiting too soon.
        MainActivity.checkPointsLists.clear();
        // clearAllTables runs on its own thread, and join blocks until it finishes, so every test
        // starts with empty Room tables; an interrupt is rethrown unchecked so setup fails rather
        // than continuing with stale rows.
        Thread clear = new Thread(() -> MiSentinelDatabase.getInstance(app).clearAllTables());
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- check calls

    @Test
    public void dashboardShowsAMissedCallOrOpensTheNextOnceEarlierCallsWereScanned() {
        // Expected label of the first call: the three characters at index 11–13 of time_start plus
        // "30". For "2024-01-01 08:00:00" that is "08:" + "30" = "08:30".
        String first = server.find("duties", "post_scheduling_id", "502").get("time_start").getAsString().substring(11, 14) + "30";
        CheckCallsActivity missed = open(CheckCallsActivity.class, "Check Calls");
        // No scans are seeded yet, so the first call's window has already passed and scanning
        // stays disabled.
        assertEquals("Check Call Missed.", status(missed));
        assertFalse(missed.findViewById(R.id.checkCallsContainer).isEnabled());
        missed.findViewById(R.id.viewContainer).performClick();
        // In the flattened dialog text each check box appears as name=checked, so both points read
        // false here.
        idleUntil(() -> dialogText().startsWith("Check Calls Detail CHK Call 1 - " + first + " Main Gate=false Car Park=false CHK Call 2"));

        // Seeds scans for the closed windows, then clears the static list so open() waits for the
        // dashboard to reload points that include them.
        scannedEarlierCalls();
        MainActivity.checkPointsLists.clear();
        CheckCallsActivity screen = open(CheckCallsActivity.class, "Check Calls");
        assertEquals("Do check Call.", status(screen));
        scanOpens(screen);
        screen.findViewById(R.id.viewContainer).performClick();
        idleUntil(() -> dialogText().startsWith("Check Calls Detail CHK Call 1 - " + first + " Main Gate=true Car Park=true CHK Call 2"));
        // Only exercises the map-type toggle; nothing is asserted about it.
        screen.findViewById(R.id.mapType).performClick();
    }

    @Test
    public void scanningEveryPointSendsTheCheckCall() {
        // Places the last known GPS location at this spot; the successful scans below show that it
        // counts as being on the premises.
        standAt(51.5073, -0.0654);
        scannedEarlierCalls();
        // Scans already present after seeding, so the new rows are indexed from here.
        int earlier = server.list("checkcall_scans").size();
        CheckCallsActivity screen = open(CheckCallsActivity.class, "Check Calls");
        scanOpens(screen);
        // Scanned in lower case; the assertion below expects "HT-GATE", so the app sends the
        // string upper-cased.
        scan(screen, R.id.checkCallsContainer, "ht-gate");
        idleUntil(() -> dialogText().contains("Check call done successfully."));
        scanOpens(screen);
        scan(screen, R.id.checkCallsContainer, "HT-CARPARK");
        // Status changes only after both points of the open call have been scanned.
        idleUntil(() -> "Check Call Completed.".equals(status(screen)));
        JsonArray calls = server.list("checkcall_scans");
        assertEquals(earlier + 2, calls.size());
        assertEquals("HT-GATE", calls.get(earlier).getAsJsonObject().get("qr_string").getAsString());
        assertEquals("502", calls.get(earlier + 1).getAsJsonObject().get("post_scheduling_id").getAsString());
    }

    @Test
    public void wrongOrDistantQrIsRecordedInScanHistory() {
        // A location the app treats as off the premises, so even a valid QR is refused.
        standAt(51.5079, -0.0877);
        scannedEarlierCalls();
        int earlier = server.list("checkcall_scans").size();
        CheckCallsActivity screen = open(CheckCallsActivity.class, "Check Calls");
        scanOpens(screen);
        scan(screen, R.id.checkCallsContainer, "NO-SUCH-QR");
        // Each refused scan posts one qr_scan_history row asynchronously, so the test waits on the
        // count rather than on the dialog.
        idleUntil(() -> server.list("qr_scan_history").size() == 1);
        assertTrue(dialogText().contains("Scan correct QR"));
        scanOpens(screen);
        scan(screen, R.id.checkCallsContainer, "HT-GATE");
        idleUntil(() -> server.list("qr_scan_history").size() == 2);
        assertTrue(dialogText().contains("You are not in the premises of QR."));

        JsonObject wrong = server.list("qr_scan_history").get(0).getAsJsonObject();
        assertEquals("Invalid QR-Code scanned.", wrong.get("msg_detail").getAsString());
        // The row carries the duty's valid QR strings joined by commas.
        assertEquals("HT-GATE,HT-CARPARK", wrong.get("string_list").getAsString());
        assertEquals("2", wrong.get("qr_type").getAsString());
        assertEquals("1", server.list("qr_scan_history").get(1).getAsJsonObject().get("failure_type").getAsString());
        // Neither refused scan adds a check-call row.
        assertEquals(earlier, server.list("checkcall_scans").size());
    }

    @Test
    public void detailListsEachCallWithItsScannedPoints() {
        // Server time is 10:00 and the calls are at 09:00 and 10:00. The expected text below lists
        // only the two type-2 points; Reception, the type-1 point, does not appear. Main Gate has
        // count 2 and is ticked for both calls, while Car Park has count 1 and is ticked for the
        // first call only.
        CheckCallsActivity screen = start(CheckCallsActivity.class, checkCallsIntent("2024-01-01 10:00:00",
                "2024-01-01 09:00:00", "2024-01-01 10:00:00"), point("Reception", 1, 0), point("Main Gate", 2, 2), point("Car Park", 2, 1));
        assertEquals("Do check Call.", status(screen));
        screen.findViewById(R.id.viewContainer).performClick();
        // Waits until the last check box is rendered before comparing the whole dialog text.
        idleUntil(() -> dialogText().contains("Car Park=false"));
        assertEquals("Check Calls Detail CHK Call 1 - 09:00 Main Gate=true Car Park=true CHK Call 2 - 10:00 Main Gate=true Car Park=false OK",
                dialogText());
    }

    @Test
    public void stateShowsCountdownMissedAndCompleted() {
        CheckCallsActivity future = start(CheckCallsActivity.class, checkCallsIntent("2024-01-01 10:00:00", "2024-01-01 11:00:00"),
                point("Main Gate", 2, 0));
        // A call that is still in the future shows an mm:ss countdown instead of a message.
        idleUntil(() -> status(future).matches("\\d\\d:\\d\\d"));
        // String comparison is valid here because both values are fixed-width "dd:dd", so this
        // asserts that more than 44 minutes remain.
        assertTrue(status(future).compareTo("44:00") > 0);
        assertFalse(future.findViewById(R.id.checkCallsContainer).isEnabled());

        // A call one hour before the server time with count 0 falls outside the 15-minute window.
        CheckCallsActivity missed = start(CheckCallsActivity.class, checkCallsIntent("2024-01-01 10:00:00", "2024-01-01 09:00:00"),
                point("Main Gate", 2, 0));
        assertEquals("Check Call Missed.", status(missed));
        assertEquals(Color.RED, ((TextView) missed.findViewById(R.id.statusCheckCalls)).getCurrentTextColor());

        // Count 1 at the call time marks the call as done, and scanning stays disabled.
        CheckCallsActivity done = start(CheckCallsActivity.class, checkCallsIntent("2024-01-01 10:00:00", "2024-01-01 10:00:00"),
                point("Main Gate", 2, 1));
        assertEquals("Check Call Completed.", status(done));
        assertFalse(done.findViewById(R.id.checkCallsContainer).isEnabled());

        CheckCallsActivity due = start(CheckCallsActivity.class, checkCallsIntent("2024-01-01 10:00:00", "2024-01-01 10:00:00"),
                point("Main Gate", 2, 0));
        assertEquals("Do check Call.", status(due));
        CheckCallsActivity over = start(CheckCallsActivity.class, checkCallsIntent("2024-01-01 11:00:00", "2024-01-01 10:00:00"),
                point("Main Gate", 2, 1));
        // Advances the main looper clock by 16 minutes, past the 15-minute chkAfter, so the ticks
        // move each screen to its next state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        // The lower-case wording differs from the "Check Call Missed." shown when a screen opens
        // after the window has passed.
        assertEquals("Check call missed.", status(due));
        assertEquals("Wait Next CHKC.", status(over));
    }

    @Test
    public void chkPushReloadsTheDutyAndType3Closes() {
        // With no calls and no points the screen shows only the plain "Scan" label.
        CheckCallsActivity screen = start(CheckCallsActivity.class, checkCallsIntent("2024-01-01 10:00:00"));
        assertEquals("Scan", status(screen));
        scannedEarlierCalls();
        // A local broadcast with action ...chk and notify_type "4" makes the screen reload the
        // duty from the server, which picks up the scans seeded just before. Either status may
        // follow, depending on whether the real clock is inside a window.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.example.ft.ireportsmain.chk").putExtra("notify_type", "4"));
        idleUntil(() -> status(screen).equals("Do check Call.") || status(screen).equals("Check call time"));
        screen.findViewById(R.id.viewContainer).performClick();
        String start = server.find("duties", "post_scheduling_id", "502").get("time_start").getAsString();
        idleUntil(() -> dialogText().startsWith("Check Calls Detail CHK Call 1 - " + start.substring(11, 14) + "30 Main Gate=true Car Park=true CHK Call 2"));

        // notify_type "3" makes the screen finish itself.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.example.ft.ireportsmain.chk").putExtra("notify_type", "3"));
        idleUntil(screen::isFinishing);
    }

    // ---- patrol

    @Test
    public void patrolPointWithoutQuestionsCountsUpToTheRequiredScans() {
        standAt(51.5071, -0.0652);
        PatrolActivity screen = openPatrol();
        screen.findViewById(R.id.viewContainer).performClick();
        idleUntil(() -> dialogText().contains("Loading Bay"));
        // The detail shows the required count and each point's current count.
        assertEquals("Patrol Detail Required scans 2 Main Gate 0 Car Park 0 Loading Bay 0 OK", dialogText());
        ShadowDialog.getLatestDialog().dismiss();

        // Each scan posts one patrol_scans row. The loop index is copied into scans because the
        // lambda needs an effectively final value.
        for (int i = 1; i <= 2; i++) {
            scan(screen, R.id.checkCallsContainer, "HT-LOADING");
            int scans = i;
            idleUntil(() -> server.list("patrol_scans").size() == scans && dialogText().contains("Patrol scan saved successfully."));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // the screen rereads its points from Room after each count it stores
        idleUntil(() -> new PatrolRepository(app).getAllPatrolPoints().stream().anyMatch(p -> p.getString().equals("HT-LOADING") && p.getCount() == 2));
        // Waits half a second of wall-clock time so the screen's reread from Room lands before the
        // third scan; otherwise that scan could be checked against the stale count.
        long reread = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > reread);
        // A scan beyond the required count is refused, so the server still holds two rows.
        scan(screen, R.id.checkCallsContainer, "HT-LOADING");
        idleUntil(() -> dialogText().contains("This QR Scan Completed."));
        assertEquals(2, server.list("patrol_scans").size());
        // getSyncData(1) returns the two rows that were posted; the tests below read unsent rows
        // with getSyncData(0).
        assertEquals(2, new PatrolRepository(app).getSyncData(1).size());
    }

    @Test
    public void patrolPointWithQuestionsSendsTheAnswers() {
        standAt(51.5073, -0.0654);
        PatrolActivity screen = openPatrol();
        scan(screen, R.id.checkCallsContainer, "HT-GATE");
        // HT-GATE has questions, so the same activity switches to a questionnaire list instead of
        // saving at once.
        idleUntil(() -> text(screen.getWindow().getDecorView()).contains("Is the barrier working?"));
        assertEquals("Patrol Questionnaire's", ((TextView) screen.findViewById(R.id.headerText)).getText().toString());
        screen.findViewById(R.id.patrolListView).findViewById(R.id.ans).performClick();
        ((EditText) screen.findViewById(R.id.editComments)).setText("Chain on the gate");
        screen.findViewById(R.id.btnNext).performClick();
        idleUntil(() -> server.list("patrol_scans").size() == 1 && dialogText().contains("Patrol scan saved successfully."));
        // After the answers are saved the header returns to the plain patrol view.
        assertEquals("Patrol", ((TextView) screen.findViewById(R.id.headerText)).getText().toString());

        JsonObject scan = server.list("patrol_scans").get(0).getAsJsonObject();
        assertEquals("Chain on the gate", scan.get("comments").getAsString());
        // The answers are compared as [question_id=answer, ...] in the order the server received
        // them.
        assertEquals("[9001=0, 9002=1]", answers(scan.getAsJsonArray("questions")));
        PatrolScanRel stored = new PatrolRepository(app).getSyncData(1).get(0);
        assertEquals("Chain on the gate", stored.getPatrolScan().getComment());
        assertEquals(2, stored.getQuestions().size());
    }

    @Test
    public void patrolScansThatCannotBePostedAreKeptForUpload() {
        standAt(51.5072, -0.0653);
        PatrolActivity screen = openPatrol();
        // With the server stopped every post fails, so each scan stays in Room among the unsent
        // rows.
        server.stop();
        scan(screen, R.id.checkCallsContainer, "HT-LOADING");
        idleUntil(() -> new PatrolRepository(app).getSyncData(0).size() == 1);
        scan(screen, R.id.checkCallsContainer, "HT-GATE");
        // HT-GATE opens the questionnaire, whose Next button appears only once the questions are
        // shown.
        idleUntil(() -> screen.findViewById(R.id.btnNext) != null);
        screen.findViewById(R.id.btnNext).performClick();
        idleUntil(() -> new PatrolRepository(app).getSyncData(0).size() == 2);
        PatrolScanRel gate = new PatrolRepository(app).getSyncData(0).get(1);
        assertEquals("HT-GATE", gate.getPatrolScan().getScanString());
        assertEquals(2, gate.getQuestions().size());

        // Next again on the open questionnaire stores one more scan with its two answers, once
        screen.findViewById(R.id.btnNext).performClick();
        idleUntil(() -> new PatrolRepository(app).getSyncData(0).size() == 3);
        // Waits half a second after the third row appears so that a duplicate insert from the same
        // click would also have landed before the check.
        long stored = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > stored);
        assertEquals(2, new PatrolRepository(app).getSyncData(0).get(2).getQuestions().size());
    }

    @Test
    public void offlinePatrolScanIsKeptUnsynced() {
        standAt(51.5071, -0.0652);
        PatrolActivity screen = openPatrol();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app treats itself as offline and saves the scan locally
        // without trying to post it.
        shadowOf(cm).setActiveNetworkInfo(null);
        scan(screen, R.id.checkCallsContainer, "HT-LOADING");
        // The offline path shows its own message, different from the posted-scan message.
        idleUntil(() -> dialogText().contains("Patrol Scan successfully."));
        List<PatrolScanRel> unsynced = new PatrolRepository(app).getSyncData(0);
        assertEquals(1, unsynced.size());
        assertEquals("HT-LOADING", unsynced.get(0).getPatrolScan().getScanString());
        assertEquals(0, server.list("patrol_scans").size());
    }

    // ---- helpers

    /** The dashboard loaded from the stand-in, then its button with this label tapped. */
    private <T extends Activity> T open(Class<T> screen, String label) {
        // setup() takes the dashboard through create, start and resume. The wait then requires
        // both the loaded points and the labelled button, because the button alone can appear
        // before the duty data arrives.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> !MainActivity.checkPointsLists.isEmpty() && find(main.getWindow().getDecorView(), label) != null);
        View button = find(main.getWindow().getDecorView(), label);
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        // Robolectric records the started intent instead of launching it; the test checks the
        // target and builds that screen with the same extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Patrol from the dashboard, once its points are in Room. */
    private PatrolActivity openPatrol() {
        PatrolActivity screen = open(PatrolActivity.class, "Patrol");
        // The seeded duty has three patrol points; the half-second wait that follows lets the
        // screen show them after the Room insert.
        idleUntil(() -> new PatrolRepository(app).getAllPatrolPoints().size() == 3);
        long shown = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > shown);
        return screen;
    }

    /** Duty 502's points scanned in each check-call window that has closed, as the officer did earlier. */
    private void scannedEarlierCalls() {
        JsonObject duty = server.find("duties", "post_scheduling_id", "502");
        LocalDateTime now = LocalDateTime.now();
        // Walks from time_start in 30-minute steps while t plus 15 minutes is before now, that is,
        // through every window that has closed. With a start of 08:00 and now 09:10, 08:00 and
        // 08:30 qualify but 09:00 does not (09:15 is later), giving four scans.
        for (LocalDateTime t = LocalDateTime.parse(duty.get("time_start").getAsString(), BackendServer.STAMP); t.plusMinutes(15).isBefore(now); t = t.plusMinutes(30)) {
            for (String qr : new String[]{"HT-GATE", "HT-CARPARK"}) {
                JsonObject scan = new JsonObject();
                scan.addProperty("post_scheduling_id", 502);
                scan.addProperty("qr_string", qr);
                scan.addProperty("scan_time", t.format(BackendServer.STAMP));
                server.list("checkcall_scans").add(scan);
            }
        }
    }

    /**
     * Skips the dashboard by seeding the static point list that the screen reads, so tests control
     * the exact counts and QR types.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent, CheckPoints... points) {
        MainActivity.checkPointsLists.clear();
        MainActivity.checkPointsLists.addAll(Arrays.asList(points));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The extras the dashboard gives for duty 502, with these server time and check calls. */
    private Intent checkCallsIntent(String ukTime, String... calls) {
        // chkBefore and chkAfter set a 15-minute window on each side of a call, and ukTime is the
        // server time the screen measures against.
        return new Intent(app, CheckCallsActivity.class).putExtra("ukTime", ukTime).putExtra("chkBefore", "15")
                .putExtra("chkAfter", "15").putExtra("post_type", "1").putExtra("distance", "100")
                .putExtra("post_scheduling_id", "502").putExtra("post_id", "31")
                .putStringArrayListExtra("checkCalls", new ArrayList<>(Arrays.asList(calls)));
    }

    private static CheckPoints point(String name, int qrType, int count) {
        CheckPoints p = new CheckPoints();
        p.setName(name);
        p.setQrType(qrType);
        p.setCount(count);
        // The QR string is the upper-cased name, for example "Car Park" becomes "CAR PARK"; every
        // point shares the same coordinates.
        p.setString(name.toUpperCase());
        p.setLatitude("51.5073");
        p.setLongitude("-0.0654");
        return p;
    }

    private void standAt(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // Enables location and the GPS provider, then sets only a last known location; no live
        // updates are produced.
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Taps the scan button and hands back the QR text as the camera screen would. */
    private static void scan(Activity screen, int button, String qr) {
        screen.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The button starts the camera for a result. Robolectric records that intent, and
        // receiveResult delivers RESULT_OK with the QR under "result" back to the screen.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result", qr));
    }

    /** The one-second tick opens scanning inside the window. */
    private static void scanOpens(Activity screen) {
        // The screen's per-second tick enables scanning only inside a call's window, so tests wait
        // for both the text and the enabled state.
        idleUntil(() -> status(screen).equals("Check call time") && screen.findViewById(R.id.checkCallsContainer).isEnabled());
    }

    private static String status(Activity screen) {
        return ((TextView) screen.findViewById(R.id.statusCheckCalls)).getText().toString();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog exists or the latest one was dismissed, so the
        // idleUntil predicates stay false instead of throwing.
        return d == null || !d.isShowing() ? "" : text(d.getWindow().getDecorView());
    }

    /** Visible texts in order, a check box as name=checked. */
    private static String text(View v) {
        return texts(v).trim();
    }

    private static String texts(View v) {
        // A hidden view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Tested before TextView because CheckBox is a TextView subclass. Only "=checked" is
        // emitted, which joins onto the preceding label, as in "Main Gate=true".
        if (v instanceof CheckBox) return "=" + ((CheckBox) v).isChecked();
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            // Every non-empty text gets a leading space; text() trims the first one away.
            return t.isEmpty() ? "" : " " + t;
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }


    private static String answers(JsonArray questions) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : questions) {
            out.add(e.getAsJsonObject().get("question_id").getAsString() + "=" + e.getAsJsonObject().get("answer").getAsString());
        }
        return out.toString();
    }
}
