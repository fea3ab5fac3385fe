/*
 * Collects a routine patrol checklist for one site and posts it as a multipart request together
 * with the officer's GPS position, optional photos and a required drawn signature. onCreate reads
 * the site details from the launching intent and the officer details from shared preferences, and
 * init shows them and wires every switch and button to this activity. Twelve switches set matching
 * 0/1 int fields, the gallery result replaces the photo list, and sigPad saves a signature JPEG
 * and loads its bytes. On submit, callAPI checks the signature, then the network, then GPS, and
 * builds the request; the request's overrides read those shared fields rather than copies taken at
 * submit time. messageDialog reports each outcome and leaves the screen after a "Success" reply.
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
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityRoutinPetrolBinding;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.databinding.SignDialogBinding;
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
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Receives the twelve checklist switches through the CompoundButton listener and every button and
 * header tap through the click listener, both registered in init.
 */
public class RoutinPetrolActivity extends AppCompatActivity implements SwitchView.OnCheckedChangeListener,
        View.OnClickListener, CommonApiCall.ResponseHandler, CompoundButton.OnCheckedChangeListener {
    private ActivityRoutinPetrolBinding binding;

    /**
     * File URI of the most recently saved signature JPEG; it is set on every OK in the signature
     * pad and becomes null if that save fails.
     */
    private Uri guardSignatureUri;
    /**
     * id is the value sent as the site id, while s_id, siteName and postalCode are only displayed;
     * comments is refilled from the text box each time the request builds its parameters.
     */
    private String postalCode, signatureName, id, s_id, siteName, employee_id, officerId, officerName, comments;
    /**
     * Stays null until a signature is saved; callAPI refuses to submit while it is null.
     */
    private byte[] signatureDataArray;
    /**
     * Replaced wholesale by each gallery result; each entry becomes one images_<index> part of the
     * upload.
     */
    private ArrayList<Image> selectedImageList = new ArrayList<>();
    /**
     * Used for both the photo parts and the signature part.
     */
    private String mimeType = "image/jpeg";
    /**
     * Boxed so they stay null until a GPS fix is read; callAPI refreshes them just before it
     * queues the request.
     */
    private Double myLat, myLng;
    private TrackGPS gps;
    private Button networkConnectivityBtnRoutinPetrol;
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;

    ImageView sigBtn;
    ImageView takePicBtn;

    /**
     * Checklist flags: 1 when the matching switch is on, 0 otherwise, and 0 until that switch is
     * toggled; each is sent as the string "0" or "1".
     */
    private int siteKeys=0;
    private int cameras=0;
    private int fireExtinguisher=0;
    private int doorLocks=0;
    private int entranceDoors=0;
    private int carParking=0;
    private int alarmReset=0;
    private int accessIssues=0;
    private int pounchDelivered=0;
    private int stickerChecks=0;
    private int variance=0;
    private int lights=0;

    /**
     * Both hold dd-MM-yyyy text; today is fixed when the screen opens, while strDate follows the
     * date picker.
     */
    private String strDate,today;
    /**
     * dateFormat builds the values sent to the server, showFormate the on-screen text with a short
     * month name from the default locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat showFormate = new SimpleDateFormat("dd-MMM-yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routin_petrol);
        // Tints the bound layout with the theme colour also used for the status bar below.
        binding.setTintClr(Utils.getThemeColor(this));

        // Window.setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        // Site details come from the launching intent; a missing extra leaves the field null and
        // shows an empty value.
        id=getIntent().getStringExtra("id");
        s_id=getIntent().getStringExtra("s_id");
        siteName=getIntent().getStringExtra("name");
        postalCode=getIntent().getStringExtra("postCode");

        gps=new TrackGPS(this);
        sweetDialog=new SweetDialog();
        prefUtils=new SharedPrefUtils(this);
        // Officer details must be read before init, which copies officerName and officerId into
        // the header fields.
        employee_id=prefUtils.get("employeeId");
        officerName=prefUtils.get("employeeName");
        officerId=prefUtils.get("p_id");
        init();
        // Takes an initial fix only when location is available; otherwise the user is pointed to
        // the GPS settings, and callAPI checks again on submit.
        if(gps.canGetLocation()){
            myLat= Double.valueOf(gps.getLatitude());
            myLng= Double.valueOf(gps.getLongitude());
        }else {
            gps.showSettingsAlert("GPS not enabled","Do you wants to turn On GPS");
        }
    }

    private void init(){
        // Every checklist switch reports to onCheckedChanged(CompoundButton, boolean), which maps
        // its id to one flag field.
        binding.siteKeysSwitch.setOnCheckedChangeListener(this);
        binding.camerasSwitch.setOnCheckedChangeListener(this);
        binding.fireExtinguisherSwitch.setOnCheckedChangeListener(this);
        binding.doorLocksSwitch.setOnCheckedChangeListener(this);
        binding.entranceDoorsSwitch.setOnCheckedChangeListener(this);
        binding.accessIssuesSwitch.setOnCheckedChangeListener(this);
        binding.carParkingSwitch.setOnCheckedChangeListener(this);
        binding.alarmResetSwitch.setOnCheckedChangeListener(this);
        binding.pounchDeliveredSwitch.setOnCheckedChangeListener(this);
        binding.stickerChecksSwitch.setOnCheckedChangeListener(this);
        binding.varianceSwitch.setOnCheckedChangeListener(this);
        binding.lightsSwitch.setOnCheckedChangeListener(this);


        // Recolours each switch track using Utils.setTrack, which is called once per switch.
        binding.siteKeysSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.camerasSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.fireExtinguisherSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.doorLocksSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.entranceDoorsSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.accessIssuesSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.carParkingSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.alarmResetSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.pounchDeliveredSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.stickerChecksSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.varianceSwitch.setTrackDrawable(Utils.setTrack(this));
        binding.lightsSwitch.setTrackDrawable(Utils.setTrack(this));

        // These views are looked up by id rather than through the binding; sigBtn and takePicBtn
        // later show the saved signature and the first chosen photo.
        sigBtn=(ImageView)findViewById(R.id.imgSignature);
        takePicBtn=(ImageView)findViewById(R.id.imgPic);
        Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
        // The submit button gets a rounded shape tinted with the theme colour.
        btnSubmit.setBackground(Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this))));
        TextView header = (TextView) findViewById(R.id.headerText);
        ImageView headerBack = (ImageView) findViewById(R.id.headerBack);
        header.setText(getResources().getString(R.string.routinePatrol));
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // The display date and both stored dates start from the same moment, so strDate equals
        // today until the user picks another date.
        String date = showFormate.format(c);
        strDate=dateFormat.format(c);
        today=dateFormat.format(c);

        binding.txtOffName.setText(officerName);
        binding.txtOffPin.setText(officerId);
        binding.txtSinNo.setText(s_id);
        binding.txtPostCode.setText(postalCode);
        binding.txtSiteName.setText(siteName);
        binding.txtDisplayDate.setText(date);

        // The header back arrow, the three action buttons and the date views all route to onClick
        // below.
        binding.date.setOnClickListener(this);
        sigBtn.setOnClickListener(this);
        takePicBtn.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        binding.btnChangeSubmitDate.setOnClickListener(this);

        headerBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; ids without a case are ignored.
        switch (view.getId()){
            case R.id.headerBack:
                // Calls the superclass handler directly, so the activity closes without any
                // override in between.
                super.onBackPressed();
                break;

            case R.id.btnChangeSubmitDate:
                // One-element arrays let the anonymous date listener assign to them, because a
                // captured local must be effectively final.
                final int mYear[]= new int []{0};
                final int mMonth[]= new int []{0};
                final int mDay[]= new int []{0};
                final Calendar c = Calendar.getInstance();
                mYear[0] = c.get(Calendar.YEAR);
                mMonth[0] = c.get(Calendar.MONTH);
                mDay[0] = c.get(Calendar.DAY_OF_MONTH);

                // Opens the picker on the current date each time, using the custom dialog theme.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // Starts from now and replaces only year, month and day;
                                // monthOfYear is zero-based, the same as Calendar.MONTH, so no
                                // adjustment is needed.
                                Calendar newDate = Calendar.getInstance();
                                newDate.set(Calendar.YEAR, year);
                                newDate.set(Calendar.MONTH, monthOfYear);
                                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                String showDate=showFormate.format(newDate.getTime());
                                // Only strDate changes here; today stays the opening date, so the
                                // request's DATE_DUTY and SUBMITED_DATE can differ.
                                strDate=dateFormat.format(newDate.getTime());
                                binding.txtDisplayDate.setText(showDate);


                                mDay[0] =dayOfMonth;
                                mMonth[0] =monthOfYear;
                                mYear[0] =year;

                            }
                        }, mYear[0], mMonth[0], mDay[0]);
                datePickerDialog.show();
                break;

            case R.id.imgSignature:
                sigPad();
                break;

            case R.id.imgPic:
                // Opens the gallery picker with capture and pick limits of 10 and app-coloured
                // toolbar and buttons.
                Intent intent = new Intent(RoutinPetrolActivity.this, GalleryActivity.class);
                Params params = new Params();
                params.setCaptureLimit(10);
                params.setPickerLimit(10);
                params.setToolbarColor(getResources().getColor(R.color.appColor));
                params.setActionButtonColor(getResources().getColor(R.color.appColor));
                params.setButtonTextColor(getResources().getColor(R.color.white));
                intent.putExtra("PARAMS", params);
                // Request code 3 is the value onActivityResult matches to accept the chosen
                // images.
                startActivityForResult(intent, 3);
                break;

            case R.id.btnSubmit:
                callAPI();
                break;
        }
    }

    /**
     * Checks run in a fixed order, signature, then network, then GPS; the first failing check
     * shows a dialog or the GPS settings prompt, and nothing is sent.
     */
    private void callAPI() {

        if(signatureDataArray==null){
            messageDialog("Oops", "Signature is missing.");
        }else {
            if (!AppController.isInternetWorking()) {
                messageDialog("Oops","No Network Available.");
            }else {
                if(gps.canGetLocation()){
                    // Coordinates are read again here so the report carries the position at submit
                    // time, not at screen opening.
                    myLat= Double.valueOf(gps.getLatitude());
                    myLng= Double.valueOf(gps.getLongitude());

                    // The loading dialog stays up until one of the two listeners below dismisses
                    // it.
                    sweetDialog.showLoadingDialog(this);

                    VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                            "https://ops.patrolapp.example/appapi/patrol_report_add_submit",
                            new Response.Listener<NetworkResponse>() {
                                @Override
                                public void onResponse(NetworkResponse response) {
                                    sweetDialog.dismissLoadingDialog();
                                    // The raw reply bytes are decoded with the platform default
                                    // charset before JSON parsing.
                                    String resultResponse = new String(response.data);
                                    try {
                                        JSONObject jsonObject = new JSONObject(resultResponse);
                                        // The "success" field is compared as the string "1"; any
                                        // other value shows the server message as a failure. A
                                        // reply missing either key throws JSONException, which is
                                        // only printed, so no dialog appears.
                                        String status = jsonObject.getString("success");
                                        String message = jsonObject.getString("message");
                                        if (status.equals("1")) {
                                            // The "Success" heading matters, because messageDialog
                                            // closes this screen on OK only for that heading.
                                            messageDialog("Success",message);
                                        }else {
                                            messageDialog("Oops",message);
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
                                    NetworkResponse networkResponse = error.networkResponse;
                                    // Fallback text when there is no HTTP response and the error
                                    // class is neither of the two checked below; the check uses an
                                    // exact class match, so subclasses fall through to the
                                    // fallback.
                                    String errorMessage ="Unknown error_dialog";
                                    if(networkResponse == null){
                                        if(error.getClass().equals(TimeoutError.class)){
                                            errorMessage = "Request timeout";
                                        }else if(error.getClass().equals(NoConnectionError.class)){
                                            errorMessage = "Failed to connect server";
                                        }
                                        messageDialog("Oops",errorMessage);
                                    }
                                    else {
                                        // An HTTP error body is parsed as JSON and its message
                                        // shown; if parsing fails, only the stack trace is
                                        // printed.
                                        String result = new String(networkResponse.data);
                                        try {
                                            JSONObject response = new JSONObject(result);
                                            String status = response.getString("status");
                                            String message = response.getString("message");
                                            messageDialog("Oops",message);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }) {

                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            comments = binding.comment.getText().toString();

                            params.put(Constant.LATITUDE, String.valueOf(myLat));
                            params.put(Constant.LONGITUDE, String.valueOf(myLng));
                            params.put(Constant.SITE_ID,id);
                            // This key is a literal string, unlike the others, which come from
                            // Constant.
                            params.put("employeeId",employee_id);
                            params.put(Constant.DATE_DUTY,today);
                            params.put(Constant.SUBMITED_DATE,strDate);
                            params.put(Constant.SITE_KEYS, String.valueOf(siteKeys));
                            params.put(Constant.CAMERAS,String.valueOf(cameras));
                            params.put(Constant.FILE_EXTINGUISHER,String.valueOf(fireExtinguisher));
                            params.put(Constant.LIGHTS,String.valueOf(lights));
                            params.put(Constant.DOOR_LOCKS,String.valueOf(doorLocks));
                            params.put(Constant.ALARM_RESET,String.valueOf(alarmReset));
                            params.put(Constant.ENTRANCE_DOORS,String.valueOf(entranceDoors));
                            params.put(Constant.CAR_PARKING,String.valueOf(carParking));
                            params.put(Constant.ACCESS_ISSUES,String.valueOf(accessIssues));
                            params.put(Constant.POUCH_DELIVERED,String.valueOf(pounchDelivered));
                            params.put(Constant.STICKER_CHECKS,String.valueOf(stickerChecks));
                            params.put(Constant.COMMENTS,comments);
                            params.put(Constant.VARIANCE,String.valueOf(variance));
                            return params;
                        }
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> headers = new HashMap<>();
                            headers.put("COMPANY-NAME",prefUtils.get("companyName"));
                            headers.put("Client-Service", "YOUR_CLIENT_SERVICE");
                            headers.put("Auth-Key","YOUR_AUTH_KEY");
                            headers.put("Auth",prefUtils.get("auth"));
                            headers.put("Employee-ID",employee_id);
                            return headers;
                        }

                        @Override
                        protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                            Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();
                            for (int i = 0; i < selectedImageList.size() ; i++) {
                                Uri photoUri = selectedImageList.get(i).uri;
                                String name = Utils.getImageName(photoUri, RoutinPetrolActivity.this);

                                // Each photo is read into bytes through its content URI using
                                // Utils.convertImageToByte.
                                byte[] imageBytes = Utils.convertImageToByte(photoUri, RoutinPetrolActivity.this);
                                String key = "images_" + i;
                                params.put(String.valueOf(key), new VolleyMultipartRequest.DataPart(name, imageBytes, mimeType));
                            }
                            // The signature part reuses the name and bytes loaded when the
                            // signature was saved, so it matches the file behind
                            // guardSignatureUri.
                            params.put(Constant.SIGNATURE, new VolleyMultipartRequest.DataPart(signatureName, signatureDataArray, mimeType));
                            return params;
                        }
                    };

                    // The request goes to the shared Volley queue from VolleySingleton, created
                    // with the base context.
                    VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(multipartRequest);

                }else{
                    gps.showSettingsAlert("GPS not enabled","Do you wants to turn On GPS");
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the earlier photo selection is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    // Replaces the whole photo list; an empty result clears the list but leaves
                    // the old thumbnail, because the preview only updates when at least one image
                    // came back.
                    selectedImageList = data.getParcelableArrayListExtra("BUNDLE_LIST");
                    if(selectedImageList.size()>0){
                        Uri uri=selectedImageList.get(0).uri;
                        takePicBtn.setImageURI(uri);
                    }
                    break;

                case 4:
                    // Same handling as request code 3.
                    selectedImageList = data.getParcelableArrayListExtra("BUNDLE_LIST");
                    if(selectedImageList.size()>0){
                        Uri uri=selectedImageList.get(0).uri;
                        takePicBtn.setImageURI(uri);
                    }
                    break;

            }
        }
    }

    @Override
    public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
    }

    @Override
    public void onResponse(String urlType, String response) {

    }

    @Override
    public void onError(VolleyError error, String urlType) {

    }

    /**
     * Shows a non-cancellable signature dialog; only Cancel or OK closes it, and OK stores the
     * drawing for the upload.
     */
    public void sigPad(){
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        SignDialogBinding binding=SignDialogBinding.inflate(this.getLayoutInflater());
        dialog.setView(binding.getRoot());
        // The drawing view is created in code and fills the pad container in both directions.
        final CaptureSignatureView mSig = new CaptureSignatureView(this, null);
        binding.dialogSigPad.addView(mSig, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The dialog's two bottom buttons get left- and right-rounded shapes tinted with the theme
        // colour.
        binding.setTintClr(Utils.getThemeColor(this));
        Drawable left= Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        Drawable right= Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));

        binding.btnCancel.setBackground(left);
        binding.btnOk.setBackground(right);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the drawing as a JPEG file, then reads its name and bytes back from that
                // file; on a failed save the dialog stays open and the earlier name and bytes are
                // kept.
                Bitmap returnedBitmap = mSig.getBitmap();
                guardSignatureUri=getSignatureImageUri(returnedBitmap);
                if (guardSignatureUri == null) {
                    messageDialog("Oops", "Signature could not be saved.");
                    return;
                }
                signatureName=Utils.getImageName(guardSignatureUri,RoutinPetrolActivity.this);
                signatureDataArray = Utils.convertImageToByte(guardSignatureUri,RoutinPetrolActivity.this);
                System.out.println(guardSignatureUri);
                // The saved signature replaces the pad icon as a preview.
                sigBtn.setImageURI(guardSignatureUri);
                dialog.dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        binding.clearDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the canvas; any signature already saved stays in place.
                mSig.ClearCanvas();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Writes the bitmap as a quality-100 JPEG under the PatrolApp folder, naming it with the
     * current milliseconds so each save makes a new file, and asks the media scanner to index it.
     * It returns null if any IOException occurs.
     */
    public Uri getSignatureImageUri(Bitmap imageBitmap) {
        Uri uri = null;
        try {
            File file = new File(getAlbumStorageDir("PatrolApp"), String.format(Locale.getDefault(), "Signature_%d.jpg", System.currentTimeMillis()));
            OutputStream fOutputStream = new FileOutputStream(file);
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            fOutputStream.close();
            uri = Uri.fromFile(file);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            final Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * mkdirs also returns false when the folder already exists, so the error is logged on most
     * calls after the first; the path is returned either way.
     */
    public File getAlbumStorageDir(String albumName) {
        // Folder directly under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), albumName);
        if (!file.mkdirs()) {
            Log.e("PatrolApp", "Directory not created");
        }
        return file;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each case sets its flag to 1 when checked and 0 when unchecked; ids without a case leave
        // all flags unchanged.
        switch (compoundButton.getId()) {
            case R.id.site_keys_switch:
                if (isChecked) {
                    siteKeys = 1;
                } else {
                    siteKeys = 0;
                }
                break;

            case R.id.cameras_switch:
                if (isChecked) {
                    cameras = 1;
                } else {
                    cameras = 0;
                }
                break;

            case R.id.fire_extinguisher_switch:
                if (isChecked) {
                    fireExtinguisher = 1;
                } else {
                    fireExtinguisher = 0;
                }
                break;

            case R.id.door_locks_switch:
                if (isChecked) {
                    doorLocks = 1;
                } else {
                    doorLocks = 0;
                }
                break;

            case R.id.entrance_doors_switch:
                if (isChecked) {
                    entranceDoors = 1;
                } else {
                    entranceDoors = 0;
                }
                break;

            case R.id.access_issues_switch:
                if (isChecked) {
                    accessIssues = 1;
                } else {
                    accessIssues = 0;
                }
                break;

            case R.id.car_parking_switch:
                if (isChecked) {
                    carParking = 1;
                } else {
                    carParking = 0;
                }
                break;

            case R.id.alarm_reset_switch:
                if (isChecked) {
                    alarmReset = 1;
                } else {
                    alarmReset = 0;
                }
                break;

            case R.id.sticker_checks_switch:
                if (isChecked) {
                    stickerChecks = 1;
                } else {
                    stickerChecks = 0;
                }
                break;

            case R.id.pounch_delivered_switch:
                if (isChecked) {
                    pounchDelivered = 1;
                } else {
                    pounchDelivered = 0;
                }
                break;

            case R.id.lights_switch:
                if (isChecked) {
                    lights = 1;
                } else {
                    lights = 0;
                }
                break;

            case R.id.variance_switch:
                if (isChecked) {
                    variance = 1;
                } else {
                    variance = 0;
                }
                break;

        }
    }

    /**
     * Shows a non-cancellable message dialog titled with heading; the shared detail layout's OK,
     * Yes and Cancel buttons are all tinted, but only OK is given a click handler here.
     */
    public void messageDialog(String heading, String desc){
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DetailDialogBinding binding=DetailDialogBinding.inflate(this.getLayoutInflater());
        dialog.setView(binding.getRoot());

        // OK uses a shape rounded on both bottom corners, while Yes and Cancel use right- and
        // left-rounded shapes.
        Drawable right= Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnOK.setBackground(right);

        Drawable right1= Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnYes.setBackground(right1);

        Drawable left= Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnCancel.setBackground(left);

        binding.setTitle(heading);
        binding.setDesc(desc);
        binding.setTintClr(Utils.getThemeColor(this));

        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A heading of "Success", in any letter case, closes this screen after a
                // submission succeeds; other headings only dismiss the dialog.
                if(heading.equalsIgnoreCase("Success")){
                    RoutinPetrolActivity.super.onBackPressed();
                }
                dialog.dismiss();

            }
        });
        // With the dialog not cancellable, the OK handler is the only path out of it.
        dialog.setCancelable(false);
        dialog.show();
    }

}
