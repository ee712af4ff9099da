// Stand-in for ExoPlayer of the player SDK's repackaged media3 (com.bitmovin.media3): the engine
// under the stand-in Player (com.bitmovin.player.api.Player), seen through this package's types.
// Every call goes to the media3 ExoPlayer that plays the source; types the app never names are
// media3's own.
package com.bitmovin.media3.exoplayer;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Size;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackSelectionParameters;
import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import java.util.HashMap;
import java.util.Map;

public final class ExoPlayer {
    private final androidx.media3.exoplayer.ExoPlayer player;
    private final Map<Player.Listener, androidx.media3.common.Player.Listener> listeners = new HashMap<>();

    public ExoPlayer(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
    }

    public void addListener(Player.Listener listener) {
        // Only timeline changes and position discontinuities reach the listener; media3's
        // Player.Listener has many more callbacks, and none of them are forwarded here.
        androidx.media3.common.Player.Listener media3Listener = new androidx.media3.common.Player.Listener() {
            @Override
            public void onTimelineChanged(androidx.media3.common.Timeline timeline, int reason) {
                listener.onTimelineChanged(new Timeline(timeline), reason);
            }

            @Override
            public void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo oldPosition,
                                                androidx.media3.common.Player.PositionInfo newPosition, int reason) {
                listener.onPositionDiscontinuity(new Player.PositionInfo(oldPosition),
                        new Player.PositionInfo(newPosition), reason);
            }
        };
        listeners.put(listener, media3Listener);
        player.addListener(media3Listener);
    }

    public void removeListener(Player.Listener listener) {
        androidx.media3.common.Player.Listener media3Listener = listeners.remove(listener);
        if (media3Listener != null) {
            player.removeListener(media3Listener);
        }
    }

    public boolean canAdvertiseSession() {
        return player.canAdvertiseSession();
    }

    public AudioAttributes getAudioAttributes() {
        return player.getAudioAttributes();
    }

    public androidx.media3.common.Player.Commands getAvailableCommands() {
        return player.getAvailableCommands();
    }

    public boolean isCommandAvailable(int command) {
        return player.isCommandAvailable(command);
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    public long getTotalBufferedDuration() {
        return player.getTotalBufferedDuration();
    }

    public long getContentBufferedPosition() {
        return player.getContentBufferedPosition();
    }

    public long getContentDuration() {
        return player.getContentDuration();
    }

    public long getContentPosition() {
        return player.getContentPosition();
    }

    public int getCurrentAdGroupIndex() {
        return player.getCurrentAdGroupIndex();
    }

    public int getCurrentAdIndexInAdGroup() {
        return player.getCurrentAdIndexInAdGroup();
    }

    public boolean isPlayingAd() {
        return player.isPlayingAd();
    }

    public CueGroup getCurrentCues() {
        return player.getCurrentCues();
    }

    public long getCurrentLiveOffset() {
        return player.getCurrentLiveOffset();
    }

    /** The HLS manifest under this package's type; any other manifest as media3 gives it. */
    public Object getCurrentManifest() {
        Object manifest = player.getCurrentManifest();
        return manifest instanceof androidx.media3.exoplayer.hls.HlsManifest
                ? new HlsManifest((androidx.media3.exoplayer.hls.HlsManifest) manifest) : manifest;
    }

    public MediaItem getCurrentMediaItem() {
        androidx.media3.common.MediaItem item = player.getCurrentMediaItem();
        return item == null ? null : new MediaItem(item);
    }

    public MediaItem getMediaItemAt(int index) {
        return new MediaItem(player.getMediaItemAt(index));
    }

    public int getMediaItemCount() {
        return player.getMediaItemCount();
    }

    public int getCurrentMediaItemIndex() {
        return player.getCurrentMediaItemIndex();
    }

    public int getNextMediaItemIndex() {
        return player.getNextMediaItemIndex();
    }

    public int getPreviousMediaItemIndex() {
        return player.getPreviousMediaItemIndex();
    }

    public int getCurrentPeriodIndex() {
        return player.getCurrentPeriodIndex();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    /**
     * Wraps anew on every call, so two calls never return the same object, while media3 returns
     * its one stored timeline for as long as it is unchanged.
     */
    public Timeline getCurrentTimeline() {
        return new Timeline(player.getCurrentTimeline());
    }

    public Tracks getCurrentTracks() {
        return player.getCurrentTracks();
    }

    public boolean isCurrentMediaItemDynamic() {
        return player.isCurrentMediaItemDynamic();
    }

    public boolean isCurrentMediaItemLive() {
        return player.isCurrentMediaItemLive();
    }

    public boolean isCurrentMediaItemSeekable() {
        return player.isCurrentMediaItemSeekable();
    }

    public DeviceInfo getDeviceInfo() {
        return player.getDeviceInfo();
    }

    public int getDeviceVolume() {
        return player.getDeviceVolume();
    }

    public void setDeviceVolume(int volume, int flags) {
        player.setDeviceVolume(volume, flags);
    }

    public void increaseDeviceVolume(int flags) {
        player.increaseDeviceVolume(flags);
    }

    public void decreaseDeviceVolume(int flags) {
        player.decreaseDeviceVolume(flags);
    }

    public boolean isDeviceMuted() {
        return player.isDeviceMuted();
    }

    public void setDeviceMuted(boolean muted, int flags) {
        player.setDeviceMuted(muted, flags);
    }

    public float getVolume() {
        return player.getVolume();
    }

    public MediaMetadata getMediaMetadata() {
        return new MediaMetadata(player.getMediaMetadata());
    }

    public MediaMetadata getPlaylistMetadata() {
        return new MediaMetadata(player.getPlaylistMetadata());
    }

    public void setPlaylistMetadata(MediaMetadata mediaMetadata) {
        // The wrapper's Bundle is turned back into a media3 MediaMetadata, so media3 stores a
        // rebuilt copy, not the object the caller passed.
        player.setPlaylistMetadata(androidx.media3.common.MediaMetadata.fromBundle(mediaMetadata.toBundle()));
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    public int getPlaybackSuppressionReason() {
        return player.getPlaybackSuppressionReason();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isLoading() {
        return player.isLoading();
    }

    public PlaybackException getPlayerError() {
        return player.getPlayerError();
    }

    public PlaybackParameters getPlaybackParameters() {
        androidx.media3.common.PlaybackParameters parameters = player.getPlaybackParameters();
        return new PlaybackParameters(parameters.speed, parameters.pitch);
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        player.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(parameters.speed, parameters.pitch));
    }

    public int getRepeatMode() {
        return player.getRepeatMode();
    }

    public void setRepeatMode(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }

    public boolean getShuffleModeEnabled() {
        return player.getShuffleModeEnabled();
    }

    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        player.setShuffleModeEnabled(shuffleModeEnabled);
    }

    public long getSeekBackIncrement() {
        return player.getSeekBackIncrement();
    }

    public long getSeekForwardIncrement() {
        return player.getSeekForwardIncrement();
    }

    public void seekToDefaultPosition() {
        player.seekToDefaultPosition();
    }

    public void seekToDefaultPosition(int mediaItemIndex) {
        player.seekToDefaultPosition(mediaItemIndex);
    }

    public Size getSurfaceSize() {
        return player.getSurfaceSize();
    }

    public VideoSize getVideoSize() {
        return player.getVideoSize();
    }

    public TrackSelectionParameters getTrackSelectionParameters() {
        return new TrackSelectionParameters(player.getTrackSelectionParameters());
    }

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        // As with playlist metadata, media3 receives a copy rebuilt from the Bundle, not the
        // caller's object.
        player.setTrackSelectionParameters(
                androidx.media3.common.TrackSelectionParameters.fromBundle(parameters.toBundle()));
    }
}
