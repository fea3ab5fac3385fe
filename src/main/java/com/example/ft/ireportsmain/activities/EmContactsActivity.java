/*
 * Shows a list of contacts fetched from the server and lets the user email or phone one of them.
 * onCreate sets up the themed header and the list, then either shows a no-network error or starts
 * a request tagged "emContact". onResponse parses the data.contact array into the shared list and
 * refreshes the adapter, while onError shows the server's message or a timeout or generic text.
 * call stores the number in phNumber, which handlePhoneCall reads later, either after a Yes
 * confirmation or after CALL_PHONE is granted in onRequestPermissionsResult. A denial leads to
 * showYesNoDialog, where type 1 opens the app's settings page.
 */
package com.example.ft.ireportsmain.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.Em_ContactAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityEmContactsBinding;
import com.example.ft.ireportsmain.models.Em_Contact;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmContactsActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {
    /**
     * Built from CommonApiCall's class name rather than this activity's, so log lines written with
     * it carry that name.
     */
    public static final String TAG = CommonApiCall.class.getSimpleName();
    /**
     * onRequestPermissionsResult acts only when the result carries this value, so it must not
     * clash with any other request code used by this activity.
     */
    private static final int ACCESS_CALL_CODE = 1908;
    private Em_ContactAdapter adapter;
    private ActivityEmContactsBinding binding;
    private String url = "https://ops.workforce.example/appapi/contact";
    private SweetDialog dialog;
    /**
     * Nothing is ever put into this map here, so the contact request goes out with no parameters.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * The adapter is built on this same list object, so rows appear by adding to it and calling
     * notifyDataSetChanged. Assigning a new list to the field would leave the adapter showing the
     * old one.
     */
    private ArrayList<Em_Contact> list = new ArrayList<>();
    /**
     * Carries the number from call() to handlePhoneCall, because the permission callback receives
     * no number. It is empty until call() runs.
     */
    private String phNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(EmContactsActivity.this, R.layout.activity_em_contacts);
        binding.setTintClr(Utils.getThemeColor(EmContactsActivity.this));
        // setStatusBarColor exists only from API 21. The theme colour string must be one
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(EmContactsActivity.this)));
        }

        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);
        ListView listView = findViewById(R.id.listView);
        TextView emptyView = findViewById(R.id.emptyView);
        dialog = new SweetDialog();
        adapter = new Em_ContactAdapter(EmContactsActivity.this,list);
        listView.setAdapter(adapter);
        // emptyView is shown while the list has zero items: before the response arrives, after a
        // failed request, and when the array is empty.
        listView.setEmptyView(emptyView);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/roboto_light.ttf");
        headerText.setText(getResources().getString(R.string.emContacts));
        headerText.setTypeface(typeface);
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmContactsActivity.super.onBackPressed();
            }
        });

        // The loading dialog is shown only on the branch that sends a request, so dismissing it in
        // onResponse and onError matches what was opened.
        if (!AppController.isInternetWorking()){
            dialog.errorDialog(EmContactsActivity.this,"Oops","No Network Available.");
        }else {
            dialog.showLoadingDialog(EmContactsActivity.this);
            new CommonApiCall(EmContactsActivity.this,url,map,"emContact").Call();
        }
    }

    @Override
    public void onResponse(String res, String tag) {
        // Dismissed before parsing so the spinner goes away even when the JSON is malformed.
        dialog.dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(res);
            if (tag.equalsIgnoreCase("emContact")){
                // Expects {"data":{"contact":[{"title":..,"number":..,"email":..}]}}. A missing
                // key throws JSONException, which is only printed. For example, if item 1 of 3
                // lacks "email", item 0 is already in the list, but notifyDataSetChanged is
                // skipped.
                JSONArray jsonArray = jsonObject.
                        getJSONObject("data").getJSONArray("contact");
                for (int i=0; i<jsonArray.length(); i++){
                    JSONObject obj = jsonArray.getJSONObject(i);
                    Em_Contact contact = new Em_Contact();
                    contact.setName(obj.getString("title"));
                    contact.setPhNo(obj.getString("number"));
                    contact.setEmail(obj.getString("email"));
                    // Entries are appended and the list is never cleared, so each successful
                    // response adds to what is already there.
                    list.add(contact);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(VolleyError error, String tag) {
        dialog.dismissLoadingDialog();
        if (tag.equalsIgnoreCase("emContact")){
            // When the server sent a body, its JSON "message" is shown and the method returns. The
            // body must also hold an integer "status", or getInt throws and the generic text below
            // is used instead.
            if (error.networkResponse != null) {
                try {
                    String responseBody = new String(error.networkResponse.data, "utf-8");
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String message = jsonObject.getString("message");
                    int status = jsonObject.getInt("status");
                    dialog.errorDialog(EmContactsActivity.this,"Oops !",message);
                    return;
                } catch (@NonNull UnsupportedEncodingException | JSONException e) {
                    VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                    Log.d(TAG, error.getMessage() +"," +error.toString() );
                }
            }
            String msg = "";
            // A TimeoutError gets the timeout text; every other error gets the generic text.
            // Errors with any other tag show nothing.
            if (error instanceof TimeoutError ) {
                msg = getResources().getString(R.string.requestTimeout);
            } else {
                msg = getResources().getString(R.string.requestWentWrong);
            }
            dialog.errorDialog(EmContactsActivity.this,"Oops !",msg);
        }
    }


    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to apps that handle mailto. Subject and
     * body are left empty, and a missing handler shows a toast instead of crashing.
     */
    public void sendEmail(String email){
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"+email));
        intent.putExtra(Intent.EXTRA_SUBJECT,"");
        intent.putExtra(Intent.EXTRA_TEXT,"");
        try {
            startActivity(Intent.createChooser(intent,"Send email via ..."));
        }catch (ActivityNotFoundException ex){
            Toast.makeText(this,"No email clients installed.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The number is stored first so handlePhoneCall sees it on either path. Without the
     * permission, no confirmation is shown; if it is then granted, onRequestPermissionsResult
     * dials straight away, skipping the Yes/No step.
     */
    public void call(String number){
        phNumber = number;
        int permissionCheck = ContextCompat.checkSelfPermission(
                EmContactsActivity.this, Manifest.permission.CALL_PHONE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(EmContactsActivity.this,
                    new String[]{ Manifest.permission.CALL_PHONE },ACCESS_CALL_CODE);
        }else {
            String desp = "Call to " + phNumber;
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(EmContactsActivity.this, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText("Contact");
            sweetAlertDialog.setContentText(desp);
            // Touches outside do not close the dialog, so only the Yes or No buttons dismiss it.
            sweetAlertDialog.setCanceledOnTouchOutside(false);
            sweetAlertDialog.setCancelText("No");
            sweetAlertDialog.setConfirmText("Yes");
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    handlePhoneCall();
                    sweetAlertDialog.dismissWithAnimation();
                }
            });
            sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            });
            sweetAlertDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Index 0 corresponds to the single CALL_PHONE permission requested in call().
        if (requestCode == ACCESS_CALL_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handlePhoneCall();
            } else {
                // Type 1 makes the OK button open this app's settings page, where the permission
                // can be switched on.
                showYesNoDialog(1, "Permission", "Please allow Call Permission.");
            }
        }
    }

    private void handlePhoneCall(){
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+phNumber));
        // Checked again because the permission can be revoked after call() checked it. When it is
        // missing, the method returns without dialling.
        if (ActivityCompat.checkSelfPermission(EmContactsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Builds a custom dialog from the shift_apply_dialog layout. Only type 1 gives OK an action
     * beyond dismissing; any other value makes OK behave like Cancel. It cannot be closed with the
     * back key.
     */
    public void showYesNoDialog(int type, String title, String desp){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,R.style.dialogAnimation);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shape show through.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.shift_apply_dialog, null);
        alertDialog.setView(dialogView);
        Button btnOk = dialogView.findViewById(R.id.btnOK);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        TextView dialogTime = dialogView.findViewById(R.id.dialogTime);
        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
        ImageView dialogImg = dialogView.findViewById(R.id.dialogImg);
        TextView dialogDetail = dialogView.findViewById(R.id.dialogDetail);
        // The shared layout's time and image views are hidden, leaving only the title, detail text
        // and buttons.
        dialogTime.setVisibility(View.GONE);
        dialogImg.setVisibility(View.GONE);
        dialogTitle.setText(title);
        dialogTitle.setTextSize(18f);
        dialogDetail.setText(desp);
        dialogDetail.setTextSize(14f);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1) {
                    // Open this app's settings page so the user can grant the permission
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
                alertDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
