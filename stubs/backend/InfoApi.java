// Stand-in for the company's backend: the officer's activity log, qualifications (document expiry), emergency contacts, news and the ID badge.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

public class InfoApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d-M-yyyy");
    private static final String NOT_STARTED = "0000-00-00 00:00:00";
    private static final int PAGE = 10;

    public static void register(BackendServer s) {
        s.route("activity", c -> activity(s, c));
        s.route("get_info_count", c -> infoCount(s, c));
        s.route("update_qulaification", c -> updateQualification(s, c));
        s.route("contact", c -> {
            JsonObject data = new JsonObject();
            data.add("contact", s.list("contacts").deepCopy());
            JsonObject o = BackendServer.ok(s.list("contacts").size() + " contacts found.");
            o.add("data", data);
            return o;
        });
        s.route("get_media", c -> media(s, c));
        s.route("idbadge_signaure", c -> signature(s, c));
        s.page("/webview/news/", c -> newsPage(s, c));
        s.page("/webview/idbadge/", c -> badgePage(s, c));
    }

    /** The employee's entries of date (d-M-yyyy, padded or not; empty = today): book on/off, check calls, patrol scans, forms, seeded ones. */
    private static Object activity(BackendServer s, Call c) throws ApiError {
        String date = c.field("date");
        String day;
        try {
            day = (date == null || date.isEmpty() ? LocalDate.now() : LocalDate.parse(date, DAY)).toString();
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "date must be dd-MM-yyyy.");
        }
        int me = c.employeeId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("duties")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("employee_id").getAsInt() != me) continue;
            String on = d.get("time_start_actual").getAsString(), off = d.get("time_end_actual").getAsString();
            if (!on.equals(NOT_STARTED)) add(s, rows, day, on, siteOf(s, d), "Booked on at [" + d.get("post_name").getAsString() + "]");
            if (!off.equals(NOT_STARTED)) add(s, rows, day, off, siteOf(s, d), "Booked off from [" + d.get("post_name").getAsString() + "]");
        }
        for (String[] kind : new String[][]{{"checkcall_scans", "Check call done at [%s]"}, {"patrol_scans", "Patrol point [%s] scanned"}}) {
            for (JsonElement e : s.list(kind[0])) {
                JsonObject scan = e.getAsJsonObject();
                if (scan.get("employee_id").getAsInt() != me || !scan.has("scan_time")) continue;
                JsonObject d = s.find("duties", "post_scheduling_id", scan.get("post_scheduling_id").getAsString());
                JsonObject site = d == null ? null : siteOf(s, d);
                add(s, rows, day, scan.get("scan_time").getAsString(), site, String.format(kind[1], pointName(site, scan.get("qr_string").getAsString())));
            }
        }
        for (String array : FormsApi.ARRAYS.values()) {
            for (JsonElement e : s.list(array)) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("employee_id").getAsInt() != me) continue;
                JsonObject site = f.has("site_id") ? s.find("sites", "id", f.get("site_id").getAsString()) : null;
                add(s, rows, day, f.get("date_time").getAsString(), site, "Submitted the [" + array.replace("_form", "").replace('_', ' ') + "] form");
            }
        }
        for (JsonElement e : s.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("employee_id").getAsInt() == me) {
                add(s, rows, day, a.get("date_time").getAsString(), s.find("sites", "id", a.get("site_id").getAsString()), a.get("description").getAsString());
            }
        }
        rows.sort(Comparator.comparing(r -> r.get("date_time").getAsString()));
        JsonArray activity = new JsonArray();
        rows.forEach(activity::add);
        JsonObject data = new JsonObject();
        data.add("activity", activity);
        JsonObject o = BackendServer.ok(activity.size() + " activities found.");
        o.add("data", data);
        return o;
    }

    private static void add(BackendServer s, List<JsonObject> rows, String day, String at, JsonObject site, String description) {
        if (!at.startsWith(day)) return;
        JsonObject r = new JsonObject();
        r.addProperty("description", description);
        r.addProperty("date_time", at);
        r.addProperty("site_name", site == null ? "null" : site.get("name").getAsString());
        r.addProperty("SIN", site == null ? "" : site.get("sin").getAsString());
        rows.add(r);
    }

    private static JsonObject siteOf(BackendServer s, JsonObject duty) {
        return s.find("sites", "id", duty.get("site_id").getAsString());
    }

    private static String pointName(JsonObject site, String qrString) {
        if (site != null) {
            for (JsonElement e : site.getAsJsonArray("qr_points")) {
                JsonObject qr = e.getAsJsonObject();
                if (qr.get("string").getAsString().equalsIgnoreCase(qrString)) return qr.get("name").getAsString();
            }
        }
        return qrString;
    }

    /** The employee's qualifications with their expiry dates. */
    private static Object infoCount(BackendServer s, Call c) {
        JsonArray qualification = new JsonArray();
        for (JsonElement e : s.list("qualifications")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("employee_id").getAsInt() == c.employeeId()) {
                JsonObject r = q.deepCopy();
                r.remove("employee_id");
                qualification.add(r);
            }
        }
        JsonObject data = new JsonObject();
        data.add("qualification", qualification);
        JsonObject o = BackendServer.ok(qualification.size() + " qualifications found.");
        o.add("data", data);
        return o;
    }

    private static Object updateQualification(BackendServer s, Call c) throws ApiError {
        JsonObject q = s.need("qualifications", "id", c.need("qulification_id"), "Qualification");
        if (q.get("employee_id").getAsInt() != c.employeeId()) throw new ApiError(404, "Qualification not found.");
        String expiry = c.need("expiry_date");
        try {
            LocalDate.parse(expiry);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "expiry_date must be yyyy-MM-dd.");
        }
        q.addProperty("date_end", expiry);
        q.addProperty("reference", c.need("reference"));
        return BackendServer.ok("Qualification updated successfully.");
    }

    /** News newest first, PAGE from start; start is the next offset, view_link the page base. */
    private static Object media(BackendServer s, Call c) throws ApiError {
        int start;
        try {
            start = Integer.parseInt(c.field("start") == null ? "0" : c.field("start"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "start must be a number.");
        }
        List<JsonObject> news = new ArrayList<>();
        for (JsonElement e : s.list("news")) news.add(e.getAsJsonObject());
        news.sort(Comparator.comparing((JsonObject n) -> n.get("date_added").getAsString()).reversed());
        JsonArray data = new JsonArray();
        for (int i = start; i < Math.min(start + PAGE, news.size()); i++) {
            JsonObject n = news.get(i), r = new JsonObject();
            r.addProperty("id", n.get("id").getAsString());
            r.add("subject", n.get("subject"));
            r.add("date_added", n.get("date_added"));
            r.addProperty("read_status", ScheduleApi.isRead(s, c.employeeId(), "3", n.get("id").getAsString()) ? 1 : 0);
            data.add(r);
        }
        JsonObject o = BackendServer.ok(data.size() + " news found.");
        o.add("data", data);
        o.addProperty("start", String.valueOf(start + data.size()));
        o.addProperty("view_link", c.baseUrl + "/webview/news");
        return o;
    }

    /** The signature image (multipart "signature") kept on the employee; the badge page then shows it. */
    private static Object signature(BackendServer s, Call c) throws ApiError {
        Call.Upload sig = c.files.get("signature");
        if (sig == null || sig.data.length == 0) throw new ApiError(400, "signature is required.");
        c.employee.addProperty("signature", Base64.getEncoder().encodeToString(sig.data));
        c.employee.addProperty("signature_name", sig.filename);
        c.employee.addProperty("signature_date", BackendServer.now());
        return BackendServer.ok("Signature updated successfully.");
    }

    /** /webview/news/<company>/<id> */
    private static Object newsPage(BackendServer s, Call c) throws ApiError {
        String[] p = parts(s, c, "/webview/news/");
        JsonObject n = s.need("news", "id", p[1], "News");
        return "<html><body><h2>" + FormsApi.esc(n.get("subject").getAsString()) + "</h2><p>" + n.get("date_added").getAsString().substring(0, 10)
                + "</p><p>" + FormsApi.esc(n.get("body").getAsString()) + "</p></body></html>";
    }

    /** /webview/idbadge/<company>/<employeeId>: the badge with hidden #sign_exsist (1/0) and #front_b_Color read by the app's script. */
    private static Object badgePage(BackendServer s, Call c) throws ApiError {
        String[] p = parts(s, c, "/webview/idbadge/");
        JsonObject emp = s.need("employees", "employee_id", p[1], "Employee");
        JsonObject company = s.store.getAsJsonObject("company");
        boolean signed = emp.has("signature");
        return "<html><body style=\"background:" + company.get("primary_color").getAsString() + "\">"
                + "<h3>" + FormsApi.esc(company.get("name").getAsString()) + "</h3>"
                + "<img src=\"" + c.baseUrl + "/" + emp.get("image").getAsString() + "\" width=\"96\"/>"
                + "<h2>" + FormsApi.esc(emp.get("first_name").getAsString() + " " + emp.get("last_name").getAsString()) + "</h2>"
                + "<p>" + FormsApi.esc(emp.get("type").getAsString()) + " &middot; ID " + FormsApi.esc(emp.get("p_id").getAsString()) + "</p>"
                + (signed ? "<img id=\"signature\" src=\"data:image/png;base64," + emp.get("signature").getAsString() + "\" height=\"48\"/>" : "")
                + "<input type=\"hidden\" id=\"sign_exsist\" value=\"" + (signed ? 1 : 0) + "\"/>"
                + "<input type=\"hidden\" id=\"front_b_Color\" value=\"" + company.get("secondary_color").getAsString() + "\"/>"
                + "</body></html>";
    }

    /** The company and record id of a page path prefix<company>/<id>; 404 for another company. */
    private static String[] parts(BackendServer s, Call c, String prefix) throws ApiError {
        String[] p = c.name.substring(prefix.length()).split("/");
        if (p.length != 2 || !s.store.getAsJsonObject("company").get("name").getAsString().equalsIgnoreCase(p[0])) {
            throw new ApiError(404, "Page not found.");
        }
        return p;
    }
}
