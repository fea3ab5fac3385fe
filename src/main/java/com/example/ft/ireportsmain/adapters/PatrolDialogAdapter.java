/*
 * Lists patrol points in a dialog, each row showing the point's name and its count. A row is
 * inflated from patrol_dialog_item only when no recycled view is given, and its two text views are
 * looked up by id on every call. The adapter keeps the caller's list reference, so the rows follow
 * that list.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;

import java.util.ArrayList;

public class PatrolDialogAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PatrolPoints> patrolList;

    private Typeface robotoRegular;

    public PatrolDialogAdapter(Context context, ArrayList<PatrolPoints> patrolList) {
        this.context = context;
        this.patrolList = patrolList;
    }

    @Override
    public int getCount() {
        return patrolList.size();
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
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.patrol_dialog_item, null);
        }

        // Both text fields are overwritten on every call, so a recycled row shows nothing left
        // over from its previous item.
        final PatrolPoints model = patrolList.get(position);

        TextView qrName = convertView.findViewById(R.id.qrName);
        TextView count = convertView.findViewById(R.id.count);

        qrName.setText(model.getName());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a string resource id.
        count.setText(String.valueOf(model.getCount()));


        return convertView;
    }
}
