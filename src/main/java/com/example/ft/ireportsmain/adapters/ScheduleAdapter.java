/*
 * Shows a list of Schedule entries as rows that are either a duty shift or a holiday or sickness
 * entry, and passes button, checkbox and row taps to the hosting ScheduleActivity by position.
 * getView first reformats the duty date through dayMonthConvert, which fills the shared dayOfWeek,
 * day and month fields. getView then copies those fields into the Schedule before showing them, so
 * the two must run in that order for each row. getWorkingHours turns two timestamp strings into
 * either a worked-time text or a lateness text. The static selectedItem picks which row gets the
 * theme colour, and notifyDataSetChange replaces the list contents in place.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.ScheduleActivity;
import com.example.ft.ireportsmain.databinding.ScheduleItemsBinding;
import com.example.ft.ireportsmain.models.Schedule;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ScheduleAdapter extends BaseAdapter {

    private Context context;
    /**
     * dayOfWeek, day and month are scratch values written by the latest dayMonthConvert call and
     * shared by all rows, so they are only meaningful right after that call.
     */
    private String dayOfWeek;
    private String month;
    private String day;
    private ArrayList<Schedule> schedules;
    private Typeface robotoRegular;
    private Typeface robotoLight;
    private SharedPrefUtils prefUtils;

    public ScheduleAdapter(Context context, ArrayList<Schedule> schedules) {
        this.context = context;
        this.schedules = schedules;
        // Preferences supply the theme and disabled colours, which getView reads again on every
        // bind.
        this.prefUtils = new SharedPrefUtils(this.context);
        // The inflater is fetched once here and reused for every row that getView inflates.
        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        robotoRegular = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
        robotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_light.ttf");
    }

    LayoutInflater layoutInflater;

    /**
     * This field is static, so one highlighted position is shared by every ScheduleAdapter
     * instance; -1 matches no position, so every row gets the disabled colour.
     */
    public static int selectedItem = -1;

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer rather than the Schedule at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ScheduleItemsBinding itemsBinding;
        final View view;
        // On first inflation the binding is stored as the view's tag, so a recycled convertView
        // hands it back without inflating again.
        if (convertView == null) {
            itemsBinding = ScheduleItemsBinding.inflate(layoutInflater, parent, false);
            view = itemsBinding.getRoot();
            view.setTag(itemsBinding);
        }else{
            itemsBinding = (ScheduleItemsBinding) convertView.getTag();
            view = convertView;
        }
        final Schedule schedule = schedules.get(position);
        // This must run before the setDayOfWeek, setDay and setMonth calls below, which copy the
        // fields it fills.
        dayMonthConvert(schedule.getDate_duty());

        String timeStart=schedule.getTime_start();
        String timeEnd=schedule.getTime_end();
        String eventName=schedule.getEvent_name();
        String isCounted=schedule.getIs_counted();
        String currentStatus=schedule.getStatus_confirm();
        String bookedOn=schedule.getTime_start_actual();
        String bookedOff=schedule.getTime_end_actual();
        if (schedule.isShowCheckBox()){
            itemsBinding.checkBox.setVisibility(View.VISIBLE);
        }else{
            itemsBinding.checkBox.setVisibility(View.GONE);
        }

        Log.d("checking","Position: "+position+" \n Checked: "+schedule.isChecked());
        schedule.setDayOfWeek(dayOfWeek);
        itemsBinding.dayOfWeek.setText(schedule.getDayOfWeek() + ",");
        schedule.setDay(day);
        itemsBinding.day.setText(schedule.getDay());
        schedule.setMonth(month);
        itemsBinding.month.setText(schedule.getMonth());
        // "1" marks a counted duty; any other value shows the holiday layout, and "2" also
        // switches its icon to sickness.
        if(isCounted.equalsIgnoreCase("1")){
            itemsBinding.dutyContainer.setVisibility(View.VISIBLE);
            itemsBinding.holidayContainer.setVisibility(View.GONE);
            // Timestamps are cut to hours and minutes, e.g. "... 08:00:00" becomes "08:00".
            itemsBinding.scheduleStartTime.setText(Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","HH:mm",timeStart));
            itemsBinding.scheduleEndTime.setText(Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","HH:mm",timeEnd));
            itemsBinding.txtBookOn.setText(Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","HH:mm",bookedOn));
            itemsBinding.txtBookOff.setText(Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","HH:mm",bookedOff));
            itemsBinding.txtSinNum.setText(schedule.getSinNum());
            itemsBinding.siteName.setText(schedule.getSite_name());
            itemsBinding.sitePostCode.setText(schedule.getSite_post_code());
            itemsBinding.siteAddress.setText(schedule.getSite_address());
            // Status "2" with confirmation "0" is a shift waiting for an answer. If a booked-on
            // time other than the all-zero timestamp exists, all three panels are hidden.
            // Otherwise the confirm and reject buttons show, with the confirm background tinted in
            // the theme colour.
            if(schedule.getStatus().equalsIgnoreCase("2")){
                if(currentStatus.equalsIgnoreCase("0")){
                    if(!bookedOn.equalsIgnoreCase("0000-00-00 00:00:00")){
                        itemsBinding.availibityStatusMessage.setVisibility(View.GONE);
                        itemsBinding.availabilityBtnContainer.setVisibility(View.GONE);
                        itemsBinding.workingHoursContainer.setVisibility(View.GONE);
                    }else {
                        // Uses the default hex colour when no theme colour has been saved.
                        int color = Color.parseColor(prefUtils.getString("app_theme_clr","#08a27b"));
                        Drawable drawable = Utils.changeDrawableColor(this.context,R.drawable.schedule_confirm_btn_back,color);
                        itemsBinding.btnConfirm.setBackground(drawable);
                        itemsBinding.availabilityBtnContainer.setVisibility(View.VISIBLE);
                        itemsBinding.availibityStatusMessage.setVisibility(View.GONE);
                        itemsBinding.workingHoursContainer.setVisibility(View.GONE);
                    }
                }else{
                    // Any other confirmation state shows only the status message.
                    itemsBinding.availibityStatusMessage.setVisibility(View.VISIBLE);
                    itemsBinding.availabilityBtnContainer.setVisibility(View.GONE);
                    itemsBinding.workingHoursContainer.setVisibility(View.GONE);
                }
            }else {
                // Statuses other than "2" show worked time from booked-on to booked-off, and
                // lateness from scheduled start to booked-on.
                itemsBinding.availabilityBtnContainer.setVisibility(View.GONE);
                itemsBinding.availibityStatusMessage.setVisibility(View.GONE);
                itemsBinding.workingHoursContainer.setVisibility(View.VISIBLE);
                String workingHours=getWorkingHours(bookedOn,bookedOff,"workingTime");
                String timeStatus=getWorkingHours(timeStart,bookedOn,"lateness");
                itemsBinding.workingHours.setText(workingHours);
                itemsBinding.timeStatus.setText(timeStatus);
            }
            // A non-zero patrol value shows the patrol layout; text that is not a number makes
            // parseInt throw NumberFormatException, which nothing here catches.
            if (Integer.parseInt(schedule.getPatrol()) != 0) {
                //to display patrol information
                itemsBinding.patrolLayout.setVisibility(View.VISIBLE);

            } else {
                itemsBinding.patrolLayout.setVisibility(View.GONE);
            }
            // The address line depends on the site name, not on the address itself, so an empty
            // name hides the address.
            if(schedule.getSite_name().isEmpty()){
                itemsBinding.siteAddress.setVisibility(View.GONE);
            }else {
                itemsBinding.siteAddress.setVisibility(View.VISIBLE);
            }

        }else {
            itemsBinding.dutyContainer.setVisibility(View.GONE);
            itemsBinding.holidayContainer.setVisibility(View.VISIBLE);
            itemsBinding.reasonHoliday.setText(eventName);
            if(isCounted.equalsIgnoreCase("2")){
                itemsBinding.holdayImage.setImageResource(R.drawable.ic_sickness);
            }else {
                itemsBinding.holdayImage.setImageResource(R.drawable.ic_holiday);
            }

        }

        // Compares against the shared static selection, so the highlight follows the position, not
        // a particular Schedule.
        if (selectedItem == position) {
            itemsBinding.setSelectedClr(prefUtils.getString("app_theme_clr","#08a27b"));
        } else {
            itemsBinding.setSelectedClr(prefUtils.getString("app_disable_clr","#DCDCDC"));
        }

        // Listeners are set again on every bind so that a recycled row reports the position it now
        // shows; each one casts the context to ScheduleActivity.
        itemsBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ScheduleActivity) context).onConfirmClick(position);
            }
        });

        itemsBinding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ScheduleActivity) context).onRejectClick(position);
            }
        });

        itemsBinding.checkCalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ScheduleActivity) context).onCheckCallClick(position);
            }
        });

        itemsBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the position from the tag, not the captured one. The tag is set at the end
                // of getView before setChecked, so a change fired while the saved state is
                // restored reports this row's position.
                int position = (Integer) itemsBinding.checkBox.getTag();
                ((ScheduleActivity) context).onCheckedChange(position,isChecked);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ScheduleActivity) context).onItemClick(position);
            }
        });

        itemsBinding.setTintClr(prefUtils.getString("app_theme_clr","#08a27b"));
        itemsBinding.checkBox.setTag(position);
        // Restores the checkbox from the model; with the listener already attached, a change of
        // state here also reaches onCheckedChange.
        itemsBinding.checkBox.setChecked(schedule.isChecked());
        return view;
    }

    /*
     * convert days and months from the simple date format*/
    private void dayMonthConvert(String date) {
        // Parses the date part only; text not in yyyy-MM-dd form fails to parse, and then the
        // shared fields keep the previous row's values.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date dateObj = null;
        try {
            dateObj = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateObj != null) {
            // android.text.format.DateFormat formats the names in the device locale, while parsing
            // above is fixed to English.
            dayOfWeek = (String) DateFormat.format("EEEE", dateObj); // Thursday
            day = (String) DateFormat.format("dd", dateObj); // 20
            month = (String) DateFormat.format("MMM", dateObj); // Jun
            System.out.println("dayOfMonth => " + dayOfWeek + "day => " + day + "month => " + month);
        }
    }

    /**
     * Subtracts start from end in milliseconds and splits the result into days, hours and minutes;
     * days are dropped from both texts. For example, 08:00:00 to 17:30:00 on the same day gives
     * 34,200,000 ms, so 9 hours and 30 minutes, and "workingTime" returns "9 hrs, 30 min".
     */
    private String getWorkingHours(String start,String end,String getString) {
        String values = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date date1 = simpleDateFormat.parse(start);
            Date date2 = simpleDateFormat.parse(end);

            long difference = date2.getTime() - date1.getTime();
            System.out.print("time difference" + difference);
            int days = (int) (difference / (1000 * 60 * 60 * 24));
            int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
            int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
            // "No" is the lateness text unless a positive minute count replaces it below.
            values="No";
            if(getString.equalsIgnoreCase("workingTime")){
                values=hours+" hrs, "+min+" min";

            }else {
                // Lateness of 0 hours and 15 minutes gives "15 min", and 2 hours 5 minutes gives
                // "2hr : 5 min". An early booking gives a negative difference and so negative
                // minutes, which leaves "No", as does any whole number of hours with zero minutes.
                if(hours>0){
                    if(min>0){
                        values=hours+"hr : "+min+" min";
                    }

                }else if(hours==0){
                    if(min>0){
                        values=min+" min";
                    }

                }else {
                    if(min>0){
                        values=min+" min";
                    }

                }

            }

        } catch (ParseException | NumberFormatException e) {
            // Text that does not parse as "yyyy-MM-dd HH:mm:ss" yields an empty string, so both
            // labels go blank.
            e.printStackTrace();
            values = "";
        }
        return values;
    }

    /**
     * Clears and refills the list object the adapter already holds instead of swapping the
     * reference, then asks the list view to redraw.
     */
    public void notifyDataSetChange(ArrayList<Schedule> schedules) {
        Log.d("notifyChange", "Size of List: " + schedules.size());
        this.schedules.clear();
        this.schedules.addAll(schedules);
        notifyDataSetChanged();
    }
}
