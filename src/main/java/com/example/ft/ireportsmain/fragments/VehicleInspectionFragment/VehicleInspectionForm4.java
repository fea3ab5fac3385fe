/*
 * Runs the fourth page of a multi-page vehicle inspection form, where each of eleven checklist
 * items has a switch and a note field that must be filled in while that switch is off. When the
 * page's view is created it reads any saved notes from SharedPrefUtils, turns the matching
 * switches off and shows those notes. Only after that does it attach the switch listeners, so
 * restoring state does not run the expand and collapse handling. Next runs the validators in a
 * fixed order, and each one saves its item's note or null as it passes; then this page is replaced
 * with VehicleInspectionForm5 on the back stack. Previous saves every item from the switch states
 * without validating and pops the back stack. Both buttons also update progress markers held in
 * static fields of VehicleInspectionFormActivity.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleInspectionFormActivity;
import com.example.ft.ireportsmain.databinding.VehicleInspectionFragment4Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * One instance handles all eleven switches and both navigation buttons, dispatching on view id. A
 * checked switch means the item needs no note. An unchecked switch opens a note field that Next
 * requires to be non-blank.
 */
public class VehicleInspectionForm4 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Created in onCreateView, and every handler and helper reads widgets through it, so none of
     * them may run before onCreateView.
     */
    private VehicleInspectionFragment4Binding binding;
    /**
     * Preference store for this page's notes, each under its own Constant key. A saved null marks
     * an item as needing no note, and getDataIfOccurred then leaves that switch checked.
     */
    private SharedPrefUtils prefUtils;
    /**
     * Both drawables are tinted with the theme color. indicator marks the next progress step when
     * moving forward, and btnDrawable is the background of both navigation buttons.
     */
    private Drawable indicator, btnDrawable;
    // variables for vehicle information
    private String detailOil, detailSteeringFluid, detailBreakFluid, detailWaterCoolant, detailHeater,
            detailLights, detailIndicator, detailReverseLight, detailHazardLights, detailBattery, detailFuelTank;

    /**
     * Only builds the binding, the themed drawables and the preference store. Filling and wiring
     * the widgets is left to onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VehicleInspectionFragment4Binding.inflate(inflater, container, false);
        // Color.parseColor throws IllegalArgumentException if the string from Utils.getThemeColor
        // is not a color format it accepts, so both tint calls depend on that value being well
        // formed.
        indicator = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
        btnDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        // Must exist before onViewCreated, because getDataIfOccurred reads from it straight away.
        prefUtils = new SharedPrefUtils(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before the listeners below are attached. getDataIfOccurred calls setChecked on
        // every switch, and an attached CompoundButton listener would run onCheckedChanged for
        // each state change. That would push the note fields through Utils.expand or
        // Utils.collapse and request focus. Without listeners, checkViews shows the restored
        // fields directly.
        getDataIfOccurred();

        // Listeners for switches
        binding.oilSwitch.setOnCheckedChangeListener(this);
        binding.steringFluidSwitch.setOnCheckedChangeListener(this);
        binding.breakFluidSwitch.setOnCheckedChangeListener(this);
        binding.coolantSwitch.setOnCheckedChangeListener(this);
        binding.heaterSwitch.setOnCheckedChangeListener(this);
        binding.lightsSwitch.setOnCheckedChangeListener(this);
        binding.indicatorsSwitch.setOnCheckedChangeListener(this);
        binding.reverseLightsSwitch.setOnCheckedChangeListener(this);
        binding.hazardLightsSwitch.setOnCheckedChangeListener(this);
        binding.batterySwitch.setOnCheckedChangeListener(this);
        binding.fuelTankSwitch.setOnCheckedChangeListener(this);

        // Listeners for bottom navigation buttons
        binding.btnNext.setOnClickListener(this);
        binding.btnPrevious.setOnClickListener(this);
        // Gives both buttons the theme-tinted rounded background built in onCreateView.
        binding.btnNext.setBackground(btnDrawable);
        binding.btnPrevious.setBackground(btnDrawable);
    }

    /**
     * Only btnNext and btnPrevious register this listener; any other id matches no case and does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Validators run one at a time, and the first failure returns. Only the first
                // invalid field gets an error and focus. Each validator that passes has already
                // written its item to preferences. If validateHeater fails, for example, oil,
                // steering fluid, brake fluid, coolant and battery are already saved, while heater
                // and later items keep whatever they held before.
                if (!validateOil()) {
                    return;
                }
                if (!validateSteeringFluid()) {
                    return;
                }
                if (!validateBreakFluid()) {
                    return;
                }
                if (!validateWaterCoolant()) {
                    return;
                }
                if (!validateBattery()) {
                    return;
                }
                if (!validateHeater()) {
                    return;
                }
                if (!validateLights()) {
                    return;
                }
                if (!validateIndicator()) {
                    return;
                }
                if (!validateReverseLight()) {
                    return;
                }
                if (!validateHazardLights()) {
                    return;
                }
                if (!validateFuelTank()) {
                    return;
                }
                // Navigate to next fragment
                VehicleInspectionForm5 inspectionForm5 = new VehicleInspectionForm5();
                // The navigation happens only after all eleven validators have passed and saved
                // their items.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The four animations are, in order, enter and exit for this transaction, then
                // popEnter and popExit for when this entry is later popped off the back stack.
                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                // Replacing removes this page's view from formContainer. Its notes survive in
                // preferences, and getDataIfOccurred restores them when the view is created again
                // after the entry is popped.
                transaction.replace(R.id.formContainer, inspectionForm5);
                // The entry has no name, so a plain popBackStack later undoes this replace and
                // brings this page back.
                transaction.addToBackStack(null);
                transaction.commit();
                // Marks step five in the activity's progress bar with the themed indicator.
                // txtProgress5 is a static view reference on the activity and must already be
                // assigned when Next is pressed.
                VehicleInspectionFormActivity.txtProgress5.setBackground(indicator);
                break;
            // Nothing is validated here. An unchecked switch with an empty field stores an empty
            // string, which getDataIfOccurred treats as a saved note because it is not null; it
            // then restores that item with its switch off and the field empty.
            case R.id.btnPrevious:
                // if a switch is unchecked then save the data of its field
                // else save null to insure further checking
                if (!binding.oilSwitch.isChecked()) {
                    // Keys off the switch state, whereas the validators key off field visibility.
                    // onCheckedChanged and checkViews keep the two in step by showing a field
                    // whenever its switch is turned off.
                    detailOil = binding.editOil.getText().toString();
                    prefUtils.save(Constant.VC_OIL, detailOil);
                } else {
                    // Null marks the item as needing no note, so this switch starts checked the
                    // next time the page is shown.
                    prefUtils.save(Constant.VC_OIL, null);
                }

                if (!binding.steringFluidSwitch.isChecked()) {
                    detailSteeringFluid = binding.editSteringFluid.getText().toString();
                    prefUtils.save(Constant.VC_STEERING_FLUID, detailSteeringFluid);
                } else {
                    prefUtils.save(Constant.VC_STEERING_FLUID, null);
                }

                if (!binding.breakFluidSwitch.isChecked()) {
                    detailBreakFluid = binding.editBreakFluid.getText().toString();
                    prefUtils.save(Constant.VC_BREAK_FLUID, detailBreakFluid);
                } else {
                    prefUtils.save(Constant.VC_BREAK_FLUID, null);
                }


                if (!binding.coolantSwitch.isChecked()) {
                    detailWaterCoolant = binding.editCoolant.getText().toString();
                    prefUtils.save(Constant.VC_WATER_COOLANT, detailWaterCoolant);
                } else {
                    prefUtils.save(Constant.VC_WATER_COOLANT, null);
                }
                if (!binding.batterySwitch.isChecked()) {
                    detailBattery = binding.editBattery.getText().toString();
                    prefUtils.save(Constant.VC_BATTERY, detailBattery);
                } else {
                    prefUtils.save(Constant.VC_BATTERY, null);
                }

                if (!binding.heaterSwitch.isChecked()) {
                    detailHeater = binding.editHeater.getText().toString();
                    prefUtils.save(Constant.VC_HEATER, detailHeater);
                } else {
                    prefUtils.save(Constant.VC_HEATER, null);
                }
                if (!binding.lightsSwitch.isChecked()) {
                    detailLights = binding.editLights.getText().toString();
                    prefUtils.save(Constant.VC_LIGHT, detailLights);
                } else {
                    prefUtils.save(Constant.VC_LIGHT, null);
                }
                if (!binding.indicatorsSwitch.isChecked()) {
                    detailIndicator = binding.editIndicators.getText().toString();
                    prefUtils.save(Constant.VC_INDICATOR, detailIndicator);
                } else {
                    prefUtils.save(Constant.VC_INDICATOR, null);
                }
                if (!binding.reverseLightsSwitch.isChecked()) {
                    detailReverseLight = binding.editReverseLights.getText().toString();
                    prefUtils.save(Constant.VC_REV_LIGHTS, detailReverseLight);
                } else {
                    prefUtils.save(Constant.VC_REV_LIGHTS, null);
                }
                if (!binding.hazardLightsSwitch.isChecked()) {
                    detailHazardLights = binding.editHazardLights.getText().toString();
                    prefUtils.save(Constant.VC_HAZARD_LIGHTS, detailHazardLights);
                } else {
                    prefUtils.save(Constant.VC_HAZARD_LIGHTS, null);
                }
                if (!binding.fuelTankSwitch.isChecked()) {
                    detailFuelTank = binding.editFuelTank.getText().toString();
                    prefUtils.save(Constant.VC_fUEL_TANK, detailFuelTank);
                } else {
                    prefUtils.save(Constant.VC_fUEL_TANK, null);
                }
                // navigate back to previous fragment
                getActivity().getSupportFragmentManager().popBackStack();
                // Resets this page's step marker to the holiday_shift drawable as the form moves
                // back one page. Other markers are not touched here.
                VehicleInspectionFormActivity.txtProgress4.setBackgroundResource(R.drawable.holiday_shift);
                break;
        }
    }

    /**
     * Required by the SwitchView interface and has an empty body. The switches in this form are
     * SwitchCompat widgets, which the CompoundButton overload below handles.
     */
    @Override
    public void onCheckedChanged(SwitchView view, boolean b) {

    }

    /**
     * Turning a switch off expands its note field and focuses it, and requestFocus also raises the
     * keyboard. Turning it on collapses the field but leaves its text in place. The Previous path
     * does not save that text while the switch is checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case pairs one switch id with its own EditText. A new checklist item needs a case
        // here, a listener in onViewCreated, a validator called from onClick, a Previous branch
        // and a restore branch in getDataIfOccurred.
        switch (buttonView.getId()) {
            case R.id.oilSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editOil);
                    // Focus is requested as soon as the expand is started, so the keyboard comes
                    // up for the field that was just opened.
                    requestFocus(binding.editOil);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editOil);
                }
                break;
            case R.id.steringFluidSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editSteringFluid);
                    requestFocus(binding.editSteringFluid);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editSteringFluid);
                }
                break;
            case R.id.breakFluidSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editBreakFluid);
                    requestFocus(binding.editBreakFluid);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editBreakFluid);
                }
                break;
            case R.id.coolantSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editCoolant);
                    requestFocus(binding.editCoolant);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editCoolant);
                }
                break;
            case R.id.batterySwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editBattery);
                    requestFocus(binding.editBattery);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editBattery);
                }
                break;
            case R.id.heaterSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editHeater);
                    requestFocus(binding.editHeater);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editHeater);
                }
                break;
            case R.id.lightsSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editLights);
                    requestFocus(binding.editLights);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editLights);
                }
                break;
            case R.id.indicatorsSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editIndicators);
                    requestFocus(binding.editIndicators);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editIndicators);
                }
                break;
            case R.id.reverseLightsSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editReverseLights);
                    requestFocus(binding.editReverseLights);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editReverseLights);
                }
                break;
            case R.id.hazardLightsSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editHazardLights);
                    requestFocus(binding.editHazardLights);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editHazardLights);
                }
                break;
            case R.id.fuelTankSwitch:
                if (!isChecked) {
                    // show related edit text
                    Utils.expand(binding.editFuelTank);
                    requestFocus(binding.editFuelTank);
                } else {
                    // hide related edit text
                    Utils.collapse(binding.editFuelTank);
                }
                break;

        }
    }

    /**
     * setting the theme color and check the data was saved before
     * *
     */

    private void getDataIfOccurred() {
        // Track styling is applied to all eleven switches, whether or not a note was saved for the
        // item.
        binding.oilSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.steringFluidSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.breakFluidSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.coolantSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.heaterSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.lightsSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.indicatorsSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.reverseLightsSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.hazardLightsSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.batterySwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.fuelTankSwitch.setTrackDrawable(Utils.setTrack(getContext()));


        // Reads each note back. A null result, however it arises, is treated as no note, and that
        // item's switch stays checked.
        detailOil = prefUtils.get(Constant.VC_OIL);
        detailSteeringFluid = prefUtils.get(Constant.VC_STEERING_FLUID);
        detailBreakFluid = prefUtils.get(Constant.VC_BREAK_FLUID);
        detailWaterCoolant = prefUtils.get(Constant.VC_WATER_COOLANT);
        detailHeater = prefUtils.get(Constant.VC_HEATER);
        detailLights = prefUtils.get(Constant.VC_LIGHT);
        detailIndicator = prefUtils.get(Constant.VC_INDICATOR);
        detailReverseLight = prefUtils.get(Constant.VC_REV_LIGHTS);
        detailHazardLights = prefUtils.get(Constant.VC_HAZARD_LIGHTS);
        detailBattery = prefUtils.get(Constant.VC_BATTERY);
        detailFuelTank = prefUtils.get(Constant.VC_fUEL_TANK);





        // Both branches first check the switch. When a note exists, checkViews then turns it back
        // off, so the net result is checked for a null note and unchecked with the note shown
        // otherwise. For example, VC_OIL holding "topped up" leaves oilSwitch off and editOil
        // visible with that text, while a null VC_OIL leaves oilSwitch on. No listener is attached
        // yet, so none of these calls runs onCheckedChanged.
        if (detailOil != null) {
            binding.oilSwitch.setChecked(true);
            checkViews(detailOil, binding.editOil, binding.oilSwitch);

        } else {
            binding.oilSwitch.setChecked(true);
        }

        // The same check-then-restore pattern repeats for each remaining item, each with its own
        // key, field and switch.
        if (detailSteeringFluid != null) {
            binding.steringFluidSwitch.setChecked(true);
            checkViews(detailSteeringFluid, binding.editSteringFluid, binding.steringFluidSwitch);
        } else {
            binding.steringFluidSwitch.setChecked(true);
        }

        if (detailBreakFluid != null) {
            binding.breakFluidSwitch.setChecked(true);
            checkViews(detailBreakFluid, binding.editBreakFluid, binding.breakFluidSwitch);
        } else {
            binding.breakFluidSwitch.setChecked(true);
        }
        if (detailWaterCoolant != null) {
            binding.coolantSwitch.setChecked(true);
            checkViews(detailWaterCoolant, binding.editCoolant, binding.coolantSwitch);
        } else {
            binding.coolantSwitch.setChecked(true);
        }
        if (detailHeater != null) {
            binding.heaterSwitch.setChecked(true);
            checkViews(detailHeater, binding.editHeater, binding.heaterSwitch);
        } else {
            binding.heaterSwitch.setChecked(true);
        }
        if (detailLights != null) {
            binding.lightsSwitch.setChecked(true);
            checkViews(detailLights, binding.editLights, binding.lightsSwitch);
        } else {
            binding.lightsSwitch.setChecked(true);
        }
        if (detailIndicator != null) {
            binding.indicatorsSwitch.setChecked(true);
            checkViews(detailIndicator, binding.editIndicators, binding.indicatorsSwitch);
        } else {
            binding.indicatorsSwitch.setChecked(true);
        }
        if (detailReverseLight != null) {
            binding.reverseLightsSwitch.setChecked(true);
            checkViews(detailReverseLight, binding.editReverseLights, binding.reverseLightsSwitch);
        } else {
            binding.reverseLightsSwitch.setChecked(true);
        }
        if (detailHazardLights != null) {
            binding.hazardLightsSwitch.setChecked(true);
            checkViews(detailHazardLights, binding.editHazardLights, binding.hazardLightsSwitch);
        } else {
            binding.hazardLightsSwitch.setChecked(true);
        }
        if (detailBattery != null) {
            binding.batterySwitch.setChecked(true);
            checkViews(detailBattery, binding.editBattery, binding.batterySwitch);
        } else {
            binding.batterySwitch.setChecked(true);
        }
        if (detailFuelTank != null) {
            binding.fuelTankSwitch.setChecked(true);
            checkViews(detailFuelTank, binding.editFuelTank, binding.fuelTankSwitch);
        } else {
            binding.fuelTankSwitch.setChecked(true);
        }


    }

    /**
     * unchecking switch when came back from future screens if data saved
     * *
     */

    private void checkViews(String detail, EditText editText, SwitchCompat switchCompat) {
        // Shows the field directly rather than through Utils.expand, because no switch listener is
        // attached yet to react to the state change below.
        editText.setVisibility(View.VISIBLE);
        editText.setText(detail);
        // Unchecked matches the now-visible field, so switch state and visibility agree when the
        // Previous and Next handlers read them.
        switchCompat.setChecked(false);
    }


    /**
     * Validation of all switch and fields
     * *
     */
    private boolean validateOil() {

        // Fails only when the field is visible and its trimmed text is empty, so a field holding
        // only spaces fails. On success the untrimmed text is saved, so " ok " is stored with its
        // spaces.
        if (binding.editOil.getText().toString().trim().isEmpty() && binding.editOil.getVisibility() == View.VISIBLE) {
            binding.editOil.setError(getString(R.string.error_field_require));
            requestFocus(binding.editOil);
            return false;
        } else {
            // GONE is the state the validators treat as "no note needed", and it saves null. Any
            // other visibility falls through to the else branch and saves the field's text.
            if (binding.editOil.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_OIL, null);
            } else {
                // Keeps detailOil equal to what is written to preferences on the next line.
                detailOil = binding.editOil.getText().toString();
                prefUtils.save(Constant.VC_OIL, detailOil);
            }
        }


        // Returns true both when text was saved and when null was saved. Only a visible blank
        // field blocks Next.
        return true;
    }

    /**
     * Same rule as validateOil, for the steering fluid field and VC_STEERING_FLUID: error and
     * focus when visible and blank, null when GONE, otherwise the text.
     */
    private boolean validateSteeringFluid() {

        if (binding.editSteringFluid.getText().toString().trim().isEmpty() && binding.editSteringFluid.getVisibility() == View.VISIBLE) {
            binding.editSteringFluid.setError(getString(R.string.error_field_require));
            requestFocus(binding.editSteringFluid);
            return false;
        } else {
            if (binding.editSteringFluid.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_STEERING_FLUID, null);
            } else {
                detailSteeringFluid = binding.editSteringFluid.getText().toString();
                prefUtils.save(Constant.VC_STEERING_FLUID, detailSteeringFluid);
            }
        }
        return true;
    }

    /**
     * Same rule for the brake fluid field and VC_BREAK_FLUID key.
     */
    private boolean validateBreakFluid() {

        if (binding.editBreakFluid.getText().toString().trim().isEmpty() && binding.editBreakFluid.getVisibility() == View.VISIBLE) {
            binding.editBreakFluid.setError(getString(R.string.error_field_require));
            requestFocus(binding.editBreakFluid);
            return false;
        } else {
            if (binding.editBreakFluid.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_BREAK_FLUID, null);
            } else {
                detailBreakFluid = binding.editBreakFluid.getText().toString();
                prefUtils.save(Constant.VC_BREAK_FLUID, detailBreakFluid);
            }
        }


        return true;
    }

    /**
     * Same rule for the coolant field, saved under VC_WATER_COOLANT.
     */
    private boolean validateWaterCoolant() {

        if (binding.editCoolant.getText().toString().trim().isEmpty() && binding.editCoolant.getVisibility() == View.VISIBLE) {
            binding.editCoolant.setError(getString(R.string.error_field_require));
            requestFocus(binding.editCoolant);
            return false;
        } else {
            if (binding.editCoolant.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_WATER_COOLANT, null);
            } else {
                detailWaterCoolant = binding.editCoolant.getText().toString();
                prefUtils.save(Constant.VC_WATER_COOLANT, detailWaterCoolant);
            }
        }

        return true;
    }

    /**
     * Same rule for the heater field and VC_HEATER key. onClick calls it after validateBattery.
     */
    private boolean validateHeater() {

        if (binding.editHeater.getText().toString().trim().isEmpty() && binding.editHeater.getVisibility() == View.VISIBLE) {
            binding.editHeater.setError(getString(R.string.error_field_require));
            requestFocus(binding.editHeater);
            return false;
        } else {
            if (binding.editHeater.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_HEATER, null);
            } else {
                detailHeater = binding.editHeater.getText().toString();
                prefUtils.save(Constant.VC_HEATER, detailHeater);
            }
        }

        return true;
    }


    /**
     * Same rule for the lights field, saved under VC_LIGHT.
     */
    private boolean validateLights() {

        if (binding.editLights.getText().toString().trim().isEmpty() && binding.editLights.getVisibility() == View.VISIBLE) {
            binding.editLights.setError(getString(R.string.error_field_require));
            requestFocus(binding.editLights);
            return false;
        } else {
            if (binding.editLights.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_LIGHT, null);
            } else {
                detailLights = binding.editLights.getText().toString();
                prefUtils.save(Constant.VC_LIGHT, detailLights);
            }
        }

        return true;
    }

    /**
     * Same rule for the indicators field, saved under VC_INDICATOR.
     */
    private boolean validateIndicator() {

        if (binding.editIndicators.getText().toString().trim().isEmpty() && binding.editIndicators.getVisibility() == View.VISIBLE) {
            binding.editIndicators.setError(getString(R.string.error_field_require));
            requestFocus(binding.editIndicators);
            return false;
        } else {
            if (binding.editIndicators.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_INDICATOR, null);
            } else {
                detailIndicator = binding.editIndicators.getText().toString();
                prefUtils.save(Constant.VC_INDICATOR, detailIndicator);
            }
        }

        return true;
    }

    /**
     * Same rule for the reverse lights field, saved under VC_REV_LIGHTS.
     */
    private boolean validateReverseLight() {

        if (binding.editReverseLights.getText().toString().trim().isEmpty() && binding.editReverseLights.getVisibility() == View.VISIBLE) {
            binding.editReverseLights.setError(getString(R.string.error_field_require));
            requestFocus(binding.editReverseLights);
            return false;
        } else {
            if (binding.editReverseLights.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_REV_LIGHTS, null);
            } else {
                detailReverseLight = binding.editReverseLights.getText().toString();
                prefUtils.save(Constant.VC_REV_LIGHTS, detailReverseLight);
            }
        }

        return true;
    }

    /**
     * Same rule for the hazard lights field, saved under VC_HAZARD_LIGHTS.
     */
    private boolean validateHazardLights() {

        if (binding.editHazardLights.getText().toString().trim().isEmpty() && binding.editHazardLights.getVisibility() == View.VISIBLE) {
            binding.editHazardLights.setError(getString(R.string.error_field_require));
            requestFocus(binding.editHazardLights);
            return false;
        } else {
            if (binding.editHazardLights.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_HAZARD_LIGHTS, null);
            } else {
                detailHazardLights = binding.editHazardLights.getText().toString();
                prefUtils.save(Constant.VC_HAZARD_LIGHTS, detailHazardLights);
            }
        }

        return true;
    }

    /**
     * Same rule for the battery field and VC_BATTERY key. onClick calls it fifth, ahead of
     * validateHeater.
     */
    private boolean validateBattery() {

        if (binding.editBattery.getText().toString().trim().isEmpty() && binding.editBattery.getVisibility() == View.VISIBLE) {
            binding.editBattery.setError(getString(R.string.error_field_require));
            requestFocus(binding.editBattery);
            return false;
        } else {
            if (binding.editBattery.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_BATTERY, null);
            } else {
                detailBattery = binding.editBattery.getText().toString();
                prefUtils.save(Constant.VC_BATTERY, detailBattery);
            }
        }


        return true;
    }
    /**
     * Same rule for the fuel tank field, saved under VC_fUEL_TANK; it is the last check before
     * navigating to the next page.
     */
    private boolean validateFuelTank() {

        if (binding.editFuelTank.getText().toString().trim().isEmpty() && binding.editFuelTank.getVisibility() == View.VISIBLE) {
            binding.editFuelTank.setError(getString(R.string.error_field_require));
            requestFocus(binding.editFuelTank);
            return false;
        } else {
            if (binding.editFuelTank.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_fUEL_TANK, null);
            } else {
                detailFuelTank = binding.editFuelTank.getText().toString();
                prefUtils.save(Constant.VC_fUEL_TANK, detailFuelTank);
            }
        }


        return true;
    }


    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually accepts focus. If
        // requestFocus returns false, for example because the view cannot take focus, the input
        // mode is left unchanged.
        if (view.requestFocus()) {
            // This mode is set on the activity's window, not on the field. It stays in effect for
            // that window after this page is replaced, until something sets a different mode.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
