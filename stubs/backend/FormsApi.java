// Stand-in for the company's backend: site lookup, employees, the site report forms with their files, forms history (get_forms), web form pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class FormsApi {

    /** A form's own changes to its stored record (field formats, renamed file fields). */
    public interface Adjust {
        void apply(Call c, JsonObject record) throws ApiError;
    }

    /**
     * The get_forms array of each form's submit endpoint; every array is always answered. A form
     * module stores its submissions with form(s, endpoint, adjust) once its endpoint is put here.
     */
    public static final Map<String, String> ARRAYS = new LinkedHashMap<>();

    static {
        ARRAYS.put("patrol_report_add_submit", "patrol_form");
        ARRAYS.put("site_visit_report_add_submit", "site_visit_form");
        ARRAYS.put("incident_report_add_submit", "incident_form");
        ARRAYS.put("site_audit_report_submit", "site_audit_form");
        ARRAYS.put("vehicle_check_form_submit", "vehicle_check_form");
        ARRAYS.put("vehicle_inspection_form_submit", "vehicle_inspection_form");
        ARRAYS.put("lift_report_submit", "lift_check_form");
        ARRAYS.put("holiday_form_submit", "employee_holidays_form");
    }

    /** Dates as the app posts them: dd-MM-yyyy, or unpadded d-M-yyyy from the forms history grid. */
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("d-M-yyyy");
    private static final String[] INCIDENT_TIMES = {"responce_team_arrival_time", "police_arrival_time", "system_reset_time", "incident_time"};

    public static void register(BackendServer s) {
        s.route("get_site_by_sin", c -> site(s, "sin", c.field("sin")));
        s.route("get_site_by_qr", c -> site(s, "qr_string", c.field("qr_string")));
        s.route("get_all_employee", c -> employees(s));
        s.route("get_forms", c -> forms(s, c));
        form(s, "patrol_report_add_submit", null);
        form(s, "site_visit_report_add_submit", null);
        form(s, "incident_report_add_submit", (c, r) -> {
            // the form posts HH:mm times and "signature"; the history reads timestamps and "signature_image"
            for (String k : INCIDENT_TIMES) {
                if (r.has(k)) r.addProperty(k, r.get("submit_date").getAsString() + " " + r.get(k).getAsString() + ":00");
            }
            if (r.has("signature")) r.add("signature_image", r.remove("signature"));
        });
        form(s, "lift_report_submit", null);
        s.page("/files/", c -> {
            JsonElement f = files(s).get(c.name.substring("/files/".length()));
            if (f == null) throw new ApiError(404, "Not found.");
            return Base64.getDecoder().decode(f.getAsString());
        });
        s.page("/webview/form/", c -> webForm(s, c));
    }

    /**
     * The endpoint stores each submission of the signed-in employee in the store list of its
     * get_forms array: every text field, submit_date as yyyy-MM-dd, images_N files as the comma
     * list "image", other files under their part name, and date_time.
     */
    public static void form(BackendServer s, String endpoint, Adjust adjust) {
        String array = ARRAYS.get(endpoint);
        s.route(endpoint, c -> {
            JsonObject r = new JsonObject();
            int id = s.nextId(array, "id");
            r.addProperty("id", id);
            r.addProperty("employee_id", c.employeeId());
            for (Map.Entry<String, String> f : c.fields.entrySet()) r.addProperty(f.getKey(), f.getValue());
            if (c.field("site_id") != null) s.need("sites", "id", c.field("site_id"), "Site");
            r.addProperty("submit_date", day(c.field("submit_date")).toString());
            Map<Integer, String> images = new TreeMap<>();
            for (Map.Entry<String, Call.Upload> f : c.files.entrySet()) {
                String name = array + "_" + id + "_" + f.getKey().replaceAll("\\W", "") + extension(f.getValue().filename);
                keep(s, name, f.getValue());
                if (f.getKey().startsWith("images_")) {
                    images.put(Integer.parseInt(f.getKey().substring(7)), name);
                } else {
                    r.addProperty(f.getKey(), name);
                }
            }
            r.addProperty("image", String.join(",", images.values()));
            if (adjust != null) adjust.apply(c, r);
            r.addProperty("date_time", BackendServer.now());
            s.list(array).add(r);
            return BackendServer.ok("Form submitted successfully.");
        });
    }

    private static Object site(BackendServer s, String field, String value) {
        JsonObject site = value == null ? null : s.find("sites", field, value.trim());
        if (site == null) {
            JsonObject o = BackendServer.ok("Site not found.");
            o.addProperty("success", 0);
            return o;
        }
        JsonObject data = new JsonObject();
        data.add("id", site.get("id"));
        data.add("name", site.get("name"));
        data.add("s_id", site.get("sin"));
        data.add("post_code", site.get("post_code"));
        JsonObject o = BackendServer.ok("Site found.");
        o.addProperty("success", 1);
        o.add("data", data);
        return o;
    }

    private static Object employees(BackendServer s) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("employees")) {
            JsonObject emp = e.getAsJsonObject(), o = new JsonObject();
            o.add("id", emp.get("employee_id"));
            o.addProperty("display_name", emp.get("first_name").getAsString() + " " + emp.get("last_name").getAsString());
            o.add("p_id", emp.get("p_id"));
            all.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("all_employee", all);
        JsonObject o = BackendServer.ok(all.size() + " employees found.");
        o.add("data", data);
        return o;
    }

    /** The signed-in employee's forms of the day "date", each with its site's name and number. */
    private static Object forms(BackendServer s, Call c) throws ApiError {
        String day = day(c.need("date")).toString();
        JsonObject data = new JsonObject();
        for (String array : ARRAYS.values()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list(array)) {
                JsonObject r = e.getAsJsonObject();
                String date = r.has("submit_date") ? r.get("submit_date").getAsString() : r.get("date_time").getAsString();
                if (r.get("employee_id").getAsInt() != c.employeeId() || !date.startsWith(day)) continue;
                JsonObject o = r.deepCopy();
                JsonObject site = r.has("site_id") ? s.find("sites", "id", r.get("site_id").getAsString()) : null;
                o.addProperty("site_name", site == null ? "" : site.get("name").getAsString());
                o.addProperty("s_id", site == null ? "" : site.get("sin").getAsString());
                out.add(o);
            }
            data.add(array, out);
        }
        data.addProperty("image_link", c.baseUrl + "/files/");
        data.addProperty("signature_link", c.baseUrl + "/files/");
        JsonObject o = BackendServer.ok("Forms of " + day + ".");
        o.add("data", data);
        return o;
    }

    /** The form_link of get_form_listing (IncidentApi): webview/form/<id> is the page, .../submit stores the answer as a form fill. */
    private static Object webForm(BackendServer s, Call c) throws ApiError {
        String[] parts = c.name.substring("/webview/form/".length()).split("/");
        JsonObject f = s.need("form_listing", "id", parts[0], "Form");
        String title = esc(f.get("title").getAsString());
        if (parts.length > 1 && parts[1].equals("submit")) {
            JsonObject r = new JsonObject();
            r.add("form_id", f.get("id"));
            r.add("employee_id", s.need("employees", "employee_id", c.need("emp_id"), "Employee").get("employee_id"));
            for (Map.Entry<String, String> e : c.fields.entrySet()) r.addProperty(e.getKey(), e.getValue());
            r.addProperty("date_added", BackendServer.now());
            s.list("form_fills").add(r);
            return "<html><body><h3>" + title + "</h3><p>Thank you, your form has been saved.</p></body></html>";
        }
        return "<html><body><div id=\"web_header\">" + esc(s.store.getAsJsonObject("company").get("name").getAsString()) + "</div>"
                + "<form method=\"post\" action=\"/webview/form/" + parts[0] + "/submit\"><h2 id=\"f_title\">" + title + "</h2>"
                + "<p>" + esc(f.get("form_detail").getAsString()) + "</p>"
                + "<input type=\"hidden\" id=\"emp_id\" name=\"emp_id\"><input id=\"emp_name\" name=\"emp_name\">"
                + "<input id=\"emp_email\" name=\"emp_email\"><textarea name=\"answer\"></textarea>"
                + "<button id=\"save_form_data\" type=\"submit\">Save</button></form>"
                + "<div id=\"footer\">" + title + "</div></body></html>";
    }

    /** Uploaded files by stored name (base64), served under /files/. */
    private static JsonObject files(BackendServer s) {
        if (!s.store.has("files")) s.store.add("files", new JsonObject());
        return s.store.getAsJsonObject("files");
    }

    /** Keeps an upload under that name, served back under /files/. */
    static void keep(BackendServer s, String name, Call.Upload u) {
        files(s).addProperty(name, Base64.getEncoder().encodeToString(u.data));
    }

    private static LocalDate day(String appDate) throws ApiError {
        if (appDate == null) return LocalDate.now();
        try {
            return LocalDate.parse(appDate.trim(), APP_DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid date: " + appDate);
        }
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? ".jpg" : filename.substring(dot);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
