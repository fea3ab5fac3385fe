/*
 * Builds calendar grid cells, one for each Date in calendarDatesList, and styles each by whether
 * it is in the shown month, is today, or matches an event. allEvents, status and isCounted are
 * parallel lists read at the same index, so they must have equal length. Today's cell gets a
 * theme-coloured outline and skips the event lookup. Other cells scan the events for the first one
 * on the same day and style the cell by that event's status and counted flag. The stored "uk_time"
 * date decides whether such an event counts as upcoming or past.
 */
package com.example.ft.ireportsmain.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarGridAdapter extends ArrayAdapter {
    /**
     * Read once at construction, so "today" stays fixed for the life of the adapter.
     */
    private Calendar currentDate = Calendar.getInstance(Locale.ENGLISH);
    private List<String> allEvents, status, isCounted;
    Context context;
    List<Date> calendarDatesList;
    LayoutInflater mInflater;
    private View view;
    /**
     * The 1-based month being shown, compared with each cell's 1-based month.
     */
    private int updatedMonth;
    private SharedPrefUtils prefUtils;
    private String ukTime;

    public CalendarGridAdapter(Context context, List<Date> calendarDatesList, List<String> allEvents,
                               List<String> status, List<String> isCounted, int updatedMonth) {
        super(context, R.layout.calendar_items);
        this.context = context;
        this.calendarDatesList = calendarDatesList;
        this.allEvents = allEvents;
        this.status = status;
        this.isCounted = isCounted;
        this.updatedMonth = updatedMonth;
        mInflater = LayoutInflater.from(context);

        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException.
        prefUtils = new SharedPrefUtils((Activity) context);
        // Read once; the code below expects the format "yyyy-MM-dd HH:mm:ss".
        ukTime = prefUtils.get("uk_time");
    }

    @Override
    public int getCount() {
        return calendarDatesList.size();
    }

    @Override
    public Object getItem(int i) {
        return calendarDatesList.get(i);
    }

    @Override
    public int getPosition(Object item) {
        return calendarDatesList.indexOf(item);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        int convertClrToInt = 0;

        if (i < calendarDatesList.size()) {

            Date mDate = calendarDatesList.get(i);
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(mDate);

            int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
            int displayMonth = dateCal.get(Calendar.MONTH) + 1;
            int displayYear = dateCal.get(Calendar.YEAR);

            int currentMonth = currentDate.get(Calendar.MONTH) + 1;
            int currentYear = currentDate.get(Calendar.YEAR);

            int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);

            // The theme colour is read and parsed for each cell; Color.parseColor throws if the
            // stored string is not a valid colour.
            String colorThemed = prefUtils.getString("app_theme_clr", "#08a27b");
            convertClrToInt = Color.parseColor(colorThemed);

            view = convertView;
            if (view == null)
                view = mInflater.inflate(R.layout.calendar_items, parent, false);

            TextView dateView = view.findViewById(R.id.calendar_date_id);
            TextView eventView = view.findViewById(R.id.calendarEvent);
            // Backgrounds and visibility are reset because a recycled cell keeps the styling of
            // the date it showed before.
            dateView.setBackground(null);
            eventView.setBackground(null);
            eventView.setVisibility(View.VISIBLE);

            // Grey marks days from neighbouring months that pad the grid. Only the month number is
            // compared here, not the year.
            if (updatedMonth == displayMonth) {
                dateView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                dateView.setTextColor(context.getResources().getColor(R.color.gray));

            }
            dateView.setText(String.valueOf(dayValue));

            Calendar eventCalender = Calendar.getInstance();


            if (currentDay == dayValue && displayMonth == currentMonth && displayYear == currentYear) {
                dateView.setTextColor(convertClrToInt);
                Drawable drawable = context.getResources().getDrawable(R.drawable.today_shift);
                dateView.setBackground(drawable);

                // The cast assumes today_shift inflates to a GradientDrawable; the 3 px stroke
                // then takes the theme colour.
                GradientDrawable gradientDrawable = (GradientDrawable) dateView.getBackground();
                gradientDrawable.setStroke(3, convertClrToInt);

            } else {
                for (int j = 0; j < allEvents.size(); j++) {
                    String eventDate = allEvents.get(j);
                    String eventStatus = status.get(j);
                    String isDateCounted = isCounted.get(j);

                    // An event date that fails to parse is logged and skipped, and the scan goes
                    // on to the next event.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = formatter.parse(eventDate);
                        eventCalender.setTime(date);

                        int day = eventCalender.get(Calendar.DAY_OF_MONTH);
                        int month = eventCalender.get(Calendar.MONTH) + 1;
                        int year = eventCalender.get(Calendar.YEAR);

                        if (dayValue == day && displayMonth == month && displayYear == year) {
                            // With status "2" and a counted flag of 1, the event date is compared
                            // with the uk_time date. With status "2" and any other flag, the date
                            // gets the holiday_shift background and the event mark is hidden. Any
                            // other status shows the previous_shift mark. parseInt throws
                            // NumberFormatException on non-numeric text, which the ParseException
                            // handler does not catch.
                            if (eventStatus.equalsIgnoreCase("2")) {
                                if (Integer.parseInt(isDateCounted) == 1) {
                                    String currentDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", ukTime);
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    Date d1 = format.parse(currentDate);
                                    Date d2 = format.parse(eventDate);

                                    // The check is strict: if the uk_time date is day 10, an event
                                    // on day 11 is upcoming, while one on day 10 falls to the
                                    // previous_shift branch.
                                    if (d2.after(d1)) {
                                        dateView.setTextColor(context.getResources().getColor(R.color.white));
                                        dateView.setBackground(Utils.changeDrawableColor(context, R.drawable.upcomming_shift, convertClrToInt));
                                        eventView.setVisibility(View.GONE);
                                    } else {
                                        Drawable drawable = context.getResources().getDrawable(R.drawable.previous_shift);
                                        eventView.setBackground(drawable);
                                    }
                                } else {
                                    Drawable drawable = context.getResources().getDrawable(R.drawable.holiday_shift);
                                    dateView.setBackground(drawable);
                                    eventView.setVisibility(View.GONE);
                                }
                            } else {
                                Drawable d = context.getResources().getDrawable(R.drawable.previous_shift);
                                eventView.setBackground(d);
                            }

                            // Only the first matching event styles the cell; later entries for the
                            // same day are ignored.
                            break;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    System.out.println(date);
                }
            }
        }
        return view;
    }

    /**
     * With one view type, any recycled cell can serve any position.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
