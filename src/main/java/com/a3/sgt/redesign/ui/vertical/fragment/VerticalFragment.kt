/*
 * Shows one vertical grid of items for a page URL passed in the arguments, with a sort sheet
 * opened from the toolbar menu. After the view is created, observeData asks VerticalViewModel to
 * load the page; its first-row LiveData starts RowAtOnceViewModel loading row 0, and each rows
 * emission reaches onRowsLoaded, which either rebuilds the grid or appends a further page. Scroll
 * callbacks report the last visible position back to RowAtOnceViewModel, and its resulting loads
 * come back through the same rows LiveData. Choosing a different sort option reloads row 0 with
 * the chosen key. Error and progress events from both view models are merged into a single
 * handleEvent observer.
 */
package com.a3.sgt.redesign.ui.vertical.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.VerticalFragmentBinding
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.grid.ViewGridType
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.row.base.utils.GridUtils
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxInterface
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel
import com.a3.sgt.redesign.ui.vertical.fragment.adapter.VerticalAdapter
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject

class VerticalFragment : BaseFragment() {
    @Inject
    lateinit var _eventPresenter: EventPresenter

    private lateinit var _binding: VerticalFragmentBinding

    lateinit var _verticalAdapter: VerticalAdapter

    @Inject
    lateinit var navigator: Navigator

    private val verticalViewModel: VerticalInterface by viewModels<VerticalViewModel> { viewModelFactory }

    private val rowAtOnceViewModel: RowAtOnceInterface by viewModels<RowAtOnceViewModel> { viewModelFactory }

    private val filterAuxViewModel: FilterAuxInterface by viewModels<FilterAuxViewModel> { viewModelFactory }

    /**
     * Builds a new adapter and installs it on the list, dropping any earlier adapter and its
     * items; the tablet flag comes from a resource boolean.
     */
    private fun setupAdapter() {
        _verticalAdapter = VerticalAdapter(_eventPresenter, resources.getBoolean(R.bool.isTablet))
        _binding.rvVerticalList.adapter = _verticalAdapter
    }

    /**
     * Runs once per view: the item decoration added here stays on the RecyclerView even when
     * bindRowGrid later swaps the adapter.
     */
    private fun setupRecycler() {
        setupAdapter()
        val itemSpace =
            this.resources.getDimension(R.dimen.grid_space_between_items).toInt()
        _binding.rvVerticalList.addItemDecoration(ItemOffsetDecoration(itemSpace))
    }

    /**
     * Called for a fresh (non-paging) row: it recreates the adapter and recomputes columns and
     * side margins from the row's type, so a reload after sorting starts from an empty adapter.
     */
    private fun bindRowGrid(row: RowVO) {
        val gridType = GridUtils.gridTypeFor(row.type, true)
        setupAdapter()
        setupLayoutManager(gridType)
        setupItemMargins(gridType)
    }

    private fun setupLayoutManager(gridType: ViewGridType) {
        val spanCount = when (gridType) {
            ViewGridType.HORIZONTAL -> resources.getInteger(R.integer.grid_columns_horizontal)
            ViewGridType.VERTICAL -> resources.getInteger(R.integer.grid_columns_vertical)
        }
        // GridLayoutManager extends LinearLayoutManager, so findLinearLayoutManager still resolves
        // it and the scroll listeners can read the last visible position.
        val layoutManager: LinearLayoutManager = GridLayoutManager(context, spanCount)
        layoutManager.orientation = RecyclerView.VERTICAL
        _binding.rvVerticalList.layoutManager = layoutManager
    }

    /**
     * Horizontal and vertical grid types use different side margins from dimension resources;
     * assigning layoutParams back is what makes the new margins take effect.
     */
    private fun setupItemMargins(gridType: ViewGridType) {
        val margin = when (gridType) {
            ViewGridType.HORIZONTAL -> resources.getDimensionPixelSize(R.dimen.grid_margin_horizontal)
            ViewGridType.VERTICAL -> resources.getDimensionPixelSize(R.dimen.grid_margin_vertical)
        }
        val params = _binding.rvVerticalList.layoutParams as? ViewGroup.MarginLayoutParams
        params?.leftMargin = margin
        params?.rightMargin = margin
        _binding.rvVerticalList.layoutParams = params
    }

