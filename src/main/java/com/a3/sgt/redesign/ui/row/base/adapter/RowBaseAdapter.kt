/*
 * Displays a vertical list of content rows, each holding its own horizontal RecyclerView of items.
 * setRowItems stores the rows in rowList and rebuilds itemAdapters so that entry i is the nested
 * adapter for row i. Episodes-and-clips rows also get an extra header adapter in itemAdapterMap.
 * This must happen before binding, because getItemViewType and every bind index these collections
 * by position. getItemViewType maps each row's RowTypeVO to an integer, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder dispatches on the holder's own
 * type so the holder wires its nested list to that position's adapter. The viewType and
 * autoScrollHelper fields are shared state written during getItemViewType; the helper is read when
 * a highlight holder is created and stopped on detach.
 */
package com.a3.sgt.redesign.ui.row.base.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.a3.sgt.R
import com.a3.sgt.databinding.RowBaseAdvTypeBinding
import com.a3.sgt.databinding.RowBaseEpisodeAndClipsImageTypeBinding
import com.a3.sgt.databinding.RowBaseEpisodeAndClipsTypeBinding
import com.a3.sgt.databinding.RowBaseGeneralTypeBinding
import com.a3.sgt.databinding.RowBaseGoneTypeBinding
import com.a3.sgt.databinding.RowBaseHighlightTypeBinding
import com.a3.sgt.databinding.RowBaseImageTypeBinding
import com.a3.sgt.databinding.RowBaseInfoTypeBinding
import com.a3.sgt.databinding.RowBaseLiveTypeBinding
import com.a3.sgt.databinding.RowBaseMessageTypeBinding
import com.a3.sgt.databinding.RowBasePremiereTypeBinding
import com.a3.sgt.databinding.RowBasePromotionTypeBinding
import com.a3.sgt.databinding.RowBaseU7dTypeBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.RowSizeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator
import com.a3.sgt.redesign.ui.row.base.adapter.utils.AutoScrollHelper
import com.a3.sgt.redesign.ui.row.base.adapter.utils.DisplayRowHelper
import com.a3.sgt.redesign.ui.row.base.adapter.utils.LoopScrollHelper
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Outer adapter. Subclasses can replace the nested adapters through createItemAdapter and
 * rebuildItemAdapters, and turn on autoplay through isAutoPlayEnabled. useIndicator goes to
 * DisplayRowHelper, is passed as isTablet to the size calculator, and decides whether premium
 * highlights get their ratio and indicator margin.
 */
