/*
 * Gives typed get and put access to one app-wide private SharedPreferences file, opened again on
 * every call from the given Context. Getters return the caller's default when a key is absent, and
 * setters commit each value alone through apply.
 */
package com.a3.sgt.ui.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesManager {

    /**
     * A new editor is created per put, so each value is committed on its own rather than batched
     * with others.
     */
    private static SharedPreferences.Editor getEditor(final Context context) {
        return getPreferences(context).edit();
    }

    private static SharedPreferences getPreferences(final Context context) {
        return context.getSharedPreferences("Atresplayer_preferences", Context.MODE_PRIVATE);
    }

    /**
     * SharedPreferences returns the default only when the key is missing; a key stored under
     * another type makes the typed getter throw ClassCastException.
     */
    public static boolean getBoolean(final Context context, final String key, final boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static int getInt(final Context context, final String key, final int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static long getLong(final Context context, final String key, final long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static String getString(final Context context, final String key, final String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putBoolean(final Context context, final String key, final boolean value) {
        // apply updates the in-memory copy at once, so a get made right after sees the new value,
        // while the disk write happens in the background.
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
