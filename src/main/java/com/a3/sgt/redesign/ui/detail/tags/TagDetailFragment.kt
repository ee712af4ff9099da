/*
 * Shows the detail screen for a tag. The view model loads it from the series URL stored in the
 * arguments, and the fragment then renders the header, tracks page views and handles events.
 * onViewCreated starts the load and registers observers. A Google ad value places an
 * AdsSupportFragment in frameContainer, and that fragment's result, carrying SHOULD_SHOW_ADV, is
 * the only trigger that builds the tab pager. The filter menu opens a bottom sheet. Choosing a new
 * option updates the filter view model, and reading currentTabs then pushes the selected key into
 * the grid pages.
 */
package com.a3.sgt.redesign.ui.detail.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.a3.sgt.R
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.databinding.TagDetailFragmentBinding
import com.a3.sgt.redesign.entity.detail.TagDetailHeaderVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.tabs.DetailTabsAdapter
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxInterface
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel
import com.a3.sgt.redesign.ui.widget.toolbar.updateToolbarTitle
import com.a3.sgt.ui.ads.AdType
import com.a3.sgt.ui.ads.AdsListener
import com.a3.sgt.ui.ads.AdsSupportFragment
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber

/**
 * Implements AdsListener so the ad fragment it creates can report back and toggle contentLayout.
 */
class TagDetailFragment : BaseFragment(), AdsListener {

    private lateinit var binding: TagDetailFragmentBinding
    /**
     * Passed to the ViewPager in setupTabs, so that many pages on each side of the current one
     * stay created.
     */
    private val offscreenPageLimit = 3
    /**
     * Both view models are scoped to this fragment and built by viewModelFactory, so they survive
     * configuration changes.
     */
    private val filterAuxViewModel: FilterAuxViewModel by viewModels { viewModelFactory }
    private val tagDetailViewModel: TagDetailViewModel by viewModels { viewModelFactory }

    private val filterAuxInterface: FilterAuxInterface
        get() = filterAuxViewModel
    private val tagDetailInterface: TagDetailInterface
        get() = tagDetailViewModel

    /**
     * Read from the arguments on every access and null when the arguments or the key are missing.
     */
    private val seriesUrl: String?
        get() = arguments?.getString("EXTRA_SERIES_URL")

    /**
     * Reading this has an effect: it applies the selected filter key to the grids through the
     * adapter. It is null until setupTabs has installed a DetailTabsAdapter.
     */
    private val currentTabs: List<*>?
        get() {
            val adapter = binding.viewPager.adapter as? DetailTabsAdapter
            return adapter?.applyQueryToGrids(filterAuxInterface.selectedKey)
        }

