/*
 * Renders a list of dates as single-day cells for a grid and marks the one whose day and month
 * match highlightPosition. getView reuses a recycled cell when one is given and writes the day of
 * month. It hides the event marker, then either paints the highlight or resets the cell to plain
 * black text.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One-week strip of day numbers. highlightPosition is the selected day written as day and month
 * in one number (ddMM, so 5 March is 503); that cell is filled with the theme colour.
 */
public class ActivityGridAdapter extends BaseAdapter {
    private Context context;
    private List<Date> calendarDatesList;
    private int highlightPosition;
    private LayoutInflater mInflater;
    /**
     * Gives the day and month as four digits with leading zeros, and parsing drops a leading zero;
     * for example, 25 December gives "2512", which parses to 2512. The year is not part of it, so
     * the same day in any year matches.
     */
    private SimpleDateFormat dayMonth = new SimpleDateFormat("ddMM");
    /**
     * Day of month without padding, e.g. 5 rather than 05.
     */
    private SimpleDateFormat day = new SimpleDateFormat("d");

    public ActivityGridAdapter(Context context, List<Date> calendarDatesList, int highlightPosition) {
        this.context = context;
        this.calendarDatesList = calendarDatesList;
        this.highlightPosition = highlightPosition;
        mInflater = LayoutInflater.from(context);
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null)
            view = mInflater.inflate(R.layout.calendar_items, parent, false);

        TextView dateView = view.findViewById(R.id.calendar_date_id);
        // The event marker is hidden in every cell this adapter draws.
        view.findViewById(R.id.calendarEvent).setVisibility(View.GONE);

        Date date = calendarDatesList.get(i);
        dateView.setText(day.format(date));
        if (Integer.parseInt(dayMonth.format(date)) == highlightPosition) {
            int themeColor = Color.parseColor(Utils.getThemeColor(context));
            dateView.setTextColor(context.getResources().getColor(R.color.white));
            dateView.setBackground(Utils.changeDrawableColor(context, R.drawable.upcomming_shift, themeColor));
        } else {
            // Both colour and background are reset here because a recycled view may still carry
            // the highlight of the cell it last showed.
            dateView.setTextColor(context.getResources().getColor(R.color.black));
            dateView.setBackground(null);
        }
        return view;
    }
}
