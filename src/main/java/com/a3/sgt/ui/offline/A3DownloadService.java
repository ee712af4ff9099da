/*
 * Runs offline media downloads as a Media3 foreground DownloadService and posts notifications for
 * progress, completion and failure. The DownloadManager comes from the injected DownloadHelper.
 * The service registers itself as the manager's listener in onCreate and unregisters in onDestroy.
 * The progress notification shows active plus completed downloads. onDownloadChanged counts
 * completions, posts a "downloaded" notice once they reach that total, and logs failures to
 * Crashlytics. A null start intent is treated as a system restart: downloads are resumed through
 * the helper, or the service stops if that throws.
 */
package com.a3.sgt.ui.offline;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.OptIn;
import androidx.media3.common.util.NotificationUtil;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.PlatformScheduler;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

@OptIn(markerClass = UnstableApi.class)
public class A3DownloadService extends DownloadService implements DownloadManager.Listener {

  private static final String TAG = A3DownloadService.class.getName();
  private static final int JOB_ID = 1;
  private static final long FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000;
  private static final String CHANNEL_ID = "download_channel";

  /**
   * foregroundNotificationCount is recomputed on each progress notification.
   * completedDownloadCount grows by one per completed download for the life of the service
   * instance.
   */
  int foregroundNotificationCount = 0;
  int completedDownloadCount = 0;

  @Inject
  DownloadHelper downloadHelper;

  public A3DownloadService() {
    // Passes JOB_ID as the foreground notification id, a 1000 ms progress update interval and the
    // channel id and name; 0 means the channel gets no description resource.
    super(
        JOB_ID,
        FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        CHANNEL_ID,
        R.string.download_channel_name,
        0);
  }

  private int getActiveDownloadCount() {
    return this.getDownloadManager().getCurrentDownloads().size();
  }

  private PendingIntent createContentIntent() {
    Intent mainIntent = new Intent(this, MyAtresplayerActivity.class);
    // A random request code makes each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
    // overwrite an earlier one that shares the same code.
    int uniqueCode = UUID.randomUUID().hashCode();
    return PendingIntent.getActivity(this, uniqueCode, mainIntent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  @Override
  protected PlatformScheduler getScheduler() {
    // PlatformScheduler is backed by JobScheduler and reuses JOB_ID as its job id; on older
    // releases no scheduler is used.
    return (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? new PlatformScheduler(this, JOB_ID)
        : null;
  }

  @Override
  protected DownloadManager getDownloadManager() {
    return downloadHelper.getDownloadBuilder().getDownloadManager();
  }

  @Override
  protected Notification getForegroundNotification(
      List downloads,
      int notMetRequirements) {
    // For example, 2 active downloads and 1 completed give a total of 3.
    foregroundNotificationCount = getActiveDownloadCount() + completedDownloadCount;
    return DownloadNotificationUtilExtension.buildProgressNotification(
        this, R.drawable.ic_notification, CHANNEL_ID, createContentIntent(),
        null, downloads,
        getActiveDownloadCount(),
        foregroundNotificationCount);
  }

  @Override
  public void onCreate() {
    Timber.d("onCreate() called");
    ((AndroidApplication) getApplication()).getApplicationComponent().inject(this);
    super.onCreate();
    getDownloadManager().addListener(this);
  }

  @Override
  public void onDestroy() {
    Timber.d("onDestroy() called");
    getDownloadManager().removeListener(this);
    super.onDestroy();
    if ((getDownloadManager() != null) && (getDownloadManager()) != (downloadHelper.getDownloadBuilder().getDownloadManager())) {
      Timber.i("onDestroy release download manager");
      getDownloadManager().release();
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Android passes a null intent when it restarts a sticky service after its process was killed.
    return (intent != null) ? super.onStartCommand(intent, flags, startId) : handleRestart();
  }

  private int handleRestart() {
    Timber.tag(TAG).i("onStartCommand - service restart!");
    try {
      restoreDownloads();
      return START_STICKY;
    } catch (ClassCastException | NullPointerException e) {
      Timber.tag(TAG).i("onStartCommand - ClassCastException - service stopSelf!");
      stopServiceForeground();
      return START_NOT_STICKY;
    }
  }

  private void stopServiceForeground() {
    // From API 33 the boolean overload is deprecated; STOP_FOREGROUND_DETACH keeps the
    // notification visible but detaches it from the service.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      stopForeground(true);
    } else {
      stopForeground(STOP_FOREGROUND_DETACH);
    }
    stopSelf();
  }

  private void restoreDownloads() {
    downloadHelper.startForegroundService();
  }

  @Override
  public void onDownloadChanged(DownloadManager downloadManager, Download download,
      Exception exception) {
    Notification notificationForState = null;
    switch (download.state) {
      case Download.STATE_COMPLETED:
        completedDownloadCount++;
        // With a total of 3, the third completion brings the count to 3, and only then is the
        // "downloaded" notification built.
        if (completedDownloadCount == foregroundNotificationCount) {
          notificationForState = DownloadNotificationUtilExtension.buildNotification(
              this, R.drawable.ic_notification, CHANNEL_ID,
              createContentIntent(),
              getString(R.string.downloaded));
        }
        break;
      case Download.STATE_FAILED:
        FirebaseCrashlytics.getInstance()
            .log("Download State: Failed with reason " + download.failureReason);
        notificationForState = DownloadNotificationUtilExtension.buildDefaultNotification(
            this, R.drawable.ic_notification, CHANNEL_ID,
            createContentIntent(),
            getString(R.string.download_error));
        break;
      default:
        break;
    }

    if (notificationForState != null) {
      NotificationUtil.setNotification(
          this,
          (int) download.startTimeMs,
          notificationForState);
    }
  }
}
