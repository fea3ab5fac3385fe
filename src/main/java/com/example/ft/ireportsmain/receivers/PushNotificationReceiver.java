/*
 * Shows a short "Triggered" toast for every broadcast it receives, ignoring the intent's action
 * and extras.
 */
package com.example.ft.ireportsmain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class PushNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context,"Triggered",Toast.LENGTH_SHORT).show();
    }
}
