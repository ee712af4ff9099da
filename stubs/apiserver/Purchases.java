package apiserver;

import static apiserver.ApiServer.array;
import static apiserver.ApiServer.error;
import static apiserver.ApiServer.json;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.objects;
import static apiserver.ApiServer.str;

import apiserver.Accounts.Account;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The purchases part of the stand-in API server: packages and offers on sale, acquired packages
 * and subscriptions, coupons, the checkout cart, payment history, store receipts and price-change
 * details. Nothing is ever paid here: paying is refused, and so is a store receipt unless a test's
 * own call (ApiServer.storePaid) marked its token charged, so an account acquires a package only
 * through a test's call (that, or ApiServer.grantPackage).
 */
final class Purchases {

    private static final long DAY = 24 * 3_600_000L;
    private final ApiServer s;
    private final Map<String, JsonObject> packages = new LinkedHashMap<>();
    private final Map<String, JsonObject> offers = new LinkedHashMap<>();
    /** Store purchase tokens a test has marked charged (ApiServer.storePaid); any other receipt is refused. */
    final Set<String> paidTokens = new HashSet<>();

    Purchases(ApiServer s) {
        this.s = s;
        for (JsonObject p : objects(s.data.get("packages"))) packages.put(str(p, "id"), p);
        for (JsonObject o : objects(s.data.get("offers"))) offers.put(str(o, "id"), o);
    }

    void grant(Account a, String packageId) {
        JsonObject p = packages.get(packageId);
        if (p == null) throw new IllegalArgumentException("no package " + packageId);
        if (a.acquired.contains(packageId)) return;
        a.acquired.add(packageId);
        JsonObject config = objects(p.get("configs")).get(0);
        long now = System.currentTimeMillis();
        a.subscriptions.add(obj("id", "sub-" + packageId, "userId", str(a.user, "id"), "packageId", packageId, "status", "ACTIVE",
                "premium", p.get("premium").getAsBoolean(), "sinceDate", now, "untilDate", now + 30 * DAY, "renewalPending", true,
                "isApple", false, "title", str(p, "title"), "periodType", str(config, "periodType"),
                "periodFrequency", str(config, "periodFrequency"), "selectedConfigId", str(config, "id"), "country", str(s.data, "country"),
                "package", obj("id", packageId, "premium", p.get("premium").getAsBoolean(), "fields", p.get("fields"), "excludeCountries", false)));
    }

    /**
     * A purchase the store charged: the account has its package on the plan of the store product, and the store owns
     * the subscription (its ticket is the store's order id, where known).
     */
    void storeBought(Account a, String storeId, String store, String orderId) {
        String packageId = packageOfStoreId(storeId);
        grant(a, packageId);
        JsonObject sub = a.subscriptions.stream().filter(x -> packageId.equals(str(x, "packageId"))).findFirst().get();
        for (JsonObject c : objects(packages.get(packageId).get("configs"))) {
            if (storeId.equals(str(c, "googlePlayId"))) {
                sub.addProperty("selectedConfigId", str(c, "id"));
                sub.addProperty("periodType", str(c, "periodType"));
                sub.add("periodFrequency", c.get("periodFrequency"));
            }
        }
        sub.add("attributes", obj("thirdParty", store));
        if (orderId != null) sub.addProperty("ticket", orderId);
    }

    private String packageOfStoreId(String storeId) {
        for (JsonObject p : packages.values()) {
            for (JsonObject c : objects(p.get("configs"))) if (storeId != null && storeId.equals(str(c, "googlePlayId"))) return str(p, "id");
        }
        return null;
    }

    boolean has(Account a, String packageId) {
        return a.acquired.contains(packageId);
    }

    boolean activeSubscriptions(Account a) {
        return a.subscriptions.stream().anyMatch(x -> "ACTIVE".equals(str(x, "status")));
    }

