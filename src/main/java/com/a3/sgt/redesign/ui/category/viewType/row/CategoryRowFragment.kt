/*
 * Shows a category page as a vertical list of rows, titled by a creation argument or by the view
 * model shared with the parent fragment. The parent's rows are handed to a scroll-driven view
 * model, which publishes rows back as the list scrolls. Each published list either goes to the
 * adapter or, when it holds no items, reveals titleText instead. Events from both view models are
 * merged into one stream for handleEvent. The binding created in onCreateView must exist before
 * onViewCreated sets the title, adapter and observers.
 */
package com.a3.sgt.redesign.ui.category.viewType.row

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
import com.a3.sgt.databinding.CategoryFragmentBinding
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.category.CategoryViewModel
import com.a3.sgt.redesign.ui.category.viewType.row.adapter.CategoryRowAdapter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollViewModel
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class CategoryRowFragment : BaseFragment() {

    @Inject
    lateinit var _rowAdapter: CategoryRowAdapter

    /**
     * Scoped to the parent fragment so both share one instance; requireParentFragment throws if
     * this fragment has no parent fragment.
     */
    private val viewModel: CategoryViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Built with the base class factory and scoped to this fragment, but reached only through its
     * interface.
     */
    private val rowByScrollViewModel: RowByScrollInterface by viewModels<RowByScrollViewModel>(factoryProducer = { viewModelFactory })

    private lateinit var _binding: CategoryFragmentBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items already in the menu from repeating next to those inflated
        // here.
        menu.clear()
        inflater.inflate(R.menu.menu_show, menu)
        val searchItem = menu.findItem(R.id.action_search)
        forwardMenuItem(searchItem)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CategoryFragmentBinding.inflate(inflater, container, false)
        _binding.toolbar.setupToolbar(true)
        return _binding.root
    }

    private fun setupTitle() {
        // The argument wins; newInstance(null) stores a null title, so the view model's pageTitle
        // is used.
        _binding.toolbar.title = getTitleArgument() ?: viewModel.pageTitle
    }

    /**
     * True for an empty list and for lists holding only nulls or rows whose itemRows are null or
     * empty, e.g. [null, row with no items] gives true.
     */
    private fun areRowsEmpty(rowItems: List<RowVO?>): Boolean {
        for (row in rowItems) {
            if (row != null && !row.itemRows.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    private fun findLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? {
        return recyclerView.layoutManager as? LinearLayoutManager
    }

    private fun getTitleArgument(): String? {
        return arguments?.getString(EXTRA_TITLE)
    }

    private fun observeData() {
        // When the parent has no rows, initRow is skipped.
        viewModel.rows?.let {
            rowByScrollViewModel.initRow(it, viewModel.advGoogle, viewModel.podcastPage)
        }
        _binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.let { layoutManager ->
                    val itemCount = layoutManager.itemCount
                    // Scroll reports are sent only for linear layout managers; e.g. last visible
                    // position 9 with itemCount 10 goes to onScrolled as (9, 10).
                    findLinearLayoutManager(recyclerView)?.let { linearLayoutManager ->
                        val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        rowByScrollViewModel.onScrolled(lastVisibleItem, itemCount)
                    }
                }
            }
        })

        rowByScrollViewModel.rows.observe(viewLifecycleOwner, ::setRows)

        // The mediator forwards the latest value from either source, and the view lifecycle owner
        // stops delivery once the view is destroyed.
        MediatorLiveData<EventVO>().apply {
            addSource(viewModel.events) { this.value = it }
            addSource(rowByScrollViewModel.progressEvents) { this.value = it }
        }.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun setRows(rows: List<RowVO?>) {
        // An empty result leaves the adapter's earlier rows in place and only shows titleText.
        if (areRowsEmpty(rows)) {
            _binding.titleText.visibility = View.VISIBLE
        } else {
            _binding.titleText.visibility = View.GONE
            _rowAdapter.setRowItems(rows)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(this.simpleClassName).d("onViewCreated")
        setupTitle()
        _binding.recyclerView.adapter = _rowAdapter
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Passing true tracks the page view on every resume, whatever mustLaunch says.
        trackMetric(true)
    }

    private fun trackMetric(forceTrackPageView: Boolean) {
        val launchMetric = viewModel.launchMetric
        val resumedActivity = activity
        // Nothing is tracked without a launch metric or while detached from an activity.
        if (launchMetric != null && resumedActivity != null) {
            if (launchMetric.mustLaunch || forceTrackPageView) {
                LaunchHelper.trackPageView(launchMetric.pageMetric, resumedActivity)
            }
        }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * The title is stored as given, null included.
         */
        fun newInstance(title: String?) = CategoryRowFragment().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title
            )
        }
    }
}
