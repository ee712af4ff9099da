/*
 * Binds each FormatViewModel of a section grid into an item_section_row layout: the image,
 * headline, channel badge and ticket label are set. Taps are reported through the inherited click
 * listener with the item and its bound position. Images load through Glide using one
 * RequestOptions per view holder.
 */
package com.a3.sgt.ui.section.sectionrowlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemSectionRowBinding
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView
import com.a3.sgt.ui.base.adapter.OnItemClickListener
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SectionRowAdapter : SeeMoreBaseAdapter<SectionRowAdapter.SeriesViewHolder, FormatViewModel>() {

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): SeriesViewHolder {
        // attachToRoot is false, so the returned view is the item layout itself and the parent
        // only supplies layout parameters.
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_section_row, parent, false)
        return SeriesViewHolder(itemView)
    }

    override fun bindItem(viewHolder: SeriesViewHolder?, position: Int) {
        // A null view holder is skipped.
        viewHolder?.bind(getItem(position) as FormatViewModel, position)
    }

    inner class SeriesViewHolder(layout: View) : ViewHolder(layout) {
        private val binding = ItemSectionRowBinding.bind(layout)
        private var mainImage: ImageView = binding.imageviewSectionItemMain
        private var channelBadge: CustomRowChannelBadgeView = binding.imageviewSectionItemChannelBadge
        private var ticketLabel: CustomRowLabelView = binding.imageviewSectionItemTicket
        private var titleView: CustomHeadlineTextView = binding.textviewSectionItemTitle
        /**
         * The placeholder drawable is shown both while the image loads and when loading fails, and
         * the image is scaled with fitCenter.
         */
        private val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            .fitCenter()

        fun bind(item: FormatViewModel, position: Int) {
            // The isHeightGreaterThanWidth result picks both the image variant and the crop
            // argument: VERTICAL with 12 when true, HORIZONTAL with 2 otherwise.
            Glide.with(itemView.context)
                .load(Crops.buildCropUrl(
                    item.getmImages().getImage(if (isHeightGreaterThanWidth()) ImageType.VERTICAL else ImageType.HORIZONTAL),
                    if (isHeightGreaterThanWidth()) 12 else 2))
                .apply(requestOptions)
                .into(mainImage)

            applyLayoutSize(itemView.context, binding.container)

            titleView.setHeadline(item.claim, false)
            channelBadge.setData(item.shadowedChannelImageUrl, R.drawable.placeholder)
            ticketLabel.bindUiTicket(item.ticket, item.isOpen)

            // The listener is read at click time, so one set after binding is still used; the
            // reported position is the one captured when this holder was bound.
            itemView.setOnClickListener {
                val listener: OnItemClickListener<Any?>? = clickListener
                listener?.onItemClick(item, position)
            }
        }
    }
}
