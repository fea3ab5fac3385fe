/*
 * Robolectric tests drive the open-incident screens and the survey screens against an in-process
 * backend that setUp starts before each test, then check both what the views show and what the
 * backend has stored. Each test first calls signIn, which writes the employee and the auth token
 * returned by TestBackend.server into shared preferences. It then opens a screen from the
 * dashboard or builds it directly from an intent, and polls with TestBackend.idleUntil until the
 * asynchronous work settles. The screens and helpers share the static lists
 * OpenIncidentActivity.openIncidentList and OpenIncidentDetailActivity.timeLinesList, so
 * openDetail clears the timeline before each detail screen loads.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.example.ft.ireportsmain.activities.forms.FormBuilderWebViewActivity;
import com.example.ft.ireportsmain.activities.openIncidentModule.IncidentResolveActivity;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentActivity;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentDetailActivity;
import com.example.ft.ireportsmain.activities.surveyForm.SurveyFormActivity;
import com.example.ft.ireportsmain.activities.surveyForm.SurveyFormListingActivity;
import com.example.ft.ireportsmain.fragments.AddImageBottomSheetFragment;
import com.example.ft.ireportsmain.models.OpenIncidentTimeLine;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IncidentSurveyTest {

    @Before
    public void setUp() {
        // Started before every test because signIn and the assertions reach TestBackend.server,
        // and a test that stops the server still gets a fresh one for the next test.
        TestBackend.start();
    }

    @Test
    public void openIncidentsListsMineFromTheDashboard() {
        // Employee 1 sees all three seeded incidents; signing in again later overwrites the same
        // preference keys and switches the user.
        signIn("1", "John Smith");
        OpenIncidentActivity a = fromDashboard(R.string.OpenIncident, OpenIncidentActivity.class);
        // Titles come back in list order, so this also fixes which incident sits at rows 0, 1 and
        // 2, and later tests depend on that order.
        assertEquals(List.of("Broken window at loading bay", "Suspicious vehicle in car park", "Fire alarm fault"), titles(a));
        View row = row(a, 0);
        assertEquals("Harbour Tower", text(row, R.id.incidentSiteName));
        assertEquals("P1", text(row, R.id.shiftApply));
        assertEquals("John Smith, Mary Jones", text(row, R.id.incidentAssignTo));
        // The second row lists the same two people in the other order, so the names are shown as
        // stored and not sorted.
        assertEquals("Mary Jones, John Smith", text(row(a, 1), R.id.incidentAssignTo));

        signIn("2", "Mary Jones");
        // Mary's list drops the fire alarm incident, which shows the list depends on the signed-in
        // employee.
        OpenIncidentActivity mary = openList();
        assertEquals(List.of("Broken window at loading bay", "Suspicious vehicle in car park"), titles(mary));
        assertEquals("John Smith, Mary Jones", text(row(mary, 0), R.id.incidentAssignTo));
    }

    @Test
    public void detailMarksReadAndShowsTheTimeline() {
        signIn("1", "John Smith");
        OpenIncidentDetailActivity d = openDetail(0);
        assertEquals("Broken window at loading bay", ((TextView) d.findViewById(R.id.txtIncidentTitle)).getText().toString());
        // Opening the detail has to update both incident 1's read status and the read_marks table;
        // read() matches notification_type "4" and notification_id "1" as strings.
        TestBackend.idleUntil(() -> incident("1").get("responder_read_status").getAsInt() == 1 && read("4", "1"));
        // The in-memory list entry for row 0 also flips to read, without reopening the list.
        TestBackend.idleUntil(() -> OpenIncidentActivity.openIncidentList.get(0).getReadStatus() == 1);

        d.findViewById(R.id.incidentTimelineCont).performClick();
        // The timeline list view appears only after the tap, so it is looked up only once the wait
        // sees it.
        TestBackend.idleUntil(() -> d.findViewById(R.id.timeLineListView) != null);
        ListView timeline = d.findViewById(R.id.timeLineListView);
        // Two entries; the seeded note sits at index 1 and carries its text in the location field.
        assertEquals(2, timeline.getAdapter().getCount());
        View note = timeline.getAdapter().getView(1, null, timeline);
        assertEquals("sarah khan added a note.", text(note, R.id.activityDesc));
        assertEquals("Glass is on the floor near bay 3, keep people away.", text(note, R.id.activityLoc));
    }

    @Test
    public void acceptShowsNotesAndAddsATimelineEntry() {
        signIn("1", "John Smith");
        OpenIncidentDetailActivity d = openDetail(0);
        d.findViewById(R.id.ackContainer).performClick();
        // The acknowledge container opens a SweetAlert dialog; its confirm button accepts, and the
        // cancel button (used in the decline test) declines.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        TestBackend.idleUntil(() -> d.findViewById(R.id.notesContainer).getVisibility() == View.VISIBLE);
        // After accepting, the acknowledge control is hidden and the notes area takes its place.
        assertEquals(View.GONE, d.findViewById(R.id.ackContainer).getVisibility());
        assertEquals(1, incident("1").get("responder_status").getAsInt());
        // The same comment must reach both the local timeline list and the backend's
        // incident_history.
        assertEquals("has acknowledged the incident.", last(OpenIncidentDetailActivity.timeLinesList).getComments());
        assertEquals("has acknowledged the incident.", lastHistory().get("comments").getAsString());
    }

    @Test
    public void declineTakesTheIncidentOffTheList() {
        signIn("1", "John Smith");
        OpenIncidentDetailActivity d = openDetail(0);
        d.findViewById(R.id.ackContainer).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        TestBackend.idleUntil(d::isFinishing);
        // A decline stores responder_status 2, against 1 for an accept.
        assertEquals(2, incident("1").get("responder_status").getAsInt());
        // The declined incident no longer appears for this employee when the list reloads.
        assertEquals(List.of("Suspicious vehicle in car park", "Fire alarm fault"), titles(openList()));
    }

    @Test
    public void addNoteJoinsTheTimeline() {
        signIn("1", "John Smith");
        // Row 2 is the fire alarm incident in employee 1's list order.
        OpenIncidentDetailActivity d = openDetail(2);
        d.findViewById(R.id.btnNotes).performClick();
        TestBackend.idleUntil(() -> d.findViewById(R.id.editNotes) != null);
        d.findViewById(R.id.btnSend).performClick();
        // An empty note is rejected on the field with an error and nothing is sent.
        assertEquals("Notes Required", ((EditText) d.findViewById(R.id.editNotes)).getError().toString());

        ((EditText) d.findViewById(R.id.editNotes)).setText("Engineer booked for 4pm.");
        d.findViewById(R.id.btnSend).performClick();
        TestBackend.idleUntil(() -> "Engineer booked for 4pm.".equals(last(OpenIncidentDetailActivity.timeLinesList).getComments()));
        assertEquals("John Smith", last(OpenIncidentDetailActivity.timeLinesList).getName());
        // The history row stores the fixed phrase as its detail, while the note text is kept as
        // the timeline comment.
        assertEquals("added a note.", lastHistory().get("detail").getAsString());

        openDetail(2);
        // openDetail clears the static list, so these three entries come from a fresh load and
        // prove the note was stored by the backend.
        assertEquals(3, OpenIncidentDetailActivity.timeLinesList.size());
        assertEquals("Engineer booked for 4pm.", last(OpenIncidentDetailActivity.timeLinesList).getComments());

        // a note whose screen is left before the reply is still kept; one that can't be sent says so
        OpenIncidentDetailActivity again = openDetail(2);
        again.findViewById(R.id.btnNotes).performClick();
        TestBackend.idleUntil(() -> again.findViewById(R.id.editNotes) != null);
        ((EditText) again.findViewById(R.id.editNotes)).setText("Engineer on site.");
        again.findViewById(R.id.btnSend).performClick();
        // Leaves the note screen at once, before the reply arrives; the note must still land in
        // the timeline.
        again.getSupportFragmentManager().popBackStackImmediate();
        TestBackend.idleUntil(() -> "Engineer on site.".equals(last(OpenIncidentDetailActivity.timeLinesList).getComments()));

        again.findViewById(R.id.btnNotes).performClick();
        TestBackend.idleUntil(() -> again.findViewById(R.id.editNotes) != null);
        ((EditText) again.findViewById(R.id.editNotes)).setText("Engineer left.");
        // With the server stopped the send cannot succeed, and the screen must show the
        // requestWentWrong text in a SweetAlert dialog.
        TestBackend.server.stop();
        again.findViewById(R.id.btnSend).performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && again.getString(R.string.requestWentWrong).equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
    }

    @Test
    public void resolveWithEvidenceClosesTheIncident() {
        signIn("1", "John Smith");
        // The list is opened first so the static incident list is filled; the resolve screen gets
        // only a position, and pos 2 resolves the incident with id "3".
        openList();
        IncidentResolveActivity r = Robolectric.buildActivity(IncidentResolveActivity.class,
                new Intent().putExtra("pos", 2)).setup().get();
        ((EditText) r.findViewById(R.id.editDetail)).setText("Panel reset by the engineer.");
        ((SwitchCompat) r.findViewById(R.id.policeArriveSwitch)).setChecked(true);
        r.findViewById(R.id.btnSend).performClick();
        // Turning the police switch on makes the reference field mandatory.
        assertEquals("Required Reference", ((EditText) r.findViewById(R.id.editPoliceRef)).getError().toString());
        ((EditText) r.findViewById(R.id.editPoliceRef)).setText("MET-4471");
        r.findViewById(R.id.btnSend).performClick();
        // With text and a reference but no image, the send is blocked by a toast.
        assertEquals("Attach Evidence", ShadowToast.getTextOfLatestToast());

        r.findViewById(R.id.btnAttachEvidence).performClick();
        TestBackend.idleUntil(() -> sheet(r) != null);
        // the camera hands back its thumbnail
        sheet(r).onActivityResult(AddImageBottomSheetFragment.CAPTURE_IMAGE, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        r.findViewById(R.id.btnSend).performClick();
        TestBackend.idleUntil(r::isFinishing);
        // The resolve screen closes with RESULT_OK once the backend accepts the resolution.
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        JsonObject incident = TestBackend.server.find("incidents", "incident_id", "3");
        assertEquals("resolved", incident.get("status").getAsString());
        assertEquals("MET-4471", incident.getAsJsonObject("resolution").get("ref_no").getAsString());
        // Any non-zero size shows the image bytes were uploaded with the resolution.
        assertTrue(incident.getAsJsonObject("resolution").get("evidence_size").getAsInt() > 0);
        // The resolved incident drops off the open list.
        assertEquals(List.of("Broken window at loading bay", "Suspicious vehicle in car park"), titles(openList()));
    }

    @Test
    public void surveyListingShowsOpenUnfilledSurveys() {
        signIn("1", "John Smith");
        SurveyFormListingActivity a = fromDashboard(R.string.sgs_survey, SurveyFormListingActivity.class);
        ListView list = a.findViewById(R.id.listView);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() > 0);
        // Only one survey is listed for this employee.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        row.performClick();
        // The tap only queues an intent; its class, title and url are checked without launching
        // the web view.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(FormBuilderWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Customer Feedback Survey", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/webview/form/1"));
    }

    @Test
    public void answerSurveyThenItIsAlreadySubmitted() {
        signIn("1", "John Smith");
        SurveyFormActivity a = Robolectric.buildActivity(SurveyFormActivity.class).setup().get();
        // Four pages are expected, in order: intro, rating, yes/no and comment.
        TestBackend.idleUntil(() -> pager(a).getAdapter().getCount() == 4);
        page(a, R.id.introCont).findViewById(R.id.btnStart).performClick();
        TestBackend.idleUntil(() -> pager(a).getCurrentItem() == 1);
        // Picking rating 8 moves the pager on by itself, and so does checking Yes below.
        page(a, R.id.ratingCont).findViewById(R.id.rdo8).performClick();
        TestBackend.idleUntil(() -> pager(a).getCurrentItem() == 2);
        assertEquals("Do you have the equipment you need?", text(page(a, R.id.yesNoCont), R.id.formQs));
        ((RadioButton) page(a, R.id.yesNoCont).findViewById(R.id.rdoYes)).setChecked(true);
        TestBackend.idleUntil(() -> pager(a).getCurrentItem() == 3);
        View comment = page(a, R.id.commentCont);
        ((EditText) comment.findViewById(R.id.formComment)).setText("More lighting in the car park.");
        // Next on the comment page submits all answers.
        comment.findViewById(R.id.btnNext).performClick();
        TestBackend.idleUntil(() -> "You have successfully submitted survey form.".equals(dialogText()));
        List<String> answers = new ArrayList<>();
        for (JsonElement e : TestBackend.server.list("survey_responses")) answers.add(e.getAsJsonObject().get("employee_response").getAsString());
        // The first answer is parsed as a number, so either "8" or "8.0" as the stored text
        // passes.
        assertEquals(8.0, Double.parseDouble(answers.get(0)), 0);
        assertEquals(List.of("Yes", "More lighting in the car park."), answers.subList(1, 3));

        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        assertTrue(a.isFinishing());
        // Closing the success dialog finishes the screen and sets the survey_form flag in
        // preferences.
        assertTrue(new SharedPrefUtils(a).getBool("survey_form"));
        // A second survey screen, built after the flag is set, must report that the survey was
        // already submitted.
        Robolectric.buildActivity(SurveyFormActivity.class).setup();
        TestBackend.idleUntil(() -> "You have already submitted survey form".equals(dialogText()));
    }

    @Test
    public void expiredSurveySaysSo() {
        signIn("1", "John Smith");
        // Moving the first form's expiry into the past makes the survey screen report it as
        // expired.
        TestBackend.server.list("survey_forms").get(0).getAsJsonObject().addProperty("expiry_date", "2020-01-01 23:59:59");
        Robolectric.buildActivity(SurveyFormActivity.class).setup();
        TestBackend.idleUntil(() -> "Survey form submission date has been expired.".equals(dialogText()));
    }

    // ---- helpers

    private static void signIn(String employeeId, String name) {
        // Writes the preferences the screens are run with; the auth value is the token the backend
        // issues for the found employee record.
        SharedPrefUtils prefs = new SharedPrefUtils(RuntimeEnvironment.getApplication());
        prefs.save("companyName", "Acme Security");
        prefs.save("employeeId", employeeId);
        prefs.save("employeeName", name);
        prefs.save("auth", TestBackend.server.signIn(TestBackend.server.find("employees", "employee_id", employeeId)));
        // uk_time is filled from the backend's clock.
        prefs.save("uk_time", BackendServer.now());
    }

    private static <T extends Activity> T fromDashboard(int label, Class<T> screen) {
        // Clicks the dashboard item by its label text, checks that the started intent targets the
        // expected class, then builds that screen from the same intent, since Robolectric does not
        // start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.handleClickItem(main.getString(label));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.idleUntil(() -> !loading());
        return a;
    }

    private static OpenIncidentActivity openList() {
        // Builds the list screen directly and waits until loading() reports false.
        OpenIncidentActivity a = Robolectric.buildActivity(OpenIncidentActivity.class).setup().get();
        TestBackend.idleUntil(() -> !loading());
        return a;
    }

    /** Taps row pos of the list and opens the detail it starts, timeline loaded. */
    private static OpenIncidentDetailActivity openDetail(int pos) {
        // The list screen is built fresh each time, so the rows and the static incident list match
        // the current backend state.
        OpenIncidentActivity a = openList();
        ListView list = a.findViewById(R.id.vacantShiftListView);
        // The position doubles as the item id.
        list.performItemClick(row(a, pos), pos, pos);
        // Cleared first so the non-empty wait below passes only once this detail screen has loaded
        // its own timeline, not on entries left from an earlier screen.
        OpenIncidentDetailActivity.timeLinesList.clear();
        OpenIncidentDetailActivity d = Robolectric.buildActivity(OpenIncidentDetailActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        TestBackend.idleUntil(() -> !loading() && !OpenIncidentDetailActivity.timeLinesList.isEmpty());
        return d;
    }

    private static List<String> titles(OpenIncidentActivity a) {
        // Loops over the static incident list's size and reads each title from the adapter's row
        // view, so it assumes the adapter and the static list agree.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < OpenIncidentActivity.openIncidentList.size(); i++) titles.add(text(row(a, i), R.id.OpenIncidentTitle));
        return titles;
    }

    private static View row(OpenIncidentActivity a, int i) {
        ListView list = a.findViewById(R.id.vacantShiftListView);
        // A null convertView makes the adapter build a fresh row, so each call returns a new view.
        return list.getAdapter().getView(i, null, list);
    }

    private static JsonObject incident(String id) {
        return TestBackend.server.find("incidents", "incident_id", id);
    }

    private static JsonObject lastHistory() {
        return last(TestBackend.server.list("incident_history")).getAsJsonObject();
    }

    private static <T> T last(Iterable<T> items) {
        // Walks the whole iterable and returns its final element, or null when it is empty.
        T last = null;
        for (T t : items) last = t;
        return last;
    }

    private static boolean read(String type, String id) {
        // True when any read mark matches both the type and the id as strings.
        for (JsonElement e : TestBackend.server.list("read_marks")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("notification_type").getAsString().equals(type) && m.get("notification_id").getAsString().equals(id)) return true;
        }
        return false;
    }

    private static AddImageBottomSheetFragment sheet(AppCompatActivity a) {
        // Returns null until the bottom sheet is attached, so it can serve as a polling condition.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddImageBottomSheetFragment) return (AddImageBottomSheetFragment) f;
        }
        return null;
    }

    private static androidx.viewpager.widget.ViewPager pager(Activity a) {
        return a.findViewById(R.id.formPager);
    }

    /** The page of the current item: the pager child whose container with id is shown. */
    private static View page(Activity a, int id) {
        // The ViewPager keeps neighbouring pages as children, so a page is chosen by its container
        // being visible and shown, not by child index; if none matches, an AssertionError names
        // the resource id.
        ViewGroup pager = pager(a);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View c = pager.getChildAt(i).findViewById(id);
            if (c != null && c.getVisibility() == View.VISIBLE && c.isShown()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shows " + a.getResources().getResourceEntryName(id));
    }


    private static String dialogText() {
        // Returns null when there is no dialog, it is not showing, or it has no detail view, which
        // is why callers compare with the expected text on the left.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.dialogDetail);
        return t == null ? null : t.getText().toString();
    }

}
