// Stand-in for the app's backend server (which can't be had): a small HTTP server on 127.0.0.1
// that answers the app's requests from an in-memory store seeded from stubs/backend-data.json.
package com.selroza.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** A request type's handler: the request (JSON body, form fields or query) to the reply. */
    public interface Handler {
        Object handle(JSONObject request);
    }

    private static Backend instance;

    /** The store: the data file's collections, changed by writes for the run. */
    public final JSONObject store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer server;
    public final String baseUrl;

    /**
     * Starts the stand-in once per process on a free loopback port and points the app at it
     * through the "selroza.api" setting that util.net.Api reads.
     */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("selroza.api", instance.baseUrl);
        }
        return instance;
    }

    private Backend() throws IOException {
        File data = new File(System.getProperty("selroza.data", "stubs/backend-data.json"));
        store = JSON.parseObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        // Sessions are seeded as days from today, so that they stay ahead of the clock.
        for (Object o : list("sessions")) {
            JSONObject session = (JSONObject) o;
            String day = LocalDate.now().plusDays(session.getIntValue("day")).toString();
            session.put("dBeginTime", day + " " + session.getString("begin"));
            session.put("dEndTime", day + " " + session.getString("end"));
        }
        CoreTypes.register(this);
        FilmTypes.register(this);
        LoginTypes.register(this);
        MineTypes.register(this);
        ActTypes.register(this);
        GroupTypes.register(this);
        TicketTypes.register(this);
        FilmTabTypes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.createContext("/files/", this::file);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/project2/web/?r=";
    }

    public void on(String type, Handler handler) {
        handlers.put(type, handler);
    }

    public JSONArray list(String name) {
        JSONArray list = store.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            store.put(name, list);
        }
        return list;
    }

    /** The first row of a collection whose field equals the value (compared as text). */
    public JSONObject find(String name, String field, Object value) {
        for (Object o : list(name)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public static JSONObject ok(Object result) {
        JSONObject reply = new JSONObject();
        reply.put("nErrCode", 0);
        reply.put("nResult", result);
        return reply;
    }

    public static JSONObject error(int code, String description) {
        JSONObject reply = new JSONObject();
        reply.put("nErrCode", code);
        reply.put("nDescription", description);
        return reply;
    }

    public static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject request = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) putForm(request, query);
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.contains("json") && !body.isEmpty()) {
            request.putAll(JSON.parseObject(body));
        } else if (contentType.contains("x-www-form-urlencoded")) {
            putForm(request, body);
        } else if (contentType.contains("multipart/form-data")) {
            putParts(request, raw, contentType.substring(contentType.indexOf("boundary=") + 9));
        }
        String type = request.getString("type");
        Handler handler = handlers.containsKey(type) ? handlers.get(type) : handlers.get(request.getString("r"));
        Object reply = handler == null ? error(404, "unknown type " + type) : handler.handle(request);
        log(request.getString("r") + " " + type + " -> " + (reply instanceof JSONObject ? ((JSONObject) reply).get("nErrCode") : "reply"));
        byte[] out = (reply instanceof String ? (String) reply : JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        if (reply instanceof JSONObject && ((JSONObject) reply).containsKey("cookie")) {
            exchange.getResponseHeaders().add("Set-Cookie", ((JSONObject) reply).getString("cookie"));
        }
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void putForm(JSONObject request, String form) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** A multipart body's text parts as fields, its file part as bytes (and "fileName"). */
    private static void putParts(JSONObject request, byte[] raw, String boundary) {
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) continue;
            byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            boolean isFile = file.find() && file.start() < split;
            if (isFile) request.put("fileName", file.group(1));
            request.put(name.group(1), isFile ? value : new String(value, StandardCharsets.UTF_8));
        }
    }

    /** GET /files/NAME: an uploaded file kept in the store's "uploads". */
    private void file(HttpExchange exchange) throws IOException {
        JSONObject kept = find("uploads", "name", exchange.getRequestURI().getPath().substring("/files/".length()));
        byte[] data = kept == null ? new byte[0] : (byte[]) kept.get("data");
        exchange.sendResponseHeaders(kept == null ? 404 : 200, data.length == 0 ? -1 : data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
