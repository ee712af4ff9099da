/*
 * Shows a detail screen for the item whose URL arrives in the fragment arguments: a header, an ad
 * slot and a set of tabs in a pager. observeViewModel asks FaceDetailViewModel to load the item,
 * then feeds the header, ad config and progress events into the view. The tabs are only built once
 * the ad fragment posts its result, and the result's ad flag picks the compact tab layout. The
 * toolbar filter button opens a bottom sheet whose choice is stored in FilterAuxViewModel and then
 * pushed into the grids of the current tab adapter.
 */
package com.a3.sgt.redesign.ui.detail.face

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
import com.a3.sgt.databinding.FaceDetailFragmentBinding
import com.a3.sgt.redesign.entity.detail.FaceDetailHeaderVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.tabs.DetailTabsAdapter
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

class FaceDetailFragment : BaseFragment(), AdsListener {
    /**
     * Set in onCreateView; touching it before then throws, because it is lateinit.
     */
    private lateinit var binding: FaceDetailFragmentBinding


    /**
     * Given to the pager in setupTabs, so up to three pages on each side of the current one stay
     * alive.
     */
    private val offscreenPageLimit = 3

    /**
     * Read again from the arguments on every access; it is null when there are no arguments or the
     * key is missing.
     */
    private val seriesUrl: String?
        get() = arguments?.getString(EXTRA_SERIES_URL)

    private val filterAuxViewModel: FilterAuxViewModel by viewModels { viewModelFactory }
    private val faceDetailViewModel: FaceDetailViewModel by viewModels { viewModelFactory }

    /**
     * Clearing first stops items inflated earlier from piling up when the menu is rebuilt.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_chat, menu)
        val castMenuItem = menu.findItem(R.id.menu_profile)
        forwardMenuItem(castMenuItem)
        // Filter button
        bindMenuItemClick(menu.findItem(R.id.menu_filter))
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The listener returns the result of onMenuItemClicked; true marks the click as handled.
     */
    private fun bindMenuItemClick(it: MenuItem) {
        it.setOnMenuItemClickListener {
            onMenuItemClicked(it)
        }
    }

    /**
     * The item is ignored, so any item bound here opens the filter sheet.
     */
    private fun onMenuItemClicked(it: MenuItem): Boolean {
        showFilterSheet()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Passing true tracks the page view on every resume, whatever mustLaunch says.
        reportLaunchMetric(true)
    }

