/*
 * Collects the incident sheet, handover sheet and visitor book part of a site audit form, each
 * with an optional score, a comment and an action, and keeps the values in shared preferences so
 * they survive moving back and forth between form steps. onViewCreated wires listeners and then
 * restores saved values through getDataIfOccoured. Each row's switch enables or disables its score
 * field and records a "0"/"1" state. Previous saves everything unchecked and pops the back stack.
 * Next runs nine validators in a fixed order, each saving its own value on success, and only then
 * replaces the container with SiteAuditFragment7.
 */
package com.example.ft.ireportsmain.fragments.siteAuditReportFragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment5Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.ScoreTextWatcher;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Form step screen that also acts as the click listener for both buttons and the checked-change
 * listener for the three row switches.
 */
public class SiteAuditFragment6 extends Fragment implements View.OnClickListener,SwitchView.OnCheckedChangeListener,
    CompoundButton.OnCheckedChangeListener{
    /**
     * The layout reuses generic row widget names: the risk* widgets hold the incident sheet row,
     * escalating* the handover sheet row and occurrence* the visitor book row.
     */
    private SiteAuditFragment5Binding binding;
    private SharedPrefUtils prefUtils;
    /**
     * Working copies of the free-text fields; they stay null until restored from preferences or
     * read from the widgets.
     */
    private String incidentSheetComment,incidentSheetAction,handOverSheetComment,handOverSheetAction,visitorBookComment,visitorBookAction;
    /**
     * Default to "0" so a row whose score is switched off has a defined value; restoring from
     * preferences can overwrite them with null.
     */
    private String incidentSheetScore="0",handOverSheetScore="0",visitorBookScore="0";
    /**
     * Switch states as strings, "1" for on and "0" for off, written by onCheckedChanged and saved
     * next to each score.
     */
    private String incidentSheetSwitchState="0",handOverSheetSwitchState="0",visitorBookSwitchState="0";
    public SiteAuditFragment6() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = SiteAuditFragment5Binding.inflate(inflater,container,false);
        // The tint binding variable receives the theme color string that the layout uses for its
        // accents.
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        prefUtils = new SharedPrefUtils(getActivity());
        // The shared layout's top heading is hidden and the three row headings are relabelled for
        // this step.
        binding.topHeading.setVisibility(View.GONE);
        binding.heading1.setText(getResources().getString(R.string.incidentSheet));
        binding.heading2.setText(getResources().getString(R.string.handOverSheet));
        binding.heading3.setText(getResources().getString(R.string.visitorBook));
        // Clearing the transformation method removes any masking the layout may set, so score
        // digits show exactly as typed.
        binding.editRiskScore.setTransformationMethod(null);
        binding.editEscalatingScore.setTransformationMethod(null);
        binding.editOccurrenceScore.setTransformationMethod(null);

        binding.editRiskScore.addTextChangedListener(new ScoreTextWatcher(binding.editRiskScore));
        binding.editEscalatingScore.addTextChangedListener(new ScoreTextWatcher(binding.editEscalatingScore));
        binding.editOccurrenceScore.addTextChangedListener(new ScoreTextWatcher(binding.editOccurrenceScore));


        // Listeners are attached before getDataIfOccoured runs, so a restored setChecked that
        // changes a switch can also reach onCheckedChanged, updating the state field and
        // requesting focus.
        binding.riskSwitch.setOnCheckedChangeListener(this);
        binding.escalatingSwitch.setOnCheckedChangeListener(this);
        binding.occurrenceSwitch.setOnCheckedChangeListener(this);

        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        // Restore must run after prefUtils is created, because it reads every saved key through
        // it.
        getDataIfOccoured();
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // valid color, so a bad theme value fails here when the view is created.
        Drawable btnNext = Utils.changeDrawableColor(getActivity(),R.drawable.shape_all_rounded, Color.parseColor( Utils.getThemeColor(getActivity())));
        binding.btnNext.setBackground(btnNext);
        Drawable btnPrevious = Utils.changeDrawableColor(getActivity(),R.drawable.shape_all_rounded,Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnPrevious.setBackground(btnPrevious);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnPrevious:
                // Going back skips validation: whatever is in the fields, including empty text, is
                // saved so it can be restored when the user returns to this step.
                incidentSheetComment = binding.riskComment.getText().toString();
                incidentSheetAction = binding.riskAction.getText().toString();
                handOverSheetComment = binding.escalatingComment.getText().toString();
                handOverSheetAction = binding.escalatingAction.getText().toString();
                visitorBookComment = binding.occurrenceComment.getText().toString();
                visitorBookAction = binding.occurrenceAction.getText().toString();

                // Unlike the Next path, a disabled score field's text is saved here as it stands
                // rather than being forced to "0".
                incidentSheetScore = binding.editRiskScore.getText().toString();
                handOverSheetScore = binding.editEscalatingScore.getText().toString();
                visitorBookScore = binding.editOccurrenceScore.getText().toString();
                prefUtils.save(Constant.SA_INCIDENT_SHEET_COMMENT,incidentSheetComment);
                prefUtils.save(Constant.SA_INCIDENT_SHEET_ACTION,incidentSheetAction);
                prefUtils.save(Constant.SA_HANDOVER_SHEET_COMMENT,handOverSheetComment);
                prefUtils.save(Constant.SA_HANDOVER_SHEET_ACTION,handOverSheetAction);
                prefUtils.save(Constant.SA_VISITOR_BOOK_COMMENT,visitorBookComment);
                prefUtils.save(Constant.SA_VISITOR_BOOK_ACTION,visitorBookAction);
                prefUtils.save(Constant.SA_INCIDENT_SHEET_SCORE,incidentSheetScore);
                prefUtils.save(Constant.SA_HANDOVER_SHEET_SCORE,handOverSheetScore);
                prefUtils.save(Constant.SA_VISITOR_BOOK_SCORE,visitorBookScore);
                // Switch states come from the fields last set by onCheckedChanged or the restore,
                // not from the widgets directly.
                prefUtils.save(Constant.SA_INCIDENT_SHEET_SWITCH,incidentSheetSwitchState);
                prefUtils.save(Constant.SA_HANDOVER_SHEET_SWITCH,handOverSheetSwitchState);
                prefUtils.save(Constant.SA_VISITOR_BOOK_SWITCH,visitorBookSwitchState);
                // Popping returns to the previous form step; this fragment's view is destroyed, so
                // everything it needs later must already be in preferences.
                getActivity().getSupportFragmentManager().popBackStack();
                // The activity's static progress indicator for step 6 is reset to the not-current
                // drawable when leaving backward.
                SiteAuditReportActivity.txtProgress6.setBackgroundResource(R.drawable.holiday_shift);
                break;
            // Validators run row by row, score then comment then action, and the first failure
            // stops the chain; earlier rows have already been saved. For example, with the
            // incident sheet row complete and the handover score empty but enabled, the incident
            // values are saved, the handover score shows an error and no navigation happens.
            case R.id.btnNext:
                if (!validateIncidentSheetScore()){
                    return;
                }
                if (!validateIncidentSheetComment()){
                    return;
                }
                if (!validateIncidentSheetAction()){
                    return;
                }
                if (!validateHandOverSheetScore()){
                    return;
                }
                if (!validateHandOverSheetComment()){
                    return;
                }
                if (!validateHandOverSheetAction()){
                    return;
                }
                if (!validateVisitorBookScore()){
                    return;
                }
                if (!validateVisitorBookComment()){
                    return;
                }
                if (!validateVisitorBookAction()){
                    return;
                }
                SiteAuditFragment7 auditFragment7 = new SiteAuditFragment7();
                FragmentManager  fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.fragment_bottom_top_enter,
                        R.anim.fragment_slide_top_exit,
                        R.anim.fragment_slide_top_enter,
                        R.anim.fragment_slide_bottom_exit);
                // Replacing the shared container swaps the whole step; adding to the back stack
                // lets the system back key or the next step's Previous button bring this fragment
                // back.
                fragmentTransaction.replace(R.id.formContainer,auditFragment7);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                // The next step's progress indicator is recoloured with the theme color to mark it
                // as current.
                Drawable drawable = Utils.changeDrawableColor(getActivity(),R.drawable.upcomming_shift,Color.parseColor(Utils.getThemeColor(getActivity())));
                SiteAuditReportActivity.txtProgress7.setBackground(drawable);
                break;
        }
    }

    /**
     * A comment made only of spaces fails because the check trims, but on success the untrimmed
     * text is what gets stored.
     */
    private boolean validateIncidentSheetComment() {
        if (binding.riskComment.getText().toString().trim().isEmpty()) {
            binding.riskComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.riskComment);
            return false;
        } else {
            incidentSheetComment = binding.riskComment.getText().toString();
            prefUtils.save(Constant.SA_INCIDENT_SHEET_COMMENT,incidentSheetComment);
            return true;
        }
    }

    /**
     * Same check as the comment validator, applied to the incident sheet action field.
     */
    private boolean validateIncidentSheetAction() {
        if (binding.riskAction.getText().toString().trim().isEmpty()) {
            binding.riskAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.riskAction);
            return false;
        } else {
            incidentSheetAction = binding.riskAction.getText().toString();
            prefUtils.save(Constant.SA_INCIDENT_SHEET_ACTION,incidentSheetAction);
            return true;
        }
    }

    private boolean validateHandOverSheetComment() {
        if (binding.escalatingComment.getText().toString().trim().isEmpty()) {
            binding.escalatingComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.escalatingComment);
            return false;
        } else {
            handOverSheetComment = binding.escalatingComment.getText().toString();
            prefUtils.save(Constant.SA_HANDOVER_SHEET_COMMENT,handOverSheetComment);
            return true;
        }
    }

    private boolean validateHandOverSheetAction() {
        if (binding.escalatingAction.getText().toString().trim().isEmpty()) {
            binding.escalatingAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.escalatingAction);
            return false;
        } else {
            handOverSheetAction = binding.escalatingAction.getText().toString();
            prefUtils.save(Constant.SA_HANDOVER_SHEET_ACTION,handOverSheetAction);
            return true;
        }
    }

    private boolean validateVisitorBookComment() {
        if (binding.occurrenceComment.getText().toString().trim().isEmpty()) {
            binding.occurrenceComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.occurrenceComment);
            return false;
        } else {
            visitorBookComment = binding.occurrenceComment.getText().toString();
            prefUtils.save(Constant.SA_VISITOR_BOOK_COMMENT,visitorBookComment);
            return true;
        }
    }

    private boolean validateVisitorBookAction() {
        if (binding.occurrenceAction.getText().toString().trim().isEmpty()) {
            binding.occurrenceAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.occurrenceAction);
            return false;
        } else {
            visitorBookAction = binding.occurrenceAction.getText().toString();
            prefUtils.save(Constant.SA_VISITOR_BOOK_ACTION,visitorBookAction);
            return true;
        }
    }

    /**
     * Three outcomes: an empty enabled field fails; a disabled field passes and stores "0"
     * whatever text it holds; an enabled filled field stores its text. For example, switch off
     * with "7" typed saves "0", switch on with "7" saves "7".
     */
    private boolean validateIncidentSheetScore() {
        // Emptiness only counts as an error while the field is enabled, so a switched-off row
        // never blocks Next.
        if (binding.editRiskScore.getText().toString().trim().isEmpty() && binding.editRiskScore.isEnabled()) {
            binding.editRiskScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRiskScore);
            return false;
        } else if (!binding.editRiskScore.isEnabled()){
            incidentSheetScore = "0";
            prefUtils.save(Constant.SA_INCIDENT_SHEET_SCORE,incidentSheetScore);
            // The switch state is saved in both passing branches so a later restore can set the
            // switch and field enabled state to match the saved score.
            prefUtils.save(Constant.SA_INCIDENT_SHEET_SWITCH,incidentSheetSwitchState);
            return true;
        } else {
            incidentSheetScore = binding.editRiskScore.getText().toString();
            prefUtils.save(Constant.SA_INCIDENT_SHEET_SCORE,incidentSheetScore);
            prefUtils.save(Constant.SA_INCIDENT_SHEET_SWITCH,incidentSheetSwitchState);
            return true;
        }
    }

    /**
     * Same three-outcome rule as the incident sheet score, applied to the handover sheet row.
     */
    private boolean validateHandOverSheetScore() {
        if (binding.editEscalatingScore.getText().toString().trim().isEmpty() && binding.editEscalatingScore.isEnabled()) {
            binding.editEscalatingScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editEscalatingScore);
            return false;
        } else if (!binding.editEscalatingScore.isEnabled()){
            handOverSheetScore = "0";
            prefUtils.save(Constant.SA_HANDOVER_SHEET_SCORE,handOverSheetScore);
            prefUtils.save(Constant.SA_HANDOVER_SHEET_SWITCH,handOverSheetSwitchState);
            return true;
        } else {
            handOverSheetScore = binding.editEscalatingScore.getText().toString();
            prefUtils.save(Constant.SA_HANDOVER_SHEET_SCORE,handOverSheetScore);
            prefUtils.save(Constant.SA_HANDOVER_SHEET_SWITCH,handOverSheetSwitchState);
            return true;
        }
    }

    /**
     * Same three-outcome rule, applied to the visitor book row.
     */
    private boolean validateVisitorBookScore() {
        if (binding.editOccurrenceScore.getText().toString().trim().isEmpty() && binding.editOccurrenceScore.isEnabled()) {
            binding.editOccurrenceScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editOccurrenceScore);
            return false;
        } else if (!binding.editOccurrenceScore.isEnabled()){
            visitorBookScore = "0";
            prefUtils.save(Constant.SA_VISITOR_BOOK_SCORE,visitorBookScore);
            prefUtils.save(Constant.SA_VISITOR_BOOK_SWITCH,visitorBookSwitchState);
            return  true;
        }
        else {
            visitorBookScore = binding.editOccurrenceScore.getText().toString();
            prefUtils.save(Constant.SA_VISITOR_BOOK_SCORE,visitorBookScore);
            prefUtils.save(Constant.SA_VISITOR_BOOK_SWITCH,visitorBookSwitchState);
            return true;
        }
    }

    /**
     * Focus is moved to the offending or newly enabled field, and only if the view accepts focus
     * is the keyboard asked to stay visible.
     */
    private void requestFocus(View v) {
        if (v.requestFocus()) {
            // This changes the soft input mode of the whole activity window, not just this view,
            // and it stays set after the fragment leaves.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Reads every saved key for this step and pushes non-null values back into the widgets; a key
     * that get returns as null leaves that widget at its layout default.
     */
    private void getDataIfOccoured(){
        incidentSheetScore = prefUtils.get(Constant.SA_INCIDENT_SHEET_SCORE);
        incidentSheetComment = prefUtils.get(Constant.SA_INCIDENT_SHEET_COMMENT);
        incidentSheetAction = prefUtils.get(Constant.SA_INCIDENT_SHEET_ACTION);
        handOverSheetScore = prefUtils.get(Constant.SA_HANDOVER_SHEET_SCORE);
        handOverSheetComment = prefUtils.get(Constant.SA_HANDOVER_SHEET_COMMENT);
        handOverSheetAction = prefUtils.get(Constant.SA_HANDOVER_SHEET_ACTION);
        visitorBookScore = prefUtils.get(Constant.SA_VISITOR_BOOK_SCORE);
        visitorBookComment = prefUtils.get(Constant.SA_VISITOR_BOOK_COMMENT);
        visitorBookAction = prefUtils.get(Constant.SA_VISITOR_BOOK_ACTION);

        // These reads can replace the "0" defaults with null when a key was never saved, and later
        // saves pass those fields on unchanged.
        incidentSheetSwitchState = prefUtils.get(Constant.SA_INCIDENT_SHEET_SWITCH);
        handOverSheetSwitchState = prefUtils.get(Constant.SA_HANDOVER_SHEET_SWITCH);
        visitorBookSwitchState = prefUtils.get(Constant.SA_VISITOR_BOOK_SWITCH);

        // Switch states are applied before texts so each score field's enabled state is already
        // right when its text is filled in.
        if (incidentSheetSwitchState != null){
            // Integer.parseInt throws NumberFormatException for anything not numeric; this class
            // itself only writes "0" or "1" to these keys.
            if (Integer.parseInt(incidentSheetSwitchState) == 1){
                binding.riskSwitch.setChecked(true);
                // The themed track drawable is set only when turning a switch on; turning it off
                // keeps whatever track it already has.
                binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editRiskScore.setEnabled(true);
            }
            else{
                // Any state other than 1 is treated as off and disables the score field, so Next
                // will then store "0" for it.
                binding.riskSwitch.setChecked(false);
                binding.editRiskScore.setEnabled(false);
            }
        }

        if (handOverSheetSwitchState != null){
            if (Integer.parseInt(handOverSheetSwitchState) == 1){
                binding.escalatingSwitch.setChecked(true);
                binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editEscalatingScore.setEnabled(true);
            }
            else{
                binding.escalatingSwitch.setChecked(false);
                binding.editEscalatingScore.setEnabled(false);
            }
        }
        if (visitorBookSwitchState != null){
            if (Integer.parseInt(visitorBookSwitchState) == 1){
                binding.occurrenceSwitch.setChecked(true);
                binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editOccurrenceScore.setEnabled(true);
            }
            else{
                binding.occurrenceSwitch.setChecked(false);
                binding.editOccurrenceScore.setEnabled(false);
            }

        }

        // Each text is restored separately, so a partly saved step refills only the fields that
        // were saved.
        if (incidentSheetScore!=null){
            binding.editRiskScore.setText(incidentSheetScore);
        }
        if (incidentSheetComment!=null){
            binding.riskComment.setText(incidentSheetComment);
        }
        if (incidentSheetAction!=null){
            binding.riskAction.setText(incidentSheetAction);
        }
        if (handOverSheetScore!=null){
            binding.editEscalatingScore.setText(handOverSheetScore);
        }
        if (handOverSheetComment!=null){
            binding.escalatingComment.setText(handOverSheetComment);
        }
        if (handOverSheetAction!=null){
            binding.escalatingAction.setText(handOverSheetAction);
        }
        if (visitorBookScore!=null){
            binding.editOccurrenceScore.setText(visitorBookScore);
        }
        if (visitorBookComment!=null){
            binding.occurrenceComment.setText(visitorBookComment);
        }
        if (visitorBookAction!=null){
            binding.occurrenceAction.setText(visitorBookAction);
        }
    }


    @Override
    public void onCheckedChanged(SwitchView switchView, boolean b) {

    }

    /**
     * Each switch keeps its score field's enabled state and its "0"/"1" state field in step; the
     * score validators rely on isEnabled, and the state fields are what get saved.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()){
            case R.id.riskSwitch:
                // Turning a switch on also focuses its score field so the user can type the score
                // straight away.
                if (b){
                    binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editRiskScore.setEnabled(true);
                    incidentSheetSwitchState = "1";
                    requestFocus(binding.editRiskScore);
                }
                else {
                    // Turning it off only disables the field; the typed text stays, and Next then
                    // stores "0" for that row.
                    binding.editRiskScore.setEnabled(false);
                    incidentSheetSwitchState = "0";
                }

                break;
            case R.id.escalatingSwitch:
                if (b){
                    binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editEscalatingScore.setEnabled(true);
                    handOverSheetSwitchState = "1";
                    requestFocus(binding.editEscalatingScore);
                }
                else {
                    binding.editEscalatingScore.setEnabled(false);
                    handOverSheetSwitchState = "0";

                }
                break;
            case R.id.occurrenceSwitch:
                if (b){
                    binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editOccurrenceScore.setEnabled(true);
                    visitorBookSwitchState = "1";
                    requestFocus(binding.editOccurrenceScore);
                }
                else {
                    binding.editOccurrenceScore.setEnabled(false);
                    visitorBookSwitchState = "0";

                }
                break;
        }
    }
}
