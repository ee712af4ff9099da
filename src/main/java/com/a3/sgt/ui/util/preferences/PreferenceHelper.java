/*
 * Reads and writes typed app settings and counters in one app-wide preferences file, with each
 * method bound to a fixed key string and passing a default through to PreferencesManager. The
 * getters return that default while a key has never been written, so a fresh install reads as
 * false, 0 or empty. Paired setters write the same key, and the counter methods do a read, add one
 * and write back. The key strings are the stored identifiers, so renaming one leaves values saved
 * under the old name unreachable.
 */
package com.a3.sgt.ui.util.preferences;

import android.content.Context;

public final class PreferenceHelper {

    /**
     * Starts from 0 when the key is unset, so the first call stores 1 and each later call adds one
     * to the stored value.
     */
    public static void incrementAppOpeningCounter(final Context context) {
        final int counter = PreferencesManager.getInt(context, "preference_app_opening_counter", 0) + 1;
        PreferencesManager.putInt(context, "preference_app_opening_counter", counter);
    }

    /**
     * Reading also consumes the flag. The first call after the key is absent returns true and
     * writes false, so every later call returns false, even one made only to query the state.
     */
    public static boolean isFirstAppStart(final Context context) {
        final boolean firstStart = PreferencesManager.getBoolean(context, "PREFERENCE_FIRST_APP_START", true);
        if (firstStart) {
            PreferencesManager.putBoolean(context, "PREFERENCE_FIRST_APP_START", false);
        }

        return firstStart;
    }

    /**
     * Unlike isFirstAppStart, this read leaves the flag untouched, so it stays true until
     * clearFirstNotificationsPermissionRequest is called.
     */
    public static boolean isFirstNotificationsPermissionRequest(final Context context) {
        return PreferencesManager.getBoolean(context, "PREFERENCE_FIRST_REQUEST_NOTIFICATIONS_PERMISSION_NEW", true);
    }

    /**
     * True for a counter of 0 or 1. With no increment it reads 0 (true), after one
     * incrementAppOpeningCounter it reads 1 (true), and after two it reads 2 (false).
     */
    public static boolean isFirstOpening(final Context context) {
        return PreferencesManager.getInt(context, "preference_app_opening_counter", 0) <= 1;
    }

    public static boolean isPlayerExit(final Context context) {
        return PreferencesManager.getBoolean(context, "PREFERENCE_PLAYER_EXIT", false);
    }

    public static String getLastDownloadDirectoryName(final Context context) {
        return PreferencesManager.getString(context, "PREFERENCE_LAST_DOWNLOAD_DIRECTORY_NAME", "");
    }

    /**
     * The value is in seconds, as written by setLastTimeWatchedVideos, and is 0 when nothing has
     * been stored.
     */
    public static long getLastTimeWatchedVideos(final Context context) {
        return PreferencesManager.getLong(context, "PREFERENCE_LAST_TIME_WATCHED_VIDEOS", 0L);
    }

    public static boolean isOnlyWifiDownload(final Context context) {
        return PreferencesManager.getBoolean(context, "KEY_ONLY_WIFI_DOWNLOAD", false);
    }

    public static boolean isOnlyWifiPlaying(final Context context) {
        return PreferencesManager.getBoolean(context, "KEY_ONLY_WIFI_PLAYING", false);
    }

    public static int getPlayerWatchedVideos(final Context context) {
        return PreferencesManager.getInt(context, "PREFERENCE_PLAYER_WATCHED_VIDEOS", 0);
    }

    public static String getPlayingItem(final Context context) {
        return PreferencesManager.getString(context, "PREFERENCE_PLAYING_ITEM", "");
    }

    /**
     * This key uses a different naming pattern from its neighbours, so it must be matched exactly
     * by setShowStartoverDialog.
     */
    public static boolean isShowStartoverDialog(final Context context) {
        return PreferencesManager.getBoolean(context, "showStartoverDialog", false);
    }

    public static int getRatingThresholdVideosWatched(final Context context) {
        return PreferencesManager.getInt(context, "PREFERENCE_RATING_THRESHOLD_VIDEOS_WATCHED", 0);
    }

    public static boolean isUserRatedApp(final Context context) {
        return PreferencesManager.getBoolean(context, "PREFERENCE_USER_RATED_APP", false);
    }

    public static void resetPlayerWatchedVideos(final Context context) {
        PreferencesManager.putInt(context, "PREFERENCE_PLAYER_WATCHED_VIDEOS", 0);
    }

    /**
     * Adds to the counter with the same read-then-write as the opening counter, and
     * resetPlayerWatchedVideos sets it back to 0.
     */
    public static void incrementPlayerWatchedVideos(final Context context) {
        final int watched = PreferencesManager.getInt(context, "PREFERENCE_PLAYER_WATCHED_VIDEOS", 0) + 1;
        PreferencesManager.putInt(context, "PREFERENCE_PLAYER_WATCHED_VIDEOS", watched);
    }

    public static void setPlayerExit(final Context context, final boolean exit) {
        PreferencesManager.putBoolean(context, "PREFERENCE_PLAYER_EXIT", exit);
    }

    public static void clearFirstNotificationsPermissionRequest(final Context context) {
        PreferencesManager.putBoolean(context, "PREFERENCE_FIRST_REQUEST_NOTIFICATIONS_PERMISSION_NEW", false);
    }

    public static void setLastDownloadDirectoryName(final Context context, final String directoryName) {
        PreferencesManager.putString(context, "PREFERENCE_LAST_DOWNLOAD_DIRECTORY_NAME", directoryName);
    }

    public static void setLastTimeWatchedVideos(final Context context) {
        // Integer division drops the milliseconds, so 12,345 ms is stored as 12.
        final long nowSeconds = System.currentTimeMillis() / 1000L;
        PreferencesManager.putLong(context, "PREFERENCE_LAST_TIME_WATCHED_VIDEOS", nowSeconds);
    }

    public static void setPlayingItem(final Context context, final String playingItem) {
        PreferencesManager.putString(context, "PREFERENCE_PLAYING_ITEM", playingItem);
    }

    public static void setShowStartoverDialog(final Context context, final boolean show) {
        PreferencesManager.putBoolean(context, "showStartoverDialog", show);
    }

    public static void setRatingThresholdVideosWatched(final Context context, final int threshold) {
        PreferencesManager.putInt(context, "PREFERENCE_RATING_THRESHOLD_VIDEOS_WATCHED", threshold);
    }

    /**
     * Only ever writes true, and no method here writes this key back to false.
     */
    public static void setUserRatedApp(final Context context) {
        PreferencesManager.putBoolean(context, "PREFERENCE_USER_RATED_APP", true);
    }

    public static void setOnlyWifiDownload(final Context context, final boolean onlyWifi) {
        PreferencesManager.putBoolean(context, "KEY_ONLY_WIFI_DOWNLOAD", onlyWifi);
    }

    public static void setOnlyWifiPlaying(final Context context, final boolean onlyWifi) {
        PreferencesManager.putBoolean(context, "KEY_ONLY_WIFI_PLAYING", onlyWifi);
    }
}
