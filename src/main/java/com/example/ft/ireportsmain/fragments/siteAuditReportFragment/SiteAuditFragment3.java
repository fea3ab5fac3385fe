/*
 * Third step of a multi-page site audit form: it collects a score, comment and action for each of
 * three sections (skill, pass and visitor), where each score field is enabled only while its
 * switch is on. On creation the fragment wires listeners and restores earlier input from
 * SharedPrefUtils, so values survive moving between steps. Next runs the validators in a fixed
 * order, each saving its field on success, then swaps in SiteAuditFragment4. Previous saves every
 * field without validating and pops the back stack. The switch-state strings and score strings in
 * the fields are what gets written to preferences.
 */
package com.example.ft.ireportsmain.fragments.siteAuditReportFragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment3Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.ScoreTextWatcher;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class SiteAuditFragment3 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {


    /**
     * View binding for the layout; it is created in onCreateView and used by every other method,
     * so nothing here may run before the view exists.
     */
    private SiteAuditFragment3Binding binding;
    /**
     * Scores are kept as the raw text of their fields; "0" is the value saved for a section whose
     * switch is off.
     */
    private String skillScore = "0", passScore = "0", visitorScore = "0";
    private String skillComment, skillAction, passComment, passAction, visitorComment, visitorAction;
    private SharedPrefUtils prefUtils;
    /**
     * Switch states are stored as the strings "1" (on) or "0" (off), the same format
     * getDataIfOccoured parses back with Integer.parseInt.
     */
    private String skillSwitchState = "0", passSwitchState = "0", visitorSwitchState = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SiteAuditFragment3Binding.inflate(inflater, container, false);
        // Passes the theme colour string into the layout's data binding so views declared in XML
        // can tint themselves.
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Must be created before getDataIfOccoured and any validator runs, since they all read or
        // write through it.
        prefUtils = new SharedPrefUtils(getActivity());

        // Listeners are attached before getDataIfOccoured sets the checked state, so a restored
        // switch can also reach onCheckedChanged and set its state field.
        binding.skillSwitch.setOnCheckedChangeListener(this);
        binding.passSwitch.setOnCheckedChangeListener(this);
        binding.visitorSwitch.setOnCheckedChangeListener(this);

        // Clears any transformation method on the score fields so the entered digits are shown
        // exactly as typed.
        binding.editSkillScore.setTransformationMethod(null);
        binding.editPassScore.setTransformationMethod(null);
        binding.editVisitorScore.setTransformationMethod(null);

        binding.editSkillScore.addTextChangedListener(new ScoreTextWatcher(binding.editSkillScore));
        binding.editPassScore.addTextChangedListener(new ScoreTextWatcher(binding.editPassScore));
        binding.editVisitorScore.addTextChangedListener(new ScoreTextWatcher(binding.editVisitorScore));

        // click listener on buttons
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        // change color programmatically on button background
        Drawable drawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnNext.setBackground(drawable);

        // change color programmatically on button background
        Drawable drawable1 = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnPrevious.setBackground(drawable1);

        // Restoring runs last, after listeners and styling, so restored values are shown in fully
        // configured views.
        getDataIfOccoured();
    }

    @Override
    public void onClick(View v) {

        // Resource ids are compared in a switch, which requires them to be compile-time constants
        // in this module.
        switch (v.getId()) {

            case R.id.btnNext:
                // Validators run top to bottom and stop at the first failure, which leaves the
                // error and keyboard on that field; every validator that passed before it has
                // already saved its value. Example: if skill and pass are valid but the visitor
                // score is empty, the six skill and pass values are saved and the visitor score
                // shows the error.
                if (!validateSkillScore())
                    return;
                if (!validateSkillComment())
                    return;
                if (!validateSkillAction())
                    return;
                if (!validatePassScore())
                    return;
                if (!validatePassComment())
                    return;
                if (!validatePassAction())
                    return;
                if (!validateVisitorScore())
                    return;
                if (!validateVisitorComment())
                    return;
                if (!validateVisitorAction())
                    return;


                //replace current fragment with next fragment
                SiteAuditFragment4 fragment = new SiteAuditFragment4();
                // replace plus addToBackStack lets the back button or popBackStack bring this
                // fragment back with its saved input restored.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The four animations are, in order, enter and exit for this forward move and
                // enter and exit for the reverse move when the stack is popped.
                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.formContainer, fragment);
                transaction.addToBackStack(null);
                transaction.commit();

                //change color programmatically on textview background
                Drawable drawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift,
                        Color.parseColor(Utils.getThemeColor(getActivity())));
                // The progress markers are static views on SiteAuditReportActivity, so this
                // depends on that activity having created them.
                SiteAuditReportActivity.txtProgress4.setBackground(drawable);

                break;

            case R.id.btnPrevious:
                //replace current fragment with previous fragment

                // saving user inputs into shared preference
                skillComment = binding.skillComment.getText().toString();
                skillAction = binding.skillAction.getText().toString();

                passComment = binding.passComment.getText().toString();
                passAction = binding.passAction.getText().toString();

                visitorComment = binding.visitorComment.getText().toString();
                visitorAction = binding.visitorAction.getText().toString();

                // Scores are saved as typed even when their switch is off; only the Next path
                // replaces a disabled score with "0".
                skillScore = binding.editSkillScore.getText().toString();
                passScore = binding.editPassScore.getText().toString();
                visitorScore = binding.editVisitorScore.getText().toString();

                prefUtils.save(Constant.SA_SKILLS_COMMENT, skillComment);
                prefUtils.save(Constant.SA_SKILLS_ACTION, skillAction);
                prefUtils.save(Constant.SA_PASS_COMMENT, passComment);
                prefUtils.save(Constant.SA_PASS_ACTION, passAction);
                prefUtils.save(Constant.SA_VISITOR_COMMENT, visitorComment);
                prefUtils.save(Constant.SA_VISITOR_ACTION, visitorAction);
                prefUtils.save(Constant.SA_SKILLS_SCORE, skillScore);
                prefUtils.save(Constant.SA_PASS_SCORE, passScore);
                prefUtils.save(Constant.SA_VISITOR_SCORE, visitorScore);

                // The current switch states are saved with the scores so getDataIfOccoured can
                // enable or disable each score field the same way next time.
                prefUtils.save(Constant.SA_SKILLS_SWITCH, skillSwitchState);
                prefUtils.save(Constant.SA_PASS_SWITCH, passSwitchState);
                prefUtils.save(Constant.SA_VISITOR_SWITCH, visitorSwitchState);


                // reset the current step's progress indicator background
                getActivity().getSupportFragmentManager().popBackStack();
                SiteAuditReportActivity.txtProgress3.setBackgroundResource(R.drawable.holiday_shift);

                break;

        }

    }

    // to get data from shared preference if already occoured
    private void getDataIfOccoured() {

        skillScore = prefUtils.get(Constant.SA_SKILLS_SCORE);
        skillComment = prefUtils.get(Constant.SA_SKILLS_COMMENT);
        skillAction = prefUtils.get(Constant.SA_SKILLS_ACTION);

        passScore = prefUtils.get(Constant.SA_PASS_SCORE);
        passComment = prefUtils.get(Constant.SA_PASS_COMMENT);
        passAction = prefUtils.get(Constant.SA_PASS_ACTION);

        visitorScore = prefUtils.get(Constant.SA_VISITOR_SCORE);
        visitorComment = prefUtils.get(Constant.SA_VISITOR_COMMENT);
        visitorAction = prefUtils.get(Constant.SA_VISITOR_ACTION);

        // These fields are overwritten from preferences, so a missing key sets a state to null
        // rather than its "0" default.
        skillSwitchState = prefUtils.get(Constant.SA_SKILLS_SWITCH);
        passSwitchState = prefUtils.get(Constant.SA_PASS_SWITCH);
        visitorSwitchState = prefUtils.get(Constant.SA_VISITOR_SWITCH);


        if (skillSwitchState != null) {
            // Integer.parseInt throws on non-numeric text; this class only ever writes "1" or "0"
            // to these keys.
            if (Integer.parseInt(skillSwitchState) == 1) {
                binding.skillSwitch.setChecked(true);
                // The themed track is applied only for the on state; the off state keeps whatever
                // track the switch already has.
                binding.skillSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editSkillScore.setEnabled(true);
            } else {
                binding.skillSwitch.setChecked(false);
                binding.editSkillScore.setEnabled(false);
            }
        }

        if (passSwitchState != null) {
            if (Integer.parseInt(passSwitchState) == 1) {
                binding.passSwitch.setChecked(true);
                binding.passSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editPassScore.setEnabled(true);
            } else {
                binding.passSwitch.setChecked(false);
                binding.editPassScore.setEnabled(false);
            }
        }

        if (visitorSwitchState != null) {
            if (Integer.parseInt(visitorSwitchState) == 1) {
                binding.visitorSwitch.setChecked(true);
                binding.visitorSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editVisitorScore.setEnabled(true);
            } else {
                binding.visitorSwitch.setChecked(false);
                binding.editVisitorScore.setEnabled(false);
            }
        }


        // Scores are restored after the switches, so a disabled score field still shows its saved
        // text but cannot be edited.
        if (skillScore != null)
            binding.editSkillScore.setText(skillScore);

        if (skillComment != null)
            binding.skillComment.setText(skillComment);

        if (skillAction != null)
            binding.skillAction.setText(skillAction);

        if (passScore != null)
            binding.editPassScore.setText(passScore);

        if (passComment != null)
            binding.passComment.setText(passComment);

        if (passAction != null)
            binding.passAction.setText(passAction);

        if (visitorScore != null)
            binding.editVisitorScore.setText(visitorScore);

        if (visitorComment != null)
            binding.visitorComment.setText(visitorComment);

        if (visitorAction != null)
            binding.visitorAction.setText(visitorAction);


    }


    /**
     * Checks the trimmed text so whitespace-only input counts as empty, but saves the untrimmed
     * text when valid. The same pattern repeats for the five comment and action validators below.
     */
    private boolean validateSkillComment() {
        if (binding.skillComment.getText().toString().trim().isEmpty()) {
            binding.skillComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.skillComment);
            return false;
        } else {
            // Saving happens inside validation, so a successful check also persists the field even
            // if a later validator fails.
            skillComment = binding.skillComment.getText().toString();
            prefUtils.save(Constant.SA_SKILLS_COMMENT, skillComment);
        }
        return true;
    }
    private boolean validateSkillAction() {
        if (binding.skillAction.getText().toString().trim().isEmpty()) {
            binding.skillAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.skillAction);
            return false;
        } else {
            skillAction = binding.skillAction.getText().toString();
            prefUtils.save(Constant.SA_SKILLS_ACTION, skillAction);
        }
        return true;
    }
    private boolean validatePassComment() {
        if (binding.passComment.getText().toString().trim().isEmpty()) {
            binding.passComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.passComment);
            return false;
        } else {
            passComment = binding.passComment.getText().toString();
            prefUtils.save(Constant.SA_PASS_COMMENT, passComment);
        }
        return true;
    }
    private boolean validatePassAction() {
        if (binding.passAction.getText().toString().trim().isEmpty()) {
            binding.passAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.passAction);
            return false;
        } else {
            passAction = binding.passAction.getText().toString();
            prefUtils.save(Constant.SA_PASS_ACTION, passAction);
        }
        return true;
    }

    private boolean validateVisitorComment() {
        if (binding.visitorComment.getText().toString().trim().isEmpty()) {
            binding.visitorComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.visitorComment);
            return false;
        } else {
            visitorComment = binding.visitorComment.getText().toString();
            prefUtils.save(Constant.SA_VISITOR_COMMENT, visitorComment);
        }
        return true;
    }
    private boolean validateVisitorAction() {
        if (binding.visitorAction.getText().toString().trim().isEmpty()) {
            binding.visitorAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.visitorAction);
            return false;
        } else {
            visitorAction = binding.visitorAction.getText().toString();
            prefUtils.save(Constant.SA_VISITOR_ACTION, visitorAction);
        }
        return true;
    }

    /**
     * A score is required only while its field is enabled. Example: switch off with "7" typed
     * saves "0"; switch on with "7" saves "7"; switch on with an empty field fails. The same rule
     * holds for pass and visitor below.
     */
    private boolean validateSkillScore() {
        if (binding.editSkillScore.getText().toString().trim().isEmpty() && binding.editSkillScore.isEnabled()) {
            binding.editSkillScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editSkillScore);
            return false;
        } else {
            if (!binding.editSkillScore.isEnabled()) {
                skillScore = "0";
                prefUtils.save(Constant.SA_SKILLS_SCORE, skillScore);
                // The switch state is saved with the score so a later visit restores the matching
                // enabled or disabled field.
                prefUtils.save(Constant.SA_SKILLS_SWITCH, skillSwitchState);
                return true;
            }
            skillScore = binding.editSkillScore.getText().toString();
            prefUtils.save(Constant.SA_SKILLS_SCORE, skillScore);
            prefUtils.save(Constant.SA_SKILLS_SWITCH, skillSwitchState);
        }
        return true;
    }

    private boolean validatePassScore() {
        if (binding.editPassScore.getText().toString().trim().isEmpty() && binding.editPassScore.isEnabled()) {
            binding.editPassScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editPassScore);
            return false;
        } else {
            if (!binding.editPassScore.isEnabled()) {
                passScore = "0";
                prefUtils.save(Constant.SA_PASS_SCORE, passScore);
                prefUtils.save(Constant.SA_PASS_SWITCH, passSwitchState);
                return true;
            }
            passScore = binding.editPassScore.getText().toString();
            prefUtils.save(Constant.SA_PASS_SCORE, passScore);
            prefUtils.save(Constant.SA_PASS_SWITCH, passSwitchState);
        }
        return true;
    }

    private boolean validateVisitorScore() {
        if (binding.editVisitorScore.getText().toString().trim().isEmpty() && binding.editVisitorScore.isEnabled()) {
            binding.editVisitorScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editVisitorScore);
            return false;
        } else {
            if (!binding.editVisitorScore.isEnabled()) {
                visitorScore = "0";
                prefUtils.save(Constant.SA_VISITOR_SCORE, visitorScore);
                prefUtils.save(Constant.SA_VISITOR_SWITCH, visitorSwitchState);
                return true;
            }
            visitorScore = binding.editVisitorScore.getText().toString();
            prefUtils.save(Constant.SA_VISITOR_SCORE, visitorScore);
            prefUtils.save(Constant.SA_VISITOR_SWITCH, visitorSwitchState);
        }

        return true;
    }

    /**
     * Forces the soft keyboard to show only when the view actually accepted focus, so a view that
     * cannot take focus leaves the keyboard alone.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(SwitchView switchView, boolean isChecked) {

    }


    /**
     * Drives the score fields from the switches. Turning a switch on tints its track, enables the
     * score field, records "1" and moves focus there with the keyboard. Turning it off disables
     * the field and records "0"; the track drawable is not reset.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {

            case R.id.skillSwitch:
                if (isChecked) {
                    binding.skillSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editSkillScore.setEnabled(true);
                    skillSwitchState = "1";
                    requestFocus(binding.editSkillScore);
                } else {
                    // The typed score is left in the disabled field; validateSkillScore later
                    // ignores it and saves "0".
                    binding.editSkillScore.setEnabled(false);
                    skillSwitchState = "0";
                }
                break;

            case R.id.passSwitch:
                if (isChecked) {
                    binding.passSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editPassScore.setEnabled(true);
                    passSwitchState = "1";
                    requestFocus(binding.editPassScore);
                } else {
                    binding.editPassScore.setEnabled(false);
                    passSwitchState = "0";
                }
                break;

            case R.id.visitorSwitch:
                if (isChecked) {
                    binding.visitorSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editVisitorScore.setEnabled(true);
                    visitorSwitchState = "1";
                    requestFocus(binding.editVisitorScore);
                } else {
                    binding.editVisitorScore.setEnabled(false);
                    visitorSwitchState = "0";
                }
                break;

        }
    }
}
