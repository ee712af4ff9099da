/*
 * Decides whether to show the rating dialog from three stored values: a timestamp in seconds, a
 * watched-video count and a stage number. Stage 0 can only reach the first period, stage 1 the
 * second, and stage 2 or more the third, so at most one period matches per call. Reaching a period
 * stores the current time, clears the count and records the new stage. A user who has already
 * rated the app never gets true.
 */
package com.a3.sgt.ui.util;

import android.content.Context;

import com.a3.sgt.ui.util.preferences.PreferenceHelper;

import timber.log.Timber;

/*
 * Clase estática para verificar si se ha llegado al número de vídeos reproducidos necesarios para mostrar un diálogo.
 * Consideramos tres períodos para reseterar los vídeos vistos
 *
 *  Período 1, pasados 8 días. Tenemos que haber visto dos vídeos.
 *
 *  Período 2, pasados 12 días. Tenemos que haber visto tres vídeos.
 *
 *  Período 3, pasados 25 días. Tenemos que haber visto seis vídeos.
 * */
public final class WatchedVideoUtils {

    private static final String TAG = WatchedVideoUtils.class.getSimpleName();

    /**
     * Durations are in seconds to match the timestamp: 691200 here, 1036800 for twelve days,
     * 2160000 for twenty-five.
     */
    private static final long EIGHT_DAYS = (8 * 24 * 60 * 60L);

    private static final long TWELVE_DAYS = (12 * 24 * 60 * 60L);

    private static final long TWENTY_FIVE_DAYS = (25 * 24 * 60 * 60L);

    public static boolean shouldShowPeriodDialog(Context mContext) {

        if (PreferenceHelper.isUserRatedApp(mContext)) {
            return false;
        }

        // Seconds since the epoch, the unit of the stored timestamp and the constants.
        long now = System.currentTimeMillis() / 1000L;
        long lastTimeWatchedVideo = PreferenceHelper.getLastTimeWatchedVideos(mContext);
        int watchedVideos = PreferenceHelper.getPlayerWatchedVideos(mContext);

        // A stored value of 0 or less means no start time yet: this call only stores now and
        // returns false, leaving the count as it is.
        if (lastTimeWatchedVideo > 0L) {
            if (isThirdPeriodReached(mContext, now, lastTimeWatchedVideo, watchedVideos)) {
                Timber.i(TAG + " thirdPeriodWasReached total videos: " + watchedVideos);
                return true;
            }
            if (isSecondPeriodReached(mContext, now, lastTimeWatchedVideo, watchedVideos)) {
                Timber.i(TAG + " secondPeriodWasReached total videos: " + watchedVideos);
                return true;
            }
            if (isFirstPeriodReached(mContext, now, lastTimeWatchedVideo, watchedVideos)) {
                Timber.i(TAG + " firstPeriodWasReached total videos: " + watchedVideos);
                return true;
            }
        } else {
            Timber.i(TAG + " First video was watched.");
            PreferenceHelper.setLastTimeWatchedVideos(mContext);
        }
        Timber.i(TAG + " video count is " + watchedVideos + " seconds is " + (now - lastTimeWatchedVideo));

        return false;
    }

    private static boolean isFirstPeriodReached(Context mContext, long now, long lastTimeWatchedVideo, int watchedVideos) {
        // E.g. stage 0, last reset nine days ago (777600 s, over 691200) and 2 videos: true, and
        // the stage becomes 1.
        if (((now - lastTimeWatchedVideo) > EIGHT_DAYS)
                && watchedVideos >= 2
                && PreferenceHelper.getRatingThresholdVideosWatched(mContext) == 0 ) {
            resetAndSavePeriod(mContext, 1);
            return true;
        }
        return false;
    }

    private static boolean isSecondPeriodReached(Context mContext, long now, long lastTimeWatchedVideo, int watchedVideos) {
        if (((now - lastTimeWatchedVideo) > TWELVE_DAYS)
                && watchedVideos >= 3
                    && PreferenceHelper.getRatingThresholdVideosWatched(mContext) == 1 ) {
            resetAndSavePeriod(mContext, 2);
            return true;
        }
        return false;
    }

    private static boolean isThirdPeriodReached(Context mContext, long now, long lastTimeWatchedVideo, int watchedVideos) {
        if (((now - lastTimeWatchedVideo) > TWENTY_FIVE_DAYS)
                && watchedVideos >= 6
                && PreferenceHelper.getRatingThresholdVideosWatched(mContext) >= 2 ) {
            resetAndSavePeriod(mContext, 3);
            return true;
        }
        return false;
    }

    /**
     * The clock and count restart together, so the next period is measured from this moment.
     */
    private static void resetAndSavePeriod(Context mContext, int period) {
        PreferenceHelper.setLastTimeWatchedVideos(mContext);
        PreferenceHelper.resetPlayerWatchedVideos(mContext);
        PreferenceHelper.setRatingThresholdVideosWatched(mContext, period);
    }
}
