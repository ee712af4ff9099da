/*
 * Shows a row of vertical cards, each holding an episode, clip, aggregator or format model, on top
 * of the see-more base adapter. getItemViewType maps each entry's row type to one of four private
 * view-type codes, and createItemViewHolder inflates the holder for that code. bindItem then casts
 * the holder back and binds the entry's value with the shared click listener and the base class's
 * size and compact flags. The listener stored by setListener is read at each bind, so it must be
 * set before rows are bound for clicks to reach it.
 */
package com.a3.sgt.redesign.ui.row.verticals.adapter

import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.row.viewholder.AggregatorItemVerticalViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.EpisodeItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.FormatItemVerticalViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.redesign.ui.row.viewholder.VerticalsVideoItemViewHolder
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.model.VerticalItemViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter

class VerticalsAdapter : SeeMoreBaseAdapter<SeeMoreBaseAdapter.ViewHolder, VerticalItemViewModel>() {

    /**
     * Handed to every holder on bind. It stays null until setListener is called, and until then
     * holders still track clicks but report them to nobody.
     */
    private var listener: OnClickViewHolderListener? = null

    /**
     * Entries past the end of the list or with a null value are skipped. The layout size is
     * applied before the per-type bind. The branch is picked by the value's class, not by the view
     * type, so when the holder's class does not match that value the as? cast yields null and
     * nothing is bound.
     */
    override fun bindItem(holder: SeeMoreBaseAdapter.ViewHolder, position: Int) {
        val item = items.getOrNull(position)?.value
        if (item != null) {
            applyLayoutConfig(holder = holder)
            when (item) {
                is EpisodeViewModel -> {
                    (holder as? EpisodeItemViewHolder)
                        ?.bind(
                            item,
                            position,
                            isHeightGreaterThanWidth(),
                            isSizeEnabled(),
                            listener,
                            isCompact()
                        )
                }
                is ClipsViewModel -> {
                    (holder as? VerticalsVideoItemViewHolder)
                        ?.bind(item, position, isSizeEnabled(), listener, isCompact())
                }
                is AggregatorItemViewModel -> {
                    (holder as? AggregatorItemVerticalViewHolder)
                        ?.bind(item, position, isSizeEnabled(), listener, isCompact())
                }
                is FormatViewModel -> {
                    (holder as? FormatItemVerticalViewHolder)
                        ?.bind(item, position, isSizeEnabled(), listener, isCompact())
                }
            }
        }
    }

    /**
     * Any other code, including whatever the base getItemViewType returns for unhandled row types,
     * falls back to an episode holder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SeeMoreBaseAdapter.ViewHolder {
        return when (viewType) {
            VerticalsAdapterEnum.EPISODE -> {
                EpisodeItemViewHolder.create(parent.context, parent)
            }
            VerticalsAdapterEnum.VIDEO -> {
                VerticalsVideoItemViewHolder.inflate(parent.context, parent)
            }
            VerticalsAdapterEnum.AGGREGATOR -> {
                AggregatorItemVerticalViewHolder.create(parent.context, parent)
            }
            VerticalsAdapterEnum.FORMAT -> {
                FormatItemVerticalViewHolder.create(context = parent.context, parent = parent)
            }
            else -> {
                EpisodeItemViewHolder.create(parent.context, parent)
            }
        }
    }

    fun setListener(listener: OnClickViewHolderListener) {
        this.listener = listener
    }

    /**
     * A missing entry, or a row type outside the four handled here, defers to the base class. For
     * example, a FORMAT entry yields 5, which makes createItemViewHolder build a
     * FormatItemVerticalViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val verticalItemViewModel = items.getOrNull(position)
        return when (verticalItemViewModel?.type) {
            RowViewModel.RowViewModelType.EPISODE -> VerticalsAdapterEnum.EPISODE
            RowViewModel.RowViewModelType.VIDEO -> VerticalsAdapterEnum.VIDEO
            RowViewModel.RowViewModelType.AGGREGATOR -> VerticalsAdapterEnum.AGGREGATOR
            RowViewModel.RowViewModelType.FORMAT -> VerticalsAdapterEnum.FORMAT
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Only item views containing a ConstraintLayout with id root are resized through the base
     * class's applyLayoutSize; other views keep their inflated size.
     */
    private fun applyLayoutConfig(holder: RecyclerView.ViewHolder) {
        holder.itemView.findViewById<ConstraintLayout>(R.id.root)?.let { layout ->
            applyLayoutSize(
                holder.itemView.context,
                layout
            )
        }
    }

    /**
     * Restricts an annotated Int to the four view-type codes declared below.
     */
    @IntDef(
        VerticalsAdapterEnum.EPISODE,
        VerticalsAdapterEnum.VIDEO,
        VerticalsAdapterEnum.AGGREGATOR,
        VerticalsAdapterEnum.FORMAT
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class VerticalsType

    /**
     * Both getItemViewType and createItemViewHolder read these codes, so each value must stay
     * unique for the two to agree on the holder.
     */
    private companion object VerticalsAdapterEnum {
        const val EPISODE = 2
        const val VIDEO = 3
        const val AGGREGATOR = 4
        const val FORMAT = 5
    }
}