    private fun bindMenuItem(item: MenuItem) {
        item.setOnMenuItemClickListener {
            showFilterSheet()
            true
        }
    }

    /**
     * Only the first row is used. If RowAtOnceViewModel reports a load in progress, the emission
     * is treated as a further page: its items are appended and the flag cleared. Otherwise the
     * grid is rebuilt and the whole row set. For example, after scrolling near the end triggers a
     * load, a row with 20 new items is appended instead of replacing the list.
     */
    private fun onRowsLoaded(rows: List<RowVO?>) {
        val row = rows.firstOrNull() ?: return
        if (rowAtOnceViewModel.isLoading()) {
            _verticalAdapter.appendItems(row.itemRows)
            rowAtOnceViewModel.setLoading(false)
        } else {
            bindRowGrid(row)
            _verticalAdapter.setRow(row, true)
        }
    }

    /**
     * Does nothing until a first row has been delivered. It reloads position 0 with that row's
     * type and the page's hrefs for index 0, passing the selected sort key as subtitle.
     */
    private fun loadFilteredRows(selectedType: String?) {
        val row = rowAtOnceViewModel.rows.value?.firstOrNull() ?: return
        filterAuxViewModel.visible = true
        rowAtOnceViewModel.loadRowData(
            position = 0,
            rowType = row.type,
            href = verticalViewModel.getHref(0),
            title = verticalViewModel.getRecommendedHref(0),
            subtitle = selectedType,
        )
    }

    private fun showFilterSheet() {
        // The tag lookup keeps repeated taps from stacking several sheets.
        if (hasBottomSheet()) return

        GenericBottomSheetDialogFragment.newInstanceWithListener(
            title = getString(R.string.filter_and_sort_spinner),
            options = filterAuxViewModel.sortOptions,
            actionsListener = object : GenericBottomSheetDialogFragment.ActionsListener {
                override fun onOptionClick(menuOption: MenuOption) {
                    val selectedName = menuOption.name
                    // Picking the option that is already selected does not trigger a reload; a
                    // different one stores name and key first, so loadFilteredRows reads the new
                    // key.
                    if (filterAuxViewModel.selectedName != selectedName) {
                        filterAuxViewModel.selectOption(
                            name = selectedName,
                            key = menuOption.value
                        )
                        loadFilteredRows(filterAuxViewModel.selectedKey)
                    }
                }

                override fun onCancel() {
                }
            },
        ).show(childFragmentManager, GenericBottomSheetDialogFragment::class.java.simpleName)
    }

