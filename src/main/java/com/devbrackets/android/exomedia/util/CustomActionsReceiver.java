/*
 * Supplies the custom buttons of a Media3 player notification and turns their taps into
 * AudioService calls. Five actions are built once in the constructor, each a broadcast
 * PendingIntent keyed by its action string, and the shared actions map decides which of them are
 * offered. createCustomActions fills the map, getCustomActions returns its keys, and updateActions
 * or updatePlayingActions swap the play and pause buttons as playback changes. Taps arrive through
 * onCustomAction, which debounces them on the main thread before dispatchAction calls the service.
 */
package com.devbrackets.android.exomedia.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.OptIn;
import androidx.core.app.NotificationCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerNotificationManager;

import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.service.AudioService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@OptIn(markerClass = UnstableApi.class)
public class CustomActionsReceiver implements PlayerNotificationManager.CustomActionReceiver {
    private static final String logTag = "CustomActionsReceiver";

    private Context context;

    private NotificationCompat.Action playAction;
    private NotificationCompat.Action resumeAction;
    private NotificationCompat.Action pauseAction;
    private NotificationCompat.Action stopAction;
    private NotificationCompat.Action closeAction;

    /**
     * The manager gets this same map from createCustomActions, so later puts and removes change
     * what getCustomActions reports. HashMap has no fixed key order, so the button order follows
     * its iteration order.
     */
    private HashMap actions = new HashMap();

    /**
     * Set through setPlaying and read only by dispatchAction to choose between unmuting and
     * starting playback on PLAY.
     */
    private boolean playing = false;
    private boolean showStop;
    private boolean showClose;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * All five PendingIntents share this code; they stay distinct because their intents differ in
     * action.
     */
    private int requestCode;

    public CustomActionsReceiver(
            Context context,
            boolean showClose,
            boolean showStop,
            int requestCode) {
        this.context = context;
        this.showStop = showStop;
        this.showClose = showClose;
        this.requestCode = requestCode;

        initActions(context);
    }

    private Context getContext() {
        return this.context;
    }

    private NotificationCompat.Action createCloseAction(Context context) {
        return new NotificationCompat.Action(
                R.drawable.a,
                context.getString(R.string.d),
                createPendingIntent("CustomActionsReceiver.CLOSE", context, requestCode));
    }

    private NotificationCompat.Action createPauseAction(Context context) {
        return new NotificationCompat.Action(
                androidx.media3.ui.R.drawable.exo_notification_pause,
                context.getString(androidx.media3.ui.R.string.exo_controls_pause_description),
                createPendingIntent("CustomActionsReceiver.PAUSE", context, requestCode));
    }

    private NotificationCompat.Action createPlayAction(Context context) {
        return new NotificationCompat.Action(
                androidx.media3.ui.R.drawable.exo_notification_play,
                context.getString(androidx.media3.ui.R.string.exo_controls_play_description),
                createPendingIntent("CustomActionsReceiver.PLAY", context, requestCode));
    }

    private NotificationCompat.Action createResumeAction(Context context) {
        return new NotificationCompat.Action(
                androidx.media3.ui.R.drawable.exo_notification_play,
                context.getString(androidx.media3.ui.R.string.exo_controls_play_description),
                createPendingIntent("CustomActionsReceiver.RESUME", context, requestCode));
    }

    private NotificationCompat.Action createStopAction(Context context) {
        return new NotificationCompat.Action(
                androidx.media3.ui.R.drawable.exo_notification_stop,
                context.getString(androidx.media3.ui.R.string.exo_controls_stop_description),
                createPendingIntent("CustomActionsReceiver.STOP", context, requestCode));
    }

    /**
     * Runs from the constructor, before createCustomActions puts these fields into the map.
     */
    private void initActions(Context context) {
        playAction = createPlayAction(context);
        resumeAction = createResumeAction(context);
        pauseAction = createPauseAction(context);
        stopAction = createStopAction(context);
        closeAction = createCloseAction(context);
    }

