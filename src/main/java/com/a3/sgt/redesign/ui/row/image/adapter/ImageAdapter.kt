/*
 * Shows a list of ImageItemViewModel items in a RecyclerView, using one of six view holder kinds
 * per item. getItemViewType maps each item's RowViewModel type to a constant from the companion
 * object, and onCreateViewHolder builds the holder for that constant. onBindViewHolder sizes the
 * cell's content layout, then binds by the runtime class of the item's value. The click listener
 * from setClickListener is passed on each bind, so binds made before it is set receive null.
 */
package com.a3.sgt.redesign.ui.row.image.adapter

import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.row.viewholder.AggregatorItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.EpisodeItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.FormatItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.redesign.ui.row.viewholder.PromotionItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.RecordingItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.VideoItemViewHolder
import com.a3.sgt.ui.base.adapter.BaseAdapter
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.ImageItemViewModel
import com.a3.sgt.ui.model.PromotionViewModel
import com.a3.sgt.ui.model.RowViewModel

class ImageAdapter : BaseAdapter<RecyclerView.ViewHolder, ImageItemViewModel>()
{

    /**
     * Limits view type values to 0 through 5, the range the companion constants FORMAT to
     * PROMOTION cover.
     */
    @Retention(
            AnnotationRetention.RUNTIME)
    @IntDef(0, 1, 2, 3, 4, 5)
    annotation class ImageItemType //This is duplicated code, please, create a interface with this annotations
    // all adapters can implement this interface

    private var clickListener: OnClickViewHolderListener? = null

    /**
     * The listener is only read at bind time; holders bound earlier are not rebound by this call.
     */
    fun setClickListener(clickListener: OnClickViewHolderListener)
    {
        this.clickListener = clickListener
    }

    /**
     * A missing position or an unlisted type falls back to FORMAT, so this method never yields a
     * value that makes onCreateViewHolder throw. For example, an EPISODE item yields 1.
     */
    @ImageItemType
    // TODO duplicated Method, create Abstract class to have this duplicated methods
    override fun getItemViewType(position: Int): Int = when(items.getOrNull(position)?.type)
    {
        RowViewModel.RowViewModelType.FORMAT -> ImageAdapterEnum.FORMAT
        RowViewModel.RowViewModelType.EPISODE -> ImageAdapterEnum.EPISODE
        RowViewModel.RowViewModelType.VIDEO -> ImageAdapterEnum.VIDEO
        RowViewModel.RowViewModelType.RECORDING -> ImageAdapterEnum.RECORDING
        RowViewModel.RowViewModelType.AGGREGATOR -> ImageAdapterEnum.AGGREGATOR
        RowViewModel.RowViewModelType.PROMOTION -> ImageAdapterEnum.PROMOTION
        else -> ImageAdapterEnum.FORMAT
    }

    /**
     * Dispatch here is by the value's class, not by the type used in getItemViewType. If the two
     * disagree, the safe cast on the holder fails and the cell is left unbound. when takes the
     * first branch that matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val value = items.getOrNull(position)?.value
        // Sizing runs before binding for every holder, even ones that end up unbound.
        styleLayout(holder)
        when (value)
        {
            is FormatViewModel ->
            {
                (holder as? FormatItemViewHolder)?.run {
                    bind((getItem(position) as ImageItemViewModel).value as? FormatViewModel,
                            position, clickListener)
                }
            }
            is EpisodeViewModel ->
            {
                (holder as? EpisodeItemViewHolder)?.run {
                    // Episode, recording and promotion holders also get the shape and size flags
                    // from isHeightGreaterThanWidth and isSizeEnabled; the other three kinds get
                    // only position and listener.
                    bind((getItem(position) as ImageItemViewModel).value as? EpisodeViewModel,
                            position, isHeightGreaterThanWidth(),
                            isSizeEnabled(), clickListener)
                }
            }
            is ClipsViewModel ->
            {
                (holder as? VideoItemViewHolder)?.run {
                    bind((getItem(position) as ImageItemViewModel).value as? ClipsViewModel,
                            position, clickListener)
                }
            }
            is ContentViewModel ->
            {
                (holder as? RecordingItemViewHolder)?.run {
                    bind((getItem(position) as ImageItemViewModel).value as? ContentViewModel,
                            position, isHeightGreaterThanWidth(),
                            isSizeEnabled(), clickListener)
                }
            }
            is AggregatorItemViewModel ->
            {
                (holder as? AggregatorItemViewHolder)?.run {
                    bind((getItem(position) as ImageItemViewModel).value as? AggregatorItemViewModel,
                            position, clickListener)
                }
            }
            is PromotionViewModel ->
            {
                (holder as? PromotionItemViewHolder)?.run {
                    bind((getItem(position) as ImageItemViewModel).value as? PromotionViewModel,
                            position, isHeightGreaterThanWidth(),
                            isSizeEnabled(), clickListener)
                }
            }
        }
    }

    private fun styleLayout(holder: RecyclerView.ViewHolder)
    {
        // Only cells with a ConstraintLayout whose id is content are resized; others are skipped
        // without error.
        holder.itemView.findViewById<ConstraintLayout?>(R.id.content)?.run {
            applyLayoutSize(holder.itemView.context, this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Any viewType outside the six constants throws IllegalArgumentException naming the value.
        return when (viewType)
        {
            ImageAdapterEnum.FORMAT -> FormatItemViewHolder.inflate(parent.context, parent)
            ImageAdapterEnum.EPISODE -> EpisodeItemViewHolder.create(parent.context, parent)
            ImageAdapterEnum.VIDEO -> VideoItemViewHolder.inflate(parent.context, parent)
            ImageAdapterEnum.RECORDING -> RecordingItemViewHolder.inflate(parent.context, parent)
            ImageAdapterEnum.AGGREGATOR -> AggregatorItemViewHolder.create(parent.context, parent)
            ImageAdapterEnum.PROMOTION -> PromotionItemViewHolder.inflate(parent.context, parent)
            else -> throw IllegalArgumentException("$viewType is not available")
        }
    }

    /**
     * Consecutive ids from 0: FORMAT 0, EPISODE 1, VIDEO 2, RECORDING 3, AGGREGATOR 4, PROMOTION
     * 5. Changing them changes the view type ids, which must stay within the IntDef range.
     */
    private companion object ImageAdapterEnum
    {
        internal const val FORMAT = 0x0
        internal const val EPISODE = FORMAT + 1
        internal const val VIDEO = EPISODE + 1
        internal const val RECORDING = VIDEO + 1
        internal const val AGGREGATOR = RECORDING + 1
        internal const val PROMOTION = AGGREGATOR + 1
    }
}