    private fun observeData() {
        // The page only loads when the fragment was created with a URL argument, as newInstance
        // does.
        readUrlArgument()?.let { verticalUrl ->
            verticalViewModel.loadPage(verticalUrl, mustLaunchFirstRow = true)
        }
        filterAuxViewModel.sortOptions

        // The default sort for row 0 is selected before the row loads, so the sheet opens with
        // that option marked; the launch metric here is only tracked if the metric itself asks for
        // it.
        verticalViewModel.getFirstRow().observe(viewLifecycleOwner) { url ->
            logLaunchMetric(force = false)
            filterAuxViewModel.selectByKey(verticalViewModel.getDefaultSortType(0))
            rowAtOnceViewModel.loadRow(
                position = 0,
                rowType = RowTypeVO.VERTICALS,
                href = url,
                isRecommended = false,
            )
        }

        rowAtOnceViewModel.rows.observe(viewLifecycleOwner) { onRowsLoaded(it!!) }

        // Reports row 0's last visible position and total item count so the view model can decide
        // whether to fetch more items.
        _binding.rvVerticalList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val totalItemCount = rv.layoutManager?.itemCount ?: return
                val linearLayoutManager = findLinearLayoutManager(rv) ?: return
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                rowAtOnceViewModel.onRowScrolled(0, lastVisibleItem, totalItemCount)
            }
        })

        // Whichever source emitted last becomes the value, so errors and progress updates share a
        // single handler.
        MediatorLiveData<EventVO>().apply {
            addSource(verticalViewModel.getErrorEvents()) { value = it }
            addSource(rowAtOnceViewModel.progressEvents) { value = it }
        }.observe(viewLifecycleOwner) { handleEvent(it!!) }

        _binding.rvVerticalList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val totalItemCount = rv.layoutManager?.itemCount ?: return
                val linearLayoutManager = findLinearLayoutManager(rv) ?: return
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                rowAtOnceViewModel.onRowScrolled(0, lastVisibleItem, totalItemCount)
            }
        })
    }

    /**
     * Relies on the sheet being shown under its class simple name, the same tag used in
     * showFilterSheet.
     */
    private fun hasBottomSheet(): Boolean {
        return childFragmentManager.findFragmentByTag(
            GenericBottomSheetDialogFragment::class.java.simpleName,
        ) != null
    }

    private fun findLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? {
        return recyclerView.layoutManager as? LinearLayoutManager
    }

    private fun readUrlArgument(): String? {
        return arguments?.getString(VERTICAL_URL_KEY)
    }

    private fun setupToolbar() {
        _binding.toolbar.let {
            it.setupToolbar(false)
            _binding.toolbar.title = getString(R.string.verticals_title)
            _binding.toolbar.navigationIcon = null
        }
    }

    /**
     * Searches from the window's root view, so it can find a navigation bar outside this
     * fragment's layout; returns null when none exists.
     */
    private fun findNavigationBar(): NavigationBarView? {
        return _binding.root.rootView.findViewById(R.id.navigation_bar)
    }

    /**
     * Nothing is tracked when there is no metric or the fragment is detached from its activity;
     * force bypasses the metric's mustLaunch flag.
     */
    private fun logLaunchMetric(force: Boolean) {
        verticalViewModel.getLaunchMetric()?.let { metric ->
            activity?.let {
                if (metric.mustLaunch || force) {
                    LaunchHelper.trackPageView(metric.pageMetric, it)
                }
            }
        }
    }

    /**
     * Clearing first removes items added by the host, so only this menu's search and sort entries
     * show; search is forwarded and sort opens the filter sheet.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.vertical_menu, menu)
        val searchItem = menu.findItem(R.id.menu_item_search)
        forwardMenuItem(searchItem)
        val sortItem = menu.findItem(R.id.menu_item_sort)
        bindMenuItem(sortItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated without attaching to the container, as onCreateView requires,
        // and the toolbar is set up before the view is returned.
        _binding = VerticalFragmentBinding.inflate(inflater, container, false)
        setupToolbar()
        return _binding.root
    }

    /**
     * Each resume tracks the page view regardless of mustLaunch, unlike the first-row path.
     */
    override fun onResume() {
        super.onResume()
        logLaunchMetric(force = true)
    }

    /**
     * setupRecycler must run before observeData, because the rows observer and scroll listeners
     * use the lateinit adapter and the RecyclerView setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressVisibility(true)
        attachScrollListener(
            _binding.rvVerticalList,
            _binding.appBar,
            findNavigationBar(),
        )
        setupRecycler()
        observeData()
    }

    companion object {
        private const val VERTICAL_URL_KEY = "VERTICAL_URL_KEY"

        /**
         * The URL goes into the arguments bundle, so readUrlArgument can find it again after the
         * fragment is recreated.
         */
        fun newInstance(verticalUrl: String) =
            VerticalFragment().apply {
                arguments = bundleOf(VERTICAL_URL_KEY to verticalUrl)
            }
    }
}
