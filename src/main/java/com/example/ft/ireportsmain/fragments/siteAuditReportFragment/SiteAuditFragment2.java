/*
 * Runs the second page of a site audit form, with a score, a comment and an action input for each
 * of three sections: officer duty, SIA compliance and personal presentation. When the view is
 * created it restores earlier entries from SharedPrefUtils. Each section's switch enables or
 * disables its score field and records a "1"/"0" state string. Next runs the validators in a fixed
 * order, and each one that passes writes its value to preferences; SiteAuditFragment3 is shown
 * only when all of them pass. Previous saves every field without validating and pops the back
 * stack, so entries survive moving between pages.
 */
package com.example.ft.ireportsmain.fragments.siteAuditReportFragment;

import static com.example.ft.ireportsmain.utils.Constant.*;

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
import com.example.ft.ireportsmain.databinding.SiteAuditFragment2Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.ScoreTextWatcher;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Handles clicks on its two buttons and checked changes on its three switches. The SwitchView
 * callback is empty, so all switch handling is in the CompoundButton overload, keyed by view id.
 */
public class SiteAuditFragment2 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView; every other method reaches the views through it, so none of them may
     * run before the view has been inflated.
     */
    private SiteAuditFragment2Binding binding;

  /**
   * Created in onViewCreated before the restore step needs it, then used for every save; the keys
   * come from Constant.
   */
  private SharedPrefUtils prefUtils;
    /**
     * Latest text of each comment and action field, copied from the views when saved. The restore
     * step assigns whatever the preference lookup returns, and its null checks allow these to be
     * null.
     */
    private String officerComment,officerAction ,siaComment ,siaAction,presentationComment,presentationAction;
    /**
     * Score text per section. Each starts at "0", is replaced by the stored value on restore, and
     * is forced to "0" on Next when that section's score field is disabled.
     */
    private String officerScore = "0", siaScore = "0", presentationScore = "0";
    /**
     * Switch state per section, "1" for on and "0" for off, kept current by onCheckedChanged and
     * saved next to the scores. The restore step parses these with Integer.parseInt, so only
     * integer strings may be stored under the switch keys.
     */
    private String officerSwitchState = "0", siaSwitchState = "0", presentationSwitchState = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SiteAuditFragment2Binding.inflate(inflater, container, false);
        // Passes the theme colour to the layout through its tintClr binding variable.
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        prefUtils = new SharedPrefUtils(getActivity());
        // Clearing the transformation method makes each score field show its text exactly as
        // typed, with no masking.
        binding.editScore.setTransformationMethod(null);
        binding.editSiaScore.setTransformationMethod(null);
        binding.editPersonalPresentationScore.setTransformationMethod(null);
        // Listeners are attached before the restore step further down, which sets these same
        // switches and fields.
        binding.officerDutySwitch.setOnCheckedChangeListener(this);
        binding.siaComplianceSwitch.setOnCheckedChangeListener(this);
        binding.personalPresentationSwitch.setOnCheckedChangeListener(this);
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.editScore.addTextChangedListener(new ScoreTextWatcher(binding.editScore));
        binding.editSiaScore.addTextChangedListener(new ScoreTextWatcher(binding.editSiaScore));
        binding.editPersonalPresentationScore.addTextChangedListener(new ScoreTextWatcher(binding.editPersonalPresentationScore));
        // Restores saved values once prefUtils exists and all listeners are in place.
        getDataIfOccoured();
        // Color.parseColor needs the theme colour as a colour string and throws
        // IllegalArgumentException for anything else. Each button gets its drawable from a
        // separate changeDrawableColor call.
        Drawable unwrappedDrawable = com.example.ft.ireportsmain.utils.Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(com.example.ft.ireportsmain.utils.Utils.getThemeColor(getActivity())));
        binding.btnNext.setBackground(unwrappedDrawable);
        Drawable unwrappedDrawableButton = com.example.ft.ireportsmain.utils.Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(com.example.ft.ireportsmain.utils.Utils.getThemeColor(getActivity())));
        binding.btnPrevious.setBackground(unwrappedDrawableButton);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext: {
                // Validators run in display order and stop at the first failure. Each one that
                // passes has already saved its field, so fields before the failure stay saved.
                // Example: officer score "7", officer comment "ok" and an empty officer action.
                // The score and comment are written, the action field shows the required error and
                // takes focus, and nothing after it runs.
                if (!validateOfficerScore())
                    return;
                if (!validateOfficerComment())
                    return;
                else if (!validateOfficerAction())
                    return;
                if (!validateSiaScore())
                    return;
                if (!validateSiaComment())
                    return;
                else if (!validateSiaAction())
                    return;
                if (!validatePresentationScore())
                    return;
                if (!validatePresentationComment())
                    return;
                else if (!validatePresentationAction())
                    return;
                else {
                    // Reached only after all nine checks have passed.
                    Fragment fragmentB = new SiteAuditFragment3();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    // The four animations are, in order, for entering, exiting, and for entering
                    // and exiting when the back stack is popped.
                    fragmentTransaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                    fragmentTransaction.replace(R.id.formContainer, fragmentB);
                    // Adding to the back stack lets a later popBackStack return to this page.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    // Gives the activity's static txtProgress3 view the upcomming_shift drawable,
                    // tinted with the theme colour.
                    Drawable unwrappedDrawable3 = com.example.ft.ireportsmain.utils.Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(com.example.ft.ireportsmain.utils.Utils.getThemeColor(getActivity())));
                    SiteAuditReportActivity.txtProgress3.setBackground(unwrappedDrawable3);
                }
            }
            break;
            // Going back saves every field without validation, including empty text and the
            // current switch states, so the page can be restored as the user left it.
            case R.id.btnPrevious:
                officerComment=binding.officerComment.getText().toString();
                officerAction=binding.officerAction.getText().toString();
                siaComment=binding.siaComment.getText().toString();
                siaAction=binding.siaAction.getText().toString();
                presentationComment=binding.personalPresentationComment.getText().toString();
                presentationAction=binding.personalPresentationAction.getText().toString();
                officerScore=binding.editScore.getText().toString();
                siaScore=binding.editSiaScore.getText().toString();
                presentationScore=binding.editPersonalPresentationScore.getText().toString();
                prefUtils.save(SA_OFFICER_COMMENT,officerComment);
                prefUtils.save(SA_OFFICER_ACTION,officerAction);
                prefUtils.save(SA_SIA_COMMENT,siaComment);
                prefUtils.save(SA_SIA_ACTION,siaAction);
                prefUtils.save(SA_PRESENTATION_COMMENT,presentationComment);
                prefUtils.save(SA_PRESENTATION_ACTION,presentationAction);
                prefUtils.save(SA_OFFICER_SCORE,officerScore);
                prefUtils.save(SA_SIA_SCORE,siaScore);
                prefUtils.save(SA_PRESENTATION_SCORE,presentationScore);
                prefUtils.save(SA_OFFICER_SWITCH, officerSwitchState);
                prefUtils.save(SA_SIA_SWITCH, siaSwitchState);
                prefUtils.save(SA_PRESENTATION_SWITCH, presentationSwitchState);
                // Resets the activity's static txtProgress2 view to the holiday_shift drawable
                // before leaving.
                com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity.txtProgress2.setBackgroundResource(R.drawable.holiday_shift);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Reads every saved value first, then applies the switch states, then fills the text. Switch
     * values go through Integer.parseInt, so a stored non-integer throws NumberFormatException.
     * Any integer other than 1 counts as off.
     */
    private void getDataIfOccoured() {
        officerScore=prefUtils.get(Constant.SA_OFFICER_SCORE);
        officerComment=prefUtils.get(Constant.SA_OFFICER_COMMENT);
        officerAction=prefUtils.get(Constant.SA_OFFICER_ACTION);
        siaScore=prefUtils.get(Constant.SA_SIA_SCORE);
        siaComment=prefUtils.get(Constant.SA_SIA_COMMENT);
        siaAction=prefUtils.get(Constant.SA_SIA_ACTION);
        presentationScore=prefUtils.get(Constant.SA_PRESENTATION_SCORE);
        presentationComment=prefUtils.get(Constant.SA_PRESENTATION_COMMENT);
        presentationAction=prefUtils.get(Constant.SA_PRESENTATION_ACTION);
        officerSwitchState = prefUtils.get(Constant.SA_OFFICER_SWITCH);
        siaSwitchState = prefUtils.get(Constant.SA_SIA_SWITCH);
        presentationSwitchState = prefUtils.get(Constant.SA_PRESENTATION_SWITCH);
        // Example: a stored "1" checks the switch and enables editScore. A stored "0" or "2"
        // unchecks it and disables the field, so its score is not required on Next. The track
        // drawable is applied in both branches.
        if(officerSwitchState!=null)
        {
            if(Integer.parseInt(officerSwitchState)==1)
            {
                    binding.officerDutySwitch.setChecked(true);
                    binding.officerDutySwitch.setTrackDrawable(Utils.setTrack(getContext()));
                    binding.editScore.setEnabled(true);

            }
            else
            {
                binding.officerDutySwitch.setChecked(false);
                binding.officerDutySwitch.setTrackDrawable(Utils.setTrack(getContext()));
                binding.editScore.setEnabled(false);
            }
        }
        // Same handling as the officer switch, applied to the SIA switch and its score field.
        if(siaSwitchState!=null)
        {
            if(Integer.parseInt(siaSwitchState)==1)
            {
                    binding.siaComplianceSwitch.setChecked(true);
                    binding.siaComplianceSwitch.setTrackDrawable(Utils.setTrack(getContext()));
                    binding.editSiaScore.setEnabled(true);

            }
            else
            {
                binding.siaComplianceSwitch.setChecked(false);
                binding.siaComplianceSwitch.setTrackDrawable(Utils.setTrack(getContext()));
                binding.editSiaScore.setEnabled(false);
            }
        }
        // Same handling again, for the personal presentation switch and its score field.
        if(presentationSwitchState!=null)
        {
            if(Integer.parseInt(presentationSwitchState)==1)
            {
                    binding.personalPresentationSwitch.setChecked(true);
                    binding.personalPresentationSwitch.setTrackDrawable(Utils.setTrack(getContext()));
                    binding.editPersonalPresentationScore.setEnabled(true);

            }
            else
            {
                binding.personalPresentationSwitch.setChecked(false);
                binding.personalPresentationSwitch.setTrackDrawable(Utils.setTrack(getContext()));
                binding.editPersonalPresentationScore.setEnabled(false);
            }
        }
        // A field is filled only when a value was read; on null it keeps its layout text. A
        // disabled score field still shows any restored text.
        if(officerScore!=null)
            binding.editScore.setText(officerScore);
        if(officerComment!=null)
            binding.officerComment.setText(officerComment);
        if(officerAction!=null)
            binding.officerAction.setText(officerAction);
        if(siaScore!=null)
            binding.editSiaScore.setText(siaScore);
        if(siaComment!=null)
            binding.siaComment.setText(siaComment);
        if(siaAction!=null)
            binding.siaAction.setText(siaAction);
        if(presentationScore!=null)
            binding.editPersonalPresentationScore.setText(presentationScore);
        if(presentationComment!=null)
            binding.personalPresentationComment.setText(presentationComment);
        if(presentationAction!=null)
            binding.personalPresentationAction.setText(presentationAction);
    }

    /**
     * Text made only of whitespace counts as empty, but on success the untrimmed text is kept and
     * saved.
     */
    private boolean validateOfficerComment() {
        // On failure the field shows the required error and takes focus, and nothing is saved.
        if (binding.officerComment.getText().toString().trim().isEmpty()) {
            binding.officerComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.officerComment);
            return false;
        } else {
            officerComment=binding.officerComment.getText().toString();
            prefUtils.save(SA_OFFICER_COMMENT,officerComment);
        }
        return true;
    }

    /**
     * Same rule as validateOfficerComment, applied to the officer action field.
     */
    private boolean validateOfficerAction() {
        if (binding.officerAction.getText().toString().trim().isEmpty()) {
            binding.officerAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.officerAction);
            return false;
        } else {
            officerAction=binding.officerAction.getText().toString();
            prefUtils.save(SA_OFFICER_ACTION,officerAction);
        }
        return true;
    }

    /**
     * Same rule as validateOfficerComment, applied to the SIA comment field.
     */
    private boolean validateSiaComment() {
        if (binding.siaComment.getText().toString().trim().isEmpty()) {
            binding.siaComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.siaComment);
            return false;
        } else {
            siaComment=binding.siaComment.getText().toString();
            prefUtils.save(SA_SIA_COMMENT,siaComment);
        }
        return true;
    }

    /**
     * Same rule as validateOfficerComment, applied to the SIA action field.
     */
    private boolean validateSiaAction() {
        if (binding.siaAction.getText().toString().trim().isEmpty()) {
            binding.siaAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.siaAction);
            return false;
        } else {
            siaAction=binding.siaAction.getText().toString();
            prefUtils.save(SA_SIA_ACTION,siaAction);
        }
        return true;
    }

    /**
     * Same rule as validateOfficerComment, applied to the presentation comment field.
     */
    private boolean validatePresentationComment() {
        if (binding.personalPresentationComment.getText().toString().trim().isEmpty()) {
            binding.personalPresentationComment.setError(getString(R.string.error_field_require));
            requestFocus(binding.personalPresentationComment);
            return false;
        } else {
            presentationComment=binding.personalPresentationComment.getText().toString();
            prefUtils.save(SA_PRESENTATION_COMMENT,presentationComment);
        }
        return true;
    }

    /**
     * Same rule as validateOfficerComment, applied to the presentation action field.
     */
    private boolean validatePresentationAction() {
        if (binding.personalPresentationAction.getText().toString().trim().isEmpty()) {
            binding.personalPresentationAction.setError(getString(R.string.error_field_require));
            requestFocus(binding.personalPresentationAction);
            return false;
        } else {
            presentationAction=binding.personalPresentationAction.getText().toString();
            prefUtils.save(SA_PRESENTATION_ACTION,presentationAction);
        }
        return true;
    }

    /**
     * A score is required only while its field is enabled. It fails only when the field is enabled
     * and its trimmed text is empty; otherwise it always returns true and saves both the score and
     * the switch state.
     */
    private boolean validateOfficerScore() {
        // Example: "  " in an enabled field fails here. The same text in a disabled field passes.
        if (binding.editScore.getText().toString().trim().isEmpty() && binding.editScore.isEnabled()) {
            binding.editScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editScore);
            return false;
        } else {
            // A disabled field saves "0" whatever text it shows. Example: switch off with "9" left
            // in the field saves score "0" and state "0". Switch on with "8" saves "8" and state
            // "1".
            if(!binding.editScore.isEnabled())
            {
                officerScore="0";
                prefUtils.save(SA_OFFICER_SCORE,officerScore);
                prefUtils.save(Constant.SA_OFFICER_SWITCH, officerSwitchState);
                return true;
            }
            else {
                officerScore=binding.editScore.getText().toString();
                prefUtils.save(SA_OFFICER_SCORE,officerScore);
                prefUtils.save(Constant.SA_OFFICER_SWITCH, officerSwitchState);
                return true;
            }
        }
    }

    /**
     * Same rules as validateOfficerScore, applied to the SIA score field and its switch state.
     */
    private boolean validateSiaScore() {
        if (binding.editSiaScore.getText().toString().trim().isEmpty() && binding.editSiaScore.isEnabled()) {
            binding.editSiaScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editSiaScore);
            return false;
        } else {
            if(!binding.editSiaScore.isEnabled())
            {
                siaScore="0";
                prefUtils.save(SA_SIA_SCORE,siaScore);
                prefUtils.save(Constant.SA_SIA_SWITCH, siaSwitchState);
                return true;
            }
            else {
                siaScore=binding.editSiaScore.getText().toString();
                prefUtils.save(SA_SIA_SCORE,siaScore);
                prefUtils.save(Constant.SA_SIA_SWITCH, siaSwitchState);
                return true;
            }
        }
    }

    /**
     * Same rules as validateOfficerScore, applied to the presentation score field and its switch
     * state.
     */
    private boolean validatePresentationScore() {
        if (binding.editPersonalPresentationScore.getText().toString().trim().isEmpty() && binding.editPersonalPresentationScore.isEnabled()) {
            binding.editPersonalPresentationScore.setError(getString(R.string.error_field_require));
            requestFocus(binding.editPersonalPresentationScore);
            return false;
        } else {
            if(!binding.editPersonalPresentationScore.isEnabled())
            {
                presentationScore="0";
                prefUtils.save(SA_PRESENTATION_SCORE,presentationScore);
                prefUtils.save(Constant.SA_PRESENTATION_SWITCH, presentationSwitchState);
                return true;
            }
            else {
                presentationScore=binding.editPersonalPresentationScore.getText().toString();
                prefUtils.save(SA_PRESENTATION_SCORE,presentationScore);
                prefUtils.save(Constant.SA_PRESENTATION_SWITCH, presentationSwitchState);
                return true;
            }
        }
    }

    /**
     * Forces the soft keyboard to show only when the view actually took focus. This runs after a
     * validation error and when a switch turns a score field on.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Left empty; switch changes are handled in the CompoundButton overload below.
     */
    @Override
    public void onCheckedChanged(SwitchView switchView, boolean isChecked) {

    }

    /**
     * Turning a switch on re-applies its track drawable, enables its score field, records "1" and
     * focuses the field. Turning it off disables the field and records "0" but leaves its text, so
     * Next then saves "0" for that score. These states reach preferences only through the
     * validators or Previous.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The ids match the three switches that register this fragment as their listener in
        // onViewCreated.
        switch (compoundButton.getId()) {
            case R.id.officerDutySwitch:
                if (b)
                {
                    binding.officerDutySwitch.setTrackDrawable(Utils.setTrack(getContext()));
                    binding.editScore.setEnabled(true);
                    officerSwitchState="1";
                    requestFocus(binding.editScore);
                }
                else {
                    binding.editScore.setEnabled(false);
                    officerSwitchState = "0";
                }
                break;
            case R.id.siaComplianceSwitch:
                if (b)
                {
                    binding.siaComplianceSwitch.setTrackDrawable(Utils.setTrack(getContext()));
                    binding.editSiaScore.setEnabled(true);
                    siaSwitchState="1";
                    requestFocus(binding.editSiaScore);
                }
                else {
                    binding.editSiaScore.setEnabled(false);
                    siaSwitchState = "0";
            }
            break;
            case R.id.personalPresentationSwitch:
                if (b)
                {
                    binding.personalPresentationSwitch.setTrackDrawable(Utils.setTrack(getContext()));
                    binding.editPersonalPresentationScore.setEnabled(true);
                    presentationSwitchState="1";
                    requestFocus(binding.editPersonalPresentationScore);
                }
                else {
                    binding.editPersonalPresentationScore.setEnabled(false);
                    presentationSwitchState = "0";
            }
            break;
        }
    }
}
