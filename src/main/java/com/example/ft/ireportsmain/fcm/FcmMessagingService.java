/*
 * Turns incoming Firebase messages into tap-to-open system notifications and local broadcasts
 * inside the app. onMessageReceived reads the title and body from the message's notification part.
 * It picks a target activity from the numeric "notify_type" in the data map, then posts a
 * notification whose tap opens that activity. Depending on the type, it also sends one of the
 * private helper broadcasts, and it always ends with a general "notify" broadcast. notify_type is
 * a field, so it is shared with the helpers and keeps its value between calls.
 */
package com.example.ft.ireportsmain.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.ScheduleActivity;
import com.example.ft.ireportsmain.activities.VacantShiftActivity;
import com.example.ft.ireportsmain.activities.chatModule.ChatDetailActivity;
import com.example.ft.ireportsmain.activities.forms.FormsActivity;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentActivity;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmMessagingService extends FirebaseMessagingService {
    /**
     * Title and body of the current message, shared by both notification builders below.
     */
    String title;
    String message;
    /**
     * Kept as the raw string; each comparison re-parses it with Integer.parseInt.
     */
    String notify_type;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        Intent intent = null;
        JSONObject f = null;
        // Only messages with at least one data key produce a notification; other messages skip
        // straight to the broadcasts at the end.
        if (remoteMessage.getData().size() > 0) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // Either value is null when the message carried no notification part.
            title = notification != null ? notification.getTitle() : null;
            message = notification != null ? notification.getBody() : null;

            // Default target, kept whenever a lookup below throws before the intent is replaced.
            intent = new Intent(this, MainActivity.class);

            if (remoteMessage.getData().size() > 0) {
                Log.d(AppController.TAG, "Message data payload: " + remoteMessage.getData().toString());
                Map<String, String> params = remoteMessage.getData();
                // Every value in the data map is a string, so numbers are read with toString and
                // parseInt.
                f = new JSONObject(params);
                try {
                    // A missing key throws JSONException, which is caught below; the field then
                    // keeps any earlier value.
                    notify_type = f.get("notify_type").toString();
                    // notify type 6=>vacant shift, 7=>form history, 8=>form, 9=>open incidents, 10=>chat

                    if (Integer.parseInt(notify_type) == 6) {
                        intent = new Intent(this, VacantShiftActivity.class);
                        intent.putExtra("notify_type", notify_type);
                    }
                    else if (Integer.parseInt(notify_type) == 7) {
                        intent = new Intent(this, FormsActivity.class);
                        intent.putExtra("goTo", "history");
                        intent.putExtra("notify_type", notify_type);
                    }
                    else if (Integer.parseInt(notify_type) == 8) {
                        intent = new Intent(this, FormsActivity.class);
                        intent.putExtra("goTo", "form");
                        intent.putExtra("notify_type", notify_type);
                    } else if (Integer.parseInt(notify_type) == 9) {
                        // Read before the intent is replaced, so a missing incident_id leaves the
                        // MainActivity default in place.
                        int incidentId = Integer.parseInt(f.get("incident_id").toString());
                        intent = new Intent(this, OpenIncidentActivity.class);
                        intent.putExtra("from", "notify");
                        intent.putExtra("notify_type", notify_type);
                        intent.putExtra("incident_id", incidentId);
                    }else if (Integer.parseInt(notify_type) == 10) {
                   Log.d("NotificationMsg",f.toString());
                        intent = new Intent(this, ChatDetailActivity.class);
                        intent.putExtra("from", "notify");
                        intent.putExtra("notify_type", notify_type);
                        int threadId = Integer.parseInt(f.get("thread_id").toString());
                        intent.putExtra("threadId", threadId);
                    }
                    else {
                        // Every other type, including 3 and 4, opens the schedule and needs a
                        // "time_start" key.
                        String sh_id = (f.getString("time_start"));
                        intent = new Intent(this, ScheduleActivity.class);
                        intent.putExtra("notify_type", notify_type);
                        intent.putExtra("time", sh_id);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("JSON_OBJECT", f.toString());
            }

            //This intent will pass data from this class [FcmMessagingService] to intended activity
            intent.putExtra("title", title);
            intent.putExtra("message", message);

            //Here is our pending intent which will set flag to control pending intent
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            // The same intent is also sent as an in-app local broadcast.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            // The sound URI uses the app's own android.resource scheme and is set on both the
            // builder and the channel.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820544");
            // This builder has no channel id and is used only below Android O.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // The channel id must match the channel created below for the notification to show on
            // O and later.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "MiSentinel_Channel_id");
            mBuilder.setSmallIcon(R.drawable.notify_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.notify_icon))
                    .setColor(getResources().getColor(R.color.blueApp))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setSound(uri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.channel_name);
                String description = getString(R.string.channel_description);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel("MiSentinel_Channel_id", name, importance);

                mChannel.setDescription(description);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                // Durations in milliseconds, alternating off and on, starting with a 100 ms wait.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);

                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                notificationManager.createNotificationChannel(mChannel);
                // Fixed id 1, so each new notification replaces the previous one on this path.
                notificationManager.notify(1, mBuilder.build());


            } else {
                // Below O, the priority and defaults set here take the place of the channel
                // settings.
                notificationBuilder.setSmallIcon(R.mipmap.notificaton_icon)

                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.notify_icon))
                        .setColor(getResources().getColor(R.color.blueApp))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(pendingIntent)
                        .setSound(uri)
                        .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(Notification.PRIORITY_HIGH);

                // Fixed id 0 on this path, separate from id 1 used above.
                notificationManager.notify(0, notificationBuilder.build());
            }

        }
        // Types 3 and 4 send a check broadcast. Type 10 sends the whole JSON payload, but only
        // when a data map was parsed during this call.
        if (notify_type != null) {
            if (Integer.parseInt(notify_type) == 4 || Integer.parseInt(notify_type) == 3) {
                notifyChk();
            }else if (Integer.parseInt(notify_type) == 10 && f != null) {
                notifyMsg(f.toString());
            }
        }

        // Runs for every message, including those without data.
        notifyMainActivity();

        }

    /**
     * Sends the "notify" action with no extras.
     */
    private void notifyMainActivity() {
        Intent intent = new Intent();
        intent.setAction("com.example.ft.ireportsmain.notify");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * Carries the current notify_type, which is 3 or 4 when called.
     */
    private void notifyChk() {
        Intent intent = new Intent();
        intent.setAction("com.example.ft.ireportsmain.chk");
        intent.putExtra("notify_type",notify_type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Passes the JSON text of the chat payload as "notify_data", next to the type.
     */
    private void notifyMsg(String msg) {
        Intent intent = new Intent();
        intent.setAction("com.example.ft.ireportsmain.msg");
        intent.putExtra("notify_type",notify_type);
        intent.putExtra("notify_data",msg);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }



}
