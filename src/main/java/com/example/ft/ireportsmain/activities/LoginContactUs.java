/*
 * Shows a contact form reachable before login, with name, phone, email and message fields, a
 * header and a bottom navigation bar, all tinted with the theme color from Utils. Pressing send
 * checks connectivity, then runs the four validators in order; each one stores its field's text in
 * a member on success, and those members are posted as a map through CommonApiCall under the key
 * "contactus". The reply arrives in onResponse or onError, which dismiss the loading dialog shown
 * before the call and report the outcome in a SweetDialog. Focus changes rerun the validators for
 * the fields above the focused one, and a layout listener hides the bottom bar while the soft
 * keyboard takes up the screen.
 */
package com.example.ft.ireportsmain.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.example.ft.ireportsmain.databinding.ActivityLoginContactUsBinding;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginContactUs extends AppCompatActivity implements CommonApiCall.ResponseHandler, View.OnFocusChangeListener {

    private ActivityLoginContactUsBinding binding;
    private BottomNavigationView bottomNavigationView;
    /**
     * These are set only by the validators and read when the request params are built; name, phone
     * and message keep the untrimmed text.
     */
    private String name, phone, email, message;
    private SweetDialog sweetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_contact_us);
        // The same theme color string is passed to Color.parseColor for the status bar and the
        // send button, so it must be a format parseColor accepts or those calls throw.
        binding.setColor(Utils.getThemeColor(LoginContactUs.this));

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(LoginContactUs.this)));
        }
        sweetDialog = new SweetDialog();

                /*----Initializing header action bar-----*/
        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);
        bottomNavigationView = findViewById(R.id.login_bottom_navigation);
        headerText.setText(getResources().getString(R.string.contactUs));
        binding.editName.setOnFocusChangeListener(this);
        binding.editPhone.setOnFocusChangeListener(this);
        binding.editEmail.setOnFocusChangeListener(this);
        binding.editMessage.setOnFocusChangeListener(this);
        // The header back arrow is hidden; its listener does the same as onBackPressed.
        headerBack.setVisibility(View.GONE);
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                // CLEAR_TOP removes the activities above an existing LoginActivity in the task,
                // this one included, so back does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first, so no field errors or loading dialog appear while
                // offline.
                if (!AppController.isInternetWorking()) {
                    sweetDialog.warningDialog(LoginContactUs.this, "Oops", "No Network Available.");
                } else {
                    // The chain stops at the first failure, so only one field shows an error and
                    // takes focus; all four must pass before the members are read into params.
                    if (!validateName()) return;
                    if (!validatePhone()) return;
                    if (!validateEmail()) return;
                    if (!validateMessage()) return;
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("name", name);
                    params.put("phone", phone);
                    params.put("email", email);
                    params.put("message", message);
                    // Both onResponse and onError dismiss this loading dialog.
                    sweetDialog.showLoadingDialog(LoginContactUs.this);
                    // Both callbacks compare against the "contactus" key to choose their handling.
                    new CommonApiCall(LoginContactUs.this, "https://ops.company.example/appapi/email/app_contact_us", params, "contactus").Call();
                }
            }
        });

                /*----------Initializing Bottom navigation bar------------*/
        bottomNavigationView.setSelectedItemId(R.id.navigation_contact);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.navigation_login:
                        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        break;
                    case R.id.navigation_about_us:
                        Intent intent = new Intent(getApplicationContext(), LoginAboutUs.class);
                        startActivity(intent);
                        break;
                    case R.id.navigation_contact:
                        // Already on this screen, so nothing happens; returning true keeps the
                        // item selected.
                        break;
                }
                return true;
            }
        });


        // The send button's background is the rounded shape drawable recolored with the theme
        // color.
        Drawable d = Utils.changeDrawableColor(LoginContactUs.this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(LoginContactUs.this)));
        binding.btnSend.setBackground(d);

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back opens LoginActivity with CLEAR_TOP instead of simply
        // finishing this screen.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

        final View activityRootView = binding.mainContainer;

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The root height minus the container height measures the keyboard. For example, a
                // root of 1920 and a container of 1100 give 820, which is over 200, so the bar is
                // hidden; a container of 1800 gives 120, and the bar shows again.
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff > 200) { // Value should be less than keyboard's height
                    // keyboard is opened
                    bottomNavigationView.setVisibility(View.GONE);
                } else {
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    Log.e("MyActivity", "keyboard closed");
                }
            }
        });
    }

    /**
     * Blank or whitespace-only text fails, marks the field and focuses it; on success the
     * untrimmed text goes into name.
     */
    private boolean validateName() {
        if (binding.editName.getText().toString().trim().isEmpty()) {
            binding.editName.setError(getString(R.string.error_field_require));
            requestFocus(binding.editName);
            return false;
        }
        name = binding.editName.getText().toString();
        return true;
    }

    /**
     * Same rule as validateName; it checks only for a non-blank value, not a phone format.
     */
    private boolean validatePhone() {
        if (binding.editPhone.getText().toString().trim().isEmpty()) {
            binding.editPhone.setError(getString(R.string.error_field_require));
            requestFocus(binding.editPhone);
            return false;
        }
        phone = binding.editPhone.getText().toString();
        return true;
    }

    private boolean validateEmail() {
        // email is assigned before the checks, so the member holds the text even when validation
        // fails.
        email = binding.editEmail.getText().toString();
        if (email.trim().isEmpty()) {
            binding.editEmail.setError(getString(R.string.error_field_require));
            requestFocus(binding.editEmail);
            return false;
        } else if (!isValidEmail(email)) {
            binding.editEmail.setError(getString(R.string.error_valid_email));
            requestFocus(binding.editEmail);
            return false;
        } else {
            return true;
        }
    }

    private static boolean isValidEmail(String email) {
        // Returns false for null or empty input; otherwise the whole string must match the
        // platform email pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean validateMessage() {
        if (binding.editMessage.getText().toString().trim().isEmpty()) {
            binding.editMessage.setError(getString(R.string.error_field_require));
            requestFocus(binding.editMessage);
            return false;
        }
        message = binding.editMessage.getText().toString();
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only if the view actually took focus.
        if (view.requestFocus()) {
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onResponse(String response, String key) {
        // The dialog is dismissed before parsing, so it closes even when the JSON is malformed.
        sweetDialog.dismissLoadingDialog();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            if (key.equalsIgnoreCase("contactus")) {
                // A missing success, status or message key throws JSONException, which is caught
                // below and shows no dialog.
                String success = jsonObject.getString("success");
                String status = jsonObject.getString("status");
                String message = jsonObject.getString("message");
                // A success of "1" shows the success dialog; a "0" with status "200" shows a
                // warning; any other combination shows nothing.
                if (success.equals("1")) {
                    sweetDialog.Success(this,"Success",message);
                } else if (status.equalsIgnoreCase("200") && success.equalsIgnoreCase("0")) {
                    sweetDialog.warningDialog(this,"error_dialog",message);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError, String key) {
        sweetDialog.dismissLoadingDialog();
        String message = null;
        if (key.equalsIgnoreCase("contactus")) {
            // When the error carries a body, the server's message is shown and the method returns.
            // A body that fails to parse, or a status that is missing or not an int, falls through
            // to the generic text below.
            if (volleyError.networkResponse != null) {
                try {
                    String responsebody = new String(volleyError.networkResponse.data, "utf-8");
                    JSONObject jsonObject = new JSONObject(responsebody);
                    message = jsonObject.getString("message");
                    // The returned value is unused; the call only makes a missing or non-numeric
                    // status take the fallback path.
                    jsonObject.getInt("status");
                    sweetDialog.errorDialog(LoginContactUs.this, "Oops !", message);
                    return;
                } catch (JSONException | UnsupportedEncodingException error) {
                    // Malformed body: log and fall back to the generic message below
                    VolleyLog.d("VolleyError", "messageDialog: " + volleyError.getMessage());
                    Log.d("VolleyError", volleyError.getMessage() + "," + volleyError.toString());
                }
            }
            // This is reached when there is no network response or its body did not parse;
            // timeouts get their own text and all other errors get the generic one.
            if (volleyError instanceof TimeoutError) {
                message = getResources().getString(R.string.requestTimeout);
            } else {
                message = getResources().getString(R.string.requestWentWrong);
            }
            sweetDialog.errorDialog(LoginContactUs.this, "Oops !", message);

        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // v.hasFocus() is checked instead of the hasFocus argument, so only gaining focus triggers
        // validation, never losing it.
        if (v.hasFocus()) {
            // Validate the fields above the one that just got focus
            switch (v.getId()) {
                case R.id.editPhone:
                    validateName();
                    break;
                case R.id.editEmail:
                    validateName();
                    validatePhone();
                    break;
                case R.id.editMessage:
                    validateName();
                    validatePhone();
                    validateEmail();
                    break;
            }

        }
    }
}
