/*
 * Declares one callback, updateCaptions, for implementers to refresh captions.
 */
package com.a3.sgt.ui.chromecast;

public interface ChromecastViewCaptionsInterface {
  void updateCaptions();
}
