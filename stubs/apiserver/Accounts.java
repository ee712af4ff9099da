package apiserver;

import static apiserver.ApiServer.array;
import static apiserver.ApiServer.error;
import static apiserver.ApiServer.json;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.objects;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.str;

import apiserver.ApiServer.Req;
import apiserver.ApiServer.Res;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The account part of the stand-in API server: log-in (credentials, social tokens, device codes,
 * auto-login), the session cookie, user data, register, password recovery and change, profiles and
 * the parental PIN, following, watching progress, notifications, notices, account deletion and
 * the concurrent-stream control. Accounts start as data.json has them.
 */
final class Accounts {

    static final class Account {
        String email, password, pin, resetCode, deleteCode;
        JsonObject user;
        final List<JsonObject> profiles = new ArrayList<>();
        final Map<String, Long> following = new LinkedHashMap<>();
        /** contentId to {percent, seconds}, the most recent last. */
        final Map<String, double[]> watching = new LinkedHashMap<>();
        List<JsonObject> notifications, notices, history;
        final List<String> acquired = new ArrayList<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        final List<JsonObject> cart = new ArrayList<>();
        String coupon;
    }

    static final class Session {
        final String token;
        final Account account;
        String profile;
        long lastPlay;
        boolean stopped;

        Session(String token, Account account) {
            this.token = token;
            this.account = account;
            this.profile = account.profiles.isEmpty() ? null : str(account.profiles.get(0), "id");
        }
    }

    /** A code a TV shows until a logged-in user activates it. */
    static final class DeviceCode {
        String key;
        long expiration;
        Account activatedBy;
    }

    private static final long WINDOW = 60_000L;
    private final ApiServer s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, DeviceCode> deviceCodes = new ConcurrentHashMap<>();
    private final Map<String, Account> autoLogins = new ConcurrentHashMap<>();

    Accounts(ApiServer s) {
        this.s = s;
        for (JsonObject a : objects(s.data.get("accounts"))) {
            Account account = new Account();
            account.email = str(a, "email");
            account.password = str(a, "password");
            account.pin = str(a, "parentalPin");
            account.user = a.getAsJsonObject("user").deepCopy();
            account.profiles.addAll(objects(a.get("profiles").deepCopy()));
            for (JsonElement f : a.getAsJsonArray("following")) account.following.put(f.getAsString(), System.currentTimeMillis());
            for (Map.Entry<String, JsonElement> w : a.getAsJsonObject("watching").entrySet()) {
                account.watching.put(w.getKey(), new double[] {w.getValue().getAsDouble(), 0});
            }
            account.notifications = objects(a.get("notifications").deepCopy());
            account.notices = objects(a.get("notices").deepCopy());
            account.history = objects(a.get("paymentHistory").deepCopy());
            accounts.put(account.email.toLowerCase(), account);
        }
        for (Map.Entry<String, JsonElement> r : s.data.getAsJsonObject("resetCodes").entrySet()) {
            Account a = accounts.get(r.getValue().getAsString());
            if (a != null) a.resetCode = r.getKey();
        }
        for (JsonElement code : s.data.getAsJsonArray("deviceCodes")) {
            DeviceCode d = new DeviceCode();
            d.key = "key-" + code.getAsString();
            d.expiration = Long.MAX_VALUE;
            deviceCodes.put(code.getAsString(), d);
        }
    }

