/*
 * Grid adapter for item rows whose layout size comes from AdjustLayoutSizeCalculator, with isCover
 * as the only argument that varies. View type 2 is handled here in both onCreateViewHolder and
 * onBindViewHolder through ItemRowEpisodeGridNoExpandViewHolder, while every other type goes to
 * the base adapter. getItemViewType stores the base result in viewTypeCode before returning it.
 */
package com.a3.sgt.redesign.ui.category.viewType.grid.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeGridNoExpandViewHolder

class CategoryGridAdapter(eventPresenter: EventPresenter, isCover: Boolean) :
  ItemRowBaseAdapter(
    eventPresenter,
    AdjustLayoutSizeCalculator(null, null, isCover, false, true).calculate(),
  ) {

  override fun getItemViewType(position: Int): Int {
    getItemAt(position)?.let { item ->
      rowType
      item.type
      viewTypeCode = super.getItemViewType(position)
    }
    // When no item exists at the position, the last stored viewTypeCode is returned as it was.
    return viewTypeCode
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Branches on the view type the holder was created with; a missing item hides
    // the holder.
    getItemAt(position)?.let { rowItem ->
      // View type 2 is the non-expandable episode grid cell
      if (holder.itemViewType == 2) {
        (holder as? ItemRowEpisodeGridNoExpandViewHolder)?.bind(
          itemRow = rowItem,
          position = position,
          vo = downloads[rowItem.contentId],
          eventPresenter = eventPresenter,
        )
      } else {
        super.onBindViewHolder(holder, position)
      }

      // Click handling is attached for every present item, whichever branch bound it.
      bindClickListener(holder, position, rowItem)
    } ?: hideHolder(holder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 2) {
      // The new holder is configured with the base adapter's config.
      ItemRowEpisodeGridNoExpandViewHolder.create(parent.context, parent, configViewHolder = config)
    } else {
      super.onCreateViewHolder(parent, viewType)
    }
  }
}
