/*
 * Shows the details of one submitted routine patrol record, which arrives as a JSON string in the
 * intent extra "data". onCreate applies the theme colour, reads the JSON and two base URLs (one
 * for the signature, one for photos), and looks up every view. It then sets up a horizontal photo
 * list backed by imgUrlList and hands the JSON to dataSet. dataSet turns each numeric flag into
 * Yes or No, splits the timestamp into a date and a time, and prefixes file names with the base
 * URLs. It also loads the signature image with Glide. The header back arrow is the only click this
 * screen handles.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.FormsImgRcvAdapter;
import com.example.ft.ireportsmain.databinding.ActivityFormsHistoryDetailBinding;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RPHistoryDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Answer views that dataSet fills; rcvEmptyView is shown in place of imgRcv when the record
     * has no photos.
     */
    TextView txtSinNo, txtSiteName, txtDate, txtTime, txtSiteKey, txtCameras, txtFireExt,
            txtDoor, txtEnhance, txtParking, txtAlarm, txtAccess, txtPouch, txtSticker, txtVariance,
            txtLight, txtComment, rcvEmptyView;
    ImageView imgSignature;
    LinearLayout siteNameContainer;
    RecyclerView imgRcv;

    /**
     * The adapter is built with this same list instance, so dataSet only appends to it and calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    private FormsImgRcvAdapter adapter;
    /**
     * Taken from the intent extras "sig" and "image" and placed in front of each file name from
     * the JSON.
     */
    private String signatureBaseUrl, imageBaseUrl;
    private ActivityFormsHistoryDetailBinding binding;
    /**
     * Kept as a field because dataSet applies it after onCreate returns, while fontLight is used
     * only for the header.
     */
    private Typeface fontRegular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_forms_history_detail);
        // The same theme colour string feeds the binding and the status bar, so it must be in a
        // format Color.parseColor accepts or parseColor throws IllegalArgumentException.
        binding.setColor(Utils.getThemeColor(this));
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        // When "data" is absent, dataSet does nothing and every view keeps its layout default.
        String data = getIntent().getStringExtra("data");
        signatureBaseUrl = getIntent().getStringExtra("sig");
        imageBaseUrl = getIntent().getStringExtra("image");

        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);

        txtSinNo = findViewById(R.id.txtSinNo);
        txtSiteName = findViewById(R.id.txtSiteName);
        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        txtSiteKey = findViewById(R.id.ansSiteKey);
        txtCameras = findViewById(R.id.ansCameras);
        txtFireExt = findViewById(R.id.ansFireExt);
        txtDoor = findViewById(R.id.ansDoorLocks);
        txtEnhance = findViewById(R.id.ansEntranceDoor);
        txtParking = findViewById(R.id.ansParking);
        txtAlarm = findViewById(R.id.ansAlarm);
        txtAccess = findViewById(R.id.ansAccess);
        txtPouch = findViewById(R.id.ansPouch);
        txtSticker = findViewById(R.id.ansSticker);
        txtVariance = findViewById(R.id.ansVariance);
        txtLight = findViewById(R.id.ansLights);
        txtComment = findViewById(R.id.ansComment);
        imgSignature = findViewById(R.id.imgSignature);
        siteNameContainer = findViewById(R.id.siteNameContainer);

        imgRcv = findViewById(R.id.imgRcv);
        rcvEmptyView = findViewById(R.id.rcvEmptyView);

        Typeface fontLight = Typeface.createFromAsset(getAssets(),"fonts/roboto_light.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");

        headerText.setText(getResources().getString(R.string.routinePatrol));
        headerText.setTypeface(fontLight);

        // recycler view img Rcv
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        imgRcv.setLayoutManager(layoutManager);
        // The adapter is created before dataSet runs because dataSet notifies it as it adds image
        // URLs.
        adapter = new FormsImgRcvAdapter(this, imgUrlList, 2);
        imgRcv.setAdapter(adapter);

        dataSet(data);

        headerBack.setOnClickListener(this);
    }

    private void dataSet(String data){
        if (data != null){
            try {
                // Every key below is read with getString, which throws JSONException if the key is
                // missing, so one absent field skips the rest of the method and no text is set.
                JSONObject object = new JSONObject(data);

                String siteName = object.getString("site_name");
                String siteKeyNo = object.getString("s_id");
                // The value is discarded, but the call still makes submit_date a required key.
                object.getString("submit_date");
                String siteKeysFlag = object.getString("site_keys");
                String camerasFlag = object.getString("cameras");
                String fireExtinguisherFlag = object.getString("fire_extinguisher");
                String lightsFlag = object.getString("lights");
                String doorLockFlag = object.getString("door_lock");
                String entranceDoorsFlag = object.getString("entrance_doors");
                String carParkingFlag = object.getString("car_parking");
                String alarmResetFlag = object.getString("alarm_reset");
                String accessIssuesFlag = object.getString("access_issues");
                String declinePouchFlag = object.getString("decline_pouch");
                String stickerCheckFlag = object.getString("sticker_check");
                String comments = object.getString("comments");
                String varianceFlag = object.getString("variance");
                String dateTimeValue = object.getString("date_time");
                String images = object.getString("image");
                String signImg = object.getString("signature");

                // For example, a base URL ending in "/sig/" plus "s1.png" gives ".../sig/s1.png"
                // for Glide to load.
                String signPath = signatureBaseUrl + signImg;
                // For example, "a.jpg,b.jpg" gives two names, each prefixed with imageBaseUrl; an
                // empty string splits into one empty name, so the check below avoids adding a bare
                // base URL.
                String[] imgNames = images.split(",");

                if (!images.equalsIgnoreCase("")) {

                    for (String name : imgNames) {
                        String imgPath = imageBaseUrl + name;
                        imgUrlList.add(imgPath);

                        // The views are toggled and the adapter notified on every pass, which ends
                        // in the same state as doing it once after the loop.
                        rcvEmptyView.setVisibility(View.GONE);
                        imgRcv.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                } else {

                    // Set empty view
                    rcvEmptyView.setVisibility(View.VISIBLE);
                    imgRcv.setVisibility(View.GONE);
                }

                // Each answer starts as No and changes only when its flag parses to exactly 1.
                String keySite = "No";
                String camDetail = "No";
                String fireEx = "No";
                String lightStatus = "No";
                String doorLock = "No";
                String enhanceDoor = "No";
                String parking = "No";
                String alarmReset = "No";
                String accessIssue = "No";
                String pouchStatus = "No";
                String stickerStatus = "No";
                String varience = "No";

                // Each flag must be an integer string: "1" gives Yes, while "0", "2" or any other
                // number leaves No.
                if (Integer.parseInt(siteKeysFlag) == 1) keySite = "Yes";
                if (Integer.parseInt(camerasFlag) == 1) camDetail = "Yes";
                if (Integer.parseInt(fireExtinguisherFlag) == 1) fireEx = "Yes";
                if (Integer.parseInt(lightsFlag) == 1) lightStatus = "Yes";
                if (Integer.parseInt(doorLockFlag) == 1) doorLock = "Yes";
                if (Integer.parseInt(entranceDoorsFlag) == 1) enhanceDoor = "Yes";
                if (Integer.parseInt(carParkingFlag) == 1) parking = "Yes";
                if (Integer.parseInt(alarmResetFlag) == 1) alarmReset = "Yes";
                if (Integer.parseInt(accessIssuesFlag) == 1) accessIssue = "Yes";
                if (Integer.parseInt(declinePouchFlag) == 1) pouchStatus = "Yes";
                if (Integer.parseInt(stickerCheckFlag) == 1) stickerStatus = "Yes";
                if (Integer.parseInt(varianceFlag) == 1) varience = "Yes";

                // A JSON null read with getString comes back as the text "null", so that text and
                // the empty string both hide the site name row. The text is still set further
                // down.
                if (siteName == null || siteName.equalsIgnoreCase("null")
                        || siteName.equalsIgnoreCase("")){
                    siteNameContainer.setVisibility(View.GONE);
                }

                // Both calls parse the same stored timestamp with the pattern yyyy-MM-dd HH:mm:ss:
                // one keeps day/month/year for the date view, the other keeps hour:minute for the
                // time view.
                String dateTime = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss",
                        "dd/MM/yyyy", dateTimeValue);
                String timeFormat = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss",
                        "HH:mm", dateTimeValue);

                // txtSinNo shows the record's s_id value.
                txtSinNo.setText(siteKeyNo);
                txtSiteName.setText(siteName);
                txtDate.setText(dateTime);
                txtTime.setText(timeFormat);
                txtSiteKey.setText(keySite);
                txtCameras.setText(camDetail);
                txtFireExt.setText(fireEx);
                txtDoor.setText(doorLock);
                txtEnhance.setText(enhanceDoor);
                txtParking.setText(parking);
                txtAlarm.setText(alarmReset);
                txtAccess.setText(accessIssue);
                txtPouch.setText(pouchStatus);
                txtSticker.setText(stickerStatus);
                txtVariance.setText(varience);
                txtLight.setText(lightStatus);
                txtComment.setText(comments);

                // Glide fetches the image in the background and binds the request to this
                // activity, so it is dropped if the screen closes first.
                Glide.with(this).load(signPath).into(imgSignature);

                // The regular font is applied after the text is set; this includes txtComment,
                // which holds free text rather than a Yes/No answer.
                txtSinNo.setTypeface(fontRegular);
                txtComment.setTypeface(fontRegular);
                txtSiteName.setTypeface(fontRegular);
                txtDate.setTypeface(fontRegular);
                txtTime.setTypeface(fontRegular);
                txtSiteKey.setTypeface(fontRegular);
                txtCameras.setTypeface(fontRegular);
                txtFireExt.setTypeface(fontRegular);
                txtDoor.setTypeface(fontRegular);
                txtEnhance.setTypeface(fontRegular);
                txtParking.setTypeface(fontRegular);
                txtAlarm.setTypeface(fontRegular);
                txtAccess.setTypeface(fontRegular);
                txtPouch.setTypeface(fontRegular);
                txtSticker.setTypeface(fontRegular);
                txtVariance.setTypeface(fontRegular);
                txtLight.setTypeface(fontRegular);

            } catch (JSONException e) {
                // A JSON error is only logged, so the screen stays open with its default
                // placeholder content rather than closing.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Only headerBack is given this listener, but the id check keeps a future listener from
        // triggering back navigation by mistake.
        if (v.getId() == R.id.headerBack){
           // Uses the standard back behaviour, which finishes this screen and returns to the
           // previous one.
           super.onBackPressed();
        }
    }
}
