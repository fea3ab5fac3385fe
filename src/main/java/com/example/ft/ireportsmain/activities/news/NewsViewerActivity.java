/*
 * Opens one news item in a WebView at the link passed from the list, extended with the company
 * name and item id. When the read_status extra is 0, it first posts a notification-status update
 * with type 3 for that item. JavaScript and DOM storage are switched off, and zoom controls and
 * the wide viewport are switched on. The status update's reply is only logged, and its errors are
 * ignored.
 */
package com.example.ft.ireportsmain.activities.news;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.databinding.ActivityNewsViewerBinding;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsViewerActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {
    private WebView webView;
    private ProgressBar progressBar;
    private ActivityNewsViewerBinding binding;
    private ProgressDialog pDialog;
    private int PIC_WIDTH = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(NewsViewerActivity.this, R.layout.activity_news_viewer);
        binding.setColor(Utils.getThemeColor(NewsViewerActivity.this));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(NewsViewerActivity.this)));
        }
        SharedPrefUtils pref = new SharedPrefUtils(NewsViewerActivity.this);

        Intent intent = getIntent();
        String view_link = intent.getStringExtra("view_link");
        String id_val = intent.getStringExtra("id_val");
        // The default of 0 means a missing extra counts as unread, so the status update is still
        // sent.
        int read_status = intent.getIntExtra("read_status", 0);
        String companyName = pref.get("companyName");
        if (read_status == 0){
            Map<String, String> params = new HashMap<>();
            params.put("notification_type", "3");
            params.put("notification_id", id_val);
            // Tagged "notification"; its reply goes to onResponse and its failure to onError.
            new CommonApiCall(NewsViewerActivity.this, "https://ops.opstrack.example/appapi/update_notification_status", params, "notification").Call();
        }
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progressBar1);
        TextView bar = findViewById(R.id.headerText);
        ImageView back = findViewById(R.id.headerBack);
        bar.setText(getResources().getString(R.string.news));

        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setDomStorageEnabled(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // setInitialScale takes a percentage, so the current scale is halved into one. For
        // example, a scale of 2.0 gives 100 percent and 1.0 gives 50 percent.
        int zoomLevel = (int) (webView.getScale() * 50);
        webView.setInitialScale(zoomLevel);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);

        // Load images and let scripts open windows
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //To enable Zoom
        webView.getSettings().setBuiltInZoomControls(true);

        //To enable Multiple Window
        webView.getSettings().setSupportMultipleWindows(true);

        //To enable content provider access
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAppCachePath(getCacheDir().getAbsolutePath());
        webView.getSettings().setAppCacheEnabled(true);

        // Builds the item address from three values: a view_link of "L", a company of "c1" and an
        // id of "12" give "L/c1/12".
        webView.loadUrl(view_link + "/" + companyName + "/" + id_val);
        // Replaces the plain client; this one keeps the page hidden behind the progress bar until
        // loading finishes.
        webView.setWebViewClient(new CustomWebViewClient());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The reply to the status update is parsed only to be logged; nothing on screen changes.
     */
    @Override
    public void onResponse(String response, String apiCode) {
        JSONObject jsnObj;
        try {
            // convert string to json object
            jsnObj = new JSONObject(response);
            Log.d("newsRead", "News Read: " + response);

        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures of the status update are ignored, so the item still opens even if the server was
     * not updated.
     */
    @Override
    public void onError(VolleyError error, String apiCode) {

    }
}
