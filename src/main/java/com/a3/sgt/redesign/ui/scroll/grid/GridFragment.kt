/*
 * Shows the items of one content row as a vertical grid, loaded from the URL and title passed in
 * the fragment arguments. After onViewCreated builds the adapter, observeViewModels asks
 * gridViewModel to load the page. Its data sets the toolbar title and starts
 * rowAtOnceViewModel.loadRows, and the rows it emits fill or extend the adapter. Scrolling asks
 * for more rows. After each bind, episode items ask the activity-scoped download view model for
 * their state, and its filter and download updates are applied to the adapter.
 */
package com.a3.sgt.redesign.ui.scroll.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.GridFragmentBinding
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.scroll.grid.adapter.GridAdapter
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowInterface
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowViewModel
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.ItemOffsetDecoration

class GridFragment : BaseFragment() {

    companion object {
        private const val URL_ARG = "URL_ARG"
        private const val TITLE_ARG = "TITLE_ARG"

        /**
         * Either value may be null; titleArg and urlArg read them back from the same keys.
         */
        fun newInstance(rowUrl: String?, title: String?) = GridFragment().apply {
            arguments = bundleOf(URL_ARG to rowUrl, TITLE_ARG to title)
        }

        private fun downloadViewModelFactory(fragment: GridFragment) = fragment.provideViewModelFactory()

        private fun rowViewModelFactory(fragment: GridFragment) = fragment.provideViewModelFactory()

        private fun gridViewModelFactory(fragment: GridFragment) = fragment.provideViewModelFactory()

        /**
         * The column count comes from a resource, so it can differ per device configuration.
         */
        private fun resolveSpanCount(fragment: GridFragment): Int = fragment.resources.getInteger(R.integer.numberOfColumns)

        /**
         * Gives null when the layout manager is not a LinearLayoutManager; the GridLayoutManager
         * set in setupRecyclerView is a subclass, so the cast succeeds here.
         */
        fun findLinearLayoutManager(fragment: GridFragment, recyclerView: RecyclerView): LinearLayoutManager? =
            fragment.asLinearLayoutManager(recyclerView)

        private fun handleFilterChange(fragment: GridFragment, filter: String) {
            fragment._gridAdapter.applyFilter(filter)
        }

        private fun handleDownloadUpdate(fragment: GridFragment, downloadViewVO: DownloadViewVO) {
            fragment._gridAdapter.updateDownload(downloadViewVO)
        }

        /**
         * Row loading starts only once grid data arrives, using zone 0 and the URL carried by that
         * data rather than urlArg.
         */
        private fun bindGridData(fragment: GridFragment, data: GridViewModel.DataForGrid) {
            fragment._binding.toolbar.title = data.title
            fragment.rowAtOnceViewModel.loadRows(zoneId = 0, rowId = null, url = data.url, isOnlyOne = false)
        }

        /**
         * Only the first row is shown; an empty list is ignored and leaves the adapter unchanged.
         */
        private fun handleRowList(fragment: GridFragment, rows: List<RowVO>) {
            rows.firstOrNull()?.let(fragment::bindRow)
        }

        private fun handleEvent(fragment: GridFragment, event: EventVO) {
            fragment.processEvent(event)
        }
    }

    /**
     * Assigned in setupRecyclerView; the handlers above touch it, so they must not run before
     * onViewCreated. _eventPresenter is not assigned in this class and must be set before then.
     */
    lateinit var _gridAdapter: GridAdapter
    lateinit var _eventPresenter: EventPresenter

    private lateinit var _binding: GridFragmentBinding
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its filter
     * and download updates.
     */
    private val downloadRowViewModel: DownloadSupRowInterface by activityViewModels<DownloadSupRowViewModel> {
        downloadViewModelFactory(this)
    }
    protected val rowAtOnceViewModel: RowAtOnceInterface by viewModels<RowAtOnceViewModel> {
        rowViewModelFactory(this)
    }
    protected val gridViewModel: GridInterface by viewModels<GridViewModel> {
        gridViewModelFactory(this)
    }

    /**
     * Lazy, so resources are read only on first use, once the fragment is attached.
     */
    private val spanCount by lazy { resolveSpanCount(this) }

    private val titleArg: String?
        get() = arguments?.getString(TITLE_ARG)

    private val urlArg: String?
        get() = arguments?.getString(URL_ARG)

    private fun asLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? =
        recyclerView.layoutManager as? LinearLayoutManager

