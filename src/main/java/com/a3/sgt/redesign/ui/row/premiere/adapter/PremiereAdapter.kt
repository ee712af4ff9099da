/*
 * Turns a list of PremiereItemViewModel entries into RecyclerView rows, picking one of five holder
 * kinds from each entry's row type. getItemViewType maps the type to a view-type code,
 * onCreateViewHolder builds the matching holder for that code, and onBindViewHolder sizes the
 * holder's root layout and then binds it according to the class of the entry's value. The listener
 * stored by setClickListener is passed into every bind, so it should be set before rows are bound.
 */
package com.a3.sgt.redesign.ui.row.premiere.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.row.viewholder.AggregatorItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.EpisodeItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.FormatItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.redesign.ui.row.viewholder.RecordingItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.VideoItemViewHolder
import com.a3.sgt.ui.base.adapter.BaseAdapter
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.PremiereItemViewModel
import com.a3.sgt.ui.model.RowViewModel

class PremiereAdapter : BaseAdapter<RecyclerView.ViewHolder, PremiereItemViewModel>() {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class PremiereItemType

    private companion object {
        // View types, one per kind of row item
        const val ITEM = 0
        const val NEXT_PROGRAM = 1
        const val VIDEO = 2
        const val RECORDING = 3
        const val AGGREGATOR_ITEM = 4
    }

    /**
     * Stays null until setClickListener is called, and holders bound before then receive a null
     * listener.
     */
    private var clickListener: OnClickViewHolderListener? = null

    fun setClickListener(listener: OnClickViewHolderListener) {
        clickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions and unmapped types both fall back to ITEM, so only the five codes
        // below ever reach onCreateViewHolder and its exception branch is not hit through this
        // method.
        return when (items.getOrNull(position)?.type) {
            RowViewModel.RowViewModelType.FORMAT -> ITEM
            RowViewModel.RowViewModelType.EPISODE -> NEXT_PROGRAM
            RowViewModel.RowViewModelType.VIDEO -> VIDEO
            RowViewModel.RowViewModelType.RECORDING -> RECORDING
            RowViewModel.RowViewModelType.AGGREGATOR -> AGGREGATOR_ITEM
            else -> ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)?.value

        // Sizing runs on every bind and before the data is set, because a recycled holder arrives
        // with the layout of whatever position it showed last.
        setupLayout(holder)
        // Dispatch follows the value's class, not the view type, and if the two disagree the safe
        // cast gives null and nothing is bound. Example: a FORMAT entry holding an
        // EpisodeViewModel gets a FormatItemViewHolder, the EpisodeItemViewHolder cast fails, and
        // bind is skipped.
        when (item) {
            is FormatViewModel -> {
                (holder as? FormatItemViewHolder)?.bind(
                    getItem(position).value as? FormatViewModel,
                    position,
                    clickListener
                )
            }

            is EpisodeViewModel -> {
                (holder as? EpisodeItemViewHolder)?.bind(
                    getItem(position).value as? EpisodeViewModel,
                    position,
                    isHeightGreaterThanWidth,
                    isSizeEnabled,
                    clickListener
                )
            }

            is ClipsViewModel -> {
                (holder as? VideoItemViewHolder)?.bind(
                    getItem(position).value as? ClipsViewModel,
                    position,
                    clickListener
                )
            }

            is ContentViewModel -> {
                (holder as? RecordingItemViewHolder)?.bind(
                    getItem(position).value as? ContentViewModel,
                    position,
                    isHeightGreaterThanWidth,
                    isSizeEnabled,
                    clickListener
                )
            }

            is AggregatorItemViewModel -> {
                (holder as? AggregatorItemViewHolder)?.bind(
                    getItem(position).value as? AggregatorItemViewModel,
                    position,
                    clickListener
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            ITEM -> FormatItemViewHolder.inflate(context, parent)
            NEXT_PROGRAM -> EpisodeItemViewHolder.create(context, parent)
            VIDEO -> VideoItemViewHolder.inflate(context, parent)
            RECORDING -> RecordingItemViewHolder.inflate(context, parent)
            AGGREGATOR_ITEM -> AggregatorItemViewHolder.create(context, parent)
            else -> throw IllegalArgumentException("$viewType is not available")
        }
    }

    private fun setupLayout(holder: RecyclerView.ViewHolder) {
        // Item layouts without a rootView ConstraintLayout give null here and are left at their
        // inflated size.
        val layout = holder.itemView.findViewById<ConstraintLayout>(R.id.rootView)

        layout?.apply {
            // The inherited applyLayoutSize computes the size from the item view's context.
            applyLayoutSize(holder.itemView.context, this)
        }
    }
}
