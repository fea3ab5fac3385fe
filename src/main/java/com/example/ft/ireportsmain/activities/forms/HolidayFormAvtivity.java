/*
 * Holiday request form screen: it fills leave figures and a date range from the launching Intent,
 * lets the user change the dates with pickers and draw a signature, and posts the request as a
 * Volley multipart POST. The from and to strings are shared state: onCreate seeds them, the two
 * date listeners rewrite them, the validators reparse them and getParams sends them, all through
 * one dd-MM-yyyy formatter. Every date change recomputes the day count through holidayDateDiff,
 * which also updates the day label, and then recomputes the remaining balance. Submit runs
 * network, line-manager and date checks in that order before callAPI.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for the two date containers, the signature image, the submit
 * button and the back arrow; onClick dispatches on the view id.
 */
public class HolidayFormAvtivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * String state read from the Intent and rewritten by the UI; from and to hold dd-MM-yyyy text
     * that is both shown and sent, and lineManager and comments are refreshed from their fields on
     * submit before getParams reads them.
     */
    private String yearlyHolidays, availedHolidays,remainingHolidays, totalHolidays ,carryForward, id, lineManager, status,comments, signatureName,
            from,to;
    private EditText txtLineManager, txtComment;
    private TextView txtFrom, txtTo,txtTotalHolidays,txtRemainingHolidays,txtHolidayDays;
    private ImageView btnSignature;
    /**
     * Set together when OK is pressed in the signature dialog: the saved file's Uri, and the name
     * and bytes that Utils derives from it.
     */
    private Uri guardSignatureUri;
    private byte[] signatureDataArray;
    private SweetDialog sweetDialog;
    private SharedPrefUtils prefUtils;
    /**
     * Used for every date parse and format here, so dates passed in the Intent must use this
     * pattern; parsing yields midnight of that day in the default time zone, while dates built
     * from Calendar keep the current time of day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private String mimeType = "image/jpeg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_form);

        // Each extra may be absent and then reads as null; the numeric ones are later passed to
        // Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
        yearlyHolidays = getIntent().getStringExtra("yearly");
        carryForward = getIntent().getStringExtra("carry_forward");
        availedHolidays = getIntent().getStringExtra("availed");
        id = getIntent().getStringExtra("id");
        lineManager = getIntent().getStringExtra("lineManager");
        from = getIntent().getStringExtra("from");
        to = getIntent().getStringExtra("to");
        comments = getIntent().getStringExtra("comment");
        status = getIntent().getStringExtra("status");

        prefUtils = new SharedPrefUtils(this);
        sweetDialog = new SweetDialog();

        TextView offName = (TextView)findViewById(R.id.txtOffName);
        TextView offPin = (TextView)findViewById(R.id.txtOffPin);
        txtTotalHolidays = (TextView)findViewById(R.id.totalHolidays);
        txtRemainingHolidays = (TextView)findViewById(R.id.remainingHolidays);
        txtLineManager = (EditText)findViewById(R.id.lineManager);
        txtComment = (EditText)findViewById(R.id.comment);
        RelativeLayout toContainer = (RelativeLayout)findViewById(R.id.toCont);
        RelativeLayout fromContaoner = (RelativeLayout)findViewById(R.id.fromCont);
        txtTo = (TextView)findViewById(R.id.txtTo);
        txtFrom = (TextView)findViewById(R.id.txtFrom);
        txtHolidayDays = (TextView)findViewById(R.id.holidayDays);
        Button submit = (Button)findViewById(R.id.submit);
        btnSignature = (ImageView)findViewById(R.id.sigOfficer);
        TextView headerText = (TextView)findViewById(R.id.headerText);
        ImageView backBtn = (ImageView)findViewById(R.id.headerBack);


        // Stored profile values, shown read-only in the header fields.
        final String employeeName = prefUtils.get("employeeName");
        final String pnId = prefUtils.get("p_id");

        // Stays 0 if the Intent dates cannot be parsed, so the balance below is then not reduced.
        long holidayDayDiff = 0;

        // Defaults apply only when both extras are missing: from becomes tomorrow and to the day
        // after, both carrying the current time of day, so the gap is exactly one day and the
        // label shows 01.
        if(from == null && to==null){
            Calendar fCalendar = Calendar.getInstance();
            fCalendar.add(Calendar.DATE,1);
            Date f = fCalendar.getTime();
            from = dateFormat.format(f);

            fCalendar.add(Calendar.DATE,1);
            Date t = fCalendar.getTime();
            to = dateFormat.format(t);

            holidayDayDiff = holidayDateDiff(f,t);

        }else {
            try {
                // An existing request: its stored range is parsed to recompute its length.
                Date df= dateFormat.parse(from);
                Date dt = dateFormat.parse(to);

               holidayDayDiff = holidayDateDiff(df,dt);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Balance is yearly plus carry forward minus availed minus requested days; for example 20
        // + 5 - 10 - 1 gives 14. When either extra is missing the block is skipped and
        // remainingHolidays stays null, so the remaining label shows empty text.
        if(carryForward != null && availedHolidays !=null){
            int yearly = Integer.parseInt(yearlyHolidays);
            int carry = Integer.parseInt(carryForward);
            int availed = Integer.parseInt(availedHolidays);

            int remaining = yearly+carry-availed;
            // Done in long arithmetic; the result goes negative when the requested days exceed
            // what is left.
            long temp = remaining - holidayDayDiff;
            remainingHolidays = String.valueOf(temp);
        }

        if(lineManager != null){
            txtLineManager.setText(lineManager);
        }
        if(comments != null) txtComment.setText(comments);

        offName.setText(employeeName);
        offPin.setText(pnId);
        txtTotalHolidays.setText(yearlyHolidays);
        txtRemainingHolidays.setText(remainingHolidays);
        txtFrom.setText(from);
        txtTo.setText(to);

        headerText.setText(getResources().getString(R.string.holidayReport));

        // Each of these views routes to onClick below.
        toContainer.setOnClickListener(this);
        fromContaoner.setOnClickListener(this);
        btnSignature.setOnClickListener(this);
        submit.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

  /**
   * Counts whole days by integer division of the millisecond gap by 86,400,000, truncating toward
   * zero: a to date at midnight three days after from gives 3, while a 23-hour gap gives 0. As a
   * side effect it writes the count, zero-padded to two digits (1 becomes 01, 12 stays 12), into
   * the day label, but only when positive, so a rejected range leaves the previous label in place.
   */
  public long holidayDateDiff(Date f, Date t){
    long diff = t.getTime() - f.getTime();
    long oneDay = 1000 * 60 * 60 * 24;

    long holidayDays = diff / oneDay;
    DecimalFormat decimalFormat = new DecimalFormat("00");
    String days = decimalFormat.format(holidayDays);
    if(holidayDays > 0){
        txtHolidayDays.setText(days);
    }
    return holidayDays;
  }



    /**
     * Rejects a blank or whitespace-only name by flagging the field and focusing it; on success
     * copies the untrimmed text into lineManager, which getParams sends.
     */
    private boolean validateLineManager() {
        if (txtLineManager.getText().toString().trim().isEmpty()) {
            txtLineManager.setError(getString(R.string.error_field_require));
            requestFocus(txtLineManager);
            return false;
        }else{
            lineManager = txtLineManager.getText().toString();
        }
        return true;
    }

    private void requestFocus(View view) {
        // When the field takes focus, the window is asked to keep the soft keyboard visible so the
        // error can be corrected.
        if (view.requestFocus()) {
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    // An unparsable date is accepted
    private boolean validateTo() {
        try {
            // The parsed to date is midnight, so it is after this moment only when it falls on a
            // later day: the earliest accepted to date is tomorrow.
            Date t = dateFormat.parse(to);
            Date d =Calendar.getInstance().getTime();
            Date currentDate = d;

            if(!t.after(currentDate)){
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    // An unparsable date is accepted
    private boolean validateFrom(){

        try {
            // Here f holds the to date and t the from date; the check passes only when to is
            // strictly later than from, so a same-day range returns false.
            Date f = dateFormat.parse(to);
            Date t = dateFormat.parse(from);

            if(!f.after(t)){
                return  false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.fromCont:
                // The picker opens on today; the one-element arrays let the anonymous listener
                // assign to values captured from this scope.
                final Calendar fc = Calendar.getInstance();
                final int[] fsyear = {fc.get(Calendar.YEAR)};
                final int[] fsmonth = {fc.get(Calendar.MONTH)};
                final int[] fsday = {fc.get(Calendar.DAY_OF_MONTH)};

                // Show different colour DatePicker Dialog
                DatePickerDialog dpdFrom = new DatePickerDialog(this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // cal keeps the current time of day and is built just before the
                                // fresh now in the comparison, so picking today fails the after
                                // test and only a later day is accepted.
                                Calendar cal = Calendar.getInstance();
                                cal.set(Calendar.YEAR,year);
                                cal.set(Calendar.MONTH,monthOfYear);
                                cal.set(Calendar.DAY_OF_MONTH,dayOfMonth);

                                Date f = cal.getTime();
                                if(f.after(Calendar.getInstance().getTime())) {

                                    // Choosing a from date resets to to the next day, so the range
                                    // becomes exactly one day and the balance drops by one.
                                    from = dateFormat.format(cal.getTime());
                                    txtFrom.setText(from);
                                    cal.add(Calendar.DATE, 1);
                                    to = dateFormat.format(cal.getTime());
                                    txtTo.setText(to);
                                    Date t = cal.getTime();
                                    long holidayDayDiff = holidayDateDiff(f, t);

                                    if (carryForward != null && availedHolidays != null) {
                                        int yearly = Integer.parseInt(yearlyHolidays);
                                        int carry = Integer.parseInt(carryForward);
                                        int availed = Integer.parseInt(availedHolidays);
                                        long remaining = (yearly + carry - availed) - holidayDayDiff;
                                        remainingHolidays = String.valueOf(remaining);
                                        txtRemainingHolidays.setText(remainingHolidays);
                                    }
                                }else{
                                    // A past or current day changes neither date and only shows a
                                    // warning.
                                    sweetDialog.warningDialog(HolidayFormAvtivity.this, "Oops", "Select correct date");
                                }
                                fsday[0] =dayOfMonth;
                                fsmonth[0] =monthOfYear;
                                fsyear[0] =year;
                            }
                        }, fsyear[0], fsmonth[0], fsday[0]);
                dpdFrom.show();


                break;

            case R.id.toCont:
                final Calendar tc = Calendar.getInstance();
                final int[] mYear = {tc.get(Calendar.YEAR)};
                final int[] mMonth = {tc.get(Calendar.MONTH)};
                final int[] mDay = {tc.get(Calendar.DAY_OF_MONTH)};

                // Show different colour DatePicker Dialog
                DatePickerDialog dpdTo = new DatePickerDialog(this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // t keeps the current time of day while f, parsed from the from
                                // string, is midnight, so the count is the number of calendar days
                                // from from to the picked day: the same day gives 0 and is
                                // rejected, two days later gives 2.
                                Calendar cal = Calendar.getInstance();
                                cal.set(Calendar.YEAR,year);
                                cal.set(Calendar.MONTH,monthOfYear);
                                cal.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                                Date t = cal.getTime();
                                try {
                                    Date f = dateFormat.parse(from);
                                    long holidayDayDiff = holidayDateDiff(f,t);
                                    if (holidayDayDiff > 0) {


                                        if (carryForward != null && availedHolidays != null) {
                                            int yearly = Integer.parseInt(yearlyHolidays);
                                            int carry = Integer.parseInt(carryForward);
                                            int availed = Integer.parseInt(availedHolidays);
                                            long remaining = (yearly + carry - availed) - holidayDayDiff;
                                            remainingHolidays = String.valueOf(remaining);
                                            txtRemainingHolidays.setText(remainingHolidays);
                                        }
                                        // to is replaced only after the range is accepted, so a
                                        // rejected pick keeps the previous to date and balance.
                                        to = dateFormat.format(cal.getTime());
                                        txtTo.setText(to);
                                    }else{
                                        sweetDialog.warningDialog(HolidayFormAvtivity.this, "Oops", "Select correct date");
                                    }

                                } catch (ParseException e) {
                                    // Reached only if from holds text the formatter cannot read;
                                    // the pick is then ignored without a message.
                                    e.printStackTrace();
                                }
                                mDay[0] =dayOfMonth;
                                mMonth[0] =monthOfYear;
                                mYear[0] =year;
                            }
                        }, mYear[0], mMonth[0], mDay[0]);


                dpdTo.show();
                break;

            case R.id.sigOfficer:
                sigPad();
                break;

            case R.id.submit:
                // Captured before validation so getParams sends the text as it is at submit time.
                comments = txtComment.getText().toString();

                // Checks run in this order and stop at the first failure; a blank line manager
                // already marks its own field, so no dialog is shown for it.
                if (!AppController.isInternetWorking()) {
                    sweetDialog.warningDialog(HolidayFormAvtivity.this, "Oops", "No Network Available.");
                }else if (!validateLineManager()) {
                    break;
                }else if(!validateFrom()){
                    sweetDialog.warningDialog(HolidayFormAvtivity.this, "Oops", "Select Correct From and To Date");
                }else if (!validateTo()){
                    sweetDialog.warningDialog(HolidayFormAvtivity.this, "Oops", "Select Correct From and To Date.");
                }else{
                    callAPI();
                }
                break;

            case R.id.headerBack:
                // Behaves like the system back key.
                super.onBackPressed();
                break;
        }
    }


    /**
     * Opens a non-cancelable signature dialog with a CaptureSignatureView added in code to fill
     * its pad container; only OK or Cancel closes it, and the clear icon wipes the canvas without
     * closing.
     */
    public void sigPad(){

        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = getLayoutInflater();
        View dialogview = inflater.inflate(R.layout.sign_dialog, null);
        alertDialog.setView(dialogview);

        Button btnOK = (Button) dialogview.findViewById(R.id.btnOk);
        Button btnCancel = (Button) dialogview.findViewById(R.id.btnCancel);
        ImageView clear = (ImageView) dialogview.findViewById(R.id.clearDialog);
        LinearLayout mContent = (LinearLayout) dialogview.findViewById(R.id.dialogSigPad);

        final CaptureSignatureView signaturePad = new CaptureSignatureView(this, null);
        mContent.addView(signaturePad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        btnOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // OK saves the drawing as a JPEG file, derives the name and byte array from that
                // file through Utils, and previews it on the signature button.
                Bitmap mBitmap = signaturePad.getBitmap();
                guardSignatureUri = getSignatureImageUri(mBitmap);

                signatureName = Utils.getImageName(guardSignatureUri, HolidayFormAvtivity.this);
                signatureDataArray = Utils.convertImageToByte(guardSignatureUri, HolidayFormAvtivity.this);
                btnSignature.setImageURI(guardSignatureUri);

                System.out.println(guardSignatureUri);
                alertDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                signaturePad.ClearCanvas();
            }
        });

        alertDialog.setCancelable(false);

        alertDialog.show();
    }

    /**
     * Writes the bitmap at JPEG quality 100 into a file named with the current millisecond
     * timestamp, in a folder under the public Pictures directory, then broadcasts a media-scanner
     * intent so the image is indexed. Returns null if creating or writing the file throws
     * IOException.
     */
    public Uri getSignatureImageUri(Bitmap mBitmap) {
        Uri signImageUri = null;
        try {
            File file = new File(getAlbumStorageDir("GuardDesk"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            OutputStream fOut = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
            signImageUri = Uri.fromFile(file);

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return signImageUri;
    }
    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs returns false both when creation fails and when the folder already exists, so
        // this log line also appears on every call after the first.
        if (!file.mkdirs()) {
            Log.e("GuardDesk", "Directory not created");
        }
        return file;
    }

    /**
     * Shows a loading dialog that both the success and error listeners dismiss first, then builds
     * one POST and hands it to the shared Volley queue.
     */
    private void callAPI() {

        sweetDialog.showLoadingDialog(this);

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://ops.guarddesk.example/appapi/holiday_form_submit",
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {

                        sweetDialog.dismissLoadingDialog();
                        // The body is decoded with the platform default charset and must be JSON
                        // with success and message fields; success equal to 1 opens a dialog that
                        // leads on to FormsActivity, any other value shows the server message as a
                        // warning.
                        String resultResponse = new String(response.data);

                        try {
                            JSONObject result = new JSONObject(resultResponse);
                            String status = result.getString("success");
                            String message = result.getString("message");

                            if (status.equals("1")) {

                                Intent intent = new Intent(HolidayFormAvtivity.this, FormsActivity.class);
                                sweetDialog.IntentDialog(HolidayFormAvtivity.this, "Success", message, intent);

                            }else {
                                sweetDialog.warningDialog(HolidayFormAvtivity.this, "Oops", message);
                            }
                        }catch (JSONException e) {
                            // A missing field is only logged here, and no dialog follows.
                            e.printStackTrace();
                        }
                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sweetDialog.dismissLoadingDialog();
                NetworkResponse networkResponse = error.networkResponse;
                // No HTTP response at all: the exact error class picks the text, so only
                // TimeoutError and NoConnectionError themselves get specific messages.
                if (networkResponse == null) {
                    String errorMessage = error.getClass().equals(TimeoutError.class) ? "Request timeout"
                            : error.getClass().equals(NoConnectionError.class) ? "Failed to connect server"
                            : "Unknown error_dialog";
                    sweetDialog.warningDialog(HolidayFormAvtivity.this, "Oops", errorMessage);

                } else {
                    // An HTTP error body is read as JSON; status must be present for the message
                    // to be reached, though only message is displayed.
                    String result = new String(networkResponse.data);
                    try {
                        JSONObject jsonObject= new JSONObject(result);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");

                        sweetDialog.warningDialog(HolidayFormAvtivity.this, "Oops", message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                // id is sent only when it exists and status parses to 4; a null id short-circuits
                // so status is not parsed, but otherwise status must be numeric.
                if (id != null && Integer.parseInt(status)==4) {
                    params.put("id", id);
                }
                // These values come from fields set by onCreate, the date pickers,
                // validateLineManager and the submit click.
                params.put("line_manager", lineManager);
                params.put("start", from);
                params.put("end", to);
                params.put("comments", comments);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> headers = new HashMap<>();

                // Headers combine session values stored in SharedPrefUtils with fixed client
                // identifiers.
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "guarddesk-client");
                headers.put("Auth-Key", "YOUR_AUTH_KEY");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID",prefUtils.get("employeeId"));
                return headers;
            }

            @Override
            protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                return new HashMap<>();
            }
        };
        // The request runs asynchronously; the result arrives in the listeners above.
        VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(multipartRequest);
    }
}
