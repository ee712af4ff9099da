package com.devbrackets.android.exomedia.util.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * Tells which video codecs the device can decode, so that the app picks a stream it can play.
 */
public final class CodecManager {
    private static final int UHD_WIDTH = 3840;
    private static final int UHD_HEIGHT = 2160;

    private CodecManager() {
    }

    /**
     * @return true when the device decodes H.264, the codec of the DASH streams
     */
    public static boolean isDashCodecSupported() {
        return findDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, 0, 0) != null;
    }

    /**
     * @return true when the device decodes HEVC at 3840x2160, the 4K DASH streams
     */
    public static boolean isDash4KCodecSupported() {
        return findDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, UHD_WIDTH, UHD_HEIGHT) != null;
    }

    /**
     * @return true when the device decodes HEVC
     */
    public static boolean isHevcCodecSupported() {
        return findDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, 0, 0) != null;
    }

    /**
     * A decoder for the type that handles the size (any size when width or height is 0).
     */
    private static MediaCodecInfo findDecoder(String mimeType, int width, int height) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                if (width <= 0 || height <= 0) {
                    return info;
                }
                MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                if (video != null && video.isSizeSupported(width, height)) {
                    return info;
                }
            }
        }
        return null;
    }
}
