package com.a3.sgt.ui.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeTool {

    /**
     * Calculates the time in seconds that corresponds to the given percent of the duration.
     *
     * @param videoProgress percent progress.
     * @param videoDuration duration in milliseconds.
     * @return progress time in seconds.
     */
    public static float calculatePercent(final int videoProgress, final long videoDuration) {
        // Duration is cut to whole seconds before the percent is applied. For example, 50% of
        // 125900 ms gives 125 s, then 62.5.
        return (videoProgress * (((int) videoDuration) / 1000)) / 100f;
    }

    /**
     * Formats the duration in milliseconds to a human-readable string in the format
     * "h:mm:ss" or "m:ss".
     *
     * @param durationMs the duration in milliseconds
     * @return the formatted duration string
     */
    public static String formatDuration(final long durationMs) {
        // Fractions of a second are dropped: 3725999 ms gives 3725 s and "1:02:05". Without hours,
        // minutes are not padded, e.g. "5:07".
        final int duration = (int) (durationMs / 1000L);
        final int hours = duration / 3600;
        final int minutes = (duration % 3600) / 60;
        final int seconds = duration % 60;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    /**
     * Formats seconds to a human-readable string.
     *
     * @param seconds time in seconds
     * @return the formatted time (hh:mm:ss or mm:ss) string representation of the given seconds
     */
    public static String formatSecondsToTime(float seconds) {

        SimpleDateFormat simpleDateFormat;
        // Picks the hour pattern from one hour up: 5400 s gives 1.5 and "01:30:00", while 3599 s
        // gives "59:59".
        if (((seconds / 3600) % 24) >= 1) {
            //more than 1 hour
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        }
        // UTC stops the device zone from shifting the epoch-based value, so it formats as a pure
        // duration.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date(((long) seconds) * 1000));
    }
}
