/*
 * Backs a ListView of counties in which each row shows a name and a radio button. A row's radio is
 * checked when its county id, parsed as an int, equals the id given at construction. A tap on
 * either the name or the radio reports the row position to the hosting PIFormActivity1 through
 * clickCountyItem and checks that row's radio.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.PIFormActivity1;
import com.example.ft.ireportsmain.models.County;

import java.util.ArrayList;

public class CountyDialogAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<County> county;
    /**
     * This is a county id, not a list index. It is compared against each county's parsed id in
     * getView.
     */
    private int selectedCounty;

    public CountyDialogAdapter(Context context,ArrayList<County> county,int selectedCounty){
        this.context=context;
        this.county=county;
        this.selectedCounty=selectedCounty;
    }

    @Override
    public int getCount() {
        return county.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the County object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycles convertView when supplied. The radio state is set explicitly in both branches
        // below, so a reused row never keeps a stale check.
        if(convertView==null){
            convertView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.county_list_item, null);
        }

        TextView txtCountyName=(TextView)convertView.findViewById(R.id.txtCountyName);

        final RadioButton btnRadio = (RadioButton)convertView.findViewById(R.id.radio);

        txtCountyName.setText(county.get(position).getCountyName());
        // countId must be an integer string, or parseInt throws NumberFormatException. With id
        // "12" and selectedCounty 12, this row's radio is checked.
        if(Integer.parseInt(county.get(position).getCountId())==selectedCounty){
            btnRadio.setChecked(true);
        }else{
            btnRadio.setChecked(false);
        }


        // Listeners are replaced on every call so a recycled row reports its current position. The
        // cast requires the adapter's context to be a PIFormActivity1, or the tap throws
        // ClassCastException.
        txtCountyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((PIFormActivity1)context).clickCountyItem(position);
                btnRadio.setChecked(true);
            }
        });


        btnRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PIFormActivity1)context).clickCountyItem(position);
                btnRadio.setChecked(true);
            }
        });

        return convertView;
    }
}
