/*
 * Runs a password reset in three dialog steps. btnSend validates the company and email fields,
 * saves the company name in preferences, and requests "employee_email_verify" tagged "requestOtp".
 * On success, onResponse keeps employee_id and code in empId and otp, then opens confirmOTPDialog
 * unless resend is set. A matching code leads to changePasswordDialog, which sends employee_id and
 * the new password tagged "changePassword"; success there opens successDialog, which finishes the
 * activity. Both requests share the loading dialog and onError.
 */
package com.example.ft.ireportsmain.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityForgetPasswordBinding;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {

    private ActivityForgetPasswordBinding binding;
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;
    /**
     * Both stay null until a "requestOtp" response with verify true. The OTP dialog, and the
     * password dialog reached through it, open only after that.
     */
    private String otp, empId;
    /**
     * Set by the resend button and never reset here. After the first resend, any later
     * "requestOtp" success updates otp and empId without opening another OTP dialog.
     */
    private boolean resend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        binding.setTintClr(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        prefUtils = new SharedPrefUtils(this);
        sweetDialog = new SweetDialog();
        Drawable bg = Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnSend.setBackground(bg);
        // Company is checked before email, and each failure returns, so only one field error is
        // raised per tap.
        binding.btnSend.setOnClickListener(v -> {
            if (!validateCompany()){
                return;
            }
            if (!validateEmail()){
                return;
            }
            sweetDialog.showLoadingDialog(this);
            // The company name is saved before the server answers, whatever the outcome of the
            // request.
            prefUtils.save("companyName", binding.editCompanyName.getText().toString());
            Map<String, String> params = new HashMap<>();
            params.put("email", binding.editEmail.getText().toString());
            requestAPICall("employee_email_verify", params, "requestOtp");
        });
    }

    private void requestAPICall(String endPoint, Map<String, String> params, String TAG) {
        // The endpoint is appended to the base path, for example "employee_email_verify" or
        // "employee_forget_email".
        String url = "https://ops.workforce.example/appapi/" + endPoint;
        new CommonApiCall(this, url, params, TAG).Call();
    }

    //*** Validations
    private boolean validateCompany() {
        // Trimming makes a value of only spaces count as empty.
        if (binding.editCompanyName.getText().toString().trim().isEmpty()) {
            binding.editCompanyName.setError(getString(R.string.error_field_require));
            requestFocus(binding.editCompanyName);
            return false;
        }
        return true;
    }

    private boolean validateEmail() {
        String email = binding.editEmail.getText().toString();
        if (email.trim().isEmpty()) {
            binding.editEmail.setError(getString(R.string.error_field_require));
            requestFocus(binding.editEmail);
            return false;
        } else if (!isValidEmail(email)) {
            binding.editEmail.setError(getString(R.string.error_valid_email));
            requestFocus(binding.editEmail);
            return false;
        }
        return true;
    }

    private static boolean isValidEmail(String email) {
        // matches() requires the whole string to fit the address pattern, not just part of it.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when focus actually moved to the field.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    //*** API Responses
    @Override
    public void onResponse(String res, String TAG) {
        Log.d("otp_status", "Login Response Success: " + TAG);
        sweetDialog.dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(res);
            // "success" is read before the tag is checked, so a response without it throws for
            // either tag and is only printed.
            int success = jsonObject.getInt("success");
            if (TAG.equalsIgnoreCase("requestOtp")) {
                if (success == 1){
                    JSONObject data = jsonObject.getJSONObject("data");
                    boolean verify = data.getBoolean("verify");
                    if (verify){
                        empId = data.getString("employee_id");
                        otp = data.getString("code");
                        // On a resend, the open OTP dialog stays in use and now compares against
                        // the new code.
                        if (!resend){ confirmOTPDialog(); }
                    }else {AppController.showToast(this, "User not found. please check company Name and username.");}
                }else {AppController.showToast(this, "User not found. please check company Name and username.");}
            }else if (TAG.equalsIgnoreCase("changePassword")) {
                // The password dialog stays open until this response arrives. Only
                // data.password_set true opens the success dialog; anything else shows a toast.
                if (success == 1){
                    JSONObject data = jsonObject.getJSONObject("data");
                    boolean change = data.getBoolean("password_set");
                    if (change){successDialog();}else {AppController.showToast(this, "Password not updated.");}
                }else {AppController.showToast(this, "Password not updated.");}
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String TAG) {
        sweetDialog.dismissLoadingDialog();
        // A server body with JSON "message" and "status" shows that message and returns. A body
        // that cannot be parsed falls through to the type-based text.
        if (error.networkResponse != null) {
            try {
                String responseBody = new String(error.networkResponse.data, "utf-8");
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                int status = jsonObject.getInt("status");
                new SweetDialog().errorDialog(this, "Oops", message);
                return;
            } catch (@NonNull UnsupportedEncodingException | JSONException e) {
                VolleyLog.d("TAG", "messageDialog: " + error.getMessage());
                Log.d("TAG", error.getMessage() + "," + error.toString());
            }
        }
        String msg = "";
        if (error instanceof TimeoutError) {
            msg = getResources().getString(R.string.requestTimeout);
        } else if (error instanceof NetworkError) {
            msg = getResources().getString(R.string.requestWentWrong);
            System.out.println(msg);
        } else {
            msg = getResources().getString(R.string.requestWentWrong);
        }
        new SweetDialog().errorDialog(this, "Oops", msg);
    }

    // ******** Dialog for confirming OTP
    private void confirmOTPDialog() {
        // Each dialog is built fresh when opened, so the field values and listeners are tied to
        // this call only.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.fullScreenDialogTheme);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.forget_password_otp, null);
        alertDialog.setView(dialogView);

        ImageView back = dialogView.findViewById(R.id.btnBack);
        EditText editOTP = dialogView.findViewById(R.id.et_otp);
        TextView btnVerify = dialogView.findViewById(R.id.btnVerify);
        TextView btnReSend = dialogView.findViewById(R.id.btnResent);
        btnVerify.setBackground(Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this))));

        // Back only dismisses the dialog. otp and empId keep their values.
        back.setOnClickListener(view -> alertDialog.dismiss());
        btnVerify.setOnClickListener(view -> {
            String otpCode = editOTP.getText().toString();
            // The empty case is tested first. After that, only an exact string match with the
            // server code passes; for example, "01234" does not match "1234".
            if (otpCode.isEmpty()) {
                editOTP.setError("Enter OTP");
                requestFocus(editOTP);
                editOTP.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                return;
            } else if (!otp.equals(otpCode)) {
                editOTP.setError("Please enter correct OTP");
                requestFocus(editOTP);
                editOTP.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                return;
            }
            // The OTP dialog is not dismissed, so it remains under the password dialog.
            changePasswordDialog();
        });
        btnReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sweetDialog.showLoadingDialog(ForgetPasswordActivity.this);
                Map<String, String> params = new HashMap<>();
                params.put("email", binding.editEmail.getText().toString());
                // Set before the request so the response handler already sees it when the new code
                // arrives.
                resend = true;
                requestAPICall("employee_email_verify", params, "requestOtp");
            }
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    // ******** Dialog for new password
    private void changePasswordDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.fullScreenDialogTheme);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.change_password, null);
        alertDialog.setView(dialogView);

        ImageView back = dialogView.findViewById(R.id.btnBack);
        EditText editNewPass = dialogView.findViewById(R.id.editNewPass);
        EditText editConfirmPass = dialogView.findViewById(R.id.editConfirmPass);
        TextView btnChange = dialogView.findViewById(R.id.btnChangePass);
        btnChange.setBackground(Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this))));

        back.setOnClickListener(view -> alertDialog.dismiss());
        btnChange.setOnClickListener(view -> {
            String newPass = editNewPass.getText().toString();
            String confirmPass = editConfirmPass.getText().toString();
            // The only checks are non-empty and equal to the confirmation. No length or content
            // rules are applied here.
            if (newPass.isEmpty()) {
                editNewPass.setError("Enter OTP");
                requestFocus(editNewPass);
                return;
            } else if (!newPass.equals(confirmPass)) {
                editConfirmPass.setError("Confirm password not same");
                requestFocus(editConfirmPass);
                return;
            }
            sweetDialog.showLoadingDialog(this);
            Map<String, String> params = new HashMap<>();
            // empId comes from the most recent successful verify response.
            params.put("employee_id", empId);
            params.put("password", newPass);
            requestAPICall("employee_forget_email", params, "changePassword");
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    // ******** Dialog for show success
    private void successDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.fullScreenDialogTheme);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.password_change_success, null);
        alertDialog.setView(dialogView);
        TextView btnChange = dialogView.findViewById(R.id.btnGoToLogin);
        btnChange.setBackground(Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this))));
        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity.
        btnChange.setOnClickListener(view -> {
            alertDialog.dismiss();
            this.finish();
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
}
