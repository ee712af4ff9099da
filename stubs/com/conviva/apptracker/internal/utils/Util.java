// Stand-in for the Conviva app tracker's Util (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;

public final class Util {
    private Util() {
    }

    public static String getTimestamp() {
        return Long.toString(System.currentTimeMillis());
    }

    public static void addToMap(String key, Object value, Map<String, Object> map) {
        if (key != null && value != null && !key.isEmpty()) {
            map.put(key, value);
        }
    }

    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            map.put(key, value instanceof JSONObject ? jsonToMap((JSONObject) value) : value);
        }
        return map;
    }

    /** A client id is four dot-separated random numbers. */
    public static String generateClientId() {
        Random random = new Random();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                id.append('.');
            }
            id.append(random.nextInt(Integer.MAX_VALUE));
        }
        return id.toString();
    }

    public static int generateInstanceId() {
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    public static SelfDescribingJson getNetworkContext(Context context) {
        Map<String, Object> data = new HashMap<>();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        addToMap("networkTechnology", info == null ? "offline" : info.getTypeName(), data);
        return new SelfDescribingJson("spm/nc/1-0-0", data);
    }

    public static SelfDescribingJson getDeviceInfoContext(Context context) {
        Map<String, Object> data = new HashMap<>();
        addToMap("osType", "android", data);
        addToMap("osVersion", Build.VERSION.RELEASE, data);
        addToMap("deviceManufacturer", Build.MANUFACTURER, data);
        addToMap("deviceModel", Build.MODEL, data);
        return new SelfDescribingJson("spm/di/1-0-0", data);
    }
}
