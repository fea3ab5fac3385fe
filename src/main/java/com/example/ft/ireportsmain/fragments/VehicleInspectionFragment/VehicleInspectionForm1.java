/*
 * A fragment for the first page of a multi-step vehicle inspection form. It shows the officer name
 * and pin, restores earlier answers and has five yes/no switches. Turning a switch off opens a
 * text field where the user describes the problem. Every answer is read from and written to
 * SharedPrefUtils under the Constant.VC_* keys, and this shared store is how values carry between
 * visits and pages. When Next is pressed, the fields are checked in order and saved. If all pass,
 * the form container is replaced with VehicleInspectionForm2 and the second progress indicator is
 * marked.
 */
package com.example.ft.ireportsmain.fragments.VehicleInspectionFragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleInspectionFormActivity;
import com.example.ft.ireportsmain.databinding.VehicleInspectionFragment1Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * The switches use the CompoundButton listener below. The SwitchView listener method is also
 * present to satisfy its interface.
 */
public class VehicleInspectionForm1 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    private VehicleInspectionFragment1Binding binding;
    /**
     * These hold the values loaded from or saved to preferences. A null detail means the item's
     * switch is on and no description is stored.
     */
    private String vehicleReg, detailCleanInside, detailCleanOutside, detailFrontLicence, detailRearLicence, detailSpareTyre, desc;
    /**
     * These are tinted copies of drawables, built in onCreateView: btnDrawable for the Next button
     * and indicator for the progress marker.
     */
    private Drawable btnDrawable, indicator;
    private SharedPrefUtils prefUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VehicleInspectionFragment1Binding.inflate(inflater, container, false);
        binding.setColor(Utils.getThemeColor(getActivity()));
        // The theme colour comes back as a string, and Color.parseColor turns it into an int for
        // tinting. Both drawables must exist before onViewCreated and onClick use them.
        indicator = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
        btnDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // prefUtils has to be created before getDataIfOccurred, which reads every saved answer
        // through it.
        prefUtils = new SharedPrefUtils(getActivity());

        String name = prefUtils.get("employeeName");
        String pin = prefUtils.get("p_id");

        // The listeners are attached before getDataIfOccurred runs. Because of this, the
        // setChecked calls made while restoring also expand or collapse the matching text fields.
        binding.cleanInsideSwitch.setOnCheckedChangeListener(this);
        binding.cleanOutsideSwitch.setOnCheckedChangeListener(this);
        binding.frontPlateSwitch.setOnCheckedChangeListener(this);
        binding.rearPlateSwitch.setOnCheckedChangeListener(this);
        binding.spareTyreSwitch.setOnCheckedChangeListener(this);

        binding.txtOffName.setText(name);
        binding.txtOffPin.setText(pin);

        getDataIfOccurred();

        binding.btnNext.setOnClickListener(this);
        binding.btnNext.setBackground(btnDrawable);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnNext) {
            // The free-text description is saved before any validation. It therefore survives even
            // when a later check fails and returns early.
            desc = binding.editDesc.getText().toString();
            prefUtils.save(Constant.VC_DESC_USE, desc);

            // The checks run in a fixed order and stop at the first failure. Fields checked before
            // the failure have already saved their values, but later fields are left untouched in
            // preferences.
            if (!validateVehicleReg()) {
                return;
            }
            if (!validateCleanInside()) {
                return;
            }
            if (!validateCleanOutside()) {
                return;
            }
            if (!validateFrontLicence()) {
                return;
            }
            if (!validateRearLicence()) {
                return;
            }
            if (!validateSpareTyre()) {
                return;
            }

            VehicleInspectionForm2 form2 = new VehicleInspectionForm2();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
            transaction.replace(R.id.formContainer, form2);
            // Adding to the back stack lets the back button return to this page. When it does,
            // onViewCreated runs again and restores the saved answers.
            transaction.addToBackStack(null);
            transaction.commit();

            // txtProgress2 is a static view on the hosting activity. It is updated only after the
            // transaction has been committed.
            VehicleInspectionFormActivity.txtProgress2.setBackground(indicator);
        }
    }

    /**
     * This restores the page from preferences. A stored detail means the item was reported as a
     * problem, so its text is refilled and its switch is turned off. No stored detail leaves the
     * switch on.
     */
    private void getDataIfOccurred() {
        // Each switch gets its own track drawable from a separate Utils.setTrack call, rather than
        // sharing one instance.
        binding.cleanInsideSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.cleanOutsideSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.frontPlateSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.rearPlateSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.spareTyreSwitch.setTrackDrawable(Utils.setTrack(getContext()));

        vehicleReg = prefUtils.get(Constant.VC_VEHICLE_REG);
        detailCleanInside = prefUtils.get(Constant.VC_CLEAN_INSIDE);
        detailCleanOutside = prefUtils.get(Constant.VC_CLEAN_OUTSIDE);
        detailFrontLicence = prefUtils.get(Constant.VC_FRONT_LICENCE);
        detailRearLicence = prefUtils.get(Constant.VC_REAR_LICENCE);
        detailSpareTyre = prefUtils.get(Constant.VC_SPARE_TYRE);
        desc = prefUtils.get(Constant.VC_DESC_USE);

        if (vehicleReg != null) {
            binding.vehicleReg.setText(vehicleReg);
        }

        if (desc != null) {
            binding.editDesc.setText(desc);
        }

        if (detailCleanInside != null) {
            // The switch is set to true first so that the setChecked(false) inside checkViews is a
            // real change. CompoundButton only notifies listeners when the state actually changes,
            // so without this the expand step in onCheckedChanged might not run.
            binding.cleanInsideSwitch.setChecked(true);
            checkViews(detailCleanInside, binding.editCleanInside, binding.cleanInsideSwitch);
        } else {
            binding.cleanInsideSwitch.setChecked(true);
        }

        if (detailCleanOutside != null) {
            binding.cleanOutsideSwitch.setChecked(true);
            checkViews(detailCleanOutside, binding.editCleanOutside, binding.cleanOutsideSwitch);
        } else {
            binding.cleanOutsideSwitch.setChecked(true);
        }

        if (detailFrontLicence != null) {
            binding.frontPlateSwitch.setChecked(true);
            checkViews(detailFrontLicence, binding.editFrontPlate, binding.frontPlateSwitch);
        } else {
            binding.frontPlateSwitch.setChecked(true);
        }

        if (detailRearLicence != null) {
            binding.rearPlateSwitch.setChecked(true);
            checkViews(detailRearLicence, binding.editRearPlate, binding.rearPlateSwitch);
        } else {
            binding.rearPlateSwitch.setChecked(true);
        }

        if (detailSpareTyre != null) {
            binding.spareTyreSwitch.setChecked(true);
            checkViews(detailSpareTyre, binding.editSpareTyre, binding.spareTyreSwitch);
        } else {
            binding.spareTyreSwitch.setChecked(true);
        }
    }

    /**
     * This shows the text field with the saved description and then turns the switch off. The
     * visibility is set directly, so the field shows even before the listener's expand step runs.
     */
    private void checkViews(String valueStr, EditText editText, SwitchCompat switchCompat) {
        editText.setVisibility(View.VISIBLE);
        editText.setText(valueStr);
        switchCompat.setChecked(false);
    }

    /**
     * A registration made only of spaces fails, because of the trim. A valid value is saved
     * untrimmed, exactly as typed.
     */
    private boolean validateVehicleReg() {
        if (binding.vehicleReg.getText().toString().trim().isEmpty()) {
            binding.vehicleReg.setError(getString(R.string.error_field_require));
            requestFocus(binding.vehicleReg);
            return false;
        } else {
            vehicleReg = binding.vehicleReg.getText().toString();
            prefUtils.save(Constant.VC_VEHICLE_REG, vehicleReg);
        }
        return true;
    }

    /**
     * There are three outcomes. A visible, blank field (for example "  ") shows an error and stops
     * the Next flow. A GONE field (switch on) writes null, which clears any earlier description.
     * Any other case saves the text as typed. The other four validate methods below follow the
     * same pattern for their own field and key.
     */
    private boolean validateCleanInside() {
        if (binding.editCleanInside.getText().toString().trim().isEmpty() && binding.editCleanInside.getVisibility() == View.VISIBLE) {
            binding.editCleanInside.setError(getString(R.string.error_field_require));
            requestFocus(binding.editCleanInside);
            return false;
        } else if (binding.editCleanInside.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            // Saving null here is what makes getDataIfOccurred treat the item as fine next time.
            prefUtils.save(Constant.VC_CLEAN_INSIDE, null);
            return true;
        } else {
            detailCleanInside = binding.editCleanInside.getText().toString();
            prefUtils.save(Constant.VC_CLEAN_INSIDE, detailCleanInside);
        }
        return true;
    }

    private boolean validateCleanOutside() {
        if (binding.editCleanOutside.getText().toString().trim().isEmpty() && binding.editCleanOutside.getVisibility() == View.VISIBLE) {
            binding.editCleanOutside.setError(getString(R.string.error_field_require));
            requestFocus(binding.editCleanOutside);
            return false;
        } else if (binding.editCleanOutside.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_CLEAN_OUTSIDE, null);
            return true;
        } else {
            detailCleanOutside = binding.editCleanOutside.getText().toString();
            prefUtils.save(Constant.VC_CLEAN_OUTSIDE, detailCleanOutside);
        }
        return true;
    }

    private boolean validateFrontLicence() {
        if (binding.editFrontPlate.getText().toString().trim().isEmpty() && binding.editFrontPlate.getVisibility() == View.VISIBLE) {
            binding.editFrontPlate.setError(getString(R.string.error_field_require));
            requestFocus(binding.editFrontPlate);
            return false;
        } else if (binding.editFrontPlate.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_FRONT_LICENCE, null);
            return true;
        } else {
            detailFrontLicence = binding.editFrontPlate.getText().toString();
            prefUtils.save(Constant.VC_FRONT_LICENCE, detailFrontLicence);
        }
        return true;
    }

    private boolean validateRearLicence() {
        if (binding.editRearPlate.getText().toString().trim().isEmpty() && binding.editRearPlate.getVisibility() == View.VISIBLE) {
            binding.editRearPlate.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRearPlate);
            return false;
        } else if (binding.editRearPlate.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_REAR_LICENCE, null);
            return true;
        } else {
            detailRearLicence = binding.editRearPlate.getText().toString();
            prefUtils.save(Constant.VC_REAR_LICENCE, detailRearLicence);
        }
        return true;
    }

    private boolean validateSpareTyre() {
        if (binding.editSpareTyre.getText().toString().trim().isEmpty() && binding.editSpareTyre.getVisibility() == View.VISIBLE) {
            binding.editSpareTyre.setError(getString(R.string.error_field_require));
            requestFocus(binding.editSpareTyre);
            return false;
        } else if (binding.editSpareTyre.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_SPARE_TYRE, null);
            return true;
        } else {
            detailSpareTyre = binding.editSpareTyre.getText().toString();
            prefUtils.save(Constant.VC_SPARE_TYRE, detailSpareTyre);
        }
        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Switch off means a problem: the text field expands and takes focus. Switch on collapses
        // it, and validation then treats a GONE field as nothing to report.
        switch (view.getId()) {
            case R.id.cleanInsideSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editCleanInside);
                    requestFocus(binding.editCleanInside);
                } else {
                    Utils.collapse(binding.editCleanInside);
                }
                break;

            case R.id.cleanOutsideSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editCleanOutside);
                    requestFocus(binding.editCleanOutside);
                } else {
                    Utils.collapse(binding.editCleanOutside);
                }
                break;

            case R.id.frontPlateSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editFrontPlate);
                    requestFocus(binding.editFrontPlate);
                } else {
                    Utils.collapse(binding.editFrontPlate);
                }
                break;

            case R.id.rearPlateSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editRearPlate);
                    requestFocus(binding.editRearPlate);
                } else {
                    Utils.collapse(binding.editRearPlate);
                }
                break;

            case R.id.spareTyreSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editSpareTyre);
                    requestFocus(binding.editSpareTyre);
                } else {
                    Utils.collapse(binding.editSpareTyre);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {

    }
}
