// Stand-in for TrackSelectionParameters of the player SDK's repackaged media3
// (com.bitmovin.media3): media3's parameters under this package's name.
package com.bitmovin.media3.common;

import android.os.Bundle;

public final class TrackSelectionParameters {
    private final androidx.media3.common.TrackSelectionParameters parameters;

    public TrackSelectionParameters(androidx.media3.common.TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    public static TrackSelectionParameters fromBundle(Bundle bundle) {
        return new TrackSelectionParameters(androidx.media3.common.TrackSelectionParameters.fromBundle(bundle));
    }

    public Bundle toBundle() {
        return parameters.toBundle();
    }
}
