/*
 * Robolectric tests for signing in, refused sign-ins, password reset, the about and contact
 * screens, dashboard loading and sign-out, and the upload of patrol scans stored while offline,
 * all run against TestBackend started in setUp. Most tests go through the signIn helper. It types
 * the credentials, taps login, waits until the screen either finishes or shows a new
 * SweetAlertDialog, and returns the MainActivity intent if one was started. openDashboard builds
 * MainActivity from that intent and waits for the uk_time preference. Results are checked in the
 * saved preferences, the started intents and the backend's stored JSON.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.ForgetPasswordActivity;
import com.example.ft.ireportsmain.activities.LoginAboutUs;
import com.example.ft.ireportsmain.activities.LoginActivity;
import com.example.ft.ireportsmain.activities.LoginContactUs;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.data.repository.PatrolRepository;
import com.example.ft.ireportsmain.mvvm.services.SyncService;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginDashboardTest {

    private Application app;
    private SharedPrefUtils prefs;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPrefUtils(app);
        // Makes Settings.canDrawOverlays report true for any code on these screens that checks it.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void signInSavesSessionAndRemembersPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.CheckBox) login.findViewById(R.id.rememberMe)).setChecked(true);
        // rememberMe is ticked first, so a LoginActivity built after a successful sign-in comes up
        // with the same email and password filled in.
        Intent main = signIn(login, "Acme Security", "john.smith@acme.example", "guard123");

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The saved auth token must be a key of the backend's sessions object, that is, a session
        // the backend created.
        assertTrue(TestBackend.server.store.getAsJsonObject("sessions").has(prefs.get("auth")));
        assertEquals("1", prefs.get("employeeId"));
        assertEquals("John Smith", prefs.get("employeeName"));
        assertEquals("#1E3A8A", prefs.get("app_theme_clr"));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("guard123", text(again, R.id.passwordSignIn));
        assertEquals("john.smith@acme.example", text(again, R.id.userNameSignIn));
    }

    @Test
    public void signInRefusals() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With an empty form the company field gets the required-field error.
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(app.getString(R.string.error_field_require),
                ((TextInputLayout) login.findViewById(R.id.inputLayoutCompanySignIn)).getError().toString());
        type(login, R.id.companySignIn, "Acme Security");
        // A username with no @ and domain fails the email check, so that field's error is set.
        type(login, R.id.userNameSignIn, "john.smith");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(app.getString(R.string.error_valid_email),
                ((TextInputLayout) login.findViewById(R.id.layoutUserNameSignIn)).getError().toString());
        // Once the email is valid, the empty password is the error that remains.
        type(login, R.id.userNameSignIn, "john.smith@acme.example");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(app.getString(R.string.error_field_require),
                ((TextInputLayout) login.findViewById(R.id.layoutpasswordSignIn)).getError().toString());

        // A wrong password starts no MainActivity, so signIn returns null; the backend's message
        // appears in a SweetAlertDialog and the progress overlay is hidden again.
        assertNull(signIn(login, "Acme Security", "john.smith@acme.example", "wrong"));
        assertEquals("Invalid email or password.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(View.GONE, login.findViewById(R.id.progressContainer).getVisibility());
    }

    @Test
    public void forgotPasswordChangesThePassword() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.editCompanyName, "Acme Security");
        // An email the backend has no employee for ends in a toast rather than the code dialog.
        type(forget, R.id.editEmail, "nobody@acme.example");
        forget.findViewById(R.id.btnSend).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("User not found. please check company Name and username.", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.editEmail, "john.smith@acme.example");
        forget.findViewById(R.id.btnSend).performClick();
        // A known email opens a dialog with a code field; the test enters the code the backend
        // stored on the employee record as reset_code.
        TestBackend.idleUntil(() -> dialogView(R.id.et_otp) != null);
        JsonObject john = TestBackend.server.find("employees", "employee_id", "1");
        ((EditText) dialogView(R.id.et_otp)).setText(john.get("reset_code").getAsString());
        // Verify comes first, then the new password typed twice and Change, each found in the
        // dialog showing at that moment.
        dialogView(R.id.btnVerify).performClick();
        ((EditText) dialogView(R.id.editNewPass)).setText("newpass9");
        ((EditText) dialogView(R.id.editConfirmPass)).setText("newpass9");
        dialogView(R.id.btnChangePass).performClick();
        // The go-to-login button appears once the change is done, and the backend record must then
        // hold the new password.
        TestBackend.idleUntil(() -> dialogView(R.id.btnGoToLogin) != null);
        assertEquals("newpass9", john.get("password").getAsString());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The old password must be refused and the new one accepted, each tried on its own new
        // LoginActivity.
        assertNull(signIn(login, "Acme Security", "john.smith@acme.example", "guard123"));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(signIn(login, "Acme Security", "john.smith@acme.example", "newpass9"));
    }

    @Test
    public void contactUsAndAboutUsFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BottomNavigationView nav = login.findViewById(R.id.login_bottom_navigation);
        // Selecting a bottom navigation item starts its screen, and the started intent is used to
        // build that screen.
        nav.setSelectedItemId(R.id.navigation_about_us);
        Intent about = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginAboutUs.class.getName(), about.getComponent().getClassName());
        LoginAboutUs aboutUs = Robolectric.buildActivity(LoginAboutUs.class, about).setup().get();
        assertTrue(text(aboutUs, R.id.firstPara).startsWith("WorkGuard is a cloud-based"));

        nav.setSelectedItemId(R.id.navigation_contact);
        Intent contact = shadowOf(login).getNextStartedActivity();
        LoginContactUs contactUs = Robolectric.buildActivity(LoginContactUs.class, contact).setup().get();
        type(contactUs, R.id.editName, "Ann Lee");
        type(contactUs, R.id.editPhone, "07700900999");
        type(contactUs, R.id.editEmail, "ann@client.example");
        type(contactUs, R.id.editMessage, "Please call me back.");
        // Send posts the message; the wait ends when a success-type SweetAlertDialog is the latest
        // dialog, and the backend's first contact message must carry the typed fields.
        contactUs.findViewById(R.id.btnSend).performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        JsonObject stored = TestBackend.server.list("contact_messages").get(0).getAsJsonObject();
        assertEquals("Please call me back.", stored.get("message").getAsString());
        assertEquals("ann@client.example", stored.get("email").getAsString());
    }

    @Test
    public void dashboardLoadsDutiesAndSignsOut() {
        MainActivity main = openDashboard();
        assertEquals("John Smith", text(main, R.id.guadName));
        // Loading the dashboard fills these preferences and MainActivity's static fields from the
        // backend's data for the signed-in employee.
        assertNotNull(prefs.get("uk_time"));
        assertEquals("S1001", prefs.get("sin"));
        assertEquals(0, prefs.getInt("book_on_status", -1));
        assertEquals(3, MainActivity.checkPointsLists.size());
        assertEquals(-1, MainActivity.petrol);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        View checkCalls = null;
        // The Check Calls tile is found by its label from string resources; if no tile has that
        // label, checkCalls stays null and the click below throws.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (text(item, R.id.txtButtons).equals(app.getString(R.string.check_calls))) checkCalls = item;
        }
        checkCalls.findViewById(R.id.container).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The tile passes the post scheduling id as a string along with the list of check calls,
        // whose size must match the count shown on the tile.
        assertEquals("502", opened.getStringExtra("post_scheduling_id"));
        assertEquals(text(checkCalls, R.id.txtCount), String.valueOf(opened.getStringArrayListExtra("checkCalls").size()));
        assertTrue(opened.getStringArrayListExtra("checkCalls").size() > 10);
        PatrolRepository patrols = new PatrolRepository(app);
        // Patrol points reach the local repository after the dashboard loads, so the test polls
        // until three are stored.
        TestBackend.idleUntil(() -> patrols.getAllPatrolPoints().size() == 3);

        // Sign-out must store a sign_out marker and return to LoginActivity.
        main.findViewById(R.id.btnSignOut).performClick();
        assertEquals("sign_out", prefs.get("sign_out"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlinePatrolScansUploadWhenConnectionReturns() {
        // A scan saved to the local repository before the dashboard opens is the one the sync must
        // upload later.
        PatrolRepository patrols = new PatrolRepository(app);
        PatrolScan scan = new PatrolScan();
        scan.setPostSchedulingId(502);
        scan.setPatrolId(7001);
        scan.setLat("51.5073");
        scan.setLng("-0.0654");
        scan.setScanString("HT-GATE");
        scan.setScan_time("2024-01-01 10:00:00");
        patrols.insertScan(scan);
        MainActivity main = openDashboard();

        // a device hands a receiver registered by an activity that activity as its context
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each receiver registered for CONNECTIVITY_ACTION gets the broadcast directly, with the
        // activity as its context.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction(change.getAction())) w.broadcastReceiver.onReceive(main, change);
        }
        // The receiver must have scheduled a job for SyncService; the first pending job is the one
        // checked.
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(SyncService.class.getName(), job.getService().getClassName());

        // The shadow scheduler only records jobs, so the test starts the service's job by hand
        // with null parameters.
        Robolectric.setupService(SyncService.class).onStartJob(null);
        // The upload is complete once getSyncData(0) returns an empty list; the backend's first
        // stored scan must then match the inserted one.
        TestBackend.idleUntil(() -> patrols.getSyncData(0).isEmpty());
        JsonObject stored = TestBackend.server.list("patrol_scans").get(0).getAsJsonObject();
        assertEquals("HT-GATE", stored.get("qr_string").getAsString());
        assertEquals(502, stored.get("post_scheduling_id").getAsInt());
    }

    // ---- helpers

    /** Types the credentials and taps LOGIN; the intent the login started, or null if it stayed. */
    private Intent signIn(LoginActivity login, String company, String email, String password) {
        TestBackend.idleUntil(() -> true);
        type(login, R.id.companySignIn, company);
        type(login, R.id.userNameSignIn, email);
        type(login, R.id.passwordSignIn, password);
        // Remembers the dialog shown before the tap, so the wait can tell a new alert from one
        // left by an earlier attempt.
        Dialog before = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.loginBtn).performClick();
        // The wait ends when login finishes or a different SweetAlertDialog becomes the latest
        // dialog.
        TestBackend.idleUntil(() -> login.isFinishing()
                || ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Intent next;
        // Drains every started intent and skips any that is not for MainActivity; returns null
        // when no such intent was started.
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    private MainActivity openDashboard() {
        Intent intent = signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(),
                "Acme Security", "john.smith@acme.example", "guard123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waits until the uk_time preference is set before handing the dashboard to the test.
        TestBackend.idleUntil(() -> prefs.get("uk_time") != null);
        return main;
    }

    /**
     * Sets the text of an EditText on the activity; the cast fails if the id names some other kind
     * of view.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }


    private static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or the latest one has closed, so waits can poll
        // until the wanted dialog is up.
        return d == null || !d.isShowing() ? null : d.findViewById(id);
    }
}
