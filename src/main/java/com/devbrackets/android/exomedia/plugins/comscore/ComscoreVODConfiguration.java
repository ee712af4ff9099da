/*
 * Supplies fixed comScore configuration for on-demand content: a constant media type of 231 and
 * two label maps built new on every call. The on-demand map holds c3 plus descriptive ns_st labels
 * set to the same filler value ComscoreHelper uses. The default map adds c2, c4 and several more
 * ns_st labels on top of those.
 */
package com.devbrackets.android.exomedia.plugins.comscore;

import android.util.Log;

import java.util.HashMap;

public final class ComscoreVODConfiguration {

    private static boolean useDefaultMetadata;

    public static int getMediaType() {
        return 231;
    }

    /**
     * Returns a new map on each call, so a caller changing it does not affect later calls.
     */
    public static HashMap getVodContentMetadata() {
        HashMap metadata = new HashMap();
        metadata.put("c3", "SampleChannel");
        metadata.put("ns_st_ge", "*null");
        metadata.put("ns_st_ty", "*null");
        metadata.put("ns_st_ti", "*null");
        metadata.put("ns_st_ia", "*null");
        metadata.put("ns_st_ce", "*null");
        metadata.put("ns_st_ddt", "*null");
        metadata.put("ns_st_tdt", "*null");
        metadata.put("ns_st_stc", "*null");
        metadata.put("ns_st_tm", "*null");
        metadata.put("fp_offset", "*null");
        return metadata;
    }

    /**
     * Each call also sets useDefaultMetadata to false before building the map.
     */
    public static HashMap getDefaultContentMetadata() {
        Log.i("ComscoreHelper", "getDefaultContentMetadata");
        useDefaultMetadata = false;
        HashMap metadata = new HashMap();
        metadata.put("c2", "COMSCORE_CLIENT_ID");
        metadata.put("c3", "SampleChannel");
        metadata.put("c4", "*null");
        metadata.put("ns_st_st", "*null");
        metadata.put("ns_st_pu", "SAMPLE PUBLISHER");
        metadata.put("ns_st_pr", "*null");
        metadata.put("ns_st_ep", "*null");
        metadata.put("ns_st_sn", "*null");
        metadata.put("ns_st_en", "*null");
        metadata.put("ns_st_ge", "*null");
        metadata.put("ns_st_ty", "*null");
        metadata.put("ns_st_ti", "*null");
        metadata.put("ns_st_ia", "*null");
        metadata.put("ns_st_ce", "*null");
        metadata.put("ns_st_ddt", "*null");
        metadata.put("ns_st_tdt", "*null");
        metadata.put("ns_st_stc", "*null");
        metadata.put("ns_st_tm", "*null");
        metadata.put("fp_offset", "*null");
        return metadata;
    }
}
