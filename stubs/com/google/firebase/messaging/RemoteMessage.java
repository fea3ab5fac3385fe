// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase client; its servers can't be reached here).
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * A pushed message: its data map and its notification part.
 */
public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    /**
     * The notification part carries the data's "title" and "body"; a message with neither is
     * data-only and has no notification part.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
        this.notification = data.containsKey("title") || data.containsKey("body")
                ? new Notification(data.get("title"), data.get("body")) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
