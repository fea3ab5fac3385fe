// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase client; its servers can't be reached here).
package com.google.firebase.iid;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

/**
 * The instance token is made on the device once and kept in its own preferences.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final Application app;

    private FirebaseInstanceId(Application app) {
        this.app = app;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            try {
                // Like the real client, it finds the application without being handed a context.
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new FirebaseInstanceId(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.iid", Application.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        source.setResult(new InstanceIdResult(token));
        return source.getTask();
    }
}
