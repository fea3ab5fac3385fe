/*
 * Drives the login screen: it paints the form with the stored theme colors and logo, refills the
 * company, email and (when remember-me is on) password fields from preferences, and fetches a
 * Firebase instance token in the background. SubmitForm checks the network, validates the three
 * fields in order and requires that token. It then posts company, email, password and token
 * through CommonApiCall, which calls back onResponse or onError with the request name login. A
 * successful response writes session, profile and branding values into SharedPrefUtils and
 * replaces this screen with MainActivity; a failure restores the button and shows a dialog.
 * Validation also runs on every text change and focus change, so errors show while the user types.
 */
package com.example.ft.ireportsmain.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityLoginBinding;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommonApiCall.ResponseHandler so the login request reports back here, and
 * View.OnFocusChangeListener so the form fields share one focus handler.
 */
public class LoginActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler, View.OnFocusChangeListener {

    /**
     * fcm_token stays null until getTokenId succeeds, and SubmitForm refuses to send while it is
     * null. email, password and companyName are first filled from preferences in onCreate, then
     * overwritten by the validate methods, so they hold the text that last passed validation.
     */
    private String
            url = "https://ops.company.example/appapi/login", fcm_token,
            email, password, companyName;
    /**
     * Log tag used in onError; it takes the simple name of CommonApiCall, not of this activity.
     */
    public static final String TAG = CommonApiCall.class.getSimpleName();
    private SweetDialog sweetDialog;
    private ActivityLoginBinding binding;
    private CommonApiCall apiCall;
    private SharedPrefUtils prefUtils;
    /**
     * Mirrors the remember_me preference; the checkbox listener keeps both in step, and SubmitForm
     * reads it to decide whether user_password keeps the typed password or is blanked.
     */
    private boolean remember_me;
    /**
     * Request code for the overlay settings screen, matched again in onActivityResult to recognise
     * that result.
     */
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, since every view access goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        prefUtils = new SharedPrefUtils(this);
        sweetDialog = new SweetDialog();

        // Hands the theme color string to the layout's data binding variable, so views bound to it
        // take on the stored branding.
        binding.setColor(Utils.getThemeColor(this));

        // setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        // Loads the logo URL saved by an earlier successful login; when nothing is stored or
        // loading fails, the bundled logo placeholder shows.
        Glide.with(this).load(prefUtils.get("company_logo"))
                .placeholder(R.drawable.logo).into(binding.logoLogin);

        // Builds the page background as a right-to-left gradient from the primary to the secondary
        // theme color.
        GradientDrawable drawable = Utils.getGradient(
                Utils.getThemeColor(this),
                Utils.getThemeColor2(this),
                0F, GradientDrawable.Orientation.RIGHT_LEFT, 0
                , 0, "#FFFFFF");

