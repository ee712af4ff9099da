/*
 * Keeps an in-memory map of downloads keyed by request id, filled from the download manager's
 * index at construction and kept current by a listener that mirrors each change or removal and
 * passes it on to registered Listeners. Starting a download builds a media item from the URI's
 * inferred content type and wraps it in a DownloadHelper. StartDownloadDialogHelper then prepares
 * that helper asynchronously, picks tracks on the first period and sends the resulting request to
 * the given service class. Removals also go through that service rather than the manager directly,
 * and queries such as isDownloaded and getStreamKeys read only the in-memory map, treating failed
 * downloads as absent.
 */
package com.devbrackets.android.exomedia.offline;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import com.devbrackets.android.exomedia.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks media that has been downloaded.
 */
@OptIn(markerClass = UnstableApi.class)
public class DownloadTracker implements DownloadManager.Listener {

    //Listens for changes in the tracked downloads.
    public interface Listener {
        //Called when the tracked downloads changed.
        void onDownloadUpdated(Download download, boolean isRemoved);
    }

    /**
     * Read once, during construction, to load persisted downloads.
     */
    private final DownloadIndex downloadIndex;
    /**
     * Maps request id, which is the videoId passed to startDownload, to the latest Download. It is
     * a raw map, so every read casts the value back to Download.
     */
    protected final HashMap downloads;

    /**
     * Application context, so the tracker does not keep an Activity alive.
     */
    protected final Context context;


    /**
     * Passed to every DownloadHelper created here, which uses it to fetch content while preparing.
     */
    private final DataSource.Factory dataSourceFactory;
    /**
     * Copy-on-write, so listeners may be added or removed while a callback loop is iterating
     * without a ConcurrentModificationException.
     */
    protected final CopyOnWriteArraySet listeners;
    /**
     * DownloadService subclass that receives the add and remove commands.
     */
    protected final Class serviceClass;
    /**
     * Helper for the most recent startDownload call; each new call releases it and replaces it.
     */
    private StartDownloadDialogHelper dialogHelper;

