/*
 * Lists the incident timeline from the static OpenIncidentDetailActivity.timeLinesList and shows
 * an empty view when the list has no items. The adapter holds that shared list, so entries
 * appended elsewhere, such as by AddNoteFragment, appear once onResume tells the adapter the data
 * changed.
 */
package com.example.ft.ireportsmain.fragments.openIncidentFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentDetailActivity;
import com.example.ft.ireportsmain.adapters.OpenIncidentTimeLineAdapter;

public class OpenIncidentTimelineFragment extends Fragment {

    OpenIncidentTimeLineAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_open_incident_timeline, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ListView listView = (ListView) view.findViewById(R.id.timeLineListView);
        TextView emptyView = (TextView) view.findViewById(R.id.emptyView);
        listAdapter = new OpenIncidentTimeLineAdapter(getContext(), OpenIncidentDetailActivity.timeLinesList);
        listView.setAdapter(listAdapter);
        listView.setEmptyView(emptyView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // listAdapter is set in onViewCreated, which runs before onResume, so it is not null here.
        listAdapter.notifyDataSetChanged();
    }
}
