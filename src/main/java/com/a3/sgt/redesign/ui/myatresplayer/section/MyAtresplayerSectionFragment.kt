/*
 * Shows a screen of rows: some come from a section view model, others are loaded one per section
 * by a row view model, and the two sets are merged into one adapter. It routes events from four
 * view models into a single handler. On view creation it attaches the adapter, asks the row view
 * model to load every section's row, wires the LiveData merges and registers a broadcast receiver,
 * which is unregistered in onDestroyView. A flag kept in the section view model decides in
 * onResume whether rows are reset from the sections or the data is refreshed. Follow updates and
 * the receiver callback both set that flag.
 */
package com.a3.sgt.redesign.ui.myatresplayer.section

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NotifyDownloadEvent
import com.a3.sgt.redesign.entity.event.OnLongClickEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerFragment
import com.a3.sgt.redesign.ui.myatresplayer.adapter.row.MyAtresplayerRowAdapter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.ui.rowdetail.broadcast.FormatWatchingBroadcastReceiver
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class MyAtresplayerSectionFragment :
    MyAtresplayerFragment(),
    FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener {

    companion object {
        fun newInstance() = MyAtresplayerSectionFragment()
    }

    /**
     * Must be assigned before onViewCreated runs, because initRows attaches it to the recycler
     * view and any read of an unset lateinit throws.
     */
    lateinit var _adapter: MyAtresplayerRowAdapter

    private val sectionViewModel: MyAtresplayerSectionInterface by viewModels<MyAtresplayerSectionViewModel> {
        viewModelFactory
    }

    private val rowViewModel: RowAtOnceInterface by viewModels<RowAtOnceViewModel> {
        viewModelFactory
    }

    /**
     * Returns this fragment as the listener, so each broadcast this receiver accepts ends in
     * onFormatWatching.
     */
    private val _watchingBroadcastReceiver = object : FormatWatchingBroadcastReceiver() {
        override fun getListener(context: Context?): FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener =
            this@MyAtresplayerSectionFragment
    }

    /**
     * The filter matches the given action and also the notification-modified action, both in the
     * default category.
     */
    private fun createFilter(action: String): IntentFilter {
        val filter = IntentFilter(action)
        filter.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED")
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        return filter
    }

    private fun observeViewModels() {
        // Any change in either row source rebuilds the adapter content from both
        val data = MediatorLiveData<Any>()
        val sectionRows = sectionViewModel.getRows()
        data.addSource(sectionRows) { items ->
            data.value = items
        }
        val rowViewModelRows = rowViewModel.rows
        data.addSource(rowViewModelRows) { items ->
            data.value = items
        }
        // The emitted value is ignored. Each time, the current values of both sources are read
        // again and merged, so either one may still be null when the other emits first.
        data.observe(viewLifecycleOwner, Observer {
            _adapter.setRowItems(
                sectionViewModel.mergeRows(
                    sectionViewModel.getRows().value,
                    rowViewModel.rows.value
                )
            )
        })

        // Selection, UI, progress and other manager events are funnelled into one stream, so
        // handleEvent is the single place where they are dispatched.
        val events = MediatorLiveData<EventVO>()
        events.addSource(itemSelectedViewModel.selectionEvents) {
            events.value = it
        }
        events.addSource(sectionViewModel.getUiEvents()) {
            events.value = it
        }
        events.addSource(rowViewModel.progressEvents) {
            events.value = it
        }
        events.addSource(managerEventViewModel.otherEvents) {
            events.value = it
        }
        events.observe(viewLifecycleOwner, Observer {
            handleEvent(it!!)
        })
    }

    private fun initRows() {
        _binding.recyclerView.adapter = _adapter
        // A section's index in getSections becomes its row position, so rows keep the same order
        // as the sections.
        sectionViewModel.getSections().forEachIndexed { index, dataForRowViewModel ->
            with(dataForRowViewModel) {
                rowViewModel.loadRow(
                    position = index,
                    rowType = rowType,
                    href = rowUrl,
                    isRecommended = isRecommended
                )
            }
        }
    }

    private fun onFollowUpdated() {
        sectionViewModel.setInitialLoadDone(true)
    }

    private fun onItemLongClicked(it: OnLongClickEvent.OnItemRow) {
        itemSelectedViewModel.onItemLongClick(it)
    }

    /**
     * When the fragment has no context, nothing is registered and null is returned. Registering as
     * not exported means only broadcasts sent from inside this app are delivered.
     */
    private fun registerFormatReceiver(): Intent? {
        return context?.let {
            ContextCompat.registerReceiver(
                it,
                _watchingBroadcastReceiver,
                createFilter("ACTION_BROADCAST_LISTENING_FORMAT"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * When the context is null, this does nothing.
     */
    private fun unregisterFormatReceiver() {
        context?.unregisterReceiver(_watchingBroadcastReceiver)
    }

    private fun updateSelectedItems() {
        rowViewModel.setRows(sectionViewModel.getSections())
    }

    /**
     * Reloads the section data after a delete, then drops the selection, which may still refer to
     * the deleted item.
     */
    private fun onItemDeleted() {
        sectionViewModel.refreshData()
        itemSelectedViewModel.clearSelection()
    }

    private fun sendPageMetrics() {
        activity?.let {
            LaunchHelper.trackPageView(
                PageMetrics.Builder()
                    .setPageId("/usuario/myatresplayer")
                    .setTitle("myatresplayer")
                    .setSection("usuario")
                    .build(),
                it
            )
        }
    }

    /**
     * Only raises the flag. The rows are rebuilt on the next onResume.
     */
    override fun onFormatWatching() {
        sectionViewModel.setInitialLoadDone(true)
    }

    override fun onConfirm() {
        itemSelectedViewModel.clearSelection()
    }

    override fun onSelectAllClicked() {
        _adapter.selectAllItems()
    }

    override fun onClearSelectionClicked() {
        _adapter.clearSelection()
    }

    override val screenTitle: String
        get() = resources.getString(R.string.my_atresplayer)

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterFormatReceiver()
    }

    /**
     * Example: after a follow update the flag is true, so this resume resets the rows from the
     * sections and clears the flag. A later resume with no such event finds the flag false and
     * calls refreshData instead.
     */
    override fun onResume() {
        super.onResume()
        sendPageMetrics()
        itemSelectedViewModel.clearSelection()
        if (sectionViewModel.isInitialLoadDone()) {
            rowViewModel.setRows(sectionViewModel.getSections())
            sectionViewModel.setInitialLoadDone(false)
        } else {
            sectionViewModel.refreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        setProgressVisibility(true)
        initRows()
        observeViewModels()
        // Runs last, after the observers are in place. The returned Intent is not used.
        registerFormatReceiver()
    }

    /**
     * Any event not matched here is passed on to the parent fragment's handler.
     */
    override fun handleEvent(eventTypeVO: EventVO) {
        when (eventTypeVO) {
            is OnLongClickEvent.OnItemRow -> onItemLongClicked(eventTypeVO)
            is NotifyDownloadEvent.DeleteItemOfMenu -> onItemDeleted()
            is UiEvent.UpdateViewOfItemSelected -> updateSelectedItems()
            is UiEvent.UpdateViewFollow -> onFollowUpdated()
            else -> super.handleEvent(eventTypeVO)
        }
    }
}
