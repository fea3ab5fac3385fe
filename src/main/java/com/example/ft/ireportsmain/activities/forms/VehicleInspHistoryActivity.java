/*
 * Shows one saved vehicle inspection record as read-only screens of labels, images and signatures.
 * onCreate takes a JSON record and two base URLs from the launching Intent, looks up every view,
 * attaches a horizontal image list, and then passes the JSON to dataSet. dataSet reads every value
 * first and only then writes to views: each checklist item shows Yes when its value is JSON null,
 * or No with a visible remark when it is not. It also turns attachment file names into image URLs,
 * loads both signatures with Glide, and stores the damage-diagram URL in a field.
 * showDamageCarDialog reads that field when the user taps the damage view, so the dialog depends
 * on dataSet having run first.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.FormsImgRcvAdapter;
import com.example.ft.ireportsmain.databinding.ActivityVehicleInspHistoryBinding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps every view it writes to in a field, so that dataSet can reach the views that onCreate
 * looked up; one instance displays exactly one record.
 */
public class VehicleInspHistoryActivity extends AppCompatActivity {

    /**
     * Answer labels that show Yes or No for checklist items, plus the check-in and check-out
     * staff, location, date and time labels; each checklist label here is paired with a remark
     * view declared in the third group.
     */
    private TextView txtChkInName, txtChkInLoc, txtChkInDate, txtChkInTime, txtChkOutName, txtChkOutLoc, txtChkOutDate, txtChkOutTime,
            txtDriverSideMirror, txtPassSideMirror, txtFrontWheel, txtRearWheel, txtPatrolCap, txtHorn, txtDash, txtInteriorMirror, txtGauge,
            txtWiper, txtFrontSeat, txtRowSeats, txtFloor, txtHeadliner, txtFrontSeatBelt, txtRearSeatBelt, txtInternalLights, txtOil, txtSteeringFluid,
            txtBreakFluid, txtWaterCoolant, txtBattery, txtHeater, txtLights, txtIndicator, txtReverseLight, txtHazardLights, txtFuelTank;
    /**
     * Yes/No labels for the cleanliness, licence, tyre, body, roof and glass items;
     * detailCleanInside and detailCleanOutside are remark views even though they are declared in
     * this group.
     */
    private TextView txtCleanInside, detailCleanInside, detailCleanOutside, txtCleanOutside, txtRearLicence, txtFrontLicence,txtSpareTyre, txtPassBody,
            txtDriverBody, txtFrontBody, txtRearBody, txtRoof, txtWindscreen, txtWindows;
    /**
     * Remark views, one per checklist item; each is made visible and filled only when its item's
     * JSON value is not null, and hidden otherwise.
     */
    private TextView detailRearLicence, detailFrontLicence,detailSpareTyre, detailPassBody, detailDriverBody,
            detailFrontBody, detailRearBody, detailRoof, detailWindscreen, detailWindows, detailDriverSideMirror, detailPassSideMirror, detailFrontWheel,
            detailRearWheel, detailPatrolCap, detailHorn, detailDash, detailInteriorMirror, detailGauge, detailWiper, detailFrontSeat, detailRowSeats,
            detailFloor, detailHeadliner, detailFrontSeatBelt, detailRearSeatBelt, detailInternalLights, detailOil, detailSteeringFluid,
            detailBreakFluid, detailWaterCoolant, detailBattery, detailHeater, detailLights, detailIndicator, detailReverseLight, detailHazardLights,
            detailFuelTank;
    /**
     * Mileage values are shown exactly as stored; txtDate and txtTime show the record's own
     * timestamp after format conversion.
     */
    private TextView txtMileageIn, txtMileageOut, txtMileageNotes, txtDate, txtTime, txtVehicle, txtDesc;
    /**
     * Placeholder shown in place of the image list when the record's attachments string is empty.
     */
    private TextView rcvEmptyView;
    /**
     * imgHandoverSig and imgTakeoverSig receive the two signature images that Glide loads at the
     * end of dataSet.
     */
    private ImageView imgHandoverSig, imgTakeoverSig, imgDamageCar;
    /**
     * The base URLs come from the "sig" and "image" Intent extras, and file names are appended by
     * plain concatenation, so any separator must already be part of the base; damageCarUrl is
     * written by dataSet and read by showDamageCarDialog.
     */
    private String signatureBaseUrl, imageBaseUrl, damageCarUrl;
    private RecyclerView imgRcv;
    private FormsImgRcvAdapter adapter;
    /**
     * Created at field initialisation so it exists when the adapter is built in onCreate; dataSet
     * appends to it and never clears it, so each call adds its URLs again.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    private SharedPrefUtils prefUtils;
    /**
     * Supplies the theme colour variable used by the layout's binding expressions.
     */
    private ActivityVehicleInspHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_insp_history);

        // Inflates the layout again and makes it the content view, replacing the one from the
        // previous line; every findViewById below therefore returns views from this bound
        // hierarchy, the same one that receives the colour variable next.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_insp_history);
        // The theme colour string is also parsed with Color.parseColor for the status bar, so it
        // must be in a format parseColor accepts, such as "#RRGGBB", or that call throws
        // IllegalArgumentException.
        binding.setColor(Utils.getThemeColor(this));

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));

        // The "data" extra is the record as JSON text; when it is absent this is null, dataSet
        // does nothing, and every view keeps its layout defaults.
        String data =  getIntent().getStringExtra("data");
        signatureBaseUrl = getIntent().getStringExtra("sig");
        imageBaseUrl = getIntent().getStringExtra("image");

        prefUtils = new SharedPrefUtils(this);
        // These two values come from shared preferences, not from the record, so they appear in
        // the header even when the record is null or fails to parse.
        String name = prefUtils.get("employeeName");
        String p_id = prefUtils.get("p_id");

        // Kept as locals because they are written once here and never touched again.
        TextView txtOffName = findViewById(R.id.txtOffName);
        TextView txtOffPin = findViewById(R.id.txtOffPin);
        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        txtVehicle = findViewById(R.id.ansVehicleReg);
        txtDesc = findViewById(R.id.ansDesc);
        txtCleanInside = findViewById(R.id.ansInside);
        detailCleanInside = findViewById(R.id.ansInsideDetail);
        txtCleanOutside = findViewById(R.id.ansOutside);
        txtRearLicence = findViewById(R.id.ansRearLic);
        txtFrontLicence = findViewById(R.id.ansFrontLic);
        txtSpareTyre = findViewById(R.id.ansSpareTyre);
        txtPassBody = findViewById(R.id.ansPassengerBody);
        txtDriverBody = findViewById(R.id.ansDriverBody);
        txtFrontBody = findViewById(R.id.ansFrontBody);
        txtRearBody = findViewById(R.id.ansRearBody);
        txtRoof = findViewById(R.id.ansRoof);
        txtWindscreen = findViewById(R.id.ansWindscreen);
        txtWindows = findViewById(R.id.ansWindows);
        txtDriverSideMirror = findViewById(R.id.ansDriverSideMirror);
        txtPassSideMirror = findViewById(R.id.ansPassSideMirror);
        txtFrontWheel = findViewById(R.id.ansFrontTyre);
        txtRearWheel = findViewById(R.id.ansRearTyre);
        txtPatrolCap = findViewById(R.id.ansPatrolCap);
        txtHorn = findViewById(R.id.ansHorn);
        txtDash = findViewById(R.id.ansDash);
        txtInteriorMirror = findViewById(R.id.ansInteriorMirror);
        txtGauge = findViewById(R.id.ansGauges);
        txtWiper = findViewById(R.id.ansWiper);
        txtFrontSeat = findViewById(R.id.ansFrontSeat);
        txtRowSeats = findViewById(R.id.ansRowSeat);
        txtFloor = findViewById(R.id.ansFloor);
        txtHeadliner= findViewById(R.id.ansHeadliner);
        txtFrontSeatBelt = findViewById(R.id.ansFrontSeatBelt);
        txtRearSeatBelt = findViewById(R.id.ansRearSeatBelt);
        txtInternalLights = findViewById(R.id.ansInternalLights);
        txtOil = findViewById(R.id.ansOil);
        txtSteeringFluid = findViewById(R.id.ansSteeringFluid);
        txtBreakFluid = findViewById(R.id.ansBreakBreak);
        txtWaterCoolant = findViewById(R.id.ansWaterCoolant);
        txtBattery = findViewById(R.id.ansBattery);
        txtHeater = findViewById(R.id.ansHeater);
        txtLights = findViewById(R.id.ansLights);
        txtIndicator = findViewById(R.id.ansIndicator);
        txtReverseLight = findViewById(R.id.ansReverseLight);
        txtHazardLights = findViewById(R.id.ansHazardLight);
        txtFuelTank = findViewById(R.id.ansFuelTank);

        detailCleanOutside = findViewById(R.id.ansOutsideDetail);
        detailRearLicence = findViewById(R.id.ansRearLicDetail);
        detailFrontLicence = findViewById(R.id.ansFrontLicDetail);
        detailSpareTyre = findViewById(R.id.ansSpareTyreDetail);
        detailPassBody = findViewById(R.id.ansPassengerBodyDetail);
        detailDriverBody = findViewById(R.id.ansDriverBodyDetail);
        detailFrontBody = findViewById(R.id.ansFrontBodyDetail);
        detailRearBody = findViewById(R.id.ansRearBodyDetail);
        detailRoof = findViewById(R.id.ansRoofDetail);
        detailWindscreen = findViewById(R.id.ansWindscreenDetail);
        detailWindows = findViewById(R.id.ansWindowsDetail);
        detailDriverSideMirror = findViewById(R.id.ansDriverSideMirrorDetail);
        detailPassSideMirror = findViewById(R.id.ansPassSideMirrorDetail);
        detailFrontWheel = findViewById(R.id.ansFrontTyreDetail);
        detailRearWheel = findViewById(R.id.ansRearTyreDetail);
        detailPatrolCap = findViewById(R.id.ansPatrolCapDetail);
        detailHorn = findViewById(R.id.ansHornDetail);
        detailDash = findViewById(R.id.ansDashDetail);
        detailInteriorMirror = findViewById(R.id.ansInteriorMirrorDetail);
        detailGauge = findViewById(R.id.ansGaugesDetail);
        detailWiper = findViewById(R.id.ansWiperDetail);
        detailFrontSeat = findViewById(R.id.ansFrontSeatDetail);
        detailRowSeats = findViewById(R.id.ansRowSeatDetail);
        detailFloor = findViewById(R.id.ansFloorDetail);
        detailHeadliner= findViewById(R.id.ansHeadlinerDetail);
        detailFrontSeatBelt = findViewById(R.id.ansFrontSeatBeltDetail);
        detailRearSeatBelt = findViewById(R.id.ansRearSeatBeltDetail);
        detailInternalLights = findViewById(R.id.ansInternalLightsDetail);
        detailOil = findViewById(R.id.ansOilDetail);
        detailSteeringFluid = findViewById(R.id.ansSteeringFluidDetail);
        detailBreakFluid = findViewById(R.id.ansBreakBreakDetail);
        detailWaterCoolant = findViewById(R.id.ansWaterCoolantDetail);
        detailBattery = findViewById(R.id.ansBatteryDetail);
        detailHeater = findViewById(R.id.ansHeaterDetail);
        detailLights = findViewById(R.id.ansLightsDetail);
        detailIndicator = findViewById(R.id.ansIndicatorDetail);
        detailReverseLight = findViewById(R.id.ansReverseLightDetail);
        detailHazardLights = findViewById(R.id.ansHazardLightDetail);
        detailFuelTank = findViewById(R.id.ansFuelTankDetail);


        txtMileageIn = findViewById(R.id.ansMileageIn);
        txtMileageOut = findViewById(R.id.ansMileageOut);
        txtMileageNotes = findViewById(R.id.ansMileageNotes);
        txtChkInName = findViewById(R.id.ansStaffNameIn);
        txtChkInLoc = findViewById(R.id.ansStaffLocIn);
        txtChkInDate = findViewById(R.id.txtDateIn);
        txtChkInTime = findViewById(R.id.txtTimeIn);
        txtChkOutName = findViewById(R.id.ansStaffNameOut);
        txtChkOutLoc = findViewById(R.id.ansStaffLocOut);
        txtChkOutDate = findViewById(R.id.txtDateOut);
        txtChkOutTime = findViewById(R.id.txtTimeOut);

        imgHandoverSig = findViewById(R.id.imgHandOverSig);
        imgTakeoverSig = findViewById(R.id.imgTakeOver);
        imgRcv = findViewById(R.id.imgRcv);
        rcvEmptyView = findViewById(R.id.rcvEmptyView);

        // The tappable damage view is looked up as a TextView in this local variable, which
        // shadows the ImageView field of the same name; the click listener below is attached to
        // this local view.
        TextView imgDamageCar = findViewById(R.id.imgDamageCar);

        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);

        // Sets the shared header title to the inspection form's name string.
        headerText.setText(getResources().getString(R.string.vehicleInspectionForm));

        // Horizontal and not reversed, so attachment thumbnails scroll left to right in the order
        // they appear in the attachments string.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imgRcv.setLayoutManager(layoutManager);
        // The list is still empty at this point, so the RecyclerView draws nothing until dataSet
        // appends URLs and calls notifyDataSetChanged.
        adapter = new FormsImgRcvAdapter(this, imgUrlList, 1);
        imgRcv.setAdapter(adapter);

        txtOffName.setText(name);
        txtOffPin.setText(p_id);
        // Runs last among the setup steps because it relies on all of the lookups above and on the
        // adapter already being attached.
        dataSet(data);

        // The header arrow uses the same path as the system back key, which finishes this
        // Activity.
        headerBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The dialog loads damageCarUrl; if data was null or parsing threw before that field was
        // set, the field is still null when the dialog opens.
        imgDamageCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDamageCarDialog();
            }
        });
    }

    /**
     * Parses the record and fills every view. Null input does nothing. A JSONException is caught
     * and printed, so the screen stays open with whatever views had already been filled.
     */
    private void dataSet(String data) {

        if(data != null) {

            try {
                // Throws JSONException for text that is not a JSON object, which jumps to the
                // catch block before any view has changed.
                JSONObject details = new JSONObject(data);

                // Every value is read before any view is written, and getString throws
                // JSONException for a missing key, so a single absent key stops the method with
                // all views untouched. Android's org.json returns the four-character string "null"
                // from getString for a JSON null value, which is why the checks below compare
                // against "null" instead of relying on the Java null test alone.
                String vReg = details.getString(Constant.VC_VEHICLE_REG), desc = details.getString(Constant.VC_DESC_USE),
                        cleanInside = details.getString(Constant.VC_CLEAN_INSIDE), cleanOutside = details.getString(Constant.VC_CLEAN_OUTSIDE),
                        frontLic = details.getString(Constant.VC_FRONT_LICENCE), rearLic = details.getString(Constant.VC_REAR_LICENCE),
                        spareTyre = details.getString(Constant.VC_SPARE_TYRE), passBody = details.getString(Constant.VC_PASS_SIDE_BODY),
                        driverBody = details.getString(Constant.VC_DRIVER_SIDE_BODY), frontBody = details.getString(Constant.VC_FRONT_BODY),
                        rearBody = details.getString(Constant.VC_REAR_BODY), roof = details.getString(Constant.VC_ROOF),
                        windscreen = details.getString(Constant.VC_WINDSCREEN), windows = details.getString(Constant.VC_WINDOWS),
                        driverSideMirror = details.getString(Constant.VC_DRIVER_SIDE_MIRROR), passSideMirror = details.getString(Constant.VC_PASS_SIDE_MIRROR),
                        frontWheel = details.getString(Constant.VC_FRONT_WHEEL), rearWheel = details.getString(Constant.VC_REAR_WHEEL),
                        patrolCap = details.getString(Constant.VC_PATROL_CAP), horn = details.getString(Constant.VC_HORN),
                        dash = details.getString(Constant.VC_DASH), interiorMirror = details.getString(Constant.VC_INTERIOR_MIRROR),
                        gauge = details.getString(Constant.VC_GAUGE), wiper = details.getString(Constant.VC_WIPER),
                        frontSeat = details.getString(Constant.VC_FRONT_SEAT), rowSeats = details.getString(Constant.VC_ROW_SEAT),
                        floor = details.getString(Constant.VC_FLOOR), headliner = details.getString(Constant.VC_HEADLINER),
                        frontSeatBelt = details.getString(Constant.VC_FRONT_SEAT_BELT), rearSeatBelt = details.getString(Constant.VC_REAR_SEAT_BELT),
                        intLights = details.getString(Constant.VC_INTERIOR_LIGHTS), oil = details.getString(Constant.VC_OIL),
                        steeringFluid = details.getString(Constant.VC_STEERING_FLUID), breakFluid = details.getString(Constant.VC_BREAK_FLUID),
                        water = details.getString(Constant.VC_WATER_COOLANT), battery = details.getString(Constant.VC_BATTERY),
                        lights = details.getString(Constant.VC_LIGHT), indicator = details.getString(Constant.VC_INDICATOR),
                        heater = details.getString(Constant.VC_HEATER), revLight = details.getString(Constant.VC_REV_LIGHTS),
                        hazardLights = details.getString(Constant.VC_HAZARD_LIGHTS), fuelTank = details.getString(Constant.VC_fUEL_TANK),
                        mileageIn = details.getString(Constant.VC_MILEAGE_IN), mileageOut = details.getString(Constant.VC_MILEAGE_OUT),
                        mileageNotes = details.getString(Constant.VI_MILEAGE_NOTES),
                        chkInName = details.getString(Constant.VC_NAME_CHK_IN), chkInLoc = details.getString(Constant.VC_LOC_CHK_IN),
                        chkInDate = details.getString(Constant.VC_DATE_CHK_IN), chkOutName = details.getString(Constant.VC_NAME_CHK_OUT),
                        chkOutLoc = details.getString(Constant.VC_LOC_CHK_OUT), chkOutDate = details.getString(Constant.VC_DATE_CHK_OUT);

                // Both check-in and check-out timestamps are expected in yyyy-MM-dd HH:mm:ss form
                // and are split into a time string and a day/month/year string; for example, a
                // time part of 14:05:30 becomes "14:05", with the seconds dropped.
                String inTime = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", chkInDate),
                        outTime = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", chkOutDate),
                        inDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", chkInDate),
                        outDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", chkOutDate);


                // These fields are read with literal keys rather than Constant entries:
                // attachments is a comma-separated list of file names, and the three other fields
                // each hold one file name.
                String dateTime = details.getString("date_time"), images = details.getString("attachments"),
                        handOverSig = details.getString("signature"), takeOverSig = details.getString("signature_take"),
                        damageImg= details.getString("damage_attachment");

                // Each signature URL is the signature base followed by the file name; a JSON null
                // signature arrives as "null" and is appended as that text.
                String finalHandoverSigUrl = signatureBaseUrl + handOverSig, finalTakeoverSigUrl = signatureBaseUrl + takeOverSig;

                // Uses the image base, not the signature base, and is saved to a field because the
                // dialog reads it later, after this method has returned.
                damageCarUrl = imageBaseUrl + damageImg;

                // Uses the record's own date_time value, separate from the check-in and check-out
                // times, for the header date and time.
                String date = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", dateTime),
                        time = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", dateTime);

                // The split happens before the emptiness check; for an empty string it yields one
                // empty element, but the else branch then runs and the loop is never entered.
                String [] split = images.split(",");

                // Example: attachments "a.jpg, b.jpg" with base B gives B+"a.jpg" and B+"b.jpg".
                // replace(" ", "") removes every space in the joined string, including the space
                // left after the comma and any space inside the base or file name.
                if(!images.equalsIgnoreCase("")) {
                    for (String img : split) {
                        img = (imageBaseUrl + img).replace(" ", "");
                        imgUrlList.add(img);
                        // Visibility and notification are repeated on every pass; after the last
                        // pass the list is visible and the adapter has been told about all of the
                        // entries.
                        rcvEmptyView.setVisibility(View.GONE);
                        imgRcv.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty attachments string shows the placeholder and hides the list, so the
                    // user never sees an empty scroll strip.
                    rcvEmptyView.setVisibility(View.VISIBLE);
                    imgRcv.setVisibility(View.GONE);
                }

                txtDate.setText(date);
                txtTime.setText(time);

                txtVehicle.setText(vReg);
                txtDesc.setText(desc);

                // Every checklist item follows this rule: a non-null value is a remark about the
                // item, so the label reads No and the remark is shown; JSON null, read as "null"
                // in any letter case, shows Yes and hides the remark. For example, "Cracked lens"
                // gives No plus that text, while an empty string is not "null" and so gives No
                // with an empty remark view visible.
                if(cleanInside != null && !cleanInside.equalsIgnoreCase("null")) {
                    txtCleanInside.setText("No");
                    detailCleanInside.setVisibility(View.VISIBLE);
                    detailCleanInside.setText(cleanInside);
                } else {
                    txtCleanInside.setText("Yes");
                    detailCleanInside.setVisibility(View.GONE);
                }

                if(cleanOutside != null && !cleanOutside.equalsIgnoreCase("null")) {
                    txtCleanOutside.setText("No");
                    detailCleanOutside.setVisibility(View.VISIBLE);
                    detailCleanOutside.setText(cleanOutside);
                } else {
                    txtCleanOutside.setText("Yes");
                    detailCleanOutside.setVisibility(View.GONE);
                }

                // Each block from here on repeats that rule for one item, pairing a label with its
                // remark view; adding an item requires one more Constant key in the read above, a
                // pair of fields, a pair of findViewById calls in onCreate and one more block like
                // this.
                if(frontLic != null && !frontLic.equalsIgnoreCase("null")) {
                    txtFrontLicence.setText("No");
                    detailFrontLicence.setVisibility(View.VISIBLE);
                    detailFrontLicence.setText(frontLic);
                } else {
                    txtFrontLicence.setText("Yes");
                    detailFrontLicence.setVisibility(View.GONE);
                }

                if(rearLic != null && !rearLic.equalsIgnoreCase("null")) {
                    txtRearLicence.setText("No");
                    detailRearLicence.setVisibility(View.VISIBLE);
                    detailRearLicence.setText(rearLic);
                } else {
                    txtRearLicence.setText("Yes");
                    detailRearLicence.setVisibility(View.GONE);
                }

                if(spareTyre != null && !spareTyre.equalsIgnoreCase("null")) {
                    txtSpareTyre.setText("No");
                    detailSpareTyre.setVisibility(View.VISIBLE);
                    detailSpareTyre.setText(spareTyre);
                } else {
                    txtSpareTyre.setText("Yes");
                    detailSpareTyre.setVisibility(View.GONE);
                }

                if(passBody != null && !passBody.equalsIgnoreCase("null")) {
                    txtPassBody.setText("No");
                    detailPassBody.setVisibility(View.VISIBLE);
                    detailPassBody.setText(passBody);
                } else {
                    txtPassBody.setText("Yes");
                    detailPassBody.setVisibility(View.GONE);
                }

                if(driverBody != null && !driverBody.equalsIgnoreCase("null")) {
                    txtDriverBody.setText("No");
                    detailDriverBody.setVisibility(View.VISIBLE);
                    detailDriverBody.setText(driverBody);
                } else {
                    txtDriverBody.setText("Yes");
                    detailDriverBody.setVisibility(View.GONE);
                }

                if(frontBody != null && !frontBody.equalsIgnoreCase("null")) {
                    txtFrontBody.setText("No");
                    detailFrontBody.setVisibility(View.VISIBLE);
                    detailFrontBody.setText(frontBody);
                } else {
                    txtFrontBody.setText("Yes");
                    detailFrontBody.setVisibility(View.GONE);
                }

                if(rearBody != null && !rearBody.equalsIgnoreCase("null")) {
                    txtRearBody.setText("No");
                    detailRearBody.setVisibility(View.VISIBLE);
                    detailRearBody.setText(rearBody);
                } else {
                    txtRearBody.setText("Yes");
                    detailRearBody.setVisibility(View.GONE);
                }

                if(roof != null && !roof.equalsIgnoreCase("null")) {
                    txtRoof.setText("No");
                    detailRoof.setVisibility(View.VISIBLE);
                    detailRoof.setText(roof);
                } else {
                    txtRoof.setText("Yes");
                    detailRoof.setVisibility(View.GONE);
                }

                if(windscreen != null && !windscreen.equalsIgnoreCase("null")) {
                    txtWindscreen.setText("No");
                    detailWindscreen.setVisibility(View.VISIBLE);
                    detailWindscreen.setText(windscreen);
                } else {
                    txtWindscreen.setText("Yes");
                    detailWindscreen.setVisibility(View.GONE);
                }

                if(windows != null && !windows.equalsIgnoreCase("null")) {
                    txtWindows.setText("No");
                    detailWindows.setVisibility(View.VISIBLE);
                    detailWindows.setText(windows);
                } else {
                    txtWindows.setText("Yes");
                    detailWindows.setVisibility(View.GONE);
                }

                if(driverSideMirror != null && !driverSideMirror.equalsIgnoreCase("null")) {
                    txtDriverSideMirror.setText("No");
                    detailDriverSideMirror.setVisibility(View.VISIBLE);
                    detailDriverSideMirror.setText(driverSideMirror);
                } else {
                    txtDriverSideMirror.setText("Yes");
                    detailDriverSideMirror.setVisibility(View.GONE);
                }

                if(passSideMirror != null && !passSideMirror.equalsIgnoreCase("null")) {
                    txtPassSideMirror.setText("No");
                    detailPassSideMirror.setVisibility(View.VISIBLE);
                    detailPassSideMirror.setText(passSideMirror);
                } else {
                    txtPassSideMirror.setText("Yes");
                    detailPassSideMirror.setVisibility(View.GONE);
                }

                if(frontWheel != null && !frontWheel.equalsIgnoreCase("null")) {
                    txtFrontWheel.setText("No");
                    detailFrontWheel.setVisibility(View.VISIBLE);
                    detailFrontWheel.setText(frontWheel);
                } else {
                    txtFrontWheel.setText("Yes");
                    detailFrontWheel.setVisibility(View.GONE);
                }

                if(rearWheel != null && !rearWheel.equalsIgnoreCase("null")) {
                    txtRearWheel.setText("No");
                    detailRearWheel.setVisibility(View.VISIBLE);
                    detailRearWheel.setText(rearWheel);
                } else {
                    txtRearWheel.setText("Yes");
                    detailRearWheel.setVisibility(View.GONE);
                }

                if(patrolCap != null && !patrolCap.equalsIgnoreCase("null")) {
                    txtPatrolCap.setText("No");
                    detailPatrolCap.setVisibility(View.VISIBLE);
                    detailPatrolCap.setText(patrolCap);
                } else {
                    txtPatrolCap.setText("Yes");
                    detailPatrolCap.setVisibility(View.GONE);
                }

                if(horn != null && !horn.equalsIgnoreCase("null")) {
                    txtHorn.setText("No");
                    detailHorn.setVisibility(View.VISIBLE);
                    detailHorn.setText(horn);
                } else {
                    txtHorn.setText("Yes");
                    detailHorn.setVisibility(View.GONE);
                }

                if(dash != null && !dash.equalsIgnoreCase("null")) {
                    txtDash.setText("No");
                    detailDash.setVisibility(View.VISIBLE);
                    detailDash.setText(dash);
                } else {
                    txtDash.setText("Yes");
                    detailDash.setVisibility(View.GONE);
                }

                if(interiorMirror != null && !interiorMirror.equalsIgnoreCase("null")) {
                    txtInteriorMirror.setText("No");
                    detailInteriorMirror.setVisibility(View.VISIBLE);
                    detailInteriorMirror.setText(interiorMirror);
                } else {
                    txtInteriorMirror.setText("Yes");
                    detailInteriorMirror.setVisibility(View.GONE);
                }

                if(gauge != null && !gauge.equalsIgnoreCase("null")) {
                    txtGauge.setText("No");
                    detailGauge.setVisibility(View.VISIBLE);
                    detailGauge.setText(gauge);
                } else {
                    txtGauge.setText("Yes");
                    detailGauge.setVisibility(View.GONE);
                }

                if(wiper != null && !wiper.equalsIgnoreCase("null")) {
                    txtWiper.setText("No");
                    detailWiper.setVisibility(View.VISIBLE);
                    detailWiper.setText(wiper);
                } else {
                    txtWiper.setText("Yes");
                    detailWiper.setVisibility(View.GONE);
                }

                if(frontSeat != null && !frontSeat.equalsIgnoreCase("null")) {
                    txtFrontSeat.setText("No");
                    detailFrontSeat.setVisibility(View.VISIBLE);
                    detailFrontSeat.setText(frontSeat);
                } else {
                    txtFrontSeat.setText("Yes");
                    detailFrontSeat.setVisibility(View.GONE);
                }

                if(rowSeats != null && !rowSeats.equalsIgnoreCase("null")) {
                    txtRowSeats.setText("No");
                    detailRowSeats.setVisibility(View.VISIBLE);
                    detailRowSeats.setText(rowSeats);
                } else {
                    txtRowSeats.setText("Yes");
                    detailRowSeats.setVisibility(View.GONE);
                }

                if(floor != null && !floor.equalsIgnoreCase("null")) {
                    txtFloor.setText("No");
                    detailFloor.setVisibility(View.VISIBLE);
                    detailFloor.setText(floor);
                } else {
                    txtFloor.setText("Yes");
                    detailFloor.setVisibility(View.GONE);
                }

                if(headliner != null && !headliner.equalsIgnoreCase("null")) {
                    txtHeadliner.setText("No");
                    detailHeadliner.setVisibility(View.VISIBLE);
                    detailHeadliner.setText(headliner);
                } else {
                    txtHeadliner.setText("Yes");
                    detailHeadliner.setVisibility(View.GONE);
                }

                if(frontSeatBelt != null && !frontSeatBelt.equalsIgnoreCase("null")) {
                    txtFrontSeatBelt.setText("No");
                    detailFrontSeatBelt.setVisibility(View.VISIBLE);
                    detailFrontSeatBelt.setText(frontSeatBelt);
                } else {
                    txtFrontSeatBelt.setText("Yes");
                    detailFrontSeatBelt.setVisibility(View.GONE);
                }

                if(rearSeatBelt != null && !rearSeatBelt.equalsIgnoreCase("null")) {
                    txtRearSeatBelt.setText("No");
                    detailRearSeatBelt.setVisibility(View.VISIBLE);
                    detailRearSeatBelt.setText(rearSeatBelt);
                } else {
                    txtRearSeatBelt.setText("Yes");
                    detailRearSeatBelt.setVisibility(View.GONE);
                }

                if(intLights != null && !intLights.equalsIgnoreCase("null")) {
                    txtInternalLights.setText("No");
                    detailInternalLights.setVisibility(View.VISIBLE);
                    detailInternalLights.setText(intLights);
                } else {
                    txtInternalLights.setText("Yes");
                    detailInternalLights.setVisibility(View.GONE);
                }

                if(oil != null && !oil.equalsIgnoreCase("null")) {
                    txtOil.setText("No");
                    detailOil.setVisibility(View.VISIBLE);
                    detailOil.setText(oil);
                } else {
                    txtOil.setText("Yes");
                    detailOil.setVisibility(View.GONE);
                }

                if(steeringFluid != null && !steeringFluid.equalsIgnoreCase("null")) {
                    txtSteeringFluid.setText("No");
                    detailSteeringFluid.setVisibility(View.VISIBLE);
                    detailSteeringFluid.setText(steeringFluid);
                } else {
                    txtSteeringFluid.setText("Yes");
                    detailSteeringFluid.setVisibility(View.GONE);
                }

                // breakFluid feeds the labels that onCreate looked up as ansBreakBreak and
                // ansBreakBreakDetail; the pairing is set by those lookups, not by any naming
                // match.
                if(breakFluid != null && !breakFluid.equalsIgnoreCase("null")) {
                    txtBreakFluid.setText("No");
                    detailBreakFluid.setVisibility(View.VISIBLE);
                    detailBreakFluid.setText(breakFluid);
                } else {
                    txtBreakFluid.setText("Yes");
                    detailBreakFluid.setVisibility(View.GONE);
                }

                if(water != null && !water.equalsIgnoreCase("null")) {
                    txtWaterCoolant.setText("No");
                    detailWaterCoolant.setVisibility(View.VISIBLE);
                    detailWaterCoolant.setText(water);
                } else {
                    txtWaterCoolant.setText("Yes");
                    detailWaterCoolant.setVisibility(View.GONE);
                }

                if(battery != null && !battery.equalsIgnoreCase("null")) {
                    txtBattery.setText("No");
                    detailBattery.setVisibility(View.VISIBLE);
                    detailBattery.setText(battery);
                } else {
                    txtBattery.setText("Yes");
                    detailBattery.setVisibility(View.GONE);
                }

                if(lights != null && !lights.equalsIgnoreCase("null")) {
                    txtLights.setText("No");
                    detailLights.setVisibility(View.VISIBLE);
                    detailLights.setText(lights);
                } else {
                    txtLights.setText("Yes");
                    detailLights.setVisibility(View.GONE);
                }

                if(indicator != null && !indicator.equalsIgnoreCase("null")) {
                    txtIndicator.setText("No");
                    detailIndicator.setVisibility(View.VISIBLE);
                    detailIndicator.setText(indicator);
                } else {
                    txtIndicator.setText("Yes");
                    detailIndicator.setVisibility(View.GONE);
                }

                if(heater != null && !heater.equalsIgnoreCase("null")) {
                    txtHeater.setText("No");
                    detailHeater.setVisibility(View.VISIBLE);
                    detailHeater.setText(heater);
                } else {
                    txtHeater.setText("Yes");
                    detailHeater.setVisibility(View.GONE);
                }

                if(revLight != null && !revLight.equalsIgnoreCase("null")) {
                    txtReverseLight.setText("No");
                    detailReverseLight.setVisibility(View.VISIBLE);
                    detailReverseLight.setText(revLight);
                } else {
                    txtReverseLight.setText("Yes");
                    detailReverseLight.setVisibility(View.GONE);
                }

                if(hazardLights != null && !hazardLights.equalsIgnoreCase("null")) {
                    txtHazardLights.setText("No");
                    detailHazardLights.setVisibility(View.VISIBLE);
                    detailHazardLights.setText(hazardLights);
                } else {
                    txtHazardLights.setText("Yes");
                    detailHazardLights.setVisibility(View.GONE);
                }

                // fuelTank is read under Constant.VC_fUEL_TANK and follows the same Yes/No rule as
                // every other item.
                if(fuelTank != null && !fuelTank.equalsIgnoreCase("null")) {
                    txtFuelTank.setText("No");
                    detailFuelTank.setVisibility(View.VISIBLE);
                    detailFuelTank.setText(fuelTank);
                } else {
                    txtFuelTank.setText("Yes");
                    detailFuelTank.setVisibility(View.GONE);
                }

                // Mileage values are shown without any formatting, so a JSON null appears as the
                // text "null" rather than Yes or No.
                txtMileageIn.setText(mileageIn);
                txtMileageOut.setText(mileageOut);
                txtMileageNotes.setText(mileageNotes);

                // Names and locations are shown as raw strings, while the dates and times use the
                // converted values computed near the top of this method.
                txtChkInName.setText(chkInName);
                txtChkInLoc.setText(chkInLoc);
                txtChkInDate.setText(inDate);
                txtChkInTime.setText(inTime);

                txtChkOutName.setText(chkOutName);
                txtChkOutLoc.setText(chkOutLoc);
                txtChkOutDate.setText(outDate);
                txtChkOutTime.setText(outTime);

                // Glide loads asynchronously and is tied to this Activity's lifecycle, so the
                // signatures may appear after this method returns, and the requests are cancelled
                // if the Activity is destroyed first.
                Glide.with(this).load(finalHandoverSigUrl).into(imgHandoverSig);
                Glide.with(this).load(finalTakeoverSigUrl).into(imgTakeoverSig);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new dialog on every tap, tinted with the theme colour, and shows the damage diagram
     * whose URL dataSet stored. The dialog can be closed only with its OK button.
     */
    public void showDamageCarDialog(){
        // The dialogAnimation style is passed to the builder so that it applies to this dialog's
        // window.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        // The title feature has to be removed before the dialog is shown; removing it here leaves
        // only the custom layout visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the custom layout's own shapes, such as the rounded
        // bottom button, show without the default dialog frame behind them.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflated with a null parent because the dialog takes the view through setView; with no
        // parent, the root's layout_ attributes from the XML are not applied.
        View view = getLayoutInflater().inflate(R.layout.image_dialog, null);
        dialog.setView(view);

        Button ok = view.findViewById(R.id.btnOk);
        TextView line = view.findViewById(R.id.line);
        ImageView img = view.findViewById(R.id.image);

        // The divider and the OK button use the same theme colour as the status bar; the button
        // background is a recoloured copy of the bottom_rounded drawable.
        line.setBackgroundColor(Color.parseColor(Utils.getThemeColor(this)));
        ok.setBackground(Utils.changeDrawableColor(this, R.drawable.bottom_rounded, Color.parseColor(Utils.getThemeColor(this))));

        // If dataSet never reached the point where damageCarUrl is set, this loads a null URL.
        Glide.with(this).load(damageCarUrl).into(img);

        // The final local variable lets the anonymous listener dismiss the same dialog instance
        // that this method created.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Disabling cancel stops the back key and outside touches from closing the dialog, which
        // makes OK the only way to dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