    companion object {
        /**
         * Stores the URL in the arguments, which the fragment framework restores when it recreates
         * the fragment.
         */
        fun newInstance(seriesUrl: String?): TagDetailFragment {
            val fragment = TagDetailFragment()
            fragment.arguments = bundleOf("EXTRA_SERIES_URL" to seriesUrl)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TagDetailFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.setupToolbar(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // force is true here, so a page view is sent on every resume whatever mustLaunch says.
        reportLaunchMetric(true)
    }

    /**
     * Returns quietly when the view model has no launch metric yet or the fragment is detached.
     */
    private fun reportLaunchMetric(force: Boolean) {
        val metric = tagDetailInterface.launchMetric ?: return
        val activity = activity ?: return
        if (metric.mustLaunch || force) {
            LaunchHelper.trackPageView(metric.pageMetric, activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.tag(simpleClassName).d("onViewCreated")

        setProgressVisibility(true)

        observeViewModels()
    }

    private fun observeViewModels() {
        // The load starts before the observers register, but LiveData hands its latest value to a
        // new observer, so early results still arrive.
        tagDetailInterface.loadTag(seriesUrl, true)

        tagDetailInterface.headerData.observe(
            viewLifecycleOwner
        ) { onHeaderLoaded(it) }

        // Null ad values are ignored, and each non-null value replaces the ad fragment in
        // frameContainer.
        tagDetailInterface.advGoogle.observe(
            viewLifecycleOwner
        ) { it?.let { onGoogleAdLoaded(it) } }

        tagDetailInterface.progressState.observe(
            viewLifecycleOwner
        ) { onEventLoaded(it) }

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(appBarLayout, offset)
        })

        // Without this result the ViewPager never gets an adapter and stays empty.
        setFragmentResultListener("ADV_SUPPORT_FRAGMENT") { requestKey: String, bundle: Bundle ->
            onAdvSupportResult(requestKey, bundle)
        }
    }

    private fun onHeaderLoaded(vo: TagDetailHeaderVO?) {
        // force is false, so a header load only tracks the page when the metric's mustLaunch is
        // set.
        reportLaunchMetric(false)
        binding.tagDetailView.setData(vo!!) {
            onHeaderEventClicked(it)
        }
    }

    private fun onHeaderEventClicked(event: EventVO) {
        handleEvent(event)
    }

    private fun onGoogleAdLoaded(google: AdvGoogle) {
        showAdvFragment(google)
    }

    private fun onEventLoaded(vo: EventVO?) {
        handleEvent(vo!!)
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout?, offset: Int) {
        // The title comes from the view model's header value, which is null until the header has
        // loaded.
        binding.toolbar.updateToolbarTitle(layout!!, offset, tagDetailInterface.headerData.value?.title)
    }

    private fun onAdvSupportResult(requestKey: String, data: Bundle) {
        setupTabs(data.getBoolean("SHOULD_SHOW_ADV"))
    }

    /**
     * Returns with no tabs when the view model has none. Otherwise every result builds a fresh
     * adapter over a mutable copy of the tabs, which removeItem in selectTab can shrink.
     */
    private fun setupTabs(shouldShowAdv: Boolean) {
        val tabs = tagDetailInterface.tabs ?: return
        val adapter = DetailTabsAdapter(
            childFragmentManager,
            lifecycle,
            tabs.toMutableList(),
            shouldShowAdv,
            false
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = offscreenPageLimit
        // The mediator calls configureTab for each position and takes the label from the adapter's
        // page title.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(adapter, tab, position)
        }.attach()
    }

    private fun configureTab(adapter: DetailTabsAdapter, tab: TabLayout.Tab, position: Int) {
        tab.text = adapter.getPageTitle(position)
    }

    /**
     * Removes the page with this id from the current adapter, and does nothing before setupTabs
     * has run.
     */
    fun selectTab(id: Long) {
        val adapter = binding.viewPager.adapter as? DetailTabsAdapter ?: return
        adapter.removeItem(id)
    }

    /**
     * The sheet is shown under its class simple name, so finding a fragment with that tag means
     * one is open.
     */
    private fun isBottomSheetShowing(): Boolean {
        return childFragmentManager.findFragmentByTag(
            GenericBottomSheetDialogFragment::class.java.simpleName
        ) != null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that items from an earlier inflation are not duplicated.
        menu.clear()
        inflater.inflate(R.menu.menu_one_event, menu)
        forwardMenuItem(menu.findItem(R.id.action_share))
        bindFilterMenuItem(menu.findItem(R.id.action_filter))
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun bindFilterMenuItem(item: MenuItem) {
        item.setOnMenuItemClickListener {
            showFilterOptions()
            true
        }
    }

    private fun showFilterOptions() {
        // Prevents repeated taps from stacking several filter sheets.
        if (!isBottomSheetShowing()) {
            val options = filterAuxInterface.options

            GenericBottomSheetDialogFragment.newInstanceWithListener(
                getString(R.string._filter),
                options,
                object : GenericBottomSheetDialogFragment.ActionsListener {
                    override fun onOptionClick(menuOption: MenuOption) {
                        val name = menuOption.name
                        // Picking the option that is already selected changes nothing and does not
                        // re-query the grids.
                        if (filterAuxInterface.selectedName != name) {
                            filterAuxInterface.selectOption(name, menuOption.value)
                            // Reapplies the new filter to the grid tabs
                            currentTabs
                        }
                    }

                    override fun onCancel() {
                    }
                }
            ).show(
                childFragmentManager,
                GenericBottomSheetDialogFragment::class.java.simpleName
            )
        }
    }

    private fun showAdvFragment(google: AdvGoogle) {
        val fragment = AdsSupportFragment.newInstance(
            if (resources.getBoolean(R.bool.is_tablet)) AdType.ROBA1_TABLET else AdType.MIDDLE1, google
        ).apply {
            setListener(this@TagDetailFragment)
        }
        // replace swaps out any earlier ad fragment in the container. commitAllowingStateLoss lets
        // the commit go through after the state is saved, and the transaction is then not kept if
        // the state is restored.
        parentFragmentManager.beginTransaction().replace(
            binding.frameContainer.id,
            fragment,
            AdsSupportFragment::class.java.simpleName
        ).commitAllowingStateLoss()
    }

    override fun onAdHidden() {
        // Dropping the minimum height lets the container collapse while contentLayout is hidden,
        // and onAdLoaded shows the content again.
        binding.frameContainer.minimumHeight = 0
        binding.contentLayout.visibility = View.GONE
    }

    override fun onAdLoaded() {
        binding.contentLayout.visibility = View.VISIBLE
    }
}
