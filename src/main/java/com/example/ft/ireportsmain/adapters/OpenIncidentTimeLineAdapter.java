/*
 * Shows an open incident's history as a timeline list. Each row shows the entry's time of day, a
 * line joining the person's name with the history detail, and the comments. The location icon in
 * the row layout is hidden on every row. Rows are recycled through the binding attached to the
 * convert view and take the theme colour on each call.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.databinding.ActivityListItemBinding;
import com.example.ft.ireportsmain.models.OpenIncidentTimeLine;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class OpenIncidentTimeLineAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<OpenIncidentTimeLine> arrList;

    public OpenIncidentTimeLineAdapter(Context context, ArrayList<OpenIncidentTimeLine> arrList) {
        this.context = context;
        this.arrList = arrList;
    }

    @Override
    public int getCount() {
        return arrList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityListItemBinding binding = DataBindingUtil.getBinding(convertView);

        if (binding == null) {
            binding = ActivityListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        }

        final String color = Utils.getThemeColor(context);
        binding.setColor(color);

        OpenIncidentTimeLine model = arrList.get(position);

        // Hidden on every bind, so no row, recycled or new, shows the icon.
        binding.locIcon.setVisibility(View.GONE);

        String oridateTime = model.getDate();
        // Keeps only hours and minutes, so entries on different days at the same clock time read
        // alike.
        String time = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", oridateTime);
        String name = model.getName();
        String desc = model.getComments();
        String message = model.getIncidentHistoryDetail();

        binding.activityTime.setText(time);
        // Name and detail are joined with a single space; a null on either side appears as the
        // text "null".
        binding.activityDesc.setText(name + " " + message);
        // The comments text goes into the activityLoc view.
        binding.activityLoc.setText(desc);

        return binding.getRoot();
    }
}
