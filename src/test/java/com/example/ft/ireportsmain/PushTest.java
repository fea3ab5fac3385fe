/*
 * Robolectric tests check how the app handles push data maps and local alerts. Each push goes
 * through FcmMessagingService.onMessageReceived, and the tests then check the posted notification,
 * its channel and sound, the intent a tap would send, and the screen that intent opens. They also
 * record the local broadcasts a push sends and check the dashboard's unread count. setUp starts
 * TestBackend and stores a signed-in employee 1 in the preferences, which the pushed-to screens
 * read. Pushes reuse notification id 1, so reading id 1 after a push gives the notification that
 * push just posted.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.ft.ireportsmain.activities.ScheduleActivity;
import com.example.ft.ireportsmain.activities.VacantShiftActivity;
import com.example.ft.ireportsmain.activities.chatModule.ChatDetailActivity;
import com.example.ft.ireportsmain.activities.chatModule.repositories.ChatDetailRepository;
import com.example.ft.ireportsmain.activities.chatModule.viewModel.ChatDetailViewModel;
import com.example.ft.ireportsmain.activities.forms.FormsActivity;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentActivity;
import com.example.ft.ireportsmain.activities.openIncidentModule.OpenIncidentDetailActivity;
import com.example.ft.ireportsmain.fcm.FcmMessagingService;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.receivers.AlertReceiver;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric, so notifications, pending intents and broadcasts are recorded by shadows
 * and no device is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;

    @Before
    public void setUp() {
        // The backend must be running before signIn and find below, because the preferences are
        // filled from its employee rows.
        TestBackend.start();
        // Clears the shared chat repository instance so a thread loaded in an earlier test does
        // not stand in for the one this test expects.
        ChatDetailRepository.INSTANCE = null;
        app = RuntimeEnvironment.getApplication();
        SharedPrefUtils prefs = new SharedPrefUtils(app);
        prefs.save("companyName", "Acme Security");
        prefs.save("employeeId", "1");
        prefs.save("employeeName", "John Smith");
        // Token, p_id and officer type are copied from employee 1's backend row, so they match
        // what the server will accept and return.
        JsonObject emp = TestBackend.server.find("employees", "employee_id", "1");
        prefs.save("auth", TestBackend.server.signIn(emp));
        prefs.save("p_id", emp.get("p_id").getAsString());
        prefs.save("officerType", emp.get("type").getAsString());
        prefs.save("uk_time", BackendServer.now());
    }

    /**
     * Each case pushes one notify_type, checks the notification and its tap intent, then opens
     * that intent and waits until the screen shows the expected state.
     */
    @Test
    public void eachPushTypeNotifiesAndItsTapOpensItsScreen() {
        // The start time of duty 501 is sent as time_start in every push and is the expected
        // "time" extra of the schedule case, so that case opens the day that holds 501.
        String start = TestBackend.server.find("duties", "post_scheduling_id", "501").get("time_start").getAsString();
        // Each row holds the notify_type, the activity the tap must start, the extra key and value
        // that intent must carry, and a check on the opened screen.
        Object[][] cases = {
                {"6", VacantShiftActivity.class, "notify_type", "6", is(a -> text(a, R.id.headerText).equals(app.getString(R.string.vacantShift)))},
                {"7", FormsActivity.class, "goTo", "history", is(a -> a.findViewById(R.id.dateContainer).getVisibility() == View.VISIBLE)},
                {"8", FormsActivity.class, "goTo", "form", is(a -> a.findViewById(R.id.dateContainer).getVisibility() == View.GONE)},
                {"9", OpenIncidentActivity.class, "incident_id", 1, is(a -> {
                    // Opening the incident list with incident_id 1 should start the detail screen
                    // itself; "pos" indexes the static incident list, and that row must be
                    // incident 1.
                    Intent detail = shadowOf(a).peekNextStartedActivity();
                    return detail != null && detail.getComponent().getClassName().equals(OpenIncidentDetailActivity.class.getName())
                            && OpenIncidentActivity.openIncidentList.get(detail.getIntExtra("pos", -1)).getIncidentId().equals("1");
                })},
                {"10", ChatDetailActivity.class, "threadId", 1, is(a -> {
                    // A ViewModelProvider on the activity returns the same view model the activity
                    // already filled, so its chat data can be read here.
                    ChatDetailViewModel vm = new ViewModelProvider((ChatDetailActivity) a).get(ChatDetailViewModel.class);
                    return vm.getChatData().getValue() != null && vm.getChatData().getValue().getSuccess().stream()
                            .anyMatch(m -> "Maintenance will be on site within the hour.".equals(m.getMesDetail()));
                })},
                {"2", ScheduleActivity.class, "time", start, is(a -> !((ScheduleActivity) a).scheduleTodayArrayList.isEmpty()
                        && ((ScheduleActivity) a).scheduleTodayArrayList.get(0).getPost_scheduling_id().equals("501"))}};
        for (Object[] c : cases) {
            // All the extras the screens might need are sent with every case, and only notify_type
            // and the title change.
            push("notify_type", (String) c[0], "incident_id", "1", "thread_id", "1", "time_start", start, "title", "Alert " + c[0], "body", "Open it");
            Notification n = shadowOf(manager()).getNotification(1);
            assertEquals("Alert " + c[0], n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Open it", n.extras.getString(Notification.EXTRA_TEXT));
            assertEquals("MiSentinel_Channel_id", n.getChannelId());
            // The channel's sound must be the app's raw beep resource, addressed by package name
            // and resource id.
            assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.notification_beep),
                    manager().getNotificationChannel(n.getChannelId()).getSound());

            // The shadow of the PendingIntent gives back the intent it wraps, so the tap target
            // can be checked without firing it.
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) c[1]).getName(), tap.getComponent().getClassName());
            // For the incident and thread cases the expected value is the Integer 1, so the extra
            // must have been put as an int and not as a string.
            assertEquals(c[3], tap.getExtras().get((String) c[2]));
            assertEquals("Open it", tap.getStringExtra("message"));
            // The unchecked cast is needed because the case table holds activity classes as
            // Object.
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) c[1], tap).setup().get();
            // The screen loads its data on its own, so the check is retried while the loopers run
            // rather than tested once.
            TestBackend.idleUntil(() -> ((Predicate<Activity>) c[4]).test(a));
        }
    }

    /**
     * Pushes of types 4, 3, 10 and 6 must send local broadcasts to open screens, and the
     * dashboard's count must then grow by one.
     */
    @Test
    public void pushesTellTheOpenScreensAndTheDashboardRefreshesItsCounts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bell text stays empty until the dashboard's first count request returns, so the
        // baseline is read only after that.
        TestBackend.idleUntil(() -> !bell(main).isEmpty());
        int alerts = Integer.parseInt(bell(main));
        // deepCopy keeps the original notification row unchanged; the copy is made an unread row
        // for employee 1, so the count after the pushes should be the baseline plus one.
        JsonObject unread = TestBackend.server.list("notifications").get(0).getAsJsonObject().deepCopy();
        unread.addProperty("employee_id", 1);
        unread.addProperty("read_status", 0);
        TestBackend.server.list("notifications").add(unread);

        List<Intent> sent = new ArrayList<>();
        // Listens for all three actions a push may send, in the order they arrive.
        IntentFilter filter = new IntentFilter("com.example.ft.ireportsmain.chk");
        filter.addAction("com.example.ft.ireportsmain.msg");
        filter.addAction("com.example.ft.ireportsmain.notify");
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, filter);
        push("notify_type", "4", "time_start", BackendServer.now(), "title", "Check call", "body", "Due");
        push("notify_type", "3", "time_start", BackendServer.now(), "title", "Duty over", "body", "Booked off");
        push("notify_type", "10", "thread_id", "1", "msg_detail", "On my way", "date_added", BackendServer.now(), "title", "Sarah Khan", "body", "On my way");
        push("notify_type", "6", "title", "Vacant shift", "body", "Apply now");
        // LocalBroadcastManager delivers on the main looper, so the queued broadcasts reach the
        // receiver only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> got = new ArrayList<>();
        // The substring skips the 28-character "com.example.ft.ireportsmain." prefix, turning for
        // example the chk action with type 4 into "chk:4".
        for (Intent i : sent) got.add(i.getAction().substring(28) + ":" + i.getStringExtra("notify_type"));
        // Types 4 and 3 each send chk and then notify, type 10 sends msg and then notify, and type
        // 6 sends only notify, which gives seven intents in push order.
        assertEquals(List.of("chk:4", "notify:null", "chk:3", "notify:null", "msg:10", "notify:null", "notify:null"), got);
        // Index 4 is the msg broadcast of the chat push, and its notify_data carries the pushed
        // fields as JSON.
        assertEquals("On my way", new JSONObject(sent.get(4).getStringExtra("notify_data")).getString("msg_detail"));
        TestBackend.idleUntil(() -> bell(main).equals(String.valueOf(alerts + 1)));
    }

    @Test
    public void aDataOnlyPushNotifiesAndAnEmptyOneAfterAChatPushIsIgnored() {
        // One service instance receives all three messages here, unlike push, which builds a new
        // one each time.
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        // A map with only notify_type and no title or body must still post a notification whose
        // tap opens the vacant shift screen.
        service.onMessageReceived(new RemoteMessage(Map.of("notify_type", "6")));
        Intent tap = shadowOf(shadowOf(manager()).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(VacantShiftActivity.class.getName(), tap.getComponent().getClassName());
        service.onMessageReceived(new RemoteMessage(Map.of("notify_type", "10", "thread_id", "1", "msg_detail", "On my way")));
        // An empty map right after a chat push must be ignored; the test passes only if neither
        // call throws.
        service.onMessageReceived(new RemoteMessage(Map.of()));
    }

    @Test
    public void alertReceiverPostsItsNotificationOnTheAppChannel() {
        // The receiver is sent code 7 and is expected to post under that id with the given title
        // and message.
        app.sendBroadcast(new Intent(app, AlertReceiver.class).putExtra("code", 7)
                .putExtra("title", "Book on").putExtra("message", "Your duty starts in 15 minutes."));
        // The broadcast to the receiver is delivered only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf(manager()).getNotification(7);
        assertEquals("Book on", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your duty starts in 15 minutes.", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("MiSentinel_Channel_id", n.getChannelId());
        assertEquals(app.getString(R.string.channel_name), manager().getNotificationChannel(n.getChannelId()).getName());
        // the channel pushes share keeps the app's sound when an alert creates it first
        assertEquals("android.resource://" + app.getPackageName() + "/2131820544",
                String.valueOf(manager().getNotificationChannel(n.getChannelId()).getSound()));
    }

    /**
     * Arguments alternate key and value, so ("notify_type", "6") becomes the map entry
     * notify_type=6, and a new service is built and created for each push.
     */
    private static void push(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A lambda inside an Object[] initializer has no target type, so passing it through this
     * identity method types it as a Predicate of Activity.
     */
    private static Predicate<Activity> is(Predicate<Activity> p) {
        return p;
    }

    /**
     * The dashboard shows the unread notification count in the view with id txtScheduleCount, and
     * that text is what the tests compare.
     */
    private static String bell(MainActivity main) {
        return text(main, R.id.txtScheduleCount);
    }
}
