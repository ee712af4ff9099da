/*
 * Binds an ItemRowVO into a video card for a detail row, and switches that card between a
 * "selected" indicator and an actions area. The constructor applies the base class's size
 * adjustment to the content layout and main image once. bind loads the main image, then shows
 * either the logo or the formatted title, fills the secondary text and the channel badge, and
 * finally may hide the texts. updateActionButtons is independent of bind and can be called after
 * it to refresh the label and which of the two action views is visible. create inflates the
 * binding without attaching it to the parent.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowVideoDetailBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowBaseViewHolder
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.Glide

class ItemRowVideoForDetailViewHolder(
    private val _binding: ItemRowTypeRowVideoDetailBinding,
    private val _configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowVideoDetailBinding>(_binding, _configViewHolder) {

    init {
        applyAdjustedSize(_binding.contentLayout, _binding.ivBase)
    }

    /**
     * True only when the config allows info and the item does not hide its pretitle; for example,
     * mustShowInfoOnItem = true with hidePretitle = true gives false, which hides both the logo
     * and the title.
     */
    private fun shouldShowInfo(hidePretitle: Boolean) =
        _configViewHolder.mustShowInfoOnItem && !hidePretitle

    fun bind(itemRow: ItemRowVO) {
        // Landscape takes the vertical image with crop mode 3, and portrait takes the horizontal
        // image with crop mode 2; a null images object passes a null URL.
        loadImage(
            imageView = _binding.ivBase,
            imageUrl = itemRow.images?.getImageForType(
                if (isLandscape()) ImageType.VERTICAL else ImageType.HORIZONTAL
            ),
            cropMode = if (isLandscape()) 3 else 2
        )

        // The logo needs both shouldShowInfo and a non-empty logoUrl; otherwise it is GONE, so it
        // takes no space.
        _binding.secondaryImage.let { secondaryImage ->
            if ((shouldShowInfo(itemRow.hidePretitle)) && !itemRow.logoUrl.isNullOrEmpty()) {
                secondaryImage.visibility = View.VISIBLE
                Glide.with(_binding.root.context)
                    .load(itemRow.logoUrl)
                    .fitCenter().into(secondaryImage)
            } else {
                secondaryImage.visibility = View.GONE
            }
        }

        // Title and logo never appear together: the title shows only when info is allowed and
        // there is no logo. Clearing the text when it is hidden keeps a previous bind's text from
        // remaining in a reused view.
        _binding.titleText.let { titleTextView ->
            if (shouldShowInfo(itemRow.hidePretitle)) {
                if (itemRow.logoUrl.isNullOrEmpty()) {
                    titleTextView.text = itemRow.formatTitle
                    titleTextView.visibility = View.VISIBLE
                } else {
                    titleTextView.text = ""
                    titleTextView.visibility = View.GONE
                }
            } else {
                titleTextView.text = ""
                titleTextView.visibility = View.GONE
            }
        }

        // This text depends only on mustShowInfoOnItem and ignores hidePretitle, so it can stay
        // visible while the logo and title are hidden.
        _binding.durationText.let { durationTextView ->
            durationTextView.text = if (_configViewHolder.mustShowInfoOnItem) itemRow.title else ""

            durationTextView.visibility = if (_configViewHolder.mustShowInfoOnItem) {
                View.VISIBLE
            } else {
                View.GONE
            }
            durationTextView.maxLines = if (isLandscape()) 2 else 1
        }

        _binding.channelBadge.setData(
            imageUrl = itemRow.channelProperty?.iconShadow,
            placeholderRes = R.drawable.logonew
        )
        // Runs last so that it overrides the visibilities set above; it only hides views, so with
        // false the earlier choices stand.
        setTextsHidden(itemRow.shouldHideItemRowContents)
    }

    private fun setTextsHidden(hideTexts: Boolean) {
        if (hideTexts) {
            _binding.titleText.visibility = View.GONE
            _binding.durationText.visibility = View.GONE
        }
    }

    fun updateActionButtons(showSelectedLayout: Boolean, useAlternateLabel: Boolean) {
        // The label is set whatever showSelectedLayout is, and the indicator and the actions
        // layout always get opposite visibilities.
        val key = if (useAlternateLabel) R.string.previous_selection else R.string.action_layout_add
        _binding.selectedLayout.text.text = resolveString(key)

        if (showSelectedLayout) {
            _binding.selectedLayout.indicator.visibility = View.VISIBLE
            _binding.actionsLayout.visibility = View.GONE
        } else {
            _binding.selectedLayout.indicator.visibility = View.GONE
            _binding.actionsLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        /** Crea el ViewHolder inflando internamente el layout de vídeo para detalle */
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowVideoForDetailViewHolder {
            val b = ItemRowTypeRowVideoDetailBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemRowVideoForDetailViewHolder(b, configViewHolder)
        }
    }
}
