/*
 * Collects four audit sections on one step of a multi-step site audit form: training, records,
 * assignment, and health and safety. Each section has a score field, a comment, an action and a
 * switch that enables the score. onViewCreated wires the listeners and then restores any values
 * kept in SharedPrefUtils, so returning to this step shows earlier input. The Next button runs
 * twelve validators in a fixed order, each saving its field on success, and swaps in
 * SiteAuditFragment5 only when all of them pass; the Previous button saves every field unchecked
 * and pops the back stack. Switch states move between the fields, the preferences and the score
 * fields' enabled flag as the strings "1" and "0".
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
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment4Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.ScoreTextWatcher;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Acts as its own click and check listener, so a single onClick and a single compound-button
 * onCheckedChanged serve every button and switch here, each telling the views apart by id.
 */
public class SiteAuditFragment4 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView and read by every other method, so nothing that touches it may run
     * before the view is inflated.
     */
    private SiteAuditFragment4Binding binding;

    private SharedPrefUtils prefUtils;

    /**
     * Working copies of each section's text. getDataIfOccoured overwrites all of them with
     * whatever the preferences return, which may be null when nothing was stored, so the "0"
     * defaults last only until the view is created.
     */
    private String trainingComment, trainingAction, trainingScore = "0", recordComment, recordAction,
            recordScore = "0", assignmentComment, assignmentAction, assignmentScore = "0",
            healthComment, healthAction, healthScore = "0";

    /**
     * Per-section switch states, "1" when the score is enabled and "0" when it is not; these
     * strings, not the widgets, are what gets written to the preferences.
     */
    private String trainingSwitchState = "0", recordSwitchState = "0", assignmentSwitchState = "0", healthSwitchState = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SiteAuditFragment4Binding.inflate(inflater, container, false);
        // The same theme color string is later given to Color.parseColor, so it must be in a form
        // parseColor accepts, such as "#RRGGBB".
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        prefUtils = new SharedPrefUtils(getActivity());

        // Clearing the transformation method makes the score digits show exactly as typed, with no
        // masking such as a password transformation would apply.
        binding.editTrainingScore.setTransformationMethod(null);
        binding.editRecordScore.setTransformationMethod(null);
        binding.editAssignmentScore.setTransformationMethod(null);
        binding.editHSScore.setTransformationMethod(null);

        // Each score field gets its own watcher, built around that same field.
        binding.editTrainingScore.addTextChangedListener(new ScoreTextWatcher(binding.editTrainingScore));
        binding.editRecordScore.addTextChangedListener(new ScoreTextWatcher(binding.editRecordScore));
        binding.editAssignmentScore.addTextChangedListener(new ScoreTextWatcher(binding.editAssignmentScore));
        binding.editHSScore.addTextChangedListener(new ScoreTextWatcher(binding.editHSScore));

        // The listeners are in place before getDataIfOccoured runs, so its setChecked calls can
        // reach onCheckedChanged just as a user toggle does, setting the matching state and
        // focusing that score field.
        binding.trainingSwitch.setOnCheckedChangeListener(this);
        binding.recordSwitch.setOnCheckedChangeListener(this);
        binding.assignmentSwitch.setOnCheckedChangeListener(this);
        binding.hSSwitch.setOnCheckedChangeListener(this);

        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        getDataIfOccoured();

        // Both buttons get the rounded shape recolored to the theme color.
        Drawable drawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnNext.setBackground(drawable);

        Drawable drawable3 = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnPrevious.setBackground(drawable3);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onViewCreated reach this method; any other id falls
        // through the switch and does nothing.
        switch (v.getId()) {
            case R.id.btnNext:
                // Validators run section by section, score, then comment, then action, and return
                // at the first failure. Those that already passed have saved their values. If the
                // record comment is blank, for example, the training score, comment and action and
                // the record score are already stored while the user fixes the error.
                if (!validateTrainingScore()) {
                    return;
                }
                if (!validateTrainingComment()) {
                    return;
                }
                if (!validateTrainingAction()) {
                    return;
                }
                if (!validateRecordScore()) {
                    return;
                }
                if (!validateRecordComment()) {
                    return;
                }
                if (!validateRecordAction()) {
                    return;
                }
                if (!validateAssignmentScore()) {
                    return;
                }
                if (!validateAssignmentComment()) {
                    return;
                }
                if (!validateAssignmentAction()) {
                    return;
                }
                if (!validateHealthScore()) {
                    return;
                }
                if (!validateHealthComment()) {
                    return;
                }
                if (!validateHealthAction()) {
                    return;
                }
                // Replacing keeps a single step in formContainer, and adding the transaction to
                // the back stack lets a later popBackStack, like the one in this fragment's
                // Previous branch, return to this step.
                SiteAuditFragment5 siteAuditFragment5 = new SiteAuditFragment5();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The first pair of animations plays on this forward move; the second pair plays
                // when the transaction is popped from the back stack.
                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit,
                        R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.formContainer, siteAuditFragment5);
                transaction.addToBackStack(null);
                transaction.commit();

                // Progress indicator 5 is a static view on the activity; giving it the
                // theme-colored drawable marks that the form has reached the next step.
                Drawable drawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift,
                        Color.parseColor(Utils.getThemeColor(getActivity())));
                SiteAuditReportActivity.txtProgress5.setBackground(drawable);
                break;

            case R.id.btnPrevious:
                // Previous reads every field as it stands, without validation and including empty
                // text, so going back loses nothing; getDataIfOccoured puts these values back when
                // the step is shown again.
                trainingComment = binding.trainingComment.getText().toString();
                trainingAction = binding.trainingAction.getText().toString();

                recordComment = binding.recordComment.getText().toString();
                recordAction = binding.recordAction.getText().toString();

                assignmentComment = binding.assignmentComment.getText().toString();
                assignmentAction = binding.assignmentAction.getText().toString();

                healthComment = binding.hSComment.getText().toString();
                healthAction = binding.hSAction.getText().toString();

                trainingScore = binding.editTrainingScore.getText().toString();
                recordScore = binding.editRecordScore.getText().toString();
                assignmentScore = binding.editAssignmentScore.getText().toString();
                healthScore = binding.editHSScore.getText().toString();

                prefUtils.save(Constant.SA_TRAINING_COMMENT, trainingComment);
                prefUtils.save(Constant.SA_TRAINING_ACTION, trainingAction);
                prefUtils.save(Constant.SA_RECORD_COMMENT, recordComment);
                prefUtils.save(Constant.SA_RECORD_ACTION, recordAction);
                prefUtils.save(Constant.SA_ASSIGNMENT_COMMENT, assignmentComment);
                prefUtils.save(Constant.SA_ASSIGNMENT_ACTION, assignmentAction);
                prefUtils.save(Constant.SA_HEALTH_SAFETY_COMMENT, healthComment);
                prefUtils.save(Constant.SA_HEALTH_SAFETY_ACTION, healthAction);

                // Scores are saved as typed even when their field is disabled, unlike the Next
                // path, which stores "0" for a disabled score.
                prefUtils.save(Constant.SA_TRAINING_SCORE, trainingScore);
                prefUtils.save(Constant.SA_RECORD_SCORE, recordScore);
                prefUtils.save(Constant.SA_ASSIGNMENT_SCORE, assignmentScore);
                prefUtils.save(Constant.SA_HEALTH_SAFETY_SCORE, healthScore);

                // Switch states are saved from the fields, which hold the last value set by
                // onCheckedChanged or restored by getDataIfOccoured.
                prefUtils.save(Constant.SA_TRAINING_SWITCH, trainingSwitchState);
                prefUtils.save(Constant.SA_RECORD_SWITCH, recordSwitchState);
                prefUtils.save(Constant.SA_ASSIGNMENT_SWITCH, assignmentSwitchState);
                prefUtils.save(Constant.SA_HEALTH_SAFETY_SWITCH, healthSwitchState);

                getActivity().getSupportFragmentManager().popBackStack();

                // Resets indicator 4 to the holiday_shift background as the form moves back one
                // step.
                SiteAuditReportActivity.txtProgress4.setBackgroundResource(R.drawable.holiday_shift);
                break;
        }
    }

    /**
     * Reloads the twelve texts and four switch states from the preferences. A null result counts
     * as nothing stored and leaves that widget as the layout made it. Switch states are applied
     * before the texts; since setText also works on a disabled field, a disabled score still shows
     * its stored value.
     */
    private void getDataIfOccoured() {

        trainingScore = prefUtils.get(Constant.SA_TRAINING_SCORE);
        trainingComment = prefUtils.get(Constant.SA_TRAINING_COMMENT);
        trainingAction = prefUtils.get(Constant.SA_TRAINING_ACTION);

        recordScore = prefUtils.get(Constant.SA_RECORD_SCORE);
        recordComment = prefUtils.get(Constant.SA_RECORD_COMMENT);
        recordAction = prefUtils.get(Constant.SA_RECORD_ACTION);

        assignmentScore = prefUtils.get(Constant.SA_ASSIGNMENT_SCORE);
        assignmentComment = prefUtils.get(Constant.SA_ASSIGNMENT_COMMENT);
        assignmentAction = prefUtils.get(Constant.SA_ASSIGNMENT_ACTION);

        healthScore = prefUtils.get(Constant.SA_HEALTH_SAFETY_SCORE);
        healthComment = prefUtils.get(Constant.SA_HEALTH_SAFETY_COMMENT);
        healthAction = prefUtils.get(Constant.SA_HEALTH_SAFETY_ACTION);

        trainingSwitchState = prefUtils.get(Constant.SA_TRAINING_SWITCH);
        recordSwitchState = prefUtils.get(Constant.SA_RECORD_SWITCH);
        assignmentSwitchState = prefUtils.get(Constant.SA_ASSIGNMENT_SWITCH);
        healthSwitchState = prefUtils.get(Constant.SA_HEALTH_SAFETY_SWITCH);

        if (trainingSwitchState != null) {
            // A stored state must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException for anything else. Only 1 counts as on; 0 or any other number
            // leaves the switch off and the score field disabled.
            int trainingNum = Integer.parseInt(trainingSwitchState);
            if (trainingNum == 1) {
                binding.trainingSwitch.setChecked(true);
                // The themed track is set only on the checked branch, the same as in
                // onCheckedChanged.
                binding.trainingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editTrainingScore.setEnabled(true);
            } else {
                binding.trainingSwitch.setChecked(false);
                binding.editTrainingScore.setEnabled(false);
            }
        }

        if (recordSwitchState != null) {
            int recordNum = Integer.parseInt(recordSwitchState);
            if (recordNum == 1) {
                binding.recordSwitch.setChecked(true);
                binding.recordSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editRecordScore.setEnabled(true);
            } else {
                binding.recordSwitch.setChecked(false);
                binding.editRecordScore.setEnabled(false);
            }
        }

        if (assignmentSwitchState != null) {
            int assignmentNum = Integer.parseInt(assignmentSwitchState);
            if (assignmentNum == 1) {
                binding.assignmentSwitch.setChecked(true);
                binding.assignmentSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editAssignmentScore.setEnabled(true);
            } else {
                binding.assignmentSwitch.setChecked(false);
                binding.editAssignmentScore.setEnabled(false);
            }
        }

        if (healthSwitchState != null) {
            int healthNum = Integer.parseInt(healthSwitchState);
            if (healthNum == 1) {
                binding.hSSwitch.setChecked(true);
                binding.hSSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editHSScore.setEnabled(true);
            } else {
                binding.hSSwitch.setChecked(false);
                binding.editHSScore.setEnabled(false);
            }
        }

        // Each field is filled only when a value was stored; a stored empty string still replaces
        // whatever the layout showed.
        if (trainingScore != null) {
            binding.editTrainingScore.setText(trainingScore);
        }
        if (trainingComment != null) {
            binding.trainingComment.setText(trainingComment);
        }
        if (trainingAction != null) {
            binding.trainingAction.setText(trainingAction);
        }

        if (recordScore != null) {
            binding.editRecordScore.setText(recordScore);
        }
        if (recordComment != null) {
            binding.recordComment.setText(recordComment);
        }
        if (recordAction != null) {
            binding.recordAction.setText(recordAction);
        }

        if (assignmentScore != null) {
            binding.editAssignmentScore.setText(assignmentScore);
        }
        if (assignmentComment != null) {
            binding.assignmentComment.setText(assignmentComment);
        }
        if (assignmentAction != null) {
            binding.assignmentAction.setText(assignmentAction);
        }

        if (healthScore != null) {
            binding.editHSScore.setText(healthScore);
        }
        if (healthComment != null) {
            binding.hSComment.setText(healthComment);
        }
        if (healthAction != null) {
            binding.hSAction.setText(healthAction);
        }
    }

    /**
     * Rejects a comment that is empty or only whitespace by showing the required-field error and
     * focusing the field. Otherwise it saves the untrimmed text to the field and the preferences,
     * so leading and trailing spaces are kept.
     */
    private boolean validateTrainingComment() {
        if (binding.trainingComment.getText().toString().trim().isEmpty()) {
            binding.trainingComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.trainingComment);
            return false;
        } else {
            trainingComment = binding.trainingComment.getText().toString();
            prefUtils.save(Constant.SA_TRAINING_COMMENT, trainingComment);
        }
        return true;
    }

    /**
     * Same rule as validateTrainingComment, applied to the training action.
     */
    private boolean validateTrainingAction() {
        if (binding.trainingAction.getText().toString().trim().isEmpty()) {
            binding.trainingAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.trainingAction);
            return false;
        } else {

            trainingAction = binding.trainingAction.getText().toString();
            prefUtils.save(Constant.SA_TRAINING_ACTION, trainingAction);
        }
        return true;
    }


    /**
     * Same rule as validateTrainingComment, applied to the record comment.
     */
    private boolean validateRecordComment() {
        if (binding.recordComment.getText().toString().trim().isEmpty()) {
            binding.recordComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.recordComment);
            return false;
        } else {
            recordComment = binding.recordComment.getText().toString();
            prefUtils.save(Constant.SA_RECORD_COMMENT, recordComment);

        }
        return true;
    }

    /**
     * Same rule as validateTrainingComment, applied to the record action.
     */
    private boolean validateRecordAction() {
        if (binding.recordAction.getText().toString().trim().isEmpty()) {
            binding.recordAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.recordAction);
            return false;
        } else {
            recordAction = binding.recordAction.getText().toString();
            prefUtils.save(Constant.SA_RECORD_ACTION, recordAction);
        }
        return true;
    }

    /**
     * Same rule as validateTrainingComment, applied to the assignment comment.
     */
    private boolean validateAssignmentComment() {
        if (binding.assignmentComment.getText().toString().trim().isEmpty()) {
            binding.assignmentComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.assignmentComment);
            return false;
        } else {
            assignmentComment = binding.assignmentComment.getText().toString();
            prefUtils.save(Constant.SA_ASSIGNMENT_COMMENT, assignmentComment);
        }
        return true;
    }

    /**
     * Same rule as validateTrainingComment, applied to the assignment action.
     */
    private boolean validateAssignmentAction() {
        if (binding.assignmentAction.getText().toString().trim().isEmpty()) {
            binding.assignmentAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.assignmentAction);
            return false;
        } else {
            assignmentAction = binding.assignmentAction.getText().toString();
            prefUtils.save(Constant.SA_ASSIGNMENT_ACTION, assignmentAction);
        }
        return true;
    }


    /**
     * Same rule as validateTrainingComment, applied to the health and safety action; onClick calls
     * it after validateHealthComment.
     */
    private boolean validateHealthAction() {
        if (binding.hSAction.getText().toString().trim().isEmpty()) {
            binding.hSAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.hSAction);
            return false;
        } else {
            healthAction = binding.hSAction.getText().toString();
            prefUtils.save(Constant.SA_HEALTH_SAFETY_ACTION, healthAction);
        }
        return true;
    }

    /**
     * Same rule as validateTrainingComment, applied to the health and safety comment.
     */
    private boolean validateHealthComment() {
        if (binding.hSComment.getText().toString().trim().isEmpty()) {
            binding.hSComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.hSComment);
            return false;
        } else {
            healthComment = binding.hSComment.getText().toString();
            prefUtils.save(Constant.SA_HEALTH_SAFETY_COMMENT, healthComment);
        }
        return true;
    }

    /**
     * Three cases, checked in order: an enabled blank field fails; a disabled field always passes
     * and stores "0" whatever it shows; an enabled field with text stores that text. A disabled
     * field showing 7 saves "0", and an enabled field showing " 7 " saves " 7 " untrimmed. Both
     * passing branches save the switch state as well, so score and switch are stored together.
     */
    private boolean validateTrainingScore() {
        if (binding.editTrainingScore.getText().toString().trim().isEmpty() && binding.editTrainingScore.isEnabled()) {
            binding.editTrainingScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editTrainingScore);
            return false;
        } else if (!binding.editTrainingScore.isEnabled()) {
            trainingScore = "0";
            prefUtils.save(Constant.SA_TRAINING_SCORE, trainingScore);
            prefUtils.save(Constant.SA_TRAINING_SWITCH, trainingSwitchState);
        } else {
            trainingScore = binding.editTrainingScore.getText().toString();
            prefUtils.save(Constant.SA_TRAINING_SCORE, trainingScore);
            prefUtils.save(Constant.SA_TRAINING_SWITCH, trainingSwitchState);
        }
        return true;
    }


    /**
     * Same three cases as validateTrainingScore, applied to the record score and switch.
     */
    private boolean validateRecordScore() {
        if (binding.editRecordScore.getText().toString().trim().isEmpty() && binding.editRecordScore.isEnabled()) {
            binding.editRecordScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRecordScore);
            return false;
        } else if (!binding.editRecordScore.isEnabled()) {
            recordScore = "0";
            prefUtils.save(Constant.SA_RECORD_SCORE, recordScore);
            prefUtils.save(Constant.SA_RECORD_SWITCH, recordSwitchState);
        } else {
            recordScore = binding.editRecordScore.getText().toString();
            prefUtils.save(Constant.SA_RECORD_SCORE, recordScore);
            prefUtils.save(Constant.SA_RECORD_SWITCH, recordSwitchState);
        }
        return true;
    }

    /**
     * Same three cases as validateTrainingScore, applied to the assignment score and switch.
     */
    private boolean validateAssignmentScore() {
        if (binding.editAssignmentScore.getText().toString().trim().isEmpty() && binding.editAssignmentScore.isEnabled()) {
            binding.editAssignmentScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editAssignmentScore);
            return false;
        } else if (!binding.editAssignmentScore.isEnabled()) {
            assignmentScore = "0";
            prefUtils.save(Constant.SA_ASSIGNMENT_SCORE, assignmentScore);
            prefUtils.save(Constant.SA_ASSIGNMENT_SWITCH, assignmentSwitchState);
        } else {
            assignmentScore = binding.editAssignmentScore.getText().toString();
            prefUtils.save(Constant.SA_ASSIGNMENT_SCORE, assignmentScore);
            prefUtils.save(Constant.SA_ASSIGNMENT_SWITCH, assignmentSwitchState);
        }
        return true;
    }

    /**
     * Same three cases as validateTrainingScore, applied to the health and safety score and
     * switch.
     */
    private boolean validateHealthScore() {
        if (binding.editHSScore.getText().toString().trim().isEmpty() && binding.editHSScore.isEnabled()) {
            binding.editHSScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editHSScore);
            return false;
        } else if (!binding.editHSScore.isEnabled()) {
            healthScore = "0";
            prefUtils.save(Constant.SA_HEALTH_SAFETY_SCORE, healthScore);
            prefUtils.save(Constant.SA_HEALTH_SAFETY_SWITCH, healthSwitchState);
        } else {
            healthScore = binding.editHSScore.getText().toString();
            prefUtils.save(Constant.SA_HEALTH_SAFETY_SCORE, healthScore);
            prefUtils.save(Constant.SA_HEALTH_SAFETY_SWITCH, healthSwitchState);
        }
        return true;
    }

    /**
     * Shows the soft keyboard only when the view actually takes focus; otherwise the input mode is
     * left alone. The mode is set on the activity's window, so it stays in force for later fields
     * until something changes it.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
    }

    /**
     * Turning a switch on enables its score field, applies the themed track, records "1" and
     * focuses the field. Turning it off disables the field and records "0" but leaves the text in
     * place; the score validators then ignore that text and save "0".
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.trainingSwitch:
                if (isChecked) {
                    binding.trainingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editTrainingScore.setEnabled(true);
                    trainingSwitchState = "1";
                    requestFocus(binding.editTrainingScore);
                } else {
                    binding.editTrainingScore.setEnabled(false);
                    trainingSwitchState = "0";
                }
                break;

            case R.id.recordSwitch:
                if (isChecked) {
                    binding.recordSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editRecordScore.setEnabled(true);
                    recordSwitchState = "1";
                    requestFocus(binding.editRecordScore);
                } else {
                    binding.editRecordScore.setEnabled(false);
                    recordSwitchState = "0";
                }
                break;

            case R.id.assignmentSwitch:
                if (isChecked) {
                    binding.assignmentSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editAssignmentScore.setEnabled(true);
                    assignmentSwitchState = "1";
                    requestFocus(binding.editAssignmentScore);
                } else {
                    binding.editAssignmentScore.setEnabled(false);
                    assignmentSwitchState = "0";
                }
                break;

            // The layout id h_s_Switch is the view the binding exposes as hSSwitch.
            case R.id.h_s_Switch:
                if (isChecked) {
                    binding.hSSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    binding.editHSScore.setEnabled(true);
                    healthSwitchState = "1";
                    requestFocus(binding.editHSScore);
                } else {
                    binding.editHSScore.setEnabled(false);
                    healthSwitchState = "0";
                }
                break;
        }

    }
}
