/*
 * Stand-in for the app's own backend, which can't be had. One HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver and Gson) plays both hosts the app talks to: the API host
 * (Config.API_HOST or the SHAREPREFERENCESKEY_KEY preference, paths under /v1 and /v3) and the static
 * host (Config.STATIC_API_HOST, /v1/app/config and /v3/app/config). Point both at baseUrl().
 *
 * State lives in memory, seeded from seed.json beside this class; what the app sends changes it and
 * every answer is computed from it. Answers use the envelope the app reads (error_code,
 * error_description, error_message, data; v1 lists in data.list, v3 lists bare). It ignores `fields`
 * and the X-Signature headers, knows the user by X-Access-Token, answers tracking calls
 * (/logstores/..., /forward/...) with 204 and serves pictures (/img/...: an upload as sent, any other
 * as a solid PNG of the size its image model gives), update packages (/apk/...) and the HTML pages
 * that the app's web views show (WebPages). Used by the tests and the start command; never part of the app.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.imageio.ImageIO;

public class BackendServer {

    static final int NO_LOGIN = 20001;
    static final int NO_DATA = 20101;
    static final int BAD_CODE = 20210;
    static final int PHONE_TAKEN = 20211;
    static final int PASSWORD_ERROR = 20212;
    static final int BAD_PHONE = 20213;
    static final int SNS_UNBOUND = 20215;
    static final int NO_FOLLOW = 20241;

    /** The size of a picture that no image model sizes (an icon's bare URL). */
    private static final int[] ICON_SIZE = {120, 120};
    /** The width of a banner picture, whose model gives only its ratio (width / height). */
    private static final int BANNER_WIDTH = 720;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    /** The seed: static config files under "config", ad slots under "ads", each array a table. */
    JsonObject db;
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> diamondCoins = new HashMap<>();
    final Set<String> follows = new LinkedHashSet<>();
    final Map<String, String> snsBindings = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    /** Width and height of each picture under /img/ that an image model or a banner's ratio sizes. */
    final Map<String, int[]> pictureSizes = new HashMap<>();
    /** "uid>kind:id" marks: praised timelines, bought courses and live lessons. */
    final Set<String> marks = new LinkedHashSet<>();
    /** When each purchase ("uid>kind:id") was made, as its description: "2025-06-01 20:30" (the machine's zone). */
    final Map<String, String> payTimes = new HashMap<>();
    final Map<String, Integer> unreadFollowers = new HashMap<>();
    /** When each follow ("from>to") was made, in seconds: a seeded pair's third value, or the time of the follow. */
    final Map<String, Long> followTimes = new HashMap<>();
    /** Requests being answered now, and when the last one ended (ms). */
    private int answering;
    private long lastAnswered;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        loadSeed();
        StartRoutes.register(this);
        AccountRoutes.register(this);
        EducationRoutes.register(this);
        CommunityRoutes.register(this);
        MallRoutes.register(this);
        MoreRoutes.register(this);
        JobRoutes.register(this);
        DwtRoutes.register(this, server);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for Config.API_HOST and Config.STATIC_API_HOST: no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code issued to a phone ("86 13800000000" or "13800000000"), or null. */
    public synchronized String verificationCode(String phone) {
        return codes.get(normalizePhone(phone));
    }

    /** A copy of a table as the server now holds it, for tests that check what the app changed. */
    public synchronized JsonArray rows(String table) {
        return table(table).deepCopy();
    }

    /** Back to the seed, for tests that share one server. */
    public synchronized void reset() {
        sessions.clear();
        codes.clear();
        diamondCoins.clear();
        follows.clear();
        snsBindings.clear();
        images.clear();
        pictureSizes.clear();
        marks.clear();
        payTimes.clear();
        unreadFollowers.clear();
        followTimes.clear();
        try {
            loadSeed();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Balances start at zero; only a test sets them. */
    public synchronized void setDiamondCoins(String uid, int coins) {
        diamondCoins.put(uid, coins);
    }

    /** A copy of the row of the table whose key has that value, or null: what the server now holds. */
    public synchronized JsonObject row(String table, String key, String id) {
        JsonObject row = find(table, key, id);
        return row == null ? null : row.deepCopy();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
        // The server threads are daemons; keep the JVM up until it is killed.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            backend.stop();
        }
    }

    // ---- seed ----

    /**
     * The seed files beside this class, read in this order: a table (array) that several of them hold is
     * the rows of all of them, an object that several hold has the members of all of them, any other
     * member is the last one's.
     */
    private static final String[] SEEDS = {"seed.json", "seed-education.json", "seed-community.json", "seed-mall.json", "seed-more.json", "seed-job.json"};

    private void loadSeed() throws IOException {
        db = new JsonObject();
        for (String name : SEEDS) {
            try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
                if (in == null) {
                    throw new IOException(name + " is not on the class path beside stubs.server.BackendServer");
                }
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", baseUrl())
                        .replace("${base_encoded}", URLEncoder.encode(baseUrl(), StandardCharsets.UTF_8));
                for (Map.Entry<String, JsonElement> member : expandImages(new JsonParser().parse(text)).getAsJsonObject().entrySet()) {
                    JsonElement held = db.get(member.getKey());
                    if (held != null && held.isJsonArray() && member.getValue().isJsonArray()) {
                        held.getAsJsonArray().addAll(member.getValue().getAsJsonArray());
                    } else if (held != null && held.isJsonObject() && member.getValue().isJsonObject()) {
                        // "config" and "ads": each file adds its own entries.
                        for (Map.Entry<String, JsonElement> entry : member.getValue().getAsJsonObject().entrySet()) {
                            held.getAsJsonObject().add(entry.getKey(), entry.getValue());
                        }
                    } else {
                        db.add(member.getKey(), member.getValue());
                    }
                }
            }
        }
        for (JsonElement pair : table("follows")) {
            follows.add(pair.getAsJsonArray().get(0).getAsString() + ">" + pair.getAsJsonArray().get(1).getAsString());
            if (pair.getAsJsonArray().size() > 2) {
                followTimes.put(pair.getAsJsonArray().get(0).getAsString() + ">" + pair.getAsJsonArray().get(1).getAsString(), pair.getAsJsonArray().get(2).getAsLong());
            }
        }
        for (JsonElement user : table("users")) {
            for (JsonElement sns : array(user.getAsJsonObject(), "sns")) {
                snsBindings.put(sns.getAsString(), str(user.getAsJsonObject(), "uid"));
            }
        }
    }

    /**
     * In the seed, "@img/name.png" stands for an image collection (s/m/l/w) of that picture and
     * "@pic/name.png" for a single image. An image model ({url, width, height}) sizes its picture, and
     * a banner's ratio sizes its image. "@in/seconds" stands for the time that many seconds after the server's start.
     */
    private JsonElement expandImages(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsString().startsWith("@in/")) {
            return new JsonPrimitive(now() + Long.parseLong(element.getAsString().substring(4)));
        }
        if (element.isJsonPrimitive() && element.getAsString().startsWith("@img/")) {
            return imageCollection(element.getAsString().substring(5), 0, 0);
        }
        if (element.isJsonPrimitive() && element.getAsString().startsWith("@pic/")) {
            return imageCollection(element.getAsString().substring(5), 0, 0).get("s");
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, expandImages(array.get(i)));
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                entry.setValue(expandImages(entry.getValue()));
            }
            if (object.has("url") && object.has("width") && object.has("height")) {
                sizePicture(str(object, "url"), object.get("width").getAsInt(), object.get("height").getAsInt());
            } else if (object.has("image") && object.get("image").isJsonPrimitive() && object.has("ratio") && object.get("ratio").getAsFloat() > 0) {
                sizePicture(str(object, "image"), BANNER_WIDTH, Math.round(BANNER_WIDTH / object.get("ratio").getAsFloat()));
            }
        }
        return element;
    }

    /** The first size given for the picture at url stands. */
    private void sizePicture(String url, int width, int height) {
        int at = url.indexOf("/img/");
        if (at >= 0 && width > 0 && height > 0) {
            pictureSizes.putIfAbsent(url.substring(at + 5), new int[]{width, height});
        }
    }

    /** The s/m/l/w variants the app's image fields read; width 0 means square variants. */
    JsonObject imageCollection(String name, int width, int height) {
        JsonObject collection = new JsonObject();
        String[] sizes = {"s", "m", "l", "w"};
        int[] widths = {180, 320, 480, 750};
        for (int i = 0; i < sizes.length; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("url", baseUrl() + "/img/" + name);
            image.addProperty("width", width > 0 ? width : widths[i]);
            image.addProperty("height", width > 0 ? height : widths[i]);
            collection.add(sizes[i], image);
        }
        collection.addProperty("image_id", name);
        // The picture is the size of the s variant.
        sizePicture(baseUrl() + "/img/" + name, width > 0 ? width : widths[0], width > 0 ? height : widths[0]);
        return collection;
    }

    // ---- routing ----

    interface Handler {
        JsonElement handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    /** spec is "METHOD base path", e.g. "DELETE v1 user/friends/{id}.json". */
    void on(String spec, Handler handler) {
        String[] parts = spec.split(" ");
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder(Pattern.quote("/" + parts[1] + "/"));
        Matcher matcher = Pattern.compile("\\{(\\w+)}").matcher(parts[2]);
        int last = 0;
        while (matcher.find()) {
            regex.append(Pattern.quote(parts[2].substring(last, matcher.start()))).append("([^/]+)");
            names.add(matcher.group(1));
            last = matcher.end();
        }
        regex.append(Pattern.quote(parts[2].substring(last)));
        routes.add(new Route(parts[0], Pattern.compile(regex.toString()), names, handler));
    }

    final class Req {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        /** The file parts of a multipart body, by field name. */
        final Map<String, byte[]> files = new HashMap<>();

        Req(String method, String path, Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        String param(String name) {
            return params.get(name);
        }

        String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String var(String name) {
            return vars.get(name);
        }

        boolean v3() {
            return path.startsWith("/v3/");
        }

        String deviceId() {
            String id = headers.getFirst("X-Device-Id");
            return id == null ? "" : id;
        }

        /** The signed-in user's uid, or null. */
        String uid() {
            String token = headers.getFirst("X-Access-Token");
            return token == null ? null : sessions.get(token);
        }

        /** The signed-in user; without a valid token the call fails with 20001. */
        JsonObject user() {
            String uid = uid();
            JsonObject user = uid == null ? null : find("users", "uid", uid);
            if (user == null) {
                throw new ApiError(NO_LOGIN, "未登录");
            }
            return user;
        }
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** True when no request is being answered and none ended in the last ms milliseconds. */
    public synchronized boolean quietFor(long ms) {
        return answering == 0 && System.currentTimeMillis() - lastAnswered >= ms;
    }

    synchronized void answering(int change) {
        answering += change;
        lastAnswered = System.currentTimeMillis();
    }

    private void handle(HttpExchange exchange) throws IOException {
        answering(1);
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path == null) {
                send(exchange, 405, null, null);
            } else if (path.startsWith("/logstores/") || path.startsWith("/forward/")) {
                send(exchange, 204, null, null);
            } else if (exchange.getRequestURI().getRawAuthority() != null) {
                // "//{key}": an OSS object at an endpoint that is an IP address (DwtRoutes).
                DwtRoutes.object(this, exchange, body);
            } else if (path.startsWith("/img/")) {
                String name = path.substring(5);
                byte[] bytes;
                int[] size;
                synchronized (this) {
                    bytes = images.get(name);
                    size = pictureSizes.getOrDefault(name, ICON_SIZE);
                }
                // A picture that words stand on (a navigator's "-bg") is a light tint, any other a colour of its name.
                int colour = name.endsWith("-bg.png") ? 0xf0f0f0 | name.hashCode() & 0x0f0f0f : 0x808080 | name.hashCode() & 0x7f7f7f;
                send(exchange, 200, "image/png", bytes != null ? bytes : solidPng(size[0], size[1], colour));
            } else if (path.startsWith("/apk/")) {
                byte[] apk;
                synchronized (this) {
                    apk = StartRoutes.apk(this, path);
                }
                send(exchange, apk != null ? 200 : 404, apk != null ? "application/vnd.android.package-archive" : null, apk);
            } else if (WebPages.serves(path)) {
                String page;
                synchronized (this) {
                    page = WebPages.page(this, path);
                }
                send(exchange, page != null ? 200 : 404, page != null ? "text/html; charset=utf-8" : null, page != null ? page.getBytes(StandardCharsets.UTF_8) : null);
            } else {
                Req req = new Req(method, path, exchange.getRequestHeaders());
                parseForm(exchange.getRequestURI().getRawQuery(), req.params);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.contains("x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), req.params);
                } else if (type != null && type.contains("multipart/form-data")) {
                    parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
                }
                JsonObject answer = dispatch(req);
                if (answer == null) {
                    System.err.println("BackendServer: no route for " + method + " " + path);
                    send(exchange, 404, null, null);
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, null, null);
        } finally {
            exchange.close();
            answering(-1);
        }
    }

    private JsonObject dispatch(Req req) {
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(req.path);
            if (!route.method.equals(req.method) || !matcher.matches()) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                req.vars.put(route.names.get(i), decode(matcher.group(i + 1)));
            }
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {
                    data = route.handler.handle(req);
                }
                envelope.addProperty("error_code", 0);
                envelope.addProperty("error_description", "");
                envelope.addProperty("error_message", "");
                envelope.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (ApiError e) {
                envelope.addProperty("error_code", e.code);
                envelope.addProperty("error_description", e.getMessage());
                envelope.addProperty("error_message", e.getMessage());
            }
            return envelope;
        }
        return null;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /**
     * Text parts go into the params, file parts (those with a filename, or a type other than text)
     * into the files.
     */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            Matcher type = Pattern.compile("(?i)content-type: *([^\\s;]+)").matcher(head);
            if (head.contains("filename=") || type.find() && !type.group(1).startsWith("text/")) {
                req.files.put(name.group(1), bytes);
            } else {
                req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    // ---- helpers for the routes ----

    JsonArray table(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    JsonObject find(String table, String key, String id) {
        for (JsonElement row : table(table)) {
            if (id != null && id.equals(str(row.getAsJsonObject(), key))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more than the largest numeric id in the table. */
    String nextId(String table, String key) {
        long max = 1000;
        for (JsonElement row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() && (value.getAsString().equals("true") || value.getAsString().equals("1"));
    }

    static boolean truthy(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static boolean contains(JsonArray array, String value) {
        return array.contains(new JsonPrimitive(value));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A page by offset and limit: {list} on v1, a bare array on v3; an empty page is 20101. */
    JsonElement page(Req req, List<? extends JsonElement> items) {
        int offset = Math.max(0, req.intParam("offset", 0));
        int limit = req.intParam("limit", 24);
        JsonArray list = new JsonArray();
        for (int i = offset; i < items.size() && list.size() < limit; i++) {
            list.add(items.get(i));
        }
        if (list.size() == 0) {
            throw new ApiError(NO_DATA, "没有更多数据");
        }
        if (req.v3()) {
            return list;
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** "+86 138...", "86 138..." and "138..." all name the same phone: "86 138...". */
    static String normalizePhone(String phone) {
        String text = phone == null ? "" : phone.trim().replace("+", "");
        int space = text.indexOf(' ');
        String country = space < 0 ? "86" : text.substring(0, space);
        String number = space < 0 ? text : text.substring(space + 1).replace(" ", "");
        return country + " " + number;
    }

    /** Stores an uploaded "data:image/...;base64," picture and answers its image model. */
    JsonObject storeImage(String dataUrl) {
        String base64 = dataUrl == null ? "" : dataUrl.substring(dataUrl.indexOf(',') + 1);
        return storeImage(Base64.getMimeDecoder().decode(base64));
    }

    /** Stores an uploaded picture (a multipart file part) and answers its image model. */
    JsonObject storeImage(byte[] bytes) {
        String id = "u" + (images.size() + 1) + ".png";
        images.put(id, bytes);
        int[] size = imageSize(bytes);
        JsonObject image = new JsonObject();
        image.addProperty("image_id", id);
        image.addProperty("code", id);
        image.addProperty("url", baseUrl() + "/img/" + id);
        image.addProperty("width", size[0]);
        image.addProperty("height", size[1]);
        return image;
    }

    /** A PNG of one colour (0xRRGGBB), width by height pixels. */
    static byte[] solidPng(int width, int height, int rgb) {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                out.write(row);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // 8-bit RGB, no interlace.
        pngChunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).array());
        pngChunk(png, "IDAT", pixels.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** An uploaded picture's image collection, at the upload's own size (square when it can't be read). */
    JsonObject uploadedImage(String code) {
        int[] size = imageSize(images.get(code));
        return imageCollection(code, size[0], size[1]);
    }

    /** The width and height of a PNG or JPEG picture; 0 by 0 when it can't be read. */
    private static int[] imageSize(byte[] bytes) {
        try {
            BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
            return image == null ? new int[2] : new int[]{image.getWidth(), image.getHeight()};
        } catch (IOException e) {
            return new int[2];
        }
    }

    /** A user as the app sees it: no password, counts and is_friend computed for the viewer. */
    JsonObject userView(JsonObject user, String viewerUid) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("sns");
        view.remove("roles");
        view.remove("interests");
        String uid = str(user, "uid");
        int followers = 0;
        int following = 0;
        for (String edge : follows) {
            followers += edge.endsWith(">" + uid) ? 1 : 0;
            following += edge.startsWith(uid + ">") ? 1 : 0;
        }
        view.addProperty("has_password", user.has("password"));
        view.addProperty("follower_count", followers);
        view.addProperty("friend_count", following);
        view.addProperty("is_friend", follows.contains(viewerUid + ">" + uid));
        // The user's topics and works, and the praises that the topics got.
        int praised = 0;
        for (String table : new String[]{"topics", "shares"}) {
            int count = 0;
            for (JsonElement row : table(table)) {
                if (uid.equals(str(row.getAsJsonObject(), "author_uid"))) {
                    count++;
                    if (table.equals("topics") && row.getAsJsonObject().has("praise_count")) {
                        praised += row.getAsJsonObject().get("praise_count").getAsInt();
                    }
                }
            }
            view.addProperty(table.substring(0, table.length() - 1) + "_count", count);
        }
        view.addProperty("praised_count", praised);
        // Where the user lives, as the user's page shows it under the name: the set province and city (浙江 杭州), a city that is its own province once.
        JsonObject location = view.has("location") ? view.getAsJsonObject("location") : null;
        if (location != null && !str(location, "city").isEmpty()) {
            String province = str(location, "province").replaceAll("[省市]$", ""), city = str(location, "city").replaceAll("市$", "");
            location.addProperty("summary", province.isEmpty() || province.equals(city) ? city : province + " " + city);
        }
        if (array(user, "interests").size() > 0) {
            view.addProperty("hot_tags", String.join(",", strings(array(user, "interests"))));
        }
        if (!view.has("shop_authentication_status")) {
            JsonObject status = new JsonObject();
            status.addProperty("status", "not_submit");
            status.addProperty("desc", "");
            view.add("shop_authentication_status", status);
        }
        // A user without a verification has an empty description (the follow tab's experts read it).
        if (!view.has("verified_desc")) {
            view.addProperty("verified_desc", "");
        }
        return view;
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsString());
        }
        return list;
    }

    static JsonObject empty() {
        return new JsonObject();
    }
}
