/*
 * Wraps a DownloadBuilder whose downloads are stored in a subdirectory of the app's downloads
 * folder, and keeps that subdirectory name in preferences. getDownloadBuilder creates the builder
 * lazily from the saved name through initDownloadManager. The tracker calls onDownloadUpdated,
 * which maps each Download state to an integer code, writes it to DownloadsPreferencesHelper and
 * pushes it to the registered DownloadStateListeners. While listeners exist and some download is
 * in STATE_DOWNLOADING, a Handler re-runs pollDownloads every second, so listeners get progress
 * between tracker events. Moving to a new subdirectory first clears the preference helper, the
 * listeners and the static maps of DownloadService.
 */
package com.a3.sgt.ui.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadService;

import com.a3.sgt.data.util.FileUtils;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.util.preferences.DownloadsPreferencesHelper;
import com.a3.sgt.ui.util.preferences.PreferenceHelper;
import com.devbrackets.android.exomedia.offline.DownloadBuilder;
import com.devbrackets.android.exomedia.offline.DownloadTracker;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@OptIn(markerClass = UnstableApi.class)
public class DownloadHelper implements DownloadTracker.Listener {

    /**
     * Stays null until initDownloadManager runs with a non-empty subdirectory that differs from
     * the current one. getDownloadBuilder can therefore return null when the saved subdirectory is
     * empty.
     */
    private DownloadBuilder downloadBuilder;

    public interface DownloadStateListener {
        /**
         * The state is a code from mapDownloadState, or a model's own state in
         * notifyListenerWithModel. The percentage is truncated to an int.
         */
        void onStateUpdate(String id, int state, int percentage);
    }
    public interface DrmLicenseListener {
        void onLicenseReceived(@Nullable byte[] initData, Long playbackTimeRemaining);
    }

    /**
     * The no-argument constructor binds the Handler to the Looper of the thread that constructs
     * this helper, so polling runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel every posted
     * copy.
     */
    private Runnable pollingRunnable = () -> pollDownloads();

    private void startPolling() {
        Timber.d("startDownloadsPolling() called");
        // Removing pending posts before posting again keeps a single self-rescheduling chain.
        // Without it, each call would add another one-second loop.
        handler.removeCallbacks(pollingRunnable);
        handler.post(pollingRunnable);
    }

    private void stopPolling() {
        Timber.d("stopDownloadsPolling() called");
        handler.removeCallbacks(pollingRunnable);
    }

    /**
     * A raw list; notifyListeners and removeAllListeners cast each entry back to
     * DownloadStateListener.
     */
    private List listeners = new ArrayList<DownloadStateListener>();

    private void updatePreferences(Download download, boolean hasResumableDownloads) {
        // Removals are not written to preferences, although listeners still receive code 0 for
        // them.
        if (download.state == Download.STATE_REMOVING) {
            return;
        }
        String id = download.request.id;
        // Both checks are needed, because subdirectory starts as "" rather than null and context
        // comes from the constructor or setContext.
        if (id != null && context != null && subdirectory != null) {
            Timber.d("update DownloadHelper");
            DownloadsPreferencesHelper.updateDownloadState(context, subdirectory, id, mapDownloadState(download, hasResumableDownloads));
        }
    }

    private void pollDownloads() {
        boolean isDownloading = false;
        // Computed once per pass, so every queued download in the same pass gets the same code, 3
        // or 4.
        boolean hasResumableDownloads = hasResumableDownloads();

        for (Download download : getDownloadBuilder().getDownloadManager().getCurrentDownloads()) {
            notifyListeners(download, hasResumableDownloads);
            if (download.state == Download.STATE_DOWNLOADING) {
                isDownloading = true;
            }
        }
        // Reflects only the latest pass: true if at least one current download was in
        // STATE_DOWNLOADING.
        DownloadHelper.this.downloading = isDownloading;

        if (isDownloading) {
            // The chain reschedules itself only while something is downloading. Once it stops,
            // only startPolling or onDownloadUpdated start it again.
            handler.postDelayed(pollingRunnable, 1000);
        } else {
            Timber.d("run: No more downloads");
        }
    }


    /**
     * Clears every static HashMap field of {@link DownloadService} through reflection.
     */
    public static void cleanDownloadManagerReference() {
        try {
            Field[] fields = DownloadService.class.getDeclaredFields();
            for (Field field : fields) {
                // Matches only fields whose declared type is exactly HashMap, not fields declared
                // as Map or as a subclass.
                if (field.getType() == HashMap.class) {
                    field.setAccessible(true);
                    // Passing null reads the field as a static field.
                    Map helperMap = (Map) field.get(null);
                    helperMap.clear();
                }
            }
        } catch (IllegalAccessException iae) {
            iae.printStackTrace();
            Timber.e("could not delete and IllegalAccessException cleanDownloadManagerReference");
        }
    }

