/*
 * Third page of a multi-page vehicle check form. It takes fuel and oil levels from two seek bars,
 * four OK/needs-more choices (water level, washer, tyre pressure, internal lights) that each open
 * a text field when needs-more is picked, and a free-text lights field. onViewCreated binds the
 * views and calls ifDataFound to restore earlier answers from SharedPrefUtils before any listener
 * is attached. Next saves, then validates the four fields in order and moves to VehicleChkForm4
 * only if all pass. Previous saves everything without validation and pops the back stack. A stored
 * null for a field means OK was chosen; non-null text means needs-more.
 */
package com.example.ft.ireportsmain.fragments.VehicleChkFormFragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleChkFormActivity;
import com.example.ft.ireportsmain.databinding.VehicleChkFragment3Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

/**
 * Handles the radio-style image taps, both navigation buttons and both seek bars through a single
 * onClick and a single onProgressChanged.
 */
public class VehicleChkForm3 extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ImageView imgWaterLevelOk, imgWaterLevelMore, imgWasherOk, imgWasherMore, imgTyrePressOk, imgTyrePressMore
            , imgLightsOk, imgLightsMore;

    private EditText editWaterLevel, editWasher, editTyrePress, editInternalLights, editLights;

    /**
     * Defaults used when nothing is saved and the bar is never moved; levels are kept as the
     * decimal string of the seek bar progress.
     */
    private String fuelLevel = "3";
    private String oilLevel = "2";
    /**
     * These hold the last restored or typed text; null means OK was selected, so no text is kept.
     */
    private String waterLevel;
    private String washer;
    private String tyrePress;
    private String internalLights;
    private String lights;

    private SharedPrefUtils prefUtils;

    private SeekBar seekFuel, seekOil;

    /**
     * Theme-tinted background that is applied to the activity's static progress indicators when
     * the user navigates.
     */
    private Drawable indicatorDrawable;
    private VehicleChkFragment3Binding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme color is handed to the binding as well, so the layout can tint itself.
        binding = VehicleChkFragment3Binding.inflate(inflater, container, false);
        binding.setColor(Utils.getThemeColor(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be created before ifDataFound runs below, which reads every saved key through it.
        prefUtils = new SharedPrefUtils(getActivity());
        editWaterLevel = (EditText) view.findViewById(R.id.editWaterLevel);
        editWasher = (EditText) view.findViewById(R.id.editWasher);
        editTyrePress = (EditText) view.findViewById(R.id.editTyrePress);
        editInternalLights = (EditText) view.findViewById(R.id.editLights);
        editLights = (EditText) view.findViewById(R.id.editNotWorkingLights);
        seekFuel = (SeekBar) view.findViewById(R.id.fuelLevelBar);
        seekOil = (SeekBar) view.findViewById(R.id.oilLevelBar);
        imgWaterLevelOk = (ImageView) view.findViewById(R.id.imgLevelOk);
        imgWaterLevelMore = (ImageView) view.findViewById(R.id.imgLevelNeedMore);
        imgWasherOk = (ImageView) view.findViewById(R.id.imgWasherOk);
        imgWasherMore = (ImageView) view.findViewById(R.id.imgWasherMore);
        imgTyrePressOk = (ImageView) view.findViewById(R.id.imgTyrePressOk);
        imgTyrePressMore = (ImageView) view.findViewById(R.id.imgTyrePressNeedMore);
        imgLightsOk = (ImageView) view.findViewById(R.id.imgLightsOk);
        imgLightsMore = (ImageView) view.findViewById(R.id.imgLightsMore);

        LinearLayout btnNext = (LinearLayout) view.findViewById(R.id.btnNext);
        LinearLayout btnPrevious = (LinearLayout) view.findViewById(R.id.btnPrevious);

        // Both drawables take the theme color string through Color.parseColor, which throws
        // IllegalArgumentException if the string is not a valid color.
        Drawable allRoundShape = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        indicatorDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));

        btnNext.setBackground(allRoundShape);
        btnPrevious.setBackground(allRoundShape);

        // Runs before the listeners are attached, so its setProgress calls do not reach
        // onProgressChanged; it sets fuelLevel and oilLevel itself instead.
        ifDataFound();

        imgWaterLevelOk.setOnClickListener(this);
        imgWaterLevelMore.setOnClickListener(this);
        imgWasherOk.setOnClickListener(this);
        imgWasherMore.setOnClickListener(this);
        imgTyrePressOk.setOnClickListener(this);
        imgTyrePressMore.setOnClickListener(this);
        imgLightsOk.setOnClickListener(this);
        imgLightsMore.setOnClickListener(this);

        seekFuel.setOnSeekBarChangeListener(this);
        seekOil.setOnSeekBarChangeListener(this);

        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each OK/needs-more pair acts as one radio group by swapping checked and unchecked icons.
        // The paired text field is collapsed or expanded, and its visibility later decides whether
        // text or null is saved.
        switch (v.getId()) {
            case R.id.imgLevelOk:
                imgWaterLevelOk.setImageResource(R.drawable.ic_radio_chk);
                imgWaterLevelMore.setImageResource(R.drawable.ic_radio_unchk);
                Utils.collapse(editWaterLevel);
                break;

            case R.id.imgLevelNeedMore:
                imgWaterLevelOk.setImageResource(R.drawable.ic_radio_unchk);
                imgWaterLevelMore.setImageResource(R.drawable.ic_radio_chk);
                Utils.expand(editWaterLevel);
                break;

            case R.id.imgWasherOk:
                imgWasherOk.setImageResource(R.drawable.ic_radio_chk);
                imgWasherMore.setImageResource(R.drawable.ic_radio_unchk);
                Utils.collapse(editWasher);
                break;

            case R.id.imgWasherMore:
                imgWasherOk.setImageResource(R.drawable.ic_radio_unchk);
                imgWasherMore.setImageResource(R.drawable.ic_radio_chk);
                Utils.expand(editWasher);
                break;

            case R.id.imgTyrePressOk:
                imgTyrePressOk.setImageResource(R.drawable.ic_radio_chk);
                imgTyrePressMore.setImageResource(R.drawable.ic_radio_unchk);
                Utils.collapse(editTyrePress);
                break;

            case R.id.imgTyrePressNeedMore:
                imgTyrePressOk.setImageResource(R.drawable.ic_radio_unchk);
                imgTyrePressMore.setImageResource(R.drawable.ic_radio_chk);
                Utils.expand(editTyrePress);
                break;

            case R.id.imgLightsOk:
                imgLightsOk.setImageResource(R.drawable.ic_radio_chk);
                imgLightsMore.setImageResource(R.drawable.ic_radio_unchk);
                Utils.collapse(editInternalLights);
                break;

            case R.id.imgLightsMore:
                imgLightsOk.setImageResource(R.drawable.ic_radio_unchk);
                imgLightsMore.setImageResource(R.drawable.ic_radio_chk);
                Utils.expand(editInternalLights);
                break;


            case R.id.btnNext:
                // Lights and both levels are saved before validation, so they persist even when a
                // validator below blocks navigation.
                lights = editLights.getText().toString();

                prefUtils.save(Constant.VC_FUEL_LEVEL, fuelLevel);
                prefUtils.save(Constant.VC_OIL_LEVEL, oilLevel);
                prefUtils.save(Constant.VC_LIGHTS, lights);

                //making a form validate before going forward
                if (!validateWaterLevel()) {
                    return;
                }

                if (!validateWasher()) {
                    return;
                }

                if (!validateTyre()) {
                    return;
                }

                if (!validateInternalLights()) {
                    return;
                }

                // A new instance is created on each Next; addToBackStack lets Previous on that
                // page pop back to this one.
                VehicleChkForm4 form_4 = new VehicleChkForm4();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();

                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.formContainer, form_4);
                transaction.addToBackStack(null);
                transaction.commit();

                //progress indicator change
                VehicleChkFormActivity.txtProgress4.setBackground(indicatorDrawable);

                break;

            case R.id.btnPrevious:
                // Previous skips validation. A visible but empty field is saved as "" rather than
                // null, and on return ifDataFound treats "" as non-null, reopening the field with
                // needs-more selected.
                prefUtils.save(Constant.VC_FUEL_LEVEL, fuelLevel);
                prefUtils.save(Constant.VC_OIL_LEVEL, oilLevel);

                // Any visibility other than VISIBLE clears the key, which records OK.
                if (editWaterLevel.getVisibility() == View.VISIBLE) {
                    //getting the input data from user
                    waterLevel = editWaterLevel.getText().toString();
                    prefUtils.save(Constant.VC_RADIATOR, waterLevel);
                } else {
                    prefUtils.save(Constant.VC_RADIATOR, null);
                }

                if (editWasher.getVisibility() == View.VISIBLE) {
                    //getting the input data from user
                    washer = editWasher.getText().toString();
                    prefUtils.save(Constant.VC_WASHER, washer);
                } else {
                    prefUtils.save(Constant.VC_WASHER, null);
                }

                if (editTyrePress.getVisibility() == View.VISIBLE) {
                    //getting the input data from user
                    tyrePress = editTyrePress.getText().toString();
                    prefUtils.save(Constant.VC_TYRE, tyrePress);
                } else {
                    prefUtils.save(Constant.VC_TYRE, null);
                }

                if (editInternalLights.getVisibility() == View.VISIBLE) {
                    //getting the input data from user
                    internalLights = editInternalLights.getText().toString();
                    prefUtils.save(Constant.VC_INTERNAL_LIGHTS, internalLights);
                } else {
                    prefUtils.save(Constant.VC_INTERNAL_LIGHTS, null);
                }

                lights = editLights.getText().toString();
                prefUtils.save(Constant.VC_LIGHTS, lights);

                // Returns to the page below this one on the back stack.
                getActivity().getSupportFragmentManager().popBackStack();

                //progress indicator change
                VehicleChkFormActivity.txtProgress3.setBackground(indicatorDrawable);
                break;

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.fuelLevelBar:
                fuelLevel = String.valueOf(progress);
                break;

            case R.id.oilLevelBar:
                oilLevel = String.valueOf(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Reads all seven keys. A null result means the key was never saved or was cleared because OK
     * was chosen, and in that case the layout's default state is left as it is.
     */
    private void ifDataFound() {
        String fuel = prefUtils.get(Constant.VC_FUEL_LEVEL);
        String oil = prefUtils.get(Constant.VC_OIL_LEVEL);
        waterLevel = prefUtils.get(Constant.VC_RADIATOR);
        washer = prefUtils.get(Constant.VC_WASHER);
        tyrePress = prefUtils.get(Constant.VC_TYRE);
        internalLights = prefUtils.get(Constant.VC_INTERNAL_LIGHTS);
        lights = prefUtils.get(Constant.VC_LIGHTS);

        if (fuel != null) {
            this.fuelLevel = fuel;
            // Integer.parseInt throws NumberFormatException on non-numeric text. This class only
            // stores String.valueOf(progress) or its numeric defaults here.
            int i = Integer.parseInt(fuelLevel);
            seekFuel.setProgress(i);
        }
        if (oil != null) {
            this.oilLevel = oil;
            int i = Integer.parseInt(oilLevel);
            seekOil.setProgress(i);
        }

        // Any non-null text, including "", means needs-more was chosen. The field is shown
        // directly, filled in, and the radio pair is set to needs-more.
        if (waterLevel != null) {
            editWaterLevel.setVisibility(View.VISIBLE);
            editWaterLevel.setText(waterLevel);

            imgWaterLevelOk.setImageResource(R.drawable.ic_radio_unchk);
            imgWaterLevelMore.setImageResource(R.drawable.ic_radio_chk);
        }

        if (washer != null) {
            editWasher.setVisibility(View.VISIBLE);
            editWasher.setText(washer);

            imgWasherOk.setImageResource(R.drawable.ic_radio_unchk);
            imgWasherMore.setImageResource(R.drawable.ic_radio_chk);
        }

        if (tyrePress != null) {
            editTyrePress.setVisibility(View.VISIBLE);
            editTyrePress.setText(tyrePress);

            imgTyrePressOk.setImageResource(R.drawable.ic_radio_unchk);
            imgTyrePressMore.setImageResource(R.drawable.ic_radio_chk);
        }

        if (internalLights != null) {
            editInternalLights.setVisibility(View.VISIBLE);
            editInternalLights.setText(internalLights);

            imgLightsOk.setImageResource(R.drawable.ic_radio_unchk);
            imgLightsMore.setImageResource(R.drawable.ic_radio_chk);
        }
        // Lights has no radio pair, so only its text is restored.
        if (lights != null) {
            editLights.setText(lights);
        }
    }

    /**
     * Method to ensure water level ok
     */
    private boolean validateWaterLevel() {
        // Fails only when the field is visible and blank after trimming; for example, "  " fails.
        // On failure an error is shown and focus moves to the field. On success a GONE field
        // stores null, and otherwise the untrimmed text is stored under the radiator key.
        if (editWaterLevel.getText().toString().trim().isEmpty() && editWaterLevel.getVisibility() == View.VISIBLE) {
            editWaterLevel.setError(getString(R.string.error_field_require));
            requestFocus(editWaterLevel);
            return false;

        } else {

            if (editWaterLevel.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_RADIATOR, null);

            } else {
                //saving data
                waterLevel = editWaterLevel.getText().toString();

                //save data to shared preference
                prefUtils.save(Constant.VC_RADIATOR, waterLevel);
            }
        }
        return true;
    }

    /**
     * Method to ensure washer is ok
     */
    private boolean validateWasher() {
        // Same rule as validateWaterLevel, applied to the washer field and key.
        if (editWasher.getText().toString().trim().isEmpty() && editWasher.getVisibility() == View.VISIBLE) {
            editWasher.setError(getString(R.string.error_field_require));
            requestFocus(editWasher);
            return false;

        } else {

            if (editWasher.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_WASHER, null);

            } else {
                //saving data
                washer = editWasher.getText().toString();

                //save data to shared preference
                prefUtils.save(Constant.VC_WASHER, washer);
            }
        }
        return true;
    }

    /**
     * Method to ensure tyre pressure is ok
     */
    private boolean validateTyre() {
        // Same rule as validateWaterLevel, applied to the tyre pressure field and key.
        if (editTyrePress.getText().toString().trim().isEmpty() && editTyrePress.getVisibility() == View.VISIBLE) {
            editTyrePress.setError(getString(R.string.error_field_require));
            requestFocus(editTyrePress);
            return false;

        } else {

            if (editTyrePress.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_TYRE, null);

            } else {
                //saving data
                tyrePress = editTyrePress.getText().toString();

                //save data to shared preference
                prefUtils.save(Constant.VC_TYRE, tyrePress);
            }
        }
        return true;
    }

    /**
     * Method to ensure internal lights are ok
     */
    private boolean validateInternalLights() {
        // Same rule as validateWaterLevel, applied to the internal-lights field and key.
        if (editInternalLights.getText().toString().trim().isEmpty() && editInternalLights.getVisibility() == View.VISIBLE) {
            editInternalLights.setError(getString(R.string.error_field_require));
            requestFocus(editInternalLights);
            return false;

        } else {

            if (editInternalLights.getVisibility() == View.GONE) {
                Log.i("Message", "Set Null");
                prefUtils.save(Constant.VC_INTERNAL_LIGHTS, null);

            } else {
                //saving data
                internalLights = editInternalLights.getText().toString();

                //save data to shared preference
                prefUtils.save(Constant.VC_INTERNAL_LIGHTS, internalLights);
            }
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible on the activity window only when the view actually takes
        // focus. VehicleChkForm4 later switches this mode to always hidden.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
