/*
 * First page of a multi-step vehicle check form. It shows the signed-in employee's name and pin
 * from SharedPrefUtils, refills earlier answers from the same preferences, and keeps a cleanliness
 * choice and a check-in/out choice in fields. Tapping Next checks five required text fields in
 * order, saving each one as it passes. Once all pass, it saves both choices, swaps this fragment
 * for VehicleChkForm2 and marks the activity's progress indicator. Images picked in the gallery go
 * into a static list that lives outside any single fragment instance.
 */
package com.example.ft.ireportsmain.fragments.VehicleChkFormFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleChkFormActivity;
import com.example.ft.ireportsmain.databinding.VehicleChkFragment1Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;
import com.vlk.multimager.activities.GalleryActivity;
import com.vlk.multimager.utils.Image;
import com.vlk.multimager.utils.Params;

import java.util.ArrayList;

public class VehicleChkForm1 extends Fragment implements View.OnClickListener {
    /**
     * Cleanliness code: "1" is set by btnBad, "2" by btnGood and "3" by btnFair. The default "2"
     * matches the Good button that onViewCreated highlights first, and it is the fallback when
     * nothing has been saved.
     */
    private String cleanliness  = "2";
    /**
     * Check code: "1" is set by chkIn and "2" by chkOut. It is written to preferences only when
     * Next passes validation.
     */
    private String chkInOut = "1";
    /**
     * Built once in onViewCreated and shared by the restore logic and the click handler, so both
     * depend on onViewCreated having run first.
     */
    private GradientDrawable active, inActive;
    private VehicleChkFragment1Binding binding;
    private SharedPrefUtils prefUtils;
    private String vehicleReg, loc, handOver, mileageOut, mileageNotes;
    private Drawable indicatorDrawable;
    /**
     * Static, so the picked images outlive this fragment instance and can be read by later steps.
     * Each gallery result replaces the whole list rather than adding to it.
     */
    public static ArrayList<Image> selectedImageList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = VehicleChkFragment1Binding.inflate(inflater, container, false);
        binding.setColor(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        prefUtils = new SharedPrefUtils(getActivity());
        String userName = prefUtils.get("employeeName");
        String pin = prefUtils.get("p_id");
        TextView txtImage = view.findViewById(R.id.attachImg);
        LinearLayout btnNext = view.findViewById(R.id.btnNext);

        // The highlighted style uses the two theme colours and the unselected style uses the two
        // disabled colours. Swapping backgrounds between these two objects is how every selection
        // is shown.
        active = Utils.getGradient(Utils.getThemeColor(getActivity()),
                Utils.getThemeColor2(getActivity()), 5.0f, GradientDrawable.Orientation.TOP_BOTTOM, 0,
                0, Utils.getThemeColor(getActivity()));

        inActive =  Utils.getGradient(Utils.getDisableThemeColor(getActivity()),
                Utils.getDisableTheme2Color(getActivity()), 5.0f, GradientDrawable.Orientation.TOP_BOTTOM, 0,
                2, Utils.getDisableThemeColor(getActivity()));

        Drawable nextDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(getActivity())));

        indicatorDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift,
                Color.parseColor(Utils.getThemeColor(getActivity())));

        // Good is highlighted by default; getDataIfOccurred below overrides this when a different
        // cleanliness code was saved.
        binding.btnBad.setBackground(inActive);
        binding.btnGood.setBackground(active);
        binding.btnFair.setBackground(inActive);

        btnNext.setBackground(nextDrawable);

        binding.txtOffName.setText(userName);
        binding.txtOffPin.setText(pin);

        // Runs after active and inActive exist and after the default highlight, so saved values
        // win. It also runs before the listeners are attached.
        getDataIfOccurred();

        binding.btnBad.setOnClickListener(this);
        binding.btnGood.setOnClickListener(this);
        binding.btnFair.setOnClickListener(this);
        binding.chkIn.setOnClickListener(this);
        binding.chkOut.setOnClickListener(this);
        txtImage.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    /**
     * Refills the form each time the view is created, for example when back navigation pops
     * VehicleChkForm2 and this view is rebuilt. The current field values are passed as fallbacks
     * for the two choice codes.
     */
    private void getDataIfOccurred() {
        vehicleReg = prefUtils.get(Constant.VC_VEHICLE_REG);
        loc = prefUtils.get(Constant.VC_LOCATION);
        handOver = prefUtils.get(Constant.VC_HANDOVER_NAME);
        mileageOut = prefUtils.get(Constant.VC_MILEAGE);
        mileageNotes = prefUtils.get(Constant.VC_MILEAGE_NOTES);
        cleanliness = prefUtils.getString(Constant.VC_CLEANLINESS, cleanliness);
        chkInOut = prefUtils.getString(Constant.VC_CHECK_IN_OUT, chkInOut);

        // A null value leaves that field as inflated, so only answers that were saved earlier are
        // filled in.
        if (vehicleReg!=null) {
            binding.vehicleChk.setText(vehicleReg);
        }

        if (loc!=null) {
            binding.location.setText(loc);
        }

        if (handOver!=null) {
            binding.handOver.setText(handOver);
        }

        if (mileageOut!=null) {
            binding.mileage.setText(mileageOut);
        }

        if (mileageNotes!=null) {
            binding.notesMileage.setText(mileageNotes);
        }

        // A saved value other than "1", "2" or "3" keeps the default Good highlight. The field
        // still holds that value until one of the buttons is tapped.
        if (cleanliness !=null) {
            if (cleanliness.equalsIgnoreCase("1")) {
                binding.btnBad.setBackground(active);
                binding.btnGood.setBackground(inActive);
                binding.btnFair.setBackground(inActive);
                binding.btnBad.setTextColor(getResources().getColor(R.color.white));
                binding.btnGood.setTextColor(getResources().getColor(R.color.black));
                binding.btnGood.setTextColor(getResources().getColor(R.color.black));

            } else if (cleanliness.equalsIgnoreCase("2")) {
                binding.btnGood.setBackground(active);
                binding.btnBad.setBackground(inActive);
                binding.btnFair.setBackground(inActive);
                binding.btnGood.setTextColor(getResources().getColor(R.color.white));
                binding.btnBad.setTextColor(getResources().getColor(R.color.black));
                binding.btnFair.setTextColor(getResources().getColor(R.color.black));

            } else if (cleanliness.equalsIgnoreCase("3")) {
                binding.btnFair.setBackground(active);
                binding.btnBad.setBackground(inActive);
                binding.btnGood.setBackground(inActive);
                binding.btnFair.setTextColor(getResources().getColor(R.color.white));
                binding.btnBad.setTextColor(getResources().getColor(R.color.black));
                binding.btnGood.setTextColor(getResources().getColor(R.color.black));
            }
        }

        // Any value other than "1" checks chkOut, so both "2" and an unexpected value select check
        // out.
        if (chkInOut!=null) {
            if (chkInOut.equalsIgnoreCase("1")) {
                binding.chkIn.setChecked(true);

            } else {
                binding.chkOut.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every clickable view registered in onViewCreated shares this one handler, and the view
        // id picks the case.
        switch (v.getId()) {
            case R.id.btnBad:
                cleanliness = "1";
                binding.btnBad.setBackground(active);
                binding.btnGood.setBackground(inActive);
                binding.btnFair.setBackground(inActive);
                binding.btnBad.setTextColor(getResources().getColor(R.color.white));
                binding.btnGood.setTextColor(getResources().getColor(R.color.black));
                binding.btnFair.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.btnGood:
                cleanliness = "2";
                binding.btnGood.setBackground(active);
                binding.btnBad.setBackground(inActive);
                binding.btnFair.setBackground(inActive);
                binding.btnGood.setTextColor(getResources().getColor(R.color.white));
                binding.btnBad.setTextColor(getResources().getColor(R.color.black));
                binding.btnFair.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.btnFair:
                cleanliness = "3";
                binding.btnFair.setBackground(active);
                binding.btnBad.setBackground(inActive);
                binding.btnGood.setBackground(inActive);
                binding.btnFair.setTextColor(getResources().getColor(R.color.white));
                binding.btnBad.setTextColor(getResources().getColor(R.color.black));
                binding.btnGood.setTextColor(getResources().getColor(R.color.black));
                break;

            // The field changes only when a radio button is tapped; a restored selection has
            // already set it in getDataIfOccurred.
            case R.id.chkIn:
                binding.radioGroup.getCheckedRadioButtonId();
                chkInOut = "1";
                break;

            case R.id.chkOut:
                binding.radioGroup.getCheckedRadioButtonId();
                chkInOut = "2";
                break;

            case R.id.attachImg:
                // Opens the multi-image gallery, allowing up to 10 captured and 10 picked images
                // and tinting it with the theme colour. Request code 3 is matched in
                // onActivityResult.
                Intent intent = new Intent(getActivity(), GalleryActivity.class);
                Params params = new Params();
                params.setCaptureLimit(10);
                params.setPickerLimit(10);
                params.setToolbarColor(Color.parseColor(Utils.getThemeColor(getActivity())));
                params.setActionButtonColor(Color.parseColor(Utils.getThemeColor(getActivity())));
                params.setButtonTextColor(getResources().getColor(R.color.white));
                intent.putExtra("PARAMS", params);
                startActivityForResult(intent, 3);
                break;

            case R.id.btnNext:
                // Validators run in field order and stop at the first empty one, so only that
                // field gets the error and focus. Every field that passed before it has already
                // been saved. Example: if the registration and location are filled but the
                // handover name is blank, both are saved, the handover field shows the error, and
                // mileage is never checked.
                if (!validateVehicleReg()) {
                    return;
                }
                if (!validateLocation()) {
                    return;
                }
                if (!validateHandOver()) {
                    return;
                }
                if (!validateMileage()) {
                    return;
                }
                if (!validateMileageNotes()) {
                    return;
                }
                // The two choice codes are saved only after all five text fields pass.
                prefUtils.save(Constant.VC_CHECK_IN_OUT, chkInOut);
                prefUtils.save(Constant.VC_CLEANLINESS, cleanliness);
                VehicleChkForm2 form2 = new VehicleChkForm2();
                // Uses the activity's fragment manager to replace the form container with custom
                // enter and exit animations. addToBackStack lets Back return to this page.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit,
                        R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                ft.replace(R.id.formContainer, form2);
                ft.addToBackStack(null);
                ft.commit();
                // The activity's static progress view for step two takes the theme-tinted
                // indicator drawable built in onViewCreated.
                VehicleChkFormActivity.txtProgress2.setBackground(indicatorDrawable);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves the previous image list
        // untouched.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            // Request codes 4 and 3 are handled the same way: the list under the "BUNDLE_LIST"
            // extra replaces selectedImageList.
            case 4:
                selectedImageList = data.getParcelableArrayListExtra("BUNDLE_LIST");
                break;

            case 3:
                selectedImageList = data.getParcelableArrayListExtra("BUNDLE_LIST");
                break;
        }
    }

    private boolean validateVehicleReg() {
        // Emptiness is tested on trimmed text but the untrimmed text is saved, so " AB12 " is
        // stored with its spaces while "   " fails.
        if (binding.vehicleChk.getText().toString().trim().isEmpty()) {
            binding.vehicleChk.setError(getString(R.string.error_field_require));
            requestFocus(binding.vehicleChk);
            return false;

        } else {
            vehicleReg = binding.vehicleChk.getText().toString();
            prefUtils.save(Constant.VC_VEHICLE_REG, vehicleReg);
        }
        return true;
    }

    /**
     * Same pattern as validateVehicleReg: a blank field gets the error and focus and returns
     * false; otherwise the text is kept and saved under VC_LOCATION.
     */
    private boolean validateLocation() {
        if (binding.location.getText().toString().trim().isEmpty()) {
            binding.location.setError(getString(R.string.error_field_require));
            requestFocus(binding.location);
            return false;
        } else {
            loc = binding.location.getText().toString();
            prefUtils.save(Constant.VC_LOCATION, loc);
        }
        return true;
    }

    /**
     * Same pattern, saving under VC_HANDOVER_NAME.
     */
    private boolean validateHandOver() {
        if (binding.handOver.getText().toString().trim().isEmpty()) {
            binding.handOver.setError(getString(R.string.error_field_require));
            requestFocus(binding.handOver);
            return false;
        } else {
            handOver = binding.handOver.getText().toString();
            prefUtils.save(Constant.VC_HANDOVER_NAME, handOver);
        }
        return true;
    }

    /**
     * Only emptiness is checked here, so any non-blank text, numeric or not, is saved under
     * VC_MILEAGE.
     */
    private boolean validateMileage() {
        if (binding.mileage.getText().toString().trim().isEmpty()) {
            binding.mileage.setError(getString(R.string.error_field_require));
            requestFocus(binding.mileage);
            return false;
        } else {
            mileageOut = binding.mileage.getText().toString();
            prefUtils.save(Constant.VC_MILEAGE, mileageOut);
        }
        return true;
    }

    /**
     * Same pattern, saving under VC_MILEAGE_NOTES. This is the last check before the choice codes
     * are saved.
     */
    private boolean validateMileageNotes() {
        if (binding.notesMileage.getText().toString().trim().isEmpty()) {
            binding.notesMileage.setError(getString(R.string.error_field_require));
            requestFocus(binding.notesMileage);
            return false;
        } else {
            mileageNotes = binding.notesMileage.getText().toString();
            prefUtils.save(Constant.VC_MILEAGE_NOTES, mileageNotes);
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
