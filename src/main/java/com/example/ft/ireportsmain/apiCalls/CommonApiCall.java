/*
 * Sends one form-encoded POST through the app-wide Volley queue and reports the reply back to the
 * calling context. The constructor captures the URL, params and tag. Call builds a StringRequest
 * whose listeners log the outcome and pass it to the context's ResponseHandler with the same tag,
 * so one screen can tell several calls apart. Headers are rebuilt from shared preferences each
 * time Volley asks for them.
 */
package com.example.ft.ireportsmain.apiCalls;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Form POST of params to url. The reply goes to the context, which implements ResponseHandler,
 * with the tag given here.
 */
public class CommonApiCall {

    private static final String TAG = CommonApiCall.class.getSimpleName();

    private Context ctx;
    private String url;
    private Map<String, String> params;
    private String tag;
    private ResponseHandler handler;

    public interface ResponseHandler {
        void onResponse(String response, String tag);

        void onError(VolleyError error, String tag);
    }

    public CommonApiCall(Context ctx, String url, Map<String, String> params, String tag) {
        this.ctx = ctx;
        this.url = url;
        this.params = params;
        this.tag = tag;
        // The context must implement ResponseHandler; otherwise the cast throws ClassCastException
        // when the object is built, before any request is sent.
        this.handler = (ResponseHandler) ctx;
    }

    public void Call() {
        final SharedPrefUtils prefs = new SharedPrefUtils(ctx);
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, tag + " Response: " + response);
                handler.onResponse(response, tag);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, tag + " Error: " + error);
                handler.onError(error, tag);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley encodes this map as the form body; the map passed to the constructor is
                // the one used.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("COMPANY-NAME", prefs.getString("companyName", ""));
                headers.put("Client-Service", "YOUR_CLIENT_SERVICE");
                headers.put("Auth-Key", "YOUR_AUTH_KEY");
                headers.put("Auth", prefs.getString("auth", ""));
                headers.put("Employee-ID", prefs.getString("employeeId", ""));
                return headers;
            }
        };
        // Each attempt waits up to 10000 ms (10 seconds) before timing out; retry count and
        // backoff use Volley's defaults.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(strReq);
    }
}
