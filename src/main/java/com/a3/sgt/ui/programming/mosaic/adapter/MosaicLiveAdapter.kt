/*
 * Adapts the shared item row adapter for the live mosaic. It sizes items with a fixed layout
 * calculation for phone or tablet and picks view types from each item's type.
 */
package com.a3.sgt.ui.programming.mosaic.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator

class MosaicLiveAdapter(eventPresenter: EventPresenter, isTablet: Boolean) : ItemRowBaseAdapter(
  eventPresenter,
  AdjustLayoutSizeCalculator(null, null, isTablet, false, true).calculate(),
) {

  override fun getItemViewType(position: Int): Int {
    val item = getItemAt(position)
    if (item != null) {
      // LIVE gives view type 12, LIVE_CHANNEL gives 11 and every other type gives 15. A null item
      // keeps whatever viewTypeCode was set last.
      viewTypeCode = when (item.type) {
        RowItemTypeVO.LIVE -> 12
        RowItemTypeVO.LIVE_CHANNEL -> 11
        else -> 15
      }
    }
    return viewTypeCode
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItemAt(position)
    // A missing item is hidden instead of bound and gets no click listener.
    if (item != null) {
      super.onBindViewHolder(holder, position)
      bindClickListener(holder, position, item)
    } else {
      hideHolder(holder)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return super.onCreateViewHolder(parent, viewType)
  }
}
