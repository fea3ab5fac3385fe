/*
 * Binds a list of vacant shifts to list rows, one row per shift, with the duty date split into day
 * number, month name and weekday, plus start and end times. Each row's background is chosen by its
 * read status. The Apply button passes the row position, the scheduling id and a long-form date
 * back to the hosting VacantShiftActivity, so the adapter's context must be that activity.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.res.ResourcesCompat;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.VacantShiftActivity;
import com.example.ft.ireportsmain.databinding.VacantShiftListItemBinding;
import com.example.ft.ireportsmain.models.VacantShifts;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class VacantShiftAdapter extends BaseAdapter {


    private ArrayList<VacantShifts> shiftLists;
    private Context context;


    public VacantShiftAdapter(ArrayList<VacantShifts> shiftLists, Context context) {
        this.shiftLists = shiftLists;
        this.context = context;

    }

    @Override
    public int getCount() {
        return shiftLists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the shift object, so callers of getItem receive
        // an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // A new binding is inflated on every call and convertView is ignored, so rows are never
        // recycled.
        final VacantShiftListItemBinding binding = VacantShiftListItemBinding.inflate(LayoutInflater.from(context), parent, false);

        VacantShifts vacantShifts = shiftLists.get(position);

        binding.setTintClr(Utils.getThemeColor(context));
        // getDate_duty is parsed as yyyy-MM-dd three times to build the day number, month name and
        // weekday.
        String date = Utils.changeDateFormate("yyyy-MM-dd", "dd", vacantShifts.getDate_duty());
        String month = Utils.changeDateFormate("yyyy-MM-dd", "MMMM", vacantShifts.getDate_duty());
        String day = Utils.changeDateFormate("yyyy-MM-dd", "EEEE", vacantShifts.getDate_duty());
        // Times are parsed as full timestamps and shown as four digits, so a time part of 09:30:00
        // becomes 0930.
        String start = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HHmm", vacantShifts.getTime_start());
        String end = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HHmm", vacantShifts.getTime_end());
        String sitename = vacantShifts.getSite_name();
        String postcode = vacantShifts.getPost_code();


        binding.shiftDate.setText(date + " " + month);
        binding.shiftDay.setText(day);
        binding.shiftTime.setText(start + " - " + end);
        binding.shiftAddress.setText(sitename);
        binding.shiftPostCode.setText(postcode);

        // A read status of 0 gets the gray shape; any other value gets the default shape.
        if (vacantShifts.getReadStatus() == 0) {
            binding.llRoundedCorners.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_top_bottom_round_gray, null));

        } else {
            binding.llRoundedCorners.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_top_bottom_round, null));
        }


        binding.shiftApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                // The shift is read from the list again at click time, using the position captured
                // when the row was bound.
                String postSchedulingId = shiftLists.get(position).getPost_scheduling_id();

                String dateToshow = Utils.changeDateFormate("yyyy-MM-dd", "dd MMMM yyyy", shiftLists.get(position).getDate_duty());


                // The cast throws ClassCastException if the adapter was built with any other
                // context.
                VacantShiftActivity vacantShiftActivity = (VacantShiftActivity) context;
                vacantShiftActivity.shiftApplyDialog(position, postSchedulingId, dateToshow);

            }
        });

        return binding.getRoot();

    }

}