    Res handle(Req r) {
        if (r.is("GET", "/purchases/v1/packages/available")) return json(array(forFormat(r.q("formatId")).stream()
                .map(p -> obj("id", str(p, "id"), "packageId", str(p, "id"), "title", str(p, "title"),
                        "image", s.base + "/media/img/package-" + str(p, "id"))).collect(Collectors.toList())));
        if (r.is("GET", "/purchases/v1/products/available")) return json(available(r));
        if (r.is("GET", "/google-play/api/getPriceChangeDetails/{id}")) {
            JsonElement details = s.data.getAsJsonObject("priceChanges").get(r.p.get("id"));
            return details != null ? json(details) : ApiServer.notFound();
        }
        if (r.is("POST", "/google-play/api/newPurchase") || r.is("POST", "/amazon-iap/api/newPurchase")) {
            JsonObject body = r.jsonObject();
            String packageId = packageOfStoreId(str(body, "sku"));
            if (r.session != null && packageId != null && paidTokens.contains(str(body, "purchaseToken"))) {
                storeBought(r.session.account, str(body, "sku"), r.path.startsWith("/google-play") ? "GOOGLE_PLAY" : "AMAZON_IAP", null);
                return json(obj("status", "OK", "purchasesSubscriptionId", "sub-" + packageId));
            }
            return json(400, obj("status", "ERROR", "code", "PURCHASE_NOT_FOUND", "description", "The purchase can't be verified"));
        }
        if (r.session == null) {
            return error(401, r.cookies.containsKey(ApiServer.SESSION_COOKIE) ? "invalid_session" : "unauthorized",
                    r.cookies.containsKey(ApiServer.SESSION_COOKIE) ? "Session is invalid or has expired" : "User not authorized");
        }
        Account a = r.session.account;
        if (r.is("GET", "/purchases/v1/packages/acquired")) {
            List<String> wanted = r.q("formatId") == null ? null : forFormat(r.q("formatId")).stream().map(p -> str(p, "id")).collect(Collectors.toList());
            return json(array(a.acquired.stream().filter(id -> wanted == null || wanted.contains(id)).map(id -> acquired(a, id)).collect(Collectors.toList())));
        }
        if (r.is("GET", "/purchases/v1/subscriptions")) return json(array(a.subscriptions));
        if (r.is("POST", "/purchases/v1/subscriptions/{action}/{id}")) return subscription(a, r.p.get("action"), r.p.get("id"), r.q("packageConfigId"));
        if (r.is("GET", "/purchases/v1/subscriptions/hasEnjoyedMonthlySubscription/{id}")) {
            String id = r.p.get("id");
            boolean enjoyed = a.acquired.contains(id) || a.history.stream().anyMatch(h -> h.has("package") && id.equals(str(h.getAsJsonObject("package"), "id")));
            return json(enjoyed);
        }
        if (r.is("GET", "/purchases/v1/externalService/info/{id}")) return error(404, "not_found", "No external service for this subscription");
        if (r.is("GET", "/purchases/v1/offers/available")) {
            return json(array(offers.values().stream().filter(o -> !offerOwned(a, o)).collect(Collectors.toList())));
        }
        if (r.is("GET", "/purchases/v1/checkCoupon/{code}")) {
            JsonObject coupon = s.data.getAsJsonObject("coupons").getAsJsonObject(r.p.get("code").toUpperCase());
            if (coupon == null) return json(obj("result", "ERROR", "description", "INVALID_CODE_NOT_FOUND", "done", false));
            a.coupon = r.p.get("code").toUpperCase();
            return json(obj("result", "OK", "description", str(coupon, "description"), "done", false));
        }
        if (r.is("GET", "/purchases/v1/payment/history")) {
            int size = 10, page = Math.max(0, r.q("page", 0));
            List<JsonObject> slice = a.history.subList(Math.min(a.history.size(), page * size), Math.min(a.history.size(), (page + 1) * size));
            return json(obj("result", "OK", "page", page, "size", size, "totalCount", a.history.size(), "history", array(slice)));
        }
        return checkout(r, a);
    }

