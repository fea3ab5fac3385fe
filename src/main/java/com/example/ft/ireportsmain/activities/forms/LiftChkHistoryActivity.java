/*
 * Shows one submitted lift check as a read-only page. onCreate themes the layout, reads a JSON
 * record and two base URLs from the launching Intent, binds the views and then passes the JSON to
 * dataSet. dataSet turns numeric answer codes into labels, fills the text views and loads the
 * signature image. The header back arrow is the only click handled.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.ActivityLiftChkHistoryBinding;
import com.example.ft.ireportsmain.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class LiftChkHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLiftChkHistoryBinding binding;

    /**
     * Bound once in onCreate and filled only by dataSet; they stay empty if the record is null or
     * unreadable.
     */
    private TextView txtSinNo, txtSiteName, txtDate, txtLiftType,
    txtArrival, txtEmAlarm, txtLightServicable, txtIntercom,
    txtComment, txtTime;
    ImageView imgSignature;


    /**
     * Prefix put before the record's signature value to build the image URL; it is read from the
     * Intent before dataSet runs, so it is set by the time the URL is built.
     */
    private String signatureBaseUrl;
    private String imageBaseUrl;
    private Typeface fontRegular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lift_chk_history);
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        // The record arrives as a JSON string under "data"; when it is absent, dataSet does
        // nothing and the page shows only its header.
        String data = getIntent().getStringExtra("data");
        signatureBaseUrl = getIntent().getStringExtra("sig");
        imageBaseUrl = getIntent().getStringExtra("image");

        TextView headerText;
        ImageView headerBack;

        headerText = findViewById(R.id.headerText);
        headerBack = findViewById(R.id.headerBack);

        txtSinNo = findViewById(R.id.txtSinNo);
        txtSiteName = findViewById(R.id.txtSiteName);
        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        txtLiftType = findViewById(R.id.ansLiftType);
        txtArrival = findViewById(R.id.ansArrival);
        txtEmAlarm = findViewById(R.id.ansEmAlarm);
        txtLightServicable = findViewById(R.id.ansLightServiceable);
        txtIntercom = findViewById(R.id.ansIntercom);
        txtComment = findViewById(R.id.ansComment);

        imgSignature = findViewById(R.id.imgSignature);


        Typeface fontLight = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");
        headerText.setText(getResources().getString(R.string.liftChk));
        headerText.setTypeface(fontLight);

        // Must come after every findViewById above, because dataSet writes straight into these
        // fields.
        dataSet(data);

        headerBack.setOnClickListener(this);
    }

    private void dataSet(String data) {
        if (data != null) {
            try {
                // Every key is read with getString before any view is touched, so one missing key
                // throws at once and leaves every field blank rather than half filled.
                JSONObject object = new JSONObject(data);
                String siteName = object.getString("site_name");
                String sinNo = object.getString("s_id");
                object.getString("submit_date");
                String liftType = object.getString("type");
                String arrival = object.getString("arrival");
                String emAlarm = object.getString("alarm");
                String serviceLights = object.getString("lights");
                String intercom = object.getString("intercom");
                String comment = object.getString("comments");
                String dateTime = object.getString("date_time");
                String signature = object.getString("signature");

                // Plain concatenation, so the base URL must already end where the stored signature
                // name begins.
                String signatureUrl = signatureBaseUrl+signature;

                // Codes 1 and 2 become Passenger and Goods; any other number is shown as the raw
                // code string.
                if (Integer.parseInt(liftType) == 1){
                    liftType = "Passenger";
                }else if (Integer.parseInt(liftType) == 2){
                    liftType = "Goods";
                }
                // Alarm has three outcomes: 1 is Yes, 2 is No, and every other code, such as 0, is
                // shown as NA.
                if (Integer.parseInt(emAlarm) == 1){
                    emAlarm = "Yes";
                }else if (Integer.parseInt(emAlarm) == 2){
                    emAlarm = "No";
                }else emAlarm = "NA";

                // Unlike the alarm, these answers are two-way: only 1 means Yes, and any other
                // code reads as No.
                if (Integer.parseInt(arrival) == 1){
                    arrival = "Yes";
                }else arrival = "No";

                if (Integer.parseInt(serviceLights) == 1){
                    serviceLights = "Yes";
                }else serviceLights = "No";

                if (Integer.parseInt(intercom) == 1){
                    intercom = "Yes";
                }else intercom = "No";

                // The one stored timestamp is split into two views: a value like "… 14:30:00"
                // gives the time "14:30", and the date part is reordered to day/month/year.
                String date = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", dateTime);
                String time = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", dateTime);

                txtSinNo.setText(sinNo);
                txtSiteName.setText(siteName);
                txtDate.setText(date);
                txtTime.setText(time);
                txtLiftType.setText(liftType);
                txtArrival.setText(arrival);
                txtEmAlarm.setText(emAlarm);
                txtLightServicable.setText(serviceLights);
                txtIntercom.setText(intercom);
                txtComment.setText(comment);

                // Loads the signature asynchronously and tied to this activity's lifecycle, so the
                // text appears before the image.
                Glide.with(this)
                        .load(signatureUrl)
                        .into(imgSignature);

                txtSinNo.setTypeface(fontRegular);
                txtSiteName.setTypeface(fontRegular);
                txtDate.setTypeface(fontRegular);
                txtTime.setTypeface(fontRegular);
                txtLiftType.setTypeface(fontRegular);
                txtArrival.setTypeface(fontRegular);
                txtEmAlarm.setTypeface(fontRegular);
                txtLightServicable.setTypeface(fontRegular);
                txtIntercom.setTypeface(fontRegular);
                txtComment.setTypeface(fontRegular);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only headerBack is registered with this listener, so that is the only case.
        switch (v.getId()) {
            case R.id.headerBack:
                super.onBackPressed();
                break;
        }
    }


}
