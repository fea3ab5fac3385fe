/*
 * Lets a responder resolve one open incident, chosen by its position in OpenIncidentActivity's
 * static openIncidentList. It shows that incident's title and description and collects a detail
 * text, an optional police reference shown by a switch, and one evidence image returned from the
 * bottom sheet. It then posts them as a multipart request. The "pos" extra indexes that shared
 * list both in onCreate and again when the request parameters are built, so the list must hold the
 * same entries for the whole time. On a success flag of "1" the launching intent goes back with
 * RESULT_OK and result "1"; back navigation returns RESULT_CANCELED.
 */
package com.example.ft.ireportsmain.activities.openIncidentModule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.databinding.ActivityIncidentResolveBinding;
import com.example.ft.ireportsmain.fragments.AddImageBottomSheetFragment;
import com.example.ft.ireportsmain.interfaces.callBackFromBottomSheet;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IncidentResolveActivity extends AppCompatActivity implements View.OnClickListener, callBackFromBottomSheet {
    private ActivityIncidentResolveBinding binding;
    private ImageView headerBack;
    private Intent returnIntent;
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;
    /**
     * refSwitchState is 1 while the police reference field is expanded and required, and 0
     * otherwise; requestCall reads it to decide whether to take the field's text.
     */
    private int position, refSwitchState = 0;
    /**
     * Stays null until onCallBack delivers an image; onClick refuses to send while it is null.
     */
    private Uri imageUri;
    /**
     * ref is sent as "ref-no" and keeps "0" unless the switch is on when sending.
     */
    private String mimeType = "image/jpeg", ref = "0";
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incident_resolve);
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));

        // With no "pos" extra this falls back to 0, the first entry of the shared list.
        position = getIntent().getIntExtra("pos", 0);
        // The launching intent itself is reused as the result, so extras added to it later travel
        // back to the caller.
        returnIntent = getIntent();
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);
        TextView txtTitle = findViewById(R.id.headerText);
        headerBack = findViewById(R.id.headerBack);
        // Reads from the static list by index; a position outside the list's current size throws
        // here.
        binding.txtIncidentTitle.setText(OpenIncidentActivity.openIncidentList.get(position).getIncidentTitle());
        binding.txtIncidentDesc.setText(OpenIncidentActivity.openIncidentList.get(position).getIncidentDesc());
        txtTitle.setText(getResources().getString(R.string.incidentResolve));
        binding.btnAttachEvidence.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        headerBack.setOnClickListener(this);

        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnSend.setBackground(drawable);
        // Expanding or collapsing the reference container keeps refSwitchState in step with what
        // the user sees.
        binding.policeArriveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.expand(binding.RefContainer);
                    refSwitchState = 1;
                    requestFocus(binding.editPoliceRef);
                } else {
                    Utils.collapse(binding.RefContainer);
                    refSwitchState = 0;
                }
            }
        });
        binding.policeArriveSwitch.setTrackDrawable(Utils.setTrack(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headerBack:
                setResult(RESULT_CANCELED, returnIntent);
                finish();
                break;
            case R.id.btnAttachEvidence:
                AddImageBottomSheetFragment addImageBottomSheetFragment = new AddImageBottomSheetFragment();
                addImageBottomSheetFragment.show(getSupportFragmentManager(), addImageBottomSheetFragment.getTag());
                break;
            case R.id.btnSend: {
                // Checks run in order: detail, then the reference only when the switch is on, then
                // the image. The first failure stops the send, so one problem is flagged at a
                // time.
                if (binding.editDetail.getText().toString().isEmpty()) {
                    binding.editDetail.setError("Detail required");
                    requestFocus(binding.editDetail);
                } else if (refSwitchState == 1 && binding.editPoliceRef.getText().toString().isEmpty()) {
                    binding.editPoliceRef.setError("Required Reference");
                    requestFocus(binding.editPoliceRef);
                } else if (imageUri == null) {
                    Toast.makeText(this, "Attach Evidence", Toast.LENGTH_SHORT).show();
                } else {
                    requestCall();
                }
            }
            break;
        }
    }

    /**
     * The keyboard is forced visible only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    private void requestCall() {
        // Copied into a final local so the anonymous request below can read it in getParams.
        final String detail = binding.editDetail.getText().toString();
        if (refSwitchState == 1) {
            ref = binding.editPoliceRef.getText().toString();
        }

        // Both the success and the error listener dismiss this dialog before doing anything else.
        sweetDialog.showLoadingDialog(this);
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://ops.incidents.example/appapi/resolve_incident", new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                sweetDialog.dismissLoadingDialog();
                // The body is decoded with the platform default charset before JSON parsing.
                String resultResponse = new String(response.data);
                try {
                    JSONObject jsonObject = new JSONObject(resultResponse);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // Only the string "1" closes the screen; any other value leaves it open with
                    // the dialog already dismissed.
                    if (success.equals("1")) {
                        returnIntent.putExtra("result", "1");
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sweetDialog.dismissLoadingDialog();
                NetworkResponse response = error.networkResponse;
                // A null networkResponse means no HTTP reply arrived. The message is picked by
                // exact class equality, so a subclass of TimeoutError or NoConnectionError falls
                // to the unknown case.
                if (response == null) {
                    String errorMessage;
                    if (error.getClass().equals(TimeoutError.class)) {
                        errorMessage = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        errorMessage = "Failed to connect server";
                    } else {
                        errorMessage = "Unknown error_dialog";
                    }
                    sweetDialog.warningDialog(IncidentResolveActivity.this, "Oops", errorMessage);
                } else {
                    // The error body must be JSON with both "status" and "message"; if either key
                    // is missing, the JSONException is caught and only logged, and no dialog is
                    // shown.
                    String result = new String(response.data);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        sweetDialog.warningDialog(IncidentResolveActivity.this, "Oops", message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("incident_id", OpenIncidentActivity.openIncidentList.get(position).getIncidentId());
                params.put("detail", detail);
                params.put("ref-no", ref);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("COMPANY-NAME", prefUtils.get("companyName"));
                params.put("Client-Service", "app-client");
                params.put("Auth-Key", "YOUR_AUTH_KEY");
                params.put("Auth", prefUtils.get("auth"));
                params.put("Employee-ID", prefUtils.get("employeeId"));
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                String fileName = Utils.getImageName(imageUri, IncidentResolveActivity.this);
                byte[] imageName = Utils.convertImageToByte(imageUri, IncidentResolveActivity.this);
                params.put("evidence", new DataPart(fileName, imageName, mimeType));
                return params;
            }
        };

        // 15000 ms gives a 15 s first timeout, with Volley's default retry count and backoff
        // multiplier.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(multipartRequest);

    }

    @Override
    public void onCallBack(Bitmap mBitmap, int type, int position) {
        imageUri = Utils.getImageUri(this, mBitmap);
        System.out.println("Call Back Listener" + imageUri.toString());
    }
}
