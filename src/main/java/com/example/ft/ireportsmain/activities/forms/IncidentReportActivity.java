/*
 * Collects an incident report for one site and uploads it as a multipart POST. onCreate reads the
 * site from the launching intent and the officer from shared preferences, then takes a GPS fix. It
 * stamps the date and four time fields with the moment the screen opened and routes every click
 * and switch to this activity. Switches set 0/1 flags and enable or disable their dependent
 * fields, and the urgency buttons set a code. On submit, the validators run in a fixed order and
 * copy field text into String fields. callAPI then checks the signature, network and location, and
 * builds a request whose params, headers and byte parts are read from those fields when it is
 * sent. The signature dialog saves a JPEG and keeps its bytes, and the gallery picker fills the
 * image list.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.TrackGPS;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;
import com.vlk.multimager.activities.GalleryActivity;
import com.vlk.multimager.utils.Image;
import com.vlk.multimager.utils.Params;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class IncidentReportActivity extends AppCompatActivity implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CommonApiCall.ResponseHandler {


  /**
   * Numeric day-month-year pattern; strDate is formatted with it both at start and after a date is
   * picked, and strDate is the value sent as the submitted date.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
  SimpleDateFormat showFormate = new SimpleDateFormat("dd-MMM-yyyy");
  /**
   * 24-hour, zero-padded pattern, the same shape TimeChange builds by hand, so default times and
   * picked times look alike, e.g. 9:05 pm becomes "21:05".
   */
  SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

  ImageView btnSignature;
  ImageView btnSelectPhoto;
  private SharedPrefUtils prefUtils;
  private SweetDialog sweetDialog;
  private TrackGPS gps;
  /**
   * Boxed coordinates, set in onCreate and again in callAPI; callAPI returns before building the
   * request when no fix is available, so the request always carries values from that fresh read.
   */
  private Double myLat;
  private Double myLng;
  private String postalCode;
  private String siteName;
  private String s_id;
  /**
   * Sent as the site id parameter, while s_id, siteName and postalCode are only displayed.
   */
  private String id;
  private String officerName;
  private String officerId;
  private EditText editReasonOfAttendReport, editNumberOfIntruders, editApparentReason, editNumOfPoiceOfficers,
      editResponceOfficersName, editOldSealNumber, editNewSealNumber, editCommentsIncidentReports;
  private Uri guardSignatureUri;
  /**
   * Stays null until the signature dialog's OK button runs, and callAPI refuses to submit while it
   * is null.
   */
  private byte[] signatureDataArray;
  private Button btnHigh, btnMedium, btnLow;
  /**
   * Filled by the validate methods during submit and read by getParams, so they hold whatever the
   * last successful validation pass copied.
   */
  private String responseOffName, numOfInductor, aparentReson, numOfPoliceNum, OldSealNum, newSealNum, comments;
  private String employee_id;
  private String signatureName;
  /**
   * Replaced as a whole by each OK result from the gallery picker; every entry is uploaded as its
   * own images_N part, not just the one previewed.
   */
  private ArrayList<Image> selectedImageList = new ArrayList<>();
  private String mimeType = "image/jpeg";
  /**
   * Mirrors of the four switches, changed only in onCheckedChanged and sent as "0" or "1".
   */
  private int forceEntry = 0, enggRequired = 0, policeAtt = 0, sysReset = 0;
  /**
   * Priority code sent to the server: "1" is set by the high button, "2" by medium (the starting
   * value) and "3" by low.
   */
  private String urgency = "2";
  private String strDate;
  private String submitDate;
  private TextView txtDisplayDate, btnChangeDate, txtIncidetnTime, txtResponceTime, txtPoliceArrivalTime, txtSysResetTime;
  /**
   * All four times start as the opening time and change through TimeChange; policeArrTime and
   * sysResetTime can also be forced to "00:00" by the validators.
   */
  private String incidentTime, responseArrTime, policeArrTime, sysResetTime, resonOfAttendance;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_incident_report);

    // Missing extras come back as null; id is sent to the server and the other three only fill
    // header text views.
    id = getIntent().getStringExtra("id");
    s_id = getIntent().getStringExtra("s_id");
    siteName = getIntent().getStringExtra("name");
    postalCode = getIntent().getStringExtra("postCode");

    sweetDialog = new SweetDialog();
    gps = new TrackGPS(this);
    prefUtils = new SharedPrefUtils(this);

    // Employee id goes into the request headers, while name and p_id are only shown on screen.
    employee_id = prefUtils.get("employeeId");
    officerName = prefUtils.get("employeeName");
    officerId = prefUtils.get("p_id");

    // The location read here only seeds the fields; callAPI reads it again and blocks submission
    // if it is still unavailable.
    if (gps.canGetLocation()) {
      myLat = gps.getLatitude();
      myLng = gps.getLongitude();

    } else {
      gps.showSettingsAlert("GPS not enabled", "Do you wants to turn On GPS");
    }

    TextView txtSinNo = (TextView) findViewById(R.id.txtSinNo);
    TextView txtPostCode = (TextView) findViewById(R.id.txtPostCode);
    TextView txtSiteName = (TextView) findViewById(R.id.txtSiteName);
    TextView txtOffName = (TextView) findViewById(R.id.txtOffName);
    TextView txtOffPin = (TextView) findViewById(R.id.txtOffPin);
    TextView headerText = (TextView) findViewById(R.id.headerText);
    ImageView headerBack = (ImageView) findViewById(R.id.headerBack);
    txtDisplayDate = (TextView) findViewById(R.id.txtDisplayDate);
    btnChangeDate = (TextView) findViewById(R.id.btnChangeSubmitDate);
    txtIncidetnTime = (TextView) findViewById(R.id.incidentTime);
    txtResponceTime = (TextView) findViewById(R.id.responceTime);
    txtPoliceArrivalTime = (TextView) findViewById(R.id.policeArrivalTime);
    txtSysResetTime = (TextView) findViewById(R.id.systemResetTime);


    TextView btnIncidentTime = (TextView) findViewById(R.id.btnIncidentTime);
    TextView btnResponceTeamArrivalTime = (TextView) findViewById(R.id.btnResponceTeamArrivalTime);
    TextView btnPoliceArrivalTime = (TextView) findViewById(R.id.btnPoliceArrivalTime);
    TextView btnSystemResentTime = (TextView) findViewById(R.id.btnSystemResentTime);

    SwitchView forcedEntrySwitch = (SwitchView) findViewById(R.id.forcedEntrySwitch);
    SwitchView engineerRequiredSwitch = (SwitchView) findViewById(R.id.engineerRequiredSwitch);
    SwitchView policeAttendanceSwitch = (SwitchView) findViewById(R.id.policeAttendanceSwitch);
    SwitchView systemResetSwitch = (SwitchView) findViewById(R.id.systemResetSwitch);

    editReasonOfAttendReport = (EditText) findViewById(R.id.reasonOfAttendanceReports);
    editNumberOfIntruders = (EditText) findViewById(R.id.numberOfIntruders);
    editApparentReason = (EditText) findViewById(R.id.apparentReason);
    editNumOfPoiceOfficers = (EditText) findViewById(R.id.numberOfPoiceOfficers);
    editResponceOfficersName = (EditText) findViewById(R.id.responceOfficersName);
    editOldSealNumber = (EditText) findViewById(R.id.oldSealNumber);
    editNewSealNumber = (EditText) findViewById(R.id.newSealNumber);
    editCommentsIncidentReports = (EditText) findViewById(R.id.commentsIncidentReports);

    btnHigh = (Button) findViewById(R.id.btnHigh);
    btnMedium = (Button) findViewById(R.id.btnMedium);
    btnLow = (Button) findViewById(R.id.btnLow);

    btnSignature = (ImageView) findViewById(R.id.imgSignature);
    btnSelectPhoto = (ImageView) findViewById(R.id.imgPic);
    Button btnSubmit = (Button) findViewById(R.id.btnSubmit);

    Typeface typefaceLight = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
    Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");

    headerText.setText(getResources().getString(R.string.incidentReport));
    headerText.setTypeface(typefaceLight);

    // One Date snapshot is used so the date and all four time fields start from the same instant.
    Calendar c = Calendar.getInstance();
    Date date = c.getTime();
    System.out.println("Current time => " + date);

    strDate = dateFormat.format(date);
    submitDate = dateFormat.format(date);
    incidentTime = timeFormat.format(date);
    responseArrTime = timeFormat.format(date);
    policeArrTime = timeFormat.format(date);
    sysResetTime = timeFormat.format(date);

    txtOffName.setText(officerName);
    txtOffPin.setText(officerId);
    txtSinNo.setText(s_id);
    txtPostCode.setText(postalCode);
    txtSiteName.setText(siteName);
    txtDisplayDate.setText(strDate);
    txtIncidetnTime.setText(incidentTime);
    txtResponceTime.setText(responseArrTime);
    txtPoliceArrivalTime.setText(policeArrTime);
    txtSysResetTime.setText(sysResetTime);

    txtOffName.setTypeface(typefaceRegular);
    txtOffPin.setTypeface(typefaceRegular);
    txtSinNo.setTypeface(typefaceRegular);
    txtPostCode.setTypeface(typefaceRegular);
    txtSiteName.setTypeface(typefaceRegular);
    txtDisplayDate.setTypeface(typefaceRegular);
    txtIncidetnTime.setTypeface(typefaceRegular);
    txtResponceTime.setTypeface(typefaceRegular);
    txtPoliceArrivalTime.setTypeface(typefaceRegular);
    txtSysResetTime.setTypeface(typefaceRegular);

    btnIncidentTime.setTypeface(typefaceRegular);
    btnResponceTeamArrivalTime.setTypeface(typefaceRegular);
    btnPoliceArrivalTime.setTypeface(typefaceRegular);
    btnSystemResentTime.setTypeface(typefaceRegular);

    btnSubmit.setTypeface(typefaceRegular);
    editReasonOfAttendReport.setTypeface(typefaceRegular);
    editNumberOfIntruders.setTypeface(typefaceRegular);
    editApparentReason.setTypeface(typefaceRegular);
    editNumOfPoiceOfficers.setTypeface(typefaceRegular);
    editResponceOfficersName.setTypeface(typefaceRegular);
    editOldSealNumber.setTypeface(typefaceRegular);
    editNewSealNumber.setTypeface(typefaceRegular);
    editCommentsIncidentReports.setTypeface(typefaceRegular);

    // All four switches share this activity as listener, and onCheckedChanged tells them apart by
    // view id.
    forcedEntrySwitch.setOnCheckedChangeListener(this);
    engineerRequiredSwitch.setOnCheckedChangeListener(this);
    policeAttendanceSwitch.setOnCheckedChangeListener(this);
    systemResetSwitch.setOnCheckedChangeListener(this);


    // Every tappable view reports to onClick, which dispatches on the view id.
    btnHigh.setOnClickListener(this);
    btnMedium.setOnClickListener(this);
    btnLow.setOnClickListener(this);
    headerBack.setOnClickListener(this);
    btnChangeDate.setOnClickListener(this);
    btnIncidentTime.setOnClickListener(this);
    btnResponceTeamArrivalTime.setOnClickListener(this);
    btnPoliceArrivalTime.setOnClickListener(this);
    btnSystemResentTime.setOnClickListener(this);

    btnSignature.setOnClickListener(this);
    btnSelectPhoto.setOnClickListener(this);
    btnSubmit.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {

      case R.id.headerBack:
        // The header arrow behaves exactly like the system back action and leaves without saving
        // anything.
        super.onBackPressed();
        break;
      case R.id.btnHigh:
        // The chosen urgency button gets the confirm background and white text, and the other two
        // are reset to the plain background and black text, so only one looks selected at a time.
        btnHigh.setBackgroundResource(R.drawable.schedule_confirm_btn_back);
        btnMedium.setBackgroundResource(R.drawable.suppot_urgency);
        btnLow.setBackgroundResource(R.drawable.suppot_urgency);
        btnHigh.setTextColor(getResources().getColor(R.color.white));
        btnMedium.setTextColor(getResources().getColor(R.color.black));
        btnLow.setTextColor(getResources().getColor(R.color.black));
        urgency = "1";
        break;
      case R.id.btnMedium:
        btnMedium.setBackgroundResource(R.drawable.schedule_confirm_btn_back);
        btnHigh.setBackgroundResource(R.drawable.suppot_urgency);
        btnLow.setBackgroundResource(R.drawable.suppot_urgency);
        btnHigh.setTextColor(getResources().getColor(R.color.black));
        btnMedium.setTextColor(getResources().getColor(R.color.white));
        btnLow.setTextColor(getResources().getColor(R.color.black));
        urgency = "2";
        break;
      case R.id.btnLow:
        btnLow.setBackgroundResource(R.drawable.schedule_confirm_btn_back);
        btnMedium.setBackgroundResource(R.drawable.suppot_urgency);
        btnHigh.setBackgroundResource(R.drawable.suppot_urgency);
        btnHigh.setTextColor(getResources().getColor(R.color.black));
        btnMedium.setTextColor(getResources().getColor(R.color.black));
        btnLow.setTextColor(getResources().getColor(R.color.white));
        urgency = "3";
        break;
      case R.id.btnIncidentTime:
        // The key strings here must match the ones tested in TimeChange's listener (compared
        // case-insensitively), or the picked time updates no field.
        TimeChange("incidentTime");
        break;
      case R.id.btnResponceTeamArrivalTime:
        TimeChange("responseTime");
        break;
      case R.id.btnPoliceArrivalTime:
        TimeChange("policeArrivalTime");
        break;
      case R.id.btnSystemResentTime:
        TimeChange("SystemTime");
        break;

      case R.id.btnChangeSubmitDate:

        // Single-element arrays let the anonymous listener write back the picked values, which
        // Java forbids for plain local variables; they start at today's date.
        final Calendar c = Calendar.getInstance();
        final int[] mYear = {c.get(Calendar.YEAR)};
        final int[] mMonth = {c.get(Calendar.MONTH)};
        final int[] mDay = {c.get(Calendar.DAY_OF_MONTH)};

        DatePickerDialog datePickerDialog = new DatePickerDialog(IncidentReportActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year,
                                int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DATE, dayOfMonth);

            // The picked date ends up in strDate in numeric form and on screen, e.g. day 5 with
            // zero-based monthOfYear 2 becomes "05-03-" followed by the year.
            strDate = showFormate.format(calendar.getTime());
            strDate = dateFormat.format(calendar.getTime());
            txtDisplayDate.setText(strDate);
            mDay[0] = dayOfMonth;
            mMonth[0] = monthOfYear;
            mYear[0] = year;
          }
        }, mYear[0], mMonth[0], mDay[0]);
        datePickerDialog.show();
        break;
      case R.id.imgSignature:
        sigPad();
        break;
      case R.id.imgPic:

        // Opens the multi-image picker, allowing up to 10 captured and 10 picked images; its
        // result comes back to onActivityResult under request code 3.
        Intent intent = new Intent(IncidentReportActivity.this, GalleryActivity.class);
        Params params = new Params();
        params.setCaptureLimit(10);
        params.setPickerLimit(10);
        params.setToolbarColor(getResources().getColor(R.color.appColor));
        params.setActionButtonColor(getResources().getColor(R.color.appColor));
        params.setButtonTextColor(getResources().getColor(R.color.white));

        intent.putExtra("PARAMS", params);
        startActivityForResult(intent, 3);

        break;

      case R.id.btnSubmit:
        // Comments are read with no check, so an empty string is sent when the field is blank.
        comments = editCommentsIncidentReports.getText().toString();

        // Network is tested before any field validation so an offline user is not led through the
        // form first; callAPI checks again just before sending.
        if (!AppController.isInternetWorking()) {
          sweetDialog.warningDialog(this, "Oops", "No Network Available.");
          return;
        }

        // Each validator sets an error and focus on its own field and returns false, so the first
        // failing field stops submit; the passing ones also copy their values into the fields
        // getParams reads, which is why callAPI must run only after all of them.
        if (!validateReasonOfAttendanceReports()) {
          return;
        }

        if (!validateNumberOfIntruders()) {
          return;
        }

        if (!validateApparentReason()) {
          return;
        }

        if (!validateNumberOfPoiceOfficers()) {
          return;
        }

        if (!validateResponceOfficersName()) {
          return;
        }

        // New seal is checked before old seal, so an empty new-seal field takes focus first;
        // either check, when its field is disabled, blanks its seal value and sets sysResetTime to
        // "00:00" for that submission.
        if (!validateNewSealNumber()) {
          return;
        }

        if (!validateOldSealNumber()) {
          return;
        }

        // Reached only when every required, enabled field is filled.
        callAPI();

        break;


    }

  }

  @Override
  public void onCheckedChanged(SwitchView view, boolean isChecked) {

    switch (view.getId()) {
      case R.id.forcedEntrySwitch:
        if (isChecked) {
          forceEntry = 1;
          // Turning forced entry on enables the intruder count and moves focus and the keyboard
          // there so it can be filled in at once.
          editNumberOfIntruders.setEnabled(true);
          requestFocus(editNumberOfIntruders);

        } else {
          forceEntry = 0;
          editNumberOfIntruders.setEnabled(false);
        }
        break;
      case R.id.engineerRequiredSwitch:
        if (isChecked) {
          enggRequired = 1;
        } else {
          enggRequired = 0;
        }
        break;
      case R.id.policeAttendanceSwitch:
        if (isChecked) {
          policeAtt = 1;
          // With police attendance off, the officer count is disabled, and
          // validateNumberOfPoiceOfficers then sends "00:00" as the police arrival time whatever
          // was picked.
          editNumOfPoiceOfficers.setEnabled(true);
          requestFocus(editNumOfPoiceOfficers);

        } else {
          policeAtt = 0;
          editNumOfPoiceOfficers.setEnabled(false);
        }
        break;
      case R.id.systemResetSwitch:
        if (isChecked) {
          sysReset = 1;
          // System reset enables both seal fields together but focuses the old seal first; turning
          // it off disables both, which makes the seal validators send blanks and "00:00" as reset
          // time.
          editOldSealNumber.setEnabled(true);
          editNewSealNumber.setEnabled(true);
          requestFocus(editOldSealNumber);

        } else {
          sysReset = 0;
          editOldSealNumber.setEnabled(false);
          editNewSealNumber.setEnabled(false);
        }
        break;

    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 3:
          // The picker returns its selection under "BUNDLE_LIST"; only the first image is
          // previewed, but getByteData uploads every entry.
          selectedImageList = data.getParcelableArrayListExtra("BUNDLE_LIST");
          if (selectedImageList.size() > 0) {
            Uri myUri = selectedImageList.get(0).uri;
            btnSelectPhoto.setImageURI(myUri);
          }
          break;
        case 4:
          selectedImageList = data.getParcelableArrayListExtra("BUNDLE_LIST");
          if (selectedImageList.size() > 0) {
            Uri myUri = selectedImageList.get(0).uri;
            btnSelectPhoto.setImageURI(myUri);
          }
          break;
      }


    }
  }

  /**
   * The trimmed text decides emptiness, so "   " counts as empty, but the untrimmed text is what
   * gets stored; a disabled field is never an error and stores "".
   */
  private boolean validateReasonOfAttendanceReports() {
    if (editReasonOfAttendReport.getText().toString().trim().isEmpty() && editReasonOfAttendReport.isEnabled()) {
      editReasonOfAttendReport.setError(getString(R.string.error_field_require));
      requestFocus(editReasonOfAttendReport);
      return false;
    } else {
      if (!editReasonOfAttendReport.isEnabled()) {
        resonOfAttendance = "";
        return true;
      }
      resonOfAttendance = editReasonOfAttendReport.getText().toString();
    }

    return true;
  }

  private boolean validateNumberOfIntruders() {
    if (editNumberOfIntruders.getText().toString().trim().isEmpty() && editNumberOfIntruders.isEnabled()) {
      editNumberOfIntruders.setError(getString(R.string.error_field_require));
      requestFocus(editNumberOfIntruders);
      return false;
    } else {
      if (!editNumberOfIntruders.isEnabled()) {
        numOfInductor = "";
        return true;
      }
      numOfInductor = editNumberOfIntruders.getText().toString();
    }

    return true;
  }

  /**
   * This field has no disabled branch, so its text is copied whether or not the field is enabled.
   */
  private boolean validateApparentReason() {
    if (editApparentReason.getText().toString().trim().isEmpty() && editApparentReason.isEnabled()) {
      editApparentReason.setError(getString(R.string.error_field_require));
      requestFocus(editApparentReason);
      return false;
    } else {
      aparentReson = editApparentReason.getText().toString();
    }

    return true;
  }

  /**
   * When the field is enabled the arrival time is re-read from its text view; when disabled it
   * becomes "00:00", overriding any time picked earlier.
   */
  private boolean validateNumberOfPoiceOfficers() {
    if (editNumOfPoiceOfficers.getText().toString().trim().isEmpty() && editNumOfPoiceOfficers.isEnabled()) {
      editNumOfPoiceOfficers.setError(getString(R.string.error_field_require));
      requestFocus(editNumOfPoiceOfficers);
      return false;
    } else {
      if (!editNumOfPoiceOfficers.isEnabled()) {
        numOfPoliceNum = "";
        policeArrTime = "00:00";
        return true;
      }
      numOfPoliceNum = editNumOfPoiceOfficers.getText().toString();
      policeArrTime = txtPoliceArrivalTime.getText().toString();
    }

    return true;
  }

  /**
   * Like validateApparentReason, this has no disabled branch and copies the text whenever the
   * required check passes.
   */
  private boolean validateResponceOfficersName() {
    if (editResponceOfficersName.getText().toString().trim().isEmpty() && editResponceOfficersName.isEnabled()) {
      editResponceOfficersName.setError(getString(R.string.error_field_require));
      requestFocus(editResponceOfficersName);
      return false;
    } else {
      responseOffName = editResponceOfficersName.getText().toString();
    }

    return true;
  }

  /**
   * When enabled, this stores only the seal number and leaves sysResetTime to
   * validateNewSealNumber, which runs just before it during submit.
   */
  private boolean validateOldSealNumber() {
    if (editOldSealNumber.getText().toString().trim().isEmpty() && editOldSealNumber.isEnabled()) {
      editOldSealNumber.setError(getString(R.string.error_field_require));
      requestFocus(editOldSealNumber);
      return false;
    } else {
      if (!editOldSealNumber.isEnabled()) {
        OldSealNum = "";
        sysResetTime = "00:00";
        return true;
      }
      OldSealNum = editOldSealNumber.getText().toString();
    }

    return true;
  }

  /**
   * When enabled, this also takes the reset time from its text view, so the reset time sent is
   * whatever that view shows at submit.
   */
  private boolean validateNewSealNumber() {
    if (editNewSealNumber.getText().toString().trim().isEmpty() && editNewSealNumber.isEnabled()) {
      editNewSealNumber.setError(getString(R.string.error_field_require));
      requestFocus(editNewSealNumber);
      return false;
    } else {
      if (!editNewSealNumber.isEnabled()) {
        newSealNum = "";
        sysResetTime = "00:00";
        return true;
      }
      newSealNum = editNewSealNumber.getText().toString();
      sysResetTime = txtSysResetTime.getText().toString();
    }

    return true;
  }

  /**
   * The keyboard is forced visible only when the view actually takes focus; the soft-input mode is
   * set on the whole window.
   */
  private void requestFocus(View view) {
    if (view.requestFocus()) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  /**
   * The dialog opens at the current time in 12-hour display (the final false), but the result is
   * always stored in 24-hour form, e.g. selectedHour 14 and selectedMinute 5 become "14:05"
   * through the zero-padding format.
   */
  private void TimeChange(final String key) {

    Calendar mcurrentTime = Calendar.getInstance();
    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
    int minute = mcurrentTime.get(Calendar.MINUTE);

    final String format = new String("%1$02d");

    TimePickerDialog mTimePicker;
    mTimePicker = new TimePickerDialog(this, R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {
      @Override
      public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

        // Key comparison ignores case; an unrecognised key leaves every time field unchanged.
        if (key.equalsIgnoreCase("SystemTime")) {
          String stringTime = String.format(format, selectedHour) + ":" + String.format(format, selectedMinute);
          txtSysResetTime.setText(stringTime);
          sysResetTime = stringTime;
        } else if(key.equalsIgnoreCase("incidentTime")) {
          String stringTime = String.format(format, selectedHour) + ":" + String.format(format, selectedMinute);
          txtIncidetnTime.setText(stringTime);
          incidentTime = stringTime;
        } else if(key.equalsIgnoreCase("policeArrivalTime")) {
          String stringTime = String.format(format, selectedHour) + ":" + String.format(format, selectedMinute);
          txtPoliceArrivalTime.setText(stringTime);
          policeArrTime = stringTime;
        } else if(key.equalsIgnoreCase("responseTime")) {
          String stringTime = String.format(format, selectedHour) + ":" + String.format(format, selectedMinute);
          txtResponceTime.setText(stringTime);
          responseArrTime = stringTime;
        }

      }
    }, hour, minute, false);
    mTimePicker.show();
  }

  /**
   * Shows a non-cancelable signature dialog with a drawing view added in code; Cancel closes it
   * and keeps any earlier signature, and the clear icon wipes the canvas without closing.
   */
  public void sigPad() {

    final AlertDialog alertDialog = new AlertDialog.Builder(IncidentReportActivity.this, R.style.dialogAnimation).create();
    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    View childView = getLayoutInflater().inflate(R.layout.sign_dialog, null);

    alertDialog.setView(childView);

    Button btnOk = (Button) childView.findViewById(R.id.btnOk);
    Button btnCancel = (Button) childView.findViewById(R.id.btnCancel);
    ImageView clearDialog = (ImageView) childView.findViewById(R.id.clearDialog);
    LinearLayout linearLayoutSignPad = (LinearLayout) childView.findViewById(R.id.dialogSigPad);
    final CaptureSignatureView capture_signature_view = new CaptureSignatureView(this, null);
    linearLayoutSignPad.addView(capture_signature_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    btnOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The drawing is first written to a file so that its name and bytes can then be read back
        // from the file's Uri; the order matters because both reads need the file to exist.
        Bitmap bitmap = capture_signature_view.getBitmap();
        guardSignatureUri = getSignatureImageUri(bitmap);
        signatureName = Utils.getImageName(guardSignatureUri, IncidentReportActivity.this);
        signatureDataArray = Utils.convertImageToByte(guardSignatureUri, IncidentReportActivity.this);
        btnSignature.setImageURI(guardSignatureUri);
        System.out.println(guardSignatureUri);
        alertDialog.dismiss();
      }
    });

    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.dismiss();
      }
    });

    clearDialog.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        capture_signature_view.ClearCanvas();
      }
    });

    alertDialog.setCancelable(false);
    alertDialog.show();
  }


  /**
   * Writes the bitmap as a full-quality JPEG into the GuardLog folder under public Pictures and
   * returns a file Uri, or null if writing fails with an IOException.
   */
  public Uri getSignatureImageUri(Bitmap bitmap) {
    Uri path = null;
    try {
      // The timestamp makes each OK create a new file, e.g. 1700000000000 gives
      // "Signature_1700000000000.jpg".
      File file = new File(getAlbumStorageDir("GuardLog"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
      OutputStream os = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
      os.close();
      path = Uri.fromFile(file);
      // The media scan broadcast makes the new file show up in gallery apps.
      Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
      Uri contentUri = Uri.fromFile(file);
      mediaScanIntent.setData(contentUri);
      this.sendBroadcast(mediaScanIntent);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return path;
  }

  public File getAlbumStorageDir(String albumName) {
    // Get the directory for the user's public pictures directory.
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
    // mkdirs also returns false when the folder already exists, so this log line appears on every
    // call after the first; the File is returned either way.
    if (!file.mkdirs()) {
      Log.e("GuardLog", "Directory not created");
    }
    return file;
  }

  /**
   * Runs three gates in order (signature present, network working, location available), each of
   * which shows a message or settings prompt and stops submission.
   */
  private void callAPI() {

    if (signatureDataArray == null) {
      sweetDialog.warningDialog(this, "Oops", "Signature is missing.");
      return;
    }

    if (!AppController.isInternetWorking()) {
      sweetDialog.warningDialog(this, "Oops", "No Network Available.");
      return;
    }

    if (gps.canGetLocation()) {
      // Getting latitude of the current location
      myLat = gps.getLatitude();

      // Getting longitude of the current location
      myLng = gps.getLongitude();

    } else {
      // Can't get location.
      // GPS or network is not enabled.
      // Ask user to enable GPS/network in settings.
      gps.showSettingsAlert("GPS not enabled", "Do you wants to turn On GPS");
      return;
    }


    // The loading dialog is dismissed first thing in both the success and error listeners.
    sweetDialog.showLoadingDialog(this);

    VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://ops.guardlog.example/appapi/incident_report_add_submit", new Response.Listener<NetworkResponse>() {

      @Override
      public void onResponse(NetworkResponse response) {
        sweetDialog.dismissLoadingDialog();
        // The body is decoded with the platform default charset and must be JSON with "success"
        // and "message"; "1" shows a success dialog, any other value a warning, and a parse
        // failure only prints a stack trace.
        String resultResponse = new String(response.data);
        try {

          JSONObject object = new JSONObject(resultResponse);
          String statusResponse = object.getString("success");
          String message = object.getString("message");

          if (statusResponse.equals("1")) {

            sweetDialog.successBack(IncidentReportActivity.this, "Success", message);

          } else {
            sweetDialog.warningDialog(IncidentReportActivity.this, "Oops", message);
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }

      }
    }, new Response.ErrorListener() {

      @Override
      public void onErrorResponse(VolleyError error) {
        sweetDialog.dismissLoadingDialog();
        NetworkResponse networkResponse = error.networkResponse;
        // With no HTTP response, the exact error class picks the message; the equals check matches
        // only those two classes exactly, not their subclasses.
        if (networkResponse == null) {

          String message;

          if (error.getClass().equals(TimeoutError.class)) {
            message = "Request timeout";
          } else if (error.getClass().equals(NoConnectionError.class)) {
            message = "Failed to connect server";
          } else {
            message = "Unknown error_dialog";
          }
          sweetDialog.warningDialog(IncidentReportActivity.this, "Oops", message);
        } else {
          String result = new String(networkResponse.data);
          try {
            JSONObject response = new JSONObject(result);
            // The status value is not used, but getString throws if it is absent, so an error body
            // without "status" shows no dialog at all.
            response.getString("status");
            String message = response.getString("message");

            sweetDialog.warningDialog(IncidentReportActivity.this, "Oops", message);


          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    }) {

      @Override
      protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(Constant.LATITUDE, String.valueOf(myLat));
        params.put(Constant.LONGITUDE, String.valueOf(myLng));
        params.put(Constant.SITE_ID, id);
        params.put(Constant.SUBMITED_DATE, strDate);
        params.put(Constant.NUMBER_OF_INTRUDERS, numOfInductor);
        params.put(Constant.OLD_SEAL_NUMBER, OldSealNum);
        params.put(Constant.NEW_SEAL_NUMBER, newSealNum);
        params.put(Constant.NUMBER_OF_POLICE_OFFICERS, numOfPoliceNum);
        params.put(Constant.RESONCE_OFFICER_NAME, responseOffName);
        params.put(Constant.REASON_OF_ATTENDANCE, resonOfAttendance);
        params.put(Constant.APPARENT_REASON, aparentReson);
        params.put(Constant.SYSTEM_RESET, String.valueOf(sysReset));
        params.put(Constant.FORCED_ENTRY, String.valueOf(forceEntry));
        params.put(Constant.ENGINEERING_REQUIRED, String.valueOf(enggRequired));
        params.put(Constant.POLICE_ATTENDANCE, String.valueOf(policeAtt));
        params.put(Constant.RESPONCE_TEAM_ARRIVAL_TIME, responseArrTime);
        params.put(Constant.POLICE_ARRIVAL_TIME, policeArrTime);
        params.put(Constant.SYSTEM_RESET_TIME, sysResetTime);
        params.put(Constant.INCIDENT_TIME, incidentTime);
        params.put(Constant.INCEDENT_PRIORITY, urgency);
        params.put(Constant.COMMENTS, comments);
        return params;
      }

      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("COMPANY-NAME", prefUtils.get("companyName"));
        headers.put("Client-Service", "guardlog-client");
        headers.put("Auth-Key", "YOUR_AUTH_KEY");
        headers.put("Auth", prefUtils.get("auth"));
        headers.put("Employee-ID", employee_id);
        return headers;
      }

      @Override
      protected Map<String, DataPart> getByteData() {
        Map<String, DataPart> params = new HashMap<>();

        for (int i = 0; i < selectedImageList.size(); i++) {

          Uri imageUri = selectedImageList.get(i).uri;
          String name = Utils.getImageName(imageUri, IncidentReportActivity.this);
          byte[] dataArray = Utils.convertImageToByte(imageUri, IncidentReportActivity.this);

          params.put(String.valueOf("images" + "_" + i), new DataPart(name, dataArray, mimeType));

        }
        params.put(Constant.SIGNATURE, new DataPart(signatureName, signatureDataArray, mimeType));

        return params;
      }
    };
    // The request goes onto the app-wide Volley queue; the results arrive in the listeners above,
    // not in this activity's ResponseHandler methods.
    VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(multipartRequest);
  }

  /**
   * Required by CommonApiCall.ResponseHandler; this screen handles its upload through the
   * request's own listeners, so this and onError are left empty.
   */
  @Override
  public void onResponse(String url, String result) {
  }

  @Override
  public void onError(VolleyError volleyError, String resultResponse) {

  }
}
