package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend API server (content pages and rows, properties, log-in, user,
 * profiles, following and watching, notices, player checks, purchases), which can't be had here.
 * It serves the paths the app's Retrofit services call, in the JSON shapes their DTOs read, from the
 * made-up content of data.json beside this file, and the small media files under media/. State
 * (sessions, profiles, follows, progress, carts, acquired packages) lives in memory, one set per
 * instance. The app reaches it through the system property api.server (see ApiServerInterceptor).
 *
 * Start by hand: mvn -q compile exec:java -Dexec.mainClass=apiserver.ApiServer [-Dapi.server.port=8080]
 * In a test: ApiServer server = ApiServer.start(0); System.setProperty("api.server", server.baseUrl());
 */
public final class ApiServer {

    static final Gson GSON = new GsonBuilder().create();
    static final String SESSION_COOKIE = "A3PSID";

    final Path dir;
    final JsonObject data;
    final String base;
    final Catalogue catalogue;
    final Accounts accounts;
    final Purchases purchases;
    private final HttpServer http;
    /** Where requests come from (see connectFrom): the data's country, no VPN, unless a test says otherwise. */
    String from;
    boolean vpn;

    private ApiServer(HttpServer http, Path dir) throws IOException {
        this.http = http;
        this.dir = dir;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort();
        String text = new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8);
        this.data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        this.catalogue = new Catalogue(this);
        this.accounts = new Accounts(this);
        this.purchases = new Purchases(this);
        this.from = data.get("country").getAsString();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on the loopback port given (0: any free port), with the data beside this file. */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            return new ApiServer(http, findDir());
        } catch (IOException e) {
            throw new IllegalStateException("api server: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) {
        ApiServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("api.server.port", "8080")));
        System.out.println("API server on " + server.baseUrl() + " (run the app with -Dapi.server=" + server.baseUrl() + ")");
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** What a test may set: a package acquired by the account (nothing is ever bought otherwise). */
    public synchronized void grantPackage(String email, String packageId) {
        purchases.grant(accounts.account(email), packageId);
    }

    /** What a test may set: the account bought the Play Store product in this order (its package, on that plan; the store owns the subscription). */
    public synchronized void grantStorePackage(String email, String storeId, String orderId) {
        purchases.storeBought(accounts.account(email), storeId, "GOOGLE_PLAY", orderId);
    }

    /** What a test may read: the plan (config id) of the account's subscription to the package, or null. */
    public synchronized String subscriptionPlan(String email, String packageId) {
        for (JsonObject sub : accounts.account(email).subscriptions) if (packageId.equals(str(sub, "packageId"))) return str(sub, "selectedConfigId");
        return null;
    }

    /** What a test may set: the store has charged the purchase with this token, so its receipt is confirmed. */
    public synchronized void storePaid(String purchaseToken) {
        purchases.paidTokens.add(purchaseToken);
    }

    /** What a test may read: whether the account has acquired the package. */
    public synchronized boolean hasPackage(String email, String packageId) {
        return purchases.has(accounts.account(email), packageId);
    }

    /** What a test may read: the status of the account's subscription to the package (ACTIVE, CANCELLED), or null. */
    public synchronized String subscriptionStatus(String email, String packageId) {
        for (JsonObject sub : accounts.account(email).subscriptions) if (packageId.equals(str(sub, "packageId"))) return str(sub, "status");
        return null;
    }

    /** What a test may read: the ids of the items in the account's checkout cart. */
    public synchronized List<String> cart(String email) {
        List<String> ids = new ArrayList<>();
        for (JsonObject item : accounts.account(email).cart) ids.add(str(item, "id"));
        return ids;
    }

    /** What a test may read: the code the password-recovery email would carry to the account. */
    public synchronized String resetCode(String email) {
        return accounts.account(email).resetCode;
    }

    /** What a test may read: the email of the account that activated a TV's code, or null. */
    public synchronized String activatedBy(String code) {
        return accounts.activatedBy(code);
    }

    /** What a test may read: whether the account has a session (is logged in on some device). */
    public synchronized boolean loggedIn(String email) {
        return accounts.loggedIn(accounts.account(email));
    }

    /** What a test may read: the profile the account's latest session plays as, or null without a session. */
    public synchronized String currentProfile(String email) {
        return accounts.currentProfile(accounts.account(email));
    }

    /** What a test may read: the account's profiles, each as its name and age rating ("Ana:SIN"). */
    public synchronized java.util.List<String> profiles(String email) {
        return accounts.account(email).profiles.stream().map(p -> p.get("name").getAsString() + ":" + p.get("ageRating").getAsString()).toList();
    }

    /** What a test may read: a field of the account's personal data (firstName, gender, birthday), or null. */
    public synchronized String personalData(String email, String field) {
        return str(accounts.account(email).user, field);
    }

    /** What a test may read: whether the account's password is this one. */
    public synchronized boolean passwordIs(String email, String password) {
        return accounts.account(email).password.equals(password);
    }

    /** What a test may read: the help form's requests the help desk got, each as "type|device|description". */
    public synchronized List<String> helpRequests() {
        return new ArrayList<>(helpRequests);
    }

    private final List<String> helpRequests = new ArrayList<>();

    /** What a test may read: the account's parental PIN, or null while it has none. */
    public synchronized String parentalPin(String email) {
        return accounts.account(email).pin;
    }

    /** What a test may set: the value of a property, e.g. checkVersion with a higher min version. */
    public synchronized void setProperty(String key, String json) {
        data.getAsJsonObject("properties").add(key, JsonParser.parseString(json));
    }

    /** What a test may set: another device of the account plays now (it counts against the stream limit). */
    public synchronized void playElsewhere(String email) {
        accounts.playElsewhere(accounts.account(email));
    }

    /** What a test may set: the country requests come from and whether through a VPN (content is licensed for the data's country). */
    public synchronized void connectFrom(String country, boolean vpn) {
        this.from = country;
        this.vpn = vpn;
    }

    /** What a test may read: whether the account follows the format. */
    public synchronized boolean follows(String email, String formatId) {
        return accounts.account(email).following.containsKey(formatId);
    }

    /** What a test may read: how many times the media file (its path under /media/) was served. */
    public synchronized int served(String path) {
        return served.getOrDefault(path, 0);
    }

    private final Map<String, Integer> served = new HashMap<>();

    /** What a test may read: the share of the content the account has watched (0 when none). */
    public synchronized double watched(String email, String contentId) {
        double[] w = accounts.account(email).watching.get(contentId);
        return w == null ? 0 : w[0];
    }

    /** The data directory: stubs/apiserver of the working directory or of the build this class came from. */
    private static Path findDir() {
        String set = System.getProperty("api.server.data");
        if (set != null) return Paths.get(set);
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(ApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception e) {
            // only the working directory is searched
        }
        for (Path start : starts) {
            for (Path p = start; p != null; p = p.getParent()) {
                Path dir = p.resolve("stubs/apiserver");
                if (Files.exists(dir.resolve("data.json"))) return dir;
            }
        }
        throw new IllegalStateException("api server: stubs/apiserver/data.json not found from " + starts);
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    /** One request: method, path (slashes collapsed), query, body, the session cookie. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        final Map<String, String> p = new HashMap<>();
        Accounts.Session session;

        Req(String method, String path, String rawQuery, byte[] body, String contentType) {
            this.method = method;
            this.path = path.replaceAll("/{2,}", "/").replaceAll("(.)/$", "$1");
            this.query = parseForm(rawQuery);
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
        }

        /** Matches "VERB /a/{x}/b" and fills p with the {names}. */
        boolean is(String verb, String pattern) {
            if (!method.equals(verb)) return false;
            String[] want = pattern.split("/");
            String[] got = path.split("/");
            if (want.length != got.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].startsWith("{")) found.put(want[i].substring(1, want[i].length() - 1), decode(got[i]));
                else if (!want[i].equals(got[i])) return false;
            }
            p.clear();
            p.putAll(found);
            return true;
        }

        String q(String name) {
            return query.get(name);
        }

        int q(String name, int dflt) {
            try {
                return query.containsKey(name) ? Integer.parseInt(query.get(name)) : dflt;
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** Form fields of a urlencoded body, or the parts of a multipart one. */
        Map<String, String> form() {
            String text = new String(body, StandardCharsets.UTF_8);
            if (!contentType.startsWith("multipart/")) return parseForm(text);
            Map<String, String> parts = new HashMap<>();
            String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]+)\"").matcher(part);
                if (split > 0 && m.find()) parts.put(m.group(1), part.substring(split + 4).replaceAll("\r\n$", ""));
            }
            return parts;
        }

        JsonElement json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** One answer: status, body and its type, extra headers. */
    static final class Res {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static Res json(Object body) {
        return json(200, body);
    }

    static Res json(int status, Object body) {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new Res(status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Res ok() {
        return new Res(200, new byte[0], null);
    }

    static Res noContent() {
        return new Res(204, new byte[0], null);
    }

    /** An error body as RequestInterceptor and the app's exceptions read it: {error, error_description}. */
    static Res error(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return json(status, o);
    }

    static Res notFound() {
        return error(404, "not_found", "Resource not found");
    }

    static Res text(int status, String body, String type) {
        return new Res(status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                    readAll(ex.getRequestBody()), ex.getRequestHeaders().getFirst("Content-Type"));
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";\\s*")) {
                    int eq = c.indexOf('=');
                    if (eq > 0) req.cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                }
            }
            synchronized (this) {
                req.session = accounts.session(req.cookies.get(SESSION_COOKIE));
                res = route(req);
            }
        } catch (RuntimeException e) {
            res = error(500, "internal_error", String.valueOf(e));
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(res.status, res.body.length == 0 || head ? -1 : res.body.length);
        if (res.body.length > 0 && !head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    /** Each path family goes to the part that serves it. */
    private Res route(Req r) throws IOException {
        String path = r.path;
        Res res = null;
        if (path.startsWith("/properties/")) res = properties(r);
        else if (path.startsWith("/client/") || path.startsWith("/player/")) res = catalogue.handle(r);
        else if (path.startsWith("/auth/") || path.startsWith("/user/") || path.startsWith("/atpuser/")
                || path.startsWith("/pc/") || path.equals("/logout")) res = accounts.handle(r);
        else if (path.startsWith("/purchases/") || path.startsWith("/google-play/") || path.startsWith("/amazon-iap/")) res = purchases.handle(r);
        else if (path.startsWith("/media/")) res = media(r);
        else res = misc(r);
        return res != null ? res : notFound();
    }

    /** properties/v1/find/properties?key=K answers the value of K itself; channels comes from the catalogue. */
    private Res properties(Req r) {
        if (!r.is("GET", "/properties/v1/find/properties")) return null;
        String key = r.q("key");
        if (key == null) return error(400, "invalid_request", "Missing key");
        JsonObject props = data.getAsJsonObject("properties");
        JsonElement value = props.get(key);
        if (value == null && key.equals("channels")) value = catalogue.channelProperties();
        if (value == null && key.startsWith("checkVersion.")) value = props.get("checkVersion");
        if (value == null) return error(404, "not_found", "Property " + key + " not found");
        return json(value);
    }

    /** Media files of media/; every image path gives the one placeholder image. */
    private Res media(Req r) throws IOException {
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) return null;
        String rel = r.path.substring("/media/".length());
        if (rel.startsWith("img/") || rel.equals("img")) rel = "image.png";
        Path file = dir.resolve("media").resolve(rel).normalize();
        if (!file.startsWith(dir.resolve("media")) || !Files.isRegularFile(file)) return null;
        String name = file.getFileName().toString();
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
                : name.endsWith(".ts") ? "video/mp2t" : name.endsWith(".mpd") ? "application/dash+xml"
                : name.endsWith(".m4s") ? "video/iso.segment" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        synchronized (this) {
            served.merge(rel, 1, Integer::sum);
        }
        return new Res(200, Files.readAllBytes(file), type);
    }

    /** The rest the code calls: public IP, realtime data, help form; any other GET is a web page (legal texts, help). */
    private Res misc(Req r) {
        if (r.is("GET", "/my-ip")) {
            JsonObject o = new JsonObject();
            o.addProperty("direccion", "127.0.0.1");
            o.addProperty("country", from);
            o.addProperty("city", "Madrid");
            o.addProperty("vpn", String.valueOf(vpn));
            return json(o);
        }
        if (r.is("POST", "/create") || r.is("GET", "/servicio/genera_incidencia")) return ok();
        if (r.is("POST", "/powerautomate/automations/direct/workflows/WORKFLOW_ID/triggers/manual/paths/invoke")) {
            JsonObject form = r.jsonObject();
            helpRequests.add(str(form, "tipo_caso") + "|" + str(form, "dispositivo") + "|" + str(form, "descripcion"));
            return ok();
        }
        if (r.method.equals("GET")) {
            return text(200, "<html><body><h1>" + r.path + "</h1><p>Texto de ejemplo.</p></body></html>", "text/html; charset=utf-8");
        }
        return null;
    }

    // ---- helpers ------------------------------------------------------------------------------

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) out.put(decode(pair), "");
            else out.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return out;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
