/*
 * Shows a patrol schedule's checkpoints on a map and checks QR scans of them against location and
 * a required scan count. Intent extras supply the schedule id, the allowed distance and the
 * required count, and PatrolViewModel supplies the checkpoints with their questions; the first
 * delivery starts map loading, which drops a marker per checkpoint. A scan from ScanActivity is
 * matched to a checkpoint and checked against the GPS distance. It is then either stored as a
 * PatrolScan (posted when online) or handed to PatrolQuestFragment when the point has questions.
 * Server replies return by tag through onResponse and onError, and the "from" field tracks whether
 * the questionnaire is on screen.
 */
package com.example.ft.ireportsmain.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.PatrolDialogAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityPatrolBinding;
import com.example.ft.ireportsmain.databinding.MessageDialogBinding;
import com.example.ft.ireportsmain.databinding.PatrolDialogBinding;
import com.example.ft.ireportsmain.fragments.PatrolQuestFragment;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsRel;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.mvvm.ui.viewModels.PatrolViewModel;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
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
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the map callback for its SupportMapFragment and the response handler for every
 * CommonApiCall it starts, telling calls apart by their tag string.
 */
public class PatrolActivity extends AppCompatActivity implements OnMapReadyCallback, CommonApiCall.ResponseHandler {

    /**
     * Null until onMapReady runs; the map type button ignores taps until then.
     */
    private GoogleMap mMap;
    private LinearLayout checkCallsContainer,viewContainer;
    private Button mapType;
    private SupportMapFragment mMapView;
    public ArrayList<LatLng>  checkPointsLatLng;
    private SweetDialog dialog;
    private SharedPrefUtils prefUtils;
    private String themeColor;
    private ActivityPatrolBinding binding;

    public static final String TAG = CommonApiCall.class.getSimpleName();

    private TrackGPS gps;
    /**
     * postSchedulingId comes from the intent as text and is parsed to int for the view model
     * query; locDistance is the maximum allowed distance in metres, parsed again on each location
     * check.
     */
    private String postSchedulingId,locDistance;
    /**
     * Required scans per checkpoint; a checkpoint whose stored count equals this value is treated
     * as completed and further scans of it are refused.
     */
    private int patrolCount;
    private boolean isMapHybrid = false;
    /**
     * Used both as the camera permission request code and as the ScanActivity request code;
     * onActivityResult acts only on this code.
     */
    private static final int PatrolCode = 1231;
    /**
     * Index into patrolList and new count of the last accepted scan; onResponse writes this count
     * back after a successful "petrol" post.
     */
    private int updatedIndex = 0,updatedCount =0;
    /**
     * "fragment" while the questionnaire fragment is on the back stack, "activity" otherwise; back
     * handling and a successful post both read and reset it.
     */
    private String from = "activity";
    private TextView headerText;
    /**
     * The last scan posted online, from here or the questionnaire. A failed "petrol" call puts it
     * back to sync 0, so SyncService uploads it later.
     */
    public PatrolScan postedScan;

    private PatrolViewModel viewModel;
    /**
     * Rebuilt from scratch on every view model emission, so its order follows the emitted list.
     */
    private ArrayList<PatrolPoints> patrolList = new ArrayList<>();
    /**
     * Guards getMapAsync so markers are drawn only for the first emission; later emissions refresh
     * patrolList but not the map.
     */
    private boolean mapSync = true;

