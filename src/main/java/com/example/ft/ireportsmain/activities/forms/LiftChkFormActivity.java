/*
 * Runs a lift inspection form for one site and submits it, with the officer's drawn signature, as
 * a multipart POST. onCreate fills the header fields from the launching intent and shared
 * preferences and sets the default answers. Button clicks and switch changes then write the answer
 * codes into integer fields. The signature dialog saves a JPEG to public storage and keeps its
 * bytes. Done calls callAPI only once signature bytes exist and the network check passes; callAPI
 * reads the fields and shows the server's message in messageDialog, and a "Success" result closes
 * the screen when OK is tapped.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityLiftChkFormBinding;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.databinding.SignDialogBinding;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * One activity acts as the click listener for every button and as the change listener for the
 * three switches, so each callback branches on the view id.
 */
public class LiftChkFormActivity extends AppCompatActivity implements View.OnClickListener,
        SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set once in onCreate; every view update and every read of the form goes through this
     * binding.
     */
    private ActivityLiftChkFormBinding binding;
    /**
     * id comes from the "id" intent extra and is sent as the site id; s_id is only displayed.
     * comments is captured from the text box when Done is tapped.
     */
    private String id,comments,s_id;
    /**
     * strDate starts as today and is replaced by the date picker; it is the date that gets
     * submitted.
     */
    private String submitDate, strDate, siteName, postalCode;
    private SweetDialog sweetDialog;
    /**
     * Read from shared preferences under "employeeName" and "p_id" and shown on the form.
     */
    private String officerName, officerId;
    private SharedPrefUtils prefUtils;
    // for signature issues
    private Uri guardSignatureUri;
    /**
     * Stays null until a signature is confirmed in the pad dialog; both the Done handler and
     * callAPI refuse to submit while it is null.
     */
    private byte[] signatureDataArray;
    /**
     * File name taken from the saved signature's Uri and used as the file name of the multipart
     * signature part.
     */
    private String signatureName;
    /**
     * Answer codes sent as strings: liftType is 1 for Passenger and 2 for Goods; emAlaramSound is
     * 1, 2 or 3 for Yes, No and N/A; the three switch fields are 1 when on and 0 when off. The
     * defaults match the buttons onCreate shows as selected.
     */
    private int liftType = 1, emAlaramSound = 1, liftArrival = 0,
            lightServicable = 0, emCommConnected = 0;
    /**
     * Day-month-year with zero padding, so day 5 of month index 2 formats as "05-03-" followed by
     * the four-digit year; the same pattern serves display and submission.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Content type for the signature part; it matches the JPEG format used when the bitmap is
     * saved.
     */
    private String mimeType = "image/jpeg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before any binding field is touched below.
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lift_chk_form);
        // Hands the theme colour string to the layout so bound views can tint themselves.
        binding.setTintClr(Utils.getThemeColor(this));

        // Setting the status bar colour needs API 21 (Lollipop), so older devices keep their
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        // The Done button gets the rounded shape recoloured with the theme colour.
        Drawable wrappedDrawable = Utils.changeDrawableColor(this, R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(this)));
        binding.btnDone.setBackground(wrappedDrawable);
        // Intent extras are read without checks, so a missing one leaves the field null and the
        // bound text view gets null text.
        id = getIntent().getStringExtra("id");
        s_id = getIntent().getStringExtra("s_id");
        siteName = getIntent().getStringExtra("name");
        postalCode = getIntent().getStringExtra("postCode");
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);
        officerName = prefUtils.get("employeeName");
        officerId = prefUtils.get("p_id");
        // The same instant feeds both strDate and submitDate, so until the picker is used the
        // submitted date is the day the screen opened.
        Date date = Calendar.getInstance().getTime();
        System.out.println("Current time => " + date);
        strDate = dateFormat.format(date);
        submitDate = dateFormat.format(date);
        // Keeps the soft keyboard hidden when the screen opens, so the comment box does not take
        // over on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);
        // Drops focus from the comment box so it does not start focused.
        binding.comment.clearFocus();
        headerText.setText(getResources().getString(R.string.liftChk));
        binding.txtOffName.setText(officerName);
        binding.txtOffPin.setText(officerId);
        binding.txtSinNo.setText(s_id);
        binding.txtPostCode.setText(postalCode);
        binding.txtSiteName.setText(siteName);
        binding.txtDisplayDate.setText(strDate);

        // All click handling funnels into onClick, which switches on the view id.
        binding.btnChangeSubmitDate.setOnClickListener(this);
        headerBack.setOnClickListener(this);
        binding.btnPassenger.setOnClickListener(this);
        binding.btnGoods.setOnClickListener(this);
        binding.btnYes.setOnClickListener(this);
        binding.btnNo.setOnClickListener(this);
        binding.btnNA.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.imgSignature.setOnClickListener(this);

        // Each switch gets its own track drawable from Utils.setTrack.
        binding.liftArrived.setTrackDrawable(Utils.setTrack(this));
        binding.lightServicable.setTrackDrawable(Utils.setTrack(this));
        binding.emCommConnected.setTrackDrawable(Utils.setTrack(this));
        // Switch changes go to the CompoundButton listener, which turns the checked state into 1
        // or 0.
        binding.liftArrived.setOnCheckedChangeListener(this);
        binding.lightServicable.setOnCheckedChangeListener(this);
        binding.emCommConnected.setOnCheckedChangeListener(this);

        // Selected style: the theme colour gradient with no border. The disabled style below uses
        // the disabled theme colours with a border width argument of 2.
        GradientDrawable selectTintClr = Utils.getGradient(Utils.getThemeColor(this),
                Utils.getThemeColor2(this), 5, GradientDrawable.Orientation.TOP_BOTTOM, 0,
                0, Utils.getThemeColor(this));

        GradientDrawable defaultTintClr = Utils.getGradient(Utils.getDisableThemeColor(this),
                Utils.getDisableTheme2Color(this), 5, GradientDrawable.Orientation.TOP_BOTTOM, 0,
                2, Utils.getDisableThemeColor(this));

        // Passenger and Yes start selected, matching liftType = 1 and emAlaramSound = 1.
        binding.btnPassenger.setBackground(selectTintClr);
        binding.btnGoods.setBackground(defaultTintClr);
        binding.btnYes.setBackground(selectTintClr);
        binding.btnNo.setBackground(defaultTintClr);
        binding.btnNA.setBackground(defaultTintClr);
    }

    @Override
    public void onClick(View v) {

        // Both drawables are built again on every click, so each button gets a new drawable object
        // rather than sharing one with another button.
        GradientDrawable selectTintClr = Utils.getGradient(Utils.getThemeColor(this),
                Utils.getThemeColor2(this), 5, GradientDrawable.Orientation.TOP_BOTTOM, 0,
                0, Utils.getThemeColor(this));

        GradientDrawable defaultTintClr = Utils.getGradient(Utils.getDisableThemeColor(this),
                Utils.getDisableTheme2Color(this), 5, GradientDrawable.Orientation.TOP_BOTTOM, 0,
                2, Utils.getDisableThemeColor(this));

        // Each choice group works like a radio group: the tapped button gets the selected style
        // and white text, and the others get the default style and black text.
        switch (v.getId()) {
            case R.id.btnChangeSubmitDate:

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // One-element arrays let the anonymous listener write to these captured locals;
                // they are recreated on every tap, so the picker always opens on today, not on the
                // last date chosen.
                final int mYear[] = {c.get(Calendar.YEAR)};
                final int mMonth[] = {c.get(Calendar.MONTH)};
                final int mDay[] = {c.get(Calendar.DAY_OF_MONTH)};
                // The last three arguments are the starting year, month and day of the picker.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Only year, month and day are changed on a fresh Calendar;
                                // monthOfYear is zero-based, which matches Calendar.MONTH
                                // directly.
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // Replacing strDate changes both the shown date and the date
                                // callAPI submits.
                                strDate = dateFormat.format(calendar.getTime());
                                binding.txtDisplayDate.setText(strDate);

                                mDay[0] = dayOfMonth;
                                mMonth[0] = monthOfYear;
                                mYear[0] = year;
                            }
                        }, mYear[0], mMonth[0], mDay[0]);
                datePickerDialog.show();
                break;

            case R.id.headerBack:
                // The header back arrow acts like the system back action and leaves the form
                // without submitting.
                super.onBackPressed();
                break;

            case R.id.btnPassenger:
                // The stored code changes together with the styling, so what is shown and what is
                // sent stay in step.
                liftType = 1;
                binding.btnPassenger.setBackground(selectTintClr);
                binding.btnGoods.setBackground(defaultTintClr);

                binding.btnPassenger.setTextColor(getResources().getColor(R.color.white));
                binding.btnGoods.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.btnGoods:
                liftType = 2;
                binding.btnPassenger.setBackground(defaultTintClr);
                binding.btnGoods.setBackground(selectTintClr);

                binding.btnGoods.setTextColor(getResources().getColor(R.color.white));
                binding.btnPassenger.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.btnYes:
                // Yes, No and N/A store 1, 2 and 3 in emAlaramSound, and only the tapped button
                // keeps the selected style.
                emAlaramSound = 1;
                binding.btnYes.setBackground(selectTintClr);
                binding.btnNo.setBackground(defaultTintClr);
                binding.btnNA.setBackground(defaultTintClr);

                binding.btnYes.setTextColor(getResources().getColor(R.color.white));
                binding.btnNo.setTextColor(getResources().getColor(R.color.black));
                binding.btnNA.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.btnNo:
                emAlaramSound = 2;
                binding.btnYes.setBackground(defaultTintClr);
                binding.btnNo.setBackground(selectTintClr);
                binding.btnNA.setBackground(defaultTintClr);

                binding.btnNo.setTextColor(getResources().getColor(R.color.white));
                binding.btnYes.setTextColor(getResources().getColor(R.color.black));
                binding.btnNA.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.btnNA:
                emAlaramSound = 3;
                binding.btnYes.setBackground(defaultTintClr);
                binding.btnNo.setBackground(defaultTintClr);
                binding.btnNA.setBackground(selectTintClr);

                binding.btnNA.setTextColor(getResources().getColor(R.color.white));
                binding.btnYes.setTextColor(getResources().getColor(R.color.black));
                binding.btnNo.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.btnDone:
                // The comment is captured here, before validation, so callAPI's getParams sends
                // the text as it was when Done was tapped.
                comments = binding.comment.getText().toString();
                // The signature is checked before connectivity, so with neither present only the
                // signature message appears.
                if (signatureDataArray == null) {
                    messageDialog("Oops", "Signature is missing.");
                } else if (!AppController.isInternetWorking()) {
                    messageDialog("Oops", "No Network Available.");
                } else {
                    callAPI();
                }
                break;

            case R.id.imgSignature:
                // Opens the signature pad dialog, which fills signatureDataArray when confirmed.
                sigPad();
                break;
        }
    }

    /**
     * Shows a modal signature pad. OK saves the drawing to a file, then stores its Uri, name and
     * bytes in the fields. Cancel closes without changing them. Clear wipes the canvas and leaves
     * the dialog open.
     */
    public void sigPad() {
        // Built with create() so the window can be styled and a custom view set before show().
        final AlertDialog sigDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        sigDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sigDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final SignDialogBinding dgBinding = SignDialogBinding.inflate(getLayoutInflater());
        sigDialog.setView(dgBinding.getRoot());
        // The drawing view is made in code and added to the pad container to fill it.
        final CaptureSignatureView mSig = new CaptureSignatureView(this, null);
        dgBinding.dialogSigPad.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Change Theme Color of Views in alert box
        dgBinding.setTintClr(Utils.getThemeColor(this));
        // The Cancel and OK buttons get the left and right rounded corner shapes, both tinted with
        // the theme colour.
        Drawable wrappedDrawable = Utils.changeDrawableColor(this, R.drawable.left_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dgBinding.btnCancel.setBackground(wrappedDrawable);
        wrappedDrawable = Utils.changeDrawableColor(this, R.drawable.right_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dgBinding.btnOk.setBackground(wrappedDrawable);

        dgBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bitmap is taken from whatever has been drawn when OK is tapped.
                Bitmap signatureImg = mSig.getBitmap();
                Uri savedUri = getSignatureImageUri(signatureImg);
                // If saving failed, the dialog stays open and the earlier signature fields, if
                // any, are kept.
                if (savedUri == null) {
                    messageDialog("Oops", "Signature could not be saved.");
                    return;
                }
                guardSignatureUri = savedUri;
                // Name and bytes are read back from the saved file through its Uri, so the bytes
                // uploaded are the saved JPEG.
                signatureName = Utils.getImageName(guardSignatureUri, LiftChkFormActivity.this);
                signatureDataArray = Utils.convertImageToByte(guardSignatureUri, LiftChkFormActivity.this);
                // Shows the saved signature in the form as confirmation.
                binding.imgSignature.setImageURI(guardSignatureUri);
                System.out.println(guardSignatureUri);
                sigDialog.dismiss();
            }
        });

        dgBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sigDialog.dismiss();
            }
        });

        // Clearing only resets the drawing view; stored signature fields change only when OK is
        // tapped.
        dgBinding.clearDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSig.ClearCanvas();
            }
        });
        // Not cancelable, so the dialog closes only through OK or Cancel.
        sigDialog.setCancelable(false);
        sigDialog.show();
    }

    /**
     * Writes the bitmap as a JPEG named Signature_ plus the current milliseconds into the album
     * folder and returns its file Uri. An IOException, including failure to open the file, is
     * printed and makes the result null.
     */
    public Uri getSignatureImageUri(Bitmap inImage) {
        Uri uri = null;
        try {
            File file = new File(getAlbumStorageDir("SiteReports"),
                    String.format("Signature_%d.jpg", System.currentTimeMillis()));

            OutputStream iStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, iStream);
            // The stream is closed before the Uri is built, so the file is complete when other
            // code reads it.
            iStream.close();
            uri = Uri.fromFile(file);
            // The media scanner broadcast asks the system to index the new file so it shows up in
            // gallery apps.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(file));
            sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * Resolves a named folder inside the public Pictures directory and tries to create it.
     */
    public File getAlbumStorageDir(String albumName) {

        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // The File is returned whether or not mkdirs succeeded, so a folder that cannot be used
        // only shows up later as the IOException handled in getSignatureImageUri.
        if (!file.mkdirs()) {

            Log.e("SiteReports", "Directory not created");
        }
        return file;
    }

    /////////////////////////////API Call////////////////////////////
    private void callAPI() {
        // Done button api configuration
        if (signatureDataArray == null) {
            // Repeats the signature and network checks, so a call that bypasses the Done handler
            // is still blocked.
            messageDialog("Oops", "Signature is missing.");
        } else if (!AppController.isInternetWorking()) {
            messageDialog("Oops", "No Network Available.");
        } else {
            // The loading dialog shown here is dismissed first in both the success and error
            // callbacks.
            sweetDialog.showLoadingDialog(this);
            // Volley runs the request off the main thread and delivers these callbacks on the main
            // thread, so they can update the UI directly.
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                    "https://ops.sitereports.example/appapi/lift_report_submit", new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {

                    sweetDialog.dismissLoadingDialog();
                    // The body bytes are decoded with the platform default charset before being
                    // parsed as JSON.
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject object = new JSONObject(resultResponse);
                        // Success depends on the "success" field read as the string "1"; any other
                        // value shows the server's message under "Oops". Missing keys or bad JSON
                        // throw JSONException, which is only printed, so no dialog appears.
                        String status = object.getString("success");
                        String message = object.getString("message");
                        if (status.equals("1")) {
                            messageDialog("Success", message);
                        } else {
                            messageDialog("Oops", message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    sweetDialog.dismissLoadingDialog();
                    NetworkResponse response = error.networkResponse;
                    // A null networkResponse means no HTTP response arrived, so the message is
                    // chosen from the error's class.
                    if (response == null) {
                        String errorMessage;
                        // getClass().equals needs the exact class, so a subclass of TimeoutError
                        // or NoConnectionError gets the generic message.
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        } else {
                            errorMessage = "Unknown error_dialog";
                        }
                        sweetDialog.warningDialog(LiftChkFormActivity.this, "Oops", errorMessage);
                    } else {
                        // With an HTTP error response, the server's "message" field is shown. If
                        // the body lacks the "status" or "message" keys or is not JSON, the
                        // exception is only printed and no warning appears.
                        String result = new String(response.data);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            sweetDialog.warningDialog(LiftChkFormActivity.this, "Oops", message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(Constant.SITE_ID, id);
                    params.put(Constant.SUBMITED_DATE, strDate);
                    params.put("type", String.valueOf(liftType));
                    params.put("arrival", String.valueOf(liftArrival));
                    params.put("alarm", String.valueOf(emAlaramSound));
                    params.put("lights", String.valueOf(lightServicable));
                    params.put("intercom", String.valueOf(emCommConnected));
                    params.put(Constant.COMMENTS, comments);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("COMPANY-NAME", prefUtils.get("companyName"));
                    params.put("Client-Service", "sitereports-client");
                    params.put("Auth-Key", "YOUR_AUTH_KEY");
                    params.put("Auth", prefUtils.get("auth"));
                    params.put("Employee-ID", prefUtils.get("employeeId"));
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    params.put(Constant.SIGNATURE, new DataPart(signatureName,
                            signatureDataArray, mimeType));
                    return params;
                }
            };
            // Queued on the shared Volley queue obtained from the singleton.
            VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(multipartRequest);
        }
    }

    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each of the three switches sets its own field to 1 when checked and 0 when not; other
        // ids are ignored.
        switch (compoundButton.getId()) {
            case R.id.liftArrived:
                if (isChecked) {
                    liftArrival = 1;
                } else {
                    liftArrival = 0;
                }
                break;

            case R.id.lightServicable:
                if (isChecked) {
                    lightServicable = 1;
                } else {
                    lightServicable = 0;
                }
                break;

            case R.id.emCommConnected:
                if (isChecked) {
                    emCommConnected = 1;
                } else {
                    emCommConnected = 0;
                }
                break;
        }
    }

    /**
     * Shows a modal message with a title and text. Only btnOK gets a click handler, and it is the
     * single way to close the dialog.
     */
    public void messageDialog(final String title, String message) {
        final AlertDialog declrDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        declrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        declrDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final DetailDialogBinding dgBinding = DetailDialogBinding.inflate(getLayoutInflater());
        declrDialog.setView(dgBinding.getRoot());

        // Change Theme Color of Views in alert box
        Drawable wrappedDrawable = Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded,
                Color.parseColor(Utils.getThemeColor(this)));
        // All three buttons of the shared dialog layout are tinted, including Yes and Cancel,
        // which this method gives no click handler.
        dgBinding.btnOK.setBackground(wrappedDrawable);
        wrappedDrawable = Utils.changeDrawableColor(this, R.drawable.right_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dgBinding.btnYes.setBackground(wrappedDrawable);
        wrappedDrawable = Utils.changeDrawableColor(this, R.drawable.left_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dgBinding.btnCancel.setBackground(wrappedDrawable);

        // Title, text and tint go in through data binding variables rather than by setting the
        // views directly.
        dgBinding.setTitle(title);
        dgBinding.setDesc(message);
        dgBinding.setTintClr(Utils.getThemeColor(this));

        dgBinding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check ignores case, so a title of "Success" in any case makes OK also leave
                // the form after a successful submit.
                if (title.equalsIgnoreCase("Success")) {
                    LiftChkFormActivity.super.onBackPressed();
                }
                declrDialog.dismiss();
            }
        });
        // Not cancelable, so back presses and outside taps do not close it.
        declrDialog.setCancelable(false);
        declrDialog.show();
    }
}
