/*
 * Builds the recommendations request URL by appending fixed query parameters to a base URL, then
 * logs it and returns it. The parameters are a version tag, marketing and visitor IDs obtained
 * from LaunchHelper, the Android release string, the connection type and an app flag.
 */
package com.a3.sgt.ui.util.metrics;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public final class RecommendedUtils {

    public static String buildRecommendedUrl(final String baseUrl, final boolean onWifi) {
        final Uri uri = Uri.parse(baseUrl);
        final String ecid = LaunchHelper.getEcidOrNotApplicable();
        final String advertisingId = LaunchHelper.getAdvertisingId();
        // A null or empty ECID is sent as an empty marketingId value; the parameter itself is
        // still included.
        final String marketingId = TextUtils.isEmpty(ecid) ? "" : ecid;
        // When there is no advertising ID, a fixed UUID-shaped placeholder is sent instead, so
        // visitorId is never empty.
        final String visitorId = TextUtils.isEmpty(advertisingId) ? "00000000-0000-0000-0000-000000000000" : advertisingId;
        final String url = uri.buildUpon()
                .appendQueryParameter("v", "v2")
                .appendQueryParameter("marketingId", marketingId)
                .appendQueryParameter("visitorId", visitorId)
                .appendQueryParameter("os", Build.VERSION.RELEASE)
                .appendQueryParameter("connection", onWifi ? "wifi" : "datos")
                .appendQueryParameter("app", "true")
                .build()
                .toString();
        Timber.d("Generating new url for recommended (Big Data): %s", url);
        return url;
    }
}
