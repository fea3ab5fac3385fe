/*
 * Builds a photo consent declaration as styled text, collects an officer's name, location, date
 * and drawn signature, and posts them as a multipart request. onCreate styles each fixed and
 * per-user text piece, joins them into one builder shown on screen, and records where the date
 * sits in that text. Picking a date rewrites that piece of the builder and the submit date string.
 * The signature dialog saves the drawing as a JPEG and keeps its URI, name and bytes in fields.
 * Submit checks name, location and signature in that order before callAPI sends the builder's
 * plain text, the fields and the signature bytes.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.example.ft.ireportsmain.databinding.ActivityDeclarationFormBinding;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeclarationFormActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * View binding for the form layout, set in onCreate and used by every handler afterwards.
     */
    private ActivityDeclarationFormBinding binding;

    /**
     * MIME type sent with the signature part. It matches the JPEG format getSignatureImageUri
     * writes.
     */
    private String mimeType = "image/jpeg";
    /**
     * Set only by the signature dialog's OK button. Submit treats a null value as a missing
     * signature.
     */
    private Uri officerSignatureUri;
    /**
     * Signature bytes read back from the saved file, sent as the multipart file data.
     */
    private byte[] officerSignatureDataArray;
    private String officerSignatureName;
    private SharedPrefUtils prefUtils;
    /**
     * Display format for the date text view and the declaration. The picker parses the text view
     * back with the same pattern, so the two must stay in step.
     */
    SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
    /**
     * Server format for submitDate.
     */
    SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    SpannableString photographedPersonHeading = new SpannableString("Hereinafter referred to as the 'Photographed Person'.\n\nSubject matter\n");
    SpannableString photographedPersonText = new SpannableString("Photographic images of the Photographed Person on ");
    /**
     * Captured once when the activity object is created, in "MMM dd, yyyy", and placed in the
     * declaration text. It is replaced there when a date is chosen in the picker.
     */
    SpannableString date = new SpannableString(df.format(Calendar.getInstance().getTime()) + "\n\n");
    /**
     * Offset in ss where the date piece begins, recorded while building the text.
     * setDeclarationDate replaces the text from here, so nothing may be inserted into ss before
     * this point after it is set.
     */
    private int dateStart;
    SpannableString receiveConsentText = new SpannableString("Publication on the Marketing material and the Internet for the purpose of providing a pictorial representation of the services provided by APS Plc to potential customers.\n\n");
    SpannableString intendedHeadingText = new SpannableString("Intended use:\n");
    SpannableString intendedText = new SpannableString("The undersigned declares their consent with the (unremunerated) use of the photographic images of their person for the purposes described above. Use of the photographic images for purposes other than those described above or for marketing via the transfer of the images to third parties is prohibited.\n\n");
    SpannableString declarationHeadingText = new SpannableString("Declaration:\n");
    SpannableString consentPhotoText = new SpannableString("The Photographed Person has the right to withdraw their consent. Withdrawal should be made in writing to the Director of Compliance.\n\n");
    SpannableString consentDeclarationHeading = new SpannableString("Declaration of consent for the use of photographs \n\n");
    SpannableString betweenText = new SpannableString("Between\n");
    SpannableString companyNameLine = new SpannableString("Acme Patrol Services Plc\n");
    SpannableString buildingLine = new SpannableString("Acme House\n");
    SpannableString streetLine = new SpannableString("1 Example Road\n");
    SpannableString townLine = new SpannableString("Sampletown\n");
    SpannableString countyLine = new SpannableString("Samplecounty\n");
    SpannableString postCodeLine = new SpannableString("ZZ1 1ZZ\n");
    SpannableString phone = new SpannableString("Tel: 0000 000 0000\n");
    SpannableString fax = new SpannableString("Fax: 0000 000 0001\n");
    SpannableString emailFixed = new SpannableString("Email: ");
    SpannableString email = new SpannableString("enquiries@acme-patrol.example\n");
    SpannableString hereinafterText = new SpannableString("hereinafter referred to as the ‘APS Plc’. \n\n");
    SpannableString andText = new SpannableString("and\n\n");
    SpannableString namefixed = new SpannableString("Name: ");
    SpannableString dobFixed = new SpannableString("DOB: ");
    SpannableString address = new SpannableString("Address: ");
    /**
     * These three are filled from saved preferences in onCreate, so they are null until then.
     */
    SpannableString employeeName;
    SpannableString dateOfBirth;
    SpannableString companyAddress;
    SpannableString digitRemoval = new SpannableString("• Digital images will be removed within 7 working days of receipt of request.\n");
    SpannableString printRemoval = new SpannableString("• Printed images will be replaced on the next print run, however, existing images in circulation will remain.\n");
    /**
     * The whole declaration. It is shown on screen, edited in place when the date changes, and
     * sent as plain text on submit.
     */
    SpannableStringBuilder ss = new SpannableStringBuilder();
    private SweetDialog sweetDialog;
    /**
     * Today's date in server format, captured when the activity object is created. It is
     * overwritten when a date is picked, so without a pick, today is sent.
     */
    private String submitDate = dfs.format(Calendar.getInstance().getTime());

    /**
     * Exclusive at both ends, so a span does not grow over text inserted right at its start or
     * end.
     */
    int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view in one step, giving the binding
        // every later method reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_declaration_form);

        binding.setTintClr(Utils.getThemeColor(this));

        // Status bar colour can only be set from API 21 on, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        prefUtils = new SharedPrefUtils(this);
        sweetDialog = new SweetDialog();

        // String concatenation turns a null preference into the word null. Date of birth is the
        // only value here with an explicit fallback.
        employeeName = new SpannableString(prefUtils.get("employeeName") + "\n");
        dateOfBirth = new SpannableString(prefUtils.get("date_of_birth") != null ? prefUtils.get("date_of_birth") + "\n" : "---\n");
        companyAddress = new SpannableString(prefUtils.get("company_address") + "\n");

        // Submit button background tinted with the saved theme colour, or the given default colour
        // when none is saved.
        Drawable shape = Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(prefUtils.getString("app_theme_clr", "#08a27b")));
        binding.btnSubmit.setBackground(shape);

        ImageView headerBack = findViewById(R.id.headerBack);
        TextView headerText = findViewById(R.id.headerText);
        headerText.setText(getResources().getString(R.string.declaration));

        binding.btnSubmit.setOnClickListener(this);
        binding.sigOfficer.setOnClickListener(this);
        // Shows today's date. The date click handler parses this text, so it must stay in the MMM
        // dd, yyyy pattern.
        binding.txtDate.setText(df.format(Calendar.getInstance().getTime()));
        binding.txtDate.setOnClickListener(this);
        headerBack.setOnClickListener(this);

        // Spans are set on each piece before it is appended. The builder copies them over, so the
        // styles carry into the joined text.
        consentDeclarationHeading.setSpan(new StyleSpan(Typeface.BOLD), 0, consentDeclarationHeading.length(), flag);
        consentDeclarationHeading.setSpan(new ForegroundColorSpan(Color.BLACK), 0, consentDeclarationHeading.length(), flag);

        betweenText.setSpan(new StyleSpan(Typeface.BOLD), 0, betweenText.length(), flag);
        betweenText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, betweenText.length(), flag);

        companyNameLine.setSpan(new StyleSpan(Typeface.BOLD), 0, companyNameLine.length(), flag);
        companyNameLine.setSpan(new ForegroundColorSpan(Color.BLACK), 0, companyNameLine.length(), flag);

        buildingLine.setSpan(new StyleSpan(Typeface.NORMAL), 0, buildingLine.length(), flag);
        streetLine.setSpan(new StyleSpan(Typeface.NORMAL), 0, streetLine.length(), flag);
        townLine.setSpan(new StyleSpan(Typeface.NORMAL), 0, townLine.length(), flag);
        countyLine.setSpan(new StyleSpan(Typeface.NORMAL), 0, countyLine.length(), flag);
        postCodeLine.setSpan(new StyleSpan(Typeface.NORMAL), 0, postCodeLine.length(), flag);
        phone.setSpan(new StyleSpan(Typeface.NORMAL), 0, phone.length(), flag);
        fax.setSpan(new StyleSpan(Typeface.NORMAL), 0, fax.length(), flag);
        emailFixed.setSpan(new StyleSpan(Typeface.NORMAL), 0, emailFixed.length(), flag);
        email.setSpan(new StyleSpan(Typeface.NORMAL), 0, email.length(), flag);

        hereinafterText.setSpan(new StyleSpan(Typeface.BOLD), 0, hereinafterText.length(), flag);
        hereinafterText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, hereinafterText.length(), flag);

        andText.setSpan(new StyleSpan(Typeface.BOLD), 0, andText.length(), flag);
        andText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, andText.length(), flag);

        namefixed.setSpan(new StyleSpan(Typeface.BOLD), 0, namefixed.length(), flag);
        namefixed.setSpan(new ForegroundColorSpan(Color.BLACK), 0, namefixed.length(), flag);

        dobFixed.setSpan(new StyleSpan(Typeface.BOLD), 0, dobFixed.length(), flag);
        dobFixed.setSpan(new ForegroundColorSpan(Color.BLACK), 0, dobFixed.length(), flag);

        address.setSpan(new StyleSpan(Typeface.BOLD), 0, address.length(), flag);
        address.setSpan(new ForegroundColorSpan(Color.BLACK), 0, address.length(), flag);

        employeeName.setSpan(new StyleSpan(Typeface.NORMAL), 0, employeeName.length(), flag);
        dateOfBirth.setSpan(new StyleSpan(Typeface.NORMAL), 0, dateOfBirth.length(), flag);
        companyAddress.setSpan(new StyleSpan(Typeface.NORMAL), 0, companyAddress.length(), flag);

        photographedPersonHeading.setSpan(new StyleSpan(Typeface.BOLD), 0, photographedPersonHeading.length(), flag);
        photographedPersonHeading.setSpan(new ForegroundColorSpan(Color.BLACK), 0, photographedPersonHeading.length(), flag);

        photographedPersonText.setSpan(new StyleSpan(Typeface.NORMAL), 0, photographedPersonText.length(), flag);

        date.setSpan(new StyleSpan(Typeface.BOLD), 0, date.length(), flag);
        date.setSpan(new ForegroundColorSpan(Color.BLACK), 0, date.length(), flag);

        intendedHeadingText.setSpan(new StyleSpan(Typeface.BOLD), 0, intendedHeadingText.length(), flag);
        intendedHeadingText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, intendedHeadingText.length(), flag);

        receiveConsentText.setSpan(new StyleSpan(Typeface.NORMAL), 0, receiveConsentText.length(), flag);

        declarationHeadingText.setSpan(new StyleSpan(Typeface.BOLD), 0, declarationHeadingText.length(), flag);
        declarationHeadingText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, declarationHeadingText.length(), flag);

        intendedText.setSpan(new StyleSpan(Typeface.NORMAL), 0, intendedText.length(), flag);

        consentPhotoText.setSpan(new StyleSpan(Typeface.BOLD), 0, consentPhotoText.length(), flag);
        consentPhotoText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, consentPhotoText.length(), flag);

        digitRemoval.setSpan(new StyleSpan(Typeface.BOLD), 0, digitRemoval.length(), flag);
        digitRemoval.setSpan(new ForegroundColorSpan(Color.BLACK), 0, digitRemoval.length(), flag);

        printRemoval.setSpan(new StyleSpan(Typeface.BOLD), 0, printRemoval.length(), flag);
        printRemoval.setSpan(new ForegroundColorSpan(Color.BLACK), 0, printRemoval.length(), flag);

        // Appending order is the reading order of the declaration. Offsets into ss, such as
        // dateStart, depend on it.
        ss.append(consentDeclarationHeading);
        ss.append(betweenText);
        ss.append(companyNameLine);
        ss.append(buildingLine);
        ss.append(streetLine);
        ss.append(townLine);
        ss.append(countyLine);
        ss.append(postCodeLine);
        ss.append(phone);
        ss.append(fax);
        ss.append(emailFixed);
        ss.append(email);
        ss.append(hereinafterText);
        ss.append(andText);
        ss.append(namefixed);
        ss.append(employeeName);
        ss.append(dobFixed);
        ss.append(dateOfBirth);
        ss.append(address);
        ss.append(companyAddress);
        ss.append(photographedPersonHeading);
        ss.append(photographedPersonText);
        // Taken just before the date is appended, so it marks the first character of the date
        // piece.
        dateStart = ss.length();
        ss.append(date);
        ss.append(intendedHeadingText);
        ss.append(receiveConsentText);
        ss.append(declarationHeadingText);
        ss.append(intendedText);
        ss.append(consentPhotoText);
        ss.append(digitRemoval);
        ss.append(printRemoval);

        // The builder itself is handed to the view. setDeclarationDate sets it again after each
        // change.
        binding.deceleration.setText(ss);
        // Prefills the officer name from the stored employee name. Submit still checks that the
        // field is not empty.
        binding.officerName.setText(prefUtils.get("employeeName"));

    }

    @Override
    public void onClick(View view) {
        // One listener handles four views, told apart by id.
        switch (view.getId()) {
            case R.id.btn_submit:

                // Checks run in order and the first failure returns, so only one problem shows at
                // a time: name, then location, then signature.
                if (binding.officerName.getText().toString().trim().isEmpty()) {
                    binding.officerName.setError(getResources().getString(R.string.error_field_require));
                    return;
                } else if (binding.officerLocation.getText().toString().trim().isEmpty()) {
                    binding.officerLocation.setError(getResources().getString(R.string.error_field_require));
                    return;
                } else if (officerSignatureUri == null) {
                    AppController.showToast(this, "Signature is required.");
                    return;
                }
                callAPI();
                break;

            case R.id.sigOfficer:
                sigPad();
                break;

            case R.id.headerBack:
                super.onBackPressed();
                break;

            case R.id.txt_Date:

                // Reads the current date back from the text view so the picker opens on it rather
                // than on today.
                final Date date = Utils.getDate("MMM dd, yyyy", binding.txtDate.getText().toString());
                // One-element arrays let the inner listener assign new values, since captured
                // locals must be effectively final.
                final int[] day = {Integer.parseInt(Utils.getStringDate("dd", date))};
                final int[] month = {Integer.parseInt(Utils.getStringDate("MM", date))};
                final int[] year = {Integer.parseInt(Utils.getStringDate("yyyy", date))};

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int t_year, int t_month, int t_day) {
                        // Starts from the current time and sets only year, month and day. The time
                        // of day does not reach the formatted strings.
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(Calendar.YEAR, t_year);
                        newDate.set(Calendar.MONTH, t_month);
                        newDate.set(Calendar.DAY_OF_MONTH, t_day);

                        String pickerDate = Utils.getStringDate("MMM dd, yyyy", newDate.getTime());
                        // Keeps the server date in step with the shown date. The pattern matches
                        // the one used to set submitDate at start.
                        submitDate = Utils.getStringDate("yyyy-MM-dd", newDate.getTime());
                        binding.txtDate.setText(pickerDate);
                        // Also rewrites the date inside the declaration text, so the text sent on
                        // submit shows the picked date.
                        setDeclarationDate(pickerDate);
                        day[0] = t_day;
                        month[0] = t_month;
                        year[0] = t_year;
                    }
                }, year[0], month[0] - 1, day[0]);

                datePickerDialog.show();
                break;
        }
    }

    /**
     * Replaces the date piece in ss with new text in the same bold black style, then shows the
     * updated text.
     */
    private void setDeclarationDate(String text) {
        // The end offset must use the old date's length, so it is computed before date is
        // reassigned. With a 12-character date plus two newlines, end is dateStart + 14. A new
        // date of another length still fits, since replace adjusts everything after it.
        int end = dateStart + date.length();
        date = new SpannableString(text + "\n\n");
        date.setSpan(new StyleSpan(Typeface.BOLD), 0, date.length(), flag);
        date.setSpan(new ForegroundColorSpan(Color.BLACK), 0, date.length(), flag);
        ss.replace(dateStart, end, date);
        binding.deceleration.setText(ss);
    }

    /**
     * Shows a loading dialog and queues a multipart POST on the shared Volley queue. Both
     * listeners dismiss the loading dialog before showing a result.
     */
    private void callAPI() {

        sweetDialog.showLoadingDialog(this);
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://ops.acme-patrol.example/appapi/consent_declaration_submit",
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        sweetDialog.dismissLoadingDialog();
                        // The body is decoded with the platform default charset and must be a JSON
                        // object with string fields success and message.
                        String resultResponse = new String(response.data);
                        try {
                            JSONObject resp = new JSONObject(resultResponse);
                            String success = resp.getString("success");
                            String message = resp.getString("message");

                            // Only the exact string "1" counts as success. Any other value shows
                            // the server message under an error title.
                            if (success.equals("1")) {
                                messageDialog("Success", message);
                            } else {
                                messageDialog("Oops", message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        sweetDialog.dismissLoadingDialog();
                        // A non-null networkResponse means the server answered with an error
                        // status. Its body is read for a message, and a status field is also
                        // required or parsing fails.
                        NetworkResponse response = error.networkResponse;
                        if (response != null) {
                            String json = new String(response.data);
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String status = jsonObject.getString("status");
                                String message = jsonObject.getString("message");
                                messageDialog("Oops", message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With no response, the error's exact class chooses the message.
                            // getClass().equals matches only that class, not subclasses, and any
                            // other class gets the generic text.
                            String message = null;
                            if (error.getClass().equals(TimeoutError.class)) {
                                message = "Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                message = "Failed to connect server";
                            } else {
                                message = "Unknown error_dialog";
                            }
                            messageDialog("Oops", message);
                        }
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("submit_date", submitDate);
                params.put("form_content", ss.toString());
                params.put("location", binding.officerLocation.getText().toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "CLIENT_SERVICE_PLACEHOLDER");
                headers.put("Auth-Key", "AUTH_KEY_PLACEHOLDER");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }

            @Override
            protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();
                params.put(String.valueOf(Constant.SIGNATURE_OFFICER), new VolleyMultipartRequest.DataPart(officerSignatureName, officerSignatureDataArray, mimeType));
                return params;
            }
        };

        // The base context is passed to the queue singleton rather than the activity itself.
        VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(volleyMultipartRequest);
    }

    /**
     * Shows a non-cancelable themed dialog with a title and message. Its OK button is the only way
     * to close it.
     */
    public void messageDialog(final String title, final String message) {
        final AlertDialog detailsAlert = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        detailsAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailsAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DetailDialogBinding dialog = DetailDialogBinding.inflate(getLayoutInflater());
        detailsAlert.setView(dialog.getRoot());

        // All three buttons get the theme colour, but only OK gets a click handler here.
        Drawable btn_ok = Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        dialog.btnOK.setBackground(btn_ok);
        Drawable btn_yes = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialog.btnYes.setBackground(btn_yes);
        Drawable btn_no = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialog.btnCancel.setBackground(btn_no);

        dialog.setTitle(title);
        dialog.setDesc(message);
        dialog.setTintClr(Utils.getThemeColor(this));
        dialog.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Case-insensitive match on the title. The callAPI success branch passes
                // "Success", so a successful submit closes the form as well as the dialog.
                if (title.equalsIgnoreCase("Success")) {
                    DeclarationFormActivity.super.onBackPressed();
                }
                detailsAlert.dismiss();
            }
        });
        detailsAlert.setCancelable(false);
        detailsAlert.show();
    }

    /**
     * Opens a non-cancelable dialog holding a drawing view. OK saves the drawing and stores its
     * URI, name and bytes in the fields submit needs.
     */
    public void sigPad() {
        final AlertDialog detailsAlert = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        detailsAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailsAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        SignDialogBinding dialog = SignDialogBinding.inflate(getLayoutInflater());
        detailsAlert.setView(dialog.getRoot());

        // A new drawing view is made each time the dialog opens, so earlier strokes are not kept
        // between openings.
        final CaptureSignatureView mSig = new CaptureSignatureView(this, null);
        dialog.dialogSigPad.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setTintClr(Utils.getThemeColor(this));

        Drawable btn_Ok = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialog.btnOk.setBackground(btn_Ok);
        Drawable btn_cancel = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialog.btnCancel.setBackground(btn_cancel);

        dialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps run in order: bitmap to file, file URI to name and bytes, then the
                // preview. Name and bytes are read back from the saved file, not from the bitmap.
                Bitmap bitmap = mSig.getBitmap();
                officerSignatureUri = getSignatureImageUri(bitmap);
                officerSignatureName = Utils.getImageName(officerSignatureUri, DeclarationFormActivity.this);
                officerSignatureDataArray = Utils.convertImageToByte(officerSignatureUri, DeclarationFormActivity.this);
                // Shows the saved signature in place of the pad button, as confirmation on the
                // form.
                binding.sigOfficer.setImageURI(officerSignatureUri);
                detailsAlert.dismiss();
            }
        });
        dialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsAlert.dismiss();
            }
        });

        // Clears the strokes on the current drawing view without closing the dialog.
        dialog.clearDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSig.ClearCanvas();
            }
        });

        detailsAlert.setCancelable(false);
        detailsAlert.show();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a public pictures subfolder and returns its
     * file URI. It returns null if writing fails.
     */
    public android.net.Uri getSignatureImageUri(Bitmap inImage) {
        Uri uri = null;
        try {
            // The file name carries the current time in milliseconds, so each saved signature gets
            // its own file.
            File mediaFile = new File(getAlbumStorageDir("AcmePatrol"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            FileOutputStream fileOutputStream = new FileOutputStream(mediaFile);
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            uri = Uri.fromFile(mediaFile);

            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(mediaFile));
            sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs returns false when the folder already exists as well as when creation fails, so
        // the log line can appear even when the folder is usable.
        if (!file.mkdirs()) {
            Log.e("AcmePatrol", "Directory not created");
        }
        return file;
    }
}
