/*
 * Shows the detail screen for one episode or clip by loading its data through
 * EpisodeDetailViewModel and arranging the header, continue-watching section, ads, tabs and an
 * optional download button around each result. On view creation it shows progress, attaches a
 * CWEpisodeFragment, subscribes to the view model's live data (which issues the first, forced
 * load) and then registers broadcast receivers whose login, refresh and format-watching callbacks
 * trigger unforced reloads. Each navigation result decides which sections are visible and is
 * handed on to child fragments as a fragment result. The ads fragment's result decides whether the
 * tabs carry an ad slot. Series URL and detail type come only from the arguments written by
 * newInstance.
 */
package com.a3.sgt.redesign.ui.detail.episode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.a3.sgt.R
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.databinding.EpisodeDetailFragmentBinding
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeVO
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeViewType
import com.a3.sgt.redesign.entity.detail.header.EpisodeDetailHeaderVO
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeFragment
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarFragment
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarInterface
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarViewModel
import com.a3.sgt.redesign.ui.tabs.DetailTabsAdapter
import com.a3.sgt.redesign.ui.widget.toolbar.updateToolbarTitle
import com.a3.sgt.ui.ads.AdType
import com.a3.sgt.ui.ads.AdsListener
import com.a3.sgt.ui.ads.AdsSupportFragment
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.rowdetail.broadcast.FormatWatchingBroadcastReceiver
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.DownloadState
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the receiver and ad listener interfaces itself, so the anonymous receivers below and
 * the ads fragment call straight back into this fragment.
 */
