/*
 * Shows one stored vehicle check record as a read-only screen, filled from a JSON string and two
 * base URLs passed in the launching Intent. onCreate binds every view and builds the horizontal
 * attachment list, then calls dataSet, which parses the JSON, maps coded answers to display words
 * and appends image URLs to the shared list the adapter was built over. dataSet also stores the
 * damage photo URL in a field, so showDamageCarDialog, run later when the damage entry is tapped,
 * can load it. The adapter and both base URL fields must be set before dataSet runs, because
 * dataSet notifies the adapter and builds URLs from those fields.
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
import com.example.ft.ireportsmain.databinding.ActivityVehicleChkHistoryBinding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives only in view fields and the three URL fields; nothing is saved or restored
 * across recreation, so each onCreate re-reads the Intent and re-parses the record.
 */
public class VehicleChkHistoryActivity extends AppCompatActivity {

    /**
     * The "ans" views hold one answer each; the matching Detail views are shown only when an item
     * carries text and hidden otherwise, and rcvEmptyView replaces the image list when the record
     * has no attachments.
     */
    private TextView txtDate, txtTime, txtVehicleReg, txtLocation, txtChkInOut, txtHandover,
            txtMileage, txtMileageNotes, txtCleanliness, txtWheelBrace, txtCarJack, txtKeySafe,
            txtTorch, txtMobile, txtVehicleKeys, txtFuelCard, txtHardHat, txtHiJacket, txtAid,
            txtFireExt, txtFuelLevel, txtOilLevel, txtWaterLevel, txtWasher, txtTyrePress,
            txtInternalLights, txtLights, txtWaterLevelDetail, txtWasherDetail, txtTyrePressDetail,
            txtInternalLightsDetail, txtWheelBraceDetail, txtCarJackDetail, txtKeySafeDetail,
            txtTorchDetail, txtMobileDetail, txtVehicleKeysDetail, txtFuelCardDetail,
            txtHardHatDetail, txtHiJacketDetail, txtAidDetail, txtFireExtDetail, rcvEmptyView;

    private ImageView imgHandoverSig, imgTakeoverSig, imgDamageCar;

    /**
     * Starts empty and is handed to the adapter in onCreate; dataSet appends one full URL per
     * attachment name and notifies the adapter after each append.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    private RecyclerView imgRcv;
    private FormsImgRcvAdapter adapter;

    /**
     * The base URLs come from the "sig" and "image" extras and are joined to file names by plain
     * concatenation, so base "B/" and name "a.png" give "B/a.png"; a missing extra is null and
     * Java string joining then yields "nulla.png".
     */
    private String signatureBaseUrl, imageBaseUrl, damageCarUrl;

    private SharedPrefUtils prefUtils;

    private ActivityVehicleChkHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; the theme color string set next is handed to
        // the layout, and it must be parseable by Color.parseColor, which throws
        // IllegalArgumentException otherwise.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_chk_history);

        binding.setColor(Utils.getThemeColor(this));

        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        // Without a "data" extra this is null and dataSet leaves every answer view at its layout
        // default.
        String data = getIntent().getStringExtra("data");
        signatureBaseUrl = getIntent().getStringExtra("sig");
        imageBaseUrl = getIntent().getStringExtra("image");

        prefUtils = new SharedPrefUtils(this);

        // Officer name and pin come from shared preferences under these keys, not from the record
        // being viewed.
        String offName = prefUtils.get("employeeName");
        String offPin = prefUtils.get("p_id");

