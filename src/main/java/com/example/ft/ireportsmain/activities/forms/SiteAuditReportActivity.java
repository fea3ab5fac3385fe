/*
 * Hosts a multi-step site audit form: it reads the chosen site from the launching intent, shows
 * the first step fragment in a container, and exposes ten progress labels through static fields.
 * Draft answers live in shared preferences under the Constant.SA_ keys; backPressed overwrites
 * them with null whenever the user leaves or a submission succeeds. The activity also receives the
 * API callbacks for the request tagged "siteAuditReport". It dismisses the loading dialog held on
 * SiteAuditFragment10 and reports the outcome in a themed dialog. Only the success dialog's OK
 * button finishes the activity.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.databinding.ActivitySiteAuditReportBinding;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.fragments.siteAuditReportFragment.SiteAuditFragment1;
import com.example.ft.ireportsmain.fragments.siteAuditReportFragment.SiteAuditFragment10;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the header back button and as the
 * CommonApiCall.ResponseHandler for the form submission.
 */
public class SiteAuditReportActivity extends AppCompatActivity implements View.OnClickListener, CommonApiCall.ResponseHandler {
    /**
     * Data-binding handle for activity_site_audit_report. It is set in onCreate and used here only
     * to push the theme tint.
     */
    private ActivitySiteAuditReportBinding binding;
    /**
     * These are static, so they point at the views of whichever instance last ran onCreate, until
     * that instance is destroyed.
     */
    public static TextView txtProgress1, txtProgress2, txtProgress3, txtProgress4, txtProgress5, txtProgress6, txtProgress7, txtProgress8, txtProgress9, txtProgress10;
    /**
     * Wrapper over shared preferences that holds the site id and every draft audit answer.
     * onCreate creates it before anything is saved.
     */
    private SharedPrefUtils prefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView through DataBindingUtil inflates the layout and returns the binding in
        // one step. The findViewById calls below therefore already find the header and progress
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_site_audit_report);
        prefUtils = new SharedPrefUtils(this);
        // The theme colour comes back as a string. Color.parseColor turns it into an int wherever
        // a real colour is needed, as in the status bar line below.
        binding.setTintClr(Utils.getThemeColor(this));
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        TextView txtHeader = findViewById(R.id.headerText);
        ImageView imgBack = findViewById(R.id.headerBack);
        txtHeader.setText(getResources().getString(R.string.siteAuditReport));

        // Intent extras are renamed on the way to the fragment: "s_id" stays "s_id", "name"
        // becomes "siteName" and "postCode" becomes "postalCode". A missing extra arrives as null
        // in the arguments.
        String siteId = getIntent().getStringExtra("id");
        String h2hId = getIntent().getStringExtra("s_id");
        String siteName = getIntent().getStringExtra("name");
        String postCode = getIntent().getStringExtra("postCode");

        Bundle args = new Bundle();
        args.putString("s_id", h2hId);
        args.putString("siteName", siteName);
        args.putString("postalCode", postCode);

        // The site id goes to shared preferences instead of the fragment arguments, so any later
        // step can read it under Constant.SA_ keys' sibling SITE_ID. backPressed does not clear
        // it.
        prefUtils.save(Constant.SITE_ID, siteId);

        txtProgress1 = findViewById(R.id.progress1);
        txtProgress2 = findViewById(R.id.progress2);
        txtProgress3 = findViewById(R.id.progress3);
        txtProgress4 = findViewById(R.id.progress4);
        txtProgress5 = findViewById(R.id.progress5);
        txtProgress6 = findViewById(R.id.progress6);
        txtProgress7 = findViewById(R.id.progress7);
        txtProgress8 = findViewById(R.id.progress8);
        txtProgress9 = findViewById(R.id.progress9);
        txtProgress10 = findViewById(R.id.progress10);

        // Only the first progress label gets the theme-tinted background here, which marks step
        // one as current when the form opens.
        Drawable backgroundDrawable = Utils.changeDrawableColor(this, R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(this)));
        txtProgress1.setBackground(backgroundDrawable);

        // After a configuration change the fragment manager restores its fragments itself. Adding
        // SiteAuditFragment1 again in that case would stack a duplicate over the restored one.
        if (savedInstanceState == null) {
            SiteAuditFragment1 mFragment = new SiteAuditFragment1();
            mFragment.setArguments(args);
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.add(R.id.formContainer, mFragment);
            // The first step is put on the back stack too. The back handlers below pop every entry
            // before finishing rather than relying on one pop per press.
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }

        // Only the header back image is wired here; onClick ignores any other view id.
        imgBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The static labels are cleared only if they still point at this instance's view. If a
        // newer instance has already run onCreate and rebound them, they are left alone.
        if (txtProgress1 != null && txtProgress1 == findViewById(R.id.progress1)) {
            txtProgress1 = txtProgress2 = txtProgress3 = txtProgress4 = txtProgress5 = null;
            txtProgress6 = txtProgress7 = txtProgress8 = txtProgress9 = txtProgress10 = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Does the same work as onBackPressed, but calls super.onBackPressed directly so the pop
        // loop and draft clearing run once, not twice.
        if (v.getId() == R.id.headerBack) {
            FragmentManager fm = getSupportFragmentManager();
            // popBackStack is asynchronous, so getBackStackEntryCount does not drop during the
            // loop. One pop is queued per entry that existed when the loop started; for example 3
            // entries queue 3 pops.
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }
            // Draft answers are wiped before the activity goes away, so reopening the form starts
            // empty.
            backPressed();
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Queues a pop for every back-stack entry so that super.onBackPressed below finishes the
        // activity instead of only removing one step fragment.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
        // Same clearing as the header button. The system back key discards the whole draft, not
        // just the current step.
        backPressed();
        super.onBackPressed();
    }

    /**
     * Overwrites every Constant.SA_ draft key listed with null, covering dates and times, names,
     * and each section's comment, action, score and switch values. It is called on leaving and
     * after a successful submission. A new SA_ key that a step fragment saves must be added here,
     * or its value survives into the next audit.
     */
    private void backPressed() {
        prefUtils.save(Constant.SA_Date_Audit, null);
        prefUtils.save(Constant.SA_TimeCommenced, null);
        prefUtils.save(Constant.SA_TimeCompleted, null);
        prefUtils.save(Constant.SA_AUDITOR_NAME, null);
        prefUtils.save(Constant.SA_ACCOUNT_NAME, null);
        prefUtils.save(Constant.SA_MANAGER_NAME, null);

        prefUtils.save(Constant.SA_ATTENDANCE_TIME, null);

        prefUtils.save(Constant.SA_CONSIDERATION, null);
        prefUtils.save(Constant.SA_OFFICER_COMMENT, null);
        prefUtils.save(Constant.SA_OFFICER_ACTION, null);
        prefUtils.save(Constant.SA_SIA_COMMENT, null);
        prefUtils.save(Constant.SA_SIA_ACTION, null);
        prefUtils.save(Constant.SA_PRESENTATION_COMMENT, null);
        prefUtils.save(Constant.SA_PRESENTATION_ACTION, null);
        prefUtils.save(Constant.SA_OFFICER_SCORE, null);
        prefUtils.save(Constant.SA_SIA_SCORE, null);
        prefUtils.save(Constant.SA_PRESENTATION_SCORE, null);
        prefUtils.save(Constant.SA_OFFICER_SWITCH, null);
        prefUtils.save(Constant.SA_SIA_SWITCH, null);
        prefUtils.save(Constant.SA_PRESENTATION_SWITCH, null);

        prefUtils.save(Constant.SA_SKILLS_COMMENT, null);
        prefUtils.save(Constant.SA_SKILLS_ACTION, null);
        prefUtils.save(Constant.SA_PASS_COMMENT, null);
        prefUtils.save(Constant.SA_PASS_ACTION, null);
        prefUtils.save(Constant.SA_VISITOR_COMMENT, null);
        prefUtils.save(Constant.SA_VISITOR_ACTION, null);
        prefUtils.save(Constant.SA_SKILLS_SCORE, null);
        prefUtils.save(Constant.SA_PASS_SCORE, null);
        prefUtils.save(Constant.SA_VISITOR_SCORE, null);
        prefUtils.save(Constant.SA_SKILLS_SWITCH, null);
        prefUtils.save(Constant.SA_PASS_SWITCH, null);
        prefUtils.save(Constant.SA_VISITOR_SWITCH, null);

        prefUtils.save(Constant.SA_TRAINING_COMMENT, null);
        prefUtils.save(Constant.SA_TRAINING_ACTION, null);
        prefUtils.save(Constant.SA_RECORD_COMMENT, null);
        prefUtils.save(Constant.SA_RECORD_ACTION, null);
        prefUtils.save(Constant.SA_ASSIGNMENT_COMMENT, null);
        prefUtils.save(Constant.SA_ASSIGNMENT_ACTION, null);
        prefUtils.save(Constant.SA_HEALTH_SAFETY_COMMENT, null);
        prefUtils.save(Constant.SA_HEALTH_SAFETY_ACTION, null);
        prefUtils.save(Constant.SA_TRAINING_SCORE, null);
        prefUtils.save(Constant.SA_RECORD_SCORE, null);
        prefUtils.save(Constant.SA_ASSIGNMENT_SCORE, null);
        prefUtils.save(Constant.SA_HEALTH_SAFETY_SCORE, null);
        prefUtils.save(Constant.SA_TRAINING_SWITCH, null);
        prefUtils.save(Constant.SA_RECORD_SWITCH, null);
        prefUtils.save(Constant.SA_ASSIGNMENT_SWITCH, null);
        prefUtils.save(Constant.SA_HEALTH_SAFETY_SWITCH, null);

        prefUtils.save(Constant.SA_RISK_ASS_COMMENT, null);
        prefUtils.save(Constant.SA_RISK_ASS_ACTION, null);
        prefUtils.save(Constant.SA_ESCALATING_RISK_COMMENT, null);
        prefUtils.save(Constant.SA_ESCALATING_RISK_ACTION, null);
        prefUtils.save(Constant.SA_OCCURRENCE_BOOK_COMMENT, null);
        prefUtils.save(Constant.SA_OCCURRENCE_BOOK_ACTION, null);
        prefUtils.save(Constant.SA_RISK_ASS_SCORE, null);
        prefUtils.save(Constant.SA_ESCALATING_RISK_SCORE, null);
        prefUtils.save(Constant.SA_OCCURRENCE_BOOK_SCORE, null);
        prefUtils.save(Constant.SA_RISK_ASS_SWITCH, null);
        prefUtils.save(Constant.SA_ESCALATING_RISK_SWITCH, null);
        prefUtils.save(Constant.SA_OCCURRENCE_BOOK_SWITCH, null);

        prefUtils.save(Constant.SA_INCIDENT_SHEET_COMMENT, null);
        prefUtils.save(Constant.SA_INCIDENT_SHEET_ACTION, null);
        prefUtils.save(Constant.SA_HANDOVER_SHEET_COMMENT, null);
        prefUtils.save(Constant.SA_HANDOVER_SHEET_ACTION, null);
        prefUtils.save(Constant.SA_VISITOR_BOOK_COMMENT, null);
        prefUtils.save(Constant.SA_VISITOR_BOOK_ACTION, null);
        prefUtils.save(Constant.SA_INCIDENT_SHEET_SCORE, null);
        prefUtils.save(Constant.SA_HANDOVER_SHEET_SCORE, null);
        prefUtils.save(Constant.SA_VISITOR_BOOK_SCORE, null);
        prefUtils.save(Constant.SA_INCIDENT_SHEET_SWITCH, null);
        prefUtils.save(Constant.SA_HANDOVER_SHEET_SWITCH, null);
        prefUtils.save(Constant.SA_VISITOR_BOOK_SWITCH, null);

        prefUtils.save(Constant.SA_COURIER_COMMENT, null);
        prefUtils.save(Constant.SA_COURIER_ACTION, null);
        prefUtils.save(Constant.SA_ASSET_COMMENT, null);
        prefUtils.save(Constant.SA_ASSET_ACTION, null);
        prefUtils.save(Constant.SA_PROPERTY_COMMENT, null);
        prefUtils.save(Constant.SA_PROPERTY_ACTION, null);

        prefUtils.save(Constant.SA_COURIER_SCORE, null);
        prefUtils.save(Constant.SA_ASSET_SCORE, null);
        prefUtils.save(Constant.SA_PROPERTY_SCORE, null);
        prefUtils.save(Constant.SA_COURIER_SWITCH, null);
        prefUtils.save(Constant.SA_ASSET_SWITCH, null);
        prefUtils.save(Constant.SA_PROPERTY_SWITCH, null);

        prefUtils.save(Constant.SA_KEY_PRESS_COMMENT, null);
        prefUtils.save(Constant.SA_KEY_PRESS_ACTION, null);
        prefUtils.save(Constant.SA_CCTV_COMMENT, null);
        prefUtils.save(Constant.SA_CCTV_ACTION, null);
        prefUtils.save(Constant.SA_ABNORMAL_EVENT_COMMENT, null);
        prefUtils.save(Constant.SA_ABNORMAL_EVENT_ACTION, null);

        prefUtils.save(Constant.SA_KEY_PRESS_SCORE, null);
        prefUtils.save(Constant.SA_CCTV_SCORE, null);
        prefUtils.save(Constant.SA_ABNORMAL_EVENT_SCORE, null);
        prefUtils.save(Constant.SA_KEY_PRESS_SWITCH, null);
        prefUtils.save(Constant.SA_CCTV_SWITCH, null);
        prefUtils.save(Constant.SA_ABNORMAL_EVENT_SWITCH, null);

        prefUtils.save(Constant.SA_HOUSE_KEEPING_COMMENT, null);
        prefUtils.save(Constant.SA_HOUSE_KEEPING_ACTION, null);
        prefUtils.save(Constant.SA_WELFARE_COMMENT, null);
        prefUtils.save(Constant.SA_WELFARE_ACTION, null);
        prefUtils.save(Constant.SA_MANAGEMENT_COMMENT, null);
        prefUtils.save(Constant.SA_MANAGEMENT_ACTION, null);

        prefUtils.save(Constant.SA_HOUSE_KEEPING_SCORE, null);
        prefUtils.save(Constant.SA_WELFARE_SCORE, null);
        prefUtils.save(Constant.SA_MANAGEMENT_SCORE, null);
        prefUtils.save(Constant.SA_HOUSE_KEEPING_SWITCH, null);
        prefUtils.save(Constant.SA_WELFARE_SWITCH, null);
        prefUtils.save(Constant.SA_MANAGEMENT_SWITCH, null);

        // The last two keys are single free-text values with no score or switch partner.
        prefUtils.save(Constant.SA_IMPRESSION, null);
        prefUtils.save(Constant.SA_CONVERSATION, null);
    }

    /**
     * Handles only the "siteAuditReport" tag. A response for any other tag is parsed but otherwise
     * ignored, and a parse failure for it is only printed.
     */
    @Override
    public void onResponse(String response, String tag) {
        if (tag.equalsIgnoreCase("siteAuditReport")) {
            // The loading dialog is held statically on SiteAuditFragment10. It is dismissed
            // here before the body is parsed.
            SiteAuditFragment10.sweetDialog.dismissLoadingDialog();
        }
        // A body that is not a JSON object throws JSONException at construction and, for this tag,
        // ends in the generic failure dialog.
        try {
            JSONObject object = new JSONObject(response);
            if (tag.equalsIgnoreCase("siteAuditReport")) {
                String success = object.getString("success");
                // "message" is required as well: if it is absent, getString throws and the
                // server's "success" value is never acted on.
                String message = object.getString("message");
                // Only the exact string "1" counts as success. Any other value, including a
                // missing "success" key, is handled differently: a missing key throws
                // JSONException and shows the generic message.
                if (success.equals("1")) {
                    messageDialog("Success", message);
                    // Drafts are cleared as soon as the server confirms. The activity itself stays
                    // open until the user taps OK on the Success dialog.
                    backPressed();
                } else {
                    // A failed submission keeps the drafts and the activity, so the user can
                    // correct the answers and send again.
                    messageDialog("Oops", message);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (tag.equalsIgnoreCase("siteAuditReport")) {
                messageDialog("Oops !", getResources().getString(R.string.requestWentWrong));
            }
        }
    }

    /**
     * Like onResponse, it reacts only to the "siteAuditReport" tag. It first tries to show the
     * server's own message from the error body, then falls back to a timeout or generic message.
     */
    @Override
    public void onError(VolleyError error, String tag) {
        if (tag.equalsIgnoreCase("siteAuditReport")) {
            SiteAuditFragment10.sweetDialog.dismissLoadingDialog();
            // networkResponse is null when no HTTP response arrived, for example on a timeout or
            // no connection. In that case the body step is skipped and the fallback branch is
            // used.
            if (error.networkResponse != null) {
                String responseBody;
                try {
                    // The raw body bytes are decoded as UTF-8. A body that is not a JSON object,
                    // or that lacks "message", throws and drops to the fallback message.
                    responseBody = new String(error.networkResponse.data, "utf-8");
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String msg = jsonObject.getString("message");
                    // The value is discarded, but getInt still throws when "status" is missing or
                    // not numeric. Such a body is therefore treated as unreadable, even if it
                    // carries a "message".
                    jsonObject.getInt("status");
                    messageDialog("Oops !", msg);
                    // Returning here prevents a second, generic dialog from being stacked on top
                    // of the server message.
                    return;
                } catch (JSONException | UnsupportedEncodingException e) {
                    // Parse failures are only logged. Control continues to the fallback message
                    // below, so the user always sees one dialog for this tag.
                    VolleyLog.d("TAG", "messageDialog: " + error.getMessage());
                    Log.d("TAG", error.getMessage() + "," + error.toString());
                }
            }
            // A TimeoutError gets its own text; every other VolleyError without a usable body gets
            // requestWentWrong.
            String errorMessage;
            if (error instanceof TimeoutError) {
                errorMessage = getResources().getString(R.string.requestTimeout);
            } else {
                errorMessage = getResources().getString(R.string.requestWentWrong);
            }
            messageDialog("Oops !", errorMessage);
        }
    }

    /**
     * Shows a themed, non-cancelable dialog whose OK button decides what happens next. When the
     * title equals "Success", ignoring case, OK also finishes the activity; any other title only
     * closes the dialog.
     */
    public void messageDialog(final String title, final String desc) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAnimation);
        // The dialog is created from the builder before its view is set. The custom view,
        // transparent background and no-title flag are then applied to the dialog, which must
        // happen before show.
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Making the window background transparent lets the layout's own rounded shapes show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DetailDialogBinding dialogBinding = DetailDialogBinding.inflate(getLayoutInflater());
        dialog.setView(dialogBinding.getRoot());
        // All three button backgrounds are tinted with the theme colour, but only btnOK gets a
        // click listener below.
        Drawable backgroundDrawable = Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnOK.setBackground(backgroundDrawable);
        Drawable backgroundDrawableRight = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnYes.setBackground(backgroundDrawableRight);
        Drawable backgroundDrawableLeft = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnCancel.setBackground(backgroundDrawableLeft);
        // Title, description and tint go into the dialog's binding, which renders them through its
        // layout expressions.
        dialogBinding.setTitle(title);
        dialogBinding.setDesc(desc);
        dialogBinding.setTintClr(Utils.getThemeColor(this));

        dialogBinding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title string doubles as the signal for finishing. Callers must pass exactly
                // "Success" (any case) to close the activity after confirmation.
                if (title.equalsIgnoreCase("Success")) {
                    finish();
                }
                dialog.dismiss();
            }
        });
        // With cancel disabled, back and outside taps do nothing, so the OK listener is the only
        // way out of the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }
}
