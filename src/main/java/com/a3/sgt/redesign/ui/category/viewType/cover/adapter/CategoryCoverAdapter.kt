/*
 * Row adapter that keeps the base adapter's view-type choice unchanged and reports autoplay as
 * disabled for the rows it shows.
 */
package com.a3.sgt.redesign.ui.category.viewType.cover.adapter

import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter

class CategoryCoverAdapter(eventPresenter: EventPresenter, tvGuideMode: Boolean) :
  RowBaseAdapter(eventPresenter, tvGuideMode) {

  override fun getItemViewType(position: Int): Int {
    return super.getItemViewType(position)
  }

  override fun isAutoPlayEnabled(): Boolean {
    return false
  }
}
