// Stand-in for the company's backend: site audit, holiday requests, personal/bank details, welfare checks, photo consent, support and incident alerts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Forms2Api {

    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("d-M-yyyy");
    private static final String HOLIDAYS = FormsApi.ARRAYS.get("holiday_form_submit");

    public static void register(BackendServer s) {
        // the audit posts dd-MM-yyyy and HH:mm; its history screen parses yyyy-MM-dd and HH:mm:ss
        FormsApi.form(s, "site_audit_report_submit", (c, r) -> {
            r.addProperty("submit_date", date(c.need("sa_date_audit")).toString());
            r.addProperty("sa_date_audit", r.get("submit_date").getAsString());
            for (String k : new String[]{"sa_time_commenced", "sa_time_completed"}) r.addProperty(k, c.need(k) + ":00");
        });
        s.route("holidays", c -> holidays(s, c));
        s.route("holiday_form_submit", c -> holidaySubmit(s, c));
        s.route("get_profile_bank", c -> profile(s, c));
        s.route("profile_bank_submit", c -> profileSubmit(s, c));
        s.route("get_all_welfarecheck_questions", c -> {
            JsonObject data = new JsonObject();
            data.add("all_questions", s.list("welfare_questions"));
            JsonObject o = BackendServer.ok(s.list("welfare_questions").size() + " questions found.");
            o.add("data", data);
            return o;
        });
        s.route("insert_welfare_form_manager_res", c -> welfare(s, c));
        s.route("consent_declaration_submit", c -> {
            JsonObject r = record(c);
            r.addProperty("id", s.nextId("declarations", "id"));
            for (String k : new String[]{"submit_date", "form_content", "location"}) r.addProperty(k, c.need(k));
            r.addProperty("signature", store(s, c, "signature", "declaration_" + r.get("id")));
            s.list("declarations").add(r);
            return BackendServer.ok("Declaration submitted successfully.");
        });
        s.route("support_form_submit", c -> {
            JsonObject r = record(c);
            for (String k : new String[]{"subject", "message", "priority"}) r.addProperty(k, c.need(k));
            s.list("support_requests").add(r);
            return BackendServer.ok("Your request has been sent to support.");
        });
        s.route("save_alert", c -> {
            JsonObject duty = s.need("duties", "post_scheduling_id", c.need("post_scheduling_id"), "Duty");
            if (duty.get("employee_id").getAsInt() != c.employeeId()) throw new ApiError(404, "Duty not found.");
            JsonObject r = record(c);
            for (Map.Entry<String, String> f : c.fields.entrySet()) r.addProperty(f.getKey(), f.getValue());
            r.addProperty("id", s.nextId("alerts", "id"));
            s.list("alerts").add(r);
            return BackendServer.ok("Alert sent to the control room.");
        });
    }

    /** Entitlement of the signed-in employee; availed = days of approved (2) requests, end day not counted. */
    private static Object holidays(BackendServer s, Call c) {
        JsonObject holidays = new JsonObject();
        JsonObject e = s.find("holiday_entitlements", "employee_id", String.valueOf(c.employeeId()));
        if (e != null) {
            long availed = 0;
            for (JsonObject r : mine(s, HOLIDAYS, c)) {
                if (r.get("status").getAsString().equals("2")) {
                    availed += ChronoUnit.DAYS.between(LocalDate.parse(r.get("start").getAsString()), LocalDate.parse(r.get("end").getAsString()));
                }
            }
            holidays.add("yearly_entitlement", e.get("yearly_entitlement"));
            holidays.add("carried_forward_days", e.get("carried_forward_days"));
            holidays.addProperty("availed", availed);
        }
        JsonObject data = new JsonObject();
        data.add("holidays", holidays);
        JsonObject o = BackendServer.ok(e == null ? "No holiday entitlement." : "Holiday entitlement.");
        o.add("data", data);
        return o;
    }

    /** A new request (status 1 Pending), or with id the answer to a request in query (4), which becomes 5. */
    private static Object holidaySubmit(BackendServer s, Call c) throws ApiError {
        LocalDate start = date(c.need("start")), end = date(c.need("end"));
        if (!end.isAfter(start)) throw new ApiError(400, "End must be after start.");
        JsonObject r;
        if (c.field("id") != null) {
            r = s.need(HOLIDAYS, "id", c.field("id"), "Holiday request");
            if (r.get("employee_id").getAsInt() != c.employeeId()) throw new ApiError(404, "Holiday request not found.");
            if (!r.get("status").getAsString().equals("4")) throw new ApiError(400, "This request has no open query.");
            r.addProperty("status", "5");
        } else {
            r = record(c);
            r.addProperty("id", s.nextId(HOLIDAYS, "id"));
            r.addProperty("user_comments", "");
            r.addProperty("status", "1");
            s.list(HOLIDAYS).add(r);
        }
        r.addProperty("line_manager", c.need("line_manager"));
        r.addProperty("employee_comments", c.field("comments") == null ? "" : c.field("comments"));
        r.addProperty("start", start.toString());
        r.addProperty("end", end.toString());
        return BackendServer.ok(c.field("id") != null ? "Holiday query answered." : "Holiday request submitted.");
    }

    private static Object profile(BackendServer s, Call c) {
        JsonObject p = s.find("profiles", "employee_id", String.valueOf(c.employeeId()));
        if (p == null) {
            JsonObject o = BackendServer.ok("Profile not found.");
            o.addProperty("success", "0");
            return o;
        }
        JsonObject profile = p.deepCopy();
        profile.remove("employee_id");
        JsonObject data = new JsonObject();
        data.add("profile", profile);
        data.add("county", s.list("counties"));
        JsonObject o = BackendServer.ok("Profile found.");
        o.add("data", data);
        return o;
    }

    /** Updates the employee's profile and keeps the change with its proofs and signature. */
    private static Object profileSubmit(BackendServer s, Call c) throws ApiError {
        JsonObject p = s.need("profiles", "employee_id", String.valueOf(c.employeeId()), "Profile");
        s.need("counties", "id", c.need("county"), "County");
        JsonObject change = record(c);
        int id = s.nextId("profile_changes", "id");
        change.addProperty("id", id);
        String[] keys = {"address", "city", "county", "post_code", "bank_name", "account_name", "sort_code", "account_number"};
        for (String k : keys) change.addProperty(k, c.need(k));
        change.addProperty("effective_date", c.need("effective_date"));
        change.addProperty("bank_effective_date", c.need("bank_effective_date"));
        if (!c.files.containsKey("signature")) throw new ApiError(400, "signature is required.");
        for (String k : keys) p.add(k, change.get(k));
        List<String> address = new ArrayList<>(), bank = new ArrayList<>();
        for (String part : c.files.keySet()) {
            String name = store(s, c, part, "profile_" + id);
            if (part.startsWith("address_proof")) address.add(name);
            if (part.startsWith("bank_statement")) bank.add(name);
        }
        change.addProperty("address_proof", String.join(",", address));
        change.addProperty("bank_statement", String.join(",", bank));
        s.list("profile_changes").add(change);
        return BackendServer.ok("Your details have been updated.");
    }

    /** One response per question; a second check of the same employee on the same form is refused. */
    private static Object welfare(BackendServer s, Call c) throws ApiError {
        JsonArray questions = JsonParser.parseString(c.need("all_data")).getAsJsonObject().getAsJsonArray("questions");
        JsonObject o = BackendServer.ok("Welfare check saved.");
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            s.need("employees", "employee_id", q.get("employee_id").getAsString(), "Employee");
            for (JsonElement r : s.list("welfare_responses")) {
                JsonObject done = r.getAsJsonObject();
                if (done.get("employee_id").equals(q.get("employee_id")) && done.get("form_id").equals(q.get("form_id"))) {
                    o.addProperty("data", "Form Already Submited");
                    return o;
                }
            }
        }
        for (JsonElement e : questions) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("manager_id", c.employeeId());
            r.addProperty("date_time", BackendServer.now());
            s.list("welfare_responses").add(r);
        }
        o.addProperty("data", "Form Submitted");
        return o;
    }

    private static JsonObject record(Call c) {
        JsonObject r = new JsonObject();
        r.addProperty("employee_id", c.employeeId());
        r.addProperty("date_time", BackendServer.now());
        return r;
    }

    private static List<JsonObject> mine(BackendServer s, String key, Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(key)) {
            if (e.getAsJsonObject().get("employee_id").getAsInt() == c.employeeId()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Keeps the uploaded part in the store's files (served under /files/) and returns its name. */
    private static String store(BackendServer s, Call c, String part, String prefix) throws ApiError {
        Call.Upload u = c.files.get(part);
        if (u == null) throw new ApiError(400, part + " is required.");
        String name = prefix + "_" + part.replaceAll("[^A-Za-z0-9_]", "") + (u.filename != null && u.filename.contains(".") ? u.filename.substring(u.filename.lastIndexOf('.')) : ".jpg");
        FormsApi.keep(s, name, u);
        return name;
    }

    private static LocalDate date(String appDate) throws ApiError {
        try {
            return LocalDate.parse(appDate.trim(), APP_DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid date: " + appDate);
        }
    }
}
