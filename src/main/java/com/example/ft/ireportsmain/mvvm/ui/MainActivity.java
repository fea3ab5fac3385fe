/*
 * Drives the guard dashboard. onCreate styles the screen from the theme colours, fills the profile
 * from SharedPrefUtils, builds an off-duty button grid and calls loadSchedule. The guardschedule
 * reply arrives in onResponse, which stores every schedule through MainViewModel, picks the duty
 * on now, derives its check call times and book-on state, and rebuilds the grid with setButtons.
 * duty, checkCalls, ukTime and scheduleCount are written only by onResponse and read by setButtons
 * and handleClickItem; the static lists and positions are read by other screens. A local notify
 * broadcast reloads the schedule, and regained connectivity schedules SyncService as a job.
 */
package com.example.ft.ireportsmain.mvvm.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.CheckCallsActivity;
import com.example.ft.ireportsmain.activities.DocExpiryActivity;
import com.example.ft.ireportsmain.activities.EmContactsActivity;
import com.example.ft.ireportsmain.activities.OfficerActivity;
import com.example.ft.ireportsmain.activities.idBadges.IDBadgesActivity;
import com.example.ft.ireportsmain.activities.news.NewsActivity;
import com.example.ft.ireportsmain.activities.LoginActivity;
import com.example.ft.ireportsmain.activities.PatrolActivity;
import com.example.ft.ireportsmain.activities.NotificationActivity;
import com.example.ft.ireportsmain.activities.ScheduleActivity;
import com.example.ft.ireportsmain.activities.VacantShiftActivity;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentActivity;
import com.example.ft.ireportsmain.activities.surveyForm.SurveyFormListingActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.BookNewVehicleActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.VehicleUnBlockActivity;
import com.example.ft.ireportsmain.activities.forms.FormsActivity;
import com.example.ft.ireportsmain.activities.forms.SupportFormActivity;
import com.example.ft.ireportsmain.activities.chatModule.ChatListingActivity;
import com.example.ft.ireportsmain.adapters.MainAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityMainBinding;
import com.example.ft.ireportsmain.databinding.ContentMainBinding;
import com.example.ft.ireportsmain.models.MainScreenBtnModel;
import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.data.models.Checkcalls;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.ScheduleData;
import com.example.ft.ireportsmain.mvvm.data.models.ScheduleRelations;
import com.example.ft.ireportsmain.mvvm.data.models.Schedules;
import com.example.ft.ireportsmain.mvvm.interfaces.ConnectionChange;
import com.example.ft.ireportsmain.mvvm.receivers.ConnectivityChangeReceiver;
import com.example.ft.ireportsmain.mvvm.services.SyncService;
import com.example.ft.ireportsmain.mvvm.ui.viewModels.MainViewModel;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dashboard: the day's duties from guardschedule (kept in Room for offline patrols), the
 * profile and the button grid. MainAdapter routes a tap back here by the button's label.
 */
public class MainActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler, ConnectionChange {

    // check points of the duty on now, read by CheckCallsActivity
    public static ArrayList<CheckPoints> checkPointsLists = new ArrayList<>();
    // positions MainAdapter greys; -1 when nothing is greyed
    public static int bookOnOff = -1, petrol = -1, vehicle = -1;

