// Stand-in for the player SDK's SourceConfig (com.bitmovin.player.api.source): a stream's URL, its
// type and its DRM settings.
package com.bitmovin.player.api.source;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import com.bitmovin.player.api.drm.DrmConfig;

public class SourceConfig {
    private final String url;
    private final SourceType type;
    private DrmConfig drmConfig;

    public SourceConfig(String url, SourceType type) {
        this.url = url;
        this.type = type;
    }

    /** The type follows the URL: an HLS or DASH manifest, else a progressive file. */
    public static SourceConfig fromUrl(String url) {
        switch (Util.inferContentType(Uri.parse(url))) {
            case C.CONTENT_TYPE_HLS:
                return new SourceConfig(url, SourceType.Hls);
            case C.CONTENT_TYPE_DASH:
                return new SourceConfig(url, SourceType.Dash);
            default:
                return new SourceConfig(url, SourceType.Progressive);
        }
    }

    public String getUrl() {
        return url;
    }

    public SourceType getType() {
        return type;
    }

    public DrmConfig getDrmConfig() {
        return drmConfig;
    }

    public void setDrmConfig(DrmConfig drmConfig) {
        this.drmConfig = drmConfig;
    }
}
