/*
 * Fetches a month of schedule rows from the getschedule endpoint and shows the rows for one chosen
 * day in a list, with that day's checkpoints drawn on a Google Map. onCreate sends the first
 * request, and onResponse parses every row into the static scheduleMonthsArrayList. Rows whose
 * date_duty equals currentTime are also copied into scheduleTodayArrayList, and their month
 * indexes go into scheduleMonthsPosition. When CalenderFragment picks a date, viewSchedule
 * refilters the same month list without a new request. Confirm and reject send one request per
 * row, and their replies update both lists. onMapReady draws from checkPointsLatLng and qrName,
 * which every filler keeps index-aligned.
 */
package com.example.ft.ireportsmain.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.ScheduleAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityScheduleBinding;
import com.example.ft.ireportsmain.databinding.RejectDetailDialogBinding;
import com.example.ft.ireportsmain.databinding.ShiftApplyDialogBinding;
import com.example.ft.ireportsmain.fragments.CalenderFragment;
import com.example.ft.ireportsmain.fragments.CheckCallsListingFragment;
import com.example.ft.ireportsmain.models.Schedule;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler, OnMapReadyCallback,
        CalenderFragment.viewSchedule {
    /**
     * Static, so it outlives one activity instance. It is filled only by the getschedule branch of
     * onResponse, is the source viewSchedule filters from, and is emptied by the Today button and
     * onDestroy.
     */
    public static ArrayList<Schedule> scheduleMonthsArrayList = new ArrayList<>();
    /**
     * Within this class it is only reset by the Today button and set to null in onDestroy.
     */
    public static Calendar cal = Calendar.getInstance(Locale.ENGLISH);
    /**
     * Holds CommonApiCall's simple name, so log lines written here appear under that class name.
     */
    public static final String TAG = CommonApiCall.class.getSimpleName();
    /**
     * Entry k is the index in scheduleMonthsArrayList of today row k. With month rows dated D1,
     * D2, D2 and D2 chosen, this holds [1, 2].
     */
    public ArrayList<Integer> scheduleMonthsPosition = new ArrayList<>();     // Store Current month and Today position
    /**
     * Rows for the chosen day. The adapter is built on this same instance, so the code clears and
     * refills it rather than replacing it.
     */
    public ArrayList<Schedule> scheduleTodayArrayList = new ArrayList<>();
    /**
     * Together with qrName, this is the point list onMapReady draws. Entry i here pairs with
     * qrName entry i, so every loop that fills one fills the other.
     */
    public ArrayList<LatLng> checkPointsLatLng = new ArrayList<>();
    public ArrayList<String> qrName = new ArrayList<>();
    private ScheduleAdapter adapter;
    private ActivityScheduleBinding binding;
    private TextView headerText, calenderDate;
    SupportMapFragment mMapView;
    private SweetDialog dialog;
    private SharedPrefUtils prefUtils;
    /**
     * from is "fragment" while a fragment added here is on top, which makes back handling pop it.
     * currentTime holds a yyyy-MM-dd day that onResponse compares with each row's date_duty.
     */
    private String from = "activity", currentTime;
    private boolean isMapHybrid = false;
    /**
     * Scratch references used while parsing checkpoints and while filling the map lists. After
     * those loops they point at a Schedule's own lists.
     */
    public ArrayList<LatLng> latLngList;
    public ArrayList<String> tempQrName;
    /**
     * Saved by the single-row confirm and reject actions, and read by the non-bulk branches of
     * onResponse.
     */
    private int confirmClickMonthPos = 0, confirmClickPos;
    /**
     * Today-list indexes of the rows in the current bulk request. When it is non-empty, onResponse
     * treats replies as bulk, and its size is the number of successful replies awaited before the
     * success dialog shows.
     */
    private List<Integer> CRTodayIndexes = new ArrayList<>();
    /**
     * Counts successful bulk replies. Single-row actions reset it to 0 along with emptying
     * CRTodayIndexes, so 0 == 0 and the success dialog shows on the first reply.
     */
    private int confirmResponse = 0;
    /**
     * Null until onMapReady first runs. Until then the map-type button does nothing.
     */
    GoogleMap mMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule);
        dialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);

        // The status bar colour is set only on API 21 and above. Both colour lookups fall back to
        // "#08a27b" when the theme preference is unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(prefUtils.getString("app_theme_clr", "#08a27b")));
        }
        binding.setBackClr(prefUtils.getString("app_theme_clr", "#08a27b"));

        // Both extras are optional. time preselects the day to show, and post_sch_id is added to
        // the request as scheduling_id.
        String time = getIntent().getStringExtra("time");
        String postSchId = getIntent().getStringExtra("post_sch_id");
        mMapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);

        ImageView headerBack = findViewById(R.id.headerBack);
        headerText = findViewById(R.id.headerText);
        calenderDate = findViewById(R.id.calenderDate);
        TextView btnToday = findViewById(R.id.btnToday);
        TextView emptyView = findViewById(R.id.emptyView);
        Button mapType = findViewById(R.id.mapType);

        LinearLayout calendarLayout = findViewById(R.id.layoutCalendar);
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");

        headerText.setText(getResources().getString(R.string.schedule));
        headerText.setTypeface(medium);
        calenderDate.setTypeface(regular);
        btnToday.setTypeface(regular);
        mapType.setTypeface(regular);


        // The list shows emptyView whenever scheduleTodayArrayList has no rows.
        adapter = new ScheduleAdapter(this, scheduleTodayArrayList);
        binding.scheduleListView.setAdapter(adapter);
        binding.scheduleListView.setEmptyView(emptyView);


        // Without a network this returns before the request and before any listener below is
        // attached, so the header, Today, map-type and bulk buttons get no click handlers.
        if (!AppController.isInternetWorking()) {
            dialog.errorDialog(this, "Oops", "No Network Available.");
            return;
        }

        // The uk_time preference is reduced to yyyy-MM-dd, the format date_duty is compared
        // against in onResponse.
        currentTime = new SharedPrefUtils(this).get("uk_time");
        currentTime = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", currentTime);

        // With no time extra, the request sends date as an empty string.
        String date = "";
        if (time != null) {
            date = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", time);
            currentTime = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", time);
            // The fallback conversions run only when the first ones yield an empty string. This
            // lets time arrive either as a full yyyy-MM-dd HH:mm:ss timestamp or as a bare
            // dd-MM-yyyy date.
            if (date.equals("")) date = Utils.changeDateFormate("dd-MM-yyyy", "dd-MM-yyyy", time);
            if (currentTime.equals("")) currentTime = Utils.changeDateFormate("dd-MM-yyyy", "yyyy-MM-dd", time);
        }

        // The Today button resends this same map object, so it repeats this request's date and any
        // scheduling_id.
        Map<String, String> map = new HashMap<>();
        map.put("date", date);
        if (postSchId != null) {
            map.put("scheduling_id", postSchId);
        }

        // The loading dialog is dismissed by onResponse or onError, whichever the call reaches.
        dialog.showLoadingDialog(this);
        // onResponse matches the tag "getSchedule" case-insensitively against "getschedule".
        new CommonApiCall(this, "https://ops.example/appapi/getschedule", map, "getSchedule").Call();

        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.schedule_confirm_btn_back, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnConfirmAll.setBackground(drawable);

        headerBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same logic as onBackPressed: pop the fragment shown here, or else return to
                // MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
                if (from.equalsIgnoreCase("fragment")) {
                    getSupportFragmentManager().popBackStack();
                    from = "activity";
                    headerText.setText(getResources().getString(R.string.schedule));
                } else {
                    Intent intent = new Intent(ScheduleActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });

        calendarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The calendar is added over the list and onto the back stack. Setting from to
                // "fragment" lets back handling pop it, and a pick comes back through
                // viewSchedule.
                CalenderFragment calenderFragment = new CalenderFragment();
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragmentContainer, calenderFragment).addToBackStack(null).commit();
                from = "fragment";
                headerText.setText(getResources().getString(R.string.Calendar));
            }
        });

        btnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AppController.isInternetWorking()) {
                    dialog.errorDialog(ScheduleActivity.this, "Oops", "No Network Available.");
                    return;
                }

                // The getschedule branch of onResponse appends rather than replaces, so every list
                // it fills is emptied before refetching. Otherwise rows would appear twice.
                scheduleMonthsArrayList.clear();
                scheduleTodayArrayList.clear();
                scheduleMonthsPosition.clear();
                checkPointsLatLng.clear();
                qrName.clear();
                if (latLngList != null) latLngList.clear();
                if (tempQrName != null) tempQrName.clear();

                cal = Calendar.getInstance(Locale.ENGLISH);

                dialog.showLoadingDialog(ScheduleActivity.this);
                new CommonApiCall(ScheduleActivity.this, "https://ops.example/appapi/getschedule", map, "getSchedule").Call();
            }
        });

        // The button label names the type the next tap switches to, not the current one.
        mapType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMap == null) {
                    return;
                }
                if (isMapHybrid) {
                    mapType.setText("Hybrid");
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    isMapHybrid = false;
                } else {
                    mapType.setText("Map");
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    isMapHybrid = true;
                }
            }
        });

        binding.selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean allChecked) {
                // Sets the checked flag on every today row, including rows with no checkbox. The
                // bulk buttons ignore rows where isShowCheckBox is false.
                for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
                    scheduleTodayArrayList.get(i).setChecked(allChecked);
                }
                adapter.notifyDataSetChanged();

            }
        });


        binding.btnConfirmAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm-all needs at least one row that both shows a checkbox and is checked.
                // Otherwise it only shows a toast.
                boolean isChecked = false;

                for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
                    if (scheduleTodayArrayList.get(i).isShowCheckBox() && scheduleTodayArrayList.get(i).isChecked()) {
                        isChecked = true;
                        break;
                    }
                }

                if (isChecked) {
                    showYesNoDialog(1, "Schedule Confirm", "Are you sure you want to confirm schedule.");
                } else {
                    Toast.makeText(ScheduleActivity.this, "Please select Checkboxes", Toast.LENGTH_SHORT).show();
                }


            }
        });

        binding.btnRejectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same precondition as confirm-all. Type 1 makes scheduleRejectDialog send one
                // request per checked row.
                boolean isChecked = false;
                for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
                    if (scheduleTodayArrayList.get(i).isShowCheckBox() && scheduleTodayArrayList.get(i).isChecked()) {
                        isChecked = true;
                        break;
                    }
                }
                if (isChecked) {
                    scheduleRejectDialog(1, 0);
                } else {
                    Toast.makeText(ScheduleActivity.this, "Please select Checkboxes", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /*****************************
     * View Single Schedule
     ***************************/
    public void onItemClick(int position) {

        // Copies the tapped row's checkpoints into the shared map lists. getMapAsync sits inside
        // the loop, so a row with n points requests n callbacks, and each one redraws the whole
        // list. A row with no points requests none, and the map keeps its old drawing.
        ArrayList<LatLng> latLngArrayList = scheduleTodayArrayList.get(position).getLatLng();
        ArrayList<String> qrNameArrayList = scheduleTodayArrayList.get(position).getQrName();
        checkPointsLatLng.clear();
        qrName.clear();

        for (int i = 0; i < latLngArrayList.size(); i++) {
            checkPointsLatLng.add(latLngArrayList.get(i));
            qrName.add(qrNameArrayList.get(i));
            mMapView.getMapAsync(this);
        }
        // The adapter is refreshed only when the selection changes. selectedItem is a static field
        // on ScheduleAdapter.
        if (ScheduleAdapter.selectedItem != position) {
            adapter.notifyDataSetChanged();
        }

        ScheduleAdapter.selectedItem = position;
    }


    /*****************************
     * Confirm Schedule
     ****************************/
    public void onConfirmClick(int position) {
        // Emptying CRTodayIndexes puts onResponse into single-row mode for this reply, so it uses
        // confirmClickPos and confirmClickMonthPos.
        confirmResponse = 0;
        CRTodayIndexes.clear();

        confirmClickPos = position;
        // Reads the month index through the list kept parallel to scheduleTodayArrayList.
        confirmClickMonthPos = scheduleMonthsPosition.get(position);
        final String post_scheduling_id = scheduleTodayArrayList.get(position).getPost_scheduling_id();

        // Passes the row id, the confirm endpoint and the bare tag "scheConfirm" to the dialog. A
        // reply under this tag passes the startsWith check in onResponse and, with no id suffix,
        // takes the single-row branch.
        dialog.ConfirmDialog(this, "Confirm", "Are you sure !", post_scheduling_id, "https://ops.example/appapi/confirm", "scheConfirm");

    }

    /*****************************
     * Reject Schedule
     ****************************/
    public void onRejectClick(int position) {
        confirmResponse = 0;
        CRTodayIndexes.clear();
        confirmClickPos = position;
        confirmClickMonthPos = scheduleMonthsPosition.get(position);
        // Type 0 makes the dialog reject only the row at this position, with the bare tag
        // "scheReject".
        scheduleRejectDialog(0, position);
    }

    /*****************************
     * Check Call Schedule
     ****************************/
    public void onCheckCallClick(int position) {

        CheckCallsListingFragment fragment = new CheckCallsListingFragment();


        // Passes the row's raw strings, including the JSON text of check_points and
        // checkcall_listing, under the keys the fragment reads.
        Bundle bundle = new Bundle();
        bundle.putString("checkCalls", scheduleTodayArrayList.get(position).getcheckcall_listing());
        bundle.putString("checkPoints", scheduleTodayArrayList.get(position).getCheck_points());
        bundle.putString("status", scheduleTodayArrayList.get(position).getStatus());
        bundle.putString("LoneWrokerFun", scheduleTodayArrayList.get(position).getLone_worker_functionality_status());
        bundle.putString("bookOnAfter", scheduleTodayArrayList.get(position).getBookon_after());
        bundle.putString("bookOffBefore", scheduleTodayArrayList.get(position).getBookoff_before());
        fragment.setArguments(bundle);

        // The fragment is added over the list with a back-stack entry, and from is set so the next
        // back press pops it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
        from = "fragment";
        headerText.setText(getResources().getString(R.string.check_calls));
    }


    @Override
    public void onResponse(String response, String responseTag) {
        // Dismissed first, whatever the tag or outcome.
        dialog.dismissLoadingDialog();
        try {
            // Any JSONException or NumberFormatException below is only printed. Rows already
            // appended stay in the lists, and the adapter is not refreshed.
            JSONObject jsonObject = new JSONObject(response);

            if (responseTag.equalsIgnoreCase("getschedule")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONArray responseArray = dataObject.getJSONArray("monthschedule");
                for (int i = 0; i < responseArray.length(); i++) {
                    JSONObject c = responseArray.getJSONObject(i);

                    Schedule schedule = new Schedule();

                    // getString throws when a key is missing, which aborts the rest of the parse.
                    String status = c.getString("status");
                    String status_confirm = c.getString("status_confirm");
                    String time_start_actual = c.getString("time_start_actual");

                    schedule.setPost_scheduling_id(c.getString("post_scheduling_id"));
                    String date_duty = c.getString("date_duty");
                    schedule.setStatus(status);
                    schedule.setDate_duty(date_duty);
                    schedule.setStatus_confirm(status_confirm);
                    schedule.setTime_start(c.getString("time_start"));
                    schedule.setTime_start_actual(time_start_actual);
                    schedule.setTime_end(c.getString("time_end"));
                    schedule.setTime_end_actual(c.getString("time_end_actual"));
                    schedule.setEvent_name(c.getString("event_name"));

                    String is_counted = c.getString("is_counted");
                    schedule.setIs_counted(is_counted);

                    // Only rows with is_counted "1" carry site, timing and checkpoint fields and
                    // can get a checkbox. Other rows keep only the fields set above.
                    if (is_counted.equalsIgnoreCase("1")) {
                        schedule.setPost_type(c.getString("post_type"));
                        schedule.setSite_name(c.getString("site_name"));
                        schedule.setSinNum(c.getString("sin"));
                        schedule.setPatrol(c.getString("patrol"));
                        schedule.setSite_post_code(c.getString("site_post_code"));
                        schedule.setSite_address(c.getString("site_address"));

                        schedule.setBookon_before(c.getString("bookon_before"));
                        schedule.setBookon_after(c.getString("bookon_after"));
                        schedule.setBookoff_before(c.getString("bookoff_before"));
                        schedule.setBookoff_after(c.getString("bookoff_after"));

                        schedule.setCheckcall_before(c.getString("checkcall_before"));
                        schedule.setCheckcall_after(c.getString("checkcall_after"));
                        // check_points and checkcall_listing are stored as strings. org.json's
                        // getString turns an array into its JSON text, which onCheckCallClick
                        // forwards.
                        schedule.setCheck_points(c.getString("check_points"));
                        schedule.setcheckcall_listing(c.getString("checkcall_listing"));

                        schedule.setLone_worker_functionality_status(c.getString("lone_worker_functionality_status"));


                        if (c.has("check_points")) {
                            JSONArray checkPointsArray = c.getJSONArray("check_points");
                            // A new pair of lists for each schedule, so every Schedule keeps its
                            // own points and names.
                            latLngList = new ArrayList<>(); // Contain Each Schedule CheckPoints Lat & Lng
                            tempQrName = new ArrayList<>(); // Contain Each Schedule QR NAME

                            /********
                             * Parsing Checkpoints of each schedule
                             *****/

                            for (int j = 0; j < checkPointsArray.length(); j++) {
                                JSONObject checkPoints = checkPointsArray.getJSONObject(j);
                                String latitude = checkPoints.getString("site_qr_latitude");
                                String longitude = checkPoints.getString("site_qr_longitude");
                                String qrName = checkPoints.getString("qr_name");

                                // Coordinates arrive as strings. A value that isn't a number
                                // throws NumberFormatException, which the outer catch handles.
                                LatLng mLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                latLngList.add(mLatLng);
                                tempQrName.add(qrName);

                            }
                            schedule.setLatLng(latLngList);
                            schedule.setQrName(tempQrName);
                        }

                        // A checkbox is shown only for status "2", status_confirm "0" and the
                        // all-zero time_start_actual. These are the only rows the bulk buttons act
                        // on and the only ones allScheduleConfirmCont counts.
                        if (status.equalsIgnoreCase("2") && status_confirm.equalsIgnoreCase("0") && time_start_actual.equalsIgnoreCase("0000-00-00 00:00:00")) {
                            schedule.setShowCheckBox(true);
                        }
                    }


                    // Every row joins the month list, and rows dated currentTime also join the
                    // today list. i indexes this response, so it matches the row's month-list
                    // index only when that list was empty before parsing.
                    scheduleMonthsArrayList.add(schedule);
                    if (currentTime.equalsIgnoreCase(date_duty)) {
                        scheduleMonthsPosition.add(i);
                        scheduleTodayArrayList.add(schedule);
                    }
                }

                // Selects the first today row that has checkpoints. If row 0 has none and row 1
                // has two points, the loop fills two entries, sets selectedItem to 1 and stops.
                // Rows without points add nothing, so the loop moves on.
                if (scheduleTodayArrayList.size() != 0) {

                    for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
                        latLngList = scheduleTodayArrayList.get(i).getLatLng();
                        tempQrName = scheduleTodayArrayList.get(i).getQrName();
                        for (int j = 0; j < latLngList.size(); j++) {
                            checkPointsLatLng.add(latLngList.get(j));
                            qrName.add(tempQrName.get(j));

                        }
                        if (checkPointsLatLng.size() != 0) {
                            mMapView.getMapAsync(this);
                            ScheduleAdapter.selectedItem = i;
                            break;
                        }

                    }


                    /***********************
                     * Calendar Setup
                     *******/
                    String title_date = Utils.changeDateFormate("yyyy-MM-dd", "MMM", currentTime) + " " + Utils.changeDateFormate("yyyy-MM-dd", "dd", currentTime) + ", " + Utils.changeDateFormate("yyyy-MM-dd", "yyyy", currentTime);
                    // The title reads month abbreviation, day and year, built as "MMM dd, yyyy"
                    // from currentTime.
                    System.out.println(title_date);
                    calenderDate.setText(title_date);


                    allScheduleConfirmCont();
                } else {
                    // With no rows for the day, the calendar opens. from stays "activity", so a
                    // back press here starts MainActivity instead of popping the calendar.
                    CalenderFragment calenderFragment = new CalenderFragment();
                    getSupportFragmentManager().beginTransaction().
                            add(R.id.fragmentContainer, calenderFragment).addToBackStack(null).commit();
                    from = "activity";
                    headerText.setText(getResources().getString(R.string.Calendar));
                }

                adapter.notifyDataSetChanged();

            } else if (responseTag.startsWith("scheConfirm")) {

                // success is compared as an integer. Any reply other than 1 changes nothing and
                // does not count toward confirmResponse.
                String status = jsonObject.getString("success");
                String Message = jsonObject.getString("message");
                if (Integer.parseInt(status) == 1) {
                    try {
                        if (CRTodayIndexes.size() != 0) {
                            // In bulk mode each request's tag ends with its row's
                            // post_scheduling_id, so each successful reply marks its own row in
                            // both lists, whatever order the replies arrive in.
                            int changeItemPos = todayIndexOf(responseTag.substring("scheConfirm".length()));
                            // The month row is found by indexOf with the today row's own object,
                            // not through scheduleMonthsPosition.
                            int changeMonthItemPos = scheduleMonthsArrayList.indexOf(scheduleTodayArrayList.get(changeItemPos));

                            scheduleTodayArrayList.get(changeItemPos).setStatus_confirm("1");
                            scheduleMonthsArrayList.get(changeMonthItemPos).setStatus_confirm("1");

                            scheduleTodayArrayList.get(changeItemPos).setChecked(false);
                            scheduleMonthsArrayList.get(changeMonthItemPos).setChecked(false);

                            scheduleTodayArrayList.get(changeItemPos).setShowCheckBox(false);
                            scheduleMonthsArrayList.get(changeMonthItemPos).setShowCheckBox(false);

                            confirmResponse++;
                        } else {
                            // The single-row path uses the positions saved by onConfirmClick. The
                            // month row gets the new status here, but its flags are not cleared.
                            scheduleTodayArrayList.get(confirmClickPos).setStatus_confirm("1");
                            scheduleMonthsArrayList.get(confirmClickMonthPos).setStatus_confirm("1");
                            scheduleTodayArrayList.get(confirmClickPos).setChecked(false);
                            scheduleTodayArrayList.get(confirmClickPos).setShowCheckBox(false);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Log.d("index", "Index Out of Bound");
                        e.printStackTrace();
                    }
                    // With three bulk rows, the dialog shows after the third successful reply,
                    // when confirmResponse reaches 3. In single mode, 0 == 0 shows it at once.
                    if (CRTodayIndexes.size() == confirmResponse) {
                        dialog.Success(ScheduleActivity.this, "Success", Message);
                    }

                    adapter.notifyDataSetChanged();
                    // Recounts checkbox rows, since confirmed rows no longer show one.
                    allScheduleConfirmCont();
                }

            } else if (responseTag.startsWith("scheReject")) {
                String status = jsonObject.getString("success");
                String Message = jsonObject.getString("message");

                if (Integer.parseInt(status) == 1) {

                    try {
                        if (CRTodayIndexes.size() != 0) {
                            // The row is found by the post_scheduling_id its tag ends with, as
                            // for confirm, so earlier removals and reply order don't matter.
                            int changeItemPos = todayIndexOf(responseTag.substring("scheReject".length()));
                            int changeMonthItemPos = scheduleMonthsArrayList.indexOf(scheduleTodayArrayList.get(changeItemPos));

                            // The confirmed-reject row leaves both lists. Later rows shift down,
                            // which the id lookup above allows for.
                            scheduleTodayArrayList.remove(changeItemPos);
                            scheduleMonthsArrayList.remove(changeMonthItemPos);

                            confirmResponse++;
                        } else {
                            // The single-row path removes by the saved positions, and
                            // scheduleMonthsPosition is left unchanged.
                            scheduleTodayArrayList.remove(confirmClickPos);
                            scheduleMonthsArrayList.remove(confirmClickMonthPos);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Log.d("index", "Index Out of Bound");
                        e.printStackTrace();
                    }
                    if (CRTodayIndexes.size() == confirmResponse) {
                        dialog.Success(ScheduleActivity.this, "Success", Message);
                    }
                    adapter.notifyDataSetChanged();
                    // After removals, the select-all container may hide once fewer than two
                    // checkbox rows remain.
                    allScheduleConfirmCont();
                }
            } else if (responseTag.equalsIgnoreCase("notification")) {
                // The notification tag is only logged.
                Log.d("notifiTAG", "Read Status: " + response);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /** The index of the today row with this post_scheduling_id, or -1. */
    private int todayIndexOf(String post_scheduling_id) {
        // Linear scan that returns the first match. With ids "17" and "42" and the argument "42",
        // it returns 1. A miss returns -1, which makes the callers' get throw the
        // IndexOutOfBoundsException they catch.
        for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
            if (scheduleTodayArrayList.get(i).getPost_scheduling_id().equals(post_scheduling_id)) return i;
        }
        return -1;
    }

    @Override
    public void onError(VolleyError error, String responseTag) {
        // Any error also closes the loading dialog, including one from a bulk request that still
        // has siblings pending.
        dialog.dismissLoadingDialog();
        // If the error body parses as JSON with message and status, its message is shown. Any
        // parse failure falls through to the generic timeout or failure text.
        if (error.networkResponse != null) {
            try {
                String json = new String(error.networkResponse.data, "utf-8");
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                int status = jsonObject.getInt("status");

                dialog.errorDialog(ScheduleActivity.this, "Oops !", message);
                return;

            } catch (JSONException | UnsupportedEncodingException je) {
                VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                Log.d(TAG, error.getMessage() + "," + error.toString());
            }
        }
        String msg;
        // Only a Volley TimeoutError gets the timeout text. Every other error gets the generic
        // one.
        if (error instanceof TimeoutError)
            msg = getResources().getString(R.string.requestTimeout);
        else
            msg = getResources().getString(R.string.requestWentWrong);

        dialog.errorDialog(ScheduleActivity.this, "Oops !", msg);
    }


    /*****************************
     * Google Maps methods
     ****************************/
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // clear removes earlier markers and lines, so every callback redraws from the current
        // lists alone.
        mMap = googleMap;
        mMap.clear();
        // Without either location permission, the map stays empty after being cleared, and no
        // markers, lines or camera moves follow.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mMap.setMyLocationEnabled(true);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // A null point gets neither marker nor bounds entry. Each pass adds a polyline through the
        // whole checkPointsLatLng list.
        for (int i = 0; i < checkPointsLatLng.size(); i++) {
            LatLng position = checkPointsLatLng.get(i);
            String qrName = this.qrName.get(i);
            if (position != null) {
                /*******
                 * Add Marker
                 ***/
                mMap.addMarker(new MarkerOptions().position(position)
                        .title(qrName)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_schedule_point)));

                /*******
                 * Add Polyline
                 ***/
                PolylineOptions options = new PolylineOptions().width(3).color(Color.RED);
                Polyline polyline = mMap.addPolyline(options);
                polyline.setPoints(checkPointsLatLng);

                builder.include(position);
            }
        }
        // build needs at least one included point. Every getMapAsync call in this class is made
        // only after points were added to checkPointsLatLng.
        LatLngBounds bounds = builder.build();

        final View mapView = mMapView.getView();
        if (mapView != null) {
            // Posting waits for layout so the view has a measured size. The bounds are fitted with
            // 40 px padding, and zoom is then capped at 17.
            mapView.post(new Runnable() {
                @Override
                public void run() {
                    int width = mapView.getMeasuredWidth();
                    int height = mapView.getMeasuredHeight();

                    CameraUpdate CU = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 40);
                    mMap.animateCamera(CU);
                    mMap.setMaxZoomPreference(17.0f);
                }
            });
        } else {
            // Without the fragment's view, the camera centres on the bounds at zoom 15.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 15));
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this activity is not finished here. It either
        // pops the fragment or starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        if (from.equalsIgnoreCase("fragment")) {
            getSupportFragmentManager().popBackStack();
            from = "activity";
            headerText.setText(getResources().getString(R.string.schedule));
        } else {
            Intent intent = new Intent(ScheduleActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }


    @Override
    public void viewSchedule(String date) {
        // Unchecking fires the select-all listener when the box was checked, which clears the
        // checked flag of the outgoing today rows before the list is emptied.
        binding.selectAllCheckBox.setChecked(false);
        // Pops the calendar, whose pick arrives as a yyyy-MM-dd string compared with date_duty.
        getSupportFragmentManager().popBackStack();
        from = "activity";
        headerText.setText(getResources().getString(R.string.schedule));

        System.out.println("Message => " + date);
        // Refilters the already fetched month list without a network call, recording each match's
        // month index in scheduleMonthsPosition.
        scheduleTodayArrayList.clear();
        checkPointsLatLng.clear();
        qrName.clear();
        scheduleMonthsPosition.clear();

        for (int i = 0; i < scheduleMonthsArrayList.size(); i++) {
            String date_duty = scheduleMonthsArrayList.get(i).getDate_duty();

            if (date_duty.equalsIgnoreCase(date)) {
                System.out.println("Message => " + date_duty);
                scheduleTodayArrayList.add(scheduleMonthsArrayList.get(i));
                scheduleMonthsPosition.add(i);
            }

            adapter.notifyDataSetChanged();
        }
        // Same "MMM dd, yyyy" title as onResponse, built from the picked date.
        String title_date = Utils.changeDateFormate("yyyy-MM-dd", "MMM", date) + " " + Utils.changeDateFormate("yyyy-MM-dd", "dd", date) + ", " + Utils.changeDateFormate("yyyy-MM-dd", "yyyy", date);
        System.out.println(title_date);
        calenderDate.setText(title_date);

        // The same first-row-with-checkpoints selection as onResponse. If no row has points, the
        // map and selectedItem stay as they were.
        for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
            latLngList = scheduleTodayArrayList.get(i).getLatLng();
            tempQrName = scheduleTodayArrayList.get(i).getQrName();
            for (int j = 0; j < latLngList.size(); j++) {
                checkPointsLatLng.add(latLngList.get(j));
                qrName.add(tempQrName.get(j));

            }
            if (checkPointsLatLng.size() != 0) {
                mMapView.getMapAsync(this);
                ScheduleAdapter.selectedItem = i;
                adapter.notifyDataSetChanged();
                break;
            }

        }

        allScheduleConfirmCont();

    }


    @Override
    public void onDestroy() {
        // The static month list is emptied so its rows don't carry into the next instance.
        super.onDestroy();
        cal = null;
        scheduleMonthsArrayList.clear();
    }


    public void onCheckedChange(int position, boolean isChecked) {
        Log.d("test", "Position: " + position + " Checked: " + isChecked);
        // Stores the row's checkbox state on its Schedule, where both bulk buttons read it.
        scheduleTodayArrayList.get(position).setChecked(isChecked);
        adapter.notifyDataSetChanged();
    }


    private void allScheduleConfirmCont() {
        // Counts today rows showing a checkbox. With 1 the select-all container hides, and with 2
        // or more it shows.
        int count = 0;
        for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
            if (scheduleTodayArrayList.get(i).isShowCheckBox()) {
                count++;
            }
        }
        if (count >= 2) {
            binding.selectAllCont.setVisibility(View.VISIBLE);
        } else {
            binding.selectAllCont.setVisibility(View.GONE);
        }
    }


    /*******
     * Schedule Reject
     *****/
    public void scheduleRejectDialog(final int type, final int pos) {

        // The dialog has no title and a transparent window, and with setCancelable(false) it
        // closes only through its two buttons.
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final RejectDetailDialogBinding dialogBinding = RejectDetailDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(dialogBinding.getRoot());

        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnOK.setBackground(drawable);

        Drawable drawable1 = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnCancel.setBackground(drawable1);

        dialogBinding.setColor(Utils.getThemeColor(this));


        /*************
         * This is click listener on Dialog OK
         */
        dialogBinding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A blank or whitespace-only description is refused with a field error, and
                // nothing is sent.
                String desc = dialogBinding.dialogDetail.getText().toString();
                if (desc.trim().isEmpty()) {
                    dialogBinding.dialogDetail.setError(getString(R.string.error_field_require));
                    return;
                }

                // type 0 rejects the single row at pos. Any other type sends one unallocate
                // request for each checked row that shows a checkbox, tagged with the row's
                // post_scheduling_id for matching the replies.
                if (type == 0) {
                    // Single-row reject uses the bare tag, so onResponse takes its saved-position
                    // branch.
                    String post_scheduling_id = scheduleTodayArrayList.get(pos).getPost_scheduling_id();
                    Map<String, String> params = new HashMap<>();
                    params.put("post_scheduling_id", post_scheduling_id);
                    params.put("description", desc);

                    new CommonApiCall(ScheduleActivity.this, "https://ops.example/appapi/unallocate", params, "scheReject").Call();
                } else {
                    // Bulk state is reset before rows are queued, so CRTodayIndexes ends with
                    // exactly the rows sent.
                    CRTodayIndexes.clear();
                    confirmResponse = 0;
                    for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
                        if (scheduleTodayArrayList.get(i).isShowCheckBox() && scheduleTodayArrayList.get(i).isChecked()) {
                            CRTodayIndexes.add(i);
                            String post_scheduling_id = scheduleTodayArrayList.get(i).getPost_scheduling_id();

                            Map<String, String> params = new HashMap<>();
                            params.put("post_scheduling_id", post_scheduling_id);
                            params.put("description", desc);

                            new CommonApiCall(ScheduleActivity.this, "https://ops.example/appapi/unallocate", params, "scheReject" + post_scheduling_id).Call();
                            Log.d(TAG, "Checked Position: " + i);
                        }
                    }
                }


                // The loading dialog shows after the requests are queued. Every reply dismisses
                // it, so the first reply of a bulk batch closes it.
                alertDialog.dismiss();
                dialog.showLoadingDialog(ScheduleActivity.this);

            }
        });


        /*******
         * This is click listener on dialog Cancel
         */
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();

    }


    /*****
     * Schedule confirm
     ****/

    public void showYesNoDialog(int type, String title, String message) {
        // Built like the reject dialog: no title, transparent window, and closable only through
        // its buttons.
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ShiftApplyDialogBinding binding = ShiftApplyDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(binding.getRoot());

        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnOK.setBackground(drawable);

        Drawable drawable1 = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnCancel.setBackground(drawable1);

        // The title and description come from the arguments, and the tint from the theme colour.
        binding.setTintClr(Utils.getThemeColor(this));
        binding.setTitle(title);
        binding.setDesc(message);


        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bulk confirm restarts the counting that onResponse uses to decide when to show
                // the success dialog.
                CRTodayIndexes.clear();
                confirmResponse = 0;
                // Sends one confirm request per checked, confirmable row, tagged with its
                // post_scheduling_id so that onResponse can match each reply.
                for (int i = 0; i < scheduleTodayArrayList.size(); i++) {
                    if (scheduleTodayArrayList.get(i).isShowCheckBox() && scheduleTodayArrayList.get(i).isChecked()) {
                        CRTodayIndexes.add(i);
                        String post_scheduling_id = scheduleTodayArrayList.get(i).getPost_scheduling_id();
                        Map<String, String> params = new HashMap<>();
                        params.put("post_scheduling_id", post_scheduling_id);

                        new CommonApiCall(ScheduleActivity.this, "https://ops.example/appapi/confirm", params, "scheConfirm" + post_scheduling_id).Call();
                        Log.d(TAG, "Checked Position: " + i);
                    }
                }
                alertDialog.dismiss();
                // As with reject, every confirm reply dismisses this loading dialog, so the first
                // one closes it.
                dialog.showLoadingDialog(ScheduleActivity.this);
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