open class RowBaseAdapter(
    private val eventPresenter: EventPresenter, private val useIndicator: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Row View Holders ------------------------------------------------------------------------

    abstract inner class RowBaseViewHolder<VB : ViewBinding>(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Options come from the shared DisplayRowHelper; only the episodes-and-clips holder
         * applies them, before its placeholder.
         */
        protected fun getRequestOptions(): RequestOptions {
            return displayRowHelper.createBlurOptions()
        }

        /**
         * Binds the second, header list of an episodes-and-clips row. The adapter comes from
         * itemAdapterMap, which rebuildItemAdapters fills only for episode types. When the
         * position has no entry, the list gets a null adapter and setRowWithType is skipped by the
         * safe call, while the progress bar is still hidden.
         */
        protected fun bindAuxRow(
            position: Int,
            row: RowVO,
            rvAuxItemsRow: RecyclerView,
            progressBar: ProgressBar,
            rowTypeVO: RowTypeVO
        ) {
            rvAuxItemsRow.adapter = itemAdapterMap[position]
            itemAdapterMap[position]?.setRowWithType(row, isAutoPlayEnabled(), rowTypeVO)
            hideProgressBar(progressBar)
        }

        /**
         * Connects a row's horizontal list to the nested adapter built for the same position,
         * pushes the row's items with the current autoplay flag, hides the spinner and attaches
         * the loop scroll helper. The index requires itemAdapters to have been rebuilt for the
         * current rowList, and the cast requires that entry to be an ItemRowBaseAdapter.
         */
        protected fun bindRow(
            position: Int, row: RowVO, rvItemsRow: RecyclerView, progressBar: ProgressBar
        ) {
            rvItemsRow.adapter = getItemAdapters()[position]
            (getItemAdapters()[position] as ItemRowBaseAdapter).setRowItems(row, isAutoPlayEnabled())
            hideProgressBar(progressBar)
            loopScrollHelper.attachLoop(rvItemsRow)
        }

        private fun hideProgressBar(progressBar: ProgressBar) {
            progressBar.visibility = View.GONE
        }

        /**
         * Shows the row logo when logoUrl is non-null, loading it with Glide and hiding the text
         * fallback; otherwise hides the image and shows the row title as text. The Any result is
         * either Glide's target or Unit, so callers ignore it.
         */
        protected fun loadTitleLogo(
            data: RowVO,
            ivTitleLogo: ImageView,
            tvTitleImage: TextView
        ): Any = data.logoUrl?.let { logoUrl ->
            ivTitleLogo.visibility = View.VISIBLE
            tvTitleImage.visibility = View.GONE
            Glide.with(ivTitleLogo
                .context)
                .load(logoUrl).fitCenter().into(ivTitleLogo)
        } ?: run {
            ivTitleLogo.visibility = View.GONE
            tvTitleImage.visibility = View.VISIBLE
            tvTitleImage.text = data.title
        }

        /**
         * Shared title rule: a hidden title becomes GONE so it takes no space; otherwise it is
         * shown with the row title.
         */
        protected fun bindRowTitle(row: RowVO, tvRowTitle: TextView) {
            if (row.hideTitle) {
                tvRowTitle.visibility = View.GONE
            } else {
                tvRowTitle.visibility = View.VISIBLE
                tvRowTitle.text = row.title
            }
        }
    }

    /**
     * Holder for view types 1, 4, 7 and 14: only the nested list and the title. bind returns null
     * when the position has no row, and the views keep whatever they showed before.
     */
    inner class RowGeneralViewHolder(private val binding: RowBaseGeneralTypeBinding) :
        RowBaseViewHolder<RowBaseGeneralTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                bindRowTitle(row, binding.titleText)
            }
    }

    /**
     * Info rows (type 6) show a title and an optional subtitle; MOSAIC_INFO treats the description
     * differently from the other info types.
     */
    inner class RowInfoViewHolder(private val binding: RowBaseInfoTypeBinding) :
        RowBaseViewHolder<RowBaseInfoTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                when (row.type) {
                    RowTypeVO.MOSAIC_INFO -> {
                        // For mosaic rows, hideTitle hides both texts, not only the title.
                        if (row.hideTitle) {
                            binding.titleText.visibility = View.GONE
                            binding.subtitleText.visibility = View.GONE
                        } else {
                            // Here an empty description counts as absent, so an empty subtitle
                            // never takes space.
                            if (row.description.isNullOrEmpty()) {
                                binding.titleText.text = row.title
                                binding.titleText.visibility = View.VISIBLE
                                binding.subtitleText.visibility = View.GONE
                            } else {
                                binding.titleText.text = row.title
                                binding.subtitleText.text = row.description
                                binding.titleText.visibility = View.VISIBLE
                                binding.subtitleText.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        bindRowTitle(row, binding.titleText)
                        // In this branch only null hides the subtitle; an empty description leaves
                        // it visible with no text.
                        if (row.description != null) {
                            binding.subtitleText.text = row.description
                            binding.subtitleText.visibility = View.VISIBLE
                        } else {
                            binding.subtitleText.visibility = View.GONE
                        }
                    }
                }

                // Small and medium rows with a visible title get the horizontal info font size,
                // read in pixels so setTextSize applies it without further scaling. Other sizes do
                // not touch the text size here.
                if (!row.hideTitle && (row.rowSize == RowSizeVO.S || row.rowSize == RowSizeVO.M)) {
                    binding.titleText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        binding.root.resources.getDimension(R.dimen.font_size_row_info_horizontal_title)
                    )
                }
            }
    }

    /**
     * Image rows (type 3): bindRowTitle puts the title into subtitleText, the description goes to
     * titleText, the claim to the headline, and the logo or body text below.
     */
    inner class RowImageViewHolder(private val binding: RowBaseImageTypeBinding) :
        RowBaseViewHolder<RowBaseImageTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                bindRowTitle(row, binding.subtitleText)

                // itemViewType is the type this holder was created with for its position.
                Glide.with(binding.root.context)
                    .load(displayRowHelper.getCroppedImageUrl(row, itemViewType))
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_white_01))
                    .into(binding.image)

                // titleText carries the description, not the title. Every holder that calls
                // setHeadline passes false as its second argument.
                binding.titleText.text = row.description
                binding.headline.setHeadline(row.claim, false)

                loadTitleLogo(row, binding.imageSecondary, binding.bodyText)
                // Makes the let result Unit instead of the Any returned by loadTitleLogo, so bind
                // has the same Unit? type as the other holders.
                Unit
            }
    }

    /**
     * Episodes-and-clips rows (type 12) bind two nested lists: secondRecyclerView with the header
     * adapter from itemAdapterMap, and recyclerView with the main adapter.
     */
    inner class RowEpisodeWithClipsViewHolder(private val binding: RowBaseEpisodeAndClipsTypeBinding) :
        RowBaseViewHolder<RowBaseEpisodeAndClipsTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                val typeVO = getHeaderType(row.type)
                // Both binds hide the same progress bar; the second call changes nothing more on
                // it.
                bindAuxRow(
                    position = position,
                    row = row,
                    rvAuxItemsRow = binding.secondRecyclerView,
                    progressBar = binding.progressBar,
                    rowTypeVO = typeVO
                )

                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                // This layout puts the title into subtitleText while titleText stays hidden.
                binding.titleText.visibility = View.GONE

                binding.subtitleText.text = row.title

                // The options from createBlurOptions are applied first, then the placeholder; both
                // merge into one request for the URL cropped for view type 12.
                Glide.with(binding.root.context)
                    .load(displayRowHelper.getCroppedImageUrl(row, itemViewType))
                    .apply(getRequestOptions())
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_white_01)).into(binding.image)
                Unit
            }
    }

    /**
     * Type 13 variant: header list and main list as in type 12, but with description, claim and
     * logo shown, and the subtitle hidden.
     */
    inner class RowEpisodeWithClipsImageViewHolder(private val binding: RowBaseEpisodeAndClipsImageTypeBinding) :
        RowBaseViewHolder<RowBaseEpisodeAndClipsImageTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                val typeVO = getHeaderType(row.type)
                bindAuxRow(
                    position = position,
                    row = row,
                    rvAuxItemsRow = binding.secondRecyclerView,
                    progressBar = binding.progressBar,
                    rowTypeVO = typeVO
                )

                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                binding.subtitleText.visibility = View.GONE

                Glide.with(binding.root.context)
                    .load(displayRowHelper.getCroppedImageUrl(row, itemViewType))
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_white_01))
                    .into(binding.image)

                binding.titleText.text = row.description
                binding.headline.setHeadline(row.claim, false)

                // Here the logo falls back to footerText rather than bodyText.
                loadTitleLogo(row, binding.secondaryImage, binding.footerText)
                Unit
            }
    }

    /**
     * Highlight rows (types 10 and 11) share this holder; the differences between standard and
     * premium are set up in onCreateViewHolder.
     */
    inner class RowHighLightViewHolder(private val binding: RowBaseHighlightTypeBinding) :
        RowBaseViewHolder<RowBaseHighlightTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                bindRowTitle(row, binding.titleText)

                // The indicator is pointed at the nested list on every bind, after bindRow has set
                // that list's adapter.
                binding.indicator.setRecyclerview(binding.recyclerView)
            }
    }

    /**
     * Premiere rows (type 5): nested list, title, cropped image and claim headline. Their list
     * gets no item decoration at creation.
     */
    inner class RowPremiereViewHolder(private val binding: RowBasePremiereTypeBinding) :
        RowBaseViewHolder<RowBasePremiereTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                bindRowTitle(row, binding.titleText)

                Glide.with(binding.root.context)
                    .load(displayRowHelper.getCroppedImageUrl(row, itemViewType))
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_white_01))
                    .into(binding.image)

                binding.headline.setHeadline(row.claim, false)
            }
    }

    /**
     * Promotion rows (type 8) use the ItemRowLooperAdapter from rebuildItemAdapters and a
     * pager-snapping list. The circle indicator is linked to that list on each bind.
     */
    inner class RowPromotionViewHolder(private val binding: RowBasePromotionTypeBinding) :
        RowBaseViewHolder<RowBasePromotionTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                bindRowTitle(row, binding.titleText)

                binding.circleIndicator.setRecyclerview(binding.recyclerView)
            }
    }

    /**
     * Type 2 covers both U7D and VERTICAL_U7D; the title logic matches bindRowTitle.
     */
    inner class RowU7DViewHolder(private val binding: RowBaseU7dTypeBinding) :
        RowBaseViewHolder<RowBaseU7dTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                if (row.hideTitle) {
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = row.title
                }
            }
    }

    /**
     * Live rows (type 9): with the title shown, secondLayout appears and the faded animation is
     * started on the image again at each bind. Hiding the title hides the whole secondLayout.
     */
    inner class RowLiveViewHolder(private val binding: RowBaseLiveTypeBinding) :
        RowBaseViewHolder<RowBaseLiveTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let { row ->
                bindRow(
                    position = position,
                    row = row,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )

                if (row.hideTitle) {
                    binding.secondLayout.visibility = View.GONE
                } else {
                    binding.secondLayout.visibility = View.VISIBLE
                    binding.titleText.text = row.title
                    binding.image.startAnimation(
                        AnimationUtils.loadAnimation(binding.root.context, R.anim.faded)
                    )
                }
            }
    }

    /**
     * Message rows (type 17) have no nested list: the row title goes to subtitleText and subTitle
     * to titleText.
     */
    inner class RowMessageViewHolder(private val binding: RowBaseMessageTypeBinding) :
        RowBaseViewHolder<RowBaseMessageTypeBinding>(binding) {
        fun bind(position: Int) {
            getRowVO(position)?.let { row ->
                binding.subtitleText.text = row.title
                binding.titleText.text = row.subTitle
            }

            // The spinner is hidden even when the position has no row.
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Holder for view type 0 and any unknown type. Its layout is used for null rows, rows without
     * items and unmatched types, and binding does nothing.
     */
    inner class RowGoneViewHolder(binding: RowBaseGoneTypeBinding) :
        RowBaseViewHolder<RowBaseGoneTypeBinding>(binding) {
        fun bindGone() {}
    }

    /**
     * Type 16 reuses the general layout but only shows its spinner; its nested list gets no
     * adapter here.
     */
    inner class RowLoadingViewHolder(private val binding: RowBaseGeneralTypeBinding) :
        RowBaseViewHolder<RowBaseGeneralTypeBinding>(binding) {
        fun showLoading() {
            binding.titleText.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Ad rows (type 15) bind only the nested list, with no title.
     */
    inner class RowAdvViewHolder(private val binding: RowBaseAdvTypeBinding) :
        RowBaseViewHolder<RowBaseAdvTypeBinding>(binding) {
        fun bind(position: Int) =
            getRowVO(position)?.let {
                bindRow(
                    position = position,
                    row = it,
                    rvItemsRow = binding.recyclerView,
                    progressBar = binding.progressBar
                )
            }
    }
    //-----------------------------------------------------------------------------------------

    // Attributtes -----------------------------------------------------------------------------
    @JvmField
    protected var viewType = 0
    /**
     * One nested adapter per row, index-aligned with rowList by rebuildItemAdapters.
     * getItemViewType and bindRow read it by adapter position.
     */
    @JvmField
    protected val itemAdapters: MutableList<RecyclerView.Adapter<*>> = mutableListOf()
    /**
     * Extra header adapters keyed by row position, present only for episodes-and-clips rows.
     */
    private val itemAdapterMap = mutableMapOf<Int, ItemRowBaseAdapter>()
    /**
     * Created in getItemViewType for highlight rows, so it holds the helper for the last highlight
     * position queried. It is read when a highlight holder is created and stopped on detach.
     */
    private lateinit var autoScrollHelper: AutoScrollHelper
    @JvmField
    protected val rowList: ArrayList<RowVO?> = arrayListOf()
    /**
     * Shared by all rows: bindRow attaches it to each nested list, and onDetachedFromRecyclerView
     * detaches it from the outer list.
     */
    private val loopScrollHelper = LoopScrollHelper()
    /**
     * Built at construction from useIndicator; supplies blur options and cropped image URLs to the
     * holders.
     */
    private val displayRowHelper = DisplayRowHelper(useIndicator)
    //-----------------------------------------------------------------------------------------


    // RowBaseAdapter -------------------------------------------------------------------------
    override fun getItemViewType(position: Int): Int {
        // The view type is also stored in the viewType field
        if (getRowVO(position) != null) {
            // The number chosen here selects both layout and holder, so it must match the keys
            // used in onCreateViewHolder and onBindViewHolder. Example: a PROMOTION row with items
            // gives 8, which creates the pager-snap promotion layout bound by
            // RowPromotionViewHolder.
            viewType = when (getRowVO(position)?.type) {
                RowTypeVO.HIGHLIGHT -> {
                    // Precondition: itemAdapters has an entry at position, which setRowItems
                    // ensures. The cast holds for highlight rows because they get
                    // createItemAdapter's ItemRowBaseAdapter. RecyclerView asks for the type
                    // before creating a holder, so this helper exists by the time attachAutoScroll
                    // runs.
                    autoScrollHelper = AutoScrollHelper(itemAdapters[position] as ItemRowBaseAdapter)
                    10
                }
                RowTypeVO.HIGHLIGHT_PREMIUM -> {
                    autoScrollHelper = AutoScrollHelper(itemAdapters[position] as ItemRowBaseAdapter)
                    11
                }
                RowTypeVO.LIVE, RowTypeVO.LIVE_CHANNEL -> 9
                RowTypeVO.PREMIERE -> 5
                RowTypeVO.U7D -> 2
                RowTypeVO.VERTICAL_U7D -> 2
                RowTypeVO.TOP_10 -> 7
                RowTypeVO.PROMOTION -> 8
                RowTypeVO.IMAGE, RowTypeVO.IMAGE_CLEAR -> 3
                RowTypeVO.ADV -> 15
                RowTypeVO.MESSAGE -> 17
                RowTypeVO.LOADING -> 16
                RowTypeVO.HORIZONTAL_INFO, RowTypeVO.MOSAIC_INFO -> 6
                // Many list types share view type 1, the general layout with just the list and
                // title.
                RowTypeVO.SQUARE, RowTypeVO.TAGS, RowTypeVO.GENRE, RowTypeVO.KEYWORD,
                RowTypeVO.CHANNELS, RowTypeVO.FACES, RowTypeVO.VIDEO, RowTypeVO.EPISODE,
                RowTypeVO.SEASON, RowTypeVO.FORMAT, RowTypeVO.VERTICALS, RowTypeVO.VERTICAL_MIXED,
                RowTypeVO.HORIZONTAL_MIXED, RowTypeVO.VERTICAL_FORMAT, RowTypeVO.CONTINUEWATCHING,
                RowTypeVO.VERTICAL_SECTION, RowTypeVO.HORIZONTAL_SECTION,
                RowTypeVO.EDITORIALAGGREGATOR, RowTypeVO.EDITORIALAGGREGATOR_VERTICAL,
                RowTypeVO.VERTICAL_FORMAT_EDITORIALAGGREGATOR -> 1
                RowTypeVO.MOSAIC -> 4
                RowTypeVO.EPISODES_AND_CLIPS -> 12
                RowTypeVO.EPISODES_AND_CLIPS_AND_IMAGE -> 13
                else -> 0
            }
        }

        // Rows without items use the hidden layout
        if (getRowVO(position)?.itemRows.isNullOrEmpty()) {
            // This check runs after the when and overrides any type chosen there. A null row (null
            // itemRows) or a row with an empty item list gets 0. Example: a HIGHLIGHT row with no
            // items still builds an AutoScrollHelper above but returns 0.
            viewType = 0
        }
        return viewType
    }

    /**
     * Default nested adapter. Subclasses may override it to supply another ItemRowBaseAdapter;
     * rebuildItemAdapters calls it for every non-promotion row and for each header adapter.
     */
    protected open fun createItemAdapter(position: Int, rowVO: RowTypeVO?): ItemRowBaseAdapter =
        ItemRowBaseAdapter(eventPresenter, buildConfig(position, rowVO))

    /**
     * Builds the layout configuration for a nested adapter from the row's size at position and the
     * given type. useIndicator is passed as isTablet, and portrait with no grid is fixed. A
     * missing row gives a null rowSize.
     */
    protected fun buildConfig(position: Int, type: RowTypeVO?): ConfigViewHolder {
        return AdjustLayoutSizeCalculator(
            rowSize = getRowVO(position)?.rowSize,
            rowType = type,
            isTablet = useIndicator,
            isPortrait = true,
            isGridEnabled = false
        ).calculate()
    }

    /**
     * Passed to each nested adapter on bind; subclasses override it to turn autoplay on.
     */
    protected open fun isAutoPlayEnabled(): Boolean = false

    /**
     * Returns null both for a null entry and for a position outside rowList, since the index
     * exception is caught; callers treat both cases as no row.
     */
    protected fun getRowVO(position: Int): RowVO? = try {
        rowList[position]
    } catch (e: Exception) {
        null
    }

    /**
     * Counts null rows too; they are shown with the gone layout.
     */
    override fun getItemCount(): Int {
        return rowList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder.itemViewType, the type of the position the holder was created for,
        // not on the viewType field, which getItemViewType may have overwritten for another
        // position.
        when (holder.itemViewType) {
            // Each branch also checks the holder class, so a holder that does not match is left as
            // it was.
            6 -> if (holder is RowInfoViewHolder) holder.bind(position)
            3 -> if (holder is RowImageViewHolder) holder.bind(position)
            9 -> if (holder is RowLiveViewHolder) holder.bind(position)
            // Types 1, 4, 7 and 14 share RowGeneralViewHolder, matching the general layout created
            // for them.
            1,
            4,
            7,
            14 -> if (holder is RowGeneralViewHolder) holder.bind(position)
            10,
            11 -> if (holder is RowHighLightViewHolder) holder.bind(position)
            5 -> if (holder is RowPremiereViewHolder) holder.bind(position)
            2 -> if (holder is RowU7DViewHolder) holder.bind(position)
            8 -> if (holder is RowPromotionViewHolder) holder.bind(position)
            15 -> if (holder is RowAdvViewHolder) holder.bind(position)
            // Loading holders take no row data.
            16 -> if (holder is RowLoadingViewHolder) holder.showLoading()
            17 -> if (holder is RowMessageViewHolder) holder.bind(position)
            12 -> if (holder is RowEpisodeWithClipsViewHolder) holder.bind(position)
            13 -> if (holder is RowEpisodeWithClipsImageViewHolder) holder.bind(position)
            else -> if (holder is RowGoneViewHolder) holder.bindGone()
        }
    }

    /**
     * Inflates the layout for the type from getItemViewType without attaching it to parent, since
     * RecyclerView adds the view itself. Most list layouts get a one_dp offset decoration here,
     * once per created view, so recycling never stacks decorations. Premiere, promotion,
     * highlight, ad, loading and message layouts get none.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            6 -> {
                // getDimension returns pixels as a float; toInt truncates it to the whole-pixel
                // value passed to ItemOffsetDecoration.
                RowBaseInfoTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        binding.recyclerView.addItemDecoration(
                            ItemOffsetDecoration(
                                parent.context.resources.getDimension(R.dimen.one_dp).toInt()
                            )
                        )
                        RowInfoViewHolder(binding)
                    }
            }
            3 -> {
                RowBaseImageTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        binding.recyclerView.addItemDecoration(
                            ItemOffsetDecoration(
                                parent.context.resources.getDimension(R.dimen.one_dp).toInt()
                            )
                        )
                        RowImageViewHolder(binding)
                    }
            }
            2 -> {
                RowBaseU7dTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        binding.recyclerView.addItemDecoration(
                            ItemOffsetDecoration(
                                parent.context.resources.getDimension(R.dimen.one_dp).toInt()
                            )
                        )
                        RowU7DViewHolder(binding)
                    }
            }
            9 -> {
                RowBaseLiveTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        binding.recyclerView.addItemDecoration(
                            ItemOffsetDecoration(
                                parent.context.resources.getDimension(R.dimen.one_dp).toInt()
                            )
                        )
                        RowLiveViewHolder(binding)
                    }
            }
            5 -> {
                RowBasePremiereTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        RowPremiereViewHolder(binding)
                    }
            }
            4,
            1,
            14,
            7 -> {
                RowBaseGeneralTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        binding.recyclerView.addItemDecoration(
                            ItemOffsetDecoration(
                                parent.context.resources.getDimension(R.dimen.one_dp).toInt()
                            )
                        )
                        RowGeneralViewHolder(binding)
                    }
            }
            8 -> {
                // Pager snap makes each fling settle on a single item.
                RowBasePromotionTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let { binding ->
                    binding.recyclerView.setupPagerSnap()

                    RowPromotionViewHolder(binding)
                }
            }
            10,
            11 -> {
                // Highlight lists snap per page and auto-scroll. attachAutoScroll uses
                // autoScrollHelper, which was set when getItemViewType last saw a highlight row.
                RowBaseHighlightTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let { binding ->
                    binding.recyclerView.setupPagerSnap()
                    binding.recyclerView.attachAutoScroll()
                    // Only premium highlights with useIndicator change the list's aspect ratio,
                    // taken from a string resource, and the indicator margin.
                    if (viewType == 11) {
                        if (useIndicator) {
                            binding.recyclerView.setDimensionRatio(parent.context.getString(R.string.highlight_premium_aspect_ratio))
                            val layoutParams = binding.indicator.layoutParams as? ViewGroup.MarginLayoutParams
                            // The dimension is converted to whole pixels and clamped at 0, and
                            // half of it becomes the indicator's bottom margin. Example: 103 px
                            // gives 51 by integer division.
                            var margin = parent.context.resources.getDimension(R.dimen.one_hundred_three_dp).toInt()
                            if (margin < 0) {
                                margin = 0
                            }
                            layoutParams?.bottomMargin = margin / 2
                            binding.indicator.layoutParams = layoutParams
                        }
                    }

                    RowHighLightViewHolder(binding)
                }
            }
            // Episodes-and-clips layouts decorate only the main recyclerView, not
            // secondRecyclerView.
            12 -> {
                RowBaseEpisodeAndClipsTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let { binding ->
                    binding.recyclerView.addItemDecoration(
                        ItemOffsetDecoration(
                            parent.context.resources.getDimension(R.dimen.one_dp).toInt()
                        )
                    )
                    RowEpisodeWithClipsViewHolder(binding)
                }
            }
            13 -> {
                RowBaseEpisodeAndClipsImageTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let { binding ->
                    binding.recyclerView.addItemDecoration(
                        ItemOffsetDecoration(
                            parent.context.resources.getDimension(R.dimen.one_dp).toInt()
                        )
                    )
                    RowEpisodeWithClipsImageViewHolder(binding)
                }
            }
            15 -> {
                RowBaseAdvTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        RowAdvViewHolder(binding)
                    }
            }
            16 -> {
                RowBaseGeneralTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        RowLoadingViewHolder(binding)
                    }
            }
            17 -> {
                RowBaseMessageTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        RowMessageViewHolder(binding)
                    }
            }
            else -> {
                // Any type without a branch, including 0, inflates the gone layout.
                RowBaseGoneTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        RowGoneViewHolder(binding)
                    }
            }
        }
    }

    /**
     * Requires autoScrollHelper to be initialized. onCreateViewHolder calls this only for types 10
     * and 11, which getItemViewType returns only after setting the helper.
     */
    private fun RecyclerView.attachAutoScroll() {
        autoScrollHelper.attach(this)
    }

    /**
     * Lets subclasses overwrite the shared field; every later call to getItemViewType overwrites
     * it again.
     */
    protected fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * Stops the auto-scroll helper and removes the loop listener when the outer list lets go of
     * this adapter. The isInitialized check covers adapters that never saw a highlight row, where
     * reading the lateinit field would throw.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (::autoScrollHelper.isInitialized) {
            autoScrollHelper.stop()
        }
        loopScrollHelper.detachScrollListener(recyclerView)
    }

    /**
     * Only promotion rows get the looping nested adapter.
     */
    private fun isLooperType(type: RowTypeVO?) = type == RowTypeVO.PROMOTION

    private fun isEpisodesType(
        type: RowTypeVO?
    ) = type == RowTypeVO.EPISODES_AND_CLIPS || type == RowTypeVO.EPISODES_AND_CLIPS_AND_IMAGE

    /**
     * Snap lists get fixed size and no nested scrolling. Attaching PagerSnapHelper throws if the
     * list already has a fling listener, which a freshly inflated list does not.
     */
    private fun RecyclerView.setupPagerSnap() {
        setHasFixedSize(true)
        setNestedScrollingEnabled(false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    /**
     * Accessors for subclasses. getItemAdapters exposes the same list, typed as a read-only List.
     */
    protected fun getRowList(): ArrayList<RowVO?> = rowList

    protected fun getViewType(): Int = viewType

    protected fun getItemAdapters(): List<RecyclerView.Adapter<*>> = itemAdapters

    /**
     * Header adapters of both episode types use EPISODES_AND_CLIPS_HEADER; every other type, null
     * included, maps to FORMAT.
     */
    private fun getHeaderType(rowTypeVO: RowTypeVO?) =
        if (rowTypeVO == RowTypeVO.EPISODES_AND_CLIPS || rowTypeVO == RowTypeVO.EPISODES_AND_CLIPS_AND_IMAGE) {
            RowTypeVO.EPISODES_AND_CLIPS_HEADER
        } else {
            RowTypeVO.FORMAT
        }

    /**
     * Replaces every nested adapter and is open so subclasses can build their own. It must run
     * whenever rowList changes, or positions in itemAdapters and itemAdapterMap fall out of step
     * with the rows.
     */
    protected open fun rebuildItemAdapters() {
        itemAdapters.clear()
        itemAdapterMap.clear()

        // List(size) runs the lambda for indices 0 to size-1 in order, so entry i always belongs
        // to row i, null rows included. Example: rows [PROMOTION, EPISODES_AND_CLIPS, null] give a
        // looper adapter, then a main adapter plus a header adapter stored in the map under 1,
        // then createItemAdapter(2, null).
        itemAdapters.addAll(List(rowList.size) { index ->
            val rowVO = getRowVO(index)
            val rowType = rowVO?.type

            rowType?.let {
                if (isEpisodesType(rowType)) {
                    itemAdapterMap[index] = createItemAdapter(index, getHeaderType(rowType))
                }
            }

            if (rowType != null && isLooperType(rowType)) {
                ItemRowLooperAdapter(eventPresenter, buildConfig(index, rowType))
            } else {
                createItemAdapter(index, rowType)
            }
        })
    }

    /**
     * Entry point for new data: copies the given rows into rowList, rebuilds the nested adapters,
     * then refreshes everything. An empty list leaves zero rows and no adapters.
     */
    fun setRowItems(rowItem: List<RowVO?>) {
        rowList.clear()
        rowList.addAll(rowItem)

        rebuildItemAdapters()

        // The new list may be longer or shorter than the old one, so the whole set is reported.
        notifyDataSetChanged()
    }

    /**
     * Applies a ConstraintLayout ratio string to this list; with other layout params nothing
     * changes. Assigning layoutParams back makes the view request a new layout.
     */
    fun RecyclerView.setDimensionRatio(ratio: String) {
        this.layoutParams?.let {
            if (it is ConstraintLayout.LayoutParams) {
                it.dimensionRatio = ratio
                this.layoutParams = it
            }
        }
    }

    companion object RowAdapterEnum

    /**
     * Kept at runtime so reflection can read it; it declares no parameters.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RowType
}
