/*
 * Polls the system's list of processes in an error state on a timer and, when the current process
 * is listed as not responding, posts an ANR event to the "ConvivaANRReporting" notification. A
 * single instance lives in INSTANCE. start creates it if needed and schedules an ANRDetectorTask,
 * whose run calls checkProcessErrors, which hands each new message to reportAnr, which sends the
 * event on the Executor. stop cancels the timer, clears the monitoring flag and drops the
 * instance, so the next start builds a fresh one.
 */
package com.conviva.apptracker.internal.tracker;

import android.app.ActivityManager;
import android.os.Process;

import com.conviva.apptracker.event.SelfDescribing;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.utils.ConvivaTimerManager;
import com.conviva.apptracker.internal.utils.ConvivaTimerTask;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.internal.utils.Util;
import com.conviva.apptracker.payload.SelfDescribingJson;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This class helps detect ANR errors and reports them as events.
 * The class polls the error states of the current process and,
 * if the process has not responded to the Android framework,
 * it sends an ANR event.
 */
public final class ANRDetector {
    private static final String TAG = "ANRDetector";
    /**
     * Gate read by reportAnr and set by setMonitoring, so detections that arrive after a stop are
     * not posted.
     */
    private boolean monitoring;
    private final static AtomicReference<ANRDetector> INSTANCE = new AtomicReference<>();
    // Periodic task polling for ANRs
    ConvivaTimerTask timerTask;

    /**
     * Captured once when the instance is built; only error entries with this pid are reported.
     */
    private final int pid = Process.myPid();

    // To make the class non-instantiable from outside
    private ANRDetector() {
    }

    /**
     * Runnable scheduled by startTimer. Its errorStates set holds messages already reported, and
     * each start builds a new task, so that set is empty again after a restart.
     */
    private class ANRDetectorTask implements Runnable {
        //Sychronized HashSet to cater for thread safety
        final Set errorStates = Collections.synchronizedSet(new HashSet<>());

        private final ActivityManager activityManager;

        ANRDetectorTask(ActivityManager activityManager) {
            this.activityManager = activityManager;
        }

        @Override
        public void run() {
            try {
                if (activityManager != null) {
                    checkProcessErrors(errorStates, activityManager);
                } else {
                    Logger.error(TAG, "ErrorMessage: " + "ActivityManager is null");
                }
            } catch(Exception e) {
                Logger.error(TAG, "ErrorMessage: " + e.getMessage(), e);
            }
        }
    }

    /**
     * The set is cleared only when getProcessesInErrorState returns null, which the platform does
     * when no process is in an error state; until then each distinct shortMsg is reported once.
     * For example, two polls that both list the same not-responding entry produce a single event,
     * and once the list goes back to null the same message can be reported again.
     */
    private void checkProcessErrors(Set errorStates, ActivityManager activityManager) {
        List<ActivityManager.ProcessErrorStateInfo> processesInErrorState =
                activityManager.getProcessesInErrorState();

        // Checks whether there is any ANR
        if (processesInErrorState != null) {
            // One timestamp is taken per poll and shared by every entry reported in that poll.
            long timestamp = System.currentTimeMillis();
            for (ActivityManager.ProcessErrorStateInfo i : processesInErrorState) {
                if (pid == i.pid && i.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    if (!errorStates.contains(i.shortMsg)) {
                        errorStates.add(i.shortMsg);
                        reportAnr(timestamp, i.shortMsg);
                    }
                }
            }
        } else {
            errorStates.clear();
        }
    }

    private void cancelTimer() {
        try {
            ConvivaTimerManager.cancelTask(this.timerTask);
            this.timerTask = null;
        } catch (Exception e) {
            Logger.error(TAG, "ErrorMessage: " + e.getMessage());
        }
    }

    private void reportAnr(long timestamp, String message) {
        if (monitoring) {
            Executor.execute("sendANREndEvent", () ->{
                sendAnrEvent(timestamp, message);
            });
        }
    }

    private static void sendAnrEvent(long timestamp, String message) {
        //we are subtracting 5 seconds from the detection timestamp
        long timeWhenAnrHappened = timestamp - 5000;
        Map<String, Object> anrPayload = new HashMap<>();
        // Worked example: a detection at 1,000,000 ms gives an "st" of 995,000 ms.
        Util.addToMap("st", timeWhenAnrHappened, anrPayload);
        Util.addToMap("reason", message, anrPayload);
        SelfDescribing event = new SelfDescribing(new SelfDescribingJson("cv/ans/1-0-0", anrPayload));
        Map<String, Object> data = new HashMap<>();
        data.put("event", event);
        NotificationCenter.postNotification("ConvivaANRReporting", data);
    }

    public static void stop() {
        if (ANRDetector.INSTANCE.get() != null) {
            ANRDetector.INSTANCE.get().setMonitoring(null, false);
            // Clearing the reference after stopping means getInstance builds a new detector with
            // no timer on the next start.
            ANRDetector.INSTANCE.set(null);
        }
    }

    public static ANRDetector getInstance() {
        // Double-checked creation: the second test under the class lock stops two threads from
        // each setting a new instance.
        if (INSTANCE.get() == null) {
            synchronized (ANRDetector.class) {
                if (INSTANCE.get() == null) {
                    INSTANCE.set(new ANRDetector());
                }
            }
        }
        return INSTANCE.get();
    }

    // Starts polling for ANRs of the current process
    public static void start(ActivityManager activityManager) {
        getInstance().setMonitoring(activityManager, true);
    }

    private void setMonitoring(ActivityManager activityManager, boolean enable) {
        monitoring = enable;
        if (monitoring) {
            startTimer(activityManager);
        } else {
            stopMonitoring();
        }
    }

    private void startTimer(ActivityManager activityManager) {
        // Cancelling first keeps a repeated start from leaving an earlier task scheduled alongside
        // the new one.
        cancelTimer();
        // Each start gets a new ANRDetectorTask holding the given ActivityManager; a null manager
        // only makes run log an error on each tick.
        this.timerTask = new ConvivaTimerTask("ANRDetector",2, TimeUnit.SECONDS, new ANRDetectorTask(activityManager));
        ConvivaTimerManager.scheduleTask(this.timerTask);
    }

    private void stopMonitoring() {
        monitoring = false;
        cancelTimer();
    }

    static String getTag() {
        return TAG;
    }
}
