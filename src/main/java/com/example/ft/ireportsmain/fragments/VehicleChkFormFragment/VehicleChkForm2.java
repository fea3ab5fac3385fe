/*
 * Second page of a vehicle check form, covering eleven equipment items, each with a SwitchCompat
 * and a matching EditText. A checked switch collapses its field and an unchecked one expands it
 * for a typed detail. When the view is built, details saved in SharedPrefUtils are read back: an
 * item with a saved detail has its switch unchecked and its text restored. Next validates the
 * visible fields in a fixed order, saves each value (or null), shows VehicleChkForm3 and themes
 * progress indicator 3. Previous saves by switch state without validating, pops the back stack and
 * resets progress indicator 2.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleChkFormActivity;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Serves as the click listener for both nav buttons and the checked-change listener for all eleven
 * switches. Each callback dispatches on the view id.
 */
public class VehicleChkForm2 extends Fragment implements View.OnClickListener , SwitchView.OnCheckedChangeListener , CompoundButton.OnCheckedChangeListener {

    /**
     * Theme-coloured copy of the upcomming_shift drawable, built in onViewCreated. It is applied
     * to the activity's third progress indicator only after a successful Next.
     */
    private Drawable indicatorDrawable;
    private EditText editWheelBrace, editCarJack, editKeySafe, editTorch, editMobile, editVehicleKeys, editFuelCard, editHardHat, editJacket, editKit, editFireExt;
    private SwitchCompat switchWheelBrace, switchCarJack, switchKeySafe, switchTorch, switchMobile, switchVehicleKeys, switchFuelCard, switchHardHard, switchJacket,
            switchKit, switchFireExt;

    private SharedPrefUtils prefUtils;

    /**
     * Per-item detail cache. Each field is filled from preferences in ifDataFound and overwritten
     * with the field text whenever that item is saved non-null. It is not cleared when null is
     * saved.
     */
    private String wheelBraceDetail,carJackDetail,keySafeDetail,torchDetail,mobileDetail,
            vehicleKeysDetail,fuelCardDetail,hardHardDetail,jacketDetail,kitDetail,fireExtDetail;

