/*
 * Shows downloaded items in a grid, loading them through a fragment-scoped view model filtered by
 * an optional format id from the arguments. It also reacts to clicks, long clicks, license
 * renewals and delete notifications. Events from four LiveData sources are merged into one
 * MediatorLiveData and routed through handleEvent, and kinds not handled here fall through to the
 * parent fragment. A license renewal goes from a play click to renewLicense, then as a
 * RenewLicenseDialog event to a dialog targeted at this fragment. That dialog's result returns
 * through onActivityResult to the activity-shared sup-row view model. Many paths end in
 * loadDownloads, which reloads the list with the same format id.
 */
package com.a3.sgt.redesign.ui.myatresplayer.download

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.NotifyDownloadEvent
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.event.OnLongClickEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerFragment
import com.a3.sgt.redesign.ui.myatresplayer.adapter.grid.MyAtresplayerGridItemRowAdapter
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowInterface
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowViewModel
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.offline.DownloadLicenseDialog
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class MyAtresplayerDownloadFragment :
    MyAtresplayerFragment() {

    companion object {
        /**
         * Key under which newInstance stores formatId and from which formatIdArgument reads it
         * back, so both sides must keep using this constant.
         */
        private const val EXTRA_FORMAT_ID = "EXTRA_FORMAT_ID"

        /**
         * formatId may be null and is passed as is to loadDownloads.
         */
        fun newInstance(formatId: String?): MyAtresplayerDownloadFragment =
            MyAtresplayerDownloadFragment().apply {
                arguments = bundleOf(EXTRA_FORMAT_ID to formatId)
            }
    }

    @Inject
    lateinit var _eventPresenter: EventPresenter

    @Inject
    lateinit var _navigator: Navigator

    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of that
     * activity that requests the same type.
     */
    private val supRowViewModel: DownloadSupRowViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Same object as supRowViewModel, seen only through its interface so this fragment uses just
     * the state, download and alert streams and the pause and renew calls.
     */
    private val supRowInterface: DownloadSupRowInterface
        get() = supRowViewModel

    /**
     * Scoped to this fragment and built as MyAtresplayerDownloadViewModel, but used only through
     * MyAtresplayerDownloadInterface.
     */
    private val downloadViewModel: MyAtresplayerDownloadInterface by viewModels<MyAtresplayerDownloadViewModel> {
        viewModelFactory
    }

    /**
     * Assigned in setupRecyclerView during onViewCreated; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _adapter: MyAtresplayerGridItemRowAdapter

    /**
     * Null when the fragment has no arguments or newInstance was given null; both cases reach
     * loadDownloads unchanged.
     */
    private val formatIdArgument: String?
        get() = arguments?.getString(EXTRA_FORMAT_ID)

    // region setup

    private fun initializeContent() {
        // The adapter must exist before any download list arrives, because onRowsChanged writes
        // straight into _adapter.
        setupRecyclerView()
        downloadViewModel.loadDownloads(formatIdArgument)
    }

    private fun setupRecyclerView() {
        _adapter = MyAtresplayerGridItemRowAdapter(
                _eventPresenter,
                resources.getBoolean(R.bool.is_an_old_TV)
        )
        val recyclerView = _binding.recyclerView
        // The column count comes from resources, so it can differ between device configurations.
        val gridLayoutManager = GridLayoutManager(
                context,
                resources.getInteger(R.integer.column_number_grid)
        )
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = gridLayoutManager
        _binding.recyclerView.addItemDecoration(
                ItemOffsetDecoration(resources.getDimension(R.dimen.margin_spacing_dimen_2x).toInt())
        )
        _binding.recyclerView.adapter = _adapter
    }

    // endregion

    // region observe

    private fun observeViewModels() {
        // Each emitted list replaces the adapter content through onRowsChanged.
        downloadViewModel.getDownloadList().observe(viewLifecycleOwner) { onRowsChanged(it) }

        // A MediatorLiveData consolidates events from multiple sources.
        val allEventsLiveData = MediatorLiveData<EventVO>().apply {
            // Individual items selection
            addSource(itemSelectedViewModel.selectionEvents) { forwardDownloadEvent(this, it) }
            // The selection, player and alert sources are forwarded unchanged; only the sup-row
            // alert stream is filtered.
            addSource(downloadViewModel.getEvents()) { forwardPlayerEvent(this, it) }
            // Only RenewDownloadOfSupRow passes from this source; any other event type on it is
            // dropped.
            addSource(supRowInterface.alertLiveData) { forwardRenewEvent(this, it) }
            addSource(managerEventViewModel.otherEvents) { forwardAlertEvent(this, it) }
        }

        // All four sources end up in handleEvent, so adding a source here is enough to route its
        // events.
        allEventsLiveData.observe(viewLifecycleOwner) { onEventVo(it) }

        supRowInterface.stateLiveData.observe(viewLifecycleOwner) { onDownloadViewVo(it) }
        // The emitted content id is ignored; any emission reloads the whole list.
        supRowInterface.downloadLiveData.observe(viewLifecycleOwner) { onReloadRequested(it) }
    }

    /**
     * Only the first row is shown: for rows [a, b] the adapter gets a, and an empty list or a null
     * first row leaves the adapter and header as they were.
     */
    private fun onRowsChanged(rows: List<RowVO?>) {
        rows.firstOrNull()?.let { rowVO ->
            _adapter.setRow(rowVO, false)
            // Calls pauseDownload with the contentId of every non-null item now in the adapter,
            // after each new row is set.
            syncRowItems()
            updateEmptyView()
        }
    }

    private fun onEventVo(event: EventVO) = handleEvent(event)
    private fun onDownloadViewVo(downloadViewVO: DownloadViewVO) = _adapter.putDownload(downloadViewVO)
    private fun onReloadRequested(@Suppress("UNUSED_PARAMETER") contentId: String?) = loadDownloads()

    private fun syncRowItems() {
        for (i in 0 until _adapter.itemCount) {
            _adapter.getItemAt(i)?.let {
                supRowInterface.pauseDownload(it.contentId)
            }
        }
    }

    /**
     * With 0 items the header shows the empty-downloads text; with 1 or more it is hidden and
     * takes no layout space.
     */
    private fun updateEmptyView() {
        if (_adapter.itemCount == 0) {
            _binding.headerText.isVisible = true
            _binding.headerText.text = getString(R.string.empty_row_descargas)
        } else {
            _binding.headerText.isGone = true
        }
    }

    // endregion

    override val screenTitle: String
        get() = resources.getString(R.string.user_offline_collection)

    /**
     * Several event kinds end in loadDownloads, so the list is refetched after selection updates,
     * renewals and deletions.
     */
    override fun handleEvent(eventTypeVO: EventVO) {
        when (eventTypeVO) {
            is OnClickEvent.OnPlayDownloadItemRow -> onPlayDownloadClick(eventTypeVO)
            is OnLongClickEvent.OnItemRow -> onItemRowLongClick(eventTypeVO)
            is NavigateToEvent.ToPlayer -> navigateToPlayer(eventTypeVO.itemDetailViewModel, eventTypeVO.mediaItemExtension)
            is AlertEventDownload.RenewLicenseDialog -> showRenewLicenseDialog(eventTypeVO)
            is UiEvent.UpdateViewOfItemSelected -> loadDownloads()
            is NotifyDownloadEvent -> handleNotifyDownloadEvent(eventTypeVO)
            else -> super.handleEvent(eventTypeVO)
        }
    }

    /**
     * The two delete kinds and the renewal kind reload the list; every other NotifyDownloadEvent
     * goes to the parent handler.
     */
    private fun handleNotifyDownloadEvent(event: NotifyDownloadEvent) {
        when (event) {
            is NotifyDownloadEvent.RenewDownloadOfSupRow, is NotifyDownloadEvent.DeleteItemOfSupRow, is NotifyDownloadEvent.DeleteItemOfMenu -> loadDownloads()
            else -> super.handleEvent(event)
        }
    }

    private fun onItemRowLongClick(event: OnLongClickEvent.OnItemRow) {
        itemSelectedViewModel.onItemLongClick(event)
    }

    private fun onPlayDownloadClick(event: OnClickEvent.OnPlayDownloadItemRow) {
        // selectDownload answers whether the download has expired, or null when there is none;
        // in that case nothing happens, neither playback nor the license renewal.
        when (downloadViewModel.selectDownload(event.contentId)) {
            // Passes the clicked item's position on, so the later renew dialog can be tied to that
            // row.
            true -> downloadViewModel.renewLicense(event.itemPosition)
            false -> downloadViewModel.playSelectedDownload()
            else -> {}
        }
    }

    /**
     * Passes the full list the view model holds; this fragment does not filter it down to the
     * selected items.
     */
    override fun onConfirm() {
        itemSelectedViewModel.deleteItems(downloadViewModel.getDownloads())
    }

    override fun onSelectAllClicked() {
        _adapter.selectAll()
    }

    override fun onClearSelectionClicked() {
        _adapter.clearSelection()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // 2300 is the request code set on the renew dialog in showRenewLicenseDialog; results with
        // any other code, and result codes other than 10 and 20, are ignored.
        if (requestCode == 2300) {
            when (resultCode) {
                10 -> {
                    // Result 10 selects the current download in itemSelectedViewModel under its
                    // id, and does nothing if no download is selected.
                    downloadViewModel.getSelectedDownload()?.let { selectedDownload ->
                        itemSelectedViewModel.selectItem(selectedDownload.id, selectedDownload)
                    }
                }

                20 -> {
                    // Result 20 reads a download view model and a license from the result extras;
                    // a missing intent or extra gives null for that argument.
                    supRowInterface.renewDownloadLicense(
                            data?.extras?.getParcelableCompat(
                                    "ARGUMENT_DOWNLOAD_VIEW_MODEL",
                                    DownloadViewModel::class.java
                            )?.id,
                            data?.extras?.getParcelableCompat(
                                    "ARGUMENT_DOWNLOAD_LICENSE",
                                    DownloadLicenseViewModel::class.java
                            )
                    )
                }
            }
        }
    }

    private fun showRenewLicenseDialog(event: AlertEventDownload.RenewLicenseDialog) {
        when (val selectedRow = downloadViewModel.getSelectedDownload()) {
            null -> return
            else -> {
                // A null row position falls back to 0.
                val renewDialog = DownloadLicenseDialog.newInstance(event.positionItemRow ?: 0, selectedRow, event.downloadLicense, true)
                renewDialog.setTargetFragment(this@MyAtresplayerDownloadFragment, 2300)
                // commitAllowingStateLoss does not throw if the state is already saved, but the
                // dialog can then be lost on recreation.
                parentFragmentManager.beginTransaction()
                        .add(renewDialog, DownloadLicenseDialog::class.java.simpleName)
                        .commitAllowingStateLoss()
            }
        }
    }

    private fun loadDownloads() {
        downloadViewModel.loadDownloads(formatIdArgument)
    }

    /**
     * Each forwarder sets the mediator's value, so the event is dispatched at once to the observer
     * set in observeViewModels.
     */
    private fun forwardDownloadEvent(eventLiveData: MediatorLiveData<EventVO>, event: EventVO) {
        eventLiveData.value = event
    }

    private fun forwardPlayerEvent(eventLiveData: MediatorLiveData<EventVO>, event: EventVO) {
        eventLiveData.value = event
    }

    private fun forwardRenewEvent(eventLiveData: MediatorLiveData<EventVO>, event: EventVO) {
        when (event) {
            is NotifyDownloadEvent.RenewDownloadOfSupRow -> eventLiveData.value = event
            else -> Unit
        }
    }

    private fun forwardAlertEvent(eventLiveData: MediatorLiveData<EventVO>, event: EventVO) {
        eventLiveData.value = event
    }

    // region metrics

    private fun trackPageMetrics() {
        // Nothing is tracked while the fragment is detached from an activity.
        activity?.let {
            LaunchHelper.trackPageView(
                    PageMetrics.Builder()
                            .setPageId("/usuario/descargas")
                            .setSection("Mis descargas")
                            .setProgram("usuario")
                            .build(),
                    it
            )
        }
    }

    // endregion

    private fun navigateToPlayer(itemDetailViewModel: ItemDetailViewModel?, mediaItemExtension: MediaItemExtension?) {
        // Returns without doing anything when the host is not a ChromecastAbstractActivity.
        val activity = activity as? ChromecastAbstractActivity<*> ?: return
        // Both values are required; if either is null no playback starts.
        if (itemDetailViewModel != null && mediaItemExtension != null) {
            if (activity.isCastConnected) {
                // Casting uses the extension as received, while local playback first passes it
                // through prepareMediaItem.
                activity.castDetailByUrl(mediaItemExtension, itemDetailViewModel)
            } else {
                val offlineExtension = downloadViewModel.prepareMediaItem(mediaItemExtension)
                _navigator.openPlayerItem(activity, offlineExtension, itemDetailViewModel, false)
            }
        }
    }

    // region lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        setProgressVisibility(true)
        initializeContent()
        // Observers are attached after loadDownloads has started; LiveData hands the latest value
        // to a new observer, so a result already set is not lost.
        observeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another page view.
        trackPageMetrics()
    }

    // endregion
}
