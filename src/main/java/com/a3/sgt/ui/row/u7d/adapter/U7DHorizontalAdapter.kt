/*
 * Horizontal adapter for one U7D row that draws each item with one of two layouts, chosen by its
 * page type. FORMAT items use the series layout and are bound by bindFormat, and every other page
 * type uses the U7D layout and bindSeries. The layout choice and the bind choice must split on the
 * same test, or the view binding will not match the inflated view. Both bind paths load a cropped
 * image through Glide, size the card through the base adapter and clear text, ticket and channel
 * badge when isSizeEnabled is false. Clicks go to the base adapter's click listener.
 */
package com.a3.sgt.ui.row.u7d.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.data.model.PageType
import com.a3.sgt.databinding.ItemRowSeriesBinding
import com.a3.sgt.databinding.ItemRowU7dBinding
import com.a3.sgt.injector.module.GlideOptions
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation

class U7DHorizontalAdapter : SeeMoreBaseAdapter<U7DHorizontalAdapter.U7DHorizontalViewHolder, ContentViewModel>() {

    /**
     * viewType is used as an index into items to read a page type, and that page type picks the
     * layout.
     */
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): U7DHorizontalViewHolder {
        return U7DHorizontalViewHolder(
            inflateItemLayout(
                parent,
                getPageTypeAt(viewType)
            )
        )
    }

    override fun bindItem(
        viewHolder: U7DHorizontalViewHolder,
        position: Int
    ) {
        // FORMAT must lead to bindFormat here just as it leads to item_row_series in
        // inflateItemLayout. Otherwise a binding class would be bound to the wrong layout.
        if (getItem(position).pageType == PageType.FORMAT) {
            viewHolder.bindFormat(getItem(position) as ContentViewModel, position)
        } else {
            viewHolder.bindSeries(getItem(position) as ContentViewModel, position)
        }
    }

    private fun getPageTypeAt(position: Int): PageType {
        return items[position].pageType
    }

    private fun inflateItemLayout(parent: ViewGroup, pageType: PageType): View {
        val layout = when (pageType) {
            PageType.FORMAT -> R.layout.item_row_series
            else -> R.layout.item_row_u7d
        }

        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    inner class U7DHorizontalViewHolder(layout: View) :
        SeeMoreBaseAdapter.ViewHolder(layout) {

        private val rootView: View = layout

        @Suppress("ComplexMethod")
        fun bindFormat(contentViewModel: ContentViewModel, position: Int) {
            // A new binding is made from the same root view on every bind instead of being kept in
            // the holder.
            val binding : ItemRowSeriesBinding = ItemRowSeriesBinding.bind(rootView)
            Glide.with(itemView.context)
                .load(buildImageUrl(contentViewModel, contentViewModel.isVerticalView))
                .apply(GlideOptions.placeholderOf(R.drawable.background_material))
                .into(binding.thumbnailImage)

            applyLayoutSize(itemView.context, binding.contentLayout)

            // When isSizeEnabled is false, null is passed for claim, ticket and channel image.
            // This clears what a recycled view may still show, and the open flag is forced to
            // false.
            binding.titleText.setHeadline(
                if (isSizeEnabled()) contentViewModel.claim else null,
                contentViewModel.isVerticalView )
            binding.labelView.bindUiTicket(
                if (isSizeEnabled()) contentViewModel.ticket else null,
                isSizeEnabled() && contentViewModel.isOpen
            )
            binding.channelBadge.setData(
                if (isSizeEnabled()) contentViewModel.shadowedChannelImageUrl else null,
                R.drawable.channel_notification_place_holder_background
            )

            // The listener is replaced on every bind and keeps the position given at bind time.
            itemView.setOnClickListener { view -> onFormatClick(contentViewModel, position, view) }
        }

        private fun onFormatClick(model: ContentViewModel, position: Int, view: View) {
            ViewInstrumentation.trackClick(view)
            clickListener?.onItemClick(model, position)
        }

        private fun onSeriesClick(model: ContentViewModel, position: Int, view: View) {
            ViewInstrumentation.trackClick(view)
            clickListener?.onItemClick(model, position)
        }

        /**
         * Only the crop argument depends on the view: one value for vertical views, another for
         * the rest. The image URL always comes from the model.
         */
        @Suppress("MagicNumber")
        private fun buildImageUrl(model: ContentViewModel, isVerticalView: Boolean): String {
            return Crops.buildCropUrl(
                model.imageUrl,
                if (isVerticalView) 12 else 2
            )
        }

        @Suppress("MagicNumber")
        fun bindSeries(contentViewModel: ContentViewModel, position: Int) {
            val binding : ItemRowU7dBinding = ItemRowU7dBinding.bind(rootView)
            Glide.with(itemView.context)
                .load(buildImageUrl(contentViewModel, contentViewModel.isVerticalView))
                .apply(GlideOptions.placeholderOf(R.drawable.background_material))
                .into(binding.imageView)

            applyLayoutSize(itemView.context, binding.container)

            // Unlike bindFormat, isOpen reaches the ticket even when sizing is disabled. Only the
            // title, start time and ticket content are dropped.
            if (isSizeEnabled()) {
                binding.headlineTextWithTimetableView.setData(
                    contentViewModel.title,
                    contentViewModel.startTime
                )
                binding.labelView.bindUiTicket(contentViewModel.ticket, contentViewModel.isOpen)
            } else {
                binding.headlineTextWithTimetableView.setData(null, null)
                binding.labelView.bindUiTicket(null, contentViewModel.isOpen)
            }
            binding.channelBadgeView.setData(
                if (isSizeEnabled()) contentViewModel.shadowedChannelImageUrl else null,
                R.drawable.channel_notification_place_holder_background
            )
            // The title is hidden only when the item asks for it and the adapter reports content.
            // Otherwise it is set back to visible.
            if (contentViewModel.hasToHideTextItemRow && this@U7DHorizontalAdapter.hasContent()) {
                binding.headlineTextWithTimetableView.visibility = View.GONE
            } else {
                binding.headlineTextWithTimetableView.visibility = View.VISIBLE
            }

            itemView.setOnClickListener { v -> onSeriesClick(contentViewModel, position, v) }
        }
    }
}
