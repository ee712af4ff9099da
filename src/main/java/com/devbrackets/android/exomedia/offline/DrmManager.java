/*
 * Fetches and releases Widevine offline licenses for DASH content. acquireLicense stores a new
 * OfflineLicenseHelper in a field, reads DRM init data from the manifest's first period, downloads
 * a license, and passes the key set id and its remaining duration to a DrmLicenseListener. The
 * duration lookup uses that shared helper, so it runs before the helper is released.
 * releaseLicense puts a fresh helper in the field to release an earlier key set id.
 */
package com.devbrackets.android.exomedia.offline;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.media3.common.Format;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.dash.DashUtil;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.Period;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import java.util.Objects;

@OptIn(markerClass = UnstableApi.class)
public class DrmManager {

    private static final String LOG_TAG = "DrmManager";

    /**
     * Each acquire or release call replaces this; the duration lookup returns 0 while it is null.
     */
    private OfflineLicenseHelper licenseHelper;

    public void acquireLicense(HttpDataSource.Factory dataSourceFactory, final Uri downloadUrl, String licenseUrl, @NonNull DrmLicenseListener listener) {
        byte[] keySetId = null;
        try {
            HttpDataSource dataSource = dataSourceFactory.createDataSource();

            // Passing true makes the helper use licenseUrl rather than any license URL found in
            // the content.
            licenseHelper = OfflineLicenseHelper.newWidevineInstance(licenseUrl, true, dataSourceFactory, new DrmSessionEventListener.EventDispatcher());

            Format format = null;
            DashManifest manifest = DashUtil.loadManifest(dataSource, downloadUrl);
            Period period = manifest.getPeriod(0);
            // Only the first period is read; if no format comes back, no license request is made.
            format = DashUtil.loadFormatWithDrmInitData(dataSource, period);

            if(!Objects.isNull(format))
                keySetId = licenseHelper.downloadLicense(format);

        } catch (Exception e){
            Log.e(LOG_TAG, "DrmInitDataTask Exception");
        } finally {
            // Any path that ends without a license reports an empty one
            if(Objects.isNull(keySetId)) {
                Log.e(LOG_TAG, "[LICENSE] Unable to retrieve license");
                // The listener learns of a failure from an empty key set id with zero duration.
                listener.onLicenseRetrieved(new byte[0], 0L);
                licenseHelper.release();
            }
        }

        if(!Objects.isNull(keySetId)) {
            Log.d(LOG_TAG, "[LICENSE] License downloaded successfully");
            // The duration is read before release because the lookup queries this helper.
            listener.onLicenseRetrieved(keySetId, getRemainingLicenseDurationMillis(keySetId));
            licenseHelper.release();
        }
    }

    /**
     * Multiplies the helper's seconds by 1000, so 3600 sec gives 3600000 ms; yields 0 when no
     * duration could be read.
     */
    public Long getRemainingLicenseDurationMillis(byte[] keySetId){
        Long duration = 1000 * getRemainingLicenseDurationSec(keySetId);
        return duration;
    }

    private Long getRemainingLicenseDurationSec(byte[] keySetId) {
        Long time = 0L;
        if (!Objects.isNull(licenseHelper) && !Objects.isNull(keySetId)) {
            try {
                // The pair's first value is the remaining license time; its second value, the
                // playback time, is ignored.
                Pair pair = licenseHelper.getLicenseDurationRemainingSec(keySetId);
                time = (Long) pair.first;
                Log.d(LOG_TAG, "[LICENSE] Time remaining "+ time +" sec");
            } catch (DrmSession.DrmSessionException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    public void releaseLicense(HttpDataSource.Factory dataSourceFactory, String licenseUrl, byte[] keySetId){
        try {
            licenseHelper = OfflineLicenseHelper.newWidevineInstance(licenseUrl, dataSourceFactory, new DrmSessionEventListener.EventDispatcher());
            if(!Objects.isNull(keySetId)){
                licenseHelper.releaseLicense(keySetId);
                // The field is cleared only when a key set id was given.
                licenseHelper = null;
                Log.d(LOG_TAG, "[INFO] License released from the license helper");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface DrmLicenseListener {
        /**
         * The duration is in milliseconds; an empty keySetId with 0 means acquisition failed.
         */
        void onLicenseRetrieved(byte[] keySetId, Long duration);
    }
}
