/*
 * Shows a continue-watching block for one episode and switches it between four states: playable
 * with progress, login required, premium required, or hidden. The episode arrives as a CWEpisodeVO
 * through fragment results. It is stored in CWEpisodeViewModel before the view is bound, and the
 * click, purchase, login and funnel paths later read it back from there. Events from the episode
 * and preview view models are merged into one observer. That observer sends player requests to
 * Chromecast or the local player, and login and purchase requests to navigation. Activity results
 * for request codes 201, 202 and 1222 send funnel metrics or replay an item, and every result is
 * then forwarded.
 */
package com.a3.sgt.redesign.ui.detail.episode.cw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.a3.sgt.R
import com.a3.sgt.databinding.PartialContinueWatchingBinding
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeVO
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeView
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeViewType
import com.a3.sgt.redesign.entity.detail.cw.TypeVideoDetail
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.videopreview.VideoPreviewInterface
import com.a3.sgt.redesign.ui.detail.videopreview.VideoPreviewViewModel
import com.a3.sgt.redesign.ui.metric.MetricInterface
import com.a3.sgt.redesign.ui.metric.MetricViewModel
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarInterface
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarViewModel
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject

class CWEpisodeFragment : BaseFragment() {

    private lateinit var _binding: PartialContinueWatchingBinding
    /**
     * Scoped to the activity, so this download view model is shared with the host; the other three
     * view models belong to this fragment.
     */
    private val downloadViewModel: DownloadSupToolbarViewModel by activityViewModels { viewModelFactory }

    private val videoPreviewViewModel: VideoPreviewViewModel by viewModels { viewModelFactory }
    private val metricViewModel: MetricViewModel by viewModels { viewModelFactory }
    private val cwEpisodeViewModel: CWEpisodeViewModel by viewModels { viewModelFactory }

    /**
     * These getters expose each view model only through its interface, so the rest of the class
     * depends on the interface alone.
     */
    private fun getDownloadToolbar(): DownloadSupToolbarInterface = downloadViewModel
    private fun getVideoPreview(): VideoPreviewInterface = videoPreviewViewModel
    private fun getMetric(): MetricInterface = metricViewModel
    private fun getCwEpisode(): CWEpisodeInterface = cwEpisodeViewModel

    @Inject
    lateinit var _navigator: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // _binding is lateinit and assigned only here, so every bind helper must run after
        // onCreateView or it throws UninitializedPropertyAccessException.
        _binding = PartialContinueWatchingBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is shown until the first episode result binds a state; every bind path ends by
        // calling setProgressVisibility(false).
        setProgressVisibility(true)
        observeViewModels()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The access point is read as a Serializable extra, and the login funnel is sent only
            // when it is present and has the expected enum type.
            201 -> {
                val accessPoint =
                    data?.getSerializableExtra("ACCESS_POINT") as? FunnelConstants.AccessPointValue
                if (accessPoint != null) {
                    sendLoginFunnel(ORIGEN_FUNNEL, accessPoint)
                }
            }

            202 -> {
                sendLaunchFunnel(ORIGEN_FUNNEL)
            }

