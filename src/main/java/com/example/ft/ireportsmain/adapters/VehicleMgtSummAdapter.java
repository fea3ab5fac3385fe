/*
 * Shows a read-only summary of answered questions, one freshly inflated row per
 * VehicleReportDetailModel. Every row shows the question text. Rows with response 0 also show the
 * comment and a "no" marker, on a background colour chosen by the entry's type.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;

import java.util.ArrayList;

public class VehicleMgtSummAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<VehicleReportDetailModel> arrList;

    public VehicleMgtSummAdapter(Context context, ArrayList<VehicleReportDetailModel> arrList) {
        this.context = context;
        this.arrList = arrList;
    }

    @Override
    public int getCount() {
        return arrList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the model.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so each row starts from the layout defaults and no visibility or
        // colour carries over from another position.
        View v = inflater.inflate(R.layout.vehicle_summary_item, null);

        VehicleReportDetailModel model = arrList.get(i);

        RelativeLayout container = (RelativeLayout) v.findViewById(R.id.cont);
        TextView txtQuestion = (TextView) v.findViewById(R.id.txtQuest);
        TextView txtComment = (TextView) v.findViewById(R.id.txtComment);
        ImageView btnNo = (ImageView) v.findViewById(R.id.btnNo);

        txtQuestion.setText(model.getQuestion());

        // Response 0 is the value the "off" tap writes. Any other response only hides the "no"
        // marker.
        if(model.getQuestionResponse() == 0){

            // Types 4, 5, 6, 7, 8 and 10 get the reject colour. Any other type, for example 3 or
            // 9, gets the warning colour. The branches differ only in the background.
            if(model.getType() == 4 || model.getType() == 5 || model.getType() == 7 ||
                    model.getType() == 8 || model.getType() == 6 || model.getType() == 10){

                btnNo.setVisibility(View.VISIBLE);
                txtComment.setVisibility(View.VISIBLE);
                txtComment.setText(model.getComment());
                container.setBackgroundResource(R.color.vehicleRejectColor);

            }else{

                btnNo.setVisibility(View.VISIBLE);
                txtComment.setVisibility(View.VISIBLE);
                txtComment.setText(model.getComment());
                container.setBackgroundResource(R.color.warningColor);

            }

        }else{

            // The comment view keeps its layout-default visibility here.
            btnNo.setVisibility(View.GONE);

        }

        return v;
    }

}
