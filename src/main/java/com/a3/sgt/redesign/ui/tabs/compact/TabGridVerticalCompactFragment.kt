/*
 * Shows the first row of a tab's data as a vertical grid, loading it through a row view model and
 * asking for more items as the user scrolls. newInstance stores the tab data and an ads flag as
 * arguments. Every later lookup reads them back from those arguments. onViewCreated builds the
 * adapter and grid before it starts observing, so the adapter exists when rows arrive. Each row
 * update goes to bindRow, which appends a page, tells the parent tab host the tab is empty, or
 * sets the row. The column count and side margins depend on the ads flag.
 */
package com.a3.sgt.redesign.ui.tabs.compact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.TabGridCompactFragmentBinding
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment
import com.a3.sgt.redesign.ui.detail.face.FaceDetailFragment
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment
import com.a3.sgt.redesign.ui.detail.tags.TagDetailFragment
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.tabs.compact.adapter.TabGridVerticalCompactAdapter
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import javax.inject.Inject

class TabGridVerticalCompactFragment : BaseFragment() {

    companion object {
        /**
         * When dataArg is null no arguments are set at all, so the ads flag is dropped too:
         * getTabData returns null and hasAds returns false.
         */
        fun newInstance(dataArg: TabDataVO?, thereAreAdsArg: Boolean) = TabGridVerticalCompactFragment()
            .apply {
                dataArg?.let {
                    arguments = bundleOf(
                        "DATA_ARG" to dataArg,
                        "THERE_ARE_ADS_ARG" to thereAreAdsArg,
                    )
                }
            }
    }

    private lateinit var binding: TabGridCompactFragmentBinding

    /**
     * Typed as the interface, so the fragment uses only the loading, paging and loading-flag calls
     * that RowAtOnceInterface exposes.
     */
    private val rowViewModel: RowAtOnceInterface by viewModels<RowAtOnceViewModel> { viewModelFactory }

    /**
     * Lazy, so the resources and arguments are read on first use in setupRecyclerView, when the
     * fragment is attached.
     */
    private val columnCount by lazy(::resolveColumnCount)

    private fun isListEmpty(rowItems: List<*>): Boolean = rowItems.isEmpty()

    @Inject
    lateinit var eventPresenter: EventPresenter

    /**
     * Assigned in setupRecyclerView. bindRow uses it, so it must be set before any rows are
     * observed.
     */
    lateinit var gridCompactAdapter: TabGridVerticalCompactAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabGridCompactFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before observeViewModel, because a row delivered at once would otherwise reach
        // an uninitialised adapter.
        setupRecyclerView()