    private fun observeViewModel() {
        // The load starts before the observers are attached; LiveData gives a new observer the
        // current value, so a result that arrives early is not lost.
        faceDetailViewModel.loadFace(seriesUrl, true)
        faceDetailViewModel.header.observe(viewLifecycleOwner, ::onHeaderLoaded)
        faceDetailViewModel.advGoogle.observe(viewLifecycleOwner, ::onAdvGoogleLoaded)
        faceDetailViewModel.progress.observe(viewLifecycleOwner, ::onEventLoaded)
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            }
        )

        // The tabs are built once the ad fragment reports whether ads should be shown
        setFragmentResultListener("ADV_SUPPORT_FRAGMENT", ::onAdsResult)
    }

    private fun onHeaderLoaded(vo: FaceDetailHeaderVO) {
        // When the header arrives, the page view is tracked only if the metric has mustLaunch set.
        reportLaunchMetric(false)
        binding.faceDetailView.setData(vo) { event -> onEventClicked(event) }
    }

    private fun onEventClicked(event: EventVO) {
        handleEvent(event)
    }

    private fun onAdvGoogleLoaded(google: AdvGoogle?) {
        showAdsFragment(google)
    }

    private fun onEventLoaded(vo: EventVO) {
        handleEvent(vo)
    }

    private fun onAppBarOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // The title comes from the header's current value, so it is null until the header has
        // loaded.
        binding.toolbar.updateToolbarTitle(
            appBarLayout,
            verticalOffset,
            faceDetailViewModel.header.value?.title
        )
    }

    private fun onAdsResult(requestKey: String, data: Bundle) {
        // requestKey is ignored; if the bundle has no SHOULD_SHOW_ADV flag, getBoolean returns
        // false and the full tab layout is used.
        setupTabs(data.getBoolean("SHOULD_SHOW_ADV"))
    }

    private fun setupTabs(shouldShowAds: Boolean) {
        // If the view model has no tabs, no adapter is set and the pager stays empty; each new ads
        // result builds a new adapter that replaces the old one.
        faceDetailViewModel.tabs?.also { tabs ->
            val adapter = DetailTabsAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                tabData = tabs.toMutableList(),
                compactLayout = shouldShowAds,
            )
            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = offscreenPageLimit
            // The mediator calls setTabTitle for each position so the tab labels follow the
            // adapter's page titles.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                setTabTitle(adapter, tab, position)
            }.attach()
        }

    }

    private fun setTabTitle(
        adapter: DetailTabsAdapter,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.text = adapter.getPageTitle(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        // The progress indicator is shown before the load is requested.
        setProgressVisibility(true)
        observeViewModel()
    }

    private fun isFilterSheetShown(): Boolean {
        // This works because showFilterSheet shows the sheet under this same tag.
        return childFragmentManager.findFragmentByTag(GenericBottomSheetDialogFragment::class.java.simpleName) != null
    }

    private fun showFilterSheet() {
        // Stops a second sheet from opening when the button is tapped again.
        if (isFilterSheetShown()) return
        GenericBottomSheetDialogFragment.newInstanceWithListener(
            title = getString(R.string.tag_orderBy),
            options = filterAuxViewModel.options,
            actionsListener = object : GenericBottomSheetDialogFragment.ActionsListener {
                override fun onOptionClick(menuOption: MenuOption) {
                    // Picking the option that is already selected does nothing.
                    if (filterAuxViewModel.selectedKey != menuOption.name) {
                        filterAuxViewModel.selectOption(
                            menuOption.name,
                            menuOption.value
                        )
                        // Reading this getter applies the newly selected key to the adapter's
                        // grids; the list it returns is not used.
                        tabAdapterItems
                    }
                }

                override fun onCancel() {

                }
            }
        ).show(
            childFragmentManager, GenericBottomSheetDialogFragment::class.java.simpleName
        )
    }

    /**
     * Returns null when there is no launch metric or no activity, and Unit otherwise. For example,
     * with mustLaunch false the header load tracks nothing, but the next onResume does.
     */
    private fun reportLaunchMetric(onResume: Boolean): Unit? {
        return faceDetailViewModel.launchMetric?.let {
            activity?.let { activity ->
                if (it.mustLaunch || onResume) {
                    LaunchHelper.trackPageView(it.pageMetric, activity)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FaceDetailFragmentBinding.inflate(inflater, container, false)

        binding.toolbar.setupToolbar(true)

        return binding.root
    }

    override fun onAdHidden() {
        binding.run {
            // A zero minimum height and GONE together collapse the ad area completely.
            frameLayout.minimumHeight = 0
            linearLayout.visibility = View.GONE
        }
    }

    override fun onAdLoaded() {
        binding.run {
            linearLayout.visibility = View.VISIBLE
        }
    }

    private fun showAdsFragment(google: AdvGoogle?) {
        val adsSupportFragment = AdsSupportFragment.newInstance(
            if (resources.getBoolean(R.bool.is_tablet)) AdType.ROBA1_TABLET else AdType.MIDDLE1,
            google
        )
        adsSupportFragment.setListener(this@FaceDetailFragment)
        // The ad fragment goes into this fragment's frame through parentFragmentManager.
        // commitAllowingStateLoss does not throw if state has already been saved, but the change
        // can then be lost.
        parentFragmentManager.beginTransaction().replace(
            binding.frameLayout.id,
            adsSupportFragment,
            AdsSupportFragment::class.java.simpleName
        ).commitAllowingStateLoss()
    }

    /**
     * Computed on each read; it is null when the pager has no DetailTabsAdapter yet.
     */
    private val tabAdapterItems: List<*>?
        get() = (binding.viewPager.adapter as? DetailTabsAdapter)
            ?.applyQueryToGrids(filterAuxViewModel.selectedKey)

    fun selectTabItem(itemId: Long): Unit? {
        // Returns null, and does nothing, until setupTabs has set an adapter.
        val adapter = binding.viewPager.adapter as? DetailTabsAdapter
        return adapter?.removeItem(itemId)
    }

    companion object {
        private const val EXTRA_SERIES_URL = "EXTRA_SERIES_URL"

        fun newInstance(seriesUrl: String?): FaceDetailFragment {
            return FaceDetailFragment().also {
                // A null URL is stored as it is, so seriesUrl later reads null.
                val bundle = bundleOf(EXTRA_SERIES_URL to seriesUrl)
                it.arguments = bundle
            }
        }
    }

}
