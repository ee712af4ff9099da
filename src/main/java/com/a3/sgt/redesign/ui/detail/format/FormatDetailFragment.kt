/*
 * Builds the detail screen for one series from the URL in its arguments. On view creation it hosts
 * a ContinueWatchingFragment, subscribes to FormatDetailViewModel's header, continue-watching, ad
 * and season streams, and asks the view model to load the format once with isFirstTime true. Later
 * reloads pass false and come from login, refresh or watching broadcasts and from the
 * "CW_UPDATE_FULL_VIEW" fragment result. Tabs are built only after a result arrives under
 * "ADV_SUPPORT_FRAGMENT", because its flag picks the tab layout. Broadcast receivers are
 * registered in onViewCreated and unregistered in onDestroyView, so they live only as long as the
 * view.
 */
package com.a3.sgt.redesign.ui.detail.format

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.a3.sgt.R
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.databinding.FormatDetailFragmentBinding
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.SpinnerSeasonVO
import com.a3.sgt.redesign.entity.detail.cw.InitCWVO
import com.a3.sgt.redesign.entity.detail.header.FormatDetailHeaderVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingFragment
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.tabs.DetailTabsAdapter
import com.a3.sgt.redesign.ui.widget.toolbar.updateToolbarTitle
import com.a3.sgt.ui.ads.AdType
import com.a3.sgt.ui.ads.AdsListener
import com.a3.sgt.ui.ads.AdsSupportFragment
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.rowdetail.broadcast.FormatWatchingBroadcastReceiver
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber

/**
 * Implements the receiver and ad listener interfaces so the broadcast receivers below and the ads
 * fragment can call back into this instance.
 */
