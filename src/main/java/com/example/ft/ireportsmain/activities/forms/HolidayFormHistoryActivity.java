/*
 * Shows one holiday request, passed in as a JSON string under the "data" intent extra, and lets
 * the user reopen it for a response. onCreate binds the views, fills in the officer name and pin
 * from SharedPrefUtils, then hands the JSON to dataSet, which fills the fields and keeps the id,
 * line manager, dates, status and employee comment in fields. Tapping respondQuery shows a loading
 * dialog and starts a CommonApiCall tagged "holidayForm", and onResponse or onError closes that
 * dialog. When the response includes a yearly entitlement, the kept fields and the entitlement
 * figures are passed to HolidayFormAvtivity and this screen finishes.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HolidayFormHistoryActivity extends AppCompatActivity implements View.OnClickListener, CommonApiCall.ResponseHandler {
    private TextView txtLineManager, txtDate, txtTime, txtEmpComment, txtUserComment, txtFrom, txtTo;
    private Button respondQuery;
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;
    /**
     * dataSet fills these and onResponse reads them again, so they describe the item on screen.
     * from and to hold the dd-MM-yyyy form, not the raw value, and all of them stay null when no
     * data extra was given.
     */
    private String id, lineManager, from, status, to, userComment, empComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_form_history);
        prefUtils = new SharedPrefUtils(this);
        sweetDialog = new SweetDialog();

        // May be null, in which case dataSet sets nothing and the respond button stays visible.
        String hd = getIntent().getStringExtra("data");

        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        TextView txtHeader = findViewById(R.id.headerText);
        ImageView imgBack = findViewById(R.id.headerBack);
        txtLineManager = findViewById(R.id.ansLineManager);
        txtEmpComment = findViewById(R.id.ansEmpComment);
        txtUserComment = findViewById(R.id.ansUserComment);
        txtFrom = findViewById(R.id.ansFrom);
        txtTo = findViewById(R.id.ansTo);
        TextView txtName = findViewById(R.id.txtOffName);
        TextView txtPin = findViewById(R.id.txtOffPin);
        respondQuery = findViewById(R.id.respondQuery);

        String offName = prefUtils.get("employeeName");
        String offPin = prefUtils.get("p_id");

        txtHeader.setText(getResources().getString(R.string.holidayReport));
        txtName.setText(offName);
        txtPin.setText(offPin);

        dataSet(hd);

        respondQuery.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    /**
     * dataSet()- To set data as selected item
     */
    private void dataSet(String data){
        if (data != null) {
            try {
                // Every key is read with getString, so a missing key throws JSONException and
                // leaves the remaining views empty, while fields assigned before that key keep
                // their values.
                JSONObject obj = new JSONObject(data);
                id = obj.getString("id");
                lineManager = obj.getString("line_manager");
                empComment = obj.getString("employee_comments");
                userComment = obj.getString("user_comments");

                String fromDate = obj.getString("start");
                String toDate = obj.getString("end");
                status = obj.getString("status");

                // Start and end arrive as yyyy-MM-dd and are shown, and later forwarded, as
                // dd-MM-yyyy.
                from = Utils.changeDateFormate("yyyy-MM-dd", "dd-MM-yyyy", fromDate);
                to = Utils.changeDateFormate("yyyy-MM-dd", "dd-MM-yyyy", toDate);

                // One timestamp supplies both the date label and the HH:mm time label.
                String d = obj.getString("date_time");
                String dt = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", d);
                String tm = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm", d);

                txtLineManager.setText(lineManager);
                txtEmpComment.setText(empComment);
                txtUserComment.setText(userComment);
                txtFrom.setText(from);
                txtTo.setText(to);
                txtDate.setText(dt);
                txtTime.setText(tm);

                // Only status 4 keeps the respond button; status "2", for example, hides it, so
                // the respondQuery case in onClick can only be reached for items in status 4.
                if(Integer.parseInt(status) != 4){
                    respondQuery.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.headerBack:
                super.onBackPressed();
                break;

            case R.id.respondQuery:
                String url = "https://ops.reports.example/appapi/holidays";
                HashMap<String, String> params = new HashMap<>();

                // The loading dialog opened here is the first thing closed in onResponse and
                // onError.
                sweetDialog.showLoadingDialog(this);
                // onResponse and onError compare against this tag, ignoring case, to decide
                // whether to handle the reply.
                new CommonApiCall(this, url, params, "holidayForm").Call();

                break;
        }
    }

    @Override
    public void onResponse(String response, String tag) {
        sweetDialog.dismissLoadingDialog();
        try {
            JSONObject obj = new JSONObject(response);

            if (tag.equalsIgnoreCase("holidayForm")) {
                JSONObject data = obj.getJSONObject("data");
                JSONObject holidays = data.getJSONObject("holidays");

                // The presence of yearly_entitlement decides the branch: with it the user moves on
                // to the form, and without it only a warning appears and this screen stays open.
                if(holidays.has("yearly_entitlement")) {
                    Intent intent = new Intent(this, HolidayFormAvtivity.class);

                    String ye = holidays.getString("yearly_entitlement");
                    String cfd = holidays.getString("carried_forward_days");
                    String av = holidays.getString("availed");

                    intent.putExtra("yearly", ye);
                    intent.putExtra("carry_forward", cfd);
                    intent.putExtra("availed", av);
                    // These extras come from the fields set in dataSet, not from the response.
                    intent.putExtra("id", id);
                    intent.putExtra("lineManager", lineManager);
                    intent.putExtra("from", from);
                    intent.putExtra("to", to);
                    intent.putExtra("status", status);
                    intent.putExtra("comment", empComment);
                    startActivity(intent);

                    // finish removes this screen, so going back from the form does not return
                    // here.
                    finish();
                }else {
                    sweetDialog.warningDialog(this, "Oops", "You don't have any holidays.");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        sweetDialog.dismissLoadingDialog();
        if (tag.equalsIgnoreCase("holidayForm")) {
            // The reply body is read as JSON with message and status. A 404 status gives a warning
            // dialog and any other status gives an error dialog, and return skips the generic
            // message below.
            if (error.networkResponse != null) {
                try {
                    String body = new String(error.networkResponse.data, "utf-8");
                    JSONObject obj = new JSONObject(body);

                    String message = obj.getString("message");
                    int status = obj.getInt("status");
                    if (status == 404)
                        sweetDialog.warningDialog(this, "Oops !", message);
                    else
                        sweetDialog.errorDialog(this, "Oops !", message);

                    return;
                } catch (JSONException | UnsupportedEncodingException e) {
                    VolleyLog.d("TAG", "messageDialog: " + error.getMessage());
                    Log.d("TAG", error.getMessage() + "," + error.toString());
                }
            }

            // Reached when there is no server reply or the body can't be read: a TimeoutError
            // shows the timeout text and every other error shows the generic failure text.
            String message;
            if (error instanceof TimeoutError)
                message = getResources().getString(R.string.requestTimeout);
            else
                message = getResources().getString(R.string.requestWentWrong);
            sweetDialog.errorDialog(this, "Oops !", message);
        }
    }
}
