/*
 * Backs a ListView of past form submissions, choosing the layout of each row by form type. For
 * holiday forms, a row shows the requested days, the application date and a coloured status badge.
 * For any other form type, the row splits its timestamp into a date and a time and hides the
 * badge. Rows are recycled by looking up the binding already attached to convertView.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.FormHistoryListItemBinding;
import com.example.ft.ireportsmain.models.FormsModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class FormsHistoryAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FormsModel> list;
    private String type;


    public FormsHistoryAdapter(Context context, ArrayList<FormsModel> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the FormsModel object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Gets the binding attached to a recycled row. When none comes back, a new one is inflated
        // below.
        FormHistoryListItemBinding binding = DataBindingUtil.getBinding(convertView);

        if(binding==null){
            binding= FormHistoryListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        }

        // The theme colour is reapplied on each call, including to recycled rows.
        binding.setColor(Utils.getThemeColor(context));

        FormsModel model=list.get(position);

        String date,time;

        // Form type matches "holiday" case-insensitively, so "Holiday" takes this branch as well.
        if(model.getFormType().equalsIgnoreCase("holiday")){

            date=model.getHolidayDays();
            // The stored "yyyy-MM-dd HH:mm:ss" apply timestamp is shown as a day-month-year date
            // after the prefix "Applied on ".
            time="Applied on "+ Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", model.getHolidayApplyDate());

            // Visibility is set in both branches because a recycled row may last have held the
            // other form type.
            binding.status.setVisibility(View.VISIBLE);

            // The status must be an integer string, or parseInt throws NumberFormatException.
            // Codes 1 to 4 map to Pending, Approved, Rejected and Query. Any other value, such as
            // 0 or 5, falls through to "Query Answered", which uses the same colour as Query.
            int status= Integer.parseInt(model.getHolidayStatus());

            if(status==1){
                binding.status.setText("Pending");
                binding.status.setBackgroundResource(R.color.formStatusPendingColor);

            }else if (status==2){
                binding.status.setText("Approved");
                binding.status.setBackgroundResource(R.color.formStatusApproveColor);

            }else if(status==3){
                binding.status.setText("Rejected");
                binding.status.setBackgroundResource(R.color.formStatusRejectColor);

            }else if(status==4){
                binding.status.setText("Query");
                binding.status.setBackgroundResource(R.color.formStatusQueryColor);

            }else {
                binding.status.setText("Query Answered");
                binding.status.setBackgroundResource(R.color.formStatusQueryColor);
            }

        }
        else {
            // One "yyyy-MM-dd HH:mm:ss" timestamp feeds both fields: its date part as dd/MM/yyyy
            // and its time part as HH:mm.
            date= Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", model.getDate_time());
            time= Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", model.getDate_time());
            binding.status.setVisibility(View.GONE);
        }

        binding.txtDate.setText(date);
        binding.txtTime.setText(time);

        return binding.getRoot();
    }
}
