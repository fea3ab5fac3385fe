/*
 * Shows one week of dates in a seven-cell grid and, below it, officer activities fetched from the
 * activity endpoint for a chosen day. todayActivity builds the current week; tapping a cell,
 * picking a date (onDateSet then setUpGrid) or pressing Today clears the list and sends a new
 * request whose rows onResponse appends. Swipes move the grid by whole weeks through nextWeek and
 * previousWeek without requesting activities. Week building walks the shared calendar field, and
 * isGoPrevious and isGoNext record whether it sits on the day after the shown week or on its first
 * day.
 */
package com.example.ft.ireportsmain.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.ActivityGridAdapter;
import com.example.ft.ireportsmain.adapters.ActivityListAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityOfficerBinding;
import com.example.ft.ireportsmain.models.OfficerActivityModel;
import com.example.ft.ireportsmain.utils.OnSwipeTouchListener;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficerActivity extends AppCompatActivity implements View.OnClickListener, CommonApiCall.ResponseHandler, DatePickerDialog.OnDateSetListener {
    public static final String TAG = CommonApiCall.class.getSimpleName();
    private ActivityOfficerBinding binding;
    private ActivityListAdapter listAdapter;
    private SweetDialog sweetDialog;
    private ActivityGridAdapter gridAdapter;
    /**
     * Days back to the preceding Sunday: Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for
     * Saturday, so subtracting 1 gives 0 to 6 and built weeks begin on Sunday.
     */
    private int offset;
    SimpleDateFormat showDateFormat = new SimpleDateFormat("MMMM, yyyy");
    /**
     * Day-month-year pattern used to parse dateDialog and to format dates passed to setUpGrid;
     * SimpleDateFormat parses leniently by default, so the unpadded day-month-year strings written
     * elsewhere into dateDialog also parse.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private String showDate;
    /**
     * The seven dates shown in the grid, in ascending order; the builders only append, so each
     * caller clears the list first or finds it empty.
     */
    private List<Date> calendarDatesList = new ArrayList<>();
    private ArrayList<OfficerActivityModel> activityLists = new ArrayList<>();
    /**
     * Selected-cell key built from day and month digits: a tapped day 5 of month 3 gives "05" +
     * "03" = "0503", which parses to 503. It is -1 until a day is set.
     */
    private int highlightPosition = -1;
    private Calendar currentDate = Calendar.getInstance(Locale.ENGLISH);
    /**
     * Date of the current selection or shown week, sent as the request's date and used as the
     * picker's default; todayActivity and setUpGrid write it as dd-MM-yyyy, while cell taps and
     * swipes write unpadded day-month-year.
     */
    private String dateDialog;
    private String url = "https://ops.example/appapi/activity";
    private Map<String, String> map = new HashMap<String, String>();
    /**
     * Cursor the week builders move: after a forward build it rests on the Sunday following the
     * shown week, and after previousWeek on the shown week's first day.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * This initial pair matches todayActivity, which leaves calendar on the day after the shown
     * week; Today and onDateSet restore the same pair because both rebuild forward.
     */
    private boolean isGoPrevious = true;
    private boolean isGoNext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_officer);
        binding.setTintClr(Utils.getThemeColor(this));

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        TextView headerText = (TextView) findViewById(R.id.headerText);
        ImageView headerBack = (ImageView) findViewById(R.id.headerBack);
        headerText.setText(getResources().getString(R.string.activity));
        binding.btnToday.setOnClickListener(this);
        binding.btnCalander.setOnClickListener(this);
        headerBack.setOnClickListener(this);
        sweetDialog = new SweetDialog();
        listAdapter = new ActivityListAdapter(this, activityLists);
        binding.activityListView.setAdapter(listAdapter);
        binding.activityListView.setEmptyView(binding.emptyView);
        todayActivity();

        binding.calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Rows from the previous day are dropped before the request, and the new day's
                // rows are appended by onResponse.
                activityLists.clear();
                Date date = (Date) calendarDatesList.get(position);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                String getDate = dateFormat.format(cal.getTime());
                String day = Utils.changeDateFormate("dd-MM-yyyy", "dd", getDate);
                String month = Utils.changeDateFormate("dd-MM-yyyy", "MM", getDate);
                // the highlighted cell is identified by day and month written as one number
                String yearMonth = day + month;
                highlightPosition = Integer.parseInt(yearMonth);
                int d = cal.get(Calendar.DAY_OF_MONTH);
                int m = cal.get(Calendar.MONTH) + 1;
                int y = cal.get(Calendar.YEAR);
                // Unpadded day-month-year for the request: day 5 of month 3 gives "5-3-" followed
                // by the year.
                dateDialog = d + "-" + m + "-" + y;
                map.put("date", dateDialog);
                if (!AppController.isInternetWorking()) {
                    sweetDialog.warningDialog(OfficerActivity.this, "Oops", "No Network Available.");
                } else {
                    sweetDialog.showLoadingDialog(OfficerActivity.this);
                    new CommonApiCall(OfficerActivity.this, url, map, "activity").Call();
                    // A fresh adapter over the same dates is set so the grid redraws with the new
                    // highlightPosition.
                    gridAdapter = new ActivityGridAdapter(OfficerActivity.this, calendarDatesList, highlightPosition);
                    binding.calendarGrid.setAdapter(gridAdapter);
                }
            }
        });

        binding.calendarGrid.setOnTouchListener(new OnSwipeTouchListener(OfficerActivity.this) {
            @Override
            public void onSwipeLeft() {
                calendarDatesList.clear();
                sweetDialog.showLoadingDialog(OfficerActivity.this);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sweetDialog.dismissLoadingDialog();
                        nextWeek();
                    }
                }, 500);
            }

            @Override
            public void onSwipeRight() {
                calendarDatesList.clear();
                sweetDialog.showLoadingDialog(OfficerActivity.this);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sweetDialog.dismissLoadingDialog();
                        previousWeek();
                    }
                }, 500);
            }

        });
    }

    /**
     * Highlights today, moves calendar back to this week's Sunday and adds seven consecutive days,
     * which leaves calendar on the following Sunday. The request carries an empty date rather than
     * dateDialog.
     */
    private void todayActivity() {
        Calendar cal = Calendar.getInstance();
        String getDate = dateFormat.format(cal.getTime());
        String day = Utils.changeDateFormate("dd-MM-yyyy", "dd", getDate);
        String month = Utils.changeDateFormate("dd-MM-yyyy", "MM", getDate);
        String yearMonth = day + month;
        this.highlightPosition = Integer.parseInt(yearMonth);

        dateDialog = dateFormat.format(currentDate.getTime());
        // Example: on a Wednesday DAY_OF_WEEK is 4, so offset is 3 and the calendar steps back
        // three days to Sunday.
        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        showDate = showDateFormat.format(calendar.getTime());
        binding.txtShowDate.setText(showDate);
        for (int i = 0; i < 7; i++) {
            System.out.println(calendar.getTime());
            calendarDatesList.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        gridAdapter = new ActivityGridAdapter(this, calendarDatesList, highlightPosition);
        binding.calendarGrid.setAdapter(gridAdapter);
        if (!AppController.isInternetWorking()) {
            sweetDialog.warningDialog(OfficerActivity.this, "Oops", "No Network Available.");
        } else {
            sweetDialog.showLoadingDialog(OfficerActivity.this);
            map.put("date", "");
            new CommonApiCall(OfficerActivity.this, url, map, "activity").Call();
        }
    }

    /**
     * Rebuilds the grid around a dd-MM-yyyy date from the picker: it parses the date into
     * calendar, steps back to that week's Sunday, adds seven days, highlights the picked day and
     * requests its activities. If parsing fails, calendar keeps its previous position and the week
     * is built from there.
     */
    private void setUpGrid(String date) {
        dateDialog = date;
        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < 7; i++) {
            System.out.println(calendar.getTime());
            calendarDatesList.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        String day = Utils.changeDateFormate("dd-MM-yyyy", "dd", date);
        String month = Utils.changeDateFormate("dd-MM-yyyy", "MM", date);
        // Header caption in the MMMM, yyyy pattern, the same one showDateFormat uses.
        String yearMonth = Utils.changeDateFormate("dd-MM-yyyy", "MMMM, yyyy", date);

        highlightPosition = Integer.parseInt(day + month);
        binding.txtShowDate.setText(yearMonth);
        gridAdapter = new ActivityGridAdapter(this, calendarDatesList, highlightPosition);
        binding.calendarGrid.setAdapter(gridAdapter);
        map.put("date", dateDialog);

        if (!AppController.isInternetWorking()) {
            sweetDialog.warningDialog(OfficerActivity.this, "Oops", "No Network Available.");
        } else {
            sweetDialog.showLoadingDialog(this);
            new CommonApiCall(this, url, map, "activity").Call();
        }
    }

    /**
     * Builds the week before the shown one. After an earlier previousWeek, calendar already sits
     * on the shown week's Sunday, so offset is 0. When isGoPrevious is set it is instead on the
     * Sunday after the shown week, so 7 is added to step back over the shown week first. Each loop
     * pass moves back a day before adding, which collects the seven preceding days newest first,
     * and the reverse puts them in ascending order. Calendar ends on the new week's Sunday.
     */
    private void previousWeek() {

        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        if (isGoPrevious) {
            isGoPrevious = false;
            isGoNext = true;
            offset = offset + 7;
        }

        calendar.add(Calendar.DAY_OF_MONTH, -offset);

        for (int i = 0; i < 7; i++) {
            System.out.println(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            calendarDatesList.add(calendar.getTime());
        }
        Collections.reverse(calendarDatesList);

        gridAdapter = new ActivityGridAdapter(this, calendarDatesList, highlightPosition);
        binding.calendarGrid.setAdapter(gridAdapter);
        // The first date is the new week's Sunday; its month and year become the header caption
        // and its unpadded day-month-year becomes dateDialog.
        if (!(calendarDatesList.size() == 0)) {
            Date date = calendarDatesList.get(0);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int d = cal.get(Calendar.DAY_OF_MONTH);
            int m = cal.get(Calendar.MONTH) + 1;
            int y = cal.get(Calendar.YEAR);
            dateDialog = d + "-" + m + "-" + y;
            showDate = showDateFormat.format(cal.getTime());
            binding.txtShowDate.setText(showDate);
        }
    }

    /**
     * Builds the week after the shown one. After a forward build, calendar already sits on the
     * next Sunday, so offset is 0. When isGoNext is set, previousWeek left it on the shown week's
     * first day, so offset becomes -7 and subtracting it moves calendar forward a week. Seven days
     * are then added in ascending order, which leaves calendar on the following Sunday.
     */
    private void nextWeek() {

        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        if (isGoNext) {
            isGoPrevious = true;
            isGoNext = false;
            offset = offset - 7;
        }

        calendar.add(Calendar.DAY_OF_MONTH, -offset);

        for (int i = 0; i < 7; i++) {
            System.out.println(calendar.getTime());
            calendarDatesList.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        }
        gridAdapter = new ActivityGridAdapter(this, calendarDatesList, highlightPosition);
        binding.calendarGrid.setAdapter(gridAdapter);
        if (!(calendarDatesList.size() == 0)) {
            Date date = calendarDatesList.get(0);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int d = cal.get(Calendar.DAY_OF_MONTH);
            int m = cal.get(Calendar.MONTH) + 1;
            int y = cal.get(Calendar.YEAR);
            dateDialog = d + "-" + m + "-" + y;
            showDate = showDateFormat.format(cal.getTime());
            binding.txtShowDate.setText(showDate);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headerBack:
                super.onBackPressed();
                break;
            case R.id.btnToday:
                // Calendar is reset to now because todayActivity builds from it; the flags are set
                // after the rebuild to match the forward position it leaves.
                calendar = Calendar.getInstance(Locale.ENGLISH);
                activityLists.clear();
                calendarDatesList.clear();
                todayActivity();
                isGoNext = false;
                isGoPrevious = true;
                break;
            case R.id.btnCalander:
                activityLists.clear();
                calendarDatesList.clear();
                Calendar mcurrentDate = Calendar.getInstance();
                // Fallback picker default equal to the minimum date below, kept when dateDialog
                // does not parse; month values are zero-based, as in Calendar.
                int year = 2000;
                int month = 0;
                int day = 1;
                try {
                    mcurrentDate.setTime(dateFormat.parse(dateDialog));
                    day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    month = mcurrentDate.get(Calendar.MONTH);
                    year = mcurrentDate.get(Calendar.YEAR);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The picker result arrives in onDateSet through callback(this); both lists were
                // cleared above and are refilled only once a date is set.
                new SpinnerDatePickerDialogBuilder()
                        .context(this)
                        .callback(this)
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .dialogTheme(R.style.DialogTheme)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month, day)
                        .maxDate(2050, 0, 1)
                        .minDate(2000, 0, 1)
                        .build()
                        .show();
                break;
        }
    }

    @Override
    public void onResponse(String response, String requestType) {
        // Rows are appended, not replaced, so callers clear activityLists before requesting. A
        // missing key throws JSONException and stops the loop, which leaves the response's earlier
        // rows in the list without refreshing the adapter.
        sweetDialog.dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (requestType.equalsIgnoreCase("activity")) {
                JSONObject dataObj = jsonObject.getJSONObject("data");
                JSONArray jsonArray = dataObj.getJSONArray("activity");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsnobject = jsonArray.getJSONObject(i);
                    OfficerActivityModel activityModel = new OfficerActivityModel();
                    String desc = jsnobject.getString("description");
                    String dateTime = jsnobject.getString("date_time");
                    String siteName = jsnobject.getString("site_name");
                    String siteId = jsnobject.getString("SIN");
                    activityModel.setDescription(desc);
                    activityModel.setDate_time(dateTime);
                    activityModel.setSite_name(siteName);
                    activityModel.setSIN(siteId);
                    activityLists.add(activityModel);
                }
                listAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String requestType) {
        sweetDialog.dismissLoadingDialog();
        if (requestType.equalsIgnoreCase("activity")) {
            // When the server sent a body, its JSON message is shown and the method returns; if
            // that body is not JSON holding message and status, it is only logged and the generic
            // timeout or failure text below is shown instead.
            if (error.networkResponse != null) {
                String responseBody = null;
                try {
                    responseBody = new String(error.networkResponse.data, "utf-8");
                    JSONObject errorObj = new JSONObject(responseBody);
                    String message = errorObj.getString("message");
                    int status = errorObj.getInt("status");
                    sweetDialog.errorDialog(this, "Oops !", message);
                    return;
                } catch (JSONException | UnsupportedEncodingException e) {
                    VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                    Log.d(TAG, error.getMessage() + "," + error.toString());
                }
            }
            String message = null;
            if (error instanceof TimeoutError) {
                message = getResources().getString(R.string.requestTimeout);
            } else {
                message = getResources().getString(R.string.requestWentWrong);
            }
            sweetDialog.errorDialog(this, "Oops !", message);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        System.out.println(year + "-" + monthOfYear + "_" + dayOfMonth);
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        String date = dateFormat.format(cal.getTime());
        setUpGrid(date);
        isGoNext = false;
        isGoPrevious = true;
        System.out.println(date);
    }
}
