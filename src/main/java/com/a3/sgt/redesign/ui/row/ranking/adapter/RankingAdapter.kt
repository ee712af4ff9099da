/*
 * Shows ranking items in a RecyclerView, one card per item, numbering each card by its position
 * and sizing it from the adapter's fixed row size type. setRows applies the base adapter's size
 * with padding and then adds the items. Each bind loads a cropped image, sets the rank number,
 * recomputes margins, sizes and text, and wires the click to the listener. Sizes S and M share one
 * set of dimension resources, and every other size uses the L set. The L set also fills the
 * channel badge, ticket label and headline.
 */
package com.a3.sgt.redesign.ui.row.ranking.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.Row.RowSizeType
import com.a3.sgt.databinding.ItemRankingRowBinding
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.ui.base.adapter.BaseAdapter
import com.a3.sgt.ui.model.RankingItemViewModel
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.dimenToPixels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class RankingAdapter(
    private val listener: OnClickViewHolderListener,
    private val rowSizeType: Row.RowSizeType,
    private val showTitles: Boolean
) : BaseAdapter<RankingAdapter.CollectionsViewHolder, RankingItemViewModel>() {

    override fun onBindViewHolder(holder: CollectionsViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun setRows(
        items: Collection<RankingItemViewModel>,
        sizeType: Row.RowSizeType,
        type: Row.RowType,
        hasPadding: Boolean,
    ) {
        // The size is applied before the items are added, using the sizeType passed in and the
        // showTitles flag given at construction.
        applySizeWithPadding(sizeType, showTitles)
        addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ranking_row, parent, false)
        return CollectionsViewHolder(view)
    }

    inner class CollectionsViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        private val binding: ItemRankingRowBinding = ItemRankingRowBinding.bind(layout)

        /**
         * Each holder casts its layout params once and then changes them in place on every bind.
         * The cast needs each view's parent to supply MarginLayoutParams.
         */
        private val imageParams = binding.card.layoutParams as MarginLayoutParams
        private val logoParams = binding.logo.layoutParams as MarginLayoutParams
        private val titleParams = binding.subtitle.layoutParams as MarginLayoutParams

        fun bind(item: RankingItemViewModel, position: Int) {
            // The background drawable stays visible until the cropped image loads.
            Glide.with(binding.root.context).load(Crops.buildCropUrl(item.imageUrl, 12))
                .apply(RequestOptions.placeholderOf(R.drawable.background))
                .into(binding.image)

            applyLayoutSize(itemView.context, binding.container)
            // The rank is one-based: position 0 shows "1" and position 4 shows "5".
            binding.subtitle.text = (position+1).toString()

            bindItem(item)

            // The click reports the position captured at bind time, together with the item's
            // value.
            binding.root.setOnClickListener {
                ViewInstrumentation.trackClick(it)
                listener.onViewHolderClick(item.value, position)
            }
        }

        private fun bindItem(item: RankingItemViewModel) {
            updateImageMargin()
            updateImageSize()
            updateTitleMargins()
            bindTexts(item)
        }

        /**
         * Turns a dimension resource id into whole pixels and drops any fraction; for example,
         * 12.75 px becomes 12.
         */
        private fun Int.toPixels() = dimenToPixels(itemView.context, this).toInt()

        private fun updateImageMargin() {
            // S and M use the M dimensions; any other size type falls through to the L dimensions.
            val marginStart = when (rowSizeType) {
                RowSizeType.S, RowSizeType.M -> R.dimen.assets_ranking_m_margin_from_start_image
                else -> R.dimen.assets_ranking_l_margin_from_start_image
            }.toPixels()

            imageParams.leftMargin = marginStart
            binding.card.layoutParams = imageParams
        }

        private fun updateImageSize() {
            // Width and height are written on the logo's current params, which are the same object
            // as logoParams unless something outside this holder replaces them.
            binding.logo.layoutParams.width = when (rowSizeType) {
                RowSizeType.S, RowSizeType.M -> R.dimen.assets_ranking_m_image_size
                else -> R.dimen.assets_ranking_l_image_size
            }.toPixels()
            binding.logo.layoutParams.height = when (rowSizeType) {
                RowSizeType.S, RowSizeType.M -> R.dimen.assets_ranking_m_image_size_height
                else -> R.dimen.assets_ranking_l_image_size_height
            }.toPixels()
            logoParams.topMargin = when (rowSizeType) {
                RowSizeType.S, RowSizeType.M -> R.dimen.assets_ranking_m_margin_vertical_image
                else -> R.dimen.assets_ranking_l_margin_vertical_image
            }.toPixels()
            // Assigning the params back to the view makes it lay out again with the new size and
            // top margin.
            binding.logo.layoutParams = logoParams
        }

        private fun bindTexts(item: RankingItemViewModel) {
            // Because rowSizeType is fixed for the whole adapter, every holder takes the same
            // branch. The badge, label and headline are set only for sizes other than S and M.
            when (rowSizeType) {
                RowSizeType.S, RowSizeType.M ->
                    binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.assets_ranking_m_title_size.toPixels().toFloat())
                else -> {
                    binding.channelBadge.setData(item.shadowedChannelImageUrl, R.drawable.channel_generic_badge)
                    binding.label.bindUiTicket(item.ticket, item.isOpen)
                    binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.assets_ranking_l_title_size.toPixels().toFloat())
                    binding.headline.setHeadline(item.claim, true)
                }
            }
        }

        private fun updateTitleMargins() {
            titleParams.leftMargin = when (rowSizeType) {
                RowSizeType.S, RowSizeType.M -> R.dimen.assets_ranking_m_margin_start_title
                else -> R.dimen.assets_ranking_l_margin_start_title
            }.toPixels()

            titleParams.topMargin = when (rowSizeType) {
                RowSizeType.S, RowSizeType.M -> R.dimen.assets_ranking_title_top_padding_size_m
                else -> R.dimen.assets_ranking_title_top_padding_size_l
            }.toPixels()

            // Assigning the params back applies both title margins in one layout pass.
            binding.subtitle.layoutParams = titleParams
        }
    }
}
