/*
 * Shows a web form inside a WebView and fits the loaded page to the app. onCreate reads the page
 * url and header title from the launching intent, builds four JavaScript snippets from the theme
 * colour and the stored employee id, name and email, then loads the page. While a page loads, the
 * custom client hides the WebView. When it finishes, the client runs the snippets to colour the
 * save button, lock and prefill the employee fields, and hide the page's own header and footer,
 * then shows the view and removes the progress bar.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.ActivityFormBuilderWebViewBinding;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import org.json.JSONObject;

public class FormBuilderWebViewActivity extends AppCompatActivity {

    WebView webView;
    private ProgressBar progressBar;
    /**
     * The four script strings are built once in onCreate and read by CustomWebViewClient on every
     * page finish, so they hold the theme colour and preference values as they were when the
     * activity was created.
     */
    private String property_js1;
    private String property_js2;
    private String display_js;
    private String config_js;

 ActivityFormBuilderWebViewBinding binding;
    private SharedPrefUtils prefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_form_builder_web_view);
         prefUtils = new SharedPrefUtils(this);
        progressBar=findViewById(R.id.progressBar);
        binding.setTintClr(Utils.getThemeColor(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        //get url from intent
        String url =  getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

       final TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);
        headerText.setText(title);


        // Each script keeps the javascript: prefix used by URL scripts. Passed to
        // evaluateJavascript, that prefix parses as a statement label, so the statements after it
        // still run.
        property_js1 = "javascript:document.getElementById('save_form_data').style.backgroundColor = '"+ Utils.getThemeColor(this)+"';";
        property_js2 = "javascript:document.getElementById('emp_email').readOnly='true';document.getElementById('emp_name').readOnly='true';document.getElementById('f_title').hidden='true';";
        display_js = "javascript:document.getElementById('web_header').style.display='none';document.getElementById('footer').style.display='none';";

        // values are quoted as JS string literals so quotes in names or emails cannot break the script
        config_js = "javascript:document.getElementById('emp_id').value = "+ JSONObject.quote(String.valueOf(prefUtils.get("employeeId"))) +";document.getElementById('emp_name').value = "+ JSONObject.quote(String.valueOf(prefUtils.get("employeeName")))+";document.getElementById('emp_email').value = "+ JSONObject.quote(String.valueOf(prefUtils.get("employeeEmail")))+";";


        webView = findViewById(R.id.webView);
        // A WebViewClient with default handling makes links followed in the page load inside this
        // WebView rather than in an external browser; CustomWebViewClient replaces it below.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);

        webView.setWebViewClient(new CustomWebViewClient());

        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the activity's default back handling directly, closing this screen the
                // same way the system back button does.
                FormBuilderWebViewActivity.super.onBackPressed();
            }
        });
    }


    private class CustomWebViewClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Hidden while loading so the unmodified page, with its own header and footer, is not
            // seen before onPageFinished rewrites it.
            view.setVisibility(View.INVISIBLE);

        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // evaluateJavascript returns at once and runs each script asynchronously. The
            // callbacks only log the script's result, which is the value of its last statement
            // serialised as JSON.
            view.evaluateJavascript(property_js1, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Log.d("jsTAG", "Set Value to Input Field: " + s);
                }
            });

            view.evaluateJavascript(property_js2, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Log.d("jsTAG", "Set Value to Input Field: " + s);
                }
            });

            view.evaluateJavascript(config_js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Log.d("jsTAG", "Set Value to Input Field: " + s);
                }
            });
            view.evaluateJavascript(display_js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Log.d("jsTAG", "Set Value to Input Field: " + s);
                }
            });

            // The view is made visible here without waiting for the four callbacks, so the
            // snippets may complete just after it appears.
            progressBar.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }
}
