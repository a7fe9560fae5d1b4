/*
 * Serves every request on one thread and under the server's lock. exchange builds a Req from the
 * query, form or multipart body and the cookie session. dispatch tries the test hooks first, then
 * the route by path, then by host plus path. If none matches, it answers 404 for api/ paths, a
 * placeholder for image paths and img hosts, and Pages otherwise. The Java type of the answer
 * picks its content type.
 */
package shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Replacement for the shop's servers, which can't be had: the HTTP API of shop.example, the pages
 * of wap.shop.example and mobile.shop.example, the images of img.shop.example, the school API of
 * api.example and news.example, and the video hosts. It runs on the JDK's HTTP server on
 * 127.0.0.1 at the port of the system property shop.port (default 18080); the app and the tests
 * reach it through the JVM's proxy setting (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so
 * every host the app names is answered here by host and path and no URL in the app changes.
 *
 * Its data lives in memory, loaded at start from the seed files in stubs/server/seed (each a JSON
 * object of tables), and the calls change it. Sessions are kept per cookie. The areas (accounts,
 * catalogue, cart, orders, ...) register their routes in {@link #register}.
 *
 * Test hooks, on the path prefix __test/: reset (reloads the seed; "seed" sets the random seed of
 * the draws), sms?mobile= (the last SMS code sent to that number).
 *
 * Start it alone with: mvn -q test-compile exec:java -Dexec.mainClass=shop.ShopServer -Dexec.classpathScope=test
 */
public class ShopServer {

    /** One route: answers a request with a JsonElement, a bean, a String (HTML) or a byte[] (PNG). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refused call: answered as {"result":0,"message":...}. */
    public static class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    public static final Gson GSON = new Gson();

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** The last SMS code sent to each mobile number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public JsonObject db;
    public Random random;
    private final File seedDir;
    private HttpServer http;

    public ShopServer(File seedDir) {
        this.seedDir = seedDir;
        Areas.registerAll(this);
        reset(Long.getLong("shop.draw.seed", System.nanoTime()));
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer(seedDir());
        server.listen(Integer.getInteger("shop.port", 18080));
        System.out.println("shop server on 127.0.0.1:" + server.http.getAddress().getPort());
    }

    static File seedDir() {
        return new File(System.getProperty("shop.seed.dir", "stubs/server/seed"));
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public void register(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Reloads the seed data and forgets sessions and codes. */
    public synchronized void reset(long drawSeed) {
        JsonObject data = new JsonObject();
        File[] files = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                try {
                    JsonObject part = new JsonParser().parse(
                            new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                        data.add(e.getKey(), e.getValue());
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(f + ": " + e);
                }
            }
        }
        db = data;
        sessions.clear();
        smsCodes.clear();
        random = new Random(drawSeed);
    }

    // ---- data helpers ----

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first row of the table whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull()
                    && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull()
                    && row.get(field).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** One more than the largest "field" of the table. */
    public int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field)) {
                max = Math.max(max, row.get(field).getAsInt());
            }
        }
        return max + 1;
    }

    /** {"result":1,"message":message}. */
    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        o.addProperty("message", message);
        return o;
    }

    /** {"result":1,"message":"","data":data}. */
    public static JsonObject ok(JsonElement data) {
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    public static JsonObject refused(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 0);
        o.addProperty("message", message);
        return o;
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req req = new Req(this, ex);
            Object out;
            synchronized (this) {
                out = dispatch(req);
            }
            if (req.newSession != null) {
                ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + req.newSession + "; Path=/");
            }
            if (out == null) {
                status = 404;
                body = "{\"result\":0,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            } else if (out instanceof byte[]) {
                type = "image/png";
                body = (byte[]) out;
            } else if (out instanceof String) {
                type = "text/html; charset=utf-8";
                body = ((String) out).getBytes(StandardCharsets.UTF_8);
            } else {
                body = GSON.toJson(out instanceof JsonElement ? out : GSON.toJsonTree(out))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal r) {
            body = GSON.toJson(refused(r.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = ("{\"result\":0,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object dispatch(Req req) throws Exception {
        if (req.path.equals("__test/reset")) {
            reset(req.num("seed", (int) System.nanoTime()));
            return ok("reset");
        }
        if (req.path.equals("__test/sms")) {
            return ok(GSON.toJsonTree(smsCodes.get(req.str("mobile"))));
        }
        Handler h = routes.get(req.path);
        if (h == null) {
            h = routes.get(req.host + "/" + req.path);
        }
        if (h != null) {
            return h.handle(req);
        }
        if (req.path.startsWith("api/")) {
            return null;
        }
        if (req.path.matches(".*\\.(png|jpg|jpeg|gif)$") || req.host.startsWith("img.")) {
            return Images.placeholder(req.path);
        }
        return Pages.page(this, req);
    }

    /** One request: host, normalised path, parameters (query, form and multipart text), files, session. */
    public static class Req {
        public final ShopServer server;
        public final String method;
        public final String host;
        /** The path without its leading slash, repeated slashes collapsed. */
        public final String path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        /** The multipart files by part name, each name's parts in order. */
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        final Map<String, Object> session;
        String newSession;

        Req(ShopServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            if (h == null) {
                h = ex.getRequestURI().getHost() == null ? "" : ex.getRequestURI().getHost();
            }
            host = h.replaceAll(":\\d+$", "");
            path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/", "");
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] in = readAll(ex.getRequestBody());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.startsWith("multipart/")) {
                Multipart.parse(in, ctype, params, files);
            } else if (in.length > 0) {
                parseQuery(new String(in, StandardCharsets.UTF_8));
            }
            String id = null;
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String c : cookies) {
                    for (String part : c.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
                            id = kv[1];
                        }
                    }
                }
            }
            synchronized (server) {
                // A cookie that the server no longer knows (sessions are forgotten on a reset)
                // names a new, empty session, so calls still in flight from before a reset
                // don't hand the app a new cookie in place of the one it has just logged in with.
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    newSession = id;
                }
                session = server.sessions.computeIfAbsent(id, k -> new HashMap<>());
            }
        }

        private void parseQuery(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    String k = URLDecoder.decode(kv[0], "UTF-8");
                    String v = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
                    params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                } catch (IOException | IllegalArgumentException e) {
                    // a malformed pair is left out
                }
            }
        }

        /** The parameter's first value, or null. */
        public String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** The parameter as a whole number, or def when it is missing or not a number. */
        public int num(String name, int def) {
            String v = str(name);
            try {
                return v == null ? def : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Every value of the parameter, including comma-separated ones and name[] forms. */
        public List<String> all(String name) {
            List<String> out = new ArrayList<>();
            for (String key : new String[]{name, name + "[]"}) {
                for (String v : params.getOrDefault(key, new ArrayList<>())) {
                    for (String s : v.replaceAll("[\\[\\]]", "").split(",")) {
                        if (!s.trim().isEmpty()) {
                            out.add(s.trim());
                        }
                    }
                }
            }
            return out;
        }

        /** The parameter's value, refused when it is missing or empty. */
        public String required(String name, String message) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Refusal(message);
            }
            return v.trim();
        }

        public Map<String, Object> session() {
            return session;
        }

        /** The logged-in member of this session, or null. */
        public JsonObject member() {
            Object id = session.get("member_id");
            return id == null ? null : server.find("member", "member_id", id);
        }

        /** The logged-in member; a call without a login is refused. */
        public JsonObject login() {
            JsonObject m = member();
            if (m == null) {
                throw new Refusal("未登录");
            }
            return m;
        }

        public int memberId() {
            return login().get("member_id").getAsInt();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
