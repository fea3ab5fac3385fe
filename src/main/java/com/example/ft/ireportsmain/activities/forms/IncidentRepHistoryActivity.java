/*
 * Shows one submitted incident report, read as a JSON string from the "data" intent extra, without
 * any network call of its own. onCreate binds every view, loads two Roboto fonts from assets and
 * sets up a horizontal image list backed by imgUrlList, and only then hands the JSON to dataSet.
 * dataSet turns numeric flags into Yes/No and the priority code into High/Medium/Low, reformats
 * timestamps, and fills the answer views. It also builds image URLs from the "image" base extra
 * and loads the signature from the "sig" base extra with Glide. The header back arrow is the only
 * click handled.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.FormsImgRcvAdapter;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IncidentRepHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * dataSet fills each answer view once; rcvEmptyView is the placeholder shown instead of imgRcv
     * when the report has no images.
     */
    TextView txtSinNo, txtSiteName, txtDate, txtTime, txtReasonOfAttendance, txtPoliceAttendance, txtSysReset,
            txtForcedEntry, txtNoOfInductors, txtApparentReason, txtTeamArrivalTime, txtEnggReq, txtNoOfPolice,
            txtPoliceArrivalTime, txtResponseOffName, txtOldSealNo, txtNewSealNo, txtPeriority, txtComment, rcvEmptyView;
    LinearLayout siteNameContainer;
    ImageView imgSignature;

    /**
     * Base URLs from the "sig" and "image" extras. File names from the report are appended to them
     * as they are, so each base must already end with whatever separator the names need.
     */
    private String imageBaseUrl, signatureBaseUrl;
    /**
     * Kept as a field because dataSet applies it to every answer view after onCreate has loaded
     * it.
     */
    private Typeface fontRegular;
    /**
     * Holds the image URLs for the adapter; only dataSet adds to it, by appending.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    private FormsImgRcvAdapter adapter;
    RecyclerView imgRcv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_rep_history);

        String IncdRep = getIntent().getStringExtra("data");
        signatureBaseUrl = getIntent().getStringExtra("sig");
        imageBaseUrl = getIntent().getStringExtra("image");

        TextView txtHeader = findViewById(R.id.headerText);
        ImageView imgBack = findViewById(R.id.headerBack);

        txtSinNo = findViewById(R.id.txtSinNo);
        txtSiteName = findViewById(R.id.txtSiteName);
        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        txtReasonOfAttendance = findViewById(R.id.ansResonOfAttendance);
        txtForcedEntry = findViewById(R.id.ansForceEntry);
        txtNoOfInductors = findViewById(R.id.ansNoOfIntruders);
        txtApparentReason = findViewById(R.id.ansApparentReason);
        txtTeamArrivalTime = findViewById(R.id.ansTeamArrivalTime);
        txtEnggReq = findViewById(R.id.ansEnggRequire);
        txtPoliceAttendance = findViewById(R.id.ansPoliceAttendance);
        txtNoOfPolice = findViewById(R.id.ansNoOfPoliceOff);
        txtPoliceArrivalTime = findViewById(R.id.ansPoliceArrivalTime);
        txtResponseOffName = findViewById(R.id.ansResponseOffName);
        txtSysReset = findViewById(R.id.ansSystemReset);
        txtOldSealNo = findViewById(R.id.ansOldSealNo);
        txtNewSealNo = findViewById(R.id.ansNewSealNo);
        txtPeriority = findViewById(R.id.ansIncidentPriority);
        txtComment = findViewById(R.id.ansComment);
        imgSignature = findViewById(R.id.imgSignature);
        imgRcv = findViewById(R.id.imgRcv);
        rcvEmptyView = findViewById(R.id.rcvEmptyView);

        // fontThin is used only for the header title, so it stays local.
        Typeface fontThin = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");

        txtHeader.setText(getResources().getString(R.string.incidentReport));
        txtHeader.setTypeface(fontThin);

        // Images scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        imgRcv.setLayoutManager(layoutManager);
        // The adapter must exist before dataSet runs, because dataSet appends to imgUrlList and
        // calls adapter.notifyDataSetChanged; running dataSet first would hit a null adapter.
        adapter = new FormsImgRcvAdapter(this, imgUrlList, 1);
        imgRcv.setAdapter(adapter);

        dataSet(IncdRep);

        imgBack.setOnClickListener(this);
    }

    /**
     * dataSet()- To set data as selected item
     */
    private void dataSet(String data){
        if (data != null) {
            try {
                // Every key is read with getString, so one missing key throws JSONException and
                // leaves every view below unset, including the image list and the signature.
                JSONObject obj = new JSONObject(data);
                String siteName = obj.getString("site_name");
                String sId = obj.getString("s_id");
                String date = obj.getString("submit_date");
                String ROA = obj.getString("reason_of_attendance");
                String FE = obj.getString("forced_entry");
                String NOInductors = obj.getString("number_of_intruders");
                String AppReason = obj.getString("apparent_reason");
                String TAT = obj.getString("responce_team_arrival_time");
                String ER = obj.getString("engineering_required");
                String POLATTENTN = obj.getString("police_attendance");
                String NOPol = obj.getString("number_of_police_officers");
                String POLAT = obj.getString("police_arrival_time");
                String ResOffName = obj.getString("responce_officer_name");
                String SysReset = obj.getString("system_reset");
                String OldSealNo = obj.getString("old_seal_number");
                String NewSealNo = obj.getString("new_seal_number");
                String comments = obj.getString("comments");
                String incidentPriority = obj.getString("incident_priority");
                String dateTime = obj.getString("date_time");
                String imageName = obj.getString("image");
                String signatureUrl = obj.getString("signature_image");

                String sign = signatureBaseUrl + signatureUrl;

                // A value such as "a.jpg,b.jpg" splits into two names, each prefixed with
                // imageBaseUrl. An empty string splits into a single empty name, which the check
                // below keeps out of the list.
                String[] images = imageName.split(",");

                if(!imageName.equalsIgnoreCase("")) {
                    for (String image : images) {
                        String imageUrl = imageBaseUrl + image;

                        imgUrlList.add(imageUrl);

                        // Repeating these on each pass gives the same result: once any image is
                        // added, the list is shown and the placeholder is hidden.
                        rcvEmptyView.setVisibility(View.GONE);
                        imgRcv.setVisibility(View.VISIBLE);

                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // With no image names, the placeholder takes the list's place.
                    rcvEmptyView.setVisibility(View.VISIBLE);
                    imgRcv.setVisibility(View.GONE);
                }

                // Each flag is compared only with 1: "1" shows Yes, and "0" or any other number
                // shows No.
                String frcEntry = Integer.parseInt(FE) == 1 ? "Yes" : "No";
                String enggReq = Integer.parseInt(ER) == 1 ? "Yes" : "No";
                String police = Integer.parseInt(POLATTENTN) == 1 ? "Yes" : "No";
                String sysRes = Integer.parseInt(SysReset) == 1 ? "Yes" : "No";
                // Priority code 1 maps to High, 2 maps to Medium, and anything else, such as 3 or
                // 0, maps to Low; the code is parsed again for the second comparison.
                String priority = Integer.parseInt(incidentPriority) == 1 ? "High" :
                        Integer.parseInt(incidentPriority) == 2 ? "Medium" : "Low";

                // The date appears here as dd/MM/yyyy, with slashes, and the time as HH:mm, both
                // taken from the same timestamp.
                String dt = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", dateTime);
                String tm = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", dateTime);
                // Arrival times are also full timestamps, but only their HH:mm part is shown.
                String tat = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", TAT);
                String polat = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", POLAT);

                txtSinNo.setText(sId);
                txtSiteName.setText(siteName);
                txtDate.setText(dt);
                txtTime.setText(tm);
                txtReasonOfAttendance.setText(ROA);
                txtForcedEntry.setText(frcEntry);
                txtNoOfInductors.setText(NOInductors);
                txtApparentReason.setText(AppReason);
                txtTeamArrivalTime.setText(tat);
                txtEnggReq.setText(enggReq);
                txtPoliceAttendance.setText(police);
                txtNoOfPolice.setText(NOPol);
                txtPoliceArrivalTime.setText(polat);
                txtResponseOffName.setText(ResOffName);
                txtSysReset.setText(sysRes);
                txtOldSealNo.setText(OldSealNo);
                txtNewSealNo.setText(NewSealNo);
                txtComment.setText(comments);
                txtPeriority.setText(priority);

                // The regular font goes on each answer view after its text is set, while the
                // header keeps the light font.
                txtSinNo.setTypeface(fontRegular);
                txtSiteName.setTypeface(fontRegular);
                txtDate.setTypeface(fontRegular);
                txtTime.setTypeface(fontRegular);
                txtReasonOfAttendance.setTypeface(fontRegular);
                txtForcedEntry.setTypeface(fontRegular);
                txtNoOfInductors.setTypeface(fontRegular);
                txtApparentReason.setTypeface(fontRegular);
                txtTeamArrivalTime.setTypeface(fontRegular);
                txtEnggReq.setTypeface(fontRegular);
                txtPoliceAttendance.setTypeface(fontRegular);
                txtNoOfPolice.setTypeface(fontRegular);
                txtPoliceArrivalTime.setTypeface(fontRegular);
                txtResponseOffName.setTypeface(fontRegular);
                txtSysReset.setTypeface(fontRegular);
                txtOldSealNo.setTypeface(fontRegular);
                txtNewSealNo.setTypeface(fontRegular);
                txtComment.setTypeface(fontRegular);
                txtPeriority.setTypeface(fontRegular);

                // Glide loads the signature in the background and ties the request to this
                // activity, so the image may appear after dataSet returns.
                Glide.with(this).load(sign).into(imgSignature);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The back arrow is the only view registered with this listener.
        if (view.getId() == R.id.headerBack) {
            super.onBackPressed();
        }
    }
}
