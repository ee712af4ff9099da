/*
 * Shows one content row's items in a RecyclerView, choosing one of thirty view-type codes for each
 * item from the row type and the item's type. A row is loaded through setRow, setRowItems or
 * setRowWithType. Each of these clears the shared item list and rebuilds the metrics that are
 * later copied into click events, and setRowItems may also append a see-more item. getItemViewType
 * picks the code, onCreateViewHolder builds the matching holder with the shared layout config, and
 * onBindViewHolder binds it and attaches a click listener that sends an OnItemRow event. Download
 * state is kept in a map keyed by content id and expanded grid items in a set of positions, and
 * both are refreshed through partial notifications.
 */
package com.a3.sgt.redesign.ui.row.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.*
import com.conviva.instrumentation.tracker.ViewInstrumentation

open class ItemRowBaseAdapter(@JvmField protected val eventPresenter: EventPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Uses a layout config supplied by the caller instead of computing one, and leaves recommended
     * false.
     */
    constructor(eventPresenter: EventPresenter, configViewHolder: ConfigViewHolder) : this(eventPresenter) {
        config = configViewHolder
    }

    /**
     * The recommended flag is stored as well as used here, because setRow later passes it again
     * when it recomputes the config for the row's size and type.
     */
    constructor(eventPresenter: EventPresenter, recommended: Boolean) : this(eventPresenter) {
        config = AdjustLayoutSizeCalculator(null, null, recommended, false, false).calculate()
        this.recommended = recommended
    }

    /**
     * Shared by every holder built in onCreateViewHolder and read in bind, click and pagination
     * checks. Because isModeRow picks the episode holder class both at creation and at bind, it
     * must not change between the two without a full refresh.
     */
    @JvmField
    protected var config: ConfigViewHolder = AdjustLayoutSizeCalculator(null, null, false, false, false).calculate()

    /**
     * Holds the last computed view-type code. getItemViewType returns it unchanged for positions
     * that have no item.
     */
    protected var viewTypeCode = MOSAIC

    @JvmField
    protected var rowType: RowTypeVO = RowTypeVO.FORMAT

    /**
     * Set only in onAttachedToRecyclerView, and read only on tablets when an expanded item's grid
     * line is refreshed.
     */
    private var spanCount = 1

    @JvmField
    protected val items = arrayListOf<ItemRowVO>()

    @JvmField
    protected var rowMetrics = DataRowForMetrics()

    private var recommended = false

    @JvmField
    protected val downloads = HashMap<String, DownloadViewVO>()

    @JvmField
    protected val expandedPositions = hashSetOf<Int>()

    /**
     * Subclasses return true to make setRow mark its metrics as a home row.
     */
    protected open fun hasDownloadSupport(): Boolean = false

    private fun isPremiereOrAdv(): Boolean = rowType == RowTypeVO.PREMIERE || rowType == RowTypeVO.ADV

    /**
     * Any exception, including an out-of-range index after toItemIndex, yields null, and the bind
     * then hides the holder.
     */
    fun getItemAt(position: Int): ItemRowVO? =
        try {
            items[toItemIndex(position)]
        } catch (e: Exception) {
            null
        }

    /**
     * Notifies the index of the first item with that contentId, carrying PAYLOAD_DOWNLOAD so only
     * the download state is rebound. The index equals the adapter position only while toItemIndex
     * is the identity. An unknown id notifies nothing.
     */
    private fun notifyItemById(id: String) {
        indexOfItemId(id).takeIf { it >= 0 }?.let { notifyItemChanged(it, PAYLOAD_DOWNLOAD) }
    }

    private fun indexOfItemId(id: String) = items.indexOfFirst { it.contentId == id }
    protected fun findItemById(id: String): ItemRowVO? = items.getOrNull(indexOfItemId(id))
    private fun effectiveSpan() = if (config.isTablet) spanCount else 1
    /**
     * Refreshes the whole grid line containing the position, since expanding one cell can change
     * its neighbours. Example: on a tablet with span 3, position 7 and 8 items gives start 6 and
     * count min(3, 2) = 2. On a phone the span is 1, so only that position is refreshed.
     */
    private fun notifyExpandedRange(position: Int) {
        val span = effectiveSpan()
        val start = (position / span) * span
        notifyItemRangeChanged(start, minOf(span, items.size - start))
    }

    /**
     * A null download or null id stores and notifies nothing and returns null. Otherwise the map
     * entry is replaced before the notification, so the rebind reads the new state.
     */
    fun putDownload(data: DownloadViewVO?) = data?.id?.let {
        downloads[it] = data
        notifyItemById(it)
    }
    /**
     * A null id does nothing. Removing an id that is not stored still notifies its item.
     */
    fun removeDownload(id: String?) = id?.let {
        downloads.remove(it)
        notifyItemById(it)
    }
    /**
     * New items go after the existing ones, including after a see-more item if one was appended.
     * No see-more check runs here and the config is not recomputed.
     */
    fun appendItems(rowItem: List<ItemRowVO>) {
        val initialSize = items.size
        items.addAll(rowItem)
        notifyItemRangeChanged(initialSize, initialSize + rowItem.size)
    }

    protected fun getRowType() = rowType

    /**
     * Keeps only the first aux item, or none. A non-null adapterRowType overrides the row's type
     * for view-type mapping while the metrics keep row.type. The config is untouched and nothing
     * is notified, so the caller must refresh.
     */
    fun setRowWithType(row: RowVO, hasHeader: Boolean, adapterRowType: RowTypeVO?) {
        rowMetrics = DataRowForMetrics(
            rowPosition = row.rowPositionNoAdv,
            rowTitle = row.title,
            isRecommended = row.recommended,
            rowType = row.type,
            isHomeRow = hasHeader
        )
        rowType = adapterRowType ?: row.type
        items.clear()
        row.auxItemRows?.firstOrNull()?.let { items.add(it) }
    }

    /**
     * Unlike the other loaders, this one recomputes config from the row's size, type and the
     * stored recommended flag. It also sets isHomeRow from hasDownloadSupport rather than
     * hasHeader, and leaves rowPosition at its default 0.
     */
    fun setRow(row: RowVO, hasHeader: Boolean) {
        rowMetrics = DataRowForMetrics(
            rowTitle = row.title,
            isRecommended = row.recommended,
            rowType = row.type,
            isHomeRow = hasDownloadSupport()
        )
        rowType = row.type
        items.clear()
        items.addAll(row.itemRows)
        config = AdjustLayoutSizeCalculator(
            row.rowSize,
            rowType,
            recommended,
            false,
            hasHeader
        ).calculate()
        // A full refresh is used because the new config can change holder classes and sizes for
        // every position.
        notifyDataSetChanged()
    }

    fun setRowItems(row: RowVO, hasHeader: Boolean) {
        rowMetrics = DataRowForMetrics(
            rowPosition = row.rowPositionNoAdv,
            rowTitle = row.title,
            isRecommended = row.recommended,
            rowType = row.type,
            isHomeRow = hasHeader
        )
        rowType = row.type
        items.clear()
        // PREMIERE and ADV rows keep only their first item. row.itemRows.first() throws when that
        // list is empty.
        if (isPremiereOrAdv()) {
            items.add(row.itemRows.first())
        } else {
            items.addAll(row.itemRows)
        }
        addPaginationItem(row)
    }

    /**
     * A see-more item is appended only when there are items, the row is in row mode, the type is
     * eligible, and either another page exists or there are more than 10 items. Example: 11 items,
     * no next page, eligible row mode, so the see-more item makes 12. It uses the config already
     * in place, which this path does not recompute.
     */
    private fun addPaginationItem(row: RowVO) {
        if (items.isNotEmpty() &&
            ((row.pageInfoMini?.hasNext == true) || itemCount > 10) &&
            config.isModeRow && isSeeMoreEligible()
        ) {
            items.add(ItemRowVO.createSeeMoreItem(row.href, row.title, row.tempRowType))
        }
        // Runs even when no see-more item was added, so the rebuilt list is always rebound.
        notifyItemRangeChanged(0, items.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A grid layout supplies its own span count; any other layout manager counts as one
        // column.
        spanCount = if (recyclerView.layoutManager is GridLayoutManager) {
            (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 3
        } else {
            1
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = getItemAt(position)
        when (vo) {
            // A position with no item hides the holder and clears its click listener.
            null -> hideHolder(holder)
            else -> {
                // Dispatches on the holder's own view type. Because every case uses an as? cast, a
                // holder of another class binds nothing in that branch.
                when (holder.itemViewType) {
                    SEE_MORE -> (holder as? ItemRowSeeMoreViewHolder)?.bind()
                    FORMAT -> (holder as? ItemRowFormatViewHolder)?.bind(vo)
                    EPISODE -> {
                        // Must match the branch taken in onCreateViewHolder; the as? casts
                        // otherwise bind nothing for a holder created under a different mode.
                        if (config.isModeRow) {
                            (holder as? ItemRowEpisodeViewHolder)?.bind(vo)
                        } else {
                            (holder as? ItemRowEpisodeGridViewHolder)?.bindRow(
                                vo,
                                position,
                                downloads[vo.contentId],
                                eventPresenter,
                                expandedPositions,
                                { dataExpanded -> toggleExpanded(dataExpanded) }
                            )
                        }
                    }
                    U7D -> (holder as? ItemRowU7DViewHolder)?.bind(vo)
                    VIDEO -> (holder as? ItemRowVideoViewHolder)?.bind(vo)
                    EDITORIALAGREGATOR -> (holder as? ItemRowAggregatorViewHolder)?.bindItem(vo)
                    FACE -> (holder as? ItemRowFaceViewHolder)?.bind(vo)
                    TAG -> (holder as? ItemRowTagViewHolder)?.bind(vo)
                    CHANNEL -> (holder as? ItemRowChannelViewHolder)?.bind(vo)
                    CATEGORY -> (holder as? ItemRowCategoryViewHolder)?.bind(vo)
                    PROMOTION -> (holder as? ItemRowPromotionViewHolder)?.bind(vo)
                    LIVE -> (holder as? ItemRowLiveViewHolder)?.bind(vo)
                    LIVE_CHANNEL ->
                        (holder as? ItemRowLiveWithButtonsViewHolder)?.bind(vo, position, rowMetrics, eventPresenter)
                    SECTION -> (holder as? ItemRowSectionViewHolder)?.bind(vo)
                    ADV -> (holder as? ItemRowAdvViewHolder)?.bindItem(vo)
                    MOSAIC -> (holder as? ItemRowCustomMosaicViewHolder)?.bindImage(vo)
                    TOP10 ->
                        (holder as? ItemRowCustomRankingViewHolder)?.bind(vo, position)
                    PROMOTION_CUSTOM -> (holder as? ItemRowCustomPromotionViewHolder)?.bindImage(vo)
                    HIGHLIGHT_TYPE -> (holder as? ItemRowCustomHighlightDefaultViewHolder)
                        ?.bindRow(vo, position, rowMetrics, eventPresenter)
                    HIGHLIGHT_TYPE_LIVE ->
                        (holder as? ItemRowCustomHighlightLiveViewHolder)
                            ?.bindRow(vo, position, rowMetrics, eventPresenter)
                    HIGHLIGHT_TYPE_EPISODE_U7D ->
                        (holder as? ItemRowCustomHighlightEpisodeViewHolder)
                            ?.bindRow(vo, position, rowMetrics, eventPresenter)
                    HIGHLIGHT_TYPE_U7D ->
                        (holder as? ItemRowCustomHighlightU7DViewHolder)
                            ?.bindRow(vo, position, rowMetrics, eventPresenter)
                    HIGHLIGHT_TYPE_PROMOTION ->
                        (holder as? ItemRowCustomHighlightPromotionViewHolder)
                            ?.bindRow(vo, position, rowMetrics, eventPresenter)
                    HIGHLIGHT_TYPE_PREMIUM_HIGHLIGHT ->
                        (holder as? ItemRowCustomHighlightPremiumViewHolder)
                            ?.bindRow(vo, position, rowMetrics, eventPresenter)
                    SQUARE_EPISODE_TYPE ->
                        (holder as? ItemRowCustomSquareEpisodeViewHolder)?.bind(vo)
                    SQUARE_FORMAT_TYPE ->
                        (holder as? ItemRowCustomSquareFormatViewHolder)?.bind(vo)
                    VERTICALS_VIDEO ->
                        (holder as? ItemRowCustomVerticalsVideoViewHolder)?.bind(vo)
                    EPISODES_AND_CLIPS_HEADER ->
                        (holder as? ItemRowCustomEpisodeAndClipsHeaderViewHolder)?.bind(vo)
                    EPISODES_AND_CLIPS_CONTENT ->
                        (holder as? ItemRowCustomEpisodeAndClipsContentViewHolder)?.bind(vo)
                    CONTINUE_WATCHING -> (holder as? ItemRowContinueWatchingViewHolder)?.bind(vo)
                    else -> (holder as? ItemRowCustomMosaicViewHolder)?.bindImage(vo)
                }
                // The listener captures the item index, not the adapter position, so subclasses
                // that offset positions report the item's own index.
                bindClickListener(holder, toItemIndex(position), vo)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            // With no payloads the base adapter falls through to the full two-argument bind above.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else ->
                payloads.forEach {
                    when (it) {
                        // Only the two episode-grid holders update their download view in place;
                        // other holders ignore this payload. An item with no match gives a null
                        // key, so the lookup yields null.
                        PAYLOAD_DOWNLOAD -> when (holder) {
                            is ItemRowEpisodeGridViewHolder -> holder.updateDownloadState(
                                downloads[getItemAt(position)?.contentId]
                            )
                            is ItemRowEpisodeGridNoExpandViewHolder -> holder.setDownloadState(
                                downloads[getItemAt(position)?.contentId]
                            )
                            else -> { /* no op */ }
                        }
                        else -> super.onBindViewHolder(holder, position, payloads)
                    }
                }
        }
    }

    /**
     * Every holder is built with the shared config. An unknown code falls back to the mosaic
     * holder, as in the bind switch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        SEE_MORE -> ItemRowSeeMoreViewHolder.create(parent.context, parent, config)
        FORMAT -> ItemRowFormatViewHolder.create(parent.context, parent, config)
        EPISODE -> {
            if (config.isModeRow) {
                ItemRowEpisodeViewHolder.create(parent.context, parent, config)
            } else {
                ItemRowEpisodeGridViewHolder.create(parent.context, parent, config)
            }
        }
        U7D -> ItemRowU7DViewHolder.create(parent.context, parent, config)
        VIDEO -> ItemRowVideoViewHolder.create(parent.context, parent, config)
        EDITORIALAGREGATOR -> ItemRowAggregatorViewHolder.create(parent.context, parent, config)
        FACE -> ItemRowFaceViewHolder.create(parent.context, parent, config)
        TAG -> ItemRowTagViewHolder.create(parent.context, parent, config)
        CHANNEL -> ItemRowChannelViewHolder.create(parent.context, parent, config)
        CATEGORY -> ItemRowCategoryViewHolder.create(parent.context, parent, config)
        PROMOTION -> ItemRowPromotionViewHolder.create(parent.context, parent, config)
        LIVE -> ItemRowLiveViewHolder.create(parent.context, parent, config)
        LIVE_CHANNEL -> ItemRowLiveWithButtonsViewHolder.create(parent.context, parent, config)
        SECTION -> ItemRowSectionViewHolder.create(parent.context, parent, config)
        ADV -> ItemRowAdvViewHolder.create(parent.context, parent, config)
        MOSAIC -> ItemRowCustomMosaicViewHolder.create(parent.context, parent, config)
        TOP10 -> ItemRowCustomRankingViewHolder.create(parent.context, parent, config)
        PROMOTION_CUSTOM -> ItemRowCustomPromotionViewHolder.create(parent.context, parent, config)
        HIGHLIGHT_TYPE -> ItemRowCustomHighlightDefaultViewHolder.create(parent.context, parent, config)
        HIGHLIGHT_TYPE_LIVE -> ItemRowCustomHighlightLiveViewHolder.create(parent.context, parent, config)
        HIGHLIGHT_TYPE_EPISODE_U7D -> ItemRowCustomHighlightEpisodeViewHolder.create(parent.context, parent, config)
        HIGHLIGHT_TYPE_U7D -> ItemRowCustomHighlightU7DViewHolder.create(parent.context, parent, config)
        HIGHLIGHT_TYPE_PROMOTION -> ItemRowCustomHighlightPromotionViewHolder.create(parent.context, parent, config)
        HIGHLIGHT_TYPE_PREMIUM_HIGHLIGHT ->
            ItemRowCustomHighlightPremiumViewHolder.create(parent.context, parent, config)
        VERTICALS_VIDEO ->
            ItemRowCustomVerticalsVideoViewHolder.create(parent.context, parent, config)
        EPISODES_AND_CLIPS_HEADER ->
            ItemRowCustomEpisodeAndClipsHeaderViewHolder.create(parent.context, parent, config)
        EPISODES_AND_CLIPS_CONTENT ->
            ItemRowCustomEpisodeAndClipsContentViewHolder.create(parent.context, parent, config)
        SQUARE_EPISODE_TYPE ->
            ItemRowCustomSquareEpisodeViewHolder.create(parent.context, parent, config)
        SQUARE_FORMAT_TYPE -> ItemRowCustomSquareFormatViewHolder.create(parent.context, parent, config)
        CONTINUE_WATCHING -> ItemRowContinueWatchingViewHolder.create(parent.context, parent, config)
        else -> ItemRowCustomMosaicViewHolder.create(parent.context, parent, config)
    }

    // Row types, by ordinal, that never get a see-more item
    protected open fun isSeeMoreEligible(): Boolean = when (rowType.ordinal) {
        0, 6, 7, 16, 17, 20, 23, 24, 26, 27, 30, 33 -> false
        else -> true
    }

    /**
     * Maps an adapter position to an index in items. The base mapping is the identity, and
     * subclasses override it when positions and items are offset.
     */
    protected open fun toItemIndex(position: Int): Int = position

    /**
     * Clearing the listener stops a hidden holder from sending click events.
     */
    protected fun hideHolder(holder: RecyclerView.ViewHolder) {
        holder.itemView.visibility = View.GONE
        holder.itemView.setOnClickListener(null)
    }

    /**
     * Not clickable: tablet HIGHLIGHT rows, ADV, HIGHLIGHT_PREMIUM and LIVE rows, and on phones
     * the live items of a HIGHLIGHT row. Example: a phone HIGHLIGHT row gives a live item no
     * listener while its episode items keep theirs.
     */
    private fun isClickable(viewType: Int): Boolean =
        !(
            (config.isTablet && rowType == RowTypeVO.HIGHLIGHT) ||
                rowType == RowTypeVO.ADV ||
                rowType == RowTypeVO.HIGHLIGHT_PREMIUM ||
                rowType == RowTypeVO.LIVE ||
                (!config.isTablet && rowType == RowTypeVO.HIGHLIGHT && viewType == HIGHLIGHT_TYPE_LIVE)
            )

    /**
     * Non-clickable holders get their listener cleared, because a recycled holder would otherwise
     * keep the one from its previous item.
     */
    protected fun bindClickListener(holder: RecyclerView.ViewHolder, position: Int, vo: ItemRowVO) {
        if (isClickable(holder.itemViewType)) {
            holder.itemView.setOnClickListener {
                ViewInstrumentation.trackClick(it)
                sendEvent(position, vo)
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Combines the row metrics with the adjusted item position. Subclasses may override it to send
     * other events.
     */
    protected open fun sendEvent(position: Int, vo: ItemRowVO) {
        eventPresenter.sendEvent(OnClickEvent.OnItemRow(
            rowMetrics.rowPosition,
            rowMetrics.rowTitle,
            rowMetrics.isRecommended,
            rowMetrics.rowType,
            rowMetrics.isHomeRow,
            adjustPosition(position),
            vo))
    }

    /**
     * In row mode, EPISODES_AND_CLIPS rows shift the reported position by one. Example: index 0 is
     * sent as 1. Grid mode and other types report it unchanged.
     */
    private fun adjustPosition(position: Int) = when (rowType) {
        RowTypeVO.EPISODES_AND_CLIPS_AND_IMAGE, RowTypeVO.EPISODES_AND_CLIPS -> if (config.isModeRow) position + 1 else position
        else -> position
    }

    /**
     * Adds the position when the holder reports a new expansion and removes it otherwise, then
     * refreshes that position's grid line.
     */
    protected fun toggleExpanded(dataExpanded: DataExpandedItem) {
        when (dataExpanded.thereIsNewExpandedItem) {
            true -> expandedPositions.add(dataExpanded.itemPosition)
            else -> expandedPositions.remove(dataExpanded.itemPosition)
        }
        notifyExpandedRange(dataExpanded.itemPosition)
    }

    /**
     * Item LIVE maps to the LIVE_CHANNEL code and item LIVE_CHANNEL to the LIVE code. A null or
     * unlisted type falls back to MOSAIC.
     */
    private fun viewTypeForItem(type: RowItemTypeVO?): Int = when (type) {
        RowItemTypeVO.VIDEO -> VIDEO
        RowItemTypeVO.EPISODE -> EPISODE
        RowItemTypeVO.LIVE -> LIVE_CHANNEL
        RowItemTypeVO.RECORDING -> U7D
        RowItemTypeVO.PROMOTION -> PROMOTION
        RowItemTypeVO.SEE_MORE -> SEE_MORE
        RowItemTypeVO.DOWNLOAD, RowItemTypeVO.FORMAT, RowItemTypeVO.SEASON -> FORMAT
        RowItemTypeVO.LIVE_CHANNEL -> LIVE
        RowItemTypeVO.EDITORIALAGGREGATOR -> EDITORIALAGREGATOR
        RowItemTypeVO.FACE -> FACE
        RowItemTypeVO.KEYWORD, RowItemTypeVO.GENRE -> TAG
        RowItemTypeVO.CHANNEL -> CHANNEL
        RowItemTypeVO.CATEGORY -> CATEGORY
        RowItemTypeVO.ADV -> ADV
        RowItemTypeVO.SECTION -> SECTION
        else -> MOSAIC
    }

    override fun getItemViewType(position: Int): Int {
        getItemAt(position)?.let {
            // Writes the shared viewTypeCode field.
            // When the position maps to no item, the previous value is returned unchanged.
            viewTypeCode = when (rowType) {
                RowTypeVO.MOSAIC, RowTypeVO.MOSAIC_INFO, RowTypeVO.IMAGE_CLEAR -> MOSAIC
                RowTypeVO.TOP_10 -> TOP10
                RowTypeVO.PROMOTION -> PROMOTION_CUSTOM
                // Highlight rows choose a holder per item: VIDEO and EPISODE share the episode
                // holder, and unlisted types use the default highlight holder.
                RowTypeVO.HIGHLIGHT -> when (it.type) {
                    RowItemTypeVO.VIDEO,
                    RowItemTypeVO.EPISODE -> HIGHLIGHT_TYPE_EPISODE_U7D
                    RowItemTypeVO.LIVE -> HIGHLIGHT_TYPE_LIVE
                    RowItemTypeVO.RECORDING -> HIGHLIGHT_TYPE_U7D
                    RowItemTypeVO.PROMOTION -> HIGHLIGHT_TYPE_PROMOTION
                    else -> HIGHLIGHT_TYPE
                }
                RowTypeVO.HIGHLIGHT_PREMIUM -> HIGHLIGHT_TYPE_PREMIUM_HIGHLIGHT
                // Vertical rows show video items in the vertical holder, keep see-more, and use
                // the episode holder for every other type.
                RowTypeVO.VERTICALS -> when (it.type) {
                    RowItemTypeVO.VIDEO -> VERTICALS_VIDEO
                    RowItemTypeVO.SEE_MORE -> SEE_MORE
                    else -> EPISODE
                }
                RowTypeVO.EPISODES_AND_CLIPS_HEADER -> EPISODES_AND_CLIPS_HEADER
                RowTypeVO.EPISODES_AND_CLIPS_AND_IMAGE, RowTypeVO.EPISODES_AND_CLIPS ->
                    when (it.type) {
                        RowItemTypeVO.SEE_MORE -> SEE_MORE
                        else -> EPISODES_AND_CLIPS_CONTENT
                    }
                RowTypeVO.SQUARE -> {
                    when (it.type) {
                        RowItemTypeVO.SEE_MORE -> SEE_MORE
                        RowItemTypeVO.EPISODE -> SQUARE_EPISODE_TYPE
                        else -> SQUARE_FORMAT_TYPE
                    }
                }
                RowTypeVO.CONTINUEWATCHING -> CONTINUE_WATCHING
                // Mixed rows send live items to the LIVE code, not LIVE_CHANNEL as viewTypeForItem
                // would; all other types follow viewTypeForItem.
                RowTypeVO.HORIZONTAL_MIXED, RowTypeVO.VERTICAL_MIXED -> when (it.type) {
                    RowItemTypeVO.LIVE -> LIVE
                    else -> viewTypeForItem(it.type)
                }
                else -> viewTypeForItem(it.type)
            }
        }
        return viewTypeCode
    }

    /**
     * Returns the live backing list, not a copy, typed as read-only.
     */
    protected fun getItems(): List<ItemRowVO> = items

    protected fun getRowMetrics(): DataRowForMetrics = rowMetrics

    protected fun getDownloads(): HashMap<String, DownloadViewVO> = downloads

    protected fun getEventPresenter(): EventPresenter = eventPresenter

    protected fun getConfig(): ConfigViewHolder = config

    /**
     * Returns the same list as getItems but mutable. Changes made through it notify nothing.
     */
    protected fun getItemList(): ArrayList<ItemRowVO> = items

    protected fun getExpandedPositions(): HashSet<Int> = expandedPositions

    /**
     * View-type codes returned by getItemViewType and switched on in create and bind. They must
     * stay distinct from one another.
     */
    protected companion object RowItemAdapterEnum {
        const val SEE_MORE: Int = 0
        const val FORMAT: Int = 1
        const val EPISODE: Int = 2
        const val U7D: Int = 3
        const val VIDEO: Int = 4
        const val EDITORIALAGREGATOR: Int = 5
        const val FACE: Int = 6
        const val TAG: Int = 7
        const val CHANNEL: Int = 8
        const val CATEGORY: Int = 9
        const val PROMOTION: Int = 10
        const val LIVE: Int = 11
        const val LIVE_CHANNEL: Int = 12
        const val SECTION: Int = 13
        const val ADV: Int = 14
        const val MOSAIC: Int = 15
        const val TOP10: Int = 16
        const val PROMOTION_CUSTOM: Int = 17
        const val HIGHLIGHT_TYPE: Int = 18
        const val HIGHLIGHT_TYPE_LIVE: Int = 19
        const val HIGHLIGHT_TYPE_EPISODE_U7D: Int = 20
        const val HIGHLIGHT_TYPE_U7D: Int = 21
        const val HIGHLIGHT_TYPE_PROMOTION: Int = 22
        const val HIGHLIGHT_TYPE_PREMIUM_HIGHLIGHT: Int = 23
        const val VERTICALS_VIDEO: Int = 24
        const val EPISODES_AND_CLIPS_HEADER: Int = 25
        const val EPISODES_AND_CLIPS_CONTENT: Int = 26
        const val SQUARE_EPISODE_TYPE: Int = 27
        const val SQUARE_FORMAT_TYPE: Int = 28
        const val CONTINUE_WATCHING: Int = 29

        // Payload used to refresh only the download state of an item
        const val PAYLOAD_DOWNLOAD: Int = 1
    }

    @IntDef(
        value = [
            RowItemAdapterEnum.SEE_MORE,
            RowItemAdapterEnum.FORMAT,
            RowItemAdapterEnum.EPISODE,
            RowItemAdapterEnum.U7D,
            RowItemAdapterEnum.VIDEO,
            RowItemAdapterEnum.EDITORIALAGREGATOR,
            RowItemAdapterEnum.FACE,
            RowItemAdapterEnum.TAG,
            RowItemAdapterEnum.CHANNEL,
            RowItemAdapterEnum.CATEGORY,
            RowItemAdapterEnum.PROMOTION,
            RowItemAdapterEnum.LIVE,
            RowItemAdapterEnum.LIVE_CHANNEL,
            RowItemAdapterEnum.SECTION,
            RowItemAdapterEnum.ADV,
            RowItemAdapterEnum.MOSAIC,
            RowItemAdapterEnum.TOP10,
            RowItemAdapterEnum.PROMOTION_CUSTOM,
            RowItemAdapterEnum.HIGHLIGHT_TYPE,
            RowItemAdapterEnum.HIGHLIGHT_TYPE_LIVE,
            RowItemAdapterEnum.HIGHLIGHT_TYPE_EPISODE_U7D,
            RowItemAdapterEnum.HIGHLIGHT_TYPE_U7D,
            RowItemAdapterEnum.HIGHLIGHT_TYPE_PROMOTION,
            RowItemAdapterEnum.HIGHLIGHT_TYPE_PREMIUM_HIGHLIGHT,
            RowItemAdapterEnum.VERTICALS_VIDEO,
            RowItemAdapterEnum.EPISODES_AND_CLIPS_HEADER,
            RowItemAdapterEnum.EPISODES_AND_CLIPS_CONTENT,
            RowItemAdapterEnum.SQUARE_EPISODE_TYPE,
            RowItemAdapterEnum.SQUARE_FORMAT_TYPE,
            RowItemAdapterEnum.CONTINUE_WATCHING
        ]
    )
    /**
     * Marks ints that must be one of the thirty view-type codes above.
     */
    annotation class RowItemType

    /**
     * Sent by an episode-grid holder when it expands or collapses: the item's position and whether
     * it is now expanded.
     */
    data class DataExpandedItem(val itemPosition: Int, val thereIsNewExpandedItem: Boolean)

    /**
     * The row data copied into each click event. Every field has a default, so loaders that omit
     * rowPosition send 0.
     */
    data class DataRowForMetrics(
        var rowPosition: Int = 0,
        var rowTitle: String = "",
        var isRecommended: Boolean = false,
        var rowType: RowTypeVO = RowTypeVO.FORMAT,
        var isHomeRow: Boolean = false)
}
