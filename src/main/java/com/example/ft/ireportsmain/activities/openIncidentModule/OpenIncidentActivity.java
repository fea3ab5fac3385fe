/*
 * Loads the open incidents visible to the logged-in employee and rebuilds the static
 * openIncidentList. The list adapter and the detail and resolve screens all index that list by
 * position. onCreate fires one API call tagged "openIncident". onResponse parses three arrays:
 * incidents with their responder, observers, and unread incident ids. It joins them by incident id
 * and keeps only the incidents where this employee is an observer or the responder whose status is
 * not 2. When launched with a "from" extra, the incident whose id matches the "incident_id" extra
 * has its detail screen opened once loading finishes. Back and the header close button both return
 * to MainActivity with clear-top.
 */
package com.example.ft.ireportsmain.activities.openIncidentModule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.OpenIncidentAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityOpenIncidentBinding;
import com.example.ft.ireportsmain.models.ObserverModel;
import com.example.ft.ireportsmain.models.OpenIncidentModel;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenIncidentActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {
    /**
     * The tag uses CommonApiCall's simple name, so this screen's logs appear under that name.
     */
    public static final String TAG = CommonApiCall.class.getSimpleName();
    /**
     * Static, so it outlives this activity and is shared with other screens; positions passed as
     * "pos" refer to its current order.
     */
    public static ArrayList<OpenIncidentModel> openIncidentList = new ArrayList<>();
    private ActivityOpenIncidentBinding binding;

    private OpenIncidentAdapter adapter;

    private SharedPrefUtils prefUtils;
    private String employeeName;
    /**
     * Parsed from preferences and compared with responder and observer employee ids during the
     * join.
     */
    private int employeeId;

    private SweetDialog dialog;
    /**
     * A value of 0 means no incident is opened automatically after loading.
     */
    private int incident_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_incident);
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        // The incident id is read only when a "from" extra is present.
        if (getIntent().getStringExtra("from") != null) {
            incident_id = getIntent().getIntExtra("incident_id", 0);
        }
        TextView txtTitle = findViewById(R.id.headerText);
        ImageView imgClose = findViewById(R.id.headerBack);
        prefUtils = new SharedPrefUtils(this);
        dialog = new SweetDialog();
        // Integer.parseInt throws NumberFormatException if the stored employeeId is not numeric.
        employeeId = Integer.parseInt(prefUtils.get("employeeId"));
        employeeName = prefUtils.get("employeeName");

        // The adapter is given the static list itself, so clearing and refilling it and then
        // calling notifyDataSetChanged refreshes the rows.
        adapter = new OpenIncidentAdapter(openIncidentList, this);
        binding.vacantShiftListView.setAdapter(adapter);
        // The empty view shows whenever the list has no entries, for example before the response
        // or when the filter keeps nothing.
        binding.vacantShiftListView.setEmptyView(binding.emptyView);
        txtTitle.setText(getResources().getString(R.string.OpenIncident));
        HashMap<String, String> params = new HashMap<>();
        // Without a network the error dialog appears, no request is made, and the list keeps
        // whatever it held before.
        if (!AppController.isInternetWorking()) {
            dialog.errorDialog(this, "Oops", "No Network Available.");
        } else {
            dialog.showLoadingDialog(this);
            new CommonApiCall(this, "https://ops.incidents.example/appapi/get_open_incidents_responders_observers", params, "openIncident").Call();
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpenIncidentActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        binding.vacantShiftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Intent intent = new Intent(OpenIncidentActivity.this, OpenIncidentDetailActivity.class);
                // The detail screen gets only the index into the shared list, not the incident
                // itself.
                intent.putExtra("pos", pos);
                intent.putExtra("read_status", openIncidentList.get(pos).getNotify_un_read_status());
                startActivity(intent);
                // Marks the notification read locally; the detail screen marks the incident read on
                // the server and in the list.
                if (openIncidentList.get(pos).getReadStatus() == 0) {
                    openIncidentList.get(pos).setNotify_un_read_status(1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResponse(String response, String tag) {
        // Dismissed before parsing, so a parse failure cannot leave the loading dialog up.
        dialog.dismissLoadingDialog();

        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.d("openIncidet", "Success Response Incident: " + response);
            if (tag.equalsIgnoreCase("openIncident")) {
                // The list is cleared first, but entries are added only in the join loop further
                // down, so a JSONException while reading the arrays leaves it empty.
                openIncidentList.clear();

                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONArray array = dataObject.getJSONArray("incident");
                JSONArray oberverArray = dataObject.getJSONArray("observer");
                JSONArray unreadArray = dataObject.getJSONArray("un_read_incident");
                ArrayList<OpenIncidentModel> responderList = new ArrayList<>();
                ArrayList<ObserverModel> observerModels = new ArrayList<>();
                ArrayList<Integer> unreadIncidentId = new ArrayList<>();

                // Numeric fields arrive as strings and are parsed here; every incident starts with
                // notify status 1 until the unread ids below reset it to 0.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    OpenIncidentModel model = new OpenIncidentModel();

                    model.setIncidentId(item.getString("incident_id"));
                    model.setResponderId(Integer.parseInt(item.getString("responder_id")));
                    model.setResponderEmpId(item.getString("responder_employee_id"));
                    model.setIncidentTitle(item.getString("incident_title"));
                    model.setIncidentDesc(item.getString("incident_description"));
                    model.setSiteName(item.getString("site_name"));
                    model.setSinNo(item.getString("site_sno"));
                    model.setResponderName(item.getString("responder_name"));
                    model.setReadStatus(Integer.parseInt(item.getString("responder_read_status")));
                    model.setNotify_un_read_status(1);
                    model.setResponderRespondStatus(Integer.parseInt(item.getString("responder_status")));
                    model.setTime(item.getString("incident_created_at"));
                    model.setColorCode(item.getString("priority_color"));
                    model.setPriorityLevel(item.getString("priority_level"));

                    responderList.add(model);
                }


                // Observers arrive as one flat list for all incidents, each tagged with its
                // incident_id.
                for (int i = 0; i < oberverArray.length(); i++) {
                    JSONObject object = oberverArray.getJSONObject(i);
                    ObserverModel model = new ObserverModel();
                    model.setObserverId(Integer.parseInt(object.getString("observer_id")));
                    model.setObserverEmpId(object.getString("observer_employee_id"));
                    model.setIncidentId(object.getString("incident_id"));
                    model.setObserverName(object.getString("observer_name"));
                    observerModels.add(model);
                }

                for (int i = 0; i < unreadArray.length(); i++) {
                    JSONObject object = unreadArray.getJSONObject(i);
                    unreadIncidentId.add(object.getInt("incident_id"));
                }

                // Join step: for each incident, the assigned-to text starts with the responder's
                // name, then adds every observer of the same incident, separated by commas.
                // Example: employee 7, incident 12 with responder A (employee 5) and observers B
                // (employee 7) and C (employee 9) gives "A, B, C" and is kept. With only C as an
                // observer it would be dropped.
                for (int i = 0; i < responderList.size(); i++) {
                    int incidentId = Integer.parseInt(responderList.get(i).getIncidentId());
                    int responder_emp_id = Integer.parseInt(responderList.get(i).getResponderEmpId());
                    int responderRespondStatus = responderList.get(i).getResponderRespondStatus();
                    boolean isObserverPresent = false;
                    OpenIncidentModel model = new OpenIncidentModel();
                    StringBuilder names = new StringBuilder();

                    ArrayList<ObserverModel> arrayList = new ArrayList<>();
                    // When someone else is the responder, the incident is kept only if this
                    // employee appears among its observers.
                    if (employeeId != responder_emp_id) {
                        names.append(responderList.get(i).getResponderName());
                        for (int j = 0; j < observerModels.size(); j++) {
                            int observerId = (Integer.parseInt(observerModels.get(j).getIncidentId()));
                            int employee_id = (Integer.parseInt(observerModels.get(j).getObserverEmpId()));

                            if (incidentId == observerId) {
                                if (employeeId == employee_id) {
                                    isObserverPresent = true;
                                }
                                if (names.length() == 0) {
                                    names.append(observerModels.get(j).getObserverName());
                                } else {
                                    names.append(", ");
                                    names.append(observerModels.get(j).getObserverName());
                                }
                                arrayList.add(observerModels.get(j));
                            }
                        }
                    } else {
                        // When this employee is the responder, a status of 2 removes the incident.
                        // The observer match below applies the same test, so it cannot bring the
                        // incident back.
                        if (responderRespondStatus != 2) {
                            isObserverPresent = true;
                        }
                        // Here the responder's name shown is the locally stored employee name, not
                        // the name in the response.
                        names.append(employeeName);
                        for (int j = 0; j < observerModels.size(); j++) {
                            int observerId = (Integer.parseInt(observerModels.get(j).getIncidentId()));
                            int employee_id = (Integer.parseInt(observerModels.get(j).getObserverEmpId()));

                            if (incidentId == observerId) {
                                if (employeeId == employee_id) {
                                    if (responderRespondStatus != 2)
                                        isObserverPresent = true;
                                }
                                if (names.length() == 0) {
                                    names.append(observerModels.get(j).getObserverName());
                                } else {
                                    names.append(", ");
                                    names.append(observerModels.get(j).getObserverName());
                                }
                                arrayList.add(observerModels.get(j));
                            }
                        }
                    }

                    // A match marks the row unread (0); repeated ids in the unread array just set
                    // it again.
                    for (int k = 0; k < unreadIncidentId.size(); k++) {
                        if (incidentId == unreadIncidentId.get(k)) {
                            responderList.get(i).setNotify_un_read_status(0);
                        }
                    }
                    responderList.get(i).setAssignTo(names.toString());
                    responderList.get(i).setObserverList(arrayList);
                    // The same object held in responderList is what gets added, so the later
                    // assigned-to and observer updates are already on it.
                    model = responderList.get(i);
                    if (isObserverPresent) {
                        OpenIncidentActivity.openIncidentList.add(model);
                    }

                }
                // Matching runs on the filtered list, so the index passed is the incident's
                // position among the kept rows.
                if (incident_id != 0) {
                    for (int i = 0; i < openIncidentList.size(); i++) {
                        int inc_id = Integer.parseInt(openIncidentList.get(i).getIncidentId());
                        if (incident_id == inc_id) {
                            Intent intent = new Intent(this, OpenIncidentDetailActivity.class);
                            intent.putExtra("pos", i);
                            intent.putExtra("read_status", openIncidentList.get(i).getNotify_un_read_status());
                            startActivity(intent);
                        }
                    }
                }
                // Called only after the rebuild, so the view never shows a half-built list.
                adapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        // An HTTP error with a JSON body shows the server's message and returns. Anything else
        // falls through to the generic dialog below.
        dialog.dismissLoadingDialog();
        if (error.networkResponse != null) {
            try {
                String res = new String(error.networkResponse.data,
                        "utf-8");
                JSONObject jsonObject = new JSONObject(res);
                String message = jsonObject.getString("message");
                int status = jsonObject.getInt("status");
                dialog.errorDialog(this, "Oops !", message);
                return;
            } catch (JSONException | UnsupportedEncodingException e1) {
                VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                Log.d(TAG, error.getMessage() + "," + error.toString());
                // returned data is not JSONObject?
            }
        }

        // instanceof is used here, so subclasses of TimeoutError also get the timeout text.
        String errorMessage = error instanceof TimeoutError ? getResources().getString(R.string.requestTimeout) : getResources().getString(R.string.requestWentWrong);
        dialog.errorDialog(this, "Oops !", errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the rows on return so that changes other screens made to the shared list
        // entries, such as read status, show up.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity; it brings MainActivity forward with clear-top, like
        // the header close button.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
