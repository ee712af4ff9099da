package com.a3.sgt.ui.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one app-wide preferences file, separate from the per-user files of
 * PreferencesPerUserManager.
 */
public final class PreferencesManager {

    private static SharedPreferences.Editor getEditor(final Context context) {
        return getPreferences(context).edit();
    }

    private static SharedPreferences getPreferences(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Atresplayer_preferences", Context.MODE_PRIVATE);
        return preferences;
    }

    /**
     * SharedPreferences getters throw ClassCastException when the key holds a value of another
     * type.
     */
    public static boolean getBoolean(final Context context, final String key, final boolean defaultValue) {
        final boolean value = getPreferences(context).getBoolean(key, defaultValue);
        return value;
    }

    public static int getInt(final Context context, final String key, final int defaultValue) {
        final int value = getPreferences(context).getInt(key, defaultValue);
        return value;
    }

    public static long getLong(final Context context, final String key, final long defaultValue) {
        final long value = getPreferences(context).getLong(key, defaultValue);
        return value;
    }

    public static String getString(final Context context, final String key, final String defaultValue) {
        final String value = getPreferences(context).getString(key, defaultValue);
        return value;
    }

    /**
     * apply() updates memory at once and writes to disk in the background. A read right after sees
     * the new value, but a process crash may lose the write.
     */
    public static void putBoolean(final Context context, final String key, final boolean value) {
        getEditor(context).putBoolean(key, value).apply();
    }

    public static void putInt(final Context context, final String key, final int value) {
        getEditor(context).putInt(key, value).apply();
    }

    public static void putLong(final Context context, final String key, final long value) {
        getEditor(context).putLong(key, value).apply();
    }

    public static void putString(final Context context, final String key, final String value) {
        getEditor(context).putString(key, value).apply();
    }
}
