package com.a3.sgt.ui.programming.mosaic

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.row.RowVO

/**
 * Contract for the live mosaic screen: it exposes one row and a stream of UI events.
 */
interface MosaicLiveInterface {

  /**
   * First row of the loaded page
   */
  val rowLiveData : LiveData<RowVO>?

  /**
   * Progress and error events
   */
  val uiEvents : LiveData<Any>

  /**
   * Method to load the page
   *
   * @param pageUrl URL to load
   */
  fun loadPage(pageUrl: String?)

}
