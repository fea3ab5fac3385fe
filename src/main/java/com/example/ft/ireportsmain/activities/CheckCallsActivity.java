/*
 * Shows the checkpoints a guard must scan, counts down to or through each check call, and records
 * QR scans against the current call. onCreate reads the shift data from the intent.
 * dataManipulation turns the shared MainActivity.checkPointsLists into map markers and per-call
 * headings, and updateTime picks the current call and starts counter, a one-second Handler tick. A
 * scan returns through onActivityResult, is matched by string and distance, and is posted;
 * onResponse then marks the point scanned, raises its count and reruns updateTime. A local
 * broadcast can close the screen or reload the schedule, which rebuilds the lists; ukTime,
 * checkCallPosition and the window dates are the state all these steps share.
 */
package com.example.ft.ireportsmain.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.ChkCallDialogAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityCheckCallsBinding;
import com.example.ft.ireportsmain.databinding.CheckCallsViewBinding;
import com.example.ft.ireportsmain.databinding.MessageDialogBinding;
import com.example.ft.ireportsmain.models.CheckCalls;
import com.example.ft.ireportsmain.models.ScanInfo;
import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.TrackGPS;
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

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Time is not read from the device. ukTime starts from the caller's string, is advanced by one
 * second on each updateTime iteration that parses and on each counter tick, and is replaced when a
 * schedule reload supplies a new value. Before each restart the pending runnable is removed and
 * handler cleared, so counter begins from a single queued tick.
 */
public class CheckCallsActivity extends AppCompatActivity implements OnMapReadyCallback, CommonApiCall.ResponseHandler {
    /**
     * The tag is built from CommonApiCall rather than this class, so onError's log lines appear
     * under that class's name.
     */
    public static final String TAG = CommonApiCall.class.getSimpleName();
    private ActivityCheckCallsBinding binding;
    GoogleMap mMap;
    SupportMapFragment mMapView;
    View mapDimView;
    /**
     * Index i here and index i in qrCheckPoints describe the same point, because dataManipulation
     * adds to both lists in the same step; onMapReady pairs them by index.
     */
    public ArrayList<LatLng> checkPointsLatLng = new ArrayList<>();
    public ArrayList<CheckPoints> qrCheckPoints = new ArrayList<>();
    /**
     * One entry per check call, in checkCallsList order. Each entry's scan list has one flag per
     * point in qrCheckPoints order, which onResponse relies on when it copies flags by index.
     */
    public ArrayList<CheckCalls> chkHeadingList = new ArrayList<>();
    /**
     * Shared by updateTime and the ticking runnable to parse and format ukTime and the check call
     * times, in the default locale and time zone. A string that does not match skips that call in
     * updateTime, and in counter the ParseException ends the tick chain because the repost is
     * never reached.
     */
    final SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SweetDialog sweetDialog;
    /**
     * handler and runnable belong to the chain started by counter; handler is cleared whenever
     * that chain is cancelled or stops on a miss.
     */
    private Handler handler;
    private Runnable runnable;
    private TrackGPS gps;
    private Typeface fontRegular;
    private boolean isMapHybrid = false;
    /**
     * A post type of 3 shifts every count comparison by one: there a point with count c is due for
     * call index c - 1, while for other types it is due for call index c.
     */
    int post_type;
    private ArrayList<ScanInfo> scanInfo = new ArrayList<>();
    int mapWidth, mapHeight;
    private ArrayList<String> checkCallsList;
    String checkCallsTime;
    private TextView checkCallTimer;
    private LinearLayout viewContainer, checkCallsContainer;
    private String locDistance;
    private String postSchedulingId;
    private String postId;
    private String ukTime;
    /**
     * currentInput is the last parsed ukTime. chkStartDate and chkEndDate hold the window of the
     * call updateTime examined last, and the running tick reads them again every second.
     */
    Date currentInput, chkStartDate = null, chkEndDate = null;
    private String showTime;
    String showResult;

    /**
     * Minutes before and after each call time that still belong to its window; 5 and 10 around a
     * 10:00:00 call give 09:55:00 to 10:10:00, both ends exclusive.
     */
    private int checkCallsBefore;
    private int checkCallsAfter;
    /**
     * Index of the call that stopped updateTime's walk, or the last call if none did;
     * onActivityResult compares counts with it and onResponse uses it to pick the heading to
     * update.
     */
    private int checkCallPosition = 0;
    private int clickItemQrCount = 0;
    /**
     * Carry the scanned point's new count and its index in qrCheckPoints from onActivityResult to
     * onResponse, which applies them only when the server reports success.
     */
    private int updatedCount = 0;
    private int updatedIndex = 0;


    /**
     * Heading name and time of the current call, captured only on the post type 3 path of
     * onActivityResult; on the other path they keep whatever was set earlier.
     */
    private String updateHName = "";
    private String updateHTime = "";
    private String clickItemQrString = "";
    /**
     * Check call definitions from the last counted schedule entry; getCheckCalls reads them and
     * leaves the call list empty when this is null.
     */
    private JSONArray checkCallsArray = null;

    //NotificationList
    private NotificationBroadcastReceiver mNotificationBroadcastReceiver = null;
    /**
     * Matches only broadcasts with this action sent through LocalBroadcastManager; the receiver is
     * registered in onResume and removed in onDestroy.
     */
    private IntentFilter mIntentFilter = null;