    /** The packages that take in the format: its own package, or every package for a format without one (free content). */
    private List<JsonObject> forFormat(String formatId) {
        if (formatId == null) return new ArrayList<>(packages.values());
        JsonObject f = s.catalogue.formats.get(formatId);
        if (f == null) return new ArrayList<>();
        String pkg = str(f, "package");
        return packages.values().stream().filter(p -> pkg == null || str(p, "id").equals(pkg)).collect(Collectors.toList());
    }

    /** The ids of the account's packages that take in the format. */
    List<String> including(Account a, String formatId) {
        return forFormat(formatId).stream().map(p -> str(p, "id")).filter(a.acquired::contains).collect(Collectors.toList());
    }

    private JsonObject acquired(Account a, String id) {
        JsonObject p = packages.get(id).deepCopy();
        JsonObject sub = a.subscriptions.stream().filter(x -> id.equals(str(x, "packageId"))).findFirst().orElse(null);
        String configId = sub != null ? str(sub, "selectedConfigId") : null;
        p.addProperty("selectedConfigId", configId);
        for (JsonObject c : objects(p.get("configs"))) {
            if (str(c, "id").equals(configId)) {
                p.addProperty("periodType", str(c, "periodType"));
                p.add("periodFrequency", c.get("periodFrequency"));
            }
        }
        return p;
    }

    private boolean offerOwned(Account a, JsonObject offer) {
        for (JsonElement id : offer.getAsJsonArray("packageIds")) if (a.acquired.contains(id.getAsString())) return true;
        return false;
    }

    /** Packages and offers on sale (type PACKAGE or OFFER), less what the account has; formatId=F keeps those that unlock F. */
    private JsonArray available(Req r) {
        Account a = r.session == null ? null : r.session.account;
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> pkgs = forFormat(r.q("formatId"));
        for (JsonObject p : pkgs) if (a == null || !a.acquired.contains(str(p, "id"))) list.add(p);
        for (JsonObject o : offers.values()) {
            boolean forThese = pkgs.stream().anyMatch(p -> o.getAsJsonArray("packageIds").toString().contains("\"" + str(p, "id") + "\""));
            if (forThese && (a == null || !offerOwned(a, o))) list.add(o);
        }
        return array(list);
    }

    private Res subscription(Account a, String action, String id, String configId) {
        JsonObject sub = a.subscriptions.stream().filter(x -> id.equals(str(x, "id")) || id.equals(str(x, "packageId"))).findFirst().orElse(null);
        if (sub == null) return json(obj("result", "ERROR", "code", "SUBSCRIPTION_NOT_FOUND", "description", "Subscription not found"));
        switch (action) {
            case "cancellable":
                return json(obj("result", "ACTIVE".equals(str(sub, "status")) ? "OK" : "ERROR", "code", str(sub, "status")));
            case "cancel":
                sub.addProperty("status", "CANCELLED");
                sub.addProperty("renewalPending", false);
                sub.addProperty("cancelDate", System.currentTimeMillis());
                return json(obj("result", "OK"));
            case "reactivate":
                sub.addProperty("status", "ACTIVE");
                sub.addProperty("renewalPending", true);
                sub.remove("cancelDate");
                return json(obj("result", "OK"));
            case "crossgrade":
                // A change between the plans of a package the account has: charged at renewal, not here.
                JsonObject pkg = packages.get(str(sub, "packageId"));
                boolean known = objects(pkg.get("configs")).stream().anyMatch(c -> str(c, "id").equals(configId));
                if (!known) return json(obj("result", "ERROR", "code", "PACKAGE_NOT_FOUND", "description", "Unknown plan"));
                sub.addProperty("selectedConfigId", configId);
                return json(obj("result", "OK"));
            default:
                return ApiServer.notFound();
        }
    }

    // ---- checkout -----------------------------------------------------------------------------

