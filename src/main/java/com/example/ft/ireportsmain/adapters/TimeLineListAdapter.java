/*
 * Renders officer activity entries as rows of a vertical timeline that show time, description and
 * site. getView reuses convertView when one is given and looks up the row's views. It hides the
 * connecting line above the first row and turns bracketed parts of the description into bold black
 * HTML. It hides the location container when the site name is the text "null".
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.OfficerActivityModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class TimeLineListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<OfficerActivityModel> arrList;
    public TimeLineListAdapter(Context context, ArrayList<OfficerActivityModel> arrList){
        this.context = context;
        this.arrList = arrList;
    }
    @Override
    public int getCount() {
        return arrList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the OfficerActivityModel.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater layoutInflater;
        if(convertView == null){
            layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the item layout's root layout parameters are not applied
            // from a parent.
            view = layoutInflater.inflate(R.layout.time_line_list_item, null);
        }else{
            view = convertView;
        }
        OfficerActivityModel model = arrList.get(position);
        // Both typefaces are loaded from assets again on every call to getView.
        Typeface robotoLight = Typeface.createFromAsset(this.context.getAssets(), "fonts/roboto_light.ttf");
        Typeface robotoRegular = Typeface.createFromAsset(this.context.getAssets(), "fonts/roboto_regular.ttf");
        TextView txtTime = (TextView)view.findViewById(R.id.activityTime);
        TextView txtDesc = (TextView)view.findViewById(R.id.activityDesc);
        TextView txtLoc = (TextView)view.findViewById(R.id.activityLoc);
        TextView txtLine = (TextView)view.findViewById(R.id.topLine);
        LinearLayout locationContainer = (LinearLayout)view.findViewById(R.id.locationContainer);

        // Only the first row hides its top line, so the timeline does not extend above the first
        // entry; INVISIBLE keeps its space so rows stay aligned.
        if(position == 0){
            txtLine.setVisibility(View.INVISIBLE);
        }else{
            txtLine.setVisibility(view.VISIBLE);
        }
        String time = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","HH:mm",model.getDate_time());
        String location = model.getSite_name();
        String desc = model.getDescription();
        String myDesc = desc;
        // text inside square brackets is shown in bold
        String[] tokens = desc.split("[\\[|\\]]");
        int c= 0;
        for(String token : tokens){
            System.out.println(token);
            if(c % 2 != 0) {
                // String.replace changes every occurrence, so a bracketed text that appears twice
                // is bolded in both places.
                myDesc = myDesc.replace("[" + token + "]", "<b><font color='#000000'>" + token + "</b></font>");
            }
            c++;
        }


        // Compares against the text "null", so the site name itself must not be a Java null.
        if(!location.equalsIgnoreCase("null")){
            txtLoc.setText(model.getSite_name());
            locationContainer.setVisibility(View.VISIBLE);
        }else{
            locationContainer.setVisibility(View.INVISIBLE);
        }

        txtTime.setText(time);
        // Html.fromHtml turns the inserted tags into bold, coloured text.
        txtDesc.setText(Html.fromHtml(myDesc));

        txtTime.setTypeface(robotoRegular);
        txtDesc.setTypeface(robotoLight);
        txtLoc.setTypeface(robotoLight);

        return view;
    }
}
