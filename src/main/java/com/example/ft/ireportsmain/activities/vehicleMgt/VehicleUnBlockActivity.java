/*
 * Sends a vehicle unblock request, with a user comment, for the vehicle registration kept in
 * shared preferences. Submit checks the comment, builds the form parameters and starts a
 * CommonApiCall tagged "UnBlock", whose outcome comes back through onResponse or onError of the
 * ResponseHandler interface. A success flag of 1 shows a dialog whose OK button leaves the screen,
 * while other outcomes show an error dialog, with a 401 status leading to LoginActivity.
 */
package com.example.ft.ireportsmain.activities.vehicleMgt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.LoginActivity;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleUnBlockActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {

    /**
     * Dialog helper for the loading, error and intent dialogs; both callbacks dismiss its loading
     * dialog before anything else.
     */
    SweetDialog dialog;
    private SharedPrefUtils prefUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_un_block);
        dialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);
        EditText comment = (EditText)findViewById(R.id.editComment);
        Button btnSubmit = (Button)findViewById(R.id.btnSubmit);
        TextView headerText = (TextView)findViewById(R.id.headerText);
        ImageView headerBack = (ImageView)findViewById(R.id.headerBack);

        headerText.setText("Vehicle  UnBlock Request");

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A comment of only spaces counts as empty, but a non-blank comment is sent
                // untrimmed.
                if(comment.getText().toString().trim().isEmpty())
                {
                    AppController.showToast(VehicleUnBlockActivity.this,"Enter Comment");
                    return;
                }
                Map<String,String> params = new HashMap<>();
                params.put("unblock_request","0");
                params.put("unblock_comment_request",comment.getText().toString());
                // The vehicle is identified by the registration stored under
                // Constant.VC_VEHICLE_REG, the same key the checklist screen reads for its header.
                params.put("vehicle_number",prefUtils.get(Constant.VC_VEHICLE_REG));
                // The tag is handed back to the callbacks; onResponse acts only when it equals
                // UnBlock, ignoring case.
                CommonApiCall apiCall = new CommonApiCall(VehicleUnBlockActivity.this, "https://ops.vehiclecheck.example/appapi/vehicle_unblocked", params, "UnBlock");
                apiCall.Call();
            }
        });

        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VehicleUnBlockActivity.super.onBackPressed();
            }
        });
    }


    @Override
    public void onResponse(String response, String tag) {
        dialog.dismissLoadingDialog();
        try
        {
            JSONObject myJsonObj = new JSONObject(response);
            String message;
            int code;
            System.out.println("Response UnBlock => "+myJsonObj.toString());
            if(tag.equalsIgnoreCase("UnBlock"))
            {
                message = myJsonObj.getString("message");
                code = myJsonObj.getInt("success");
                if(code==1)
                {
                    successBack("UnBlock Request",message);
                }
                else
                {
                    dialog.errorDialog(VehicleUnBlockActivity.this,"Oops !",message);
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        dialog.dismissLoadingDialog();
        if (error.networkResponse != null) {
            try {
                String responseBody = new String(error.networkResponse.data,"utf-8");
                JSONObject data = new JSONObject(responseBody);
                String message = data.getString("message");
                int status = data.getInt("status");
                if(status == 401) {
                    dialog.IntentDialog(VehicleUnBlockActivity.this, "Oops !", message, new Intent(VehicleUnBlockActivity.this, LoginActivity.class));
                }
                else
                {
                    dialog.errorDialog(VehicleUnBlockActivity.this,"Oops !",message);
                }

            } catch (JSONException | UnsupportedEncodingException e1) {
                VolleyLog.d("Error Volly", "messageDialog: " + error.getMessage());
                Log.d("Error Volly", error.getMessage() + "," + error.toString());

                String errorMessage;
                if (error instanceof TimeoutError) {
                    errorMessage = getResources().getString(R.string.requestTimeout);
                }
                else
                {
                    errorMessage = getResources().getString(R.string.requestWentWrong);
                }
                dialog.errorDialog(VehicleUnBlockActivity.this,"Oops !",errorMessage);
            }
        }
    }

    /**
     * Shows title and data with a single OK button; touching outside does not close it. OK runs
     * the default back handling before dismissing the dialog, so the screen closes after a
     * successful request.
     */
    public void successBack(String title, String data)
    {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText(title);
        pDialog.setContentText(data);
        pDialog.setConfirmText("OK");
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                VehicleUnBlockActivity.super.onBackPressed();
                pDialog.dismissWithAnimation();
            }
        });
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }
}
