/*
 * Runs a forms screen with two modes, switched by the History button. In form mode a report button
 * either starts its report screen at once or first asks the server for extra data: a site found by
 * QR scan or typed number, holiday entitlement, or profile and bank data. In history mode a
 * seven-day strip appears; each fetch for a day stores that day's submitted forms as JSON strings
 * and shows per-type counts, and a report button then opens those records. Every request goes
 * through CommonApiCall with a type tag, and onResponse/onError branch on that tag. A report's
 * `intent` is built in onClick and finished in onResponse, and the week strip relies on the shared
 * `calendar` cursor and direction flags.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.ScanActivity;
import com.example.ft.ireportsmain.activities.surveyForm.SurveyFormActivity;
import com.example.ft.ireportsmain.adapters.ActivityGridAdapter;
import com.example.ft.ireportsmain.adapters.FormBuilderAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityFormsBinding;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.databinding.FormBuilderDialogBinding;
import com.example.ft.ireportsmain.databinding.ReportDialogBinding;
import com.example.ft.ireportsmain.models.FormBuilderModel;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.OnSwipeTouchListener;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every button, as the receiver of CommonApiCall results
 * (onResponse/onError, told apart by the type string given at call time) and as the callback for
 * the spinner date picker.
 */
public class FormsActivity extends AppCompatActivity implements View.OnClickListener, CommonApiCall.ResponseHandler,
        DatePickerDialog.OnDateSetListener{

    /**
     * Used both as the camera permission request code and as the startActivityForResult code for
     * ScanActivity, so both callbacks test the same value.
     */
    private static final int SCAN_CODE = 1210;
    /**
     * Takes CommonApiCall's simple name, not this class's, so the log lines in onError are tagged
     * with that name.
     */
    public static final String TAG = CommonApiCall.class.getSimpleName();

    //Components
    private SweetDialog sweetDialog;
    /**
     * Holds the site lookup dialog from scanDialogBox; a successful "forms" response dismisses it
     * after starting the report, so it must have been shown before that request runs.
     */
    private AlertDialog dialog;
    private TextView btnHistory, txtShowDate;
    private GridView calendar_grid; private LinearLayout dateContainer;

    //Objects
    private  ActivityGridAdapter gridAdapter; private Intent intent; private String url;
    private RelativeLayout personalInfoReportBtn; private SharedPrefUtils prefUtils; private ActivityFormsBinding binding;
    /**
     * Theme-coloured badge background; onCreate builds it before init runs, since init assigns it
     * to every count badge.
     */
    private Drawable countDrawable;

    private Calendar cal = Calendar.getInstance(Locale.ENGLISH);
    /**
     * Month-and-year text for the header above the week strip.
     */
    SimpleDateFormat showDateFormat = new SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH);
    /**
     * The day-month-year pattern used for apiDate, for parsing the selected date and for the text
     * that highlight numbers are cut from.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Parses survey form expiry dates, which the server sends in year-month-day order.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * True while history mode is on; onClick reads it in each report case to choose between
     * opening history and starting a new report.
     */
    private String date,showDate; private Boolean isHistory = false;

    /**
     * Request parameters for the site lookup: "sin" from the typed number and "qr_string" from a
     * scan. Both paths write into this one map, and nothing in this class removes entries.
     */
    private String from = "activity"; private Map<String, String> map = new HashMap<>();
    /**
     * Endpoint for the submitted-forms history; formsMap only ever receives the "date" key, set
     * just before each history request.
     */
    private String formUrl = "https://api.formsapp.example/appapi/get_forms";private Map<String, String> formsMap = new HashMap<>();

    /**
     * Dates currently shown in the week strip. todayActivity, setUpGrid, previousWeek and nextWeek
     * only append, so each caller clears it first or the strip would grow past seven days.
     */
    private List<Date> calendarDatesList = new ArrayList<>();
    /**
     * offset is the number of days back from the cursor's weekday to Sunday; apiDate is the date
     * sent with history requests and used as the picker's default.
     */
    private int offset; private String apiDate;
    /**
     * Captured when the activity is created, not per call; it supplies todayActivity's API date
     * and the cut-off for survey form expiry.
     */
    private Calendar currentDate = Calendar.getInstance(Locale.ENGLISH);
    /**
     * Shared week cursor. After todayActivity, setUpGrid or nextWeek it points at the Sunday after
     * the shown week; after previousWeek it points at the shown week's own Sunday.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Day digits followed by month digits, read as an int and passed to the grid adapter. For
     * example, day 05 of month 03 gives "0503", which is 503.
     */
    private int highlightPosition = -1;
    /**
     * Records which end of the shown week the cursor sits at. isGoPrevious true means it is one
     * week ahead, so previousWeek must step back an extra 7 days. isGoNext true means it is at the
     * shown Sunday, so nextWeek must step forward 7.
     */
    private boolean isGoPrevious = true, isGoNext = false;

    /**
     * Each holds one form type's records for the last fetched day, as JSON array text from the
     * "history" response; null until the first such response arrives.
     */
    private String patrolForm, incidentForm, vehicalChkForm,siteVisitForm, liftChkForm, siteAuditForm, vehicleInsForm,
            holidayForm, imgLink, signatureLink;
    private TextView txtPatrolCount, txtIncidentCount, txtSiteVisitCount, txtAuditCount, txtLiftChkCount,
            txtVehicleChkCount, txtPICount, txtVehicleInsCount, txtHolidayCount;

    private ArrayList<FormBuilderModel> formsList = new ArrayList<>();

    /**
     * Sets up the screen and starts the simple-form listing request, then binds the views. A
     * "goTo" extra of "history" opens straight into history mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forms);
        sweetDialog = new SweetDialog(); prefUtils = new SharedPrefUtils(this);
        binding.setTintClr(Utils.getThemeColor(this));

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        countDrawable = Utils.changeDrawableColor(this,R.drawable.count_round_shape,
                Color.parseColor(Utils.getThemeColor(this)));
        // Read before init so the history branch below can run once the views exist.
        String goTo = getIntent().getStringExtra("goTo");
        
        HashMap<String, String> map = new HashMap<>();
        // The survey listing is requested once per creation; its "surveyForm" response fills
        // formsList, which the Simple Forms dialog later shows.
        new CommonApiCall(this,"https://api.formsapp.example/appapi/get_form_listing",map,"surveyForm")
                .Call();

        // Must run before the history block, which uses the views that init finds.
        init();

        // Same steps as turning history mode on in onClick: reset the cursor to now, show the
        // badges and date strip, hide the personal info button and load today's week.
        if (goTo != null && goTo.equalsIgnoreCase("history")) {
            calendarDatesList.clear(); calendar = Calendar.getInstance(Locale.ENGLISH);
            isHistory = true; btnHistory.setText("Forms"); dateContainer.setVisibility(View.VISIBLE);
            txtPatrolCount.setVisibility(View.VISIBLE); txtIncidentCount.setVisibility(View.VISIBLE);
            txtSiteVisitCount.setVisibility(View.VISIBLE); txtAuditCount.setVisibility(View.VISIBLE);
            txtVehicleChkCount.setVisibility(View.VISIBLE); txtVehicleInsCount.setVisibility(View.VISIBLE);
            txtPICount.setVisibility(View.VISIBLE); personalInfoReportBtn.setVisibility(View.GONE); txtLiftChkCount.setVisibility(View.VISIBLE);
            txtHolidayCount.setVisibility(View.VISIBLE); todayActivity();
        }
    }

    /**
     * Finds the buttons, wires them to onClick, sets up the badges, and attaches tap and swipe
     * handling to the week grid.
     */
    private void init() {

        // officerType must be a stored numeric string; Integer.parseInt below throws on null or
        // text.
        String officerType = prefUtils.get("officerType");
        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);
        RelativeLayout routinePetrolBtn = findViewById(R.id.routinePetrolBtn);
        RelativeLayout siteVisitReportBtnMgr = findViewById(R.id.SiteVisitReportBtnMgr);
        RelativeLayout incidentReportBtn = findViewById(R.id.incidentReportBtn);
        RelativeLayout liftChkReportBtn = findViewById(R.id.liftChkReportBtn);
        RelativeLayout siteAuditReportBtn = findViewById(R.id.siteAuditReportBtn);
        RelativeLayout welfareCheckBtn = findViewById(R.id.btnWelfareCheck);
        RelativeLayout simpleFormBtn = findViewById(R.id.btnSimpleForm);
        RelativeLayout holidayReportBtn = findViewById(R.id.holidayReportBtn);
        personalInfoReportBtn = findViewById(R.id.personalInfoReportBtn);
        RelativeLayout vehicleChkReportBtn = findViewById(R.id.vehicleChkReportBtn);
        RelativeLayout vehicleInspReportBtn = findViewById(R.id.vehicleInspReportBtn);
        LinearLayout uniformReportBtn = findViewById(R.id.uniformReportBtn);
        LinearLayout sicknessReportBtn = findViewById(R.id.sicknessReportBtn);
        calendar_grid = findViewById(R.id.calendar_grid);TextView btnToday = findViewById(R.id.btnToday);
        txtShowDate = findViewById(R.id.txtShowDate);ImageView btnCalendar = findViewById(R.id.btnCalander);
        LinearLayout travelReportBtn = findViewById(R.id.travelReportBtn);
        LinearLayout payRateReportBtn = findViewById(R.id.payRateReportBtn);
        btnHistory = findViewById(R.id.btnHistory);

        // Only officer type 1 sees the manager's site visit button; for other types it is GONE, so
        // it cannot be clicked.
        if (Integer.parseInt(officerType) == 1) {
            siteVisitReportBtnMgr.setVisibility(View.VISIBLE);
        } else {
            siteVisitReportBtnMgr.setVisibility(View.GONE);
        }

        txtPatrolCount = findViewById(R.id.patrolCount);txtIncidentCount = findViewById(R.id.incidentCount);
        txtSiteVisitCount = findViewById(R.id.siteVisitCount);txtAuditCount = findViewById(R.id.siteAuditCount);
        txtVehicleChkCount = findViewById(R.id.vehicleChkReportCount);txtVehicleInsCount = findViewById(R.id.vehicleInspReportCount);
        txtLiftChkCount = findViewById(R.id.liftChkCount);txtPICount = findViewById(R.id.pICount);
        txtHolidayCount = findViewById(R.id.holidayReportCount);
        // All nine badges share one Drawable instance.
        txtPatrolCount.setBackground(countDrawable);txtIncidentCount.setBackground(countDrawable);
        txtSiteVisitCount.setBackground(countDrawable);txtAuditCount.setBackground(countDrawable);
        txtVehicleChkCount.setBackground(countDrawable);txtVehicleInsCount.setBackground(countDrawable);
        txtLiftChkCount.setBackground(countDrawable);txtPICount.setBackground(countDrawable);
        txtHolidayCount.setBackground(countDrawable);

        dateContainer = findViewById(R.id.dateContainer); headerText.setText(getResources().getString(R.string.forms));
        routinePetrolBtn.setOnClickListener(this); siteVisitReportBtnMgr.setOnClickListener(this);
        incidentReportBtn.setOnClickListener(this); liftChkReportBtn.setOnClickListener(this);
        siteAuditReportBtn.setOnClickListener(this); vehicleInspReportBtn.setOnClickListener(this);
        welfareCheckBtn.setOnClickListener(this); simpleFormBtn.setOnClickListener(this);
        personalInfoReportBtn.setOnClickListener(this); holidayReportBtn.setOnClickListener(this);
        vehicleChkReportBtn.setOnClickListener(this); sicknessReportBtn.setOnClickListener(this);
        travelReportBtn.setOnClickListener(this); payRateReportBtn.setOnClickListener(this);
        headerBack.setOnClickListener(this); btnHistory.setOnClickListener(this);
        btnToday.setOnClickListener(this); btnCalendar.setOnClickListener(this);
        binding.btnSurveyForm.setOnClickListener(this);binding.decelerationCont.setOnClickListener(this);

        //Calender
        calendar_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Date date = (Date) calendarDatesList.get(position);
                Calendar calendar = Calendar.getInstance(); calendar.setTime(date);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int monthEn = calendar.get(Calendar.MONTH) + 1; int yearEn = calendar.get(Calendar.YEAR);
                // Built without zero padding, e.g. day 5 of month 3 gives "5-3-" plus the year,
                // unlike the padded dates from dateFormat.
                apiDate = day + "-" + monthEn + "-" + yearEn; // date from calender
                formsMap.put("date", apiDate);

                // Without a network the request is skipped, but apiDate and formsMap already hold
                // the tapped date, so the calendar button will default to it.
                if (!AppController.isInternetWorking()) {
                    messageDialog("Oops", "No Network Available."); return;
                }

                sweetDialog.showLoadingDialog(FormsActivity.this);
                new CommonApiCall(FormsActivity.this, formUrl, formsMap, "history").Call();

                String selectedDate = dateFormat.format(calendar.getTime());
                String showDate = Utils.changeDateFormate("dd-MM-yyyy", "dd", selectedDate)+
                        Utils.changeDateFormate("dd-MM-yyyy", "MM", selectedDate);

                // Example: a tap on day 9 of month 11 formats as "0911", which is 911.
                highlightPosition = Integer.parseInt(showDate);
                gridAdapter = new ActivityGridAdapter(FormsActivity.this, calendarDatesList, highlightPosition);
                calendar_grid.setAdapter(gridAdapter); // refresh grid with the selected date highlighted
            }
        });

        // A right swipe shows the previous week and a left swipe the next. Each clears the list at
        // once, shows a loader for 500 ms, then rebuilds the strip. These moves only change the
        // shown dates and apiDate; no history request is sent.
        calendar_grid.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                calendarDatesList.clear(); sweetDialog.showLoadingDialog(FormsActivity.this);
                // swipe gesture for previous week
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sweetDialog.dismissLoadingDialog(); previousWeek();
                    }
                }, 500);
            }

            @Override
            public void onSwipeLeft() {
                calendarDatesList.clear(); sweetDialog.showLoadingDialog(FormsActivity.this);
                // swipe gesture for next week
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sweetDialog.dismissLoadingDialog(); nextWeek();
                    }
                }, 500);
            }
        });
    }

    /**
     * Dispatches every registered button. In history mode the report buttons open stored records
     * or say none were submitted. In form mode they set `intent` and start whatever step precedes
     * the report screen.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.routinePetrolBtn:

                // patrolForm is null until a "history" response has been parsed; null and an empty
                // array both give the same message.
                if (isHistory) {
                    try {
                        if (patrolForm != null) {
                            JSONArray patrolFormArray = new JSONArray(patrolForm);
                            if (patrolFormArray.length() != 0) {
                                // The record text travels as an extra together with the image and
                                // signature links from the same response, and "type" tells
                                // FormsHistoryActivity how to read it.
                                Intent i = new Intent(this, FormsHistoryActivity.class);
                                i.putExtra("data", patrolForm); i.putExtra("type","patrol");
                                i.putExtra("img",imgLink); i.putExtra("sig",signatureLink);
                                startActivity(i);
                            } else {
                                messageDialog("Oops","No routine patrol form submitted."); return;
                            }
                        } else {
                            messageDialog("Oops","No routine patrol form submitted."); return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // This Intent is only completed and started in onResponse, once the site
                    // lookup started from the dialog succeeds.
                    intent = new Intent(this, RoutinPetrolActivity.class);
                    scanDialogBox(R.drawable.ic_report_dialog);
                }
                break;

            // Only shows a toast naming the current mode in both branches.
            case R.id.payRateReportBtn:
                if (isHistory) {
                    AppController.showToast(this,"Type History => "+isHistory);
                } else {
                    AppController.showToast(this,"Type Forms => "+isHistory);
                }
                break;
            case R.id.SiteVisitReportBtnMgr:

                if (isHistory) {
                    try {

                        if (siteVisitForm != null) {
                            JSONArray siteVisitArray = new JSONArray(siteVisitForm);
                            if (siteVisitArray.length() != 0) {
                                Intent i = new Intent(this, FormsHistoryActivity.class);
                                i.putExtra("data", siteVisitForm); i.putExtra("type","siteVisit");
                                i.putExtra("img",imgLink); i.putExtra("sig",signatureLink);
                                startActivity(i);
                            } else {
                                messageDialog("Oops","No site visit form submitted."); return;
                            }
                        } else {
                            messageDialog("Oops","No site visit form submitted."); return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    intent = new Intent(this, SiteVisitReportActivity.class);
                    scanDialogBox(R.drawable.ic_report_dialog);
                }
                break;

            case R.id.siteAuditReportBtn:

                if (isHistory) {
                    try {

                        if (siteAuditForm != null) {
                            JSONArray siteAuditArray = new JSONArray(siteAuditForm);
                            if (siteAuditArray.length() != 0) {
                                Intent i = new Intent(this, FormsHistoryActivity.class);
                                i.putExtra("data", siteAuditForm); i.putExtra("type","siteAudit");
                                i.putExtra("img",imgLink); i.putExtra("sig",signatureLink);
                                startActivity(i);
                            } else {
                                messageDialog("Oops","No Site Audit form submitted."); return;
                            }
                        } else {
                            messageDialog("Oops","No Site Audit form submitted."); return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    intent = new Intent(this, SiteAuditReportActivity.class);
                    scanDialogBox(R.drawable.ic_report_dialog);
                }
                break;

            case R.id.vehicleChkReportBtn:

                if (isHistory) {
                    try {
                        if (vehicalChkForm != null) {
                            JSONArray vehicleChkFormArray = new JSONArray(vehicalChkForm);
                            if (vehicleChkFormArray.length() != 0) {
                                Intent i = new Intent(this, FormsHistoryActivity.class);
                                i.putExtra("data", vehicalChkForm); i.putExtra("type","vehicleChk");
                                i.putExtra("img",imgLink); i.putExtra("sig",signatureLink);
                                startActivity(i);
                            } else {
                                messageDialog("Oops","No Vehicle check form submitted."); return;
                            }
                        } else {
                            messageDialog("Oops","No Vehicle check form submitted."); return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Vehicle check and vehicle inspection start directly, without a site lookup.
                    startActivity(new Intent(this, VehicleChkFormActivity.class));
                }
                break;

            case R.id.vehicleInspReportBtn:

                if (isHistory) {
                    try {
                        if (vehicleInsForm != null) {
                            JSONArray vehicleInsFormArray = new JSONArray(vehicleInsForm);
                            if (vehicleInsFormArray.length() != 0) {
                                Intent i = new Intent(this, FormsHistoryActivity.class);
                                i.putExtra("data", vehicleInsForm); i.putExtra("type","vehicleIns");
                                i.putExtra("img",imgLink); i.putExtra("sig",signatureLink);
                                startActivity(i);
                            } else {
                                messageDialog("Oops","No Vehicle inspection form submitted."); return;
                            }
                        } else {
                            messageDialog("Oops","No Vehicle inspection form submitted."); return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(this, VehicleInspectionFormActivity.class));
                }
                break;

            case R.id.incidentReportBtn:

                if (isHistory) {
                    try {
                        if (incidentForm != null) {
                            JSONArray incidentFormArray = new JSONArray(incidentForm);
                            if (incidentFormArray.length() != 0) {
                                Intent i = new Intent(this, FormsHistoryActivity.class);
                                i.putExtra("data", incidentForm); i.putExtra("type","incident");
                                i.putExtra("img",imgLink); i.putExtra("sig",signatureLink);
                                startActivity(i);
                            } else {
                                messageDialog("Oops","No incident form submitted."); return;
                            }
                        } else {
                            messageDialog("Oops","No incident form submitted."); return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    intent = new Intent(this, IncidentReportActivity.class);
                    scanDialogBox(R.drawable.ic_report_dialog);
                }
                break;

            case R.id.liftChkReportBtn:

                if (isHistory) {
                    try {
                        if (liftChkForm != null) {
                            JSONArray liftChkFormArray = new JSONArray(liftChkForm);
                            if (liftChkFormArray.length() != 0) {
                                Intent i = new Intent(this, FormsHistoryActivity.class);
                                i.putExtra("data", liftChkForm); i.putExtra("type","liftChk");
                                i.putExtra("img",imgLink); i.putExtra("sig",signatureLink);
                                startActivity(i);
                            } else {
                                messageDialog("Oops","No Lift check form submitted."); return;
                            }
                        } else {
                            messageDialog("Oops","No Lift check form submitted."); return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    intent = new Intent(this, LiftChkFormActivity.class);
                    scanDialogBox(R.drawable.ic_report_dialog);
                }
                break;

            case R.id.holidayReportBtn:

                if (isHistory) {
                    try {

                        if (holidayForm != null) {
                            JSONArray holidayFormArray = new JSONArray(holidayForm);
                            if (holidayFormArray.length() != 0) {
                                Intent i = new Intent(this, FormsHistoryActivity.class);
                                i.putExtra("data", holidayForm); i.putExtra("type","holiday");
                                i.putExtra("img",imgLink); i.putExtra("sig",signatureLink);
                                startActivity(i);
                            } else {
                                messageDialog("Oops","No Holiday form submitted."); return;
                            }
                        } else {
                            messageDialog("Oops","No Holiday form submitted."); return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Started only after the "holidayForm" response adds the entitlement extras,
                    // or replaced by a message when none exist.
                    intent = new Intent(this, HolidayFormAvtivity.class);
                    HashMap <String,String> map = new HashMap<>();
                    sweetDialog.showLoadingDialog(this);
                    new CommonApiCall(this,"https://api.formsapp.example/appapi/holidays",map,"holidayForm").Call();
                }
                break;

            case R.id.personalInfoReportBtn:

                // The personal info button is hidden in history mode, so this branch only shows a
                // toast.
                if (isHistory) {
                    AppController.showToast(this,"Type History => "+isHistory);
                } else {
                    // Completed in onResponse under "bankInfo" with the profile and county data.
                    intent = new Intent(this, PIFormActivity1.class);
                    HashMap <String,String> map = new HashMap<>();
                    sweetDialog.showLoadingDialog(this);
                    new CommonApiCall(this,"https://api.formsapp.example/appapi/get_profile_bank",map,"bankInfo").Call();
                }
                break;

            case R.id.headerBack:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP reuses an existing MainActivity in the task and closes the activities
                // above it, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.btnHistory:

                // Toggles the mode. Turning history on resets the cursor to now, clears the strip
                // and loads today's week; turning it off only hides the history views, and the
                // stored form data stays.
                if (!isHistory) {
                    calendarDatesList.clear(); calendar = Calendar.getInstance(Locale.ENGLISH);
                    isHistory = true; btnHistory.setText("Forms"); dateContainer.setVisibility(View.VISIBLE);
                    txtPatrolCount.setVisibility(View.VISIBLE); txtIncidentCount.setVisibility(View.VISIBLE);
                    txtSiteVisitCount.setVisibility(View.VISIBLE); txtAuditCount.setVisibility(View.VISIBLE);
                    txtVehicleChkCount.setVisibility(View.VISIBLE); txtVehicleInsCount.setVisibility(View.VISIBLE);
                    txtPICount.setVisibility(View.VISIBLE); personalInfoReportBtn.setVisibility(View.GONE);
                    txtLiftChkCount.setVisibility(View.VISIBLE); txtHolidayCount.setVisibility(View.VISIBLE);
                    todayActivity();
                } else {
                    isHistory = false; btnHistory.setText("History"); dateContainer.setVisibility(View.GONE);
                    txtPatrolCount.setVisibility(View.GONE); txtIncidentCount.setVisibility(View.GONE);
                    txtSiteVisitCount.setVisibility(View.GONE); txtAuditCount.setVisibility(View.GONE);
                    txtVehicleChkCount.setVisibility(View.GONE); txtVehicleInsCount.setVisibility(View.GONE);
                    txtLiftChkCount.setVisibility(View.GONE); txtPICount.setVisibility(View.GONE);
                    personalInfoReportBtn.setVisibility(View.VISIBLE); txtHolidayCount.setVisibility(View.GONE);
                }

                break;

            case R.id.btnToday:
                // Going back to today needs a fresh cursor, because the week methods leave it a
                // week away from the shown dates.
                calendar = Calendar.getInstance(Locale.ENGLISH);
                calendarDatesList.clear(); todayActivity();
                break;

            case R.id.btnCalander:

                // Cleared before the picker opens; onDateSet → setUpGrid refills it.
                calendarDatesList.clear();
                Calendar calendar = Calendar.getInstance();

                // Fallback default when apiDate does not parse: the first day of 2000, with the
                // month zero-based as the picker expects.
                int d = 1, m = 0, y = 2000;
                try {
                    calendar.setTime(dateFormat.parse(apiDate)); //set date which selected
                    d = calendar.get(Calendar.DAY_OF_MONTH);
                    m = calendar.get(Calendar.MONTH);
                    y = calendar.get(Calendar.YEAR);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                        .context(this)
                        .callback(this)
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .dialogTheme(R.style.DialogTheme)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(y, m, d)
                        .maxDate(2050, 0, 1)
                        .minDate(2000, 0, 1);
                builder.build().show();
                break;

            case R.id.btnSurveyForm:
                startActivity(new Intent(this,SurveyFormActivity.class));
                break;

            case R.id.btnWelfareCheck:
                startActivity(new Intent(this,WelfareCheckFormActivity.class));
                break;

            case R.id.btnSimpleForm:
                formBuilderListDialog();
                break;

            // The declaration form opens only in form mode; in history mode this click does
            // nothing.
            case R.id.deceleration_cont:
                if(!isHistory)
                {
                    Intent i1 = new Intent(this,DeclarationFormActivity.class);
                    startActivity(i1);
                }

                break;

        }
    }

    /**
     * Shows the site lookup dialog. Its outcome (a QR scan or a typed number) becomes a lookup
     * request whose "forms" response opens the Intent stored in `intent`.
     */
    public void scanDialogBox(final int type) {
        getLayoutInflater();
        dialog = (new AlertDialog.Builder(this)).create();
        final ReportDialogBinding dialogBinding = ReportDialogBinding.inflate(getLayoutInflater());

        dialog.setView(dialogBinding.getRoot());
        // Feature id 1 is Window.FEATURE_NO_TITLE; the zero-colour ColorDrawable makes the window
        // background transparent so the layout's rounded shapes show.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Neither back nor an outside touch closes it; only Cancel, or a successful lookup in
        // onResponse, dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false); dialog.show();

        dialogBinding.setTintClr(Utils.getThemeColor(this));
        Drawable drawable = Utils.changeDrawableColor(this,R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnScanQR.setBackground(drawable);

        Drawable drawable1 = Utils.changeDrawableColor(this,R.drawable.right_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.buttonNext.setBackground(drawable1);

        Drawable drawable2 = Utils.changeDrawableColor(this,R.drawable.left_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.buttonCancel.setBackground(drawable2);


        dialogBinding.btnScanQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR lookup URL is stored in the field before the camera starts, because
                // onActivityResult sends its request to whatever `url` holds.
                url = "https://api.formsapp.example/appapi/get_site_by_qr/";
                if (ContextCompat.checkSelfPermission(FormsActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // With no camera permission the scan only starts from
                    // onRequestPermissionsResult, once the user grants it.
                    ActivityCompat.requestPermissions(FormsActivity.this,
                            new String[]{Manifest.permission.CAMERA}, SCAN_CODE);
                } else {
                    handleScanActivityNavigation(SCAN_CODE);
                }
            }
        });

        dialogBinding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so a number of only spaces counts as empty and shows the field
                // error.
                String sin = dialogBinding.editSin.getText().toString().trim();
                if (!sin.equalsIgnoreCase("")) {
                    url = "https://api.formsapp.example/appapi/get_site_by_sin/";
                    // The server is sent the typed digits with "S" in front, e.g. 1234 becomes
                    // "S1234".
                    map.put("sin","S"+sin);
                    if (!AppController.isInternetWorking()) {
                        messageDialog("Oops", "No Network Available.");
                        return;
                    }
                    sweetDialog.showLoadingDialog(FormsActivity.this);
                    new CommonApiCall(FormsActivity.this,url, map,
                            "forms").Call();
                } else {
                    dialogBinding.editSin.setError("Sin no should not be empty!");
                }
            }
        });
        dialogBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Opens the scanner for a result; the request code lets onActivityResult recognise the scan.
     */
    private void handleScanActivityNavigation(int code) {
        Intent intent = new Intent(this, ScanActivity.class);
        Log.d("SCAN_Code",""+code);
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan (any result other than RESULT_OK) is ignored, and the dialog stays
        // open.
        if (requestCode == SCAN_CODE && resultCode == RESULT_OK) {
            String scanResults = data.getStringExtra("result");
            Log.v("result",scanResults);
            System.out.print("Scan Result => "+scanResults);
            // ScanActivity returns the decoded text in the "result" extra, which is sent as
            // "qr_string" to the URL set when the scan button was pressed.
            map.put("qr_string",scanResults);

            if (!AppController.isInternetWorking()) {
                messageDialog("Oops", "No Network Available.");
            } else {
                sweetDialog.showLoadingDialog(this);
                new CommonApiCall(this,url, map, "forms").Call();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission is checked, as only CAMERA is requested with this code; if it
        // is denied nothing happens.
        if (requestCode == SCAN_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handleScanActivityNavigation(SCAN_CODE);
        }
    }

    /**
     * Handles every successful reply. The loader is dismissed first whatever the type. The type
     * tag picks which keys are read, and a JSONException from any missing key ends handling at
     * that point.
     */
    @Override
    public void onResponse(String resp, String type) {
        sweetDialog.dismissLoadingDialog();
        try {
            JSONObject json = new JSONObject(resp);
            Log.d("formsHistory","Forms History: "+resp);

            // Site lookup reply. With success 1 the site's id, name, s_id and post code are added
            // to the pending Intent, which is then started; any other value shows the server
            // message.
            if (type.equalsIgnoreCase("forms")) {
                int success = json.getInt("success");
                String msg = json.getString("message");
                if (success == 1) {
                    JSONObject data = json.getJSONObject("data");

                    if (data != null) {
                        String id = data.getString("id");
                        String name = data.getString("name");
                        String sId = data.getString("s_id"); String postCode = data.getString("post_code");
                        System.out.print("id => "+id+"\n name => "+name+"\n s_id => "+sId+"\n postal code => "+postCode);
                        intent.putExtra("s_id",sId); intent.putExtra("name",name); intent.putExtra("id",id);
                        intent.putExtra("postCode",postCode); startActivity(intent);
                        dialog.dismiss();
                    }
                } else {
                    messageDialog("Oops",msg);
                }
            } else if (type.equalsIgnoreCase("holidayForm")) {
                JSONObject data = json.getJSONObject("data");
                JSONObject holidays = data.getJSONObject("holidays");

                // The yearly_entitlement key decides the outcome. If it is there,
                // carried_forward_days and availed must be there too, or getString throws and the
                // screen does not open.
                if (holidays.has("yearly_entitlement")) {
                    String yearlyEntitlements = holidays.getString("yearly_entitlement");
                    String carryForwardDays = holidays.getString("carried_forward_days");
                    String availedHolidays = holidays.getString("availed");

                    intent.putExtra("yearly",yearlyEntitlements);
                    intent.putExtra("carry_forward",carryForwardDays);
                    intent.putExtra("availed",availedHolidays);
                    startActivity(intent);
                } else {
                    messageDialog("Oops","You don't have any holidays.");
                }

            } else if (type.equalsIgnoreCase("bankInfo")) {
                String success = json.getString("success");
                String msg = json.getString("message");

                // success arrives as text here and is parsed to an int, unlike the "forms" branch,
                // which reads it with getInt.
                if (Integer.parseInt(success) == 1) {
                    JSONObject data = json.getJSONObject("data");
                    String profileData = data.getJSONObject("profile").toString();
                    // The "county" array is passed under the extra name "county".
                    String bankData = data.getJSONArray("county").toString();

                    intent.putExtra("profile",profileData);
                    intent.putExtra("county",bankData);
                    startActivity(intent);
                } else {
                    messageDialog("Oops !",msg);
                }

            } else if (type.equalsIgnoreCase("surveyForm")) {

                // Fills formsList for the Simple Forms dialog. The list is appended to and not
                // cleared, and onCreate is the only place that requests it.
                JSONObject dataJsonObj = json.getJSONObject("data");
                JSONArray form_listing = dataJsonObj.getJSONArray("form_listing");

                for (int i = 0; i < form_listing.length(); i ++) {
                    JSONObject jsonObject = form_listing.getJSONObject(i);
                    FormBuilderModel model = new FormBuilderModel();

                    // Only form_type "1" entries are read; the others are skipped without reading
                    // any other key.
                    if (jsonObject.getString("form_type").equals("1")) {
                        model.setId(jsonObject.optInt("id",0));
                        model.setTitle(jsonObject.getString("title"));
                        model.setFormDetail(jsonObject.getString("form_detail"));
                        model.setPublishDate(jsonObject.getString("publish_date"));
                        model.setExpireDate(jsonObject.getString("expire_date"));
                        model.setVersion(jsonObject.getString("version"));
                        model.setFormType(jsonObject.getString("form_type"));
                        model.setPublishStatus(jsonObject.getString("publish_status"));
                        model.setFormLink(jsonObject.getString("form_link"));
                        model.setStatus(jsonObject.getString("status"));

                        try {
                            // A form is kept only with status "1" and an expiry strictly after
                            // currentDate. The parsed expiry is midnight of that day while
                            // currentDate has a time of day, so a form expiring today is dropped.
                            if (model.getStatus().equals("1")) {
                                Date expireDate = sdf.parse(model.getExpireDate());
                                if (expireDate.after(currentDate.getTime())) { // comparing current date with expire date
                                    Log.d("dateCheck","Not Expired: "+model.getExpireDate());
                                    formsList.add(model);
                                } else {
                                    Log.d("dateCheck","Expired: "+model.getExpireDate());
                                }
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }

                }

            } else if (type.equalsIgnoreCase("history")) {

                // Keeps each form type as array text for onClick to pass on, then parses those
                // strings again just to count them for the badges.
                JSONObject data = json.getJSONObject("data");
                patrolForm = data.getJSONArray("patrol_form").toString();
                siteVisitForm = data.getJSONArray("site_visit_form").toString();
                incidentForm = data.getJSONArray("incident_form").toString();
                siteAuditForm = data.getJSONArray("site_audit_form").toString();
                vehicalChkForm = data.getJSONArray("vehicle_check_form").toString();
                vehicleInsForm = data.getJSONArray("vehicle_inspection_form").toString();
                liftChkForm = data.getJSONArray("lift_check_form").toString();
                holidayForm = data.getJSONArray("employee_holidays_form").toString();
                // One image link and one signature link per day's reply, passed with every history
                // screen opened from it.
                imgLink = data.getString("image_link");
                signatureLink = data.getString("signature_link");

                JSONArray patrolFormArray  = new JSONArray(patrolForm);
                JSONArray siteVisitFormArray  = new JSONArray(siteVisitForm);
                JSONArray incidentFormArray  = new JSONArray(incidentForm);
                JSONArray liftFormArray  = new JSONArray(liftChkForm);
                JSONArray siteAuditFormArray  = new JSONArray(siteAuditForm);
                JSONArray vehicleChkFormArray  = new JSONArray(vehicalChkForm);
                JSONArray vehicleInsFormArray  = new JSONArray(vehicleInsForm);
                JSONArray holidayFormArray  = new JSONArray(holidayForm);

                txtPatrolCount.setText(String.valueOf(patrolFormArray.length()));
                txtSiteVisitCount.setText(String.valueOf(siteVisitFormArray.length()));
                txtLiftChkCount.setText(String.valueOf(liftFormArray.length()));
                txtIncidentCount.setText(String.valueOf(incidentFormArray.length()));
                txtAuditCount.setText(String.valueOf(siteAuditFormArray.length()));
                txtVehicleChkCount.setText(String.valueOf(vehicleChkFormArray.length()));
                txtVehicleInsCount.setText(String.valueOf(vehicleInsFormArray.length()));
                txtHolidayCount.setText(String.valueOf(holidayFormArray.length()));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Server error replies only. The body's "message" is shown whatever its status value, and a
     * body that is not JSON or lacks those keys falls back to a timeout or generic text.
     */
    @Override
    public void onError(VolleyError error, String response) {
        sweetDialog.dismissLoadingDialog();
        NetworkResponse networkResponse = error.networkResponse;
        // With no network response, only the loader is dismissed and no message appears.
        if (networkResponse != null) {
            try {
                String res = new String(networkResponse.data, "utf-8");
                JSONObject json = new JSONObject(res);
                String message = json.getString("message");
                int status = json.getInt("status");
                if (status == 404) {
                    messageDialog("Oops !",message);
                } else {
                    messageDialog("Oops !",message);
                }
            } catch (JSONException | UnsupportedEncodingException e1) {
                VolleyLog.d(TAG, "messageDialog: " + error.getMessage() );
                Log.d(TAG, error.getMessage()  + "," + error.toString());
                messageDialog("Oops !", error instanceof TimeoutError ? getResources().getString(R.string.requestTimeout):
                        getResources().getString(R.string.requestWentWrong));
            }
        }
    }

    // for show today activity default
    private void todayActivity(){
        // Highlight number and week come from the moment of the call; the API date comes from
        // currentDate, fixed when the activity was created.
        Calendar today = Calendar.getInstance();
        date = dateFormat.format(today.getTime());
        String showDate1 = Utils.changeDateFormate("dd-MM-yyyy", "dd", date)+
                Utils.changeDateFormate("dd-MM-yyyy", "MM", date);

        highlightPosition = Integer.parseInt(showDate1);
        apiDate = dateFormat.format(currentDate.getTime()); // current date for the api

        // Calendar's Sunday is 1, so offset counts days since Sunday; e.g. a Wednesday (4) gives
        // 3, and stepping back 3 days lands on Sunday.
        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1; // days since sunday
        calendar.add(Calendar.DAY_OF_MONTH, -offset); // move back to the start of the week
        // The header shows the month of the week's Sunday, so a week that spans two months shows
        // the earlier one.
        showDate =showDateFormat.format(calendar.getTime());
        txtShowDate.setText(showDate);

        // Fills Sunday to Saturday and leaves the cursor on the next Sunday, which is why the
        // flags below mark the cursor as ahead.
        for (int i = 0; i < 7; i++) {
            System.out.println(calendar.getTime());
            calendarDatesList.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1); // next day of the week
        }
        isGoPrevious = true; isGoNext = false;
        gridAdapter = new ActivityGridAdapter(this, calendarDatesList, highlightPosition);
        calendar_grid.setAdapter(gridAdapter);

        // The strip is already drawn, so without a network only the fetch is skipped.
        if (!AppController.isInternetWorking()) {
            messageDialog("Oops", "No Network Available.");
            return;
        }
        sweetDialog.showLoadingDialog(this); formsMap.put("date", apiDate);
        new CommonApiCall(this, formUrl, formsMap, "history").Call();
    }

    /**
     * Moves the strip to the week that holds a picked date, given in dd-MM-yyyy form, highlights
     * that day and requests its history.
     */
    private void setUpGrid(String mDate) {
        apiDate = mDate; // set selected date to api

        try {
            // If the date fails to parse, the cursor keeps its old position, and the later
            // changeDateFormate calls receive the same text.
            calendar.setTime(dateFormat.parse(mDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Same Sunday alignment as todayActivity; afterwards the cursor sits on the next Sunday,
        // which onDateSet reflects by resetting the flags after this call.
        calendar.add(Calendar.DAY_OF_MONTH, -offset);

        for (int i = 0; i < 7; i++) {
            System.out.println(calendar.getTime());
            calendarDatesList.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        String showDay = Utils.changeDateFormate("dd-MM-yyyy", "dd", mDate);
        String showM = Utils.changeDateFormate("dd-MM-yyyy", "MM", mDate);
        // Unlike todayActivity, the header shows the picked date's month, not the Sunday's.
        String showDate1 = Utils.changeDateFormate("dd-MM-yyyy", "MMMM, yyyy", mDate);

        highlightPosition = Integer.parseInt(showDay+showM);
        txtShowDate.setText(showDate1);
        gridAdapter = new ActivityGridAdapter(this, calendarDatesList, highlightPosition);
        calendar_grid.setAdapter(gridAdapter); formsMap.put("date", apiDate);

        if (!AppController.isInternetWorking()) {
            messageDialog("Oops", "No Network Available."); return;
        }

        sweetDialog.showLoadingDialog(this);
        new CommonApiCall(this, formUrl, formsMap, "history").Call();
    }

    //for previous week
    private void previousWeek() {
        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (isGoPrevious) {
            isGoPrevious = false;
            isGoNext = true;
            // Example: after todayActivity the cursor is on next Sunday; moving back 7 reaches the
            // shown week's Sunday, and the loop then fills the Saturday-to-Sunday span before it.
            offset = offset + 7;
        }
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < 7; i++) {
            System.out.println(calendar.getTime());
            // The step comes before the add, so the shown week's own Sunday is left out and the
            // cursor ends on the new week's Sunday.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            calendarDatesList.add(calendar.getTime());
        }

        // The loop collected the days newest first; reversing gives Sunday to Saturday order.
        Collections.reverse(calendarDatesList);
        gridAdapter = new ActivityGridAdapter(this, calendarDatesList, highlightPosition);
        calendar_grid.setAdapter(gridAdapter);

        // apiDate and the header follow the new week's Sunday, unpadded, so the date picker opens
        // on it; no history request is made here.
        if (calendarDatesList.size() != 0) {
            Date convertApiDate = calendarDatesList.get(0);
            Calendar cal = Calendar.getInstance(); cal.setTime(convertApiDate);
            int day = cal.get(Calendar.DAY_OF_MONTH); int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR); apiDate = day + "-" + month + "-" + year;
            showDate = showDateFormat.format(cal.getTime()); txtShowDate.setText(showDate);
        }
    }

    //for next week
    private void nextWeek() {
        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (isGoNext) {
            isGoPrevious = true;
            isGoNext = false;
            offset -= 7;
        }
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        // Fills Sunday to Saturday and leaves the cursor on the following Sunday, matching
        // isGoPrevious true.
        for (int i = 0; i < 7; i++) {
            System.out.println(calendar.getTime());
            calendarDatesList.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        gridAdapter = new ActivityGridAdapter(this, calendarDatesList, highlightPosition);
        calendar_grid.setAdapter(gridAdapter);

        if (calendarDatesList.size() != 0) {
            Date convertApiDate = calendarDatesList.get(0);
            Calendar cal = Calendar.getInstance();
            cal.setTime(convertApiDate);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            apiDate = day + "-" + month + "-" + year; showDate = showDateFormat.format(cal.getTime());
            txtShowDate.setText(showDate);
        }
    }

    /**
     * Receives the picker's choice with a zero-based month, which Calendar.set also expects, then
     * rebuilds the strip for it.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        System.out.println(year + "-" + monthOfYear + "_" + dayOfMonth);
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        String date = dateFormat.format(cal.getTime()); setUpGrid(date);
        // Set after setUpGrid because that method leaves the cursor one week ahead; the flags must
        // say so for the next swipe.
        isGoNext = false; isGoPrevious = true; System.out.println(date);
    }

    /**
     * Back always goes to MainActivity with CLEAR_TOP; super is not called.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shows a non-cancelable message dialog. Only btnOK gets a listener here, so it is the way to
     * close the dialog.
     */
    public void messageDialog(String title, String desc) {
        // This local dialog hides the field of the same name, so messages never replace or dismiss
        // the site lookup dialog.
        AlertDialog dialog = (new AlertDialog.Builder(FormsActivity.this, R.style.dialogAnimation)).create();
        dialog.requestWindowFeature(1); dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        final DetailDialogBinding dialogBinding = DetailDialogBinding.inflate(getLayoutInflater());
        dialog.setView(dialogBinding.getRoot());

        Drawable drawable = Utils.changeDrawableColor(this,R.drawable.shape_bottom_rounded,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnOK.setBackground(drawable);

        Drawable drawable1 = Utils.changeDrawableColor(this,R.drawable.right_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnYes.setBackground(drawable1);

        Drawable drawable2 = Utils.changeDrawableColor(this,R.drawable.left_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnCancel.setBackground(drawable2);

        dialogBinding.setTitle(title);
        dialogBinding.setDesc(desc);
        dialogBinding.setTintClr(Utils.getThemeColor(this));

        dialogBinding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Lists the simple forms gathered in formsList from the "surveyForm" response; before that
     * reply arrives the list is empty and emptyView shows.
     */
    public void formBuilderListDialog() {
        AlertDialog dialog = (new AlertDialog.Builder(this, R.style.fullScreenDialogTheme)).create();
        dialog.requestWindowFeature(1);
        FormBuilderDialogBinding binding = FormBuilderDialogBinding.inflate(getLayoutInflater());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        ImageView backBtn = binding.getRoot().findViewById(R.id.headerBack);
        TextView headerTitle = binding.getRoot().findViewById(R.id.headerText);

        headerTitle.setText("Simple Forms");
        dialog.setView(binding.getRoot());
        binding.setTintClr(Utils.getThemeColor(this));

        // The adapter gets the formsList object as it stands when the dialog opens.
        final FormBuilderAdapter adapter = new FormBuilderAdapter(formsList, this);
        binding.listView.setAdapter(adapter);
        binding.listView.setEmptyView(binding.emptyView);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls AppCompatActivity's own back handling, bypassing this class's
                // onBackPressed, so it does not route through MainActivity with CLEAR_TOP.
                FormsActivity.super.onBackPressed();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

}
