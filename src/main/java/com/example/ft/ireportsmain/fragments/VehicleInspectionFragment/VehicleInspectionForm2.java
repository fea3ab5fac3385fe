/*
 * Collects one page of a vehicle inspection form that moves on to VehicleInspectionForm3: twelve
 * items, each a SwitchCompat paired with an EditText that is collapsed while the switch is checked
 * and expanded for a detail note while it is unchecked. When the view is created, the saved value
 * of each item is read from SharedPrefUtils, and any item with stored text comes back unchecked
 * with that text. Next runs the twelve validators in a fixed order, and each one saves its item as
 * it passes. Previous saves every item by switch state without validating, then pops the back
 * stack.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleInspectionFormActivity;
import com.example.ft.ireportsmain.databinding.VehicleInspectionFragment2Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Acts as its own click listener for the two navigation buttons and as the checked-change listener
 * for the switches. Of the two onCheckedChanged overloads, only the CompoundButton one does any
 * work.
 */
public class VehicleInspectionForm2 extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    // Private Variables
    private SharedPrefUtils prefUtils;
    /**
     * Hold the detail text of each item as last read from or written to preferences. Each is
     * overwritten on restore and again whenever its item is saved; a null value stands for a
     * checked switch with no detail.
     */
    private String detailPassBody, detailDriverBody, detailFrontBody, detailRearBody, detailRoof, detailWindows,
                detailWindscreen, detailDriverSideMirror, detailPassSideMirror, detailFrontWheel, detailRearWheel, detailPatrolCap;

    /**
     * Both are tinted with the theme colour in onCreateView. indicator marks a progress step as
     * reached when Next succeeds, and btnDrawable is the background of both buttons.
     */
    private Drawable indicator, btnDrawable;
    /**
     * Set in onCreateView; every other method reads views through it, so none of them may run
     * before the layout is inflated.
     */
    private VehicleInspectionFragment2Binding binding;

    public VehicleInspectionForm2() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout and builds the two tinted drawables here, because onViewCreated, which
     * runs after this, uses btnDrawable straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate the layout using data binding
        binding = VehicleInspectionFragment2Binding.inflate(inflater,container,false);

        // Utils.getThemeColor returns a colour string that Color.parseColor turns into an int;
        // parseColor throws IllegalArgumentException if the string is not a recognised colour.
        indicator = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
        btnDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));

        return binding.getRoot();
    }

    /**
     * Order matters here: prefUtils must exist before getDataIfOccurred reads from it. The switch
     * listeners are attached before the restore, so the setChecked calls made during restore reach
     * onCheckedChanged, which expands and focuses fields.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){

        // Created per view rather than per fragment, so it is rebuilt each time the view is
        // recreated.
        prefUtils = new SharedPrefUtils(getActivity());

        // Set EventListener on switches
        binding.passBodySwitch.setOnCheckedChangeListener(this);
        // Because the switches are SwitchCompat, `this` binds to the
        // CompoundButton.OnCheckedChangeListener overload, not the SwitchView one.
        binding.driverBodySwitch.setOnCheckedChangeListener(this);
        binding.frontBodySwitch.setOnCheckedChangeListener(this);
        binding.rearBodySwitch.setOnCheckedChangeListener(this);
        binding.roofSwitch.setOnCheckedChangeListener(this);
        binding.windScreenSwitch.setOnCheckedChangeListener(this);
        binding.windowsSwitch.setOnCheckedChangeListener(this);
        binding.driverMirrorSwitch.setOnCheckedChangeListener(this);
        binding.passMirrorSwitch.setOnCheckedChangeListener(this);
        binding.wheelFrontSwitch.setOnCheckedChangeListener(this);
        binding.wheelRearSwitch.setOnCheckedChangeListener(this);
        binding.patrolCapSwitch.setOnCheckedChangeListener(this);

        // Check Data Occurred Methods
        getDataIfOccurred();

        //Set Listeners
        binding.btnNext.setOnClickListener(this);
        // Buttons are wired after the saved data has been restored, so a tap always works on
        // restored field state.
        binding.btnPrevious.setOnClickListener(this);

        // Set Backgrounds
        binding.btnNext.setBackground(btnDrawable);
        // The same Drawable instance is set on both buttons, so any state change made to it shows
        // on both.
        binding.btnPrevious.setBackground(btnDrawable);


    }

    // Override onClick Method
    @Override
    public void onClick(View v){
        // Dispatches on the clicked view's id. Next validates and saves, then navigates forward;
        // Previous saves without validating and goes back. Any other id falls through the switch
        // and nothing happens.
        Fragment fragment = null;
        switch (v.getId()){
            case R.id.btnNext:

                // The validators run in a fixed order and stop at the first failure. Those that
                // pass have already written their item to preferences, so a failure on, say, the
                // roof still leaves the four body items saved. The later items keep their old
                // stored values.
                if(!validatePassBody()) {
                    return;
                }
                if(!validateDriverBody()) {
                    return;
                }
                if(!validateFrontBody()) {
                    return;
                }
                if(!validateRearBody()) {
                    return;
                }
                if(!validateRoof()) {
                    return;
                }
                if(!validateWindscreen()) {
                    return;
                }
                if(!validateWindows()) {
                    return;
                }
                if(!validateDriverSideMirror()) {
                    return;
                }
                if(!validatePassSideMirror()) {
                    return;
                }
                if(!validateFrontWheel()) {
                    return;
                }
                if(!validateRearWheel()) {
                    return;
                }
                if(!validatePatrolCap()) {
                    return;
                }

                // Reached only after all twelve validators return true; a fresh
                // VehicleInspectionForm3 is created on every successful Next.
                fragment = new VehicleInspectionForm3();

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The four animations are, in order: enter and exit for this transaction, then
                // enter and exit for when it is popped off the back stack.
                transaction.setCustomAnimations(
                        R.anim.fragment_bottom_top_enter,
                        R.anim.fragment_slide_top_exit,
                        R.anim.fragment_slide_top_enter,
                        R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.formContainer, fragment);
                // Adding to the back stack lets a pop bring this page back. Its view is then
                // recreated, and getDataIfOccurred reloads the values just saved.
                transaction.addToBackStack(null);
                transaction.commit();

                // txtProgress3 is a static view on the host activity; it is given the theme-tinted
                // indicator to mark the next step as reached.
                VehicleInspectionFormActivity.txtProgress3.setBackground(indicator);
                break;

            // Saves each item by its switch: checked stores null, unchecked stores the raw text,
            // even if that text is empty. Nothing here sets an error or blocks, unlike Next.
            case R.id.btnPrevious:
                // This branch decides by the switch's checked state, whereas the validators decide
                // by the field's visibility.
                if(binding.passBodySwitch.isChecked()) {
                    prefUtils.save(Constant.VC_PASS_SIDE_BODY, null);
                }else{
                    detailPassBody = binding.editPassBody.getText().toString();
                    prefUtils.save(Constant.VC_PASS_SIDE_BODY, detailPassBody);
                }

                if(binding.driverBodySwitch.isChecked()) {
                    prefUtils.save(Constant.VC_DRIVER_SIDE_BODY, null);
                }else{
                    detailDriverBody = binding.editDriverBody.getText().toString();
                    prefUtils.save(Constant.VC_DRIVER_SIDE_BODY, detailDriverBody);
                }

                if(binding.frontBodySwitch.isChecked()) {
                    prefUtils.save(Constant.VC_FRONT_BODY, null);
                }else{
                    detailFrontBody = binding.editFrontBody.getText().toString();
                    prefUtils.save(Constant.VC_FRONT_BODY, detailFrontBody);
                }

                if(binding.rearBodySwitch.isChecked()) {
                    prefUtils.save(Constant.VC_REAR_BODY, null);
                }else{
                    detailRearBody = binding.editRearBody.getText().toString();
                    prefUtils.save(Constant.VC_REAR_BODY, detailRearBody);
                }

                if(binding.roofSwitch.isChecked()) {
                    prefUtils.save(Constant.VC_ROOF, null);
                }else{
                    detailRoof = binding.editRoof.getText().toString();
                    prefUtils.save(Constant.VC_ROOF, detailRoof);
                }

                if(binding.windScreenSwitch.isChecked()) {
                    prefUtils.save(Constant.VC_WINDSCREEN, null);
                }else{
                    detailWindscreen = binding.editWindScreen.getText().toString();
                    prefUtils.save(Constant.VC_WINDSCREEN, detailWindscreen);
                }

                if(binding.windowsSwitch.isChecked()) {
                    prefUtils.save(Constant.VC_WINDOWS, null);
                }else{
                    detailWindows = binding.editWindows.getText().toString();
                    prefUtils.save(Constant.VC_WINDOWS, detailWindows);
                }

                if(binding.driverMirrorSwitch.isChecked()) {
                    prefUtils.save(Constant.VC_DRIVER_SIDE_MIRROR, null);
                }else{
                    detailDriverSideMirror =  binding.editDriverMirror.getText().toString();
                    prefUtils.save(Constant.VC_DRIVER_SIDE_MIRROR, detailDriverSideMirror);
                }

                if(binding.passMirrorSwitch.isChecked()) {
                    prefUtils.save(Constant.VC_PASS_SIDE_MIRROR, null);
                }else{
                    detailPassSideMirror = binding.editPassMirror.getText().toString();
                    prefUtils.save(Constant.VC_PASS_SIDE_MIRROR, detailPassSideMirror);
                }

                if(binding.wheelFrontSwitch.isChecked()) {
                    prefUtils.save(Constant.VC_FRONT_WHEEL, null);
                }else{
                    detailFrontWheel = binding.editWheelFront.getText().toString();
                    prefUtils.save(Constant.VC_FRONT_WHEEL, detailFrontWheel);
                }

                if(binding.wheelRearSwitch.isChecked()) {
                    prefUtils.save(Constant.VC_REAR_WHEEL, null);
                }else{
                    detailRearWheel = binding.editWheelRear.getText().toString();
                    prefUtils.save(Constant.VC_REAR_WHEEL, detailRearWheel);
                }

                if(binding.patrolCapSwitch.isChecked()) {
                    prefUtils.save(Constant.VC_PATROL_CAP, null);
                }else{
                    detailPatrolCap = binding.editPatrolCap.getText().toString();
                    prefUtils.save(Constant.VC_PATROL_CAP, detailPatrolCap);
                }
                // Pops the top back stack entry, so the page shown before this one returns. The
                // values saved just above are what this page restores when it is shown again.
                getActivity().getSupportFragmentManager().popBackStack();
                // Resets the static progress marker for this step to the holiday_shift drawable,
                // undoing the tinted indicator.
                VehicleInspectionFormActivity.txtProgress2.setBackgroundResource(R.drawable.holiday_shift);

                break;
        }
    }

    /**
     * Does nothing; the switches on this page are SwitchCompat and report through the
     * CompoundButton overload below.
     */
    @Override
    public void onCheckedChanged(SwitchView v, boolean b){


    }

    /**
     * Applies the same rule to all twelve switches: unchecked expands the paired field and
     * requests focus on it, checked collapses it. An id outside the twelve cases is ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked){
        switch (view.getId()){
            case R.id.passBodySwitch:
                // An unchecked switch means a detail note is wanted, so the field is shown and
                // focused; requestFocus may also force the soft keyboard open.
                if(!checked) {
                    Utils.expand(binding.editPassBody);
                    requestFocus(binding.editPassBody);
                }else{
                    Utils.collapse(binding.editPassBody);
                }

                break;

            case R.id.driverBodySwitch:
                if(!checked){

                    Utils.expand(binding.editDriverBody);
                    requestFocus(binding.editDriverBody);

                }else{
                    Utils.collapse(binding.editDriverBody);
                }
                break;

            case R.id.frontBodySwitch:
                if(!checked){

                    Utils.expand(binding.editFrontBody);
                    requestFocus(binding.editFrontBody);

                }else{
                    Utils.collapse(binding.editFrontBody);
                }
                break;

            case R.id.rearBodySwitch:
                if(!checked){

                    Utils.expand(binding.editRearBody);
                    requestFocus(binding.editRearBody);

                }else{
                    Utils.collapse(binding.editRearBody);
                }
                break;

            case R.id.roofSwitch:
                if(!checked){

                    Utils.expand(binding.editRoof);
                    requestFocus(binding.editRoof);

                }else{
                    Utils.collapse(binding.editRoof);
                }
                break;

            case R.id.windScreenSwitch:
                if(!checked){

                    Utils.expand(binding.editWindScreen);
                    requestFocus(binding.editWindScreen);

                }else{
                    Utils.collapse(binding.editWindScreen);
                }
                break;

            case R.id.windowsSwitch:
                if(!checked){

                    Utils.expand(binding.editWindows);
                    requestFocus(binding.editWindows);

                }else{
                    Utils.collapse(binding.editWindows);
                }
                break;

            case R.id.driverMirrorSwitch:
                if(!checked){

                    Utils.expand(binding.editDriverMirror);
                    requestFocus(binding.editDriverMirror);

                }else{
                    Utils.collapse(binding.editDriverMirror);
                }
                break;

            case R.id.passMirrorSwitch:
                if(!checked){

                    Utils.expand(binding.editPassMirror);
                    requestFocus(binding.editPassMirror);

                }else{
                    Utils.collapse(binding.editPassMirror);
                }
                break;

            case R.id.wheelFrontSwitch:
                if(!checked){

                    Utils.expand(binding.editWheelFront);
                    requestFocus(binding.editWheelFront);
                }else{
                    Utils.collapse(binding.editWheelFront);
                }
                break;

            case R.id.wheelRearSwitch:
                if(!checked){

                    Utils.expand(binding.editWheelRear);
                    requestFocus(binding.editWheelRear);

                }else{
                    Utils.collapse(binding.editWheelRear);
                }
                break;

            case R.id.patrolCapSwitch:
                if(!checked){

                    Utils.expand(binding.editPatrolCap);
                    requestFocus(binding.editPatrolCap);

                }else{
                    Utils.collapse(binding.editPatrolCap);
                }
                break;

        }
    }

    /**
     * Styles the switch tracks, then restores every item. All switches are first set checked;
     * items with stored text are then passed to checkViews, which unchecks them. Example: a stored
     * roof note of "dent" ends with roofSwitch unchecked and editRoof showing "dent". A null roof
     * value leaves roofSwitch checked.
     */
    private void getDataIfOccurred(){
        // Set Tracks
        binding.passBodySwitch.setTrackDrawable(Utils.setTrack(getContext()));
        // A separate track drawable is built for each switch rather than one shared instance.
        binding.driverBodySwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.frontBodySwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.rearBodySwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.roofSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.windScreenSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.windowsSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.driverMirrorSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.passMirrorSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.wheelFrontSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.wheelRearSwitch.setTrackDrawable(Utils.setTrack(getContext()));
        binding.patrolCapSwitch.setTrackDrawable(Utils.setTrack(getContext()));

        // Get Data From Shared Preferences
        detailPassBody = prefUtils.get(Constant.VC_PASS_SIDE_BODY);
        // prefUtils.get returns null for an item saved as null, which here stands for a checked
        // switch with no note.
        detailDriverBody = prefUtils.get(Constant.VC_DRIVER_SIDE_BODY);
        detailFrontBody = prefUtils.get(Constant.VC_FRONT_BODY);
        detailRearBody  = prefUtils.get(Constant.VC_REAR_BODY);
        detailRoof = prefUtils.get(Constant.VC_ROOF);
        detailWindscreen = prefUtils.get(Constant.VC_WINDSCREEN);
        detailWindows = prefUtils.get(Constant.VC_WINDOWS);
        detailDriverSideMirror = prefUtils.get(Constant.VC_DRIVER_SIDE_MIRROR);
        detailPassSideMirror = prefUtils.get(Constant.VC_PASS_SIDE_MIRROR);
        detailFrontWheel = prefUtils.get(Constant.VC_FRONT_WHEEL);
        detailRearWheel = prefUtils.get(Constant.VC_REAR_WHEEL);
        detailPatrolCap = prefUtils.get(Constant.VC_PATROL_CAP);

        // Setting the switch to true first ensures checkViews' setChecked(false) is a real change.
        // The listener then fires, even if the layout starts a switch unchecked.
        if(detailPassBody != null){
            binding.passBodySwitch.setChecked(true);
            checkViews(detailPassBody,binding.editPassBody, binding.passBodySwitch);
        }else{
            // With no stored detail, the item is left checked, which in turn collapses its field
            // through onCheckedChanged if the state changes.
            binding.passBodySwitch.setChecked(true);
        }

        if(detailDriverBody != null){
            binding.driverBodySwitch.setChecked(true);
            checkViews(detailDriverBody,binding.editDriverBody, binding.driverBodySwitch);
        }else{
            binding.driverBodySwitch.setChecked(true);
        }

        if(detailFrontBody != null) {
            binding.frontBodySwitch.setChecked(true);
            checkViews(detailFrontBody,binding.editFrontBody, binding.frontBodySwitch);
        }else{
            binding.frontBodySwitch.setChecked(true);
        }

        if(detailRearBody != null) {
            binding.rearBodySwitch.setChecked(true);
            checkViews(detailRearBody,binding.editRearBody, binding.rearBodySwitch);
        }else{
            binding.rearBodySwitch.setChecked(true);
        }

        if(detailRoof != null) {
            binding.roofSwitch.setChecked(true);
            checkViews(detailRoof,binding.editRoof, binding.roofSwitch);
        }else{
            binding.roofSwitch.setChecked(true);
        }

        if(detailWindscreen != null) {
            binding.windScreenSwitch.setChecked(true);
            checkViews(detailWindscreen,binding.editWindScreen, binding.windScreenSwitch);
        }else{
            binding.windScreenSwitch.setChecked(true);
        }

        if(detailWindows != null) {
            binding.windowsSwitch.setChecked(true);
            checkViews(detailWindows,binding.editWindows, binding.windowsSwitch);
        }else{
            binding.windowsSwitch.setChecked(true);
        }

        if(detailDriverSideMirror != null){
            binding.driverMirrorSwitch.setChecked(true);
            checkViews(detailDriverSideMirror,binding.editDriverMirror, binding.driverMirrorSwitch);
        }else{
            binding.driverMirrorSwitch.setChecked(true);
        }

        if(detailPassSideMirror != null) {
            binding.passMirrorSwitch.setChecked(true);
            checkViews(detailPassSideMirror,binding.editPassMirror, binding.passMirrorSwitch);
        }else{
            binding.passMirrorSwitch.setChecked(true);
        }

        if(detailFrontWheel != null) {
            binding.wheelFrontSwitch.setChecked(true);
            checkViews(detailFrontWheel,binding.editWheelFront, binding.wheelFrontSwitch);
        }else{
            binding.wheelFrontSwitch.setChecked(true);
        }

        if(detailRearWheel != null) {
            binding.wheelRearSwitch.setChecked(true);
            checkViews(detailRearWheel,binding.editWheelRear, binding.wheelRearSwitch);
        }else{
            binding.wheelRearSwitch.setChecked(true);
        }

        if(detailPatrolCap != null){
            binding.patrolCapSwitch.setChecked(true);
            checkViews(detailPatrolCap, binding.editPatrolCap, binding.patrolCapSwitch);
        }else{
            binding.patrolCapSwitch.setChecked(true);
        }

    }

    /**
     * Shows the field, fills in the saved text, then unchecks the switch. The uncheck comes last
     * so that onCheckedChanged expands and focuses a field that already holds its text. With
     * several restored items, the last one processed in getDataIfOccurred keeps the focus.
     */
    private void checkViews(String data, EditText editText, SwitchCompat switchCompat){

        editText.setVisibility(View.VISIBLE);
        editText.setText(data);
        // Fires onCheckedChanged for this switch, because the listeners were attached before the
        // restore ran.
        switchCompat.setChecked(false);

    }

    /**
     * Returns false and shows the required-field error when the field is visible and its text is
     * blank after trimming. If the field is GONE, it saves null and passes. Otherwise it saves the
     * untrimmed text and passes.
     */
    private boolean validatePassBody(){

        // Example: a visible field holding "   " trims to empty, so the error is set and Next
        // stops at this item. A visible field holding " scratch " passes and is stored with its
        // spaces.
        if(binding.editPassBody.getText().toString().trim().isEmpty() && binding.editPassBody.getVisibility() == View.VISIBLE){
            binding.editPassBody.setError(getString(R.string.error_field_require));
            requestFocus(binding.editPassBody);

            return false;
        }else if(binding.editPassBody.getVisibility() == View.GONE){
            // A GONE field counts as a checked switch, so any text left in it is discarded and the
            // item is stored as null.
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_PASS_SIDE_BODY, null);

            return true;

        }
        // Also reached by a field that is neither VISIBLE nor GONE, whose text is saved even when
        // blank.
        detailPassBody = binding.editPassBody.getText().toString();
        prefUtils.save(Constant.VC_PASS_SIDE_BODY, detailPassBody);

        return true;
    }

    /**
     * Uses the same three-way rule as validatePassBody, for editDriverBody and the driver side
     * body key.
     */
    private boolean validateDriverBody(){

        if(binding.editDriverBody.getText().toString().trim().isEmpty() && binding.editDriverBody.getVisibility() == View.VISIBLE){
            binding.editDriverBody.setError(getString(R.string.error_field_require));
            requestFocus(binding.editDriverBody);

            return false;
        }else if(binding.editDriverBody.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_DRIVER_SIDE_BODY, null);

            return true;

        }
        detailDriverBody = binding.editDriverBody.getText().toString();
        prefUtils.save(Constant.VC_DRIVER_SIDE_BODY, detailDriverBody);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editFrontBody and the front body key.
     */
    private boolean validateFrontBody(){

        if(binding.editFrontBody.getText().toString().trim().isEmpty() && binding.editFrontBody.getVisibility() == View.VISIBLE){
            binding.editFrontBody.setError(getString(R.string.error_field_require));
            requestFocus(binding.editFrontBody);

            return false;
        }else if(binding.editFrontBody.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_FRONT_BODY, null);

            return true;

        }
        detailFrontBody = binding.editFrontBody.getText().toString();
        prefUtils.save(Constant.VC_FRONT_BODY, detailFrontBody);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editRearBody and the rear body key.
     */
    private boolean validateRearBody(){

        if(binding.editRearBody.getText().toString().trim().isEmpty() && binding.editRearBody.getVisibility() == View.VISIBLE){
            binding.editRearBody.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRearBody);

            return false;
        }else if(binding.editRearBody.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_REAR_BODY, null);

            return true;

        }
        detailRearBody = binding.editRearBody.getText().toString();
        prefUtils.save(Constant.VC_REAR_BODY, detailRearBody);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editRoof and the roof key.
     */
    private boolean validateRoof(){

        if(binding.editRoof.getText().toString().trim().isEmpty() && binding.editRoof.getVisibility() == View.VISIBLE){
            binding.editRoof.setError(getString(R.string.error_field_require));
            requestFocus(binding.editRoof);

            return false;
        }else if(binding.editRoof.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_ROOF, null);

            return true;

        }
        detailRoof = binding.editRoof.getText().toString();
        prefUtils.save(Constant.VC_ROOF, detailRoof);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editWindScreen and the windscreen key.
     */
    private boolean validateWindscreen(){

        if(binding.editWindScreen.getText().toString().trim().isEmpty() && binding.editWindScreen.getVisibility() == View.VISIBLE){
            binding.editWindScreen.setError(getString(R.string.error_field_require));
            requestFocus(binding.editWindScreen);

            return false;
        }else if(binding.editWindScreen.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_WINDSCREEN, null);

            return true;

        }
        detailWindscreen = binding.editWindScreen.getText().toString();
        prefUtils.save(Constant.VC_WINDSCREEN, detailWindscreen);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editWindows and the windows key.
     */
    private boolean validateWindows(){

        if(binding.editWindows.getText().toString().trim().isEmpty() && binding.editWindows.getVisibility() == View.VISIBLE){
            binding.editWindows.setError(getString(R.string.error_field_require));
            requestFocus(binding.editWindows);

            return false;
        }else if(binding.editWindows.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_WINDOWS, null);

            return true;

        }
        detailWindows = binding.editWindows.getText().toString();
        prefUtils.save(Constant.VC_WINDOWS, detailWindows);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editDriverMirror and the driver side
     * mirror key.
     */
    private boolean validateDriverSideMirror(){

        if(binding.editDriverMirror.getText().toString().trim().isEmpty() && binding.editDriverMirror.getVisibility() == View.VISIBLE){
            binding.editDriverMirror.setError(getString(R.string.error_field_require));
            requestFocus(binding.editDriverMirror);

            return false;
        }else if(binding.editDriverMirror.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_DRIVER_SIDE_MIRROR, null);

            return true;

        }
        detailDriverSideMirror = binding.editDriverMirror.getText().toString();
        prefUtils.save(Constant.VC_DRIVER_SIDE_MIRROR, detailDriverSideMirror);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editPassMirror and the passenger side
     * mirror key.
     */
    private boolean validatePassSideMirror(){

        if(binding.editPassMirror.getText().toString().trim().isEmpty() && binding.editPassMirror.getVisibility() == View.VISIBLE){
            binding.editPassMirror.setError(getString(R.string.error_field_require));
            requestFocus(binding.editPassMirror);

            return false;
        }else if(binding.editPassMirror.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_PASS_SIDE_MIRROR, null);

            return true;

        }
        detailPassSideMirror = binding.editPassMirror.getText().toString();
        prefUtils.save(Constant.VC_PASS_SIDE_MIRROR, detailPassSideMirror);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editWheelFront and the front wheel
     * key.
     */
    private boolean validateFrontWheel(){

        if(binding.editWheelFront.getText().toString().trim().isEmpty() && binding.editWheelFront.getVisibility() == View.VISIBLE){
            binding.editWheelFront.setError(getString(R.string.error_field_require));
            requestFocus(binding.editWheelFront);

            return false;
        }else if(binding.editWheelFront.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_FRONT_WHEEL, null);

            return true;

        }
        detailFrontWheel = binding.editWheelFront.getText().toString();
        prefUtils.save(Constant.VC_FRONT_WHEEL, detailFrontWheel);

        return true;

    }

    /**
     * Uses the same three-way rule as validatePassBody, for editWheelRear and the rear wheel key.
     */
    private boolean validateRearWheel(){

        if(binding.editWheelRear.getText().toString().trim().isEmpty() && binding.editWheelRear.getVisibility() == View.VISIBLE){
            binding.editWheelRear.setError(getString(R.string.error_field_require));
            requestFocus(binding.editWheelRear);

            return false;
        }else if(binding.editWheelRear.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_REAR_WHEEL, null);

            return true;

        }
        detailRearWheel = binding.editWheelRear.getText().toString();
        prefUtils.save(Constant.VC_REAR_WHEEL, detailRearWheel);

        return true;

    }

    /**
     * The last validator in the Next chain; it uses the same rule as validatePassBody, for
     * editPatrolCap and the patrol cap key.
     */
    private boolean validatePatrolCap(){

        if(binding.editPatrolCap.getText().toString().trim().isEmpty() && binding.editPatrolCap.getVisibility() == View.VISIBLE){
            binding.editPatrolCap.setError(getString(R.string.error_field_require));
            requestFocus(binding.editPatrolCap);

            return false;
        }else if(binding.editPatrolCap.getVisibility() == View.GONE){
            Log.i("Message","Set Null");
            prefUtils.save(Constant.VC_PATROL_CAP, null);

            return true;

        }
        detailPatrolCap = binding.editPatrolCap.getText().toString();
        prefUtils.save(Constant.VC_PATROL_CAP, detailPatrolCap);

        return true;

    }

    /**
     * Changes the window's soft input mode to always visible only when the view actually takes
     * focus. The mode is set on the host activity's window and stays set after this page is left.
     * getActivity() must be non-null, so the fragment has to be attached when this is called.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


}
