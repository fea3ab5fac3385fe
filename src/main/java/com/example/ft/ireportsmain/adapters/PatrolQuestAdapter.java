/*
 * Shows patrol questions, each with a yes/no switch, and writes every toggle back into the
 * question model as "1" or "0". The answer is kept as a string and parsed on each bind, and it
 * sets the switch state when a row is recycled. The listener is cleared before the switch is set
 * and attached again afterwards, so restoring a row does not write to any model. Each toggle also
 * calls notifyDataSetChanged, which redraws the list.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;

import java.util.ArrayList;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class PatrolQuestAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PatrolQuestions> questsList;

    public PatrolQuestAdapter(Context context, ArrayList<PatrolQuestions> questsList) {
        this.context = context;
        this.questsList = questsList;
    }

    @Override
    public int getCount() {
        return questsList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.patrol_quest_item, null);
        }

        final PatrolQuestions questions = questsList.get(position);

        final TextView question = convertView.findViewById(R.id.txtQuestion);
        final SwitchView ans = convertView.findViewById(R.id.ans);

        String status = questions.getAns();

        question.setText(questions.getQuestion());

        // Detached first, so setting the checked state below cannot reach the listener left by the
        // row this view last showed and overwrite that row's answer.
        ans.setOnCheckedChangeListener(null);

        // parseInt needs a numeric string; "0" unchecks the switch and any other number, such as
        // "1" or "2", checks it.
        if (Integer.parseInt(status) == 0) {
            ans.setChecked(false);
        } else {
            // Sets the switch only when it is not already checked.
            if (!ans.isChecked()) {
                ans.setChecked(true);
            }
        }


        // The listener captures this bind's position and is replaced on every bind, so it always
        // writes to the row the view currently shows.
        ans.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
                if (isChecked) {
                    questsList.get(position).setAns("1");
                    notifyDataSetChanged();
                } else {
                    questsList.get(position).setAns("0");
                    notifyDataSetChanged();
                }
            }
        });


        return convertView;
    }

}
