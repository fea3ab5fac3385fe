// Stand-in for the company's backend: the month schedule, confirming and rejecting duties, vacant shifts and the notification list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ScheduleApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    private static final String NOT_STARTED = "0000-00-00 00:00:00";
    private static final int PAGE = 10;

    public static void register(BackendServer s) {
        s.route("getschedule", c -> getSchedule(s, c));
        s.route("confirm", c -> confirm(s, c));
        s.route("unallocate", c -> unallocate(s, c));
        s.route("get_suggested_schedule", c -> vacantShifts(s, c));
        s.route("allocate", c -> allocate(s, c));
        s.route("update_notification_status", c -> readStatus(s, c));
        s.route("notification", c -> notifications(s, c));
    }

    /** The employee's duties in the month of date (dd-MM-yyyy; empty = this month). Opening from a notification (scheduling_id) marks it read. */
    private static Object getSchedule(BackendServer s, Call c) throws ApiError {
        String date = c.field("date");
        LocalDate day;
        try {
            day = date == null || date.isEmpty() ? LocalDate.now() : LocalDate.parse(date, DAY);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "date must be dd-MM-yyyy.");
        }
        String schId = c.field("scheduling_id");
        if (schId != null) {
            for (JsonObject n : mine(s, "notifications", c)) {
                if (n.get("post_scheduling_id").getAsString().equals(schId)) n.addProperty("read_status", 1);
            }
        }
        String month = day.toString().substring(0, 7);
        List<JsonObject> duties = new ArrayList<>();
        for (JsonObject d : mine(s, "duties", c)) {
            if (d.get("date_duty").getAsString().startsWith(month)) duties.add(d);
        }
        duties.sort(Comparator.comparing(d -> d.get("time_start").getAsString()));
        JsonArray rows = new JsonArray();
        for (JsonObject d : duties) rows.add(row(s, d));
        JsonObject data = new JsonObject();
        data.add("monthschedule", rows);
        JsonObject o = BackendServer.ok(rows.size() + " duties found.");
        o.add("data", data);
        return o;
    }

    private static Object confirm(BackendServer s, Call c) throws ApiError {
        JsonObject d = myDuty(s, c);
        d.addProperty("status_confirm", "1");
        notify(s, c.employeeId(), d, "Shift confirmed", "You confirmed your shift");
        return BackendServer.ok("Shift confirmed successfully.");
    }

    /** Rejecting takes the duty off the employee (employee_id 0), which makes it a vacant shift. */
    private static Object unallocate(BackendServer s, Call c) throws ApiError {
        JsonObject d = myDuty(s, c);
        String description = c.need("description");
        if (!d.get("time_start_actual").getAsString().equals(NOT_STARTED)) return fail("This shift has already started.");
        d.addProperty("employee_id", 0);
        d.addProperty("status_confirm", "0");
        JsonObject r = new JsonObject();
        r.add("post_scheduling_id", d.get("post_scheduling_id"));
        r.addProperty("employee_id", c.employeeId());
        r.addProperty("description", description);
        r.addProperty("date_added", BackendServer.now());
        s.list("duty_rejections").add(r);
        return BackendServer.ok("Shift rejected successfully.");
    }

    /** Unallocated duties not yet over; read_status 1 once this employee opened one. */
    private static Object vacantShifts(BackendServer s, Call c) {
        String now = BackendServer.now();
        JsonArray shifts = new JsonArray();
        for (JsonElement e : s.list("duties")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("employee_id").getAsInt() != 0 || d.get("status").getAsInt() != 2 || d.get("time_end").getAsString().compareTo(now) < 0) continue;
            JsonObject site = s.find("sites", "id", d.get("site_id").getAsString());
            JsonObject v = new JsonObject();
            v.add("post_scheduling_id", d.get("post_scheduling_id"));
            v.add("site_name", site.get("name"));
            v.add("post_code", site.get("post_code"));
            v.add("address", site.get("address"));
            v.add("latitude", site.get("latitude"));
            v.add("longitude", site.get("longitude"));
            for (String k : new String[]{"date_duty", "time_start", "time_end"}) v.add(k, d.get(k));
            v.addProperty("read_status", isRead(s, c.employeeId(), "2", d.get("post_scheduling_id").getAsString()) ? 1 : 0);
            shifts.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("vacant_shift", shifts);
        JsonObject o = BackendServer.ok(shifts.size() + " vacant shifts found.");
        o.add("data", data);
        return o;
    }

    private static Object allocate(BackendServer s, Call c) throws ApiError {
        JsonObject d = s.need("duties", "post_scheduling_id", c.need("post_scheduling_id"), "Shift");
        if (d.get("employee_id").getAsInt() != 0) return fail("This shift is no longer available.");
        d.addProperty("employee_id", c.employeeId());
        d.addProperty("status_confirm", "1");
        notify(s, c.employeeId(), d, "Shift allocated", "You have been allocated a shift");
        return BackendServer.ok("Shift allocated successfully.");
    }

    /** notification_type: 2 vacant shift (id = post_scheduling_id), 3 news, 4 incident; kept in "read_marks". */
    private static Object readStatus(BackendServer s, Call c) throws ApiError {
        String type = c.need("notification_type"), id = c.need("notification_id");
        if (type.equals("2")) s.need("duties", "post_scheduling_id", id, "Shift");
        if (type.equals("3")) s.need("news", "id", id, "News");
        if (type.equals("4")) s.need("incidents", "incident_id", id, "Incident");
        if (!isRead(s, c.employeeId(), type, id)) {
            JsonObject m = new JsonObject();
            m.addProperty("employee_id", c.employeeId());
            m.addProperty("notification_type", type);
            m.addProperty("notification_id", id);
            m.addProperty("date_added", BackendServer.now());
            s.list("read_marks").add(m);
        }
        return BackendServer.ok("Status updated.");
    }

    public static boolean isRead(BackendServer s, int employeeId, String type, String id) {
        for (JsonElement e : s.list("read_marks")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("employee_id").getAsInt() == employeeId && m.get("notification_type").getAsString().equals(type)
                    && m.get("notification_id").getAsString().equals(id)) return true;
        }
        return false;
    }

    /** Newest first, PAGE at a time from start; data.start is the next offset. */
    private static Object notifications(BackendServer s, Call c) throws ApiError {
        int start;
        try {
            start = c.field("start") == null ? 0 : Integer.parseInt(c.field("start"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "start must be a number.");
        }
        List<JsonObject> all = mine(s, "notifications", c);
        all.sort(Comparator.comparing((JsonObject n) -> n.get("date_added").getAsString()).thenComparing(n -> n.get("id").getAsInt()).reversed());
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + PAGE); i++) {
            JsonObject n = all.get(i).deepCopy();
            n.remove("employee_id");
            page.add(n);
        }
        JsonObject data = new JsonObject();
        data.addProperty("start", start + page.size());
        data.add("notification", page);
        JsonObject o = BackendServer.ok(page.size() + " notifications found.");
        o.add("data", data);
        return o;
    }

    // ---- helpers

    private static JsonObject row(BackendServer s, JsonObject d) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"post_scheduling_id", "status", "status_confirm", "date_duty", "time_start", "time_end",
                "time_start_actual", "time_end_actual", "is_counted", "post_type", "patrol", "bookon_before", "bookon_after",
                "bookoff_before", "bookoff_after", "checkcall_before", "checkcall_after", "lone_worker_functionality_status"}) {
            o.add(k, d.get(k));
        }
        o.add("event_name", d.get("post_name"));
        JsonObject site = s.find("sites", "id", d.get("site_id").getAsString());
        o.add("site_name", site.get("name"));
        o.add("sin", site.get("sin"));
        o.add("site_post_code", site.get("post_code"));
        o.add("site_address", site.get("address"));
        JsonArray points = new JsonArray();
        for (JsonObject qr : points(d, site)) {
            JsonObject p = new JsonObject();
            p.add("qr_name", qr.get("name"));
            p.add("type", qr.get("type"));
            p.add("site_qr_latitude", qr.get("latitude"));
            p.add("site_qr_longitude", qr.get("longitude"));
            points.add(p);
        }
        o.add("check_points", points);
        o.add("checkcall_listing", d.get("status").getAsInt() == 6 ? finished(s, d, site) : listing(s, d, site));
        return o;
    }

    /** A running or coming duty: "HH:mm" keys in order, book-on window end, each check call, book-off window start. */
    private static JsonObject listing(BackendServer s, JsonObject d, JsonObject site) {
        JsonObject listing = new JsonObject();
        listing.add(hhMm(callWindow(d)[0]), slot(d, null, bookScan(d, site, "ON", "time_start")));
        for (LocalDateTime t : callTimes(d)) {
            JsonArray scans = new JsonArray();
            for (JsonObject scan : callScans(s, d, t)) scans.add(scanRow(pointOf(d, site, scan), t, scan.get("scan_time").getAsString(), "CHK"));
            listing.add(hhMm(t), slot(d, t, scans));
        }
        listing.add(hhMm(callWindow(d)[1]), slot(d, null, bookScan(d, site, "OFF", "time_end")));
        return listing;
    }

    /** A finished duty (status 6): per check call the point scans, plus book on and off. */
    private static JsonObject finished(BackendServer s, JsonObject d, JsonObject site) {
        JsonArray chkList = new JsonArray(), chkTime = new JsonArray();
        int before = num(d, "checkcall_before"), after = num(d, "checkcall_after");
        for (LocalDateTime t : callTimes(d)) {
            List<JsonObject> scans = callScans(s, d, t);
            JsonArray group = new JsonArray();
            for (JsonObject qr : points(d, site)) {
                if (qr.get("type").getAsInt() == 1) continue;
                String at = null;
                for (JsonObject scan : scans) {
                    if (scan.get("qr_string").getAsString().equalsIgnoreCase(qr.get("string").getAsString())) at = scan.get("scan_time").getAsString();
                }
                JsonObject g = new JsonObject();
                g.add("QRName", qr.get("name"));
                fillDone(g, t, at, before, after);
                group.add(g);
            }
            chkList.add(group);
            chkTime.add(hhMm(t));
        }
        JsonObject o = new JsonObject();
        o.add("CHKList", chkList);
        o.add("CHKTime", chkTime);
        o.add("ON", booked(d, "Book On", "time_start", "time_start_actual", "bookon_before", "bookon_after"));
        o.add("OFF", booked(d, "Book Off", "time_end", "time_end_actual", "bookoff_before", "bookoff_after"));
        return o;
    }

    private static JsonObject booked(JsonObject d, String callType, String due, String actual, String before, String after) {
        JsonObject o = new JsonObject();
        o.addProperty("CallType", callType);
        String at = d.get(actual).getAsString();
        fillDone(o, time(d, due), at.equals(NOT_STARTED) ? null : at, num(d, before), num(d, after));
        return o;
    }

    private static void fillDone(JsonObject o, LocalDateTime due, String at, int before, int after) {
        o.addProperty("ScanTime", at == null ? "-" : at.substring(11, 16));
        o.addProperty("ScanBy", at == null ? "-" : "Self");
        String status = "Missed";
        if (at != null) {
            LocalDateTime when = LocalDateTime.parse(at, BackendServer.STAMP);
            status = when.isBefore(due.minusMinutes(before)) ? "Early" : when.isAfter(due.plusMinutes(after)) ? "Late" : "In Time";
        }
        o.addProperty("Status", status);
    }

    private static JsonObject slot(JsonObject d, LocalDateTime t, JsonArray scans) {
        JsonObject o = new JsonObject();
        o.addProperty("checkcall_before", d.get("checkcall_before").getAsString());
        o.addProperty("checkcall_after", d.get("checkcall_after").getAsString());
        if (t != null) o.addProperty("check_time_interval", t.format(BackendServer.STAMP));
        if (scans.size() > 0) o.add("scan", scans);
        return o;
    }

    /** The book-on (or off) scan at the duty's type-1 point, once booked. */
    private static JsonArray bookScan(JsonObject d, JsonObject site, String type, String due) {
        JsonArray a = new JsonArray();
        String at = d.get(due + "_actual").getAsString();
        if (at.equals(NOT_STARTED)) return a;
        for (JsonObject qr : points(d, site)) {
            if (qr.get("type").getAsInt() == 1) {
                a.add(scanRow(qr, time(d, due), at, type));
                break;
            }
        }
        return a;
    }

    private static JsonObject scanRow(JsonObject qr, LocalDateTime expected, String created, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("scan_status", "0");
        o.addProperty("is_cli", "0");
        o.addProperty("scheduler_name", "");
        o.add("qr_name", qr.get("name"));
        o.addProperty("expected_time", expected.format(BackendServer.STAMP));
        o.addProperty("created_time", created);
        o.addProperty("type", type);
        return o;
    }

    /** Check-call times as guardschedule gives them: every checkcall_every minutes, strictly inside the window. */
    static List<LocalDateTime> callTimes(JsonObject d) {
        LocalDateTime[] w = callWindow(d);
        List<LocalDateTime> times = new ArrayList<>();
        for (LocalDateTime t = w[0].toLocalDate().atStartOfDay(); t.isBefore(w[1]); t = t.plusMinutes(num(d, "checkcall_every"))) {
            if (t.isAfter(w[0])) times.add(t);
        }
        return times;
    }

    private static LocalDateTime[] callWindow(JsonObject d) {
        return new LocalDateTime[]{time(d, "time_start").plusMinutes(num(d, "bookon_after")), time(d, "time_end").minusMinutes(num(d, "bookoff_before"))};
    }

    /** Check-call scans of the duty inside the window of call t. */
    static List<JsonObject> callScans(BackendServer s, JsonObject d, LocalDateTime t) {
        String from = t.minusMinutes(num(d, "checkcall_before")).format(BackendServer.STAMP);
        String to = t.plusMinutes(num(d, "checkcall_after")).format(BackendServer.STAMP);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("checkcall_scans")) {
            JsonObject scan = e.getAsJsonObject();
            String at = scan.get("scan_time").getAsString();
            if (scan.get("post_scheduling_id").getAsString().equals(d.get("post_scheduling_id").getAsString())
                    && at.compareTo(from) >= 0 && at.compareTo(to) <= 0) found.add(scan);
        }
        return found;
    }

    private static List<JsonObject> points(JsonObject d, JsonObject site) {
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement q : d.getAsJsonArray("check_qr")) {
            for (JsonElement e : site.getAsJsonArray("qr_points")) {
                if (e.getAsJsonObject().get("id").getAsInt() == q.getAsInt()) points.add(e.getAsJsonObject());
            }
        }
        return points;
    }

    private static JsonObject pointOf(JsonObject d, JsonObject site, JsonObject scan) {
        for (JsonObject qr : points(d, site)) {
            if (qr.get("string").getAsString().equalsIgnoreCase(scan.get("qr_string").getAsString())) return qr;
        }
        JsonObject unknown = new JsonObject();
        unknown.add("name", scan.get("qr_string"));
        return unknown;
    }

    /** The records of list key belonging to the signed-in employee. */
    private static List<JsonObject> mine(BackendServer s, String key, Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list(key)) {
            if (e.getAsJsonObject().get("employee_id").getAsInt() == c.employeeId()) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static JsonObject myDuty(BackendServer s, Call c) throws ApiError {
        JsonObject d = s.need("duties", "post_scheduling_id", c.need("post_scheduling_id"), "Shift");
        if (d.get("employee_id").getAsInt() != c.employeeId()) throw new ApiError(404, "Shift not found.");
        return d;
    }

    private static void notify(BackendServer s, int employeeId, JsonObject d, String title, String text) {
        JsonObject site = s.find("sites", "id", d.get("site_id").getAsString());
        JsonObject n = new JsonObject();
        n.addProperty("id", s.nextId("notifications", "id"));
        n.addProperty("employee_id", employeeId);
        n.add("post_scheduling_id", d.get("post_scheduling_id"));
        n.addProperty("title", title);
        n.addProperty("notification", text + " at " + site.get("name").getAsString() + " on " + d.get("time_start").getAsString().substring(0, 16) + ".");
        n.addProperty("date_added", BackendServer.now());
        n.addProperty("read_status", 0);
        s.list("notifications").add(n);
    }

    private static JsonObject fail(String message) {
        JsonObject o = BackendServer.ok(message);
        o.addProperty("success", "0");
        return o;
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static LocalDateTime time(JsonObject o, String key) {
        return LocalDateTime.parse(o.get(key).getAsString(), BackendServer.STAMP);
    }

    private static String hhMm(LocalDateTime t) {
        return t.format(HH_MM);
    }
}
