/*
 * Ninth step of the multi-page site audit form, covering three sections: house keeping, welfare
 * break and management visit. Each section has an optional numeric score, a comment and an action,
 * shown in the risk, escalating and occurrence views of a reused layout binding. onViewCreated
 * wires the listeners and then restores every field and switch from SharedPrefUtils, so values
 * carry across steps. Each section's switch enables or disables its score field and records "1" or
 * "0" in a switch-state field. Next runs nine validators in order, each saving its value as it
 * passes, then puts step ten on the back stack; Previous saves everything unchecked and pops back.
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
 * Acts as its own click and checked-change listener and tells views apart by id, so a new button
 * or switch needs both a listener registration and a branch in the matching handler.
 */
public class SiteAuditFragment9 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Created in onCreateView; every other method reads the views through it, so none of them may
     * run before the view exists.
     */
    private SiteAuditFragment5Binding binding;

    private SharedPrefUtils prefUtils;
    /**
     * Scores start at "0", but getDataIfOccoured overwrites all of these with whatever the
     * preferences return; the null checks there allow for a missing value.
     */
    private String houseKeepingScore="0",houseKeepingComment,houseKeepingAction,welfareScore="0",welfareComment,welfareAction;
    private String managementScore="0",managementComment,managementAction ;
    /**
     * Per-section switch state as "1" (on, score editable) or "0" (off); onCheckedChanged keeps
     * these current, and the score validators and Previous persist them.
     */
    private String houseKeepingSwitchState="0",welfareSwitchState="0",managementSwitchState="0";

    public SiteAuditFragment9() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = SiteAuditFragment5Binding.inflate(inflater,container,false);
        // Passes the theme colour string to the layout's tintClr variable; the buttons below parse
        // the same string into a colour.
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The preferences hold the form's values across steps, so the helper must exist before
        // getDataIfOccoured or any validator runs.
        prefUtils = new SharedPrefUtils(getActivity());
        // Clearing the transformation method shows the score text exactly as typed, whatever
        // transformation the layout sets.
        binding.editRiskScore.setTransformationMethod(null);
        binding.editEscalatingScore.setTransformationMethod(null);
        binding.editOccurrenceScore.setTransformationMethod(null);
        // Each score field gets its own watcher instance bound to that field.
        binding.editRiskScore.addTextChangedListener(new ScoreTextWatcher(binding.editRiskScore));
        binding.editEscalatingScore.addTextChangedListener(new ScoreTextWatcher(binding.editEscalatingScore));
        binding.editOccurrenceScore.addTextChangedListener(new ScoreTextWatcher(binding.editOccurrenceScore));

        // This page reuses the step-five layout, so the three section headings are rewritten; the
        // top heading is filled in but then hidden.
        binding.topHeading.setText(getResources().getString(R.string.system_processess));
        binding.topHeading.setVisibility(View.GONE);
        binding.heading1.setText(getResources().getString(R.string.houseKeeping));
        binding.heading2.setText(getResources().getString(R.string.welfareBreak));
        binding.heading3.setText(getResources().getString(R.string.managementVisit));

        //customizing switch
        binding.riskSwitch.setOnCheckedChangeListener(this);
        binding.escalatingSwitch.setOnCheckedChangeListener(this);
        binding.occurrenceSwitch.setOnCheckedChangeListener(this);



        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        // Restores saved text and switch states; it assigns the switch-state fields itself, so
        // they match the restored switches whether or not setChecked raises a callback.
        getDataIfOccoured();

        // Color.parseColor needs the theme value in a form it accepts, such as "#RRGGBB"; each
        // button gets its own recoloured drawable.
        Drawable imgNext = Utils.changeDrawableColor(getActivity(),R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnNext.setBackground(imgNext);

        Drawable imgPrev = Utils.changeDrawableColor(getActivity(),R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnPrevious.setBackground(imgPrev);
    }

    /**
     * Handles both navigation buttons: Previous saves without validating, while Next saves only
     * the values that pass validation before moving on.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Going back skips validation and stores every field raw, including a disabled score
        // field's text, so getDataIfOccoured can restore the page as it was left.
        if (id == R.id.btnPrevious) {

                // storing data for back navigation
                houseKeepingComment = binding.riskComment.getText().toString();
                houseKeepingAction = binding.riskAction.getText().toString();
                welfareComment = binding.escalatingComment.getText().toString();
                welfareAction = binding.escalatingAction.getText().toString();
                managementComment = binding.occurrenceComment.getText().toString();
                managementAction = binding.occurrenceAction.getText().toString();
                houseKeepingScore = binding.editRiskScore.getText().toString();
                welfareScore = binding.editEscalatingScore.getText().toString();
                managementScore = binding.editOccurrenceScore.getText().toString();

                prefUtils.save(Constant.SA_HOUSE_KEEPING_COMMENT,houseKeepingComment);
                prefUtils.save(Constant.SA_HOUSE_KEEPING_ACTION,houseKeepingAction);
                prefUtils.save(Constant.SA_WELFARE_COMMENT,welfareComment);
                prefUtils.save(Constant.SA_WELFARE_ACTION,welfareAction);
                prefUtils.save(Constant.SA_MANAGEMENT_COMMENT,managementComment);
                prefUtils.save(Constant.SA_MANAGEMENT_ACTION,managementAction);

                // Unlike the score validators, this saves the raw text even when the switch is
                // off: a disabled field showing "7" stores "7" here but "0" via Next.
                prefUtils.save(Constant.SA_HOUSE_KEEPING_SCORE,houseKeepingScore);
                prefUtils.save(Constant.SA_WELFARE_SCORE,welfareScore);
                prefUtils.save(Constant.SA_MANAGEMENT_SCORE,managementScore);


                prefUtils.save(Constant.SA_HOUSE_KEEPING_SWITCH,houseKeepingSwitchState);
                prefUtils.save(Constant.SA_WELFARE_SWITCH,welfareSwitchState);
                prefUtils.save(Constant.SA_MANAGEMENT_SWITCH,managementSwitchState);

                // Pops this page off the back stack, then resets the activity's static step-nine
                // progress view to the holiday_shift drawable.
                getActivity().getSupportFragmentManager().popBackStack();
                SiteAuditReportActivity.txtProgress9.setBackgroundResource(R.drawable.holiday_shift);
        } else if (id == R.id.btnNext) {

                // Validators run per section in the order score, comment, action. The first
                // failure stops here with its error and focus shown, while values that already
                // passed stay saved. For example, with house keeping complete and the welfare
                // comment blank, the three house keeping values and the welfare score are saved,
                // then it stops at the welfare comment.
                if (!validateHouseKeepingScore()){
                    return;
                } else if (!validateHouseKeepingComment()){
                    return;
                }else if (!validateHouseKeepingAction()){
                    return;
                }else if (!validateWelfareScore()){
                    return;
                } else if (!validateWelfareComment()){
                    return;
                }else if (!validateWelfareAction()){
                    return;
                }else if (!validateManagementScore()){
                    return;
                } else if (!validateManagementComment()){
                    return;
                }else if (!validateManagementAction()){
                    return;
                }

                SiteAuditFragment10 s10 = new SiteAuditFragment10();
                // The four animations set below are enter, exit, pop enter and pop exit, so
                // returning from step ten plays the last two.
                FragmentManager fm = getActivity().getSupportFragmentManager();

                // beginTransaction() start the process to fragment replace
                FragmentTransaction ft = fm.beginTransaction();
                // setting animniation
                ft.setCustomAnimations(R.anim.fragment_bottom_top_enter,R.anim.fragment_slide_top_exit,R.anim.fragment_slide_top_enter,R.anim.fragment_slide_bottom_exit);
                // replacing with new fragment
                ft.replace(R.id.formContainer,s10);
                // Keeping this transaction on the back stack lets a later popBackStack bring this
                // page back, as Previous does here for the step before.
                ft.addToBackStack(null);

                // committing the changes
                ft.commit();

                // code for drawable shape with color
                Drawable img = Utils.changeDrawableColor(getActivity(),R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
                // Marks step ten in the activity's static progress views with the upcomming_shift
                // drawable tinted in the theme colour.
                SiteAuditReportActivity.txtProgress10.setBackground(img);
        }
    }

    /**
     * Loads all nine values and three switch states from preferences and pushes them into the
     * views. Each one is applied only when not null; otherwise the view keeps its current state.
     */
    private void getDataIfOccoured(){

        houseKeepingScore = prefUtils.get(Constant.SA_HOUSE_KEEPING_SCORE);
        houseKeepingComment = prefUtils.get(Constant.SA_HOUSE_KEEPING_COMMENT);
        houseKeepingAction = prefUtils.get(Constant.SA_HOUSE_KEEPING_ACTION);

        welfareScore = prefUtils.get(Constant.SA_WELFARE_SCORE);
        welfareComment = prefUtils.get(Constant.SA_WELFARE_COMMENT);
        welfareAction = prefUtils.get(Constant.SA_WELFARE_ACTION );

        managementScore = prefUtils.get(Constant.SA_MANAGEMENT_SCORE);
        managementComment = prefUtils.get(Constant.SA_MANAGEMENT_COMMENT);
        managementAction = prefUtils.get(Constant.SA_MANAGEMENT_ACTION );

        houseKeepingSwitchState = prefUtils.get(Constant.SA_HOUSE_KEEPING_SWITCH);
        welfareSwitchState = prefUtils.get(Constant.SA_WELFARE_SWITCH);
        managementSwitchState = prefUtils.get(Constant.SA_MANAGEMENT_SWITCH);

        // Null means no state was stored, so the switch and the score field's enabled flag stay as
        // they are.
        if (houseKeepingSwitchState != null) {

            // Only a stored "1" checks the switch, enables the score field and applies the themed
            // track. Any other number unchecks the switch and disables the field, and that
            // disabled flag is what makes the score validators later store "0".
            int switchKeepingState = Integer.parseInt(houseKeepingSwitchState);

            if (switchKeepingState==1){
                binding.riskSwitch.setChecked(true);
                binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editRiskScore.setEnabled(true);
            }
            else
                {
                binding.riskSwitch.setChecked(false);
                binding.editRiskScore.setEnabled(false);
            }

        }

        if (welfareSwitchState != null) {

            int switchKeepingState = Integer.parseInt(welfareSwitchState);

            if (switchKeepingState==1){
                binding.escalatingSwitch.setChecked(true);
                binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editEscalatingScore.setEnabled(true);
            }
            else {
                binding.escalatingSwitch.setChecked(false);
                binding.editEscalatingScore.setEnabled(false);
            }
        }

        if (managementSwitchState != null) {

            int switchKeepingState = Integer.parseInt(managementSwitchState);

            if (switchKeepingState==1){
                binding.occurrenceSwitch.setChecked(true);
                binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editOccurrenceScore.setEnabled(true);
            }
            else {
                binding.occurrenceSwitch.setChecked(false);
                binding.editOccurrenceScore.setEnabled(false);
            }
        }

        // Text is restored after the switch states, so a disabled score field still shows its
        // stored value, such as the "0" saved by Next.
        if (houseKeepingScore !=null){
        binding.editRiskScore.setText(houseKeepingScore);
        }
        if (houseKeepingComment !=null){
        binding.riskComment.setText(houseKeepingComment);
        }
        if (houseKeepingAction !=null){
        binding.riskAction.setText(houseKeepingAction);
        }
        if (welfareScore !=null){
        binding.editEscalatingScore.setText(welfareScore);
        }
        if (welfareComment !=null){
        binding.escalatingComment.setText(welfareComment);
        }
        if (welfareAction !=null){
        binding.escalatingAction.setText(welfareAction);
        }
        if (managementScore !=null){
        binding.editOccurrenceScore.setText(managementScore);
        }
        if (managementComment !=null){
        binding.occurrenceComment.setText(managementComment);
        }
        if (managementAction !=null){
        binding.occurrenceAction.setText(managementAction);
        }

    }

    //validation for text fields..
    private boolean validateHouseKeepingComment() {
        // A comment counts as missing when it is blank after trimming, but the untrimmed text is
        // saved; "  ok " passes and is stored with its spaces.
        if (binding.riskComment.getText().toString().trim().isEmpty()) {
            binding.riskComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.riskComment);
            return false;
        } else {
            houseKeepingComment = binding.riskComment.getText().toString();
            prefUtils.save(Constant.SA_HOUSE_KEEPING_COMMENT,houseKeepingComment);
        }
        return true;
    }
    /**
     * The house keeping action and the welfare and management text validators repeat this pattern:
     * blank fails with focus, otherwise save the field and the preference.
     */
    private boolean validateHouseKeepingAction() {
        if (binding.riskAction.getText().toString().trim().isEmpty()) {
            binding.riskAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.riskAction);
            return false;
        } else {
            houseKeepingAction = binding.riskAction.getText().toString();
            prefUtils.save(Constant.SA_HOUSE_KEEPING_ACTION,houseKeepingAction);
        }
        return true;
    }
    private boolean validateWelfareComment() {
        if (binding.escalatingComment.getText().toString().trim().isEmpty()) {
            binding.escalatingComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.escalatingComment);
            return false;
        } else {
            welfareComment = binding.escalatingComment.getText().toString();
            prefUtils.save(Constant.SA_WELFARE_COMMENT,welfareComment);
        }
        return true;
    }
    private boolean validateWelfareAction() {
        if (binding.escalatingAction.getText().toString().trim().isEmpty()) {
            binding.escalatingAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.escalatingAction);
            return false;
        } else {
            welfareAction = binding.escalatingAction.getText().toString();
            prefUtils.save(Constant.SA_WELFARE_ACTION,welfareAction);
        }
        return true;
    }
    private boolean validateManagementComment() {
        if (binding.occurrenceComment.getText().toString().trim().isEmpty()) {
            binding.occurrenceComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.occurrenceComment);
            return false;
        } else {
            managementComment = binding.occurrenceComment.getText().toString();
            prefUtils.save(Constant.SA_MANAGEMENT_COMMENT,managementComment);
        }
        return true;
    }
    private boolean validateManagementAction() {
        if (binding.occurrenceAction.getText().toString().trim().isEmpty()) {
            binding.occurrenceAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.occurrenceAction);
            return false;
        } else {
            managementAction = binding.occurrenceAction.getText().toString();
            prefUtils.save(Constant.SA_MANAGEMENT_ACTION,managementAction);
        }
        return true;
    }
    //validation for score fields..
    private boolean validateHouseKeepingScore() {


        // A blank score fails only while its field is enabled; with the switch off the blank check
        // is skipped entirely.
        if (binding.editRiskScore.getText().toString().trim().isEmpty() && binding.editRiskScore.isEnabled()) {
            binding.editRiskScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRiskScore);
            return false;
        } else {

                // A disabled field always stores "0" whatever it shows, so text "7" with the
                // switch off saves "0"; the switch state is saved on both branches.
                if (!binding.editRiskScore.isEnabled()){
                    houseKeepingScore = "0";

                    prefUtils.save(Constant.SA_HOUSE_KEEPING_SCORE,houseKeepingScore);

                    prefUtils.save(Constant.SA_HOUSE_KEEPING_SWITCH,houseKeepingSwitchState);
                }else {
                    houseKeepingScore = binding.editRiskScore.getText().toString();
                    prefUtils.save(Constant.SA_HOUSE_KEEPING_SCORE,houseKeepingScore);

                    prefUtils.save(Constant.SA_HOUSE_KEEPING_SWITCH,houseKeepingSwitchState);
                }

        }
        return true;
    }
    private boolean validateWelfareScore() {

        // The welfare score follows the same rule as house keeping: blank fails only when enabled,
        // and a disabled field stores "0".
        if (binding.editEscalatingScore.getText().toString().trim().isEmpty() && binding.editEscalatingScore.isEnabled()) {
            binding.editEscalatingScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editEscalatingScore);
            return false;
        } else {

                if (!binding.editEscalatingScore.isEnabled()){
                    welfareScore = "0";

                    prefUtils.save(Constant.SA_WELFARE_SCORE,welfareScore);

                    prefUtils.save(Constant.SA_WELFARE_SWITCH,welfareSwitchState);
                }else {
                    welfareScore = binding.editEscalatingScore.getText().toString();

                    prefUtils.save(Constant.SA_WELFARE_SCORE,welfareScore);

                    prefUtils.save(Constant.SA_WELFARE_SWITCH,welfareSwitchState);
                }

        }
        return true;
    }
    private boolean validateManagementScore() {


        // The management score applies the same enabled-only blank check and the same "0" for a
        // disabled field.
        if (binding.editOccurrenceScore.getText().toString().trim().isEmpty() && binding.editOccurrenceScore.isEnabled()) {
            binding.editOccurrenceScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editOccurrenceScore);
            return false;
        } else {

                if (!binding.editOccurrenceScore.isEnabled()){
                    managementScore = "0";

                    prefUtils.save(Constant.SA_MANAGEMENT_SCORE,managementScore);

                    prefUtils.save(Constant.SA_MANAGEMENT_SWITCH,managementSwitchState);
                }else {
                    managementScore = binding.editOccurrenceScore.getText().toString();
                    prefUtils.save(Constant.SA_MANAGEMENT_SCORE,managementScore);

                    prefUtils.save(Constant.SA_MANAGEMENT_SWITCH,managementSwitchState);
                }

        }
        return true;
    }

    /**
     * Shows the keyboard only if the view actually took focus; nothing in this file resets the
     * ALWAYS_VISIBLE window setting afterwards.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The SwitchView callback is left empty; all switch handling happens in the CompoundButton
     * variant below.
     */
    @Override
    public void onCheckedChanged(SwitchView switchView, boolean isChecked) {

    }

    /**
     * Turning a switch on enables its score field, themes the track, records "1" and focuses the
     * field so the keyboard appears. Turning it off disables the field and records "0" without
     * clearing its text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // An id that matches none of the three switches falls through with no effect.
        int id = buttonView.getId();
        if (id == R.id.riskSwitch) {
                if (isChecked) {
                    binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editRiskScore.setEnabled(true);
                    houseKeepingSwitchState = "1";
                    requestFocus(binding.editRiskScore);
                } else {
                    binding.editRiskScore.setEnabled(false);
                    houseKeepingSwitchState = "0";
                }

        } else if (id == R.id.escalatingSwitch) {
                if (isChecked) {
                    binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editEscalatingScore.setEnabled(true);
                    welfareSwitchState = "1";
                    requestFocus(binding.editEscalatingScore);
                } else {
                    binding.editEscalatingScore.setEnabled(false);
                    welfareSwitchState = "0";
                }

        } else if (id == R.id.occurrenceSwitch) {
                if (isChecked) {
                    binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editOccurrenceScore.setEnabled(true);
                    managementSwitchState = "1";
                    requestFocus(binding.editOccurrenceScore);
                } else {
                    binding.editOccurrenceScore.setEnabled(false);
                    managementSwitchState = "0";
                }

        }
    }
}
