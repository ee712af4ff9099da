/*
 * Shows one tab's content as a grid. The first entry of the tab-data argument is loaded through a
 * fragment-scoped row view model. Each emitted row then does one of three things: it is appended
 * while a paged load is pending, it fills the grid, or, when it is empty, it hides the filter or
 * notifies the parent detail screen. Scrolling reports the last visible position so more items can
 * be loaded. Download state comes from an activity-scoped view model and is pushed into the
 * adapter. Span count and side margins depend on the row's grid type, the ads flag and screen
 * size.
 */
package com.a3.sgt.redesign.ui.tabs.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.TabGridFragmentBinding
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.grid.ViewGridType
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment
import com.a3.sgt.redesign.ui.detail.face.FaceDetailFragment
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment
import com.a3.sgt.redesign.ui.detail.tags.TagDetailFragment
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.utils.GridUtils
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowViewModel
import com.a3.sgt.redesign.ui.tabs.grid.adapter.TabGridAdapter
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxInterface
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat

class TabGridFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var _binding: TabGridFragmentBinding

    /**
     * Must be set before onViewCreated, because setupAdapter passes it straight into the adapter.
     */
    lateinit var _eventPresenter: EventPresenter

    /**
     * Assigned in setupAdapter. The observers, onRowUpdated and syncVisibleItems all read it, so
     * setupAdapter has to run before them.
     */
    lateinit var _gridAdapter: TabGridAdapter

    private val rowAtOnceViewModel: RowAtOnceViewModel by viewModels {
        viewModelFactory
    }
    private val filterAuxViewModel: FilterAuxViewModel by viewModels { viewModelFactory }

    /**
     * Activity scope lets this instance be shared with other fragments in the same activity,
     * unlike the two fragment-scoped models above.
     */
    private val downloadSupRowViewModel: DownloadSupRowViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Null when the layout manager is not a LinearLayoutManager. The GridLayoutManager set in
     * configureGridLayout extends LinearLayoutManager, so it qualifies.
     */
    private val RecyclerView.linearLayoutManager: LinearLayoutManager?
        get() = layoutManager as? LinearLayoutManager

    /**
     * Internal so that FilterAuxOptionListener can read and change the filter selection.
     */
    internal val filterAuxInterface: FilterAuxInterface get() = filterAuxViewModel

    private val rowAtOnceInterface: RowAtOnceInterface get() = rowAtOnceViewModel

    private val shouldShowDownloadButton get() = _gridAdapter.isEpisodeType

    private fun List<*>.isListEmpty(): Boolean = isEmpty()

    /**
     * Does nothing unless the adapter holds episode items. Otherwise it calls pauseDownload with
     * the contentId of every item for which getItemAt returns non-null.
     */
    private fun syncVisibleItems() {
        if (!shouldShowDownloadButton) return
        repeat(_gridAdapter.itemCount) { index ->
            _gridAdapter.getItemAt(index)?.let { itemRowVO ->
                downloadSupRowViewModel.pauseDownload(itemRowVO.contentId)
            }
        }
    }

    /**
     * False when there are no arguments or the key is absent.
     */
    private val hasAds: Boolean
        get() = arguments?.getBoolean(THERE_ARE_ADS_ARG) ?: false

    /**
     * Null when newInstance received no tab data, because no arguments are set in that case. The
     * adapter then falls back to FORMAT and no row is loaded.
     */
    private val tabData: TabDataVO?
        get() = arguments?.getParcelableCompat(DATA_ARG, TabDataVO::class.java)

    private fun setupAdapter() {
        _gridAdapter = TabGridAdapter(
            eventPresenter = _eventPresenter,
            isPortrait = resources.getBoolean(R.bool.is_small),
            viewDetailType = tabData?.viewType ?: ViewDetailType.FORMAT,
            selectedItemId = tabData?.contentIdDetail
        )
        // The dimension is truncated to whole pixels; for example, 12.7 becomes 12.
        val offset = resources.getDimension(R.dimen.detail_list_inner_divider_margin).toInt()
        _binding.gridRecyclerView.addItemDecoration(ItemOffsetDecoration(offset))
        _binding.gridRecyclerView.adapter = _gridAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabGridFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resyncs downloads on every resume, not just the first.
        syncVisibleItems()
    }

    private fun observeViewModels() {
        // Only the first row of each emitted list is used.
        rowAtOnceViewModel.rows.observe(viewLifecycleOwner) { rowVOList ->
            rowVOList.firstOrNull()?.let { onRowUpdated(it) }
        }

        rowAtOnceViewModel.progressEvents.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        val mutableTabData = tabData
        mutableTabData?.dataList?.firstOrNull()?.let {
            // Only the first dataList entry is loaded, always as row position 0.
            rowAtOnceViewModel.loadRow(
                position = 0,
                rowType = it.rowType,
                href = it.href,
                isRecommended = it.isRecommended ?: false,
                refresh = tabData?.isPagePodcast
            )
        }
        // Reports the last visible position so further items can be requested
        _binding.gridRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.let { layoutManager ->
                    val totalItemCount = layoutManager.itemCount
                    recyclerView.linearLayoutManager?.findLastVisibleItemPosition()?.let { lastInScreen ->
                        rowAtOnceInterface.onRowScrolled(0, lastInScreen, totalItemCount)
                    }
                }
            }
        })

        // A value on downloadLiveData removes an entry from the adapter, while a value on
        // stateLiveData adds or updates one.
        downloadSupRowViewModel.downloadLiveData.observe(viewLifecycleOwner) {
            _gridAdapter.removeDownload(it)
        }

        downloadSupRowViewModel.stateLiveData.observe(viewLifecycleOwner) {
            _gridAdapter.putDownload(it)
        }
    }

    private fun onRowUpdated(incomingRowVO: RowVO) {
        // A pending paged request means the incoming items are the next page. They are appended
        // and the flag is cleared so the next scroll can request more.
        if (rowAtOnceInterface.isLoading()) {
            _gridAdapter.appendItems(incomingRowVO.itemRows)
            rowAtOnceInterface.setLoading(false)
        } else if (incomingRowVO.itemRows.isListEmpty()) {
            if (filterAuxInterface.visible) {
                filterAuxInterface.visible = false
            } else notifyParentFragment()
        } else {
            // The layout manager is replaced before setRow, so the new items are laid out with the
            // span count chosen for this row.
            configureGridLayout(incomingRowVO)
            _gridAdapter.setRow(incomingRowVO, true)
        }
        syncVisibleItems()
    }

    private fun configureGridLayout(incomingRowVO: RowVO) {
        // Only two grid types exist here, so the when below covers both without an else branch.
        val gridType = GridUtils.gridTypeFor(incomingRowVO.type, true)
        val spanCount = when (gridType) {
            ViewGridType.HORIZONTAL -> if (hasAds) {
                resources.getInteger(R.integer.grid_horizontal_span_count_ad)
            } else {
                resources.getInteger(R.integer.grid_horizontal_span_count)
            }
            ViewGridType.VERTICAL -> if (hasAds) {
                resources.getInteger(R.integer.grid_vertical_span_count_ad)
            } else {
                resources.getInteger(R.integer.grid_vertical_span_count)
            }
        }
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        _binding.gridRecyclerView.layoutManager = gridLayoutManager
        // Only small screens with a vertical grid get side margins. In every other case, the
        // margins already in the layout are kept.
        if (resources.getBoolean(R.bool.is_small) && gridType == ViewGridType.VERTICAL) {
            val horizontalMargin = if (hasAds) {
                resources.getDimensionPixelSize(R.dimen.detail_small_grid_horizontal_margin_ad)
            } else {
                resources.getDimensionPixelSize(R.dimen.detail_small_grid_horizontal_margin)
            }
            val marginParams = _binding.gridRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams
            marginParams?.leftMargin = horizontalMargin
            marginParams?.rightMargin = horizontalMargin
            // Reassigning the layout params makes the view lay itself out again with the new
            // margins.
            _binding.gridRecyclerView.layoutParams = marginParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        observeViewModels()
    }

    /**
     * Setting visible to true before the load means an empty filtered result hides the filter
     * instead of notifying the parent. Does nothing when the tab data has no entries.
     */
    fun reloadWithFilter(optionValue: String?) {
        val mutableTabData = tabData
        mutableTabData?.dataList?.firstOrNull()?.let {
            filterAuxInterface.visible = true
            rowAtOnceInterface.loadRowData(0, it.rowType, it.href, null, optionValue)
        }
    }

    // Lets the hosting detail screen react to this tab having no content
    private fun notifyParentFragment() = when (val parent = parentFragment) {
        is FormatDetailFragment -> parent.notifyTabAdapter(hashCode().toLong())
        is EpisodeDetailFragment -> parent.updateTabById(hashCode().toLong())
        is FaceDetailFragment -> (requireParentFragment() as? FaceDetailFragment)?.selectTabItem(
            hashCode().toLong()
        )
        is TagDetailFragment -> (requireParentFragment() as? TagDetailFragment)?.selectTab(hashCode().toLong())
        else -> Unit
    }

    companion object {
        private const val DATA_ARG = "DATA_ARG"
        private const val THERE_ARE_ADS_ARG = "THERE_ARE_ADS_ARG"
        private const val IS_PAGE_PODCAST = "IS_PAGE_PODCAST"

        fun newInstance(
            tabData: TabDataVO?,
            hasAds: Boolean,
            isPagePodcast: Boolean?
        ): TabGridFragment {
            return TabGridFragment().apply {
                // With null tab data no bundle is attached, so hasAds reads false and tabData
                // reads null.
                if (tabData != null) {
                    arguments = bundleOf(
                        DATA_ARG to tabData,
                        THERE_ARE_ADS_ARG to hasAds,
                        IS_PAGE_PODCAST to isPagePodcast
                    )
                }
            }
        }
    }
}
