/*
 * Callback for a clicked live item, with a boolean flag passed alongside it.
 */
package com.a3.sgt.ui.programming.tabs;

import com.a3.sgt.ui.model.LiveViewModel;

public interface OnLiveClickedListener {

  void onLiveClicked(LiveViewModel item, boolean justClicked);

}
