// Stand-in for the company's backend: sign-in, password reset, contact us, the day's duties (guardschedule) and offline patrol uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CoreApi {

    private static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    private static final Random random = new Random();

    public static void register(BackendServer s) {
        s.open("login", c -> login(s, c));
        s.open("employee_email_verify", c -> emailVerify(s, c));
        s.open("employee_forget_email", c -> forgetPassword(s, c));
        s.open("email/app_contact_us", c -> {
            JsonObject m = new JsonObject();
            for (String k : new String[]{"name", "phone", "email", "message"}) m.addProperty(k, c.need(k));
            m.addProperty("company", c.header("COMPANY-NAME"));
            m.addProperty("date_added", BackendServer.now());
            s.list("contact_messages").add(m);
            return BackendServer.ok("Thank you for contacting us. We will get back to you soon.");
        });
        s.route("guardschedule", c -> guardSchedule(s, c));
        s.route("patrol_offline", c -> patrolOffline(s, c));
    }

    private static Object login(BackendServer s, Call c) throws ApiError {
        JsonObject company = s.store.getAsJsonObject("company");
        String name = c.field("company") != null ? c.field("company") : c.header("COMPANY-NAME");
        if (!isCompany(s, name)) return fail("Company not found.");
        JsonObject emp = byEmail(s, c.need("email"));
        if (emp == null || !emp.get("password").getAsString().equals(c.need("password"))) {
            return fail("Invalid email or password.");
        }
        emp.addProperty("mid", c.field("mid"));
        JsonObject data = new JsonObject();
        for (String k : new String[]{"employee_id", "first_name", "last_name", "p_id", "type", "dob"}) {
            if (emp.has(k)) data.add(k, emp.get(k));
        }
        data.addProperty("image", url(c, emp.get("image").getAsString()));
        if (emp.has("qr_image")) data.addProperty("qr_image", url(c, emp.get("qr_image").getAsString()));
        data.add("address", company.get("address"));
        data.add("primary_color", company.get("primary_color"));
        data.add("secondary_color", company.get("secondary_color"));
        if (company.has("logo")) data.addProperty("company_logo", url(c, company.get("logo").getAsString()));
        if (company.has("tag_line")) data.add("app_tag_line", company.get("tag_line"));
        JsonObject o = BackendServer.ok("Login successful.");
        o.addProperty("token", s.signIn(emp));
        o.add("data", data);
        return o;
    }

    private static Object emailVerify(BackendServer s, Call c) throws ApiError {
        JsonObject emp = isCompany(s, c.header("COMPANY-NAME")) ? byEmail(s, c.need("email")) : null;
        JsonObject data = new JsonObject();
        data.addProperty("verify", emp != null);
        if (emp == null) {
            JsonObject o = fail("User not found.");
            o.add("data", data);
            return o;
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        emp.addProperty("reset_code", code);
        data.addProperty("employee_id", emp.get("employee_id").getAsString());
        data.addProperty("code", code);
        JsonObject o = BackendServer.ok("A verification code has been sent to your email.");
        o.addProperty("success", 1);
        o.add("data", data);
        return o;
    }

    private static Object forgetPassword(BackendServer s, Call c) throws ApiError {
        JsonObject emp = s.need("employees", "employee_id", c.need("employee_id"), "Employee");
        String password = c.need("password");
        JsonObject data = new JsonObject();
        data.addProperty("password_set", emp.has("reset_code"));
        if (!emp.has("reset_code")) {
            JsonObject o = fail("Please verify your email first.");
            o.add("data", data);
            return o;
        }
        emp.remove("reset_code");
        emp.addProperty("password", password);
        JsonObject o = BackendServer.ok("Password changed.");
        o.addProperty("success", 1);
        o.add("data", data);
        return o;
    }

    /** The signed-in employee's duties of today and any still running, with points and counts. */
    private static Object guardSchedule(BackendServer s, Call c) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray schedule = new JsonArray();
        for (JsonElement e : s.list("duties")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("employee_id").getAsInt() != c.employeeId() || d.get("status").getAsInt() != 2) continue;
            LocalDateTime start = time(d, "time_start"), end = time(d, "time_end");
            boolean today = d.get("date_duty").getAsString().equals(now.toLocalDate().toString());
            if (today || (!now.isBefore(start) && !now.isAfter(end))) schedule.add(duty(s, d));
        }
        int alerts = 0;
        for (JsonElement e : s.list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("employee_id").getAsInt() == c.employeeId() && n.get("read_status").getAsInt() == 0) alerts++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("uk_time", now.format(BackendServer.STAMP));
        data.add("schedule", schedule);
        data.addProperty("AlertCount", alerts);
        JsonObject o = BackendServer.ok(schedule.size() + " duties found.");
        o.add("data", data);
        return o;
    }

    private static JsonObject duty(BackendServer s, JsonObject d) {
        JsonObject o = d.deepCopy();
        for (String k : new String[]{"employee_id", "site_id", "check_qr", "patrol_qr", "checkcall_every"}) o.remove(k);
        String id = d.get("post_scheduling_id").getAsString();
        JsonObject site = s.find("sites", "id", d.get("site_id").getAsString());
        o.add("site_name", site.get("name"));
        o.add("sin", site.get("sin"));
        o.add("site_post_code", site.get("post_code"));
        o.add("site_address", site.get("address"));

        // check-call times: every checkcall_every minutes of the day, on every weekday; the app keeps
        // those strictly between start + bookon_after and end - bookoff_before
        int every = d.get("checkcall_every").getAsInt();
        JsonArray calls = new JsonArray();
        for (int m = 0; m < 24 * 60; m += every) {
            JsonObject call = new JsonObject();
            call.addProperty("time_interval", LocalTime.of(m / 60, m % 60) + ":00");
            for (String day : DAYS) call.addProperty(day + "_check", "1");
            calls.add(call);
        }
        o.add("checkcall", calls);

        // a check point's count is the number of calls, from the first, scanned at it in their
        // windows: a call whose window closed without a scan leaves the point due for that call
        List<LocalDateTime> times = ScheduleApi.callTimes(d);
        JsonArray points = new JsonArray();
        for (JsonElement q : d.getAsJsonArray("check_qr")) {
            JsonObject qr = qrPoint(site, q.getAsInt());
            JsonObject p = new JsonObject();
            p.add("qr_type", qr.get("type"));
            int count = 0;
            for (LocalDateTime t : times) {
                boolean scanned = false;
                for (JsonObject scan : ScheduleApi.callScans(s, d, t)) {
                    scanned |= scan.get("qr_string").getAsString().equalsIgnoreCase(qr.get("string").getAsString());
                }
                if (!scanned) break;
                count++;
            }
            p.addProperty("count", count);
            p.add("site_qr_id", qr.get("id"));
            copyPlace(qr, p);
            points.add(p);
        }
        o.add("check_points", points);

        JsonArray patrol = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("patrol_qr")) {
            JsonObject pq = e.getAsJsonObject(), qr = qrPoint(site, pq.get("qr").getAsInt());
            JsonObject p = new JsonObject();
            p.add("id", pq.get("id"));
            p.add("site_qr_id", qr.get("id"));
            p.addProperty("count", scans(s, "patrol_scans", id, qr.get("string").getAsString()).size());
            copyPlace(qr, p);
            p.add("questions", pq.get("questions").deepCopy());
            patrol.add(p);
        }
        o.add("patrol_point", patrol);
        return o;
    }

    /** all_data: JSON array of scans made offline; each is kept in "patrol_scans" for its duty. */
    private static Object patrolOffline(BackendServer s, Call c) throws ApiError {
        JsonArray all;
        try {
            all = JsonParser.parseString(c.need("all_data")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "all_data is not a JSON array.");
        }
        List<JsonObject> scans = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject scan = e.getAsJsonObject().deepCopy();
            JsonObject d = s.need("duties", "post_scheduling_id", scan.get("post_scheduling_id").getAsString(), "Duty");
            if (d.get("employee_id").getAsInt() != c.employeeId()) throw new ApiError(404, "Duty not found.");
            scan.addProperty("employee_id", c.employeeId());
            scan.addProperty("offline", 1);
            scan.addProperty("date_added", BackendServer.now());
            scans.add(scan);
        }
        for (JsonObject scan : scans) s.list("patrol_scans").add(scan);
        JsonObject o = BackendServer.ok(scans.size() + " patrol scans saved.");
        o.addProperty("success", 1);
        return o;
    }

    // ---- helpers

    private static JsonObject fail(String message) {
        JsonObject o = BackendServer.ok(message);
        o.addProperty("success", "0");
        return o;
    }

    private static boolean isCompany(BackendServer s, String name) {
        return name != null && s.store.getAsJsonObject("company").get("name").getAsString().equalsIgnoreCase(name.trim());
    }

    private static JsonObject byEmail(BackendServer s, String email) {
        for (JsonElement e : s.list("employees")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A seed path (e.g. "assets/logo.png") as a link on this server; full URLs stay. */
    private static String url(Call c, String path) {
        return path.startsWith("http") ? path : c.baseUrl + "/" + path;
    }

    private static LocalDateTime time(JsonObject o, String key) {
        return LocalDateTime.parse(o.get(key).getAsString(), BackendServer.STAMP);
    }

    private static JsonObject qrPoint(JsonObject site, int id) {
        for (JsonElement e : site.getAsJsonArray("qr_points")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new IllegalStateException("site " + site.get("id") + " has no QR point " + id);
    }

    private static void copyPlace(JsonObject qr, JsonObject p) {
        for (String k : new String[]{"name", "string", "latitude", "longitude"}) p.add(k, qr.get(k));
    }

    /** Scans in list key of duty id at the QR string. */
    private static List<JsonObject> scans(BackendServer s, String key, String id, String qr) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list(key)) {
            JsonObject scan = e.getAsJsonObject();
            if (scan.get("post_scheduling_id").getAsString().equals(id) && qr.equalsIgnoreCase(scan.get("qr_string").getAsString())) {
                found.add(scan);
            }
        }
        return found;
    }
}
