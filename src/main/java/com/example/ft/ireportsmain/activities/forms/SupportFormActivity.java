/*
 * Shows a form that takes a subject, a message and one of three urgency levels, then posts it as
 * an incident alert or as a support request, depending on the "from" intent extra. onCreate
 * applies the theme, sets the header and the default Medium urgency, and wires every button to
 * onClick. On send, onClick validates both fields and checks connectivity, then builds the request
 * parameters and shows a loading dialog. It then starts a CommonApiCall tagged "submitForm", and
 * onResponse and onError close that dialog and show a result dialog only for that tag.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivitySupportFormBinding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.CurrentLocation;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportFormActivity extends AppCompatActivity implements View.OnClickListener, CommonApiCall.ResponseHandler {

    private ActivitySupportFormBinding binding;
    private SweetDialog sweetDialog;
    private SharedPrefUtils prefUtils;
    /**
     * urgency is "1" for High, "2" for Medium and "3" for Low, as set in onClick. It starts at "2"
     * to match the Medium button that onCreate highlights. subject and message are filled only by
     * the validators, just before a send.
     */
    private String subject, message, urgency = "2";
    /**
     * A value of "Incident", in any letter case, switches both the header and the submit endpoint.
     * Null or any other value gives the support form.
     */
    private String from;   //form from incident

    private CurrentLocation loc;
    /**
     * These two gradients are shared by all three urgency buttons, and selecting a level swaps
     * each button's background between them.
     */
    private GradientDrawable active, inActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_form);
        binding.setColor(Utils.getThemeColor(this));

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        from = getIntent().getStringExtra("from");
        prefUtils = new SharedPrefUtils(this);

        loc = new CurrentLocation(this);

        TextView headerText = (TextView) findViewById(R.id.headerText);
        ImageView backButton = (ImageView) findViewById(R.id.headerBack);

        sweetDialog = new SweetDialog();

        SharedPrefUtils pref = new SharedPrefUtils(this);
        String empName = pref.get("employeeName");
        String pin = pref.get("p_id");

        Typeface typeFaceRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        Typeface typeFaceMedium = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");

        // The null check is needed because the intent may carry no "from" extra.
        if (from != null && from.equalsIgnoreCase("Incident"))
            headerText.setText(getResources().getString(R.string.incidentReport));
        else
            headerText.setText(getResources().getString(R.string.support));

        headerText.setTypeface(typeFaceRegular);

        binding.txtOffName.setText(empName);
        binding.txtOffPin.setText(pin);

        //clickListener
        backButton.setOnClickListener(this);
        binding.btnHigh.setOnClickListener(this);
        binding.btnMedium.setOnClickListener(this);
        binding.btnLow.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);

        // button color change
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(this)));
        binding.btnSend.setBackground(drawable);

        active = Utils.getGradient(Utils.getThemeColor(this), Utils.getThemeColor2(this), 5,
                GradientDrawable.Orientation.TOP_BOTTOM, 0,
                0, Utils.getThemeColor(this));

        inActive = Utils.getGradient(Utils.getDisableThemeColor(this), Utils.getDisableTheme2Color(this),
                5, GradientDrawable.Orientation.TOP_BOTTOM, 0,
                2, Utils.getDisableThemeColor(this));

        // This mirrors the btnMedium case so the screen agrees with urgency "2". Text colours are
        // not set here, so they keep their layout values until a level is tapped.
        binding.btnHigh.setBackground(inActive);
        binding.btnMedium.setBackground(active);
        binding.btnLow.setBackground(inActive);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headerBack:
                super.onBackPressed();
                break;
            // Each urgency case resets all three backgrounds and text colours, so exactly one
            // button looks selected whichever was selected before.
            case R.id.btnHigh:
                binding.btnHigh.setBackground(active);
                binding.btnMedium.setBackground(inActive);
                binding.btnLow.setBackground(inActive);

                binding.btnHigh.setTextColor(getResources().getColor(R.color.white));
                binding.btnMedium.setTextColor(getResources().getColor(R.color.black));
                binding.btnLow.setTextColor(getResources().getColor(R.color.black));

                urgency = "1";
                break;
            case R.id.btnMedium:
                binding.btnMedium.setBackground(active);
                binding.btnHigh.setBackground(inActive);
                binding.btnLow.setBackground(inActive);

                binding.btnHigh.setTextColor(getResources().getColor(R.color.black));
                binding.btnMedium.setTextColor(getResources().getColor(R.color.white));
                binding.btnLow.setTextColor(getResources().getColor(R.color.black));

                urgency = "2";
                break;
            case R.id.btnLow:
                binding.btnLow.setBackground(active);
                binding.btnMedium.setBackground(inActive);
                binding.btnHigh.setBackground(inActive);

                binding.btnHigh.setTextColor(getResources().getColor(R.color.black));
                binding.btnMedium.setTextColor(getResources().getColor(R.color.black));
                binding.btnLow.setTextColor(getResources().getColor(R.color.white));

                urgency = "3";
                break;
            case R.id.btnSend:
                // Validation stops at the first empty field, so if both are empty only the subject
                // gets an error and focus on this tap.
                if (!validateSubject()) {
                    return;
                }
                if (!validateMessage()) {
                    return;
                }
                // The network check runs after validation, so field errors still appear while
                // offline.
                if (!AppController.isInternetWorking()) {
                    sweetDialog.warningDialog(this, "Oops", "No Network Available.");
                    return;
                }

                Map<String, String> params = new HashMap<>();
                String url;
                // For an incident the request carries ids from shared preferences, a fixed
                // alert_type of "4", the current coordinates and the urgency under "urgency". The
                // support branch sends only three fields, with the same urgency value under
                // "priority".
                if (from != null && from.equalsIgnoreCase("Incident")) {
                    //save alert api call
                    params.put("employee_id", prefUtils.get("employeeId"));
                    params.put("post_id", prefUtils.get(Constant.POST_ID));
                    params.put("post_scheduling_id", prefUtils.get(Constant.POST_SCHEDULING_ID));
                    params.put("date_duty", prefUtils.get(Constant.SCHEDULE_DATE_DUTY));
                    params.put("alert_type", "4");//incident type id 4
                    params.put("alert_title", subject);
                    params.put("alert_message", message);
                    params.put("latitude", String.valueOf(loc.getLatitude()));
                    params.put("longitude", String.valueOf(loc.getLongitude()));
                    params.put("urgency", urgency);

                    url = "https://api.example/appapi/save_alert";

                } else {
                    params.put("subject", subject);
                    params.put("message", message);
                    params.put("priority", urgency);

                    url = "https://api.example/appapi/support_form_submit";
                }

                // The loading dialog is opened before the call, and both onResponse and onError
                // dismiss it.
                sweetDialog.showLoadingDialog(this);
                // The tag "submitForm" comes back as the url argument of the callbacks, which
                // match on it instead of the real endpoint.
                new CommonApiCall(this, url, params, "submitForm").Call();
                break;
        }
    }

    // validation process start------------------------------
    private boolean validateSubject() {
        if (binding.editSubject.getText().toString().trim().isEmpty()) {
            binding.editSubject.setError(getString(R.string.error_field_require));
            requestFocus(binding.editSubject);
            return false;
        } else {
            // Only the emptiness check uses trim. For example, "   " is rejected, but " hi " is
            // stored and sent with its spaces.
            subject = binding.editSubject.getText().toString();
        }

        return true;
    }

    private boolean validateMessage() {
        if (binding.supportMessage.getText().toString().trim().isEmpty()) {
            binding.supportMessage.setError(getString(R.string.error_field_require));
            requestFocus(binding.supportMessage);
            return false;
        } else {
            message = binding.supportMessage.getText().toString();
        }

        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the field actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    // validation process end------------------------------


    @Override
    public void onResponse(String response, String url) {
        // The dialog is dismissed before parsing, so it closes even for a malformed body. A
        // JSONException only prints a stack trace, and no dialog is shown.
        sweetDialog.dismissLoadingDialog();
        try {
            JSONObject jObj = new JSONObject(response);
            if (url.equalsIgnoreCase("submitForm")) {
                String success = jObj.getString("success");
                String msg = jObj.getString("message");
                // org.json's getString turns a numeric 1 into "1", so a success sent either as a
                // number or as a string matches.
                if (success.equals("1")) {
                    sweetDialog.successBack(this, "Success", msg);
                } else {
                    sweetDialog.warningDialog(this, "Oops", msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String url) {
        sweetDialog.dismissLoadingDialog();
        if (url.equalsIgnoreCase("submitForm")) {
            // When the server returned a body, its "message" is shown. If the body is not JSON or
            // lacks "message" or "status", the error is logged and control falls through to the
            // generic text.
            if (error.networkResponse != null) {
                try {
                    String strStatus = new String(error.networkResponse.data, "utf-8");
                    JSONObject obj = new JSONObject(strStatus);
                    String messageString = obj.getString("message");
                    int status = obj.getInt("status");

                    sweetDialog.errorDialog(this, "Oops !", messageString);
                    return;
                } catch (JSONException | UnsupportedEncodingException e) {
                    VolleyLog.d("Error", "messageDialog: " + error.getMessage());
                    Log.d("Error", error.getMessage() + "," + error.toString());
                }
            }
            // A timeout gets its own message, and every other failure gets the generic one.
            String err = (error instanceof TimeoutError) ? getResources().getString(R.string.requestTimeout) : getResources().getString(R.string.requestWentWrong);
            sweetDialog.errorDialog(this, "Oops !", err);
        }
    }
}
