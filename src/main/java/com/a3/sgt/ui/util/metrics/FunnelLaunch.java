/*
 * Builds analytics funnel records for the app's login, registration, purchase, subscription,
 * profile, account and error steps, kept as one static map of "evarN" string entries. Each public
 * step method calls a build overload. The overload starts from create(), which gives a fresh empty
 * map, then chains put* writers that mostly write one evar each and skip absent input, and stores
 * the result as the latest launch. Access point, promo code, notification choice, frequency,
 * package id, conversion label and video label live in static fields and carry over from one step
 * to the next. buildFunnelJson, buildAppJson and getAppJsonEncoded turn the latest step's evars
 * and those fields into JSON.
 */
package com.a3.sgt.ui.util.metrics;

import android.text.TextUtils;

import com.a3.sgt.ui.util.WebJsonObject;
import com.a3.sgt.ui.util.metrics.FunnelConstants.AccessPointValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.AccessSourceValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.ActionValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.CouponPromoValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.DetailValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.FunnelKeyValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.FunnelValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.NotificationAcceptValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.ProcessTypeValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.RRSSValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.StatusValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.TypeValue;
import com.a3.sgt.ui.util.metrics.FunnelConstants.VideoDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * All state is static, so every caller shares one funnel; instances exist only as the chaining
 * target of the private put* writers.
 */
public final class FunnelLaunch {

    /**
     * Evars of the step built last, keyed "evar" plus the number; null until the first create() or
     * putEvar, and replaced by a new empty map on every build.
     */
    private static HashMap evars;
    /**
     * Latest FunnelLaunch returned by a build; error() checks it to decide whether to create one
     * first.
     */
    private static FunnelLaunch launch;
    /**
     * Key and funnel label written by the latest putFunnel, so a key K and funnel F give "K:F";
     * error() passes it on as the action of the error record.
     */
    private static String funnelKeyLabel = "";

    /**
     * Set only through setIds here, except that putPackageId also overwrites packageId; all three
     * go into buildFunnelJson.
     */
    private static String formatId;
    private static String packageId;
    private static String offerId;

    /**
     * Conversion label kept between steps; set by setConversionAndPromo or by a non-null label
     * through putConversionLabel, and cleared after updateSubscriptionConfirmed.
     */
    private static String conversionLabel = null;
    /**
     * Last frequency stored by putFrequency; the later unsubscribe steps read it, and the
     * unsubscribe conversion clears it.
     */
    private static String frequencyType = null;
    /**
     * Either empty or a text that holds "promo", since both writers add the "promo:" prefix when
     * it is missing.
     */
    private static String promoCode = "";

    /**
     * Last non-null social network; setSocialNetwork ignores null, so a null never replaces it.
     */
    private static RRSSValue socialNetwork;
    /**
     * Sticky like socialNetwork: only a non-null access point replaces it.
     */
    private static AccessPointValue accessPoint;
    /**
     * Last notification choice from putNotificationAccept or setNotificationAccept; the buy steps
     * pass it back into later builds.
     */
    private static NotificationAcceptValue notificationAccept;
    /**
     * Read as the product name by the unsubscribe steps after the first, and cleared after the
     * unsubscribe conversion.
     */
    private static String planName;
    /**
     * Built by setVideoDetails and returned by getVideoDetails.
     */
    private static VideoDetails videoDetails;
    /**
     * Composed string from setVideoDetails; putVideoLabel writes it to evar86 whenever the step
     * passes a non-null label.
     */
    private static String videoLabel;
    private static String origin;
    /**
     * premium and thirdPartyComms are read only by buildFunnelJson.
     */
    private static boolean premium;
    private static boolean thirdPartyComms;

    /**
     * The eleven evar numbers whose evar and prop keys getKeys lists, in this order.
     */
    private static final List evarIds = Arrays.asList(76, 77, 78, 79, 82, 83, 84, 86, 85, 101, 80);

    /**
     * Returns the map itself, not a copy; a later build swaps in a new map, so a reference kept
     * from before stays on the old entries.
     */
    public static Map getEvars() {
        return evars;
    }

    public static VideoDetails getVideoDetails() {
        return videoDetails;
    }

    /**
     * Private: instances come only from create(), which also resets the map.
     */
    private FunnelLaunch() {
        init();
    }

    private void init() {
        // Only fills a missing map, since create() replaces it right after. The label reset means
        // a new launch starts with no funnel label.
        if (evars == null) {
            evars = new HashMap<>();
        }
        funnelKeyLabel = "";
    }

    public enum FlowType {
        reactivate,
        crossgrade
    }

    public static AccessPointValue getAccessPoint() {
        return accessPoint;
    }

    /**
     * Stored only for the "origin" field of buildFunnelJson.
     */
    public static void setOrigin(String origin) {
        FunnelLaunch.origin = origin;
    }

    public static void setIds(String formatId, String packageId, String offerId) {
        FunnelLaunch.formatId = formatId;
        FunnelLaunch.packageId = packageId;
        FunnelLaunch.offerId = offerId;
    }

