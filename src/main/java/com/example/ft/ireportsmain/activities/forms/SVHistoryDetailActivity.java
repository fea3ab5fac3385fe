/*
 * Shows one submitted site visit report, given as a JSON string in the launching Intent's "data"
 * extra, with a signature base URL and an image base URL read from the "sig" and "image" extras.
 * onCreate applies the theme colour to the binding and the status bar, looks up every view, loads
 * two asset fonts and then hands the JSON to dataSet. dataSet parses the JSON, fills the text
 * views, turns the completion flag into Yes or No and loads both signature images with Glide. The
 * header back button is the one click this activity handles, and it returns to the previous
 * screen.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.ActivitySvhistoryDetailBinding;
import com.example.ft.ireportsmain.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SVHistoryDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private Typeface fontRegular;
    /**
     * Prefix that dataSet joins directly to each signature file name from the JSON to build the
     * URLs Glide loads.
     */
    private String signatureBaseUrl;
    private String imageBaseUrl;

    TextView txtSinNo, txtSiteName, txtDate, txtTime, txtUniform, txtPPE, txtOfficerH_S, txtComment, txtSiteMgrName, txtCompleteDOB;
    LinearLayout siteNameContainer;
    ImageView imgOffSig, imgSiteMgrSig;

    private ActivitySvhistoryDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and passes the theme colour string to
        // the layout's color variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_svhistory_detail);
        binding.setColor(Utils.getThemeColor(this));
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar;
        // Color.parseColor throws IllegalArgumentException if the theme string is not a colour it
        // understands.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        // getStringExtra returns null when the extra is absent, and dataSet then leaves every view
        // as the layout defines it.
        String data = getIntent().getStringExtra("data");
        signatureBaseUrl = getIntent().getStringExtra("sig");
        imageBaseUrl = getIntent().getStringExtra("image");


        TextView title = findViewById(R.id.headerText);
        ImageView imgBack = findViewById(R.id.headerBack);

        txtSinNo = findViewById(R.id.txtSinNo);
        txtSiteName = findViewById(R.id.txtSiteName);
        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        txtUniform = findViewById(R.id.ansUniform);
        txtPPE = findViewById(R.id.ansPPE);
        txtOfficerH_S = findViewById(R.id.ansOfficerH_S);
        txtSiteMgrName = findViewById(R.id.ansSiteMgrName);
        txtComment = findViewById(R.id.ansComment);
        txtCompleteDOB = findViewById(R.id.ansCompletedDOB);

        imgOffSig = findViewById(R.id.imgOffSig);
        imgSiteMgrSig = findViewById(R.id.imgSiteMgrSig);

        siteNameContainer = findViewById(R.id.siteNameContainer);
        Typeface fontLight = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        // Stored in a field rather than a local because dataSet reads it after onCreate has set
        // it.
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");



        title.setText(getResources().getString(R.string.siteVisitReport));
        title.setTypeface(fontLight);

        // Must run after the view lookups and the fontRegular assignment above, since dataSet
        // writes into those views and applies that font.
        dataSet(data);


        // The full raw JSON goes to standard output, which Android sends to logcat.
        System.out.println("Site Visit Data: " + data);


        imgBack.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        // Only the header back view has this listener, so no other id reaches this switch.
        switch (v.getId()) {
            case R.id.headerBack:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Every key is read with getString before any view changes, so a missing key throws
     * JSONException before anything is written and the screen keeps its layout defaults; a JSON
     * null arrives as the text "null".
     */
    private void dataSet(String data) {
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);

                String site_name = jsonObject.getString("site_name");
                String s_id = jsonObject.getString("s_id");
                String date_time = jsonObject.getString("submit_date");
                String uniform = jsonObject.getString("uniform");
                String PPE = jsonObject.getString("PPE");
                String officers_H_S = jsonObject.getString("officers_HS");
                String site_manager_name = jsonObject.getString("site_manager_name");
                String comment = jsonObject.getString("comments");
                String completed_DOB = jsonObject.getString("completed_DOB");
                // The shown date and time come from the "date_time" key, which is held in
                // submit_date, while the "submit_date" key is read into date_time.
                String submit_date = jsonObject.getString("date_time");
                String sig = jsonObject.getString("signature");
                String manager_sig = jsonObject.getString("manager_signature");

                // Only a value that parses to 1 gives "Yes": "1" gives Yes, "0" gives No, and
                // "null" or "abc" throws NumberFormatException, which is logged and leaves "No".
                String type = "No";
                try {
                    if (Integer.parseInt(completed_DOB) == 1) {
                        type = "Yes";
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Hides the site name row when the key holds a JSON null, which getString returns
                // as "null", or an empty string; the comparison ignores case.
                if (site_name == null || site_name.equalsIgnoreCase("null") || site_name.equalsIgnoreCase("")) {
                    siteNameContainer.setVisibility(View.GONE);
                }


                // Plain concatenation with no separator: a base ending in "/" plus "a.png" gives
                // that base followed by "a.png", and a missing "sig" extra gives a URL that starts
                // with "null".
                String sig_url = signatureBaseUrl + sig;
                String manager_sig_url = signatureBaseUrl + manager_sig;

                String date_format = "yyyy-MM-dd HH:mm:ss";
                String req_date_format = "dd/MM/yyyy";
                // The same stored timestamp is reformatted twice, so a value in year-month-day
                // hours:minutes:seconds form yields day/month/year for the date view and
                // hours:minutes for the time view.
                String date = Utils.changeDateFormate(date_format, req_date_format, submit_date);
                String time = Utils.changeDateFormate(date_format, "HH:mm", submit_date);

                txtSinNo.setText(s_id);
                txtSiteName.setText(site_name);
                txtDate.setText(date);
                txtTime.setText(time);
                txtUniform.setText(uniform);
                txtPPE.setText(PPE);
                txtOfficerH_S.setText(officers_H_S);
                txtComment.setText(comment);
                txtSiteMgrName.setText(site_manager_name);
                txtCompleteDOB.setText(type);


                // Glide ties each request to this activity's lifecycle and loads the image
                // asynchronously into the view.
                Glide.with(this).load(sig_url).into(imgOffSig);
                Glide.with(this).load(manager_sig_url).into(imgSiteMgrSig);

                //setting typeface for the views
                txtSinNo.setTypeface(fontRegular);
                txtSiteName.setTypeface(fontRegular);
                txtDate.setTypeface(fontRegular);
                txtTime.setTypeface(fontRegular);
                txtUniform.setTypeface(fontRegular);
                txtPPE.setTypeface(fontRegular);
                txtOfficerH_S.setTypeface(fontRegular);
                txtComment.setTypeface(fontRegular);
                txtSiteMgrName.setTypeface(fontRegular);
                txtCompleteDOB.setTypeface(fontRegular);

            } catch (JSONException e) {
                // Reached only before any view has been updated, so a parse failure leaves the
                // screen blank apart from the title.
                e.printStackTrace();
            }
        }
    }
}
