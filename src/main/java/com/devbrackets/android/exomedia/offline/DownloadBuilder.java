/*
 * Puts together the offline download stack for one download directory and builds players' media
 * sources that read downloaded content back. A cache per content folder is kept in a static map,
 * so builders pointed at the same folder share one SimpleCache. The DownloadManager and its
 * DownloadTracker are built lazily on the first call that needs them, and every path that reads
 * stream keys goes through that setup. createMediaSource picks a DASH, HLS or progressive source
 * by URI, reads only from the cache, and limits playback to the stream keys the tracker holds for
 * the given id. License requests are passed to drmManager together with an HTTP data source
 * factory.
 */
package com.devbrackets.android.exomedia.offline;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.dash.DashChunkSource;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.dash.manifest.DashManifestParser;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.FilteringManifestParser;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@UnstableApi
public class DownloadBuilder {

    private static final String logTag = DownloadBuilder.class.getSimpleName();
    /**
     * Static and keyed by the content folder's absolute path, so every builder in the process that
     * uses the same folder reuses one SimpleCache, which media3 allows only once per folder.
     */
    private static final Map cacheInstances = new HashMap();

    private final Class serviceClass;
    private final File downloadDirectory;
    /**
     * Held weakly so the builder does not keep the context alive; every use reads it through
     * get().
     */
    private final WeakReference<Context> contextRef;
    /**
     * downloadManager and downloadTracker are created together in initDownloadManager, and
     * databaseProvider on its first use.
     */
    private DownloadManager downloadManager;
    private DownloadTracker downloadTracker;
    private DatabaseProvider databaseProvider;
    private final DrmManager drmManager;

    /**
     * Receives the offline license's key set id and duration; requestDrmLicense passes its method
     * as the callback to drmManager.
     */
    public interface DrmLicenseListener {
        void onLicenseAcquired(byte[] keySetId, Long licenseDuration);
    }

    /**
     * Only stores its arguments; no folder, cache or database is touched until a method needs
     * them.
     */
    public DownloadBuilder(Context context, File downloadDirectory, Class serviceClass) {
        Log.d(logTag, "DownloadBuilder() called with: downloadDirectory = [" + downloadDirectory + "]");
        contextRef = new WeakReference<Context>(context);
        this.downloadDirectory = downloadDirectory;
        this.serviceClass = serviceClass;
        drmManager = new DrmManager();
    }

    private DashChunkSource.Factory createDashChunkSourceFactory(DataSource.Factory dataSourceFactory) {
        return new DefaultDashChunkSource.Factory(dataSourceFactory);
    }

    /**
     * Reads from the cache and falls back to the network through a DefaultDataSource, and its null
     * write sink means data fetched from the network is not stored in the cache. The tracker's
     * download helpers use this factory to read manifests and media.
     */
    private DataSource.Factory buildDataSourceFactory() {
        DefaultDataSource.Factory upstreamFactory =
                new DefaultDataSource.Factory(contextRef.get(), buildHttpDataSourceFactory());
        return createCacheDataSourceFactory(upstreamFactory, getCache());
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory() {

        // The user agent is built from the context and a fixed application name.
        String USER_AGENT = Util.getUserAgent(contextRef.get(), "PlayerTransversalA3Media");

        return new DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT);

    }