    private void resetDownloadManager() {
        // No need to reset download manager for first download execution
        if (!TextUtils.isEmpty(subdirectory)) {
            Timber.d("initDownloadManager() cleanDownloadManagerReferenceForceRestartA3DownloadService");
            cleanDownloadManagerReference();
        }
    }

    private boolean hasResumableDownloads() {
        for (Download download : getDownloadBuilder().getDownloadManager().getCurrentDownloads()) {
            // A queued download that already has bytes was started before, so it counts as
            // resumable.
            if (download.state == Download.STATE_QUEUED && download.getBytesDownloaded() > 0) {
                return true;
            }
        }
        return false;
    }

    // Maps a download state to the state code stored in preferences and sent to listeners.
    private int mapDownloadState(Download download, boolean hasResumableDownloads) {
        // For example, STATE_QUEUED gives 4 when any queued download has bytes and 3 otherwise.
        // FAILED and STOPPED both give 5. Any state not listed, such as restarting, gives -1.
        switch (download.state) {
            case Download.STATE_QUEUED:
                return hasResumableDownloads ? 4 : 3;
            case Download.STATE_DOWNLOADING:
                return 1;
            case Download.STATE_COMPLETED:
                return 2;
            case Download.STATE_FAILED:
                return 5;
            case Download.STATE_STOPPED:
                return 5;
            case Download.STATE_REMOVING:
                return 0;
            default:
                return -1;
        }
    }

    private void notifyListeners(Download download, boolean hasResumableDownloads) {
        for (Object downloadStateListenerObject : listeners) {
            DownloadStateListener downloadStateListener = ((DownloadStateListener) downloadStateListenerObject);
            // The float percentage is cast to an int, so 42.9 is reported as 42.
            downloadStateListener.onStateUpdate(download.request.id, mapDownloadState(download, hasResumableDownloads), (int) download.getPercentDownloaded());
        }
    }

    private void removeAllListeners() {
        // Removes every listener; polling stops once none is left
        while (!listeners.isEmpty()) {
            // Always takes index 0 because each removal shifts the list. Going through
            // removeListener makes the last removal call stopPolling.
            removeListener((DownloadStateListener) listeners.get(0));
        }
    }

    /**
     * Written only by pollDownloads and read by isDownloading.
     */
    private boolean downloading = false;

    private Context context;

    public DownloadHelper(Context context) {
        this.context = context;
    }

    public void saveSubdirectory(Context context, String subdirectory) {
        PreferenceHelper.setLastDownloadDirectoryName(context, subdirectory);
    }

    /**
     * Sends a resume first, so a service paused by pauseDownloads also processes the new request.
     */
    public void startDownload(String contentId, Uri uri, byte[] keySetId) {
        Timber.d("startDownload() called with: downloadId = [" + contentId + "], uri = [" + uri + "]");
        resumeDownloads();
        getDownloadTracker().startDownload(contentId, uri, keySetId);
    }

    public void startForegroundService() {
        // Starts A3DownloadService as a foreground service; initDownloadManager calls this after
        // creating the builder.
        DownloadService.startForeground(context, A3DownloadService.class);
    }

    @Override
    public void onDownloadUpdated(Download download, boolean finished) {
        Timber.d("onDownloadChanged id: %s\t state: %s removed: %s", download.request.id, download.state, finished);
        boolean hasResumableDownloads = hasResumableDownloads();
        updatePreferences(download, hasResumableDownloads);
        notifyListeners(download, hasResumableDownloads);
        if (!listeners.isEmpty()) {
            if (download.state == Download.STATE_DOWNLOADING) {
                startPolling();
            }
            pollDownloads();
        }
    }

    public void addListener(DownloadStateListener downloadStateListener) {
        Timber.d("addListener() called with: downloadStateListener = [" + downloadStateListener + "]");
        // Polling starts only if the builder already exists; adding a listener never creates the
        // builder.
        listeners.add(downloadStateListener);
        if (downloadBuilder != null) {
            startPolling();
        }
    }

    public boolean isDownloading() {
        return downloading;
    }

    public boolean deleteDownload(String contentId) {
        Timber.d("deleteDownload() called with: downloadId = [" + contentId + "]");
        // Returns false and removes nothing when there is no tracker or the tracker does not
        // report the content as downloaded.
        if (getDownloadTracker() != null && getDownloadTracker().isDownloaded(contentId)){
            getDownloadTracker().removeDownload(contentId);
            return true;
        }

        return false;
    }