    /**
     * Only inflates the layout. All view lookups happen in onViewCreated, so no field is usable
     * before that callback runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vehicle_chk_fragment2,container,false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be created before ifDataFound, which reads every saved detail through it.
        prefUtils = new SharedPrefUtils(getActivity());
        switchWheelBrace = view.findViewById(R.id.wheelBraceSwitch);
        switchCarJack  = view.findViewById(R.id.carJackSwitch);
        switchKeySafe = view.findViewById(R.id.keySafeSwitch);
        switchTorch = view.findViewById(R.id.torchSwitch);
        switchMobile = view.findViewById(R.id.mobileSwitch);
        switchVehicleKeys = view.findViewById(R.id.vehicleKeysSwitch);
        switchFuelCard = view.findViewById(R.id.fuelCardSwitch);
        switchHardHard = view.findViewById(R.id.hardHatSwitch);
        switchJacket = view.findViewById(R.id.jacketSwitch);
        switchKit = view.findViewById(R.id.kitSwitch);
        switchFireExt = view.findViewById(R.id.fireExtSwitch);

        editWheelBrace = view.findViewById(R.id.editWheelBrace);
        editCarJack = view.findViewById(R.id.editCarJack);
        editKeySafe = view.findViewById(R.id.editKeySafe);
        editTorch = view.findViewById(R.id.editTorch);
        editMobile = view.findViewById(R.id.editMobile);
        editVehicleKeys = view.findViewById(R.id.editVehicleKeys);
        editFuelCard = view.findViewById(R.id.editFuelCard);
        editHardHat = view.findViewById(R.id.editHardHat);
        editJacket = view.findViewById(R.id.editJacket);
        editKit = view.findViewById(R.id.editKit);
        editFireExt = view.findViewById(R.id.editFireExt);

        LinearLayout btnNext = view.findViewById(R.id.btnNext);
        LinearLayout btnPrevious = view.findViewById(R.id.btnPrevious);

        // Restoring state runs before the switch listeners are registered below. The setChecked
        // calls made while restoring therefore never reach onCheckedChanged, and field visibility
        // is set directly by checkViews instead.
        ifDataFound();

        // Both drawables are tinted with the colour string from Utils.getThemeColor.
        // Color.parseColor throws IllegalArgumentException if that string is not a valid colour.
        Drawable btnBackground = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        indicatorDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));

        // The same Drawable instance is set on both buttons, so they share one tinted background.
        btnNext.setBackground(btnBackground);
        btnPrevious.setBackground(btnBackground);

        // Registered only after ifDataFound, so from here on every user toggle expands or
        // collapses the paired field.
        switchWheelBrace.setOnCheckedChangeListener(this);
        switchCarJack.setOnCheckedChangeListener(this);
        switchKeySafe.setOnCheckedChangeListener(this);
        switchTorch.setOnCheckedChangeListener(this);
        switchMobile.setOnCheckedChangeListener(this);
        switchVehicleKeys.setOnCheckedChangeListener(this);
        switchFuelCard.setOnCheckedChangeListener(this);
        switchHardHard.setOnCheckedChangeListener(this);
        switchJacket.setOnCheckedChangeListener(this);
        switchKit.setOnCheckedChangeListener(this);
        switchFireExt.setOnCheckedChangeListener(this);

        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
    }

    /**
     * Restyles every switch track and then restores each item from preferences. It only works
     * after all switch and edit fields have been looked up in onViewCreated.
     */
    private void ifDataFound() {
        // Each call to Utils.setTrack produces the track drawable for one switch. It is called
        // once per switch rather than once and shared.
        switchWheelBrace.setTrackDrawable(Utils.setTrack(getContext()));
        switchCarJack.setTrackDrawable(Utils.setTrack(getContext()));
        switchKeySafe.setTrackDrawable(Utils.setTrack(getContext()));
        switchTorch.setTrackDrawable(Utils.setTrack(getContext()));
        switchMobile.setTrackDrawable(Utils.setTrack(getContext()));
        switchVehicleKeys.setTrackDrawable(Utils.setTrack(getContext()));
        switchFuelCard.setTrackDrawable(Utils.setTrack(getContext()));
        switchHardHard.setTrackDrawable(Utils.setTrack(getContext()));
        switchJacket.setTrackDrawable(Utils.setTrack(getContext()));
        switchKit.setTrackDrawable(Utils.setTrack(getContext()));
        switchFireExt.setTrackDrawable(Utils.setTrack(getContext()));

        // A null result means no detail is stored for the item. VehicleChkForm2 itself stores null
        // when the item's field was hidden at Next or its switch was checked at Previous.
        wheelBraceDetail = prefUtils.get(Constant.VC_WHEEL_BRACE);
        carJackDetail = prefUtils.get(Constant.VC_CAR_JACK);
        keySafeDetail = prefUtils.get(Constant.VC_KEY_SAFE);
        torchDetail = prefUtils.get(Constant.VC_TORCH);
        mobileDetail = prefUtils.get(Constant.VC_MOBILE);
        vehicleKeysDetail = prefUtils.get(Constant.VC_VEHICLE_KEYS);
        fuelCardDetail = prefUtils.get(Constant.VC_FUEL_CARD);
        hardHardDetail = prefUtils.get(Constant.VC_HAT);
        jacketDetail = prefUtils.get(Constant.VC_JACKET);
        kitDetail = prefUtils.get(Constant.VC_AID);
        fireExtDetail = prefUtils.get(Constant.VC_FIRE_EXT);

        // Both branches start from checked. Only when a detail exists does checkViews then flip
        // the switch off and show the text. Example: a saved wheel brace detail of "bent" leaves
        // switchWheelBrace unchecked and editWheelBrace visible with "bent".
        if (wheelBraceDetail != null){
            switchWheelBrace.setChecked(true);
            checkViews(wheelBraceDetail,editWheelBrace,switchWheelBrace);
        }else
            switchWheelBrace.setChecked(true);

        if (carJackDetail != null){
            switchCarJack.setChecked(true);
            checkViews(carJackDetail,editCarJack,switchCarJack);
        }else
            switchCarJack.setChecked(true);

        if (keySafeDetail != null){
            switchKeySafe.setChecked(true);
            checkViews(keySafeDetail,editKeySafe,switchKeySafe);
        }else
            switchKeySafe.setChecked(true);

        if (torchDetail != null){
            switchTorch.setChecked(true);
            checkViews(torchDetail,editTorch,switchTorch);
        }else
            switchTorch.setChecked(true);

        if (mobileDetail != null){
            switchMobile.setChecked(true);
            checkViews(mobileDetail,editMobile,switchMobile);
        }else
            switchMobile.setChecked(true);

        if (vehicleKeysDetail != null){
            switchVehicleKeys.setChecked(true);
            checkViews(vehicleKeysDetail,editVehicleKeys,switchVehicleKeys);
        }else
            switchVehicleKeys.setChecked(true);

        if (fuelCardDetail != null){
            switchFuelCard.setChecked(true);
            checkViews(fuelCardDetail,editFuelCard,switchFuelCard);
        }else
            switchFuelCard.setChecked(true);

        if (hardHardDetail != null){
            switchHardHard.setChecked(true);
            checkViews(hardHardDetail,editHardHat,switchHardHard);
        }else
            switchHardHard.setChecked(true);

        if (jacketDetail != null){
            switchJacket.setChecked(true);
            checkViews(jacketDetail,editJacket,switchJacket);
        }else
            switchJacket.setChecked(true);

        if (kitDetail != null){
            switchKit.setChecked(true);
            checkViews(kitDetail,editKit,switchKit);
        }else
            switchKit.setChecked(true);

        if (fireExtDetail != null){
            switchFireExt.setChecked(true);
            checkViews(fireExtDetail,editFireExt,switchFireExt);
        }else
            switchFireExt.setChecked(true);
    }

