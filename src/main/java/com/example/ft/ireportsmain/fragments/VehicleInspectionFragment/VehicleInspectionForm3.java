/*
 * Runs one page of a step-by-step vehicle inspection form with twelve interior items, each shown
 * as a SwitchCompat paired with an EditText. A checked switch keeps the item's EditText collapsed
 * and no detail is stored. An unchecked switch expands the EditText and requires detail text.
 * Every item's value is kept in SharedPrefUtils under its Constant.VC_* key: getDataIfOccurred
 * restores them when the view is created, Next validates and saves all twelve before showing
 * VehicleInspectionForm4, and Previous saves them without validation and pops the back stack. Each
 * step also updates progress indicators held as static views on VehicleInspectionFormActivity.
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
import com.example.ft.ireportsmain.databinding.VehicleInspectionFragment3Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * The fragment acts as the listener for its own buttons and switches, so every callback below
 * routes on the view id. The SwitchView callback is required by the interface but is empty.
 */
public class VehicleInspectionForm3 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created in onCreateView, which runs before onViewCreated, so it exists by the time
     * getDataIfOccurred reads stored values.
     */
    private SharedPrefUtils sharedPrefUtils;
    /**
     * Both drawables are tinted with the theme colour in onCreateView. indicator marks the next
     * progress step; btnDrawable is the button background.
     */
    private Drawable indicator, btnDrawable;
    /**
     * Assigned in onCreateView; every view access in this class goes through it, so none of the
     * methods may run before the view is inflated.
     */
    private VehicleInspectionFragment3Binding binding;

    /**
     * Cached detail text for each item. Each one is filled from preferences on restore and
     * overwritten with the EditText text whenever that item is saved with a non-null value.
     */
    private String detailHorn, detailDash, detailInteriorMirror, detailGauge, detailWiper, detailFrontSeat, detailRowSeats, detailFloor,
            detailHeadliner, detailFrontSeatBelt, detailRearSeatBelt, detailInternalLights;

    /**
     * Inflates the layout without attaching it, because the fragment manager attaches the returned
     * root. It also prepares the tinted drawables and the preference helper that onViewCreated
     * depends on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VehicleInspectionFragment3Binding.inflate(inflater, container, false);
        // Color.parseColor throws IllegalArgumentException if the theme colour string cannot be
        // parsed, which would fail view creation.
        indicator = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
        btnDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        sharedPrefUtils = new SharedPrefUtils(getActivity());
        return binding.getRoot();
    }

    /**
     * Restores saved state first, then attaches listeners and styles the two navigation buttons.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This must run before the switch listeners are attached. The setChecked calls made during
        // restore then do not reach onCheckedChanged, so no expand or collapse animation runs and
        // no focus or keyboard request fires while the page loads. checkViews makes the EditText
        // visible directly for that reason.
        getDataIfOccurred();
        binding.hornSwitch.setOnCheckedChangeListener(this);
        binding.dashSwitch.setOnCheckedChangeListener(this);
        binding.intMirrorSwitch.setOnCheckedChangeListener(this);
        binding.gaugesSwitch.setOnCheckedChangeListener(this);
        binding.wipersSwitch.setOnCheckedChangeListener(this);
        binding.frontSeatSwitch.setOnCheckedChangeListener(this);
        binding.rowSeatsSwitch.setOnCheckedChangeListener(this);
        binding.floorSwitch.setOnCheckedChangeListener(this);
        binding.headlinerSwitch.setOnCheckedChangeListener(this);
        binding.frontSeatBeltsSwitch.setOnCheckedChangeListener(this);
        binding.rearSeatBeltSwitch.setOnCheckedChangeListener(this);
        binding.intLightsSwitch.setOnCheckedChangeListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnPrevious.setOnClickListener(this);

        // The same Drawable instance is set as the background of both buttons, so any state change
        // on it shows on both.
        binding.btnNext.setBackground(btnDrawable);
        binding.btnPrevious.setBackground(btnDrawable);
    }

    /**
     * Handles only Next and Previous. Any other id falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The validators run in a fixed order and each one saves its own item as a side
            // effect. If one fails, the items checked before it are already written to
            // preferences, while the failing item and the ones after it keep their old stored
            // values.
            case R.id.btnNext:
                // Each failing validator has already set an error and focused its field, so
                // returning here leaves the user on that field.
                if (!validateHorn()) {
                    return;
                }
                if (!validateDash()) {
                    return;
                }
                if (!validateInteriorMirror()) {
                    return;
                }
                if (!validateGauge()) {
                    return;
                }
                if (!validateWiper()) {
                    return;
                }
                if (!validateFrontSeat()) {
                    return;
                }
                if (!validateRowSeats()) {
                    return;
                }
                if (!validateFloor()) {
                    return;
                }
                if (!validateHeadliner()) {
                    return;
                }
                if (!validateFrontSeatBelt()) {
                    return;
                }
                if (!validateRearSeatBelt()) {
                    return;
                }
                if (!validateInternalLights()) {
                    return;
                }
                // Reached only when all twelve validators return true. The next page replaces this
                // one in formContainer.
                Fragment fragment = new VehicleInspectionForm4();
                FragmentTransaction tr = getActivity().getSupportFragmentManager().beginTransaction();
                tr.setCustomAnimations(R.anim.fragment_bottom_top_enter,R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                tr.replace(R.id.formContainer, fragment);
                // Putting this page on the back stack lets the next page return here by popping
                // the stack, which is how the Previous button below leaves this page.
                tr.addToBackStack(null);
                tr.commit();
                // Marks the fourth progress step with the theme-tinted indicator. This reads a
                // static field on the activity, so that field must already be set.
                VehicleInspectionFormActivity.txtProgress4.setBackground(indicator);
                break;

            // Previous saves without validation, so an unchecked item with an empty EditText is
            // still saved, as an empty string.
            case R.id.btnPrevious:
                // Chooses by switch state, whereas the Next validators choose by EditText
                // visibility. For example, unchecked horn with blank text saves "" here. On
                // restore "" is non-null, so the horn switch comes back unchecked with an empty
                // visible field.
                if (!binding.hornSwitch.isChecked()) {
                    detailHorn = binding.editHorn.getText().toString();
                    sharedPrefUtils.save(Constant.VC_HORN, detailHorn);
                } else {
                    // A null value for a checked item is what tells getDataIfOccurred to show the
                    // item as checked with no detail.
                    sharedPrefUtils.save(Constant.VC_HORN, null);
                }
                if (!binding.dashSwitch.isChecked()) {
                    detailDash = binding.editDash.getText().toString();
                    sharedPrefUtils.save(Constant.VC_DASH, detailDash);
                } else {
                    sharedPrefUtils.save(Constant.VC_DASH, null);
                }
                if (!binding.intMirrorSwitch.isChecked()) {
                    detailInteriorMirror = binding.editIntMirror.getText().toString();
                    sharedPrefUtils.save(Constant.VC_INTERIOR_MIRROR, detailInteriorMirror);
                } else {
                    sharedPrefUtils.save(Constant.VC_INTERIOR_MIRROR, null);
                }
                if (!binding.gaugesSwitch.isChecked()) {
                    detailGauge = binding.editGauges.getText().toString();
                    sharedPrefUtils.save(Constant.VC_GAUGE, detailGauge);
                } else {
                    sharedPrefUtils.save(Constant.VC_GAUGE, null);
                }
                if (!binding.wipersSwitch.isChecked()) {
                    detailWiper = binding.editWipers.getText().toString();
                    sharedPrefUtils.save(Constant.VC_WIPER, detailWiper);
                } else {
                    sharedPrefUtils.save(Constant.VC_WIPER, null);
                }
                if (!binding.frontSeatSwitch.isChecked()) {
                    detailFrontSeat = binding.editFrontSeat.getText().toString();
                    sharedPrefUtils.save(Constant.VC_FRONT_SEAT, detailFrontSeat);
                } else {
                    sharedPrefUtils.save(Constant.VC_FRONT_SEAT, null);
                }
                if (!binding.rowSeatsSwitch.isChecked()) {
                    detailRowSeats = binding.editRowSeats.getText().toString();
                    sharedPrefUtils.save(Constant.VC_ROW_SEAT, detailRowSeats);
                } else {
                    sharedPrefUtils.save(Constant.VC_ROW_SEAT, null);
                }
                if (!binding.floorSwitch.isChecked()) {
                    detailFloor = binding.editFloor.getText().toString();
                    sharedPrefUtils.save(Constant.VC_FLOOR, detailFloor);
                } else {
                    sharedPrefUtils.save(Constant.VC_FLOOR, null);
                }
                if (!binding.headlinerSwitch.isChecked()) {
                    detailHeadliner = binding.editHeadliner.getText().toString();
                    sharedPrefUtils.save(Constant.VC_HEADLINER, detailHeadliner);
                } else {
                    sharedPrefUtils.save(Constant.VC_HEADLINER, null);
                }
                if (!binding.frontSeatBeltsSwitch.isChecked()) {
                    detailFrontSeatBelt = binding.editFrontSeatBelts.getText().toString();
                    sharedPrefUtils.save(Constant.VC_FRONT_SEAT_BELT, detailFrontSeatBelt);
                } else {
                    sharedPrefUtils.save(Constant.VC_FRONT_SEAT_BELT, null);
                }
                if (!binding.rearSeatBeltSwitch.isChecked()) {
                    detailRearSeatBelt = binding.editRearSeatBelt.getText().toString();
                    sharedPrefUtils.save(Constant.VC_REAR_SEAT_BELT, detailRearSeatBelt);
                } else {
                    sharedPrefUtils.save(Constant.VC_REAR_SEAT_BELT, null);
                }
                if (!binding.intLightsSwitch.isChecked()) {
                    detailInternalLights = binding.editIntLights.getText().toString();
                    sharedPrefUtils.save(Constant.VC_INTERIOR_LIGHTS, detailInternalLights);
                } else {
                    sharedPrefUtils.save(Constant.VC_INTERIOR_LIGHTS, null);
                }
                // Returns to the previous page by popping the back stack. This assumes this page
                // was added with addToBackStack.
                getActivity().getSupportFragmentManager().popBackStack();
                // Resets the third progress step to the plain drawable.
                VehicleInspectionFormActivity.txtProgress3.setBackgroundResource(R.drawable.holiday_shift);
                break;

        }
    }

    /**
     * Toggles the detail field for whichever of the twelve switches changed. It is only reached
     * for changes made after onViewCreated attached the listeners.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.hornSwitch:
                // Unchecking an item means detail is needed, so the field expands and takes focus.
                // Focus can also bring up the soft keyboard through requestFocus.
                if (!isChecked) {
                    Utils.expand(binding.editHorn);
                    requestFocus(binding.editHorn);
                } else {
                    // Collapsing hides the field but keeps its text. If Utils.collapse leaves the
                    // field GONE, the Next validator stores null for the item however much text
                    // remains.
                    Utils.collapse(binding.editHorn);
                }
                break;
            case R.id.dashSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editDash);
                    requestFocus(binding.editDash);
                } else {
                    Utils.collapse(binding.editDash);
                }
                break;
            case R.id.intMirrorSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editIntMirror);
                    requestFocus(binding.editIntMirror);
                } else {
                    Utils.collapse(binding.editIntMirror);
                }
                break;
            case R.id.gaugesSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editGauges);
                    requestFocus(binding.editGauges);
                } else {
                    Utils.collapse(binding.editGauges);
                }
                break;
            case R.id.wipersSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editWipers);
                    requestFocus(binding.editWipers);
                } else {
                    Utils.collapse(binding.editWipers);
                }
                break;
            case R.id.frontSeatSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editFrontSeat);
                    requestFocus(binding.editFrontSeat);
                } else {
                    Utils.collapse(binding.editFrontSeat);
                }
                break;
            case R.id.rowSeatsSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editRowSeats);
                    requestFocus(binding.editRowSeats);
                } else {
                    Utils.collapse(binding.editRowSeats);
                }
                break;
            case R.id.floorSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editFloor);
                    requestFocus(binding.editFloor);
                } else {
                    Utils.collapse(binding.editFloor);
                }
                break;
            case R.id.headlinerSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editHeadliner);
                    requestFocus(binding.editHeadliner);
                } else {
                    Utils.collapse(binding.editHeadliner);
                }
                break;
            case R.id.frontSeatBeltsSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editFrontSeatBelts);
                    requestFocus(binding.editFrontSeatBelts);
                } else {
                    Utils.collapse(binding.editFrontSeatBelts);
                }
                break;
            case R.id.rearSeatBeltSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editRearSeatBelt);
                    requestFocus(binding.editRearSeatBelt);
                } else {
                    Utils.collapse(binding.editRearSeatBelt);
                }
                break;
            case R.id.intLightsSwitch:
                if (!isChecked) {
                    Utils.expand(binding.editIntLights);
                    requestFocus(binding.editIntLights);
                } else {
                    Utils.collapse(binding.editIntLights);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchView view, boolean checked) {

    }

    /**
     * Styles every switch track and then restores each item from preferences. The result is a
     * checked switch when no detail is stored, and an unchecked switch with a visible filled
     * EditText when a value exists.
     */
    private void getDataIfOccurred() {
        // Each switch gets its own track from a separate Utils.setTrack call.
        binding.hornSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.dashSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.intMirrorSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.gaugesSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.wipersSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.frontSeatSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.rowSeatsSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.floorSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.headlinerSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.frontSeatBeltsSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.rearSeatBeltSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.intLightsSwitch.setTrackDrawable(Utils.setTrack(getContext()));

        // Each value is read in full before any switch is changed, so the cached fields hold the
        // stored state, or null when nothing is saved.
        detailHorn = sharedPrefUtils.get(Constant.VC_HORN);
        detailDash = sharedPrefUtils.get(Constant.VC_DASH);
        detailInteriorMirror = sharedPrefUtils.get(Constant.VC_INTERIOR_MIRROR);
        detailGauge = sharedPrefUtils.get(Constant.VC_GAUGE);
        detailWiper = sharedPrefUtils.get(Constant.VC_WIPER);
        detailFrontSeat = sharedPrefUtils.get(Constant.VC_FRONT_SEAT);
        detailRowSeats = sharedPrefUtils.get(Constant.VC_ROW_SEAT);
        detailFloor = sharedPrefUtils.get(Constant.VC_FLOOR);
        detailHeadliner = sharedPrefUtils.get(Constant.VC_HEADLINER);
        detailFrontSeatBelt = sharedPrefUtils.get(Constant.VC_FRONT_SEAT_BELT);
        detailRearSeatBelt = sharedPrefUtils.get(Constant.VC_REAR_SEAT_BELT);
        detailInternalLights = sharedPrefUtils.get(Constant.VC_INTERIOR_LIGHTS);

        // Every item follows this pattern. Stored null leaves the switch checked. Stored text, for
        // example "cracked", sets the switch checked, then checkViews shows the field with
        // "cracked" and unchecks the switch. Because listeners are not attached yet, neither
        // setChecked call runs expand, collapse or focus.
        if (detailHorn != null) {
            binding.hornSwitch.setChecked(true);
            checkViews(detailHorn, binding.editHorn, binding.hornSwitch);
        } else {
            // Checked is the default for an item with no stored detail, whatever the layout
            // declares.
            binding.hornSwitch.setChecked(true);
        }

        if (detailDash != null) {
            binding.dashSwitch.setChecked(true);
            checkViews(detailDash, binding.editDash, binding.dashSwitch);
        } else {
            binding.dashSwitch.setChecked(true);
        }

        if (detailInteriorMirror != null) {
            binding.intMirrorSwitch.setChecked(true);
            checkViews(detailInteriorMirror, binding.editIntMirror, binding.intMirrorSwitch);
        } else {
            binding.intMirrorSwitch.setChecked(true);
        }

        if (detailGauge != null) {
            binding.gaugesSwitch.setChecked(true);
            checkViews(detailGauge, binding.editGauges, binding.gaugesSwitch);
        } else {
            binding.gaugesSwitch.setChecked(true);
        }

        if (detailWiper != null) {
            binding.wipersSwitch.setChecked(true);
            checkViews(detailWiper, binding.editWipers, binding.wipersSwitch);
        } else {
            binding.wipersSwitch.setChecked(true);
        }

        if (detailFrontSeat != null) {
            binding.frontSeatSwitch.setChecked(true);
            checkViews(detailFrontSeat, binding.editFrontSeat, binding.frontSeatSwitch);
        } else {
            binding.frontSeatSwitch.setChecked(true);
        }

        if (detailRowSeats != null) {
            binding.rowSeatsSwitch.setChecked(true);
            checkViews(detailRowSeats, binding.editRowSeats, binding.rowSeatsSwitch);
        } else {
            binding.rowSeatsSwitch.setChecked(true);
        }

        if (detailFloor != null) {
            binding.floorSwitch.setChecked(true);
            checkViews(detailFloor, binding.editFloor, binding.floorSwitch);
        } else {
            binding.floorSwitch.setChecked(true);
        }

        if (detailHeadliner != null) {
            binding.headlinerSwitch.setChecked(true);
            checkViews(detailHeadliner, binding.editHeadliner, binding.headlinerSwitch);
        } else {
            binding.headlinerSwitch.setChecked(true);
        }

        if (detailFrontSeatBelt != null) {
            binding.frontSeatBeltsSwitch.setChecked(true);
            checkViews(detailFrontSeatBelt, binding.editFrontSeatBelts, binding.frontSeatBeltsSwitch);
        } else {
            binding.frontSeatBeltsSwitch.setChecked(true);
        }

        if (detailRearSeatBelt != null) {
            binding.rearSeatBeltSwitch.setChecked(true);
            checkViews(detailRearSeatBelt, binding.editRearSeatBelt, binding.rearSeatBeltSwitch);
        } else {
            binding.rearSeatBeltSwitch.setChecked(true);
        }

        if (detailInternalLights != null) {
            binding.intLightsSwitch.setChecked(true);
            checkViews(detailInternalLights, binding.editIntLights, binding.intLightsSwitch);
        } else {
            binding.intLightsSwitch.setChecked(true);
        }
    }

    /**
     * Shows the EditText with the restored text and marks the item as unchecked. Visibility is set
     * directly because the switch listener is not yet attached during restore, so unchecking does
     * not expand the field.
     */
    private void checkViews(String pref, EditText editText, SwitchCompat switchCompat) {
        editText.setVisibility(View.VISIBLE);
        editText.setText(pref);
        // The text is set before the switch is unchecked. If a listener were attached, the
        // expanded field would already hold the restored text when it received focus.
        switchCompat.setChecked(false);
    }

    /**
     * Checks the horn item, first in the Next chain. A visible but blank field fails. A GONE field
     * clears the stored value and passes. Otherwise the text, untrimmed, is cached and saved.
     */
    private boolean validateHorn() {
        // Blank means empty after trim(), so "   " fails. The visibility test keeps a hidden field
        // with no text from blocking Next.
        if (binding.editHorn.getText().toString().trim().isEmpty() && binding.editHorn.getVisibility() == View.VISIBLE) {
            binding.editHorn.setError(getString(R.string.error_field_require));
            requestFocus(binding.editHorn);
            return false;
        } else if (binding.editHorn.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_HORN, null);
            return true;
        } else {
            detailHorn = binding.editHorn.getText().toString();
            sharedPrefUtils.save(Constant.VC_HORN, detailHorn);
        }
        return true;
    }

    /**
     * Same three-way rule for the dash item, stored under VC_DASH. It runs only after the horn
     * check passed.
     */
    private boolean validateDash() {
        if (binding.editDash.getText().toString().trim().isEmpty() && binding.editDash.getVisibility() == View.VISIBLE) {
            binding.editDash.setError(getString(R.string.error_field_require));
            requestFocus(binding.editDash);
            return false;
        } else if (binding.editDash.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_DASH, null);
            return true;
        } else {
            detailDash = binding.editDash.getText().toString();
            sharedPrefUtils.save(Constant.VC_DASH, detailDash);
        }
        return true;
    }

    /**
     * Same rule for the interior mirror item under VC_INTERIOR_MIRROR.
     */
    private boolean validateInteriorMirror() {
        if (binding.editIntMirror.getText().toString().trim().isEmpty() && binding.editIntMirror.getVisibility() == View.VISIBLE) {
            binding.editIntMirror.setError(getString(R.string.error_field_require));
            requestFocus(binding.editIntMirror);
            return false;
        } else if (binding.editIntMirror.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_INTERIOR_MIRROR, null);
            return true;
        } else {
            detailInteriorMirror = binding.editIntMirror.getText().toString();
            sharedPrefUtils.save(Constant.VC_INTERIOR_MIRROR, detailInteriorMirror);
        }
        return true;
    }

    /**
     * Same rule for the gauges item under VC_GAUGE.
     */
    private boolean validateGauge() {
        if (binding.editGauges.getText().toString().trim().isEmpty() && binding.editGauges.getVisibility() == View.VISIBLE) {
            binding.editGauges.setError(getString(R.string.error_field_require));
            requestFocus(binding.editGauges);
            return false;
        } else if (binding.editGauges.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_GAUGE, null);
            return true;
        } else {
            detailGauge = binding.editGauges.getText().toString();
            sharedPrefUtils.save(Constant.VC_GAUGE, detailGauge);
        }
        return true;
    }

    /**
     * Same rule for the wipers item under VC_WIPER.
     */
    private boolean validateWiper() {
        if (binding.editWipers.getText().toString().trim().isEmpty() && binding.editWipers.getVisibility() == View.VISIBLE) {
            binding.editWipers.setError(getString(R.string.error_field_require));
            requestFocus(binding.editWipers);
            return false;
        } else if (binding.editWipers.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_WIPER, null);
            return true;
        } else {
            detailWiper = binding.editWipers.getText().toString();
            sharedPrefUtils.save(Constant.VC_WIPER, detailWiper);
        }
        return true;
    }

    /**
     * Same rule for the front seat item under VC_FRONT_SEAT.
     */
    private boolean validateFrontSeat() {
        if (binding.editFrontSeat.getText().toString().trim().isEmpty() && binding.editFrontSeat.getVisibility() == View.VISIBLE) {
            binding.editFrontSeat.setError(getString(R.string.error_field_require));
            requestFocus(binding.editFrontSeat);
            return false;
        } else if (binding.editFrontSeat.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_FRONT_SEAT, null);
            return true;
        } else {
            detailFrontSeat = binding.editFrontSeat.getText().toString();
            sharedPrefUtils.save(Constant.VC_FRONT_SEAT, detailFrontSeat);
        }
        return true;
    }

    /**
     * Same rule for the row seats item under VC_ROW_SEAT.
     */
    private boolean validateRowSeats() {
        if (binding.editRowSeats.getText().toString().trim().isEmpty() && binding.editRowSeats.getVisibility() == View.VISIBLE) {
            binding.editRowSeats.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRowSeats);
            return false;
        } else if (binding.editRowSeats.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_ROW_SEAT, null);
            return true;
        } else {
            detailRowSeats = binding.editRowSeats.getText().toString();
            sharedPrefUtils.save(Constant.VC_ROW_SEAT, detailRowSeats);
        }
        return true;
    }

    /**
     * Same rule for the floor item under VC_FLOOR.
     */
    private boolean validateFloor() {
        if (binding.editFloor.getText().toString().trim().isEmpty() && binding.editFloor.getVisibility() == View.VISIBLE) {
            binding.editFloor.setError(getString(R.string.error_field_require));
            requestFocus(binding.editFloor);
            return false;
        } else if (binding.editFloor.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_FLOOR, null);
            return true;
        } else {
            detailFloor = binding.editFloor.getText().toString();
            sharedPrefUtils.save(Constant.VC_FLOOR, detailFloor);
        }
        return true;
    }

    /**
     * Same rule for the headliner item under VC_HEADLINER.
     */
    private boolean validateHeadliner() {
        if (binding.editHeadliner.getText().toString().trim().isEmpty() && binding.editHeadliner.getVisibility() == View.VISIBLE) {
            binding.editHeadliner.setError(getString(R.string.error_field_require));
            requestFocus(binding.editHeadliner);
            return false;
        } else if (binding.editHeadliner.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_HEADLINER, null);
            return true;
        } else {
            detailHeadliner = binding.editHeadliner.getText().toString();
            sharedPrefUtils.save(Constant.VC_HEADLINER, detailHeadliner);
        }
        return true;
    }

    /**
     * Same rule for the front seat belts item under VC_FRONT_SEAT_BELT.
     */
    private boolean validateFrontSeatBelt() {
        if (binding.editFrontSeatBelts.getText().toString().trim().isEmpty() && binding.editFrontSeatBelts.getVisibility() == View.VISIBLE) {
            binding.editFrontSeatBelts.setError(getString(R.string.error_field_require));
            requestFocus(binding.editFrontSeatBelts);
            return false;
        } else if (binding.editFrontSeatBelts.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_FRONT_SEAT_BELT, null);
            return true;
        } else {
            detailFrontSeatBelt = binding.editFrontSeatBelts.getText().toString();
            sharedPrefUtils.save(Constant.VC_FRONT_SEAT_BELT, detailFrontSeatBelt);
        }
        return true;
    }

    /**
     * Same rule for the rear seat belt item under VC_REAR_SEAT_BELT.
     */
    private boolean validateRearSeatBelt() {
        if (binding.editRearSeatBelt.getText().toString().trim().isEmpty() && binding.editRearSeatBelt.getVisibility() == View.VISIBLE) {
            binding.editRearSeatBelt.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRearSeatBelt);
            return false;
        } else if (binding.editRearSeatBelt.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_REAR_SEAT_BELT, null);
            return true;
        } else {
            detailRearSeatBelt = binding.editRearSeatBelt.getText().toString();
            sharedPrefUtils.save(Constant.VC_REAR_SEAT_BELT, detailRearSeatBelt);
        }
        return true;
    }

    /**
     * Same rule for the interior lights item under VC_INTERIOR_LIGHTS. This is the last check
     * before Next moves to the following page.
     */
    private boolean validateInternalLights() {
        if (binding.editIntLights.getText().toString().trim().isEmpty() && binding.editIntLights.getVisibility() == View.VISIBLE) {
            binding.editIntLights.setError(getString(R.string.error_field_require));
            requestFocus(binding.editIntLights);
            return false;
        } else if (binding.editIntLights.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            sharedPrefUtils.save(Constant.VC_INTERIOR_LIGHTS, null);
            return true;
        } else {
            detailInternalLights = binding.editIntLights.getText().toString();
            sharedPrefUtils.save(Constant.VC_INTERIOR_LIGHTS, detailInternalLights);
        }
        return true;
    }

    /**
     * Used by both the switch handler and the validators to move the user to the field that needs
     * input.
     */
    private void requestFocus(View view) {
        // The soft keyboard is asked to show only when the view actually took focus. The mode is
        // set on the activity window, so it stays in effect for later pages hosted by the same
        // activity.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
