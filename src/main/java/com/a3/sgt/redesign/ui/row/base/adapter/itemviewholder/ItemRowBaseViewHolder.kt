package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.page.ChannelPropertyVO
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.shared.TicketVO
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import java.math.BigInteger

/**
 * Base class for all ItemRow ViewHolders.
 *
 * Provides the shared size-adjustment logic and binding helpers used by the
 * concrete item type ViewHolders. Subclasses that need sizing call
 * [applyAdjustedSize] with the appropriate layout/image references.
 *
 * @param VB The ViewBinding type for the item layout.
 * @param _binding The inflated ViewBinding for the item.
 * @param _configViewHolder The shared [ConfigViewHolder] passed through from the adapter.
 */
open class ItemRowBaseViewHolder<VB : ViewBinding>(
    _binding: VB,
    _configViewHolder: ConfigViewHolder,
) : RecyclerView.ViewHolder(_binding.root) {

    /**
     * All sizing and flag helpers read this one shared instance. Nothing from it is cached in the
     * holder.
     */
    private val configViewHolder = _configViewHolder

    // -------------------------------------------------------------------------
    // Visual helpers (View, Context, Resources only)
    // -------------------------------------------------------------------------

    /** Returns the color for [colorRes] from the itemView context. */
    protected fun resolveColor(colorRes: Int): Int =
        ContextCompat.getColor(itemView.context, colorRes)

    /** Returns the pixel value of the dimension resource [dimenRes]. */
    protected fun resolveDimension(dimenRes: Int): Int =
        com.a3.sgt.utils.getDimension(itemView.context, dimenRes).toInt()

    /** Returns the string resource for [stringRes] from the itemView context. */
    protected fun resolveString(stringRes: Int): String =
        com.a3.sgt.utils.getStringResource(itemView.context, stringRes)

    /** Returns the channel image URL: prefers `iconClear`, falls back to `whiteImageURL`. */
    protected fun getChannelImageUrl(vo: ChannelPropertyVO?): String? =
        vo?.iconClear ?: vo?.whiteImageURL

    /**
     * Applies adjusted size constraints to two sibling views that share the same
     * ViewHolder-level size logic:
     * - [layout]: sets explicit dp height/width when [ConfigViewHolder.isModeRow] is true.
     * - [image]: applies a computed aspect-ratio when [ConfigViewHolder.isModeRow] is false.
     *
     * Pass null for [layout] or [image] if the ViewHolder variant does not have that view.
     */
    protected open fun applyAdjustedSize(layout: ConstraintLayout?, image: ImageView?) {
        // Only one branch can run. Row mode sizes only the layout; otherwise only the image ratio
        // changes. Row mode with a null layout, or non-row mode with a null image, leaves both
        // views untouched.
        if (layout != null && configViewHolder.isModeRow) {
            // adjustLayoutSize is in dp, and both dimensions are converted to pixels with the same
            // density.
            layout.layoutParams.height = layout.context.dpToPx(configViewHolder.adjustLayoutSize.height)
            layout.layoutParams.width = layout.context.dpToPx(configViewHolder.adjustLayoutSize.width)
        } else if (image != null && !configViewHolder.isModeRow) {
            (image.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                lp.dimensionRatio = computeAspectRatio(
                    configViewHolder.adjustLayoutSize.width,
                    configViewHolder.adjustLayoutSize.height,
                )
                // Setting layoutParams again, rather than only changing lp, makes the view request
                // a new layout so the new ratio takes effect.
                image.layoutParams = lp
            }
        }
    }

    // -------------------------------------------------------------------------
    // Binding helpers shared by the concrete ViewHolders.
    // -------------------------------------------------------------------------

    /** Returns the tablet flag of the [ConfigViewHolder]. */
    protected fun shouldShowTicket(): Boolean = configViewHolder.isTablet

    /** True when the adjusted layout height is greater than its width. */
    protected fun isLandscape(): Boolean =
        configViewHolder.adjustLayoutSize.height > configViewHolder.adjustLayoutSize.width

    /** True when the value is non-null and not exactly 0f. */
    protected fun isNonZero(value: Float?): Boolean = (value ?: 0f) != 0f

    /** Binds the channel's shadow icon to [channelBadgeView]. */
    protected open fun bindChannelBadge(channelBadgeView: CustomRowChannelBadgeView, channelProperty: ChannelPropertyVO?) {
        // A null channelProperty passes a null icon. The drawable is passed in every case.
        channelBadgeView.setData(
            channelProperty?.iconShadow,
            R.drawable.custom_shape_rectangle_d8d8d8,
        )
    }

    /**
     * Sets checkbox visibility and checked state.
     * When [displayCheckbox] is true: VISIBLE + isChecked = [isSelected].
     * When [displayCheckbox] is false: GONE + isChecked = false.
     */
    protected fun bindCheckBox(checkBox: AppCompatCheckBox, displayCheckbox: Boolean, isSelected: Boolean) {
        // Both branches write isChecked because holders are recycled. A hidden box is reset to
        // false so an earlier item's selection cannot reappear when the box is shown again.
        if (displayCheckbox) {
            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = isSelected
        } else {
            checkBox.visibility = View.GONE
            checkBox.isChecked = false
        }
    }

    /** Binds [claimText] to [claimView]. */
    protected open fun bindClaim(claimView: CustomHeadlineTextView, claimText: String?, isTablet: Boolean) {
        claimView.setHeadline(claimText, isTablet)
    }

    /** Binds headline with visibility toggle; hides when [itemRow] is null. */
    protected open fun bindHeadline(headLine: CustomHeadlineTextWithProgressView, itemRow: ItemRowVO?, large: Boolean) {
        // The GONE branch is needed because a recycled holder may still show the headline of an
        // earlier item.
        if (itemRow != null) {
            headLine.visibility = View.VISIBLE
            // A null progress counts as zero, so the flag is false while the raw null is still
            // passed on.
            headLine.bindRowItem(itemRow.formatTitle, itemRow.monoChapter, itemRow.title, itemRow.subTitle,
                itemRow.type, isNonZero(itemRow.progress), itemRow.progress, large)
        } else {
            headLine.visibility = View.GONE
        }
    }

    /**
     * Loads [imageUrl], cropped with [cropMode], into [imageView].
     * Returns the Glide ViewTarget so callers can hold it for lifecycle management.
     */
    protected open fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        cropMode: Int,
    ): ViewTarget<*, *> {
        val cropUrl = Crops.buildCropUrl(imageUrl, cropMode)
        return Glide.with(imageView.context)
            .load(cropUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.no_image_16x9))
            .into(imageView)
    }

    /** Wrapper around [CustomRowLabelView.setTicket]. */
    protected open fun bindTicket(rowLabelView: CustomRowLabelView, ticket: TicketVO?) {
        rowLabelView.setTicket(ticket)
    }

    companion object Companion {
        /** Crop modes of the item images. */
        const val SPAN_COUNT_2 = 2
        const val SPAN_COUNT_3 = 3
        const val SPAN_COUNT_4 = 4

        /**
         * This rounds to the nearest pixel. For example, 100 dp at density 2.625 is 262.5, plus
         * 0.5 gives 263.
         */
        private fun Context.dpToPx(dp: Int): Int =
            (dp * resources.displayMetrics.density + 0.5f).toInt()

        /** GCD-based aspect ratio string; returns "16:9" when gcd is 0 to avoid divide-by-zero. */
        private fun computeAspectRatio(width: Int, height: Int): String {
            // Builds a ratio in the W:H form that ConstraintLayout expects, reduced by the gcd.
            // For example, 320x180 has gcd 20 and gives "16:9". The gcd is 0 only when both sides
            // are 0. If just one side is 0, the other reduces to 1, so 0x90 gives "0:1".
            val gcd = BigInteger.valueOf(height.toLong()).gcd(BigInteger.valueOf(width.toLong())).toInt()
            return if (gcd == 0) "16:9" else "${width / gcd}:${height / gcd}"
        }
    }
}