class FormatDetailFragment :
    BaseFragment(),
    UserActionsBroadcastReceiver.OnUserActionsInteractionListener,
    FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener,
    AdsListener {

    lateinit var navigator: Navigator

    /**
     * Assigned in onCreateView; any callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FormatDetailFragmentBinding

    /**
     * Offscreen page limit of the tabs pager
     */
    private val tabPageLimit = 4

    /**
     * Scoped to the activity, so the otherEvents it exposes are shared with every fragment of the
     * same activity that uses this model.
     */
    private val managerEventViewModel: ManagerEventViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Scoped to this fragment, so its loaded header, tabs and launch metric survive configuration
     * changes but not removal of the fragment.
     */
    private val detailViewModel: FormatDetailViewModel by viewModels {
        viewModelFactory
    }

    private fun getManagerEvents(): ManagerEventInterface = managerEventViewModel

    private fun getDetailViewModel(): FormatDetailInterface = detailViewModel

    /**
     * Returns this fragment as listener, so login, refresh and notification broadcasts end up in
     * the onUserLoginChanged, onRefreshUser and onNotificationModified overrides.
     */
    private val userActionsReceiver = object : UserActionsBroadcastReceiver() {
        override fun getListener(context: Context) = this@FormatDetailFragment
    }

    private val watchingReceiver = object : FormatWatchingBroadcastReceiver() {
        override fun getListener(context: Context?) = this@FormatDetailFragment
    }

    /**
     * Null when there are no arguments or no such key; it is passed unchanged to loadFormat.
     */
    private fun getSeriesUrl(): String? = arguments?.getString("EXTRA_SERIES_URL")

    /**
     * One-shot read: the flag is removed after reading, so only the first continue-watching
     * emission can carry true. For example, arguments with true give true, and a later reload
     * gives false because getBoolean falls back to false for a missing key.
     */
    private fun consumeAutoplayExtra(): Boolean {
        val autoplay = arguments?.getBoolean("EXTRA_AUTOPLAY") ?: false
        arguments?.remove("EXTRA_AUTOPLAY")
        return autoplay
    }

    override fun onUserLoginChanged() {
        loadDetail(false)
    }

    override fun onRefreshUser() {
        loadDetail(false)
    }

    override fun onNotificationModified() {
        // Do nothing intentionally
    }

    override fun onFormatWatching() {
        loadDetail(false)
    }

    override fun onAdLoaded() {
        _binding.linearLayout.visibility = View.VISIBLE
    }

    /**
     * Resetting the minimum height lets the ad container collapse fully along with the hidden
     * layout.
     */
    override fun onAdHidden() {
        _binding.frameLayout.minimumHeight = 0
        _binding.linearLayout.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Always clear menu
        menu.clear()
        inflater.inflate(R.menu.menu_icon, menu)
        forwardMenuItem(menu.findItem(R.id.menu_icon_item))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FormatDetailFragmentBinding.inflate(inflater, container, false)
        _binding.toolbar.setupToolbar(true)
        return _binding.root
    }

    /**
     * Forced, so a page view is sent on every resume regardless of mustLaunch, but only once the
     * view model already holds a launch metric.
     */
    override fun onResume() {
        super.onResume()
        trackLaunch(true)
    }

    /**
     * The progress indicator is shown before anything loads, and receivers are registered only
     * after the observers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        setProgressVisibility(true)
        showContinueWatching()
        observeViewModels()
        registerReceivers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterReceivers()
    }

    /**
     * Goes through the activity's fragment manager; replace with a fixed tag swaps out any earlier
     * instance in the container instead of stacking a second one.
     */
    private fun showContinueWatching() {
        activity?.let { activity: FragmentActivity ->
            activity.supportFragmentManager
                .beginTransaction()
                .replace(
                    _binding.fragmentContainer.id,
                    ContinueWatchingFragment.newInstance(),
                    ContinueWatchingFragment::class.java.simpleName
                )
                .commit()
        }
    }

    private fun observeViewModels() {
        // Lets the view model react to this fragment's lifecycle events; the LiveData observers
        // below use viewLifecycleOwner, so they are dropped when the view is destroyed.
        lifecycle.addObserver(getDetailViewModel())
        // Observers
        getDetailViewModel().header.observe(viewLifecycleOwner) { vo: FormatDetailHeaderVO ->
            trackLaunch(false)
            bindHeader(vo)
        }
        // Sends the continue-watching data under "CW_INIT_FRAGMENT"; bundleOf throws
        // IllegalArgumentException if InitCWVO is not a type a Bundle can hold.
        getDetailViewModel().continueWatching.observe(viewLifecycleOwner) { vo: InitCWVO ->
            setFragmentResult(
                "CW_INIT_FRAGMENT",
                bundleOf(
                    "INIT_DATA_ARG" to vo,
                    "AUTOPLAY_ARG" to consumeAutoplayExtra()
                )
            )
        }
        // Each emission builds and swaps in a new ads fragment, even when the value is null.
        getDetailViewModel().advGoogle.observe(viewLifecycleOwner) { vo: AdvGoogle? ->
            addAdsFragment(vo)
        }
        getDetailViewModel().seasons.observe(viewLifecycleOwner) { vo: SpinnerSeasonVO ->
            setupSeasonSpinner(vo)
        }
        // Only call with isFirstTime true; every later reload in this class passes false.
        loadDetail(true)
        // Listeners
        _binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                _binding.toolbar.updateToolbarTitle(appBarLayout, verticalOffset, getDetailViewModel().header.value?.title)
            }
        )
        // A missing SHOULD_SHOW_ADV key reads as false, which builds the tabs without the compact
        // layout.
        setFragmentResultListener("ADV_SUPPORT_FRAGMENT") { _, data ->
            setupTabs(data.getBoolean("SHOULD_SHOW_ADV"))
        }
        setFragmentResultListener("CW_UPDATE_FULL_VIEW") { _, _ ->
            loadDetail(false)
        }
        // Events
        getManagerEvents().otherEvents.observe(viewLifecycleOwner) { otherEventVO: EventVO ->
            handleEvent(otherEventVO)
        }
    }

    private fun loadDetail(isFirstTime: Boolean) {
        getDetailViewModel().loadFormat(getSeriesUrl(), isFirstTime)
    }

    /**
     * Each filter also accepts NOTIFICATION_MODIFIED through createActionFilter, and
     * userActionsReceiver is registered twice with separate filters; RECEIVER_NOT_EXPORTED keeps
     * broadcasts from other apps out.
     */
    private fun registerReceivers() {
        context?.let { context: Context ->
            ContextCompat.registerReceiver(
                context, userActionsReceiver,
                createActionFilter("com.a3.sgt.action.USER_LOGIN_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                context, userActionsReceiver,
                createActionFilter("com.a3.sgt.action.REFRESH_USER"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                context, watchingReceiver,
                createActionFilter("ACTION_BROADCAST_LISTENING_FORMAT"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * One unregisterReceiver call per receiver removes all of its filter registrations at once.
     */
    private fun unregisterReceivers() {
        context?.let {
            it.unregisterReceiver(userActionsReceiver)
            it.unregisterReceiver(watchingReceiver)
        }
    }

    private fun setupSeasonSpinner(vo: SpinnerSeasonVO) {
        // An empty option list hides the whole bottom bar instead of showing an empty spinner.
        if (vo.menuOptionList.isNotEmpty()) {
            // Pass data to SpinnerView
            _binding.spinner.setMenuOptions(vo.menuOptionList)
            _binding.spinner.selectOptionAt(vo.currentPositionOption)
            _binding.bottomLayout.visibility = View.VISIBLE
            // Listen clicks
            _binding.spinner.setActionListener(object : GenericBottomSheetDialogFragment.ActionsListener {
                override fun onOptionClick(menuOption: MenuOption) {
                    // The option's value serves as the season URL and its id as the season;
                    // reloadPage false asks for the season only rather than the whole page.
                    getDetailViewModel().loadFormatSeason(
                        url = menuOption.value,
                        season = menuOption.id,
                        reloadPage = false
                    )
                }
            })
        } else {
            _binding.bottomLayout.visibility = View.GONE
        }
    }

    private fun bindHeader(vo: FormatDetailHeaderVO) {
        // The gradient shape is drawn while the image loads.
        Glide.with(this)
            .load(vo.mainImage)
            .fitCenter()
            .apply(RequestOptions.placeholderOf(R.drawable.shape_gradient_image))
            .into(_binding.imageView)
        _binding.formatDetailView.setData(vo)
    }

    private fun setupTabs(showAdv: Boolean) {
        // Nothing is built while the view model has no tabs; the list is copied into a mutable one
        // so notifyTabAdapter can later remove entries. gridFlag uses the login state at build
        // time.
        getDetailViewModel().tabs?.let { listTabs ->
            val adapter = DetailTabsAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                tabData = listTabs.toMutableList(),
                compactLayout = showAdv,
                gridFlag = getDetailViewModel().isLoggedIn
            )
            // Keeps up to four pages on each side of the current one alive, so switching between
            // nearby tabs does not recreate them.
            _binding.viewPager.offscreenPageLimit = tabPageLimit
            _binding.viewPager.adapter = adapter
            TabLayoutMediator(_binding.tabLayout, _binding.viewPager) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }.attach()
        }
    }

    private fun addAdsFragment(advGoogle: AdvGoogle?) {
        // Tablets get ROBA1_TABLET and phones get MIDDLE1, chosen from the is_tablet boolean
        // resource.
        val adsFragment = AdsSupportFragment.newInstance(
            if (resources.getBoolean(R.bool.is_tablet)) AdType.ROBA1_TABLET else AdType.MIDDLE1,
            advGoogle
        ).apply {
            setListener(this@FormatDetailFragment)
        }
        // commitAllowingStateLoss does not throw after state is saved; the transaction may then
        // simply be lost.
        parentFragmentManager
            .beginTransaction()
            .replace(
                _binding.frameLayout.id,
                adsFragment,
                AdsSupportFragment::class.java.simpleName
            )
            .commitAllowingStateLoss()
    }

    /**
     * Example: with mustLaunch false, a header emission (forced false) sends nothing, but onResume
     * (forced true) sends the page view. With no metric or no activity, nothing is sent.
     */
    private fun trackLaunch(forced: Boolean) {
        val launchMetric: LaunchMetric? = getDetailViewModel().launchMetric
        if (launchMetric != null) {
            activity?.let {
                if (launchMetric.mustLaunch || forced) {
                    LaunchHelper.trackPageView(
                        launchMetric.pageMetric,
                        it
                    )
                }
            }
        }
    }

    /**
     * Removes the tab with the given id from the tabs adapter, if there is one
     */
    fun notifyTabAdapter(tabId: Long) =
        (_binding.viewPager.adapter as? DetailTabsAdapter)?.removeItem(tabId)

    /**
     * Every filter gets NOTIFICATION_MODIFIED and the default category on top of the given action.
     */
    private fun createActionFilter(action: String): IntentFilter {
        val actionFilters = IntentFilter(action)
        actionFilters.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED")
        actionFilters.addCategory(Intent.CATEGORY_DEFAULT)
        return actionFilters
    }

    companion object {
        /**
         * A null autoplay is stored as a null entry; getBoolean then returns false, so
         * consumeAutoplayExtra treats it as no autoplay.
         */
        fun newInstance(
            seriesUrl: String?,
            autoplay: Boolean?
        ): FormatDetailFragment {
            val fragment = FormatDetailFragment()
            fragment.arguments = bundleOf(
                "EXTRA_SERIES_URL" to seriesUrl,
                "EXTRA_AUTOPLAY" to autoplay
            )
            return fragment
        }
    }
}
