/*
 * Renders open incident cards in a list view, with title, site name, getSinNo value, date,
 * assignee and a priority badge reading "P" plus the level. The card colour follows a precedence:
 * unread first, then responded, then the theme colour. A separate notification unread flag picks
 * the inner rounded background. The badge colour comes from the incident's own colour code and
 * falls back to the theme colour when that code cannot be parsed. Rows are recycled through the
 * data binding attached to the convert view rather than through a tag.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.OpenIncidentItemBinding;
import com.example.ft.ireportsmain.models.OpenIncidentModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class OpenIncidentAdapter extends BaseAdapter {

    private ArrayList<OpenIncidentModel> openIncidentLists;
    private Context context;

    public OpenIncidentAdapter(ArrayList<OpenIncidentModel> openIncidentLists, Context context) {
        this.openIncidentLists = openIncidentLists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return openIncidentLists.size();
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
        // Reuses the binding attached to a recycled row; when none comes back, a new row is
        // inflated.
        OpenIncidentItemBinding binding = DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = OpenIncidentItemBinding.inflate(LayoutInflater.from(context), parent, false);
        }

        final String color = Utils.getThemeColor(context);
        binding.setColor(color);

        OpenIncidentModel model = openIncidentLists.get(position);

        int readStatus = model.getReadStatus();
        int respondStatus = model.getResponderRespondStatus();

        // A read status of 0 takes priority over the respond status, so an unread incident is dark
        // gray even when it has been responded to. Otherwise a respond status of 1 gives red, and
        // any other value gives the theme colour, which must be a string Color.parseColor accepts.
        if (readStatus == 0) {
            binding.cardContainer.setCardBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        } else if (respondStatus == 1) {
            binding.cardContainer.setCardBackgroundColor(context.getResources().getColor(R.color.red_btn_bg_color));
        } else {
            binding.cardContainer.setCardBackgroundColor(Color.parseColor(color));
        }

        // This flag is independent of the card colour chosen above: 0 selects the gray rounded
        // shape and any other value selects the default one.
        if (model.getNotify_un_read_status() == 0) {
            binding.llRoundedCorners.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_top_bottom_round_gray, null));
        } else {
            binding.llRoundedCorners.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_top_bottom_round, null));
        }

        binding.OpenIncidentTitle.setText(model.getIncidentTitle());
        binding.incidentSiteName.setText(model.getSiteName());
        binding.incidentSin.setText(model.getSinNo());
        // Uses an all-numeric day-month-year format and drops the time.
        binding.incidentTime.setText(Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", model.getTime()));
        binding.incidentAssignTo.setText(model.getAssignTo());

        // Color.parseColor throws IllegalArgumentException for a code it cannot read, and the
        // catch substitutes the theme colour for the badge.
        int currentColor = 0;
        try {
            currentColor = Color.parseColor(model.getColorCode());
        } catch (IllegalArgumentException e) {
            currentColor = Color.parseColor(Utils.getThemeColor(context));
            e.printStackTrace();
        }

        Log.d("PColor", "Priority Color: " + currentColor);
        binding.shiftApply.setBackgroundColor(currentColor);

        // The badge text joins "P" with the level, so level 2 shows "P2".
        binding.shiftApply.setText("P" + model.getPriorityLevel());

        return binding.getRoot();
    }
}
