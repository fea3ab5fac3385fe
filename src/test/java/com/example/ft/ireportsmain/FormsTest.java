/*
 * Exercises the forms hub, the four site report forms, their history screens and the list of web
 * forms under Robolectric against a BackendServer from TestBackend.start(). setUp starts the
 * server, grants permissions, sets a GPS location and writes employee 1's login prefs; some tests
 * switch to employee 2 with signIn. Forms are filled through their views, while picker, camera and
 * signature results are delivered by hand. The posted rows are then checked in the server's lists
 * and read back through hub history, the history list and a detail screen. Each step captures the
 * next started intent and builds the following activity from it, and asynchronous loads are
 * awaited with idleUntil or by reading private fields reflectively.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.forms.FormBuilderWebViewActivity;
import com.example.ft.ireportsmain.activities.forms.FormsActivity;
import com.example.ft.ireportsmain.activities.forms.FormsHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.IncidentRepHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.IncidentReportActivity;
import com.example.ft.ireportsmain.activities.forms.LiftChkFormActivity;
import com.example.ft.ireportsmain.activities.forms.LiftChkHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.RPHistoryDetailActivity;
import com.example.ft.ireportsmain.activities.forms.RoutinPetrolActivity;
import com.example.ft.ireportsmain.activities.forms.SVHistoryDetailActivity;
import com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity;
import com.example.ft.ireportsmain.activities.forms.SiteVisitReportActivity;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.gson.JsonObject;
import com.vlk.multimager.utils.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import backend.BackendServer;

import static com.example.ft.ireportsmain.TestBackend.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forms hub, forms history, the four site reports with their history details, and web forms, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormsTest {

    private BackendServer server;
    private Application app;
    /**
     * ISO yyyy-MM-dd form of the current date, compared with submit_date and police_arrival_time.
     */
    private final String today = LocalDate.now().toString();

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5072);
        here.setLongitude(-0.0656);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        signIn("1");
    }

    // ---- jobs

    @Test
    public void hubFindsTheSiteByNumberOrQrAndOpensTheReport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> find(main.getWindow().getDecorView(), "Forms") != null);
        View button = find(main.getWindow().getDecorView(), "Forms");
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FormsActivity.class.getName(), intent.getComponent().getClassName());
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class, intent).setup().get();
        // Employee 1 does not get the site-visit button; a later test uses it as employee 2.
        assertEquals(View.GONE, hub.findViewById(R.id.SiteVisitReportBtnMgr).getVisibility());

        hub.findViewById(R.id.routinePetrolBtn).performClick();
        Dialog lookup = ShadowDialog.getLatestDialog();
        // Next with an empty SIN leaves the dialog open and sets an error on the field; the "S"
        // label shows the prefix that the typed number is matched under.
        lookup.findViewById(R.id.button_next).performClick();
        assertEquals("Sin no should not be empty!", ((EditText) lookup.findViewById(R.id.editSin)).getError().toString());
        assertEquals("S", ((TextView) lookup.findViewById(R.id.txtS)).getText().toString());
        ((EditText) lookup.findViewById(R.id.editSin)).setText("1001");
        lookup.findViewById(R.id.button_next).performClick();
        // The site lookup is asynchronous, so the started intent is polled for.
        Intent report = waitStarted(hub);
        assertEquals(RoutinPetrolActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("1 S1001 Harbour Tower E1W 1AA", extras(report));
        // A successful lookup also closes the dialog.
        assertTrue(!lookup.isShowing());

        hub.findViewById(R.id.siteAuditReportBtn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editSin)).setText("1002");
        ShadowDialog.getLatestDialog().findViewById(R.id.button_next).performClick();
        report = waitStarted(hub);
        assertEquals(SiteAuditReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("2 S1002 Riverside Mall SE1 9TG", extras(report));

        hub.findViewById(R.id.incidentReportBtn).performClick();
        // Scanning a site QR from the lookup dialog resolves the same site as typing 1002.
        scan(hub, ShadowDialog.getLatestDialog().findViewById(R.id.btnScanQR), "SITE-SIN1002");
        report = waitStarted(hub);
        assertEquals(IncidentReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("2 S1002 Riverside Mall SE1 9TG", extras(report));

        hub.findViewById(R.id.liftChkReportBtn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editSin)).setText("999");
        ShadowDialog.getLatestDialog().findViewById(R.id.button_next).performClick();
        // An unknown number leads to an error dialog rather than a started report.
        idleUntil(() -> dialogText().startsWith("Oops Site not found."));
    }

    @Test
    public void historyShowsTheCountsOfAPickedDayAndItsForms() {
        List<LocalDate> week = new ArrayList<>();
        // Builds the displayed week starting on Sunday: getValue() % 7 is 0 on Sunday, so on a
        // Wednesday (3) the loop starts three days back and stops after seven days.
        for (LocalDate d = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() % 7); week.size() < 7; d = d.plusDays(1)) week.add(d);
        // Picks a day other than today, index 0 unless today is index 0, in which case index 1.
        int other = week.indexOf(LocalDate.now()) == 0 ? 1 : 0;
        JsonObject lift = new JsonObject();
        // Seeds one lift check for that other day straight into the server's list; employee 1's
        // history for today stays empty.
        for (String[] kv : new String[][]{{"id", "1"}, {"employee_id", "1"}, {"site_id", "3"}, {"submit_date", week.get(other).toString()},
                {"date_time", week.get(other) + " 07:45:00"}, {"type", "1"}, {"arrival", "1"}, {"alarm", "1"}, {"lights", "1"},
                {"intercom", "1"}, {"comments", ""}, {"signature", "none.jpg"}}) lift.addProperty(kv[0], kv[1]);
        server.list("lift_check_form").add(lift);

        FormsActivity hub = historyHub();
        // History opens on today, so the count is 0 and the button shows a message instead of
        // opening the list.
        assertEquals("0", text(hub, R.id.liftChkCount));
        hub.findViewById(R.id.liftChkReportBtn).performClick();
        idleUntil(() -> dialogText().startsWith("Oops No Lift check form submitted."));
        ShadowDialog.getLatestDialog().dismiss();

        AdapterView<?> grid = hub.findViewById(R.id.calendar_grid);
        // Selecting the grid item at that position switches history to the seeded day; its count
        // is loaded asynchronously.
        grid.performItemClick(null, other, other);
        idleUntil(() -> "1".equals(text(hub, R.id.liftChkCount)));
        assertEquals("0", text(hub, R.id.patrolCount));
        hub.findViewById(R.id.liftChkReportBtn).performClick();
        Intent list = shadowOf(hub).getNextStartedActivity();
        FormsHistoryActivity history = Robolectric.buildActivity(FormsHistoryActivity.class, list).setup().get();
        // The first row of the list starts with the date as dd/MM/yyyy followed by the time.
        assertTrue(texts(history.findViewById(R.id.formHistoryListView)).startsWith(
                " " + week.get(other).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 07:45"));
    }

    @Test
    public void routinePatrolReportIsSentWithPhotosAndShownInHistory() throws Exception {
        // Started with the extras the hub would pass for Harbour Tower, without going through the
        // lookup.
        RoutinPetrolActivity form = Robolectric.buildActivity(RoutinPetrolActivity.class, siteIntent(RoutinPetrolActivity.class)).setup().get();
        form.findViewById(R.id.site_keys_switch).performClick();
        form.findViewById(R.id.lights_switch).performClick();
        ((EditText) form.findViewById(R.id.comment)).setText("All quiet");
        byte[] photo = pick(form, R.id.imgPic, 2);
        sign(form, R.id.imgSignature);
        form.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> dialogText().startsWith("Success"));
        JsonObject r = server.list("patrol_form").get(0).getAsJsonObject();
        // Only site keys and lights were switched on, so cameras is sent as 0; submit_date is
        // today.
        assertEquals("1 0 1 All quiet " + today, r.get("site_keys").getAsString() + " " + r.get("cameras").getAsString() + " "
                + r.get("lights").getAsString() + " " + r.get("comments").getAsString() + " " + r.get("submit_date").getAsString());
        assertEquals("51.5072", r.get("latitude").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // OK on the success dialog closes the form.
        assertTrue(form.isFinishing());

        Intent detail = historyDetail(R.id.routinePetrolBtn, R.id.patrolCount);
        RPHistoryDetailActivity screen = Robolectric.buildActivity(RPHistoryDetailActivity.class, detail).setup().get();
        assertEquals("S1001 Harbour Tower Yes No Yes All quiet", text(screen, R.id.txtSinNo) + " " + text(screen, R.id.txtSiteName) + " "
                + text(screen, R.id.ansSiteKey) + " " + text(screen, R.id.ansCameras) + " " + text(screen, R.id.ansLights) + " " + text(screen, R.id.ansComment));
        // Both picked photos appear in the detail screen's image list.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.imgRcv)).getAdapter().getItemCount());
        String first = r.get("image").getAsString().split(",")[0];
        // The detail intent's "image" extra is the base URL; the first name in the comma-separated
        // image field is appended, and the downloaded bytes must equal the file that was picked.
        try (InputStream in = new URL(detail.getStringExtra("image") + first).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    @Test
    public void siteVisitReportPicksTheOfficerAndIsShownInHistory() {
        // Employee 2 is signed in because the site-visit form needs the officer-picking flow.
        signIn("2");
        SiteVisitReportActivity form = Robolectric.buildActivity(SiteVisitReportActivity.class, siteIntent(SiteVisitReportActivity.class)).setup().get();
        // The private employeeList is filled asynchronously; the officer search is opened only
        // after it has loaded.
        idleUntil(() -> !((Collection<?>) field(form, "employeeList")).isEmpty());
        form.findViewById(R.id.txtOffPIN).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((SearchView) search.findViewById(R.id.search)).setQuery("smi", false);
        AdapterView<?> list = search.findViewById(R.id.list_view);
        idleUntil(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 1, 1);
        assertEquals("John Smith 1001", text(form, R.id.txtOffName) + " " + text(form, R.id.txtOffPIN));
        type(form, R.id.edtUniform, "Clean");
        type(form, R.id.edtPPE, "Hi-vis worn");
        type(form, R.id.edtOfficerHS, "Briefed");
        type(form, R.id.edtOffSiteMgrName, "Ann Lee");
        type(form, R.id.ed_ass_inst, "Read and signed");
        type(form, R.id.comment, "Good visit");
        sign(form, R.id.sigOfficer);
        sign(form, R.id.sigManager);
        form.findViewById(R.id.submitBtnKPI).performClick();
        idleUntil(() -> dialogText().startsWith("Success"));
        JsonObject r = server.list("site_visit_form").get(0).getAsJsonObject();
        // The officer picked from the list and the signed-in employee appear as officer_id and
        // manager_id.
        assertEquals("1 2 Yes", r.get("officer_id").getAsString() + " " + r.get("manager_id").getAsString() + " "
                + r.get("familiar_assignment_instruction").getAsString());

        SVHistoryDetailActivity screen = Robolectric.buildActivity(SVHistoryDetailActivity.class,
                historyDetail(R.id.SiteVisitReportBtnMgr, R.id.siteVisitCount)).setup().get();
        assertEquals("S1001 Clean Hi-vis worn Briefed Ann Lee Good visit No", text(screen, R.id.txtSinNo) + " " + text(screen, R.id.ansUniform) + " "
                + text(screen, R.id.ansPPE) + " " + text(screen, R.id.ansOfficerH_S) + " " + text(screen, R.id.ansSiteMgrName) + " "
                + text(screen, R.id.ansComment) + " " + text(screen, R.id.ansCompletedDOB));
    }

    @Test
    public void incidentReportIsSentWithItsTimesAndShownInHistory() throws Exception {
        IncidentReportActivity form = Robolectric.buildActivity(IncidentReportActivity.class, siteIntent(IncidentReportActivity.class)).setup().get();
        form.findViewById(R.id.forcedEntrySwitch).performClick();
        type(form, R.id.reasonOfAttendanceReports, "Alarm activation");
        type(form, R.id.numberOfIntruders, "2");
        type(form, R.id.apparentReason, "Broken window");
        type(form, R.id.responceOfficersName, "Sam Hill");
        type(form, R.id.commentsIncidentReports, "Police not needed");
        form.findViewById(R.id.btnHigh).performClick();
        pick(form, R.id.imgPic, 1);
        sign(form, R.id.imgSignature);
        form.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> dialogText().contains("Success Form submitted successfully."));
        JsonObject r = server.list("incident_form").get(0).getAsJsonObject();
        // No police arrival time was entered, so it is posted as midnight of today and shown as
        // 00:00 in history.
        assertEquals(today + " 00:00:00", r.get("police_arrival_time").getAsString());
        assertTrue(r.get("signature_image").getAsString().endsWith(".jpg"));

        IncidentRepHistoryActivity screen = Robolectric.buildActivity(IncidentRepHistoryActivity.class,
                historyDetail(R.id.incidentReportBtn, R.id.incidentCount)).setup().get();
        // The team arrival time in history must equal the response time the form displayed.
        assertEquals("Yes 2 High 00:00 " + text(form, R.id.responceTime), text(screen, R.id.ansForceEntry) + " " + text(screen, R.id.ansNoOfIntruders)
                + " " + text(screen, R.id.ansIncidentPriority) + " " + text(screen, R.id.ansPoliceArrivalTime) + " " + text(screen, R.id.ansTeamArrivalTime));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.imgRcv)).getAdapter().getItemCount());
    }

    @Test
    public void liftCheckIsSentAndShownInHistory() {
        LiftChkFormActivity form = Robolectric.buildActivity(LiftChkFormActivity.class, siteIntent(LiftChkFormActivity.class)).setup().get();
        form.findViewById(R.id.btnGoods).performClick();
        form.findViewById(R.id.btnNA).performClick();
        form.findViewById(R.id.liftArrived).performClick();
        type(form, R.id.comment, "Lift 2 slow");
        sign(form, R.id.imgSignature);
        form.findViewById(R.id.btnDone).performClick();
        idleUntil(() -> dialogText().startsWith("Success"));
        JsonObject r = server.list("lift_check_form").get(0).getAsJsonObject();
        // The Goods and N/A buttons and the arrival switch appear as type 2, alarm 3 and arrival
        // 1; lights was not touched and is 0.
        assertEquals("2 3 1 0", r.get("type").getAsString() + " " + r.get("alarm").getAsString() + " " + r.get("arrival").getAsString()
                + " " + r.get("lights").getAsString());

        LiftChkHistoryActivity screen = Robolectric.buildActivity(LiftChkHistoryActivity.class,
                historyDetail(R.id.liftChkReportBtn, R.id.liftChkCount)).setup().get();
        assertEquals("S1001 Lift 2 slow", text(screen, R.id.txtSinNo) + " " + text(screen, R.id.ansComment));
        assertTrue(text(screen, R.id.ansLiftType).contains("Goods"));
    }

    @Test
    public void simpleFormsListsActiveWebFormsAndOpensTheirPage() {
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        // Waits on the private formsList, which fills only after the hub has fetched the web
        // forms.
        idleUntil(() -> !((Collection<?>) field(hub, "formsList")).isEmpty());
        hub.findViewById(R.id.btnSimpleForm).performClick();
        AdapterView<?> list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Only one web form is listed.
        assertEquals(1, list.getAdapter().getCount());
        idleUntil(() -> texts(list).contains("Equipment Request"));
        ((ViewGroup) list).getChildAt(0).performClick();
        Intent web = shadowOf(hub).getNextStartedActivity();
        FormBuilderWebViewActivity page = Robolectric.buildActivity(FormBuilderWebViewActivity.class, web).setup().get();
        // The page loads the form's web view path on the server's own port.
        assertEquals("http://127.0.0.1:" + server.port() + "/webview/form/2",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Equipment Request", text(page, R.id.headerText));
    }

    // ---- rules and errors

    @Test
    public void reportsWithoutSignatureOrRequiredFieldsAreNotSent() {
        RoutinPetrolActivity patrol = Robolectric.buildActivity(RoutinPetrolActivity.class, siteIntent(RoutinPetrolActivity.class)).setup().get();
        patrol.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> dialogText().startsWith("Oops Signature is missing."));

        LiftChkFormActivity lift = Robolectric.buildActivity(LiftChkFormActivity.class, siteIntent(LiftChkFormActivity.class)).setup().get();
        lift.findViewById(R.id.btnDone).performClick();
        idleUntil(() -> dialogText().startsWith("Oops Signature is missing."));

        IncidentReportActivity incident = Robolectric.buildActivity(IncidentReportActivity.class, siteIntent(IncidentReportActivity.class)).setup().get();
        incident.findViewById(R.id.forcedEntrySwitch).performClick();
        type(incident, R.id.reasonOfAttendanceReports, "Alarm");
        incident.findViewById(R.id.btnSubmit).performClick();
        // With forced entry switched on, the number of intruders becomes required and submission
        // stops at the field error.
        assertEquals(incident.getString(R.string.error_field_require), ((EditText) incident.findViewById(R.id.numberOfIntruders)).getError().toString());

        signIn("2");
        SiteVisitReportActivity visit = Robolectric.buildActivity(SiteVisitReportActivity.class, siteIntent(SiteVisitReportActivity.class)).setup().get();
        visit.findViewById(R.id.submitBtnKPI).performClick();
        // Submitting before an officer is chosen only shows a toast.
        assertEquals("Select Officer Name", ShadowToast.getTextOfLatestToast());
        // Officer details can also come from scanning an ID card whose fields are separated by
        // newlines.
        scan(visit, visit.findViewById(R.id.scan_officer_qr), "ACME\nSecurity-Officer\nCard\nEmployee\nId-No:1\nEmployee\nFull-Name:John Smith\nEmployee\nPin-No:1001");
        assertEquals("John Smith 1001", text(visit, R.id.txtOffName) + " " + text(visit, R.id.txtOffPIN));
        visit.findViewById(R.id.submitBtnKPI).performClick();
        assertEquals(visit.getString(R.string.error_field_require), ((EditText) visit.findViewById(R.id.edtUniform)).getError().toString());
        // None of the attempts above posts a row to any of the four form lists.
        assertEquals(0, server.list("patrol_form").size() + server.list("lift_check_form").size()
                + server.list("incident_form").size() + server.list("site_visit_form").size());
    }

    @Test
    public void aReportForAnUnknownSiteShowsTheServerError() {
        // Overrides the site id with one the server does not know, so it answers with an error
        // instead of storing the row.
        Intent intent = siteIntent(LiftChkFormActivity.class).putExtra("id", "99");
        LiftChkFormActivity lift = Robolectric.buildActivity(LiftChkFormActivity.class, intent).setup().get();
        sign(lift, R.id.imgSignature);
        lift.findViewById(R.id.btnDone).performClick();
        idleUntil(() -> dialogText().startsWith("Oops Site not found."));
        assertEquals(0, server.list("lift_check_form").size());
    }

    // ---- helpers

    /** The prefs the login writes for this employee of the seed. */
    private void signIn(String employeeId) {
        JsonObject emp = server.find("employees", "employee_id", employeeId);
        SharedPrefUtils prefs = new SharedPrefUtils(app);
        prefs.save("auth", server.signIn(emp));
        prefs.save("employeeId", employeeId);
        prefs.save("companyName", "Acme Security");
        // Besides the login fields, the forms read the employee's name, p_id and type from these
        // prefs.
        prefs.save("employeeName", emp.get("first_name").getAsString() + " " + emp.get("last_name").getAsString());
        prefs.save("p_id", emp.get("p_id").getAsString());
        prefs.save("officerType", emp.get("type").getAsString());
    }

    /** The extras the hub gives a report after looking up Harbour Tower. */
    private Intent siteIntent(Class<? extends Activity> report) {
        return new Intent(app, report).putExtra("id", "1").putExtra("s_id", "S1001").putExtra("name", "Harbour Tower").putExtra("postCode", "E1W 1AA");
    }

    private FormsActivity historyHub() {
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        hub.findViewById(R.id.btnHistory).performClick();
        // The private patrolForm field is set once the history counts arrive, so the hub is
        // returned only after they have loaded.
        idleUntil(() -> field(hub, "patrolForm") != null);
        return hub;
    }

    /** Today's history in the hub, the form's button, then the first row of its list: the detail screen's intent. */
    private Intent historyDetail(int button, int count) {
        FormsActivity hub = historyHub();
        // Waits until today's count shows the single submission before opening that form's list.
        idleUntil(() -> "1".equals(text(hub, count)));
        hub.findViewById(button).performClick();
        FormsHistoryActivity history = Robolectric.buildActivity(FormsHistoryActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        AdapterView<?> list = history.findViewById(R.id.formHistoryListView);
        // Opening the first row records the detail screen's intent on the history activity.
        list.performItemClick(null, 0, 0);
        return shadowOf(history).getNextStartedActivity();
    }

    private static Intent waitStarted(Activity screen) {
        Intent[] started = new Intent[1];
        // A one-element array holds the result because the lambda cannot assign a local.
        // getNextStartedActivity also removes the intent it returns, so polling stops at the first
        // one.
        idleUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String extras(Intent i) {
        return i.getStringExtra("id") + " " + i.getStringExtra("s_id") + " " + i.getStringExtra("name") + " " + i.getStringExtra("postCode");
    }

    /** Taps the button and hands back n photos from the picker, as the gallery would; returns the first photo's bytes. */
    private static byte[] pick(Activity screen, int button, int n) throws IOException {
        screen.findViewById(button).performClick();
        ArrayList<Image> images = new ArrayList<>();
        byte[] first = null;
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo" + i, ".jpg");
            // Each file holds the bytes of "photo " plus its index, so each photo's content is
            // distinct and can be compared after download.
            Files.write(f.toPath(), ("photo " + i).getBytes());
            if (first == null) first = Files.readAllBytes(f.toPath());
            images.add(new Image(Uri.fromFile(f)));
        }
        ShadowActivity shadow = shadowOf(screen);
        // The picker result carries the Image list under "BUNDLE_LIST".
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("BUNDLE_LIST", images));
        return first;
    }

    /** Opens the signature pad and confirms it. */
    private static void sign(Activity screen, int pad) {
        screen.findViewById(pad).performClick();
        // The pad opens as a dialog; its OK button accepts the signature.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }

    /** Taps the scan button and hands back the QR text as the camera screen would. */
    private static void scan(Activity screen, View button, String qr) {
        button.performClick();
        ShadowActivity shadow = shadowOf(screen);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("result", qr));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }


    private static Object field(Object o, String name) {
        try {
            // getDeclaredField only sees fields declared on the runtime class itself, not on its
            // superclasses. A lookup or access failure becomes an AssertionError so the test fails
            // where it happened.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }



}