    /**
     * The map is filled synchronously from the index, so lookups work right after construction. If
     * the index cannot be read, the failure is logged and the map keeps whatever entries were
     * loaded before it.
     */
    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager, Class serviceClass) {
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.serviceClass = serviceClass;
        listeners = new CopyOnWriteArraySet();
        downloads = new HashMap();
        downloadIndex = downloadManager.getDownloadIndex();

        downloadManager.addListener(new DownloadManagerListener());
        loadDownloads();
    }

    /**
     * Mirrors manager events into downloads and notifies listeners, with isRemoved false for
     * changes and true for removals.
     */
    @OptIn(markerClass = UnstableApi.class)
    protected class DownloadManagerListener implements DownloadManager.Listener{
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            // put replaces any earlier state for the same id, so the map holds one entry per
            // request id.
            downloads.put(download.request.id, download);
            Iterator listeners = DownloadTracker.this.listeners.iterator();
            while (listeners.hasNext()) {
                Listener listener = (Listener) listeners.next();
                listener.onDownloadUpdated(download, false);
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            downloads.remove(download.request.id);
            Iterator listeners = DownloadTracker.this.listeners.iterator();
            while (listeners.hasNext()) {
                Listener listener = (Listener) listeners.next();
                listener.onDownloadUpdated(download, true);
            }
        }
    }

    /**
     * The content type is inferred from the URI because startDownload passes a null extension; for
     * example, a path ending in .m3u8 yields TYPE_HLS and an M3U8 MIME type. DASH and HLS get a
     * Widevine DRM configuration whose license URI is the media URI itself, while SS and other
     * types get none. Any other type value throws IllegalStateException out through startDownload.
     */
    private DownloadHelper createDownloadHelper(Uri uri, String extension, RenderersFactory renderersFactory) {
        int contentType = Util.inferContentType(uri, extension);
        MediaItem mediaItem;
        switch (contentType) {
            case C.TYPE_DASH:
                mediaItem = new MediaItem.Builder()
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_MPD)
                        .setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(uri).build())
                        .build();
                break;
            case C.TYPE_HLS:
                mediaItem = new MediaItem.Builder()
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(uri).build())
                        .build();
                break;
            case C.TYPE_SS:
                mediaItem = new MediaItem.Builder()
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_SS)
                        .build();
                break;
            case C.TYPE_OTHER:
                mediaItem = new MediaItem.Builder()
                        .setUri(uri)
                        .build();
                break;
            default:
                throw new IllegalStateException("Unsupported type: " + contentType);
        }

        // Only builds the helper; preparation starts later, when StartDownloadDialogHelper is
        // constructed.
        return DownloadHelper.forMediaItem(context, mediaItem, renderersFactory, dataSourceFactory);
    }

    /**
     * The inner catch closes the cursor before rethrowing and attaches any close failure as
     * suppressed, so the original error survives. A rethrown IOException reaches the outer catch
     * and is logged, while other throwables propagate to the constructor.
     */
    private void loadDownloads() {
        try {
            DownloadCursor loadedDownloads = downloadIndex.getDownloads();

            try {
                while (loadedDownloads.moveToNext()) {
                    Download download = loadedDownloads.getDownload();
                    downloads.put(download.request.id, download);
                }
            } catch (Throwable e) {
                try {
                    loadedDownloads.close();
                } catch (Throwable closeThrowable) {
                    e.addSuppressed(closeThrowable);
                }
                throw e;
            }

            // Close the loadedDownloads cursor after use
            loadedDownloads.close();

        } catch (IOException e) {
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }


    /**
     * Adds a DownloadTracker listener
     *
     * @param listener The listener to add
     */
    public void addListener(Listener listener) {
        Log.d("DownloadTracker", "addListener() called with: listener = [" + listener + "]");
        // Set semantics: adding the same listener twice keeps a single registration.
        listeners.add(listener);
    }

    /**
     * Extension renderers are off, so track mapping sees only the built-in renderers.
     */
    public RenderersFactory createRenderersFactory() {
        return new DefaultRenderersFactory(context)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
    }

    /**
     * Removes downloads with the `videoId` as the id
     *
     * @param videoId The unique id of the download
     */
    public void removeDownload(String videoId) {

        // Unknown ids are ignored and no command is sent to the service.
        Download download = (Download) downloads.get(videoId);
        if (download == null) {
            return;
        }

        // The map entry is not touched here; it goes only when the manager reports
        // onDownloadRemoved. The false argument asks for a non-foreground service start.
        DownloadService.sendRemoveDownload(
                context, serviceClass, download.request.id, false);
    }

    /**
     * Retrieves the Configured download with the unique `videoId`
     *
     * @param assetId The unique validated id for the download
     */
    @Nullable
    public Download getDownload(String assetId) {
        // Returns null for ids that were never loaded or reported, or that have since been
        // removed.
        return (Download) downloads.get(assetId);
    }

    /**
     * Retrieves the StreamKeys for the `videoId` if any.  This can be used to determine if the
     * id is being downloaded
     *
     * @param videoId The unique id for the video
     * @return The stream keys for the video (if found), otherwise an empty list.
     */
    public List getStreamKeys(String videoId) {
        // Unknown ids and failed downloads both return an immutable empty list; for example, a
        // download in STATE_FAILED yields no keys even though its request carries some.
        if (downloads.containsKey(videoId)) {
            Download download = (Download) downloads.get(videoId);
            boolean isValid = download != null && download.state != Download.STATE_FAILED;
            if (isValid) {
                return download.request.streamKeys;
            }
        }

        return Collections.emptyList();
    }

    /**
     * Determines if the given `videoId` is being downloaded or already
     * downloaded.
     *
     * @param videoId The unique id for the video
     * @return `true` if it is being downloaded or already downloaded, otherwise `false`
     */
    public boolean isDownloaded(String videoId) {
        Download download = (Download) downloads.get(videoId);
        // Any state other than failed counts, including queued, stopped, downloading and removing.
        return download != null && download.state != Download.STATE_FAILED;
    }


    /**
     * Starts a download of the item, releasing the helper of any previous request first.
     */
    public void startDownload(String videoId, Uri downloadUri, byte[] keySetId) {

        // Frees the previous helper's resources before a new one replaces it.
        if (dialogHelper != null) {
            dialogHelper.release();
        }

        RenderersFactory renderersFactory = createRenderersFactory();
        DownloadHelper downloadHelper = createDownloadHelper(downloadUri, null, renderersFactory);
        // videoId serves as both the request id and the custom data, and constructing the helper
        // starts preparation immediately.
        dialogHelper = new StartDownloadDialogHelper(downloadHelper, videoId, videoId, keySetId);
    }

    /**
     * Prepares one DownloadHelper, then builds and sends a download request. It shows no UI on
     * success; only a preparation failure shows a toast.
     */
    final class StartDownloadDialogHelper implements DownloadHelper.Callback {

        private final DownloadHelper downloadHelper;
        private final String id;
        private final String data;
        /**
         * Offline DRM key set id that is copied into the built request.
         */
        private final byte[] keySetId;


        StartDownloadDialogHelper(
                DownloadHelper downloadHelper, String id, String data, byte[] keySetId) {
            this.downloadHelper = downloadHelper;
            this.id = id;
            this.data = data;
            this.keySetId = keySetId;
            // Preparation is asynchronous, and the result arrives later through onPrepared or
            // onPrepareError.
            downloadHelper.prepare(this);

        }

        // DownloadHelper.Callback implementation.

        @Override
        public void onPrepared(DownloadHelper helper, boolean tracksInfoAvailable) {
            // With zero periods there is no track info to choose from, so the request uses the
            // helper's default selection.
            if (helper.getPeriodCount() == 0) {
                Log.d("DownloadTracker", "No periods found. Downloading entire stream.");
                startDownload();
                downloadHelper.release();
                return;
            }
            // Only period 0 is inspected, and every selection below is made on period 0.
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = downloadHelper.getMappedTrackInfo(/* periodIndex= */ 0);
            Log.d("DownloadTracker", "No dialog content. Downloading entire stream.");
            selectTracks(mappedTrackInfo);
            startDownload();
            // Released only after the request is built, because getDownloadRequest reads the
            // helper's prepared state.
            downloadHelper.release();
        }

        @Override
        public void onPrepareError(DownloadHelper helper, IOException e) {
            // On failure no request is sent and no tracker listener is notified; the user sees
            // only a long toast.
            Toast.makeText(
                            context.getApplicationContext(), R.string.e, Toast.LENGTH_LONG)
                    .show();
            Log.e("DownloadTracker", "Failed to start download", e);
            downloadHelper.release();
        }


        /**
         * Clears the default selection for period 0, then adds one parameter set per override,
         * each naming a single renderer. For example, with video, audio and text renderers and two
         * audio groups, video adds at most one selection and audio adds two. Renderer types other
         * than these three add nothing.
         */
        private void selectTracks(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
            downloadHelper.clearTrackSelections(/* periodIndex= */ 0);
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                @C.TrackType int rendererType = mappedTrackInfo.getRendererType(i);
                List list;
                switch (rendererType) {
                    case C.TRACK_TYPE_AUDIO -> list = createAudioOverrides(mappedTrackInfo.getTrackGroups(i));
                    case C.TRACK_TYPE_VIDEO -> list = createVideoOverrides(mappedTrackInfo.getTrackGroups(i));
                    case C.TRACK_TYPE_TEXT -> list = createTextOverrides(mappedTrackInfo.getTrackGroups(i));
                    default -> list = new ArrayList();
                }

                for (Object override : list) {
                    DefaultTrackSelector.ParametersBuilder parameterBuilder = new DefaultTrackSelector.ParametersBuilder();
                    for (int j = 0; j < mappedTrackInfo.getRendererCount(); j++) {
                        // Disabling every renderer except i stops this override from pulling in
                        // tracks for the other renderers.
                        boolean isDisabled = j != i;
                        parameterBuilder.setRendererDisabled(j,isDisabled );
                    }

                    // The override's group index points into this renderer's track group array,
                    // the one passed here.
                    parameterBuilder.setSelectionOverride(i, mappedTrackInfo.getTrackGroups(i), (DefaultTrackSelector.SelectionOverride) override);
                    DefaultTrackSelector.Parameters parameters = parameterBuilder.build();
                    downloadHelper.addTrackSelection(/* periodIndex= */ 0, parameters);
                }
            }
        }

        private void startDownload() {
            DownloadRequest downloadRequest = buildDownloadRequest();
            sendDownloadRequest(downloadRequest);
        }

        /**
         * Called by the outer startDownload when a newer request replaces this helper.
         */
        public void release() {
            downloadHelper.release();
        }

        // Picks the tallest track up to 720p, otherwise the track with the highest bitrate.
        private List createVideoOverrides(TrackGroupArray trackGroups) {
            List overrides = new ArrayList();
            int bestHeight = 0;
            Pair<Integer, Integer> bestQualityTrack = null;
            Pair<Integer, Integer> bestBitrateTrack = null;
            float maxBitrate = 0f;

            for (int i = 0; i < trackGroups.length; i++) {
                TrackGroup group = trackGroups.get(i);
                for (int j = 0; j < group.length; j++) {
                    Format format = group.getFormat(j);
                    // The bitrate branch runs only for tracks that fail the height test, so
                    // whenever any track is at most 720 high, the tallest such track wins. For
                    // example, with heights 360, 720 and 1080 the result is the 720 track, and the
                    // 1080 track only updates the bitrate fallback. Unknown heights and bitrates
                    // are negative and never pass either test, so a renderer with no usable track
                    // gets an empty list and no video selection.
                    if (format.height > bestHeight && format.height <= 720) {
                        // The pair holds the group index and then the track index within that
                        // group.
                        bestQualityTrack = new Pair<>(i, j);
                        bestHeight = format.height;
                    } else if (format.bitrate > maxBitrate) {
                        maxBitrate = format.bitrate;
                        bestBitrateTrack = new Pair<>(i, j);
                    }
                }
            }
            if (bestQualityTrack != null) {
                overrides.add(new DefaultTrackSelector.SelectionOverride(bestQualityTrack.first, bestQualityTrack.second));
            } else if (bestBitrateTrack != null) {
                overrides.add(new DefaultTrackSelector.SelectionOverride(bestBitrateTrack.first, bestBitrateTrack.second));
            }

            return overrides;
        }

        private List createAudioOverrides(TrackGroupArray trackGroups) {
            return createAllOverrides(trackGroups);
        }

        private List createTextOverrides(TrackGroupArray trackGroups) {
            return createAllOverrides(trackGroups);
        }

        /**
         * Makes one override per group that selects every track in it; for example, a group of
         * three tracks gives {0, 1, 2}. Audio and text both use this, so all of their tracks are
         * requested.
         */
        private List createAllOverrides(TrackGroupArray trackGroups) {
            List overrides = new ArrayList();

            for (int i = 0; i < trackGroups.length; i++) {
                TrackGroup group = trackGroups.get(i);

                int[] tracks = new int[group.length];
                for (int j = 0; j < tracks.length; j++) {
                    tracks[j] = j;
                }
                overrides.add(new DefaultTrackSelector.SelectionOverride(i, tracks));
            }

            return overrides;
        }


        private DownloadRequest buildDownloadRequest() {
            // The data string is stored as UTF-8 bytes in the request's custom data, and the key
            // set id is added to the copy that is returned.
            return downloadHelper.getDownloadRequest(id, Util.getUtf8Bytes(data)).copyWithKeySetId(keySetId);
        }

        private void sendDownloadRequest(DownloadRequest downloadRequest) {
            // The false argument asks for a non-foreground service start, as in removeDownload.
            DownloadService.sendAddDownload(context, serviceClass, downloadRequest, false);
        }
    }


}
