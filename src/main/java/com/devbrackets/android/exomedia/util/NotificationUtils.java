/*
 * Builds the Media3 notification manager used by the audio service. The channel is created first,
 * then a manager is built on the same channel id with a description adapter for the configured
 * media item, the given CustomActionsReceiver, and a listener that ties the posted notification to
 * the binder and to the service's foreground state. All built-in transport buttons are then turned
 * off, so the notification shows only the receiver's custom actions, with the accent color and
 * small icon taken from the config.
 */
package com.devbrackets.android.exomedia.util;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.OptIn;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media3.common.util.NotificationUtil;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerNotificationManager;

import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.service.AudioService;
import com.devbrackets.android.exomedia.service.AudioServiceBinder;
import com.devbrackets.android.exomedia.service.AudioServiceConfig;

@OptIn(markerClass = UnstableApi.class)
public final class NotificationUtils {

    public static PlayerNotificationManager createNotificationManager(
                                    CustomActionsReceiver customActionReceiver,
                                    Context context,
                                    AudioServiceConfig audioServiceConfig,
                                    AudioServiceBinder audioServiceBinder,
                                    AudioService audioService) {
        // Created before the manager is built so that the channel the manager posts to already
        // exists.
        NotificationUtil.createNotificationChannel(
                context,
                "ReproductorChannelV3",
                R.string.g,
                R.string.f,
                NotificationUtil.IMPORTANCE_LOW);

        PlayerNotificationManager playerNotificationManager = buildNotificationManager(
                customActionReceiver,
                context,
                audioServiceConfig,
                audioServiceBinder,
                audioService);

        // A nonzero getButtonsColor is treated as a color resource id and resolved through the
        // context; 0 means unset and falls back to Color.RED.
        configureManager(
                playerNotificationManager,
                audioServiceConfig.getButtonsColor() != 0
                        ? ContextCompat.getColor(context, audioServiceConfig.getButtonsColor())
                        : Color.RED,
                audioServiceConfig.getSmallIcon());

        return playerNotificationManager;
    }

    private static void configureManager(PlayerNotificationManager playerNotificationManager,
                                         int accentColor,
                                         int smallIcon) {
        // Turning off play/pause, stop, rewind, fast forward, previous and next, in both full and
        // compact views, leaves the CustomActionsReceiver buttons as the only controls.
        playerNotificationManager.setUsePlayPauseActions(false);
        playerNotificationManager.setUseStopAction(false);
        playerNotificationManager.setUseRewindAction(false);
        playerNotificationManager.setUseRewindActionInCompactView(false);
        playerNotificationManager.setUseFastForwardAction(false);
        playerNotificationManager.setUseFastForwardActionInCompactView(false);
        playerNotificationManager.setUsePreviousAction(false);
        playerNotificationManager.setUsePreviousActionInCompactView(false);
        playerNotificationManager.setUseNextAction(false);
        playerNotificationManager.setUseNextActionInCompactView(false);
        playerNotificationManager.setColorized(false);
        playerNotificationManager.setColor(accentColor);
        playerNotificationManager.setPriority(NotificationCompat.PRIORITY_LOW);
        playerNotificationManager.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE);

        // 0 leaves the manager's default small icon in place.
        if (smallIcon != 0) {
            playerNotificationManager.setSmallIcon(smallIcon);
        }
    }

    private static PlayerNotificationManager buildNotificationManager(
            CustomActionsReceiver customActionsReceiver,
            Context context,
            AudioServiceConfig audioServiceConfig,
            AudioServiceBinder audioServiceBinder,
            AudioService audioService) {
        // The channel id must match the one created in createNotificationManager.
        return new PlayerNotificationManager.Builder(
                context,
                3425,
                "ReproductorChannelV3")
                .setMediaDescriptionAdapter(new PlayerNotificationAdapter(
                                                        context,
                                                        audioServiceConfig.getMediaItemBasic()))
                .setNotificationListener(new PlayerNotificationManager.NotificationListener() {
                    @Override
                    public void onNotificationCancelled(
                            int notificationId,
                            boolean dismissedByUser) {
                        // The stored id is checked for null before the == test, which unboxes it;
                        // only a cancel for the notification the binder holds clears it, so a
                        // cancel for another id leaves the stored one intact.
                        if (audioServiceBinder != null &&
                                audioServiceBinder.getNotificationId() != null &&
                                audioServiceBinder.getNotificationId() == notificationId
                        ) {
                            audioServiceBinder.setNotificationId(null);
                            audioServiceBinder.setNotification(null);
                        }
                    }

                    @Override
                    public void onNotificationPosted(
                            int notificationId,
                            Notification notification,
                            boolean ongoing) {
                        // Only ongoing notifications are stored in the binder and used to keep the
                        // service in the foreground; a post that is not ongoing changes nothing
                        // here.
                        if (ongoing) {
                            audioServiceBinder.setNotification(notification);
                            audioServiceBinder.setNotificationId(notificationId);
                            audioService.startForeground(notificationId, notification);
                        }
                    }
                })
                .setCustomActionReceiver(customActionsReceiver)
                .build();
    }
}
