/*
 * Binds officer activity records into timeline rows for a ListView. Each row shows the time from
 * the record's timestamp, the site name, and a description in which bracketed words are shown bold
 * through HTML. Rows are reused through their data binding, and the first row hides its top
 * connector line.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.databinding.ActivityListItemBinding;
import com.example.ft.ireportsmain.models.OfficerActivityModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class ActivityListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<OfficerActivityModel> arrList;


    public ActivityListAdapter(Context context, ArrayList<OfficerActivityModel> list) {
        this.context = context;
        arrList = list;
    }

    @Override
    public int getCount() {
        return arrList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getBinding gives null when there is no recycled view with a binding, and only then is a
        // row inflated. A reused row keeps its old state, so each visibility is set explicitly in
        // both cases.
        ActivityListItemBinding itemBinding = DataBindingUtil.getBinding(convertView);
        if (itemBinding == null)
            itemBinding = ActivityListItemBinding.inflate(LayoutInflater.from(context),
                    parent, false);

        itemBinding.setColor(Utils.getThemeColor(context));
        OfficerActivityModel model = arrList.get(position);

        if (position == 0)
            itemBinding.topLine.setVisibility(View.INVISIBLE);
        else
            itemBinding.topLine.setVisibility(View.VISIBLE);

        // A timestamp ending in 09:45:10 becomes 09:45.
        String time = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", model.getDate_time());
        String siteName = model.getSite_name();
        String desc = model.getDescription();

        // The split puts the bracketed words at odd indexes. "Checked [Gate] at [Site]" gives
        // "Checked ", "Gate", " at ", "Site", so only Gate and Site are replaced. A pipe in the
        // text shifts this parity.
        String pattern = "[\\[|\\]]"; //  '[', '|' or ']'
        String[] array = desc.split(pattern);

        for (int i = 0; i < array.length; i++) {
            String word = array[i];

            System.out.println(word);
            if (i % 2 != 0) {
                String repWord = "[" + word + "]";
                desc = desc.replace(repWord, "<b><font color='#000000'>" + word + "</b></font>");
            }
        }

        itemBinding.locationContainer.setVisibility(View.VISIBLE);
        // A missing site arrives as the text "null" and hides the location row while keeping its
        // space. siteName itself must not be null, because equalsIgnoreCase is called on it.
        if (!siteName.equalsIgnoreCase("null"))
            itemBinding.activityLoc.setText(model.getSite_name());
        else itemBinding.locationContainer.setVisibility(View.INVISIBLE);

        itemBinding.activityTime.setText(time);

        itemBinding.activityDesc.setText(Html.fromHtml(desc));

        return itemBinding.getRoot();
    }
}
