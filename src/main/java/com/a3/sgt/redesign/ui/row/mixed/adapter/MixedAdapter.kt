/*
 * Feeds a row that mixes several kinds of content. Each item's type picks a view-type constant,
 * that constant picks a view holder, and at bind time the item's value class picks the holder cast
 * and the bind call. The video, aggregator and format kinds each have a vertical holder that is
 * used when isHeightGreaterThanWidth is true. The same flag picks the bind overload, so it must
 * not change between creating and binding a holder. Binding first sizes the holder's layout, then
 * passes on the listener set through setOnClickViewHolderListener.
 */
package com.a3.sgt.redesign.ui.row.mixed.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.row.viewholder.AggregatorItemVerticalViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.AggregatorItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.EpisodeItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.FormatItemVerticalViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.FormatItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.LiveItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.redesign.ui.row.viewholder.PromotionItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.RecordingItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.VerticalsVideoItemViewHolder
import com.a3.sgt.redesign.ui.row.viewholder.VideoItemViewHolder
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.model.MixedItemViewModel
import com.a3.sgt.ui.model.PromotionViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter.ViewHolder
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Adapter representing a Mixed row
 *
 */
class MixedAdapter() : SeeMoreBaseAdapter<ViewHolder, MixedItemViewModel>() {
    // region attributes
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MixedType

    /**
     * View-type codes returned by getItemViewType and read back in createItemViewHolder; they run
     * from 2 to 8, and any other item type gets the base adapter's view type.
     */
    private companion object VerticalsAdapterEnum {
        const val EPISODE = 2
        const val VIDEO = 3
        const val AGGREGATOR = 4
        const val FORMAT = 5
        const val RECORDING = 6
        const val PROMOTION = 7
        const val LIVE = 8
    }

    /**
     * Null until setOnClickViewHolderListener is called, so holders bound before then receive a
     * null listener; setting it does not rebind holders already shown.
     */
    private var onClickListener: OnClickViewHolderListener? = null

