/*
 * Shows vacant shifts fetched from the server and lets the user ask to be allocated one. onCreate
 * sets the theme, hands vacantShiftList to the adapter and sends one request tagged
 * "vacantShifts". Every reply comes back through onResponse or onError, which branch on that tag
 * string. shiftApplyDialog stores the chosen position in clickedPosition and may store the row in
 * readStatusShift. It then shows a confirm dialog whose OK button sends a "shiftApply" request,
 * and it may send a "read_status" request at once. The matching response branches read those two
 * fields, so they must be set before each request goes out.
 */
package com.example.ft.ireportsmain.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.VacantShiftAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityVacantShiftBinding;
import com.example.ft.ireportsmain.databinding.ShiftApplyDialogBinding;
import com.example.ft.ireportsmain.models.VacantShifts;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VacantShiftActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {
    /**
     * The tag is the simple name of CommonApiCall, not of this activity, so the onError log lines
     * appear under that name.
     */
    public static final String TAG = CommonApiCall.class.getSimpleName();
    private ActivityVacantShiftBinding binding;
    private VacantShiftAdapter adapter;
    private Typeface fontRegular;
    /**
     * The same instance is given to the adapter in onCreate and is never reassigned. Rows are
     * added and removed in place, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<VacantShifts> vacantShiftList = new ArrayList<>();
    private SweetDialog dialog;
    /**
     * This is the index in vacantShiftList of the row whose allocate dialog opened last. The
     * "shiftApply" success branch removes the item at this index.
     */
    private int clickedPosition;
    /**
     * This is the row captured when a read-status update is sent, and the "read_status" success
     * branch marks this object as read. It stays null until shiftApplyDialog meets an unread row.
     */
    private VacantShifts readStatusShift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vacant_shift);
        binding.setTintClr(Utils.getThemeColor(this));

        // A status bar colour can only be set from API 21 onward; older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");


        headerText.setText(getResources().getString(R.string.vacantShift));
        headerText.setTypeface(typeface);

        dialog = new SweetDialog();
        adapter = new VacantShiftAdapter(vacantShiftList, this);
        binding.vacantShiftListView.setAdapter(adapter);
        // Until rows arrive, and whenever the server returns none, the list view shows emptyView
        // instead.
        binding.vacantShiftListView.setEmptyView(binding.emptyView);

        // The list request sends an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        // With no connection only the error dialog shows and no request is sent, so the list stays
        // empty.
        if (!AppController.isInternetWorking()) {
            dialog.errorDialog(this, "Oops", "No Network Available.");
        } else {
            // The loading dialog is dismissed at the start of both onResponse and onError.
            dialog.showLoadingDialog(this);
            new CommonApiCall(this, "https://ops.shiftdesk.example/appapi/get_suggested_schedule", map, "vacantShifts").Call();
        }


        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VacantShiftActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onResponse(String response, String tag) {
        // This runs for every tag, including "read_status", which never opened a loading dialog.
        dialog.dismissLoadingDialog();
        try {
            // A JSONException from any missing key ends in the catch block. In the list branch,
            // rows parsed before the bad one stay in the list, but notifyDataSetChanged is
            // skipped.
            JSONObject object = new JSONObject(response);
            Log.d("vacantShift", "Vacant Shift: " + response);

            if (tag.equalsIgnoreCase("vacantShifts")) {
                // The expected shape is {"data":{"vacant_shift":[...]}}.
                JSONArray array = object.getJSONObject("data").getJSONArray("vacant_shift");

                // Rows are appended to whatever the list already holds, and nothing is cleared
                // first.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    VacantShifts shifts = new VacantShifts();
                    String post_scheduling_id = jsonObject.getString("post_scheduling_id");
                    String site_name = jsonObject.getString("site_name");
                    String post_code = jsonObject.getString("post_code");
                    String address = jsonObject.getString("address");
                    String latitude = jsonObject.getString("latitude");
                    String longitude = jsonObject.getString("longitude");
                    String date_duty = jsonObject.getString("date_duty");
                    String time_start = jsonObject.getString("time_start");
                    String time_end = jsonObject.getString("time_end");
                    // When read_status is absent or not a number it counts as 1 (read), so such
                    // rows never trigger the read-status request in shiftApplyDialog.
                    int readStatus = jsonObject.optInt("read_status", 1);

                    shifts.setPost_scheduling_id(post_scheduling_id);
                    shifts.setSite_name(site_name);
                    shifts.setPost_code(post_code);
                    shifts.setAddress(address);
                    shifts.setLatitude(latitude);
                    shifts.setLongitude(longitude);
                    shifts.setDate_duty(date_duty);
                    shifts.setTime_start(time_start);
                    shifts.setTime_end(time_end);
                    shifts.setReadStatus(readStatus);
                    vacantShiftList.add(shifts);
                }
                adapter.notifyDataSetChanged();
            } else if (tag.equalsIgnoreCase("shiftApply")) {
                // The org.json getString turns a numeric value into text, so both "success":1 and
                // "success":"1" pass the check below.
                String status = object.getString("success");
                String message = object.getString("message");
                if (status.equals("1")) {
                    dialog.Success(this, "Success", message);
                    // The row removed is whichever item sits at the index saved when the dialog
                    // was opened.
                    vacantShiftList.remove(clickedPosition);
                    adapter.notifyDataSetChanged();
                } else {
                    dialog.warningDialog(this, "Oops", message);
                }
            }else if(tag.equalsIgnoreCase("read_status")){
                String status = object.getString("success");
                // Reading message makes a reply without that key end in the catch block, so the
                // row is not marked read.
                object.getString("message");
                if(status.equals("1")){
                    // Marking the local object read means reopening the dialog for this row sends
                    // no further read-status request.
                    readStatusShift.setReadStatus(1);
                    adapter.notifyDataSetChanged();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        dialog.dismissLoadingDialog();
        if (error.networkResponse != null) {
            try {
                // The error body bytes are decoded as UTF-8 before JSON parsing.
                String body = new String(error.networkResponse.data, "utf-8");
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                // If status is missing or not an int, control drops into the catch block and the
                // server message is not shown.
                jsonObject.getInt("status");
                dialog.errorDialog(this, "Oops !", message);
                return;
            } catch (JSONException | UnsupportedEncodingException e1) {
                VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                Log.d(TAG, error.getMessage() + "," + error.toString());
            }
        }

        String message;
        // A timeout gets its own text. Every other failure, including one with no response body,
        // gets the generic text.
        if (error instanceof TimeoutError) {
            message = getResources().getString(R.string.requestTimeout);
        } else {
            message = getResources().getString(R.string.requestWentWrong);
        }
        dialog.errorDialog(this, "Oops !", message);
    }

    /**
     * position indexes vacantShiftList. It is kept in clickedPosition for the allocate response;
     * the row itself is kept for the read-status response.
     */
    public void shiftApplyDialog(final int position, final String postSchId, final String dialogTime) {
        AlertDialog alertDialog = new AlertDialog.Builder(VacantShiftActivity.this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own shapes are
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ShiftApplyDialogBinding shiftApplyDialogBinding = ShiftApplyDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(shiftApplyDialogBinding.getRoot());

        // Both buttons are tinted with the theme colour: the right-bottom shape goes on OK and the
        // left-bottom shape on Cancel.
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        shiftApplyDialogBinding.btnOK.setBackground(drawable);

        drawable = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        shiftApplyDialogBinding.btnCancel.setBackground(drawable);

        shiftApplyDialogBinding.setTintClr(Utils.getThemeColor(this));
        shiftApplyDialogBinding.setTitle("Allocate Shift");
        shiftApplyDialogBinding.setDesc("Are you sure you want to allocate shift.");
        shiftApplyDialogBinding.setDialogImage("1");
        shiftApplyDialogBinding.dialogTime.setText(dialogTime);

        // Set before the allocate request starts so its response branch uses this row.
        this.clickedPosition = position;
        // OK shows the loading dialog and sends the allocate request. The reply is handled under
        // "shiftApply" in onResponse.
        shiftApplyDialogBinding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("post_scheduling_id", postSchId);
                dialog.showLoadingDialog(VacantShiftActivity.this);
                new CommonApiCall(VacantShiftActivity.this, "https://ops.shiftdesk.example/appapi/allocate", map, "shiftApply").Call();
                alertDialog.dismiss();
            }
        });

        shiftApplyDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Back presses and outside touches do not close the dialog; only the two buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();

        // The check runs as soon as the dialog shows, not on OK. An unread row is therefore marked
        // read even if the user cancels. The request pairs notification_type "2" with the post
        // scheduling id.
        if (vacantShiftList.get(clickedPosition).getReadStatus() == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("notification_type", "2");
            map.put("notification_id", postSchId);
            readStatusShift = vacantShiftList.get(clickedPosition);
            new CommonApiCall(this, "https://ops.shiftdesk.example/appapi/update_notification_status", map, "read_status").Call();
        }

    }
}
