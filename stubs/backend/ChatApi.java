// Stand-in for the company's backend: chat threads between an employee and the control room, their messages, closing with a rating and read status.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ChatApi {

    static final int OPEN = 2, CLOSED = 3, BY_EMPLOYEE = 1;

    public static void register(BackendServer s) {
        s.route("get_all_thread", c -> threads(s, c));
        s.route("get_all_msg", c -> messages(s, c));
        s.route("add_new_msg", c -> addMessage(s, c));
        s.route("close_thread", c -> close(s, c));
        s.route("update_read_status", c -> readStatus(s, c));
    }

    /** One row per thread of the employee (its last message, newest thread first) and the unread counts. */
    private static Object threads(BackendServer s, Call c) {
        JsonObject emp = c.employee;
        JsonArray rows = new JsonArray(), unread = new JsonArray();
        List<JsonObject> last = new ArrayList<>();
        for (JsonElement e : s.list("chat_threads")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("emp_id").getAsInt() != c.employeeId()) continue;
            List<JsonObject> msgs = messagesOf(s, t);
            if (msgs.isEmpty()) continue;
            int count = unreadCount(msgs);
            if (count > 0) {
                JsonObject u = new JsonObject();
                u.add("thread_id", t.get("thread_id"));
                u.addProperty("total", count);
                unread.add(u);
            }
            JsonObject m = msgs.get(msgs.size() - 1), user = user(s, t);
            JsonObject row = new JsonObject();
            row.add("id", m.get("id"));
            row.add("thread_id", t.get("thread_id"));
            row.add("emp_id", t.get("emp_id"));
            row.add("user_id", t.get("user_id"));
            row.add("msg_detail", m.get("msg_detail"));
            row.add("msg_type", m.get("msg_type"));
            row.add("msg_by", m.get("msg_by"));
            row.addProperty("read_status", count > 0 ? 0 : 1);
            row.add("employee_rating", t.get("employee_rating"));
            row.add("date_added", m.get("date_added"));
            row.add("thread_status", t.get("thread_status"));
            row.add("responder_id", t.get("user_id"));
            row.add("first_name", user.get("first_name"));
            row.add("last_name", user.get("last_name"));
            row.add("user_image", user.get("user_image"));
            row.addProperty("display_name", emp.get("first_name").getAsString() + " " + emp.get("last_name").getAsString());
            row.add("PIN", emp.get("p_id"));
            String image = emp.get("image").getAsString();
            row.addProperty("emp_image", image.substring(image.lastIndexOf('/') + 1));
            last.add(row);
        }
        last.sort(Comparator.comparing((JsonObject r) -> r.get("date_added").getAsString()).reversed());
        for (JsonObject r : last) rows.add(r);
        JsonObject data = new JsonObject();
        data.add("unread_msg_count", unread);
        data.add("chat_detail", rows);
        JsonObject o = BackendServer.ok(rows.size() + " chats found.");
        o.add("data", data);
        return o;
    }

    /** The thread's messages, newest first (thread 0: none yet). Reading them marks the control room's ones read. */
    private static Object messages(BackendServer s, Call c) throws ApiError {
        JsonArray rows = new JsonArray();
        if (!c.need("thread_id").equals("0")) {
            JsonObject t = myThread(s, c);
            List<JsonObject> msgs = messagesOf(s, t);
            for (int i = msgs.size() - 1; i >= 0; i--) rows.add(message(s, t, msgs.get(i)));
            markRead(msgs);
        }
        JsonObject data = new JsonObject();
        data.add("chat_detail", rows);
        JsonObject o = BackendServer.ok(rows.size() + " messages found.");
        o.add("data", data);
        return o;
    }

    /** Adds the employee's message to thread_id, or without one starts a thread and answers the welcome message. */
    private static Object addMessage(BackendServer s, Call c) throws ApiError {
        String msg = c.need("msg");
        JsonObject t;
        JsonObject data = new JsonObject();
        if (c.field("thread_id") == null) {
            JsonArray users = s.list("chat_users");
            if (users.size() == 0) throw new ApiError(503, "No operator is available.");
            t = new JsonObject();
            t.addProperty("thread_id", s.nextId("chat_threads", "thread_id"));
            t.addProperty("emp_id", c.employeeId());
            t.add("user_id", users.get(0).getAsJsonObject().get("user_id"));
            t.addProperty("thread_status", OPEN);
            t.addProperty("employee_rating", 0);
            t.addProperty("date_added", BackendServer.now());
            s.list("chat_threads").add(t);
            data.add("welcome_msg", s.store.get("chat_welcome_msg"));
        } else {
            t = myThread(s, c);
            if (t.get("thread_status").getAsInt() == CLOSED) throw new ApiError(400, "This chat has been closed.");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", s.nextId("chat_messages", "id"));
        m.add("thread_id", t.get("thread_id"));
        m.addProperty("msg_detail", msg);
        m.addProperty("msg_type", 1);
        m.addProperty("msg_by", BY_EMPLOYEE);
        m.addProperty("duty_status", c.field("duty_status"));
        m.addProperty("read_status", 0);
        m.addProperty("date_added", BackendServer.now());
        s.list("chat_messages").add(m);
        JsonArray rows = new JsonArray();
        rows.add(message(s, t, m));
        data.add("thread_id", t.get("thread_id"));
        data.add("chat_detail", rows);
        JsonObject o = BackendServer.ok("Message sent.");
        o.add("data", data);
        return o;
    }

    private static Object close(BackendServer s, Call c) throws ApiError {
        JsonObject t = myThread(s, c);
        double rate;
        try {
            rate = Double.parseDouble(c.need("rate"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "rate must be a number.");
        }
        if (rate < 0 || rate > 5) throw new ApiError(400, "rate must be between 0 and 5.");
        if (t.get("employee_rating").getAsDouble() != 0) throw new ApiError(400, "This chat has already been rated.");
        t.addProperty("thread_status", CLOSED);
        t.addProperty("employee_rating", rate);
        return BackendServer.ok("Chat closed.");
    }

    /** Marks the control room's messages of the thread read by the employee. */
    private static Object readStatus(BackendServer s, Call c) throws ApiError {
        markRead(messagesOf(s, myThread(s, c)));
        return BackendServer.ok("Read status updated.");
    }

    private static void markRead(List<JsonObject> msgs) {
        for (JsonObject m : msgs) {
            if (m.get("msg_by").getAsInt() != BY_EMPLOYEE) m.addProperty("read_status", 1);
        }
    }

    // ---- helpers

    private static JsonObject myThread(BackendServer s, Call c) throws ApiError {
        JsonObject t = s.need("chat_threads", "thread_id", c.need("thread_id"), "Chat");
        if (t.get("emp_id").getAsInt() != c.employeeId()) throw new ApiError(404, "Chat not found.");
        return t;
    }

    /** The thread's messages, oldest first. */
    private static List<JsonObject> messagesOf(BackendServer s, JsonObject t) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("chat_messages")) {
            if (e.getAsJsonObject().get("thread_id").getAsInt() == t.get("thread_id").getAsInt()) found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparing(m -> m.get("date_added").getAsString()));
        return found;
    }

    private static int unreadCount(List<JsonObject> msgs) {
        int n = 0;
        for (JsonObject m : msgs) {
            if (m.get("msg_by").getAsInt() != BY_EMPLOYEE && m.get("read_status").getAsInt() == 0) n++;
        }
        return n;
    }

    private static JsonObject user(BackendServer s, JsonObject t) {
        return s.find("chat_users", "user_id", t.get("user_id").getAsString());
    }

    private static JsonObject message(BackendServer s, JsonObject t, JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"msg_detail", "msg_type", "msg_by", "read_status", "date_added"}) o.add(k, m.get(k));
        if (m.get("msg_by").getAsInt() != BY_EMPLOYEE) {
            JsonObject user = user(s, t);
            o.addProperty("user_name", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
            o.add("user_pic", user.get("user_image"));
            o.add("UserId", user.get("user_id"));
        }
        return o;
    }
}
