/*
 * Ranking item holder that, once at construction, sizes the item through the base class and then
 * resizes the card, arrow icon and position text from the config's viewRankingSize. The three
 * margin layout params are read once into fields and later written back to their views, so every
 * adjust step edits those same objects. bind loads the vertical image, writes the one-based
 * position into the subtitle (position 0 shows "1") and binds the badge, claim and ticket, or null
 * for each when info must not show on the item.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowCustomRankingBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class ItemRowCustomRankingViewHolder(
    private val binding: ItemRowTypeRowCustomRankingBinding, private val _configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomRankingBinding>(binding, _configViewHolder) {

    /**
     * as? gives null when the card's params are not MarginLayoutParams; adjustLayout then skips
     * every ranking adjustment.
     */
    private val cardLayoutParams = binding.card.layoutParams as? ViewGroup.MarginLayoutParams
    private val arrowLayoutParams =
        binding.overlayIcon.layoutParams as? ViewGroup.MarginLayoutParams
    private val positionLayoutParams =
        binding.subtitle.layoutParams as? ViewGroup.MarginLayoutParams

    init {
        // Adjust size
        applyAdjustedSize(binding.layout, binding.ivBase)

        // Runs only here, so the ranking sizes are set once per holder and not again when it is
        // rebound.
        adjustLayout()
    }

    /* *********************************************** */
    /* region ADJUST LAYOUT */
    /* *********************************************** */
    private fun adjustLayout() {
        // All four values must be non-null, or none of the steps run and the sizes from the layout
        // stay as they are.
        if (cardLayoutParams != null && arrowLayoutParams != null && positionLayoutParams != null && _configViewHolder.viewRankingSize != null) {
            adjustCardMargin()
            adjustArrowLayout()
            adjustPositionLayout()
            adjustPositionTextSize()
        }
    }

    /**
     * Sets the card's left margin from leftMarginCard, resolved for the current ranking size.
     */
    private fun adjustCardMargin() {
        _configViewHolder.viewRankingSize?.let { viewRankingSize ->
            cardLayoutParams?.let { params ->
                params.leftMargin = resolveDimension(viewRankingSize.leftMarginCard)
            }
            // Assigning the params back makes the view pick up the changed margin; editing the
            // object alone does not request a new layout.
            binding.card.layoutParams = cardLayoutParams
        }
    }

    /**
     * Sets the arrow's top margin, width and height from the ranking size, then writes the params
     * back so the view lays out again.
     */
    private fun adjustArrowLayout() {
        _configViewHolder.viewRankingSize?.let { viewRankingSize ->
            arrowLayoutParams?.let { params ->
                params.topMargin = resolveDimension(viewRankingSize.topMarginArrow)
            }
            // overlayIcon.layoutParams is still the object held in arrowLayoutParams, so this
            // width and the height below land in the params assigned back on the next lines.
            binding.overlayIcon.layoutParams.width =
                resolveDimension(viewRankingSize.widthArrow).toInt()
            binding.overlayIcon.layoutParams.height =
                resolveDimension(viewRankingSize.heightArrow).toInt()
            binding.overlayIcon.layoutParams = arrowLayoutParams
        }
    }

    /**
     * Sets the subtitle's left and top margins from leftMarginPosition and topMarginPosition
     * before writing the params back.
     */
    private fun adjustPositionLayout() {
        _configViewHolder.viewRankingSize?.let { viewRankingSize ->
            positionLayoutParams?.let { params ->
                params.leftMargin = resolveDimension(viewRankingSize.leftMarginPosition)
            }
            positionLayoutParams?.let { params ->
                params.topMargin = resolveDimension(viewRankingSize.topMarginPosition)
            }
            binding.subtitle.layoutParams = positionLayoutParams
        }
    }

    /**
     * RANKING_S_M uses text_ranking_size_m_l and any other ranking size uses
     * text_horizontal_size_s.
     */
    private fun adjustPositionTextSize() {
        _configViewHolder.viewRankingSize?.let { viewRankingSize ->
            if (viewRankingSize == AdjustLayoutSizeCalculator.ViewRankingSizeType.RANKING_S_M) {
                // COMPLEX_UNIT_PX takes the resolved dimension as raw pixels, so it is not scaled
                // a second time.
                binding.subtitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resolveDimension(R.dimen.text_ranking_size_m_l).toFloat()
                )
            } else {
                binding.subtitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resolveDimension(R.dimen.text_horizontal_size_s).toFloat()
                )
            }
        }
    }
    /* *********************************************** */
    /* endregion ADJUST LAYOUT */
    /* *********************************************** */

    /* *********************************************** */
    /* region BIND */
    /* *********************************************** */
    fun bind(itemRow: ItemRowVO, position: Int) {
        // IMAGE
        loadImage(binding.ivBase, itemRow.images?.getImageForType(ImageType.VERTICAL), 12)
        // RANKING POSITION
        binding.subtitle.text = "${position + 1}"

        // BADGE, CLAIM AND LABEL.
        if (_configViewHolder.mustShowInfoOnItem) {
            // Binds the item's own channel, claim and ticket when mustShowInfoOnItem is set.
            bindChannelBadge(binding.customChannelBadge, itemRow.channelProperty)
            bindClaim(binding.customClaim, itemRow.claim, isLandscape())
            bindTicket(binding.customTicket, itemRow.ticket)
        } else {
            // Otherwise each binder is still called, with null, so every bind updates all three
            // views.
            bindChannelBadge(binding.customChannelBadge, null)
            bindClaim(binding.customClaim, null, isLandscape())
            bindTicket(binding.customTicket, null)
        }
    }
    /* *********************************************** */
    /* endregion BIND */
    /* *********************************************** */

    /* *********************************************** */
    /* region COMPANION OBJECT */
    /* *********************************************** */
    companion object {
        fun create(
            context: Context, parent: ViewGroup, configViewHolder: ConfigViewHolder
        ): ItemRowCustomRankingViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = ItemRowTypeRowCustomRankingBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemRowCustomRankingViewHolder(binding, configViewHolder)
        }
    }
    /* *********************************************** */
    /* endregion COMPANION OBJECT */
    /* *********************************************** */
}
