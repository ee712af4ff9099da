/*
 * Shows a category's rows as a vertical list of covers inside a parent fragment. onCreateView
 * inflates the binding and toolbar first, and onViewCreated then sets the title, wires the list
 * and starts observing, so every later step depends on the binding existing. Rows start from the
 * parent-scoped category view model and pass through the scroll view model. The cover view model
 * filters them before they go to the adapter. Events from the category and scroll view models
 * reach one handler, and a page view is tracked on each resume.
 */
package com.a3.sgt.redesign.ui.category.viewType.cover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.CategoryCoverFragmentBinding
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.category.CategoryViewModel
import com.a3.sgt.redesign.ui.category.viewType.cover.adapter.CategoryCoverAdapter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollViewModel
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject
import timber.log.Timber

class CategoryCoverFragment : BaseFragment() {
    @Inject
    lateinit var _coverAdapter: CategoryCoverAdapter

    private lateinit var _binding: CategoryCoverFragmentBinding
    private val coverViewModel: CategoryCoverInterface by viewModels<CategoryCoverViewModel> { viewModelFactory }
    /**
     * Scoped to the parent fragment so its state is shared; requireParentFragment throws if this
     * fragment is not nested in another fragment.
     */
    private val categoryViewModel: CategoryViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val rowByScrollViewModel: RowByScrollInterface by viewModels<RowByScrollViewModel> { viewModelFactory }

    /**
     * Null when there are no arguments or the key is absent, which makes setupToolbarTitle fall
     * back to the page title.
     */
    private val titleArgument: String?
        get() = arguments?.getString("EXTRA_TITLE")

    companion object {
        // The key must match the one read by titleArgument; a null title is stored and read back
        // as null.
        fun newInstance(title: String?): CategoryCoverFragment {
            val fragment = CategoryCoverFragment()
            val args = bundleOf("EXTRA_TITLE" to title)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Also true for an empty list, since all() holds vacuously; for example [null, row with no
     * items] gives true.
     */
    private fun hasNoRows(rows: List<RowVO?>): Boolean = rows.all { it == null || it.itemRows.isEmpty() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        setupToolbarTitle()
        setupRecyclerView()
        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CategoryCoverFragmentBinding.inflate(inflater, container, false)
        _binding.toolbar.setupToolbar(true)
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        trackLaunchMetric(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared before inflating so items from earlier menus are not duplicated.
        menu.clear()
        inflater.inflate(R.menu.main_menu, menu)

        val item = menu.findItem(R.id.menu_profile)
        forwardMenuItem(item)

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupToolbarTitle() {
        _binding.toolbar.title = titleArgument ?: categoryViewModel.pageTitle
    }

    private fun findLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager

    private fun observeData() {
        // When the category has no rows, initRow is skipped and the scroll view model is not
        // initialised here.
        categoryViewModel.rows?.let {
            rowByScrollViewModel.initRow(
                it,
                categoryViewModel.advGoogle,
                categoryViewModel.podcastPage,
            )
        }

        _binding.rvRow.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Returns early when no layout manager is attached.
                    val itemCount = recyclerView.layoutManager?.itemCount ?: return
                    // GridLayoutManager extends LinearLayoutManager, so grid layouts also pass
                    // this cast.
                    findLinearLayoutManager(recyclerView)?.let { linearLayoutManager ->
                        val visibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                        // Each scroll sends the last visible position and the total count, for
                        // example 9 and 10 near the end of a ten-item list.
                        rowByScrollViewModel.onScrolled(visibleItemPosition, itemCount)
                    }
                }
            },
        )

        // The displayed list is the result of excludeItemsById applied to the scrolled rows and
        // the page id, not the raw rows.
        rowByScrollViewModel.rows.observe(viewLifecycleOwner) { rows ->
            updateRows(coverViewModel.excludeItemsById(rows, categoryViewModel.pageId))
        }
        // Events from both view models are handled through a single observer
        MediatorLiveData<EventVO>().apply {
            // Whichever source emits last sets the value. The mediator only forwards while it is
            // observed, which ties both sources to the view lifecycle.
            addSource(categoryViewModel.events) {
                value = it
            }
            addSource(rowByScrollViewModel.progressEvents) {
                value = it
            }
            observe(viewLifecycleOwner) {
                handleEvent(it)
            }
        }
    }

    private fun setupRecyclerView() {
        attachScrollListener(
            _binding.rvRow,
            _binding.appBarLayout,
            findNavigationBar(),
        )
        _binding.rvRow.adapter = _coverAdapter
    }

    private fun updateRows(rows: List<RowVO?>) {
        // In the empty case only titleText is shown and the adapter is not given the rows.
        if (hasNoRows(rows)) {
            _binding.titleText.visibility = View.VISIBLE
        } else {
            _binding.titleText.visibility = View.GONE
            _coverAdapter.setRowItems(rows)
        }
    }

    private fun findNavigationBar(): NavigationBarView? {
        // Searches from the hierarchy root, so the bar can sit outside this fragment's layout; the
        // result is null if no such view exists.
        val root = _binding.root.rootView
        return root.findViewById(R.id.navigationBarView)
    }

    private fun trackLaunchMetric(upToDate: Boolean) {
        categoryViewModel.launchMetric?.let { launchMetricVO ->
            activity?.let { activity ->
                if (launchMetricVO.mustLaunch || upToDate) {
                    LaunchHelper.trackPageView(launchMetricVO.pageMetric, activity)
                }
            }
        }
    }
}
