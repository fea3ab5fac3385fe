/*
 * Shows one page of the site audit form, which collects a score, a comment and an action for three
 * items: risk assessment, escalating risk and occurrence book. Each score field can be edited only
 * while its switch is on, and the switch state is kept as "1" or "0" in fields beside the text
 * values. When the view is created, saved values are read back from SharedPrefUtils and put into
 * the views. Previous writes every field back without checks and pops the back stack, while Next
 * runs nine validators in a fixed order, each saving its own value, before replacing this page
 * with SiteAuditFragment6.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment5Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.ScoreTextWatcher;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class SiteAuditFragment5 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView and used by every other method, so nothing here may run before the view
     * has been inflated.
     */
    private SiteAuditFragment5Binding binding;
    /**
     * Scores are held as the raw text of their fields, not as numbers. A disabled score is stored
     * as "0" no matter what text its field holds.
     */
    private String riskScore, escalatingScore, occurrenceScore;
    private String riskComment, riskAction;
    private String occurrenceComment, occurrenceAction;
    private String escalatingComment, escalatingAction;
    /**
     * Created in onViewCreated, so onClick and the validators depend on the view having been
     * created first.
     */
    private SharedPrefUtils prefUtils;
    /**
     * "1" while the matching switch is checked and "0" otherwise. These values are written to
     * preferences by the score validators and by Previous, and parsed as integers on restore.
     */
    private String riskSwitchState = "0", escalatingSwitchState = "0", occurrenceSwitchState = "0";

    /**
     * These defaults only last until getDataIfOccoured replaces them with stored values, which may
     * be null when nothing has been saved yet.
     */
    public SiteAuditFragment5() {
        riskScore = "0";
        escalatingScore = "0";
        occurrenceScore = "0";
    }


    /**
     * Passes the theme colour string into the layout's tintClr binding variable, so views in the
     * layout can use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SiteAuditFragment5Binding.inflate(inflater, container, false);
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    /**
     * The listeners are attached before getDataIfOccoured restores state, so restoring switches
     * and text goes through the same listeners a user edit would.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        prefUtils = new SharedPrefUtils(getActivity());
        TextView txtHeading = view.findViewById(R.id.topHeading);
        txtHeading.setVisibility(View.GONE);
        // Clears any transformation method on the score fields, so their text is shown exactly as
        // typed.
        binding.editRiskScore.setTransformationMethod(null);
        binding.editEscalatingScore.setTransformationMethod(null);
		binding.editOccurrenceScore.setTransformationMethod(null);
        // Each score field gets its own ScoreTextWatcher, constructed around that same field.
        binding.editRiskScore.addTextChangedListener(new ScoreTextWatcher(binding.editRiskScore));
        binding.editEscalatingScore.addTextChangedListener(new ScoreTextWatcher(binding.editEscalatingScore));
        binding.editOccurrenceScore.addTextChangedListener(new ScoreTextWatcher(binding.editOccurrenceScore));
        
        binding.riskSwitch.setOnCheckedChangeListener(this);
        binding.escalatingSwitch.setOnCheckedChangeListener(this);
        binding.occurrenceSwitch.setOnCheckedChangeListener(this);
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        // Color.parseColor throws IllegalArgumentException if the theme colour string is not a
        // form it accepts, so both button backgrounds depend on Utils.getThemeColor returning a
        // valid colour.
        Drawable drawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded ,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnNext.setBackground(drawable);

        Drawable drawableLogin = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnPrevious.setBackground(drawableLogin);

        // Runs last, once prefUtils exists and the listeners are in place.
        getDataIfOccoured();
    }

    /**
     * Previous saves all current input unchecked, so a partly filled page is kept when going back.
     * Next saves field by field through the validators and stops at the first one that fails.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPrevious:
                riskComment = binding.riskComment.getText().toString();
                riskAction = binding.riskAction.getText().toString();
                escalatingComment = binding.escalatingComment.getText().toString();
                escalatingAction = binding.escalatingAction.getText().toString();
                occurrenceComment = binding.occurrenceComment.getText().toString();
                occurrenceAction = binding.occurrenceAction.getText().toString();
                // Scores are read straight from the fields here, even when disabled. This differs
                // from the validators, which store "0" for a disabled score.
                riskScore = binding.editRiskScore.getText().toString();
                escalatingScore = binding.editEscalatingScore.getText().toString();
                occurrenceScore = binding.editOccurrenceScore.getText().toString();
                prefUtils.save(Constant.SA_RISK_ASS_COMMENT, riskComment);
                prefUtils.save(Constant.SA_RISK_ASS_ACTION, riskAction);
                prefUtils.save(Constant.SA_ESCALATING_RISK_COMMENT, escalatingComment);
                prefUtils.save(Constant.SA_ESCALATING_RISK_ACTION, escalatingAction);
                prefUtils.save(Constant.SA_OCCURRENCE_BOOK_COMMENT, occurrenceComment);
                prefUtils.save(Constant.SA_OCCURRENCE_BOOK_ACTION, occurrenceAction);
                prefUtils.save(Constant.SA_RISK_ASS_SCORE, riskScore);
                prefUtils.save(Constant.SA_ESCALATING_RISK_SCORE, escalatingScore);
                prefUtils.save(Constant.SA_OCCURRENCE_BOOK_SCORE, occurrenceScore);
                // Saving the switch states next to the scores lets getDataIfOccoured restore
                // whether each score field is enabled.
                prefUtils.save(Constant.SA_RISK_ASS_SWITCH, riskSwitchState);
                prefUtils.save(Constant.SA_ESCALATING_RISK_SWITCH, escalatingSwitchState);
                prefUtils.save(Constant.SA_OCCURRENCE_BOOK_SWITCH, occurrenceSwitchState);
                // Popping the back stack returns to the page that added this one with
                // addToBackStack. The static progress view on the activity is then given the
                // holiday_shift background.
                getActivity().getSupportFragmentManager().popBackStack();
				SiteAuditReportActivity.txtProgress5.setBackgroundResource(R.drawable.holiday_shift);
                break;

            case R.id.btnNext:
                // The order is score, comment, action for risk, then escalating, then occurrence.
                // Each validator that passes has already saved its value, so a failure further
                // down still leaves the earlier fields saved.
                if (!validateRiskScore()) {
                    return;
                }
                if (!validateRiskComment()) {
                    return;
                }
                if (!validateRiskAction()) {
                    return;
                }
                if (!validateEscalatingScore()) {
                    return;
                }
                if (!validateEscalatingComment()) {
                    return;
                }
                if (!validateEscalatingAction()) {
                    return;
                }
                if (!validateOccurrenceScore()) {
                    return;
                }
                if (!validateOccurrenceComment()) {
                    return;
                }
                if (!validateOccurrenceAction()) {
                    return;
                }
                // The replace is added to the back stack, so a Previous on the next page can pop
                // back to this one. The fourth animation runs on that pop.
                SiteAuditFragment6 siteAuditFragment6 = new SiteAuditFragment6();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit,
                        R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.formContainer, siteAuditFragment6);
                transaction.addToBackStack(null);
                transaction.commit();
                // Marks the sixth progress indicator on the activity with a theme-tinted
                // background once the move to the next page is committed.
                Drawable drawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift,
                        Color.parseColor(Utils.getThemeColor(getActivity())));
                SiteAuditReportActivity.txtProgress6.setBackground(drawable);
                break;
        }
    }

    /**
     * Restores the switch states first, then the nine text fields. A null value from prefUtils
     * leaves that view as the layout defines it. A switch state parsed as 1 checks the switch,
     * tints its track and enables its score field. Any other integer unchecks the switch and
     * disables the field, for example a stored "0" leaves the risk score read-only. The values are
     * the "0" and "1" written by this class, and Integer.parseInt would throw
     * NumberFormatException on non-numeric text.
     */
    private void getDataIfOccoured() {
        riskScore = prefUtils.get(Constant.SA_RISK_ASS_SCORE);
        riskComment = prefUtils.get(Constant.SA_RISK_ASS_COMMENT);
        riskAction = prefUtils.get(Constant.SA_RISK_ASS_ACTION);
        escalatingScore = prefUtils.get(Constant.SA_ESCALATING_RISK_SCORE);
        escalatingComment = prefUtils.get(Constant.SA_ESCALATING_RISK_COMMENT);
        escalatingAction = prefUtils.get(Constant.SA_ESCALATING_RISK_ACTION);
        occurrenceScore = prefUtils.get(Constant.SA_OCCURRENCE_BOOK_SCORE);
        occurrenceComment = prefUtils.get(Constant.SA_OCCURRENCE_BOOK_COMMENT);
        occurrenceAction = prefUtils.get(Constant.SA_OCCURRENCE_BOOK_ACTION);
        riskSwitchState = prefUtils.get(Constant.SA_RISK_ASS_SWITCH);
        escalatingSwitchState = prefUtils.get(Constant.SA_ESCALATING_RISK_SWITCH);
        occurrenceSwitchState = prefUtils.get(Constant.SA_OCCURRENCE_BOOK_SWITCH);

        if (riskSwitchState != null) {
            if (Integer.parseInt(riskSwitchState) == 1) {
                binding.riskSwitch.setChecked(true);
                binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editRiskScore.setEnabled(true);
            } else {
                binding.riskSwitch.setChecked(false);
                binding.editRiskScore.setEnabled(false);
            }
        }
        if (escalatingSwitchState != null) {
            if (Integer.parseInt(escalatingSwitchState) == 1) {
                binding.escalatingSwitch.setChecked(true);
                binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editEscalatingScore.setEnabled(true);
            } else {
                binding.escalatingSwitch.setChecked(false);
                binding.editEscalatingScore.setEnabled(false);
            }
        }
        if (occurrenceSwitchState != null) {
            if (Integer.parseInt(occurrenceSwitchState) == 1) {
                binding.occurrenceSwitch.setChecked(true);
                binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editOccurrenceScore.setEnabled(true);
            } else {
                binding.occurrenceSwitch.setChecked(false);
                binding.editOccurrenceScore.setEnabled(false);
            }
        }

        // Text is restored after the switches, so a score is put back even into a field that has
        // just been disabled.
        if (riskScore != null) {
            binding.editRiskScore.setText(riskScore);
        }
        if (riskComment != null) {
            binding.riskComment.setText(riskComment);
        }
        if (riskAction != null) {
            binding.riskAction.setText(riskAction);
        }
        if (escalatingScore != null) {
            binding.editEscalatingScore.setText(escalatingScore);
        }
        if (escalatingComment != null) {
            binding.escalatingComment.setText(escalatingComment);
        }
        if (escalatingAction != null) {
            binding.escalatingAction.setText(escalatingAction);
        }
        if (occurrenceScore != null) {
            binding.editOccurrenceScore.setText(occurrenceScore);
        }
        if (occurrenceComment != null) {
            binding.occurrenceComment.setText(occurrenceComment);
        }
        if (occurrenceAction != null) {
            binding.occurrenceAction.setText(occurrenceAction);
        }
    }


    /**
     * A comment made only of spaces counts as empty, which shows the required-field error and
     * moves focus there. The value that is saved is the untrimmed text.
     */
    private boolean validateRiskComment() {
        if (binding.riskComment.getText().toString().trim().isEmpty()) {
            binding.riskComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.riskComment);
            return false;
        }
        riskComment = binding.riskComment.getText().toString();
        prefUtils.save(Constant.SA_RISK_ASS_COMMENT, riskComment);
        return true;
    }

    /**
     * Reached only after the risk score and risk comment have passed. The same
     * blank-check-then-save rule applies.
     */
    private boolean validateRiskAction() {
        if (binding.riskAction.getText().toString().trim().isEmpty()) {
            binding.riskAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.riskAction);
            return false;
        }
        riskAction = binding.riskAction.getText().toString();
        prefUtils.save(Constant.SA_RISK_ASS_ACTION, riskAction);
        return true;
    }

    /**
     * Runs after all three risk validators have passed.
     */
    private boolean validateEscalatingComment() {
        if (binding.escalatingComment.getText().toString().trim().isEmpty()) {
            binding.escalatingComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.escalatingComment);
            return false;
        }
        escalatingComment = binding.escalatingComment.getText().toString();
        prefUtils.save(Constant.SA_ESCALATING_RISK_COMMENT, escalatingComment);
        return true;
    }

    /**
     * Same rule as the other text validators. On failure the escalating action field shows the
     * error and takes focus.
     */
    private boolean validateEscalatingAction() {
        if (binding.escalatingAction.getText().toString().trim().isEmpty()) {
            binding.escalatingAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.escalatingAction);
            return false;
        }
        escalatingAction = binding.escalatingAction.getText().toString();
        prefUtils.save(Constant.SA_ESCALATING_RISK_ACTION, escalatingAction);
        return true;
    }

    /**
     * Reached only after all six risk and escalating validators have passed.
     */
    private boolean validateOccurrenceComment() {
        if (binding.occurrenceComment.getText().toString().trim().isEmpty()) {
            binding.occurrenceComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.occurrenceComment);
            return false;
        }
        occurrenceComment = binding.occurrenceComment.getText().toString();
        prefUtils.save(Constant.SA_OCCURRENCE_BOOK_COMMENT, occurrenceComment);
        return true;
    }

    /**
     * Last check before the page change. If it passes, every field on the page has been saved.
     */
    private boolean validateOccurrenceAction() {
        if (binding.occurrenceAction.getText().toString().trim().isEmpty()) {
            binding.occurrenceAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.occurrenceAction);
            return false;
        }
        occurrenceAction = binding.occurrenceAction.getText().toString();
        prefUtils.save(Constant.SA_OCCURRENCE_BOOK_ACTION, occurrenceAction);
        return true;
    }

    /**
     * A blank score is an error only while the field is enabled. A disabled field always saves
     * "0", for example switch off with "7" typed gives a stored score of "0". When enabled, the
     * text is saved as typed, for example "7" stays "7". The switch state is saved in both passing
     * branches.
     */
    private boolean validateRiskScore() {
        if (binding.editRiskScore.getText().toString().trim().isEmpty() && binding.editRiskScore.isEnabled()) {
            binding.editRiskScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRiskScore);
            return false;
        }
        if (!binding.editRiskScore.isEnabled()) {
            riskScore = "0";
            prefUtils.save(Constant.SA_RISK_ASS_SCORE, riskScore);
            prefUtils.save(Constant.SA_RISK_ASS_SWITCH, riskSwitchState);
            return true;
        }
        riskScore = binding.editRiskScore.getText().toString();
        prefUtils.save(Constant.SA_RISK_ASS_SCORE, riskScore);
        prefUtils.save(Constant.SA_RISK_ASS_SWITCH, riskSwitchState);
        return true;
    }


    /**
     * Follows the same enabled/disabled rule as validateRiskScore, using the escalating switch
     * state and field.
     */
    private boolean validateEscalatingScore() {
        if (binding.editEscalatingScore.getText().toString().trim().isEmpty() && binding.editEscalatingScore.isEnabled()) {
            binding.editEscalatingScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editEscalatingScore);
            return false;
        }
        if (!binding.editEscalatingScore.isEnabled()) {
            escalatingScore = "0";
            prefUtils.save(Constant.SA_ESCALATING_RISK_SCORE, escalatingScore);
            prefUtils.save(Constant.SA_ESCALATING_RISK_SWITCH, escalatingSwitchState);
            return true;
        }
        escalatingScore = binding.editEscalatingScore.getText().toString();
        prefUtils.save(Constant.SA_ESCALATING_RISK_SCORE, escalatingScore);
        prefUtils.save(Constant.SA_ESCALATING_RISK_SWITCH, escalatingSwitchState);
        return true;
    }

    /**
     * Follows the same enabled/disabled rule as validateRiskScore, using the occurrence switch
     * state and field.
     */
    private boolean validateOccurrenceScore() {
        if (binding.editOccurrenceScore.getText().toString().trim().isEmpty() && binding.editOccurrenceScore.isEnabled()) {
            binding.editOccurrenceScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editOccurrenceScore);
            return false;
        }
        if (!binding.editOccurrenceScore.isEnabled()) {
            occurrenceScore = "0";
            prefUtils.save(Constant.SA_OCCURRENCE_BOOK_SCORE, occurrenceScore);
            prefUtils.save(Constant.SA_OCCURRENCE_BOOK_SWITCH, occurrenceSwitchState);
            return true;
        }
        occurrenceScore = binding.editOccurrenceScore.getText().toString();
        prefUtils.save(Constant.SA_OCCURRENCE_BOOK_SCORE, occurrenceScore);
        prefUtils.save(Constant.SA_OCCURRENCE_BOOK_SWITCH, occurrenceSwitchState);

        return true;
    }
    

    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {

    }

    /**
     * The soft keyboard is forced visible only when the view actually accepted focus. A view that
     * cannot take focus leaves the window's input mode unchanged.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Checking a switch tints its track, enables its score field, records "1" and focuses the
     * field so the keyboard shows. Unchecking disables the field and records "0". The typed score
     * text is kept either way, and validation later turns a disabled score into "0".
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.riskSwitch:
                if (isChecked) {
                    binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editRiskScore.setEnabled(true);
                    riskSwitchState = "1";
                    requestFocus(binding.editRiskScore);
                } else {
                    binding.editRiskScore.setEnabled(false);
                    riskSwitchState = "0";
                }
                break;
            case R.id.escalatingSwitch:
                if (isChecked) {
                    binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editEscalatingScore.setEnabled(true);
                    escalatingSwitchState = "1";
                    requestFocus(binding.editEscalatingScore);
                } else {
                    binding.editEscalatingScore.setEnabled(false);
                    escalatingSwitchState = "0";
                }
                break;
            case R.id.occurrenceSwitch:
                if (isChecked) {
                    binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editOccurrenceScore.setEnabled(true);
                    occurrenceSwitchState = "1";
                    requestFocus(binding.editOccurrenceScore);
                } else {
                    binding.editOccurrenceScore.setEnabled(false);
                    occurrenceSwitchState = "0";
                }
                break;
        }
    }
}