    /**
     * Shows the field and fills it directly, without Utils.expand, because no listener is attached
     * yet. It then unchecks the switch so switch state and field visibility agree for later
     * validation.
     */
    private void checkViews(String detail, EditText editText, SwitchCompat switchCompat) {
        editText.setVisibility(View.VISIBLE);
        editText.setText(detail);
        // Called from ifDataFound before listener registration, so this does not trigger
        // onCheckedChanged.
        switchCompat.setChecked(false);
    }

    @Override
    public void onClick(View view) {
        // Only the two nav buttons are registered with this listener, so no other ids arrive here.
        switch (view.getId()) {
            case R.id.btnNext:
                // Validators run in screen order and stop at the first failure. Each validator
                // that passes has already written its value to preferences. Example: wheel brace
                // hidden and car jack visible but blank saves null for wheel brace, shows an error
                // on car jack, and leaves the remaining nine items unsaved with no navigation.
                if (!validateWheelBraceDetail())
                    return;
                else if (!validateCarJackDetail())
                    return;
                else if (!validateKeySafeDetail())
                    return;
                else if (!validateTorchDetail())
                    return;
                else if (!validateMobileDetail())
                    return;
                else if (!validateVehicleKeysDetail())
                    return;
                else if (!validateFuelCardDetail())
                    return;
                else if (!validateHardHardDetail())
                    return;
                else if (!validateJacketDetail())
                    return;
                else if (!validateKitDetail())
                    return;
                else if (!validateFireExtDetail())
                    return;
                else {
                    // Reached only when all eleven validators returned true, so every item's
                    // preference key now holds either its text or null.
                    VehicleChkForm3 form = new VehicleChkForm3();
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // The four animations are, in order, enter and exit for this replace, then
                    // popEnter and popExit used when the back stack is popped.
                    fragmentTransaction.setCustomAnimations(R.anim.fragment_bottom_top_enter,
                            R.anim.fragment_slide_top_exit,
                            R.anim.fragment_slide_top_enter,
                            R.anim.fragment_slide_bottom_exit);
                    fragmentTransaction.replace(R.id.formContainer, form);
                    // Adding to the back stack is what lets the next page's back navigation, and
                    // this page's own Previous, return to the form by popping.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                    // Marks step 3 as current by giving its progress indicator the themed
                    // drawable. The indicator is a static field on VehicleChkFormActivity.
                    VehicleChkFormActivity.txtProgress3.setBackground(indicatorDrawable);
                }
                break;
            case R.id.btnPrevious:

                // Previous decides by switch state rather than field visibility and does not
                // validate. An unchecked item is saved even if its text is blank, so an empty
                // string can be stored and is later restored as non-null.
                if (!switchWheelBrace.isChecked()) {
                    wheelBraceDetail = editWheelBrace.getText().toString();
                    prefUtils.save(Constant.VC_WHEEL_BRACE, wheelBraceDetail);
                }else
                    prefUtils.save(Constant.VC_WHEEL_BRACE, null);
                // Same rule per item: an unchecked switch saves the current text, and a checked
                // switch saves null so ifDataFound later leaves that item checked with no detail.
                if (!switchCarJack.isChecked()) {
                    carJackDetail = editCarJack.getText().toString();
                    prefUtils.save(Constant.VC_CAR_JACK, carJackDetail);
                }else
                    prefUtils.save(Constant.VC_CAR_JACK, null);
                if (!switchKeySafe.isChecked()) {
                    keySafeDetail = editKeySafe.getText().toString();
                    prefUtils.save(Constant.VC_KEY_SAFE, keySafeDetail);
                }else
                    prefUtils.save(Constant.VC_KEY_SAFE, null);
                if (!switchTorch.isChecked()) {
                    torchDetail = editTorch.getText().toString();
                    prefUtils.save(Constant.VC_TORCH, torchDetail);
                }else
                    prefUtils.save(Constant.VC_TORCH, null);
                if (!switchMobile.isChecked()) {
                    mobileDetail = editMobile.getText().toString();
                    prefUtils.save(Constant.VC_MOBILE, mobileDetail);
                }else
                    prefUtils.save(Constant.VC_MOBILE, null);
                if (!switchVehicleKeys.isChecked()) {
                    vehicleKeysDetail = editVehicleKeys.getText().toString();
                    prefUtils.save(Constant.VC_VEHICLE_KEYS, vehicleKeysDetail);
                }else
                    prefUtils.save(Constant.VC_VEHICLE_KEYS, null);
                if (!switchFuelCard.isChecked()) {
                    fuelCardDetail = editFuelCard.getText().toString();
                    prefUtils.save(Constant.VC_FUEL_CARD, fuelCardDetail);
                }else
                    prefUtils.save(Constant.VC_FUEL_CARD, null);
                if (!switchHardHard.isChecked()) {
                    hardHardDetail = editHardHat.getText().toString();
                    prefUtils.save(Constant.VC_HAT, hardHardDetail);
                }else
                    prefUtils.save(Constant.VC_HAT, null);
                // The kit item is saved before the jacket here. Each writes its own key, so the
                // order does not change the stored result.
                if (!switchKit.isChecked()) {
                    kitDetail = editKit.getText().toString();
                    prefUtils.save(Constant.VC_AID, kitDetail);
                }else
                    prefUtils.save(Constant.VC_AID, null);
                if (!switchJacket.isChecked()) {
                    jacketDetail = editJacket.getText().toString();
                    prefUtils.save(Constant.VC_JACKET, jacketDetail);
                }else
                    prefUtils.save(Constant.VC_JACKET, null);
                if (!switchFireExt.isChecked()) {
                    fireExtDetail = editFireExt.getText().toString();
                    prefUtils.save(Constant.VC_FIRE_EXT, fireExtDetail);
                }else
                    prefUtils.save(Constant.VC_FIRE_EXT, null);

                // Returns to the previous back-stack entry. The details were saved first, so
                // reopening this page through a new instance can restore them in ifDataFound.
                getActivity().getSupportFragmentManager().popBackStack();
                // Resets the second progress indicator to the holiday_shift drawable when leaving
                // this page backwards.
                VehicleChkFormActivity.txtProgress2.setBackgroundResource(R.drawable.holiday_shift);
                break;
        }
    }