    /**
     * Lays out the screen, tints the binding and status bar with the theme color, and reads the
     * shift data from the launching intent before building the lists and requesting the map.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_calls);

        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");
        binding.setTintClr(Utils.getThemeColor(this));

        // set the color of status bar
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        Button mapType = findViewById(R.id.mapType);
        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);
        checkCallTimer = findViewById(R.id.statusCheckCalls);
        viewContainer = findViewById(R.id.viewContainer);
        checkCallsContainer = findViewById(R.id.checkCallsContainer);

        // The starting clock, in the inputFormat pattern. A null or unparsable value makes
        // updateTime skip every call, so no status or timer appears.
        ukTime = getIntent().getStringExtra("ukTime");
        String chkBefore = getIntent().getStringExtra("chkBefore");
        String chkAfter = getIntent().getStringExtra("chkAfter");
        String post_type_temp = getIntent().getStringExtra("post_type");
        // Largest distance in meters allowed between the device and a scanned point;
        // checkLocationDiff parses it on every scan.
        locDistance = getIntent().getStringExtra("distance");
        postSchedulingId = getIntent().getStringExtra("post_scheduling_id");
        postId = getIntent().getStringExtra("post_id");
        // Check call times in "yyyy-MM-dd HH:mm:ss"; position i is call i + 1 for headings,
        // windows and counts.
        checkCallsList = getIntent().getStringArrayListExtra("checkCalls");

        // Must run after the views above are found, since it ends in updateTime, which writes
        // checkCallTimer and toggles checkCallsContainer. It must also run before getMapAsync
        // below, because it is what looks up mMapView.
        dataManipulation(chkBefore, chkAfter, post_type_temp);

        sweetDialog = new SweetDialog();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        headerText.setText(getResources().getString(R.string.check_calls));
        headerText.setTypeface(font);

        // Created once here. onResume registers it, so broadcasts arrive from the first resume
        // until onDestroy.
        mNotificationBroadcastReceiver = new CheckCallsActivity.NotificationBroadcastReceiver();
        mIntentFilter = new IntentFilter("com.example.ft.ireportsmain.chk");


        // After a tap the button names the type the next tap selects: "Map" while hybrid is on,
        // "Hybrid" while the normal map is shown. Taps before onMapReady do nothing.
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

        // Opens a list of every check call with a scanned flag per point, taken from
        // chkHeadingList as it stands at the tap.
        viewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDetailDialog("Check Calls Detail", "");

            }
        });

        // set google map class instance
        mMapView.getMapAsync(this);

        headerBack.setOnClickListener(v -> super.onBackPressed());

        // A scan needs network first and then camera permission. Without permission only the
        // prompt appears here, and its request code 1210 is the same value onActivityResult
        // accepts for a scan result.
        checkCallsContainer.setOnClickListener(view -> {

            if (!AppController.isInternetWorking()) {
                sweetDialog.errorDialog(this, "Oops", "No Network Available.");
            } else {

                int permission = ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.CAMERA);

                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.CAMERA},
                            1210
                    );
                } else {
                    handleScanActivityNavigation(1210);
                }
            }
        });

    }

    /**
     * Applies the tolerances and post type from the intent or from a schedule response, then
     * builds the checkpoint and heading lists. A null argument leaves the previous value, and a
     * non-numeric one throws NumberFormatException. checkCallsList must be non-null. The lists are
     * cleared first, so every call rebuilds them from MainActivity.checkPointsLists.
     */
    private void dataManipulation(String before, String after, String type) {
        chkHeadingList.clear();
        qrCheckPoints.clear();
        checkPointsLatLng.clear();

        if (type != null)
            this.post_type = Integer.parseInt(type);

        if (before != null) {
            this.checkCallsBefore = Integer.parseInt(before);
        }

        if (after != null) {
            this.checkCallsAfter = Integer.parseInt(after);
        }

        // Re-read from the intent on every call, including the one made after a schedule reload.
        checkCallsList = getIntent().getStringArrayListExtra("checkCalls");

        //get reference to the mapView
        mMapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);

        if (mMapView != null)
            mapDimView = mMapView.getView();

        // Counts every shared point, including the qrType 1 points that are left out of the local
        // lists.
        int numQrPoints = MainActivity.checkPointsLists.size();

