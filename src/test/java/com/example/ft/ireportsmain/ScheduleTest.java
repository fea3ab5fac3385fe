/*
 * Robolectric tests drive the schedule screen against the in-memory TestBackend, covering the day
 * list, the month calendar, confirming and rejecting shifts, check-call listings, vacant shift
 * allocation and the paged notification list. Each test signs in an employee by writing
 * preferences and opens a screen through the helpers. It then waits with TestBackend.idleUntil
 * until the screen has loaded before clicking or asserting. Many checks read the backend rows the
 * requests changed, not only what the views show. ScheduleActivity and ScheduleAdapter keep static
 * state that outlives one test, so setUp resets it each time.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.NotificationActivity;
import com.example.ft.ireportsmain.activities.ScheduleActivity;
import com.example.ft.ireportsmain.activities.VacantShiftActivity;
import com.example.ft.ireportsmain.adapters.ScheduleAdapter;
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

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * The static calendar, month list and adapter selection are reset here because they outlive
     * the activity and would leak one test's month or selected row into the next.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        ScheduleActivity.cal = Calendar.getInstance(Locale.ENGLISH);
        ScheduleActivity.scheduleMonthsArrayList.clear();
        ScheduleAdapter.selectedItem = -1;
    }

    @Test
    public void dayShowsTheDutiesOfToday() {
        signIn("2");
        ScheduleActivity a = openSchedule(null);
        assertEquals(List.of("Riverside Mall"), sites(a));
        assertEquals("505", a.scheduleTodayArrayList.get(0).getPost_scheduling_id());
        // The map-type click is only exercised; the test passes if it does not throw.
        a.findViewById(R.id.mapType).performClick();
    }

    @Test
    public void calendarMovesBetweenMonthsAndOpensADay() {
        signIn("2");
        ScheduleActivity a = openSchedule(null);
        openCalendar(a);
        GridView grid = a.findViewById(R.id.calendar_grid);
        // The month grid has 42 cells, six weeks of seven days, whatever the month.
        assertEquals(42, grid.getAdapter().getCount());

        a.findViewById(R.id.calendarNext).performClick();
        // Moving to the next month empties the month list while the new month's duties load, which
        // ends once loading stops.
        TestBackend.idleUntil(() -> ScheduleActivity.scheduleMonthsArrayList.isEmpty() && !loading());
        assertEquals(new java.text.SimpleDateFormat("MMMM - yyyy").format(ScheduleActivity.cal.getTime()), text(a, R.id.calendarMonth));

        a.findViewById(R.id.calendarMonth).performClick();
        int[] months = {R.id.jan, R.id.feb, R.id.mar, R.id.apr, R.id.may, R.id.jun, R.id.jul, R.id.aug, R.id.sep, R.id.oct, R.id.nov, R.id.dec};
        Dialog picker = ShadowDialog.getLatestDialog();
        LocalDate today = LocalDate.now();
        // Only in December has the next-month step crossed into the next year, so the picker is
        // moved back one year before today's month is picked.
        if (today.getMonthValue() == 12) picker.findViewById(R.id.pre).performClick();
        picker.findViewById(months[today.getMonthValue() - 1]).performClick();
        picker.findViewById(R.id.ok).performClick();
        // Waits until the picked month has been loaded into the month list and the loading dialog
        // is gone.
        TestBackend.idleUntil(() -> ScheduleActivity.scheduleMonthsArrayList.size() == 1 && !loading());

        int cell = 0;
        while (!sameDay((Date) grid.getAdapter().getItem(cell), today)) cell++;
        // Clicking today's cell loads that day's duties and returns from the calendar to the day
        // list, which is why the header reads the schedule title again.
        grid.performItemClick(null, cell, cell);
        TestBackend.idleUntil(() -> a.scheduleTodayArrayList.size() == 1);
        assertEquals(List.of("Riverside Mall"), sites(a));
        assertEquals(a.getString(R.string.schedule), text(a, R.id.headerText));

        // from the 31st, picking February shows February, not the 3rd of March
        openCalendar(a);
        // 2027 is not a leap year, so a plain month change from 31 January would roll the three
        // missing days over into March.
        ScheduleActivity.cal.set(2027, Calendar.JANUARY, 31);
        a.findViewById(R.id.calendarMonth).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.feb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestBackend.idleUntil(() -> !loading());
        assertEquals("February - 2027", text(a, R.id.calendarMonth));
    }

    @Test
    public void aCheckPointWithoutCoordinatesIsToldAndTheCalendarStillShowsItsMonth() {
        signIn("2");
        ScheduleActivity a = openSchedule(null);
        openCalendar(a);
        // Every QR point of the site of duty 505 gets an empty latitude, so any later request that
        // includes that site's check points cannot read coordinates.
        JsonObject site = TestBackend.server.find("sites", "id", duty("505").get("site_id").getAsString());
        for (JsonElement qr : site.getAsJsonArray("qr_points")) qr.getAsJsonObject().addProperty("latitude", "");

        a.findViewById(R.id.calendarNext).performClick();
        TestBackend.idleUntil(() -> !loading());
        a.findViewById(R.id.calendarPre).performClick();
        // The way back to the current month is what fails, and the test waits for the generic
        // error text in a showing SweetAlert dialog.
        TestBackend.idleUntil(() -> a.getString(R.string.requestWentWrong).equals(sweetText()));
        // The grid still has its 42 cells after the failure.
        assertEquals(42, ((GridView) a.findViewById(R.id.calendar_grid)).getAdapter().getCount());

        // Today must still load after the error; the test passes once loading ends without a
        // throw.
        a.findViewById(R.id.btnToday).performClick();
        TestBackend.idleUntil(() -> !loading());
    }

    @Test
    public void calendarLeftWhileItsMonthLoadsIsNotFilled() {
        signIn("2");
        ScheduleActivity a = openSchedule(null);
        openCalendar(a);
        a.findViewById(R.id.calendarNext).performClick();
        // The calendar is popped while the next month is still loading, so the reply arrives with
        // no calendar on screen; the test passes if nothing throws.
        a.getSupportFragmentManager().popBackStackImmediate();
        TestBackend.idleUntil(() -> !loading());
    }

    @Test
    public void confirmOneShift() {
        // Employee 1 has duties 503 and 506 on the same day, so one confirmation must leave the
        // other unconfirmed.
        signIn("1");
        ScheduleActivity a = openSchedule(day("503"));
        row(a, 0).findViewById(R.id.btnConfirm).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Waits for the success text, then checks that only 503's status_confirm was set to 1 on
        // the server.
        TestBackend.idleUntil(() -> "Shift confirmed successfully.".equals(sweetText()));
        assertEquals("1", duty("503").get("status_confirm").getAsString());
        assertEquals("0", duty("506").get("status_confirm").getAsString());

        a.findViewById(R.id.btnToday).performClick();
        // After returning to today the list must hold two duties again, and the confirmed one
        // shows its status text instead of a checkbox.
        TestBackend.idleUntil(() -> a.scheduleTodayArrayList.size() == 2 && !loading());
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.availibityStatusMessage).getVisibility());
        assertEquals("Availability confirmed", text(row(a, 0), R.id.availibityStatusMessage));
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.checkBox).getVisibility());
        // Confirming also adds a notification row for the duty on the server.
        assertTrue(notified("503", "Shift confirmed"));
    }

    @Test
    public void confirmSeveralShifts() {
        signIn("1");
        ScheduleActivity a = openSchedule(day("503"));
        a.findViewById(R.id.btnConfirmAll).performClick();
        // Confirming with nothing checked only shows a toast and sends nothing.
        assertEquals("Please select Checkboxes", ShadowToast.getTextOfLatestToast());

        assertEquals(View.VISIBLE, a.findViewById(R.id.selectAllCont).getVisibility());
        // Select all checks every row, so one confirm sets status_confirm on both 503 and 506, and
        // the select-all bar is then hidden.
        a.findViewById(R.id.selectAllCheckBox).performClick();
        a.findViewById(R.id.btnConfirmAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        TestBackend.idleUntil(() -> "Shift confirmed successfully.".equals(sweetText()));
        assertEquals("1", duty("503").get("status_confirm").getAsString());
        assertEquals("1", duty("506").get("status_confirm").getAsString());
        assertEquals(View.GONE, a.findViewById(R.id.selectAllCont).getVisibility());
    }

    @Test
    public void rejectOneShiftNeedsADescription() {
        signIn("1");
        ScheduleActivity a = openSchedule(day("503"));
        row(a, 0).findViewById(R.id.btnReject).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        // Pressing OK with an empty description sets a required-field error on the text box and
        // sends nothing.
        reject.findViewById(R.id.btnOK).performClick();
        EditText detail = reject.findViewById(R.id.dialogDetail);
        assertEquals(a.getString(R.string.error_field_require), String.valueOf(detail.getError()));

        detail.setText("Family emergency");
        reject.findViewById(R.id.btnOK).performClick();
        TestBackend.idleUntil(() -> "Shift rejected successfully.".equals(sweetText()));
        // A rejected duty is unassigned by setting employee_id to 0, and the reason is stored in a
        // duty_rejections row.
        assertEquals(0, duty("503").get("employee_id").getAsInt());
        assertEquals("Family emergency", TestBackend.server.find("duty_rejections", "post_scheduling_id", "503").get("description").getAsString());
        // The rejected duty leaves the day list at once, and reloading from today shows the same
        // single site.
        assertEquals(List.of("Camden Depot"), sites(a));

        a.findViewById(R.id.btnToday).performClick();
        TestBackend.idleUntil(() -> !loading());
        assertEquals(List.of("Camden Depot"), sites(a));
    }

    @Test
    public void rejectSeveralShifts() {
        signIn("1");
        ScheduleActivity a = openSchedule(day("503"));
        // Checking the two rows selects both of the day's duties for one rejection request.
        row(a, 0).findViewById(R.id.checkBox).performClick();
        row(a, 1).findViewById(R.id.checkBox).performClick();
        a.findViewById(R.id.btnRejectAll).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        ((EditText) reject.findViewById(R.id.dialogDetail)).setText("On leave");
        // 503 was booked on meanwhile, so only 506 is rejected and leaves the day
        duty("503").addProperty("time_start_actual", BackendServer.now());
        reject.findViewById(R.id.btnOK).performClick();
        TestBackend.idleUntil(() -> a.scheduleTodayArrayList.size() == 1 && !loading());
        assertEquals("503", a.scheduleTodayArrayList.get(0).getPost_scheduling_id());
        assertEquals(1, duty("503").get("employee_id").getAsInt());
        assertEquals(0, duty("506").get("employee_id").getAsInt());
    }

    @Test
    public void checkCallListingOfADuty() {
        signIn("1");
        ScheduleActivity a = openSchedule(day("503"));
        row(a, 0).findViewById(R.id.checkCalls).performClick();
        // Opening check calls adds its list to the screen only after the duty's data returns, so
        // the view may be missing until then.
        TestBackend.idleUntil(() -> a.findViewById(R.id.recyclerViewCheckCalls) != null);
        RecyclerView calls = a.findViewById(R.id.recyclerViewCheckCalls);
        // A RecyclerView under Robolectric creates no child rows until it is measured and laid
        // out; the 10000-pixel height leaves room for every row.
        calls.measure(0, 0);
        calls.layout(0, 0, 1000, 10000);
        // 08:00-16:00, book-on/off windows of 15 min, a check call every hour from 09:00 to 15:00
        assertEquals(9, calls.getAdapter().getItemCount());
        assertEquals("BOOK ON - 08:00", text(calls.getChildAt(0), R.id.checkCallsHeadings));
        assertEquals("CHK 1 - 09:00", text(calls.getChildAt(1), R.id.checkCallsHeadings));
        assertEquals(a.getString(R.string.check_calls), text(a, R.id.headerText));
    }

    @Test
    public void vacantShiftIsReadThenAllocated() {
        signIn("1");
        VacantShiftActivity v = Robolectric.buildActivity(VacantShiftActivity.class).setup().get();
        ListView list = v.findViewById(R.id.vacantShiftListView);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 2);
        // populateItems makes the ListView create its child views so rows can be read and clicked.
        shadowOf(list).populateItems();
        assertEquals("0830 - 1745", text(list.getChildAt(1), R.id.shiftTime));

        list.getChildAt(0).findViewById(R.id.shiftApply).performClick();
        Dialog apply = ShadowDialog.getLatestDialog();
        // Opening the apply dialog marks notification 507 read on the server before OK is pressed.
        TestBackend.idleUntil(() -> TestBackend.server.find("read_marks", "notification_id", "507") != null);
        apply.findViewById(R.id.btnOK).performClick();
        TestBackend.idleUntil(() -> "Shift allocated successfully.".equals(sweetText()));
        // The allocated shift leaves the vacant list, is given to employee 1, and then appears on
        // that day's schedule.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, duty("507").get("employee_id").getAsInt());
        assertTrue(notified("507", "Shift allocated"));

        ScheduleActivity a = openSchedule(day("507"));
        assertEquals("507", a.scheduleTodayArrayList.get(0).getPost_scheduling_id());
    }

    @Test
    public void shiftTakenMeanwhileIsRefused() {
        signIn("1");
        VacantShiftActivity v = Robolectric.buildActivity(VacantShiftActivity.class).setup().get();
        ListView list = v.findViewById(R.id.vacantShiftListView);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 2);
        // Another employee takes 507 after the list has loaded, so the apply is refused, both
        // shifts stay listed and 507 keeps employee 2.
        duty("507").addProperty("employee_id", 2);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.shiftApply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        TestBackend.idleUntil(() -> "This shift is no longer available.".equals(sweetText()));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, duty("507").get("employee_id").getAsInt());
    }

    @Test
    public void notificationsArePagedAndOpenTheirDuty() {
        signIn("1");
        // Ten copies of notification 1 get ids 10 to 19 and 2020 dates whose seconds run from 0 to
        // 9, enough extra rows to fill more than one page.
        for (int i = 0; i < 10; i++) {
            JsonObject n = TestBackend.server.find("notifications", "id", "1").deepCopy();
            n.addProperty("id", 10 + i);
            n.addProperty("date_added", "2020-01-01 10:00:0" + i);
            TestBackend.server.list("notifications").add(n);
        }
        NotificationActivity n = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ListView list = n.findViewById(R.id.vacantShiftListView);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 10);
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // Reporting the last of 10 loaded rows as visible and then an idle scroll state asks for
        // the next page, which grows the list from 10 to 12.
        scroll.onScroll(list, 0, 10, 10);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 12);

        shadowOf(list).populateItems();
        assertEquals("Shift changed", text(list.getChildAt(0), R.id.title));
        list.getChildAt(0).performClick();
        // Tapping the first row, which is notification 2, starts the schedule for its duty 502 and
        // marks that notification read on the server.
        Intent open = shadowOf(n).getNextStartedActivity();
        assertEquals("502", open.getStringExtra("post_sch_id"));
        ScheduleActivity a = Robolectric.buildActivity(ScheduleActivity.class, open).setup().get();
        TestBackend.idleUntil(() -> !a.scheduleTodayArrayList.isEmpty());
        assertEquals("502", a.scheduleTodayArrayList.get(0).getPost_scheduling_id());
        assertEquals(1, TestBackend.server.find("notifications", "id", "2").get("read_status").getAsInt());
    }

    // ---- helpers

    private static void signIn(String employeeId) {
        // Only the preferences the tested screens read are written here, with a token from the
        // backend for the chosen employee.
        SharedPrefUtils prefs = new SharedPrefUtils(RuntimeEnvironment.getApplication());
        prefs.save("companyName", "Acme Security");
        prefs.save("employeeId", employeeId);
        prefs.save("auth", TestBackend.server.signIn(TestBackend.server.find("employees", "employee_id", employeeId)));
        prefs.save("uk_time", BackendServer.now());
    }

    /** The schedule as the dashboard opens it, or for a day (dd-MM-yyyy) as a push does. */
    private static ScheduleActivity openSchedule(String day) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class);
        if (day != null) i.putExtra("time", day);
        ScheduleActivity a = Robolectric.buildActivity(ScheduleActivity.class, i).setup().get();
        TestBackend.idleUntil(() -> !loading() && ((ListView) a.findViewById(R.id.scheduleListView)).getAdapter().getCount() > 0);
        return a;
    }

    /** The calendar of the month, as the calendar button opens it. */
    private static void openCalendar(ScheduleActivity a) {
        // The calendar fragment is added to the screen only after its month loads, so its grid may
        // be missing until then.
        a.findViewById(R.id.layoutCalendar).performClick();
        TestBackend.idleUntil(() -> a.findViewById(R.id.calendar_grid) != null);
    }

    private static String day(String dutyId) {
        // Turns the duty's ISO date into the dd-MM-yyyy form the "time" extra uses, so 2027-01-31
        // becomes 31-01-2027.
        return LocalDate.parse(duty(dutyId).get("date_duty").getAsString()).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    private static JsonObject duty(String id) {
        return TestBackend.server.find("duties", "post_scheduling_id", id);
    }

    /**
     * Scans every server notification for one that matches both the duty id and the title.
     */
    private static boolean notified(String dutyId, String title) {
        for (JsonElement e : TestBackend.server.list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("post_scheduling_id").getAsString().equals(dutyId) && n.get("title").getAsString().equals(title)) return true;
        }
        return false;
    }

    private static View row(ScheduleActivity a, int i) {
        ListView list = a.findViewById(R.id.scheduleListView);
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    private static List<String> sites(ScheduleActivity a) {
        ListView list = a.findViewById(R.id.scheduleListView);
        shadowOf(list).populateItems();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), R.id.siteName));
        return out;
    }


    /**
     * Returns null unless the latest dialog is a showing SweetAlertDialog, so idleUntil keeps
     * waiting while a loader or no dialog is up.
     */
    private static String sweetText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof SweetAlertDialog && d.isShowing() ? ((SweetAlertDialog) d).getContentText() : null;
    }

    private static boolean sameDay(Date d, LocalDate day) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Calendar months count from 0, so 1 is added before comparing with LocalDate's month.
        return c.get(Calendar.YEAR) == day.getYear() && c.get(Calendar.MONTH) + 1 == day.getMonthValue() && c.get(Calendar.DAY_OF_MONTH) == day.getDayOfMonth();
    }

}
