/*
 * Robolectric tests that drive the officer activity log, document expiry list, emergency contacts,
 * news, ID badge and dashboard screens against TestBackend, which setUp starts before each test.
 * Each test first writes a signed-in session into SharedPrefUtils with signIn, builds an activity,
 * then polls with TestBackend.idleUntil until the screen shows what the backend holds. The helpers
 * at the end read rows back as plain strings. Where a tap changes data, the effect is checked both
 * on the screen and in the backend's stored JSON, found by collection name and key. List helpers
 * call populateItems before reading children, because getChildAt sees only the rows the shadow has
 * turned into children.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.DocExpiryActivity;
import com.example.ft.ireportsmain.activities.EmContactsActivity;
import com.example.ft.ireportsmain.activities.OfficerActivity;
import com.example.ft.ireportsmain.activities.idBadges.IDBadgesActivity;
import com.example.ft.ireportsmain.activities.news.NewsActivity;
import com.example.ft.ireportsmain.activities.news.NewsViewerActivity;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Fixed once per test so the scan time written below and every date shifted with minusDays or
     * plusDays refer to the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void activityLogShowsTodayThenADayOfThePreviousWeek() {
        // Employee 1 is the account whose log the screen shows; the backend's own data already
        // gives it the 00:05 row checked below.
        signIn("1");
        // Adds a check-call scan at 00:20 today for that employee, which the log must show as the
        // 00:20 row next to the 00:05 one.
        JsonObject scan = new JsonObject();
        scan.addProperty("post_scheduling_id", 502);
        scan.addProperty("qr_string", "HT-GATE");
        scan.addProperty("employee_id", 1);
        scan.addProperty("scan_time", today + " 00:20:00");
        TestBackend.server.list("checkcall_scans").add(scan);

        OfficerActivity a = Robolectric.buildActivity(OfficerActivity.class).setup().get();
        // containsAll rather than equals, so other rows for today do not hold up the wait; only
        // these two are required.
        TestBackend.idleUntil(() -> rows(a).containsAll(List.of("00:05 Signed the Lone Worker Policy @", "00:20 Check call done at Main Gate @Harbour Tower")));

        GridView grid = a.findViewById(R.id.calendar_grid);
        // A rightward drag across the date strip must bring a cell for seven days back into the
        // grid's adapter, and the wait polls for it with indexOf.
        swipeRight(grid);
        TestBackend.idleUntil(() -> indexOf(grid, today.minusDays(7)) >= 0);
        int cell = indexOf(grid, today.minusDays(7));
        // The cell index serves as both the position and the row id of the item click, which loads
        // that day's log.
        grid.performItemClick(null, cell, cell);
        TestBackend.idleUntil(() -> rows(a).contains("09:00 Completed Fire Safety refresher training @"));
        // The chosen day's rows replace the list rather than join it, so today's 00:05 row must be
        // gone.
        assertFalse(rows(a).contains("00:05 Signed the Lone Worker Policy @"));
        // After returning to today, the same swipe must still reach the cell seven days back.
        a.findViewById(R.id.btnToday).performClick();
        swipeRight(grid);
        TestBackend.idleUntil(() -> indexOf(grid, today.minusDays(7)) >= 0);
    }

    @Test
    public void activityLogFromThePickerAndBackToToday() {
        signIn("1");
        OfficerActivity a = Robolectric.buildActivity(OfficerActivity.class).setup().get();
        TestBackend.idleUntil(() -> rows(a).contains("00:05 Signed the Lone Worker Policy @"));

        // The calendar button opens an AlertDialog with a DatePicker somewhere inside it; find
        // walks the dialog's view tree to reach it.
        a.findViewById(R.id.btnCalander).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        LocalDate day = today.minusDays(2);
        // DatePicker months are zero-based, so a date in March (month value 3) is set as 2.
        find(picker.getWindow().getDecorView(), android.widget.DatePicker.class).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // equals, not contains: two days back the log must hold exactly these two rows in this
        // order.
        TestBackend.idleUntil(() -> rows(a).equals(List.of("07:55 Booked on at Front Desk @Harbour Tower", "20:02 Booked off from Front Desk @Harbour Tower")));

        // Today must bring back today's log, recognised by its 00:05 row.
        a.findViewById(R.id.btnToday).performClick();
        TestBackend.idleUntil(() -> rows(a).contains("00:05 Signed the Lone Worker Policy @"));
    }

    @Test
    public void documentsAreGroupedViewedAndUpdated() {
        signIn("1");
        DocExpiryActivity a = Robolectric.buildActivity(DocExpiryActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        // The four rows are two section headings with one document under each, in the order the
        // next check lists them.
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals(List.of("Documents Expire Soon", "SIA Door Supervisor Licence", "Expired Documents", "First Aid at Work"), docRows(list));

        // Row 3 is the document under the expired heading; its view button opens a detail dialog
        // with its reference.
        docRow(list, 3).findViewById(R.id.docView).performClick();
        Dialog view = ShadowDialog.getLatestDialog();
        assertEquals("Licence detail", text(view.findViewById(R.id.dialogTitle)));
        assertEquals("FAW-55120", text(view.findViewById(R.id.txtRefNum)));
        view.findViewById(R.id.btnOK).performClick();

        docRow(list, 3).findViewById(R.id.docEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.txtRefNum)).setText("FAW-77001");
        // Tapping the expiry field opens a DatePickerDialog; the new date is 30 days ahead, so the
        // document stops counting as expired.
        edit.findViewById(R.id.txtExpiryDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate expiry = today.plusDays(30);
        picker.getDatePicker().updateDate(expiry.getYear(), expiry.getMonthValue() - 1, expiry.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so the picked date reaches the edit dialog before Yes
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.btnYes).performClick();

        // With the expiry 30 days out, the expired heading disappears and the document moves under
        // the expire-soon heading, leaving three rows.
        TestBackend.idleUntil(() -> docRows(list).equals(List.of("Documents Expire Soon", "SIA Door Supervisor Licence", "First Aid at Work")));
        // Qualification id 2 is the edited document on the backend, and it must now hold the new
        // expiry and reference.
        JsonObject q = TestBackend.server.find("qualifications", "id", "2");
        // date_end is stored in yyyy-MM-dd form, the same text LocalDate.toString produces.
        assertEquals(expiry.toString(), q.get("date_end").getAsString());
        assertEquals("FAW-77001", q.get("reference").getAsString());
    }

    @Test
    public void documentUpdateNeedsAReference() {
        signIn("1");
        DocExpiryActivity a = Robolectric.buildActivity(DocExpiryActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 4);
        // Row 1 is the first document, the one whose qualification id 1 is checked at the end.
        docRow(list, 1).findViewById(R.id.docEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.txtRefNum)).setText(" ");
        // A reference of a single space counts as empty, so Yes must set the required-field error
        // instead of saving.
        edit.findViewById(R.id.btnYes).performClick();
        assertEquals(a.getString(R.string.error_field_require), ((EditText) edit.findViewById(R.id.txtRefNum)).getError().toString());
        // The dialog stays open and the backend keeps its old reference, so nothing was saved.
        assertTrue(edit.isShowing());
        assertEquals("SIA-1001-7781", TestBackend.server.find("qualifications", "id", "1").get("reference").getAsString());
    }

    @Test
    public void contactsAreListedCalledAndMailed() {
        signIn("1");
        // CALL_PHONE is granted up front so that confirming the call can start the ACTION_CALL
        // intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        EmContactsActivity a = Robolectric.buildActivity(EmContactsActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        // Three contacts come back from the backend; row 1 is the one whose call and mail actions
        // are tested.
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        assertEquals("Duty Manager", text(list.getChildAt(1).findViewById(R.id.txtName)));

        list.getChildAt(1).findViewById(R.id.em_call).performClick();
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Call to 07700900200", confirm.getContentText());
        // The confirm button id comes from the SweetAlert library's own resources, not the app's.
        confirm.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so the mail check below
        // reads a different intent.
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:07700900200", call.getDataString());

        list.getChildAt(1).findViewById(R.id.em_message).performClick();
        // The mail action goes through a chooser, so the real SENDTO intent sits in the chooser's
        // EXTRA_INTENT extra.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:duty.manager@acme.example", mail.getDataString());
    }

    @Test
    public void contactsLoadErrorIsShown() {
        signIn("1");
        // Replacing the session token with one the backend refuses makes the contacts load fail,
        // and the screen must show the backend's message in a SweetAlertDialog.
        new SharedPrefUtils(RuntimeEnvironment.getApplication()).save("auth", "expired");
        Robolectric.buildActivity(EmContactsActivity.class).setup();
        // sweetText stays null until a SweetAlertDialog is the latest dialog and is showing.
        TestBackend.idleUntil(() -> "Unauthorised. Please sign in again.".equals(sweetText()));
    }

    @Test
    public void newsOpensAndIsShownRead() {
        signIn("1");
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        // Three news items are listed; item 0 is opened and its read state is followed through.
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        assertEquals("Harbour Tower access changes", text(list.getChildAt(0).findViewById(R.id.txtTitle)));

        shadowOf(list).performItemClick(0);
        Intent open = shadowOf(a).getNextStartedActivity();
        // The default of -1 tells a missing extra apart from the 0 the intent must carry.
        assertEquals(0, open.getIntExtra("read_status", -1));
        // The viewer is built from the very intent the list started.
        NewsViewerActivity viewer = Robolectric.buildActivity(NewsViewerActivity.class, open).setup().get();
        // Robolectric's WebView fetches nothing, so page downloads the loaded URL to check the
        // article text.
        String link = shadowOf((WebView) viewer.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page(link).contains("the loading bay gate is closed after 22:00"));
        // Opening the viewer must record the read on the backend for employee 1; the wait polls
        // ScheduleApi.isRead until it does.
        TestBackend.idleUntil(() -> backend.ScheduleApi.isRead(TestBackend.server, 1, "3", "3"));

        // A new NewsActivity reloads the list: the opened item now draws with the plain rounded
        // background, while item 1, never opened, keeps the gray one.
        NewsActivity again = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ListView list2 = again.findViewById(R.id.listView);
        TestBackend.idleUntil(() -> list2.getAdapter().getCount() == 3);
        shadowOf(list2).populateItems();
        assertEquals(R.drawable.shape_top_bottom_round, background(list2.getChildAt(0)));
        assertEquals(R.drawable.shape_top_bottom_round_gray, background(list2.getChildAt(1)));
    }

    @Test
    public void badgeGetsASignature() {
        signIn("1");
        IDBadgesActivity a = Robolectric.buildActivity(IDBadgesActivity.class).setup().get();
        WebView web = a.findViewById(R.id.webView);
        String link = shadowOf(web).getLastLoadedUrl();
        // The badge page is loaded during setup; its URL ends with the saved company name and
        // employee id, with the space left unencoded.
        assertTrue(link.endsWith("/webview/idbadge/Acme Security/1"));
        // runPageScript feeds the page's hidden values to the activity's callbacks; with no
        // signature on record, the signature button must be visible.
        runPageScript(a, link);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnSignature).getVisibility());

        a.findViewById(R.id.btnSignature).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        // OK on the signature pad sends the signature; the wait ends once the employee record has
        // a signature field and loading() is false.
        pad.findViewById(R.id.btnOk).performClick();
        TestBackend.idleUntil(() -> TestBackend.server.find("employees", "employee_id", "1").has("signature") && !loading());
        // Fetching the page again gives the hidden values after the upload, and these must hide
        // the button.
        runPageScript(a, link);
        assertEquals(View.GONE, a.findViewById(R.id.btnSignature).getVisibility());
    }

    @Test
    public void dashboardOpensTheScreens() {
        signIn("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idleUntil(() -> !loading());
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until it is measured and laid out; 1080 by 4000
        // pixels is tall enough for the tiles of all four routes to exist.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        String[][] routes = {{"Activity", OfficerActivity.class.getName()}, {"News", NewsActivity.class.getName()},
                {"Emergency Contacts", EmContactsActivity.class.getName()}, {"ID Badge", IDBadgesActivity.class.getName()}};
        // For each route, tapping the tile whose label matches must start exactly that activity;
        // each intent is taken off the queue, so every round sees only its own.
        for (String[] r : routes) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (text(grid.getChildAt(i).findViewById(R.id.txtButtons)).equals(r[0])) grid.getChildAt(i).findViewById(R.id.container).performClick();
            }
            assertEquals(r[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Document expiry opens from its own text view, not from a grid tile.
        TextView docs = main.findViewById(R.id.doc_expiry);
        assertEquals("Expire Documents", text(docs));
        docs.performClick();
        assertEquals(DocExpiryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers

    private static void signIn(String employeeId) {
        // Writes the preferences the screens read as a signed-in session: company name, employee
        // id, a session token the backend issues for that employee record, and the backend's
        // current time under uk_time.
        SharedPrefUtils prefs = new SharedPrefUtils(RuntimeEnvironment.getApplication());
        prefs.save("companyName", "Acme Security");
        prefs.save("employeeId", employeeId);
        prefs.save("auth", TestBackend.server.signIn(TestBackend.server.find("employees", "employee_id", employeeId)));
        prefs.save("uk_time", BackendServer.now());
    }

    /** "HH:mm description @site" per row of the activity list. */
    private static List<String> rows(OfficerActivity a) {
        ListView list = a.findViewById(R.id.activityListView);
        shadowOf(list).populateItems();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // When the location container is hidden the site is empty, so such rows end in a bare
            // @, as the 00:05 row does.
            String site = r.findViewById(R.id.locationContainer).getVisibility() == View.VISIBLE ? text(r.findViewById(R.id.activityLoc)) : "";
            out.add(text(r.findViewById(R.id.activityTime)) + " " + text(r.findViewById(R.id.activityDesc)) + " @" + site);
        }
        return out;
    }

    private static void swipeRight(View v) {
        // One horizontal drag at y 40: down at x 50, a move to 250 after 20 ms, and up at 450
        // after 40 ms, 400 pixels to the right in all.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 450, 40, 0));
    }

    /**
     * Returns the adapter position whose Date falls on day in the default time zone, or -1 if none
     * does; Calendar months are zero-based, hence the +1.
     */
    private static int indexOf(GridView grid, LocalDate day) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime((Date) grid.getAdapter().getItem(i));
            if (LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).equals(day)) return i;
        }
        return -1;
    }

    /**
     * Depth-first search of v and its descendants for the first view of the given type; returns
     * null when none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Rows exist as children only after populateItems, so i follows the adapter's order, headings
     * included.
     */
    private static View docRow(ListView list, int i) {
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    private static List<String> docRows(ListView list) {
        shadowOf(list).populateItems();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // Heading rows and document rows use different text views, so whichever of txtTitle or
            // docName the row holds is read.
            out.add(text(r.findViewById(r.findViewById(R.id.txtTitle) != null ? R.id.txtTitle : R.id.docName)));
        }
        return out;
    }

    private static int background(View row) {
        // Gives the drawable resource id the row's background was created from, read through the
        // drawable's shadow.
        return shadowOf(row.findViewById(R.id.itemContainer).getBackground()).getCreatedFromResId();
    }

    /** What the WebView does with the badge page: load it, then run the app's script reading #sign_exsist and #front_b_Color. */
    private static void runPageScript(IDBadgesActivity a, String link) {
        String html = page(link);
        a.backColor(hidden(html, "front_b_Color"));
        a.processHTML(hidden(html, "sign_exsist"));
        TestBackend.idleUntil(() -> true);
    }

    private static String hidden(String html, String id) {
        // Expects id and value as adjacent double-quoted attributes in that order; if no match is
        // found, the test fails with the id as its message.
        Matcher m = Pattern.compile("id=\"" + id + "\" value=\"([^\"]*)\"").matcher(html);
        assertTrue(id, m.find());
        return m.group(1);
    }

    /** The page at link, fetched from the stand-in as the WebView would (host rewritten). */
    private static String page(String link) {
        try (InputStream in = new URL(link.replaceFirst("^https?://[^/]+", System.getProperty("ireports.server")).replace(" ", "%20")).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A failed fetch fails the test, with the IO error as the cause.
            throw new AssertionError(e);
        }
    }


    private static String sweetText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is a SweetAlertDialog that is still showing, so
        // polls can wait for the alert to appear.
        return d instanceof SweetAlertDialog && d.isShowing() ? ((SweetAlertDialog) d).getContentText() : null;
    }

    private static String text(View v) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }
}
