/*
 * Runs the first page of the site audit form. It shows the officer, the site and the audit date
 * and times, collects five required text fields, and hands over to SiteAuditFragment2.
 * onCreateView reads the site from the arguments. onViewCreated fills defaults from the current
 * time, then getDataIfOccoured replaces them with any values saved in shared preferences, so
 * coming back to this page restores earlier input. Next checks the fields in a fixed order and
 * saves each one to preferences as it passes, then saves the date and times and replaces the form
 * container. The date and time pickers only update the fields and labels; Next is what saves them.
 */
package com.example.ft.ireportsmain.fragments.siteAuditReportFragment;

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
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.SiteAuditReportActivity;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment1Binding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SiteAuditFragment1 extends Fragment implements View.OnClickListener {

    private SweetDialog sweetDialog;
    private SiteAuditFragment1Binding binding;

    /**
     * The audit date is shown and saved as day-month-year with a two-digit day and month.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Times are kept as 24-hour hours and minutes, for example "14:30".
     */
    SimpleDateFormat TimeFormat = new SimpleDateFormat("HH:mm");
    private SharedPrefUtils prefUtils;
    private String siteName, s_id, postalCode, auditDate, timeCommenced, timeComplete;
    private String accountName, auditorName, opsManager, offAttendanceTime, consideration;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments are required: without them bundle is null and this throws. s_id, siteName and
        // postalCode are each null if missing.
        Bundle bundle = this.getArguments();
        s_id = bundle.getString("s_id");
        siteName = bundle.getString("siteName");
        postalCode = bundle.getString("postalCode");
        binding = SiteAuditFragment1Binding.inflate(inflater, container, false);
        binding.setTintClr(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        prefUtils = new SharedPrefUtils(getActivity());
        String offName = prefUtils.get("employeeName");
        String offPin = prefUtils.get("p_id");

        // Start and completion times both default to now; saved values loaded below take
        // precedence.
        Date cDate = Calendar.getInstance().getTime();
        System.out.println("Current time => " + cDate);
        auditDate = dateFormat.format(cDate);
        timeCommenced = TimeFormat.format(cDate);
        timeComplete = TimeFormat.format(cDate);

        binding.txtOffName.setText(offName);
        binding.txtOffPin.setText(offPin);
        binding.txtSinNo.setText(s_id);
        binding.txtPostCode.setText(postalCode);
        binding.txtSiteName.setText(siteName);
        binding.txtDisplayDate.setText(auditDate);
        binding.txtTimeComm.setText(timeCommenced);
        binding.txtTimeComp.setText(timeComplete);

        // Must run after the defaults above so that saved values overwrite them.
        getDataIfOccoured();

        binding.btnTimeComm.setOnClickListener(this);
        binding.btnTimeComp.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnChangeSubmitDate.setOnClickListener(this);

        Drawable drawableGreen = Utils.
                changeDrawableColor(getActivity(), R.drawable.shape_all_rounded
                        , Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnNext.setBackground(drawableGreen);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnChangeSubmitDate:
                // The picker opens on today's date on every click, because the arrays are rebuilt
                // from a fresh Calendar each time. They are one-element arrays so the listener can
                // write to them.
                final Calendar c = Calendar.getInstance();
                final int[] mYear = {c.get(Calendar.YEAR)}; // current year
                final int[] mMonth = {c.get(Calendar.MONTH)}; // current month
                final int[] mDay = {c.get(Calendar.DAY_OF_MONTH)};
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based like Calendar.MONTH, so it is set without
                        // adjustment.
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(Calendar.YEAR, year);
                        newDate.set(Calendar.MONTH, monthOfYear);
                        newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // show the chosen date as the audit date
                        auditDate = dateFormat.format(newDate.getTime());
                        binding.txtDisplayDate.setText(auditDate);
                        mDay[0] = dayOfMonth;
                        mMonth[0] = monthOfYear;
                        mYear[0] = year;
                    }
                }, mYear[0], mMonth[0], mDay[0]);

                datePickerDialog.show();
                break;
            case R.id.btnTimeComm:
                TimeChange("TimeComm");
                break;
            case R.id.btnTimeComp:
                TimeChange("TimeComp");
                break;
            case R.id.btnNext:
                // The checks stop at the first empty field, which gets an error and focus. Fields
                // that passed before it have already been saved to preferences, so they survive
                // even if the user leaves this page.
                if (!validateAuditorName()) {
                    return;
                }
                if (!validateAccountName()) {
                    return;
                }
                if (!validateManagerName()) {
                    return;
                }
                if (!validateAuttendanceTime()) {
                    return;
                }
                if (!validateSpecialConsideration()) {
                    return;
                }
                // The date and times are saved only here, so a picked value is lost unless Next is
                // pressed with all five fields filled.
                prefUtils.save(Constant.SA_TimeCommenced, timeCommenced);
                prefUtils.save(Constant.SA_TimeCompleted, timeComplete);
                prefUtils.save(Constant.SA_Date_Audit, auditDate);
                Fragment fragment = new SiteAuditFragment2();
                final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit,
                        R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                ft.replace(R.id.formContainer, fragment);
                // Kept on the back stack so Back returns to this page, where getDataIfOccoured
                // reloads the saved values.
                ft.addToBackStack(null);
                ft.commit();
                Drawable drawableGreen2 = Utils.
                        changeDrawableColor(getActivity(), R.drawable.upcomming_shift
                                , Color.parseColor(Utils.getThemeColor(getActivity())));
                // Colours the second step of the activity's progress indicator with the theme
                // colour.
                SiteAuditReportActivity.txtProgress2.setBackground(drawableGreen2);
                break;
        }
    }

    private void getDataIfOccoured() {
        // A null value leaves the default date, time or empty field as it is. A non-null one
        // updates both the label and the field that Next later saves.
        String dateValue = prefUtils.get(Constant.SA_Date_Audit);
        String timeComm = prefUtils.get(Constant.SA_TimeCommenced);
        String timeComp = prefUtils.get(Constant.SA_TimeCompleted);
         auditorName=prefUtils.get(Constant.SA_AUDITOR_NAME);
         accountName=prefUtils.get(Constant.SA_ACCOUNT_NAME);
         opsManager=prefUtils.get(Constant.SA_MANAGER_NAME);
         offAttendanceTime=prefUtils.get(Constant.SA_ATTENDANCE_TIME);
         consideration=prefUtils.get(Constant.SA_CONSIDERATION);
        if (dateValue != null) {
            binding.txtDisplayDate.setText(dateValue);
            auditDate = dateValue;
        }
        if (timeComm != null) {
            binding.txtTimeComm.setText(timeComm);
            timeCommenced = timeComm;
        }
        if (timeComp != null) {
            binding.txtTimeComp.setText(timeComp);
            timeComplete = timeComp;
        }
        if(auditorName!=null)
            binding.nameOfAuditor.setText(auditorName);

        if(accountName!=null)
            binding.nameOfAccount.setText(accountName);

        if(opsManager!=null)
            binding.oopsManager.setText(opsManager);

        if(offAttendanceTime!=null)
            binding.officerAttTime.setText(offAttendanceTime);

        if(consideration!=null)
            binding.specialConsideration.setText(consideration);



    }

    private boolean validateAuditorName() {
        // Blank or whitespace-only input fails. Accepted input is saved untrimmed, spaces
        // included.
        if (binding.nameOfAuditor.getText().toString().trim().isEmpty()) {
            binding.nameOfAuditor.setError(getString(R.string.error_field_require));
            requestFocus(binding.nameOfAuditor);
            return false;
        }
        auditorName=binding.nameOfAuditor.getText().toString();
        prefUtils.save(Constant.SA_AUDITOR_NAME,auditorName);

        return true;
    }


    /**
     * Same rule and save step as validateAuditorName, for the account name; the next three
     * validators follow the same pattern.
     */
    private boolean validateAccountName() {
        if (binding.nameOfAccount.getText().toString().trim().isEmpty()) {
            binding.nameOfAccount.setError(getString(R.string.error_field_require));
            requestFocus(binding.nameOfAccount);
            return false;
        }
        accountName=binding.nameOfAccount.getText().toString();
        prefUtils.save(Constant.SA_ACCOUNT_NAME,accountName);
        return true;
    }
    private boolean validateManagerName() {
        if (binding.oopsManager.getText().toString().trim().isEmpty()) {
            binding.oopsManager.setError(getString(R.string.error_field_require));
            requestFocus(binding.oopsManager);
            return false;
        }
        opsManager=binding.oopsManager.getText().toString();
        prefUtils.save(Constant.SA_MANAGER_NAME,opsManager);
        return true;
    }
    /**
     * The attendance time is free text; only emptiness is checked, not a time format.
     */
    private boolean validateAuttendanceTime() {
        if (binding.officerAttTime.getText().toString().trim().isEmpty()) {
            binding.officerAttTime.setError(getString(R.string.error_field_require));
            requestFocus(binding.officerAttTime);
            return false;
        }
        offAttendanceTime=binding.officerAttTime.getText().toString();
        prefUtils.save(Constant.SA_ATTENDANCE_TIME,offAttendanceTime);
        return true;
    }

    private boolean validateSpecialConsideration() {
        if (binding.specialConsideration.getText().toString().trim().isEmpty()) {
            binding.specialConsideration.setError(getString(R.string.error_field_require));
            requestFocus(binding.specialConsideration);
            return false;
        }
        consideration=binding.specialConsideration.getText().toString();
        prefUtils.save(Constant.SA_CONSIDERATION,consideration);
        return true;
    }


    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * key picks which time changes: "TimeComm" or "TimeComp", matched ignoring case. Any other key
     * leaves both unchanged.
     */
    private void TimeChange(final String key) {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        // "%1$02d" pads to two digits, so 9 hours and 5 minutes becomes "09:05".
        final String formate = new String("%1$02d");

        // Show a time picker and store the chosen time under the given key
        TimePickerDialog tpd = new TimePickerDialog(getActivity(), R.style.DialogTheme,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // hourOfDay runs 0 to 23 even though the picker is shown in 12-hour mode
                        // (the false argument), so 9 PM is stored as "21:00".
                        if (key.equalsIgnoreCase("TimeComm")) {
                            String time = String.format(formate, hourOfDay) + ":" + String.format(formate, minute);
                            binding.txtTimeComm.setText(time);
                            timeCommenced = time;

                        } else if (key.equalsIgnoreCase("TimeComp")) {
                            String time = String.format(formate, hourOfDay) + ":" + String.format(formate, minute);
                            binding.txtTimeComp.setText(time);
                            timeComplete = time;
                        }
                    }
                }, mHour, mMinute, false);

        tpd.show();
    }
}
