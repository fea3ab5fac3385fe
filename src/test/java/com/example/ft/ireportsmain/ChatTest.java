/*
 * Robolectric tests of the chat list and thread screens against TestBackend's server. Each test
 * writes a signed-in session to shared preferences, opens the listing through the dashboard's
 * Chats button, and drives activities by building whatever intent the previous one started.
 * Asynchronous replies are awaited with TestBackend.idleUntil and a condition on the views. The
 * assertions cover both the shown text, flattened by texts and bubbles, and the records the server
 * stored.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.chatModule.ChatDetailActivity;
import com.example.ft.ireportsmain.activities.chatModule.ChatListingActivity;
import com.example.ft.ireportsmain.activities.chatModule.repositories.ChatDetailRepository;
import com.example.ft.ireportsmain.activities.chatModule.repositories.ChatRepository;
import com.example.ft.ireportsmain.activities.chatModule.viewModel.ChatDetailViewModel;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * The listing controller of the current test; openListing sets it, and a() and the close test
     * read it, including from idleUntil conditions.
     */
    private ActivityController<ChatListingActivity> listing;

    @Before
    public void setUp() {
        TestBackend.start();
        // Clearing both static repository instances keeps a test from getting the repository an
        // earlier test left behind.
        ChatRepository.INSTANCE = null;
        ChatDetailRepository.INSTANCE = null;
    }

    @Test
    public void threadListShowsNameLastMessageAndUnreadCount() {
        signIn("1");
        ChatListingActivity a = openListing();
        List<String> open = texts(row(a, 0)), closed = texts(row(a, 1));
        assertTrue(open.containsAll(List.of("Sarah Khan", "Maintenance will be on site within the hour.", "1")));
        assertTrue(closed.containsAll(List.of("Sarah Khan", "A new card is waiting at the security office.")));
        // The unread thread's message is bold and shows its count; the read one hides the count
        // and uses normal weight.
        assertTrue(bold(row(a, 0)));
        assertEquals(View.GONE, row(a, 1).findViewById(R.id.txtCount).getVisibility());
        assertFalse(bold(row(a, 1)));
        assertEquals(View.GONE, a.findViewById(R.id.progressCont).getVisibility());
    }

    @Test
    public void emptyListAndErrorReplyAreShown() {
        signIn("2");
        // Replacing the stored threads with an empty array makes the listing receive no rows.
        TestBackend.server.store.add("chat_threads", new JsonArray());
        // The wait checks the empty view's text because an empty reply gives no rows to wait for.
        ChatListingActivity a = openListing(() -> "No Data Found".equals(text(a(), R.id.emptyView)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.emptyView).getVisibility());

        // Second half: a fresh repository and an auth value the server does not accept, with the
        // listing built directly rather than from the dashboard.
        ChatRepository.INSTANCE = null;
        new SharedPrefUtils(RuntimeEnvironment.getApplication()).save("auth", "expired");
        ChatListingActivity b = Robolectric.buildActivity(ChatListingActivity.class).setup().get();
        // The progress container hiding means the failed reply has been handled.
        TestBackend.idleUntil(() -> b.findViewById(R.id.progressCont).getVisibility() == View.GONE);
        assertEquals("Unauthorised. Please sign in again.", text(b, R.id.emptyView));
    }

    @Test
    public void openThreadShowsDaysOldestFirstAndMarksItRead() {
        signIn("1");
        ChatDetailActivity d = openThread(openListing(), 0, 5);
        List<String> rows = bubbles(d);
        // Day headers use the MMM dd, yyyy pattern in the default locale, computed from the
        // current date so the expectation follows the day the test runs.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MMM dd, yyyy"));
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM dd, yyyy"));
        // View type 0 is a day header, 1 a message from the signed-in employee and 2 one from the
        // other side; rows are oldest first.
        assertEquals("0:" + yesterday, rows.get(0));
        assertTrue(rows.get(1).startsWith("1:John Smith|The barrier at Harbour Tower is stuck open."));
        assertTrue(rows.get(2).startsWith("2:Sarah Khan|Thanks John, maintenance has been called."));
        assertEquals("0:" + today, rows.get(3));
        assertTrue(rows.get(4).startsWith("2:Sarah Khan|Maintenance will be on site within the hour."));
        assertEquals(View.VISIBLE, d.findViewById(R.id.msgCont).getVisibility());
        // Opening the thread is expected to mark message 3 read on the server.
        assertEquals(1, message(3).get("read_status").getAsInt());
    }

    @Test
    public void sendAMessage() {
        signIn("1");
        ChatDetailActivity d = openThread(openListing(), 0, 5);
        ((EditText) d.findViewById(R.id.editMsg)).setText("Maintenance has arrived.");
        d.findViewById(R.id.btnSend).performClick();
        // The sent message becomes a sixth row after the five shown on opening.
        TestBackend.idleUntil(() -> bubbles(d).size() == 6);
        assertTrue(bubbles(d).get(5).startsWith("1:John Smith|Maintenance has arrived."));
        assertEquals("", text(d, R.id.editMsg));
        // Message 7 is the one just stored; it belongs to thread 1 and is from employee 1.
        JsonObject stored = message(7);
        assertEquals(1, stored.get("thread_id").getAsInt());
        assertEquals(1, stored.get("msg_by").getAsInt());
    }

    @Test
    public void newThreadGetsWelcomeMessageAndKeepsItsId() {
        signIn("1");
        ChatListingActivity a = openListing();
        a.findViewById(R.id.newMsg).performClick();
        ChatDetailActivity d = Robolectric.buildActivity(ChatDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // A new thread has no rows to count, so the wait is on the view model's chat data being
        // loaded.
        TestBackend.idleUntil(() -> new ViewModelProvider(d).get(ChatDetailViewModel.class).getChatData().getValue() != null);
        ((EditText) d.findViewById(R.id.editMsg)).setText("Fire alarm test at Camden Depot?");
        d.findViewById(R.id.btnSend).performClick();
        String welcome = "Thank you for contacting the control room. An operator will reply shortly.";
        TestBackend.idleUntil(() -> bubbles(d).size() == 2);
        assertTrue(bubbles(d).get(0).startsWith("1:John Smith|Fire alarm test at Camden Depot?"));
        // The welcome row has view type 2 and an empty name field; comparing only welcome.length()
        // + 3 characters covers the 2:| prefix and the message, ignoring any text after it.
        assertEquals("2:|" + welcome, bubbles(d).get(1).substring(0, welcome.length() + 3));
        // Sending the first message created thread 4 for employee 1.
        JsonObject thread = TestBackend.server.find("chat_threads", "thread_id", "4");
        assertEquals(1, thread.get("emp_id").getAsInt());
        assertEquals(welcome, new SharedPrefUtils(d).get("chat_welcome_msg"));

        ((EditText) d.findViewById(R.id.editMsg)).setText("Please confirm.");
        d.findViewById(R.id.btnSend).performClick();
        TestBackend.idleUntil(() -> bubbles(d).size() == 3);
        // The second message goes to the same thread 4 and no further thread is created, so the
        // new id is kept after the first send.
        assertEquals(4, message(8).get("thread_id").getAsInt());
        assertEquals(4, TestBackend.server.list("chat_threads").size());
    }

    @Test
    public void closeThreadWithRating() {
        signIn("1");
        ChatDetailActivity d = openThread(openListing(), 0, 5);
        d.findViewById(R.id.imgChatClose).performClick();
        // The rating dialog is the latest dialog Robolectric saw after the close icon was tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(4);
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The message input becomes INVISIBLE once the close reply arrives, and the rating area
        // takes its place.
        TestBackend.idleUntil(() -> d.findViewById(R.id.msgCont).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ratingCont).getVisibility());
        assertEquals("Chat no longer available!", text(d, R.id.txtChatClose));
        JsonObject thread = TestBackend.server.find("chat_threads", "thread_id", "1");
        // The stored thread carries status 3 and the submitted rating of 4.
        assertEquals(3, thread.get("thread_status").getAsInt());
        assertEquals(4.0, thread.get("employee_rating").getAsDouble(), 0);

        d.findViewById(R.id.headerBack).performClick();
        Intent back = shadowOf(d).getNextStartedActivity();
        assertEquals(ChatListingActivity.class.getName(), back.getComponent().getClassName());
        // newIntent hands the back intent to the existing listing activity instead of building a
        // new one; the list is then awaited again.
        listing.newIntent(back);
        ListView list = listing.get().findViewById(R.id.chatListView);
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 2);
        assertTrue(texts(row(listing.get(), 0)).contains("Maintenance will be on site within the hour."));
        assertEquals(View.GONE, row(listing.get(), 0).findViewById(R.id.txtCount).getVisibility());
        // Reopening the closed thread passes its status and rating as intent extras.
        list.performItemClick(row(listing.get(), 0), 0, 0);
        Intent reopen = shadowOf(listing.get()).getNextStartedActivity();
        assertEquals(3, reopen.getIntExtra("threadStatus", 0));
        assertEquals(4.0, reopen.getDoubleExtra("rating", 0), 0);
    }

    @Test
    public void pushedMessageJoinsTheOpenThreadOnly() throws Exception {
        signIn("1");
        ChatDetailActivity d = openThread(openListing(), 0, 5);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", 7);
        reply.addProperty("thread_id", 1);
        reply.addProperty("msg_detail", "Engineer is at the gate.");
        reply.addProperty("msg_type", 1);
        reply.addProperty("msg_by", 2);
        reply.addProperty("read_status", 0);
        reply.addProperty("date_added", BackendServer.now());
        // Stored straight into the server's messages as id 7, so the server already holds the
        // message the second push announces.
        TestBackend.server.list("chat_messages").add(reply);

        // The push for thread 2 comes first: if it were added to the open thread 1, row 5 would
        // hold its text and the assertion below would fail.
        push("2", "Not for this thread.");
        push("1", "Engineer is at the gate.");
        // Six rows and message 7 read on the server show that the thread 1 push was taken in and
        // acknowledged.
        TestBackend.idleUntil(() -> bubbles(d).size() == 6 && message(7).get("read_status").getAsInt() == 1);
        assertTrue(bubbles(d).get(5).startsWith("2:Sarah Khan|Engineer is at the gate."));
    }

    // ---- helpers

    private static void signIn(String employeeId) {
        // Writes the session keys the app reads, with an auth value from the server's signIn for
        // that employee and the current time under uk_time.
        SharedPrefUtils prefs = new SharedPrefUtils(RuntimeEnvironment.getApplication());
        JsonObject emp = TestBackend.server.find("employees", "employee_id", employeeId);
        prefs.save("companyName", "Acme Security");
        prefs.save("employeeId", employeeId);
        prefs.save("employeeName", emp.get("first_name").getAsString() + " " + emp.get("last_name").getAsString());
        prefs.save("employeeProfileImage", "");
        prefs.save("auth", TestBackend.server.signIn(emp));
        prefs.save("uk_time", BackendServer.now());
    }

    private ChatListingActivity a() {
        return listing.get();
    }

    private ChatListingActivity openListing() {
        // Default wait: until the thread list has an adapter.
        return openListing(() -> ((ListView) a().findViewById(R.id.chatListView)).getAdapter() != null);
    }

    /** The dashboard's Chats button, then the listing it starts. */
    private ChatListingActivity openListing(java.util.function.BooleanSupplier shown) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The dashboard grid fills asynchronously, so it is laid out again on each check until a
        // Chats label appears.
        TestBackend.idleUntil(() -> {
            layout(grid);
            return find(grid, "Chats") != null;
        });
        View button = find(grid, "Chats");
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        // listing is assigned before the wait because the shown condition may call a(), which
        // reads this field.
        listing = Robolectric.buildActivity(ChatListingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TestBackend.idleUntil(shown);
        return listing.get();
    }

    private static ChatDetailActivity openThread(ChatListingActivity a, int position, int rows) {
        ListView list = a.findViewById(R.id.chatListView);
        // performItemClick goes through the list's item click listener, which starts the detail
        // activity; its intent is then built by Robolectric.
        list.performItemClick(row(a, position), position, position);
        Intent intent = shadowOf(a).getNextStartedActivity();
        ChatDetailActivity d = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        // rows is the expected number of bubbles once the thread has loaded.
        TestBackend.idleUntil(() -> bubbles(d).size() == rows);
        return d;
    }

    private static void push(String threadId, String msg) throws Exception {
        JSONObject data = new JSONObject();
        data.put("notify_type", "10");
        data.put("thread_id", threadId);
        data.put("msg_detail", msg);
        data.put("date_added", BackendServer.now());
        data.put("user_name", "Sarah Khan");
        data.put("user_pic", "operator.png");
        // Sent as a local broadcast with this action, with notify_type both as an extra and inside
        // the JSON payload under notify_data.
        Intent intent = new Intent("com.example.ft.ireportsmain.msg");
        intent.putExtra("notify_type", "10");
        intent.putExtra("notify_data", data.toString());
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
    }

    private static View row(ChatListingActivity a, int i) {
        ListView list = a.findViewById(R.id.chatListView);
        // populateItems makes the ListView create its child views under Robolectric, so getChildAt
        // returns the row.
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    /** Each shown row of the thread as "viewType:text|text|...". */
    private static List<String> bubbles(ChatDetailActivity d) {
        RecyclerView rv = d.findViewById(R.id.rcvChatDetail);
        // Laid out first so every item has a child view to read.
        layout(rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            rows.add(rv.getChildViewHolder(v).getItemViewType() + ":" + String.join("|", texts(v)));
        }
        return rows;
    }

    private static boolean bold(View row) {
        Typeface t = ((TextView) row.findViewById(R.id.txtMsgDetail)).getTypeface();
        // A missing typeface counts as not bold.
        return t != null && t.getStyle() == Typeface.BOLD;
    }

    /** Lays the list out tall enough to hold every row. */
    private static void layout(RecyclerView rv) {
        // 1080 px wide and 50000 px tall, both EXACTLY, so rows are not left unbound for lack of
        // space.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 50000);
    }


    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Depth first: a TextView's own trimmed text comes before any children, and EditText
        // counts as a TextView.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static JsonObject message(int id) {
        for (JsonElement e : TestBackend.server.list("chat_messages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        // A missing id fails the test rather than returning null.
        throw new AssertionError("no message " + id);
    }
}
