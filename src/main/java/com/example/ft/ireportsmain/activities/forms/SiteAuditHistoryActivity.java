/*
 * Shows a submitted site audit as a vertical RecyclerView list built from a JSON string in the
 * launching Intent's "data" extra. onCreate sets the theme colours, creates a
 * SiteAuditHistoryAdapter over the still-empty list field and only then calls dataSet, so dataSet
 * has to tell the adapter once the rows are in. dataSet turns the JSON into 27 SiteAuditForm rows
 * in a fixed order: a first row with the audit's dates, times and names, 25 section rows that each
 * hold a resource label plus a score, comment and action, and a last row with the impression,
 * conversation and total score values. The officer id and site name go to two fixed text views
 * outside the list.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.SiteAuditHistoryAdapter;
import com.example.ft.ireportsmain.databinding.ActivitySiteAuditHistoryBinding;
import com.example.ft.ireportsmain.models.SiteAuditForm;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SiteAuditHistoryActivity extends AppCompatActivity {

    TextView txtSinNo, txtSiteName;
    /**
     * The adapter is built on this same list instance, so rows added here reach the screen after a
     * notify; assigning a new list to this field would leave the adapter showing the old one. The
     * field starts empty for every new activity instance, so a recreated screen does not double
     * the rows.
     */
    ArrayList<SiteAuditForm> list = new ArrayList<>();
    SiteAuditHistoryAdapter adapter;
    RecyclerView recyclerView;

    private ActivitySiteAuditHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and passes the theme colour string to
        // the layout's color variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_site_audit_history);
        binding.setColor(Utils.getThemeColor(this));
        // setStatusBarColor exists only from API 21; Color.parseColor throws
        // IllegalArgumentException if the theme string is not a colour it understands.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        // getStringExtra returns null when the extra is absent, and dataSet then adds no rows, so
        // the list stays empty.
        String data = getIntent().getStringExtra("data");

        TextView title = findViewById(R.id.headerText);
        ImageView imgBack = findViewById(R.id.headerBack);

        recyclerView = findViewById(R.id.recyclerView);
        txtSinNo = findViewById(R.id.txtSinNo);
        txtSiteName = findViewById(R.id.txtSiteName);

        // Vertical and not reversed, so list index 0, the audit detail row, is drawn at the top
        // and the summary row last.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Created before dataSet runs, so the adapter sees an empty list at first and relies on
        // the later notifyDataSetChanged.
        adapter = new SiteAuditHistoryAdapter(this, list);
        recyclerView.setAdapter(adapter);


        title.setText(getResources().getString(R.string.siteAuditReport));


        // Runs after the adapter and the two header text views exist, because dataSet adds to the
        // adapter's list, notifies it and writes into those views.
        dataSet(data);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified super call runs the activity's own back handling from inside the
                // anonymous listener.
                SiteAuditHistoryActivity.super.onBackPressed();
            }
        });


    }

    /**
     * Each value is read with getString, so any missing key throws JSONException at that point;
     * rows added before the failing read stay in the list, while notifyDataSetChanged and the
     * header text at the end are skipped.
     */
    private void dataSet(String data) {

        if (data != null) {
            try {
                // Throws JSONException for text that is not a JSON object, before any row is
                // added.
                JSONObject jsonObject = new JSONObject(data);

                String site_name = jsonObject.getString("site_name");
                // The "s_id" value is the one shown in txtSinNo once every row has been built.
                String officer_name = jsonObject.getString("s_id");
                String date_time = jsonObject.getString("date_time");
                // The remaining keys come from Constant, so the JSON field names for this form are
                // defined there rather than in this method.
                String date_audit = jsonObject.getString(Constant.SA_Date_Audit);
                String time_commenced = jsonObject.getString(Constant.SA_TimeCommenced);
                String time_complete = jsonObject.getString(Constant.SA_TimeCompleted);
                String auditorName = jsonObject.getString(Constant.SA_AUDITOR_NAME);
                String accountName = jsonObject.getString(Constant.SA_ACCOUNT_NAME);
                String manage_name = jsonObject.getString(Constant.SA_MANAGER_NAME);
                String attendance_time = jsonObject.getString(Constant.SA_ATTENDANCE_TIME);
                String consideration= jsonObject.getString(Constant.SA_CONSIDERATION);



                // Row 0 carries only the form-level fields and no section name, score, comment or
                // action.
                SiteAuditForm siteAuditForm=new SiteAuditForm();
                siteAuditForm.setSubmitDate(date_time);
                siteAuditForm.setDateAudit(date_audit);
                siteAuditForm.setTimeCommenced(time_commenced);
                siteAuditForm.setTimeComplete(time_complete);
                siteAuditForm.setAuditorName(auditorName);
                siteAuditForm.setAccountName(accountName);
                siteAuditForm.setOpsManage(manage_name);
                siteAuditForm.setAttendanceTime(attendance_time);
                siteAuditForm.setConsideration(consideration);
                list.add(siteAuditForm);

                String scoreA = jsonObject.getString(Constant.SA_OFFICER_SCORE);
                String commentA = jsonObject.getString(Constant.SA_OFFICER_COMMENT);
                String actionA = jsonObject.getString(Constant.SA_OFFICER_ACTION);

                // Row 1 and every section row after it follow one pattern: three keys for score,
                // comment and action, plus a label from a string resource, so the label follows
                // the device's language while the values stay as the JSON holds them.
                SiteAuditForm siteAuditFor1=new SiteAuditForm();
                siteAuditFor1.setName(getResources().getString(R.string.officerDuty));
                siteAuditFor1.setScore(scoreA);
                siteAuditFor1.setComment(commentA);
                siteAuditFor1.setAction(actionA);
                list.add(siteAuditFor1);

                String scoreB = jsonObject.getString(Constant.SA_SIA_SCORE);
                String commentB = jsonObject.getString(Constant.SA_SIA_COMMENT);
                String actionB = jsonObject.getString(Constant.SA_SIA_ACTION);

                // Row 2: if Constant.SA_SIA_SCORE is missing, the JSONException stops the method
                // here with rows 0 and 1 already in the list.
                SiteAuditForm siteAuditFor2=new SiteAuditForm();
                siteAuditFor2.setName(getResources().getString(R.string.siaCompliance));
                siteAuditFor2.setScore(scoreB);
                siteAuditFor2.setComment(commentB);
                siteAuditFor2.setAction(actionB);
                list.add(siteAuditFor2);

                String scoreC = jsonObject.getString(Constant.SA_PRESENTATION_SCORE);
                String commentC = jsonObject.getString(Constant.SA_PRESENTATION_COMMENT);
                String actionC = jsonObject.getString(Constant.SA_PRESENTATION_ACTION);

                SiteAuditForm siteAuditFor3=new SiteAuditForm();
                siteAuditFor3.setName(getResources().getString(R.string.personalPresentation));
                siteAuditFor3.setScore(scoreC);
                siteAuditFor3.setComment(commentC);
                siteAuditFor3.setAction(actionC);
                list.add(siteAuditFor3);

                String scoreD = jsonObject.getString(Constant.SA_SKILLS_SCORE);
                String commentD = jsonObject.getString(Constant.SA_SKILLS_COMMENT);
                String actionD = jsonObject.getString(Constant.SA_SKILLS_ACTION);

                // Row 4; score, comment and action are stored as strings exactly as the JSON holds
                // them, so no number check or range is applied to the score.
                SiteAuditForm siteAuditFor4=new SiteAuditForm();
                siteAuditFor4.setName(getResources().getString(R.string.skill));
                siteAuditFor4.setScore(scoreD);
                siteAuditFor4.setComment(commentD);
                siteAuditFor4.setAction(actionD);
                list.add(siteAuditFor4);

                String scoreE = jsonObject.getString(Constant.SA_PASS_SCORE);
                String commentE = jsonObject.getString(Constant.SA_PASS_COMMENT);
                String actionE = jsonObject.getString(Constant.SA_PASS_ACTION);

                SiteAuditForm siteAuditFor5=new SiteAuditForm();
                siteAuditFor5.setName(getResources().getString(R.string.pass));
                siteAuditFor5.setScore(scoreE);
                siteAuditFor5.setComment(commentE);
                siteAuditFor5.setAction(actionE);
                list.add(siteAuditFor5);

                String scoreF = jsonObject.getString(Constant.SA_VISITOR_SCORE);
                String commentF = jsonObject.getString(Constant.SA_VISITOR_COMMENT);
                String actionF = jsonObject.getString(Constant.SA_VISITOR_ACTION);

                // Row 6. A JSON null for any of these three keys is stored as the text "null"
                // rather than as an absent value.
                SiteAuditForm siteAuditFor6=new SiteAuditForm();
                siteAuditFor6.setName(getResources().getString(R.string.visitor));
                siteAuditFor6.setScore(scoreF);
                siteAuditFor6.setComment(commentF);
                siteAuditFor6.setAction(actionF);
                list.add(siteAuditFor6);

                String scoreG = jsonObject.getString(Constant.SA_TRAINING_SCORE);
                String commentG = jsonObject.getString(Constant.SA_TRAINING_COMMENT);
                String actionG = jsonObject.getString(Constant.SA_TRAINING_ACTION);

                SiteAuditForm siteAuditFor7=new SiteAuditForm();
                siteAuditFor7.setName(getResources().getString(R.string.training));
                siteAuditFor7.setScore(scoreG);
                siteAuditFor7.setComment(commentG);
                siteAuditFor7.setAction(actionG);
                list.add(siteAuditFor7);

                String scoreH = jsonObject.getString(Constant.SA_RECORD_SCORE);
                String commentH = jsonObject.getString(Constant.SA_RECORD_COMMENT);
                String actionH = jsonObject.getString(Constant.SA_RECORD_ACTION);

                // Row 8, labelled with the R.string.recore resource.
                SiteAuditForm siteAuditFor8=new SiteAuditForm();
                siteAuditFor8.setName(getResources().getString(R.string.recore));
                siteAuditFor8.setScore(scoreH);
                siteAuditFor8.setComment(commentH);
                siteAuditFor8.setAction(actionH);
                list.add(siteAuditFor8);

                String scoreI = jsonObject.getString(Constant.SA_ASSIGNMENT_SCORE);
                String commentI = jsonObject.getString(Constant.SA_ASSIGNMENT_COMMENT);
                String actionI = jsonObject.getString(Constant.SA_ASSIGNMENT_ACTION);

                SiteAuditForm siteAuditFor9=new SiteAuditForm();
                siteAuditFor9.setName(getResources().getString(R.string.assignment));
                siteAuditFor9.setScore(scoreI);
                siteAuditFor9.setComment(commentI);
                siteAuditFor9.setAction(actionI);
                list.add(siteAuditFor9);

                String scoreJ = jsonObject.getString(Constant.SA_HEALTH_SAFETY_SCORE);
                String commentJ = jsonObject.getString(Constant.SA_HEALTH_SAFETY_COMMENT);
                String actionJ = jsonObject.getString(Constant.SA_HEALTH_SAFETY_ACTION);

                // Row 10. Keeping the read and add order unchanged keeps every later row at the
                // same index in the list.
                SiteAuditForm siteAuditFor10=new SiteAuditForm();
                siteAuditFor10.setName(getResources().getString(R.string.health));
                siteAuditFor10.setScore(scoreJ);
                siteAuditFor10.setComment(commentJ);
                siteAuditFor10.setAction(actionJ);
                list.add(siteAuditFor10);

                String scoreK = jsonObject.getString(Constant.SA_RISK_ASS_SCORE);
                String commentK = jsonObject.getString(Constant.SA_RISK_ASS_COMMENT);
                String actionK = jsonObject.getString(Constant.SA_RISK_ASS_ACTION);

                SiteAuditForm siteAuditFor11=new SiteAuditForm();
                siteAuditFor11.setName(getResources().getString(R.string.risk));
                siteAuditFor11.setScore(scoreK);
                siteAuditFor11.setComment(commentK);
                siteAuditFor11.setAction(actionK);
                list.add(siteAuditFor11);

                String scoreL = jsonObject.getString(Constant.SA_ESCALATING_RISK_SCORE);
                String commentL = jsonObject.getString(Constant.SA_ESCALATING_RISK_COMMENT);
                String actionL = jsonObject.getString(Constant.SA_ESCALATING_RISK_ACTION);

                // Row 12, labelled with the R.string.Escalating resource; its keys are the
                // SA_ESCALATING_RISK constants.
                SiteAuditForm siteAuditFor12=new SiteAuditForm();
                siteAuditFor12.setName(getResources().getString(R.string.Escalating));
                siteAuditFor12.setScore(scoreL);
                siteAuditFor12.setComment(commentL);
                siteAuditFor12.setAction(actionL);
                list.add(siteAuditFor12);

                String scoreM = jsonObject.getString(Constant.SA_OCCURRENCE_BOOK_SCORE);
                String commentM = jsonObject.getString(Constant.SA_OCCURRENCE_BOOK_COMMENT);
                String actionM = jsonObject.getString(Constant.SA_OCCURRENCE_BOOK_ACTION);

                SiteAuditForm siteAuditFor13=new SiteAuditForm();
                siteAuditFor13.setName(getResources().getString(R.string.occurrence));
                siteAuditFor13.setScore(scoreM);
                siteAuditFor13.setComment(commentM);
                siteAuditFor13.setAction(actionM);
                list.add(siteAuditFor13);

                String scoreN = jsonObject.getString(Constant.SA_INCIDENT_SHEET_SCORE);
                String commentN = jsonObject.getString(Constant.SA_INCIDENT_SHEET_COMMENT);
                String actionN = jsonObject.getString(Constant.SA_INCIDENT_SHEET_ACTION);

                // Row 14.
                SiteAuditForm siteAuditFor14=new SiteAuditForm();
                siteAuditFor14.setName(getResources().getString(R.string.incidentSheet));
                siteAuditFor14.setScore(scoreN);
                siteAuditFor14.setComment(commentN);
                siteAuditFor14.setAction(actionN);
                list.add(siteAuditFor14);

                String scoreO = jsonObject.getString(Constant.SA_HANDOVER_SHEET_SCORE);
                String commentO = jsonObject.getString(Constant.SA_HANDOVER_SHEET_COMMENT);
                String actionO = jsonObject.getString(Constant.SA_HANDOVER_SHEET_ACTION);

                SiteAuditForm siteAuditFor15=new SiteAuditForm();
                siteAuditFor15.setName(getResources().getString(R.string.handOverSheet));
                siteAuditFor15.setScore(scoreO);
                siteAuditFor15.setComment(commentO);
                siteAuditFor15.setAction(actionO);
                list.add(siteAuditFor15);

                String scoreP = jsonObject.getString(Constant.SA_VISITOR_BOOK_SCORE);
                String commentP = jsonObject.getString(Constant.SA_VISITOR_BOOK_COMMENT);
                String actionP = jsonObject.getString(Constant.SA_VISITOR_BOOK_ACTION);

                // Row 16; this section's keys are separate from the visitor section at row 6 even
                // though both labels concern visitors.
                SiteAuditForm siteAuditFor16=new SiteAuditForm();
                siteAuditFor16.setName(getResources().getString(R.string.visitorBook));
                siteAuditFor16.setScore(scoreP);
                siteAuditFor16.setComment(commentP);
                siteAuditFor16.setAction(actionP);
                list.add(siteAuditFor16);

                String scoreQ = jsonObject.getString(Constant.SA_COURIER_SCORE);
                String commentQ = jsonObject.getString(Constant.SA_COURIER_COMMENT);
                String actionQ = jsonObject.getString(Constant.SA_COURIER_ACTION);

                SiteAuditForm siteAuditFor17=new SiteAuditForm();
                siteAuditFor17.setName(getResources().getString(R.string.courier));
                siteAuditFor17.setScore(scoreQ);
                siteAuditFor17.setComment(commentQ);
                siteAuditFor17.setAction(actionQ);
                list.add(siteAuditFor17);

                String scoreR = jsonObject.getString(Constant.SA_ASSET_SCORE);
                String commentR = jsonObject.getString(Constant.SA_ASSET_COMMENT);
                String actionR = jsonObject.getString(Constant.SA_ASSET_ACTION);

                // Row 18.
                SiteAuditForm siteAuditFor18=new SiteAuditForm();
                siteAuditFor18.setName(getResources().getString(R.string.asset));
                siteAuditFor18.setScore(scoreR);
                siteAuditFor18.setComment(commentR);
                siteAuditFor18.setAction(actionR);
                list.add(siteAuditFor18);

                String scoreS = jsonObject.getString(Constant.SA_PROPERTY_SCORE);
                String commentS = jsonObject.getString(Constant.SA_PROPERTY_COMMENT);
                String actionS = jsonObject.getString(Constant.SA_PROPERTY_ACTION);

                SiteAuditForm siteAuditFor19=new SiteAuditForm();
                siteAuditFor19.setName(getResources().getString(R.string.property));
                siteAuditFor19.setScore(scoreS);
                siteAuditFor19.setComment(commentS);
                siteAuditFor19.setAction(actionS);
                list.add(siteAuditFor19);

                String scoreT = jsonObject.getString(Constant.SA_KEY_PRESS_SCORE);
                String commentT = jsonObject.getString(Constant.SA_KEY_PRESS_COMMENT);
                String actionT = jsonObject.getString(Constant.SA_KEY_PRESS_ACTION);

                // Row 20.
                SiteAuditForm siteAuditFor20=new SiteAuditForm();
                siteAuditFor20.setName(getResources().getString(R.string.keyPress));
                siteAuditFor20.setScore(scoreT);
                siteAuditFor20.setComment(commentT);
                siteAuditFor20.setAction(actionT);
                list.add(siteAuditFor20);

                String scoreU = jsonObject.getString(Constant.SA_CCTV_SCORE);
                String commentU = jsonObject.getString(Constant.SA_CCTV_COMMENT);
                String actionU = jsonObject.getString(Constant.SA_CCTV_ACTION);

                SiteAuditForm siteAuditFor21=new SiteAuditForm();
                siteAuditFor21.setName(getResources().getString(R.string.cctv));
                siteAuditFor21.setScore(scoreU);
                siteAuditFor21.setComment(commentU);
                siteAuditFor21.setAction(actionU);
                list.add(siteAuditFor21);

                String scoreV = jsonObject.getString(Constant.SA_ABNORMAL_EVENT_SCORE);
                String commentV = jsonObject.getString(Constant.SA_ABNORMAL_EVENT_COMMENT);
                String actionV = jsonObject.getString(Constant.SA_ABNORMAL_EVENT_ACTION);

                // Row 22.
                SiteAuditForm siteAuditFor22=new SiteAuditForm();
                siteAuditFor22.setName(getResources().getString(R.string.abnormalEvent));
                siteAuditFor22.setScore(scoreV);
                siteAuditFor22.setComment(commentV);
                siteAuditFor22.setAction(actionV);
                list.add(siteAuditFor22);

                String scoreW = jsonObject.getString(Constant.SA_HOUSE_KEEPING_SCORE);
                String commentW = jsonObject.getString(Constant.SA_HOUSE_KEEPING_COMMENT);
                String actionW = jsonObject.getString(Constant.SA_HOUSE_KEEPING_ACTION);

                SiteAuditForm siteAuditFor23=new SiteAuditForm();
                siteAuditFor23.setName(getResources().getString(R.string.houseKeeping));
                siteAuditFor23.setScore(scoreW);
                siteAuditFor23.setComment(commentW);
                siteAuditFor23.setAction(actionW);
                list.add(siteAuditFor23);

                String scoreX = jsonObject.getString(Constant.SA_WELFARE_SCORE);
                String commentX = jsonObject.getString(Constant.SA_WELFARE_COMMENT);
                String actionX = jsonObject.getString(Constant.SA_WELFARE_ACTION);

                // Row 24.
                SiteAuditForm siteAuditFor24=new SiteAuditForm();
                siteAuditFor24.setName(getResources().getString(R.string.welfareBreak));
                siteAuditFor24.setScore(scoreX);
                siteAuditFor24.setComment(commentX);
                siteAuditFor24.setAction(actionX);
                list.add(siteAuditFor24);

                String scoreY = jsonObject.getString(Constant.SA_MANAGEMENT_SCORE);
                String commentY = jsonObject.getString(Constant.SA_MANAGEMENT_COMMENT);
                String actionY = jsonObject.getString(Constant.SA_MANAGEMENT_ACTION);

                // Row 25, the last scored section; the list now holds 26 rows.
                SiteAuditForm siteAuditFor25=new SiteAuditForm();
                siteAuditFor25.setName(getResources().getString(R.string.managementVisit));
                siteAuditFor25.setScore(scoreY);
                siteAuditFor25.setComment(commentY);
                siteAuditFor25.setAction(actionY);
                list.add(siteAuditFor25);

                // The total score is taken from the JSON as sent, not added up from the 25 section
                // scores above.
                String score1I = jsonObject.getString(Constant.SA_IMPRESSION);
                String score2I = jsonObject.getString(Constant.SA_CONVERSATION);
                String score3I = jsonObject.getString(Constant.SA_TOTAL_SCORE);

                // Row 26 holds only the summary values and no section name, score, comment or
                // action; the conversation value is stored through setConversion.
                SiteAuditForm siteAuditFor26=new SiteAuditForm();
                siteAuditFor26.setImpression(score1I);
                siteAuditFor26.setConversion(score2I);
                siteAuditFor26.setAllScore(score3I);
                list.add(siteAuditFor26);

                // One full refresh after all 27 rows are in, rather than a notify per row.
                adapter.notifyDataSetChanged();

                // Set only when every key has been read, since a JSONException earlier skips these
                // lines.
                txtSinNo.setText(officer_name);
                txtSiteName.setText(site_name);
                // After a full parse the list holds 27 rows and that count is written to standard
                // output.
                int size = list.size();
                System.out.println(size);


            } catch (JSONException e) {
                // Only the stack trace is logged; no message is shown and the screen keeps
                // whatever rows were added before the failure.
                e.printStackTrace();
            }
        }
    }
}
