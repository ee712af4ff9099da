/*
 * Opens web pages in a Chrome custom tab and attaches JSON data from the shared WebJsonObject to
 * the URL. When Chrome has no launch intent it hands the URL to WebUtils instead.
 * openUrlWithUserData first adds parameters to payment URLs, then loads the user profile off the
 * main thread. On success or failure it refills the WebJsonObject with the caller's data plus any
 * user fields, and only then opens the tab. As a singleton, its WebJsonObject is shared by every
 * call, so each call refills it before opening.
 */
package com.a3.sgt.ui.util;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;

import org.json.JSONException;

import timber.log.Timber;

@Singleton
public class ChromeTabUtils {

    private static final String TAG = "com.a3.sgt.ui.util.ChromeTabUtils";

    @Inject
    WebJsonObject webJsonObject;
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    DataManager dataManager;
    @Inject
    WebUtils webUtils;

    @Inject
    public ChromeTabUtils() {}

    public void openCustomTab(Activity activity, String appNameForExternalBrowser, String urlToShow) throws JSONException {
        if (urlToShow.contains("https://static.example/app/assets/legal/conditions.html")
                || urlToShow.contains("https://static.example/app/assets/legal/protection.html")
                || urlToShow.contains("https://static.example/app/assets/faqs/general-questions.html")) {

        }
        if (webJsonObject != null) {
            urlToShow = Uri.parse(urlToShow).buildUpon().appendQueryParameter("additionalData", "").build().toString()
                    .concat(webJsonObject.getEncodedJson());
        }
        Timber.tag(TAG).i("jsonObject: " + webJsonObject.getJsonObject());
        Timber.tag(TAG).i("jsonObjectString: " + webJsonObject.getJsonString());
        Timber.tag(TAG).i("ultimateUrlToShow: " + urlToShow);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.web_browser_custom_close));
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.chrome_tab_toolbar));
        builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        try {
            // Chrome counts as installed only if it has a launcher intent. The intent is then
            // pinned to Chrome so that no other custom-tab browser is chosen.
            if (activity.getApplication().getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null) {
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(activity, Uri.parse(urlToShow));
            } else {
                webUtils.openUrl(activity, appNameForExternalBrowser, urlToShow, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.error_msg_open_browser), Toast.LENGTH_SHORT).show();
        }
    }

    public void openUrlWithUserData(Activity activity, String appNameForExternalBrowser, String urlToShow, Map<String, Object> data) {
        String finalUrl = buildUrl(urlToShow, data);

        // The URL is fixed before the request, so both callbacks open the same finalUrl.
        // subscribeOn runs the profile request on the io scheduler, and observeOn delivers both
        // callbacks on the main thread, where the tab is opened and toasts are shown.
        compositeDisposable.add(dataManager.getUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        userData -> onUserDataLoaded(data, activity, appNameForExternalBrowser, finalUrl, userData),
                        throwable -> onUserDataError(data, activity, appNameForExternalBrowser, finalUrl, throwable)
                ));
    }

    private String buildUrl(String urlToShow, Map<String, Object> data) {
        if(isPaymentReactivationUrl(data, urlToShow)){
            // Example: a URL containing "metodos-de-pago" with type "crossgrade" gets type,
            // packageId and targetConfigId query parameters copied from data. Each value is cast
            // to String, so a non-String entry throws ClassCastException.
            return HttpUrl.get(urlToShow)
                    .newBuilder()
                    .addQueryParameter("type", (String) data.get("type"))
                    .addQueryParameter("packageId", (String) data.get("packageId"))
                    .addQueryParameter("targetConfigId", (String) data.get("targetConfigId"))
                    .build().toString();
        }

        return urlToShow;
    }

    private void onUserDataLoaded(Map<String, Object> data,
                                  Activity activity,
                                  String appNameForExternalBrowser,
                                  String urlToShow,
                                  UserData userData) throws JSONException {
        // Boolean.TRUE.equals treats a missing thirdParty value as not allowed.
        boolean isThirdPartyAllowed = Boolean.TRUE.equals(userData.getMarketingVO().getThirdParty());
        FunnelLaunch.setThirdPartyComms(isThirdPartyAllowed);
        fillWebJsonObject(userData, data);

        openCustomTab(activity, appNameForExternalBrowser, urlToShow);
    }

    private void onUserDataError(Map<String, Object> data,
                                 Activity activity,
                                 String appNameForExternalBrowser,
                                 String urlToShow,
                                 Throwable throwable) throws JSONException {
        // When the profile fails to load, the tab still opens, just without user fields.
        fillWebJsonObject(null, data);

        openCustomTab(activity, appNameForExternalBrowser, urlToShow);
    }

    private void fillWebJsonObject(UserData userData, Map<String, Object> data) throws JSONException {
        if (webJsonObject != null) {
            // The object is reloaded with an empty map, then receives the caller's data and then
            // the user fields. trackLaunch runs last, after all the data is in.
            webJsonObject.reload(new HashMap<>());
            webJsonObject.addData(data);
            webJsonObject.addData(buildUserParams(userData));
            webJsonObject.trackLaunch();
        }
    }

    private Map<String, Object> buildUserParams(UserData userData) {
        Map<String, Object> userParams = new HashMap<>();
        // With no user data the map stays empty. thirdPartyCommunications is added as "true" or
        // "false" only when the flag is present.
        if(userData != null) {
            userParams.put("userId", userData.getId());
            if (userData.getMarketingVO().getThirdParty() != null){
                userParams.put("thirdPartyCommunications", userData.getMarketingVO().getThirdParty().toString());
            }
        }
        return userParams;
    }

    private boolean isPaymentReactivationUrl(Map<String, Object> data, String urlToShow) {
        String eventType = (String) data.get("type");
        // Both conditions are needed: a payment-method URL alone, or a reactivate or crossgrade
        // type on another URL, leaves the URL unchanged.
        return urlToShow.contains("metodos-de-pago") &&
                ("reactivate".equals(eventType)
                        || "crossgrade".equals(eventType));
    }
}
