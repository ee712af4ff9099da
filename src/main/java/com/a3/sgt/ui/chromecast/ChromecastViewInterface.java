/*
 * Declares what a cast view must offer: showing loading, media metadata, playback state, track
 * language and controls, expanding, collapsing, rewind tinting and hiding, plus queries for
 * expanded and showing state.
 */
package com.a3.sgt.ui.chromecast;

import com.google.android.gms.cast.MediaInfo;

public interface ChromecastViewInterface {

  void showLoading();

  void showMediaInfo(MediaInfo mediaInfo);

  void updatePlaybackState(CastPlaybackState discoveryState);

  void setExpanded(boolean expanded);

  boolean isExpanded();

  void collapse();

  void setConnecting(boolean isConnecting);

  void showTrackInfo(int trackType, String languageName, String languageCode);

  void showControls();

  void setRewindTinted(boolean tinted);

  boolean isShowing();

  void hide();
}
