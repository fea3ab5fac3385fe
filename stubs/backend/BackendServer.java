// Stand-in for the company's backend: an in-memory server on 127.0.0.1 answering /appapi/<name> from a JSON seed.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // "@day+N" -> a date, "@day+N HH:mm:ss" -> a date and time, "@hour+N" -> this hour + N hours (seed values)
    private static final Pattern RELATIVE = Pattern.compile("@(day|hour)([+-]\\d+)?( \\d\\d:\\d\\d:\\d\\d)?");

    /** Every record: the seed's top-level keys plus what endpoints add. */
    public final JsonObject store;
    private final HttpServer http;
    private final File assets;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Endpoint> pages = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    /** Each module adds its endpoints here, one line each. */
    private static void registerModules(BackendServer s) {
        CoreApi.register(s);
        ChatApi.register(s);
        ScheduleApi.register(s);
        PatrolApi.register(s);
        InfoApi.register(s);
        FormsApi.register(s);
        Forms2Api.register(s);
        IncidentApi.register(s);
        VehicleGateApi.register(s);
        VehicleFormsApi.register(s);
    }

    public static BackendServer start(String seedFile, int port) throws IOException {
        BackendServer s = new BackendServer(new File(seedFile), port);
        registerModules(s);
        s.http.start();
        return s;
    }

    private BackendServer(File seed, int port) throws IOException {
        LocalDateTime now = LocalDateTime.now();
        try (Reader r = new FileReader(seed, StandardCharsets.UTF_8)) {
            store = (JsonObject) resolveDates(JsonParser.parseReader(r), now);
        }
        for (JsonElement e : list("duties")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.has("date_duty")) d.addProperty("date_duty", d.get("time_start").getAsString().substring(0, 10));
            if (!d.has("time_start_actual")) d.addProperty("time_start_actual", "0000-00-00 00:00:00");
            if (!d.has("time_end_actual")) d.addProperty("time_end_actual", "0000-00-00 00:00:00");
        }
        assets = new File(seed.getAbsoluteFile().getParentFile(), "assets");
        page("/assets/", c -> {
            File f = new File(assets, c.name.substring("/assets/".length()));
            try {
                if (!c.name.contains("..") && f.isFile()) return Files.readAllBytes(f.toPath());
            } catch (IOException ignored) {
            }
            throw new ApiError(404, "Not found.");
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** An endpoint /appapi/name for a signed-in employee (Auth token checked). */
    public void route(String name, Endpoint e) {
        routes.put(name, e);
    }

    /** An endpoint /appapi/name served before sign-in (c.employee may be null). */
    public void open(String name, Endpoint e) {
        route(name, e);
        open.add(name);
    }

    /** Any path starting with prefix (WebView pages, files); c.name is the whole path. */
    public void page(String prefix, Endpoint e) {
        pages.put(prefix, e);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- store helpers

    /** The top-level array key, created empty if the seed has none. */
    public synchronized JsonArray list(String key) {
        if (!store.has(key)) store.add(key, new JsonArray());
        return store.getAsJsonArray(key);
    }

    /** The first record of list key whose field, as text, equals value; null if none. */
    public synchronized JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** find(), or a 404 error shape naming what is missing. */
    public JsonObject need(String key, String field, String value, String what) throws ApiError {
        JsonObject o = value == null ? null : find(key, field, value);
        if (o == null) throw new ApiError(404, what + " not found.");
        return o;
    }

    /** One more than the highest numeric field in list key. */
    public synchronized int nextId(String key, String field) {
        int max = 0;
        for (JsonElement e : list(key)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.isJsonPrimitive()) max = Math.max(max, v.getAsInt());
        }
        return max + 1;
    }

    /** A new Auth token for the employee, kept in store "sessions" (token -> employee_id). */
    public synchronized String signIn(JsonObject employee) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions().add(token, employee.get("employee_id"));
        return token;
    }

    private JsonObject sessions() {
        if (!store.has("sessions")) store.add("sessions", new JsonObject());
        return store.getAsJsonObject("sessions");
    }

    public static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** {"success": "1", "status": 200, "message": message}; add "data" to it as needed. */
    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("status", 200);
        o.addProperty("message", message);
        return o;
    }

    // ---- HTTP

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        Object result;
        try {
            Endpoint e = null;
            String name = path;
            int api = path.indexOf("/appapi/");
            if (api >= 0) {
                name = path.substring(api + 8).replaceAll("/+$", "");
                e = routes.get(name);
            } else {
                for (Map.Entry<String, Endpoint> p : pages.entrySet()) {
                    if (path.startsWith(p.getKey())) e = p.getValue();
                }
            }
            if (e == null) throw new ApiError(404, "No such endpoint: " + name);
            Call c = new Call(name, ex);
            JsonElement empId = sessions().get(String.valueOf(c.header("Auth")));
            if (empId != null) c.employee = find("employees", "employee_id", empId.getAsString());
            if (c.employee == null && api >= 0 && !open.contains(name)) throw new ApiError(401, "Unauthorised. Please sign in again.");
            result = e.handle(c);
        } catch (ApiError err) {
            code = err.status;
            result = error(err.status, err.getMessage());
        } catch (RuntimeException err) {
            err.printStackTrace();
            code = 500;
            result = error(500, String.valueOf(err));
        }
        byte[] body;
        String type;
        if (result instanceof byte[]) {
            body = (byte[]) result;
            type = URLConnection.guessContentTypeFromName(path);
        } else if (result instanceof String) {
            body = ((String) result).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonElement resolveDates(JsonElement e, LocalDateTime now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolveDates(m.getValue(), now));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i), now));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                if (m.group(1).equals("hour")) return new JsonPrimitive(now.truncatedTo(ChronoUnit.HOURS).plusHours(n).format(STAMP));
                LocalDate day = now.toLocalDate().plusDays(n);
                return new JsonPrimitive(m.group(3) == null ? day.toString() : day + m.group(3));
            }
        }
        return e;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? args[0] : "stubs/backend/seed.json", args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Backend stand-in at http://127.0.0.1:" + s.port() + "/appapi/");
    }
}
