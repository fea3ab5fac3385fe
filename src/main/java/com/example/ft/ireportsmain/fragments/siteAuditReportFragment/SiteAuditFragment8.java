/*
 * Drives one page of a multi-page site audit form covering three system-process checks (key press,
 * CCTV, abnormal event), each with an optional score, a comment and an action. On view creation it
 * relabels a shared layout, wires its listeners and refills the widgets from values stored through
 * SharedPrefUtils. Each switch enables or disables its score box and records a "1" or "0" state
 * string in a field. Next runs nine validators in a fixed order, each saving its value on success,
 * and only then replaces the form container with SiteAuditFragment9. Previous saves every field
 * without validation and pops the back stack.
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
 * Serves as click listener for the two navigation buttons and as check listener for the three
 * switches, telling callers apart by view id.
 */
public class SiteAuditFragment8 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated in onCreateView and used by every other method, so none of them may run before the
     * view exists. Widgets named risk, escalating and occurrence hold the key-press, CCTV and
     * abnormal-event rows respectively.
     */
    private SiteAuditFragment5Binding binding;
    private SharedPrefUtils prefUtils;
    /**
     * In-memory copies of the nine form values and three switch states, kept as strings because
     * they are saved under matching Constant keys. Switch states are "1" for on and "0" for off;
     * getDataIfOccoured replaces the "0" defaults with what it reads, which the code allows to be
     * null.
     */
    private String keyPressScore = "0", keyPressComment, keyPressAction,
            cctvScore = "0", cctvComment, cctvAction,
            abnormaEventScore = "0", abnormaEventComment, abnormaEventAction,
            keyPressSwitchState = "0", cctvSwitchState = "0",abnormaEventSwitchState="0";

    /**
     * Fragments need a public no-argument constructor so the FragmentManager can recreate them.
     */
    public SiteAuditFragment8() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = SiteAuditFragment5Binding.inflate(inflater, container, false);
        // Passes the theme colour string to the layout's tintClr binding variable so bound views
        // can use it.
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must be created before getDataIfOccoured, which reads all twelve keys through it.
        prefUtils = new SharedPrefUtils(getActivity());
        // The layout is shared, so the heading texts are replaced here to label this page's three
        // rows.
        binding.topHeading.setText(getResources().getString(R.string.system_processess));
        binding.topHeading.setVisibility(View.VISIBLE);
        binding.heading1.setText(getResources().getString(R.string.keyPress));
        binding.heading2.setText(getResources().getString(R.string.cctv));
        binding.heading3.setText(getResources().getString(R.string.abnormalEvent));
        // Clearing the transformation method shows the score text exactly as typed, without any
        // masking.
        binding.editRiskScore.setTransformationMethod(null);
        binding.editEscalatingScore.setTransformationMethod(null);
        binding.editOccurrenceScore.setTransformationMethod(null);
        binding.editRiskScore.addTextChangedListener(new ScoreTextWatcher(binding.editRiskScore));
        binding.editEscalatingScore.addTextChangedListener(new ScoreTextWatcher(binding.editEscalatingScore));
        binding.editOccurrenceScore.addTextChangedListener(new ScoreTextWatcher(binding.editOccurrenceScore));
        // One listener serves all three switches; onCheckedChanged tells them apart by id.
        binding.riskSwitch.setOnCheckedChangeListener(this);
        binding.escalatingSwitch.setOnCheckedChangeListener(this);
        binding.occurrenceSwitch.setOnCheckedChangeListener(this);
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        // Restores previously saved answers after every listener is attached.
        getDataIfOccoured();
        // Color.parseColor needs a colour string such as "#RRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        Drawable drawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnNext.setBackground(drawable);
        Drawable drawableBack = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnPrevious.setBackground(drawableBack);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Validators run row by row, score then comment then action, and stop at the first
        // failure, so only one field shows an error and takes focus. Each passing validator saves
        // its value before the next runs: if the CCTV comment is blank, the key-press values and
        // CCTV score are already saved but nothing after them is.
        if (id == R.id.btnNext) {
            if (!validateKeyPressScore()) {
                return;
            }
            if (!validateKeyPressComment()) {
                return;
            }
            if (!validateKeyPressAction()) {
                return;
            }
            if (!validateCCTVScore()) {
                return;
            }
            if (!validateCCTVComment()) {
                return;
            }
            if (!validateCCTVAction()) {
                return;
            }
            if (!validateAbnormaEventScore()) {
                return;
            }
            if (!validateAbnormaEventComment()) {
                return;
            }
            if (!validateAbnormaEventAction()) {
                return;
            }
            // Reached only after all nine checks pass. The transaction goes on the back stack so
            // Previous on the next page can pop back here.
            SiteAuditFragment9 fragment = new SiteAuditFragment9();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit,
                    R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
            transaction.replace(R.id.formContainer, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
            // Marks the ninth progress step in the theme colour through a static view on
            // SiteAuditReportActivity, so that activity must have set it.
            Drawable drawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
            SiteAuditReportActivity.txtProgress9.setBackground(drawable);
        } else if (id == R.id.btnPrevious) {
            // Going back skips validation: all nine texts are read straight from the widgets and
            // saved, blanks included. Unlike Next, a disabled row keeps its typed score text
            // instead of "0".
            keyPressComment = binding.riskComment.getText().toString();
            keyPressAction = binding.riskAction.getText().toString();
            cctvComment = binding.escalatingComment.getText().toString();
            cctvAction = binding.escalatingAction.getText().toString();
            abnormaEventComment = binding.occurrenceComment.getText().toString();
            abnormaEventAction = binding.occurrenceAction.getText().toString();
            keyPressScore = binding.editRiskScore.getText().toString();
            cctvScore = binding.editEscalatingScore.getText().toString();
            abnormaEventScore = binding.editOccurrenceScore.getText().toString();
            prefUtils.save(Constant.SA_KEY_PRESS_COMMENT, keyPressComment);
            prefUtils.save(Constant.SA_KEY_PRESS_ACTION, keyPressAction);
            prefUtils.save(Constant.SA_CCTV_COMMENT, cctvComment);
            prefUtils.save(Constant.SA_CCTV_ACTION, cctvAction);
            prefUtils.save(Constant.SA_ABNORMAL_EVENT_COMMENT, abnormaEventComment);
            prefUtils.save(Constant.SA_ABNORMAL_EVENT_ACTION, abnormaEventAction);
            prefUtils.save(Constant.SA_KEY_PRESS_SCORE, keyPressScore);
            prefUtils.save(Constant.SA_CCTV_SCORE, cctvScore);
            prefUtils.save(Constant.SA_ABNORMAL_EVENT_SCORE, abnormaEventScore);
            // Switch states come from the fields, which only getDataIfOccoured and
            // onCheckedChanged update.
            prefUtils.save(Constant.SA_KEY_PRESS_SWITCH, keyPressSwitchState);
            prefUtils.save(Constant.SA_CCTV_SWITCH, cctvSwitchState);
            prefUtils.save(Constant.SA_ABNORMAL_EVENT_SWITCH, abnormaEventSwitchState);
            // Returns to the previous page and changes the eighth progress marker's background.
            getActivity().getSupportFragmentManager().popBackStack();
            SiteAuditReportActivity.txtProgress8.setBackgroundResource(R.drawable.holiday_shift);
        }
    }

    /**
     * Reloads all twelve stored values into the fields, then pushes each non-null one into its
     * widget. Switch states are applied before texts so each score box's enabled flag is set
     * first. A stored state goes through Integer.parseInt, so it must be a decimal integer string
     * or a NumberFormatException is thrown, and any number other than 1 counts as off. For
     * example, stored "1" checks the switch, tints its track and enables the score box; "0"
     * unchecks it and disables the box.
     */
    private void getDataIfOccoured() {
        keyPressScore = prefUtils.get(Constant.SA_KEY_PRESS_SCORE);
        keyPressComment = prefUtils.get(Constant.SA_KEY_PRESS_COMMENT);
        keyPressAction = prefUtils.get(Constant.SA_KEY_PRESS_ACTION);
        cctvScore = prefUtils.get(Constant.SA_CCTV_SCORE);
        cctvComment = prefUtils.get(Constant.SA_CCTV_COMMENT);
        cctvAction = prefUtils.get(Constant.SA_CCTV_ACTION);
        abnormaEventScore = prefUtils.get(Constant.SA_ABNORMAL_EVENT_SCORE);
        abnormaEventComment = prefUtils.get(Constant.SA_ABNORMAL_EVENT_COMMENT);
        abnormaEventAction = prefUtils.get(Constant.SA_ABNORMAL_EVENT_ACTION);
        keyPressSwitchState = prefUtils.get(Constant.SA_KEY_PRESS_SWITCH);
        cctvSwitchState = prefUtils.get(Constant.SA_CCTV_SWITCH);
        abnormaEventSwitchState = prefUtils.get(Constant.SA_ABNORMAL_EVENT_SWITCH);

        if (keyPressSwitchState != null) {
            int switchState = Integer.parseInt(keyPressSwitchState);
            if (switchState == 1) {
                binding.riskSwitch.setChecked(true);
                binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editRiskScore.setEnabled(true);
            } else {
                binding.riskSwitch.setChecked(false);
                binding.editRiskScore.setEnabled(false);
            }
        }
        if (cctvSwitchState != null) {
            int escalationCCTV = Integer.parseInt(cctvSwitchState);
            if (escalationCCTV == 1) {
                binding.escalatingSwitch.setChecked(true);
                binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editEscalatingScore.setEnabled(true);
            } else {
                binding.escalatingSwitch.setChecked(false);
                binding.editEscalatingScore.setEnabled(false);
            }
        }
        if (abnormaEventSwitchState != null) {
            int occurrenceSwitch = Integer.parseInt(abnormaEventSwitchState);
            if (occurrenceSwitch == 1) {
                binding.occurrenceSwitch.setChecked(true);
                binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editOccurrenceScore.setEnabled(true);
            } else {
                binding.occurrenceSwitch.setChecked(false);
                binding.editOccurrenceScore.setEnabled(false);
            }
        }
        // Null means nothing was saved under that key, so the widget keeps its layout text.
        if (keyPressScore != null) {
            binding.editRiskScore.setText(keyPressScore);
        }
        if (keyPressComment != null) {
            binding.riskComment.setText(keyPressComment);
        }
        if (keyPressAction != null) {
            binding.riskAction.setText(keyPressAction);
        }
        if (cctvScore != null) {
            binding.editEscalatingScore.setText(cctvScore);
        }
        if (cctvComment != null) {
            binding.escalatingComment.setText(cctvComment);
        }
        if (cctvAction != null) {
            binding.escalatingAction.setText(cctvAction);
        }
        if (abnormaEventScore != null) {
            binding.editOccurrenceScore.setText(abnormaEventScore);
        }
        if (abnormaEventComment != null) {
            binding.occurrenceComment.setText(abnormaEventComment);
        }
        if (abnormaEventAction != null) {
            binding.occurrenceAction.setText(abnormaEventAction);
        }
    }

    /**
     * The comment and action validators share one pattern: whitespace-only text fails with a
     * required-field error and focus, otherwise the untrimmed text is stored in its field and
     * saved under its key.
     */
    private boolean validateKeyPressComment() {
        if (binding.riskComment.getText().toString().trim().isEmpty()) {
            binding.riskComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.riskComment);
            return false;
        } else {
            keyPressComment = binding.riskComment.getText().toString();
            prefUtils.save(Constant.SA_KEY_PRESS_COMMENT, keyPressComment);
        }
        return true;
    }

    private boolean validateKeyPressAction() {
        if (binding.riskAction.getText().toString().trim().isEmpty()) {
            binding.riskAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.riskAction);
            return false;
        } else {
            keyPressAction = binding.riskAction.getText().toString();
            prefUtils.save(Constant.SA_KEY_PRESS_ACTION, keyPressAction);
        }
        return true;
    }

    private boolean validateCCTVComment() {
        if (binding.escalatingComment.getText().toString().trim().isEmpty()) {
            binding.escalatingComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.escalatingComment);
            return false;
        } else {
            cctvComment = binding.escalatingComment.getText().toString();
            prefUtils.save(Constant.SA_CCTV_COMMENT, cctvComment);
        }
        return true;
    }

    private boolean validateCCTVAction() {
        if (binding.escalatingAction.getText().toString().trim().isEmpty()) {
            binding.escalatingAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.escalatingAction);
            return false;
        } else {
            cctvAction = binding.escalatingAction.getText().toString();
            prefUtils.save(Constant.SA_CCTV_ACTION, cctvAction);
        }
        return true;
    }

    private boolean validateAbnormaEventComment() {
        if (binding.occurrenceComment.getText().toString().trim().isEmpty()) {
            binding.occurrenceComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.occurrenceComment);
            return false;
        } else {
            abnormaEventComment = binding.occurrenceComment.getText().toString();
            prefUtils.save(Constant.SA_ABNORMAL_EVENT_COMMENT, abnormaEventComment);
        }
        return true;
    }

    private boolean validateAbnormaEventAction() {
        if (binding.occurrenceAction.getText().toString().trim().isEmpty()) {
            binding.occurrenceAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.occurrenceAction);
            return false;
        } else {
            abnormaEventAction = binding.occurrenceAction.getText().toString();
            prefUtils.save(Constant.SA_ABNORMAL_EVENT_ACTION, abnormaEventAction);
        }
        return true;
    }

    /**
     * A score is required only while its switch has the box enabled. A disabled row always saves
     * "0" whatever text the box still shows; with the switch off and "7" typed, the saved score is
     * "0". Both passing branches also save the current switch state, keeping state and score
     * paired in preferences.
     */
    private boolean validateKeyPressScore() {
        if (binding.editRiskScore.getText().toString().trim().isEmpty() && binding.editRiskScore.isEnabled()) {
            binding.editRiskScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRiskScore);
            return false;
        } else {
            if (!binding.editRiskScore.isEnabled()) {
                keyPressScore = "0";
                prefUtils.save(Constant.SA_KEY_PRESS_SCORE, keyPressScore);
                prefUtils.save(Constant.SA_KEY_PRESS_SWITCH, keyPressSwitchState);
            } else {
                keyPressScore = binding.editRiskScore.getText().toString();
                prefUtils.save(Constant.SA_KEY_PRESS_SCORE, keyPressScore);
                prefUtils.save(Constant.SA_KEY_PRESS_SWITCH, keyPressSwitchState);
            }
        }
        return true;
    }

    /**
     * Same rule as validateKeyPressScore, applied to the CCTV row's escalating widgets.
     */
    private boolean validateCCTVScore() {
        if (binding.editEscalatingScore.getText().toString().trim().isEmpty() && binding.editEscalatingScore.isEnabled()) {
            binding.editEscalatingScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editEscalatingScore);
            return false;
        } else {
            if (!binding.editEscalatingScore.isEnabled()) {
                cctvScore = "0";
                prefUtils.save(Constant.SA_CCTV_SCORE, cctvScore);
                prefUtils.save(Constant.SA_CCTV_SWITCH, cctvSwitchState);
            } else {
                cctvScore = binding.editEscalatingScore.getText().toString();
                prefUtils.save(Constant.SA_CCTV_SCORE, cctvScore);
                prefUtils.save(Constant.SA_CCTV_SWITCH, cctvSwitchState);
            }
        }
        return true;
    }

    /**
     * Same rule as validateKeyPressScore, applied to the abnormal-event row's occurrence widgets.
     */
    private boolean validateAbnormaEventScore() {
        if (binding.editOccurrenceScore.getText().toString().trim().isEmpty() && binding.editOccurrenceScore.isEnabled()) {
            binding.editOccurrenceScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editOccurrenceScore);
            return false;
        } else {
            if (!binding.editOccurrenceScore.isEnabled()) {
                abnormaEventScore = "0";
                prefUtils.save(Constant.SA_ABNORMAL_EVENT_SCORE, abnormaEventScore);
                prefUtils.save(Constant.SA_ABNORMAL_EVENT_SWITCH, abnormaEventSwitchState);
            } else {
                abnormaEventScore = binding.editOccurrenceScore.getText().toString();
                prefUtils.save(Constant.SA_ABNORMAL_EVENT_SCORE, abnormaEventScore);
                prefUtils.save(Constant.SA_ABNORMAL_EVENT_SWITCH, abnormaEventSwitchState);
            }
        }
        return true;
    }

    /**
     * Only when the view actually takes focus is the activity window asked to keep the soft
     * keyboard shown, so the user can type straight into the field that failed or was just
     * enabled.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {

    }

    /**
     * Turning a switch on tints its track, enables its score box, records "1" and moves focus
     * there. Turning it off only disables the box and records "0", leaving any typed score for the
     * score validator to replace with "0" on Next.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.riskSwitch) {
            if (isChecked) {
                binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editRiskScore.setEnabled(true);
                keyPressSwitchState = "1";
                requestFocus(binding.editRiskScore);
            } else {
                binding.editRiskScore.setEnabled(false);
                keyPressSwitchState = "0";
            }
        } else if (id == R.id.escalatingSwitch) {
            if (isChecked) {
                binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editEscalatingScore.setEnabled(true);
                cctvSwitchState = "1";
                requestFocus(binding.editEscalatingScore);
            } else {
                binding.editEscalatingScore.setEnabled(false);
                cctvSwitchState = "0";
            }
        } else if (id == R.id.occurrenceSwitch) {
            if (isChecked) {
                binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                binding.editOccurrenceScore.setEnabled(true);
                abnormaEventSwitchState = "1";
                requestFocus(binding.editOccurrenceScore);
            } else {
                binding.editOccurrenceScore.setEnabled(false);
                abnormaEventSwitchState = "0";
            }
        }
    }
}
