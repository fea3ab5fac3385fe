/*
 * Lets the user post a note on an open incident and adds the timeline entries the server returns
 * to the shared list in OpenIncidentDetailActivity. onCreateView reads the incident, responder and
 * observer ids from the arguments and derives the note type. onViewCreated wires the buttons, and
 * onClick checks the text before apiCall sends a form POST through the app's Volley queue. On
 * success the new entries are appended to OpenIncidentDetailActivity.timeLinesList and one back
 * stack entry is popped, so a timeline screen that refreshes on resume shows them. Cancel pops the
 * same way without sending.
 */
package com.example.ft.ireportsmain.fragments.openIncidentFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentDetailActivity;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.FragmentAddNoteBinding;
import com.example.ft.ireportsmain.models.OpenIncidentTimeLine;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNoteFragment extends Fragment implements View.OnClickListener {

    private SweetDialog sweetDialog;
    private SharedPrefUtils prefUtils;
    private int position;
    private FragmentAddNoteBinding binding;
    private int incidentId;
    private int responderId;
    private int observerId;
    /**
     * Sent as the "type" form field: 1 when observerId is 0, otherwise 2.
     */
    private int type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without arguments every id stays 0, which also makes the type 1 below.
        if (getArguments() != null) {
            position = getArguments().getInt("pos");
            incidentId=getArguments().getInt("incidentId");
            responderId=getArguments().getInt("responderId");
            observerId=getArguments().getInt("observerId");
        }
        // An observerId of 0, whether passed or missing, marks the note as type 1; any other
        // value, for example 7, gives type 2.
        if(observerId==0) {
            type=1;
        }
        else{
            type=2;
        }
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(getActivity());
        binding = FragmentAddNoteBinding.inflate(inflater, container, false);
        binding.setColor(Utils.getThemeColor(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.btnSendNote.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both send buttons fall through to one branch. An empty note gets an inline error and
            // nothing is sent. Any other text, even only spaces, goes to apiCall unchanged.
            case R.id.btnSend:
            case R.id.btnSendNote:
                if (binding.editNotes.getText().toString().isEmpty()) {
                    binding.editNotes.setError("Notes Required");
                } else {

                      apiCall(binding.editNotes.getText().toString());

                }
                break;

            case R.id.btnCancel:
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Pops at most one entry. It walks the first getBackStackEntryCount() fragments of
                // the manager and pops once at the first one that is not an AddNoteFragment. If
                // the back stack is empty, or every fragment checked is an AddNoteFragment,
                // nothing is popped.
                for(int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                    if(!(fragmentManager.getFragments().get(i) instanceof AddNoteFragment)){
                        fragmentManager.popBackStack();
                        break;
                    }
                }
                break;

        }
    }

    /**
     * Shows the loading dialog, then queues a POST whose form body comes from getParams and whose
     * headers come from getHeaders. Both listeners dismiss the dialog first, so it closes on every
     * outcome.
     */
    private void apiCall(final String notes) {
        sweetDialog.showLoadingDialog(getActivity());
        StringRequest jsObjRequest = new StringRequest(Request.Method.POST, "https://ops.service.example/appapi/incident_comment",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        sweetDialog.dismissLoadingDialog();

                        JSONObject object = null;
                        JSONArray jsonArray = null;

                        try {
                            // success, message and data are all read before success is checked. A
                            // reply missing any of them throws JSONException, which is only
                            // printed and leaves this screen open.
                            object = new JSONObject(response);
                            String success = object.getString("success");
                            String message = object.getString("message");
                            jsonArray = object.getJSONArray("data");
                            if (success.equals("1")) {


                                // Each entry becomes one timeline item. The author name is the
                                // logged-in employee's saved name, not a value from the response,
                                // and comment_id and incident_id arrive as strings that are parsed
                                // to int.
                                for(int i=0;i<jsonArray.length();i++){

                                    JSONObject newObject=jsonArray.getJSONObject(i);

                                    OpenIncidentTimeLine timeLine =new OpenIncidentTimeLine();
                                    timeLine.setCommentId(Integer.parseInt(newObject.getString("comment_id")));
                                    timeLine.setIncidentId(Integer.parseInt(newObject.getString("incident_id")));
                                    timeLine.setComments(newObject.getString("comments"));
                                    timeLine.setDate(newObject.getString("incident_comment_time"));
                                    timeLine.setIncidentHistoryDetail(newObject.getString("incident_history_detail"));
                                    timeLine.setName(prefUtils.get("employeeName"));
                                    OpenIncidentDetailActivity.timeLinesList.add(timeLine);


                                }
                                // A fragment that left its activity meanwhile has no back stack to pop.
                                if (!isAdded()) return;
                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                // Same single pop as Cancel, taking the user back once the new
                                // entries are in the shared list.
                                for(int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                    if(!(fm.getFragments().get(i) instanceof AddNoteFragment)){
                                        fm.popBackStack();
                                        break;
                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        sweetDialog.dismissLoadingDialog();
                        // getResources and getActivity below need an attached fragment, so a
                        // detached one only closes the dialog.
                        if (!isAdded()) return;
                        String json = null;
                        String Message;
                        // If the error carries a body with "message" and an int "status", the
                        // server message is shown and the method returns. Otherwise it is logged
                        // and the timeout or generic text is shown.
                        if (error.networkResponse != null) {
                            try {
                                json = new String(error.networkResponse.data, "utf-8");
                                JSONObject obj = new JSONObject(json);
                                Message = obj.getString("message");
                                int status = obj.getInt("status");
                                sweetDialog.errorDialog(getActivity(), "Oops !", Message);
                                return;

                            } catch (JSONException | UnsupportedEncodingException e) {

                                VolleyLog.d("Error", "messageDialog: " + error.getMessage());
                                Log.d("Error", error.getMessage() + "," + error.toString());

                            }
                        }
                        if (error instanceof TimeoutError) {
                            Message = getResources().getString(R.string.requestTimeout);
                        } else {
                            Message = getResources().getString(R.string.requestWentWrong);
                        }
                        sweetDialog.errorDialog(getActivity(), "Oops !", Message);

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put("incident_id", String.valueOf(incidentId));
                jsonParams.put("responder_id", String.valueOf(responderId));
                jsonParams.put("observer_id", String.valueOf(observerId));
                jsonParams.put("type", String.valueOf(type));
                jsonParams.put("notes", notes);
                return jsonParams;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("COMPANY-NAME", prefUtils.get("companyName"));
                params.put("Client-Service", "ops-client");
                params.put("Auth-Key", "YOUR_AUTH_KEY");
                params.put("Auth", prefUtils.get("auth"));
                params.put("Employee-ID", prefUtils.get("employeeId"));
                return params;
            }

        };

        // Goes on the app-wide request queue; Volley runs the listeners above on the main thread
        // once a reply or error arrives.
        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }

}