            // A successful 1222 result carrying "EPISODE" replays the stored episode and "PREVIEW"
            // replays the preview player item; loading is hidden whatever the result code.
            1222 -> {
                val message = data?.getStringExtra("ARGUMENT_DATA_EXTRA")
                if (resultCode == Activity.RESULT_OK && message != null) {
                    when (message) {
                        EPISODE -> {
                            playWithCast(
                                getCwEpisode().getEpisode()?.itemDetailViewModel,
                                getCwEpisode().getEpisode()?.mediaItemExtension
                            )
                        }

                        PREVIEW -> {
                            playWithCast(
                                getVideoPreview().player?.itemDetailViewModel,
                                getVideoPreview().player?.mediaItemExtension
                            )
                        }
                    }
                }
                setProgressVisibility(false)
            }
        }
        // Runs for every request code, including the three handled above.
        forwardActivityResult(requestCode, resultCode, data)
    }

    private fun observeViewModels() {
        // The episode is stored before bindView because hideProgressText reads the stored episode
        // while binding.
        setFragmentResultListener(CW_EPISODE_FRAGMENT) { _, bundle ->
            bundle.getParcelableCompat(INIT_CW_EPISODE_ARG, CWEpisodeVO::class.java)?.let {
                getCwEpisode().setEpisode(it)
                bindView(it.cwEpisodeView)
            }
        }

        // A click loads the episode only when the stored state is ALL_CORRECT; other states, or no
        // episode yet, make it a no-op.
        setFragmentResultListener(CW_EPISODE_ON_CLICK_FRAGMENT) { _, _ ->
            if (getCwEpisode().getEpisode()?.cwEpisodeView?.cwEpisodeViewType == CWEpisodeViewType.ALL_CORRECT) {
                getCwEpisode().loadEpisode()
            }
        }
        // This result stores the episode and acts on it right away by its type, but does not
        // rebind the view.
        setFragmentResultListener(CW_EPISODE_ASSOCIATED_CLIP) { _, bundle ->
            bundle.getParcelableCompat(INIT_CW_EPISODE_ARG, CWEpisodeVO::class.java)?.let {
                getCwEpisode().setEpisode(it)
                when (it.cwEpisodeView.cwEpisodeViewType) {
                    CWEpisodeViewType.REQUIRED_BECOME_PREMIUM -> openPackagePurchase()
                    CWEpisodeViewType.REQUIRED_REGISTERED -> handleLoginRequired(
                        ORIGEN_FUNNEL, TypeVideoDetail.EPISODE
                    )
                    CWEpisodeViewType.ALL_CORRECT -> {
                        getCwEpisode().loadEpisode()
                    }
                    CWEpisodeViewType.GONE -> Unit
                }
            }
        }
        // Events from the episode and the preview view models are handled by a single observer
        val resultMediator = MediatorLiveData<EventVO>().apply {
            addSource(getCwEpisode().uiEvents) { value = it }
            addSource(getVideoPreview().events) { value = it }
        }
        // Observing with viewLifecycleOwner ties the merged events to the view's lifetime, so no
        // events are handled after the view is destroyed.
        resultMediator.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    /**
     * Only navigation and purchase-option events are handled here; every other event falls through
     * to the base fragment.
     */
    override fun handleEvent(eventTypeVO: EventVO) {
        when (eventTypeVO) {
            is NavigateToEvent -> handleNavigateEvent(eventTypeVO)
            is AlertEvent.NeedPurchaseOptions -> handlePurchaseOptions(eventTypeVO)
            else -> super.handleEvent(eventTypeVO)
        }
    }

    /**
     * ToLogin is treated as a preview login, and other navigation subtypes are ignored.
     */
    private fun handleNavigateEvent(event: NavigateToEvent) {
        when (event) {
            is NavigateToEvent.ToPlayer -> playWithCast(
                event.itemDetailViewModel,
                event.mediaItemExtension
            )
            is NavigateToEvent.ToLogin -> handleLoginRequired(ORIGEN_FUNNEL, TypeVideoDetail.PREVIEW)
            else -> Unit
        }
    }

    /**
     * Passes every option field straight to package navigation, with this fragment as the caller.
     */
    private fun handlePurchaseOptions(options: AlertEvent.NeedPurchaseOptions?) {
        if (options != null) {
            startPackageNavigation(
                options.packageTypeId,
                options.id,
                options.contentId,
                options.accessPoint,
                options.origin,
                options.url,
                options.quality,
                options.withDRM,
                null,
                this,
                null
            )
        }
    }

    /**
     * Does nothing unless the host is a ChromecastAbstractActivity and both items are non-null.
     * With a cast session the item is cast; otherwise the local player opens only if the download
     * toolbar reports the item as downloadable, and nothing happens when it is not.
     */
    private fun playWithCast(
        itemDetailViewModel: ItemDetailViewModel?,
        mediaItemExtension: MediaItemExtension?,
    ) {
        val chromecastActivity = activity as? ChromecastAbstractActivity<*>
        if (chromecastActivity != null && itemDetailViewModel != null && mediaItemExtension != null) {
            if (chromecastActivity.isCastConnected()) {
                chromecastActivity.castDetailByUrl(mediaItemExtension, itemDetailViewModel)
            } else if (getDownloadToolbar().isDownloadable(
                    itemDetailViewModel, mediaItemExtension
                )
            ) {
                _navigator.openPlayerItem(
                    chromecastActivity,
                    mediaItemExtension,
                    itemDetailViewModel,
                    false
                )
            }
        }
    }

    /**
     * Login-required state: the primary button is hidden and the secondary button shows the main
     * text with no icon; tapping it starts the episode login flow.
     */
    private fun showRegisteredView(view: CWEpisodeView) = _binding.run {
        progressBar.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        primaryButton.visibility = View.GONE
        secondaryButton.text = view.mainButtonText
        secondaryButton.icon = null
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.setOnClickListener { handleLoginClick() }
        bindPreviewButton(view)
    }

    private fun handleLoginClick() {
        handleLoginRequired(ORIGEN_FUNNEL, TypeVideoDetail.EPISODE)
    }

    /**
     * The preview button appears only when a preview exists and the progress bar is GONE. For
     * example, a playable episode at 50% shows its progress bar, so the preview button stays
     * hidden; at 0, 100 or null progress the preview button is shown.
     */
    private fun bindPreviewButton(view: CWEpisodeView): View? = _binding.run {
        if (view.videoPreview != null && progressBar.visibility == View.GONE) {
            tertiaryButton.text = getPreviewButtonText(view.videoPreview.isFirstMinutes)
            tertiaryButton.setOnClickListener { onPreviewClick(view) }
            tertiaryButton.visibility = View.VISIBLE
        } else {
            tertiaryButton.setOnClickListener(null)
            tertiaryButton.visibility = View.GONE
        }
        setProgressVisibility(false)
    }

    private fun onPreviewClick(view: CWEpisodeView) {
        // The non-null assertion matches bindPreviewButton, which attaches this listener only when
        // videoPreview is non-null.
        getMetric().trackTrailerClick(view.videoPreview!!.isFirstMinutes)
        getVideoPreview().loadPreview(view.videoPreview)
    }

    /**
     * Hidden state: the whole content layout is removed.
     */
    private fun bindGone(): View? = _binding.run {
        contentLayout.visibility = View.GONE
        setProgressVisibility(false)
    }

    /**
     * The when covers all four view types, so a new type must be added here for the code to
     * compile.
     */
    private fun bindView(view: CWEpisodeView): View? {
        return when (view.cwEpisodeViewType) {
            CWEpisodeViewType.ALL_CORRECT -> bindPlayableState(view)
            CWEpisodeViewType.GONE -> bindGone()
            CWEpisodeViewType.REQUIRED_REGISTERED -> showRegisteredView(view)
            CWEpisodeViewType.REQUIRED_BECOME_PREMIUM -> bindBecomePremium(view)
        }
    }

    /**
     * Premium-required state: the secondary button is hidden and the primary button shows the main
     * text and opens package purchase.
     */
    private fun bindBecomePremium(view: CWEpisodeView) = _binding.run {
        progressBar.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        secondaryButton.visibility = View.GONE
        primaryButton.visibility = View.VISIBLE
        primaryButton.text = view.mainButtonText
        primaryButton.setOnClickListener { onPremiumClick() }
        bindPreviewButton(view)
    }

    private fun onPremiumClick() {
        openPackagePurchase()
    }

    /**
     * Playable state: both action buttons are hidden and only progress plus the preview button may
     * show.
     */
    private fun bindPlayableState(view: CWEpisodeView): View? = _binding.run {
        contentLayout.visibility = View.VISIBLE
        primaryButton.visibility = View.GONE
        secondaryButton.visibility = View.GONE
        view.progress?.let {
            // Only partial progress shows the bar: for 37 the bar is set to 37, while 0 or 100
            // hide both the bar and the text, the same as null progress.
            if (it > 0 && it < 100) {
                progressBar.progress = it.toInt()
                progressBar.visibility = View.VISIBLE
                if (!hideProgressText) {
                    remainingTime.textSize = REMAINING_TEXT_SIZE
                    // The remaining-time label is filled from the view's title field at the fixed
                    // size REMAINING_TEXT_SIZE.
                    remainingTime.text = view.title
                    remainingTime.visibility = View.VISIBLE
                }
            } else {
                progressBar.visibility = View.GONE
                remainingTime.visibility = View.GONE
            }
        } ?: run {
            progressBar.visibility = View.GONE
            remainingTime.visibility = View.GONE
        }
        bindPreviewButton(view)
    }


    /**
     * A mono-chapter item shows the progress bar without the remaining-time text, as the format
     * continue-watching view does.
     */
    private val hideProgressText: Boolean
        get() = getCwEpisode().getEpisode()?.itemDetailViewModel?.isMonoChapter == true

    /**
     * Returns silently when there is no stored item. Otherwise it sends the launch funnel and then
     * opens format packages with the format id and item id, quality 0 and no DRM.
     */
    private fun openPackagePurchase() {
        val itemDetailViewModel =
            getCwEpisode().getEpisode()?.itemDetailViewModel ?: return
        sendLaunchFunnel(ORIGEN_FUNNEL)
        startPackageNavigation(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            itemDetailViewModel.getFormatId(),
            itemDetailViewModel.getId(),
            FunnelConstants.AccessPointValue.EPISODE,
            Constants.LoginNavigationOrigin.EPISODE,
            null,
            0,
            false,
            null,
            this,
            null
        )
    }

    /**
     * Needs an attached activity. EPISODE uses the stored episode item and always sends the
     * EPISODE login funnel. PREVIEW uses the preview player's item and sends the FIRST_MINUTES
     * funnel only when the stored preview is first-minutes, but opens login either way.
     */
    private fun handleLoginRequired(funnel: String, type: TypeVideoDetail) {
        val currentActivity = activity ?: return
        when (type) {
            TypeVideoDetail.EPISODE -> {
                getCwEpisode().getEpisode()?.itemDetailViewModel?.let {
                    sendLoginFunnel(funnel, FunnelConstants.AccessPointValue.EPISODE)
                    playItem(currentActivity, it)
                }
            }

            TypeVideoDetail.PREVIEW -> {
                getVideoPreview().player?.itemDetailViewModel?.let {
                    if (getCwEpisode().getEpisode()?.cwEpisodeView?.videoPreview?.isFirstMinutes == true) {
                        sendLoginFunnel(funnel, FunnelConstants.AccessPointValue.FIRST_MINUTES)
                    }
                    playItem(currentActivity, it)
                }
            }
        }
    }

    /**
     * Shows the subscribe toast, then opens login with promotion for the item's ids, url and DRM
     * flag, with quality 0.
     */
    private fun playItem(activity: Activity, item: ItemDetailViewModel) {
        showToast(R.string.suscribe_and_play_toast)
        _navigator.openLoginWithPromotion(
            activity,
            true,
            false,
            item.getId(),
            item.getFormatId(),
            item.getContentId(),
            item.getUrl(),
            0,
            item.isDrm(),
            Constants.LoginNavigationOrigin.EPISODE,
            null,
            null
        )
    }

    /**
     * Returns null and shows nothing when the fragment has no activity.
     */
    private fun showToast(text: Int): Unit? = activity?.run {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets the video details used by the funnel from the stored item's title, format, season,
     * episode number and channel; does nothing when no episode is stored.
     */
    private fun sendLaunchFunnel(funnel: String) {
        getCwEpisode().getEpisode()?.itemDetailViewModel?.let {
            FunnelLaunch.setVideoDetails(
                funnel,
                it.getTitle(),
                it.getFormatTitle(),
                it.getCurrentSeason()?.getTitle(),
                it.getNumberOfEpisode(),
                it.getChannel()?.getTitle()
            )
        }
    }

    /**
     * Video details are set first, and then the login/registration funnel is tracked for the given
     * access point.
     */
    private fun sendLoginFunnel(funnel: String, accessPoint: FunnelConstants.AccessPointValue) {
        sendLaunchFunnel(funnel)

        LaunchHelper.trackFunnel(
            "procesoLoginRegistro", FunnelLaunch.loginAccess(accessPoint)
        )
    }

    /**
     * First-minutes previews and trailers get different button labels.
     */
    private fun getPreviewButtonText(
        isFirstMinutes: Boolean,
    ): String = if (isFirstMinutes) {
        getString(R.string.first_minutes_button)
    } else {
        getString(R.string.trailer_button)
    }

    companion object {
        private const val REMAINING_TEXT_SIZE = 16f
        /**
         * Result keys this fragment listens on through setFragmentResultListener; senders must use
         * the same strings.
         */
        private const val CW_EPISODE_FRAGMENT = "CW_EPISODE_FRAGMENT"
        private const val CW_EPISODE_ON_CLICK_FRAGMENT = "CW_EPISODE_ON_CLICK_FRAGMENT"
        private const val CW_EPISODE_ASSOCIATED_CLIP = "CW_EPISODE_ASSOCIATED_CLIP"
        /**
         * Bundle key under which each of the two episode results carries its CWEpisodeVO.
         */
        private const val INIT_CW_EPISODE_ARG = "INIT_CW_EPISODE_ARG"
        /**
         * Compared against the ARGUMENT_DATA_EXTRA string of a 1222 activity result to choose
         * which item to replay.
         */
        private const val EPISODE = "EPISODE"
        private const val PREVIEW = "PREVIEW"
        private const val ORIGEN_FUNNEL = "origenFunnel:"

        /**
         * Takes no arguments, because the episode is delivered later through fragment results.
         */
        fun newInstance() = CWEpisodeFragment()
    }
}