    // endregion
    /**
     * Get item view type
     *
     * @param position Item position on view
     * @return Item type
     */
    override fun getItemViewType(position: Int): Int {
        // A missing position (getOrNull yields null) and a type without a code here both fall
        // through to the base implementation. Example: an item of type FORMAT yields 5, which
        // createItemViewHolder turns into a FormatItemVerticalViewHolder when the row is taller
        // than it is wide.
        return when (items.getOrNull(position)?.type) {
            RowViewModel.RowViewModelType.EPISODE -> EPISODE
            RowViewModel.RowViewModelType.VIDEO -> VIDEO
            RowViewModel.RowViewModelType.AGGREGATOR -> AGGREGATOR
            RowViewModel.RowViewModelType.FORMAT -> FORMAT
            RowViewModel.RowViewModelType.RECORDING -> RECORDING
            RowViewModel.RowViewModelType.PROMOTION -> PROMOTION
            RowViewModel.RowViewModelType.LIVE -> LIVE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Creates an ItemViewHolder.
     *
     * @param parent ViewGroup to attach view
     * @param viewType int with the view type or class
     * @return an instance of ViewHolder
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // An unknown view type falls back to an episode holder rather than failing; bindItem then
        // binds it only if the value is an EpisodeViewModel.
        return when (viewType) {
            EPISODE -> {
                EpisodeItemViewHolder.create(parent.context, parent)
            }
            VIDEO -> {
                if (isHeightGreaterThanWidth) {
                    VerticalsVideoItemViewHolder.inflate(parent.context, parent)
                } else {
                    VideoItemViewHolder.inflate(parent.context, parent)
                }
            }
            AGGREGATOR -> {
                if (isHeightGreaterThanWidth) {
                    AggregatorItemVerticalViewHolder.create(parent.context, parent)
                } else {
                    AggregatorItemViewHolder.create(parent.context, parent)
                }
            }
            FORMAT -> {
                if (isHeightGreaterThanWidth) {
                    FormatItemVerticalViewHolder.create(parent.context, parent)
                } else {
                    FormatItemViewHolder.inflate(parent.context, parent)
                }
            }
            RECORDING -> RecordingItemViewHolder.inflate(parent.context, parent)
            PROMOTION -> PromotionItemViewHolder.inflate(parent.context, parent)
            LIVE -> LiveItemViewHolder.inflate(parent.context, parent)

            else -> EpisodeItemViewHolder.create(parent.context, parent)
        }
    }

    /**
     * Associates a ViewHolder with the item it represents
     *
     * @param holder ViewHolder instance
     * @param pos Item position at view
     */
    override fun bindItem(holder: ViewHolder, pos: Int) {

        // Dispatch here uses the value's class, not the type that getItemViewType used, so the two
        // must agree. Each branch casts with as? and silently skips binding if the holder is of
        // another class. For example, a ClipsViewModel on a VIDEO row with
        // isHeightGreaterThanWidth true binds only to a VerticalsVideoItemViewHolder. A missing
        // item or a null value binds nothing and leaves the padding untouched.
        items.getOrNull(pos)?.value?.let {
            applyLayoutPadding(holder)
            // Branches are tried top to bottom, so a value matching an earlier class never reaches
            // the ContentViewModel branch or any later one.
            when (it) {
                is EpisodeViewModel -> {
                    (holder as? EpisodeItemViewHolder)
                        ?.bind(it, pos, isHeightGreaterThanWidth, isSizeEnabled, onClickListener)
                }
                is ClipsViewModel -> {
                    // The vertical holders take the isSizeEnabled flag, while the horizontal ones
                    // do not.
                    if (isHeightGreaterThanWidth) {
                        (holder as? VerticalsVideoItemViewHolder)?.bind(it, pos, isSizeEnabled, onClickListener)
                    } else {
                        (holder as? VideoItemViewHolder)?.bind(it, pos, onClickListener)
                    }
                }
                is AggregatorItemViewModel -> {
                    if (isHeightGreaterThanWidth) {
                        (holder as? AggregatorItemVerticalViewHolder)?.bind(it, pos, isSizeEnabled, onClickListener)
                    } else {
                        (holder as? AggregatorItemViewHolder)?.bind(it, pos, onClickListener)
                    }
                }
                is FormatViewModel -> {
                    if (isHeightGreaterThanWidth) {
                        (holder as? FormatItemVerticalViewHolder)?.bind(it, pos, isSizeEnabled, onClickListener)
                    } else {
                        (holder as? FormatItemViewHolder)?.bind(it, pos, onClickListener)
                    }
                }
                is ContentViewModel -> {
                    (holder as? RecordingItemViewHolder)
                        ?.bind(it, pos, isHeightGreaterThanWidth, isSizeEnabled, onClickListener)
                }
                is PromotionViewModel -> {
                    (holder as? PromotionItemViewHolder)
                        ?.bind(it, pos, isHeightGreaterThanWidth, isSizeEnabled, onClickListener)
                }
                is LiveViewModel -> {
                    (holder as? LiveItemViewHolder)
                        ?.bind(it, pos, isHeightGreaterThanWidth, isSizeEnabled, onClickListener)
                }
            }
        }

    }

    // region public methods
    /**
     * Listener for item view click
     *
     * @param listener listener instance
     */
    fun setOnClickViewHolderListener(listener: OnClickViewHolderListener) {
        this.onClickListener = listener
    }

    /**
     * Only item views containing a ConstraintLayout with id item_element_layout are resized,
     * through applyLayoutSize with the item view's context; other layouts keep the size they were
     * inflated with.
     */
    private fun applyLayoutPadding(holder: RecyclerView.ViewHolder) {
        holder.itemView
            .findViewById<ConstraintLayout>(R.id.item_element_layout)
            ?.let { applyLayoutSize(holder.itemView.context, it) }
    }
}
