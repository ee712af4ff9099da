/*
 * Hosts the continue-watching block of a detail screen. It receives its start data as the fragment
 * result "CW_INIT_FRAGMENT" and passes it to the continue-watching model. It then posts
 * "CW_UPDATE_FULL_VIEW" back on every UI state change. Clicks from the view go to handleClick, and
 * events from the progress state and the video preview are merged into one stream routed by
 * handleEvent to navigation, the episode chooser or purchase flows. Activity results resume
 * playback, open a chosen episode or record funnel data, and every result is then forwarded to the
 * base class.
 */
package com.a3.sgt.redesign.ui.detail.format.cw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData

import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.WatchingVO
import com.a3.sgt.databinding.CwSupportFragmentBinding
import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingVO
import com.a3.sgt.redesign.entity.detail.cw.InitCWVO
import com.a3.sgt.redesign.entity.detail.cw.OnClickContinueWatchingType
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.format.episodechooser.EpisodeChooserDialogFragment
import com.a3.sgt.redesign.ui.detail.videopreview.VideoPreviewInterface
import com.a3.sgt.redesign.ui.detail.videopreview.VideoPreviewViewModel
import com.a3.sgt.redesign.ui.metric.MetricInterface
import com.a3.sgt.redesign.ui.metric.MetricViewModel
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import javax.inject.Inject

/**
 * Implements GenericDialogListener so that the answer to the delete-progress confirmation comes
 * back to onDialogPositive.
 */
class ContinueWatchingFragment : BaseFragment(), GenericDialogListener {

    @Inject
    lateinit var _navigator: Navigator

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: CwSupportFragmentBinding

    /**
     * All three view models are scoped to this fragment and built by the factory inherited from
     * BaseFragment; the getters below let the rest of the class use them only through their
     * interfaces.
     */
    private val continueWatchingViewModel: ContinueWatchingViewModel by viewModels { viewModelFactory }
    private val videoPreviewViewModel: VideoPreviewViewModel by viewModels { viewModelFactory }
    private val metricViewModel: MetricViewModel by viewModels { viewModelFactory }

    private val continueWatchingModel: ContinueWatchingInterface
        get() = continueWatchingViewModel

    private val videoPreviewModel: VideoPreviewInterface
        get() = videoPreviewViewModel

