// Stand-in for Player of the player SDK's repackaged media3 (com.bitmovin.media3): the constants
// (media3's values) and listener types that the app uses with the SDK's ExoPlayer.
package com.bitmovin.media3.common;

public interface Player {
    int STATE_BUFFERING = androidx.media3.common.Player.STATE_BUFFERING;
    int STATE_READY = androidx.media3.common.Player.STATE_READY;
    int STATE_ENDED = androidx.media3.common.Player.STATE_ENDED;

    int REPEAT_MODE_ONE = androidx.media3.common.Player.REPEAT_MODE_ONE;
    int REPEAT_MODE_ALL = androidx.media3.common.Player.REPEAT_MODE_ALL;

    int DISCONTINUITY_REASON_SEEK = androidx.media3.common.Player.DISCONTINUITY_REASON_SEEK;

    interface Listener {
        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }
    }

    final class PositionInfo {
        public final long positionMs;

        public PositionInfo(androidx.media3.common.Player.PositionInfo info) {
            positionMs = info.positionMs;
        }
    }
}
