/*
 * Binds a live or live-channel item of a row into its views, choosing the image variant by
 * orientation and then branching on the item type. The constructor adjusts the container and image
 * sizes once, and create inflates the binding without attaching it to the parent. For LIVE items
 * the config flag decides whether the time-range headline and channel badge are filled, and
 * shouldHideItemRowContents can then hide the headline again. LIVE_CHANNEL items instead show a
 * content layout with the channel icon loaded through Glide.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowLiveBinding
import com.a3.sgt.injector.module.GlideOptions
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.bumptech.glide.Glide
import timber.log.Timber

/**
 * ViewHolder for live items and live channel items of a row.
 * Uses the ConfigViewHolder field to check whether the item info must be shown.
 *
 * @property _binding The binding to inflate this ViewHolder
 * */

class ItemRowLiveViewHolder(
    private val _binding: ItemRowTypeRowLiveBinding,
    private val _configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowLiveBinding>(_binding, _configViewHolder) {

    init {
        applyAdjustedSize(_binding.containerLayout, _binding.ivBase)
    }

    fun bind(itemRow: ItemRowVO) {

        // Landscape picks the vertical clean image and passes 3, portrait picks the horizontal
        // clean image and passes 2; an item with no images hands a null image to loadImage.
        loadImage(_binding.ivBase, itemRow.images?.let { metaImages ->
            val imageType = if (isLandscape()) ImageType.VERTICAL_CLEAN else ImageType.HORIZONTAL_CLEAN
            metaImages.getImageForType(imageType)
        }, if (isLandscape()) 3 else 2)

        // Each branch sets the badge, headline and content layout visibility so nothing from an
        // earlier bind of this holder carries over; any other type only logs and leaves the views
        // as they were.
        when (itemRow.type) {
            RowItemTypeVO.LIVE -> {
                if (_configViewHolder.mustShowInfoOnItem) {
                    _binding.headlineText.bindTimeRange(itemRow.title, itemRow.startTime, itemRow.endTime)
                    bindChannelBadge(_binding.customChannelBadge, itemRow.channelProperty)
                    _binding.headlineText.visibility = View.VISIBLE
                } else {
                    bindChannelBadge(_binding.customChannelBadge, null)
                    _binding.headlineText.visibility = View.GONE
                }

                _binding.contentLayout.visibility = View.GONE
                // Runs after the info branch, so a true flag hides the headline even when
                // mustShowInfoOnItem is set.
                updateBadgeVisibility(itemRow.shouldHideItemRowContents)

            }

            RowItemTypeVO.LIVE_CHANNEL -> {
                bindChannelBadge(_binding.customChannelBadge, null)
                _binding.headlineText.visibility = View.GONE
                _binding.contentLayout.visibility = View.VISIBLE
                // The channel's shadow icon is loaded into icon with a placeholder; a missing
                // channelProperty gives Glide a null model.
                Glide.with(_binding.root.context)
                    .load(itemRow.channelProperty?.iconShadow)
                    .apply(GlideOptions.placeholderOf(R.drawable.tile_background_6))
                    .into(_binding.icon)
            }

            else -> Timber.tag(simpleClassName).d("Type <else> in ItemRowLiveVIewHolder.kt")
        }

    }

    /**
     * A true argument hides the headline; false leaves it as bind set it.
     */
    protected open fun updateBadgeVisibility(visible: Boolean) {
        if (visible) {
            _binding.headlineText.visibility = View.GONE
        }
    }

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowLiveViewHolder {

            return ItemRowLiveViewHolder(
                ItemRowTypeRowLiveBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ), configViewHolder
            )
        }
    }
}
