package com.a3.sgt.ui.chromecast;

/** Interface that should be implemented by clients who want to be informed about events in the Chromecast view. */
public interface ChromecastViewClickListener {
  void onExpandClicked();
  void onPlayPauseClicked();
  void onStopClicked();
  void onCloseClicked();
  void onDisconnectClicked();
  void onMuteToggled(boolean isMuted);
  /**
   * The value is taken as a plain int. No range is checked here.
   */
  void onVolumeChanged(int volumePercent);
}
