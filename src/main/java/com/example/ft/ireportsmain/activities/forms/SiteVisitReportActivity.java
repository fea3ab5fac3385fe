/*
 * Collects a site visit report for one site, validates it and uploads it, with two drawn
 * signatures, as a multipart POST. onCreate reads the site from the launching intent and the
 * manager from shared preferences, starts the employee list fetch whose reply lands in onResponse,
 * and wires up the views. The officer is then chosen from the search dialog or by scanning a card,
 * and both paths set officerId. Signature pads write JPEG files whose names and bytes are kept in
 * fields, and the submit click runs the validators, which copy the text fields into the fields
 * that getParams later sends. messageDialog reports each outcome, and its OK button closes the
 * screen after a success.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.ScanActivity;
import com.example.ft.ireportsmain.adapters.SearchEmployeeAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivitySiteVisitReportBinding;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.databinding.EmployeeSearchDialogBinding;
import com.example.ft.ireportsmain.databinding.SignDialogBinding;
import com.example.ft.ireportsmain.models.Employees;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteVisitReportActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, CommonApiCall.ResponseHandler {
    private static final String TAG = SiteVisitReportActivity.class.getName();
    private ActivitySiteVisitReportBinding binding;
    /**
     * id is the site key sent to the server, while s_id is only displayed. strDate and showDate
     * hold the same day in the upload and display formats. isComletedDOB is sent as "1" or "0" and
     * stays "0" until the radio group reports a change.
     */
    private String id, s_id, siteName, strDate, showDate, isComletedDOB = "0", officer_h_s, ppe, uniform, siteManagerName, comments;
    private Uri officerSignatureUri, managerSignatureUri;
    private String officerSignatureName, managerSignatureName;
    /**
     * Set together with the matching name and Uri when OK is pressed on a signature pad; submit
     * refuses to proceed while either array is null.
     */
    private byte[] managerSignatureDataArray, officerSignatureDataArray;
    private String mimeType = "image/jpeg";
    /**
     * The upload format; showFormate below renders the same day with the short month name, so both
     * must be updated together, as onCreate and the date picker do.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat showFormate = new SimpleDateFormat("dd-MMM-yyyy");
    /**
     * Sent as Yes or No, and starts at Yes until the radio group reports a change.
     */
    private String familiarAssignInstr = "Yes";
    private String assignmentInstruction, postalCode, MgrName, mgrPin, manager_id;
    private SharedPrefUtils prefUtils;
    private String employee_id;
    private SweetDialog sweetDialog;
    /**
     * Filled by onResponse and handed to the search adapter each time the employee dialog opens.
     */
    private List<Employees> employeeList = new ArrayList<>();
    /**
     * -1 means no officer has been chosen. It is set from an employee list pick or a scanned card
     * and sent as officer_id.
     */
    private int officerId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_site_visit_report);
        binding.setTintClr(Utils.getThemeColor(this));
        // setStatusBarColor exists from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        // Extras from the launching screen: id is the key sent as SITE_ID, while s_id, name and
        // postCode are only shown.
        id = getIntent().getStringExtra("id");
        s_id = getIntent().getStringExtra("s_id");
        siteName = getIntent().getStringExtra("name");
        postalCode = getIntent().getStringExtra("postCode");

        // Both date strings start at today; the change-date button overwrites them.
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        showDate = showFormate.format(c);
        strDate = dateFormat.format(c);

        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);
        // The logged-in employee is the manager on this report: their id goes into the manager_id
        // param and the Employee-ID header, and their name and PIN fill the manager fields.
        employee_id = prefUtils.get("employeeId");
        MgrName = prefUtils.get("employeeName");
        mgrPin = prefUtils.get("p_id");

        // Empty params. The reply is routed back to onResponse under the name Get Employee, so the
        // officer list fills asynchronously and may still be empty if the dialog is opened first.
        HashMap<String, String> params = new HashMap<>();
        CommonApiCall apiCall = new CommonApiCall(this, "https://ops.company.example/appapi/get_all_employee", params, "Get Employee");
        apiCall.Call();

        init();

        binding.txtOffName.setOnClickListener(this);
        binding.txtOffPIN.setOnClickListener(this);
        binding.scanOfficerQr.setOnClickListener(this);

        // Maps the Yes button to "1" and any other checked id to "0".
        binding.RadioBtnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yesRadioBtn) {
                    isComletedDOB = "1";
                } else {
                    isComletedDOB = "0";
                }
            }
        });

        binding.rdoFamiliarAssignInstr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdoInstrYes) {
                    familiarAssignInstr = "Yes";
                } else
                    familiarAssignInstr = "No";
            }
        });
    }

    private void init() {
        // One tinted drawable is shared by the submit and scan buttons.
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this)));
        binding.submitBtnKPI.setBackground(drawable);
        binding.scanOfficerQr.setBackground(drawable);
        // The header title and back arrow come from an included layout and are looked up directly
        // rather than through the binding.
        TextView txtTitle = (TextView) findViewById(R.id.headerText);
        ImageView imgBack = (ImageView) findViewById(R.id.headerBack);

        txtTitle.setText(getResources().getString(R.string.siteVisitReport));
        binding.txtSinNo.setText(s_id);
        binding.txtPostCode.setText(postalCode);
        binding.txtSiteName.setText(siteName);
        binding.txtDisplayDate.setText(showDate);
        binding.txtMgrName.setText(MgrName);
        binding.mgrPin.setText(mgrPin);


        binding.sigOfficer.setOnClickListener(this);
        binding.sigManager.setOnClickListener(this);
        binding.submitBtnKPI.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        binding.btnChangeSubmitDate.setOnClickListener(this);


        // Focus listeners and text watchers both keep these four fields start-aligned; the
        // assignment and comment fields get neither.
        binding.edtUniform.setOnFocusChangeListener(this);
        binding.edtPPE.setOnFocusChangeListener(this);
        binding.edtOfficerHS.setOnFocusChangeListener(this);
        binding.edtOffSiteMgrName.setOnFocusChangeListener(this);


        binding.edtUniform.addTextChangedListener(new MyTextWatcher(binding.edtUniform));
        binding.edtPPE.addTextChangedListener(new MyTextWatcher(binding.edtPPE));
        binding.edtOfficerHS.addTextChangedListener(new MyTextWatcher(binding.edtOfficerHS));
        binding.edtOffSiteMgrName.addTextChangedListener(new MyTextWatcher(binding.edtOffSiteMgrName));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChangeSubmitDate: {
                // The picker opens at today's date every time, since the Calendar is read fresh on
                // each click rather than taken from the last selection.
                final Calendar c = Calendar.getInstance();
                final int[] mYear = {c.get(Calendar.YEAR)};
                final int[] mMonth = {c.get(Calendar.MONTH)};
                final int[] mDay = {c.get(Calendar.DAY_OF_MONTH)};


                DatePickerDialog datePickerDialog = new DatePickerDialog(SiteVisitReportActivity.this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // c1 keeps the current time of day, and only the date changes.
                                // monthOfYear is zero-based, so 0 formats as 01 in strDate and as
                                // Jan in showDate.
                                Calendar c1 = Calendar.getInstance();
                                c1.set(Calendar.YEAR, year);
                                c1.set(Calendar.MONTH, monthOfYear);
                                c1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                showDate = showFormate.format(c1.getTime());
                                strDate = dateFormat.format(c1.getTime());
                                binding.txtDisplayDate.setText(showDate);
                                mDay[0] = dayOfMonth;
                                mMonth[0] = monthOfYear;
                                mYear[0] = year;

                            }
                        }, mYear[0], mMonth[0], mDay[0]);
                datePickerDialog.show();
            }
            break;

            case R.id.headerBack: {
                // Closes the screen through the default back handling; nothing entered is saved.
                super.onBackPressed();
            }
            break;

            case R.id.sigOfficer: {
                sigPad("officer");

            }
            break;

            case R.id.sigManager: {
                sigPad("manager");

            }
            break;

            case R.id.scan_officer_qr: {
                // Request code 1234 is shared with the header row of the employee dialog, and
                // onActivityResult only handles that code.
                Intent intent = new Intent(this, ScanActivity.class);
                Log.d("SCAN_Code", "1234");
                startActivityForResult(intent, 1234);
                break;
            }
            case R.id.submitBtnKPI: {
                // Checks stop at the first failure, in this order: the officer choice, the five
                // text validators (each of which also copies its text into the field getParams
                // sends), the two signatures, then connectivity. Returning from inside the switch
                // has the same effect as break here.
                if (officerId == -1) {
                    AppController.showToast(this, "Select Officer Name");
                } else if (!validateUniform()) {
                    return;
                } else if (!validatePpe()) {
                    return;
                } else if (!validateOfficeHS()) {
                    return;
                } else if (!validateSiteMgrName()) {
                    return;
                } else if (!validateAssignmentInstruction()) {
                    return;
                } else if (officerSignatureDataArray == null) {
                    messageDialog("Oops", "Officer signature is missing.");
                } else if (managerSignatureDataArray == null) {
                    messageDialog("Oops", "Manager signature is missing.");
                } else {
                    if (AppController.isInternetWorking()) {
                        // Comments are optional and are read only here, right before the upload.
                        comments = binding.comment.getText().toString();
                        callAPI();
                    } else {
                        messageDialog("Oops", "No Network Available.");
                    }
                }
                break;
            }

            case R.id.txtOffName:
            case R.id.txtOffPIN: {
                // Tapping either the officer name or the PIN opens the same search dialog.
                addEmployeeDialog();
                break;
            }
        }
    }

    private void callAPI() {
        // The loading dialog is dismissed in both listeners below. Each outcome with a readable
        // body ends in messageDialog.
        sweetDialog.showLoadingDialog(this);
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://ops.company.example/appapi/site_visit_report_add_submit", new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                sweetDialog.dismissLoadingDialog();
                // The body is decoded with the platform default charset. success must equal "1"
                // for the success dialog; any other value shows the server message as an error.
                String body = new String(response.data);

                try {
                    JSONObject mObject = new JSONObject(body);
                    String status = mObject.getString("success");
                    String message = mObject.getString("message");

                    if (status.equals("1")) {
                        messageDialog("Success", message);

                    } else {
                        messageDialog("Oops", message);

                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks success or message, only logs the
                    // stack trace, so no dialog follows the closed loading dialog.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sweetDialog.dismissLoadingDialog();
                NetworkResponse response = error.networkResponse;

                // With no response at all, only timeout and no-connection failures get specific
                // text. getClass().equals matches exact classes, so subclasses and other errors
                // fall back to the generic message.
                if (response == null) {
                    String errorMessage = "Unknown error_dialog";

                    if (error.getClass().equals(TimeoutError.class)) {
                        errorMessage = "Request timeout";

                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        errorMessage = "Failed to connect server";
                    }
                    messageDialog("Oops", errorMessage);
                } else {
                    // The error body must hold both status and message; if either is missing, the
                    // JSONException is logged and no dialog is shown.
                    String data = new String(response.data);
                    try {
                        JSONObject mObject = new JSONObject(data);
                        mObject.getString("status");
                        String message = mObject.getString("message");
                        messageDialog("Oops", message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }) {


            @Override
            protected Map<String, String> getParams() {
                // Values are read from the activity fields when the request calls this, so they
                // reflect the last successful validation. manager_id is the logged-in employee,
                // not the typed site manager name.
                Map<String, String> params = new HashMap<>();
                params.put(Constant.SITE_ID, id);
                params.put(Constant.SUBMITED_DATE, strDate);
                params.put(Constant.UNIFORM, uniform);
                params.put(Constant.PPE, ppe);
                params.put(Constant.COMMENT, comments);
                params.put(Constant.MANAGER_NAME, siteManagerName);
                params.put("assignment_instruction", assignmentInstruction);
                params.put("familiar_assignment_instruction", familiarAssignInstr);
                params.put(Constant.OFFICER_H_S, officer_h_s);
                params.put(Constant.COMPLETED_DOB, isComletedDOB);
                params.put("manager_id", employee_id);
                params.put("officer_id", String.valueOf(officerId));
                params.put("customer_name", binding.customerName.getText().toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Session headers come from shared preferences; Employee-ID repeats the manager_id
                // param.
                Map<String, String> headers = new HashMap<>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "sitereports-client");
                headers.put("Auth-Key", "YOUR_AUTH_KEY");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", employee_id);
                return headers;

            }

            @Override
            protected Map<String, DataPart> getByteData() {
                // Both parts use image/jpeg, matching the JPEG files written by
                // getSignatureImageUri.
                Map<String, DataPart> params = new HashMap<>();
                params.put(String.valueOf(Constant.SIGNATURE_OFFICER), new DataPart(officerSignatureName, officerSignatureDataArray, mimeType));
                params.put(String.valueOf(Constant.SIGNATURE_MANAGER), new DataPart(managerSignatureName, managerSignatureDataArray, mimeType));
                return params;
            }
        };
        // Queued on the app-wide request queue; Volley delivers the listeners above on the main
        // thread, so they can touch views.
        VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(multipartRequest);
    }

    /**
     * Shows a non-cancelable dialog hosting a fresh signature canvas. A sigPerson of "officer", in
     * any case, fills the officer fields; any other value fills the manager fields.
     */
    public void sigPad(final String sigPerson) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This local binding shadows the activity's binding, which is why the OK handler reaches
        // the signature image views through SiteVisitReportActivity.this.binding.
        SignDialogBinding binding = SignDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(binding.getRoot());

        // A new view is created for each dialog, so every opening starts blank even if a signature
        // was already captured.
        final CaptureSignatureView mSig = new CaptureSignatureView(this, null);
        binding.dialogSigPad.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        binding.setTintClr(Utils.getThemeColor(this));
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnOk.setBackground(drawable);
        Drawable drawable1 = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnCancel.setBackground(drawable1);


        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bitmap is saved to a file first, and the name and byte array are then
                // derived from that file's Uri, so all three fields describe the same image.
                // Drawing again replaces the earlier Uri, name and bytes, while the older file
                // stays on disk.
                Bitmap bitmap = mSig.getBitmap();

                if (sigPerson.equalsIgnoreCase("officer")) {
                    officerSignatureUri = getSignatureImageUri(bitmap);
                    officerSignatureName = Utils.getImageName(officerSignatureUri, SiteVisitReportActivity.this);
                    officerSignatureDataArray = Utils.convertImageToByte(officerSignatureUri, SiteVisitReportActivity.this);
                    SiteVisitReportActivity.this.binding.sigOfficer.setImageURI(officerSignatureUri);
                    System.out.println(officerSignatureUri);
                } else {
                    managerSignatureUri = getSignatureImageUri(bitmap);
                    managerSignatureName = Utils.getImageName(managerSignatureUri, SiteVisitReportActivity.this);
                    managerSignatureDataArray = Utils.convertImageToByte(managerSignatureUri, SiteVisitReportActivity.this);
                    SiteVisitReportActivity.this.binding.sigManager.setImageURI(managerSignatureUri);
                    System.out.println(managerSignatureUri);
                }

                alertDialog.dismiss();
            }
        });

        // Cancel leaves any previously captured signature untouched.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        binding.clearDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the drawing; the stored signature fields change only on OK.
                mSig.ClearCanvas();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();


    }

    /**
     * Writes the bitmap as a quality-100 JPEG in the SiteReports folder under public Pictures,
     * then asks the media scanner to index it. Returns a file Uri, or null if opening or writing
     * the stream throws.
     */
    public Uri getSignatureImageUri(Bitmap inImage) {
        File imageFile = null;
        try {
            String fileName = "Signature_" + "%d.jpg";
            // %d receives the millisecond clock, so a reading of 1234567 gives
            // Signature_1234567.jpg.
            String fileNameExtension = String.format(fileName, System.currentTimeMillis());
            File storageDir = getAlbumStorageDir("SiteReports");
            imageFile = new File(storageDir, fileNameExtension);
            OutputStream fos = null;
            fos = new FileOutputStream(imageFile);
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            Uri contentUri = Uri.fromFile(imageFile);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri f = Uri.fromFile(imageFile);
            mediaScanIntent.setData(f);
            this.sendBroadcast(mediaScanIntent);

            return contentUri;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the folder already exists, so this log line appears on
        // every save after the first; the File is returned either way.
        if (!file.mkdirs()) {
            Log.e("SiteReports", "Directory not created");
        }
        return file;
    }

    /**
     * Each validator follows this shape: blank or whitespace-only text sets the required-field
     * error, focuses the field and returns false; otherwise the untrimmed text is stored for
     * getParams. For example, "  " fails, while " Good " is stored as " Good ".
     */
    private boolean validateUniform() {
        if (binding.edtUniform.getText().toString().trim().isEmpty()) {
            binding.edtUniform.setError(getString(R.string.error_field_require));
            requestFocus(binding.edtUniform);
            return false;
        } else {
            uniform = binding.edtUniform.getText().toString();
        }
        return true;
    }

    private boolean validatePpe() {
        if (binding.edtPPE.getText().toString().trim().isEmpty()) {
            binding.edtPPE.setError(getString(R.string.error_field_require));
            requestFocus(binding.edtPPE);
            return false;
        } else {
            ppe = binding.edtPPE.getText().toString();
        }
        return true;
    }

    private boolean validateSiteMgrName() {
        if (binding.edtOffSiteMgrName.getText().toString().trim().isEmpty()) {
            binding.edtOffSiteMgrName.setError(getString(R.string.error_field_require));
            requestFocus(binding.edtOffSiteMgrName);
            return false;
        } else {
            siteManagerName = binding.edtOffSiteMgrName.getText().toString();
        }
        return true;
    }

    private boolean validateAssignmentInstruction() {
        if (binding.edAssInst.getText().toString().trim().isEmpty()) {
            binding.edAssInst.setError(getString(R.string.error_field_require));
            requestFocus(binding.edAssInst);
            return false;
        } else {
            assignmentInstruction = binding.edAssInst.getText().toString();
        }
        return true;
    }

    private boolean validateOfficeHS() {
        if (binding.edtOfficerHS.getText().toString().trim().isEmpty()) {
            binding.edtOfficerHS.setError(getString(R.string.error_field_require));
            requestFocus(binding.edtOfficerHS);
            return false;
        } else {
            officer_h_s = binding.edtOfficerHS.getText().toString();
        }
        return true;
    }

    private void requestFocus(View view) {
        // Forces the soft keyboard visible only when the view actually accepted focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Sets start gravity at every stage of a text change, so typed text stays start-aligned
     * whatever gravity the layout gives the field. The constructor casts, so it must be given an
     * EditText.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;
        private EditText editView;

        private MyTextWatcher(View view) {
            this.view = view;
            editView = (EditText) view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            editView.setGravity(Gravity.START);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            editView.setGravity(Gravity.START);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            editView.setGravity(Gravity.START);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both branches set start gravity, so alignment is the same with or without focus. The
        // unchecked cast relies on init registering this listener only on EditTexts.
        EditText editText = (EditText) v;
        if (!v.hasFocus()) {
            //when EditText lose focus
            editText.setGravity(Gravity.START);
        } else
            //when EditText have focus
            editText.setGravity(Gravity.START);
    }

    @Override
    public void onResponse(String response, String apiName) {
        // Only the Get Employee reply is handled, and apiName is matched ignoring case.
        if (apiName.equalsIgnoreCase("Get Employee")) {
            Log.d("response", "Get Employee Response: " + response);
            try {
                JSONObject mainObject = new JSONObject(response);
                // Expects data.all_employee to be an array of objects, each with an integer id, a
                // display_name and a p_id. Entries are appended one at a time, so a malformed
                // entry stops the loop but keeps those parsed before it.
                JSONArray employeeArray = mainObject.getJSONObject("data").getJSONArray("all_employee");

                for (int i = 0; i < employeeArray.length(); i++) {
                    Employees emp = new Employees();
                    JSONObject object = employeeArray.getJSONObject(i);
                    emp.setId(object.getInt("id"));
                    emp.setEmployeeName(object.getString("display_name"));
                    emp.setPin_id(object.getString("p_id"));

                    employeeList.add(emp);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(VolleyError error, String apiName) {

    }

    /**
     * The shared dialog layout has OK, Yes and Cancel buttons; all three are tinted, but only OK
     * gets a handler here. When the title is Success, in any case, OK also closes the activity,
     * which is how a successful upload leaves the screen.
     */
    public void messageDialog(final String title, String message) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DetailDialogBinding dialogBinding = DetailDialogBinding.inflate(getLayoutInflater());
        dialog.setView(dialogBinding.getRoot());
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnOK.setBackground(drawable);
        Drawable drawable1 = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnYes.setBackground(drawable1);
        Drawable drawable2 = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnCancel.setBackground(drawable2);

        dialogBinding.setTitle(title);
        dialogBinding.setDesc(message);
        dialogBinding.setTintClr(Utils.getThemeColor(this));

        dialogBinding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (title.equalsIgnoreCase("Success")) {
                    SiteVisitReportActivity.super.onBackPressed();
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    private void addEmployeeDialog() {
        // A full-screen, cancelable search over employeeList. Typing filters through the adapter's
        // filter, and choosing a row either sets the officer or launches the scanner, then closes
        // the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.fullScreenDialogTheme).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        EmployeeSearchDialogBinding dialogBinding = EmployeeSearchDialogBinding.inflate(getLayoutInflater());
        dialog.setView(dialogBinding.getRoot());
        dialogBinding.setColor(Utils.getThemeColor(this));

        final SearchEmployeeAdapter adapter = new SearchEmployeeAdapter(employeeList);
        dialogBinding.listView.setAdapter(adapter);
        // The scan row is added as a list header, which shifts every employee position up by one.
        View view = getLayoutInflater().inflate(R.layout.scan_item, null);
        dialogBinding.listView.addHeaderView(view);
        dialogBinding.listView.setEmptyView(dialogBinding.emptyView);

        // These calls leave the search field expanded and open, but without focus.
        dialogBinding.search.setActivated(true);
        dialogBinding.search.setQueryHint("Search Employee");
        dialogBinding.search.onActionViewExpanded();
        dialogBinding.search.setIconified(false);
        dialogBinding.search.clearFocus();
        dialogBinding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.getFilter().filter(s);
                return false;
            }
        });

        // position 0 is the scan header row, employees start at 1
        dialogBinding.listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            if (i != 0) {
                // getItem is given i - 1 because of the header. Picking an employee overwrites any
                // officer set earlier by scanning.
                Employees emp = adapter.getItem(i - 1);
                Log.d("selectedEmp", "Clicked Employee: " + emp.getEmployeeName());
                officerId = emp.getId();
                binding.txtOffName.setText(emp.getEmployeeName());
                binding.txtOffPIN.setText(emp.getPin_id());
            } else {
                Intent intent = new Intent(this, ScanActivity.class);
                Log.d("SCAN_Code", "1234");
                startActivityForResult(intent, 1234);
            }
            dialog.dismiss();
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            Log.d("scanResult", "Scan Result: " + result);
            String[] arrInfo = result.split("[\n:-]");
            try {
                Log.d("cardInfo", "Employee Id: " + arrInfo[7]);
                Log.d("cardInfo", "Employee Name: " + arrInfo[11]);
                Log.d("cardInfo", "Employee PIN: " + arrInfo[15]);

                // Every token is read, and the id parsed, before any view changes. A result with
                // fewer than 16 tokens, or a non-numeric id token, therefore leaves the officer
                // fields and officerId as they were and shows the retry toast.
                int scannedId = Integer.parseInt(arrInfo[7]);
                binding.txtOffName.setText(arrInfo[11]);
                binding.txtOffPIN.setText(arrInfo[15]);
                officerId = scannedId;
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                e.printStackTrace();
                Toast.makeText(this, "Can't scan success please try again. ", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
