/*
 * Collects the bank details for the second step of a personal-information change form and submits
 * them with the address details and proofs gathered in the first step. onCreate reads the address
 * and bank values passed in as intent extras, prefills the bank fields and routes every control to
 * onClick. The Next branch runs four validators in order. Each validator stores the edited text
 * back into its field and sets isChanged when that text differs from the prefill. Next then checks
 * the agreement box and the bank proof before callAPI. callAPI also needs a signature saved
 * through sigPad first; it then sends one multipart POST whose headers, text fields and files are
 * read from the activity's fields when Volley builds the request.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.ft.ireportsmain.databinding.ActivityPiform2Binding;
import com.example.ft.ireportsmain.databinding.SignDialogBinding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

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

public class PIFormActivity2 extends AppCompatActivity implements View.OnClickListener {
    private ActivityPiform2Binding binding;
    private SharedPrefUtils mSharedPrefUtils;
    /**
     * Address values come only from the intent extras and are passed unchanged into getParams; a
     * missing extra stays null.
     */
    private String addLine1, town, county, countyCode, postCode, addressWithEffect;
    /**
     * The bank fields start as the prefill values from the intent. Each validator overwrites its
     * field with the edited text, so after a successful Next they hold exactly what is sent.
     * bankWithEffect starts as today's date and changes only through the date picker.
     */
    private String bankName, accountName, sortCode, accountNo, bankWithEffect;
    private CheckBox chkBox;
    private ImageView imgSig;
    /**
     * Bytes of the saved signature JPEG. This stays null until the dialog's OK succeeds, and
     * callAPI refuses to submit while it is null.
     */
    private byte[] signatureDataArray;
    private Uri guardSignatureUri;
    private String signatureName;
    /**
     * Lets onActivityResult recognise the result coming back from the file picker.
     */
    private static final int FILE_REQUEST_CODE = 2302;
    private SweetDialog sweetDialog;
    /**
     * Becomes true the first time any validator finds a bank field missing from the prefill or
     * different from it, ignoring case. Nothing resets it to false, so once set, every later Next
     * requires bank proof.
     */
    private boolean isChanged = false;
    private EditText txtBankName, txtAccountName, txtAccountNum, txtSortCode;
    private TextView txtEffectFrom;
    /**
     * Files chosen in the picker, sent as bank_statement[i] parts. Each picker result replaces the
     * whole list rather than adding to it.
     */
    private ArrayList<MediaFile> bankProofList = new ArrayList<>();
    /**
     * Two-digit day, two-digit month and four-digit year joined by dashes. Used for both the
     * default and the picked bank effective date.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_piform2);
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        sweetDialog = new SweetDialog();
        mSharedPrefUtils = new SharedPrefUtils(this);
        // Keeps the keyboard hidden when the form opens; requestFocus switches it to visible only
        // when a field fails validation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // An absent extra gives null. The bank values are null-checked before setText below, while
        // the address values go to the request as they are.
        addLine1 = getIntent().getStringExtra("add1");
        town = getIntent().getStringExtra("town");
        county = getIntent().getStringExtra("county");
        countyCode = getIntent().getStringExtra("countyCode");
        postCode = getIntent().getStringExtra("postCode");
        addressWithEffect = getIntent().getStringExtra("addressEffect");
        bankName = getIntent().getStringExtra("bankName");
        accountName = getIntent().getStringExtra("accountName");
        sortCode = getIntent().getStringExtra("sortCode");
        accountNo = getIntent().getStringExtra("accountNumber");
        txtBankName = findViewById(R.id.bankName);
        txtAccountName = findViewById(R.id.accountName);
        txtAccountNum = findViewById(R.id.accountNo);
        txtSortCode = findViewById(R.id.sortCode);
        LinearLayout btnPrevious = findViewById(R.id.btnPrevious);
        LinearLayout btnNext = findViewById(R.id.btnNext);
        TextView btnAttachProof = findViewById(R.id.btnAttachProofs);
        imgSig = findViewById(R.id.imgSignature);
        chkBox = findViewById(R.id.checkBox);
        txtEffectFrom = findViewById(R.id.withEffectFrom);
        RelativeLayout dateContainer = findViewById(R.id.dateContainer);
        TextView txtOffName = findViewById(R.id.txtOffName);
        TextView txtOffPin = findViewById(R.id.txtOffPin);
        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);
        TextView firstDot = findViewById(R.id.firstDot);
        TextView secDot = findViewById(R.id.secondDot);

        // Both step dots share one tinted drawable instance, and the Next and Previous buttons
        // share another.
        Drawable dotUpcoming = Utils.changeDrawableColor(PIFormActivity2.this, R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(this)));
        firstDot.setBackground(dotUpcoming);
        secDot.setBackground(dotUpcoming);

        Drawable dots = Utils.changeDrawableColor(PIFormActivity2.this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this)));
        btnNext.setBackground(dots);
        btnPrevious.setBackground(dots);

        // get current Date
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);
        // Defaults the bank effective date to today, so a submission still carries a date if the
        // picker is never opened.
        bankWithEffect = dateFormat.format(currentTime);

        String pPersionName = mSharedPrefUtils.get("employeeName");
        String pPId = mSharedPrefUtils.get("p_id");
        // set activity name
        headerText.setText(getResources().getString(R.string.changePIForm));
        // set officer name
        txtOffName.setText(pPersionName);
        // set officer pin
        txtOffPin.setText(pPId);
        txtEffectFrom.setText(bankWithEffect);
        // Prefills only when the extra is present; otherwise the field stays empty and fails
        // validation until the user types.
        if (bankName != null) {
            txtBankName.setText(bankName);
        }
        if (accountName != null) {
            txtAccountName.setText(accountName);
        }
        if (accountNo != null) {
            txtAccountNum.setText(accountNo);
        }
        if (sortCode != null) {
            txtSortCode.setText(sortCode);
        }
        chkBox.setOnClickListener(this);
        imgSig.setOnClickListener(this);
        btnAttachProof.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
        dateContainer.setOnClickListener(this);
        headerBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id across the seven views registered as listeners in onCreate.
        switch (v.getId()) {
            case R.id.btnPrevious:
                // Both back controls return to the previous step without validating or keeping
                // anything entered here.
                super.onBackPressed();
                break;
            case R.id.headerBack:
                super.onBackPressed();
                break;
            // Capture Signature Click
            case R.id.imgSignature:
                sigPad();
                break;
            // Attach Docs Click
            case R.id.btnAttachProofs:
                // The picker checks permissions itself, shows images and files (not video or
                // audio), allows camera capture, skips zero-size files and caps the selection at
                // 10.
                Intent intent = new Intent(this, FilePickerActivity.class);
                intent.putExtra("CONFIGS", new Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowImages(true)
                        .enableImageCapture(true)
                        .setShowFiles(true)
                        .setShowVideos(false)
                        .setShowAudios(false)
                        .setMaxSelection(10)
                        .setSkipZeroSizeFiles(true)
                        .build());
                startActivityForResult(intent, FILE_REQUEST_CODE);
                break;
            case R.id.checkBox:
                if (chkBox.isChecked()) {
                    chkBox.setChecked(true);
                } else {
                    chkBox.setChecked(false);
                }
                break;
            case R.id.btnNext:
                // Each validator returns false on the first empty field, after showing the error
                // and moving focus there. All four must pass before the proof check, because they
                // also commit the values and update isChanged.
                if (!validateBankName()) {
                    return;
                }
                if (!validateAccountName()) {
                    return;
                }
                if (!validateAccountNo()) {
                    return;
                }
                if (!validateSortNo()) {
                    return;
                }
                if (!chkBox.isChecked()) {
                    sweetDialog.warningDialog(PIFormActivity2.this, "Oops", "Please checked agreement.");
                } else if (isChanged && bankProofList.size() == 0) {
                    sweetDialog.warningDialog(PIFormActivity2.this, "Oops", "Attach Proof of Address");
                } else {
                    callAPI();
                }
                break;
            case R.id.dateContainer:
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // One-element arrays let the anonymous listener below write to these locals.
                final int[] mYear = {c.get(Calendar.YEAR)};
                final int[] mMonth = {c.get(Calendar.MONTH)};
                final int[] mDay = {c.get(Calendar.DAY_OF_MONTH)};
                DatePickerDialog datePickerDialog = new DatePickerDialog(PIFormActivity2.this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Calendar months are zero-based, so monthOfYear 2 formats as
                                // month "03".
                                Calendar newDate = Calendar.getInstance();
                                newDate.set(Calendar.YEAR, year);
                                newDate.set(Calendar.MONTH, monthOfYear);
                                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                bankWithEffect = dateFormat.format(newDate.getTime());
                                txtEffectFrom.setText(bankWithEffect);
                                mDay[0] = dayOfMonth;
                                mMonth[0] = monthOfYear;
                                mYear[0] = year;
                            }
                        }, mYear[0], mMonth[0], mDay[0]);
                datePickerDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. If data is null, the call throws a NullPointerException,
        // which is caught here: a toast is shown and the earlier list is kept.
        if (requestCode == FILE_REQUEST_CODE) {
            try {
                bankProofList = data.getParcelableArrayListExtra("MEDIA_FILES");
            } catch (NullPointerException e) {
                Toast.makeText(PIFormActivity2.this, "Can't Pick Image please try again!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Empty means blank after trimming, but the untrimmed text is what gets stored and sent.
     */
    private boolean validateBankName() {
        if (txtBankName.getText().toString().trim().isEmpty()) {
            txtBankName.setError(getString(R.string.error_field_require));
            requestFocus(txtBankName);
            return false;
        }
        String name = txtBankName.getText().toString();
        // Example: with the prefill "abc bank", typing "ABC Bank" leaves isChanged false, while
        // typing "xyz bank" sets it to true. A null prefill always counts as a change.
        if ((bankName == null || !bankName.equalsIgnoreCase(name)) && !isChanged) {
            isChanged = true;
        }
        bankName = name;
        return true;
    }

    /**
     * Follows the same pattern as validateBankName for the account name field.
     */
    private boolean validateAccountName() {
        if (txtAccountName.getText().toString().trim().isEmpty()) {
            txtAccountName.setError(getString(R.string.error_field_require));
            requestFocus(txtAccountName);
            return false;
        }
        String name = txtAccountName.getText().toString();
        if ((accountName == null || !accountName.equalsIgnoreCase(name)) && !isChanged) {
            isChanged = true;
        }
        accountName = name;
        return true;
    }

    /**
     * Follows the same pattern for the account number. The comparison ignores case, so it matters
     * only for non-digit characters.
     */
    private boolean validateAccountNo() {
        if (txtAccountNum.getText().toString().trim().isEmpty()) {
            txtAccountNum.setError(getString(R.string.error_field_require));
            requestFocus(txtAccountNum);
            return false;
        }
        String name = txtAccountNum.getText().toString();
        if ((accountNo == null || !accountNo.equalsIgnoreCase(name)) && !isChanged) {
            isChanged = true;
        }
        accountNo = name;
        return true;
    }

    /**
     * Follows the same pattern for the sort code, the last field checked before the agreement box
     * and proofs.
     */
    private boolean validateSortNo() {
        if (txtSortCode.getText().toString().trim().isEmpty()) {
            txtSortCode.setError(getString(R.string.error_field_require));
            requestFocus(txtSortCode);
            return false;
        }
        String name = txtSortCode.getText().toString();
        if ((sortCode == null || !sortCode.equalsIgnoreCase(name)) && !isChanged) {
            isChanged = true;
        }
        sortCode = name;
        return true;
    }

    private void requestFocus(View view) {
        // Shows the keyboard only if the field actually took focus, so the user can correct it
        // straight away.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Opens a dialog with a CaptureSignatureView filling the dialogSigPad container. OK saves the
     * drawing as the signature, Cancel discards it and the clear button resets the canvas.
     */
    public void sigPad() {
        final AlertDialog alertDialog = new AlertDialog.Builder(PIFormActivity2.this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final SignDialogBinding binding1 = SignDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(binding1.getRoot());
        // display capture
        final CaptureSignatureView mSig = new CaptureSignatureView(PIFormActivity2.this, null);
        (binding1.dialogSigPad).addView(mSig, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        binding1.setTintClr(Utils.getThemeColor(this));
        Drawable CancelDw = Utils.changeDrawableColor(PIFormActivity2.this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(PIFormActivity2.this)));
        binding1.btnCancel.setBackground(CancelDw);
        Drawable okDw = Utils.changeDrawableColor(PIFormActivity2.this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(PIFormActivity2.this)));
        binding1.btnOk.setBackground(okDw);
        (binding1.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing is written to a file first, because Utils derives both the part name
                // and the bytes from a file Uri.
                Bitmap bitmap = mSig.getBitmap();
                Uri savedUri = getSignatureImageUri(bitmap);
                // A null Uri means writing failed. Returning before any assignment keeps a
                // previously saved signature in place.
                if (savedUri == null) {
                    Toast.makeText(PIFormActivity2.this, "Can't save signature, please try again!", Toast.LENGTH_SHORT).show();
                    return;
                }
                guardSignatureUri = savedUri;
                signatureName = Utils.getImageName(guardSignatureUri, PIFormActivity2.this);
                signatureDataArray = Utils.convertImageToByte(guardSignatureUri, PIFormActivity2.this);
                imgSig.setImageURI(guardSignatureUri);
                System.out.println(guardSignatureUri);
                alertDialog.dismiss();
            }
        });
        (binding1.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        (binding1.clearDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSig.ClearCanvas();
            }
        });
        // Not cancelable, so back presses and outside taps are ignored and only Cancel or OK
        // closes it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a subfolder of the public Pictures
     * directory. The name includes the current milliseconds, so each save creates a new file. A
     * media-scan broadcast then lets galleries index the file. Returns the file Uri, or null if an
     * IOException occurs.
     */
    public Uri getSignatureImageUri(Bitmap inImage) {
        Uri uri = null;
        try {
            File file = new File(getAlbumStorageDir("ShiftReports"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            OutputStream fOut = new FileOutputStream(file);
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
            uri = Uri.fromFile(file);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * mkdirs also returns false when the folder already exists, so this log appears on every call
     * after the first. The File is returned either way, and a folder that truly cannot be created
     * shows up later as an IOException when the file is opened.
     */
    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("ShiftReports", "Directory not created");
        }
        return file;
    }

    /**
     * The signature is checked before connectivity. The loading dialog is shown only when a
     * request is actually queued, and both listeners dismiss it.
     */
    private void callAPI() {
        if (signatureDataArray == null) {
            sweetDialog.warningDialog(PIFormActivity2.this, "Oops", "Signature is missing.");
            return;
        }
        if (!AppController.isInternetWorking()) {
            sweetDialog.warningDialog(PIFormActivity2.this, "Oops", "No Network Available.");
        } else {
            sweetDialog.showLoadingDialog(PIFormActivity2.this);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://ops.shiftreports.example/appapi/profile_bank_submit", new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    sweetDialog.dismissLoadingDialog();
                    // The body is decoded with the platform default charset. It should be JSON
                    // with "success" and "message" strings; "1" counts as accepted, and the
                    // success dialog carries an intent to FormsActivity.
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject object = new JSONObject(resultResponse);
                        String status = object.getString("success");
                        final String message = object.getString("message");
                        if (status.equals("1")) {
                            Intent intent = new Intent(PIFormActivity2.this, FormsActivity.class);
                            sweetDialog.IntentDialog(PIFormActivity2.this, "Success", message, intent);
                        } else {
                            sweetDialog.warningDialog(PIFormActivity2.this, "Oops", message);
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
                    String errorMessage;
                    // Without a response body, the error class picks the message: timeout, no
                    // connection, or a generic fallback.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        } else errorMessage = "Unknown error_dialog";
                        sweetDialog.warningDialog(PIFormActivity2.this, "Oops", errorMessage);
                    } else {
                        // With a response body, the server's "message" is shown. If "status" or
                        // "message" is missing, getString throws and no dialog appears.
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            sweetDialog.warningDialog(PIFormActivity2.this, "Oops", message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Header values are read from shared preferences when the request is sent, not
                    // when it is created.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("COMPANY-NAME", mSharedPrefUtils.get("companyName"));
                    headers.put("Client-Service", "shiftreports-client");
                    headers.put("Auth-Key", "YOUR_AUTH_KEY");
                    headers.put("Auth", mSharedPrefUtils.get("auth"));
                    headers.put("Employee-ID", mSharedPrefUtils.get("employeeId"));
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() {
                    // These are read when Volley builds the body, after the validators have
                    // committed the edited bank values.
                    Map<String, String> map = new HashMap<>();
                    map.put("address", addLine1);
                    map.put("city", town);
                    map.put("county", countyCode);
                    map.put("post_code", postCode);
                    map.put("effective_date", addressWithEffect);
                    map.put("bank_name", bankName);
                    map.put("account_name", accountName);
                    map.put("sort_code", sortCode);
                    map.put("account_number", accountNo);
                    map.put("bank_effective_date", bankWithEffect);
                    return map;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();
                    // Address proofs come from the static list filled in the first step. Parts are
                    // keyed by index; for example, two address files and one bank file give
                    // address_proof[0], address_proof[1] and bank_statement[0], plus the signature
                    // part.
                    ArrayList<MediaFile> list = PIFormActivity1.addressProofLists;
                    for (int i = 0; i < list.size(); i++) {
                        String name = list.get(i).getPath();
                        String name1 = list.get(i).getMimeType();
                        // Each picked path is turned into a file Uri so the same Utils helpers
                        // used for the signature can read its name and bytes.
                        Uri uri = Uri.fromFile(new File(name));
                        String fileName = Utils.getImageName(uri, PIFormActivity2.this);
                        byte[] dataArray = Utils.convertImageToByte(uri, PIFormActivity2.this);
                        params.put(String.valueOf("address_proof[" + i + "]"), new VolleyMultipartRequest.DataPart(fileName, dataArray, name1));
                    }
                    for (int i = 0; i < bankProofList.size(); i++) {
                        String name = bankProofList.get(i).getPath();
                        String name1 = bankProofList.get(i).getMimeType();
                        Uri uri = Uri.fromFile(new File(name));
                        String fileName = Utils.getImageName(uri, PIFormActivity2.this);
                        byte[] dataArray = Utils.convertImageToByte(uri, PIFormActivity2.this);
                        params.put(String.valueOf("bank_statement[" + i + "]"), new VolleyMultipartRequest.DataPart(fileName, dataArray, name1));
                    }
                    // The signature is always attached as image/jpeg. callAPI's null check
                    // guarantees signatureDataArray is set by the time this runs.
                    params.put(Constant.SIGNATURE, new VolleyMultipartRequest.DataPart(signatureName, signatureDataArray, "image/jpeg"));
                    return params;
                }
            };
            //adding the request to volley
            VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(volleyMultipartRequest);
        }
    }
}