        for (int i = 0; i < numQrPoints; i++) {

            String lat = MainActivity.checkPointsLists.get(i).getLatitude();
            String lng = MainActivity.checkPointsLists.get(i).getLongitude();
            String name = MainActivity.checkPointsLists.get(i).getName();
            int qrType = MainActivity.checkPointsLists.get(i).getQrType();
            int count = MainActivity.checkPointsLists.get(i).getCount();
            String string = MainActivity.checkPointsLists.get(i).getString();

            // Coordinates are parsed before the qrType check, so a non-numeric latitude or
            // longitude throws NumberFormatException even for a point that is skipped.
            LatLng checkPoints = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));

            if (qrType != 1) { // points with qrType 1 are skipped
                checkPointsLatLng.add(checkPoints);
                CheckPoints points = new CheckPoints();
                points.setCount(count);
                points.setName(name);
                points.setString(string);
                points.setLatitude(lat);
                points.setLongitude(lng);
                qrCheckPoints.add(points);
            }

        }

        // Builds one heading per call. Its ScanInfo list holds one entry per point whose qrType is
        // not 1, in the same order as qrCheckPoints.
        for (int i = 0; i < checkCallsList.size(); i++) {
            String cHCall = checkCallsList.get(i);
            // Create Check Call Heading with Scan Info
            CheckCalls headingTime = new CheckCalls();
            scanInfo = new ArrayList<>();
            String time;
            // Only the HH:mm part is kept for display in the heading.
            time = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", cHCall);
            for (int j = 0; j < numQrPoints; j++) {
                ScanInfo info = new ScanInfo();
                int qrType = MainActivity.checkPointsLists.get(j).getQrType();
                int count = MainActivity.checkPointsLists.get(j).getCount();
                if (qrType != 1) {
                    // For post type 3 a point shows as scanned for call index i only when its
                    // count exceeds i + 1. A count of 3 marks calls 1 and 2 (i 0 and 1) as scanned
                    // and leaves call 3 open.
                    if (post_type == 3) {
                        if (count == (i + 1)) {
                            info.setQrName(MainActivity.checkPointsLists.get(j).getName());
                            info.setScaned(false);
                        } else if (count < (i + 1)) {
                            info.setQrName(MainActivity.checkPointsLists.get(j).getName());
                            info.setScaned(false);
                        } else if (count == 1) {
                            info.setQrName(MainActivity.checkPointsLists.get(j).getName());
                            info.setScaned(false);
                        } else {
                            info.setQrName(MainActivity.checkPointsLists.get(j).getName());
                            info.setScaned(true);
                        }
                    }
                    else {
                        // For other post types a point shows as scanned for call index i only when
                        // its count exceeds i. A count of 1 marks call 1 as scanned and leaves
                        // call 2 open.
                        if (count == i) {
                            info.setQrName(MainActivity.checkPointsLists.get(j).getName());
                            info.setScaned(false);
                        } else if (count < i) {
                            info.setQrName(MainActivity.checkPointsLists.get(j).getName());
                            info.setScaned(false);
                        } else {
                            info.setQrName(MainActivity.checkPointsLists.get(j).getName());
                            info.setScaned(true);
                        }
                    }

                    scanInfo.add(info);

                }
            }

            // Headings are numbered from 1, so the first call reads "CHK Call 1 - ".
            String cName = "CHK Call " + (i + 1) + " - ";
            headingTime.setHeadinName(cName);
            headingTime.setHeadingTime(time);
            headingTime.setScanInfo(scanInfo);
            chkHeadingList.add(headingTime);
        }
        updateTime();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Removes markers left from any earlier callback before the current points are added.
        mMap.clear();
        // Without fine or coarse location permission the method returns here, so no markers are
        // drawn at all, not only the location dot.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        mMap.setMyLocationEnabled(true);
        LatLngBounds bounds;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        // An empty point list skips the camera move entirely; LatLngBounds.Builder.build would
        // throw IllegalStateException with no points included.
        if (checkPointsLatLng.size() > 0) {

            for (int i = 0; i < checkPointsLatLng.size(); i++) {
                LatLng latLng = checkPointsLatLng.get(i);
                // Names come from qrCheckPoints at the same index, which lines up because
                // dataManipulation fills both lists together.
                String pointName = qrCheckPoints.get(i).getName();

                if (latLng != null) {

                    mMap.addMarker(new MarkerOptions().position(latLng).title(pointName).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_schedule_point)));

                    boundsBuilder.include(latLng);
                }
            }

            //move map camera
            bounds = boundsBuilder.build();

            if (mapDimView != null) {
                // Posting to the view defers the measurement until layout has run, so
                // newLatLngBounds gets the map's real width and height; 60 is the padding in
                // pixels.
                mapDimView.post(() -> {
                    mapWidth = mapDimView.getMeasuredWidth();
                    mapHeight = mapDimView.getMeasuredHeight();

                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, mapWidth, mapHeight, 60);
                    mMap.animateCamera(cu);
                    // Caps the zoom at 17, so bounds around a single point or closely grouped
                    // points stop there.
                    mMap.setMaxZoomPreference(17);

                });
            } else {
                // When the map's view is not available, the camera centers on the bounds at a
                // fixed zoom of 15 instead.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 15));
            }

        }
    }

    /**
     * Walks the calls in list order and stops at the first one that still needs action, leaving
     * checkCallPosition and the window dates on that call for counter, onActivityResult and
     * onResponse. A ParseException or NullPointerException skips only that call, and an empty list
     * changes nothing.
     */
    private void updateTime() {
        for (int i = 0; i < checkCallsList.size(); i++) {
            checkCallsTime = checkCallsList.get(i);
            checkCallPosition = i;
            try {
                // The comparisons below use the time parsed here, before the one-second advance is
                // written back to ukTime.
                currentInput = inputFormat.parse(ukTime);
                long timeInMilliseconds = currentInput.getTime();
                long ukTimes = timeInMilliseconds + 1000;
                Date currentTime = new Date(ukTimes);
                ukTime = inputFormat.format(currentTime);

                chkStartDate = inputFormat.parse(checkCallsTime);
                chkEndDate = inputFormat.parse(checkCallsTime);

                // A call at 10:00:00 with before 5 and after 10 gives 09:55:00 and 10:10:00. A
                // clock of exactly 09:55:00 matches none of the three branches, because each bound
                // is exclusive, so the walk moves on to the next call.
                chkStartDate.setTime(chkStartDate.getTime() - checkCallsBefore * 60 * 1000);
                chkEndDate.setTime(chkEndDate.getTime() + checkCallsAfter * 60 * 1000);

                // Inside the window, a point whose count, adjusted for post type 3, equals i is
                // still due for this call. Finding one stops the walk with a "Do check Call."
                // prompt and a fresh tick.
                if (currentInput.after(chkStartDate) && currentInput.before(chkEndDate)) {

                    boolean isClick = false;
                    int size = qrCheckPoints.size();
                    for (int j = 0; j < size; j++) {

                        int qr_point_count = qrCheckPoints.get(j).getCount();
                        clickItemQrString = qrCheckPoints.get(j).getString();
                        clickItemQrCount = qr_point_count;
                        if (post_type == 3) {
                            qr_point_count = qr_point_count - 1;
                        }

                        if (qr_point_count == i) {
                            isClick = true;
                            break;
                        }
                    }

                    if (isClick == true) {
                        showResult = "Do check Call.";
                        checkCallTimer.setTextColor(Color.BLACK);
                        checkCallTimer.setText(showResult);
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            handler = null;
                        }
                        counter();
                        return;
                    } else {
                        showResult = "Check Call Completed.";
                        checkCallTimer.setText(showResult);
                        checkCallsContainer.setEnabled(false);
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            handler = null;
                        }
                        counter();
                    }
                } else if (currentInput.after(chkEndDate)) {

                    // The window has passed. If any point is still due for this call, it is
                    // reported as missed and the walk stops; otherwise the timer stops, restarts
                    // only if a later call exists, and the next call is examined.
                    boolean isClick = false;
                    for (int j = 0; j < qrCheckPoints.size(); j++) {
                        int qr_point_count = qrCheckPoints.get(j).getCount();
                        clickItemQrString = qrCheckPoints.get(j).getString();
                        clickItemQrCount = qr_point_count;

                        if (post_type == 3) {
                            qr_point_count = qr_point_count - 1;
                        }

                        if (qr_point_count == i) {
                            isClick = true;
                            break;
                        }
                    }

                    if (isClick == true) {
                        showResult = "Check Call Missed.";
                        checkCallTimer.setText(showResult);
                        checkCallsContainer.setEnabled(false);
                        checkCallTimer.setTextColor(Color.RED);

                        return;
                    } else {
                        showResult = "Wait Next CHKC.";
                        checkCallTimer.setText(showResult);
                        checkCallsContainer.setEnabled(false);
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            handler = null;
                        }
                        if (i < checkCallsList.size() - 1) {
                            counter();
                        }
                    }
                } else if (currentInput.before(chkStartDate)) {
                    // The call lies ahead, so this branch always ends the walk with one tick chain
                    // counting down to this call's start. Each non-matching point restarts the
                    // chain and a matching point returns at once; either way the first tick
                    // replaces showResult with the countdown.
                    int size = qrCheckPoints.size();
                    for (int j = 0; j < size; j++) {
                        int qr_point_count = qrCheckPoints.get(j).getCount();
                        clickItemQrString = qrCheckPoints.get(j).getString();
                        clickItemQrCount = qr_point_count;
                        if (post_type == 3) {
                            qr_point_count = qr_point_count - 1;
                        }

                        if (qr_point_count == i) {
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                                handler = null;
                            }
                            counter();
                            return;
                        } else {
                            showResult = "Check Call Completed.";
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                                handler = null;
                            }
                            counter();
                        }
                    }
                    return;
                }
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a chain that runs every second on the calling thread's looper. Each tick advances
     * ukTime and compares it with the window dates as they stand at that tick. Before the window
     * it shows a countdown with scanning disabled. Inside the window it enables scanning unless
     * every point's adjusted count equals the number of calls. At or after the end it shows a miss
     * and stops.
     */
    private void counter() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    currentInput = inputFormat.parse(ukTime);
                    long timeInMilliseconds = currentInput.getTime();
                    long ukTimes = timeInMilliseconds + 1000;
                    Date currentTime = new Date(ukTimes);
                    ukTime = inputFormat.format(currentTime);

                    if (chkStartDate.after(currentInput)) {

                        // A gap of 3,725,000 ms splits into 0 days, 1 hour, 2 minutes and 5
                        // seconds and shows "01:2:5", since only the hour is zero-padded on that
                        // path. A gap of 125,000 ms has no hours and shows "02:05".
                        long diff = chkStartDate.getTime() - currentInput.getTime();

                        int days = (int) (diff / (1000 * 60 * 60 * 24));
                        int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                        int min = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
                        int sec = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours) - (1000 * 60 * min)) / 1000;

                        Log.i("log_tag", "Hours: " + hours + ", Mins: " + min + ", Sec: " + sec);

                        if (hours > 0) {
                            String hr = String.format(Locale.getDefault(), "%02d", hours);
                            showResult = hr + ":" + min + ":" + sec;
                        } else {
                            String showMin = String.format(Locale.getDefault(), "%02d", min);
                            String showTime1 = String.format(Locale.getDefault(), "%02d", sec);
                            showResult = showMin + ":" + showTime1;
                        }

                        checkCallsContainer.setEnabled(false);
                    } else if (currentInput.before(chkEndDate)) {
                        int size = qrCheckPoints.size();
                        int j;
                        check_loop:
                        {
                            for (j = 0; j < size; j++) {
                                int qr_point_count = qrCheckPoints.get(j).getCount();

                                if (post_type == 3) {
                                    qr_point_count = qr_point_count - 1;
                                }
                                // A point whose adjusted count equals the number of calls has been
                                // scanned for every call. The first point that has not ends the
                                // search with scanning enabled and "Check call time". With three
                                // calls and a post type other than 3, counts 3 and 1 give
                                // "completed" for the first point and enable scanning for the
                                // second.
                                if (checkCallsList.size() == qr_point_count) {
                                    showResult = "Check Call Completed.";
                                    if (post_type == 3) {
                                        checkCallTimer.setTextColor(Color.BLACK);
                                    }
                                    checkCallTimer.setText(showResult);
                                    checkCallsContainer.setEnabled(false);
                                } else {
                                    showResult = "Check call time";
                                    if (post_type != 3) {
                                        checkCallTimer.setTextColor(Color.BLACK);
                                    }
                                    checkCallsContainer.setEnabled(true);
                                    break check_loop;
                                }
                            }
                        }

                    } else {
                        // At or after the window end the chain stops: handler is cleared, so the
                        // repost below is skipped.
                        showResult = "Check call missed.";
                        checkCallsContainer.setEnabled(false);
                        checkCallTimer.setTextColor(Color.RED);
                        handler.removeCallbacks(runnable);
                        handler = null;
                    }

                    // Each tick queues the next one only while handler is still set.
                    if (handler != null) {
                        handler.postDelayed(runnable, 1000);
                    }
                    checkCallTimer.setText(showResult);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        };
        // The first tick fires one second after the start, so the status keeps what updateTime
        // wrote until then.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Unregisters the receiver and cancels the pending tick, so the runnable does not keep firing
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationBroadcastReceiver);
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    /**
     * Opens ScanActivity for a result; onActivityResult handles it only when requestCode is 1210
     * and the scan returned RESULT_OK.
     */
    private void handleScanActivityNavigation(int requestCode) {

        Intent crowdScanActivity = new Intent(this, ScanActivity.class);

        Log.d("SCAN_Code", String.valueOf(requestCode));

        startActivityForResult(crowdScanActivity, requestCode);
    }

    /**
     * Matches the scanned string against the point strings, then checks location permission, GPS,
     * distance, and whether the point is due for the current call before posting the scan. A
     * missing permission or a zero coordinate ends the handling with nothing shown or sent here,
     * and a disabled GPS shows the settings alert.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Map<String, String> param = new HashMap<>();
        Map<String, String> scanError = new HashMap<>();

        // data must be non-null whenever the scan returns RESULT_OK, since the string is read from
        // it without a check.
        if (requestCode == 1210 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            StringBuilder qrList = null;
            // scanError is the failure record for the scan history endpoint. It starts with the
            // current position and the raw scan, then gets the matched point's position or the
            // full point list, depending on the failure.
            scanError.put("post_scheduling_id", postSchedulingId);
            scanError.put("qr_type", "2");
            scanError.put("current_lat", String.valueOf(gps.getLatitude()));
            scanError.put("current_long", String.valueOf(gps.getLongitude()));
            scanError.put("scan_string", result);
            boolean isQrExists = false;
            // qrList collects the point strings seen so far, comma-separated. It is only sent when
            // nothing matched, and then it holds every string, for example "A,B,C".
            for (int i = 0; i < qrCheckPoints.size(); i++) {

                String siteString = qrCheckPoints.get(i).getString();
                if (qrList != null) {
                    qrList.append(",");
                    qrList.append(siteString);
                } else {
                    qrList = new StringBuilder();
                    qrList.append(siteString);
                }

                // Matching ignores case, so a scan of "abc" matches a point string "ABC". With
                // duplicate strings only the first matching point is handled, because of the break
                // below.
                if (siteString.equalsIgnoreCase(result)) {
                    isQrExists = true;
                    int point_count = qrCheckPoints.get(i).getCount();
                    String lat = qrCheckPoints.get(i).getLatitude();
                    String lng = qrCheckPoints.get(i).getLongitude();

                    scanError.put("actual_lat", lat);
                    scanError.put("actual_long", lng);
                    scanError.put("string_list", siteString);

                    param.put("post_scheduling_id", postSchedulingId);
                    param.put("qr_string", siteString);
                    param.put("post_id", postId);

                    if (Utils.checkLocationPermission(this)) {

                        if (gps.canGetLocation()) {
                            double currentLat = gps.getLatitude();
                            double currentLng = gps.getLongitude();

                            // A coordinate of exactly 0.0 is taken as no fix: nothing is sent and
                            // no message is shown.
                            if (currentLat != 0.0 && currentLng != 0.0) {

                                Boolean status = checkLocationDiff(currentLat, currentLng, Double.parseDouble(lat), Double.parseDouble(lng));

                                if (status) {

                                    param.put("latitude", String.valueOf(currentLat));
                                    param.put("longitude", String.valueOf(currentLng));

                                    // The due check mirrors updateTime: for post type 3 a count of
                                    // 2 is due at position 1, otherwise at position 2. The raised
                                    // count is stored into qrCheckPoints only by onResponse, after
                                    // the server reports success.
                                    if (post_type == 3) {
                                        if ((point_count - 1) == checkCallPosition) {
                                            point_count = point_count + 1;
                                            updatedCount = point_count;
                                            updatedIndex = i;

                                            updateHName = chkHeadingList.get(checkCallPosition).getHeadinName();
                                            updateHTime = chkHeadingList.get(checkCallPosition).getHeadingTime();

                                            new CommonApiCall(this, "https://ops.company.example/appapi/checkcall", param, "checkcall").Call();
                                        } else {
                                            // The point is not due for the current call.
                                            // updateTime reruns, which restarts the tick and
                                            // advances ukTime.
                                            messageDialog("Oops", "QR already scanned");
                                            updateTime();
                                        }
                                    } else {
                                        if (point_count == checkCallPosition) {
                                            point_count = point_count + 1;
                                            updatedCount = point_count;
                                            updatedIndex = i;
                                            new CommonApiCall(this, "https://ops.company.example/appapi/checkcall", param, "checkcall").Call();
                                        } else {
                                            messageDialog("Oops", "QR already scanned");
                                            updateTime();
                                        }
                                    }
                                } else {
                                    // Out of range: a failure of type 1 is logged with the scan
                                    // strings blanked, alongside the actual and current positions.
                                    messageDialog("Oops", "You are not in the premises of QR.");
                                    scanError.put("string_list", "");
                                    scanError.put("scan_string", "");
                                    scanError.put("msg_detail", "You are not in the premises of QR.");
                                    scanError.put("failure_type", "1");
                                    new CommonApiCall(this, "https://ops.company.example/appapi/insert_qr_scan_history", scanError,
                                            "scanError").Call();
                                }
                            }

                        } else gps.showSettingsAlert("GPS not enabled", "Do you wants to turn On GPS");

                    }
                    break;
                }
            }
            // No point string matched, so the record carries the full list of expected strings.
            if (!isQrExists) {
                messageDialog("Oops", "Scan correct QR");
                updateTime();
                scanError.put("string_list", qrList != null ? qrList.toString() : "");
                scanError.put("msg_detail", "Invalid QR-Code scanned.");
                scanError.put("failure_type", "1");
                new CommonApiCall(this, "https://ops.company.example/appapi/insert_qr_scan_history", scanError,
                        "scanError").Call();
            }
        }
    }

    /**
     * Handles all three request types. A JSONException at any step is printed and ends the
     * handling, and fields assigned before it keep their new values.
     */
    @Override
    public void onResponse(String response, String requestType) {
        // Dismisses the loading dialog that the receiver shows before the schedule request; scan
        // replies pass through here too.
        sweetDialog.dismissLoadingDialog();
        String message;

        ArrayList<ScanInfo> scanList = new ArrayList<>();
        scanList.clear();
        try {
            JSONObject responseObj = new JSONObject(response);
            if (requestType.equalsIgnoreCase("checkcall")) {
                String status = responseObj.getString("status");
                String success = responseObj.getString("success");
                message = responseObj.getString("message");
                CheckCalls headingTime = new CheckCalls();
                // Copies the current call's flags by index, which assumes the heading's scan list
                // has one entry per point in qrCheckPoints order, as dataManipulation builds it.
                for (int i = 0; i < qrCheckPoints.size(); i++) {
                    ScanInfo info = new ScanInfo();
                    info.setQrName(qrCheckPoints.get(i).getName());
                    info.setScaned(chkHeadingList.get(checkCallPosition).getScanInfo().get(i).isScaned());
                    scanList.add(info);
                }

                headingTime.setHeadinName(updateHName);
                headingTime.setHeadingTime(updateHTime);
                headingTime.setScanInfo(scanList);
                // Success is the string "1". Only then is the point marked scanned for this call
                // and its count raised, so updateTime no longer sees it as due and moves the
                // status on. Any other value leaves counts unchanged and the point stays due.
                if (success.equalsIgnoreCase("1")) {
                    messageDialog("Success", message);
                    scanList.get(updatedIndex).setScaned(true);
                    chkHeadingList.get(checkCallPosition).setScanInfo(scanList);
                    qrCheckPoints.get(updatedIndex).setCount(updatedCount);
                    updateTime();
                } else {
                    messageDialog("Oops", message);
                }
            } else if (requestType.equalsIgnoreCase("guardSchedule")) {

                // Reloads the schedule. Only entries with is_counted 1 supply tolerances and
                // distance. The first such entry with status "2" replaces the shared checkpoint
                // list, then stops the loop; the local lists are rebuilt either way. If no counted
                // entry exists, the nulls passed on keep the earlier tolerances and post type.
                JSONObject scheduleObj = responseObj.getJSONObject("data");
                JSONArray scheduleArray;
                String checkCallsBefore = null, checkCallsAfter = null, post_type = null;

                if (scheduleObj != null) {
                    // The server time replaces the locally ticked clock.
                    ukTime = scheduleObj.getString("uk_time");
                    scheduleArray = scheduleObj.getJSONArray("schedule");
                    if (scheduleArray.length() > 0) {
                        for (int i = 0; i < scheduleArray.length(); i++) {
                            JSONObject object = scheduleArray.getJSONObject(i);
                            String status = object.getString("status");
                            String isCounted = object.getString("is_counted");
                            String actualStart = object.getString("time_start_actual");
                            String actualEnd = object.getString("time_end_actual");
                            String timeStart = object.getString("time_start");
                            String timeEnd = object.getString("time_end");
                            String date_duty = object.getString("date_duty");
                            // Overwritten by each entry read, so these hold the values of the last
                            // entry examined before the loop ends or breaks.
                            postSchedulingId = object.getString("post_scheduling_id");
                            postId = object.getString("post_id");
                            post_type = object.getString("post_type");

                            int isCounts = Integer.parseInt(isCounted);

                            if (isCounts == 1) {

                                String bookOnBefore = object.getString("bookon_before");
                                String bookOnAfter = object.getString("bookon_after");
                                String bookOffBefore = object.getString("bookoff_before");
                                String bookOffAfter = object.getString("bookoff_after");
                                checkCallsBefore = object.getString("checkcall_before");
                                checkCallsAfter = object.getString("checkcall_after");
                                locDistance = object.getString("distance");
                                checkCallsArray = object.getJSONArray("checkcall");
                                // Rebuilds checkCallsList from the entry's start time moved later
                                // by the book-on-after minutes and its end time moved earlier by
                                // the book-off-before minutes.
                                getCheckCalls(timeStart, bookOnAfter, timeEnd, bookOffBefore);

                                if (status.equals("2")) {
                                    JSONArray qrPointsArray = object.getJSONArray("check_points");
                                    // Clears the shared MainActivity list, so other code reading
                                    // it sees the reloaded points.
                                    MainActivity.checkPointsLists.clear();
                                    chkHeadingList.clear();
                                    scanInfo.clear();
                                    qrCheckPoints.clear();
                                    checkPointsLatLng.clear();

                                    for (int j = 0; j < qrPointsArray.length(); j++) {
                                        JSONObject qrObject = qrPointsArray.getJSONObject(j);
                                        CheckPoints points = new CheckPoints();
                                        points.setQrType(qrObject.getInt("qr_type"));
                                        points.setCount(qrObject.getInt("count"));
                                        points.setSiteQrId(qrObject.getInt("site_qr_id"));
                                        points.setName(qrObject.getString("name"));
                                        points.setString(qrObject.getString("string"));
                                        points.setLatitude(qrObject.getString("latitude"));
                                        points.setLongitude(qrObject.getString("longitude"));
                                        MainActivity.checkPointsLists.add(points);
                                    }

                                    break;
                                }
                            }
                        }
                        // Skipped when the schedule array is empty, so the lists and the running
                        // tick keep their state.
                        dataManipulation(checkCallsBefore, checkCallsAfter, post_type);
                    }
                } else {
                    messageDialog("Schedule", "Something went wrong. Please contact to administrator.");
                }
            } else if (requestType.equalsIgnoreCase("scanError")) {
                Log.d("ScanError", "Scanned Error: " + response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers the server's message from the error body. The body must be JSON with both "message"
     * and a numeric "status"; a body with a message but no status throws at getInt before the
     * dialog, and the generic text is shown instead.
     */
    @Override
    public void onError(VolleyError error, String requestType) {
        sweetDialog.dismissLoadingDialog();
        if (error.networkResponse != null) {
            try {
                String responseBody = new String(error.networkResponse.data, "utf-8");
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                int status = jsonObject.getInt("status");
                messageDialog("Oops !", message);
                return;
            } catch (JSONException | UnsupportedEncodingException e) {
                VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                Log.d(TAG, error.getMessage() + "," + error.toString());
            }
        }

        // Without a usable body, a timeout gets its own text and any other failure gets the
        // generic one.
        String str = error instanceof TimeoutError ? getResources().getString(R.string.requestTimeout) : getResources().getString(R.string.requestWentWrong);

        messageDialog("Oops !", str);

    }

    /**
     * Registration is renewed on every resume, replacing the earlier one. gps is recreated here,
     * and onActivityResult reads the instance from the previous resume.
     */
    @Override
    protected void onResume() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationBroadcastReceiver, mIntentFilter);
        super.onResume();
        gps = new TrackGPS(this);
    }

    /**
     * Returns whether the straight-line distance in meters between the two points is at most
     * locDistance. Against "50", 35.2 m passes and 50.0 m also passes, since the bound is
     * inclusive. locDistance must be a numeric string.
     */
    private boolean checkLocationDiff(Double lat1, Double lng1, Double lat2, Double lng2) {
        Location startPoint = new Location("");
        Location endPoint = new Location("");
        startPoint.setLatitude(lat1);
        startPoint.setLongitude(lng1);
        endPoint.setLatitude(lat2);
        endPoint.setLongitude(lng2);
        float distance = startPoint.distanceTo(endPoint);
        System.out.print("Distance => " + distance);
        return distance <= Double.parseDouble(locDistance);// checking distance between you and setup distance
    }

    /**
     * Replaces checkCallsList with the check call timestamps that fall inside the shift.
     * startTolerance is added to startTime and endTolerance subtracted from endTime, and only the
     * time of day is compared. If both ends fall on the same weekday name, an interval strictly
     * between the bounds is dated with the start date. Otherwise intervals after the start bound
     * take the start date and those before the end bound take the end date. Every interval also
     * needs its day's "_check" flag to equal "1".
     */
    public void getCheckCalls(String startTime, String startTolerance, String endTime, String endTolerance) {
        checkCallsList.clear();
        String startDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", startTime);
        String endDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", endTime);

        String startDay = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "EEE", startTime);
        String endDay = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "EEE", endTime);

        // Lowercased day names become key prefixes, so a formatted day of "Mon" looks up
        // "mon_check".
        startDay = startDay.toLowerCase();
        endDay = endDay.toLowerCase();

        // Both tolerances must be numeric strings, or Integer.parseInt throws
        // NumberFormatException.
        String bookOnStartTolerance = addOrSubTime(startTime, Integer.parseInt(startTolerance), "add");
        String bookOffEndTolerance = addOrSubTime(endTime, Integer.parseInt(endTolerance), "sub");

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date startToleranceDate = null, endToleranceDate = null;
        try {
            startToleranceDate = sdf.parse(bookOnStartTolerance);
            endToleranceDate = sdf.parse(bookOffEndTolerance);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (checkCallsArray != null) {
            // For a same-day shift from 08:00:00 to 18:00:00 with tolerances 15 and 10, the bounds
            // are 08:15:00 and 17:50:00. An interval of 12:00:00 is kept, while 08:15:00 is not,
            // since the bounds are exclusive.
            if (startDay.equalsIgnoreCase(endDay)) {

                for (int chk = 0; chk < checkCallsArray.length(); chk++) {
                    try {
                        JSONObject checkObj = (JSONObject) checkCallsArray.getJSONObject(chk);
                        String timeInterval = checkObj.getString("time_interval");
                        Date checkDate = sdf.parse(timeInterval);

                        if (startToleranceDate.before(checkDate) && endToleranceDate.after(checkDate)) {

                            if (checkObj.getString(startDay + "_check").equalsIgnoreCase("1")) {
                                checkCallsList.add(startDate + " " + timeInterval);
                            }
                        }
                    } catch (JSONException | ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // For an overnight shift from 22:00:00 to 06:00:00 with no tolerance, 23:00:00
                // passes the start bound and takes the start date, and 02:00:00 passes the end
                // bound and takes the end date. Entries keep checkCallsArray order within each
                // pass, with start-date entries first, and updateTime treats list order as call
                // order.
                for (int chk = 0; chk < checkCallsArray.length(); chk++) {
                    try {
                        JSONObject checkObj = (JSONObject) checkCallsArray.getJSONObject(chk);
                        String timeInterval = checkObj.getString("time_interval");
                        Date checkDate = sdf.parse(timeInterval);

                        if (startToleranceDate.before(checkDate)) {

                            if (checkObj.getString(startDay + "_check").equalsIgnoreCase("1")) {
                                checkCallsList.add(startDate + " " + timeInterval);
                            }
                        }
                    } catch (JSONException | ParseException e) {
                        e.printStackTrace();
                    }
                }

                for (int chk = 0; chk < checkCallsArray.length(); chk++) {
                    try {
                        JSONObject checkObj = (JSONObject) checkCallsArray.getJSONObject(chk);
                        String timeInterval = checkObj.getString("time_interval");
                        Date checkDate = sdf.parse(timeInterval);

                        if (endToleranceDate.after(checkDate)) {

                            if (checkObj.getString(endDay + "_check").equalsIgnoreCase("1")) {
                                checkCallsList.add(endDate + " " + timeInterval);
                            }
                        }
                    } catch (JSONException | ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            System.out.println("No checkCalls");
        }
    }

    /**
     * Shifts a "yyyy-MM-dd HH:mm:ss" time by mins minutes and returns only its "HH:mm:ss" part.
     * "sub" in any case subtracts, and any other action adds. For example, 23:50:00 plus 20 gives
     * "00:10:00" and the change of date is dropped. An unparsable time yields an empty result.
     */
    private String addOrSubTime(String time, int mins, String action) {
        String time1 = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
        try {
            Date d = sdf.parse(time);
            if (action.equalsIgnoreCase("sub")) {
                d.setTime(d.getTime() - mins * 60 * 1000);
                time1 = sdf1.format(d);
            } else {
                d.setTime(d.getTime() + mins * 60 * 1000);
                time1 = sdf1.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time1;
    }

    /**
     * Builds a non-cancelable dialog that lists chkHeadingList through ChkCallDialogAdapter; only
     * the OK button closes it.
     */
    public void showDetailDialog(String title, String status) {
        final AlertDialog dialog =
                new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final CheckCallsViewBinding dialogBinding = CheckCallsViewBinding.inflate(getLayoutInflater());
        dialog.setView(dialogBinding.getRoot());

        // The OK button's rounded background takes the theme color, the same one used for the
        // status bar.
        Drawable bottomRound = Utils.changeDrawableColor(this, R.drawable.bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnOK.setBackground(bottomRound);

        RecyclerView.LayoutManager mLayoutManager;

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dialogBinding.recyclerView.setLayoutManager(mLayoutManager);
        ChkCallDialogAdapter adapter = new ChkCallDialogAdapter(this, chkHeadingList);
        dialogBinding.recyclerView.setAdapter(adapter);

        //set data on dialog
        dialogBinding.dialogTitle.setText(title);

        dialogBinding.setTintClr(Utils.getThemeColor(this));

        dialogBinding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }


    //Dialog showing a title and a description
    public void messageDialog(String msg, String desc) {
        // Each call builds a new dialog, so several messages in a row stack up, and
        // setCancelable(false) means each one must be closed with OK.
        final AlertDialog dialog =
                new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MessageDialogBinding binding1 = MessageDialogBinding.inflate(getLayoutInflater());
        dialog.setView(binding1.getRoot());

        Drawable bottomRound = Utils.changeDrawableColor(this, R.drawable.bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        binding1.btnOk.setBackground(bottomRound);
        //set data on dialog
        binding1.setTitle(msg);
        binding1.setDesc(desc);
        binding1.setTintClr(Utils.getThemeColor(this));

        binding1.btnOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reacts to the local broadcast half a second after it arrives. A notify_type of 3 leaves the
     * screen; any other number shows the loading dialog and requests the schedule, whose reply
     * onResponse handles as "guardSchedule". A missing type is ignored, and a non-numeric one
     * throws NumberFormatException.
     */
    private class NotificationBroadcastReceiver extends BroadcastReceiver {

        public void onReceive(Context context, final Intent intent) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String notificationType = intent.getStringExtra("notify_type");

                    if (notificationType != null) {

                        int nType = Integer.parseInt(notificationType);
                        if (nType == 3) {
                            // Calls the superclass's back handling directly, as the header back
                            // button does.
                            CheckCallsActivity.super.onBackPressed();
                        }else {

                            sweetDialog.showLoadingDialog(CheckCallsActivity.this);
                            Map<String, String> param = new HashMap<>();
                            // Sent with no parameters; the reply supplies the clock, tolerances,
                            // points and calls that the reload rebuilds.
                            new CommonApiCall(CheckCallsActivity.this, "https://ops.company.example/appapi/guardschedule", param, "guardSchedule").Call();

                        }
                    }
                }
            }, 500);
        }
    }
}
