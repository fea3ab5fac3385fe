// Stand-in for the company's backend: open incidents (list, timeline, acknowledge, notes, resolve), the forms listing and the staff survey.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class IncidentApi {

    public static void register(BackendServer s) {
        s.route("get_open_incidents_responders_observers", c -> openIncidents(s, c));
        s.route("get_incident_timeline", c -> timeline(s, c));
        s.route("update_read_incident_status", c -> readIncident(s, c));
        s.route("update_responder_response_status", c -> respond(s, c));
        s.route("incident_comment", c -> comment(s, c));
        s.route("resolve_incident", c -> resolve(s, c));
        s.route("get_form_listing", c -> formListing(s, c));
        s.route("get_form_question_detail", c -> surveyQuestions(s, c));
        s.route("insert_form_question_emp_res", c -> surveyAnswers(s, c));
    }

    /** Open incidents where the employee is an observer, or the responder who has not declined. */
    private static Object openIncidents(BackendServer s, Call c) {
        int me = c.employeeId();
        JsonArray incidents = new JsonArray(), observers = new JsonArray(), unread = new JsonArray();
        for (JsonElement e : s.list("incidents")) {
            JsonObject i = e.getAsJsonObject();
            String id = i.get("incident_id").getAsString();
            List<JsonObject> obs = observers(s, id);
            boolean observer = false;
            for (JsonObject o : obs) observer |= o.get("employee_id").getAsInt() == me;
            boolean responder = i.get("responder_employee_id").getAsInt() == me && i.get("responder_status").getAsInt() != 2;
            if (!i.get("status").getAsString().equals("open") || !(responder || observer)) continue;
            JsonObject site = s.find("sites", "id", i.get("site_id").getAsString());
            JsonObject r = new JsonObject();
            for (String k : new String[]{"incident_id", "responder_id", "responder_employee_id", "responder_read_status", "responder_status",
                    "incident_title", "incident_description", "incident_created_at", "priority_color", "priority_level"}) {
                r.addProperty(k, i.get(k).getAsString());
            }
            r.add("site_name", site.get("name"));
            r.add("site_sno", site.get("sin"));
            r.addProperty("responder_name", employeeName(s, i.get("responder_employee_id").getAsString()));
            incidents.add(r);
            for (JsonObject o : obs) {
                JsonObject ob = new JsonObject();
                ob.addProperty("observer_id", o.get("observer_id").getAsString());
                ob.addProperty("observer_employee_id", o.get("employee_id").getAsString());
                ob.addProperty("incident_id", id);
                ob.addProperty("observer_name", employeeName(s, o.get("employee_id").getAsString()));
                observers.add(ob);
            }
            if (!ScheduleApi.isRead(s, me, "4", id)) {
                JsonObject u = new JsonObject();
                u.add("incident_id", i.get("incident_id"));
                unread.add(u);
            }
        }
        JsonObject data = new JsonObject();
        data.add("incident", incidents);
        data.add("observer", observers);
        data.add("un_read_incident", unread);
        JsonObject o = BackendServer.ok(incidents.size() + " incidents found.");
        o.add("data", data);
        return o;
    }

    /** The incident's history in order, and the comments it links to (comments_id). */
    private static Object timeline(BackendServer s, Call c) throws ApiError {
        String id = mine(s, c, c.need("incident_id")).get("incident_id").getAsString();
        JsonArray history = new JsonArray(), comments = new JsonArray();
        for (JsonObject h : of(s, "incident_history", id)) history.add(named(s, h));
        for (JsonObject m : of(s, "incident_comments", id)) comments.add(named(s, m));
        JsonObject data = new JsonObject();
        data.add("incident_history", history);
        data.add("incident_comment", comments);
        JsonObject o = BackendServer.ok(history.size() + " timeline entries found.");
        o.add("data", data);
        return o;
    }

    private static Object readIncident(BackendServer s, Call c) throws ApiError {
        JsonObject i = s.need("incidents", "responder_id", c.need("responder_id"), "Incident");
        if (i.get("responder_employee_id").getAsInt() != c.employeeId()) throw new ApiError(404, "Incident not found.");
        i.addProperty("responder_read_status", c.need("read_status"));
        return BackendServer.ok("Read status updated.");
    }

    /** 1 accepts (a timeline entry), 2 declines (the incident leaves the responder's list). */
    private static Object respond(BackendServer s, Call c) throws ApiError {
        JsonObject i = mine(s, c, c.need("incident_id"));
        String status = c.need("responder_response_status");
        if (!i.get("responder_id").getAsString().equals(c.need("responder_id")) || i.get("responder_employee_id").getAsInt() != c.employeeId()) {
            throw new ApiError(403, "You are not the responder of this incident.");
        }
        if (!status.equals("1") && !status.equals("2")) throw new ApiError(400, "responder_response_status must be 1 or 2.");
        i.addProperty("responder_status", Integer.parseInt(status));
        history(s, c, i, "has", status.equals("1") ? "has acknowledged the incident." : "has declined the incident.", 0);
        return BackendServer.ok(status.equals("1") ? "Incident acknowledged." : "Incident declined.");
    }

    /** A note by the responder (type 1) or an observer (type 2): a comment plus a history entry linking it. */
    private static Object comment(BackendServer s, Call c) throws ApiError {
        JsonObject i = mine(s, c, c.need("incident_id"));
        String notes = c.need("notes");
        boolean responder = c.need("type").equals("1");
        boolean allowed = responder ? i.get("responder_id").getAsString().equals(c.field("responder_id"))
                && i.get("responder_employee_id").getAsInt() == c.employeeId()
                : observerOf(s, i, c.employeeId(), c.need("observer_id"));
        if (!allowed) {
            JsonObject o = fail("You are not on this incident.");
            o.add("data", new JsonArray());
            return o;
        }
        JsonObject m = new JsonObject();
        int commentId = s.nextId("incident_comments", "id");
        m.addProperty("id", commentId);
        m.add("incident_id", i.get("incident_id"));
        m.addProperty("user_id", 0);
        m.addProperty("employee_id", c.employeeId());
        m.addProperty("comments", notes);
        m.addProperty("date_added", BackendServer.now());
        s.list("incident_comments").add(m);
        JsonObject h = history(s, c, i, "added a note.", null, commentId);
        JsonObject row = new JsonObject();
        row.addProperty("comment_id", String.valueOf(commentId));
        row.addProperty("incident_id", i.get("incident_id").getAsString());
        row.addProperty("comments", notes);
        row.add("incident_comment_time", m.get("date_added"));
        row.add("incident_history_detail", h.get("detail"));
        JsonArray data = new JsonArray();
        data.add(row);
        JsonObject o = BackendServer.ok("Note added.");
        o.add("data", data);
        return o;
    }

    /** Multipart: detail, ref-no and the evidence image; the responder closes the incident. */
    private static Object resolve(BackendServer s, Call c) throws ApiError {
        JsonObject i = mine(s, c, c.need("incident_id"));
        if (i.get("responder_employee_id").getAsInt() != c.employeeId()) throw new ApiError(403, "Only the responder can resolve this incident.");
        Call.Upload evidence = c.files.get("evidence");
        if (evidence == null || evidence.data.length == 0) throw new ApiError(400, "evidence is required.");
        JsonObject r = new JsonObject();
        r.addProperty("detail", c.need("detail"));
        r.addProperty("ref_no", c.need("ref-no"));
        r.addProperty("evidence", evidence.filename);
        r.addProperty("evidence_type", evidence.type);
        r.addProperty("evidence_size", evidence.data.length);
        r.addProperty("date_added", BackendServer.now());
        i.add("resolution", r);
        i.addProperty("status", "resolved");
        history(s, c, i, "resolved the incident.", c.field("detail"), 0);
        return BackendServer.ok("Incident resolved.");
    }

    /** Every form with its link on this server, and the forms this employee has filled. */
    private static Object formListing(BackendServer s, Call c) {
        JsonArray forms = new JsonArray(), filled = new JsonArray();
        for (JsonElement e : s.list("form_listing")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String link = f.get("form_link").getAsString();
            if (!link.startsWith("http")) f.addProperty("form_link", c.baseUrl + "/" + link);
            forms.add(f);
        }
        for (JsonElement e : s.list("form_fills")) {
            if (e.getAsJsonObject().get("employee_id").getAsInt() == c.employeeId()) filled.add(e.getAsJsonObject().deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("form_listing", forms);
        data.add("fill_form_listing", filled);
        JsonObject o = BackendServer.ok(forms.size() + " forms found.");
        o.add("data", data);
        return o;
    }

    /** The questions of the active survey forms, their expiry, and this employee's earlier answers. */
    private static Object surveyQuestions(BackendServer s, Call c) {
        JsonArray questions = new JsonArray(), forms = new JsonArray(), previous = new JsonArray();
        for (JsonElement e : s.list("survey_forms")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("status").getAsInt() != 1) continue;
            forms.add(f.deepCopy());
            String id = f.get("id").getAsString();
            for (JsonElement q : s.list("survey_questions")) {
                if (q.getAsJsonObject().get("form_id").getAsString().equals(id)) questions.add(q.deepCopy());
            }
            for (JsonElement r : s.list("survey_responses")) {
                JsonObject res = r.getAsJsonObject();
                if (res.get("form_id").getAsString().equals(id) && res.get("employee_id").getAsInt() == c.employeeId()) previous.add(res.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("all_question_list", questions);
        data.add("forms_listing", forms);
        data.add("previous_emp_response", previous);
        JsonObject o = BackendServer.ok(questions.size() + " questions found.");
        o.add("data", data);
        return o;
    }

    /** all_data: {"questions": [{question_id, form_id, question, type, employee_response}]}; once per form, before its expiry. */
    private static Object surveyAnswers(BackendServer s, Call c) throws ApiError {
        JsonArray answers;
        try {
            answers = JsonParser.parseString(c.need("all_data")).getAsJsonObject().getAsJsonArray("questions");
        } catch (RuntimeException e) {
            throw new ApiError(400, "all_data is not a questions object.");
        }
        if (answers == null || answers.size() == 0) throw new ApiError(400, "No answers given.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = s.need("survey_questions", "id", a.get("question_id").getAsString(), "Question");
            JsonObject f = s.need("survey_forms", "id", q.get("form_id").getAsString(), "Survey form");
            if (f.get("expiry_date").getAsString().compareTo(BackendServer.now()) < 0) return fail("Survey form submission date has been expired.");
            for (JsonElement r : s.list("survey_responses")) {
                JsonObject res = r.getAsJsonObject();
                if (res.get("form_id").equals(q.get("form_id")) && res.get("employee_id").getAsInt() == c.employeeId()) {
                    return fail("You have already submitted survey form");
                }
            }
            JsonObject row = new JsonObject();
            row.add("form_id", q.get("form_id"));
            row.add("question_id", q.get("id"));
            row.add("question", q.get("question"));
            row.add("type", q.get("type"));
            row.addProperty("employee_id", c.employeeId());
            row.addProperty("employee_response", a.has("employee_response") ? a.get("employee_response").getAsString() : "");
            row.addProperty("date_added", BackendServer.now());
            rows.add(row);
        }
        for (JsonObject row : rows) s.list("survey_responses").add(row);
        JsonObject o = BackendServer.ok("Survey form submitted.");
        o.addProperty("success", 1);
        return o;
    }

    // ---- helpers

    /** An open incident the employee is the responder or an observer of. */
    private static JsonObject mine(BackendServer s, Call c, String id) throws ApiError {
        JsonObject i = s.need("incidents", "incident_id", id, "Incident");
        if (!i.get("status").getAsString().equals("open")) throw new ApiError(400, "This incident is already resolved.");
        if (i.get("responder_employee_id").getAsInt() != c.employeeId() && !observerOf(s, i, c.employeeId(), null)) {
            throw new ApiError(404, "Incident not found.");
        }
        return i;
    }

    /** Whether the employee observes the incident (as observerId, when given). */
    private static boolean observerOf(BackendServer s, JsonObject i, int employeeId, String observerId) {
        for (JsonObject o : observers(s, i.get("incident_id").getAsString())) {
            if (o.get("employee_id").getAsInt() == employeeId && (observerId == null || o.get("observer_id").getAsString().equals(observerId))) return true;
        }
        return false;
    }

    private static List<JsonObject> observers(BackendServer s, String incidentId) {
        return of(s, "incident_observers", incidentId);
    }

    private static List<JsonObject> of(BackendServer s, String key, String incidentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list(key)) {
            if (e.getAsJsonObject().get("incident_id").getAsString().equals(incidentId)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static JsonObject history(BackendServer s, Call c, JsonObject i, String detail, String comments, int commentId) {
        JsonObject h = new JsonObject();
        h.addProperty("id", s.nextId("incident_history", "id"));
        h.add("incident_id", i.get("incident_id"));
        h.addProperty("user_id", 0);
        h.addProperty("employee_id", c.employeeId());
        h.addProperty("detail", detail);
        if (comments != null) h.addProperty("comments", comments);
        h.addProperty("comments_id", commentId);
        h.addProperty("date_added", BackendServer.now());
        s.list("incident_history").add(h);
        return h;
    }

    /** A history or comment row with the author: user_name (control room user) or employee_name. */
    private static JsonObject named(BackendServer s, JsonObject row) {
        JsonObject o = row.deepCopy();
        if (row.get("user_id").getAsInt() != 0) {
            JsonObject u = s.find("chat_users", "user_id", row.get("user_id").getAsString());
            o.addProperty("user_name", u.get("first_name").getAsString() + " " + u.get("last_name").getAsString());
        } else {
            o.addProperty("employee_name", employeeName(s, row.get("employee_id").getAsString()));
        }
        return o;
    }

    private static String employeeName(BackendServer s, String employeeId) {
        JsonObject e = s.find("employees", "employee_id", employeeId);
        return e.get("first_name").getAsString() + " " + e.get("last_name").getAsString();
    }

    private static JsonObject fail(String message) {
        JsonObject o = BackendServer.ok(message);
        o.addProperty("success", "0");
        return o;
    }
}