    /**
     * With a null upstream factory the source reads only from the cache, so playback uses
     * downloaded bytes alone. FLAG_BLOCK_ON_CACHE makes a read wait while a writer holds a span
     * instead of going elsewhere.
     */
    private DataSource.Factory buildCacheDataSourceFactory() {
        return
                new CacheDataSource.Factory()
                        .setCache(getCache())
                        .setUpstreamDataSourceFactory(null)
                        .setCacheReadDataSourceFactory(new FileDataSource.Factory())
                        .setCacheWriteDataSinkFactory(null)
                        .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE);
    }

    /**
     * Same settings as the cache-only factory, but with a network upstream for content not yet in
     * the cache.
     */
    private static CacheDataSource.Factory createCacheDataSourceFactory(DefaultDataSource.Factory upstreamFactory, Cache contentCache) {
        return
                new CacheDataSource.Factory()
                        .setCache(contentCache)
                        .setUpstreamDataSourceFactory(upstreamFactory)
                        .setCacheReadDataSourceFactory(new FileDataSource.Factory())
                        .setCacheWriteDataSinkFactory(null)
                        .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)
                        .setEventListener(null);
    }

    /**
     * Created once and shared by the cache and the download index, so both keep their records in
     * one database.
     */
    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(contextRef.get());
        }
        return databaseProvider;
    }

    private SimpleCache getCache() {
        // The builders of one user share its folder's cache, and may ask for it from two threads at once.
        synchronized (cacheInstances) {

            // Example: a download directory "dl" gives the key ".../dl/content"; using the
            // absolute path makes two spellings of the same folder hit one entry.
            File downloadContentDirectory = new File(getDownloadDirectory(), "content");
            String absoluteDirPath = downloadContentDirectory.getAbsolutePath();

            if (cacheInstances.containsKey(absoluteDirPath)) {
                return (SimpleCache) cacheInstances.get(absoluteDirPath);
            }

            // The existence check comes first, so a folder that is already there is never treated
            // as a mkdirs failure.
            if (!downloadContentDirectory.exists() && !downloadContentDirectory.mkdirs()) {
                throw new RuntimeException("Could not create cache directory: " + absoluteDirPath);
            }

            // NoOpCacheEvictor never removes anything, so downloaded media stays until a download
            // is removed.
            SimpleCache cacheInstance = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider());

            cacheInstances.put(absoluteDirPath, cacheInstance);
            return cacheInstance;
        }
    }

    /**
     * The manifest parser drops every representation not in the tracker's stream keys. If the list
     * is empty (id unknown or failed), FilteringManifestParser returns the whole manifest
     * unfiltered.
     */
    private DashMediaSource createDashMediaSource(Uri uri, String userId, MediaItem.DrmConfiguration drmConfiguration) {
        DataSource.Factory dataSourceFactory = buildCacheDataSourceFactory();
        DashChunkSource.Factory chunkSourceFactory = createDashChunkSourceFactory(dataSourceFactory);
        return
                new DashMediaSource.Factory(chunkSourceFactory, dataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(new DashManifestParser(), getStreamKeys(userId)))
                        .createMediaSource(
                                new MediaItem.Builder()
                                        .setDrmConfiguration(drmConfiguration)
                                        .setUri(uri)
                                        .build());
    }

    /**
     * HLS takes its stream keys on the MediaItem instead of through a filtering manifest parser.
     */
    private HlsMediaSource createHlsMediaSource(
            Uri uri, String userId, MediaItem.DrmConfiguration drmConfiguration) {

        DataSource.Factory dataSourceFactory = buildCacheDataSourceFactory();
        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .setDrmConfiguration(drmConfiguration)
                .setStreamKeys(getStreamKeys(userId))
                .build();
        return mediaSourceFactory.createMediaSource(mediaItem);
    }

    /**
     * Progressive streams are built the same way as HLS; stream keys on a progressive item select
     * nothing extra.
     */
    private ProgressiveMediaSource createProgressiveMediaSource(Uri uri, String userId, MediaItem.DrmConfiguration drmConfiguration) {

        DataSource.Factory dataSourceFactory = buildCacheDataSourceFactory();
        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .setDrmConfiguration(drmConfiguration)
                .setStreamKeys(getStreamKeys(userId))
                .build();
        return mediaSourceFactory.createMediaSource(mediaItem);
    }

    /**
     * Goes through getDownloadTracker, so it starts the download manager if it is not yet running,
     * and gets an empty list for unknown or failed ids.
     */
    private List getStreamKeys(String userId) {
        return getDownloadTracker().getStreamKeys(userId);
    }

    /**
     * Synchronized and returns early once the manager exists, so concurrent first calls build
     * exactly one manager and tracker.
     */
    private synchronized void initDownloadManager() {
        if (downloadManager != null) {
            return;
        }

        DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider());
        // The downloader's cache factory keeps the default write sink, so fetched media is written
        // into the shared cache, fetched over HTTP.
        DefaultDownloaderFactory downloaderFactory =
                new DefaultDownloaderFactory(new CacheDataSource.Factory()
                        .setCache(getCache())
                        .setUpstreamDataSourceFactory(buildHttpDataSourceFactory()));
        downloadManager = new DownloadManager(contextRef.get(), downloadIndex, downloaderFactory);
        // Only one download runs at a time; the manager queues the others.
        downloadManager.setMaxParallelDownloads(1);
        // The tracker needs the manager first because its constructor reads the manager's download
        // index and registers its own listener on it.
        downloadTracker = new DownloadTracker(contextRef.get(), buildDataSourceFactory(), downloadManager, serviceClass);

        downloadManager.addListener(downloadTracker);

    }

    /**
     * Forces the manager and tracker to exist before the listener is added.
     */
    public void addListener(DownloadTracker.Listener listener) {
        getDownloadTracker().addListener(listener);
    }


    /**
     * The listener's method reference is handed to drmManager as the callback for the acquired
     * license.
     */
    public void requestDrmLicense(Uri licenseUrl, String assetId, DrmLicenseListener drmLicenseListener) {
        drmManager.acquireLicense(buildHttpDataSourceFactory(), licenseUrl, assetId, drmLicenseListener::onLicenseAcquired);

    }

    public File getDownloadDirectory() {
        return downloadDirectory;
    }

    /**
     * Both getters build the manager and tracker on first use, so they never return the unset
     * fields.
     */
    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }


    /**
     * The type is inferred from the URI alone (no extension hint): ".mpd" gives DASH, ".m3u8"
     * gives HLS, and URIs such as ".mp4" fall to progressive. SmoothStreaming and any other
     * inferred type throw IllegalStateException.
     */
    public MediaSource createMediaSource(Uri uri, String userId, MediaItem.DrmConfiguration drmConfiguration) {
        int contentType = Util.inferContentType(uri, null);
        return
                switch (contentType) {
                    case C.CONTENT_TYPE_DASH ->
                            createDashMediaSource(uri, userId, drmConfiguration);
                    case C.CONTENT_TYPE_HLS ->
                            createHlsMediaSource(uri, userId, drmConfiguration);
                    case C.CONTENT_TYPE_OTHER ->
                            createProgressiveMediaSource(uri, userId, drmConfiguration);
                    default ->
                            throw new IllegalStateException("Unsupported offline type: " + contentType);
                };
    }


    /**
     * Passes the license URI and asset id to drmManager.releaseLicense with a fresh HTTP data
     * source factory.
     */
    public void updateDrmLicense(String licenseUri, byte[] assetId) {
        drmManager.releaseLicense(buildHttpDataSourceFactory(), licenseUri, assetId);
    }
}
