/*
 * Fifth step of the vehicle inspection form. It collects mileage in and out, mileage notes, and
 * the check-in and check-out staff name, location, date and time. When the view is created, values
 * saved earlier through SharedPrefUtils are loaded back into the fields, and any date or time slot
 * with nothing saved is filled from the current moment. A date or time picked in a dialog is saved
 * as soon as it is set. The text fields are saved when Previous is pressed, or one by one as each
 * passes validation on Next. Next moves to VehicleInspectionForm6 only when all seven text fields
 * are non-blank, while Previous stores the text fields unchecked and pops the back stack.
 */
package com.example.ft.ireportsmain.fragments.VehicleInspectionFragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleInspectionFormActivity;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One onClick switch on view id serves the four date and time containers and both navigation
 * buttons.
 */
public class VehicleInspectionForm5 extends Fragment implements View.OnClickListener {

    private EditText editMileageIn;
    private EditText editMileageOut;
    private EditText editMileageNotes;
    private EditText editStaffNameIn;
    private EditText editStaffNameOut;
    private EditText editStaffLocIn;
    private EditText editStaffLocOut;
    private TextView txtStaffDateIn;
    private TextView txtStaffTimeIn;
    private TextView txtStaffDateOut;
    private TextView txtStaffTimeOut;
    private LinearLayout dateContainerIn;
    private LinearLayout TimeContainerIn;
    private LinearLayout dateContainerOut;
    private LinearLayout TimeContainerOut;

    /**
     * The same day-month-year pattern formats both the defaults and picker results, so every
     * stored date has one shape.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * This is the 24-hour hour and minute, the same shape TimeChange builds, so a default time and
     * a picked time look alike.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    private SharedPrefUtils prefUtils;
    private Drawable indicator;
    private Drawable btnDrawable;

    /**
     * These are working copies of the form values. getDataIfOccurred fills them from preferences,
     * and pickers, validators and Previous overwrite them before saving under the matching
     * Constant keys.
     */
    private String mileageIn,mileageOut,mileageNotes,staffNameIn,staffNameOut,staffLocIn,staffLocOut,staffDateIn,staffTimeIn,staffDateOut,staffTimeOut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tinted drawables are built before inflation so onViewCreated and onClick can use
        // them. indicator marks the next step in the progress bar and btnDrawable backs both
        // navigation buttons.
        indicator =Utils.changeDrawableColor(getActivity(),R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
        btnDrawable =Utils.changeDrawableColor(getActivity(),R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));