        observeViewModel()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Only the
     * first entry of the tab's dataList is loaded, at row position 0.
     */
    private fun observeViewModel() {
        /**
         * Observe rows.
         */
        rowViewModel.rows.observe(viewLifecycleOwner) { rowItems ->
            onRowsChanged(rowItems)
        }

        /**
         * Observe events.
         */
        rowViewModel.progressEvents.observe(viewLifecycleOwner) { event ->
            onEventChanged(event)
        }
        // Load ROW
        getTabData()?.dataList?.firstOrNull()?.let { tabRowVO ->
            rowViewModel.loadRow(
                position = 0,
                rowType = tabRowVO.rowType,
                href = tabRowVO.href,
                isRecommended = tabRowVO.isRecommended ?: false
            )
        }

        // The listener reports every scroll to the view model, which decides whether to fetch
        // more. A page that comes back reaches bindRow while isLoading is true.
        binding.gridRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: return
                // The cast succeeds because GridLayoutManager extends LinearLayoutManager. For
                // example, with 24 items and item 21 last visible, it reports 21 and 24.
                val lastVisibleItem = recyclerView.let { getLinearLayoutManager(it)?.findLastVisibleItemPosition() }
                    ?: return
                // Position 0 matches the single row loaded in observeViewModel.
                rowViewModel.onRowScrolled(
                    position = 0,
                    lastVisibleIndex = lastVisibleItem,
                    itemCount = totalItemCount
                )
            }
        })
    }

    /**
     * Only the first row is shown. An empty list or a null first entry is ignored.
     */
    private fun onRowsChanged(rowItems: List<RowVO?>) = rowItems.firstOrNull()?.let { rowVO -> bindRow(rowVO) }

    private fun onEventChanged(event: EventVO) = handleEvent(event)

    /**
     * The loading check comes first, so an empty page from scrolling is appended as nothing
     * instead of hiding the tab. After the append the flag is cleared so the next scroll can page
     * again.
     */
    private fun bindRow(rowVO: RowVO) = when {
        rowViewModel.isLoading() -> {
            gridCompactAdapter.appendItems(rowVO.itemRows)
            rowViewModel.setLoading(false)
        }
        isListEmpty(rowVO.itemRows) -> notifyParentFragment()
        else -> {
            applyGridMargins(rowVO)
            gridCompactAdapter.setRow(rowVO, false)
        }
    }

    /**
     * The fragment's hashCode serves as the tab id the parent looks up. A parent of any other type
     * is not notified.
     */
    private fun notifyParentFragment() {
        parentFragment?.let { parent ->
            when (parent) {
                is FormatDetailFragment -> parent.notifyTabAdapter(tabId = hashCode().toLong())
                is EpisodeDetailFragment -> parent.updateTabById(id = hashCode().toLong())
                is FaceDetailFragment -> (requireParentFragment() as? FaceDetailFragment)?.selectTabItem(itemId = hashCode().toLong())
                is TagDetailFragment -> (requireParentFragment() as? TagDetailFragment)?.selectTab(id = hashCode().toLong())
            }
        }
    }

    private fun setupRecyclerView() {
        // Without tab data the adapter falls back to the FORMAT view type, with null ids.
        gridCompactAdapter = TabGridVerticalCompactAdapter(
            eventPresenter = eventPresenter,
            isGridEnabled = resources.getBoolean(R.bool.config_verticalShow),
            viewDetailType = getTabData()?.viewType ?: ViewDetailType.FORMAT,
            episodeId = getTabData()?.contentIdDetail,
            sectionName = getTabData()?.cwCurrentContentId
        )

        // Vertical orientation makes columnCount the number of items per row.
        binding.gridRecyclerView.layoutManager = GridLayoutManager(context, columnCount).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val gridSpacing = resources.getDimension(R.dimen.grid_spacing).toInt()
        binding.gridRecyclerView.addItemDecoration(ItemOffsetDecoration(gridSpacing))
        binding.gridRecyclerView.adapter = gridCompactAdapter
    }

    private fun getTabData(): TabDataVO? = arguments?.getParcelableCompat("DATA_ARG", TabDataVO::class.java)

    /**
     * If, say, the with-ads value were 2 and the plain one 3, a tab created with ads would show 2
     * columns.
     */
    private fun resolveColumnCount(): Int = when {
        hasAds() -> resources.getInteger(R.integer.compact_grid_column_count_with_ads)
        else -> resources.getInteger(R.integer.compact_grid_column_count)
    }

    private fun getLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager

    private fun hasAds(): Boolean = arguments?.getBoolean("THERE_ARE_ADS_ARG") ?: false

    /**
     * Margins are only changed when config_verticalShow is true. Otherwise the layout's own
     * margins stay.
     */
    private fun applyGridMargins(rowVO: RowVO) {
        if (!resources.getBoolean(R.bool.config_verticalShow)) return
        val sideMarginRes = when {
            hasAds() -> R.dimen.grid_side_margin_with_ads
            else -> R.dimen.grid_side_margin
        }
        // The same pixel value goes on both sides, and assigning layoutParams back makes the view
        // apply it.
        val sideMargin = resources.getDimensionPixelSize(sideMarginRes)
        (binding.gridRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = sideMargin
            rightMargin = sideMargin
        }.let { binding.gridRecyclerView.layoutParams = it }
    }
}
