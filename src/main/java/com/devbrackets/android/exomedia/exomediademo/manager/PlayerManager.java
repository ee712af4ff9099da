/*
 * Keeps one shared manager that loads a media item into an EMVideoView and restarts playback from
 * the stored state. bindMediaItem zeroes the stored positions, stores the parsed URL and applies
 * the view configuration. It then passes title and artwork to the controls when they exist. resume
 * later reloads that stored URI.
 */
package com.devbrackets.android.exomedia.exomediademo.manager;

import android.net.Uri;

import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

public class PlayerManager {

    static PlayerManager instance;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PlayerManager getInstance() {
        if(instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    private void setupMediaItem(EMVideoView videoView, MediaItemBasic mediaItem) {
        // reset at every reload
        videoView.storedContentPosition = 0L;
        videoView.storedAdContentPosition = 0L;
        videoView.storedContentVideoUri = Uri.parse((mediaItem.getMediaUrl()));
        CustomizeConstants.configureVideoView(videoView);
    }

    public void setContentUri (EMVideoView videoView, String mediaUrl) {
        videoView.storedContentVideoUri = Uri.parse(mediaUrl);
    }
    public void bindMediaItem(EMVideoView videoView, MediaItemBasic mediaItem) {
        setupMediaItem(videoView,mediaItem);
        if(videoView.getVideoControls() != null)
            videoView.getVideoControls().registerListenersExtra(mediaItem.getTitle(), mediaItem.getArtworkUrl());
        setContentUri(videoView, mediaItem.getMediaUrl());
    }

    public void resume(EMVideoView videoView) {
        // Unfinished content with no ad type set just reloads the stored URI, showing loading if
        // controls exist. After completion or an ad, it reloads and also seeks to position 0.
        if (!videoView.isVideoCompleted() && videoView.currentAdType == null) {
            if(videoView.getVideoControls() != null)
                videoView.getVideoControls().setLoading(true);
            videoView.setVideoURI(videoView.storedContentVideoUri);
        } else {
            videoView.setVideoURI(videoView.storedContentVideoUri);
            videoView.seekTo(0L, false);
            if(videoView.currentAdType != null) {
                // Cleared to null so later resume calls take the normal content branch above.
                videoView.currentAdType = null;
            }
        }
    }
}
