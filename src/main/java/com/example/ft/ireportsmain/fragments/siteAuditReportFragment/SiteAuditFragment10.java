/*
 * Completes a site audit form page: it restores two text fields from saved preferences, averages
 * 25 stored section scores into a rounded-up total, and on Next validates both fields, gathers
 * every saved audit value into a string map and posts it through CommonApiCall. Preferences are
 * the shared state: this page reads scores, comments and actions that it never writes itself, and
 * it saves its own two fields back on both Next and Previous. The submission outcome is handled in
 * onResponse or onError, which dismiss the loading dialog and show a themed message dialog.
 * Acknowledging a success message finishes the activity.
 */
package com.example.ft.ireportsmain.fragments.siteAuditReportFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment10Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to clicks on both navigation buttons and implements CommonApiCall.ResponseHandler, whose
 * onResponse and onError each act only on the tag siteAuditReport that the Next branch passes when
 * it submits.
 */
public class SiteAuditFragment10 extends Fragment implements View.OnClickListener, CommonApiCall.ResponseHandler {
    private SharedPrefUtils prefUtils;
    private SiteAuditFragment10Binding binding;
    /**
     * Static, so all instances share one loading dialog; each onViewCreated replaces it, and both
     * response handlers dismiss whichever dialog was stored last.
     */
    public static SweetDialog sweetDialog;
    /**
     * Working copies of the two text fields and of the computed average, held as strings because
     * they are stored in preferences and sent as map values unchanged.
     */
    private String impression, conversion, overAllScore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = SiteAuditFragment10Binding.inflate(inflater, container, false);
        // Pushes the theme colour string into the layout's tint variable so data-bound views pick
        // it up.
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be created before getDataIfOccoured and calculateScore, which both read
        // preferences, and before any click, since onClick reads and writes through it.
        prefUtils = new SharedPrefUtils(getActivity());
        sweetDialog = new SweetDialog();
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        // Restoring the text fields and computing the score are independent of each other; both
        // only need prefUtils and binding to exist.
        getDataIfOccoured();
        calculateScore();
        /*set button color*/
        Drawable btnNext = Utils.changeDrawableColor(
                getActivity(), R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        // Next and Previous each get a rounded background tinted with the theme colour, fetched
        // through its own call.
        binding.btnNext.setBackground(btnNext);
        Drawable btnPrevious = Utils.changeDrawableColor(
                getActivity(), R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnPrevious.setBackground(btnPrevious);
    }

    /**
     * Restores the impression and conversion fields from preferences; a key that was never saved
     * yields null, which leaves that field as inflated, while the member fields still take the
     * null value.
     */
    private void getDataIfOccoured() {
        impression = prefUtils.get(Constant.SA_IMPRESSION);
        conversion = prefUtils.get(Constant.SA_CONVERSATION);
        if (impression != null) {
            binding.impression.setText(impression);
        }
        if (conversion != null) {
            binding.conversion.setText(conversion);
        }
    }

    private void calculateScore() {
        // Sums the 25 section scores, each stored as a string; every key must already hold an
        // integer string, because Integer.parseInt throws NumberFormatException on null or
        // non-numeric text, and that exception would escape onViewCreated.
        int sum = Integer.parseInt(prefUtils.get(Constant.SA_OFFICER_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_SIA_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_PRESENTATION_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_SKILLS_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_PASS_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_VISITOR_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_TRAINING_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_RECORD_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_ASSIGNMENT_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_HEALTH_SAFETY_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_RISK_ASS_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_ESCALATING_RISK_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_OCCURRENCE_BOOK_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_INCIDENT_SHEET_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_HANDOVER_SHEET_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_VISITOR_BOOK_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_COURIER_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_ASSET_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_PROPERTY_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_KEY_PRESS_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_CCTV_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_ABNORMAL_EVENT_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_HOUSE_KEEPING_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_WELFARE_SCORE))
                + Integer.parseInt(prefUtils.get(Constant.SA_MANAGEMENT_SCORE));
        // Dividing by 25.0 makes the division floating point so ceil can round up: a sum of 83
        // gives 3.32 and shows 4, while a sum of 75 gives exactly 3.0 and shows 3; integer
        // division would have truncated 83/25 to 3 before ceil ran.
        int avg = (int) Math.ceil(sum / 25.0);
        // Computed once per view creation; this same string is sent later as the total score, and
        // it is not recomputed at submission.
        overAllScore = String.valueOf(avg);
        binding.allScore.setText(overAllScore);
    }

    /**
     * Rejects text that is empty after trimming, so whitespace alone fails; on failure it flags
     * and focuses the field without saving, and on success it stores the untrimmed text in both
     * the member field and preferences.
     */
    private boolean validateImpressionComment() {
        if (binding.impression.getText().toString().trim().isEmpty()) {
            binding.impression.setError(getString(R.string.error_field_require));
            requestFocus(binding.impression);
            return false;
        } else {
            impression = binding.impression.getText().toString();
            prefUtils.save(Constant.SA_IMPRESSION, impression);
        }
        return true;
    }

    /**
     * Same rule as validateImpressionComment, applied to the conversion field and saved under the
     * SA_CONVERSATION key.
     */
    private boolean validateConversionAction() {
        if (binding.conversion.getText().toString().trim().isEmpty()) {
            binding.conversion.setError(getString(R.string.error_field_require));
            requestFocus(binding.conversion);
            return false;
        } else {
            conversion = binding.conversion.getText().toString();
            prefUtils.save(Constant.SA_CONVERSATION, conversion);
        }
        return true;
    }

    /**
     * Forces the keyboard visible only when the view actually took focus; the soft input mode is
     * set on the activity's window, so it stays in effect after this call.
     */
    private void requestFocus(View edText) {
        if (edText.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; clicks from any other view fall through the switch and do
        // nothing.
        switch (v.getId()) {
            case R.id.btnNext:
                // Impression is checked first and the method returns on the first failure, so the
                // conversion error only appears once impression passes; both validators save to
                // preferences, which the map-building code below reads back, so validation has to
                // come before it.
                if (!validateImpressionComment()) {
                    return;
                }
                if (!validateConversionAction()) {
                    return;
                }
                /*API call*/
                sweetDialog.showLoadingDialog(getActivity());
                // The loading dialog is shown before the map is built and stays up until
                // onResponse or onError dismisses it.
                Map<String, String> map = new HashMap<>();
                /*initial */
                map.put(Constant.SITE_ID, prefUtils.get(Constant.SITE_ID));
                // Each request parameter is named by the same Constant that serves as its
                // preference key, so the parameter names are exactly those key strings; values are
                // copied as stored, with no parsing or checks.
                map.put(Constant.SA_Date_Audit, prefUtils.get(Constant.SA_Date_Audit));
                map.put(Constant.SA_TimeCommenced, prefUtils.get(Constant.SA_TimeCommenced));
                map.put(Constant.SA_TimeCompleted, prefUtils.get(Constant.SA_TimeCompleted));
                map.put(Constant.SA_AUDITOR_NAME, prefUtils.get(Constant.SA_AUDITOR_NAME));
                map.put(Constant.SA_ACCOUNT_NAME, prefUtils.get(Constant.SA_ACCOUNT_NAME));
                map.put(Constant.SA_MANAGER_NAME, prefUtils.get(Constant.SA_MANAGER_NAME));
                map.put(Constant.SA_ATTENDANCE_TIME, prefUtils.get(Constant.SA_ATTENDANCE_TIME));
                map.put(Constant.SA_CONSIDERATION, prefUtils.get(Constant.SA_CONSIDERATION));
                /*1. officers*/
                String SA_OFFICER_SCORE = prefUtils.get(Constant.SA_OFFICER_SCORE);
                // Every section below follows one pattern: read its score, comment and action from
                // preferences into locals, then put all three into the map under their own keys.
                String SA_OFFICER_COMMENT = prefUtils.get(Constant.SA_OFFICER_COMMENT);
                String SA_OFFICER_ACTION = prefUtils.get(Constant.SA_OFFICER_ACTION);
                map.put(Constant.SA_OFFICER_SCORE, SA_OFFICER_SCORE);
                map.put(Constant.SA_OFFICER_COMMENT, SA_OFFICER_COMMENT);
                map.put(Constant.SA_OFFICER_ACTION, SA_OFFICER_ACTION);
                /*2. SIA /Badges*/
                String SA_SIA_SCORE = prefUtils.get(Constant.SA_SIA_SCORE);
                String SA_SIA_COMMENT = prefUtils.get(Constant.SA_SIA_COMMENT);
                String SA_SIA_ACTION = prefUtils.get(Constant.SA_SIA_ACTION);
                map.put(Constant.SA_SIA_SCORE, SA_SIA_SCORE);
                map.put(Constant.SA_SIA_COMMENT, SA_SIA_COMMENT);
                map.put(Constant.SA_SIA_ACTION, SA_SIA_ACTION);
                /*3. Presentation*/
                String SA_PRESENTATION_SCORE = prefUtils.get(Constant.SA_PRESENTATION_SCORE);
                String SA_PRESENTATION_COMMENT = prefUtils.get(Constant.SA_PRESENTATION_COMMENT);
                String SA_PRESENTATION_ACTION = prefUtils.get(Constant.SA_PRESENTATION_ACTION);
                map.put(Constant.SA_PRESENTATION_SCORE, SA_PRESENTATION_SCORE);
                map.put(Constant.SA_PRESENTATION_COMMENT, SA_PRESENTATION_COMMENT);
                map.put(Constant.SA_PRESENTATION_ACTION, SA_PRESENTATION_ACTION);
                 /*4. Skills*/
                String SA_SKILLS_SCORE = prefUtils.get(Constant.SA_SKILLS_SCORE);
                String SA_SKILLS_COMMENT = prefUtils.get(Constant.SA_SKILLS_COMMENT);
                String SA_SKILLS_ACTION = prefUtils.get(Constant.SA_SKILLS_ACTION);
                map.put(Constant.SA_SKILLS_SCORE, SA_SKILLS_SCORE);
                map.put(Constant.SA_SKILLS_COMMENT, SA_SKILLS_COMMENT);
                map.put(Constant.SA_SKILLS_ACTION, SA_SKILLS_ACTION);
                /*5. Pass on*/
                String SA_PASS_SCORE = prefUtils.get(Constant.SA_PASS_SCORE);
                String SA_PASS_COMMENT = prefUtils.get(Constant.SA_PASS_COMMENT);
                String SA_PASS_ACTION = prefUtils.get(Constant.SA_PASS_ACTION);
                map.put(Constant.SA_PASS_SCORE, SA_PASS_SCORE);
                map.put(Constant.SA_PASS_COMMENT, SA_PASS_COMMENT);
                map.put(Constant.SA_PASS_ACTION, SA_PASS_ACTION);
                /*6. Visitor PassBook*/
                String SA_VISITOR_SCORE = prefUtils.get(Constant.SA_VISITOR_SCORE);
                String SA_VISITOR_COMMENT = prefUtils.get(Constant.SA_VISITOR_COMMENT);
                String SA_VISITOR_ACTION = prefUtils.get(Constant.SA_VISITOR_ACTION);
                map.put(Constant.SA_VISITOR_SCORE, SA_VISITOR_SCORE);
                map.put(Constant.SA_VISITOR_COMMENT, SA_VISITOR_COMMENT);
                map.put(Constant.SA_VISITOR_ACTION, SA_VISITOR_ACTION);
                       /*7. Training*/
                String SA_TRAINING_SCORE = prefUtils.get(Constant.SA_TRAINING_SCORE);
                String SA_TRAINING_COMMENT = prefUtils.get(Constant.SA_TRAINING_COMMENT);
                String SA_TRAINING_ACTION = prefUtils.get(Constant.SA_TRAINING_ACTION);
                map.put(Constant.SA_TRAINING_SCORE, SA_TRAINING_SCORE);
                map.put(Constant.SA_TRAINING_COMMENT, SA_TRAINING_COMMENT);
                map.put(Constant.SA_TRAINING_ACTION, SA_TRAINING_ACTION);
                /*8. Record Keeping*/
                String SA_RECORD_SCORE = prefUtils.get(Constant.SA_RECORD_SCORE);
                String SA_RECORD_COMMENT = prefUtils.get(Constant.SA_RECORD_COMMENT);
                String SA_RECORD_ACTION = prefUtils.get(Constant.SA_RECORD_ACTION);
                map.put(Constant.SA_RECORD_SCORE, SA_RECORD_SCORE);
                map.put(Constant.SA_RECORD_COMMENT, SA_RECORD_COMMENT);
                map.put(Constant.SA_RECORD_ACTION, SA_RECORD_ACTION);
                  /*9. Assignment*/
                String SA_ASSIGNMENT_SCORE = prefUtils.get(Constant.SA_ASSIGNMENT_SCORE);
                String SA_ASSIGNMENT_COMMENT = prefUtils.get(Constant.SA_ASSIGNMENT_COMMENT);
                String SA_ASSIGNMENT_ACTION = prefUtils.get(Constant.SA_ASSIGNMENT_ACTION);
                map.put(Constant.SA_ASSIGNMENT_SCORE, SA_ASSIGNMENT_SCORE);
                map.put(Constant.SA_ASSIGNMENT_COMMENT, SA_ASSIGNMENT_COMMENT);
                map.put(Constant.SA_ASSIGNMENT_ACTION, SA_ASSIGNMENT_ACTION);
                     /*10. Health & safety*/
                String SA_HEALTH_SAFETY_SCORE = prefUtils.get(Constant.SA_HEALTH_SAFETY_SCORE);
                String SA_HEALTH_SAFETY_COMMENT = prefUtils.get(Constant.SA_HEALTH_SAFETY_COMMENT);
                String SA_HEALTH_SAFETY_ACTION = prefUtils.get(Constant.SA_HEALTH_SAFETY_ACTION);
                map.put(Constant.SA_HEALTH_SAFETY_SCORE, SA_HEALTH_SAFETY_SCORE);
                map.put(Constant.SA_HEALTH_SAFETY_COMMENT, SA_HEALTH_SAFETY_COMMENT);
                map.put(Constant.SA_HEALTH_SAFETY_ACTION, SA_HEALTH_SAFETY_ACTION);
                       /*11. Risk Assessment*/
                String SA_RISK_ASS_SCORE = prefUtils.get(Constant.SA_RISK_ASS_SCORE);
                String SA_RISK_ASS_COMMENT = prefUtils.get(Constant.SA_RISK_ASS_COMMENT);
                String SA_RISK_ASS_ACTION = prefUtils.get(Constant.SA_RISK_ASS_ACTION);
                map.put(Constant.SA_RISK_ASS_SCORE, SA_RISK_ASS_SCORE);
                map.put(Constant.SA_RISK_ASS_COMMENT, SA_RISK_ASS_COMMENT);
                map.put(Constant.SA_RISK_ASS_ACTION, SA_RISK_ASS_ACTION);
                     /*12. Escalating A risk*/
                String SA_ESCALATING_RISK_SCORE = prefUtils.get(Constant.SA_ESCALATING_RISK_SCORE);
                String SA_ESCALATING_RISK_COMMENT = prefUtils.get(Constant.SA_ESCALATING_RISK_COMMENT);
                String SA_ESCALATING_RISK_ACTION = prefUtils.get(Constant.SA_ESCALATING_RISK_ACTION);
                map.put(Constant.SA_ESCALATING_RISK_SCORE, SA_ESCALATING_RISK_SCORE);
                map.put(Constant.SA_ESCALATING_RISK_COMMENT, SA_ESCALATING_RISK_COMMENT);
                map.put(Constant.SA_ESCALATING_RISK_ACTION, SA_ESCALATING_RISK_ACTION);
                    /*13. Occurrence Book*/
                String SA_OCCURRENCE_BOOK_SCORE = prefUtils.get(Constant.SA_OCCURRENCE_BOOK_SCORE);
                String SA_OCCURRENCE_BOOK_COMMENT = prefUtils.get(Constant.SA_OCCURRENCE_BOOK_COMMENT);
                String SA_OCCURRENCE_BOOK_ACTION = prefUtils.get(Constant.SA_OCCURRENCE_BOOK_ACTION);
                map.put(Constant.SA_OCCURRENCE_BOOK_SCORE, SA_OCCURRENCE_BOOK_SCORE);
                map.put(Constant.SA_OCCURRENCE_BOOK_COMMENT, SA_OCCURRENCE_BOOK_COMMENT);
                map.put(Constant.SA_OCCURRENCE_BOOK_ACTION, SA_OCCURRENCE_BOOK_ACTION);
                /*14. Incident Sheet*/
                String SA_INCIDENT_SHEET_SCORE = prefUtils.get(Constant.SA_INCIDENT_SHEET_SCORE);
                String SA_INCIDENT_SHEET_COMMENT = prefUtils.get(Constant.SA_INCIDENT_SHEET_COMMENT);
                String SA_INCIDENT_SHEET_ACTION = prefUtils.get(Constant.SA_INCIDENT_SHEET_ACTION);
                map.put(Constant.SA_INCIDENT_SHEET_SCORE, SA_INCIDENT_SHEET_SCORE);
                map.put(Constant.SA_INCIDENT_SHEET_COMMENT, SA_INCIDENT_SHEET_COMMENT);
                map.put(Constant.SA_INCIDENT_SHEET_ACTION, SA_INCIDENT_SHEET_ACTION);
                /*15. Handover Sheet*/
                String SA_HANDOVER_SHEET_SCORE = prefUtils.get(Constant.SA_HANDOVER_SHEET_SCORE);
                String SA_HANDOVER_SHEET_COMMENT = prefUtils.get(Constant.SA_HANDOVER_SHEET_COMMENT);
                String SA_HANDOVER_SHEET_ACTION = prefUtils.get(Constant.SA_HANDOVER_SHEET_ACTION);
                map.put(Constant.SA_HANDOVER_SHEET_SCORE, SA_HANDOVER_SHEET_SCORE);
                map.put(Constant.SA_HANDOVER_SHEET_COMMENT, SA_HANDOVER_SHEET_COMMENT);
                map.put(Constant.SA_HANDOVER_SHEET_ACTION, SA_HANDOVER_SHEET_ACTION);
                /*16. Visitor Book*/
                String SA_VISITOR_BOOK_SCORE = prefUtils.get(Constant.SA_VISITOR_BOOK_SCORE);
                String SA_VISITOR_BOOK_COMMENT = prefUtils.get(Constant.SA_VISITOR_BOOK_COMMENT);
                String SA_VISITOR_BOOK_ACTION = prefUtils.get(Constant.SA_VISITOR_BOOK_ACTION);
                map.put(Constant.SA_VISITOR_BOOK_SCORE, SA_VISITOR_BOOK_SCORE);
                map.put(Constant.SA_VISITOR_BOOK_COMMENT, SA_VISITOR_BOOK_COMMENT);
                map.put(Constant.SA_VISITOR_BOOK_ACTION, SA_VISITOR_BOOK_ACTION);
                    /*17. Courier*/
                String SA_COURIER_SCORE = prefUtils.get(Constant.SA_COURIER_SCORE);
                String SA_COURIER_COMMENT = prefUtils.get(Constant.SA_COURIER_COMMENT);
                String SA_COURIER_ACTION = prefUtils.get(Constant.SA_COURIER_ACTION);
                map.put(Constant.SA_COURIER_SCORE, SA_COURIER_SCORE);
                map.put(Constant.SA_COURIER_COMMENT, SA_COURIER_COMMENT);
                map.put(Constant.SA_COURIER_ACTION, SA_COURIER_ACTION);
                /*18. Asset*/
                String SA_ASSET_SCORE = prefUtils.get(Constant.SA_ASSET_SCORE);
                String SA_ASSET_COMMENT = prefUtils.get(Constant.SA_ASSET_COMMENT);
                String SA_ASSET_ACTION = prefUtils.get(Constant.SA_ASSET_ACTION);
                map.put(Constant.SA_ASSET_SCORE, SA_ASSET_SCORE);
                map.put(Constant.SA_ASSET_COMMENT, SA_ASSET_COMMENT);
                map.put(Constant.SA_ASSET_ACTION, SA_ASSET_ACTION);
                /*19. Property*/
                String SA_PROPERTY_SCORE = prefUtils.get(Constant.SA_PROPERTY_SCORE);
                String SA_PROPERTY_COMMENT = prefUtils.get(Constant.SA_PROPERTY_COMMENT);
                String SA_PROPERTY_ACTION = prefUtils.get(Constant.SA_PROPERTY_ACTION);
                map.put(Constant.SA_PROPERTY_SCORE, SA_PROPERTY_SCORE);
                map.put(Constant.SA_PROPERTY_COMMENT, SA_PROPERTY_COMMENT);
                map.put(Constant.SA_PROPERTY_ACTION, SA_PROPERTY_ACTION);
                 /*19. Key Press*/
                String SA_KEY_PRESS_SCORE = prefUtils.get(Constant.SA_KEY_PRESS_SCORE);
                String SA_KEY_PRESS_COMMENT = prefUtils.get(Constant.SA_KEY_PRESS_COMMENT);
                String SA_KEY_PRESS_ACTION = prefUtils.get(Constant.SA_KEY_PRESS_ACTION);
                map.put(Constant.SA_KEY_PRESS_SCORE, SA_KEY_PRESS_SCORE);
                map.put(Constant.SA_KEY_PRESS_COMMENT, SA_KEY_PRESS_COMMENT);
                map.put(Constant.SA_KEY_PRESS_ACTION, SA_KEY_PRESS_ACTION);
                 /*20. CCTV*/
                String SA_CCTV_SCORE = prefUtils.get(Constant.SA_CCTV_SCORE);
                String SA_CCTV_COMMENT = prefUtils.get(Constant.SA_CCTV_COMMENT);
                String SA_CCTV_ACTION = prefUtils.get(Constant.SA_CCTV_ACTION);
                map.put(Constant.SA_CCTV_SCORE, SA_CCTV_SCORE);
                map.put(Constant.SA_CCTV_COMMENT, SA_CCTV_COMMENT);
                map.put(Constant.SA_CCTV_ACTION, SA_CCTV_ACTION);
                /*21. abnormal event */
                String SA_ABNORMAL_EVENT_SCORE = prefUtils.get(Constant.SA_ABNORMAL_EVENT_SCORE);
                String SA_ABNORMAL_EVENT_COMMENT = prefUtils.get(Constant.SA_ABNORMAL_EVENT_COMMENT);
                String SA_ABNORMAL_EVENT_ACTION = prefUtils.get(Constant.SA_ABNORMAL_EVENT_ACTION);
                map.put(Constant.SA_ABNORMAL_EVENT_SCORE, SA_ABNORMAL_EVENT_SCORE);
                map.put(Constant.SA_ABNORMAL_EVENT_COMMENT, SA_ABNORMAL_EVENT_COMMENT);
                map.put(Constant.SA_ABNORMAL_EVENT_ACTION, SA_ABNORMAL_EVENT_ACTION);
                 /*22. House keeping*/
                String SA_HOUSE_KEEPING_SCORE = prefUtils.get(Constant.SA_HOUSE_KEEPING_SCORE);
                String SA_HOUSE_KEEPING_COMMENT = prefUtils.get(Constant.SA_HOUSE_KEEPING_COMMENT);
                String SA_HOUSE_KEEPING_ACTION = prefUtils.get(Constant.SA_HOUSE_KEEPING_ACTION);
                map.put(Constant.SA_HOUSE_KEEPING_SCORE, SA_HOUSE_KEEPING_SCORE);
                map.put(Constant.SA_HOUSE_KEEPING_COMMENT, SA_HOUSE_KEEPING_COMMENT);
                map.put(Constant.SA_HOUSE_KEEPING_ACTION, SA_HOUSE_KEEPING_ACTION);
                /*23. Welfare*/
                String SA_WELFARE_SCORE = prefUtils.get(Constant.SA_WELFARE_SCORE);
                String SA_WELFARE_COMMENT = prefUtils.get(Constant.SA_WELFARE_COMMENT);
                String SA_WELFARE_ACTION = prefUtils.get(Constant.SA_WELFARE_ACTION);
                map.put(Constant.SA_WELFARE_SCORE, SA_WELFARE_SCORE);
                map.put(Constant.SA_WELFARE_COMMENT, SA_WELFARE_COMMENT);
                map.put(Constant.SA_WELFARE_ACTION, SA_WELFARE_ACTION);
                /*24. Management*/
                String SA_MANAGEMENT_SCORE = prefUtils.get(Constant.SA_MANAGEMENT_SCORE);
                String SA_MANAGEMENT_COMMENT = prefUtils.get(Constant.SA_MANAGEMENT_COMMENT);
                String SA_MANAGEMENT_ACTION = prefUtils.get(Constant.SA_MANAGEMENT_ACTION);
                map.put(Constant.SA_MANAGEMENT_SCORE, SA_MANAGEMENT_SCORE);
                map.put(Constant.SA_MANAGEMENT_COMMENT, SA_MANAGEMENT_COMMENT);
                map.put(Constant.SA_MANAGEMENT_ACTION, SA_MANAGEMENT_ACTION);
                // Reads the two fields back from preferences rather than from the views; the
                // validators above have just saved the untrimmed text there.
                String im = prefUtils.get(Constant.SA_IMPRESSION);
                String co = prefUtils.get(Constant.SA_CONVERSATION);
                map.put(Constant.SA_IMPRESSION, im);
                map.put(Constant.SA_CONVERSATION, co);
                // Sends the average computed in calculateScore when the view was created, not a
                // value recalculated now.
                map.put(Constant.SA_TOTAL_SCORE, overAllScore);
                // The tag string must match the one compared in onResponse and onError; a
                // different tag would make both handlers skip their dialog logic.
                new CommonApiCall(getActivity(), "https://ops.example/appapi/site_audit_report_submit", map, "siteAuditReport").Call();
                break;
            case R.id.btnPrevious:
                // Previous saves the raw text without validation, so empty or partial entries are
                // kept and getDataIfOccoured restores them when this page is shown again.
                impression = binding.impression.getText().toString();
                conversion = binding.conversion.getText().toString();
                prefUtils.save(Constant.SA_IMPRESSION, impression);
                prefUtils.save(Constant.SA_CONVERSATION, conversion);
                // popBackStack is asynchronous: the previous fragment returns after this handler
                // finishes, so the following line still runs on this page.
                getActivity().getSupportFragmentManager().popBackStack();
                // Changes the background of a progress view reached through a static field on
                // SiteAuditReportActivity.
                SiteAuditReportActivity.txtProgress10.setBackgroundResource(R.drawable.holiday_shift);
                break;
        }
    }

    @Override
    public void onResponse(String response, String tag) {
        // The loading dialog is dismissed first, so it closes even when parsing fails below.
        sweetDialog.dismissLoadingDialog();
        try {
            // A malformed body or a missing success or message key throws JSONException, which is
            // only printed, so in that case no message dialog appears at all.
            JSONObject jsonObject = new JSONObject(response);
            if (tag.equalsIgnoreCase("siteAuditReport")) {
                // getString converts numbers to text, so a success value of 1 given either as a
                // number or as a string matches "1"; any other value, such as 0, shows the
                // server's message under the Oops title.
                String success = jsonObject.getString("success");
                String errorMessage = jsonObject.getString("message");
                if (success.equals("1")) {
                    messageDialog("Success", errorMessage);
                } else {
                    messageDialog("Oops", errorMessage);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        sweetDialog.dismissLoadingDialog();
        // Only the submission tag is handled; for any other tag the loading dialog is still
        // dismissed but nothing is shown.
        if (tag.equalsIgnoreCase("siteAuditReport")) {
            // Without an HTTP response body, such as on a timeout, control goes straight to the
            // generic message below.
            if (error.networkResponse != null) {
                try {
                    // The error body is decoded as UTF-8 before being parsed as JSON.
                    String data = new String(error.networkResponse.data, "utf-8");
                    JSONObject json = new JSONObject(data);
                    String message = json.getString("message");
                    // The result is discarded, but the call requires a numeric status key; if it
                    // is missing, the JSONException skips the server message and leads to the
                    // generic one.
                    json.getInt("status");
                    messageDialog("Oops !", message);
                    return;
                } catch (JSONException | UnsupportedEncodingException e1) {
                    // On a decoding or parsing failure the error is only logged, then control
                    // continues to the generic message.
                    VolleyLog.d("TAG", "messageDialog: " + error.getMessage());
                    Log.d("TAG", error.getMessage() + "," + error.toString());
                }
            }
            // Chooses between the timeout text and the generic failure text by the Volley error
            // type; this line is reached whenever the server message path did not return.
            messageDialog("Oops !", (error instanceof TimeoutError) ? getResources().getString(R.string.requestTimeout) : getResources().getString(R.string.requestWentWrong));
        }
    }

    /**
     * Builds a themed dialog whose title also decides what OK does: the exact title Success closes
     * the activity, and any other title only closes the dialog.
     */
    public void messageDialog(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        // The title bar is removed and the window background made transparent, so only the
        // inflated layout's own drawing is visible.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Uses the fragment's layout inflater, so the dialog layout inherits the hosting
        // activity's context.
        DetailDialogBinding dialogBinding = DetailDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(dialogBinding.getRoot());
        // Three buttons get theme-tinted shapes: OK a bottom-rounded one, Yes a right-bottom one
        // and Cancel a left-bottom one; only OK gets a click listener in this method.
        Drawable d = Utils.changeDrawableColor(
                getActivity(), R.drawable.shape_bottom_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));  /// change bottom rounded color dynamically
        dialogBinding.btnOK.setBackground(d);
        Drawable d1 = Utils.changeDrawableColor(
                getActivity(), R.drawable.right_bottom_round,
                Color.parseColor(Utils.getThemeColor(getActivity())));  /// change bottom rounded color dynamically
        dialogBinding.btnYes.setBackground(d1);
        Drawable d2 = Utils.changeDrawableColor(
                getActivity(), R.drawable.left_bottom_round,
                Color.parseColor(Utils.getThemeColor(getActivity())));  /// change bottom rounded color dynamically
        dialogBinding.btnCancel.setBackground(d2);
        // Title, description and tint are data-binding variables that the dialog layout renders.
        dialogBinding.setTitle(title);
        dialogBinding.setDesc(message);
        dialogBinding.setTintClr(Utils.getThemeColor(getActivity()));
        dialogBinding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches the Success title passed by onResponse, ignoring case; finishing the
                // activity leaves the whole form, while the Oops titles just dismiss and leave the
                // user on this page to retry.
                if (title.equalsIgnoreCase("Success")) {
                    getActivity().finish();
                }
                alertDialog.dismiss();
            }
        });
        // Being non-cancelable, the dialog ignores back presses and outside taps, so OK is the
        // only way to close it and the Success path always passes through the finish call.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }
}
