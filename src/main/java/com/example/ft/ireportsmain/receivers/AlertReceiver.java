/*
 * Handles two kinds of broadcast. An "activity_intent" action carries a detected activity type and
 * confidence, which handleUserActivity only logs. Any other action, including a missing one,
 * builds a notification from the code, title and message extras through NotificationHelper and
 * shows it under the code as its id.
 */
package com.example.ft.ireportsmain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.example.ft.ireportsmain.utils.NotificationHelper;
import com.google.android.gms.location.DetectedActivity;

import java.util.Objects;

public class AlertReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("myTAG","Notification Called");
        // Objects.equals copes with a null action, which falls to the notification branch.
        if (Objects.equals(intent.getAction(), "activity_intent")) {
            // A missing type defaults to -1, which none of the DetectedActivity cases match, so
            // only the confidence check runs.
            int detected_activity_type =intent.getIntExtra("type", -1);
            int activity_confidence =intent.getIntExtra("confidence", 0);
            handleUserActivity(detected_activity_type, activity_confidence);
        } else{
            // A missing code defaults to 0; posting again with the same code replaces the
            // notification already shown under that id.
            int code =intent.getIntExtra("code", 0);
            String title=intent.getStringExtra("title");
            String message=intent.getStringExtra("message");

            NotificationHelper notificationHelper = new NotificationHelper(context);
            NotificationCompat.Builder nb = notificationHelper.getChannelNotification(title,message);
            notificationHelper.getManager().notify(code, nb.build());

        }
    }

    private void handleUserActivity(int type, int confidence) {
        // Each case only logs the activity name; nothing else happens for any type.
        switch (type) {
            case DetectedActivity.IN_VEHICLE: {
                Log.d("myTAG", "IN_VEHICLE");
                break;
            }
            case DetectedActivity.ON_BICYCLE: {
                Log.d("myTAG", "ON_BICYCLE");
                break;
            }
            case DetectedActivity.ON_FOOT: {
                Log.d("myTAG", "ON_FOOT");
                break;
            }

            case DetectedActivity.RUNNING: {
                Log.d("myTAG", "RUNNING");
                break;
            }
            case DetectedActivity.STILL: {
                Log.d("myTAG", "STILL");
                break;
            }
            case DetectedActivity.TILTING: {
                Log.d("myTAG", "TILTING");
                break;
            }
            case DetectedActivity.WALKING: {
                Log.d("myTAG", "WALKING");
                break;
            }

            case DetectedActivity.UNKNOWN: {
                Log.d("myTAG", "UNKNOWN");
                break;
            }
        }
        // Strictly greater than 70, so a confidence of exactly 70 is not logged.
        if(confidence > 70) {
            Log.d("myTAG", confidence + " Confidence");
        }
    }

}
