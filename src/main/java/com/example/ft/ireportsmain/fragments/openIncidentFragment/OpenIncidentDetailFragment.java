/*
 * Shows the title and description of one open incident and, when the current user is its responder
 * and has not read it, tells the server it has been read. onCreateView copies the incident's
 * fields from OpenIncidentActivity.openIncidentList at the index passed as "pos". onViewCreated
 * fills the two text views and makes the read-status call through CommonApiCall, tagged
 * "readStatus". The response handlers here only print what they receive.
 */
package com.example.ft.ireportsmain.fragments.openIncidentFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentActivity;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.util.HashMap;
import java.util.Map;

public class OpenIncidentDetailFragment extends Fragment implements CommonApiCall.ResponseHandler {

    private int position;

    SharedPrefUtils prefUtils;
    int employeeId;
    int respondId;
    private String title;
    private String desc;
    int readStatus;
    int respondStatus;
    int responderEmpId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The list must already hold an entry at "pos", and its responder employee id must be a
        // numeric string, or these lines throw.
        if (getArguments() != null) {
            position = getArguments().getInt("pos");
            respondId=OpenIncidentActivity.openIncidentList.get(position).getResponderId();
            title=OpenIncidentActivity.openIncidentList.get(position).getIncidentTitle();
            desc=OpenIncidentActivity.openIncidentList.get(position).getIncidentDesc();
            readStatus=OpenIncidentActivity.openIncidentList.get(position).getReadStatus();
            respondStatus=OpenIncidentActivity.openIncidentList.get(position).getResponderRespondStatus();
            responderEmpId=Integer.parseInt(OpenIncidentActivity.openIncidentList.get(position).getResponderEmpId());
        }

        prefUtils = new SharedPrefUtils(getActivity());
        // The saved employee id must be numeric; it is compared with responderEmpId to decide
        // whether this user is the responder.
        employeeId = Integer.parseInt(prefUtils.get("employeeId"));
        return inflater.inflate(R.layout.fragment_open_incident_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView txtTitle = (TextView) view.findViewById(R.id.txtIncidentTitle);
        TextView txtDesc = (TextView) view.findViewById(R.id.txtIncidentDesc);

        txtTitle.setText(title);
        txtDesc.setText(desc);

        // read_status is always sent as "1", meaning read.
        Map<String, String> params = new HashMap<String, String>();
        params.put("responder_id", String.valueOf(respondId));
        params.put("read_status", String.valueOf(1));

        // Only an unread incident (readStatus 0) opened by its own responder triggers the call.
        // readStatus 0 with matching ids sends it, while readStatus 1 or a different employee
        // sends nothing.
        if(readStatus==0 && employeeId==responderEmpId) {

            CommonApiCall commonApiCall = new CommonApiCall(getActivity(),
                    "https://ops.service.example/appapi/update_read_incident_status",
                    params, "readStatus");
            commonApiCall.Call();
        }


    }

    @Override
    public void onResponse(String response, String tag) {
        System.out.println(response.toString());
    }

    @Override
    public void onError(VolleyError error, String tag) {
        System.out.println(error.toString());
    }
}
