/*
 * Vertical video item holder: sizing of the layout and thumbnail runs once at construction. bind
 * loads the vertical image and, when mustShowInfoOnItem is set, shows the title, subtitle and
 * channel badge. Otherwise it hides both text views and passes null for the badge. hideTextViews
 * runs last and can hide the text views again when shouldHideItemRowContents is true.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.a3.sgt.databinding.ItemRowTypeRowCustomVerticalsVideoBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class ItemRowCustomVerticalsVideoViewHolder(
    private val binding: ItemRowTypeRowCustomVerticalsVideoBinding,
    private val _configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomVerticalsVideoBinding>(binding, _configViewHolder) {

    init {
        // Adjust size
        applyAdjustedSize(binding.layout, binding.thumbnail)
    }


    /**
     * Always makes the view visible, even for null text, which a TextView shows as empty.
     */
    private fun setTextAndShow(view: TextView, text: String?) {
        with(view) {
            setText(text)
            visibility = View.VISIBLE
        }
    }

     fun bind(itemRow: ItemRowVO) {
        with(binding) {
            loadImage(thumbnail, itemRow.images?.getImageForType(ImageType.VERTICAL), 3)

            if (_configViewHolder.mustShowInfoOnItem) {
                setTextAndShow(tvTitle, itemRow.title)
                setTextAndShow(tvFormat, itemRow.subTitle)
                bindChannelBadge(channelBadge, itemRow.channelProperty)
            } else {
                tvTitle.visibility = View.GONE
                tvFormat.visibility = View.GONE
                bindChannelBadge(channelBadge, null)
            }
            // Runs after the branch because it can only hide. With false the branch's visibility
            // stands, and with true it overrides the shown title and subtitle.
            hideTextViews(itemRow.shouldHideItemRowContents)
        }
    }

    /**
     * With false it does nothing, so it never makes hidden views visible again.
     */
    protected fun hideTextViews(hide: Boolean) {
        if (hide) {
            binding.tvTitle.visibility = View.GONE
            binding.tvFormat.visibility = View.GONE
        }
    }

    /* *********************************************** */
    /* region COMPANION OBJECT */
    /* *********************************************** */
    companion object {
        fun create(
            context: Context, parent: ViewGroup, configViewHolder: ConfigViewHolder
        ): ItemRowCustomVerticalsVideoViewHolder {
            // Inflates without attaching to the parent, since the RecyclerView adds the item view.
            val binding = ItemRowTypeRowCustomVerticalsVideoBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemRowCustomVerticalsVideoViewHolder(binding, configViewHolder)
        }
    }
    /* *********************************************** */
    /* endregion COMPANION OBJECT */
    /* *********************************************** */
}