    Account account(String email) {
        Account a = email == null ? null : accounts.get(email.toLowerCase());
        if (a == null) throw new IllegalArgumentException("no account " + email);
        return a;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    private Res login(Account a) {
        String token = token(24);
        sessions.put(token, new Session(token, a));
        return ok().header("Set-Cookie", ApiServer.SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
    }

    /** A session of another device of the account, playing now. */
    void playElsewhere(Account a) {
        Session other = new Session(token(24), a);
        other.lastPlay = System.currentTimeMillis();
        sessions.put(other.token, other);
    }

    private String token(int length) {
        StringBuilder b = new StringBuilder();
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        for (int i = 0; i < length; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    /** Null when the request has a session; otherwise the 401 that RequestInterceptor reads. */
    private static Res unauthorized(Req r) {
        if (r.session != null) return null;
        if (r.cookies.containsKey(ApiServer.SESSION_COOKIE)) return error(401, "invalid_session", "Session is invalid or has expired");
        return error(401, "unauthorized", "User not authorized");
    }

    Res handle(Req r) {
        Res res = auth(r);
        if (res != null) return res;
        // the survey is asked of a signed-in user, and of no visitor
        if (r.is("GET", "/atpuser/v1/survey")) return json(obj("show", r.session != null));
        if (!r.path.startsWith("/user/v1/signup")) {
            Res refused = unauthorized(r);
            if (refused != null) return refused;
        }
        res = user(r);
        if (res != null) return res;
        res = profiles(r);
        if (res != null) return res;
        res = activity(r);
        if (res != null) return res;
        if (r.is("GET", "/pc/v1/play")) return play(r);
        return null;
    }

    // ---- log-in -------------------------------------------------------------------------------

    private Res auth(Req r) {
        if (r.is("POST", "/auth/v1/login")) {
            Map<String, String> form = r.form();
            Account a = accounts.get(String.valueOf(form.get("username")).toLowerCase());
            if (a == null || !a.password.equals(form.get("password"))) return error(401, "invalid_grant", "Bad credentials");
            return login(a);
        }
        if (r.is("POST", "/auth/v1/login/{provider}") && r.p.get("provider").matches("google|facebook|amazon")) {
            JsonObject tokens = s.data.getAsJsonObject("social").getAsJsonObject(r.p.get("provider"));
            String email = tokens == null ? null : str(tokens, String.valueOf(r.form().get("access_token")));
            if (email == null || !accounts.containsKey(email)) return error(401, "invalid_grant", "Access token is invalid or expired");
            return login(accounts.get(email));
        }
        if (r.is("POST", "/auth/v1/login/pin")) {
            String code = token(6);
            DeviceCode d = new DeviceCode();
            d.key = token(16);
            d.expiration = System.currentTimeMillis() + 10 * 60_000L;
            deviceCodes.put(code, d);
            return json(obj("id", code, "key", d.key, "expiration", d.expiration));
        }
        if (r.is("GET", "/auth/v1/login/pin/{id}/{key}")) {
            DeviceCode d = deviceCodes.get(r.p.get("id"));
            if (d == null || !d.key.equals(r.p.get("key")) || d.activatedBy == null || d.expiration < System.currentTimeMillis()) {
                return error(401, "invalid_pin", "PIN is not found or it has expired");
            }
            deviceCodes.remove(r.p.get("id"));
            return login(d.activatedBy);
        }
        if (r.is("PUT", "/auth/v1/login/pin")) {
            Res refused = unauthorized(r);
            if (refused != null) return refused;
            DeviceCode d = deviceCodes.get(String.valueOf(r.form().get("id")).trim().toUpperCase());
            if (d == null || d.expiration < System.currentTimeMillis() || d.activatedBy != null) {
                return error(400, "invalid_pin", "PIN is not found or it has expired");
            }
            d.activatedBy = r.session.account;
            return ok();
        }
        if (r.is("POST", "/auth/v1/login/upgrade")) {
            Res refused = unauthorized(r);
            return refused != null ? refused : ok();
        }
        if (r.is("POST", "/auth/v1/login/sid")) {
            Res refused = unauthorized(r);
            return refused != null ? refused : json(obj("id", ApiServer.SESSION_COOKIE + " " + r.session.token));
        }
        if (r.is("POST", "/auth/v1/login/auto/uc")) {
            Res refused = unauthorized(r);
            if (refused != null) return refused;
            String token = token(20);
            autoLogins.put(token, r.session.account);
            String url = String.valueOf(str(r.jsonObject(), "url"));
            return json(obj("url", url + (url.contains("?") ? "&" : "?") + "token=" + token));
        }
        if (r.is("POST", "/auth/v1/login/auto")) {
            Account a = autoLogins.remove(String.valueOf(r.form().get("token")));
            if (a == null) return error(401, "invalid_grant", "Access token is invalid or expired");
            Res res = login(a);
            return new Res(200, obj("url", s.base + "/").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    "application/json; charset=utf-8").header("Set-Cookie", res.headers.get("Set-Cookie"));
        }
        if (r.is("GET", "/auth/v1/logout") || r.is("GET", "/logout")) {
            if (r.session != null) sessions.remove(r.session.token);
            return ok().header("Set-Cookie", ApiServer.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        }
        if (r.is("POST", "/auth/v1/recover")) {
            Account a = accounts.get(String.valueOf(r.form().get("email")).toLowerCase());
            if (a == null) return error(404, "not_found", "User not found");
            a.resetCode = "RESET-" + token(8);
            return ok();
        }
        if (r.is("POST", "/auth/v1/reset-password")) {
            JsonObject body = r.jsonObject();
            String code = str(body, "code"), password = str(body, "newPassword");
            for (Account a : accounts.values()) {
                if (code != null && code.equals(a.resetCode) && password != null && !password.isEmpty()) {
                    a.password = password;
                    a.resetCode = null;
                    return login(a);
                }
            }
            return error(400, "invalid_code", "Code is not valid or has expired");
        }
        if (r.is("POST", "/user/v1/signup")) return signUp(r);
        return null;
    }

    private Res signUp(Req r) {
        JsonObject body = r.jsonObject();
        String email = str(body, "email"), password = str(body, "password");
        if (email == null || !email.contains("@") || password == null || password.length() < 6) {
            return error(400, "invalid_field", "Email and a password of 6 or more characters are needed");
        }
        if (accounts.containsKey(email.toLowerCase())) return error(400, "invalid_email", "The email is already registered");
        Account a = new Account();
        a.email = email;
        a.password = password;
        a.user = body.deepCopy();
        a.user.remove("password");
        a.user.addProperty("id", String.valueOf(2000 + accounts.size()));
        a.user.addProperty("username", email);
        a.user.add("statusInfo", obj("status", "ACTIVE"));
        a.profiles.add(obj("id", "p-" + token(6).toLowerCase(), "name", str(body, "firstName") != null ? str(body, "firstName") : email,
                "ageRating", "SIN", "mainProfile", true));
        a.notifications = new ArrayList<>();
        a.notices = new ArrayList<>();
        a.history = new ArrayList<>();
        accounts.put(email.toLowerCase(), a);
        Res logged = login(a);
        return new Res(200, userJson(a).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json; charset=utf-8")
                .header("Set-Cookie", logged.headers.get("Set-Cookie"));
    }

    // ---- user ---------------------------------------------------------------------------------

    String activatedBy(String code) {
        DeviceCode d = deviceCodes.get(code);
        return d == null || d.activatedBy == null ? null : d.activatedBy.email;
    }

    boolean loggedIn(Account a) {
        return sessions.values().stream().anyMatch(x -> x.account == a);
    }

    String currentProfile(Account a) {
        return sessions.values().stream().filter(x -> x.account == a).reduce((x, y) -> y).map(x -> x.profile).orElse(null);
    }

    private static JsonObject userJson(Account a) {
        JsonObject u = a.user.deepCopy();
        u.addProperty("email", a.email);
        return u;
    }

    private Res user(Req r) {
        Account a = r.session.account;
        if (r.is("GET", "/user/v1/me")) return json(userJson(a));
        if (r.is("POST", "/user/v1/personaldata")) {
            JsonObject body = r.jsonObject();
            for (String field : new String[] {"firstName", "lastName", "gender", "birthday", "avatar", "userAddress"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) a.user.add(field, body.get(field));
            }
            return ok();
        }
        if (r.is("POST", "/user/v1/password")) {
            JsonObject body = r.jsonObject();
            String current = null;
            for (String field : new String[] {"currentPassword", "oldPassword", "actualPassword", "password"}) {
                if (current == null) current = str(body, field);
            }
            String next = str(body, "newPassword");
            if (!a.password.equals(current)) return error(400, "invalid_credentials", "Invalid password");
            if (next == null || next.length() < 6) return error(400, "invalid_field", "The new password is too short");
            a.password = next;
            return ok();
        }
        if (r.is("POST", "/user/v1/change-email/request")) {
            String email = str(r.jsonObject(), "newEmail");
            if (email == null || !email.contains("@")) return error(400, "invalid_field", "Invalid email");
            if (accounts.containsKey(email.toLowerCase())) return error(400, "user_exists", "The email is already registered");
            accounts.remove(a.email.toLowerCase());
            a.email = email;
            a.user.addProperty("username", email);
            accounts.put(email.toLowerCase(), a);
            return ok();
        }
        if (r.is("POST", "/user/v1/marketing")) {
            a.user.add("marketing", r.jsonObject());
            return ok();
        }
        if (r.is("GET", "/user/v1/delete/check")) {
            return s.purchases.activeSubscriptions(a) ? error(400, "active_subscription", "The account has an active subscription") : ok();
        }
        if (r.is("POST", "/user/v1/delete")) {
            a.deleteCode = s.data.getAsJsonObject("deleteCodes").keySet().stream().findFirst().orElse(token(6));
            return ok();
        }
        if (r.is("POST", "/user/v1/delete/confirm")) {
            if (a.deleteCode == null || !a.deleteCode.equals(str(r.jsonObject(), "code"))) return error(400, "invalid_code", "Invalid code");
            accounts.remove(a.email.toLowerCase());
            sessions.values().removeIf(x -> x.account == a);
            return ok();
        }
        if (r.is("GET", "/user/v1/parentalpin")) return a.pin != null ? ok() : error(404, "pin_not_found", "Parental PIN not found");
        if (r.is("POST", "/user/v1/parentalpin")) {
            String pin = str(r.jsonObject(), "pin");
            if (a.pin != null) return error(400, "pin_already_exists", "Parental PIN already exists");
            if (pin == null || !pin.matches("\\d{4}")) return error(400, "invalid_field", "The PIN has four digits");
            a.pin = pin;
            return ok();
        }
        if (r.is("POST", "/user/v1/parentalpin/check")) {
            if (a.pin == null) return error(404, "pin_not_found", "Parental PIN not found");
            return a.pin.equals(str(r.jsonObject(), "pin")) ? ok() : error(400, "invalid_pin", "Invalid PIN");
        }
        if (r.is("PUT", "/user/v1/parentalpin")) {
            JsonObject body = r.jsonObject();
            if (a.pin == null) return error(404, "pin_not_found", "Parental PIN not found");
            if (!a.pin.equals(str(body, "actualPin"))) return error(400, "invalid_pin", "Invalid PIN");
            String pin = str(body, "newPin");
            if (pin == null || !pin.matches("\\d{4}")) return error(400, "invalid_field", "The PIN has four digits");
            a.pin = pin;
            return ok();
        }
        if (r.is("GET", "/user/v1/parentalpin/recover")) return a.pin != null ? ok() : error(404, "pin_not_found", "Parental PIN not found");
        return null;
    }

    private Res profiles(Req r) {
        Account a = r.session.account;
        if (r.is("GET", "/user/v1/profiles")) return json(obj("profiles", array(a.profiles), "current", r.session.profile));
        if (r.is("POST", "/user/v1/profiles")) {
            JsonObject body = r.jsonObject();
            if (a.profiles.size() >= s.data.get("maxProfiles").getAsInt()) return error(400, "invalid_request", "No more profiles allowed");
            Res invalid = checkProfile(a, body);
            if (invalid != null) return invalid;
            JsonObject p = obj("id", "p-" + token(6).toLowerCase(), "name", str(body, "name"), "ageRating", str(body, "ageRating"), "mainProfile", false);
            a.profiles.add(p);
            return json(p);
        }
        if (r.is("PUT", "/user/v1/profiles/{id}")) {
            JsonObject p = profile(a, r.p.get("id"));
            if (p == null) return error(404, "profile_not_found", "Profile not found");
            JsonObject body = r.jsonObject();
            Res invalid = checkProfile(a, body);
            if (invalid != null) return invalid;
            p.addProperty("name", str(body, "name"));
            if (str(body, "ageRating") != null) p.addProperty("ageRating", str(body, "ageRating"));
            return json(p);
        }
        if (r.is("DELETE", "/user/v1/profiles/{id}")) {
            JsonObject p = profile(a, r.p.get("id"));
            if (p == null) return error(404, "profile_not_found", "Profile not found");
            if (p.get("mainProfile").getAsBoolean()) return error(400, "main_profile", "The main profile can't be deleted");
            a.profiles.remove(p);
            for (Session x : sessions.values()) if (x.account == a && p.get("id").getAsString().equals(x.profile)) x.profile = str(a.profiles.get(0), "id");
            return ok();
        }
        if (r.is("POST", "/user/v1/profiles/{id}/select")) {
            if (profile(a, r.p.get("id")) == null) return error(404, "profile_not_found", "Profile not found");
            r.session.profile = r.p.get("id");
            return ok();
        }
        return null;
    }

    /** A profile needs a name; with a parental PIN set, a PIN given must be it. */
    private static Res checkProfile(Account a, JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.isBlank()) return error(400, "invalid_field", "The profile needs a name");
        String pin = str(body, "pin");
        if (pin != null && a.pin != null && !a.pin.equals(pin)) return error(400, "invalid_pin", "Invalid PIN");
        return null;
    }

    private static JsonObject profile(Account a, String id) {
        return a.profiles.stream().filter(p -> id.equals(str(p, "id"))).findFirst().orElse(null);
    }

    // ---- following, watching, notifications, notices ------------------------------------------

    private Res activity(Req r) {
        Account a = r.session.account;
        if (r.is("GET", "/atpuser/v1/following")) {
            return json(array(a.following.entrySet().stream().map(f -> obj("userId", Long.parseLong(a.user.get("id").getAsString()),
                    "formatId", f.getKey(), "creationDate", f.getValue())).collect(Collectors.toList())));
        }
        if (r.is("GET", "/atpuser/v1/following/{id}")) {
            Long since = a.following.get(r.p.get("id"));
            return since == null ? error(404, "not_found", "Not followed")
                    : json(obj("userId", Long.parseLong(a.user.get("id").getAsString()), "formatId", r.p.get("id"), "creationDate", since));
        }
        if (r.is("POST", "/atpuser/v1/following/{id}")) {
            if (!s.catalogue.formats.containsKey(r.p.get("id"))) return error(404, "not_found", "Format not found");
            a.following.putIfAbsent(r.p.get("id"), System.currentTimeMillis());
            return ok();
        }
        if (r.is("DELETE", "/atpuser/v1/following/{id}")) {
            a.following.remove(r.p.get("id"));
            return ok();
        }
        if (r.is("POST", "/atpuser/v1/watching")) {
            JsonObject body = r.jsonObject();
            if (body.has("contentId")) {
                record(a, str(body, "contentId"), first(body, "progress", "percent", "watched"), first(body, "position", "time", "seconds"));
            } else {
                for (Map.Entry<String, JsonElement> e : body.entrySet()) record(a, e.getKey(), e.getValue().getAsString(), null);
            }
            return ok();
        }
        if (r.is("DELETE", "/atpuser/v1/watching") || r.is("DELETE", "/atpuser/v1/contwatching")) {
            JsonElement body = r.json();
            if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) forget(a, e.getAsString());
            return ok();
        }
        if (r.is("DELETE", "/atpuser/v1/watching/{id}")) {
            a.watching.remove(r.p.get("id"));
            return ok();
        }
        if (r.is("DELETE", "/atpuser/v1/watching/format/{id}")) {
            a.watching.keySet().removeIf(id -> s.catalogue.episodes.containsKey(id) && s.catalogue.episodes.get(id).format.equals(r.p.get("id")));
            return ok();
        }
        if (r.is("GET", "/atpuser/v1/notification/current")) return json(array(a.notifications));
        if (r.is("DELETE", "/atpuser/v1/notification")) {
            List<String> ids = new ArrayList<>();
            JsonElement body = r.json();
            if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) ids.add(e.getAsString());
            a.notifications.removeIf(n -> ids.contains(str(n, "id")));
            return ok();
        }
        if (r.is("DELETE", "/atpuser/v1/notification/{id}")) {
            a.notifications.removeIf(n -> r.p.get("id").equals(str(n, "id")));
            return ok();
        }
        if (r.is("GET", "/atpuser/v1/notice")) return json(array(a.notices.stream().map(n -> notice(a, n)).collect(Collectors.toList())));
        if (r.is("GET", "/atpuser/v1/notice/type/{type}")) {
            return a.notices.stream().filter(n -> r.p.get("type").equals(str(n, "type"))).findFirst()
                    .map(n -> json(notice(a, n))).orElse(error(404, "not_found", "No notice of this type"));
        }
        if (r.is("DELETE", "/atpuser/v1/notice")) {
            a.notices.removeIf(n -> String.valueOf(r.q("type")).equals(str(n, "type")));
            return ok();
        }
        return null;
    }

    private static String first(JsonObject o, String... names) {
        for (String n : names) if (str(o, n) != null) return str(o, n);
        return null;
    }

    private static JsonObject notice(Account a, JsonObject n) {
        JsonObject out = n.deepCopy();
        out.addProperty("userId", a.user.get("id").getAsString());
        return out;
    }

    private void record(Account a, String contentId, String percent, String seconds) {
        if (contentId == null || percent == null) return;
        double p = Math.max(0, Math.min(100, Double.parseDouble(percent)));
        a.watching.remove(contentId);
        a.watching.put(contentId, new double[] {p, seconds == null ? 0 : Double.parseDouble(seconds)});
    }

    /** Drops progress given by content id or by an href/URL that ends with it. */
    private void forget(Account a, String idOrUrl) {
        for (Iterator<String> it = a.watching.keySet().iterator(); it.hasNext(); ) {
            String id = it.next();
            if (idOrUrl.equals(id) || idOrUrl.endsWith("/" + id)) it.remove();
        }
    }

    List<String> following(Req r) {
        if (r.session == null) return new ArrayList<>();
        List<String> out = new ArrayList<>(r.session.account.following.keySet());
        java.util.Collections.reverse(out);
        return out;
    }

    /** Content ids with progress, the most recent first. */
    List<String> watchingIds(Req r) {
        if (r.session == null) return new ArrayList<>();
        List<String> out = new ArrayList<>(r.session.account.watching.keySet());
        java.util.Collections.reverse(out);
        return out;
    }

    double progress(Req r, String contentId) {
        double[] w = r.session == null ? null : r.session.account.watching.get(contentId);
        return w == null ? 0 : w[0];
    }

    double position(Req r, String contentId) {
        double[] w = r.session == null ? null : r.session.account.watching.get(contentId);
        return w == null ? 0 : w[1];
    }

    // ---- concurrent streams -------------------------------------------------------------------

    /**
     * pc/v1/play: a session playing pings here. Up to the limit of data.json, sessions that pinged
     * within the window play on; one more is told to stop, unless it forces, which stops the
     * longest-idle other session of the account instead.
     */
    private Res play(Req r) {
        int max = s.data.get("concurrentStreams").getAsInt();
        long now = System.currentTimeMillis();
        Session me = r.session;
        JsonObject answer = obj("nextPing", 30, "window", (int) (WINDOW / 1000), "max", max);
        if (me.stopped) {
            me.stopped = false;
            me.lastPlay = 0;
            answer.addProperty("action", "stop");
            return json(answer);
        }
        List<Session> others = sessions.values().stream()
                .filter(x -> x != me && x.account == me.account && !x.stopped && now - x.lastPlay < WINDOW)
                .sorted((x, y) -> Long.compare(x.lastPlay, y.lastPlay)).collect(Collectors.toList());
        boolean playing = now - me.lastPlay < WINDOW;
        if (!playing && others.size() >= max) {
            if (!"true".equals(r.q("force"))) {
                answer.addProperty("action", "stop");
                return json(answer);
            }
            others.get(0).stopped = true;
        }
        me.lastPlay = now;
        answer.addProperty("action", "continue");
        return json(answer);
    }
}