class EpisodeDetailFragment : BaseFragment(),
    UserActionsBroadcastReceiver.OnUserActionsInteractionListener,
    FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener, AdsListener {

    /**
     * Used only to open the premium subscription tab and the login screen.
     */
    @Inject
    lateinit var navigator: Navigator
    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    private lateinit var binding: EpisodeDetailFragmentBinding

    /**
     * Activity-scoped, so its events can be shared with other fragments of the same activity built
     * through the same factory.
     */
    private val managerEventViewModel by activityViewModels<ManagerEventViewModel> { viewModelFactory }
    private val downloadToolbarViewModel by activityViewModels<DownloadSupToolbarViewModel> { viewModelFactory }
    /**
     * Fragment-scoped; the rest of the code reads it only through getEpisodeViewModel as an
     * EpisodeDetailInterface.
     */
    private val viewModel by viewModels<EpisodeDetailViewModel> { viewModelFactory }

    /**
     * Anonymous subclass whose listener is always this fragment, so its callbacks land in the
     * overrides below.
     */
    private val userActionsReceiver = object : UserActionsBroadcastReceiver() {
        override fun getListener(context: Context): UserActionsBroadcastReceiver.OnUserActionsInteractionListener {
            return this@EpisodeDetailFragment
        }
    }

    private val formatWatchingReceiver = object : FormatWatchingBroadcastReceiver() {
        override fun getListener(context: Context?): FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener {
            return this@EpisodeDetailFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        binding = EpisodeDetailFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.setupToolbar(true)
        return binding.root
    }

    /**
     * Matches registerReceivers in onViewCreated, so receivers live only as long as the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterReceivers()
    }

    override fun onResume() {
        super.onResume()
        // Passing true means every resume tracks the page view whenever a launch metric exists,
        // regardless of mustLaunch.
        logLaunchMetric(firstTimeView = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(this.simpleClassName).d("onViewCreated")
        setProgressVisibility(true)
        // The continue-watching fragment is attached before observing, observeViewModel issues the
        // forced first load, and receivers are registered last so broadcast-driven reloads only
        // start once observers exist.
        showCwEpisodeFragment()
        observeViewModel()
        registerReceivers()
    }

    /**
     * Called by the ads fragment once an ad is ready; reveals the info layout around the ad slot.
     */
    override fun onAdLoaded() {
        binding.infoLayout.visibility = View.VISIBLE
    }

    /**
     * Unforced reload so the view model can decide whether fresh data is needed.
     */
    override fun onFormatWatching() {
        loadEpisodeDetail(false)
    }

    override fun onAdHidden() {
        // Resetting the minimum height lets the empty ad frame collapse completely.
        binding.thirdFrame.minimumHeight = 0
        binding.infoLayout.visibility = View.GONE
    }

    override fun onUserLoginChanged() {
        loadEpisodeDetail(false)
    }

    override fun onRefreshUser() {
        loadEpisodeDetail(false)
    }

    /**
     * Notification-modified actions are part of every receiver filter but need no handling on this
     * screen.
     */
    override fun onNotificationModified() {}

    /**
     * Only NavigateToEvent is handled locally; every other event falls through to BaseFragment.
     */
    override fun handleEvent(eventTypeVO: EventVO) {
        when (eventTypeVO) {
            is NavigateToEvent -> handleNavigateEvent(eventTypeVO)
            else -> super.handleEvent(eventTypeVO)
        }
    }

    /**
     * Does nothing unless the view model reports the screen visible; indexOfItemId yields a
     * negative index for an unknown id, e.g. -1, which leaves the pager where it is.
     */
    fun scrollToTabById(id: Long) {
        if (getEpisodeViewModel().isVisible) {
            getAdapter()?.let { adapter ->
                val selectedItem = adapter.indexOfItemId(id)
                if (selectedItem >= 0) binding.pager.setCurrentItem(selectedItem, true)
            }
        }
    }

    /**
     * Returns null without removing anything when the pager has no DetailTabsAdapter yet.
     */
    fun updateTabById(id: Long) = getAdapter()?.removeItem(id)

    /**
     * Reacts only when mediaId matches the video of the latest navigation value, then restores
     * header and actions and hides the second frame, the reverse of showEpisodeContent.
     */
    fun onVideoChanged(mediaId: String) {
        if (!isCurrentVideo(mediaId)) return else {
            binding.secondFrame.visibility = View.GONE
            binding.actionLayout.visibility = View.VISIBLE
            binding.headerView.visibility = View.VISIBLE
        }
    }

    fun showEpisodeContent() {
        binding.secondFrame.visibility = View.VISIBLE
        binding.actionLayout.visibility = View.GONE
        binding.headerView.visibility = View.GONE
    }

    /**
     * 3003 is the request code set on VisibilityErrorSupportFragment in showVisibilityError; a
     * successful result logs the register funnel and reloads, and every result, matching or not,
     * is forwarded afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 3003 && resultCode == Activity.RESULT_OK -> {
                launchRegisterFunnel()
                getEpisodeViewModel().reload()
            }
        }
        forwardActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so repeated menu creation does not stack items; only the episode type gets
        // the download menu, and the cast item is looked up in whichever menu was inflated.
        menu.clear()
        if (isEpisodeType()) {
            inflater.inflate(R.menu.detail_download, menu)
            setupDownloadMenuItem(menu.findItem(R.id.detail_menu_download))
        } else {
            inflater.inflate(R.menu.detail, menu)
        }
        forwardMenuItem(menu.findItem(R.id.detail_menu_cast))
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun loadEpisodeDetail(force: Boolean) {
        // The series URL may be null when the argument is missing and is passed on unchanged.
        getEpisodeViewModel().navigateToDetail(getSeriesUrl(), getViewDetailType(), force)
    }

    private fun setupDownloadMenuItem(menuItem: MenuItem) {
        // If the action view is not a DownloadState, nothing below runs, so the download toolbar
        // fragment is never attached either.
        val menuItemAction = menuItem.actionView as? DownloadState
        menuItemAction?.let { downloadState ->
            with(downloadState) {
                // Only the end padding is replaced, using the pading_download dimension; the other
                // sides are kept.
                setPaddingRelative(paddingStart, paddingTop, resources.getDimension(R.dimen.pading_download).toInt(), paddingBottom)
                showDownloadToolbar()
                setOnClickListener { view ->
                    ViewInstrumentation.trackClick(view)
                    // A click resets the activity-scoped download toolbar state.
                    downloadToolbarViewModel.resetState()
                }
            }
        }
    }

    private fun observeViewModel() {
        // Observes the fragment's lifecycle, not the view's, so it outlives view recreation.
        lifecycle.addObserver(getEpisodeViewModel())

        with(getEpisodeViewModel()) {
            // errorEvents carries the header value; each emission tracks the page view only when
            // the metric has mustLaunch set, then binds the header.
            errorEvents.observe(viewLifecycleOwner) { vo ->
                logLaunchMetric(firstTimeView = false)
                bindHeader(vo)
            }
            // Each navigation value sets the download button and section visibility, then passes
            // the whole value to the continue-watching fragment under key CW_EPISODE_FRAGMENT.
            navigationEvents.observe(viewLifecycleOwner) { vo ->
                with(vo) {
                    toggleDownloadButton(this)
                    updateCwVisibility(this.cwEpisodeView.cwEpisodeViewType)
                    setFragmentResult("CW_EPISODE_FRAGMENT", bundleOf("INIT_CW_EPISODE_ARG" to this))
                }
            }
            // A null loading state is ignored; each non-null AdvGoogle replaces the ad fragment.
            loadingState.observe(viewLifecycleOwner) { vo ->
                vo?.let { showAds(it) }
            }
            uiEvents.observe(viewLifecycleOwner) { vo ->
                handleEvent(vo)
            }
            // The forced load is issued after the first four observers are attached but before
            // episodeState is observed.
            loadEpisodeDetail(true)
            episodeState.observe(viewLifecycleOwner) { vo ->
                with(vo) {
                    setAssociatedClipClick(this)
                }
            }
        }

        // Download progress from the shared toolbar view model is mirrored onto the menu button.
        getDownloadToolbar().stateLiveData.observe(viewLifecycleOwner) { onDownloadChanged(it) }

        // On every collapse offset the title is recomputed from the latest header value, which is
        // null until errorEvents has emitted.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                val actionBarTitle =
                    getEpisodeViewModel().errorEvents.value as? EpisodeDetailHeaderVO
                binding.toolbar.updateToolbarTitle(layout, verticalOffset, actionBarTitle?.formatTitle)
            }
        )

        // Tabs are built only once the ads support fragment posts this result; a missing flag
        // reads as false, giving tabs without an ad slot.
        setFragmentResultListener("ADV_SUPPORT_FRAGMENT") { _, bundle ->
            setupTabs(bundle.getBoolean("SHOULD_SHOW_ADV"))
        }

        // Events from the activity-wide manager take the same route as the view model's own
        // uiEvents.
        getManagerEventInterface().otherEvents.observe(viewLifecycleOwner) { eventTypeVO ->
            handleEvent(eventTypeVO)
        }
    }

    private fun onDownloadChanged(vo: DownloadViewVO) {
        // Non-episode screens have no download button, so progress updates are dropped there.
        if (isEpisodeType()) {
            findDownloadButton()?.let { downloadState ->
                downloadState.setStateWithPercentage(vo.status, vo.percentage)
            }
        }
    }

    private fun logLaunchMetric(firstTimeView: Boolean) {
        // Needs both a launch metric and an attached activity; with mustLaunch false, a call from
        // errorEvents tracks nothing while a call from onResume still tracks.
        getEpisodeViewModel().launchMetric?.let { launchMetric ->
            activity?.let {
                if (launchMetric.mustLaunch || firstTimeView) {
                    LaunchHelper.trackPageView(launchMetric.pageMetric, it)
                }
            }
        }
    }

    private fun bindHeader(vo: EpisodeDetailHeaderVO) {
        // The image is fitted inside the view and a placeholder drawable shows until it loads.
        Glide.with(this).load(vo.mainImage).fitCenter()
            .apply(RequestOptions.placeholderOf(2131231575))
            .into(binding.firstImage)
        binding.episodeView.setData(vo, injected)
    }

    private fun onCwEpisodeClicked(view: View) {
        // Installed as the image click only in the ALL_CORRECT case; it sends an empty bundle that
        // the continue-watching fragment can listen for.
        ViewInstrumentation.trackClick(view)
        setFragmentResult("CW_EPISODE_ON_CLICK_FRAGMENT", bundleOf())
    }

    private fun sendAssociatedClipResult(vo: CWEpisodeVO) {
        // Shares the argument key used for the navigation result but under a separate request key.
        setFragmentResult("CW_EPISODE_ASSOCIATED_CLIP", bundleOf("INIT_CW_EPISODE_ARG" to vo))
    }

    private fun setupTabs(shouldShowAdv: Boolean) {
        // Nothing is built while the view model has no items; the adapter gets its own mutable
        // list, so updateTabById removals do not alter the view model's list.
        getEpisodeViewModel().items?.let {
            val adapter = DetailTabsAdapter(
                childFragmentManager,
                lifecycle,
                it.toMutableList(),
                shouldShowAdv,
                getEpisodeViewModel().isFavorite
            )
            // Keeps up to four pages on each side of the current one alive.
            binding.pager.offscreenPageLimit = 4
            binding.pager.adapter = adapter
            // Tab titles come from the adapter for each position.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }.attach()
        }
    }

    private fun setAssociatedClipClick(vo: CWEpisodeVO) {
        // Captures this episodeState value, so the click sends the CWEpisodeVO from the latest
        // emission that set it.
        binding.episodeView.setButtonEpisodeAssociatedWhenIsClip {
            sendAssociatedClipResult(vo)
        }
    }

    /**
     * False when the latest navigation value is not a CWEpisodeVO or has no media item extension.
     */
    private fun isCurrentVideo(mediaId: String): Boolean {
        val model = getEpisodeViewModel().navigationEvents.value as? CWEpisodeVO
        model?.mediaItemExtension?.let { mediaItem ->
            return mediaItem.idVideo == mediaId
        }
        return false
    }

    /**
     * Login and premium targets are handled here; other navigation targets go to BaseFragment.
     */
    private fun handleNavigateEvent(event: NavigateToEvent) {
        when (event) {
            is NavigateToEvent.ToLogin -> navigateToLogin()
            is NavigateToEvent.ToPremium -> navigateToPremium()
            else -> super.handleEvent(event)
        }
    }

    private fun navigateToPremium() {
        // Silently skips unless there is an activity, BaseActivity navigation params, a
        // CWEpisodeVO and a formatId, which fills the %s of the subscription URL template.
        activity?.let { activity ->
            buildEntryPointParams()?.let { params ->
                (getEpisodeViewModel().navigationEvents.value as? CWEpisodeVO)?.let { model ->
                    model.itemDetailViewModel?.formatId?.let {
                        trackFunnelLaunch()
                        navigator.openChromeTabResult(
                            activity,
                            getString(R.string.premium_multi_url_title),
                            "https://www.videoplatform.example//usuario/suscripcion/paquetes/%s".format(it),
                            params
                        )
                    }
                }
            }
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from this app; the returned value is
     * the result of the last registration.
     */
    private fun registerReceivers(): Intent? = context?.run {
        // The user-actions receiver is registered twice, once per action filter.
        ContextCompat.registerReceiver(
            this,
            userActionsReceiver,
            createIntentFilter("com.a3.sgt.action.USER_LOGIN_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            userActionsReceiver,
            createIntentFilter("com.a3.sgt.action.REFRESH_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            formatWatchingReceiver,
            createIntentFilter("ACTION_BROADCAST_LISTENING_FORMAT"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun showDownloadToolbar() {
        activity?.let {
            // Uses the activity's fragment manager, and commitAllowingStateLoss avoids an
            // exception if state was already saved.
            it.supportFragmentManager.beginTransaction().replace(
                binding.firstFrame.id,
                DownloadSupToolbarFragment.newInstance(),
                DownloadSupToolbarFragment::class.java.simpleName
            ).commitAllowingStateLoss()
        }
    }

    private fun showCwEpisodeFragment() {
        activity?.let {
            // Placed into sectionContainer through the activity's fragment manager, which the
            // navigation result later reaches via setFragmentResult.
            it.supportFragmentManager.beginTransaction().replace(
                binding.sectionContainer.id,
                CWEpisodeFragment.newInstance(),
                CWEpisodeFragment::class.java.simpleName
            ).commit()
        }
    }

    private fun updateCwVisibility(viewType: CWEpisodeViewType) {
        when (viewType) {
            // No access: hides the episode view, player frame and section, shows the plain header
            // and adds the visibility error fragment.
            CWEpisodeViewType.GONE -> {
                with(binding) {
                    episodeView.visibility = View.GONE
                    secondFrame.visibility = View.GONE
                    sectionContainer.visibility = View.GONE
                    headerView.visibility = View.VISIBLE
                    showVisibilityError()
                }
            }
            // Login or premium needed: the episode view is shown but the player frame and header
            // stay hidden.
            CWEpisodeViewType.REQUIRED_REGISTERED,
            CWEpisodeViewType.REQUIRED_BECOME_PREMIUM -> {
                with(binding) {
                    episodeView.visibility = View.VISIBLE
                    secondFrame.visibility = View.GONE
                    headerView.visibility = View.GONE
                }
            }
            CWEpisodeViewType.ALL_CORRECT -> {
                with(binding) {
                    episodeView.visibility = View.VISIBLE
                    secondFrame.visibility = View.VISIBLE
                    headerView.visibility = View.GONE
                    // Only in this case does the image become clickable.
                    firstImage.setOnClickListener(::onCwEpisodeClicked)
                }
            }
        }
    }

    private fun trackFunnelLaunch() {
        (getEpisodeViewModel().navigationEvents.value as? CWEpisodeVO)?.itemDetailViewModel?.let { viewModel ->
            FunnelLaunch.setVideoDetails(
                "origenFunnelVpn:",
                viewModel.title,
                viewModel.formatTitle,
                viewModel.currentSeason?.title,
                viewModel.numberOfEpisode,
                viewModel.channel?.title
            )
        }
    }

    private fun showToast(stringResId: Int) {
        activity?.let {
            Toast.makeText(
                it, stringResId,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun showVisibilityError() {
        // Does nothing without a visibility error from the view model.
        getEpisodeViewModel().visibilityError?.let { episodeVisibilityError ->
            val errorFragment = VisibilityErrorSupportFragment.newInstance(
                episodeVisibilityError.apiErrorType,
                episodeVisibilityError.apiVisibilityErrorDetail
            ).also {
                // Targets this fragment with 3003 so the error fragment's result arrives in
                // onActivityResult above.
                it.setTargetFragment(this, 3003)
            }
            parentFragmentManager.beginTransaction().replace(
                binding.secondaryContainer.id,
                errorFragment,
                VisibilityErrorSupportFragment::class.java.simpleName
            ).commitAllowingStateLoss()
            // Makes the container holding the error fragment visible.
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    private fun launchLoginFunnel() {
        trackFunnelLaunch()
        // Login and register share the same funnel name and differ only in the access value.
        LaunchHelper.trackFunnel(
            "procesoLoginRegistro",
            FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.EPISODE)
        )
    }

    private fun launchRegisterFunnel() {
        trackFunnelLaunch()
        LaunchHelper.trackFunnel(
            "procesoLoginRegistro",
            FunnelLaunch.registerAccess(FunnelConstants.AccessPointValue.EPISODE)
        )
    }

    private fun unregisterReceivers() {
        context?.let {
            // Each receiver instance is unregistered once, covering all of its filters.
            it.unregisterReceiver(userActionsReceiver)
            it.unregisterReceiver(formatWatchingReceiver)
        }
    }

    private fun showAds(google: AdvGoogle) {
        // The device picks the ad type: ROBA1_TABLET on a tablet, MIDDLE1 otherwise.
        val type = if (resources.getBoolean(R.bool.is_tablet)) AdType.ROBA1_TABLET else AdType.MIDDLE1
        val fragment = AdsSupportFragment.newInstance(type, google).apply {
            // Lets the ads fragment reach onAdLoaded and onAdHidden on this fragment.
            setListener(this@EpisodeDetailFragment)
        }
        parentFragmentManager.beginTransaction().replace(
            binding.thirdFrame.id, fragment, AdsSupportFragment::class.java.simpleName
        ).commitAllowingStateLoss()
    }

    private fun navigateToLogin() {
        activity?.let { activity ->
            (getEpisodeViewModel().navigationEvents.value as? CWEpisodeVO)?.itemDetailViewModel?.run {
                // Funnel and toast come first, then the login screen opens with program type 0 and
                // no pin or promotion data.
                launchLoginFunnel()
                showToast(R.string.login_required)

                navigator.openLoginWithPromotion(
                    activity = activity,
                    delete = true,
                    launchNewTask = false,
                    itemId = id,
                    itemUrl = formatId,
                    programId = contentId,
                    programTitle = url,
                    programType = 0,
                    isProgram = isDrm,
                    loginNavigationOrigin = Constants.LoginNavigationOrigin.EPISODE,
                    pinCode = null,
                    dataForNavigationPromotion = null
                )
            }
        }
    }

    private fun toggleDownloadButton(vo: CWEpisodeVO) {
        // The button shows only for the episode type when notDownloable is exactly false; e.g. a
        // null notDownloable makes the check true and hides it.
        if (!isEpisodeType() || vo.cwEpisodeView.notDownloable != false) {
            findDownloadButton()?.visibility = View.GONE
            Timber.tag(this.simpleClassName).d("Hide Button Download Toolbar")
        } else {
            Timber.tag(this.simpleClassName).d("Show Button Download Toolbar")
            getDownloadToolbar().onDownloadStateChanged(
                findDownloadButton(),
                vo.itemDetailViewModel,
                vo.mediaItemExtension
            )
        }
    }

    private fun getSeriesUrl(): String? {
        return arguments?.getString("EXTRA_SERIES_URL")
    }

    private fun getViewDetailType(): ViewDetailType {
        // A missing or unrecognised name falls back to CLIP.SHORT, as does a missing argument
        // below.
        arguments?.getString("EXTRA_VIEW_DETAIL_TYPE")?.let { type ->
            return ViewDetailType.fromName(type) ?: ViewDetailType.CLIP.SHORT
        }
        return ViewDetailType.CLIP.SHORT
    }

    private fun buildEntryPointParams(): Map<String, Any>? {
        // Null when the host is not a BaseActivity, which makes navigateToPremium skip.
        return (activity as? BaseActivity<*>)?.buildNavigationParams(
            Pair.create("isPremium", true),
            Pair.create("typeOfEntryPoint", FunnelConstants.AccessPointValue.EPISODE)
        )
    }

    private fun getDownloadToolbar(): DownloadSupToolbarInterface {
        return downloadToolbarViewModel
    }

    private fun getManagerEventInterface(): ManagerEventInterface {
        return managerEventViewModel
    }

    private fun findDownloadButton(): DownloadState? {
        // Null before the menu is inflated or when the non-download menu is in use.
        val menuItem = binding.toolbar.menu.findItem(R.id.detail_menu_download)
        return menuItem?.actionView as? DownloadState
    }

    private fun getAdapter(): DetailTabsAdapter? {
        return binding.pager.adapter as? DetailTabsAdapter
    }

    private fun getEpisodeViewModel(): EpisodeDetailInterface {
        return viewModel
    }

    private fun isEpisodeType(): Boolean {
        // Reads the arguments on every call rather than caching the type.
        return getViewDetailType() == ViewDetailType.EPISODE
    }

    private fun createIntentFilter(s: String): IntentFilter {
        // Every filter also matches the notification-modified action and the default category.
        val intentFilter = IntentFilter(s)
        intentFilter.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED")
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
        return intentFilter
    }

    companion object {
        /**
         * Stores the type by name so getViewDetailType can read it back through fromName.
         */
        fun newInstance(seriesUrl: String?, viewDetailType: ViewDetailType) =
            EpisodeDetailFragment().apply {
                arguments = bundleOf(
                    "EXTRA_SERIES_URL" to seriesUrl,
                    "EXTRA_VIEW_DETAIL_TYPE" to viewDetailType.name
                )
            }
    }
}
