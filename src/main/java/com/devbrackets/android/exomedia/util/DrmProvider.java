/*
 * Declares an empty class opted in to Media3's unstable API.
 */
package com.devbrackets.android.exomedia.util;

import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;

@OptIn(markerClass = UnstableApi.class)
public class DrmProvider {
}