        TextView txtOffName = (TextView) findViewById(R.id.txtOffName);
        TextView txtOffPin = (TextView) findViewById(R.id.txtOffPin);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtTime = (TextView) findViewById(R.id.txtTime);
        txtVehicleReg = (TextView) findViewById(R.id.ansVehicleReg);
        txtLocation = (TextView) findViewById(R.id.ansLocation);
        txtChkInOut = (TextView) findViewById(R.id.ansChkInOut);
        txtHandover = (TextView) findViewById(R.id.ansHandover);
        txtMileage = (TextView) findViewById(R.id.ansMileage);
        txtMileageNotes = (TextView) findViewById(R.id.ansMileageNotes);
        txtCleanliness = (TextView) findViewById(R.id.ansCleanliness);
        txtWheelBrace = (TextView) findViewById(R.id.ansWheelBrace);
        txtCarJack = (TextView) findViewById(R.id.ansCarJack);
        txtKeySafe = (TextView) findViewById(R.id.ansKeySafe);
        txtTorch = (TextView) findViewById(R.id.ansTorch);
        txtMobile = (TextView) findViewById(R.id.ansMobile);
        txtVehicleKeys = (TextView) findViewById(R.id.ansVehicleKey);
        txtFuelCard = (TextView) findViewById(R.id.ansFuelCard);
        txtHardHat = (TextView) findViewById(R.id.ansHardHat);
        txtHiJacket = (TextView) findViewById(R.id.ansHiJacket);
        txtAid = (TextView) findViewById(R.id.ansAid);
        txtFireExt = (TextView) findViewById(R.id.ansFireExt);
        txtWheelBraceDetail = (TextView) findViewById(R.id.ansWheelBraceDetail);
        txtCarJackDetail = (TextView) findViewById(R.id.ansCarJackDetail);
        txtKeySafeDetail = (TextView) findViewById(R.id.ansKeySafeDetail);
        txtTorchDetail = (TextView) findViewById(R.id.ansTorchDetail);
        txtMobileDetail = (TextView) findViewById(R.id.ansMobileDetail);
        txtVehicleKeysDetail = (TextView) findViewById(R.id.ansVehicleKeyDetail);
        txtFuelCardDetail = (TextView) findViewById(R.id.ansFuelCardDetail);
        txtHardHatDetail = (TextView) findViewById(R.id.ansHardHatDetail);
        txtHiJacketDetail = (TextView) findViewById(R.id.ansHiJacketDetail);
        txtAidDetail = (TextView) findViewById(R.id.ansAidDetail);
        txtFireExtDetail = (TextView) findViewById(R.id.ansFireExtDetail);
        txtFuelLevel = (TextView) findViewById(R.id.ansFuelLevel);
        txtOilLevel = (TextView) findViewById(R.id.ansOilLevel);
        txtWaterLevel = (TextView) findViewById(R.id.ansRadiator);
        txtWasher = (TextView) findViewById(R.id.ansWasher);
        txtTyrePress = (TextView) findViewById(R.id.ansTyrePress);
        txtInternalLights = (TextView) findViewById(R.id.ansInternalLights);
        txtLights = (TextView) findViewById(R.id.ansLights);
        txtWaterLevelDetail = (TextView) findViewById(R.id.ansRadiatorDetail);
        txtWasherDetail = (TextView) findViewById(R.id.ansWasherDetail);
        txtTyrePressDetail = (TextView) findViewById(R.id.ansTyrePressDetail);
        txtInternalLightsDetail = (TextView) findViewById(R.id.ansInternalLightsDetail);
        imgHandoverSig = (ImageView) findViewById(R.id.imgHandOverSig);
        imgTakeoverSig = (ImageView) findViewById(R.id.imgTakeOver);
        imgRcv = (RecyclerView) findViewById(R.id.imgRcv);
        rcvEmptyView = (TextView) findViewById(R.id.rcvEmptyView);
        // The damage entry is a TextView in this layout and serves only as the tap target that
        // opens showDamageCarDialog.
        TextView imgDamageCar = (TextView) findViewById(R.id.imgDamageCar);

        TextView headerText = (TextView) findViewById(R.id.headerText);
        ImageView headerBack = (ImageView) findViewById(R.id.headerBack);

        headerText.setText(getResources().getString(R.string.vehicleChkForm));