    /**
     * A fixed job id, so scheduling again on each reconnect replaces the pending sync job instead
     * of queueing another one.
     */
    private static final int SYNC_JOB_ID = 1001;
    private ActivityMainBinding binding;
    private ContentMainBinding content;
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;
    private MainViewModel viewModel;
    /**
     * Shared with MainAdapter by reference; setButtons clears and refills this same list, and
     * reassigning it would leave the adapter showing the old one.
     */
    private ArrayList<MainScreenBtnModel> btnList = new ArrayList<>();
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired or
     * Android reports a leaked receiver.
     */
    private ConnectivityChangeReceiver connectivityReceiver = new ConnectivityChangeReceiver();
    private BroadcastReceiver notifyReceiver;
    // the duty on now (first counted duty with status 2), or null
    private Schedules duty;
    /**
     * Check call times of the duty on now, rebuilt by onResponse; its size is the Check Calls
     * badge.
     */
    private ArrayList<String> checkCalls = new ArrayList<>();
    private String ukTime;
    /**
     * Count of all schedules in the last reply, on duty or not, shown on the Schedule button.
     */
    private int scheduleCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The included content layout holds the toolbar, profile and grid, so most views are
        // reached through it rather than through binding.
        content = binding.appBarMain.contentMain;
        prefUtils = new SharedPrefUtils(this);
        sweetDialog = new SweetDialog();
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        String themeColor = Utils.getThemeColor(this);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(themeColor));
        }
        binding.setDrawerBackClr(themeColor);
        binding.navHeader.setNavColor(Utils.getThemeColor2(this));
        content.setTintClr(themeColor);
        content.toolBar.setBackColor(themeColor);

        binding.navHeader.navName.setText(prefUtils.get("employeeName"));
        binding.navHeader.btnSignOut.setOnClickListener(v -> signOut());
        content.guadName.setText(prefUtils.get("employeeName"));
        content.guardDesignation.setText(prefUtils.get("officerType"));
        Glide.with(this).load(prefUtils.get("employeeProfileImage")).into(content.profileImage);
        Glide.with(this).load(prefUtils.get("company_logo"))
                .placeholder(R.drawable.logo).into(content.toolBar.logo);

        content.toolBar.btnToggle.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        content.toolBar.btnNotificationBell.setOnClickListener(v -> handleClickItem(getString(R.string.notification)));
        content.docExpiry.setText(R.string.docExpiry);
        content.docExpiry.setOnClickListener(v -> handleClickItem(getString(R.string.docExpiry)));

        content.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        content.recyclerView.setAdapter(new MainAdapter(this, btnList));
        // Built before any reply arrives: duty is null, so the first grid greys Book On, Patrol
        // and Vehicle check until onResponse finds a duty.
        setButtons(0);

        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Any local notify broadcast triggers a full reload, which rebuilds duty, check calls and
        // the grid.
        notifyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadSchedule();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(notifyReceiver,
                new IntentFilter("com.example.ft.ireportsmain.notify"));

        loadSchedule();
    }

    private void loadSchedule() {
        // Offline, no request is sent and the grid stays as last built, which is off-duty on a
        // first launch.
        if (!AppController.isInternetWorking()) {
            sweetDialog.warningDialog(this, "Oops", "No Network Available.");
            return;
        }
        sweetDialog.showLoadingDialog(this);
        // The tag tells onResponse and onError which request answered; no parameters are sent.
        new CommonApiCall(this, "https://ops.company.example/appapi/guardschedule", new HashMap<>(), "guardSchedule").Call();
    }

    /**
     * Rebuilds the button grid for the duty on now; alertCount goes on Notifications and the bell.
     */
    private void setButtons(int alertCount) {
        String clr = Utils.getThemeColor(this);
        boolean onDuty = duty != null;
        btnList.clear();
        // Label follows the book_on_status int: 1 shows Book Off, and any other value, including
        // the default 0, shows Book On.
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon,
                prefUtils.getInt("book_on_status", 0) == 1 ? "Book Off" : "Book On", 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.schedule), scheduleCount, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.check_calls), checkCalls.size(), clr));
        // Badge is the duty's patrol point count, or 0 when off duty or when the duty has no point
        // list.
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.patrol),
                onDuty && duty.getPatrolPoints() != null ? duty.getPatrolPoints().size() : 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.forms), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.activity), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.notification), alertCount, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.news), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.emContacts), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.id_badge), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.sgs_survey), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.support), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.chats), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.OpenIncident), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.vacantShift), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.vehicle_chk), 0, clr));
        btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.vehicleUnblock), 0, clr));
        // an incident alert goes with the duty on now
        if (onDuty) btnList.add(new MainScreenBtnModel(R.drawable.main_btn_icon, getString(R.string.incidentReport), 0, clr));

        // no duty now: nothing to book on to, patrol or check a vehicle for
        bookOnOff = onDuty ? -1 : 0;
        // -1 only when on duty with a nonzero patrol count; otherwise it is the Patrol index, 3 as
        // built above. For example, a duty whose getPatrol() is 0 still greys position 3.
        petrol = onDuty && duty.getPatrol() != 0 ? -1 : position(getString(R.string.patrol));
        // Off duty, this greys the Vehicle check index, which is 15 in the list above; on duty,
        // nothing is greyed.
        vehicle = onDuty ? -1 : position(getString(R.string.vehicle_chk));
        // Notified only after both the list and the static positions are set, since MainAdapter
        // reads both when it rebinds.
        content.recyclerView.getAdapter().notifyDataSetChanged();

        content.toolBar.txtScheduleCount.setText(String.valueOf(alertCount));
        // The bell badge is hidden at zero alerts.
        content.toolBar.txtScheduleCount.setVisibility(alertCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Linear search by label, returning -1 when absent; labels come from the same getString calls
     * as setButtons, so they match in any locale.
     */
    private int position(String btnName) {
        for (int i = 0; i < btnList.size(); i++) {
            if (btnList.get(i).getBtnName().equals(btnName)) return i;
        }
        return -1;
    }

    /**
     * Routes a dashboard button by its label.
     */
    public void handleClickItem(String btnName) {
        // Each if is checked independently, so a later matching branch would replace an earlier
        // intent. When nothing matches, or a guard such as duty != null fails, intent stays null
        // and nothing opens.
        Intent intent = null;
        if (btnName.equals(getString(R.string.schedule))) intent = new Intent(this, ScheduleActivity.class);
        if (btnName.equals(getString(R.string.vacantShift))) intent = new Intent(this, VacantShiftActivity.class);
        if (btnName.equals(getString(R.string.notification))) intent = new Intent(this, NotificationActivity.class);
        // Check calls need a duty on now. All duty values travel as strings, and the time list is
        // copied into a new list for the extra.
        if (btnName.equals(getString(R.string.check_calls)) && duty != null) {
            intent = new Intent(this, CheckCallsActivity.class);
            intent.putExtra("ukTime", ukTime);
            intent.putExtra("chkBefore", String.valueOf(duty.getCheckcallBefore()));
            intent.putExtra("chkAfter", String.valueOf(duty.getCheckcallAfter()));
            intent.putExtra("post_type", String.valueOf(duty.getPostType()));
            intent.putExtra("distance", String.valueOf(duty.getDistance()));
            intent.putExtra("post_scheduling_id", String.valueOf(duty.getPostSchedulingId()));
            intent.putExtra("post_id", String.valueOf(duty.getPostId()));
            intent.putStringArrayListExtra("checkCalls", new ArrayList<>(checkCalls));
        }
        // Patrol also needs a nonzero patrol count, matching the greying rule in setButtons.
        if (btnName.equals(getString(R.string.patrol)) && duty != null && duty.getPatrol() != 0) {
            intent = new Intent(this, PatrolActivity.class);
            intent.putExtra("distance", String.valueOf(duty.getDistance()));
            intent.putExtra("patrolCount", String.valueOf(duty.getPatrol()));
            intent.putExtra("postSchId", String.valueOf(duty.getPostSchedulingId()));
        }
        if (btnName.equals(getString(R.string.activity))) intent = new Intent(this, OfficerActivity.class);
        if (btnName.equals(getString(R.string.docExpiry))) intent = new Intent(this, DocExpiryActivity.class);
        if (btnName.equals(getString(R.string.emContacts))) intent = new Intent(this, EmContactsActivity.class);
        if (btnName.equals(getString(R.string.news))) intent = new Intent(this, NewsActivity.class);
        if (btnName.equals(getString(R.string.id_badge))) intent = new Intent(this, IDBadgesActivity.class);
        if (btnName.equals(getString(R.string.OpenIncident))) intent = new Intent(this, OpenIncidentActivity.class);
        if (btnName.equals(getString(R.string.sgs_survey))) intent = new Intent(this, SurveyFormListingActivity.class);
        if (btnName.equals(getString(R.string.forms))) intent = new Intent(this, FormsActivity.class).putExtra("goTo", "form");
        // Vehicle check opens the registration dialog instead of building an intent, and only when
        // a duty is on.
        if (btnName.equals(getString(R.string.vehicle_chk)) && duty != null) askVehicleReg();
        if (btnName.equals(getString(R.string.support))) intent = new Intent(this, SupportFormActivity.class);
        if (btnName.equals(getString(R.string.chats))) intent = new Intent(this, ChatListingActivity.class);
        if (btnName.equals(getString(R.string.vehicleUnblock))) intent = new Intent(this, VehicleUnBlockActivity.class);
        // Post id, schedule id and duty date are saved to preferences before SupportFormActivity
        // opens in incident mode.
        if (btnName.equals(getString(R.string.incidentReport)) && duty != null) {
            prefUtils.save(Constant.POST_ID, String.valueOf(duty.getPostId()));
            prefUtils.save(Constant.POST_SCHEDULING_ID, String.valueOf(duty.getPostSchedulingId()));
            prefUtils.save(Constant.SCHEDULE_DATE_DUTY, duty.getDateDuty());
            intent = new Intent(this, SupportFormActivity.class).putExtra("from", "Incident");
        }
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    /**
     * The gate flow reads the booked vehicle's registration from VC_VEHICLE_REG, so it is asked
     * for before the booking screen opens.
     */
    private void askVehicleReg() {
        EditText editReg = new EditText(this);
        editReg.setHint("Vehicle Registration");
        // The positive button gets a null listener here and its real one after show(), because the
        // buttons only exist once shown and the default handler would dismiss the dialog even on
        // empty input.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.vehicle_chk).setView(editReg)
                .setPositiveButton("Next", null).setNegativeButton("Cancel", null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty and keeps the dialog open
            // with an error.
            String reg = editReg.getText().toString().trim();
            if (reg.isEmpty()) {
                editReg.setError("Vehicle Registration is Required.");
                return;
            }
            prefUtils.save(Constant.VC_VEHICLE_REG, reg);
            dialog.dismiss();
            startActivity(new Intent(this, BookNewVehicleActivity.class));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        });
    }

    private void signOut() {
        // The sign-out flag is saved before the stored duties are removed.
        prefUtils.save("sign_out", "sign_out");
        // All five local tables are emptied, so none of this guard's duties, calls, points or
        // questions remain for the next login.
        viewModel.deleteAllSchedules();
        viewModel.deleteAllCheckCalls();
        viewModel.deleteAllCheckPoints();
        viewModel.deleteAllPatrolPoints();
        viewModel.deleteAllPatrolQs();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK drops the dashboard and its back stack, so Back from login
        // cannot return here; finish() ends this instance too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResponse(String response, String tag) {
        // The loading dialog is closed before the tag check, so it is dismissed whatever the tag.
        sweetDialog.dismissLoadingDialog();
        if (!tag.equalsIgnoreCase("guardSchedule")) return;
        try {
            JSONObject object = new JSONObject(response);
            // Only the data object is handed to Gson; a missing data key throws JSONException
            // before the resets below, leaving the previous state untouched.
            ScheduleData data = new Gson().fromJson(object.getJSONObject("data").toString(), ScheduleData.class);
            ukTime = data.getUkTime();
            prefUtils.save("uk_time", ukTime);
            // Reset before re-deriving, so a reply with no duty on now clears the previous duty,
            // its check points and its check calls.
            duty = null;
            checkPointsLists.clear();
            checkCalls.clear();
            scheduleCount = data.getSchedules() == null ? 0 : data.getSchedules().size();
            if (data.getSchedules() != null) {
                for (Schedules schedule : data.getSchedules()) {
                    // Every schedule is stored, not only the duty, so all of them are available
                    // offline.
                    saveOffline(schedule);
                    // The first schedule in reply order with isCounted 1 and status 2 becomes the
                    // duty; later matches are still stored but ignored here.
                    if (duty == null && schedule.getIsCounted() == 1 && schedule.getStatus() == 2) {
                        duty = schedule;
                    }
                }
            }
            int bookOn = 0;
            if (duty != null) {
                if (duty.getCheckPoints() != null) checkPointsLists.addAll(duty.getCheckPoints());
                checkCalls = getCheckCalls(duty);
                // An actual start that does not begin with 0000, together with an actual end that
                // does, gives 1; any other combination gives 0.
                bookOn = !duty.getTimeStartActual().startsWith("0000") && duty.getTimeEndActual().startsWith("0000") ? 1 : 0;
            }
            // sin is cleared to null when no duty is on.
            prefUtils.save("sin", duty != null ? duty.getSin() : null);
            // an int: ChatDetailRepository reads it with getInt (booking on itself has no endpoint)
            getSharedPreferences("MiSentinelApp", MODE_PRIVATE).edit().putInt("book_on_status", bookOn).apply();
            // A missing alert count is treated as 0, which also hides the bell badge.
            setButtons(data.getAlertCount() == null ? 0 : data.getAlertCount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a duty in Room for offline patrols; its points and questions go in only once.
     */
    private void saveOffline(Schedules schedule) {
        int id = schedule.getPostSchedulingId();
        // Looks the schedule up by its id; the result is observed once to decide whether the child
        // rows are new.
        LiveData<ScheduleRelations> stored = viewModel.isScheduleExist(id);
        stored.observe(this, new Observer<ScheduleRelations>() {
            @Override
            public void onChanged(ScheduleRelations relations) {
                // Removed on the first emission, so later database changes, including the inserts
                // below, do not run this block again.
                stored.removeObserver(this);
                // The schedule row itself is written on every load, before the existence check.
                viewModel.insertSchedules(schedule);
                // A stored result means the children were written on an earlier load, so inserting
                // them again is skipped.
                if (relations != null) return;
                if (schedule.getCheckcalls() != null) {
                    // Children are stamped with the schedule id first, so they can be read back
                    // under it.
                    for (Checkcalls call : schedule.getCheckcalls()) call.setPostSchedulingId(id);
                    viewModel.insertCheckCalls(schedule.getCheckcalls());
                }
                if (schedule.getCheckPoints() != null) {
                    for (CheckPoints point : schedule.getCheckPoints()) point.setPostSchedulingId(id);
                    viewModel.insertCheckPoints(schedule.getCheckPoints());
                }
                if (schedule.getPatrolPoints() != null) {
                    ArrayList<PatrolQuestions> questions = new ArrayList<>();
                    for (PatrolPoints point : schedule.getPatrolPoints()) {
                        point.setPostSchedulingId(id);
                        // A point without questions is still stamped and inserted; it only adds
                        // nothing to the question list.
                        if (point.getPatrolQuestions() == null) continue;
                        for (PatrolQuestions question : point.getPatrolQuestions()) {
                            // Questions link to the point's server id, not its local patrolId.
                            question.setPatrolId(point.getId());
                            question.setPostSchedulingId(id);
                            questions.add(question);
                        }
                    }
                    // Points and all gathered questions go in as two batch inserts after the loop.
                    viewModel.insertPatrol(schedule.getPatrolPoints());
                    viewModel.insertPatrolQs(questions);
                }
            }
        });
    }

    @Override
    public void onError(VolleyError error, String tag) {
        sweetDialog.dismissLoadingDialog();
        // The reply body is parsed as JSON with a message field; if it is missing or unreadable,
        // the generic error below is shown instead.
        if (error.networkResponse != null) {
            try {
                JSONObject object = new JSONObject(new String(error.networkResponse.data, "utf-8"));
                sweetDialog.errorDialog(this, "Oops", object.getString("message"));
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Timeouts get their own text; any other failure without a readable body shows the generic
        // one.
        sweetDialog.errorDialog(this, "Oops", getString(error instanceof TimeoutError
                ? R.string.requestTimeout : R.string.requestWentWrong));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" of each check call of the duty: its times strictly between start plus
     * the book-on tolerance and end minus the book-off tolerance, on the weekdays flagged "1".
     */
    private ArrayList<String> getCheckCalls(Schedules duty) {
        ArrayList<String> list = new ArrayList<>();
        // No check call list gives an empty result, so the badge shows 0.
        if (duty.getCheckcalls() == null) return list;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // Minutes become milliseconds with a long multiplier, avoiding int overflow. For
            // example, start 08:00, end 16:00 and 15 minutes on each side give a window of 08:15
            // to 15:45.
            Date from = new Date(format.parse(duty.getTimeStart()).getTime() + duty.getBookonAfter() * 60000L);
            Date to = new Date(format.parse(duty.getTimeEnd()).getTime() - duty.getBookoffBefore() * 60000L);
            Calendar day = Calendar.getInstance();
            // The day cursor starts at midnight of the start date, taken from its first ten
            // characters, so an overnight duty checks both dates.
            day.setTime(format.parse(duty.getTimeStart().substring(0, 10) + " 00:00:00"));
            // One pass per calendar day until midnight reaches the window end; for 22:00 to 06:00
            // with no tolerances, the start date and the next date are scanned.
            while (day.getTime().before(to)) {
                String date = Utils.getStringDate("yyyy-MM-dd", day.getTime());
                for (Checkcalls call : duty.getCheckcalls()) {
                    String[] flags = {call.getSunCheck(), call.getMonCheck(), call.getTueCheck(), call.getWedCheck(),
                            call.getThuCheck(), call.getFriCheck(), call.getSatCheck()};
                    // The interval is joined to the day and parsed with the same pattern, so it
                    // must be HH:mm:ss; a failure stops the scan and returns the calls found so
                    // far.
                    Date time = format.parse(date + " " + call.getTimeInterval());
                    // Bounds are strict, so a call at exactly 08:15 in the example above is left
                    // out. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one
                    // indexes the flags in Sunday-first order.
                    if (time.after(from) && time.before(to) && "1".equals(flags[day.get(Calendar.DAY_OF_WEEK) - 1])) {
                        list.add(date + " " + call.getTimeInterval());
                    }
                }
                day.add(Calendar.DATE, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onConnectionChange(boolean isConnected) {
        // Only a reconnect schedules a sync; the network constraint lets the job wait until any
        // network is usable.
        if (isConnected) {
            JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            scheduler.schedule(new JobInfo.Builder(SYNC_JOB_ID, new ComponentName(this, SyncService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before leaving the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Both receivers registered in onCreate are released here, matching their registration.
        unregisterReceiver(connectivityReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }
}
