/*
 * Callback that receives the icon URL of a clicked channel logo.
 */
package com.a3.sgt.ui.programming.tabs;

public interface OnChannelLogoClickedListener {

  void onChannelLogoClicked(String channelIconUrl);

}
