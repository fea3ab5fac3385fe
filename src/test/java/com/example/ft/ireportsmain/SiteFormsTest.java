/*
 * Robolectric tests that drive the app's form screens against a BackendServer from TestBackend,
 * then check the records the server stored and what the history screens show. setUp starts a fresh
 * server for each test, grants location with a fixed GPS fix, and signs in employee "1" by writing
 * session values into SharedPrefUtils; tests needing another employee call signIn again. Screens
 * are chained by taking the intent the previous screen started and passing it to
 * Robolectric.buildActivity. Work that finishes later is awaited with idleUntil on a condition,
 * and paged forms are advanced with next, which fills empty fields with "Checked" before tapping
 * btnNext.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.forms.DeclarationFormActivity;
import com.example.ft.ireportsmain.activities.forms.FormsActivity;
import com.example.ft.ireportsmain.activities.forms.FormsHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.HolidayFormAvtivity;
import com.example.ft.ireportsmain.activities.forms.HolidayFormHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.PIFormActivity1;
import com.example.ft.ireportsmain.activities.forms.PIFormActivity2;
import com.example.ft.ireportsmain.activities.forms.SiteAuditHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity;
import com.example.ft.ireportsmain.activities.forms.SupportFormActivity;
import com.example.ft.ireportsmain.activities.forms.WelfareCheckFormActivity;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.gson.JsonObject;
import com.jaiselrahman.filepicker.model.MediaFile;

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
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Collection;

import backend.BackendServer;

import static com.example.ft.ireportsmain.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Site audit, holiday request and its query, personal info change, welfare check, declaration, support and incident alert. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SiteFormsTest {

    /**
     * Replaced in each setUp; tests read submitted records back with list and find.
     */
    private BackendServer server;
    private Application app;
    /**
     * JUnit builds a new instance per test, so expected dates use the date on which that test's
     * instance was created.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Location permission plus a last-known GPS fix let screens that read location get
        // coordinates. The alert test expects latitude 51.5072 from this fix in the stored alert.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5072);
        here.setLongitude(-0.0656);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Runs after the server starts, because signIn looks the employee up on that server.
        signIn("1");
    }

    // ---- jobs

    @Test
    public void siteAuditGoesThroughTenPagesAndShowsInHistory() {
        // The s_id and name extras are what the history screen later shows as "S1001 Harbour
        // Tower".
        Intent intent = new Intent(app, SiteAuditReportActivity.class).putExtra("id", "1").putExtra("s_id", "S1001")
                .putExtra("name", "Harbour Tower").putExtra("postCode", "E1W 1AA");
        SiteAuditReportActivity form = Robolectric.buildActivity(SiteAuditReportActivity.class, intent).setup().get();
        // page(form) is the fragment currently in formContainer; each page change replaces it, so
        // it is looked up again after every step.
        type(page(form), R.id.nameOfAuditor, "Ann Lee");
        next(form);
        page(form).findViewById(R.id.officerDutySwitch).performClick();
        // Typing 12 and reading back 10 checks that the score field caps input at 10; that 10 is
        // sent as sa_officer_score.
        type(page(form), R.id.editScore, "12");
        assertEquals("10", text(page(form), R.id.editScore));
        // Five next calls move from page 2 to page 7, so p names the page reached; the risk switch
        // below is on page 7.
        for (int p = 3; p <= 7; p++) next(form);
        page(form).findViewById(R.id.riskSwitch).performClick();
        type(page(form), R.id.editRiskScore, "8");
        type(page(form), R.id.riskComment, "Courier log kept");
        type(page(form), R.id.riskAction, "Chase late couriers");
        // Three more next calls reach page 10, the summary page.
        for (int p = 8; p <= 10; p++) next(form);
        assertEquals("1", text(page(form), R.id.allScore));
        // The last page is filled and btnNext is tapped directly rather than through next, because
        // submitting does not change the fragment and next would keep waiting for a new page.
        fill(page(form));
        page(form).findViewById(R.id.btnNext).performClick();
        idleUntil(() -> dialogText().startsWith("Success Form submitted successfully."));
        // Index 0 is this submission; the joined string compares eight fields at once. The 0 for
        // the CCTV score and the 1 total are the values the form sends for this run.
        // LocalDate.toString gives yyyy-MM-dd for the audit date.
        JsonObject r = server.list("site_audit_form").get(0).getAsJsonObject();
        assertEquals("Ann Lee 10 8 Courier log kept Chase late couriers 0 1 " + today, r.get("sa_auditor_name").getAsString() + " "
                + r.get("sa_officer_score").getAsString() + " " + r.get("sa_courier_score").getAsString() + " " + r.get("sa_courier_comment").getAsString()
                + " " + r.get("sa_courier_action").getAsString() + " " + r.get("sa_cctv_score").getAsString() + " " + r.get("sa_total_score").getAsString()
                + " " + r.get("sa_date_audit").getAsString());
        // After a successful submit the saved draft for the auditor name must be gone.
        assertEquals(null, new SharedPrefUtils(app).get("sa_auditor_name"));

        SiteAuditHistoryActivity history = Robolectric.buildActivity(SiteAuditHistoryActivity.class,
                historyDetail(R.id.siteAuditReportBtn, R.id.siteAuditCount, 0)).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // A forced measure and layout makes the RecyclerView bind rows;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        layout(rows);
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        // Only the first five characters of the stored time are expected on screen, e.g.
        // "09:30:00" shows as "09:30".
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " " + r.get("sa_time_commenced").getAsString().substring(0, 5) + " Ann Lee",
                text(header, R.id.ansAuditDate) + " " + text(header, R.id.ansTimeCommenced) + " " + text(header, R.id.ansAuditorName));
        View officer = rows.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 is the officer section: the capped score 10 and the comment "Checked" written by
        // next's fill.
        assertEquals("10 Checked", text(officer, R.id.ansScore) + " " + text(officer, R.id.ansComment));
        assertEquals("S1001 Harbour Tower", text(history, R.id.txtSinNo) + " " + text(history, R.id.txtSiteName));
    }

    @Test
    public void holidayRequestIsSentWithTheEntitlementAndShownInHistory() {
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        hub.findViewById(R.id.holidayReportBtn).performClick();
        // The hub starts the form only after the server returns the entitlement, so the test waits
        // for the start before reading the extras.
        Intent started = waitStarted(hub);
        assertEquals("28 3 5", started.getStringExtra("yearly") + " " + started.getStringExtra("carry_forward") + " " + started.getStringExtra("availed"));
        HolidayFormAvtivity form = Robolectric.buildActivity(HolidayFormAvtivity.class, started).setup().get();
        assertEquals("28 25", text(form, R.id.totalHolidays) + " " + text(form, R.id.remainingHolidays));
        type(form, R.id.lineManager, "Paul Grant");
        type(form, R.id.comment, "Dentist");
        form.findViewById(R.id.submit).performClick();
        idleUntil(() -> dialogText().startsWith("Success Holiday request submitted."));
        // Index 2 because two holiday requests already exist on the server, as the later query
        // test's size of 2 shows. The new request is appended after them.
        JsonObject r = server.list("employee_holidays_form").get(2).getAsJsonObject();
        // The request carries the form's default dates, tomorrow to the day after, and status 1.
        assertEquals("Paul Grant Dentist " + today.plusDays(1) + " " + today.plusDays(2) + " 1", r.get("line_manager").getAsString() + " "
                + r.get("employee_comments").getAsString() + " " + r.get("start").getAsString() + " " + r.get("end").getAsString() + " " + r.get("status").getAsString());

        HolidayFormHistoryActivity detail = Robolectric.buildActivity(HolidayFormHistoryActivity.class,
                historyDetail(R.id.holidayReportBtn, R.id.holidayReportCount, 1)).setup().get();
        assertEquals("Paul Grant Dentist " + today.plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(detail, R.id.ansLineManager)
                + " " + text(detail, R.id.ansEmpComment) + " " + text(detail, R.id.ansFrom));
        // This new request has no query, so the respond button stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.respondQuery).getVisibility());
    }

    @Test
    public void aHolidayQueryIsAnsweredOnTheSameRequest() {
        // Row 0 is an existing request that carries a query from the user side.
        HolidayFormHistoryActivity detail = Robolectric.buildActivity(HolidayFormHistoryActivity.class,
                historyDetail(R.id.holidayReportBtn, R.id.holidayReportCount, 0)).setup().get();
        assertEquals("Who covers your Harbour Tower shifts?", text(detail, R.id.ansUserComment));
        detail.findViewById(R.id.respondQuery).performClick();
        HolidayFormAvtivity form = Robolectric.buildActivity(HolidayFormAvtivity.class, waitStarted(detail)).setup().get();
        // The form opens prefilled from that request, with its start date shown as dd-MM-yyyy.
        assertEquals("Paul Grant Trip abroad " + today.plusDays(20).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(form, R.id.lineManager) + " " + text(form, R.id.comment) + " " + text(form, R.id.txtFrom));
        type(form, R.id.comment, "Trip abroad; Sam Hill covers");
        form.findViewById(R.id.submit).performClick();
        idleUntil(() -> dialogText().startsWith("Success Holiday query answered."));
        // Looked up by id "2", the same record is updated to status 5. The unchanged count of 2
        // shows no new request was added.
        JsonObject r = server.find("employee_holidays_form", "id", "2");
        assertEquals("5 Trip abroad; Sam Hill covers " + today.plusDays(20), r.get("status").getAsString() + " "
                + r.get("employee_comments").getAsString() + " " + r.get("start").getAsString());
        assertEquals(2, server.list("employee_holidays_form").size());
    }

    @Test
    public void personalInfoChangeSendsProofsAndShowsNextTime() throws IOException {
        // piIntent waits for the hub to fetch the profile and passes its intent here.
        PIFormActivity1 page1 = Robolectric.buildActivity(PIFormActivity1.class, piIntent()).setup().get();
        assertEquals("4 Elm Road Greater London", text(page1, R.id.addLine1) + " " + text(page1, R.id.county));
        type(page1, R.id.town, "Croydon");
        page1.findViewById(R.id.county).performClick();
        // Tapping county opens a dialog list that must be laid out before getChildAt returns its
        // rows.
        AdapterView<?> counties = ShadowDialog.getLatestDialog().findViewById(R.id.countyListView);
        layout(counties);
        // The third row (index 2) is picked; the saved profile later holds county "3".
        counties.getChildAt(2).findViewById(R.id.txtCountyName).performClick();
        assertEquals("Surrey", text(page1, R.id.county));
        // Without a proof file, Next shows an error dialog and does not move on. The dialog is
        // dismissed before the proof is attached.
        page1.findViewById(R.id.btnNext).performClick();
        idleUntil(() -> dialogText().startsWith("Oops Attach Proof of Address"));
        ShadowDialog.getLatestDialog().dismiss();
        pickFiles(page1, R.id.btnAttachProofs, "tenancy.pdf");
        page1.findViewById(R.id.btnNext).performClick();

        // No wait is used here; the test expects page 1 to have started page 2 by the time the
        // click returns.
        PIFormActivity2 page2 = Robolectric.buildActivity(PIFormActivity2.class, shadowOf(page1).getNextStartedActivity()).setup().get();
        assertEquals("Example Bank 12345678", text(page2, R.id.bankName) + " " + text(page2, R.id.accountNo));
        type(page2, R.id.sortCode, "65-43-21");
        page2.findViewById(R.id.checkBox).performClick();
        pickFiles(page2, R.id.btnAttachProofs, "statement.pdf");
        sign(page2, R.id.imgSignature);
        page2.findViewById(R.id.btnNext).performClick();
        idleUntil(() -> dialogText().startsWith("Success Your details have been updated."));
        // Both proof uploads are stored by the server under names ending in .pdf.
        JsonObject change = server.list("profile_changes").get(0).getAsJsonObject();
        assertTrue(change.get("address_proof").getAsString().endsWith(".pdf"));
        assertTrue(change.get("bank_statement").getAsString().endsWith(".pdf"));

        // A fresh piIntent fetches the profile again, so the checks read what the server now
        // holds, not the screens' state.
        String profile = piIntent().getStringExtra("profile");
        assertTrue(profile, profile.contains("\"city\":\"Croydon\"") && profile.contains("\"county\":\"3\"") && profile.contains("\"sort_code\":\"65-43-21\""));
    }

    @Test
    public void welfareCheckSendsEveryAnswerOncePerEmployee() {
        // Employee 2 fills the check about another employee; the stored employee_id 1 below is the
        // picked employee, not the signed-in one.
        signIn("2");
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        hub.findViewById(R.id.btnWelfareCheck).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        WelfareCheckFormActivity form = welfare(intent);
        RecyclerView rows = form.findViewById(R.id.welfareForm);
        // Rows 0 to 2 are the questions and row 3 holds the submit button.
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.submit).performClick();
        // Validation checks the employee first and the answers second, so each missing part gives
        // its own toast.
        assertEquals("Please select employee.", ShadowToast.getTextOfLatestToast());
        pickEmployee(form);
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.submit).performClick();
        assertEquals("Please give all answers.", ShadowToast.getTextOfLatestToast());
        answer(rows, 0, "Fine, a bit tired");
        // Row 1 is answered by its switch, which the second record stores as employee_response 1.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mSwitch).performClick();
        answer(rows, 2, "More hi-vis jackets");
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.submit).performClick();
        idleUntil(() -> dialogText().startsWith("Submitted Successfully"));
        // Three records are stored, one per question row.
        assertEquals(3, server.list("welfare_responses").size());
        JsonObject first = server.list("welfare_responses").get(0).getAsJsonObject(), second = server.list("welfare_responses").get(1).getAsJsonObject();
        assertEquals("1 Fine, a bit tired 1 1", first.get("employee_id").getAsString() + " " + first.get("employee_response_comments").getAsString()
                + " " + second.get("employee_response").getAsString() + " " + first.get("form_id").getAsString());

        // A new screen from the same intent, for the same employee, is refused by the server, and
        // the record count stays 3.
        WelfareCheckFormActivity again = welfare(intent);
        RecyclerView rows2 = again.findViewById(R.id.welfareForm);
        pickEmployee(again);
        answer(rows2, 0, "Fine");
        answer(rows2, 2, "Nothing");
        rows2.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.submit).performClick();
        idleUntil(() -> dialogText().startsWith("Form Submitted Form already submitted against this employee."));
        assertEquals(3, server.list("welfare_responses").size());
    }

    @Test
    public void declarationIsSentWithLocationAndSignature() {
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        hub.findViewById(R.id.deceleration_cont).performClick();
        DeclarationFormActivity form = Robolectric.buildActivity(DeclarationFormActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("John Smith", text(form, R.id.officerName));
        type(form, R.id.officerLocation, "Harbour Tower");
        // The date label is found by its shown text, today's date in English "MMM dd, yyyy".
        View date = find(form.getWindow().getDecorView(), today.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)));
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is January: shown as "Jan 05, 2026" and
        // sent as 2026-01-05.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets queued main-thread work run before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Jan 05, 2026", ((TextView) date).getText().toString());
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting before signing is refused with a toast and nothing is sent.
        assertEquals("Signature is required.", ShadowToast.getTextOfLatestToast());
        sign(form, R.id.sigOfficer);
        form.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> dialogText().startsWith("Success Declaration submitted successfully."));
        JsonObject r = server.list("declarations").get(0).getAsJsonObject();
        assertEquals("Harbour Tower 2026-01-05", r.get("location").getAsString() + " " + r.get("submit_date").getAsString());
        assertTrue(r.get("form_content").getAsString().contains("Name: John Smith"));
        assertTrue(r.get("form_content").getAsString().contains("Photographed Person on Jan 05, 2026"));
        assertTrue(r.get("signature").getAsString().endsWith(".jpg"));
    }

    @Test
    public void supportFormAndIncidentAlertStartFromTheDashboard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SupportFormActivity support = Robolectric.buildActivity(SupportFormActivity.class, dashboard(main, "Support")).setup().get();
        support.findViewById(R.id.btnSend).performClick();
        // An empty subject is rejected with the required-field error on editSubject.
        assertEquals(support.getString(R.string.error_field_require), ((EditText) support.findViewById(R.id.editSubject)).getError().toString());
        type(support, R.id.editSubject, "App login");
        type(support, R.id.supportMessage, "Cannot see my rota");
        // The low button is stored as priority 3, and the signed-in employee 1 is attached.
        support.findViewById(R.id.btnLow).performClick();
        support.findViewById(R.id.btnSend).performClick();
        idleUntil(() -> dialogText().startsWith("Success Your request has been sent to support."));
        JsonObject r = server.list("support_requests").get(0).getAsJsonObject();
        assertEquals("App login 3 1", r.get("subject").getAsString() + " " + r.get("priority").getAsString() + " " + r.get("employee_id").getAsString());

        SupportFormActivity alert = Robolectric.buildActivity(SupportFormActivity.class, dashboard(main, "Incident Report")).setup().get();
        assertEquals("Incident Report", text(alert, R.id.headerText));
        type(alert, R.id.editSubject, "Broken window");
        type(alert, R.id.supportMessage, "Rear door glass smashed");
        alert.findViewById(R.id.btnHigh).performClick();
        alert.findViewById(R.id.btnSend).performClick();
        idleUntil(() -> dialogText().startsWith("Success Alert sent to the control room."));
        JsonObject a = server.list("alerts").get(0).getAsJsonObject();
        // The alert carries duty 502's post_scheduling_id, post 31 and duty date, type 4, urgency
        // 1 from the high button, and the latitude from setUp's GPS fix.
        JsonObject duty = server.find("duties", "post_scheduling_id", "502");
        assertEquals("502 31 " + duty.get("date_duty").getAsString() + " 4 1 51.5072 Broken window", a.get("post_scheduling_id").getAsString() + " "
                + a.get("post_id").getAsString() + " " + a.get("date_duty").getAsString() + " " + a.get("alert_type").getAsString() + " "
                + a.get("urgency").getAsString() + " " + a.get("latitude").getAsString() + " " + a.get("alert_title").getAsString());
    }

    // ---- rules and errors

    @Test
    public void siteAuditPageFieldsAreRequiredAndKeptAsDrafts() {
        // Only id and s_id are passed here; the page checks do not need the site name or post
        // code.
        Intent intent = new Intent(app, SiteAuditReportActivity.class).putExtra("id", "1").putExtra("s_id", "S1001");
        SiteAuditReportActivity form = Robolectric.buildActivity(SiteAuditReportActivity.class, intent).setup().get();
        type(page(form), R.id.nameOfAuditor, "Ann Lee");
        page(form).findViewById(R.id.btnChangeSubmitDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A fixed past date; the displayed text is then expected back unchanged as the
        // sa_date_audit draft.
        picker.updateDate(2000, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String picked = text(page(form), R.id.txtDisplayDate);
        // Next with nameOfAccount still empty shows the required error and stays on page 1.
        page(form).findViewById(R.id.btnNext).performClick();
        assertEquals(form.getString(R.string.error_field_require), ((EditText) page(form).findViewById(R.id.nameOfAccount)).getError().toString());
        next(form);
        page(form).findViewById(R.id.officerDutySwitch).performClick();
        // With the officer switch on, an empty score blocks Next with the required error.
        page(form).findViewById(R.id.btnNext).performClick();
        assertEquals(form.getString(R.string.error_field_require), ((EditText) page(form).findViewById(R.id.editScore)).getError().toString());
        type(page(form), R.id.officerComment, "Alert");
        // Going back saves the current page as drafts, such as sa_officer_comment, and restores
        // page 1 with the auditor name.
        page(form).findViewById(R.id.btnPrevious).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Ann Lee", text(page(form), R.id.nameOfAuditor));
        assertEquals("Alert", new SharedPrefUtils(app).get("sa_officer_comment"));
        // next fills page 1's empty fields and moves on; the picked date must still be the saved
        // draft afterwards.
        next(form);
        assertEquals(picked, new SharedPrefUtils(app).get("sa_date_audit"));
    }

    @Test
    public void aProfileWithoutBankDetailsStillShowsItsAddress() {
        // The bank keys are removed from the object server.find returns for employee 1; the screen
        // must still show the address without them.
        for (String key : new String[]{"bank_name", "account_name", "sort_code", "account_number"}) server.find("profiles", "employee_id", "1").remove(key);
        PIFormActivity1 page1 = Robolectric.buildActivity(PIFormActivity1.class, piIntent()).setup().get();
        assertEquals("4 Elm Road Greater London", text(page1, R.id.addLine1) + " " + text(page1, R.id.county));
    }

    @Test
    public void noEntitlementOrProfileGetsTheServersAnswer() {
        // Employee 2 has neither holidays nor a profile on the server. Each button shows the
        // server's error dialog and starts no screen.
        signIn("2");
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        hub.findViewById(R.id.holidayReportBtn).performClick();
        idleUntil(() -> dialogText().startsWith("Oops You don't have any holidays."));
        ShadowDialog.getLatestDialog().dismiss();
        hub.findViewById(R.id.personalInfoReportBtn).performClick();
        idleUntil(() -> dialogText().startsWith("Oops ! Profile not found."));
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
    }

    // ---- helpers

    private void signIn(String employeeId) {
        // Writes a session into SharedPrefUtils under fixed keys, with auth from server.signIn for
        // the stored employee record. A later call overwrites the previous employee's values.
        JsonObject emp = server.find("employees", "employee_id", employeeId);
        SharedPrefUtils prefs = new SharedPrefUtils(app);
        prefs.save("auth", server.signIn(emp));
        prefs.save("employeeId", employeeId);
        prefs.save("companyName", "Acme Security");
        prefs.save("employeeName", emp.get("first_name").getAsString() + " " + emp.get("last_name").getAsString());
        prefs.save("p_id", emp.get("p_id").getAsString());
        prefs.save("officerType", emp.get("type").getAsString());
    }

    /** The hub's personal info button: the intent it opens once get_profile_bank answers. */
    private Intent piIntent() {
        // A new hub on each call, so every call fetches the profile again.
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        hub.findViewById(R.id.personalInfoReportBtn).performClick();
        return waitStarted(hub);
    }

    /** Taps a dashboard button by its label; the intent it starts. */
    private static Intent dashboard(MainActivity main, String label) {
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The grid fills after loading, so it is laid out again on each check until the label
        // appears.
        idleUntil(() -> {
            layout(grid);
            return find(grid, label) != null;
        });
        View button = find(grid, label);
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Today's history in the hub, the form's button, then row n of its list: the detail screen's intent. */
    private Intent historyDetail(int button, int count, int row) {
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        hub.findViewById(R.id.btnHistory).performClick();
        // The count must be non-empty and not "0" before tapping, so the history for that form has
        // loaded.
        idleUntil(() -> !"0".equals(text(hub, count)) && !text(hub, count).isEmpty());
        hub.findViewById(button).performClick();
        FormsHistoryActivity history = Robolectric.buildActivity(FormsHistoryActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        AdapterView<?> list = history.findViewById(R.id.formHistoryListView);
        // Clicks row n with a null view and the row number as both position and id.
        list.performItemClick(null, row, row);
        return shadowOf(history).getNextStartedActivity();
    }

    /**
     * View of the fragment currently in formContainer; the paged forms swap it on each page
     * change.
     */
    private static View page(FragmentActivity form) {
        return form.getSupportFragmentManager().findFragmentById(R.id.formContainer).getView();
    }

    /** Fills the page's empty enabled fields and goes to the next page. */
    private static void next(FragmentActivity form) {
        View current = page(form);
        fill(current);
        current.findViewById(R.id.btnNext).performClick();
        // Compares view identity, so it waits until another page's view has replaced this one.
        idleUntil(() -> page(form) != current);
    }

    /**
     * Walks the tree depth-first and writes "Checked" only into enabled, empty EditTexts; disabled
     * or filled fields keep their text.
     */
    private static void fill(View v) {
        if (v instanceof EditText && v.isEnabled() && ((EditText) v).getText().length() == 0) ((EditText) v).setText("Checked");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fill(((ViewGroup) v).getChildAt(i));
        }
    }

    private WelfareCheckFormActivity welfare(Intent intent) {
        WelfareCheckFormActivity form = Robolectric.buildActivity(WelfareCheckFormActivity.class, intent).setup().get();
        RecyclerView rows = form.findViewById(R.id.welfareForm);
        // Waits for three question rows plus the submit row and for the private employeeList, read
        // by reflection, to be filled.
        idleUntil(() -> rows.getAdapter().getItemCount() == 4 && !((Collection<?>) field(form, "employeeList")).isEmpty());
        layout(rows);
        return form;
    }

    private static void pickEmployee(WelfareCheckFormActivity form) {
        form.findViewById(R.id.offName).performClick();
        AdapterView<?> list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        list.performItemClick(null, 0, 0);
        // The first list entry must be employee John Smith with pin 1001.
        assertEquals("John Smith 1001", text(form, R.id.offName) + " " + text(form, R.id.offPin));
    }

    private static void answer(RecyclerView rows, int position, String text) {
        ((EditText) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.comment)).setText(text);
    }

    /** Taps the attach button and hands back one file from the file picker, as it would. */
    private static void pickFiles(Activity screen, int button, String name) throws IOException {
        screen.findViewById(button).performClick();
        // A new temp directory per call holds a small file; it is handed back as application/pdf
        // whatever its name.
        File f = new File(Files.createTempDirectory("proof").toFile(), name);
        Files.write(f.toPath(), ("proof " + name).getBytes());
        ArrayList<MediaFile> files = new ArrayList<>();
        files.add(new MediaFile(f.getPath(), "application/pdf"));
        ShadowActivity shadow = shadowOf(screen);
        shadow.getNextStartedActivity(); // the picker, as started (the queue is the application's)
        // The picker's for-result record gives the request intent, and the result is delivered
        // under MEDIA_FILES as the picker would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("MEDIA_FILES", files));
    }

    private static void sign(Activity screen, int pad) {
        // Tapping the pad opens a dialog; its OK button accepts the signature.
        screen.findViewById(pad).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }

    private static void layout(View v) {
        // An exact 1080 by 4000 size is enough to lay out every row these lists show, so view
        // holders and children exist.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    private static Intent waitStarted(Activity screen) {
        Intent[] started = new Intent[1];
        // The array holds the intent because a lambda cannot assign a local; the intent is taken
        // from the started queue as it is found.
        idleUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }


    /**
     * Reads a field declared on the object's own runtime class, not a superclass. Any reflection
     * failure becomes an AssertionError so the test fails.
     */
    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }



}
