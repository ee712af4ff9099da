/*
 * Shows mosaic items in a RecyclerView. Each row is inflated from item_mosaic_row and its image is
 * loaded with Glide. Taps are passed, with the item's value and position, to the one listener set
 * from outside.
 */
package com.a3.sgt.redesign.ui.row.mosaic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemMosaicRowBinding
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.ui.base.adapter.BaseAdapter
import com.a3.sgt.ui.model.MosaicItemViewModel
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class MosaicAdapter : BaseAdapter<MosaicAdapter.CollectionsViewHolder, MosaicItemViewModel>() {

  /**
   * Stays null until setOnClickViewHolderListener is called; until then, clicks are only tracked.
   */
  private var clickListener: OnClickViewHolderListener? = null

  override fun onBindViewHolder(holder: CollectionsViewHolder, position: Int) {
    val item = getItem(position)
    holder.bindItem(item, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionsViewHolder {
    val itemViewMosaic = LayoutInflater.from(parent.context).inflate(R.layout.item_mosaic_row, parent, false)
    return CollectionsViewHolder(itemViewMosaic)
  }

  fun setOnClickViewHolderListener(listener: OnClickViewHolderListener) {
    clickListener = listener
  }

  /**
   * Inner so that each holder can read the adapter's current clickListener and call
   * applyLayoutSize.
   */
  inner class CollectionsViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {

    private val binding = ItemMosaicRowBinding.bind(layout)

    fun bindItem(item: MosaicItemViewModel, position: Int) {

      // A placeholder drawable is shown until the cropped image has loaded.
      Glide
        .with(binding.root.context)
        .load(Crops.buildCropUrl(item.imageUrl, 2))
        .apply(RequestOptions.placeholderOf(R.drawable.bg_img_empty))
        .into(binding.imageView)



      applyLayoutSize(itemView.context, binding.container)
      binding.root.setOnClickListener { view ->
        ViewInstrumentation.trackClick(view)
        // position is the value captured when the holder was bound, not looked up at click time.
        clickListener?.onViewHolderClick(item.value, position)
      }
    }
  }
}
