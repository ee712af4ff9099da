/*
 * Turns clicks on live rows into live playback. It owns no visible content, since it inflates an
 * empty layout. Item-row clicks arrive from the activity-scoped event manager, are tracked, and
 * are handed to the fragment-scoped live view model through setup. That view model answers with UI
 * events: either a navigation to the live player, which goes through casting or a parental-control
 * check, or a prompt that opens the start-over dialog. The dialog's choice comes back through
 * onStartoverChoice, and an activity result with request code 1222 triggers retryLoad.
 */
package com.a3.sgt.redesign.ui.support.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.a3.sgt.databinding.EmptyLayoutBinding
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.metric.MetricInterface
import com.a3.sgt.redesign.ui.metric.MetricViewModel
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment
import com.a3.sgt.ui.home.dialog.StartoverDialogInteractionListener
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.parental.ParentalControlManager
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class LiveSupportFragment : BaseFragment(), StartoverDialogInteractionListener {

    @Inject
    lateinit var _navigator: Navigator

    /**
     * Scoped to the activity, so every fragment in the same activity shares this event stream and
     * the metrics view model below, while liveSupport is private to this fragment.
     */
    private val managerEvents: ManagerEventInterface by activityViewModels<ManagerEventViewModel> {
        viewModelFactory
    }
    private val metrics: MetricInterface by activityViewModels<MetricViewModel> {
        viewModelFactory
    }
    private val liveSupport: LiveSupportInterface by viewModels<LiveSupportViewModel> {
        viewModelFactory
    }

    private var binding: EmptyLayoutBinding? = null

    /**
     * Any event that is not an item-row click is ignored here.
     */
    private fun handleItemRowClick(eventVO: EventVO) {
        if (eventVO is OnClickEvent.OnItemRow) {
            handleItemRow(eventVO)
        }
    }

    /**
     * Only LIVE_CHANNEL and LIVE rows are handled, and only they are tracked; clicks on other row
     * types do nothing in this fragment.
     */
    private fun handleItemRow(eventVO: OnClickEvent.OnItemRow) {
        val itemRow = eventVO.itemRow
        when (itemRow.type) {
            RowItemTypeVO.LIVE_CHANNEL,
            RowItemTypeVO.LIVE -> {
                trackRowClick(eventVO)
                when (eventVO.tagButton) {
                    OnClickEvent.OnItemRow.TagType.LIVE -> setupLiveSupport(
                        itemRow,
                        startOver = false,
                        firstTime = false,
                        tagType = OnClickEvent.OnItemRow.TagType.LIVE
                    )

                    OnClickEvent.OnItemRow.TagType.STARTOVER -> setupLiveSupport(
                        itemRow,
                        startOver = true,
                        firstTime = false,
                        tagType = OnClickEvent.OnItemRow.TagType.STARTOVER
                    )

                    else -> {
                        setupLiveSupport(itemRow, startOver = false, firstTime = true)
                    }
                }
            }

            else -> {
                // Nothing
            }
        }
    }

    private fun observeEvents() {
        // Registered in onViewCreated with viewLifecycleOwner, so the observers are removed with
        // the view and added again once per recreated view, without duplicates.
        managerEvents.clickEvents.observe(viewLifecycleOwner) {
            handleItemRowClick(it)
        }
        liveSupport.getUiEvents().observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun handleNavigateTo(event: NavigateToEvent) {
        when (event) {
            is NavigateToEvent.ToPlayerLive -> {
                trackTagLaunch(event)
                openLivePlayer(event.liveChannelViewModel, event.mediaItemExtension)
            }
            else -> {
                // Nothing
            }
        }
    }

    /**
     * Does nothing when the activity is not a DownloadsAbstractActivity or either argument is
     * null. With a cast session the stream is sent to the cast device and the parental check is
     * skipped; otherwise the local player opens only after that check succeeds.
     */
    private fun openLivePlayer(
        liveChannelViewModel: LiveChannelViewModel?,
        mediaItemExtension: MediaItemExtension?
    ) {
        val downloadsAbstractActivity = activity as? DownloadsAbstractActivity<*>
        if (downloadsAbstractActivity != null && mediaItemExtension != null && liveChannelViewModel != null) {
            if (downloadsAbstractActivity.isCastConnected) {
                downloadsAbstractActivity.requestLiveCast(mediaItemExtension, liveChannelViewModel)
            } else {
                // A null item id silently drops the launch, with no player and no message.
                liveSupport.getItemId()?.let { id ->
                    ParentalControlManager.obtainFromActivityWithChannel(
                        downloadsAbstractActivity,
                        mediaItemExtension.mediaInfo.ageRating,
                        mediaItemExtension.userAgeRating,
                        id,
                        object : ParentalControlManager.Result {
                            override fun onSuccess() {
                                Timber.tag(simpleClassName).d("Success")
                                // The result callback can run after the fragment has been
                                // detached, so the activity is read again here and the player is
                                // not opened if it is gone.
                                activity?.let { activity ->
                                    _navigator.openPlayerLive(
                                        activity,
                                        mediaItemExtension,
                                        liveChannelViewModel,
                                        false
                                    )
                                }
                            }

                            override fun cancel() {
                                Timber.tag(simpleClassName).d("Cancel")
                            }
                        })
                }
            }
        }
    }

    /**
     * Stores the row's url and contentId together with the flags in the view model; the tagType
     * given here is what trackTagLaunch later reads back through getTagType.
     */
    private fun setupLiveSupport(
        itemRow: ItemRowVO,
        startOver: Boolean,
        firstTime: Boolean,
        tagType: OnClickEvent.OnItemRow.TagType? = null
    ) {
        liveSupport.setup(itemRow.url, startOver, firstTime, itemRow.contentId, tagType)
    }

    /**
     * The page metrics get an empty title when there is no media item.
     */
    private fun trackLiveLaunch(live: NavigateToEvent.ToPlayerLive) {
        live.mediaItemExtension?.let {
            LaunchHelper.trackMediaItem(it, null, false)
        }
        LaunchHelper.setLiveChannelPageMetrics(
            live.liveChannelViewModel,
            live.mediaItemExtension?.title.orEmpty()
        )
    }

    private fun showStartoverDialog(
        liveChannelViewModel: LiveChannelViewModel?,
        mediaItemExtension: MediaItemExtension?
    ) {
        val fragment = StartoverDialogFragment.newInstance(
            liveChannelViewModel,
            mediaItemExtension,
            this
        )
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved,
        // instead of throwing; in that case the dialog may not be restored. This fragment is
        // passed as the listener that receives onStartoverChoice.
        parentFragmentManager.beginTransaction()
            .add(fragment, StartoverDialogFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Depends on the tag type kept by the view model from the last setup call; for a null or other
     * tag, neither the launch nor the action is tracked.
     */
    private fun trackTagLaunch(live: NavigateToEvent.ToPlayerLive) {
        when (liveSupport.getTagType()) {
            OnClickEvent.OnItemRow.TagType.LIVE -> {
                trackLiveLaunch(live)
                LaunchHelper.setAction("interaccion:ver:continuar")
                LaunchHelper.trackActionWithUserInfo(activity, "ClickContinuarViendo", null)
            }

            OnClickEvent.OnItemRow.TagType.STARTOVER -> {
                trackLiveLaunch(live)
                LaunchHelper.setAction("interaccion:ver:inicio")
                LaunchHelper.trackActionWithUserInfo(activity, "ClickStartOver", null)
            }

            else -> {
            }
        }
    }

    /**
     * The row-level metric is always sent. The channel's adobeEventName is sent as well for every
     * item of a home row, but only for the first item of any other row. For example, itemPosition
     * 2 sends it on a home row and skips it elsewhere.
     */
    private fun trackRowClick(row: OnClickEvent.OnItemRow) {
        metrics.trackClickRowLaunch(
            row.rowPosition,
            row.rowTitle,
            row.rowRecommended,
            row.rowType, row.isHomeRow, row.itemPosition, row.itemRow.contentId, row.itemRow.title,
            row.itemRow.subTitle, row.itemRow.formatTitle
        )
        if (row.isHomeRow) {
            row.itemRow.channelProperty?.let {
                val adobeName = it.adobeEventName
                if (!adobeName.isNullOrEmpty()) {
                    LaunchHelper.trackActionWithUserInfo(context, adobeName, null)
                }
            }
        } else {
            if (row.itemPosition == 0) {
                row.itemRow.channelProperty?.let {
                    val adobeName = it.adobeEventName
                    if (!adobeName.isNullOrEmpty()) {
                        LaunchHelper.trackActionWithUserInfo(context, adobeName, null)
                    }
                }
            }
        }
    }

    /**
     * NavigateToEvent is checked before the start-over alert, and any event that is neither is
     * passed on to BaseFragment.
     */
    override fun handleEvent(eventTypeVO: EventVO) {
        if (eventTypeVO is NavigateToEvent) {
            handleNavigateTo(eventTypeVO)
        } else if (eventTypeVO is AlertEvent.StartOverOrLiveOptions) {
            showStartoverDialog(
                eventTypeVO.liveChannelViewModel,
                eventTypeVO.mediaItemExtension
            )
        } else {
            super.handleEvent(eventTypeVO)
        }
    }

    /**
     * Runs the parental check against this fragment; the age ratings are null when no media item
     * was returned. On success the user's choice is passed to loadLive as hasAccess, and startOver
     * is given as false.
     */
    override fun onStartoverChoice(startover: Boolean, mediaItem: MediaItemExtension?) {
        liveSupport.getItemId()?.let { id ->
            ParentalControlManager.obtainFromFragmentWithChannel(
                this@LiveSupportFragment,
                mediaItem?.mediaInfo?.ageRating,
                mediaItem?.userAgeRating,
                id,
                object : ParentalControlManager.Result {
                    override fun onSuccess() {
                        Timber.tag(this@LiveSupportFragment.simpleClassName).d("Success")
                        liveSupport.loadLive(hasAccess = startover, startOver = false)
                    }

                    override fun cancel() {
                        Timber.tag(this@LiveSupportFragment.simpleClassName).d("Cancel")
                    }
                }
            )
        }
    }

    /**
     * Only RESULT_OK for request 1222 retries the load. Any other result for that code is dropped
     * and does not reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1222 -> {
                if (resultCode == Activity.RESULT_OK) {
                    liveSupport.retryLoad()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun newInstance() = LiveSupportFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyLayoutBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no reference to the destroyed view.
        binding = null
    }
}
