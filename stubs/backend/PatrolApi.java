// Stand-in for the company's backend: check-call scans, failed QR scans (scan history) and patrol scans with their answers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

public class PatrolApi {

    private static final String[] HISTORY = {"qr_type", "current_lat", "current_long", "scan_string", "actual_lat",
            "actual_long", "string_list", "msg_detail", "failure_type"};

    public static void register(BackendServer s) {
        s.route("checkcall", c -> checkCall(s, c));
        s.route("insert_qr_scan_history", c -> scanHistory(s, c));
        s.route("patrol", c -> patrol(s, c));
    }

    /** A check point of the running duty scanned; guardschedule counts it for the open call. */
    private static Object checkCall(BackendServer s, Call c) throws ApiError {
        JsonObject d = runningDuty(s, c);
        JsonObject qr = point(s, d, c.need("qr_string"), d.getAsJsonArray("check_qr"));
        if (qr == null) return fail("This QR is not a check point of your duty.");
        JsonObject scan = scan(c, d, qr);
        scan.addProperty("post_id", c.field("post_id"));
        scan.add("site_qr_id", qr.get("id"));
        s.list("checkcall_scans").add(scan);
        return BackendServer.ok("Check call done successfully.");
    }

    /** A scan the app refused (wrong QR or out of range), kept for the control room. */
    private static Object scanHistory(BackendServer s, Call c) throws ApiError {
        JsonObject d = myDuty(s, c);
        JsonObject h = new JsonObject();
        h.add("post_scheduling_id", d.get("post_scheduling_id"));
        h.addProperty("employee_id", c.employeeId());
        for (String k : HISTORY) h.addProperty(k, c.field(k));
        h.addProperty("date_added", BackendServer.now());
        s.list("qr_scan_history").add(h);
        return BackendServer.ok("Scan history saved.");
    }

    /** A patrol point of the running duty scanned, with the answers to its questions (question_ids[i], answers[i]). */
    private static Object patrol(BackendServer s, Call c) throws ApiError {
        JsonObject d = runningDuty(s, c);
        String qrString = c.need("qr_string");
        JsonObject pq = null, qr = null;
        for (JsonElement e : d.getAsJsonArray("patrol_qr")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject q = point(s, d, qrString, wrap(p.get("qr")));
            if (q != null) {
                pq = p;
                qr = q;
            }
        }
        if (pq == null) return fail("This QR is not a patrol point of your duty.");
        int done = 0;
        for (JsonElement e : s.list("patrol_scans")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("post_scheduling_id").getAsString().equals(d.get("post_scheduling_id").getAsString())
                    && o.get("qr_string").getAsString().equalsIgnoreCase(qrString)) done++;
        }
        if (done >= d.get("patrol").getAsInt()) return fail("This QR Scan Completed.");
        JsonArray answers = new JsonArray();
        for (int i = 0; c.field("question_ids[" + i + "]") != null; i++) {
            String id = c.field("question_ids[" + i + "]");
            JsonObject question = null;
            for (JsonElement e : pq.getAsJsonArray("questions")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) question = e.getAsJsonObject();
            }
            if (question == null) throw new ApiError(400, "Question " + id + " is not asked at this point.");
            JsonObject a = new JsonObject();
            a.addProperty("question_id", question.get("id").getAsInt());
            a.add("question", question.get("question"));
            a.addProperty("answer", c.need("answers[" + i + "]"));
            answers.add(a);
        }
        if (answers.size() < pq.getAsJsonArray("questions").size()) throw new ApiError(400, "Please answer every question.");
        JsonObject scan = scan(c, d, qr);
        scan.add("patrol_id", pq.get("id"));
        if (c.field("comments") != null) scan.addProperty("comments", c.field("comments"));
        if (answers.size() > 0) scan.add("questions", answers);
        s.list("patrol_scans").add(scan);
        return BackendServer.ok("Patrol scan saved successfully.");
    }

    // ---- helpers

    private static JsonObject myDuty(BackendServer s, Call c) throws ApiError {
        JsonObject d = s.need("duties", "post_scheduling_id", c.need("post_scheduling_id"), "Duty");
        if (d.get("employee_id").getAsInt() != c.employeeId()) throw new ApiError(404, "Duty not found.");
        return d;
    }

    /** The employee's duty, which must be on now. */
    private static JsonObject runningDuty(BackendServer s, Call c) throws ApiError {
        JsonObject d = myDuty(s, c);
        LocalDateTime now = LocalDateTime.now();
        if (d.get("status").getAsInt() != 2 || now.isBefore(time(d, "time_start")) || now.isAfter(time(d, "time_end"))) {
            throw new ApiError(400, "This duty is not running now.");
        }
        return d;
    }

    /** The site QR point among ids whose string is qrString (case ignored), or null. */
    private static JsonObject point(BackendServer s, JsonObject duty, String qrString, JsonArray ids) {
        JsonObject site = s.find("sites", "id", duty.get("site_id").getAsString());
        for (JsonElement e : site.getAsJsonArray("qr_points")) {
            JsonObject qr = e.getAsJsonObject();
            if (ids.contains(qr.get("id")) && qr.get("string").getAsString().equalsIgnoreCase(qrString)) return qr;
        }
        return null;
    }

    private static JsonObject scan(Call c, JsonObject duty, JsonObject qr) throws ApiError {
        JsonObject scan = new JsonObject();
        scan.add("post_scheduling_id", duty.get("post_scheduling_id"));
        scan.add("qr_string", qr.get("string"));
        scan.addProperty("latitude", c.need("latitude"));
        scan.addProperty("longitude", c.need("longitude"));
        scan.addProperty("employee_id", c.employeeId());
        scan.addProperty("scan_time", BackendServer.now());
        return scan;
    }

    private static JsonArray wrap(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static LocalDateTime time(JsonObject o, String key) {
        return LocalDateTime.parse(o.get(key).getAsString(), BackendServer.STAMP);
    }

    private static JsonObject fail(String message) {
        JsonObject o = BackendServer.ok(message);
        o.addProperty("success", "0");
        return o;
    }
}