    private Res checkout(Req r, Account a) {
        if (r.is("GET", "/purchases/v1/checkout")) return cart(a, "OK", null, null);
        if (r.is("POST", "/purchases/v1/checkout/addItems")) {
            JsonElement body = r.json();
            for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if ("CODE".equals(str(item, "type"))) {
                    // A promo code stands for the offer of its coupon.
                    JsonObject coupon = s.data.getAsJsonObject("coupons").getAsJsonObject(String.valueOf(str(item, "id")).toUpperCase());
                    if (coupon == null) return cart(a, "ERROR", "INVALID_CODE_NOT_FOUND", "Unknown code");
                    a.coupon = str(item, "id").toUpperCase();
                    item = obj("id", str(coupon, "offer"), "type", "OFFER");
                }
                String id = str(item, "id");
                if (!packages.containsKey(id) && !offers.containsKey(id)) {
                    return cart(a, "ERROR", "INVALID_OFFER_NOT_APPLICABLE", "Unknown item " + id);
                }
                if (a.acquired.contains(id)) return cart(a, "WARN", "ALREADY_SUBSCRIBED", "The package is already acquired");
                a.cart.removeIf(x -> id.equals(str(x, "id")));
                a.cart.add(item);
            }
            return cart(a, "OK", null, null);
        }
        if (r.is("POST", "/purchases/v1/checkout/empty")) {
            a.cart.clear();
            return cart(a, "OK", null, null);
        }
        if (r.is("POST", "/purchases/v1/checkout/removeItem") || r.is("POST", "/purchases/v1/checkout/removeItems")) {
            JsonObject body = r.jsonObject();
            List<JsonObject> remove = body.has("removeList") ? objects(body.get("removeList")) : List.of(body);
            for (JsonObject item : remove) a.cart.removeIf(x -> String.valueOf(str(x, "id")).equals(str(item, "id")));
            return cart(a, "OK", null, null);
        }
        if (r.is("POST", "/purchases/v1/checkout/pay")) {
            if (a.cart.isEmpty()) return cart(a, "ERROR", "MISSING_FIELD", "The cart is empty");
            return cart(a, "OK", null, null);
        }
        if (r.is("POST", "/purchases/v1/checkout/process")) {
            if (a.cart.isEmpty()) return cart(a, "ERROR", "MISSING_FIELD", "The cart is empty");
            return cart(a, "ERROR", "PAYMENT_REQUIRED", "No payment method: nothing can be charged");
        }
        return null;
    }

    /** CheckoutResponse: result, code, description and the page with the cart; no stored payment method. */
    private Res cart(Account a, String result, String code, String description) {
        JsonArray pkgs = new JsonArray(), offs = new JsonArray();
        long cents = 0;
        for (JsonObject item : a.cart) {
            String id = str(item, "id");
            JsonObject p = packages.get(id), o = offers.get(id);
            if (p != null) {
                pkgs.add(obj("id", id, "name", str(p, "name"), "title", str(p, "title"), "premium", p.get("premium").getAsBoolean(),
                        "type", "PACKAGE", "configs", p.get("configs"), "fields", p.get("fields")));
                JsonObject config = objects(p.get("configs")).stream().filter(c -> str(c, "id").equals(str(item, "selectedConfigId")))
                        .findFirst().orElse(objects(p.get("configs")).get(0));
                cents += config.getAsJsonObject("price").get("amount").getAsLong();
            } else if (o != null) {
                JsonObject offer = o.deepCopy();
                if (a.coupon != null) offer.addProperty("couponCode", a.coupon);
                // An offer applies to the account's subscription to one of its packages, if it has one.
                for (JsonElement pid : o.getAsJsonArray("packageIds")) {
                    a.subscriptions.stream().filter(x -> pid.getAsString().equals(str(x, "packageId"))).findFirst()
                            .ifPresent(sub -> offer.addProperty("targetSubscriptionId", str(sub, "id")));
                }
                offs.add(offer);
                cents += objects(o.get("configs")).get(0).getAsJsonObject("price").get("amount").getAsLong();
            }
        }
        JsonObject cartJson = obj("userId", Integer.parseInt(str(a.user, "id")), "amount", cents / 100.0, "currency", "EUR",
                "packages", pkgs, "offers", offs);
        JsonObject page = obj("cart", cartJson, "availablePaymentTypes", s.data.get("paymentTypes"));
        return json(obj("result", result, "code", code, "description", description, "page", page));
    }
}
