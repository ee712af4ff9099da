/*
 * Shows one category page as a single scrolling grid with a filter menu. The page URL from the
 * arguments goes to the category model, whose first row sets the toolbar title and supplies the id
 * for the row loader. The row loader's first row then picks the grid layout and fills the adapter.
 * Scrolling reports the last visible position back to the row loader. Picking a new sort in the
 * filter sheet reloads that same row through the filter model. `_eventPresenter` must be assigned
 * before `onViewCreated`, because `setupRecycler` reads it.
 */
package com.a3.sgt.redesign.ui.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.CategoryFragmentBinding
import com.a3.sgt.redesign.entity.grid.ViewGridType
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.category.CategoryInterface
import com.a3.sgt.redesign.ui.category.CategoryViewModel
import com.a3.sgt.redesign.ui.category.fragment.adapter.CategoryGridAdapter
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.row.base.utils.GridUtils
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxInterface
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class CategoryGridFragment : BaseFragment() {

    /**
     * Each view model is scoped to this fragment and built by `viewModelFactory`. The rest of the
     * class reaches them only through the interface getters below.
     */
    private val filterAuxViewModel: FilterAuxViewModel by viewModels { viewModelFactory }
    private val rowAtOnceViewModel: RowAtOnceViewModel by viewModels { viewModelFactory }
    private val categoryViewModel: CategoryViewModel by viewModels { viewModelFactory }
    private lateinit var _binding: CategoryFragmentBinding
    lateinit var _gridAdapter: CategoryGridAdapter

    /**
     * Not set anywhere in this class. If it is still unset when `setupRecycler` runs, Kotlin
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var _eventPresenter: EventPresenter


    /**
     * This is null when there are no arguments or the key is absent. `newInstance` is what stores
     * it.
     */
    private val pageUrl: String?
        get() = arguments?.getString(EXTRA_PAGE_URL)

    private val filterAux: FilterAuxInterface
        get() = filterAuxViewModel

    private val rowAtOnce: RowAtOnceInterface
        get() = rowAtOnceViewModel

    private val categoryModel: CategoryInterface
        get() = categoryViewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears whatever items the menu already holds, so only the `tabs_menu` items remain
        // before the filter actions are wired.
        menu.clear()
        inflater.inflate(R.menu.tabs_menu, menu)
        setUpMenuItem(menu.findItem(R.id.actionShowFilter))
        bindFilterMenuItem(menu.findItem(R.id.home_action_filter))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CategoryFragmentBinding.inflate(inflater, container, false)
        setUpDrawer(_binding.toolbar, false)
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Passes true, so the launch time is tracked on every resume once the category model has a
        // payload.
        reportLaunchMetric(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        // The loading indicator stays up until the first `rows` emission arrives.
        setLoadingVisibility(true)
        setupRecycler()
        observeViewModels()
    }

    private fun setupRecycler() {
        _gridAdapter = CategoryGridAdapter(_eventPresenter, resources.getBoolean(R.bool.is_tablet))
        _binding.rvGrid.addItemDecoration(ItemOffsetDecoration(resources.getDimension(R.dimen.row_max_item_offset).toInt()))
        _binding.rvGrid.adapter = _gridAdapter
    }

    private fun observeViewModels() {
        // The category must be set before observing, so the observer receives this page's rows.
        categoryModel.setCategory(pageUrl, true)
        categoryModel.getCategoryPage().observe(viewLifecycleOwner, androidx.lifecycle.Observer { categories: List<RowVO?> ->
            val category = categories.firstOrNull()
            // Only the first row counts. An empty list or a null first row leaves the title unset
            // and the loading indicator showing.
            if (category != null) {
                _binding.toolbar.title = category.title
                reportLaunchMetric(false)
                // Requests rows for index 0 using the category's id. Their arrival goes to the
                // `rows` observer below.
                rowAtOnce.loadData(0, null, category.id, false)
            }
        })

        _binding.rvGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The layout manager is null until `applyGridLayout` runs, so early scroll events
                // report nothing.
                val layoutManager = recyclerView.layoutManager
                if (null != layoutManager) {
                    val totalItems = layoutManager.itemCount
                    val lastVisibleItemPosition = findLinearLayoutManager(recyclerView)?.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition != null) {
                        // Index 0 matches the index used in `loadData` and in `loadFilteredData`.
                        rowAtOnce.setCurrentScrollPosition(0, lastVisibleItemPosition, totalItems)
                    }
                }
            }
        })

        rowAtOnce.rows.observe(viewLifecycleOwner, androidx.lifecycle.Observer { list ->
            setLoadingVisibility(false)
            list.getOrNull(0)?.let {
                bindRow(it)
            }
        })
    }

    private fun findLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? {
        // `GridLayoutManager` extends `LinearLayoutManager`, so the cast succeeds for the grid set
        // in `applyGridLayout`.
        return recyclerView.layoutManager as? LinearLayoutManager
    }

    private fun bindRow(row: RowVO) {
        // A pending title update only refreshes the title; otherwise the whole grid is laid out again
        if (rowAtOnce.title) {
            _gridAdapter.addTitle(row.edges)
            rowAtOnce.setIsTitle(false)
        } else {
            applyGridLayout(row)
            _gridAdapter.addMorePosts(row, true)
        }
    }

    /**
     * A fresh `GridLayoutManager` is installed on every non-title bind, so earlier layout state is
     * not kept. The item decoration added in `setupRecycler` stays attached.
     */
    private fun applyGridLayout(row: RowVO) {
        val viewGridType = GridUtils.getViewGridType(row.rowContentAlignment, true)
        // The column count comes from resources. For example, an alignment that `GridUtils` maps
        // to `VERTICAL` uses `grid_vertical_type_cols` columns.
        val gridCols = when (viewGridType) {
            ViewGridType.HORIZONTAL -> resources.getInteger(R.integer.grid_horizontal_type_cols)
            ViewGridType.VERTICAL -> resources.getInteger(R.integer.grid_vertical_type_cols)
        }
        _binding.rvGrid.layoutManager = GridLayoutManager(
            context,
            gridCols
        ).also { it.orientation = RecyclerView.VERTICAL }

        // Only tablets showing a vertical grid get side margins. Both sides take `margin_big`.
        if (resources.getBoolean(R.bool.is_tablet) && viewGridType == ViewGridType.VERTICAL) {
            with(resources) {
                val halfMargin = getDimensionPixelSize(R.dimen.margin_big)
                (_binding.rvGrid.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    this.leftMargin = halfMargin
                    this.rightMargin = halfMargin
                }.also {
                    _binding.rvGrid.layoutParams = it
                }
            }
        }
    }

    private fun reportLaunchMetric(isNavigationRequest: Boolean) {
        // Returns early when there is no payload yet or the fragment is no longer attached to an
        // activity.
        val launchMetricPayload = categoryModel.launchMetricPayload ?: return
        val baseActivity = activity ?: return
        // The time is tracked on the first launch, or whenever the caller passes true, as
        // `onResume` does.
        if (launchMetricPayload.isFirstLaunch || isNavigationRequest) {
            LaunchHelper.trackLaunchTime(launchMetricPayload.tiempoCarga, baseActivity)
        }
    }

    private fun bindFilterMenuItem(filterMenuItem: MenuItem) {
        filterMenuItem.setOnMenuItemClickListener { item: MenuItem? ->
            showFilterSheet()
            true
        }
    }

    private fun isFilterSheetShowing(): Boolean {
        // The sheet is looked up by the same tag that `showFilterSheet` uses when showing it. A
        // second tap while it is open does nothing.
        val genericSheetFragment = childFragmentManager.findFragmentByTag(GenericBottomSheetDialogFragment::class.java.simpleName)
        return genericSheetFragment != null
    }

    private fun applyFilter(sort: String) {
        // The filter reuses the first loaded row's alignment, id and `inAlleged`. Nothing happens
        // before rows have loaded.
        val rows = rowAtOnce.rows.value
        if (rows != null) {
            val row = rows.firstOrNull()
            if (row != null) {
                // Marks that the next fetch carries a filter before the filtered load is
                // requested.
                filterAux.setHasFetchWithFilter(true)
                rowAtOnce.loadFilteredData(0, row.rowContentAlignment, row.id, row.inAlleged, sort)
            }
        }
    }

    private fun showFilterSheet() {
        if (!isFilterSheetShowing()) {
            val filterOptions = filterAux.options
            val sheetFragment = GenericBottomSheetDialogFragment.instance(getString(R.string.tabs_filter_sheet_title), filterOptions, object : GenericBottomSheetDialogFragment.ActionsListener {
                override fun onOptionSelected(menuOption: MenuOption) {
                    val sort = menuOption.name
                    // Reselecting the current sort is ignored. Otherwise the new sort is stored
                    // first, and `filterAux.sort` is read afterwards to build the request, rather
                    // than the option name.
                    if (filterAux.sourceOfSort != sort) {
                        filterAux.setSourceOfSort(sort, menuOption.isSelectedByDefault)
                        applyFilter(filterAux.sort)
                    }
                }

                override fun onDismiss() = Unit

            })
            sheetFragment.show(childFragmentManager, GenericBottomSheetDialogFragment::class.java.simpleName)
        }
    }

    companion object {
        /**
         * The argument key shared by `newInstance` and the `pageUrl` getter.
         */
        private const val EXTRA_PAGE_URL = "EXTRA_PAGE_URL"
        fun newInstance(pageUrl: String?): CategoryGridFragment {
            return CategoryGridFragment().apply {
                this.arguments = bundleOf(
                    EXTRA_PAGE_URL to pageUrl
                )
            }
        }
    }
}
