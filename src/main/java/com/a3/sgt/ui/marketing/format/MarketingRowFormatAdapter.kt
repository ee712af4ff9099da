/*
 * Binds each format item to an image loaded with Glide from a cropped version of its horizontal
 * image URL, showing a placeholder until it loads, and routes taps on that image to one optional
 * listener. createItemViewHolder and bindItem fill in the InfiniteBaseAdapter hooks: the holder
 * exposes only the image view from its view binding. A tap goes through dispatchItemClick, which
 * records the click with Conviva's view instrumentation first and then notifies the listener. That
 * listener is set after construction through setListener.
 */
package com.a3.sgt.ui.marketing.format

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemMarketingrowFormatBinding
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class MarketingRowFormatAdapter :
    InfiniteBaseAdapter<MarketingRowFormatAdapter.FormatViewHolder, FormatViewModel>() {

    /**
     * Stays null until setListener is called; until then taps are only tracked, not forwarded.
     */
    private var listener: OnClickListener? = null

    class FormatViewHolder(itemView: View) : InfiniteBaseAdapter.ViewHolder(itemView) {

        private val binding = ItemMarketingrowFormatBinding.bind(itemView)

        val imageView: ImageView
            get() {
                return binding.imageviewMarketingrowFormatImage
            }
    }

    interface OnClickListener {

        fun onItemClick(formatViewModel: FormatViewModel?,
                        position: Int)
    }

    override fun bindItem(holder: FormatViewHolder?,
                          position: Int) {
        // A null holder has nothing to bind, so the call does nothing.
        if (holder == null) {
            return
        }

        // The item may be null; the image load is then skipped, but the click listener below is
        // still set and passes null with the position.
        val item = getItem(position)
        val context = holder.itemView.context

        if (item != null) {
            // Loads a cropped variant built by Crops from the horizontal image URL instead of the
            // raw URL; the second argument is passed through as is.
            val imageUrlCropped = Crops.buildCropUrl(item.imageUrlHorizontal, 5)
            Glide.with(context)
                    .load(imageUrlCropped)
                    .apply(RequestOptions().placeholder(R.drawable.img_bkg_default_horizontal))
                    .into(holder.imageView)
        }

        // Set on every bind so a recycled holder reports the item and position it is bound to now,
        // not the ones from its first bind.
        holder.imageView.setOnClickListener { view -> dispatchItemClick(item, position, view) }
    }

    override fun createItemViewHolder(parent: ViewGroup,
                                      viewType: Int): FormatViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_marketingrow_format, parent, false)
        return FormatViewHolder(v)
    }

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    private fun dispatchItemClick(formatViewModel: FormatViewModel?,
                                  position: Int,
                                  view: View) {
        // Tracking runs before, and independently of, the listener, so a tap counts even when no
        // listener is set.
        ViewInstrumentation.trackClick(view)
        listener?.onItemClick(formatViewModel, position)
    }
}
