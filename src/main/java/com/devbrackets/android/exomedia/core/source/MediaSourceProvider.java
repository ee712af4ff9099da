/*
 * Turns a uri into a media3 MediaSource. It builds a data source factory for http and local reads,
 * then wraps the uri in a MediaItem with a DRM configuration when that configuration has a license
 * uri. It picks a DASH, HLS or progressive factory from the uri, and attaches the DRM session
 * manager only when the item carries a DRM configuration.
 */
package com.devbrackets.android.exomedia.core.source;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/**
 * Builds the media source for a uri: DASH, HLS or a progressive file, as the uri tells. DRM
 * content is opened with the given session manager.
 */
@OptIn(markerClass = UnstableApi.class)
public class MediaSourceProvider {

    @NonNull
    public MediaSource generate(@NonNull Context context, @Nullable Handler handler, @NonNull Uri uri,
                                @Nullable TransferListener transferListener, @Nullable DrmSessionManager drmSessionManager,
                                @Nullable MediaItem.DrmConfiguration drmConfiguration) {
        DataSource.Factory dataSourceFactory = buildDataSourceFactory(context, transferListener);

        MediaItem.Builder itemBuilder = new MediaItem.Builder().setUri(uri);
        // DRM configuration is attached only with a non-empty license uri; otherwise the item is
        // built as clear content, and the session manager below is skipped too.
        if (drmConfiguration != null && drmConfiguration.licenseUri != null && !drmConfiguration.licenseUri.toString().isEmpty()) {
            itemBuilder.setDrmConfiguration(drmConfiguration);
        }
        MediaItem mediaItem = itemBuilder.build();

        MediaSource.Factory factory;
        // inferContentType looks at the uri's path. For example, a path ending in .mpd gives DASH
        // and one ending in .m3u8 gives HLS; anything else, a .ism Smooth Streaming uri included,
        // falls through to progressive.
        switch (Util.inferContentType(uri)) {
            case C.CONTENT_TYPE_DASH:
                // DASH takes one factory for the media segments and the plain data source factory
                // for the manifest.
                factory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory);
                break;
            case C.CONTENT_TYPE_HLS:
                factory = new HlsMediaSource.Factory(dataSourceFactory);
                break;
            default:
                factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
                break;
        }
        // Both conditions are needed: a session manager without a DRM configuration on the item is
        // ignored, leaving the factory's default.
        if (drmSessionManager != null && mediaItem.localConfiguration != null && mediaItem.localConfiguration.drmConfiguration != null) {
            factory.setDrmSessionManagerProvider(item -> drmSessionManager);
        }

        return factory.createMediaSource(mediaItem);
    }

    @NonNull
    protected DataSource.Factory buildDataSourceFactory(@NonNull Context context, @Nullable TransferListener transferListener) {
        // Cross-protocol redirects allow hops between http and https, which DefaultHttpDataSource
        // refuses by default.
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, "ExoMedia"))
                .setAllowCrossProtocolRedirects(true)
                .setTransferListener(transferListener);
        // DefaultDataSource sends http and https uris to httpFactory and reads file, asset and
        // content uris itself.
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context, httpFactory);
        // Setting the listener on the outer factory as well reports transfers that don't go
        // through http.
        if (transferListener != null) {
            factory.setTransferListener(transferListener);
        }
        return factory;
    }
}
