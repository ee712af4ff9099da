/*
 * Binds a notification item: a horizontal thumbnail through Glide, a selection checkbox, the item
 * title, its subtitle and a relative time built from its start date. An empty subtitle or date
 * hides the matching text view rather than showing it blank. bindSelectable lets the checkbox
 * state be updated without rebinding the rest of the item.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeNotificationBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * ViewHolder for Notification items.
 *
 * @property _binding The binding to inflate this ViewHolder
 * */

class ItemRowNotificationViewHolder(
    private val _binding: ItemRowTypeNotificationBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeNotificationBinding>(_binding, configViewHolder) {

    /**
     * Passes its two flags to bindCheckBox in the same order that bind does.
     */
    fun bindSelectable(isSelectable: Boolean, isSelected: Boolean) {
        bindCheckBox(_binding.checkboxSelected, isSelectable, isSelected)
    }

    /**
     * Null and empty titles are treated alike: both hide primaryText.
     */
    private fun bindTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            _binding.primaryText.visibility = View.GONE
        } else {
            _binding.primaryText.text = title
            _binding.primaryText.visibility = View.VISIBLE
        }
    }

    private fun bindDate(date: String?) {
        if (date.isNullOrEmpty()) {
            _binding.secondaryText.visibility = View.GONE
        } else {
            // The date string is parsed as a Long and handed to TimeUtils.getTimeAgo, whose result
            // fills the notification_feed_time_ago format; a non-numeric string makes toLong throw
            // NumberFormatException.
            val timeAgo = TimeUtils.getTimeAgo(_binding.secondaryText.context, date.toLong())
            _binding.secondaryText.text = _binding.secondaryText.context.getString(
                R.string.notification_feed_time_ago,
                timeAgo
            )
            _binding.secondaryText.visibility = View.VISIBLE
        }
    }

    fun bind(itemRow: ItemRowVO, isSelectable: Boolean, isSelected: Boolean) {
        with(_binding) {

            // With no images a null model reaches Glide; the placeholder is applied to the request
            // either way.
            Glide
                .with(thumbnail.context)
                .load(itemRow.images?.getImageForType(ImageType.HORIZONTAL))
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_4bx3))
                .into(thumbnail)

            bindCheckBox(checkboxSelected, isSelectable, isSelected)
            // The title is set as is, with no empty check, while subtitle and date go through
            // helpers that hide their views when empty.
            _binding.tertiaryText.text = itemRow.title
            bindTitle(itemRow.subTitle)
            bindDate(itemRow.startDate)
        }
    }

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowNotificationViewHolder {

            return ItemRowNotificationViewHolder(
                ItemRowTypeNotificationBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                ), configViewHolder
            )
        }
    }
}