    /**
     * Every case follows one rule: unchecked expands the paired field and focuses it, checked
     * collapses it. Whether the validators then treat a field as hidden depends on the visibility
     * that Utils.collapse leaves, since they test for View.GONE.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.carJackSwitch:
                if (!b) {
                    Utils.expand(editCarJack);
                    // Focus is requested right after expanding so the user can type the detail.
                    // See requestFocus for the keyboard side effect.
                    requestFocus(editCarJack);
                } else {
                    // Collapsing does not clear the text. If the field is expanded again, the
                    // earlier text is still there.
                    Utils.collapse(editCarJack);
                }
                break;

            case R.id.fireExtSwitch:
                if (!b) {
                    Utils.expand(editFireExt);
                    requestFocus(editFireExt);
                } else {
                    Utils.collapse(editFireExt);
                }
                break;

            case R.id.fuelCardSwitch:
                if (!b) {
                    Utils.expand(editFuelCard);
                    requestFocus(editFuelCard);
                } else {
                    Utils.collapse(editFuelCard);
                }
                break;

            case R.id.hardHatSwitch:
                if (!b) {
                    Utils.expand(editHardHat);
                    requestFocus(editHardHat);
                } else {
                    Utils.collapse(editHardHat);
                }
                break;

            case R.id.jacketSwitch:
                if (!b) {
                    Utils.expand(editJacket);
                    requestFocus(editJacket);
                } else {
                    Utils.collapse(editJacket);
                }
                break;

            case R.id.keySafeSwitch:
                if (!b) {
                    Utils.expand(editKeySafe);
                    requestFocus(editKeySafe);
                } else {
                    Utils.collapse(editKeySafe);
                }
                break;

            case R.id.kitSwitch:
                if (!b) {
                    Utils.expand(editKit);
                    requestFocus(editKit);
                } else {
                    Utils.collapse(editKit);
                }
                break;

            case R.id.mobileSwitch:
                if (!b) {
                    Utils.expand(editMobile);
                    requestFocus(editMobile);
                } else {
                    Utils.collapse(editMobile);
                }
                break;

            case R.id.torchSwitch:
                if (!b) {
                    Utils.expand(editTorch);
                    requestFocus(editTorch);
                } else {
                    Utils.collapse(editTorch);
                }
                break;

            case R.id.vehicleKeysSwitch:
                if (!b) {
                    Utils.expand(editVehicleKeys);
                    requestFocus(editVehicleKeys);
                } else {
                    Utils.collapse(editVehicleKeys);
                }
                break;

            case R.id.wheelBraceSwitch:
                if (!b) {
                    Utils.expand(editWheelBrace);
                    requestFocus(editWheelBrace);
                } else {
                    Utils.collapse(editWheelBrace);
                }
                break;
        }
    }

    /**
     * Returns false and flags the field when it is visible and blank after trimming, so text of
     * only spaces counts as empty. Otherwise it saves and returns true: null when the field is
     * GONE, or the untrimmed text in any other case, which includes INVISIBLE.
     */
    private boolean validateWheelBraceDetail() {
        if (editWheelBrace.getText().toString().trim().isEmpty() && editWheelBrace.getVisibility() == View.VISIBLE) {
            editWheelBrace.setError(getString(R.string.error_field_require));
            requestFocus(editWheelBrace);
            return false;
        } else if (editWheelBrace.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            // Storing null is what makes ifDataFound treat the item as having no detail the next
            // time the page is built.
            prefUtils.save(Constant.VC_WHEEL_BRACE, null);
        } else {
            // Saves the raw text, not the trimmed one, so a value like " spare " is stored with
            // its spaces.
            wheelBraceDetail = editWheelBrace.getText().toString();
            prefUtils.save(Constant.VC_WHEEL_BRACE, wheelBraceDetail);
        }
        return true;
    }

