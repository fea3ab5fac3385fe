/*
 * Shows one page of a multi-step site audit form with three sections, headed courier, asset and
 * property, and carried by the layout's risk, escalating and occurrence views. Each section has an
 * on/off switch that enables a score field, plus a comment and an action field. On opening,
 * onViewCreated restores earlier answers from SharedPrefUtils through getDataIfOccoured. Next runs
 * the validators in a fixed order, and each one saves its field as it passes; the page then moves
 * to SiteAuditFragment8. Previous saves every field without checking and pops the back stack. Each
 * switch listener keeps a "0"/"1" state string in step with its score field's enabled flag.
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
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.ScoreTextWatcher;

import vn.luongvo.widget.iosswitchview.SwitchView;

import static com.example.ft.ireportsmain.utils.Constant.*;

/**
 * The three sections are read and written through views named risk, escalating and occurrence,
 * which map in that order to the courier, asset and property values and preference keys.
 */
public class SiteAuditFragment7 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onCreateView and used by every other method, so none of them may run before the view
     * is inflated.
     */
    private SiteAuditFragment5Binding fragment7Binding;
    private String courierComment, courierAction, assetComment, assetAction, propertyComment, propertyAction;
    /**
     * Each score starts as "0", but getDataIfOccoured replaces it with whatever the preferences
     * return, which may be null.
     */
    private String courierScore = "0";
    private String assetScore = "0";
    private String propertyScore = "0";
    /**
     * "1" means the section's switch is on and its score field is enabled; any other value loaded
     * here is read as off. These strings are saved next to the scores so the switches can be
     * restored later.
     */
    private String courierSwitchState = "0";
    private String assetSwitchState = "0";
    private String propertySwitchState = "0";
    /**
     * Created in onViewCreated; getDataIfOccoured, the validators and the Previous handler all
     * need it.
     */
    private SharedPrefUtils prefUtils;

    public SiteAuditFragment7() {
        // Required empty public constructor
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page reuses the fifth fragment's layout binding and fills in its own headings in
        // onViewCreated.
        fragment7Binding = SiteAuditFragment5Binding.inflate(inflater, container, false);
        fragment7Binding.setTintClr(Utils.getThemeColor(getActivity()));
        return fragment7Binding.getRoot();

    }

    @Override

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Must be built before getDataIfOccoured runs below, since that method reads from it
        // straight away.
        prefUtils = new SharedPrefUtils(getActivity());

        // A null transformation shows the score text exactly as typed, with no masking applied.
        fragment7Binding.editRiskScore.setTransformationMethod(null);

        fragment7Binding.editEscalatingScore.setTransformationMethod(null);

        fragment7Binding.editOccurrenceScore.setTransformationMethod(null);

        fragment7Binding.editRiskScore.addTextChangedListener(new ScoreTextWatcher(fragment7Binding.editRiskScore));
        fragment7Binding.editEscalatingScore.addTextChangedListener(new ScoreTextWatcher(fragment7Binding.editEscalatingScore));
        fragment7Binding.editOccurrenceScore.addTextChangedListener(new ScoreTextWatcher(fragment7Binding.editOccurrenceScore));

        // The heading text is set and then hidden at once, so this page shows no top heading.
        fragment7Binding.topHeading.setText(getResources().getString(R.string.system_processess));
        fragment7Binding.topHeading.setVisibility(View.GONE);
        fragment7Binding.heading1.setText(getResources().getString(R.string.courier));
        fragment7Binding.heading2.setText(getResources().getString(R.string.asset));
        fragment7Binding.heading3.setText(getResources().getString(R.string.property));

        // This class receives the switch callbacks; the CompoundButton overload of
        // onCheckedChanged enables and disables the score fields.
        fragment7Binding.riskSwitch.setOnCheckedChangeListener(this);
        fragment7Binding.escalatingSwitch.setOnCheckedChangeListener(this);
        fragment7Binding.occurrenceSwitch.setOnCheckedChangeListener(this);


        fragment7Binding.btnPrevious.setOnClickListener(this);
        fragment7Binding.btnNext.setOnClickListener(this);

        // Runs after the listeners are attached, so the restored switch states and texts go to
        // fully wired views.
        getDataIfOccoured();


        // Both buttons get the same rounded shape, tinted with the theme colour, and each gets its
        // own drawable instance.
        Drawable nextDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        fragment7Binding.btnNext.setBackground(nextDrawable);

        Drawable previousDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        fragment7Binding.btnPrevious.setBackground(previousDrawable);


    }

    @Override
    public void onClick(View v) {
        // Next goes forward only when all nine validators pass; Previous goes back with no checks.
        switch (v.getId()) {
            case R.id.btnNext:
                // The validators run courier, then asset, then property, each in the order score,
                // comment, action. The first failure stops the chain, so only that field shows an
                // error and takes focus. Fields that passed before it have already been saved to
                // the preferences.
                if (!validateCourierScore()) {
                    return;
                }
                if (!validateCourierComment()) {
                    return;
                }
                if (!validateCourierAction()) {
                    return;
                }
                if (!validateAssetScore()) {
                    return;
                }
                if (!validateAssetComment()) {
                    return;
                }
                if (!validateAssetAction()) {
                    return;
                }
                if (!validatePropertyScore()) {
                    return;
                }
                if (!validatePropertyComment()) {
                    return;
                }
                if (!validatePropertyAction()) {
                    return;
                }

                // Swaps the form container to the next page and adds the swap to the back stack,
                // which lets popBackStack on that page return here.
                Fragment fragment = new SiteAuditFragment8();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);

                fragmentTransaction.replace(R.id.formContainer, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();


                // Marks the eighth step in the activity's progress bar with the theme-tinted
                // drawable.
                Drawable nxtdrawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
                SiteAuditReportActivity.txtProgress8.setBackground(nxtdrawable);
                break;

            case R.id.btnPrevious:
                // Every field is saved as it stands, even if empty, so answers kept so far come
                // back when the user returns to this page.
                courierComment = fragment7Binding.riskComment.getText().toString();
                courierAction = fragment7Binding.riskAction.getText().toString();
                assetComment = fragment7Binding.escalatingComment.getText().toString();
                assetAction = fragment7Binding.escalatingAction.getText().toString();
                propertyComment = fragment7Binding.occurrenceComment.getText().toString();
                propertyAction = fragment7Binding.occurrenceAction.getText().toString();
                // Unlike the Next path, the raw score text is saved here even when the switch is
                // off. A disabled field holding "4" is stored as "4" instead of "0".
                courierScore = fragment7Binding.editRiskScore.getText().toString();
                assetScore = fragment7Binding.editEscalatingScore.getText().toString();
                propertyScore = fragment7Binding.editOccurrenceScore.getText().toString();

                prefUtils.save(SA_COURIER_COMMENT, courierComment);
                prefUtils.save(SA_COURIER_ACTION, courierAction);
                prefUtils.save(SA_ASSET_COMMENT, assetComment);
                prefUtils.save(SA_ASSET_ACTION, assetAction);
                prefUtils.save(SA_PROPERTY_COMMENT, propertyComment);
                prefUtils.save(SA_PROPERTY_ACTION, propertyAction);
                prefUtils.save(SA_COURIER_SCORE, courierScore);
                prefUtils.save(SA_ASSET_SCORE, assetScore);
                prefUtils.save(SA_PROPERTY_SCORE, propertyScore);
                prefUtils.save(SA_COURIER_SWITCH, courierSwitchState);
                prefUtils.save(SA_ASSET_SWITCH, assetSwitchState);
                prefUtils.save(SA_PROPERTY_SWITCH, propertySwitchState);

                // Pops back to the previous page and resets this step's progress marker to its
                // not-reached drawable.
                getActivity().getSupportFragmentManager().popBackStack();
                SiteAuditReportActivity.txtProgress7.setBackgroundResource(R.drawable.holiday_shift);
                break;

        }
    }

    /**
     * Loads all twelve saved values into the fields, replacing their defaults. Switch states are
     * applied first, so each score field is enabled or disabled before its text is set. A saved
     * switch value must be an integer string, since Integer.parseInt throws on anything else; this
     * class only writes "0" or "1". Null values are skipped and leave the inflated view as it was.
     */
    private void getDataIfOccoured() {
        courierScore = prefUtils.get(SA_COURIER_SCORE);
        courierComment = prefUtils.get(SA_COURIER_COMMENT);
        courierAction = prefUtils.get(SA_COURIER_ACTION);
        assetScore = prefUtils.get(SA_ASSET_SCORE);
        assetComment = prefUtils.get(SA_ASSET_COMMENT);
        assetAction = prefUtils.get(SA_ASSET_ACTION);
        propertyScore = prefUtils.get(SA_PROPERTY_SCORE);
        propertyComment = prefUtils.get(SA_PROPERTY_COMMENT);
        propertyAction = prefUtils.get(SA_PROPERTY_ACTION);

        courierSwitchState = prefUtils.get(SA_COURIER_SWITCH);
        assetSwitchState = prefUtils.get(SA_ASSET_SWITCH);
        propertySwitchState = prefUtils.get(SA_PROPERTY_SWITCH);
        if (courierSwitchState != null) {
            // Only 1 turns a section on; for example, a stored "0" or "2" unchecks the switch and
            // disables its score field.
            if (Integer.parseInt(courierSwitchState) == 1) {
                fragment7Binding.riskSwitch.setChecked(true);
                // The switch is set on, given the themed track and its score field enabled,
                // matching what the checked listener does.
                fragment7Binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                fragment7Binding.editRiskScore.setEnabled(true);
            } else {
                fragment7Binding.riskSwitch.setChecked(false);
                fragment7Binding.editRiskScore.setEnabled(false);
            }
        }
        if (assetSwitchState != null) {
            if (Integer.parseInt(assetSwitchState) == 1) {
                fragment7Binding.escalatingSwitch.setChecked(true);
                fragment7Binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                fragment7Binding.editEscalatingScore.setEnabled(true);
            } else {
                fragment7Binding.escalatingSwitch.setChecked(false);
                fragment7Binding.editEscalatingScore.setEnabled(false);
            }
        }
        if (propertySwitchState != null) {
            if (Integer.parseInt(propertySwitchState) == 1) {
                fragment7Binding.occurrenceSwitch.setChecked(true);
                fragment7Binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                fragment7Binding.editOccurrenceScore.setEnabled(true);
            } else {
                fragment7Binding.occurrenceSwitch.setChecked(false);
                fragment7Binding.editOccurrenceScore.setEnabled(false);
            }
        }
        // Text is restored whatever the switch state, so a disabled score field can still show its
        // saved value.
        if (courierScore != null) {
            fragment7Binding.editRiskScore.setText(courierScore);
        }
        if (courierComment != null) {
            fragment7Binding.riskComment.setText(courierComment);
        }
        if (courierAction != null) {
            fragment7Binding.riskAction.setText(courierAction);
        }
        if (assetScore != null) {
            fragment7Binding.editEscalatingScore.setText(assetScore);
        }
        if (assetComment != null) {
            fragment7Binding.escalatingComment.setText(assetComment);
        }
        if (assetAction != null) {
            fragment7Binding.escalatingAction.setText(assetAction);
        }

        if (propertyScore != null) {
            fragment7Binding.editOccurrenceScore.setText(propertyScore);
        }
        if (propertyComment != null) {
            fragment7Binding.occurrenceComment.setText(propertyComment);
        }
        if (propertyAction != null) {
            fragment7Binding.occurrenceAction.setText(propertyAction);
        }

    }

    /**
     * The text is checked with trim, so whitespace alone fails, but the untrimmed text is what
     * gets saved. The other comment and action validators below follow the same pattern.
     */
    private boolean validateCourierComment() {
        if (fragment7Binding.riskComment.getText().toString().trim().isEmpty()) {
            // Shows the required-field error on the view and moves focus to it, which may also
            // bring up the keyboard.
            fragment7Binding.riskComment.setError(getString(R.string.error_field_require));
            requestFocus(fragment7Binding.riskComment);
            return false;
        }
        // Saving on success means a partial pass through the Next chain still stores the fields
        // that passed.
        courierComment = fragment7Binding.riskComment.getText().toString();
        prefUtils.save(SA_COURIER_COMMENT, courierComment);
        return true;
    }

    private boolean validateCourierAction() {
        if (fragment7Binding.riskAction.getText().toString().trim().isEmpty()) {
            fragment7Binding.riskAction.setError(getString(R.string.error_field_require));
            requestFocus(fragment7Binding.riskAction);
            return false;
        }
        courierAction = fragment7Binding.riskAction.getText().toString();
        prefUtils.save(SA_COURIER_ACTION, courierAction);
        return true;
    }

    private boolean validateAssetComment() {
        if (fragment7Binding.escalatingComment.getText().toString().trim().isEmpty()) {
            fragment7Binding.escalatingComment.setError(getString(R.string.error_field_require));
            requestFocus(fragment7Binding.escalatingComment);
            return false;
        }
        assetComment = fragment7Binding.escalatingComment.getText().toString();
        prefUtils.save(SA_ASSET_COMMENT, assetComment);
        return true;
    }

    private boolean validateAssetAction() {
        if (fragment7Binding.escalatingAction.getText().toString().trim().isEmpty()) {
            fragment7Binding.escalatingAction.setError(getString(R.string.error_field_require));
            requestFocus(fragment7Binding.escalatingAction);
            return false;
        }
        assetAction = fragment7Binding.escalatingAction.getText().toString();
        prefUtils.save(SA_ASSET_ACTION, assetAction);
        return true;
    }

    private boolean validatePropertyComment() {
        if (fragment7Binding.occurrenceComment.getText().toString().trim().isEmpty()) {
            fragment7Binding.occurrenceComment.setError(getString(R.string.error_field_require));
            requestFocus(fragment7Binding.occurrenceComment);
            return false;
        }
        propertyComment = fragment7Binding.occurrenceComment.getText().toString();
        prefUtils.save(SA_PROPERTY_COMMENT, propertyComment);
        return true;
    }


    private boolean validatePropertyAction() {
        if (fragment7Binding.occurrenceAction.getText().toString().trim().isEmpty()) {
            fragment7Binding.occurrenceAction.setError(getString(R.string.error_field_require));
            requestFocus(fragment7Binding.occurrenceAction);
            return false;
        }
        propertyAction = fragment7Binding.occurrenceAction.getText().toString();
        prefUtils.save(SA_PROPERTY_ACTION, propertyAction);
        return true;
    }

    /**
     * Has three outcomes: enabled and blank fails; disabled passes and stores "0"; enabled with
     * text passes and stores that text. The switch state is saved in both passing cases. For
     * example, switch off with "7" typed stores score "0"; switch on with "" fails.
     */
    private boolean validateCourierScore() {
        // A blank field fails only when enabled, so a switched-off section never blocks Next.
        if (fragment7Binding.editRiskScore.getText().toString().trim().isEmpty() && fragment7Binding.editRiskScore.isEnabled()) {
            fragment7Binding.editRiskScore.setError(getString(R.string.error_field_require));

            requestFocus(fragment7Binding.editRiskScore);
            return false;
        } else if (!fragment7Binding.editRiskScore.isEnabled()) {
            // A disabled section always records a zero score, whatever text the field still holds.
            courierScore = "0";
            prefUtils.save(SA_COURIER_SCORE, courierScore);
            prefUtils.save(SA_COURIER_SWITCH, courierSwitchState);
            return true;
        } else {
            // The text is stored untrimmed; what can reach it depends on the field's input
            // handling and the ScoreTextWatcher attached to it.
            courierScore = fragment7Binding.editRiskScore.getText().toString();
            prefUtils.save(SA_COURIER_SCORE, courierScore);
            prefUtils.save(SA_COURIER_SWITCH, courierSwitchState);
            return true;
        }
    }

    /**
     * Works the same as validateCourierScore, using the escalating views and the asset keys.
     */
    private boolean validateAssetScore() {
        if (fragment7Binding.editEscalatingScore.getText().toString().trim().isEmpty() && fragment7Binding.editEscalatingScore.isEnabled()) {
            fragment7Binding.editEscalatingScore.setError(getString(R.string.error_field_require));
            requestFocus(fragment7Binding.editEscalatingScore);
            return false;
        } else if (!fragment7Binding.editEscalatingScore.isEnabled()) {
            assetScore = "0";
            prefUtils.save(SA_ASSET_SCORE, assetScore);
            prefUtils.save(SA_ASSET_SWITCH, assetSwitchState);
            return true;
        } else {
            assetScore = fragment7Binding.editEscalatingScore.getText().toString();
            prefUtils.save(SA_ASSET_SCORE, assetScore);
            prefUtils.save(SA_ASSET_SWITCH, assetSwitchState);
            return true;
        }
    }

    /**
     * Works the same as validateCourierScore, using the occurrence views and the property keys.
     */
    private boolean validatePropertyScore() {
        if (fragment7Binding.editOccurrenceScore.getText().toString().trim().isEmpty() && fragment7Binding.editOccurrenceScore.isEnabled()) {
            fragment7Binding.editOccurrenceScore.setError(getString(R.string.error_field_require));
            requestFocus(fragment7Binding.editOccurrenceScore);
            return false;
        } else if (!fragment7Binding.editOccurrenceScore.isEnabled()) {
            propertyScore = "0";
            prefUtils.save(SA_PROPERTY_SCORE, propertyScore);
            prefUtils.save(SA_PROPERTY_SWITCH, propertySwitchState);
            return true;
        } else {
            propertyScore = fragment7Binding.editOccurrenceScore.getText().toString();
            prefUtils.save(SA_PROPERTY_SCORE, propertyScore);
            prefUtils.save(SA_PROPERTY_SWITCH, propertySwitchState);
            return true;
        }
    }

    /**
     * The soft input mode changes only if the view really took focus, and then it asks to keep the
     * keyboard visible. The mode is set on the activity's window, so it stays in force after this
     * page closes.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Does nothing when a SwitchView changes state.
     */
    @Override
    public void onCheckedChanged(final SwitchView switchView, boolean b) {

    }

    /**
     * Keeps each section's switch, score field and state string in step. Turning a switch on
     * themes its track, enables the score field, records "1" and focuses the field for typing.
     * Turning it off disables the field and records "0", but leaves its text in place. The state
     * strings reach the preferences only when a score validator or the Previous handler saves
     * them.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.riskSwitch:
                if (isChecked) {
                    fragment7Binding.riskSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    fragment7Binding.editRiskScore.setEnabled(true);
                    courierSwitchState = "1";
                    requestFocus(fragment7Binding.editRiskScore);
                } else {
                    // No new track drawable is set when unchecking, so the track set when the
                    // switch was turned on stays.
                    fragment7Binding.editRiskScore.setEnabled(false);
                    courierSwitchState = "0";
                }
                break;

            case R.id.escalatingSwitch:
                if (isChecked) {
                    fragment7Binding.escalatingSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    fragment7Binding.editEscalatingScore.setEnabled(true);
                    assetSwitchState = "1";
                    requestFocus(fragment7Binding.editEscalatingScore);
                } else {
                    fragment7Binding.editEscalatingScore.setEnabled(false);
                    assetSwitchState = "0";
                }
                break;

            case R.id.occurrenceSwitch:
                if (isChecked) {
                    fragment7Binding.occurrenceSwitch.setTrackDrawable(Utils.setTrack(getActivity()));
                    fragment7Binding.editOccurrenceScore.setEnabled(true);
                    propertySwitchState = "1";
                    requestFocus(fragment7Binding.editOccurrenceScore);
                } else {
                    fragment7Binding.editOccurrenceScore.setEnabled(false);
                    propertySwitchState = "0";
                }
                break;


        }
    }
}