    private val metricModel: MetricInterface
        get() = metricViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CwSupportFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here, not in onCreate, because they touch _binding, which
        // exists only after onCreateView.
        observeViewModels()
    }

    private fun observeViewModels() {
        // Nothing is bound if the bundle lacks INIT_DATA_ARG; a missing AUTOPLAY_ARG reads as
        // false.
        setFragmentResultListener("CW_INIT_FRAGMENT") { _, bundle ->
            bundle.getParcelableCompat(INIT_DATA_ARG, InitCWVO::class.java)?.let { data ->
                continueWatchingModel.bindData(data, bundle.getBoolean(AUTOPLAY_ARG))
            }
        }

        // Whatever VO this stream emits is drawn by the view, and other methods read its latest
        // value as the current state for previews, titles and format ids.
        observe(continueWatchingModel.errorEvent, ::renderContinueWatching)
        // The state itself is ignored; an empty bundle only tells the listener of
        // "CW_UPDATE_FULL_VIEW" that the block changed.
        observe(continueWatchingModel.uiState) { setFragmentResult("CW_UPDATE_FULL_VIEW", bundleOf()) }

        _binding.continueWatchingView.setListener(::handleClick)

        // Both sources write into one mediator, so handleEvent receives each event from either
        // model as it arrives.
        observe(
            MediatorLiveData<EventVO>().apply {
                addSource(continueWatchingModel.progressState) {
                    value = it
                }
                addSource(videoPreviewModel.events) {
                    value = it
                }
            },
            ::handleEvent
        )
    }

    private fun renderContinueWatching(vo: ContinueWatchingVO) {
        _binding.continueWatchingView.setContinueWatchingVO(vo)
    }

    private fun playItem(model: ItemDetailViewModel?, extension: MediaItemExtension?) {
        // Playback needs a ChromecastAbstractActivity host and both values; otherwise the request
        // is dropped silently. An active cast session takes precedence over the local player.
        val activity = activity as? ChromecastAbstractActivity<*>
        if (activity != null && model != null && extension != null) {
            if (activity.isCastConnected) {
                activity.castDetailByUrl(extension, model)
            } else if (isPlayerAvailable()) {
                _navigator.openPlayerItem(activity, extension, model, false)
            }
        }
    }

    /**
     * Returns true unconditionally, so without casting the local player is always opened.
     */
    private fun isPlayerAvailable(): Boolean = true

    /**
     * Navigation events other than these three are ignored.
     */
    private fun handleNavigation(event: NavigateToEvent) = when (event) {
        is NavigateToEvent.ToEpisodeDetail -> openEpisodeDetail(event.itemDetailViewModel)
        is NavigateToEvent.ToPlayer -> playItem(
            event.itemDetailViewModel,
            event.mediaItemExtension
        )
        is NavigateToEvent.ToLogin -> navigateToLogin()
        else -> {
            // do nothing
        }
    }

    private fun openEpisodeDetail(model: ItemDetailViewModel?) {
        // The activity check keeps requireActivity from throwing when the fragment is detached.
        if (activity != null && model != null) {
            _navigator.openDetail(
                activity = requireActivity(),
                itemId = model.url,
                detailType = Navigator.DetailType.EPISODE_DETAIL,
                launchNewTask = false,
                isPremium = model.isKidz
            )
        }
    }

    private fun navigateToLogin() {
        // Login opens only with an attached activity and a loaded preview item; without them
        // neither toast nor navigation happens. The funnel is recorded only when the current
        // preview is the first-minutes kind.
        activity?.let { activity ->
            videoPreviewModel.player?.itemDetailViewModel?.let { vo ->
                if (continueWatchingModel.errorEvent.value?.videoPreview?.isFirstMinutes == true) {
                    LaunchHelper.trackFunnel(
                        "procesoLoginRegistro",
                        FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.FIRST_MINUTES)
                    )
                }

                showToast(R.string.youwatched_login)
                _navigator.openLoginWithPromotion(
                    activity,
                    delete = true,
                    launchNewTask = false,
                    itemId = vo.id,
                    itemUrl = vo.formatId,
                    programId = vo.contentId,
                    programTitle = vo.url,
                    programType = 0,
                    isProgram = vo.isDrm,
                    loginNavigationOrigin = Constants.LoginNavigationOrigin.EPISODE,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Returns null and shows nothing when the fragment is detached.
     */
    private fun showToast(resId: Int) = activity?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }

    /**
     * Video details are set first so that the login funnel event that follows carries them.
     */
    private fun trackLoginFunnel(accessPoint: FunnelConstants.AccessPointValue) {
        trackFunnel("origenFunnel:")
        LaunchHelper.trackFunnel("procesoLoginRegistro", FunnelLaunch.loginAccess(accessPoint))
    }

    private fun trackFunnel(origin: String) {
        // Without an item detail in the model, no funnel details are set.
        continueWatchingModel.itemDetailViewModel?.let {
            FunnelLaunch.setVideoDetails(
                origin,
                it.title,
                it.formatTitle,
                it.currentSeason?.title,
                it.numberOfEpisode,
                it.channel?.title
            )
        }
    }

    /**
     * Events this class does not handle fall through to BaseFragment.
     */
    override fun handleEvent(eventTypeVO: EventVO) = when (eventTypeVO) {
        is NavigateToEvent -> handleNavigation(eventTypeVO)
        is AlertEvent.EpisodeOptions -> showEpisodeChooser(eventTypeVO.watchingVO)
        is AlertEvent.NeedPurchaseOptions -> showPurchaseOptions(eventTypeVO)
        else -> super.handleEvent(eventTypeVO)
    }

    private fun showPurchaseOptions(event: AlertEvent.NeedPurchaseOptions?) {
        event?.let {
            // This fragment is passed as the caller, so the package flow reports back to
            // onActivityResult here.
            startPackageNavigation(
                id = it.packageTypeId,
                contentId = it.id,
                packageFormatId = it.contentId,
                access = it.accessPoint,
                origin = it.origin,
                videoMediaURI = it.url,
                position = it.quality,
                isUserVIP = it.withDRM,
                null,
                callerFragment = this,
                null
            )
        }
    }

    override fun onDialogPositive(dialogType: GenericDialogFragment.DialogType) {
        // Only a positive answer to the delete-progress dialog reloads the model; other dialog
        // types are ignored.
        if (dialogType == GenericDialogFragment.DialogType.DELETE_CONTINUE_WATCHING) {
            continueWatchingModel.refresh()
        }
    }

    private fun handleClick(type: OnClickContinueWatchingType) = when (type) {
        OnClickContinueWatchingType.PLAY -> {
            // Tracking runs before release so it still reads the model's current state.
            toggleContinueWatching()
            continueWatchingModel.release()
        }
        OnClickContinueWatchingType.PREVIEW -> {
            // The trailer metric needs a preview, but loadPreview is still called with null when
            // none exists.
            continueWatchingModel.errorEvent.value?.videoPreview?.let {
                metricModel.trackTrailerClick(it.isFirstMinutes)
            }
            videoPreviewModel.loadPreview(continueWatchingModel.errorEvent.value?.videoPreview)
        }
        // Matches no branch of handleEvent, so the dialog request goes to BaseFragment; a positive
        // answer comes back to onDialogPositive, which refreshes.
        OnClickContinueWatchingType.RESET -> handleEvent(
            AlertEvent.GenericDialog(
                GenericDialogFragment.DialogType.DELETE_CONTINUE_WATCHING
            )
        )
        // Does nothing while the current VO has no formatId.
        OnClickContinueWatchingType.BECOME_PREMIUM -> continueWatchingModel.errorEvent.value?.formatId?.let {
            showApiErrorWithFragment(
                DataManagerError.VisibilityAPIError.REQUIRED_PAID,
                it,
                this
            )
        }
    }

    private fun toggleContinueWatching() {
        continueWatchingModel.errorEvent.value?.inProgress?.let {
            // The negated flag is reported: a VO with inProgress true is tracked as false.
            LaunchHelper.trackContinueWatching(context, !it, continueWatchingModel.errorEvent.value?.title)
        }
    }

    override fun onDialogNegative(dialogType: GenericDialogFragment.DialogType) {
        // Not used
    }

    override fun onDialogDismissed(dialogType: GenericDialogFragment.DialogType) {
        // Not used
    }

    private fun showEpisodeChooser(vo: WatchingVO?) {
        vo?.let {
            val dialog = EpisodeChooserDialogFragment.newInstance(it).apply {
                // The target request code makes the chooser's result arrive in onActivityResult
                // under EPISODE_CHOICE.
                setTargetFragment(this@ContinueWatchingFragment, EPISODE_CHOICE)
            }
            parentFragmentManager
                .beginTransaction()
                .add(dialog, EpisodeChooserDialogFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // The extra selects the source: "EPISODE" plays the model's item, "PREVIEW" plays the
            // preview player's item, and any other non-null value plays nothing.
            1222 -> {
                val stringExtra = intent?.getStringExtra("ARGUMENT_DATA_EXTRA")
                if (resolveActivityResult(resultCode, stringExtra)) {
                    if (stringExtra == "EPISODE") {
                        playItem(
                            continueWatchingModel.itemDetailViewModel,
                            continueWatchingModel.mediaItemExtension
                        )
                    } else if (stringExtra == "PREVIEW") {
                        playItem(
                            videoPreviewModel.player?.itemDetailViewModel,
                            videoPreviewModel.player?.mediaItemExtension
                        )
                    }
                }
                // The progress indicator is hidden whatever the result was.
                setProgressVisibility(false)
            }
            EPISODE_CHOICE -> {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // The chosen episode URL is opened only for RESULT_OK with the extra present.
                    intent.getStringExtra(EPISODE_URL)?.let(continueWatchingModel::openContent)
                }
            }
            201 -> {
                val accessPoint =
                    intent?.getSerializableExtra("ACCESS_POINT")
                // The extra is used only when it deserializes as an AccessPointValue; anything
                // else skips tracking.
                if (accessPoint is FunnelConstants.AccessPointValue) {
                    trackLoginFunnel(accessPoint)
                }
            }
            202 -> trackFunnel("origenFunnel:")
            else -> {
                // Not used
            }
        }

        // Every request code, handled above or not, is also passed on to the base class.
        forwardActivityResult(requestCode, resultCode, intent)
    }

    private fun resolveActivityResult(resultCode: Int, stringExtra: String?): Boolean {
        // Example: RESULT_OK with extra "EPISODE" gives true; RESULT_CANCELED or a missing extra
        // gives false.
        return resultCode == Activity.RESULT_OK &&
            stringExtra != null
    }

    companion object {
        private const val INIT_DATA_ARG = "INIT_DATA_ARG"
        private const val AUTOPLAY_ARG = "AUTOPLAY_ARG"
        /**
         * Must stay distinct from 1222, 201 and 202, which onActivityResult handles separately.
         */
        private const val EPISODE_CHOICE = 2245
        private const val EPISODE_URL = "EXTRA_EPISODE_URL"

        /**
         * Takes no arguments; the start data arrives later through the "CW_INIT_FRAGMENT" result.
         */
        fun newInstance(): ContinueWatchingFragment {
            return ContinueWatchingFragment()
        }
    }
}