    /**
     * Same contract as validateWheelBraceDetail, applied to the car jack field and the VC_CAR_JACK
     * key.
     */
    private boolean validateCarJackDetail() {
        if (editCarJack.getText().toString().trim().isEmpty() && editCarJack.getVisibility() == View.VISIBLE) {
            editCarJack.setError(getString(R.string.error_field_require));
            requestFocus(editCarJack);
            return false;
        } else if (editCarJack.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_CAR_JACK, null);
        } else {
            carJackDetail = editCarJack.getText().toString();
            prefUtils.save(Constant.VC_CAR_JACK, carJackDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to the key safe field and VC_KEY_SAFE.
     */
    private boolean validateKeySafeDetail() {
        if (editKeySafe.getText().toString().trim().isEmpty() && editKeySafe.getVisibility() == View.VISIBLE) {
            editKeySafe.setError(getString(R.string.error_field_require));
            requestFocus(editKeySafe);
            return false;
        } else if (editKeySafe.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_KEY_SAFE, null);
        } else {
            keySafeDetail = editKeySafe.getText().toString();
            prefUtils.save(Constant.VC_KEY_SAFE, keySafeDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to the torch field and VC_TORCH.
     */
    private boolean validateTorchDetail() {
        if (editTorch.getText().toString().trim().isEmpty() && editTorch.getVisibility() == View.VISIBLE) {
            editTorch.setError(getString(R.string.error_field_require));
            requestFocus(editTorch);
            return false;
        } else if (editTorch.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_TORCH, null);
        } else {
            torchDetail = editTorch.getText().toString();
            prefUtils.save(Constant.VC_TORCH, torchDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to the mobile field and VC_MOBILE.
     */
    private boolean validateMobileDetail() {
        if (editMobile.getText().toString().trim().isEmpty() && editMobile.getVisibility() == View.VISIBLE) {
            editMobile.setError(getString(R.string.error_field_require));
            requestFocus(editMobile);
            return false;
        } else if (editMobile.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_MOBILE, null);
        } else {
            mobileDetail = editMobile.getText().toString();
            prefUtils.save(Constant.VC_MOBILE, mobileDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to the vehicle keys field and VC_VEHICLE_KEYS.
     */
    private boolean validateVehicleKeysDetail() {
        if (editVehicleKeys.getText().toString().trim().isEmpty() && editVehicleKeys.getVisibility() == View.VISIBLE) {
            editVehicleKeys.setError(getString(R.string.error_field_require));
            requestFocus(editVehicleKeys);
            return false;
        } else if (editVehicleKeys.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_VEHICLE_KEYS, null);
        } else {
            vehicleKeysDetail = editVehicleKeys.getText().toString();
            prefUtils.save(Constant.VC_VEHICLE_KEYS, vehicleKeysDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to the fuel card field and VC_FUEL_CARD.
     */
    private boolean validateFuelCardDetail() {
        if (editFuelCard.getText().toString().trim().isEmpty() && editFuelCard.getVisibility() == View.VISIBLE) {
            editFuelCard.setError(getString(R.string.error_field_require));
            requestFocus(editFuelCard);
            return false;
        } else if (editFuelCard.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_FUEL_CARD, null);
        } else {
            fuelCardDetail = editFuelCard.getText().toString();
            prefUtils.save(Constant.VC_FUEL_CARD, fuelCardDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to editHardHat and the VC_HAT key.
     */
    private boolean validateHardHardDetail() {
        if (editHardHat.getText().toString().trim().isEmpty() && editHardHat.getVisibility() == View.VISIBLE) {
            editHardHat.setError(getString(R.string.error_field_require));
            requestFocus(editHardHat);
            return false;
        } else if (editHardHat.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_HAT, null);
        } else {
            hardHardDetail = editHardHat.getText().toString();
            prefUtils.save(Constant.VC_HAT, hardHardDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to the jacket field and VC_JACKET.
     */
    private boolean validateJacketDetail() {
        if (editJacket.getText().toString().trim().isEmpty() && editJacket.getVisibility() == View.VISIBLE) {
            editJacket.setError(getString(R.string.error_field_require));
            requestFocus(editJacket);
            return false;
        } else if (editJacket.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_JACKET, null);
        } else {
            jacketDetail = editJacket.getText().toString();
            prefUtils.save(Constant.VC_JACKET, jacketDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to editKit and the VC_AID key.
     */
    private boolean validateKitDetail() {
        if (editKit.getText().toString().trim().isEmpty() && editKit.getVisibility() == View.VISIBLE) {
            editKit.setError(getString(R.string.error_field_require));
            requestFocus(editKit);
            return false;
        } else if (editKit.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_AID, null);
        } else {
            kitDetail = editKit.getText().toString();
            prefUtils.save(Constant.VC_AID, kitDetail);
        }
        return true;
    }

    /**
     * Same contract, applied to the fire extinguisher field and VC_FIRE_EXT. It is the last check
     * before navigating forward.
     */
    private boolean validateFireExtDetail() {
        if (editFireExt.getText().toString().trim().isEmpty() && editFireExt.getVisibility() == View.VISIBLE) {
            editFireExt.setError(getString(R.string.error_field_require));
            requestFocus(editFireExt);
            return false;
        } else if (editFireExt.getVisibility() == View.GONE) {
            Log.i("Message", "Set Null");
            prefUtils.save(Constant.VC_FIRE_EXT, null);
        } else {
            fireExtDetail = editFireExt.getText().toString();
            prefUtils.save(Constant.VC_FIRE_EXT, fireExtDetail);
        }
        return true;
    }

    /**
     * Changes the keyboard mode only when the view actually takes focus. The
     * SOFT_INPUT_STATE_ALWAYS_VISIBLE mode is set on the hosting activity's window and is not
     * reset anywhere in this class, so it stays in effect after this page.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {

    }
}