    public void requestLicense(Uri uri, String assetId, DrmLicenseListener drmLicenseListener) {
        // The method reference adapts the listener to the builder's DRM callback, so
        // onLicenseReceived gets the init data and the remaining playback time.
        getDownloadBuilder().requestDrmLicense(uri, assetId, drmLicenseListener::onLicenseReceived);

    }

    public DownloadBuilder getDownloadBuilder() {
        if (downloadBuilder == null) {
            // Uses the last saved subdirectory. If that name is empty, initDownloadManager returns
            // early and null is returned.
            initDownloadManager(context, getSubdirectoryPreference(context));
        }
        return downloadBuilder;
    }

    public String getSubdirectory() {
        return subdirectory;
    }

    public DownloadTracker getDownloadTracker() {
        // The first getDownloadBuilder call may create the builder; the result is null when no
        // subdirectory has been saved.
        return getDownloadBuilder() == null ? null : getDownloadBuilder().getDownloadTracker();
    }

    public Uri getDownloadUri(String contentId) {
        Download download = getDownloadTracker().getDownload(contentId);
        // Returns the URI stored in the download request that the tracker holds for this id.
        return download.request.uri;
    }

    public String getSubdirectoryPreference(Context context) {
        return PreferenceHelper.getLastDownloadDirectoryName(context);
    }

    public List<String> getDownloadIds() {
        List<String> downloadIds = new ArrayList<>();
        DownloadBuilder downloadBuilder = getDownloadBuilder();
        if (downloadBuilder != null) {
            for (Download download : downloadBuilder.getDownloadManager().getCurrentDownloads()) {
                downloadIds.add(download.request.id);
            }
        }
        return downloadIds;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void initDownloadManager(Context context, String subdirectory) {
        Timber.d("initDownloadManager() called with: subdirectory = [" + subdirectory + "]");
        this.context = context;
        // For example, calling this twice with "abc" creates the builder once; the second call
        // only refreshes the context.
        if (TextUtils.isEmpty(subdirectory) || (downloadBuilder != null && this.subdirectory.equals(subdirectory))) {
            // Don't call if empty or has already been called for this subdirectory
            return;
        }
        // The order matters. resetDownloadManager reads the old this.subdirectory before it is
        // reassigned below, so the service maps are cleared only when switching from an earlier
        // subdirectory. Removing the listeners also stops polling.
        DownloadsPreferencesHelper.reset();
        removeAllListeners();
        resetDownloadManager();

        this.subdirectory = subdirectory;
        // Persisted so that a later getDownloadBuilder call can rebuild the builder for the same
        // directory.
        saveSubdirectory(context, subdirectory);
        File downloadsDirectory =
                new File(FileUtils.getDownloadsFolder(context), subdirectory);
        downloadBuilder = new DownloadBuilder(
                context,
                downloadsDirectory,
                A3DownloadService.class
        );

        // Registers this helper so that the tracker's updates arrive in onDownloadUpdated.
        downloadBuilder.addListener(this);
        startForegroundService();
    }

    /**
     * The empty default is what resetDownloadManager treats as the first initialization.
     */
    private String subdirectory = "";

    public boolean hasDownload(String contentId) {
        // A null content id is reported as not downloaded, without asking the tracker.
        return getDownloadTracker() != null && contentId != null && getDownloadTracker().isDownloaded(contentId);
    }

    public void notifyListenerWithModel(DownloadViewModel downloadViewModel) {
        // Forwards the model's stored state and percentage as they are, without going through
        // mapDownloadState.
        for (Object downloadStateListenerObject : listeners) {
            DownloadStateListener downloadStateListener = (DownloadStateListener) downloadStateListenerObject;
            downloadStateListener.onStateUpdate(downloadViewModel.getId(), downloadViewModel.getDownloadState(), downloadViewModel.getDownloadPercentage());
        }
    }

    public void pauseDownloads() {
        // Pause all downloads.
        DownloadService.sendPauseDownloads(context,
                A3DownloadService.class,
                /* foreground= */ false);
    }

    public void setDrmKeys(String contentId, byte[] keySetId) {
        // Hands the new key set id to the builder, which creates the builder first if needed.
        getDownloadBuilder().updateDrmLicense(contentId, keySetId);
    }

    public void removeListener(DownloadStateListener downloadStateListener) {
        Timber.d("removeListener() called with: downloadStateListener = [" + downloadStateListener + "]");
        // Removing the last listener stops polling. A running poll would otherwise keep
        // rescheduling itself while downloads are active.
        listeners.remove(downloadStateListener);
        if (listeners.isEmpty()) {
            stopPolling();
        }
    }

    public void resumeDownloads() {
        // Resume all downloads.
        DownloadService.sendResumeDownloads(context,
                A3DownloadService.class,
                /* foreground= */ false);
    }
}