    /**
     * Forwards a notification action to the audio service
     * @param action
     */
    private void dispatchAction(String action) {
        // PLAY while already playing unmutes from audio focus instead of starting playback again;
        // STOP is handled the same way as PAUSE.
        if (action.contentEquals("CustomActionsReceiver.PLAY")) {
            if (playing)
                AudioService.unmuteFromAudioFocus(getContext(), true);
            else
                AudioService.play(getContext());
        } else if (action.contentEquals("CustomActionsReceiver.RESUME")){
            AudioService.resume(getContext());
        } else if (action.contentEquals("CustomActionsReceiver.PAUSE") ||
                action.contentEquals("CustomActionsReceiver.STOP")) {
            AudioService.pause(getContext());
        } else if (action.contentEquals("CustomActionsReceiver.CLOSE")) {
            AudioService.launch(getContext());
        }
    }

    @Override
    public Map createCustomActions(Context context, int instanceId) {
        // Both buttons of a pair are put here, for example PAUSE and RESUME when showStop is
        // false; updatePlayingActions later removes the one that does not fit the current state.
        if (showClose) {
            actions.put("CustomActionsReceiver.CLOSE", closeAction);
        }

        if (showStop) {
            actions.put("CustomActionsReceiver.STOP", stopAction);
            actions.put("CustomActionsReceiver.PLAY", playAction);
        } else {
            actions.put("CustomActionsReceiver.PAUSE", pauseAction);
            actions.put("CustomActionsReceiver.RESUME", resumeAction);
        }

        return actions;
    }

    /**
     * Builds a broadcast limited to this app's package, with the given string as its action.
     * FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same action and request
     * code, and from Android 12 (S) a mutability flag is required, so FLAG_IMMUTABLE is added
     * there.
     */
    PendingIntent createPendingIntent(String action, Context context, int requestCode) {
        Intent intent = new Intent(action);
        intent = intent.setPackage(context.getPackageName());

        return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public List getCustomActions(Player player) {
        // Returns a new list of the keys, so later changes to the map do not alter it.
        return new ArrayList(actions.keySet());
    }

    /**
     * clearActions only takes effect when canPlay is false, and then it removes every button; in
     * every other case CLOSE is restored when enabled and the play pair is set from canPlay.
     */
    public void updateActions(boolean canPlay, boolean clearActions) {
        if (!canPlay && clearActions) {
            actions.clear();
        } else {
            if (showClose) {
                actions.put("CustomActionsReceiver.CLOSE", closeAction);
            }

            updatePlayingActions(canPlay);
        }
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Leaves one button of the active pair. With showStop false, play true removes RESUME and puts
     * PAUSE, and play false puts RESUME and removes PAUSE; with showStop true the pair is STOP and
     * PLAY.
     */
    public void updatePlayingActions(boolean play) {
        if (play) {
            if (showStop) {
                actions.remove("CustomActionsReceiver.PLAY");
                actions.put("CustomActionsReceiver.STOP", stopAction);
            } else {
                actions.remove("CustomActionsReceiver.RESUME");
                actions.put("CustomActionsReceiver.PAUSE", pauseAction);
            }
        } else {
            if (showStop) {
                actions.put("CustomActionsReceiver.PLAY", playAction);
                actions.remove("CustomActionsReceiver.STOP");
            } else {
                actions.put("CustomActionsReceiver.RESUME", resumeAction);
                actions.remove("CustomActionsReceiver.PAUSE");
            }
        }
    }

    @Override
    public void onCustomAction(Player player, String action, Intent intent) {
        Log.d(logTag, "onCustomAction :: " + player + " | " + action);
        // Dropping pending callbacks before posting makes taps less than 500 ms apart collapse
        // into the last one: PLAY followed by PAUSE 200 ms later dispatches only PAUSE, 500 ms
        // after the PAUSE tap.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> dispatchAction(action), 500);
    }
}
