/*
 * Shows a category's first row as a scrolling grid inside a parent fragment, with sort options and
 * an optional ad slot. The parent-scoped CategoryViewModel supplies the row href, title, default
 * sort, ad config and launch metric, while two fragment-scoped view models handle sorting state
 * and row loading. Data flows from onViewCreated into setupContent, which starts the first load,
 * and every emission of rowAtOnceInterface.rows goes through updateRow into gridAdapter. The rows
 * observer decides between a full rebind and a page append by checking the view model's loading
 * flag, so that flag's state decides how each emission is applied.
 */
package com.a3.sgt.redesign.ui.category.viewType.grid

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
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.databinding.CategoryFragmentBinding
import com.a3.sgt.redesign.entity.grid.ViewGridType
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.category.CategoryViewModel
import com.a3.sgt.redesign.ui.category.viewType.grid.adapter.CategoryGridAdapter
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.row.base.utils.GridUtils
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxInterface
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel
import com.a3.sgt.ui.ads.AdType
import com.a3.sgt.ui.ads.AdsListener
import com.a3.sgt.ui.ads.AdsSupportFragment
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class CategoryGridFragment : BaseFragment(), AdsListener {

    private lateinit var binding: CategoryFragmentBinding

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and anything else
     * it hosts; requireParentFragment throws if this fragment is not nested in another.
     */
    private val categoryViewModel: CategoryViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to this fragment and built by viewModelFactory, so the selected sort option lasts
     * only as long as this fragment.
     */
    private val filterAuxViewModel: FilterAuxViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val filterAuxInterface: FilterAuxInterface
        get() = filterAuxViewModel

    private val rowAtOnceViewModel: RowAtOnceViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val rowAtOnceInterface: RowAtOnceInterface
        get() = rowAtOnceViewModel

    /**
     * Reassigned by setupAdapter on each rebind, so any reference kept elsewhere can go stale
     * after a new row arrives.
     */
    lateinit var gridAdapter: CategoryGridAdapter
    @Inject lateinit var eventPresenter: EventPresenter

    private val extraTitle: String?
        get() = arguments?.getString("EXTRA_TITLE")

    private val isBottomSheetShown: Boolean
        get() {
            // Looks up the sheet by the same tag that showOptionsSheet passes to show, so a second
            // tap while the sheet is open does nothing.
            return (childFragmentManager.findFragmentByTag(GenericBottomSheetDialogFragment::class.java.simpleName) != null)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoryFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.setupToolbar(false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any entries already in the menu before inflating this fragment's search and
        // options actions.
        menu.clear()
        inflater.inflate(R.menu.menu_search_actions_v2, menu)
        val itemSearch = menu.findItem(R.id.action_search)
        forwardMenuItem(itemSearch)
        val itemOptions = menu.findItem(R.id.action_options)
        setupMenuItemClick(itemOptions)
    }

    override fun onResume() {
        super.onResume()
        logLaunchMetric(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")

        setupItemDecoration()
        setupContent()
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the grid set by setGridLayout passes this
     * check; other managers give null.
     */
    private fun getLinearLayoutManager(view: RecyclerView): LinearLayoutManager? {
        val layoutManager = view.layoutManager
        return if (layoutManager is LinearLayoutManager) layoutManager else null
    }

    private fun updateEmptyState(vo: RowVO?) {
        // The empty message shows only when the row has no items and no load is in progress. Empty
        // itemRows with isLoading false gives VISIBLE; the same data while loading gives GONE.
        binding.titleText.visibility = if (vo?.itemRows.isNullOrEmpty() && !rowAtOnceInterface.isLoading()) View.VISIBLE else View.GONE
    }

    private fun setupItemDecoration() {
        setupAdapter()
        val margin = resources.getDimension(R.dimen.padding_row).toInt()
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(margin))
    }

    private fun setupMenuItemClick(item: MenuItem) {
        item.setOnMenuItemClickListener {
            showOptionsSheet()
            return@setOnMenuItemClickListener true
        }
    }

    private fun setupContent() {
        filterAuxInterface.sortOptions

        // Only the first category row is used; with no rows, no title is set and nothing loads.
        categoryViewModel.rows?.firstOrNull()?.let { vo ->
            binding.toolbar.title = extraTitle ?: vo.title
            // Picks the default sort before the first load.
            filterAuxInterface.selectByKey(categoryViewModel.getDefaultSortType(index = 0))

            rowAtOnceInterface.loadRow(position = 0, rowType = null, href = vo.href, isRecommended = false)
        }

        categoryViewModel.advGoogle?.let { addAdsFragment(it) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recycler, dx, dy)
                // Either missing value ends the callback without paging. With 40 items and item 37
                // as the last visible one, this reports lastVisibleIndex 37 and itemCount 40 for
                // row 0.
                val totalItems = recycler.layoutManager?.itemCount ?: return
                val lastItem = getLinearLayoutManager(recycler)?.findLastVisibleItemPosition() ?: return

                rowAtOnceInterface.onRowScrolled(
                    position = 0,
                    lastVisibleIndex = lastItem,
                    itemCount = totalItems
                )
            }
        })

        // Bound to the view lifecycle, so it stops when the view is destroyed and resumes on a new
        // view.
        rowAtOnceInterface.rows.observe(viewLifecycleOwner) { rows ->
            setProgressVisibility(false)
            updateEmptyState(rows.firstOrNull())
            rows.firstOrNull()?.let {
                updateRow(it)
            }
        }
    }

     private fun updateRow(vo: RowVO) {
        // While the loading flag is set, the emission is treated as another page: its items are
        // added to the current adapter and the flag is cleared. Otherwise the grid is rebuilt for
        // the new row.
        if (rowAtOnceInterface.isLoading()) {
            gridAdapter.appendItems(vo.itemRows)
            rowAtOnceInterface.setLoading(false)
        } else {
            bindGridType(vo)
            gridAdapter.setRow(row = vo, hasHeader = true)
        }
    }

    private fun bindGridType(vo: RowVO) {
        // allowVertical lets the row type choose the banner-style vertical layout.
        val gridType = GridUtils.gridTypeFor(vo.type, allowVertical = true)
        // A new adapter is created so a changed grid type starts from an empty list instead of
        // mixing items.
        setupAdapter()
        setGridLayout(gridType)
        setGridSpacing(gridType)
    }

    private fun performSearch(value: String?) {
        // Needs a row that has already loaded; before the first emission, a sort change does
        // nothing.
        val row = rowAtOnceInterface.rows.value?.firstOrNull() ?: return

        filterAuxInterface.visible = true

        // Reloads row 0 using the category href and the selected sort key, passed as subtitle.
        rowAtOnceInterface.loadRowData(
            position = 0,
            rowType = row.type,
            href = categoryViewModel.getRowHref(index = 0),
            title = categoryViewModel.getRecommendedHref(index = 0),
            subtitle = value
        )
    }

    /**
     * Show [GenericBottomSheetDialogFragment]
     */
    private fun showOptionsSheet() {
        if (!isBottomSheetShown) {
            val options = filterAuxInterface.sortOptions
            GenericBottomSheetDialogFragment
                .newInstanceWithListener(
                    title = getString(R.string.dialog_title),
                    options = options,
                    actionsListener = object : GenericBottomSheetDialogFragment.ActionsListener {
                        override fun onCancel() {}

                        override fun onOptionClick(option: MenuOption) {
                            // Picking the option that is already selected is ignored, so no reload
                            // happens.
                            if (filterAuxInterface.selectedName != option.name) {
                                filterAuxInterface.selectOption(option.name, option.value)
                                performSearch(filterAuxInterface.selectedKey)
                            }
                        }
                    })
                .show(childFragmentManager, GenericBottomSheetDialogFragment::class.java.simpleName)
        }
    }

    private fun setGridLayout(gridType: ViewGridType) {
        // Both types scroll vertically; only the column count from resources differs.
        val spanCount = when (gridType) {
            ViewGridType.HORIZONTAL -> resources.getInteger(R.integer.carousel_grid_span_count)
            ViewGridType.VERTICAL -> resources.getInteger(R.integer.carousel_grid_span_banner_count)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount).apply {
            orientation = GridLayoutManager.VERTICAL
        }
    }

    private fun setGridSpacing(gridType: ViewGridType) {
        val horizontalSpacing = when (gridType) {
            ViewGridType.HORIZONTAL -> {
                resources.getDimensionPixelSize(R.dimen.horizontal_grid_spacing)
            }
            ViewGridType.VERTICAL -> {
                resources.getDimensionPixelSize(R.dimen.vertical_grid_spacing)
            }
        }
        // Ajustar márgenes horizontales manteniendo los verticales existentes
        binding.recyclerView.layoutParams = (binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = horizontalSpacing
            rightMargin = horizontalSpacing
        }
    }

    private fun setupAdapter() {
        // injected is passed to the adapter and also blocks the ad in addAdsFragment.
        gridAdapter = CategoryGridAdapter(eventPresenter, injected)
        binding.recyclerView.adapter = gridAdapter
    }

    private fun addAdsFragment(adv: AdvGoogle) {
        // No ad fragment is added when injected is true.
        if (!injected) {
            val adsFragment = AdsSupportFragment.newInstance(AdType.MIDDLE1, adv)
            adsFragment.setListener(this)
            val transaction = childFragmentManager.beginTransaction()
            // The ad replaces whatever is in contentFrame. commitAllowingStateLoss keeps the
            // commit from throwing if the state has already been saved.
            transaction.replace(binding.contentFrame.id, adsFragment, AdsSupportFragment::class.java.simpleName).commitAllowingStateLoss()
        }
    }

    override fun onAdLoaded() {
        // The ad container stays hidden until the ad reports it has loaded.
        binding.firstLinearLayout.visibility = View.VISIBLE
    }

    override fun onAdHidden() {
        // Clearing the minimum height lets the slot collapse fully when the ad is hidden.
        binding.contentFrame.minimumHeight = 0
        binding.firstLinearLayout.visibility = View.GONE
    }

    private fun logLaunchMetric(forceLog: Boolean) {
        // Needs both a metric and an attached activity. Because onResume passes true, each resume
        // that has both tracks a page view whatever mustLaunch holds.
        categoryViewModel.launchMetric?.let { launchMetric ->
            activity?.let { activity ->
                if (launchMetric.mustLaunch || forceLog) {
                    LaunchHelper.trackPageView(launchMetric.pageMetric, activity)
                }
            }
        }
    }

    companion object {

        /**
         * Creates a new instance of [CategoryGridFragment] with title to show in Toolbar
         */
        fun newInstance(title: String?): CategoryGridFragment {
            // A null title is stored as is; extraTitle then gives null and the toolbar falls back
            // to the row title.
            return CategoryGridFragment().apply {
                arguments = bundleOf("EXTRA_TITLE" to title)
            }
        }
    }
}
