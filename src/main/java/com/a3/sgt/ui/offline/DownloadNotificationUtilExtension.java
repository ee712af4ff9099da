/*
 * Builds the notifications for A3DownloadService. Each builder comes from createBuilder, which
 * sets the small icon, the stopped string as title, the message as big text and content text, an
 * optional tap intent, black color, maximum priority, auto-cancel and no progress bar. The
 * contentTitle argument is passed on as the channel id. buildNotification and
 * buildDefaultNotification produce the same notification. buildProgressNotification averages
 * progress over the active downloads and picks a title from their states.
 */
package com.a3.sgt.ui.offline;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;
import androidx.media3.exoplayer.offline.Download;

import com.a3.sgt.R;

import java.util.List;

/**
 * A utility for creating notifications related to {@link A3DownloadService}.
 */
public final class DownloadNotificationUtilExtension {

    /**
     * Sentinel compared against getPercentDownloaded to skip downloads whose percentage is
     * unknown.
     */
    private static final float PERCENTAGE_UNSET = -1f;
    private static final int PERCENTAGE_MAX_VALUE = 100;

    /**
     * Returns a notification for the given parameters.
     *
     * @param context               A {@link Context}
     * @param iconrId               The smallIcon of the notification
     * @param message               A message describing the notification
     * @return The notification.
     */
    public static Notification buildNotification(
            Context context,
            int iconrId,
            String contentTitle,
            PendingIntent pendingIntent,
            String message) {
        return createBuilder(
                context, iconrId, contentTitle, pendingIntent, message, R.string.download_notification_stopped)
                .build();
    }

    /**
     * Returns a default notification
     * @param context               A {@link Context}
     * @param iconrId               The smallIcon of the notification
     * @return The notification.
     */
    public static Notification buildDefaultNotification(Context context,
                                                        int iconrId,
                                                        String contentTitle,
                                                        PendingIntent pendingIntent,
                                                        String message) {
        return createBuilder(
                context, iconrId, contentTitle, pendingIntent, message, R.string.download_notification_stopped)
                .build();
    }


    /**
     * Returns a notification for the given parameters.
     */
    public static Notification buildProgressNotification(
            Context context,
            int iconrId,
            String contentTitle,
            PendingIntent pendingIntent,
            String message,
            List<Download> downloads,
            int index,
            int numberOfItems) {
        float totalPercentage = 0;
        int progress = 0;
        int downloadTaskCount = 0;
        boolean someDownloadRemoving = false;
        boolean someDownloadsAreQueued = false;
        boolean someBytesDownloaded = false;
        boolean allPercentagesUnknown = true;
        boolean indeterminate = false;
        for (Download download : downloads) {
            // A removing download is flagged even though it is then skipped by the state filter
            // below.
            if (download.state == Download.STATE_REMOVING) {
                someDownloadRemoving = true;
            }
            // Only downloading and completed downloads count toward progress.
            if (download.state != Download.STATE_DOWNLOADING
                    && download.state != Download.STATE_COMPLETED) {
                continue;
            }
            if (download.getPercentDownloaded() != PERCENTAGE_UNSET) {
                allPercentagesUnknown = false;
                totalPercentage += download.getPercentDownloaded();
            }
            if (download.getBytesDownloaded() > 0) {
                someBytesDownloaded = true;
            }
            downloadTaskCount++;
            // A running average over the counted downloads. For example, 40 and 80 give 40 and
            // then 60. A download with an unknown percentage adds to the count but not the sum, so
            // 50 and unknown give 25.
            progress = (int) (totalPercentage/downloadTaskCount);
            indeterminate = allPercentagesUnknown && someBytesDownloaded;

            // The message is built once, with the progress known at the first download task
            if(message == null) {
                try {
                    // Built on the first counted download only, using that download's progress.
                    // For example, index 3 of 5 items passes 3, 5 and the progress. A formatting
                    // failure leaves an empty message.
                    message = String.format(context.getString(R.string.download_notification_downloading), (numberOfItems - index) + 1, numberOfItems, progress);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    message = "";
                }
            }
            // Despite its name, this flag means at least one download passed the state filter.
            someDownloadsAreQueued = true;
        }

        String title;
        // Precedence: any removing download shows the waiting text with an indeterminate bar.
        // Otherwise, if any download was counted, the message is the title; failing both, the
        // offline text is used.
        if (someDownloadRemoving) {
            title = context.getString(R.string.download_notification_waiting_for_connection);
            indeterminate = true;
        } else if (someDownloadsAreQueued) {
            title = message;
        } else {
            title = context.getString(R.string.download_notification_downloading_offline);
        }

        NotificationCompat.Builder builder = createBuilder(
                context, iconrId, contentTitle, pendingIntent, title, R.string.download_notification_stopped);
        // Replaces the empty progress from createBuilder with a 0 to 100 bar and makes the
        // notification ongoing.
        builder
                .setProgress(PERCENTAGE_MAX_VALUE, progress, indeterminate)
                .setOngoing(true)
                .setShowWhen(false)
                .setColor(Color.BLACK)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        return builder.build();
    }

    /**
     * Creates a {@link NotificationCompat.Builder} for {@code notificationMessage} with title set to the
     * string represented by {@code titleStringId}.
     */
    private static NotificationCompat.Builder createBuilder(
            Context context,
            int iconRId,
            String channelId,
            PendingIntent pendingIntent,
            String notificationMessage,
            int titleStringId) {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, channelId).setSmallIcon(iconRId);
        // A zero resource id leaves the title unset.
        if (titleStringId != 0) {
            builder.setContentTitle(context.getString(titleStringId));
        }
        // With a null message, neither big text nor content text is shown.
        if (notificationMessage != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage));
        }
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        builder.setColor(Color.BLACK)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setContentText(notificationMessage);

        return builder;
    }
}
