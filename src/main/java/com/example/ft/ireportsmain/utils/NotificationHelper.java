/*
 * Prepares notifications on one high-importance channel: the constructor registers the channel on
 * Android O and later, getManager fetches and caches NotificationManager, and
 * getChannelNotification returns a builder that the caller builds and posts through that manager.
 */
package com.example.ft.ireportsmain.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.ft.ireportsmain.R;

/**
 * Notifications on the same channel FcmMessagingService uses.
 */
public class NotificationHelper extends ContextWrapper {
    private static final String channelID = "MiSentinel_Channel_id";
    private NotificationManager mManager;

    public NotificationHelper(Context base) {
        super(base);
        // Channels exist only from API 26; below that NotificationCompat ignores the channel id
        // and the constructor only wraps the context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelID,
                    getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(getString(R.string.channel_description));
            // one channel with pushes: it keeps the sound of whichever creates it first
            channel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_beep),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT);
            getManager().createNotificationChannel(channel);
        }
    }

    public NotificationManager getManager() {
        // Fetched on first use and kept, so later calls return the same manager.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * Auto-cancel removes the notification when it is tapped, and BigTextStyle shows the whole
     * message when expanded instead of one truncated line.
     */
    public NotificationCompat.Builder getChannelNotification(String title, String message) {
        return new NotificationCompat.Builder(getApplicationContext(), channelID)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSmallIcon(R.drawable.notify_icon)
                .setAutoCancel(true);
    }
}
