// Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (spinner date picker library, not served).
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;

    DatePickerDialog(Context context, int dialogTheme, int spinnerTheme, final OnDateSetListener callback,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate, final boolean showTitle) {
        super(context, dialogTheme);
        Context pickerContext = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        datePicker = new DatePicker(pickerContext);
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTimeInMillis());
        }
        datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH), new android.widget.DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (showTitle) {
                            updateTitle(year, monthOfYear, dayOfMonth);
                        }
                    }
                });
        if (showTitle) {
            updateTitle(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                datePicker.clearFocus();
                if (callback != null) {
                    callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    private void updateTitle(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(c.getTime()));
    }
}
