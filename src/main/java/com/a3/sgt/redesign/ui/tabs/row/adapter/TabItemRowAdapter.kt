/*
 * Shows a row of tab items and adds its own video item for detail screens (view type 4), building
 * and binding it itself. Every other view type goes to ItemRowBaseAdapter. The detail type and
 * content id passed in decide which row is the open clip and how its buttons are set. Positions
 * without an item are hidden.
 */
package com.a3.sgt.redesign.ui.tabs.row.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.detail.ItemRowVideoForDetailViewHolder

class TabItemRowAdapter(
  eventPresenter: EventPresenter,
  configViewHolder: ConfigViewHolder,
  private var viewDetailType: ViewDetailType?,
  private var contentId: String?,
) : ItemRowBaseAdapter(
  eventPresenter,
  configViewHolder
) {

  /**
   * Return if the current item of the list is the current clip
   */
  private fun isCurrentClip(vo: ItemRowVO): Boolean {
    var isCurrentClip = false
    // With a CLIP detail type and contentId "a", an item whose contentId is "a" gives true; under
    // any other detail type the result is false even when the ids match.
    if (viewDetailType is ViewDetailType.CLIP) {
      isCurrentClip = contentId == vo.contentId
    }
    return isCurrentClip
  }

  override fun getItemViewType(i: Int): Int {
    // A null item leaves viewTypeCode untouched, so that position reports the type last computed
    // for some other position.
    if (getItemAt(i) != null) {
      viewTypeCode = super.getItemViewType(i)
    }
    return viewTypeCode
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    i: Int,
  ) {
    val vo = getItemAt(i)
    vo?.apply {
      // View type 4: video item shown inside a detail screen
      if (holder.itemViewType == 4) {
        (holder as? ItemRowVideoForDetailViewHolder)?.bind(this)
        (holder as? ItemRowVideoForDetailViewHolder)?.updateActionButtons(
          this@TabItemRowAdapter.contentId == vo.contentId,
          viewDetailType == ViewDetailType.CLIP.SHORT
        )
      } else {
        super.onBindViewHolder(holder, i)
      }
      when {
        // The open clip gets a null listener, so tapping it does nothing, and a recycled holder
        // loses any listener it had before.
        isCurrentClip(this) -> holder.itemView.setOnClickListener(null)
        else -> bindClickListener(holder, i, this)
      }
    } ?: run {
      // With no item at this position, the holder is hidden rather than left showing stale
      // content.
      hideHolder(holder)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    i: Int,
  ): RecyclerView.ViewHolder {
    return when (i) {
      4 -> ItemRowVideoForDetailViewHolder.create(parent.context, parent, config)
      else -> return super.onCreateViewHolder(parent, i)
    }
  }
}
