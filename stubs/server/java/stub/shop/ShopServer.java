// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in of the shop's server (stubs/): a small HTTP server on this machine that answers the app's calls
 * (paths relative to the app's base URL, see README). It keeps its data in memory, seeded from
 * stubs/server/data/shop.json, and every call does its work on that data, so what one call changes is what the
 * next call reads. Answers use the app's envelope {status, responseCode, message, data}; object and array data
 * travel in the envelope's encrypted form (AES with the app's key), which the app's EncryptedResponseConverter
 * reads. Tests and the start command run it on a free port and point the app's base URL at it.
 */
public final class ShopServer {

    /** The app's key for encrypted answers (app/session/EncryptedResponseConverter.kt). */
    static final String AES_KEY = "AES_KEY_16_BYTES";

    public interface Handler {
        Object handle(Call call);
    }

    /** An answer that is not a success: the app reads responseCode and message. */
    public static final class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Every call answered, "path params", in order (tests read it). */
    public final java.util.List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Raw answers (files), by path. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final JsonObject db;
    private HttpServer server;

    public ShopServer() {
        this(defaultData());
    }

    public ShopServer(Path dataFile) {
        this.dataFile = dataFile;
        db = read(dataFile);
        Api.registerAll(this);
    }

    private final Path dataFile;

    /** The seed: the data file, plus the collections of the other .json files beside it. */
    private static JsonObject read(Path dataFile) {
        JsonObject db = readOne(dataFile);
        try (java.util.stream.Stream<Path> others = Files.list(dataFile.getParent())) {
            for (Path other : (Iterable<Path>) others.sorted()::iterator) {
                if (other.equals(dataFile) || !other.toString().endsWith(".json")) continue;
                for (Map.Entry<String, JsonElement> e : readOne(other).entrySet()) {
                    if (db.has(e.getKey())) throw new IllegalStateException(e.getKey() + " twice in the seed data");
                    db.add(e.getKey(), e.getValue());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot list " + dataFile.getParent(), e);
        }
        return db;
    }

    private static JsonObject readOne(Path file) {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** Back to the seed data (each test starts from it). */
    public synchronized void reset() {
        for (String key : new java.util.ArrayList<>(db.keySet())) db.remove(key);
        for (Map.Entry<String, JsonElement> e : read(dataFile).entrySet()) db.add(e.getKey(), e.getValue());
        files.clear();
        calls.clear();
        routes.clear();
        Api.registerAll(this);
    }

    static Path defaultData() {
        String dir = System.getProperty("shop.data", "stubs/server/data/shop.json");
        return Paths.get(dir);
    }

    public void route(String path, Handler handler) {
        routes.put(trim(path), handler);
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Pictures of the seed data (goods, banners, ads): one plain placeholder image. */
    private byte[] placeholder() throws IOException {
        return Files.readAllBytes(defaultData().resolveSibling("placeholder.png"));
    }

    static String trim(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = trim(exchange.getRequestURI().getPath());
            byte[] file = files.get(path);
            if (file == null && path.startsWith("files/") && path.endsWith(".png")) file = placeholder();
            if (file != null) {
                send(exchange, 200, "application/octet-stream", file);
                return;
            }
            Call call = new Call(this, exchange, path);
            calls.add(path + " " + call.params);
            Handler handler = routes.get(path);
            if (handler == null) {
                handler = prefixRoute(call, path);
            }
            Object data;
            JsonObject answer = new JsonObject();
            try {
                if (handler == null) throw new ApiError("notFound", "no such call: " + path);
                synchronized (this) {
                    data = handler.handle(call);
                }
                answer.addProperty("status", true);
                answer.addProperty("responseCode", "success");
                answer.addProperty("message", "ok");
                JsonElement json = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
                if (json.isJsonObject() || json.isJsonArray()) {
                    answer.addProperty("encrypt", true);
                    answer.addProperty("data", encrypt(GSON.toJson(json)));
                } else {
                    answer.add("data", json == null ? JsonNull.INSTANCE : json);
                }
            } catch (ApiError e) {
                answer.addProperty("status", false);
                answer.addProperty("responseCode", e.code);
                answer.addProperty("message", e.getMessage());
                answer.add("data", JsonNull.INSTANCE);
            }
            send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Paths that carry a value in their last segment, e.g. fronted/factory/active/detail/{id}. */
    private Handler prefixRoute(Call call, String path) {
        int slash = path.lastIndexOf('/');
        if (slash < 0) return null;
        Handler handler = routes.get(path.substring(0, slash) + "/{}");
        if (handler != null) call.params.put("{}", path.substring(slash + 1));
        return handler;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request: its parameters (query string, form body or JSON body), uploaded files and the member. */
    public static final class Call {
        public final ShopServer server;
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> uploads = new LinkedHashMap<>();
        public final Map<String, String> uploadNames = new LinkedHashMap<>();
        public String body = "";
        public final String token;

        Call(ShopServer server, HttpExchange exchange, String path) throws IOException {
            this.server = server;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.token = exchange.getRequestHeaders().getFirst("x-jy-token");
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] raw = readAll(exchange.getRequestBody());
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9));
            } else {
                body = new String(raw, StandardCharsets.UTF_8);
                if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body);
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] raw, String boundary) {
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                if (fileName != null) {
                    uploads.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                    uploadNames.put(name, fileName);
                } else if (name != null) {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attribute(String head, String key) {
            int at = head.indexOf(" " + key + "=\"");
            if (at < 0) at = head.indexOf(";" + key + "=\"");
            if (at < 0) return null;
            int start = at + key.length() + 3;
            return head.substring(start, head.indexOf('"', start));
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        public String param(String key) {
            return params.get(key);
        }

        public String required(String key) {
            String value = params.get(key);
            if (value == null || value.isEmpty()) throw new ApiError("paramError", key + " is required");
            return value;
        }

        public int intParam(String key, int fallback) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        }

        /** The logged-in member the token names, or null (also for an expired token). */
        public JsonObject memberOrNull() {
            JsonObject session = token == null ? null : Data.byField(server.db, "sessions", "token", token);
            if (session == null || session.get("expires").getAsLong() < System.currentTimeMillis()) return null;
            return Data.byField(server.db, "members", "id", session.get("memberId").getAsString());
        }

        /** The logged-in member; a call without a valid token ends the session as the app expects. */
        public JsonObject member() {
            JsonObject member = memberOrNull();
            if (member == null) throw new ApiError("invalidAuthorization", "登录已过期，请重新登录");
            return member;
        }
    }
}
