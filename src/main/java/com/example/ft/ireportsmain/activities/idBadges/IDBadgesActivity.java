/*
 * Shows the employee's ID badge page in a WebView and lets the user draw and upload a signature
 * when the page reports that none exists. When the page finishes loading, two injected scripts
 * read hidden form values and call back into this activity through the "Android" JavaScript
 * bridge. One value decides whether the signature button is shown, and the other sets the
 * background colour used by the signature pad. The pad's bitmap is saved as a PNG under the public
 * Pictures directory, and its name and bytes are read back from that file's Uri and posted as a
 * multipart request. A successful reply reloads the page, so both scripts run again and the button
 * state is refreshed.
 */
package com.example.ft.ireportsmain.activities.idBadges;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityIDBadgesBinding;
import com.example.ft.ireportsmain.databinding.SignDialogBinding;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IDBadgesActivity extends AppCompatActivity{
    private SharedPrefUtils prefUtils;
    private ActivityIDBadgesBinding binding;
    private String valueJs;
    private String colorJs;
    private SweetDialog sweetDialog;
    private Button btnSignature;
    /**
     * Starts as white and is replaced by whatever the page sends through backColor. It must be a
     * string Color.parseColor accepts, such as "#RRGGBB", because sigPad parses it when the dialog
     * opens.
     */
    private String backgroundColor = "#FFFFFF";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(IDBadgesActivity.this, R.layout.activity_i_d_badges);
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);
        btnSignature = findViewById(R.id.btnSignature);
        // Reads the hidden 'sign_exsist' field and hands its value to processHTML. It runs only
        // from onPageFinished, after the element exists in the DOM.
        valueJs = "javascript:function myFunction() { var x = document.getElementById('sign_exsist').value; Android.processHTML(x); } myFunction();";
        // Reads the hidden 'front_b_Color' field and hands its value to backColor.
        colorJs = "javascript:function myFunction() { var x = document.getElementById('front_b_Color').value; Android.backColor(x); } myFunction();";
        binding.setTintClr(Utils.getThemeColor(IDBadgesActivity.this));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(IDBadgesActivity.this)));
        }
        String url = "https://ops.opstrack.example/webview/idbadge/" + prefUtils.get("companyName") + "/"
                + prefUtils.get("employeeId");
        binding.webView.setWebViewClient(new WebViewClient());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Exposes this activity to page scripts under the name "Android". Only methods marked
        // @JavascriptInterface, which here are processHTML and backColor, can be called from the
        // page.
        binding.webView.addJavascriptInterface(this, "Android");

        binding.webView.loadUrl(url);
        // Replaces the plain client set above. This one hides the page while it loads and then
        // runs both scripts once it has finished.
        binding.webView.setWebViewClient(new CustomWebViewClient());
        ImageView back = findViewById(R.id.headerBack);
        TextView headerText = findViewById(R.id.headerText);
        // set page name
        headerText.setText(R.string.id_badge);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sigPad();
            }
        });
    }

    /**
     * Called by page script on the WebView's bridge thread, not on the UI thread. A value of "0"
     * means the page has no signature, so the button is shown; any other value hides it.
     */
    @JavascriptInterface
    public void processHTML(final String html) {
        Log.d("hiddenVal", "Signature Key: " + html);
        // publish the result on the UI thread
        runOnUiThread(() -> binding.getRoot().post(() -> {
            if (html.equals("0")){
                btnSignature.setVisibility(View.VISIBLE);
            }else {
                btnSignature.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Runs on the bridge thread and stores the colour string as given. The value is only read
     * later, when sigPad builds the dialog.
     */
    @JavascriptInterface
    public void backColor(final String html) {
        Log.d("hiddenVal", "Signature Key: " + html);
        backgroundColor = html;
    }


    private class CustomWebViewClient extends WebViewClient{

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This runs after every load, including the reload after a successful upload. Each
            // load therefore hides the progress bar and re-evaluates both scripts in order.
            binding.progressBar.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            view.loadUrl(valueJs);
            view.loadUrl(colorJs);
            super.onPageFinished(view, url);
        }
    }

    /**
     * Builds a non-cancelable dialog around a freshly created signature view. OK saves and uploads
     * the drawing, Cancel discards it, and Clear wipes the canvas while leaving the dialog open.
     */
    public void sigPad(){
        //Custom Dialog
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        SignDialogBinding dialogBinding = SignDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(dialogBinding.getRoot());
        // A new view is created on each call, so every dialog starts with an empty canvas. It is
        // added to fill the dialogSigPad container.
        CaptureSignatureView mSig = new CaptureSignatureView(this, null);
        // The pad and the dialog background (below) both use the colour reported by the page, so
        // the drawn image matches the badge's background.
        mSig.setBackgroundColor(Color.parseColor(backgroundColor));
        dialogBinding.dialogSigPad.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogBinding.setTintClr(Utils.getThemeColor(IDBadgesActivity.this));
        // theme color
        Drawable dBOk = Utils.changeDrawableColor(IDBadgesActivity.this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(IDBadgesActivity.this)));
        dialogBinding.btnOk.setBackground(dBOk);
        Drawable dBCancel = Utils.changeDrawableColor(IDBadgesActivity.this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(IDBadgesActivity.this)));
        dialogBinding.btnCancel.setBackground(dBCancel);
        Drawable dialogTheme = Utils.changeDrawableColor(this, R.drawable.dialog_back, Color.parseColor(backgroundColor));
        dialogBinding.backDialog.setBackground(dialogTheme);
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is written to a file first, and the name and bytes are read back from
                // its Uri. If the write fails, the user is told and the dialog stays open.
                Bitmap bitmap = mSig.getBitmap();
                Uri sigURI = getSignatureImageUri(bitmap);
                if (sigURI == null) {
                    AppController.showToast(IDBadgesActivity.this, "Signature could not be saved.");
                    return;
                }
                String sigName = Utils.getImageName(sigURI, IDBadgesActivity.this);
                byte[] sigBytes = Utils.convertImageToByte(sigURI, IDBadgesActivity.this);
                callAPI(sigName, sigBytes);
                // The upload has only been queued at this point; its outcome arrives later in
                // callAPI's listeners.
                alertDialog.dismiss();
            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        dialogBinding.clearDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSig.ClearCanvas();
            }
        });
        // Back presses and outside touches cannot close the dialog, so it ends only through OK or
        // Cancel.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Writes the bitmap as a PNG (the quality argument has no effect for PNG) to a
     * millisecond-stamped file, then broadcasts a media scan so the image appears in galleries.
     * Returns null if creating or writing the file throws IOException, and the OK handler relies
     * on that to keep the dialog open.
     */
    public Uri getSignatureImageUri(Bitmap bitmap) {
        Uri uri = null;
        try {
            File file = new File(getAlbumStorageDir("OpsTrack"),
                    String.format("Signature_%d.png", System.currentTimeMillis()));
            OutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.close();
            uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * mkdirs returns false both when creation fails and when the directory already exists. After
     * the first save, the error log therefore appears on every call, and a real failure only shows
     * up when the caller's file write throws.
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("OpsTrack", "Directory not created");
        }
        return file;
    }

    /**
     * Shows a loading dialog that both listeners dismiss. Volley delivers these callbacks on the
     * main thread, so they can touch views directly.
     */
    private void callAPI(String sigName, byte[] sigBytes){
        sweetDialog.showLoadingDialog(IDBadgesActivity.this);
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                "https://ops.opstrack.example/appapi/idbadge_signaure",
                new com.android.volley.Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                sweetDialog.dismissLoadingDialog();
                // Decodes the body with the platform default charset. A reply whose "success" is
                // "1" reloads the badge page, so the scripts report the new signature state. A
                // reply that is not JSON, or that lacks either key, is only logged, and no toast
                // is shown.
                String sigResponse = new String(response.data);
                Log.d("sigResponse", "Signature Response: "+sigResponse);
                try {
                    JSONObject jsnObj = new JSONObject(sigResponse);
                    String success = jsnObj.getString("success");
                    String message = jsnObj.getString("message");
                    if (success.equals("1")){
                        binding.webView.reload();
                    }else {
                        AppController.showToast(IDBadgesActivity.this, "Signature not updated successfully.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sweetDialog.dismissLoadingDialog();
                // Every error path shows the same toast, whether or not the server sent a body.
                AppController.showToast(IDBadgesActivity.this, "Signature not updated successfully.");
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse == null) {
                    if (error.getClass().equals(TimeoutError.class)) {
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                    }
                } else {
                    String errorString = new String(networkResponse.data);
                    JSONObject errorObj;
                    String statusCode, alert;
                    try {
                        errorObj = new JSONObject(errorString);
                        statusCode = errorObj.getString("status");
                        alert = errorObj.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "opstrack-client");
                headers.put("Auth-Key", "YOUR_AUTH_KEY");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The file's name and bytes go in the single multipart field "signature".
                params.put("signature", new DataPart(sigName, sigBytes, "image/jpeg"));
                return params;
            }
        };

        // add it to the RequestQueue
        VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(volleyMultipartRequest);

    }

}