        return inflater.inflate(R.layout.vehicle_inspection_fragment_5,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // prefUtils must exist before getDataIfOccurred runs, and that call also needs every field
        // view below already bound.
        prefUtils = new SharedPrefUtils(getActivity());
        editMileageIn = (EditText) view.findViewById(R.id.editMileageIn);
        editMileageOut = (EditText) view.findViewById(R.id.editMileageOut);
        editMileageNotes = (EditText) view.findViewById(R.id.editNotesMileage);
        editStaffNameIn = (EditText) view.findViewById(R.id.editFullNameIn);
        editStaffNameOut = (EditText) view.findViewById(R.id.editFullNameOut);
        editStaffLocIn = (EditText) view.findViewById(R.id.editLocationIn);
        editStaffLocOut = (EditText) view.findViewById(R.id.editLocationOut);
        txtStaffDateIn = (TextView) view.findViewById(R.id.txtDateIn);
        txtStaffDateOut = (TextView) view.findViewById(R.id.txtDateOut);
        txtStaffTimeIn = (TextView) view.findViewById(R.id.txtTimeIn);
        txtStaffTimeOut = (TextView) view.findViewById(R.id.txtTimeOut);
        dateContainerIn = (LinearLayout) view.findViewById(R.id.dateContainerIn);
        TimeContainerIn = (LinearLayout) view.findViewById(R.id.timeContainerIn);
        dateContainerOut = (LinearLayout) view.findViewById(R.id.dateContainerOut);
        TimeContainerOut = (LinearLayout) view.findViewById(R.id.timeContainerOut);
        LinearLayout btnNext = (LinearLayout) view.findViewById(R.id.btnNext);

        LinearLayout btnPrev = (LinearLayout) view.findViewById(R.id.btnPrevious);

        // This runs before any listener is attached, so filling the fields never goes through a
        // click handler.
        getDataIfOccurred();
        dateContainerIn.setOnClickListener(this);
        TimeContainerIn.setOnClickListener(this);
        dateContainerOut.setOnClickListener(this);
        TimeContainerOut.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPrev.setOnClickListener(this);

        btnNext.setBackground(btnDrawable);
        btnPrev.setBackground(btnDrawable);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnNext:
                // The four date and time values are saved first and on every Next press, even when
                // a text field below then fails validation. Each already holds a saved value, a
                // current-moment default or a picked value.
                prefUtils.save(Constant.VC_DATE_CHK_IN,staffDateIn);
                prefUtils.save(Constant.VC_DATE_CHK_OUT,staffDateOut);
                prefUtils.save(Constant.VC_TIME_CHK_IN,staffTimeIn);
                prefUtils.save(Constant.VC_TIME_CHK_OUT,staffTimeOut);

                // Fields are checked one at a time in this order and the click stops at the first
                // blank one, so only that field shows an error. Each field that passes is saved on
                // the way, so fields checked before the failing one are already stored.
                if (!validateMileageIn()){
                    return;
                }
                if (!validateMileageOut()){
                    return;
                }
                if (!validateMileageNotes()){
                    return;
                }
                if (!validateStaffNameIn()){
                    return;
                }
                if (!validateStaffLocIn()){
                    return;
                }
                if (!validateStaffNameOut()){
                    return;
                }
                if (!validateStaffLocOut()){
                    return;
                }
                // Replacing the container and adding the transaction to the back stack lets the
                // next step pop back to this fragment.
                VehicleInspectionForm6 vehicleInspectionForm6 = new VehicleInspectionForm6();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter,R.anim.fragment_slide_top_exit,R.anim.fragment_slide_top_enter,R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.formContainer,vehicleInspectionForm6);
                transaction.addToBackStack(null);
                transaction.commit();
                // This marks step six in the activity's progress bar with the theme-tinted
                // indicator.
                VehicleInspectionFormActivity.txtProgress6.setBackground(indicator);
                break;
            case R.id.btnPrevious:
                // Previous saves the text fields as typed, blank or not, without validation, so
                // the input is reloaded when this step is shown again.
                mileageIn = editMileageIn.getText().toString();
                mileageOut = editMileageOut.getText().toString();
                mileageNotes = editMileageNotes.getText().toString();
                staffNameIn = editStaffNameIn.getText().toString();
                staffNameOut = editStaffNameOut.getText().toString();
                staffLocIn = editStaffLocIn.getText().toString();
                staffLocOut = editStaffLocOut.getText().toString();
                prefUtils.save(Constant.VC_MILEAGE_IN,mileageIn);
                prefUtils.save(Constant.VC_MILEAGE_OUT,mileageOut);
                prefUtils.save(Constant.VI_MILEAGE_NOTES, mileageNotes);
                prefUtils.save(Constant.VC_NAME_CHK_IN, staffNameIn);
                prefUtils.save(Constant.VC_NAME_CHK_OUT, staffNameOut);
                prefUtils.save(Constant.VC_LOC_CHK_IN, staffLocIn);
                prefUtils.save(Constant.VC_LOC_CHK_OUT, staffLocOut);
                // Popping the back stack returns to the earlier step; step five's progress marker
                // is then reset to the holiday_shift drawable.
                getActivity().getSupportFragmentManager().popBackStack();
                VehicleInspectionFormActivity.txtProgress5.setBackgroundResource(R.drawable.holiday_shift);
                break;
            case R.id.dateContainerIn:
                // The dialog opens on today's date, not on the date shown in txtStaffDateIn.
                final Calendar calendar = Calendar.getInstance();
                // Single-element arrays let the anonymous listener assign these captured values,
                // since captured locals must be effectively final.
                final int [] mYear ={ calendar.get(Calendar.YEAR) };
                final int [] mMonth ={ calendar.get(Calendar.MONTH) };
                final int [] mDay ={ calendar.get(Calendar.DAY_OF_MONTH) };
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // The picker gives a zero-based month, which Calendar.MONTH also uses, so
                        // it is set unchanged. For example, day 5 with month index 2 formats as
                        // 05-03 followed by the year.
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(Calendar.YEAR,i);
                        calendar1.set(Calendar.MONTH,i1);
                        calendar1.set(Calendar.DAY_OF_MONTH,i2);
                        staffDateIn = dateFormat.format(calendar1.getTime());
                        txtStaffDateIn.setText(staffDateIn);
                        // A picked date is saved at once, so it is kept even if the user leaves
                        // without pressing Next or Previous.
                        prefUtils.save(Constant.VC_DATE_CHK_IN,staffDateIn);
                        mDay[0] =i2;
                        mMonth[0] =i1;
                        mYear[0] = i;
                    }
                }, mYear[0], mMonth[0], mDay[0]);
                datePickerDialog.show();
                break;
            case R.id.dateContainerOut:
                // Same steps as the check-in date, but writing to staffDateOut, txtStaffDateOut
                // and VC_DATE_CHK_OUT.
                final Calendar calendar1 = Calendar.getInstance();
                final int [] mYear1 ={ calendar1.get(Calendar.YEAR) };
                final int [] mMonth1 ={ calendar1.get(Calendar.MONTH) };
                final int [] mDay1 ={ calendar1.get(Calendar.DAY_OF_MONTH) };
                DatePickerDialog dateOutDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(Calendar.YEAR,i);
                        calendar1.set(Calendar.MONTH,i1);
                        calendar1.set(Calendar.DAY_OF_MONTH,i2);
                        staffDateOut = dateFormat.format(calendar1.getTime());
                        txtStaffDateOut.setText(staffDateOut);
                        prefUtils.save(Constant.VC_DATE_CHK_OUT,staffDateOut);
                        mDay1[0] =i2;
                        mMonth1[0] =i1;
                        mYear1[0] = i;
                    }
                }, mYear1[0], mMonth1[0], mDay1[0]);
                dateOutDialog.show();
                break;
            case R.id.timeContainerIn:
                // The key string chooses which time view and preference TimeChange updates.
                TimeChange("In");
                break;
            case R.id.timeContainerOut:
                TimeChange("Out");
                break;
        }
    }

    /**
     * Copies the eleven saved values into the working fields, then into the views. A null text
     * value leaves its field as laid out. A null date or time is replaced by a default built from
     * one shared current instant. These defaults are held only in the fields until a picker or
     * Next saves them.
     */
    private void getDataIfOccurred() {
       // Taken once, so all four defaults come from the same moment and the default date and time
       // agree.
       final Date date = Calendar.getInstance().getTime();
        mileageIn = prefUtils.get(Constant.VC_MILEAGE_IN);
        mileageOut = prefUtils.get(Constant.VC_MILEAGE_OUT);
        mileageNotes = prefUtils.get(Constant.VI_MILEAGE_NOTES);
        staffNameIn = prefUtils.get(Constant.VC_NAME_CHK_IN);
        staffNameOut = prefUtils.get(Constant.VC_NAME_CHK_OUT);
        staffLocIn = prefUtils.get(Constant.VC_LOC_CHK_IN);
        staffLocOut = prefUtils.get(Constant.VC_LOC_CHK_OUT);
        staffDateIn = prefUtils.get(Constant.VC_DATE_CHK_IN);
        staffDateOut = prefUtils.get(Constant.VC_DATE_CHK_OUT);
        staffTimeIn=prefUtils.get(Constant.VC_TIME_CHK_IN);
        staffTimeOut=prefUtils.get(Constant.VC_TIME_CHK_OUT);
        if (mileageIn !=null){
            editMileageIn.setText(mileageIn);
        }
        if (mileageOut !=null){
            editMileageOut.setText(mileageOut);
        }
        if (mileageNotes !=null){
            editMileageNotes.setText(mileageNotes);
        }
        if (staffNameIn !=null){
            editStaffNameIn.setText(staffNameIn);
        }
        if (staffNameOut !=null){
            editStaffNameOut.setText(staffNameOut);
        }
        if (staffLocIn !=null){
            editStaffLocIn.setText(staffLocIn);
        }
        if (staffLocOut !=null){
            editStaffLocOut.setText(staffLocOut);
        }
        if (staffDateIn !=null){
            txtStaffDateIn.setText(staffDateIn);
        }else{
            staffDateIn = dateFormat.format(date);
            txtStaffDateIn.setText(staffDateIn);
        }
        if (staffDateOut !=null){
            txtStaffDateOut.setText(staffDateOut);
        }else{
            staffDateOut = dateFormat.format(date);
            txtStaffDateOut.setText(staffDateOut);
        }
        if (staffTimeIn !=null){
            txtStaffTimeIn.setText(staffTimeIn);
        }else{
            staffTimeIn = timeFormat.format(date);
            txtStaffTimeIn.setText(staffTimeIn);
        }
        if (staffTimeOut !=null){
            txtStaffTimeOut.setText(staffTimeOut);
        }else {
            staffTimeOut = timeFormat.format(date);
            txtStaffTimeOut.setText(staffTimeOut);
        }
    }

    /**
     * A field counts as blank when it is empty after trim, so spaces alone fail; a value that
     * passes is saved untrimmed.
     */
    private boolean validateMileageIn(){
        if (editMileageIn.getText().toString().trim().isEmpty()){
            editMileageIn.setError(getString(R.string.error_field_require));
            requestFocus(editMileageIn);
            return false;
        }else {
            mileageIn = editMileageIn.getText().toString();
            prefUtils.save(Constant.VC_MILEAGE_IN, mileageIn);
        }
        return true;
    }
    /**
     * Same rule as validateMileageIn, applied to the mileage-out field and the VC_MILEAGE_OUT key.
     */
    private boolean validateMileageOut(){
        if (editMileageOut.getText().toString().trim().isEmpty()){
            editMileageOut.setError(getString(R.string.error_field_require));
            requestFocus(editMileageOut);
            return false;
        }else{
            mileageOut = editMileageOut.getText().toString();
            prefUtils.save(Constant.VC_MILEAGE_OUT, mileageOut);
        }
        return true;
    }

    /**
     * Notes are required too, so an empty notes field blocks Next like the other fields.
     */
    private boolean validateMileageNotes(){
        if (editMileageNotes.getText().toString().trim().isEmpty()){
            editMileageNotes.setError(getString(R.string.error_field_require));
            requestFocus(editMileageNotes);
            return false;
        }else{
            mileageNotes = editMileageNotes.getText().toString();
            prefUtils.save(Constant.VI_MILEAGE_NOTES, mileageNotes);
        }
        return true;
    }
    /**
     * Name in and location in are checked before name out and location out, so errors on the
     * check-in side appear first.
     */
    private boolean validateStaffNameIn(){
        if (editStaffNameIn.getText().toString().trim().isEmpty()){
            editStaffNameIn.setError(getString(R.string.error_field_require));
            requestFocus(editStaffNameIn);
            return false;
        }else{
            staffNameIn = editStaffNameIn.getText().toString();
            prefUtils.save(Constant.VC_NAME_CHK_IN, staffNameIn);
        }
        return true;
    }
    private boolean validateStaffNameOut(){
        if (editStaffNameOut.getText().toString().trim().isEmpty()){
            editStaffNameOut.setError(getString(R.string.error_field_require));
            requestFocus(editStaffNameOut);
            return false;
        }else{
            staffNameOut = editStaffNameOut.getText().toString();
            prefUtils.save(Constant.VC_NAME_CHK_OUT, staffNameOut);
        }
        return true;
    }
    private boolean validateStaffLocIn(){
        if (editStaffLocIn.getText().toString().trim().isEmpty()){
            editStaffLocIn.setError(getString(R.string.error_field_require));
            requestFocus(editStaffLocIn);
            return false;
        }else {
            staffLocIn = editStaffLocIn.getText().toString();
            prefUtils.save(Constant.VC_LOC_CHK_IN, staffLocIn);
        }
        return true;
    }
    private boolean validateStaffLocOut(){
        if (editStaffLocOut.getText().toString().trim().isEmpty()){
            editStaffLocOut.setError(getString(R.string.error_field_require));
            requestFocus(editStaffLocOut);
            return false;
        }else {
            staffLocOut = editStaffLocOut.getText().toString();
            prefUtils.save(Constant.VC_LOC_CHK_OUT, staffLocOut);
        }
        return true;
    }

    /**
     * The keyboard is forced visible only when the errored field actually took focus. The mode is
     * set on the whole activity window, so it holds until something changes it, as
     * VehicleInspectionForm6 does by setting it hidden.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Opens a time picker on the current time. Passing false for 24-hour view gives a 12-hour
     * picker, but the listener still receives the hour as 0 to 23.
     */
    private void TimeChange(final String key){

        Calendar calendar=Calendar.getInstance();
        int chour=calendar.get(Calendar.HOUR_OF_DAY);
        int cminute=calendar.get(Calendar.MINUTE);
        // The format pads to two digits, so 9 hours and 5 minutes give 09:05, matching timeFormat.
        final String format = new String("%1$02d");
        TimePickerDialog dialog;
        dialog = new TimePickerDialog(getActivity(), R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                    // Keys are compared ignoring case; a key other than In or Out makes the
                    // listener do nothing.
                    if (key.equalsIgnoreCase("In")) {
                        String outTime = String.format(format, i) + ":" + String.format(format, i1);
                        txtStaffTimeIn.setText(outTime);
                        staffTimeIn = outTime;
                        // The time is saved as soon as it is picked, like the dates in the date
                        // pickers.
                        prefUtils.save(Constant.VC_TIME_CHK_IN, staffTimeIn);
                    }else if (key.equalsIgnoreCase("Out")){
                        String outTime = String.format(format, i) + ":" + String.format(format, i1);
                        txtStaffTimeOut.setText(outTime);
                        staffTimeOut = outTime;
                        prefUtils.save(Constant.VC_TIME_CHK_OUT, staffTimeOut);
                    }
                }
        }, chour, cminute, false);
        dialog.show();
    }
}
