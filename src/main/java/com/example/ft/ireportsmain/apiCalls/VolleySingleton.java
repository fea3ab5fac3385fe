/*
 * Lazily creates one shared instance under a lock and forwards every request to AppController's
 * queue; the context argument is not kept.
 */
package com.example.ft.ireportsmain.apiCalls;

import android.content.Context;

import com.android.volley.Request;
import com.example.ft.ireportsmain.app.AppController;

/**
 * Entry point the multipart forms use; requests go to AppController's queue.
 */
public class VolleySingleton {

    private static VolleySingleton mInstance;

    private VolleySingleton(Context context) {
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleySingleton(context);
        }
        return mInstance;
    }

    /**
     * Holds no queue of its own, so requests added here and through AppController share one queue.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        AppController.getInstance().addToRequestQueue(req);
    }
}
