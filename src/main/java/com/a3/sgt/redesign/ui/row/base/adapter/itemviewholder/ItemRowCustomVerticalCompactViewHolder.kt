/*
 * Compact vertical item holder that marks the item whose content id equals the id of what is open.
 * bind loads the vertical image and then picks formatId for a FORMAT detail or contentId
 * otherwise. updateProgress compares that id with the item's contentId. A matching item gets the
 * blue progress drawable and a hidden badgeIcon. Its label and icon depend on whether the progress
 * is strictly between 5 and 95. Any other item gets the grey drawable, a visible badgeIcon, the
 * seasonEpNumber label and a hidden icon. No size adjustment runs at construction.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowCustomVerticalCompactBinding
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import kotlin.math.roundToInt

/**
 * [RecyclerView.ViewHolder] for Vertical Compact Custom Row item type.
 * Contains View Binding to the item layout.
 * binding [Binding] View binding to the row item layout.
 */
class ItemRowCustomVerticalCompactViewHolder(
    private val binding: ItemRowTypeRowCustomVerticalCompactBinding, _configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomVerticalCompactBinding>(binding, _configViewHolder) {

    /*
     * Start of public methods.
     */
    fun bind(
        itemRow: ItemRowVO,
        viewDetailType: ViewDetailType,
        contentId: String?,
        formatId: String?,
    ) {
        with(binding) {
            loadImage(ivBase, itemRow.images?.getImageForType(ImageType.VERTICAL), 3)
            // For a FORMAT detail the formatId is still compared with itemRow.contentId in
            // updateProgress.
            if (viewDetailType == ViewDetailType.FORMAT) {
                updateProgress(itemRow, formatId)
            } else {
                updateProgress(itemRow, contentId)
            }
        }
    }

    /*
     * Start of internal methods.
     */
    private fun updateProgress(itemRow: ItemRowVO, currentContentId: String?) {
        // Kotlin == is null-safe, so a null currentContentId matches only a null contentId.
        if (currentContentId == itemRow.contentId) {
            // Both bounds count as outside: progress 5 or 95 shows seasonEpNumber and hides the
            // icon. Progress 50 hides the label and shows the icon.
            if (itemRow.progress <= MIN_VALUE_PROGRESS || itemRow.progress >= MAX_VALUE_PROGRESS) {
                updateSubtitle(itemRow.seasonEpNumber)
                setBadgeVisible(false)
            } else {
                updateSubtitle(null)
                setBadgeVisible(true)
            }
            // The matched item is highlighted whatever its progress.
            updateProgressDrawable(true)
            binding.badgeIcon.visibility = View.GONE
        } else {
            with(binding) {
                badgeIcon.visibility = View.VISIBLE
                updateProgressDrawable(false)
                updateSubtitle(itemRow.seasonEpNumber)
                setBadgeVisible(false)
            }
        }
        // Set for both branches. roundToInt rounds half up, so 49.5 shows as 50.
        binding.progressBar.progress = itemRow.progress.roundToInt()
    }

    /**
     * Highlighted items get the blue drawable and others the grey one, loaded from the root view's
     * context.
     */
    private fun updateProgressDrawable(highlighted: Boolean) {
        @DrawableRes val drawableResId =
            if (highlighted) R.drawable.view_drawable_progress_blue else R.drawable.view_drawable_progress_grey
        with(binding) {
            progressBar.progressDrawable =
                ContextCompat.getDrawable(root.context, drawableResId)
        }
    }

    /**
     * A null subtitle hides the label. An empty string keeps it visible but blank.
     */
    private fun updateSubtitle(subtitle: String?) {
        if (subtitle != null) {
            binding.label.visibility = View.VISIBLE
            binding.label.text = subtitle
        } else {
            binding.label.visibility = View.GONE
        }
    }

    private fun setBadgeVisible(visible: Boolean) {
        if (visible) {
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    /* *********************************************** */
    /* region COMPANION OBJECT */
    /* *********************************************** */
    companion object {
        /**
         * The bounds are in the same units as itemRow.progress. Values at or beyond them count as
         * not in progress.
         */
        private const val MAX_VALUE_PROGRESS = 95f
        private const val MIN_VALUE_PROGRESS = 5f

        /**
         * Inflates the binding unattached and wraps it with the config.
         */
        fun create(
            context: Context, parent: ViewGroup, configViewHolder: ConfigViewHolder
        ): ItemRowCustomVerticalCompactViewHolder {
            val binding = ItemRowTypeRowCustomVerticalCompactBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemRowCustomVerticalCompactViewHolder(binding, configViewHolder)
        }
    }
    /* *********************************************** */
    /* endregion COMPANION OBJECT */
    /* *********************************************** */
}