    /**
     * Reads evars 76, 77, 78 and 86 from the latest step's map, plus the stored ids, access point,
     * origin and flags.
     */
    public static String buildFunnelJson() {
        Map evars = FunnelLaunch.getEvars();

        // Null only before any build or putEvar; then the result is the empty string.
        if (evars == null) {
            return "";
        } else {
            try {
                // With Android's JSONObject, putting a null value removes the key, so absent evars
                // or ids are left out rather than written as null. isPremium and
                // thirdPartyCommunications are primitives and are always present.
                JSONObject commonsVarsJson = new JSONObject()
                        .put("typeProcess", getProp(evars, 76))
                        .put("funnel",
                                new JSONObject().put("description",
                                        getProp(evars, 77)))
                        .put("status", getProp(evars, 78))
                        .put("formatId", formatId)
                        .put("typeOfEntryPoint", accessPoint)
                        .put("origin", origin)
                        .put("packageId", packageId)
                        .put("isPremium", premium)
                        .put("thirdPartyCommunications", thirdPartyComms)
                        .put("offerId", offerId)
                        .put("videoDetails", getProp(evars, 86));

                // Shape: {"commonsVars":{"typeProcess":..., "funnel":{"description":...},
                // "status":..., ...}}.
                final String json = new JSONObject().put("commonsVars", commonsVarsJson).toString();
                Timber.tag("Funnel Json").d(json);
                return json;
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Returns its argument, so a caller can store and test the flag in one expression.
     */
    public static boolean setPremium(boolean premium) {
        FunnelLaunch.premium = premium;
        return premium;
    }

    public static void setThirdPartyComms(boolean thirdPartyComms) {
        FunnelLaunch.thirdPartyComms = thirdPartyComms;
    }

    public static String buildAppJson() {
        String funnelJson = buildFunnelJson();
        if (!funnelJson.isEmpty()) {
            try {
                // The funnel JSON goes in as a string value, not a nested object, so it appears
                // escaped: {"funnelsApp":"{\"commonsVars\":...}"}.
                JSONObject jsonApp = new JSONObject().put("funnelsApp", funnelJson);
                String finalJson = jsonApp.toString();
                Timber.tag("Final Funnel Json").d(finalJson);
                return finalJson;
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            // No funnel JSON means no app JSON either.
            return "";
        }
    }

    public static String getAppJsonEncoded() {
        // Passes the app JSON, empty or not, to WebJsonObject's encodeBase64.
        return WebJsonObject.Companion.encodeBase64(buildAppJson());
    }

    public static void setNotificationAccept(NotificationAcceptValue notificationAccept) {
        FunnelLaunch.notificationAccept = notificationAccept;
    }

    /**
     * Sets the stored conversion label and, when the parts give some text, the stored promo code
     * that later paid and update steps pass in.
     */
    public static void setConversionAndPromo(String conversion, String... promo) {
        // The conversion label is replaced even when the argument is null.
        conversionLabel = conversion;
        // A null or empty promo array leaves promoCode unchanged.
        if (promo != null && promo.length > 0) {
            // Non-null parts are joined with " | ", so ("A", null, "B") gives "A | B".
            String promoCode = joinParts(promo);
            // All parts null gives an empty join, which keeps the previous promo code.
            if (!promoCode.equalsIgnoreCase("")) {
                // Adds the "promo:" prefix unless the text already holds "promo", so "A | B"
                // becomes "promo:A | B". Passing that value back in later does not prefix it a
                // second time.
                if (!promoCode.contains("promo")) {
                    FunnelLaunch.promoCode = keyValue("promo", promoCode);
                } else {
                    FunnelLaunch.promoCode = promoCode;
                }
            }
        }
    }


    /**
     * A null funnel key is written as the text of FUNNEL_NULL, so putFunnel never fails on a
     * missing key.
     */
    private String keyName(FunnelKeyValue funnelKey) {
        if (funnelKey == null) {
            funnelKey = FunnelKeyValue.FUNNEL_NULL;
        }
        return funnelKey.toString();
    }

    /**
     * Appends ":" after each part and cuts the last one, so ("a","b","c") gives "a:b:c" and a
     * single part comes back unchanged. A null part is written as "null". It needs at least one
     * argument, because substring(0, -1) on the empty result throws.
     */
    private String joinColon(String... params) {
        String result = "";
        for (String evar : params) {
            result += evar + ":";
        }
        return result.substring(0, result.length() - 1);
    }

    /**
     * Every part but the last gets " | " after it when non-null, and the last is added bare. So
     * ("a", null, "c") gives "a | c", but ("a", "b", null) gives "a | b | ". An empty array would
     * index -1 and throw, which is why setConversionAndPromo checks the length first.
     */
    private static String joinParts(String... params) {
        String result = "";
        for (int i = 0; i < params.length - 1; i++) {
            if (params[i] != null) {
                result = result.concat(params[i].concat(" | "));
            }
        }
        if (params[params.length - 1] != null) {
            result = result.concat(params[params.length - 1]);
        }
        return result;
    }

    /**
     * Gives "key:value". Callers check for null first, because String.concat throws on a null
     * value.
     */
    private static String keyValue(String key, String value) {
        return key.concat(":").concat(value);
    }

    /**
     * Turns a missing field into "no aplica" and puts " | " after every field but the last. For
     * example (null, false) gives "no aplica | " and ("x", true) gives "x".
     */
    private static String orNoAplica(String value, boolean lastField) {
        if (!lastField) {
            return (TextUtils.isEmpty(value) ? "no aplica" : value).concat(" | ");
        } else {
            return (!TextUtils.isEmpty(value)) ? value : "no aplica";
        }
    }

    private static void setSocialIfNotNull(RRSSValue social) {
        if (social != null) {
            setSocialNetwork(social);
        }
    }

    /**
     * Synchronized on the class, like resetFunnel; it creates the map if no build has run yet.
     */
    private static synchronized void putEvar(int key, String value) {
        if (evars == null) {
            evars = new HashMap();
        }
        // Empty or "no aplica" values remove the entry instead of storing it, so a blank input
        // also erases an older value under that key.
        if (!TextUtils.isEmpty(value) && !"no aplica".equals(value)) {
            evars.put("evar" + key, value);
        } else {
            evars.remove("evar" + key);
        }
    }

    /**
     * Null when the evar is absent, and buildFunnelJson's put then drops that key.
     */
    private static Object getProp(Map evars, int key) {
        return evars.get("evar" + key);
    }

    /**
     * Null selects FUNNEL_REGISTER_ATP. FACEBOOK maps to the Facebook access funnel, and any other
     * network maps to the Google one.
     */
    private static FunnelValue funnelForRegister(RRSSValue socialNetwork) {
        if (socialNetwork == null)
            return FunnelValue.FUNNEL_REGISTER_ATP;
        if (socialNetwork == RRSSValue.FACEBOOK)
            return FunnelValue.FUNNEL_ACCESS_FACEBOOK;
        return FunnelValue.FUNNEL_ACCESS_GOOGLE;
    }

    /**
     * Same mapping as funnelForRegister, except that null gives FUNNEL_ACCESS_ATP.
     */
    private static FunnelValue funnelForAccess(RRSSValue socialNetwork) {
        if (socialNetwork == null)
            return FunnelValue.FUNNEL_ACCESS_ATP;
        if (socialNetwork == RRSSValue.FACEBOOK)
            return FunnelValue.FUNNEL_ACCESS_FACEBOOK;
        return FunnelValue.FUNNEL_ACCESS_GOOGLE;
    }

    /**
     * Gives 22 keys, "evarN" then "propN" for each id in evarIds order: "evar76", "prop76",
     * "evar77", and so on.
     */
    public static List getKeys() {
        List keys = new ArrayList();
        for (Integer key : (List<Integer>) evarIds) {
            keys.add("evar" + key);
            keys.add("prop" + key);
        }
        return keys;
    }

    /**
     * With the label null, putVideoLabel writes no evar86 in later builds; an evar86 already in
     * the current map stays until the next build.
     */
    public static void clearVideoLabel() {
        videoLabel = null;
    }

    /**
     * Drops the funnel in progress: its evars, its label and the last launch, so the next step
     * starts a new funnel. The values carried across steps (access point, ids, promo) stay.
     */
    public static synchronized void resetFunnel() {
        evars = new HashMap();
        funnelKeyLabel = "";
        // With launch null, the next error() runs create() before building its record.
        launch = null;
    }

    /**
     * A web page on screen goes on with the funnel it was handed (buildFunnelJson); the in-app
     * funnel in progress ends there.
     */
    public static void onWebViewResumed() {
        resetFunnel();
    }

    // ---------------------------------- LOGIN ----------------------------------------------------

    public static FunnelLaunch loginAccess(AccessPointValue accessPoint) {

        // Uses the given access point as is: a null one writes no evar79 and leaves the stored one
        // in place, whereas registerAccess falls back to the stored one.
        return build(TypeValue.LOGIN, DetailValue.CLICK, ActionValue.ACCESS, ProcessTypeValue.LOGIN,
                FunnelKeyValue.FUNNEL_0, FunnelValue.FUNNEL_LOGIN, StatusValue.START, accessPoint, videoLabel);
    }

    public static FunnelLaunch loginAccessSocial(RRSSValue social) {
        // Records the network before building so later steps keep it; a null one keeps the
        // previous network.
        FunnelLaunch.setSocialIfNotNull(social);
        // A null network selects detail ATP and funnelForAccess's ATP funnel; a network selects
        // RRSS and that network's funnel.
        return build(TypeValue.LOGIN, social == null ? DetailValue.ATP : DetailValue.RRSS, ActionValue.ACCESS,
                ProcessTypeValue.LOGIN, FunnelKeyValue.FUNNEL_1,
                FunnelLaunch.funnelForAccess(social), StatusValue.START, accessPoint, videoLabel);
    }

    public static FunnelLaunch loginSocial(RRSSValue social) {

        // Conversion step of login: the funnel is FUNNEL_LOGIN whatever the network, and only the
        // detail shows ATP or RRSS.
        return build(TypeValue.LOGIN, social == null ? DetailValue.ATP : DetailValue.RRSS, ActionValue.LOGGED,
                ProcessTypeValue.LOGIN, FunnelKeyValue.FUNNEL_2,
                FunnelValue.FUNNEL_LOGIN, StatusValue.CONVERSION, accessPoint, videoLabel);
    }

    public static void setAccessSource(AccessSourceValue accessSource1, AccessSourceValue accessSource2) {
        // Writes evar17 as "first | second", with a null first turned into NONE. The second must
        // be non-null, because its toString is called. evar17 is neither in evarIds nor in the
        // JSON, and the next build clears it.
        putEvar(17, (accessSource1 == null || (accessSource1.equals("")) ? AccessSourceValue.NONE : accessSource1)
                + " | " + accessSource2.toString());
    }

    public static void setAccessPoint(AccessPointValue accessPoint) {
        // Null is ignored, so the stored access point stays until a non-null one replaces it.
        if (accessPoint != null) {
            if (FunnelLaunch.accessPoint == null || !FunnelLaunch.accessPoint.equals(accessPoint))
                FunnelLaunch.accessPoint = accessPoint;
        }
    }

    public static void setSocialNetwork(RRSSValue newSocialNetwork) {

        // Null is ignored, the same as in setAccessPoint.
        if (newSocialNetwork != null && (socialNetwork == null || !socialNetwork.equals(newSocialNetwork))) {
            socialNetwork = newSocialNetwork;
        }
    }

    public static void setEvar86(String new_evar86) {
        // Writes into the current map only; the next build clears it and writes evar86 again only
        // from videoLabel.
        putEvar(86, new_evar86);
    }

    public static FunnelLaunch loginPasswordRecovery() {

        // Three-argument builds write only evar21, so this step has no process, funnel or status
        // in buildFunnelJson.
        return build(TypeValue.LOGIN, DetailValue.PASSWORD_RECOVERY, FunnelConstants.ActionValue.CONFIRM);
    }

    public static FunnelLaunch loginRequestPasswordRecovery() {

        return build(TypeValue.LOGIN, DetailValue.PASSWORD_RECOVERY, FunnelConstants.ActionValue.REQUEST);
    }

    public static FunnelLaunch loginRestorePassword() {

        return build(TypeValue.LOGIN, DetailValue.PASSWORD_RECOVERY, FunnelConstants.ActionValue.RESTORE_PASSWORD);
    }

    public static FunnelLaunch loginRestorePasswordConfirm() {

        return build(TypeValue.LOGIN, DetailValue.PASSWORD_RECOVERY,
                FunnelConstants.ActionValue.RESTORE_PASSWORD_CONFIRM);
    }

    // ---------------------------------- REGISTER -------------------------------------------------

    public static FunnelLaunch registerAccess(AccessPointValue accessPoint) {
        // A null argument falls back to the stored access point, so the record keeps the entry
        // point chosen earlier.
        return build(TypeValue.REGISTER, DetailValue.CLICK, ActionValue.ACCESS, ProcessTypeValue.REGISTER,
                FunnelKeyValue.FUNNEL_0, FunnelValue.FUNNEL_NEW_ACCOUNT_REGISTER, StatusValue.START,
                accessPoint != null ? accessPoint : FunnelLaunch.accessPoint, videoLabel);
    }

    public static FunnelLaunch registerFreeAccess(AccessPointValue accessPoint) {
        // Same as registerAccess, but with the free-account funnel and key FUNNEL_0_5.
        return build(TypeValue.REGISTER, DetailValue.FREE, ActionValue.ACCESS, ProcessTypeValue.REGISTER,
                FunnelKeyValue.FUNNEL_0_5, FunnelValue.FUNNEL_NEW_FREE_ACCOUNT_REGISTER, StatusValue.START,
                accessPoint != null ? accessPoint : FunnelLaunch.accessPoint, videoLabel);
    }

    public static FunnelLaunch registerSocialIntermediate(RRSSValue social,
                                                          boolean isStepNotification) {
        FunnelLaunch.setSocialIfNotNull(social);
        // Builds with the notification overload, then adds the access point and video label on the
        // returned launch, which write into the same fresh map. isStepNotification picks YES or
        // NOT, and that value also becomes the stored notificationAccept.
        return build(TypeValue.REGISTER, social == null ? DetailValue.ATP : DetailValue.RRSS, ActionValue.ACCESS,
                ProcessTypeValue.REGISTER,
                FunnelKeyValue.FUNNEL_1, FunnelLaunch.funnelForRegister(social), StatusValue.INTERMEDIATE,
                (isStepNotification ? NotificationAcceptValue.YES : NotificationAcceptValue.NOT)).putAccessPoint(FunnelLaunch.accessPoint).putVideoLabel(videoLabel);
    }

    public static FunnelLaunch registerConfirmSocial(RRSSValue social,
                                                     boolean isStepNotification) {

        // Like the intermediate step but with CONVERSION status; only the access point is added
        // after the build here.
        return build(TypeValue.REGISTER, social == null ? DetailValue.ATP : DetailValue.RRSS, ActionValue.CONFIRMED,
                ProcessTypeValue.REGISTER, FunnelKeyValue.FUNNEL_2, FunnelValue.FUNNEL_CONFIRMATION,
                StatusValue.CONVERSION,
                (isStepNotification ? NotificationAcceptValue.YES : NotificationAcceptValue.NOT)).putAccessPoint(FunnelLaunch.accessPoint);
    }

    // ---------------------------------- BUY -------------------------------------------------------

    public static FunnelLaunch buyStart(ActionValue action, FunnelValue funnel, String productName, String packageC,
                                        CouponPromoValue couponPromo, NotificationAcceptValue stepNotificationAccept, String frequencyType, String packageId) {
        // First buy step, with action and funnel chosen by the caller. The 15-argument build also
        // stores frequency, package id and notification choice for later steps.
        return build(TypeValue.BUY_SUSCRIPTION, DetailValue.STEEP_0, action, ProcessTypeValue.REGISTER_BUY,
                FunnelKeyValue.FUNNEL_0, funnel,
                StatusValue.START, accessPoint, productName, packageC, couponPromo, stepNotificationAccept, frequencyType, videoLabel, packageId);
    }

    public static FunnelLaunch buySelectPackage(String productName, String packageC,
                                                CouponPromoValue couponPromo, String frequencyType, String packageId) {

        // Passes the stored notificationAccept, so the choice made at an earlier step carries into
        // this record.
        return build(TypeValue.BUY_SUSCRIPTION, DetailValue.STEEP_1, ActionValue.SELECT_PACKAGE,
                ProcessTypeValue.REGISTER_BUY, FunnelKeyValue.FUNNEL_1,
                FunnelValue.FUNNEL_SELECT_PACKAGE, StatusValue.INTERMEDIATE, accessPoint, productName, packageC,
                couponPromo, notificationAccept, frequencyType, videoLabel, packageId);
    }

    public static FunnelLaunch buyRegisterZero(String productName) {

        // With packageC null, putPromo writes no evar83, and the null frequency and package id
        // leave the stored ones untouched.
        return build(TypeValue.BUY_SUSCRIPTION, DetailValue.STEEP_P, ActionValue.REGISTER_SUBSCRIPTION,
                ProcessTypeValue.REGISTER_BUY, FunnelKeyValue.FUNNEL_P,
                FunnelValue.FUNNEL_REGISTER_WITH_SUBSCRIPTION_ZERO, StatusValue.START, accessPoint, productName, null, null, null, null, videoLabel, null, null);
    }

    public static FunnelLaunch buyPaid(String productName, CouponPromoValue couponPromo,
                                       String frequencyType, String packageId) {

        // Status is null, so evar78 is absent and buildFunnelJson leaves out "status". promoCode
        // is passed as packageC: an empty one writes no evar83, while "promo:X" stays unprefixed
        // and gives evar83 "promo:X:<product>".
        return build(TypeValue.BUY_SUSCRIPTION, DetailValue.STEEP_2, ActionValue.PAID, ProcessTypeValue.REGISTER_BUY,
                FunnelKeyValue.FUNNEL_2, FunnelValue.FUNNEL_PAID, null,
                accessPoint, productName, promoCode, couponPromo, notificationAccept,
                frequencyType, videoLabel, packageId, null);
    }

    public static FunnelLaunch buySubscriptionConfirmed(String productName, CouponPromoValue couponPromo,
                                                        String frequencyType, String packageId, String rawValue) {

        // Conversion step: rawValue goes to evar81, and the promo and notification come from the
        // stored values.
        return build(TypeValue.BUY_SUSCRIPTION, DetailValue.STEEP_3, ActionValue.CONFIRMED,
                ProcessTypeValue.REGISTER_BUY, FunnelKeyValue.FUNNEL_3,
                FunnelValue.FUNNEL_CONFIRMATION, StatusValue.CONVERSION, accessPoint, productName, promoCode, couponPromo,
                notificationAccept, frequencyType, videoLabel, packageId, rawValue);
    }

    // ---------------------------------- ACCOUNT --------------------------------------------------

    public static FunnelLaunch accountDevicesActivate() {

        return build(TypeValue.ACCOUNT, DetailValue.DEVICES, ActionValue.ACTIVATE);
    }

    public static FunnelLaunch newProfile(Boolean confirm) {

        // confirm is unboxed, so a null Boolean throws NullPointerException; true gives
        // CONFIRM_PROFILE and false gives ADD_PROFILE.
        return build(TypeValue.PROFILE, DetailValue.NEW_PROFILE,
                confirm ? ActionValue.CONFIRM_PROFILE : FunnelConstants.ActionValue.ADD_PROFILE);
    }

    public static FunnelLaunch changeProfile() {

        return build(TypeValue.PROFILE, DetailValue.CHANGE_PROFILE, ActionValue.CONFIRM_PROFILE);
    }

    public static FunnelLaunch deleteProfile(Boolean confirm) {

        return build(TypeValue.PROFILE, DetailValue.DELETE_DATA_PROFILE,
                confirm ? ActionValue.CONFIRM_PROFILE : ActionValue.ALERT_PROFILE);
    }

    public static FunnelLaunch editProfile(Boolean confirm) {

        return build(TypeValue.EDIT_PROFILE, DetailValue.EDIT_DATA_PROFILE,
                confirm ? ActionValue.CONFIRM_PROFILE : ActionValue.MODIFY_PROFILE);
    }

    // ---------------------------------- ACCOUNT -------------------------------------------------
    public static FunnelLaunch editUserData() {
        // Account edit steps record only evar21, as type:detail:action.
        return build(TypeValue.EDIT_ACCOUNT, DetailValue.USERDATA, ActionValue.MODIFY);
    }

    public static FunnelLaunch editUserDataConfirmed() {
        return build(TypeValue.EDIT_ACCOUNT, DetailValue.USERDATA, ActionValue.CONFIRMED);
    }

    public static FunnelLaunch editUserEmail() {
        return build(TypeValue.EDIT_ACCOUNT, DetailValue.USER_EMAIL, ActionValue.SAVE);
    }

    public static FunnelLaunch editEmailValidate() {
        return build(TypeValue.EDIT_ACCOUNT, DetailValue.USER_EMAIL, ActionValue.VALIDATE_ACCOUNT);
    }

    public static FunnelLaunch editEmailRecent() {
        return build(TypeValue.EDIT_ACCOUNT, DetailValue.USER_EMAIL, ActionValue.RECENT_CHANGE);
    }

    public static FunnelLaunch editPasswordModify() {
        return build(TypeValue.EDIT_ACCOUNT, DetailValue.USER_PASSWORD, ActionValue.MODIFY);
    }

    public static FunnelLaunch editPasswordConfirmed() {
        return build(TypeValue.EDIT_ACCOUNT, DetailValue.USER_PASSWORD, ActionValue.CONFIRMED);
    }

    // ---------------------------------- ERROR -----------------------------------------------------

    public static FunnelLaunch error(String error) {
        if (launch == null) {
            launch = create();
        }
        // The message is the detail and the last funnel label is the action. Both are read before
        // buildTypeOnly's create() clears the label, so message "M" after label "K:F" gives evar21
        // "<error type>:M:K:F". A null or empty message writes no evar21.
        return buildTypeOnly(TypeValue.ERROR, error, funnelKeyLabel);
    }

    public static FunnelLaunch errorFrom(Throwable e) {
        // getMessage may be null, and buildTypeOnly turns that into an empty detail.
        return error(e.getMessage());
    }

    public static FunnelLaunch errorWith(String error, String funnelLabel) {
        // The caller names the label, so the error can be tied to a funnel other than the last one
        // built.
        return buildTypeOnly(TypeValue.ERROR, error, funnelLabel);
    }

    public static FunnelLaunch errorFromWith(Throwable e, String funnelLabel) {
        return errorWith(e.getMessage(), funnelLabel);
    }

    // ---------------------------------- UNSUBSCRIBE -----------------------------------------------

    public static FunnelLaunch unsubscribeStartNotRenovate() {

        // The first unsubscribe step carries only type, process, funnel and status.
        return build(TypeValue.UNSUSCRIBE, DetailValue.STEEP_0, ActionValue.NOT_RENOVATE, ProcessTypeValue.UNSUSCRIBE,
                FunnelKeyValue.FUNNEL_0, FunnelValue.FUNNEL_NOT_RENOVATE, StatusValue.START);
    }

    public static FunnelLaunch unsubscribeNotRenovate(String productName, String frequencyType, String packageId) {

        // putFrequency and putPackageId store the frequency and package id given here, and the
        // later unsubscribe steps read them back.
        return build(TypeValue.UNSUSCRIBE, DetailValue.STEEP_1, ActionValue.NOT_RENOVATE,
                ProcessTypeValue.UNSUSCRIBE, FunnelKeyValue.FUNNEL_1,
                FunnelValue.FUNNEL_NOT_RENOVATE, StatusValue.START, null, productName, null, null, null,
                frequencyType, null, packageId, null);
    }

    public static FunnelLaunch unsubscribeCancelChoice(ActionValue action) {
        // Later steps pass the stored planName, frequencyType and packageId; with planName null,
        // putPackage and putPromo write nothing. CLICK_CANCEL_SUSCRIPTION picks the cancel funnel,
        // and any other action picks the not-cancel one.
        return build(TypeValue.UNSUSCRIBE, DetailValue.STEEP_2, action, ProcessTypeValue.UNSUSCRIBE,
                FunnelKeyValue.FUNNEL_2,
                (action == ActionValue.CLICK_CANCEL_SUSCRIPTION ? FunnelValue.FUNNEL_CLICK_CANCEL_SUSCRIPTION
                        : FunnelValue.FUNNEL_CLICK_NOT_CANCEL_SUSCRIPTION),
                StatusValue.INTERMEDIATE, null, planName, null, null, null, frequencyType, null, packageId, null);
    }

    public static FunnelLaunch unsubscribeChangeSubscription(ActionValue action) {
        // Here any action other than cancel maps to the change-subscription funnel.
        return build(TypeValue.UNSUSCRIBE, DetailValue.STEEP_2_5, action, ProcessTypeValue.UNSUSCRIBE,
                FunnelKeyValue.FUNNEL_2_5,
                (action == ActionValue.CLICK_CANCEL_SUSCRIPTION ? FunnelValue.FUNNEL_CLICK_CANCEL_SUSCRIPTION
                        : FunnelValue.FUNNEL_CLICK_CHANGE_SUBSCRIPTION),
                StatusValue.INTERMEDIATE, null, planName, null, null, null, frequencyType, null, packageId, null);
    }

    public static FunnelLaunch unsubscribeSendRequest(ActionValue action) {

        // Only CLICK_SEND_REQUEST_SUSCRIPTION gives the send-request funnel; every other action is
        // recorded as not-cancel.
        return build(TypeValue.UNSUSCRIBE, DetailValue.STEEP_3, action, ProcessTypeValue.UNSUSCRIBE,
                FunnelKeyValue.FUNNEL_3,
                (action == ActionValue.CLICK_SEND_REQUEST_SUSCRIPTION ? FunnelValue.FUNNEL_CLICK_SEND_REQUEST_SUSCRIPTION :
                        FunnelValue.FUNNEL_CLICK_NOT_CANCEL_SUSCRIPTION), StatusValue.INTERMEDIATE, null, planName,
                null, null, null, frequencyType, null, packageId, null);
    }

    public static FunnelLaunch unsubscribeClickCancel(ActionValue action, String packageC,
                                                      CouponPromoValue couponPromo) {
        // packageC and the coupon are given here, but putPromo still needs a non-null planName to
        // write evar83.
        return build(TypeValue.UNSUSCRIBE, DetailValue.STEEP_5, action, ProcessTypeValue.UNSUSCRIBE,
                FunnelKeyValue.FUNNEL_5,
                (action == ActionValue.CLICK_CANCEL_SUSCRIPTION ? FunnelValue.FUNNEL_CLICK_CANCEL_SUSCRIPTION :
                        FunnelValue.FUNNEL_CLICK_NOT_CANCEL_SUSCRIPTION), StatusValue.INTERMEDIATE, null, planName,
                packageC, couponPromo, null, frequencyType, null, packageId, null);
    }

    public static FunnelLaunch unsubscribeClickCancelConversion(ActionValue action, String packageC, CouponPromoValue couponPromo) {

        FunnelLaunch unsubscribeLaunch = build(TypeValue.UNSUSCRIBE, DetailValue.STEEP_6, action,
                ProcessTypeValue.UNSUSCRIBE, FunnelKeyValue.FUNNEL_6,
                (action == ActionValue.CLICK_CANCEL_SUSCRIPTION ? FunnelValue.FUNNEL_CLICK_CANCEL_SUSCRIPTION
                        : FunnelValue.FUNNEL_CLICK_NOT_CANCEL_SUSCRIPTION),
                StatusValue.CONVERSION, null, planName, packageC, couponPromo, null,
                frequencyType, null, packageId, null);
        // Cleared after the build, so the conversion record still holds them and a later
        // unsubscribe flow starts without them.
        planName = null;
        frequencyType = null;
        packageId = null;
        return unsubscribeLaunch;
    }

    // ---------------------------------- UPDATE SUSCRIPTION ----------------------------------------
    public static FunnelLaunch updateStart(String productName, String packageC,
                                           CouponPromoValue couponPromo, String frequencyType, String packageId,
                                           String conversionLabel) {

        // putConversionLabel stores the label argument for later steps, but the START status keeps
        // it out of evar80.
        return build(TypeValue.UPDATE_SUBSCRIPTION, DetailValue.STEEP_1, FunnelConstants.ActionValue.UPDATE,
                ProcessTypeValue.UPDATE_ACCOUNT,
                FunnelKeyValue.FUNNEL_1, FunnelValue.FUNNEL_UPDATE, StatusValue.START, accessPoint, productName, packageC,
                couponPromo, null, frequencyType, videoLabel, packageId, null, conversionLabel);
    }

    public static FunnelLaunch updatePaid(String productName, CouponPromoValue couponPromo,
                                          String frequencyType, String packageId, String conversionLabel) {
        // The promo comes from the stored code, and INTERMEDIATE status stores the label without
        // writing evar80.
        return build(TypeValue.UPDATE_SUBSCRIPTION, DetailValue.STEEP_2, ActionValue.PAID,
                ProcessTypeValue.UPDATE_ACCOUNT, FunnelKeyValue.FUNNEL_2,
                FunnelValue.FUNNEL_PAID, StatusValue.INTERMEDIATE, accessPoint, productName,
                promoCode, couponPromo, null, frequencyType, videoLabel, packageId, null, conversionLabel);
    }

    public static FunnelLaunch updateApplyCode(String productName, CouponPromoValue couponPromo,
                                               String frequencyType, String packageId) {
        // conversionLabel here is the stored field, since this method has no parameter of that
        // name.
        return build(TypeValue.UPDATE_SUBSCRIPTION, DetailValue.STEEP_1_5, FunnelConstants.ActionValue.APPLY_CODE,
                ProcessTypeValue.UPDATE_ACCOUNT,
                FunnelKeyValue.FUNNEL_1_5, FunnelValue.APPLY_CODE, StatusValue.INTERMEDIATE, accessPoint, productName,
                promoCode, couponPromo, null, frequencyType, videoLabel, packageId, null, conversionLabel);
    }

    public static FunnelLaunch updateSubscriptionConfirmed(String productName, CouponPromoValue couponPromo,
                                                           String frequencyType, String packageId, String rawValue) {

        FunnelLaunch update = build(TypeValue.UPDATE_SUBSCRIPTION, DetailValue.STEEP_3, ActionValue.CONFIRMED,
                ProcessTypeValue.UPDATE_ACCOUNT,
                FunnelKeyValue.FUNNEL_3, FunnelValue.FUNNEL_CONFIRMATION, StatusValue.CONVERSION,
                accessPoint, productName, promoCode, couponPromo, null, frequencyType, videoLabel,
                packageId, rawValue, conversionLabel);
        // These are cleared only after the build, so the conversion record still carries them and
        // the next update flow starts with no label and no promo. No parameter here is named
        // conversionLabel, so the 17-argument build gets the stored one.
        conversionLabel = null;
        promoCode = "";
        return update;
    }

    // ---------------------------------- CANCEL DOWNGRADE ------------------------------------------
    public static FunnelLaunch cancelDowngradeStart(String productName, String packageC, CouponPromoValue couponPromo,
                                                    String frequencyType, String packageId, String conversionLabel) {

        // Same shape as updateStart, for the cancel-downgrade process.
        return build(TypeValue.CANCEL_DOWNGRADE, DetailValue.STEEP_1, FunnelConstants.ActionValue.CANCEL_DOWNGRADE,
                ProcessTypeValue.CANCEL_DOWNGRADE, FunnelKeyValue.FUNNEL_1,
                FunnelValue.FUNNEL_CANCEL_DOWNGRADE, StatusValue.START, FunnelLaunch.accessPoint, productName, packageC,
                couponPromo, null, frequencyType, videoLabel, packageId, null, conversionLabel);
    }

    public static FunnelLaunch cancelDowngradeConfirm(String packageC, String frequencyType, String packageId) {
        // CONVERSION status, so a non-null stored conversion label is written to evar80; the
        // product name is the stored planName.
        return build(TypeValue.CANCEL_DOWNGRADE, DetailValue.STEEP_2,
                FunnelConstants.ActionValue.CANCEL_DOWNGRADE_CONFIRM, ProcessTypeValue.CANCEL_DOWNGRADE,
                FunnelKeyValue.FUNNEL_2,
                FunnelValue.FUNNEL_CANCEL_DOWNGRADE_CONFIRM, StatusValue.CONVERSION, FunnelLaunch.accessPoint, planName, packageC,
                null, null, frequencyType, videoLabel, packageId, null, conversionLabel);
    }


    // ---------------------------------- DELETE ACCOUNT --------------------------------------------
    public static FunnelLaunch deleteAccountStart() {
        // Delete-account steps use the seven-argument build, with no access point, product or
        // video label.
        return build(FunnelConstants.TypeValue.DELETE_ACCOUNT, FunnelConstants.DetailValue.STEEP_1, FunnelConstants.ActionValue.DELETE,
                FunnelConstants.ProcessTypeValue.DELETE_ACCOUNT,
                FunnelConstants.FunnelKeyValue.FUNNEL_1, FunnelConstants.FunnelValue.FUNNEL_DELETE_ACCOUNT, FunnelConstants.StatusValue.START);
    }

    public static FunnelLaunch deleteAccountIntermediate(ActionValue action, AccessPointValue accessPoint) {
        // DELETE_CLICK selects FUNNEL_DELETE, and any other action selects FUNNEL_NOT_DELETE.
        return build(FunnelConstants.TypeValue.DELETE_ACCOUNT, FunnelConstants.DetailValue.STEEP_2, action,
                FunnelConstants.ProcessTypeValue.DELETE_ACCOUNT,
                FunnelConstants.FunnelKeyValue.FUNNEL_2, (action == ActionValue.DELETE_CLICK ? FunnelValue.FUNNEL_DELETE :
                        FunnelValue.FUNNEL_NOT_DELETE), StatusValue.INTERMEDIATE);
    }

    public static FunnelLaunch deleteAccountStep3() {

        return build(TypeValue.DELETE_ACCOUNT, DetailValue.STEEP_3, ActionValue.DELETE_CONFIRMATION,
                ProcessTypeValue.DELETE_ACCOUNT, FunnelKeyValue.FUNNEL_3,
                FunnelValue.FUNNEL_DELETE_CONFIRMATION, StatusValue.INTERMEDIATE);
    }

    public static FunnelLaunch deleteAccountConfirmed() {
        return build(TypeValue.DELETE_ACCOUNT, DetailValue.STEEP_4, ActionValue.CONFIRMED,
                ProcessTypeValue.DELETE_ACCOUNT, FunnelKeyValue.FUNNEL_4,
                FunnelValue.FUNNEL_CONFIRMATION, StatusValue.CONVERSION);
    }

    // ---------------------------------- REACTIVATE SUSCRIPTION ------------------------------------
    public static FunnelLaunch reactivateStart(String productName, String frequencyType, String packageId,
                                               String packageC, CouponPromoValue couponPromo) {

        // Access point and video label are passed as null, so no evar79 or evar86 is written and
        // the stored access point is kept.
        return build(TypeValue.REACTIVATE_SUBSCRIPTION, DetailValue.STEEP_1, ActionValue.REACTIVATE_SUBSCRIPTION,
                ProcessTypeValue.REACTIVATE_SUBSCRIPTION, FunnelKeyValue.FUNNEL_1,
                FunnelValue.REACTIVATE_SUBSCRIPTION, StatusValue.START,
                null, productName, packageC, couponPromo, null, frequencyType, null, packageId, null);
    }

    public static FunnelLaunch reactivateConfirm(String productName, String frequencyType, String packageId,
                                                 String packageC, CouponPromoValue couponPromo, String rawValue) {

        // rawValue goes into evar81 on this conversion step.
        return build(TypeValue.REACTIVATE_SUBSCRIPTION, DetailValue.STEEP_2, ActionValue.REACTIVATE_SUBSCRIPTION,
                ProcessTypeValue.REACTIVATE_SUBSCRIPTION, FunnelKeyValue.FUNNEL_2,
                FunnelValue.CONFIRM_REACTIVATE_SUBSCRIPTION, StatusValue.CONVERSION, null,
                productName, packageC, couponPromo, null, frequencyType, null, packageId, rawValue);
    }


    // ---------------------------------- SUSCRIPTION -----------------------------------------------

    public static FunnelLaunch subscriptionSelectPackage(String productName, String packageC,
                                                         CouponPromoValue couponPromo, String frequencyType, String packageId) {

        // 15-argument build with no notification choice, so the stored notificationAccept is left
        // as it was.
        return build(TypeValue.SUSCRIPTION, DetailValue.STEEP_1, ActionValue.SELECT_PACKAGE,
                ProcessTypeValue.SUBSCRIPTION, FunnelKeyValue.FUNNEL_1,
                FunnelValue.FUNNEL_SELECT_PACKAGE, StatusValue.START, accessPoint, productName, packageC, couponPromo,
                null, frequencyType, videoLabel, packageId);

    }

    public static FunnelLaunch subscriptionPaid(String productName, CouponPromoValue couponPromo,
                                                String frequencyType, String packageId) {

        // Like buyPaid, but with INTERMEDIATE status, so evar78 is written.
        return build(TypeValue.SUSCRIPTION, DetailValue.STEEP_2, ActionValue.PAID, ProcessTypeValue.SUBSCRIPTION,
                FunnelKeyValue.FUNNEL_2, FunnelValue.FUNNEL_PAID,
                StatusValue.INTERMEDIATE, accessPoint, productName, promoCode, couponPromo, null,
                frequencyType, videoLabel, packageId, null);
    }

    public static FunnelLaunch subscriptionConfirmed(String productName, CouponPromoValue couponPromo,
                                                     String frequencyType, String packageId, String rawValue) {
        return build(TypeValue.SUSCRIPTION, DetailValue.STEEP_3, ActionValue.CONFIRMED,
                ProcessTypeValue.SUBSCRIPTION, FunnelKeyValue.FUNNEL_3,
                FunnelValue.FUNNEL_CONFIRMATION, StatusValue.CONVERSION, accessPoint, productName,
                promoCode, couponPromo, null, frequencyType, videoLabel, packageId, rawValue);
    }

    // ---------------------------------- INDIVIDUAL BUILDERS ---------------------------------------

    public static FunnelLaunch build(TypeValue type, DetailValue detail, ActionValue action) {
        // Each build first swaps in a fresh map, so only this step's values remain. A missing
        // type, detail or action becomes empty, and then evar21 is skipped.
        launch = create()
                .putTypeDetailAction(type != null ? type.toString() : "",
                        detail != null ? detail.toString() : "", action != null ? action.toString() : "");
        return launch;
    }

    public static FunnelLaunch build(TypeValue type, DetailValue detail, ActionValue action,
                        ProcessTypeValue processType, FunnelKeyValue funnelKey, FunnelValue funnel, StatusValue status) {
        // Adds the process (evar76), funnel (evar77 and the stored label) and status (evar78).
        launch = create()
                .putTypeDetailAction(type != null ? type.toString() : "",
                        detail != null ? detail.toString() : "", action != null ? action.toString() : "")
                .putProcessType(processType)
                .putFunnel(funnelKey, funnel)
                .putStatus(status);
        return launch;
    }

    public static FunnelLaunch build(TypeValue type, DetailValue detail, ActionValue action,
                        ProcessTypeValue processType, FunnelKeyValue funnelKey, FunnelValue funnel,
                        StatusValue status, AccessPointValue accessPoint, String videoLabel) {
        // Adds the access point (evar79, also stored when non-null) and the video label (evar86
        // from the stored label).
        launch = create()
                .putTypeDetailAction(type != null ? type.toString() : "",
                        detail != null ? detail.toString() : "", action != null ? action.toString() : "")
                .putProcessType(processType)
                .putFunnel(funnelKey, funnel)
                .putStatus(status)
                .putAccessPoint(accessPoint)
                .putVideoLabel(videoLabel);
        return launch;
    }

    public static FunnelLaunch build(TypeValue type, DetailValue detail, ActionValue action,
                         ProcessTypeValue processType, FunnelKeyValue funnelKey, FunnelValue funnel,
                         StatusValue status, AccessPointValue accessPoint, String productName,
                         String packageC, CouponPromoValue couponPromo,
                         NotificationAcceptValue stepNotificationAccept, String frequencyType,
                         String videoLabel, String packageId) {
        // putPromo may rewrite promoCode. putNotificationAccept, putFrequency and putPackageId
        // also store their non-empty inputs for later steps.
        launch = create()
                .putTypeDetailAction(type != null ? type.toString() : "",
                        detail != null ? detail.toString() : "", action != null ? action.toString() : "")
                .putProcessType(processType)
                .putFunnel(funnelKey, funnel)
                .putStatus(status)
                .putAccessPoint(accessPoint)
                .putPackage(productName)
                .putPromo(productName, packageC)
                .putCoupon(couponPromo)
                .putNotificationAccept(stepNotificationAccept)
                .putFrequency(frequencyType)
                .putVideoLabel(videoLabel)
                .putPackageId(packageId);
        return launch;
    }

    /**
     * This is like the 15-argument build but also writes rawValue to evar81.
     */
    public static FunnelLaunch build(TypeValue type, DetailValue detail, ActionValue action,
                         ProcessTypeValue processTypeValue, FunnelKeyValue funnelKeyValue,
                         FunnelValue funnelValue, StatusValue statusValue,
                         AccessPointValue accessPointValue, String productName, String packageC,
                         CouponPromoValue couponPromoValue,
                         NotificationAcceptValue stepNotificationAccept, String frequencyType,
                         String videoLabel, String packageId, String rawValue) {
        launch = create()
                .putTypeDetailAction(type != null ? type.toString() : "", detail != null ? detail.toString() : "",
                        action != null ? action.toString() : "")
                .putProcessType(processTypeValue)
                .putFunnel(funnelKeyValue, funnelValue)
                .putStatus(statusValue)
                .putAccessPoint(accessPointValue)
                .putPackage(productName)
                .putPromo(productName, packageC)
                .putCoupon(couponPromoValue)
                .putRawValue(rawValue)
                .putNotificationAccept(stepNotificationAccept)
                .putFrequency(frequencyType)
                .putVideoLabel(videoLabel)
                .putPackageId(packageId);
        return launch;

    }

    /**
     * This is like the 16-argument build but also stores the conversion label. It is written as evar80 only when
     * status is CONVERSION.
     */
    public static FunnelLaunch build(TypeValue type, DetailValue detail, ActionValue action,
                         ProcessTypeValue processType, FunnelKeyValue funnelKey, FunnelValue funnel,
                         StatusValue status, AccessPointValue accessPoint, String productName,
                         String packageC, CouponPromoValue couponPromo,
                         NotificationAcceptValue stepNotificationAccept, String frequencyType,
                         String videoLabel, String packageId, String rawValue, String conversionLabel) {
        launch = create()
                .putTypeDetailAction(type != null ? type.toString() : "", detail != null ? detail.toString() : "",
                        action != null ? action.toString() : "")
                .putProcessType(processType)
                .putFunnel(funnelKey, funnel)
                .putStatus(status)
                .putAccessPoint(accessPoint)
                .putPackage(productName)
                .putPromo(productName, packageC)
                .putCoupon(couponPromo)
                .putRawValue(rawValue)
                .putNotificationAccept(stepNotificationAccept)
                .putFrequency(frequencyType)
                .putVideoLabel(videoLabel)
                .putPackageId(packageId)
                .putConversionLabel(conversionLabel, status);
        return launch;
    }

    /**
     * Detail and action are free text rather than constants; evar21 is written only when the type,
     * detail and action are all non-empty.
     */
    public static FunnelLaunch buildTypeOnly(TypeValue type, String detail, String action) {
        launch = create().putTypeDetailAction(type != null ? type.toString() : "",
                detail == null ? "" : detail, action == null ? "" : action);
        return launch;
    }

    /**
     * Swaps in a new map rather than clearing the old one, so maps returned earlier by getEvars
     * keep their entries.
     */
    private FunnelLaunch resetEvars() {
        evars = new HashMap();
        return this;
    }

    /**
     * Every build starts here: init() and then resetEvars() leave an empty map and an empty funnel
     * label.
     */
    static FunnelLaunch create() {
        return new FunnelLaunch().resetEvars();
    }

    private FunnelLaunch putTypeDetailAction(String type, String detail, String action) {
        // All three parts are needed; "T", "D" and "A" give evar21 "T:D:A".
        if (!type.isEmpty() && !detail.isEmpty() && !action.isEmpty()) {
            putEvar(21, joinColon(type, detail, action));
        }
        return this;
    }

    private FunnelLaunch putFunnel(FunnelKeyValue funnelKey, FunnelValue funnel) {
        // A null funnel writes nothing and keeps the previous label, and a null key becomes
        // FUNNEL_NULL.
        if (funnel != null) {
            funnelKeyLabel = keyValue(keyName(funnelKey), funnel.toString());
            putEvar(77, funnelKeyLabel);
        }
        return this;
    }

    private FunnelLaunch putProcessType(ProcessTypeValue processTypeValue) {
        if (processTypeValue != null) {
            // Stored as "tipoproceso:<value>".
            putEvar(76, keyValue("tipoproceso", processTypeValue.toString()));
        }
        return this;
    }

    private FunnelLaunch putStatus(StatusValue status) {
        if (status != null) {
            // Stored as "estado:<value>".
            putEvar(78, keyValue("estado", status.toString()));
        }
        return this;
    }

    private FunnelLaunch putAccessPoint(AccessPointValue accessPoint) {
        // Also updates the stored access point when non-null, so later steps that pass the stored
        // one reuse this value.
        setAccessPoint(accessPoint);
        if (accessPoint != null) {
            putEvar(79, keyValue("puntoacceso", accessPoint.toString()));
        }
        return this;
    }

    // The argument only gates the write; the stored video label is what gets recorded.
    private FunnelLaunch putVideoLabel(String videoLabel) {
        if (videoLabel != null) {
            putEvar(86, FunnelLaunch.videoLabel);
        }
        return this;
    }

    private FunnelLaunch putConversionLabel(String conversionLabel,
                                            StatusValue statusValue) {
        // A null label leaves the stored one as it was.
        if (conversionLabel != null) {
            FunnelLaunch.conversionLabel = conversionLabel;
            if (statusValue == StatusValue.CONVERSION) {
                putEvar(80, FunnelLaunch.conversionLabel);
            }
        }
        return this;
    }

    private FunnelLaunch putPackage(String productName) {
        // Stored as "paquete:<name>".
        if (productName != null) {
            putEvar(82, keyValue("paquete", productName));
        }
        return this;
    }

    private FunnelLaunch putRawValue(String rawValue) {
        if (rawValue != null) {
            putEvar(81, rawValue);
        }
        return this;
    }

    private FunnelLaunch putPromo(String productName, String packageC) {
        // Needs both a product and a package text. The package text becomes the stored promoCode,
        // with "promo:" added unless it holds "promo"; so ("P", "X") sets promoCode to "promo:X"
        // and evar83 to "promo:X:P".
        if (productName != null && packageC != null) {
            String promo = joinParts(packageC);
            if (!promo.equalsIgnoreCase("")) {
                if (!promo.contains("promo")) {
                    promoCode = keyValue("promo", promo);
                } else {
                    promoCode = promo;
                }
                putEvar(83, joinColon(promoCode, productName));
            }
        }
        return this;
    }

    private FunnelLaunch putFrequency(String frequencyType) {
        // Written both as evar93 "tipoFrecuencia:<value>" and to the field that the unsubscribe
        // steps read.
        if (frequencyType != null) {
            putEvar(93, keyValue("tipoFrecuencia", frequencyType));
            FunnelLaunch.frequencyType = frequencyType;
        }
        return this;
    }

    private FunnelLaunch putPackageId(String packageId) {
        // Empty ids are skipped as well as null ones, so a blank id never replaces the stored
        // packageId.
        if (!TextUtils.isEmpty(packageId)) {
            putEvar(94, keyValue("paqueteID", packageId));
            FunnelLaunch.packageId = packageId;
        }
        return this;
    }

    private FunnelLaunch putCoupon(CouponPromoValue couponPromo) {
        // Stored as "cuponpromo:<value>".
        if (couponPromo != null)
            putEvar(84, keyValue("cuponpromo", couponPromo.toString()));
        return this;
    }

    private FunnelLaunch putNotificationAccept(NotificationAcceptValue stepNotificationAccept) {
        if (stepNotificationAccept != null) {
            // joinColon of a single part returns it unchanged, so evar85 holds just the value's
            // text.
            notificationAccept = stepNotificationAccept;
            putEvar(85, joinColon(stepNotificationAccept.toString()));
        }
        return this;
    }

    public static FunnelLaunch build(TypeValue type, DetailValue detail, ActionValue action,
                          ProcessTypeValue processType, FunnelKeyValue funnelKey, FunnelValue funnel,
                          StatusValue status, NotificationAcceptValue stepNotificationAccept) {
        // Notification-choice build used by the registration steps, with no access point or
        // product.
        launch = create()
                .putTypeDetailAction(type != null ? type.toString() : "",
                        detail != null ? detail.toString() : "", action != null ? action.toString() : "")
                .putProcessType(processType)
                .putFunnel(funnelKey, funnel)
                .putStatus(status)
                .putNotificationAccept(stepNotificationAccept);
        return launch;
    }

    public static void setVideoDetails(String origin, String seasonNumber, String series, String videoName
            , Integer episodeNumber, String description) {
        // The VPN flag is true only when origin equals "origenFunnelVpn:", ignoring case.
        videoDetails = new VideoDetails(seasonNumber, series, videoName, episodeNumber, description, (origin != null && origin.equalsIgnoreCase("origenFunnelVpn:")));

        StringBuilder composedevar86_ = new StringBuilder();
        // A null origin falls back to "origenFunnel:". The parts follow with " | " between them
        // and "no aplica" for each gap.
        composedevar86_.append(origin != null ? origin : "origenFunnel:");
        composedevar86_.append(orNoAplica(seasonNumber, false));
        composedevar86_.append(orNoAplica(series, false));
        composedevar86_.append(orNoAplica(videoName, false));
        // An episode number of null or 0 counts as missing.
        composedevar86_.append(orNoAplica((episodeNumber != null && episodeNumber != 0) ?  String.valueOf(episodeNumber) : null, false));
        composedevar86_.append(orNoAplica(description, true));

        Timber.i("composedevar86 ---> " + composedevar86_.toString());

        // For example, origin null, season "2", series "S" and the other fields missing give
        // "origenFunnel:2 | S | no aplica | no aplica | no aplica".
        videoLabel = composedevar86_.toString();
        // Written to the current map now; later builds write evar86 again from videoLabel when
        // their step passes it.
        setEvar86(composedevar86_.toString());
    }
}
