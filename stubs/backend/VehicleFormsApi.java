// Stand-in for the company's backend: the vehicle check and vehicle inspection submits, kept for get_forms with their files.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class VehicleFormsApi {

    /** Items the forms post only with a note (missing, needs more...); the history screens read every one. */
    private static final String[] CHECK_ITEMS = {"vc_wheel_brace", "vc_car_jack", "vc_key_safe", "vc_torch", "vc_mobile",
            "vc_vehicle_keys", "vc_fuel_card", "vc_hat", "vc_jacket", "vc_aid", "vc_fire_ext", "vc_radiator", "vc_washer",
            "vc_tyre", "vc_internal_lights"};
    private static final String[] INSPECTION_ITEMS = {"vc_clean_inside", "vc_clean_outside", "vc_front_licence", "vc_rear_licence",
            "vc_spare_tyre", "vc_pass_side_body", "vc_driver_side_body", "vc_front_body", "vc_rear_body", "vc_roof", "vc_windscreen",
            "vc_windows", "vc_driver_side_mirror", "vc_pass_side_mirror", "vc_front_wheel", "vc_rear_wheel", "vc_patrol_cap",
            "vc_horn", "vc_dash", "vc_interior_mirror", "vc_gauge", "vc_wiper", "vc_front_seat", "vc_row_seat", "vc_floor",
            "vc_headliner", "vc_front_seat_belt", "vc_rear_seat_belt", "vc_interior_lights", "vc_oil", "vc_steering_fluid",
            "vc_break_fluid", "vc_water_coolant", "vc_battery", "vc_heater", "vc_light", "vc_indicator", "vc_rev_lights",
            "vc_hazard_lights", "vc_fuel_tank"};
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("d-M-yyyy");

    public static void register(BackendServer s) {
        FormsApi.form(s, "vehicle_check_form_submit", (c, r) -> record(c, r, CHECK_ITEMS));
        FormsApi.form(s, "vehicle_inspection_form_submit", (c, r) -> {
            record(c, r, INSPECTION_ITEMS);
            // posted as a dd-MM-yyyy date and an HH:mm time; the history reads one timestamp
            r.addProperty("vc_date_chk_in", stamp(c.need("vc_date_chk_in"), c.need("vc_time_chk_in")));
            r.addProperty("vc_date_chk_out", stamp(c.need("vc_date_chk_out"), c.need("vc_time_chk_out")));
        });
    }

    /**
     * attachments[i] files as the comma list "attachments"; an item not posted is kept as the text
     * "null", which the history reads (getString) as it would a JSON null: the item is all right.
     */
    private static void record(Call c, JsonObject r, String[] items) throws ApiError {
        c.need("vc_vehicle_reg");
        if (!c.files.containsKey("signature") || !c.files.containsKey("signature_take")) throw new ApiError(400, "Signatures are required.");
        TreeMap<Integer, String> attachments = new TreeMap<>();
        List<String> keys = new ArrayList<>(r.keySet());
        for (String k : keys) {
            if (k.startsWith("attachments[")) attachments.put(Integer.parseInt(k.substring(12, k.length() - 1)), r.remove(k).getAsString());
        }
        r.addProperty("attachments", String.join(",", attachments.values()));
        for (String item : items) {
            if (!r.has(item)) r.addProperty(item, "null");
        }
    }

    private static String stamp(String date, String time) throws ApiError {
        try {
            return LocalDate.parse(date.trim(), APP_DATE) + " " + LocalTime.parse(time.trim()).withSecond(0) + ":00";
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid date or time: " + date + " " + time);
        }
    }
}