        binding.mainContainer.setBackground(drawable);
        Drawable loginBtnDrawable = Utils.changeDrawableColor(this, R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(this)));
        binding.linearLoginBtn.setBackground(loginBtnDrawable);

        // The strip at the bottom uses the theme color at half opacity.
        binding.fPowered.setBackgroundColor(Color.parseColor(Utils.getThemeColor(this)));
        binding.fPowered.setAlpha(0.5F);

        // Focus listeners make moving between fields revalidate the fields above; see
        // onFocusChange.
        binding.companySignIn.setOnFocusChangeListener(this);
        binding.userNameSignIn.setOnFocusChangeListener(this);
        binding.passwordSignIn.setOnFocusChangeListener(this);

        // Each watcher carries its own field so afterTextChanged can pick the matching validator.
        // They are attached before the setText calls below, so prefilled values are validated at
        // startup too.
        binding.companySignIn.addTextChangedListener(new MyTextWatcher(binding.companySignIn));
        binding.userNameSignIn.addTextChangedListener(new MyTextWatcher(binding.userNameSignIn));
        binding.passwordSignIn.addTextChangedListener(new MyTextWatcher(binding.passwordSignIn));


        // permission to draw over other app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.canDrawOverlays needs API 23. Without the overlay right, the system
            // settings page for this package opens, and its result comes back to onActivityResult.
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
            }
        }
        // runtime permission grant
        checkAndRequestPermissions();
        // get saved credentials
        companyName = prefUtils.get("companyName");
        // The checks below treat a null value as nothing saved and use it to decide what to
        // prefill and where to put focus.
        email = prefUtils.get("employeeEmail");
        password = prefUtils.get("employeePassword");

        String sign_out = prefUtils.getString("sign_out", null);
        remember_me = prefUtils.getBool("remember_me");

        // Three cases lead to getTokenId: no sign_out value fetches at once; any other value, such
        // as the login that onResponse writes, fetches at once and clears the key; the exact value
        // sign_out delays the fetch by 2000 ms on a Handler.
        if (sign_out != null) {
            if (!sign_out.equalsIgnoreCase("sign_out")) {
                getTokenId();
                prefUtils.save("sign_out", null);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // get fcm token
                        getTokenId();
                    }
                }, 2000);
            }
        } else {
            // get fcm token
            getTokenId();
        }


        // The company is prefilled first, and the email only when a company was saved as well.
        // Focus goes to the first empty field, and requestFocus may switch the keyboard to always
        // visible.
        if (companyName != null) {
            binding.companySignIn.setText(companyName);
            if (email != null) {
                binding.userNameSignIn.setText(email);
            } else {
                requestFocus(binding.userNameSignIn);
            }
        } else {

            requestFocus(binding.companySignIn);
        }

        // The password is refilled only when remember-me is on, from user_password, which
        // SubmitForm writes as the typed password or as an empty string.
        if (remember_me) {

            binding.rememberMe.setChecked(true);
            String savedPassword = prefUtils.get("user_password");
            binding.passwordSignIn.setText(savedPassword);

        } else {

            binding.rememberMe.setChecked(false);
        }

        // This runs after any requestFocus call above, so the keyboard starts hidden even if an
        // empty field was focused.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The listener is attached after this call, so marking the login tab selected during setup
        // launches nothing.
        binding.loginBottomNavigation.setSelectedItemId(R.id.navigation_login);
        binding.loginBottomNavigation.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        Intent intent;
                        // Only about-us and contact start new screens; the login tab falls
                        // through, and returning true keeps the tapped item shown as selected.
                        switch (item.getItemId()) {
                            case R.id.navigation_about_us:
                                intent = new Intent(getApplicationContext(), LoginAboutUs.class);
                                startActivity(intent);
                                break;
                            case R.id.navigation_contact:
                                intent = new Intent(getApplicationContext(), LoginContactUs.class);
                                startActivity(intent);
                                break;
                        }
                        return true;
                    }
                });


        // Both the container and the button inside it submit, so a tap anywhere on that area logs
        // in.
        binding.linearLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitForm();
            }
        });

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitForm();
            }
        });

        binding.layoutpasswordSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://www.company.example/"));
                startActivity(i);
            }
        });

        // The choice is written to preferences at once, so it persists even if the user never
        // submits.
        binding.rememberMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {

                    prefUtils.setBool("remember_me", true);
                    remember_me = true;

                } else {
                    prefUtils.setBool("remember_me", false);
                    remember_me = false;
                }
            }
        });

        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });
    }

    /**
     * Validating form and sending the login request
     */
    private void SubmitForm() {

        // Checks run in order and stop at the first failure: connectivity, company, email,
        // password, then the Firebase token. Each validator also stores its field into
        // companyName, email or password, which the request below reads.
        if (!AppController.isInternetWorking()) {
            showDetailDialog("Oops", "No Network Available.");
            return;
        }


        if (!validateCompany()) {
            return;
        }

        if (!validateEmail()) {
            return;
        }

        if (!validatePassword()) {
            return;
        }


        // The token arrives asynchronously from getTokenId; if it is still missing, the dialog's
        // OK button calls getTokenId again so a later tap can go through.
        if (fcm_token == null) {

            showDetailDialog("Auth Token"
                    , "Auth token is not refreshed. Please try again.");
            return;
        }

        // This runs before the request is sent, so the remember-me choice is applied even when the
        // login then fails.
        if (remember_me) {

            prefUtils.save("user_password", password);

        } else {

            prefUtils.save("user_password", "");
        }

        // One specific company name, matched ignoring case, never reaches the login endpoint; the
        // user is offered to switch to another app instead.
        if (companyName.equalsIgnoreCase("senate")) {
            warningDialog("Oops",
                    "Are you want to re-direct Senate Applicaton");
            return;
        }

        // Shows the spinner and disables the container so another tap there cannot send a
        // duplicate request; onResponse and onError undo this.
        binding.progressContainer.setVisibility(View.VISIBLE);
        binding.progressLoading.setVisibility(View.VISIBLE);
        binding.loginBtn.setText("Loading...");
        binding.linearLoginBtn.setEnabled(false);
        Map<String, String> param = new HashMap<>();
        // company comes from the preference that validateCompany just saved, which equals
        // companyName at this point.
        param.put("company", prefUtils.get("companyName"));
        param.put("email", email);
        param.put("password", password);
        param.put("mid", fcm_token);

        // The tag login is what onResponse and onError compare against to know which request
        // answered.
        apiCall = new CommonApiCall(this, url, param, "login");
        apiCall.Call();
    }

    /**
     * Validating company
     */
    private boolean validateCompany() {
        // Emptiness is judged on trimmed text, but the untrimmed text is stored and saved, so "
        // abc " keeps its spaces. Saving here means a company is remembered even before any login
        // succeeds.
        if (binding.companySignIn.getText().toString().trim().isEmpty()) {
            binding.inputLayoutCompanySignIn.setError(getString(R.string.error_field_require));
            requestFocus(binding.companySignIn);
            return false;
        } else {
            binding.inputLayoutCompanySignIn.setErrorEnabled(false);
            companyName = binding.companySignIn.getText().toString();
            prefUtils.save("companyName", companyName);
        }

        return true;
    }

    /**
     * Validating email
     */

    private boolean validateEmail() {

        // email is assigned before any check, so it holds the field text even when validation
        // fails.
        email = binding.userNameSignIn.getText().toString();
        if (email.trim().isEmpty()) {
            binding.layoutUserNameSignIn.setError(getString(R.string.error_field_require));
            requestFocus(binding.userNameSignIn);
            return false;
        } else if (!isValidEmail(email)) {
            binding.layoutUserNameSignIn.setError(getString(R.string.error_valid_email));
            requestFocus(binding.userNameSignIn);
            return false;
        } else {
            binding.layoutUserNameSignIn.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so the matcher is never handed null.
     */
    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Validating password
     */

    private boolean validatePassword() {

        // password changes only when the trimmed field is non-empty; otherwise it keeps its
        // earlier value. As with the company, the untrimmed text is what gets stored.
        if (binding.passwordSignIn.getText().toString().trim().isEmpty()) {
            binding.layoutpasswordSignIn.setError(getString(R.string.error_field_require));
            requestFocus(binding.passwordSignIn);
            return false;
        } else {
            binding.layoutpasswordSignIn.setErrorEnabled(false);
            password = binding.passwordSignIn.getText().toString();
        }
        return true;
    }


    /**
     * Builds a warning dialog with a Retry button; msg fills the title and title fills the
     * content. When msg contains Token, Retry shows the loading dialog and calls getTokenId, whose
     * listeners dismiss it.
     */
    public void NoNetwork(String msg, String title) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(msg);
        sweetAlertDialog.setContentText(title);
        sweetAlertDialog.setConfirmText("Retry");
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetAlertDialog.dismissWithAnimation();
                if (msg.contains("Token")) {
                    sweetDialog.showLoadingDialog(LoginActivity.this);
                    getTokenId();
                    AppController.showToast(LoginActivity.this, "Token Refreshed.");
                } else if (msg.contains("Network")) {
                }
            }

        });
        sweetAlertDialog.show();
        // Touches outside cannot close the dialog, so Retry is the way out.
        sweetAlertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Called by CommonApiCall when the HTTP request succeeds; the body's success field still
     * decides whether the login itself worked.
     */
    @Override
    public void onResponse(String response, final String requestName) {

        // the response carries the auth token, so its body is not logged
        Log.d("loginTAG", "Login Response Success");
        if (requestName.equalsIgnoreCase("login")) {

            try {
                String message, token, image, pId, displayName,
                        type, address, primary_color, qrImage, secondary_color;
                // Expected shape: top-level message and success, plus token and a data object when
                // success is 1. A missing required key throws JSONException, which the catch
                // prints, and the code after the try then hides the progress container.
                JSONObject object = new JSONObject(response);
                message = object.getString("message");
                String success = object.getString("success");

                // success is read as a string and compared with 1; any other value counts as a
                // rejected login.
                if (success.equals("1")) {

                    JSONObject data_object = object.getJSONObject("data");
                    // token sits at the top level of the response, not inside data.
                    token = object.getString("token");
                    image = data_object.getString("image");
                    pId = data_object.getString("p_id");
                    type = data_object.getString("type");
                    // first_name X and last_name Y give the display name X Y, joined by one space.
                    displayName = data_object.getString("first_name") + " " + data_object.getString("last_name");
                    address = data_object.getString("address");
                    prefUtils.save("company_address", address);
                    primary_color = data_object.getString("primary_color");
                    secondary_color = data_object.getString("secondary_color");

                    // When dob is absent its preference is cleared. When company_logo is absent
                    // the cached logo file is deleted but the company_logo preference keeps its
                    // old value; qr_image and app_tag_line also keep earlier values when absent.
                    if (data_object.has("dob")) {

                        prefUtils.save("date_of_birth", data_object.getString("dob"));
                    } else {

                        prefUtils.save("date_of_birth", null);
                    }

                    if (data_object.has("company_logo")) {

                        String companyLogo = data_object.getString("company_logo");
                        prefUtils.save("company_logo", companyLogo);
                        // The logo URL is saved for Glide to load on the next launch and also
                        // downloaded off the main thread into the external cache as logo.png.
                        new downloadCompanyLogo("logo.png", companyLogo).execute();

                    } else {

                        // This path is the folder and file name that saveFile writes, so a company
                        // without a logo leaves no cached file behind.
                        File file = new File(getExternalCacheDir(), "Company Logo/logo.png");
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    if (data_object.has("qr_image")) {

                        qrImage = data_object.getString("qr_image");
                        prefUtils.save("qr_image", qrImage);

                    }

                    if (data_object.has("app_tag_line")) {

                        String tagLine = data_object.getString("app_tag_line");
                        prefUtils.save("app_tag_line", tagLine);
                    }


                    prefUtils.save("app_theme_clr", primary_color);
                    prefUtils.save("app_theme_clr2", secondary_color);
                    Log.d("themeColor", "Branding Theme Color: 1 " + primary_color + "\n  2 " + secondary_color);

                    prefUtils.save("app_disable_clr", "#DCDCDC");
                    prefUtils.save("app_disable_clr2", "#FFFFFF");
                    prefUtils.save("employeeId", data_object.getString("employee_id"));
                    prefUtils.save("employeeName", displayName);
                    prefUtils.save("employeeProfileImage", image);
                    prefUtils.save("auth", token);
                    // employeeEmail is what onCreate reads back to prefill the email field next
                    // time.
                    prefUtils.save("employeeEmail", email);
                    prefUtils.save("employeePassword", password);
                    prefUtils.save("p_id", pId);
                    prefUtils.save("officerType", type);
                    Map<String, Object> profile = new HashMap<>();
                    profile.put("profile_image", image);
                    profile.put("profile_display_name", displayName);
                    profile.put("profile_pin", pId);
                    profile.put("profile_email", email);
                    profile.put("profile_contact", "Not set");
                    profile.put("profile_address", "Not set");
                    profile.put("profile_dob", "Not set");
                    // Marks the session as logged in; on the next onCreate this value makes the
                    // token fetch run at once and the key get cleared.
                    prefUtils.save("sign_out", "login");
                    prefUtils.setMap("profile", profile);

                    // finish removes the login screen from the back stack, so Back from
                    // MainActivity does not return here.
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();

                } else {
                    // A rejected login shows the server's message and restores the button; the
                    // early return skips the shared cleanup below.
                    new SweetDialog().warningDialog(LoginActivity.this, "Oops", message);
                    binding.progressContainer.setVisibility(View.GONE);
                    binding.progressLoading.setVisibility(View.GONE);
                    binding.loginBtn.setText("LOGIN");
                    binding.linearLoginBtn.setEnabled(true);
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Reached after a JSON parse failure or when requestName is not login; it hides the
        // container and re-enables the button.
        binding.progressContainer.setVisibility(View.GONE);
        binding.loginBtn.setText("Loading...");
        binding.linearLoginBtn.setEnabled(true);
    }

    @Override
    public void onError(VolleyError error, String requestName) {
        // The form is restored first so it is usable whichever error branch follows.
        binding.progressContainer.setVisibility(View.GONE);
        binding.progressLoading.setVisibility(View.GONE);
        binding.loginBtn.setText("LOGIN");
        binding.linearLoginBtn.setEnabled(true);

        if (requestName.equalsIgnoreCase("login")) {
            // When the server sent a body, its JSON message is shown and the method returns.
            // getInt on status must also succeed, so a body without an integer status falls to the
            // generic messages below, as do bodies that cannot be decoded or parsed.
            if (error.networkResponse != null) {
                try {
                    String jsonError = new String(error.networkResponse.data, "utf-8");
                    JSONObject object = new JSONObject(jsonError);
                    String message = object.getString("message");
                    object.getInt("status");
                    new SweetDialog().errorDialog(this, "Oops", message);
                    return;
                } catch (JSONException | UnsupportedEncodingException e) {
                    VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                    Log.d(TAG, error.getMessage() + "," + error.toString());
                }
            }
            String message;
            // TimeoutError gets its own text; NetworkError and every other error share one generic
            // message.
            if (error instanceof TimeoutError) {
                message = getResources().getString(R.string.requestTimeout);
            } else if (error instanceof NetworkError) {
                message = getResources().getString(R.string.requestWentWrong);
                System.out.println(message);

            } else {
                message = getResources().getString(R.string.requestWentWrong);
            }
            new SweetDialog().errorDialog(this, "Oops", message);
        }
    }


    /**
     * FCM TOKEN generator
     */
    private void getTokenId() {

        // Asks Firebase for the instance token asynchronously, with listeners tied to this
        // activity's lifecycle. Success stores the token in fcm_token; success, cancellation and
        // failure all dismiss the loading dialog that NoNetwork's Retry shows. After a failure
        // fcm_token stays null, so SubmitForm keeps asking for a retry.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {

                        fcm_token = instanceIdResult.getToken();

                        Log.d("FCM_TOKEN", "FCM token received");
                        sweetDialog.dismissLoadingDialog();
                    }
                })
                .addOnCanceledListener(this, new OnCanceledListener() {
                    @Override
                    public void onCanceled() {

                        sweetDialog.dismissLoadingDialog();

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                        sweetDialog.dismissLoadingDialog();

                    }
                });
    }

    /**
     * This function checks and requests the runtime permissions the app needs.
     */

    private boolean checkAndRequestPermissions() {


        // Checks eight runtime permissions and requests every missing one in a single system
        // prompt; the result is true only when none were missing.
        int permissionCamera = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionFineLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionReadExternal = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteExternal = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int phoneCall = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);
        int wakeLock = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WAKE_LOCK);
        int recordAudio = ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (wakeLock != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WAKE_LOCK);
        }
        if (phoneCall != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }
        if (permissionReadExternal != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (recordAudio != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissionWriteExternal != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (permissionCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // An empty list means all eight are already granted, so no prompt appears.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    10001);
            return false;
        }
        return true;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // hasFocus is ignored, so both gaining and losing focus count. Any focus change on the
        // email field revalidates the company; on the password field it revalidates company and
        // email. The company field has no case, so its own focus changes check nothing.
        switch (v.getId()) {
            case R.id.userNameSignIn:
                validateCompany();
                break;
            case R.id.passwordSignIn:
                validateCompany();
                validateEmail();
                break;
        }
    }

    /**
     * Sends each text change to the validator of the field it was created for, so errors update as
     * the user types and clear once the input is valid.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Only afterTextChanged does work; the other two callbacks are required by TextWatcher
            // and left empty.
            switch (view.getId()) {
                case R.id.companySignIn:
                    validateCompany();
                    break;

                case R.id.userNameSignIn:
                    validateEmail();
                    break;

                case R.id.passwordSignIn:
                    validatePassword();
                    break;
            }

        }
    }

    /**
     * The keyboard is switched to always visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // On every layout pass the root view height is compared with the container height. The gap
        // is in raw pixels: a 2000-pixel root over a 1100-pixel container gives 900 and hides the
        // bottom navigation, which returns once the gap is 200 or less.
        final View activityRootView = binding.mainContainer;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = activityRootView.getRootView()
                                .getHeight() - activityRootView.getHeight();

                        if (heightDiff > 200) { // IF Height difference is more then 200, its probably a keyboard...

                            binding.loginBottomNavigation.setVisibility(View.GONE);
                        } else {

                            binding.loginBottomNavigation.setVisibility(View.VISIBLE);
                            Log.e("MyActivity", "keyboard closed");
                        }
                    }

                });
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * the next line proves it is present.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean appInstalled = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("error_dialog ", e.toString());
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Yes launches the named app when it is installed, otherwise opens its store listing through
     * an ACTION_VIEW intent; No only closes the dialog. Touches outside cannot close it.
     */
    public void warningDialog(String title, String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setCancelText("No");
        sweetAlertDialog.setConfirmText("Yes");
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetAlertDialog.dismissWithAnimation();
                if (appInstalledOrNot("com.miSentinel.senate")) {
                    Intent LaunchIntent = getPackageManager()
                            .getLaunchIntentForPackage("com.miSentinel.senate");
                    startActivity(LaunchIntent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.miSentinel.senate"));
                    startActivity(intent);
                    Log.i("Info", "Application is not currently installed.");
                }

            }
        });
        sweetAlertDialog.show();
        sweetAlertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows a borderless dialog on a transparent window and tints its three buttons with the theme
     * color. Only btnOK gets a handler, and it re-requests the Firebase token before closing, so
     * each message shown here also retries the token.
     */
    public void showDetailDialog(String title, String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAnimation);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DetailDialogBinding dialogBinder = DetailDialogBinding.inflate(getLayoutInflater());
        dialog.setView(dialogBinder.getRoot());


        Drawable dialogDrawable = Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinder.btnOK.setBackground(dialogDrawable);

        Drawable dialogDrawableYes = Utils.changeDrawableColor(this, R.drawable.right_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinder.btnYes.setBackground(dialogDrawableYes);

        Drawable dialogDrawableNo = Utils.changeDrawableColor(this, R.drawable.left_bottom_round,
                Color.parseColor(Utils.getThemeColor(this)));
        dialogBinder.btnCancel.setBackground(dialogDrawableNo);


        dialogBinder.setTitle(title);
        dialogBinder.setDesc(description);
        dialogBinder.setTintClr(Utils.getThemeColor(this));

        dialogBinder.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTokenId();
                dialog.dismiss();
            }
        });
        // Back cannot dismiss the dialog, so OK is the way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fetches the logo with HttpURLConnection on a background thread, then writes it to the cache
     * on the main thread in onPostExecute.
     */
    private class downloadCompanyLogo extends AsyncTask<String, Void, Bitmap> {

        String imageName;
        String mUrl;

        downloadCompanyLogo(String name, String url) {
            imageName = name;
            mUrl = url;
        }

        /**
         * A bad URL or connection error is logged and gives null; decodeStream also returns null
         * when the data is not an image.
         */
        @Override
        protected Bitmap doInBackground(String... param) {

            try {
                URL url = new URL(mUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;

            } catch (Exception e) {
                Log.d("file", e.getMessage());
                return null;
            }

        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Writes the image under the name given at construction, logo.png in the login flow.
            File file = saveFile(imageName, result);
            if (file != null) {

                Log.d("filePath", "Saved Path: " + file);
            }
        }
    }

    /**
     * Creates the Company Logo folder in the external cache if needed and writes the bitmap there
     * as PNG; PNG is lossless, so the quality argument 100 has no effect. An I/O error or a null
     * bitmap is caught and printed, and the folder's File is returned in every case.
     */
    public File saveFile(String filename, Bitmap bitmap) {
        File file = new File(getExternalCacheDir(), "Company Logo");
        try {
            // mkdirs returns false when the folder already exists, so its result is not used;
            // opening the stream fails on its own if the folder is missing.
            file.mkdirs();

            FileOutputStream str = new FileOutputStream(file + "/" + filename);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, str);
            str.close();

        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return file;
    }


    /**
     * Only the overlay settings screen is handled here. The grant is read again from Settings
     * rather than from resultCode, and the outcome is reported with a short toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {

            //Check if the permission is granted or not.
            if (Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "Draw over other app permission Granted", Toast.LENGTH_SHORT).show();
            } else { //Permission is not available
                Toast.makeText(this,
                        "Draw over other app permission not available. Closing the application",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
