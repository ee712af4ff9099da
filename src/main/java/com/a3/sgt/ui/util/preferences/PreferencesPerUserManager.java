/*
 * Keeps data for each user in a separate private preferences file whose name is the shared base
 * name followed by the user id. Lists are stored as Gson JSON strings. getList first reads them as
 * a list of DownloadViewModel, and if that parse throws it rebuilds each item from an older field
 * layout through parseLegacyList. It then writes the converted list back with putList when the
 * result is non-empty, so later reads take the direct Gson path. putList picks the element type
 * for serialization from the first element of the list.
 */
package com.a3.sgt.ui.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.a3.sgt.ui.model.DownloadViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public final class PreferencesPerUserManager {
    /**
     * Tag under which Timber logs, at debug level, the exceptions swallowed during legacy parsing.
     */
    private static final String logTag = "PreferencesPerUserManager";

    // Converts downloads stored in the older field layout into the current one; items that fail are skipped.
    private static List parseLegacyList(String json) {
        // Returned empty when the outer parse fails, for example when the string is not a JSON
        // array or the final Gson conversion throws.
        List result = new ArrayList();
        Gson gson = new Gson();

        try {
            JSONArray converted = new JSONArray();
            JSONArray legacy = new JSONArray(json);

            for (int index = 0; index < legacy.length(); ++index) {
                try {
                    // Rebuilds the nested "e" object. Most fields move up one letter, "a" is fixed
                    // to "0", old "x" is not carried over, and old "y" to "E" land on "z" to "F".
                    JSONObject extension = new JSONObject();
                    JSONObject item = legacy.getJSONObject(index);
                    extension.put("a", "0");
                    // Each typed get throws when its field is missing or has another type, which
                    // drops the whole item through the inner catch while later items still
                    // convert.
                    extension.put("b", item.getJSONObject("e").getString("a"));
                    extension.put("c", item.getJSONObject("e").getString("b"));
                    extension.put("d", item.getJSONObject("e").getString("c"));
                    extension.put("e", item.getJSONObject("e").getString("d"));
                    extension.put("f", item.getJSONObject("e").getString("e"));
                    extension.put("g", item.getJSONObject("e").getString("f"));
                    extension.put("h", item.getJSONObject("e").getString("g"));
                    extension.put("i", item.getJSONObject("e").getString("h"));
                    extension.put("j", item.getJSONObject("e").getString("i"));
                    extension.put("k", item.getJSONObject("e").getString("j"));
                    extension.put("l", item.getJSONObject("e").getJSONArray("k"));
                    extension.put("m", item.getJSONObject("e").getInt("l"));
                    extension.put("n", item.getJSONObject("e").getString("m"));
                    extension.put("o", item.getJSONObject("e").getJSONArray("n"));
                    JSONArray convertedEntries = new JSONArray();
                    JSONArray legacyEntries = item.getJSONObject("e").getJSONArray("o");

                    // Nested entries keep "a", get "b" fixed to "0", move old "b" and "c" to "c"
                    // and "d", and move old "f" to "g". Old "d" and "e" are dropped.
                    for (int entryIndex = 0; entryIndex < legacyEntries.length(); ++entryIndex) {
                        JSONObject entry = new JSONObject();
                        JSONObject legacyEntry = legacyEntries.getJSONObject(entryIndex);
                        entry.put("a", legacyEntry.getString("a"));
                        entry.put("b", "0");
                        entry.put("c", legacyEntry.getString("b"));
                        entry.put("d", legacyEntry.getString("c"));
                        entry.put("g", legacyEntry.getBoolean("f"));
                        convertedEntries.put(entry);
                    }

                    extension.put("p", convertedEntries);
                    extension.put("q", item.getJSONObject("e").getString("p"));
                    extension.put("r", item.getJSONObject("e").getString("q"));
                    extension.put("s", item.getJSONObject("e").getString("r"));
                    extension.put("t", item.getJSONObject("e").getString("s"));
                    extension.put("u", item.getJSONObject("e").getString("t"));
                    extension.put("v", item.getJSONObject("e").getLong("u"));
                    extension.put("w", item.getJSONObject("e").getLong("v"));
                    extension.put("x", item.getJSONObject("e").getBoolean("w"));
                    extension.put("z", item.getJSONObject("e").getString("y"));
                    extension.put("A", item.getJSONObject("e").getBoolean("z"));
                    extension.put("B", item.getJSONObject("e").getString("A"));
                    extension.put("C", item.getJSONObject("e").getString("B"));
                    extension.put("D", item.getJSONObject("e").getJSONObject("C"));
                    extension.put("E", item.getJSONObject("e").getJSONObject("D"));
                    extension.put("F", item.getJSONObject("e").getInt("E"));
                    // Only "e" is replaced, so the other top-level fields of the item pass through
                    // to Gson unchanged.
                    item.put("e", extension);
                    converted.put(item);
                } catch (Exception e) {
                    Timber.tag(logTag).d(e);
                }
            }

            return (List) gson.fromJson(converted.toString(), TypeToken.getParameterized(List.class, DownloadViewModel.class).getType());
        } catch (Exception e) {
            Timber.tag(logTag).d(e);
            return result;
        }
    }

    private static SharedPreferences.Editor getEditor(Context context, String userId) {
        return getPreferences(context, userId).edit();
    }

    private static SharedPreferences getPreferences(Context context, String userId) {
        // Uses the application context and string concatenation, so a null user id gives a file
        // name ending in "null".
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("Atresplayer_preferences_" + userId, Context.MODE_PRIVATE);
        return preferences;
    }

    /**
     * Returns defaultList only when the key is absent. Once a string exists, the result comes from
     * Gson or from legacy conversion, which can be an empty list instead of the default.
     */
    public static List getList(Context context, String userId, String key, List defaultList) {
        Gson gson = new Gson();
        List list = defaultList;
        String json = getStoredString(context, userId, key, null);
        if (json != null) {
            try {
                // Every key is read as a list of DownloadViewModel, whatever was stored under it.
                list = (List) gson.fromJson(json, TypeToken.getParameterized(List.class, DownloadViewModel.class).getType());
            } catch (Exception e) {
                list = parseLegacyList(json);
                // An empty conversion is not persisted, so the old string stays stored and is
                // converted again on the next read.
                if (list != null && !list.isEmpty()) {
                    putList(context, userId, key, list);
                }
            }
        }

        return list;
    }

    private static String getStoredString(Context context, String userId, String key, String defaultValue) {
        return getPreferences(context, userId).getString(key, defaultValue);
    }

    public static void putList(Context context, String userId, String key, List list) {
        Gson gson = new Gson();
        Class itemClass;
        if (list != null && !list.isEmpty()) {
            // The runtime class of the first element sets the type Gson serializes with, for
            // example DownloadViewModel for a list of download items.
            itemClass = list.get(0).getClass();
        } else {
            // Null and empty lists fall back to this type; a null list is written as the JSON text
            // "null".
            itemClass = Objects.class;
        }

        putStoredString(context, userId, key, gson.toJson(list, TypeToken.getParameterized(List.class, itemClass).getType()));
    }

    private static void putStoredString(Context context, String userId, String key, String value) {
        getEditor(context, userId).putString(key, value).apply();
    }
}