        // Horizontal and not reversed, so attachments scroll left to right in the order they
        // appear in the record.
        LinearLayoutManager llm = new LinearLayoutManager(VehicleChkHistoryActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        imgRcv.setLayoutManager(llm);
        // Built over the still-empty list before dataSet runs; if dataSet ran first, its
        // notifyDataSetChanged call on a record with attachments would hit a null adapter and
        // throw NullPointerException.
        adapter = new FormsImgRcvAdapter(VehicleChkHistoryActivity.this, imgUrlList,
                1);
        imgRcv.setAdapter(adapter);

        dataSet(data);

        txtOffName.setText(offName);
        txtOffPin.setText(offPin);

        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the inherited back handling directly, which by default finishes this
                // screen and returns to the caller.
                VehicleChkHistoryActivity.super.onBackPressed();
            }
        });

        imgDamageCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDamageCarDialog();
            }
        });
    }

    /**
     * Every getString call runs before any view is touched, so one missing key throws
     * JSONException and leaves the whole screen unfilled. On Android, getString turns a JSON null
     * into the text "null", which is why the item checks below compare against that word rather
     * than relying on a Java null.
     */
    private void dataSet(String data) {
        if (data != null) {
            try {
                JSONObject object = new JSONObject(data);

                String vehicleReg = object.getString(Constant.VC_VEHICLE_REG);
                String location = object.getString(Constant.VC_LOCATION);
                String checkInOut = object.getString(Constant.VC_CHECK_IN_OUT);
                String name = object.getString(Constant.VC_HANDOVER_NAME);
                String mileage = object.getString(Constant.VC_MILEAGE);
                String mileageNotes = object.getString(Constant.VC_MILEAGE_NOTES);
                String cleanliness = object.getString(Constant.VC_CLEANLINESS);
                String wheelBrace = object.getString(Constant.VC_WHEEL_BRACE);
                String carJack = object.getString(Constant.VC_CAR_JACK);
                String keySafe = object.getString(Constant.VC_KEY_SAFE);
                String torch = object.getString(Constant.VC_TORCH);
                String mobile = object.getString(Constant.VC_MOBILE);
                String vehicleKeys = object.getString(Constant.VC_VEHICLE_KEYS);
                String fuelCard = object.getString(Constant.VC_FUEL_CARD);
                String hat = object.getString(Constant.VC_HAT);
                String jacket = object.getString(Constant.VC_JACKET);
                String aid = object.getString(Constant.VC_AID);
                String fireExt = object.getString(Constant.VC_FIRE_EXT);
                String fuelLevel = object.getString(Constant.VC_FUEL_LEVEL);
                String oilLevel = object.getString(Constant.VC_OIL_LEVEL);
                String radiator = object.getString(Constant.VC_RADIATOR);
                String washer = object.getString(Constant.VC_WASHER);
                String tyre = object.getString(Constant.VC_TYRE);
                String internalLights = object.getString(Constant.VC_INTERNAL_LIGHTS);
                String lights = object.getString(Constant.VC_LIGHTS);
                String dateTime = object.getString("date_time");
                String imgNames = object.getString("attachments");
                String handoverSig = object.getString("signature");
                String takeoverSig = object.getString("signature_take");
                String damageCar = object.getString("damage_attachment");

                // Both signature URLs share one base and are loaded straight into their image
                // views below; the damage URL goes into a field because it is used only when the
                // dialog opens.
                String handoverSigUrl = signatureBaseUrl + handoverSig;
                String takeoverSigUrl = signatureBaseUrl + takeoverSig;
                damageCarUrl = imageBaseUrl + damageCar;

                // Splits the single "yyyy-MM-dd HH:mm:ss" timestamp into a day/month/year part and
                // an hour:minute part; seconds are dropped.
                String date = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss",
                        "dd/MM/yyyy", dateTime);
                String time = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss",
                        "HH:mm", dateTime);

                // Splitting an empty string still yields one empty element, so the check below is
                // what stops the bare base URL from being added as an image. A value like "a.jpg,
                // b.jpg" gives "a.jpg" and " b.jpg".
                String[] imgName = imgNames.split(",");

                if (!imgNames.equalsIgnoreCase("")) {
                    for (String s : imgName) {
                        String imgUrl = imageBaseUrl + s;
                        // Removes spaces after joining, which clears the leading space left by the
                        // comma split but also strips any space inside the base URL or the file
                        // name.
                        imgUrl = imgUrl.replace(" ", "");
                        imgUrlList.add(imgUrl);
                        // Once any URL is added, the list replaces the empty-state text; these
                        // calls repeat on each pass of the loop, and the last pass leaves the
                        // final state.
                        rcvEmptyView.setVisibility(View.GONE);
                        imgRcv.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty "attachments" value shows the empty-state text instead of the list.
                    rcvEmptyView.setVisibility(View.VISIBLE);
                    imgRcv.setVisibility(View.GONE);
                }

                txtDate.setText(date);
                txtTime.setText(time);
                txtVehicleReg.setText(vehicleReg);
                txtLocation.setText(location);

                // Only "1", compared case-insensitively, reads as Check In; any other value,
                // including "null", shows Check Out.
                if (checkInOut != null) {
                    if (checkInOut.equalsIgnoreCase("1")) {
                        txtChkInOut.setText("Check In");
                    } else {
                        txtChkInOut.setText("Check Out");
                    }
                }

                txtHandover.setText(name);
                txtMileage.setText(mileage);
                txtMileageNotes.setText(mileageNotes);

                // "1" maps to Bad and "2" to Good; every other value, including "null" or an empty
                // string, falls through to Fair.
                if (cleanliness != null) {
                    if (cleanliness.equalsIgnoreCase("1")) {
                        txtCleanliness.setText("Bad");
                    } else if (cleanliness.equalsIgnoreCase("2")) {
                        txtCleanliness.setText("Good");
                    } else {
                        txtCleanliness.setText("Fair");
                    }
                }

                // Any text other than "null" (any letter case) marks the item "No" and shows that
                // text in the detail view; "null" marks it "Yes" and hides the detail. An empty
                // string counts as text, so it shows "No" with a blank detail. This and the next
                // ten blocks apply the same rule to each kit item.
                if (wheelBrace != null && !wheelBrace.equalsIgnoreCase("null")) {
                    txtWheelBrace.setText("No");
                    txtWheelBraceDetail.setVisibility(View.VISIBLE);
                    txtWheelBraceDetail.setText(wheelBrace);
                } else {
                    txtWheelBrace.setText("Yes");
                    txtWheelBraceDetail.setVisibility(View.GONE);
                }

                if (carJack != null && !carJack.equalsIgnoreCase("null")) {
                    txtCarJack.setText("No");
                    txtCarJackDetail.setVisibility(View.VISIBLE);
                    txtCarJackDetail.setText(carJack);
                } else {
                    txtCarJack.setText("Yes");
                    txtCarJackDetail.setVisibility(View.GONE);
                }

                if (keySafe != null && !keySafe.equalsIgnoreCase("null")) {
                    txtKeySafe.setText("No");
                    txtKeySafeDetail.setVisibility(View.VISIBLE);
                    txtKeySafeDetail.setText(keySafe);
                } else {
                    txtKeySafe.setText("Yes");
                    txtKeySafeDetail.setVisibility(View.GONE);
                }

                if (torch != null && !torch.equalsIgnoreCase("null")) {
                    txtTorch.setText("No");
                    txtTorchDetail.setVisibility(View.VISIBLE);
                    txtTorchDetail.setText(torch);
                } else {
                    txtTorch.setText("Yes");
                    txtTorchDetail.setVisibility(View.GONE);
                }

                if (mobile != null && !mobile.equalsIgnoreCase("null")) {
                    txtMobile.setText("No");
                    txtMobileDetail.setVisibility(View.VISIBLE);
                    txtMobileDetail.setText(mobile);
                } else {
                    txtMobile.setText("Yes");
                    txtMobileDetail.setVisibility(View.GONE);
                }

                if (vehicleKeys != null && !vehicleKeys.equalsIgnoreCase("null")) {
                    txtVehicleKeys.setText("No");
                    txtVehicleKeysDetail.setVisibility(View.VISIBLE);
                    txtVehicleKeysDetail.setText(vehicleKeys);
                } else {
                    txtVehicleKeys.setText("Yes");
                    txtVehicleKeysDetail.setVisibility(View.GONE);
                }

                if (fuelCard != null && !fuelCard.equalsIgnoreCase("null")) {
                    txtFuelCard.setText("No");
                    txtFuelCardDetail.setVisibility(View.VISIBLE);
                    txtFuelCardDetail.setText(fuelCard);
                } else {
                    txtFuelCard.setText("Yes");
                    txtFuelCardDetail.setVisibility(View.GONE);
                }

                if (hat != null && !hat.equalsIgnoreCase("null")) {
                    txtHardHat.setText("No");
                    txtHardHatDetail.setVisibility(View.VISIBLE);
                    txtHardHatDetail.setText(hat);
                } else {
                    txtHardHat.setText("Yes");
                    txtHardHatDetail.setVisibility(View.GONE);
                }

                if (jacket != null && !jacket.equalsIgnoreCase("null")) {
                    txtHiJacket.setText("No");
                    txtHiJacketDetail.setVisibility(View.VISIBLE);
                    txtHiJacketDetail.setText(jacket);
                } else {
                    txtHiJacket.setText("Yes");
                    txtHiJacketDetail.setVisibility(View.GONE);
                }

                if (aid != null && !aid.equalsIgnoreCase("null")) {
                    txtAid.setText("No");
                    txtAidDetail.setVisibility(View.VISIBLE);
                    txtAidDetail.setText(aid);
                } else {
                    txtAid.setText("Yes");
                    txtAidDetail.setVisibility(View.GONE);
                }

                if (fireExt != null && !fireExt.equalsIgnoreCase("null")) {
                    txtFireExt.setText("No");
                    txtFireExtDetail.setVisibility(View.VISIBLE);
                    txtFireExtDetail.setText(fireExt);
                } else {
                    txtFireExt.setText("Yes");
                    txtFireExtDetail.setVisibility(View.GONE);
                }

                // Fuel and oil are shown as stored with no mapping, so a JSON null appears as the
                // word "null".
                txtFuelLevel.setText(fuelLevel);
                txtOilLevel.setText(oilLevel);

                // Same presence rule as the kit items but worded "Need More" or "Okay"; this and
                // the next three blocks cover radiator, washer, tyre pressure and internal lights.
                if (radiator != null && !radiator.equalsIgnoreCase("null")) {
                    txtWaterLevel.setText("Need More");
                    txtWaterLevelDetail.setVisibility(View.VISIBLE);
                    txtWaterLevelDetail.setText(radiator);
                } else {
                    txtWaterLevel.setText("Okay");
                    txtWaterLevelDetail.setVisibility(View.GONE);
                }

                if (washer != null && !washer.equalsIgnoreCase("null")) {
                    txtWasher.setText("Need More");
                    txtWasherDetail.setVisibility(View.VISIBLE);
                    txtWasherDetail.setText(washer);
                } else {
                    txtWasher.setText("Okay");
                    txtWasherDetail.setVisibility(View.GONE);
                }

                if (tyre != null && !tyre.equalsIgnoreCase("null")) {
                    txtTyrePress.setText("Need More");
                    txtTyrePressDetail.setVisibility(View.VISIBLE);
                    txtTyrePressDetail.setText(tyre);
                } else {
                    txtTyrePress.setText("Okay");
                    txtTyrePressDetail.setVisibility(View.GONE);
                }

                if (internalLights != null && !internalLights.equalsIgnoreCase("null")) {
                    txtInternalLights.setText("Need More");
                    txtInternalLightsDetail.setVisibility(View.VISIBLE);
                    txtInternalLightsDetail.setText(internalLights);
                } else {
                    txtInternalLights.setText("Okay");
                    txtInternalLightsDetail.setVisibility(View.GONE);
                }

                // Shown as stored, like fuel and oil, with no presence check.
                txtLights.setText(lights);

                // Glide loads asynchronously and is scoped to this activity, so the signatures may
                // appear after the text fields and requests stop when the screen is destroyed.
                Glide.with(this).load(handoverSigUrl).into(imgHandoverSig);
                Glide.with(this).load(takeoverSigUrl).into(imgTakeoverSig);

            } catch (JSONException e) {
                // The error is only printed; the user sees whichever views were set before the
                // exception, which for a missing key means none.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a theme-colored image dialog for the damage photo stored by dataSet; if dataSet never
     * reached that point, damageCarUrl is still null and Glide receives a null model.
     */
    public void showDamageCarDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(VehicleChkHistoryActivity.this,
                R.style.dialogAnimation);
        final AlertDialog alertDialog = builder.create();
        // A window feature must be requested before the dialog's content is installed, which
        // happens when it is first shown, so this call has to stay before show().
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background removes the default dialog frame, leaving only what the
        // inflated layout draws itself.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with a null root, so the root view's layout params from the XML are not applied
        // here; the dialog places the view through setView.
        View dialogView = getLayoutInflater().inflate(R.layout.image_dialog, null);
        alertDialog.setView(dialogView);
        Button btn = (Button) dialogView.findViewById(R.id.btnOk);
        ImageView img = (ImageView) dialogView.findViewById(R.id.image);
        TextView line = (TextView) dialogView.findViewById(R.id.line);

        // The divider line and the OK button both take the current theme color, matching the
        // header colored in onCreate.
        line.setBackgroundColor(Color.parseColor(Utils.getThemeColor(this)));
        // The bottom_rounded drawable is recolored with the parsed theme color and used as the
        // button background.
        btn.setBackground(Utils.changeDrawableColor(this, R.drawable.bottom_rounded,
                Color.parseColor(Utils.getThemeColor(this))));

        Glide.with(this).load(damageCarUrl).into(img);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Not cancelable, so back presses and touches outside are ignored and the OK button's
        // dismiss call is the only way to close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
