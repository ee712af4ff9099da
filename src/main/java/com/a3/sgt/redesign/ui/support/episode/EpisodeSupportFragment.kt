/*
 * Shows an empty layout and acts on two event streams: row clicks from an activity-scoped event
 * view model, and navigation events from its own view model. Continue-watching rows are tracked
 * and passed to selectEpisode. Episode rows are tracked and open the detail screen directly.
 * NavigateToEvent values either open the episode detail or start playback. Playback casts when a
 * cast session is connected and opens the player otherwise. Observers are attached in
 * onViewCreated, so events are handled only while the view exists.
 */
package com.a3.sgt.redesign.ui.support.episode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.a3.sgt.databinding.EmptyLayoutBinding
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
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.MediaItemExtension
import javax.inject.Inject

class EpisodeSupportFragment : BaseFragment() {

    @Inject
    lateinit var _navigator: Navigator

    private lateinit var binding: EmptyLayoutBinding

    /**
     * Scoped to the activity, so click events and metrics are shared with other fragments of the
     * same activity; the view model two lines below belongs to this fragment alone.
     */
    private val managerEventInterface: ManagerEventInterface by activityViewModels<ManagerEventViewModel> { viewModelFactory }

    private val metricInterface: MetricInterface by activityViewModels<MetricViewModel> { viewModelFactory }

    private val episodeSupportInterface: EpisodeSupportInterface by viewModels<EpisodeSupportViewModel> { viewModelFactory }

    /**
     * Only OnItemRow clicks are handled, and the click is tracked before its action runs; other
     * event types and any other row type are ignored.
     */
    private fun handleItemRowEvent(vo: EventVO) {
        if (vo is OnClickEvent.OnItemRow) {
            val itemRow = vo.itemRow

            when (itemRow.type) {
                RowItemTypeVO.CONTINUEWATCHING -> {
                    trackItemRowClick(vo)
                    // Nothing navigates here; the fragment moves on only when a NavigateToEvent
                    // later arrives on eventLiveData.
                    episodeSupportInterface.selectEpisode(itemRow.url)
                }

                RowItemTypeVO.CONTINUEWATCHING_U7D -> {
                    trackItemRowClick(vo)
                    episodeSupportInterface.selectEpisode(itemRow.url)
                }

                // Episode rows bypass the view model and open the detail directly, passing the
                // row's kidz flag.
                RowItemTypeVO.EPISODE -> {
                    trackItemRowClick(vo)
                    navigateToEpisodeDetailFromRow(itemRow, Navigator.DetailType.EPISODE_DETAIL)
                }

                else -> {

                }
            }
        }
    }

    private fun navigateToEpisodeDetailFromRow(itemRow: ItemRowVO, detailType: Navigator.DetailType) {
        // If the fragment is detached, activity is null and the click is dropped after it has
        // already been tracked.
        activity?.let {
            _navigator.openDetail(
                it, itemRow.url, detailType, false, itemRow.kidz
            )
        }
    }

    private fun navigateToEpisodeDetail(item: ItemDetailViewModel?) {
        activity?.let {
            item?.let { itemDetailViewModel ->
                _navigator.openDetail(
                    it, itemDetailViewModel.url, Navigator.DetailType.EPISODE_DETAIL, false, itemDetailViewModel.isKidz
                )
            }
        }
    }

    /**
     * Does nothing unless the host is a ChromecastAbstractActivity and both arguments are
     * non-null.
     */
    private fun startPlayer(item: ItemDetailViewModel?, mediaItemExtension: MediaItemExtension?) {
        (activity as? ChromecastAbstractActivity<*>)?.let {
            if (item != null && mediaItemExtension != null) {
                if (it.isCastConnected) {
                    it.castDetailByUrl(mediaItemExtension, item)
                } else {
                    _navigator.openPlayerItem(it, mediaItemExtension, item, false)
                }
            }
        }
    }

    private fun observeViewModels() {
        // Binding to viewLifecycleOwner stops delivery when the view is destroyed, and a recreated
        // view does not end up with duplicate observers.
        managerEventInterface.clickEvents.observe(viewLifecycleOwner) { event -> handleItemRowEvent(event) }
        episodeSupportInterface.eventLiveData.observe(viewLifecycleOwner) { event -> handleEvent(event) }
    }

    /**
     * Navigation events are handled here; every other event goes to BaseFragment's handling.
     */
    override fun handleEvent(eventTypeVO: EventVO) {
        when (eventTypeVO) {
            is NavigateToEvent -> {
                handleNavigateToEvent(eventTypeVO)
            }

            else -> {
                super.handleEvent(eventTypeVO)
            }
        }
    }

    /**
     * ToEpisodeDetail and ToPlayer are the only subtypes acted on; any other NavigateToEvent is
     * ignored.
     */
    private fun handleNavigateToEvent(event: NavigateToEvent) {
        when (event) {
            is NavigateToEvent.ToEpisodeDetail -> {
                navigateToEpisodeDetail(event.itemDetailViewModel)
            }
            is NavigateToEvent.ToPlayer -> {
                startPlayer(event.itemDetailViewModel, event.mediaItemExtension)
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private fun trackItemRowClick(vo: OnClickEvent.OnItemRow) {
        // Row-level fields come from the event and item-level fields from the row; subsection
        // receives the title and section the subtitle.
        metricInterface.trackClickRowLaunch(
            index = vo.rowPosition,
            rowTitle = vo.rowTitle,
            isRecommended = vo.rowRecommended,
            rowType = vo.rowType,
            isPrimary = vo.isHomeRow,

            position = vo.itemPosition,
            id = vo.itemRow.contentId,
            subsection = vo.itemRow.title,
            section = vo.itemRow.subTitle,
            label = vo.itemRow.formatTitle
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only an OK result for 1222 starts playback; other results are dropped, and other
            // request codes go to super.
            1222 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reuses whatever the view model currently holds, so if either value is null,
                    // startPlayer does nothing.
                    startPlayer(episodeSupportInterface.currentItemDetail, episodeSupportInterface.currentMediaExtension)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        fun newInstance(): EpisodeSupportFragment {
            return EpisodeSupportFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = EmptyLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner is available here because onCreateView has already returned.
        observeViewModels()
    }
}