    /**
     * English locale keeps digits and separators ASCII; the pattern gives 24-hour local time with
     * seconds.
     */
    private SimpleDateFormat scanFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_patrol);

        String  patrolQr  = getIntent().getStringExtra("patrolQR");
         locDistance   = getIntent().getStringExtra("distance");
        // Integer.parseInt throws NumberFormatException if the extra is missing or not numeric, so
        // the caller must always send it.
        patrolCount = Integer.parseInt(getIntent().getStringExtra("patrolCount"));
        postSchedulingId = getIntent().getStringExtra("postSchId");

        checkPointsLatLng = new ArrayList<>();

        dialog = new SweetDialog();

        prefUtils = new SharedPrefUtils(this);
        // Falls back to a default colour when no theme colour has been saved.
        themeColor = prefUtils.getString("app_theme_clr","#08a27b");

        binding.setTintClr(themeColor);

        // Window.setStatusBarColor exists only from API 21, so older devices keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(themeColor));
        }

        mapType = (Button) findViewById(R.id.mapType);
        viewContainer=(LinearLayout) findViewById(R.id.viewContainer);
        checkCallsContainer=(LinearLayout) findViewById(R.id.checkCallsContainer);
        headerText = (TextView) findViewById(R.id.headerText);
        ImageView headerBack = (ImageView) findViewById(R.id.headerBack);
        mMapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        Typeface fonts = Typeface.createFromAsset(this.getAssets(), "fonts/roboto_light.ttf");

        headerText.setText(getResources().getString(R.string.patrol));
        headerText.setTypeface(fonts);

        viewModel = ViewModelProviders.of(this).get(PatrolViewModel.class);

        // Each emission is a list of point-with-questions relations; the loop attaches each
        // point's questions to the point itself so later code and the detail dialog work from
        // patrolList alone.
        viewModel.getPatrolPoints(Integer.parseInt(postSchedulingId)).observe(this, new Observer<List<PatrolQsRel>>() {
            @Override
            public void onChanged(List<PatrolQsRel> patrols) {

                patrolList.clear();
                dialog.dismissLoadingDialog();
                Log.d("insert Data","Return Id: "+patrols.size());

                for (int i=0; i<patrols.size(); i++){

                    PatrolPoints patrolPoints = patrols.get(i).getPatrolPoint();
                    patrolPoints.setPatrolQuestions(patrols.get(i).getPatrolQs());

                    patrolList.add(patrolPoints);
                }

                if (mapSync){
                    mMapView.getMapAsync(PatrolActivity.this);
                    mapSync = false;
                }

            }
        });

        // Toggles between normal and hybrid map types; the button text names the type the next tap
        // will switch to.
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
        checkCallsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this tap only requests it; scanning starts on a later
                // tap once permission is granted.
                if (ContextCompat.checkSelfPermission(PatrolActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PatrolActivity.this,
                            new String[]{Manifest.permission.CAMERA}, PatrolCode);
                }

                else if (!AppController.isInternetWorking() && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){

                    AppController.showToast(PatrolActivity.this,"Offline Patrol does not support. Please contact to support team.");

                }

                else {
                    handleScanActivityNavigation(PatrolCode);
                }

            }
        });

        viewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetailDialog("Patrol Detail");
            }
        });
        // Same behaviour as onBackPressed: close the questionnaire if shown, otherwise return to
        // MainActivity, clearing activities above it.
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equalsIgnoreCase("fragment")){
                    getSupportFragmentManager().popBackStack();
                    from = "activity";
                    headerText.setText(getResources().getString(R.string.patrol));
                    mapType.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(PatrolActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Clears any earlier markers before redrawing from patrolList.
        mMap.clear();

        // Without fine or coarse location permission the method returns before any marker is
        // added, and mapSync stops it being called again from the observer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (patrolList.size()>0) {

            for (int i=0; i<patrolList.size(); i++){

                // Coordinates are stored as strings; a non-numeric value throws
                // NumberFormatException here.
                LatLng p_latLng = new LatLng(Double.parseDouble(patrolList.get(i).getLatitude()), Double.parseDouble(patrolList.get(i).getLongitude()));
                String name = patrolList.get(i).getName();

                mMap.addMarker(new MarkerOptions()
                        .position(p_latLng)
                        .title(name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_schedule_point))

                );
                builder.include(p_latLng);
            }

            final LatLngBounds bounds = builder.build();
            final View view = mMapView.getView();
            if (view != null) {
                // Wait for layout so the map view has its measured size before fitting the bounds
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = view.getMeasuredWidth();
                        int height = view.getMeasuredHeight();
                        // 60 is the padding in pixels around the bounds; with one checkpoint the
                        // bounds collapse to a point, which is why maximum zoom is capped at 17
                        // right after.
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 60);
                        mMap.animateCamera(cu);
                        mMap.setMaxZoomPreference(17);
                    }
                });
            } else {
                // Without a view to measure, centres on the bounds at zoom 15 instead of fitting
                // them.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(),15));
            }
        }
    }

    private void handleScanActivityNavigation(int requestCode) {
        Intent intent = new Intent(this, ScanActivity.class);
        Log.d("SCAN_Code",""+requestCode);
        startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // A fresh TrackGPS is made on every resume, so onActivityResult, which runs before
        // onResume, reads the instance from the previous resume.
        gps = new TrackGPS(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Gson gson = new Gson();

        Map<String, String> params = new HashMap<String, String>();

        if (requestCode == PatrolCode) {
            if (resultCode == RESULT_OK) {

                // Assumes a RESULT_OK reply always carries an intent with the "result" extra.
                String result = data.getStringExtra("result");

                // Payload for the scan history endpoint, posted only when a scan fails; the fields
                // below are filled in as the match and location checks go.
                Map<String, String> map = new HashMap<>();
                    map.put("post_scheduling_id",postSchedulingId);
                    map.put("qr_type","3");
                    map.put("current_lat",String.valueOf(gps.getLatitude()));
                    map.put("current_long",String.valueOf(gps.getLongitude()));
                    map.put("scan_string",result);

                boolean isValid = false;

                // Comma-separated list of the QR strings checked so far, reported on an invalid scan
                StringBuilder stringBuilder = null;

                // Matching is case-insensitive and stops at the first matching checkpoint through
                // the break below, so the builder holds only the strings checked up to that point.
                for (int i=0; i<patrolList.size(); i++){

                    String qr_string = patrolList.get(i).getString();

                    if (stringBuilder != null){
                        stringBuilder.append(",").append(qr_string);
                    } else {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(qr_string);
                    }

                    if (qr_string.equalsIgnoreCase(result)){

                        String lat = patrolList.get(i).getLatitude();
                        String lng = patrolList.get(i).getLongitude();

                        int qrCount = patrolList.get(i).getCount();
                        String qs = gson.toJson(patrolList.get(i).getPatrolQuestions());

                        String name = patrolList.get(i).getName();

                        map.put("actual_lat",lat);
                        map.put("actual_long",lng);
                        map.put("string_list",qr_string);
                        isValid = true;

                        // Example: patrolCount 3 and a stored count of 3 means this checkpoint is
                        // completed; a count of 2 continues and becomes 3 if the scan is accepted.
                        if (patrolCount != qrCount){

                            // If location permission is missing, the scan is dropped silently with
                            // no message and no history post.
                            if (Utils.checkLocationPermission(this)) {
                                if (gps.canGetLocation()) {
                                    double latitude = gps.getLatitude();
                                    double longitude = gps.getLongitude();

                                    // A fix of exactly 0,0 is treated as no location; nothing is
                                    // shown and the scan is not recorded.
                                    if (latitude != 0 && longitude != 0) {
                                        boolean isLocationOk = checkLocationDiff(latitude, longitude,
                                                Double.parseDouble(lat), Double.parseDouble(lng));

                                        if (isLocationOk) {

                                                // Stored before the branch so onResponse can reapply
                                                // the count to the same entry after the server
                                                // accepts the post.
                                                updatedCount = qrCount+1;
                                                updatedIndex = i;

                                            try {
                                                JSONArray jsonArray = new JSONArray(qs);
                                                // With no questions, the scan is recorded straight
                                                // away. It is stored with sync 0 when offline and
                                                // with sync 1 when it is posted to the server now;
                                                // a failed post sets it back to 0 in onError.
                                                if (jsonArray.length()==0) {

                                                    PatrolScan patrolScan = new PatrolScan();
                                                    patrolScan.setPatrolId(patrolList.get(i).getPatrolId());
                                                    patrolScan.setPostSchedulingId(patrolList.get(i).getPostSchedulingId());
                                                    patrolScan.setLat(String.valueOf(latitude));
                                                    patrolScan.setLng(String.valueOf(longitude));
                                                    patrolScan.setScanString(result);

                                                    Calendar calendar = Calendar.getInstance();
                                                    String currentLocalTime = scanFormat.format(calendar.getTime());

                                                    patrolScan.setScan_time(currentLocalTime);

                                                    if (!AppController.isInternetWorking()) {

                                                        patrolScan.setSync(0);
                                                        dialog.Success(this,"Scan Success","Patrol Scan successfully." );

                                                    } else {
                                                        patrolScan.setSync(1);
                                                        // Kept so onError can mark this scan unsynced again
                                                        // if the "petrol" call fails.
                                                        postedScan = patrolScan;
                                                        params.put("post_scheduling_id", postSchedulingId);
                                                        params.put("latitude", String.valueOf(latitude));
                                                        params.put("longitude", String.valueOf(longitude));
                                                        params.put("qr_string", qr_string);
                                                        new CommonApiCall(this, "https://ops.company.example/appapi/patrol", params, "petrol").Call();
                                                    }

                                                    // The scan is saved locally in both cases; the row
                                                    // id arrives asynchronously and is copied onto the
                                                    // object, which the sync update in onError relies
                                                    // on.
                                                    viewModel.insertScan(patrolScan).observe(PatrolActivity.this, new Observer<Long>() {
                                                        @Override
                                                        public void onChanged(Long number) {
                                                            patrolScan.setId(number.intValue());
                                                            Log.d("scan","Scan Data Inserted: "+number);
                                                        }
                                                    });

                                                } else {

                                                    // The fragment gets everything needed to post the
                                                    // scan itself along with the answers: point id,
                                                    // questions JSON, display name and the scan
                                                    // location.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("patrolId",patrolList.get(i).getPatrolId());
                                                    bundle.putString("questions",qs);
                                                    bundle.putString("qrName",name);
                                                    bundle.putString("post_scheduling_id", postSchedulingId);
                                                    bundle.putString("latitude", String.valueOf(latitude));
                                                    bundle.putString("longitude", String.valueOf(longitude));
                                                    bundle.putString("qr_string", qr_string);
                                                    PatrolQuestFragment fragment = new PatrolQuestFragment();
                                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                                    fragment.setArguments(bundle);
                                                    transaction.add(R.id.fragmentCont, fragment);
                                                    transaction.addToBackStack(null);
                                                    // commitAllowingStateLoss avoids the
                                                    // IllegalStateException that commit throws when this
                                                    // runs from onActivityResult after the activity
                                                    // state was saved.
                                                    transaction.commitAllowingStateLoss();
                                                    from = "fragment";
                                                    headerText.setText("Patrol Questionnaire's");
                                                    mapType.setVisibility(View.GONE);

                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // The count is raised and persisted right away for
                                            // both branches, before any server reply and before
                                            // the questionnaire is answered.
                                            patrolList.get(i).setCount(updatedCount);
                                            viewModel.updateCount(patrolList.get(i));
                                        } else {
                                            messageDialog("Oops", "You are not in the premises of QR.");

                                            // An out-of-range scan reports empty string fields,
                                            // unlike an unmatched scan, which reports every
                                            // checked string.
                                            map.put("string_list","");

                                            map.put("scan_string","");
                                            map.put("msg_detail","You are not in the premises of QR.");
                                            map.put("failure_type","1");

                                            if (AppController.isInternetWorking()) {
                                                new CommonApiCall(this, "https://ops.company.example/appapi/insert_qr_scan_history"
                                                        , map, "scanError").Call();
                                            }

                                        }
                                    }
                                } else {
                                    gps.showSettingsAlert("GPS not enabled", "Do you wants to turn On GPS");
                                }
                            }
                        } else {
                            messageDialog("Oops", "This QR Scan Completed.");
                        }

                        // Stops at the first match, so a duplicate QR string on a later checkpoint
                        // is never reached.
                        break;
                    }

                }

                // Also reached when patrolList is empty, in which case the builder is still null
                // and an empty string list is sent.
                if (!isValid){
                    messageDialog("Oops", "Scan correct QR.");
                    map.put("string_list",stringBuilder != null ? stringBuilder.toString() : "");
                    map.put("msg_detail","Invalid QR-Code scanned.");
                    map.put("failure_type","1");

                    if (AppController.isInternetWorking()) {
                        new CommonApiCall(this, "https://ops.company.example/appapi/insert_qr_scan_history"
                                , map, "scanError").Call();
                    }
                }

            }

        }
    }

    /**
     * Uses Location.distanceTo, which returns metres along the earth's surface; the comparison is
     * inclusive. Example: with locDistance "50", a distance of 42.3 or exactly 50.0 passes and
     * 50.1 fails.
     */
    private boolean checkLocationDiff(Double lati, Double longi, Double lat, Double lng) {
        float distance;

        Location locationA = new Location("");
        Location locationB = new Location("");

        locationA.setLatitude(lati);
        locationA.setLongitude(longi);

        locationB.setLatitude(lat);
        locationB.setLongitude(lng);

        distance = locationA.distanceTo(locationB);

        System.out.print("Distance => " + distance);

        return distance <= Double.parseDouble(locDistance);

    }

    @Override
    public void onResponse(String response, String tag_json_obj) {
        // Dismissing first makes sure a loading dialog never stays open whatever the reply holds.
        dialog.dismissLoadingDialog();

        try {
            JSONObject jsonObject = new JSONObject(response);

            if (tag_json_obj.equalsIgnoreCase("petrol")) {

                // getString throws if any key is missing, which skips the rest of this branch
                // through the catch below.
                String status = jsonObject.getString("status");
                String success = jsonObject.getString("success");
                String message = jsonObject.getString("message");

                // Success is judged only by the "success" field being "1"; any other value shows
                // the server message as a failure.
                if (success.equalsIgnoreCase("1")) {

                    // A successful post from the questionnaire closes it and restores the map
                    // header, matching the back-button logic.
                    if (from.equalsIgnoreCase("fragment")){
                        getSupportFragmentManager().popBackStack();
                        from = "activity";
                        headerText.setText(getResources().getString(R.string.patrol));
                        mapType.setVisibility(View.VISIBLE);
                    }

                    // Guarded because showing a dialog on a finishing activity fails with a window
                    // token error.
                    if (!isFinishing())
                        messageDialog("Success",message);

                    patrolList.get(updatedIndex).setCount(updatedCount);

                } else {
                    if (!isFinishing())
                        messageDialog("Oops",message);
                }
            } else {

                // Scan history replies are only logged; the user already saw the failure message
                // when the scan was rejected.
                if (tag_json_obj.equalsIgnoreCase("scanError")) {

                    Log.d("ScanError","Scanned Error: "+response);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String tag_json_obj) {

        dialog.dismissLoadingDialog();
        // Only the "petrol" tag rolls back sync, and only when a scan was posted from here or the
        // questionnaire.
        if (tag_json_obj.equalsIgnoreCase("petrol") && postedScan != null) {
            postedScan.setSync(0);
            viewModel.updateSync(Collections.singletonList(postedScan));
        }
        // When the server sent a body, its JSON message is shown and the generic timeout or
        // failure dialog below is skipped; a body that is not valid JSON falls through to that
        // generic dialog.
        if (error.networkResponse != null) {
            try {
                String responsebody = new String(error.networkResponse.data, "utf-8");
                JSONObject object = new JSONObject(responsebody);
                String message = object.getString("message");
                int status = object.getInt("status");

                messageDialog("Oops !", message);
                return;

            } catch (JSONException | UnsupportedEncodingException e) {
                VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                Log.d(TAG, error.getMessage() + "," + error.toString());
            }

        }

        // Timeouts get their own text; every other Volley error uses the general request failure
        // string.
        String errorMessage = error instanceof TimeoutError
                ? getResources().getString(R.string.requestTimeout) : getResources().getString(R.string.requestWentWrong);

        // Errors with the "Location Change" tag get no dialog.
        if (!tag_json_obj.equalsIgnoreCase("Location Change") && !isFinishing()) {

            dialog.errorDialog(this,"Oops !", errorMessage);
        }
    }


    @Override
    public void onBackPressed() {

        // Pops the questionnaire instead of leaving the activity while it is shown; otherwise
        // MainActivity is brought up with the activities above it cleared.
        if (from.equalsIgnoreCase("fragment")){
            getSupportFragmentManager().popBackStack();
            from = "activity";
            headerText.setText(getResources().getString(R.string.patrol));
            mapType.setVisibility(View.VISIBLE);
        } else {

            Intent intent = new Intent(this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }
    }

    /**
     * Lists every checkpoint from patrolList through PatrolDialogAdapter together with the
     * required scan count, so it reflects counts as last updated here.
     */
    public void showDetailDialog(String title){

        // This local dialog hides the SweetDialog field of the same name inside this method.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

       final PatrolDialogBinding binding = PatrolDialogBinding.inflate(getLayoutInflater());
        dialog.setView(binding.getRoot());

        PatrolDialogAdapter adapter = new PatrolDialogAdapter(this,patrolList);
        binding.listView.setAdapter(adapter);

        binding.dialogTitle.setText(title);
        binding.patrolReq.setText(String.valueOf(patrolCount));

        Drawable btnBg = Utils.changeDrawableColor(this, R.drawable.bottom_rounded, Color.parseColor(themeColor));
        binding.btnOK.setBackground(btnBg);

        binding.setTintClr(themeColor);

        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so only the OK button closes it.
        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * Shared themed alert used for scan results and server messages; callers reached from network
     * replies check isFinishing before calling it.
     */
    public void messageDialog(String title,String message){

        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final MessageDialogBinding binding = MessageDialogBinding.inflate(getLayoutInflater());

        dialog.setView(binding.getRoot());

        Drawable btnBg = Utils.changeDrawableColor(this, R.drawable.bottom_rounded, Color.parseColor(themeColor));
        binding.btnOk.setBackground(btnBg);

        binding.setTintClr(themeColor);

        binding.setTitle(title);
        binding.setDesc(message);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so the user must press OK; each call creates a new dialog, so repeated
        // failures stack dialogs.
        dialog.setCancelable(false);

        dialog.show();

    }

}
