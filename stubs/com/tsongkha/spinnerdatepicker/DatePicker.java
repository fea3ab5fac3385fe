// Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (spinner date picker library, not served).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

/**
 * The framework date picker in its spinner style (Widget.DatePicker), without the calendar.
 */
public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context, null, 0, android.R.style.Widget_DatePicker);
    }
}
