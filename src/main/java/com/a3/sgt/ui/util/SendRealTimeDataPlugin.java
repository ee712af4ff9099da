package com.a3.sgt.ui.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.a3.sgt.data.DataManager;
import com.devbrackets.android.exomedia.plugins.I3AbstractPlugin;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Collects playback fields in realTimeData and sends the whole map through the data manager on
 * start, pause, periodic ticks, timer runs and close. Once mediaClosed is set, the map is still
 * updated but nothing is sent until K clears the flag.
 */
public class SendRealTimeDataPlugin extends I3AbstractPlugin {

    private Timer timer;
    private HashMap realTimeData = new HashMap<>();
    private final DataManager dataManager;
    /**
     * Set at construction, so a tick can trigger a periodic send only after ten minutes from
     * creation, or from the last start or tick send.
     */
    private long lastSendTime = System.currentTimeMillis();
    /**
     * While true, reportRealTimeData skips the send. Set by v, and by cancelTimer for live items;
     * cleared only in K.
     */
    private boolean mediaClosed = false;

    /**
     * Every key must map to a non-null value before a send, or validation throws and the error
     * goes to Crashlytics. putCurrentData fills Current_time and Second_views; the other keys must
     * come from the map given to setRealTimeData.
     */
    private final String[] requiredKeys = {
            "Evar7",
            "Evar18",
            "Evar39",
            "Evar52",
            "Evar53",
            "Evar56",
            "Current_time",
            "Marketing_cloud_visitor_id",
            "Second_views"};

