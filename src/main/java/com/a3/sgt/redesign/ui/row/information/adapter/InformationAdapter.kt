/*
 * Shows a row of information items in a RecyclerView, choosing among four view holders by each
 * item's row type. getItemViewType maps the item's RowViewModelType to a private int constant,
 * createItemViewHolder turns that constant into a holder, and bindItem matches the item's model
 * class to a holder and hands it the shared click listener. The listener lives in one field set by
 * setListener, so holders bound before that call receive null.
 */
package com.a3.sgt.redesign.ui.row.information.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.row.viewholder.EpisodeItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.FormatItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.redesign.ui.row.viewholder.RecordingItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.VideoItemViewHolder
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.InfoItemViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class InformationAdapter : SeeMoreBaseAdapter<SeeMoreBaseAdapter.ViewHolder, InfoItemViewModel>() {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class InformationItemType

    private var listener: OnClickViewHolderListener? = null

    /**
     * Resizes the holder's item_layout through the base adapter's applyLayoutSize; if the view has
     * no such child, nothing is resized and the function returns null.
     */
    private fun initLayout(holder: RecyclerView.ViewHolder) =
        holder.itemView.findViewById<ConstraintLayout>(R.id.item_layout)?.apply {
            applyLayoutSize(holder.itemView.context, this)
        }

    override fun bindItem(holder: ViewHolder, position: Int) {
        // getOrNull yields null for a position outside items, so no branch below binds, though
        // initLayout still runs.
        val viewModel = items.getOrNull(position)?.value
        initLayout(holder)
        // Dispatch goes by the model's class, not its row type; if the holder's class does not
        // match, the as? cast gives null and the item stays unbound.
        when (viewModel) {
            is FormatViewModel -> (holder as? FormatItemViewHolder)?.bind(
                getItem(position).value as? FormatViewModel,
                position,
                listener
            )
            is EpisodeViewModel -> (holder as? EpisodeItemViewHolder)?.bind(
                getItem(position).value as? EpisodeViewModel,
                position,
                isHeightGreaterThanWidth,
                isSizeEnabled,
                listener
            )
            is ClipsViewModel -> (holder as? VideoItemViewHolder)?.bind(
                getItem(position).value as? ClipsViewModel,
                position,
                listener
            )
            is ContentViewModel -> (holder as? RecordingItemViewHolder)?.bind(
                getItem(position).value as? ContentViewModel,
                position,
                isHeightGreaterThanWidth,
                isSizeEnabled,
                listener
            )
        }
    }

    /**
     * Any view type other than 3, 4 or 5, FORMAT included, gets a FormatItemViewHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        EPISODE -> EpisodeItemViewHolder.create(parent.context, parent)
        VIDEO -> VideoItemViewHolder.inflate(parent.context, parent)
        RECORDING -> RecordingItemViewHolder.inflate(parent.context, parent)
        else -> FormatItemViewHolder.inflate(parent.context, parent)
    }

    fun setListener(listener: OnClickViewHolderListener) {
        this.listener = listener
    }

    /**
     * A null item, or a type with no mapping, falls back to the base adapter's view type; a
     * RECORDING item yields 5, which createItemViewHolder turns into a RecordingItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int = with(items.getOrNull(position)) {
        return when (this?.type) {
            RowViewModel.RowViewModelType.FORMAT -> FORMAT
            RowViewModel.RowViewModelType.EPISODE -> EPISODE
            RowViewModel.RowViewModelType.VIDEO -> VIDEO
            RowViewModel.RowViewModelType.RECORDING -> RECORDING
            else -> super.getItemViewType(position)
        }
    }

    /**
     * These values must stay distinct, since createItemViewHolder tells holders apart only by
     * them.
     */
    private companion object {
        const val FORMAT = 2
        const val EPISODE = 3
        const val VIDEO = 4
        const val RECORDING = 5
    }
}
