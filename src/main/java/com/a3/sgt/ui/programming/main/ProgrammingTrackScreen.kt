package com.a3.sgt.ui.programming.main

/**
 * Screen that reports its tracking
 */
interface ProgrammingTrackScreen {

  /**
   * Callback through which the screen reports that its tracking has been done.
   */
  fun onScreenTracked()

}
