package com.example.ft.ireportsmain.activities.openIncidentModule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.databinding.ActivityOpenIncidentDetailBinding;
import com.example.ft.ireportsmain.fragments.CalenderFragment;
import com.example.ft.ireportsmain.fragments.openIncidentFragment.AddNoteFragment;
import com.example.ft.ireportsmain.fragments.openIncidentFragment.OpenIncidentDetailFragment;
import com.example.ft.ireportsmain.fragments.openIncidentFragment.OpenIncidentTimelineFragment;
import com.example.ft.ireportsmain.models.ObserverModel;
import com.example.ft.ireportsmain.models.OpenIncidentTimeLine;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenIncidentDetailActivity extends AppCompatActivity implements
        CommonApiCall.ResponseHandler, View.OnClickListener {
    private static final String TAG = CalenderFragment.class.getSimpleName();
    /**
     * Static, so the timeline is shared beyond this activity and outlives it; it is refilled on
     * each timeline response.
     */
    public static ArrayList<OpenIncidentTimeLine> timeLinesList = new ArrayList<>();
    SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;
    ActivityOpenIncidentDetailBinding binding;
    private Calendar cal;
    private ImageView headerBack;
    private String title;
    private int position, incidentId, employeeId, responderEmpId, acceptOrDecline, responderId;
    private int observerId = 0;
    private final int INCIDENT_RESOLVE_CODE = 1201;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_incident_detail);
        binding.setColor(Utils.getThemeColor(this));
        binding.setColor2(Utils.getDisableThemeColor(this));
        binding.setSelected(1);

        // Setting the status bar colour needs API 21 or higher.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        position = getIntent().getIntExtra("pos", 0);
        int readStatus = getIntent().getIntExtra("read_status", 0);
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);
        cal = Calendar.getInstance();

        final TextView headerText = findViewById(R.id.headerText);
        headerBack = findViewById(R.id.headerBack);
        employeeId = Integer.parseInt(prefUtils.get("employeeId"));
        // position must be a valid index into the shared list, and the responder and incident ids
        // must be numeric strings, or parseInt throws. The same holds for the stored employeeId.
        responderEmpId = Integer.parseInt(OpenIncidentActivity.openIncidentList.get(position)
                .getResponderEmpId());
        responderId = OpenIncidentActivity.openIncidentList.get(position).getResponderId();
        incidentId = Integer.parseInt(OpenIncidentActivity.openIncidentList.get(position)
                .getIncidentId());
        title = OpenIncidentActivity.openIncidentList.get(position).getIncidentTitle();
        binding.txtTitle.setText(title);
        binding.txtTime.setText(OpenIncidentActivity.openIncidentList.get(position).getTime());
        binding.txtSiteName.setText(OpenIncidentActivity.openIncidentList.get(position)
                .getSiteName());
        binding.txtSin.setText(OpenIncidentActivity.openIncidentList.get(position).getSinNo());
        binding.txtAssignTo.setText(OpenIncidentActivity.openIncidentList.get(position).getAssignTo());
        // For a priority level of 2, this shows "P2".
        binding.txtIncidentType.setText("P" + OpenIncidentActivity.openIncidentList
                .get(position).getPriorityLevel());
        int color;
        // An unparseable colour code falls back to the theme colour, so the badge always gets a
        // colour.
        try {
            color = Color.parseColor(OpenIncidentActivity.openIncidentList.get(position).getColorCode());
        } catch (IllegalArgumentException e) {
            color = Color.parseColor(Utils.getThemeColor(this));
            e.printStackTrace();
        }
        binding.txtIncidentType.setBackgroundColor(color);
        binding.txtIncidentType.setTextColor(getResources().getColor(R.color.white));

        // A missing read_status extra counts as unread, which triggers the update.
        if (readStatus == 0) {
            // update notification status in api
            Map<String, String> params = new HashMap<>();
            params.put("notification_type", "4");
            params.put("notification_id", String.valueOf(incidentId));
            CommonApiCall call = new CommonApiCall(this, "https://ops.example/appapi/update_notification_status",
                    params, "notification");
            call.Call();
        }

        // The responder sees the acknowledge bar until they have responded, and then sees notes.
        // Any other employee is treated as an observer and cannot resolve.
        if (responderEmpId == employeeId) {
            // condition for responder side
            if (OpenIncidentActivity.openIncidentList.get(position).getResponderRespondStatus() == 1) {
                binding.ackContainer.setVisibility(View.GONE);
                binding.notesContainer.setVisibility(View.VISIBLE);
            } else {
                binding.ackContainer.setVisibility(View.VISIBLE);
                binding.notesContainer.setVisibility(View.GONE);
            }
        } else {
            // observer side condition
            binding.ackContainer.setVisibility(View.GONE);
            binding.notesContainer.setVisibility(View.VISIBLE);
            binding.btnResolve.setVisibility(View.GONE);
            ArrayList<ObserverModel> observerModels = OpenIncidentActivity.openIncidentList.get(position).getObserverList();
            // The first observer entry with this employee's id wins. If there is none, observerId
            // stays 0 and is passed to the notes fragment as 0.
            for (int i = 0; i < observerModels.size(); i++) {
                int observerEmpId = Integer.parseInt(observerModels.get(i).getObserverEmpId());
                if (employeeId == observerEmpId) {
                    observerId =  observerModels.get(i).getObserverId();
                    break;
                }
            }
        }

        headerText.setText(getResources().getString(R.string.incidentDetail));

        Map<String, String> params = new HashMap<>();
        params.put("incident_id", String.valueOf(incidentId));
        // Shown only for the timeline call; onResponse or onError dismisses it.
        sweetDialog.showLoadingDialog(this);
        CommonApiCall call = new CommonApiCall(this,
                "https://ops.example/appapi/get_incident_timeline", params, "timeLine");
        call.Call();

        // Opens on the detail tab, which matches setSelected(1) above.
        changeFragment(binding.incidentDetailCont);

        binding.ackContainer.setOnClickListener(this);
        binding.incidentDetailCont.setOnClickListener(this);
        binding.incidentTimelineCont.setOnClickListener(this);
        binding.btnNotes.setOnClickListener(this);
        binding.btnResolve.setOnClickListener(this);
        headerBack.setOnClickListener(this);
    }

    /**
     * Method for change fragment
     */
    private void changeFragment(View view) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (view.getId() == R.id.incidentDetailCont) {
            fragment = new OpenIncidentDetailFragment();
            // The detail and timeline tabs replace each other inside fragmentContainer without a
            // back stack entry, so back never steps between tabs.
            transaction.replace(R.id.fragmentContainer, fragment);
            bundle.putInt("pos", position);
            fragment.setArguments(bundle);
        } else if (view.getId() == R.id.incidentTimelineCont) {
            fragment = new OpenIncidentTimelineFragment();
            transaction.replace(R.id.fragmentContainer, fragment);
        } else if (view.getId() == R.id.btnNotes) {
            fragment = new AddNoteFragment();
            // The notes fragment covers mainContainer and is added to the back stack.
            transaction.replace(R.id.mainContainer, fragment);
            bundle.putInt("pos", position);
            bundle.putInt("incidentId", incidentId);
            bundle.putInt("responderId", responderId);
            bundle.putInt("observerId", observerId);
            transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_bottom_exit);
            // Arguments are set before commit, while the fragment is not yet attached.
            fragment.setArguments(bundle);
            transaction.addToBackStack(null);
        }
        // Only the three ids above add an operation; any other view commits an empty transaction.
        transaction.commit();
    }

    @Override
    public void onResponse(String response, String flag) {
        // Runs for every flag, so whichever response arrives first, timeline or notification,
        // closes the loading dialog.
        sweetDialog.dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (flag.equalsIgnoreCase("readStatus")) {
                String respStatus = jsonObject.getString("success");
                jsonObject.getString("message");
                if (respStatus.equals("1")) {
                    // read status update
                    OpenIncidentActivity.openIncidentList.get(position).setReadStatus(1);
                }
            } else if (flag.equalsIgnoreCase("responseStatus")) {
                if (!jsonObject.getString("success").equals("1")) {
                    sweetDialog.errorDialog(this, "Oops !", jsonObject.optString("message",
                            getResources().getString(R.string.requestWentWrong)));
                    return;
                }
                // acceptOrDecline is set by the dialog button before the request is sent: 1 for
                // accept, 2 for decline.
                if (acceptOrDecline == 1) {
                    // accept click
                    binding.ackContainer.setVisibility(View.GONE);
                    binding.notesContainer.setVisibility(View.VISIBLE);
                    // add acknowledgement entry to the timeline
                    OpenIncidentTimeLine timeLine = new OpenIncidentTimeLine();
                    timeLine.setName(prefUtils.get("employeeName"));
                    timeLine.setComments("has acknowledged the incident.");
                    timeLine.setIncidentHistoryDetail("has");
                    // cal is taken once in onCreate, so this entry carries the time the screen was
                    // opened, in the same pattern as the server dates.
                    timeLine.setDate(sdf.format(cal.getTime()));
                    timeLinesList.add(timeLine);
                    // Keeps the shared list in step, so reopening this incident shows the notes
                    // bar instead of the acknowledge bar.
                    OpenIncidentActivity.openIncidentList.get(position).setResponderRespondStatus(1);
                } else {
                    // decline click
                    onBackPressed();
                    // position indexes OpenIncidentActivity.openIncidentList; removing it shifts
                    // every later incident down by one.
                    OpenIncidentActivity.openIncidentList.remove(position);
                }
            } else if (flag.equalsIgnoreCase("timeLine")) {
                JSONObject object = jsonObject.getJSONObject("data");
                JSONArray incidentHistory = object.getJSONArray("incident_history");
                JSONArray incidentComment = object.getJSONArray("incident_comment");
                // Cleared only after data, incident_history and incident_comment have all been
                // read, so a response missing any of them throws first and leaves the previous
                // timeline in place.
                timeLinesList.clear();
                ArrayList<OpenIncidentTimeLine> timeLineHistoryList = new ArrayList<>();
                ArrayList<OpenIncidentTimeLine> timeLineCommentList = new ArrayList<>();

                for (int i = 0; i < incidentHistory.length(); i++) {
                    JSONObject jObj = incidentHistory.getJSONObject(i);
                    OpenIncidentTimeLine timeLine = new OpenIncidentTimeLine();
                    if (jObj.has("comments")) {
                        timeLine.setComments(jObj.getString("comments"));
                    } else {
                        timeLine.setComments("");
                    }
                    String userId = jObj.getString("user_id");
                    // org.json reads a JSON null back as the text "null", so both null and "0"
                    // mean there is no user, and employee_name is shown instead of user_name.
                    if (userId.equalsIgnoreCase("null")) {
                        timeLine.setName(jObj.getString("employee_name"));
                    } else if (userId.equalsIgnoreCase("0")) {
                        timeLine.setName(jObj.getString("employee_name"));
                    } else {
                        timeLine.setName(jObj.getString("user_name"));
                    }
                    timeLine.setDate(jObj.getString("date_added"));
                    timeLine.setIncidentHistoryDetail(jObj.getString("detail"));
                    // comments_id is required on every history entry; one missing value throws and
                    // drops the whole timeline parse. It is matched against each comment's "id"
                    // below.
                    timeLine.setCommentId(jObj.getInt("comments_id"));
                    timeLineHistoryList.add(timeLine);
                }

                for (int i = 0; i < incidentComment.length(); i++) {
                    JSONObject obj = incidentComment.getJSONObject(i);
                    OpenIncidentTimeLine timeLine1 = new OpenIncidentTimeLine();
                    timeLine1.setCommentId(obj.getInt("id"));
                    if (obj.has("comments")) {
                        timeLine1.setComments(obj.getString("comments"));
                    } else {
                        timeLine1.setComments("");
                    }
                    String userId = obj.getString("user_id");
                    if (userId.equalsIgnoreCase("null")) {
                        timeLine1.setName(obj.getString("employee_name"));
                    } else if (userId.equalsIgnoreCase("0")) {
                        timeLine1.setName(obj.getString("employee_name"));
                    } else {
                        timeLine1.setName(obj.getString("user_name"));
                    }
                    timeLine1.setDate(obj.getString("date_added"));
                    if (obj.has("detail")) {
                        timeLine1.setIncidentHistoryDetail(obj.getString("detail"));
                    } else {
                        timeLine1.setIncidentHistoryDetail("");
                    }
                    timeLineCommentList.add(timeLine1);
                }


                // replace history entries that reference a comment with that comment's data
                for (int i = 0; i < timeLineHistoryList.size(); i++) {
                    // An id of 0 means the history entry links to no comment and is kept as
                    // parsed. A nonzero id with no matching comment id is also kept unchanged.
                    // Only the first matching comment is used: its name, text and date replace the
                    // entry's, while the history entry's detail is carried over. Comments that no
                    // history entry references never reach timeLinesList, so the list follows
                    // incident_history order only.
                    int timeLineId = timeLineHistoryList.get(i).getCommentId();
                    if (timeLineId != 0) {
                        String timeLineDetail = timeLineHistoryList.get(i).getIncidentHistoryDetail();
                        for (int j = 0; j < timeLineCommentList.size(); j++) {
                            int timeLineId2 = timeLineCommentList.get(j).getCommentId();
                            if (timeLineId2 == timeLineId) {
                                OpenIncidentTimeLine comment = new OpenIncidentTimeLine();
                                comment.setCommentId(timeLineId2);
                                comment.setName(timeLineCommentList.get(j).getName());
                                comment.setComments(timeLineCommentList.get(j).getComments());
                                comment.setIncidentHistoryDetail(timeLineDetail);
                                comment.setDate(timeLineCommentList.get(j).getDate());
                                timeLineHistoryList.set(i, comment);
                                break;
                            }
                        }
                    }
                    OpenIncidentTimeLine finalTimeline = timeLineHistoryList.get(i);

                    timeLinesList.add(finalTimeline);
                }
            } else if (flag.equalsIgnoreCase("notification")) {
                Log.d("noti", "Notification Response: " + response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set error message with sweet dialog
     */
    @Override
    public void onError(VolleyError error, String flag) {
        sweetDialog.dismissLoadingDialog();
        if (error.networkResponse != null) {
            try {
                String errorMessage = new String(error.networkResponse.data, "utf-8");
                JSONObject jsonObject = new JSONObject(errorMessage);
                String message = jsonObject.getString("message");
                // Both message and status must be present; if either is missing, the catch below
                // runs and the generic message is shown instead.
                jsonObject.getInt("status");
                sweetDialog.errorDialog(this, "Oops !", message);
                return;
            } catch (JSONException | UnsupportedEncodingException je) {
                VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                Log.d(TAG, error.getMessage() + "," + error.toString());
            }
        }
        String error_message;
        // Without a usable server body, timeouts get their own text and every other failure shares
        // one message.
        if (error instanceof TimeoutError) {
            error_message = getResources().getString(R.string.requestTimeout);
        } else {
            error_message = getResources().getString(R.string.requestWentWrong);
        }
        sweetDialog.errorDialog(this, "Oops !", error_message);
    }

    /**
     * Method for sweet alert dialog box
     */
    public void showAlertDialog(final String title, String message) {
        // Shared by both buttons; each click overwrites the same three keys.
        final Map<String, String> params = new HashMap<>();
        final SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(title);
        dialog.setContentText("Are you sure you want to acknowledge this incident.");
        // The dialog cannot be dismissed by tapping outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmText("Accept");
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                dialog.dismissWithAnimation();
                sweetDialog.showLoadingDialog(OpenIncidentDetailActivity.this);
                // Must be set before the call so onResponse takes the accept branch.
                acceptOrDecline = 1;
                params.put("incident_id", String.valueOf(incidentId));
                params.put("responder_id", String.valueOf(responderId));
                params.put("responder_response_status", String.valueOf(acceptOrDecline));
                CommonApiCall call = new CommonApiCall(OpenIncidentDetailActivity.this,
                        "https://ops.example/appapi/update_responder_response_status", params,
                        "responseStatus");
                call.Call();
            }
        });
        dialog.setCancelText("Decline");
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                dialog.dismissWithAnimation();
                sweetDialog.showLoadingDialog(OpenIncidentDetailActivity.this);
                // 2 sends onResponse down the decline branch, which leaves the screen and drops
                // the incident from the shared list.
                acceptOrDecline = 2;
                params.put("incident_id", String.valueOf(incidentId));
                params.put("responder_id", String.valueOf(responderId));
                params.put("responder_response_status", String.valueOf(acceptOrDecline));
                CommonApiCall call = new CommonApiCall(OpenIncidentDetailActivity.this,
                        "https://ops.example/appapi/update_responder_response_status", params, "responseStatus");
                call.Call();
            }
        });
        dialog.show();
    }

    /**
     * Click listener
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ackContainer:
                showAlertDialog("Acknowledge", title);
                break;

            case R.id.incidentDetailCont:
                changeFragment(view);
                binding.setSelected(1);
                break;

            case R.id.incidentTimelineCont:
                changeFragment(view);
                binding.setSelected(2);
                break;

            case R.id.btnNotes:
                changeFragment(view);
                break;

            case R.id.btnResolve:
                Intent intent = new Intent(this, IncidentResolveActivity.class);
                intent.putExtra("pos", position);
                startActivityForResult(intent, INCIDENT_RESOLVE_CODE);
                break;

            case R.id.headerBack:
                // While the notes fragment is on the back stack, this does nothing, and the
                // fragment is not popped here.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    super.onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The same rule as the header back button: the activity only closes when no fragment is on
        // the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INCIDENT_RESOLVE_CODE && resultCode == RESULT_OK) {
            // With RESULT_OK, data must carry "result" as a numeric string, or parseInt throws.
            String result = data.getStringExtra("result");
            int resultStatus = Integer.parseInt(result);
            // close open incident detail activity if incident is resolved
            if (resultStatus == 1) {
                OpenIncidentActivity.openIncidentList.remove(position);
                finish();
            }
        }
    }
}