    /**
     * Walks every adapter position and skips null items. For example, 6 items with 2 episodes send
     * 2 state requests. Setting isActive records that episodes exist, so onResume repeats the
     * requests.
     */
    private fun requestEpisodeDownloads() {
        for (index in 0 until _gridAdapter.itemCount) {
            _gridAdapter.getItemAt(index)?.let { itemRow ->
                if (itemRow.itemType == RowItemTypeVO.EPISODE) {
                    gridViewModel.isActive = true
                    downloadRowViewModel.requestDownloadState(itemRow.contentId)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The tablet flag comes from resources and is fixed for the adapter's lifetime.
        _gridAdapter = GridAdapter(_eventPresenter, resources.getBoolean(R.bool.isTablet))

        _binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@GridFragment.context, spanCount).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(
                ItemOffsetDecoration(
                    this@GridFragment.resources.getDimension(R.dimen.activity_horizontal_small_margin).toInt()
                )
            )
            adapter = _gridAdapter
        }
    }

    private fun observeViewModels() {
        // Runs on every view creation, so a recreated view loads the page again.
        gridViewModel.loadPage(urlArg, titleArg, isOnlyOne = true)

        with(gridViewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and do not reach a stale binding.
            data.observe(viewLifecycleOwner) { dataForGrid ->
                bindGridData(this@GridFragment, dataForGrid)
            }
        }

        with(rowAtOnceViewModel) {
            rows.observe(viewLifecycleOwner) { rows ->
                handleRowList(this@GridFragment, rows)
            }
            event.observe(viewLifecycleOwner) { event ->
                handleEvent(this@GridFragment, event)
            }
        }

        // Each scroll reports the last visible position and the total count. For example, position
        // 17 of 20 lets loadMoreIfNeeded decide whether to fetch the next page.
        _binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    recyclerView.layoutManager?.let { layoutManager ->
                        val totalItemCount = layoutManager.itemCount
                        findLinearLayoutManager(this@GridFragment, recyclerView)?.let { linearLayoutManager ->
                            val visibleItemLastPosition = linearLayoutManager.findLastVisibleItemPosition()
                            rowAtOnceViewModel.loadMoreIfNeeded(
                                zoneId = 0,
                                position = visibleItemLastPosition,
                                total = totalItemCount
                            )
                        }
                    }
                }
            }
        )

        with(downloadRowViewModel) {
            filter.observe(viewLifecycleOwner) { filter ->
                handleFilterChange(this@GridFragment, filter)
            }
            downloadUpdate.observe(viewLifecycleOwner) { downloadViewVO ->
                handleDownloadUpdate(this@GridFragment, downloadViewVO)
            }
        }
    }

    private fun bindRow(row: RowVO) {
        // The flag separates an appended page from a full replacement. It is cleared after
        // appending, so the next emission replaces the items unless another load-more starts.
        if (rowAtOnceViewModel.isLoadingMore) {
            _gridAdapter.addItems(row.items)
            rowAtOnceViewModel.isLoadingMore = false
        } else {
            _gridAdapter.setItems(
                rowItemList = row.items,
                template = row.template,
                isChannels = row.isChannels,
                isPortrait = row.isPortrait
            )
        }
        // Runs after every bind, so items bound earlier request their state again.
        requestEpisodeDownloads()
    }

    /**
     * Sends nothing without an attached activity or a launch metric. On resume it sends even when
     * shouldSend is false.
     */
    private fun trackLaunch(isOnActivityResumed: Boolean) {
        activity?.let { activityInstance ->
            gridViewModel.launchMetric?.let { launchMetric ->
                if (launchMetric.shouldSend || isOnActivityResumed) {
                    LaunchHelper.sendLaunchMetric(launchMetric.metricData, activityInstance)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu first, so items added by other owners do not appear beside this menu.
        menu.clear()
        inflater.inflate(R.menu.menu_images, menu)
        val filterItem = menu.findItem(R.id.action_filter)
        setupFilterItem(filterItem)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GridFragmentBinding.inflate(inflater, container, false)
        // The toolbar filter is turned off here; the filter menu item is set up in
        // onCreateOptionsMenu instead.
        setupToolbar(_binding.toolbar, canShowFilter = false)
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        trackLaunch(isOnActivityResumed = true)
        // Skipped until requestEpisodeDownloads has seen an episode, so grids without episodes
        // send no requests on resume.
        if (gridViewModel.isActive) {
            requestEpisodeDownloads()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers can deliver data to it.
        setupRecyclerView()
        observeViewModels()
    }
}
