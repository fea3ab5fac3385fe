/*
 * Shows one month of schedule entries as a 42-day grid and lets the user move to another month
 * with previous/next arrows or a month-and-year picker dialog. Every move changes the static
 * ScheduleActivity.cal, puts that date as a dd-MM-yyyy string into the request parameters, and
 * sends a POST. The POST's response refills ScheduleActivity.scheduleMonthsArrayList and the local
 * date, status and count lists, and setUpCalendarAdapter then rebuilds the grid from them. Tapping
 * a day whose yyyy-MM-dd form matches an entry's date_duty hands that date to the host activity,
 * which must implement viewSchedule.
 */
package com.example.ft.ireportsmain.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.ScheduleActivity;
import com.example.ft.ireportsmain.adapters.CalendarGridAdapter;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.CalendarFragmentBinding;
import com.example.ft.ireportsmain.databinding.MonthsDialogBinding;
import com.example.ft.ireportsmain.models.Schedule;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity is reached only through the viewSchedule interface set up in onAttach. The
 * calendar position and the month's entries live in ScheduleActivity's static fields, so they
 * outlast this fragment instance.
 */
public class CalenderFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = CalenderFragment.class.getSimpleName();
    CalendarFragmentBinding binding;

    private GridView calendar_grid;
    SharedPrefUtils prefUtils;
    private TextView calendarMonth;
    /**
     * Holds the 42 grid dates built by setUpCalendarAdapter; it is only appended to, so it must be
     * cleared before each rebuild, as onResponse does.
     */
    List<Date> calendarDatesList = new ArrayList<>();
    /**
     * Reassigned for each schedule entry that has check_points, so each Schedule keeps its own
     * list; after parsing, this field holds the last entry's names.
     */
    public ArrayList<String> tempQrName;
    private List<String> allEvents = new ArrayList<>();
    private List<String> status = new ArrayList<>();
    private List<String> isCounted = new ArrayList<>();
    /**
     * Refers to the static list object present when the fragment is built; onResponse clears and
     * refills that same list, so setUpCalendarAdapter sees the new entries through this field as
     * long as the static field is not reassigned.
     */
    private ArrayList<Schedule> monthlyEvents = ScheduleActivity.scheduleMonthsArrayList;
    private SweetDialog dialog;
    private Typeface robotoRegular;
    private CalendarGridAdapter adapter;
    /**
     * Six rows of seven days, enough for any month once leading days from the previous month are
     * added.
     */
    private static final int MAX_CALENDAR_COLUMN = 42;
    /**
     * Like tempQrName, replaced with a fresh list for each parsed entry that has check points.
     */
    private ArrayList<LatLng> latLngList;

    /**
     * Theme-tinted highlight set in onCreateView and applied to the chosen month cell in the
     * picker dialog.
     */
    Drawable monthDrawable;
    /**
     * The month cell currently highlighted in the picker; reassigned each time showDetailDialog
     * opens.
     */
    private View selected;

    /**
     * Request date format; with the pattern-only constructor all three formatters use the device's
     * default locale, so the month name in the header follows that locale even though cal is
     * created with Locale.ENGLISH.
     */
    SimpleDateFormat formate = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat format = new SimpleDateFormat("MMMM");
    SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
    /**
     * One-based month passed to the grid adapter; setUpCalendarAdapter recomputes it from the
     * calendar, so the values set in onClick are overwritten on the next rebuild.
     */
    int updatedMonth;
    String url = "https://api.example/appapi/getschedule";
    /**
     * Shared POST parameters returned by getParams; every request overwrites the single "date"
     * key, so a request always sends the latest chosen date.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Picker state: the month (1 to 12) and year shown in the dialog, applied to the calendar only
     * when OK is pressed.
     */
    int tempMonth = 0;
    int tempYear = 0;

    /**
     * Inflates the data-bound layout and tints the month highlight drawable once, before any
     * picker dialog can use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_fragment, container, false);

        monthDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift,
                Color.parseColor(Utils.getThemeColor(getActivity())));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View parent, Bundle savedInstanceState) {
        //init all data components
        if (!AppController.isInternetWorking()) {
            // Without a network, only this dialog is shown: no listeners, formatter font or grid
            // are set up, and dialog and prefUtils stay unassigned, so the grid stays empty until
            // the view is created again.
            new SweetDialog().errorDialog(getActivity(), "Oops", "No Network Available.");
        } else {

            // The font is loaded from the app assets and used only for the month header.
            robotoRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_regular.ttf");

            calendar_grid = (GridView) parent.findViewById(R.id.calendar_grid);
            ImageView calendarNext = parent.findViewById(R.id.calendarNext);
            ImageView calendarPre = parent.findViewById(R.id.calendarPre);
            calendarMonth = parent.findViewById(R.id.calendarMonth);
            LinearLayout calendarContainer = parent.findViewById(R.id.calendarContainer);

            calendarNext.setOnClickListener(this);
            calendarPre.setOnClickListener(this);
            calendarMonth.setOnClickListener(this);


            calendarMonth.setTypeface(robotoRegular);

            dialog = new SweetDialog();
            // Preferences supply the theme colour here and the request header values in
            // GetScheduleServiceCall.
            prefUtils = new SharedPrefUtils(getActivity());



            // Status bar colouring needs API 21; below that the bar keeps its default colour.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                String app_theme_clr = prefUtils.getString("app_theme_clr", "#08a27b");
                getActivity().getWindow().setStatusBarColor(Color.parseColor(app_theme_clr));
            }

            // The binding tint reads the same preference key as the status bar but falls back to a
            // grey instead of the green used above.
            String keys = prefUtils.getString("app_theme_clr", "#DCDCDC");
            binding.setTintClr(keys);

            //current date
            if (ScheduleActivity.cal == null) {
                // The calendar is created only once and kept in a static field, so a recreated
                // fragment reopens on the month last shown.
                ScheduleActivity.cal = Calendar.getInstance(Locale.ENGLISH);  // creating calendar
            }
            Date currentDate = ScheduleActivity.cal.getTime();
            String ctaMonth = format.format(currentDate);
            String ctaYear = formatYear.format(currentDate);
            // The header shows the month name and year, for example "March - 2024" under an
            // English locale.
            calendarMonth.setText(ctaMonth + " - " + ctaYear);

            // The first grid is built from whatever ScheduleActivity.scheduleMonthsArrayList holds
            // now; no request is sent here.
            setUpCalendarAdapter(); // load calendar dates

            calendar_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View parentView, int position, long id) {
                    // The item's string form is parsed with the deprecated Date(String)
                    // constructor, which throws IllegalArgumentException for text it cannot read;
                    // the catch below then ignores the tap.
                    String date = parent.getItemAtPosition(position).toString();
                    System.out.println(date);
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                        // Reformatting as yyyy-MM-dd lets the tapped day be compared as text with
                        // the date_duty values in allEvents.
                        Date currentDate1 = new Date(date);
                        String formateCurrentDate = dateFormat.format(currentDate1);
                        System.out.println(formateCurrentDate);

                        // Only days with at least one matching entry reach the host; the loop
                        // stops at the first match, so duplicate dates cause a single callback.
                        for (int i = 0; i < allEvents.size(); i++) {
                            if (allEvents.get(i).equals(formateCurrentDate)) {
                                System.out.println(("Ok"));
                                clickSchedule.viewSchedule(formateCurrentDate);
                                break;
                            }

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Builds the grid from the calendar's month and the entries in monthlyEvents; it only appends,
     * so the caller must empty the lists first, as onResponse does.
     */
    public void setUpCalendarAdapter() {
        // A clone is moved instead of the shared calendar, so walking back to the grid start
        // leaves ScheduleActivity.cal on the chosen day.
        Calendar mCal = (Calendar) ScheduleActivity.cal.clone();
        updatedMonth = mCal.get(Calendar.MONTH) + 1;
        mCal.set(Calendar.DAY_OF_MONTH, 1);

        // DAY_OF_WEEK counts Sunday as 1, so this is the number of leading days from the previous
        // month. If the 1st is a Wednesday (4), prevDays is 3 and the grid starts on the Sunday
        // before it.
        int prevDays = mCal.get(Calendar.DAY_OF_WEEK) - 1;
        mCal.add(Calendar.DAY_OF_MONTH, -prevDays);

        //Add Event to monthlyEvent arraylist
        for (int i = 0; i < monthlyEvents.size(); i++) {
            // The three lists stay index-aligned: position i in each refers to the same schedule
            // entry.
            allEvents.add(monthlyEvents.get(i).getDate_duty());
            status.add(monthlyEvents.get(i).getStatus());
            isCounted.add(monthlyEvents.get(i).getIs_counted());
        }

        //add 42 days into calendar Dates list
        while (calendarDatesList.size() < MAX_CALENDAR_COLUMN) {
            // Starting from that Sunday, 42 consecutive days fill six full weeks, ending in the
            // following month.
            calendarDatesList.add(mCal.getTime());
            mCal.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The adapter receives the dates, the aligned entry lists and the one-based displayed
        // month.
        adapter = new CalendarGridAdapter(getActivity(), calendarDatesList, allEvents, status, isCounted, updatedMonth);
        calendar_grid.setAdapter(adapter);

    }

    /**
     * Set in onAttach; the item click listener calls it with a yyyy-MM-dd date.
     */
    private viewSchedule clickSchedule;

    /**
     * The host activity must implement this to receive the date of a tapped day that has an entry.
     */
    public interface viewSchedule {
        void viewSchedule(String date);
    }

    /**
     * Any host that does not implement viewSchedule fails here, when the fragment attaches, rather
     * than later on a tap.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            clickSchedule = (viewSchedule) getActivity();
        } catch (ClassCastException e) {
            // The original ClassCastException is replaced, so its message about the actual host
            // type is lost.
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    /**
     * Handles the previous and next arrows and the month header; the header opens the picker,
     * which then sends its own request from its OK button.
     */
    @Override
    public void onClick(View button) {
        // Without a network no arrow moves the calendar and the picker does not open.
        if (!AppController.isInternetWorking()) {
            dialog.errorDialog(getActivity(), "Oops", "No Network Available.");
        } else {
            switch (button.getId()) {
                case R.id.calendarPre:
                    // The shared calendar is moved before the request; add(MONTH) keeps the day,
                    // clamped to the new month's length.
                    ScheduleActivity.cal.add(Calendar.MONTH, -1);
                    updatedMonth = ScheduleActivity.cal.get(Calendar.MONTH) + 1;
                    // The full day, month and year of the moved calendar become the "date"
                    // parameter of the request.
                    String preString = formate.format(ScheduleActivity.cal.getTime());
                    Date preDate = ScheduleActivity.cal.getTime();
                    String camonth = format.format(preDate);
                    String cayear = formatYear.format(preDate);
                    calendarMonth.setText(camonth + " - " + cayear);

                    // If the network drops between the two checks, the calendar and header have
                    // already moved but the grid keeps the old month.
                    if (!AppController.isInternetWorking()) {
                        new SweetDialog().errorDialog(getActivity(), "Oops", "No internet available.");
                    } else {
                        // A loading dialog is shown; both response listeners dismiss it before
                        // doing anything else.
                        map.put("date", preString);
                        dialog.showLoadingDialog(getActivity());
                        GetScheduleServiceCall();
                    }
                    break;

                case R.id.calendarNext:
                    // Same steps as the previous-month case, moving one month forward instead.
                    ScheduleActivity.cal.add(Calendar.MONTH, 1);
                    updatedMonth = ScheduleActivity.cal.get(Calendar.MONTH) + 1;
                    String nextString = formate.format(ScheduleActivity.cal.getTime());
                    Date nextDate = ScheduleActivity.cal.getTime();
                    String nextmonth = format.format(nextDate);
                    String nexyear = formatYear.format(nextDate);

                    calendarMonth.setText(nextmonth + " - " + nexyear);

                    if (!AppController.isInternetWorking()) {
                        new SweetDialog().errorDialog(getActivity(), "Oops", "No internet available.");
                    } else {
                        map.put("date", nextString);
                        dialog.showLoadingDialog(getActivity());
                        GetScheduleServiceCall();
                    }
                    break;

                case R.id.calendarMonth:
                    Date cMonth = ScheduleActivity.cal.getTime();
                    // A fresh default-locale Calendar is used only to read the month and year
                    // fields from the shared calendar's time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(cMonth);
                    int month = calendar.get(Calendar.MONTH);
                    // Calendar.MONTH is zero-based, while showDetailDialog and the month cells
                    // work with 1 to 12.
                    month = month + 1;
                    int year = calendar.get(Calendar.YEAR);
                    showDetailDialog(month, year);
                    break;
            }
        }
    }

    /**
     * Sends the current map as POST form parameters through the app-wide Volley queue; both
     * listeners run later on the main thread, after this method has returned.
     */
    public void GetScheduleServiceCall() {
        // Both listeners below start by dismissing the loading dialog, since every caller shows it
        // just before this call.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismissLoadingDialog();
                // A fragment that left its activity while the request ran has no grid to fill.
                if (!isAdded()) return;

                // The static list and all four local lists are emptied before parsing, so the
                // rebuilt grid holds only this month's response.
                ScheduleActivity.scheduleMonthsArrayList.clear();
                calendarDatesList.clear();
                allEvents.clear();
                status.clear();
                isCounted.clear();

                try {
                    // Expects a "data" object holding a "monthschedule" array; a missing key
                    // throws into the catch, which still rebuilds the now-empty grid.
                    JSONObject jo = new JSONObject(response);
                    JSONObject jsonObject1 = jo.getJSONObject("data");
                    JSONArray ja = jsonObject1.getJSONArray("monthschedule");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jsonObject = ja.getJSONObject(i);
                        // Each array element becomes one Schedule appended to the shared static
                        // list.
                        Schedule schedule = new Schedule();

                        // getString throws when a key is missing. One incomplete entry ends
                        // parsing and drops the remaining entries; the catch below shows the month
                        // with the entries read so far and an error.
                        String status = jsonObject.getString("status");
                        // status, status_confirm and time_start_actual are read early because the
                        // checkbox test further down uses them.
                        String status_confirm = jsonObject.getString("status_confirm");
                        String time_start_actual = jsonObject.getString("time_start_actual");

                        String post_scheduling_id = jsonObject.getString("post_scheduling_id");
                        schedule.setPost_scheduling_id(post_scheduling_id);

                        String date_duty = jsonObject.getString("date_duty");
                        schedule.setStatus(status);
                        schedule.setDate_duty(date_duty);
                        schedule.setStatus_confirm(status_confirm);

                        String time_start = jsonObject.getString("time_start");
                        schedule.setTime_start(time_start);
                        schedule.setTime_start_actual(time_start_actual);

                        String time_end = jsonObject.getString("time_end");
                        schedule.setTime_end(time_end);

                        String time_end_actual = jsonObject.getString("time_end_actual");
                        schedule.setTime_end_actual(time_end_actual);

                        String event_name = jsonObject.getString("event_name");
                        schedule.setEvent_name(event_name);

                        String is_counted = jsonObject.getString("is_counted");
                        schedule.setIs_counted(is_counted);

                        // Only entries with is_counted equal to "1" (ignoring case) carry the
                        // site, patrol and timing fields; for others those keys are never read, so
                        // their absence causes no error.
                        if (is_counted.equalsIgnoreCase("1")) {
                            String post_type = jsonObject.getString("post_type");
                            schedule.setPost_type(post_type);

                            String site_name = jsonObject.getString("site_name");
                            schedule.setSite_name(site_name);

                            String sin = jsonObject.getString("sin");
                            schedule.setSinNum(sin);

                            String patrol = jsonObject.getString("patrol");
                            schedule.setPatrol(patrol);

                            String site_post_code = jsonObject.getString("site_post_code");
                            schedule.setSite_post_code(site_post_code);

                            String site_address = jsonObject.getString("site_address");
                            schedule.setSite_address(site_address);

                            String bookon_before = jsonObject.getString("bookon_before");
                            schedule.setBookon_before(bookon_before);

                            String bookon_after = jsonObject.getString("bookon_after");
                            schedule.setBookon_after(bookon_after);

                            String bookoff_before = jsonObject.getString("bookoff_before");
                            schedule.setBookoff_before(bookoff_before);

                            String bookoff_after = jsonObject.getString("bookoff_after");
                            schedule.setBookoff_after(bookoff_after);

                            String checkcall_before = jsonObject.getString("checkcall_before");
                            schedule.setCheckcall_before(checkcall_before);

                            String checkcall_after = jsonObject.getString("checkcall_after");
                            schedule.setCheckcall_after(checkcall_after);

                            // check_points is stored here as its raw string form and parsed again
                            // as an array below.
                            String check_points = jsonObject.getString("check_points");
                            schedule.setCheck_points(check_points);


                            String checkcall_listing = jsonObject.getString("checkcall_listing");
                            schedule.setcheckcall_listing(checkcall_listing);

                            String lone_worker_functionality_status = jsonObject.getString("lone_worker_functionality_status");
                            schedule.setLone_worker_functionality_status(lone_worker_functionality_status);

                            // Because getString above already succeeded, the key is present and
                            // this test is always true here; a value that is not an array throws
                            // JSONException.
                            if (jsonObject.has("check_points")) {
                                JSONArray ja1 = jsonObject.getJSONArray("check_points");

                                // Fresh lists for each entry keep one schedule's coordinates and
                                // names apart from the next.
                                latLngList = new ArrayList<>();
                                tempQrName = new ArrayList<>();
                                for (int j = 0; j < ja1.length(); j++) {
                                    JSONObject jo1 = ja1.getJSONObject(j);

                                    String latitude = jo1.getString("site_qr_latitude");
                                    String longitude = jo1.getString("site_qr_longitude");
                                    String qrName = jo1.getString("qr_name");

                                    // A non-numeric coordinate throws NumberFormatException, which
                                    // the catch below handles like a missing key.
                                    LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                    latLngList.add(latLng);
                                    tempQrName.add(qrName);
                                }
                                schedule.setLatLng(latLngList);
                                schedule.setQrName(tempQrName);
                            }


                            // Sets the checkbox flag only when all three match: status "2",
                            // status_confirm "0" and a time_start_actual equal to the zero
                            // timestamp string.
                            if (status.equalsIgnoreCase("2") && status_confirm.equalsIgnoreCase("0") && time_start_actual.equalsIgnoreCase("0000-00-00 00:00:00")) {
                                schedule.setShowCheckBox(true);
                            }

                        }
                        // Entries are added in response order, which becomes the order of
                        // allEvents when the grid is rebuilt.
                        ScheduleActivity.scheduleMonthsArrayList.add(schedule);
                    }
                    // Rebuilding here reads the refilled static list through monthlyEvents and
                    // replaces the grid adapter.
                    setUpCalendarAdapter();

                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    setUpCalendarAdapter();
                    dialog.errorDialog(getActivity(), "Oops !", getResources().getString(R.string.requestWentWrong));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As in onResponse, the loading dialog is dismissed even when the fragment has
                // been detached.
                dialog.dismissLoadingDialog();
                if (!isAdded()) return;
                String message = null;
                // When the server sent a body, its JSON "message" is shown in place of the generic
                // text.
                if (error.networkResponse != null) {
                    try {
                        // UnsupportedEncodingException is a checked exception of this String
                        // constructor, which is why it appears in the catch below.
                        String responseBody = new String(error.networkResponse.data, "utf-8");

                        JSONObject errorObj = new JSONObject(responseBody);
                        // getString and getInt throw if either key is missing, so a body without
                        // both falls through to the generic messages below.
                        message = (errorObj.getString("message"));
                        int code = (errorObj.getInt("status"));
                        dialog.errorDialog(getActivity(), "Oops !", message);
                        return;
                    } catch (JSONException | UnsupportedEncodingException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    }

                }

                // Task timeOut
                if (error instanceof TimeoutError) {
                    // A timeout gets its own message; every other failure, including an unreadable
                    // error body, gets the generic one.
                    message = getResources().getString(R.string.requestTimeout);
                } else {
                    message = getResources().getString(R.string.requestWentWrong);
                }
                // The calendar has already moved by the time a request fails, so the header shows
                // the new month over the old grid.
                dialog.errorDialog(getActivity(), "Oops !", message);

            }

        }) {
            // Returns the shared map itself, so the body holds whatever "date" was set last before
            // the request was sent.
            @Override
            protected Map<String, String> getParams() {

                return map;
            }

            // Headers are rebuilt on every call from saved preferences, so values stored after
            // login are picked up without recreating the fragment.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // Each header value comes from preferences through prefUtils.get; what it returns
                // for a missing key is not determined here.
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "sample-client");
                headers.put("Auth-Key", "YOUR_AUTH_KEY");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }
        };
        // The request is only queued here; results arrive later through the listeners above.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Opens a month-and-year picker that starts at the given month (1 to 12) and year; choices
     * live in tempMonth and tempYear and change the calendar only when OK is pressed.
     */
    public void showDetailDialog(int _month, int _year) {
        final AlertDialog aletDialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        aletDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        aletDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final MonthsDialogBinding dialogBinding = MonthsDialogBinding.inflate(getLayoutInflater());
        dialogBinding.setColor(Utils.getThemeColor(getActivity()));
        aletDialog.setView(dialogBinding.getRoot());
        // The picker works on copies, so Cancel leaves the shared calendar untouched.
        tempMonth = _month;
        tempYear = _year;

        // The view named month displays the year, which the pre and next buttons change.
        dialogBinding.month.setText(String.valueOf(_year));
        // Maps the 1-based month to its cell; any value outside 1 to 11 selects December.
        if (_month == 1) {
            selected = dialogBinding.jan;
        } else if (_month == 2) {
            selected = dialogBinding.feb;
        } else if (_month == 3) {
            selected = dialogBinding.mar;
        } else if (_month == 4) {
            selected = dialogBinding.apr;
        } else if (_month == 5) {
            selected = dialogBinding.may;
        } else if (_month == 6) {
            selected = dialogBinding.jun;
        } else if (_month == 7) {
            selected = dialogBinding.jul;
        } else if (_month == 8) {
            selected = dialogBinding.aug;
        } else if (_month == 9) {
            selected = dialogBinding.sep;
        } else if (_month == 10) {
            selected = dialogBinding.oct;
        } else if (_month == 11) {
            selected = dialogBinding.nov;
        } else {
            // A value such as 0 or 13 would also land here.
            selected = dialogBinding.dec;
        }

        // Highlights the starting month and resets one other cell to the unselected look: January,
        // or February when January is the starting month.
        if (selected != dialogBinding.jan) {
            selectedMonthBackground(selected, dialogBinding.jan);
        } else {
            selectedMonthBackground(selected, dialogBinding.feb);
        }

        // Each month cell moves the highlight from the previous cell to itself and updates
        // selected; tempMonth is set even when the cell was already selected.
        dialogBinding.jan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.jan) {
                    selectedMonthBackground(dialogBinding.jan, selected);
                    selected = dialogBinding.jan;
                }
                // Only the picker state changes; nothing is sent until OK.
                tempMonth = 1;
            }
        });

        dialogBinding.feb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.feb) {
                    selectedMonthBackground(dialogBinding.feb, selected);
                    selected = dialogBinding.feb;
                }
                tempMonth = 2;
            }
        });

        dialogBinding.mar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.mar) {
                    selectedMonthBackground(dialogBinding.mar, selected);
                    selected = dialogBinding.mar;
                }
                tempMonth = 3;
            }
        });

        dialogBinding.apr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.apr) {
                    selectedMonthBackground(dialogBinding.apr, selected);
                    selected = dialogBinding.apr;
                }
                tempMonth = 4;
            }
        });

        dialogBinding.may.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.may) {
                    selectedMonthBackground(dialogBinding.may, selected);
                    selected = dialogBinding.may;
                }
                tempMonth = 5;
            }
        });

        dialogBinding.jun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.jun) {
                    selectedMonthBackground(dialogBinding.jun, selected);
                    selected = dialogBinding.jun;
                }
                tempMonth = 6;
            }
        });

        dialogBinding.jul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.jul) {
                    selectedMonthBackground(dialogBinding.jul, selected);
                    selected = dialogBinding.jul;
                }
                tempMonth = 7;
            }
        });

        dialogBinding.aug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.aug) {
                    selectedMonthBackground(dialogBinding.aug, selected);
                    selected = dialogBinding.aug;
                }
                tempMonth = 8;
            }
        });

        dialogBinding.sep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.sep) {
                    selectedMonthBackground(dialogBinding.sep, selected);
                    selected = dialogBinding.sep;
                }
                tempMonth = 9;
            }
        });

        dialogBinding.oct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.oct) {
                    selectedMonthBackground(dialogBinding.oct, selected);
                    selected = dialogBinding.oct;
                }
                tempMonth = 10;
            }
        });

        dialogBinding.nov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.nov) {
                    selectedMonthBackground(dialogBinding.nov, selected);
                    selected = dialogBinding.nov;
                }
                tempMonth = 11;
            }
        });

        dialogBinding.dec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != dialogBinding.dec) {
                    selectedMonthBackground(dialogBinding.dec, selected);
                    selected = dialogBinding.dec;
                }
                tempMonth = 12;
            }
        });

        // The year buttons change only tempYear and its label, with no lower or upper limit, and
        // leave the highlighted month as it is.
        dialogBinding.pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrementing from, say, 2024 shows 2023 while the highlighted month stays the
                // same.
                tempYear--;
                dialogBinding.month.setText(String.valueOf(tempYear));
            }
        });

        dialogBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempYear++;
                dialogBinding.month.setText(String.valueOf(tempYear));
            }
        });

        // Moves the calendar to the chosen month and year, updates the header and requests that
        // month.
        dialogBinding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("Month => " + tempMonth + "Year => " + tempYear);
                // add(MONTH) clamps the kept day to the chosen month's length, as Previous and
                // Next do. For example, day 31 with tempMonth 4 (April) becomes the 30th of April.
                // MONTH is 0-based, hence the minus one.
                ScheduleActivity.cal.add(Calendar.MONTH, (tempYear - ScheduleActivity.cal.get(Calendar.YEAR)) * 12
                        + tempMonth - 1 - ScheduleActivity.cal.get(Calendar.MONTH));
                // The moved calendar's full date becomes the request's "date" parameter, as in the
                // arrow handlers.
                String preString = formate.format(ScheduleActivity.cal.getTime());
                Date preDate = ScheduleActivity.cal.getTime();
                String ccamonth = format.format(preDate);
                String ccayear = formatYear.format(preDate);
                calendarMonth.setText(ccamonth + " - " + ccayear);
                // Without a network the dialog stays open, although the calendar and header have
                // already moved to the chosen month.
                if (!AppController.isInternetWorking()) {
                    new SweetDialog().errorDialog(getActivity(), "Oops", "No internet available.");
                } else {
                    map.put("date", preString);
                    dialog.showLoadingDialog(getActivity());
                    GetScheduleServiceCall();
                    // The dialog closes only after the request is queued; the loading dialog shown
                    // above stays until a response or error arrives.
                    aletDialog.dismiss();
                }
            }
        });

        // Cancel closes the dialog and discards tempMonth and tempYear; the next opening resets
        // them from the calendar.
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aletDialog.dismiss();
            }
        });

        // Not cancelable, so the back key and outside touches leave it open; only OK (with a
        // network) or Cancel closes it.
        aletDialog.setCancelable(false);
        aletDialog.show();
    }

    /**
     * The parameter named selected shadows the field of the same name; both views are cast to
     * TextView, so every month cell must be a TextView.
     */
    private void selectedMonthBackground(View selected, View lastSelected) {
        // The chosen cell takes the theme-tinted drawable from onCreateView and white text.
        selected.setBackground(monthDrawable);
        // The previous cell returns to a plain white background and black text, its unselected
        // look.
        lastSelected.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        ((TextView) selected).setTextColor(getActivity().getResources().getColor(R.color.white));
        ((TextView) lastSelected).setTextColor(getActivity().getResources().getColor(R.color.black));
    }
}