    public SendRealTimeDataPlugin(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    private static final class InvalidRequirementData extends Exception {
        private InvalidRequirementData(String message) {
            super(message);
        }
    }

    /**
     * Determine if real-time data should be sent based on time elapsed
     * since the last send and whether the view is currently paused.
     *
     * @param emVideoView the current EMVideoView instance
     * @return true if data should be sent, false otherwise
     */
    private boolean shouldSendPeriodic(final EMVideoView emVideoView) {
        // Ten minutes
        return !emVideoView.isPaused && (System.currentTimeMillis() - lastSendTime) > 600000L;
    }

    /**
     * Capitalizes the first letter of each word in the input string.
     *
     * @param input the string to capitalize
     * @return the capitalized string
     */
    private static String capitalizeWords(final String input) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        final char[] chars = input.toCharArray();
        boolean capitalizeNext = true;
        final StringBuilder builder = new StringBuilder();

        for (char c : chars) {
            // Capitalizes the first letter after the start or after whitespace, and leaves other
            // letters as they are. Punctuation does not reset the flag, so "(abc x-ray" becomes
            // "(Abc X-ray".
            if (capitalizeNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Verifies if a key exists in realTimeData and has a non-null value.
     *
     * @param key the key to check
     * @return true if the key exists and has a non-null value, false otherwise
     */
    private boolean hasRealTimeValue(final String key) {
        // A key that is present but mapped to null counts as missing.
        return getRealTimeData().containsKey(key) && getRealTimeData().get(key) != null;
    }

    /**
     * Cancels the reporting timer if it is active, and detects if a LIVE media session was closed.
     *
     * @param emVideoView the current EMVideoView instance
     */
    private void cancelTimer(final EMVideoView emVideoView) {
        // Does nothing when no timer is running, so mediaClosed is only set here if a timer
        // existed.
        if (timer != null) {
            Timber.i("real timer destroyed");
            timer.cancel();
            timer = null;
            // For live items, cancelling the timer also blocks later sends until media is opened
            // again.
            if (emVideoView != null && emVideoView.getCurrentMediaItem() != null
                    && emVideoView.getCurrentMediaItem().isLive()) {
                mediaClosed = true;
            }
        }
    }

    /**
     * Build the device name string and capitalize words
     *
     * @return capitalized device name.
     */
    public static String getDeviceName() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        // Avoids repeating the manufacturer when the model already starts with it. In the other
        // branch only the manufacturer is capitalized and the model is appended as is.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        }
        return capitalizeWords(manufacturer) + " " + model;
    }

    /**
     * Returns the map itself, not a copy. Writes made through it stay only until setRealTimeData
     * replaces the map.
     */
    private HashMap getRealTimeData() {
        return realTimeData;
    }

    /**
     * Verifies if all required keys are present in the realTimeData map and not null.
     * Throws an InvalidRequirementData exception if any required keys are missing or null.
     *
     * @return true when all required keys are valid
     * @throws InvalidRequirementData if any required keys are missing or null
     */
    private boolean validateRequirements() throws InvalidRequirementData {
        // Collect missing keys
        final List<String> missingKeys = new ArrayList<>();

        // Collects every missing key so that one exception lists them all, e.g. "[Evar7,
        // Second_views]".
        for (final String key : requiredKeys) {
            if (!hasRealTimeValue(key)) {
                missingKeys.add(key);
            }
        }

        // If there are missing keys, throw an exception
        if (!missingKeys.isEmpty()) {
            throw new InvalidRequirementData("Requirement RealTime Data error: " + missingKeys.toString());
        }
        return true;
    }

    /**
     * Sends the HashMap realTimeData via dataManager once the required keys are present.
     *
     * @return a Completable
     */
    private CompletableSource buildSendRequest(Boolean aBoolean)
            throws InvalidRequirementData {
        // validateRequirements either returns true or throws. The thrown exception leaves the
        // concatMapCompletable mapper and reaches the subscriber's error callback. The Boolean
        // argument is not used.
        if (validateRequirements()) {
            return dataManager.sendRealTimeData(getRealTimeData());
        } else {
            return Completable.error(new Throwable("sendRealTimeData is not valid data"));
        }
    }

    /**
     * Logs info for successful sending.
     */
    private static void onSendSuccess() {
        Timber.i("real sendRealTimeData successfull sent");
    }

    /**
     * Records a non-fatal exception in Crashlytics for send errors.
     *
     * @param throwable the error encountered during send
     */
    private static void logSendError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * timestamp the current time as last send time.
     */
    private void updateLastSendTime() {
        lastSendTime = System.currentTimeMillis();
    }

    /**
     * Marks the video as closed and triggers the real-time report.
     *
     * @param emVideoView current EMVideoView instance
     */
    private void markVideoClosed(final EMVideoView emVideoView) {
        // Set before the report so that this send carries Close_video=true. K and i reset it to
        // false.
        getRealTimeData().put("Close_video", true);
        reportRealTimeData(emVideoView);
    }

    /**
     * Updates realTimeData with current playback metrics.
     *
     * @param emVideoView current EMVideoView instance
     */
    private void putCurrentData(final EMVideoView emVideoView) {
        // Second_views is the position in whole seconds, e.g. 125400 ms gives 125. Play_pause is
        // true while playing.
        getRealTimeData().put("Current_time", 0);
        getRealTimeData().put("Publi_contenido", emVideoView.videoplazaActive);
        getRealTimeData().put("Second_views", emVideoView.getCurrentPosition() / 1000L);
        getRealTimeData().put("Play_pause", !emVideoView.isPaused);
    }

    //PLUGINGS

    // Media opened
    @Override
    public void onPrepared(EMVideoView emVideoView) {
        super.onPrepared(emVideoView);
        Timber.i("real onOpenMedia");
        // Reset before the possible live start below so that report carries false.
        getRealTimeData().put("Close_video", false);
        // Re-enables sends for this media, before the live start below so its report is sent.
        mediaClosed = false;
        // For live items, the start handling runs right away on open. It sends a report and resets
        // lastSendTime.
        if (emVideoView != null && emVideoView.getCurrentMediaItem() != null && emVideoView.getCurrentMediaItem().isLive()) {
            Timber.i("real onOpenMediaLive");
            onViewStarted(emVideoView);
        }
    }

    // Playback tick
    @Override
    public void onBufferUpdate(final EMVideoView emVideoView, int percent) {
        super.onBufferUpdate(emVideoView, percent);
        // Sends only while playing and when more than ten minutes have passed. For example, 600001
        // ms elapsed qualifies and exactly 600000 ms does not.
        if (shouldSendPeriodic(emVideoView)) {
            Timber.i("real onTick");
            reportRealTimeData(emVideoView);
            // Updated once the request is dispatched, not when it succeeds, so a failed send still
            // waits another ten minutes.
            updateLastSendTime();
        }
    }

    // Playback paused
    @Override
    public void onViewPaused(final EMVideoView emVideoView) {
        super.onViewPaused(emVideoView);
        // Pauses are not reported while videoplazaActive is true.
        if (!emVideoView.videoplazaActive) {
            Timber.i("real onPause");
            reportRealTimeData(emVideoView);
        }
    }

    //Call this method from elsewhere to send Real Time Data
    public void reportRealTimeData(final EMVideoView emVideoView) {
        // The map is refreshed even when mediaClosed blocks the send.
        putCurrentData(emVideoView);

        if (!mediaClosed) {
            // Build and execute the send request
            Observable.just(true)
                    .concatMapCompletable(this::buildSendRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> onSendSuccess(),
                            throwable -> logSendError(throwable)
                    );
        }
    }

    // Playback completed
    @Override
    public void onVideoEnded(final EMVideoView emVideoView) {
        super.onVideoEnded(emVideoView);
        Timber.i("real onCompletion");
        // mediaClosed is not set here. onViewStopped later sees isVideoCompleted and skips a second
        // Close_video report.
        markVideoClosed(emVideoView);
    }

    /**
     * Schedules periodic sending of real-time data every ten minutes.
     * Optionally cancels the timer right after scheduling.
     *
     * @param cancelTimer whether to cancel the timer after scheduling
     * @param emVideoView current EMVideoView instance
     */
    public void startTimer(final boolean cancelTimer, final EMVideoView emVideoView) {
        // A new timer and an immediate report happen only when no timer exists. Every call
        // schedules another task, so repeated calls on a live timer stack up sends.
        if (timer == null) {
            Timber.i("real new timer");
            timer = new Timer();
            reportRealTimeData(emVideoView);
        }

        // Every ten minutes, starting after ten minutes
        timer.scheduleAtFixedRate(new TimerTask() {
            private void sendFromTimer(final EMVideoView emVideoView) {
                reportRealTimeData(emVideoView);
            }

            @Override
            public void run() {
                Timber.i("real timer ads send real time");
                // TimerTask runs on the Timer's own thread. Posting to the main looper keeps map
                // writes and view reads on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> sendFromTimer(emVideoView));
            }
        }, 600000L, 600000L);

        // With true, the timer is cancelled right after scheduling, so only the immediate report
        // goes out. For live items this also sets mediaClosed.
        if (cancelTimer) {
            cancelTimer(emVideoView);
        }

    }

    /**
     * Replaces the map object, so values written earlier by putCurrentData or Close_video are lost
     * unless the new map has them.
     */
    public void setRealTimeData(HashMap realTimeData) {
        Timber.i("real updateRealTimeData");
        this.realTimeData = realTimeData;
    }

    // Playback started
    @Override
    public void onViewStarted(final EMVideoView emVideoView) {
        super.onViewStarted(emVideoView);
        Timber.i("real onStart");
        getRealTimeData().put("Close_video", false);
        reportRealTimeData(emVideoView);
        // Restarts the ten-minute periodic window from this start.
        updateLastSendTime();
    }

    // Media closed
    @Override
    public void onViewStopped(final EMVideoView emVideoView) {
        super.onViewStopped(emVideoView);
        Timber.i("real onCloseMedia");
        cancelTimer(emVideoView);
        // Completed videos already reported Close_video through onVideoEnded.
        if (!emVideoView.isVideoCompleted()) {
            Timber.i("real onCloseMediaIsNotVideoCompleted");
            markVideoClosed(emVideoView);
        }
        // Set after the close report so this flag does not block that report.
        mediaClosed = true;
    }


    @Override
    public boolean isAdSkippable() {
        return true;
    }

}
