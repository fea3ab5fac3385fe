// Stand-in for the company's backend: vehicle safety checks at the site gate (reports with proofs and certificate) and unblock requests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;


public class VehicleGateApi {

    /** The all_data key of the registration (Constant.VC_VEHICLE_REG). */
    private static final String REG = "vc_vehicle_reg";

    public static void register(BackendServer s) {
        s.route("insert_vechile_reports", c -> report(s, c));
        s.route("vehicle_unblocked", c -> unblock(s, c));
    }

    /**
     * Keeps the report (all_data with the proof files in place of their part names). Vehicle_clearance
     * 1 accepted, 2 rejected (the vehicle is then blocked), 3 warning.
     */
    private static Object report(BackendServer s, Call c) throws ApiError {
        JsonObject r;
        try {
            r = JsonParser.parseString(c.need("all_data")).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiError(400, "all_data is not valid.");
        }
        for (String k : new String[]{REG, "driver_name", "gate_number", "company_name", "Vehicle_clearance"}) {
            if (!r.has(k) || r.get(k).getAsString().trim().isEmpty()) throw new ApiError(400, k + " is required.");
        }
        if (r.has("sin")) s.need("sites", "sin", r.get("sin").getAsString(), "Site");
        int clearance = r.get("Vehicle_clearance").getAsInt();
        if (clearance < 1 || clearance > 3) throw new ApiError(400, "Vehicle_clearance is not valid.");
        int id = s.nextId("vehicle_reports", "id");
        if (!r.has("questions") || !r.get("questions").isJsonArray()) throw new ApiError(400, "questions is required.");
        for (JsonElement e : r.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            // a proof the phone could not read is sent without its part
            String image = q.has("image") ? file(s, c, q.get("image").getAsString(), id) : null;
            if (image != null) q.addProperty("image", image);
            else q.remove("image");
        }
        if (c.files.containsKey("manager_signature")) r.addProperty("manager_signature", file(s, c, "manager_signature", id));
        r.addProperty("id", id);
        r.addProperty("employee_id", c.employeeId());
        r.addProperty("blocked", clearance == 2 ? 1 : 0);
        r.addProperty("date_time", BackendServer.now());
        s.list("vehicle_reports").add(r);
        return BackendServer.ok(clearance == 1 ? "Vehicle accepted." : clearance == 2 ? "Vehicle rejected." : "Vehicle accepted with warning.");
    }

    /** An unblock request for a vehicle whose latest report blocked it. */
    private static Object unblock(BackendServer s, Call c) throws ApiError {
        String reg = c.need("vehicle_number").trim();
        String comment = c.need("unblock_comment_request");
        JsonObject last = null;
        for (JsonElement e : s.list("vehicle_reports")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get(REG).getAsString().equalsIgnoreCase(reg)) last = r;
        }
        if (last == null) throw new ApiError(404, "Vehicle not found.");
        if (last.get("blocked").getAsInt() != 1) {
            JsonObject o = BackendServer.ok("Vehicle " + reg + " is not blocked.");
            o.addProperty("success", 0);
            return o;
        }
        JsonObject q = new JsonObject();
        q.addProperty("id", s.nextId("vehicle_unblock_requests", "id"));
        q.addProperty("report_id", last.get("id").getAsInt());
        q.addProperty("vehicle_number", last.get(REG).getAsString());
        q.addProperty("unblock_request", c.field("unblock_request"));
        q.addProperty("unblock_comment_request", comment);
        q.addProperty("employee_id", c.employeeId());
        q.addProperty("date_time", BackendServer.now());
        s.list("vehicle_unblock_requests").add(q);
        return BackendServer.ok("Unblock request for " + q.get("vehicle_number").getAsString() + " sent to the manager.");
    }

    /** Keeps an uploaded part in the store's files (served under /files/) and returns its name; null if not sent. */
    private static String file(BackendServer s, Call c, String part, int id) {
        Call.Upload u = c.files.get(part);
        if (u == null) return null;
        String name = "vehicle_report_" + id + "_" + part.replaceAll("\\W", "") + ".jpg";
        FormsApi.keep(s, name, u);
        return name;
    }
}
