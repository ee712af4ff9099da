/*
 * CategoryFragment shows a category page as a scrolling list of rows. It reads the page URL from
 * its arguments and asks the category view model to load it. Each item list that arrives is
 * forwarded, with the category title and mix setting, to the row-by-scroll view model, whose rows
 * are then pushed into the adapter. Scroll positions are reported back to that same view model.
 * Events from both view models are merged into one stream passed to handleEvent.
 */
package com.a3.sgt.redesign.ui.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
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
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.category.CategoryInterface
import com.a3.sgt.redesign.ui.category.CategoryViewModel
import com.a3.sgt.redesign.ui.category.fragment.adapter.CategoryRowAdapter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollViewModel
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class CategoryFragment : BaseFragment() {

    private lateinit var binding: CategoryFragmentBinding
    /**
     * Not assigned in this class, so it must be set before onViewCreated; otherwise setupAdapter
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rowAdapter: CategoryRowAdapter

    /**
     * Both view models are scoped to this fragment and built by the inherited factory.
     */
    private val categoryViewModel: CategoryViewModel by viewModels { factory }
    private val rowByScrollViewModel: RowByScrollViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoryFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        initToolbar(binding.toolbar, true)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Forcing tracking makes every resume record the launch metric, whatever trackOnLoad says;
        // nothing happens if there is no launch metric or no activity.
        trackLaunchMetric(forceTracking = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        // The adapter is attached before observers start, so the first rows emission reaches a
        // RecyclerView that already has its adapter.
        configureView(true)
        setupToolbar()
        setupAdapter()
        observeViewModels()
    }

    /**
     * Init the Toolbar and prepare it with all behaviours required.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.menu_edition)
            visibility = View.VISIBLE
        }
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = rowAdapter
    }

    /**
     * Observe and subscribe for all the observables from the ViewModel
     */
    private fun observeViewModels() {
        // Observe category data
        categoryInterface.loadCategory(pageUrl = getPageUrl(), true)
        // Each emission tracks the metric only when trackOnLoad is set, then hands the items over.
        // The title and mix flag are read at emission time, not when loading started.
        categoryInterface.getCategoryItems().observe(viewLifecycleOwner) { items ->
            trackLaunchMetric(false)
            rowByScrollInterface.setItems(
                baseItems = items,
                categoryTitle = categoryInterface.getCategoryTitle(),
                allowMixConf = categoryInterface.isMixConfAllowed()
            )
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns early when the layout manager is missing or is not a
                // LinearLayoutManager, so other layouts never report scroll progress. For example,
                // with 20 items and item 17 as the last one shown, onLastVisibleItemChanged
                // receives (17, 20).
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: return
                val layoutManager = recyclerView.getLinearLayoutManager() ?: return
                val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
                rowByScrollInterface.onLastVisibleItemChanged(lastVisibleItemPos, totalItemCount)
            }
        })

        rowByScrollInterface.rows.observe(viewLifecycleOwner) { rows ->
            submitRows(rows)
        }

        // Merge LiveData from all ViewModels in the screen in order to handle the events
        val eventEmitterMediatorLiveData = MediatorLiveData<EventVO>()
        // Each source only copies its event into the mediator, so both view models share one
        // ordered event stream.
        eventEmitterMediatorLiveData.addSource(
            categoryInterface.events
        ) { event -> eventEmitterMediatorLiveData.value = event }

        eventEmitterMediatorLiveData.addSource(
            rowByScrollInterface.events
        ) { event -> eventEmitterMediatorLiveData.value = event }

        // Bound to viewLifecycleOwner, so events stop being handled once the view is destroyed and
        // resume when a new view is created.
        eventEmitterMediatorLiveData.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    private fun submitRows(rows: List<Any>) {
        rowAdapter.setRows(rows)
    }

    private fun trackLaunchMetric(forceTracking: Boolean) {
        // Tracks only when a launch metric exists, the fragment is attached to an activity, and
        // either trackOnLoad or forceTracking is true.
        categoryInterface.launchMetric?.let { launchModel ->
            activity?.let { activity ->
                if (launchModel.trackOnLoad || forceTracking) {
                    LaunchHelper.trackLaunch(
                        launchMetricsModel = launchModel.launchMetricsModel,
                        event = activity
                    )
                }
            }
        }
    }

    /**
     * Companion object to create a new Fragment instance with parameters.
     */
    companion object {

        // Keys
        private const val EXTRA_PAGE_URL: String = "EXTRA_PAGE_URL"

        /**
         * Creates a new instance of [CategoryFragment].
         * [pageUrl] -> Url to request content
         */
        fun newInstance(pageUrl: String?): CategoryFragment = CategoryFragment().apply {
            // A null pageUrl is stored as-is, so getPageUrl returns null and loadCategory receives
            // null.
            arguments = bundleOf(EXTRA_PAGE_URL to pageUrl)
        }
    }

    // --------------------------------------------------------------------------------
    //
    // Convenience helper
    //
    // --------------------------------------------------------------------------------
    private fun RecyclerView.getLinearLayoutManager(): LinearLayoutManager? = layoutManager as? LinearLayoutManager

    /**
     * Returns null when the fragment was created without arguments, for example when it is not
     * built through newInstance.
     */
    private fun getPageUrl(): String? = arguments?.getString(EXTRA_PAGE_URL)

    // --------------------------------------------------------------------------------
    //
    // Private properties and functions
    //
    // --------------------------------------------------------------------------------

    private val rowByScrollInterface: RowByScrollInterface
        get() = rowByScrollViewModel

    /**
     * The view models are exposed only through their interfaces, which limits the fragment to the
     * members those interfaces declare.
     */
    private val categoryInterface: CategoryInterface
        get() = categoryViewModel
}
