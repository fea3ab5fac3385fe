package com.example.ft.ireportsmain.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The application. Holds the one Volley RequestQueue every request goes through.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    // The activity on screen, set by the chat screens so the repositories can reach it.
    public static Activity currentActivity;

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // When the system property ireports.server is set, every URL is sent to that server
            // instead of the host it names; unset, URLs go out as written.
            final String server = System.getProperty("ireports.server");
            HurlStack.UrlRewriter rewriter = new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    if (TextUtils.isEmpty(server)) {
                        return originalUrl;
                    }
                    try {
                        return server.replaceAll("/+$", "") + new URL(originalUrl).getFile();
                    } catch (MalformedURLException e) {
                        return originalUrl;
                    }
                }
            };
            mRequestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack(rewriter)));
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public static boolean isInternetWorking() {
        ConnectivityManager cm = (ConnectivityManager) mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
