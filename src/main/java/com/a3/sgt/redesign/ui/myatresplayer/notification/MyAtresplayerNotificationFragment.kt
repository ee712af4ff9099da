/*
 * Shows the user's notifications as a grid and routes user actions on them to the shared selection
 * logic. When the view is created, the progress indicator is switched on, the adapter is built and
 * loading starts, and only then are the LiveData streams observed. Row updates refill the adapter
 * and toggle the empty message. Selection events, view model events and other manager events are
 * merged into one stream that feeds handleEvent. Reloads also broadcast that notifications
 * changed.
 */
package com.a3.sgt.redesign.ui.myatresplayer.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NotificationEvent
import com.a3.sgt.redesign.entity.event.OnLongClickEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerFragment
import com.a3.sgt.redesign.ui.myatresplayer.adapter.grid.MyAtresplayerGridItemRowAdapter
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class MyAtresplayerNotificationFragment : MyAtresplayerFragment() {

    @Inject
    lateinit var _eventPresenter: EventPresenter

    lateinit var _adapter: MyAtresplayerGridItemRowAdapter

    /**
     * Typed as the interface, so the fragment only reaches rows, events and loading.
     * viewModelFactory supplies the concrete view model.
     */
    private val viewModel: MyAtresplayerNotificationInterface by viewModels<MyAtresplayerNotificationViewModel> {
        viewModelFactory
    }

    override val screenTitle: String
        get() = resources.getString(R.string.my_atresplayer_notifications_title)

    override fun onSelectAllClicked() {
        _adapter.selectAll()
    }

    override fun onClearSelectionClicked() {
        _adapter.clearSelection()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        // Progress is shown before loading. loadInitialData must run before observeViewModel
        // because the observers use the lateinit _adapter. A view model kept across recreation
        // already holds a value, and LiveData delivers it as soon as it is observed.
        setProgressVisibility(true)
        loadInitialData()
        observeViewModel()
    }

    override fun onConfirm() {}

    private fun setupRecyclerView() {
        // The tablet flag read from resources is passed so the adapter can lay out items for the
        // device.
        _adapter = MyAtresplayerGridItemRowAdapter(
            _eventPresenter, resources.getBoolean(
                R.bool.isTablet
            )
        )
        _binding.recyclerView.apply {
            // The column count comes from resources, so it can vary by configuration.
            layoutManager = GridLayoutManager(
                this@MyAtresplayerNotificationFragment.context,
                this@MyAtresplayerNotificationFragment.resources.getInteger(R.integer.grid_default_column_number)
            ).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // getDimension returns pixels as a float. toInt truncates it, so 8.75px becomes 8px of
            // spacing.
            addItemDecoration(
                ItemOffsetDecoration(
                    this@MyAtresplayerNotificationFragment.resources
                        .getDimension(R.dimen.myprofile_watch_history_toolbar_elevation).toInt()
                )
            )
            adapter = _adapter
        }
    }

    private fun observeViewModel() {
        // Only the first row is shown. An empty list, or the listOf(null) sent on failure, skips
        // setRow and keeps the current items, but the empty state is still rechecked.
        viewModel.getRowsLiveData().observe(viewLifecycleOwner) { rows ->
            rows.firstOrNull()?.let { row ->
                _adapter.setRow(row, false)
            }
            updateEmptyState()
        }
        // The three sources feed one observer, so handleEvent sees every event in arrival order.
        // Because it is tied to viewLifecycleOwner, the mediator only listens while the view
        // exists.
        MediatorLiveData<EventVO>().apply {
            addSource(itemSelectedViewModel.selectionEvents) { event ->
                value = event
            }
            addSource(viewModel.getEventLiveData()) { event ->
                value = event
            }
            addSource(managerEventViewModel.otherEvents) { event ->
                value = event
            }
            observe(viewLifecycleOwner) { data ->
                handleEvent(data)
            }
        }
    }

    private fun loadInitialData() {
        setupRecyclerView()
        viewModel.loadNotifications()
    }

    private fun onItemLongClick(row: OnLongClickEvent.OnItemRow) {
        itemSelectedViewModel.onItemLongClick(row)
    }

    /**
     * Only sent while attached to an activity. Any exception is logged at debug level and
     * swallowed, so a failed broadcast never breaks a refresh.
     */
    private fun sendUserActionsBroadcast() {
        try {
            val activity = activity
            if ((activity != null)) {
                UserActionsBroadcastReceiver.sendNotificationModified(activity)
            }
        } catch (e: Exception) {
            Timber.tag(simpleClassName).d(e)
        }
    }

    /**
     * Reloads the list and tells other receivers that notifications were modified.
     */
    private fun refreshNotifications() {
        viewModel.loadNotifications()
        sendUserActionsBroadcast()
    }

    private fun trackScreen() {
        // The page view is skipped when the fragment is detached.
        activity?.let { activity ->
            LaunchHelper.trackPageView(
                PageMetrics.Builder()
                    .setPageId("/usuario/notificaciones")
                    .setSection("Notificaciones").build(),
                activity
            )
        }
    }

    private fun updateEmptyState() {
        // itemCount of 0 shows the no-notifications text in the header; any item hides it.
        if (_adapter.itemCount == 0) {
            _binding.headerText.visibility = View.VISIBLE
            _binding.headerText.text = getString(R.string.my_atresplayer_no_notifications)
        } else {
            _binding.headerText.visibility = View.GONE
        }
    }

    private fun onDeleteItemClick(event: NotificationEvent.DeleteItemOnClick) {
        itemSelectedViewModel.removeDownload(event.contentId)
    }

    /**
     * Handles long-click, refresh and delete events here and defers every other event to the base
     * class.
     */
    override fun handleEvent(eventTypeVO: EventVO) {
        when (eventTypeVO) {
            is OnLongClickEvent.OnItemRow -> {
                onItemLongClick(eventTypeVO)
            }

            is UiEvent.UpdateViewOfItemSelected -> {
                refreshNotifications()
            }

            is NotificationEvent.DeleteItemOnClick -> {
                onDeleteItemClick(eventTypeVO)
            }

            else -> {
                super.handleEvent(eventTypeVO)
            }
        }
    }

    /**
     * Starts deletion right away through itemSelectedViewModel; no dialog is built here.
     */
    override fun showDeleteDialog() {
        itemSelectedViewModel.deleteItems()
    }

    companion object {
        fun newInstance(): MyAtresplayerNotificationFragment {
            return MyAtresplayerNotificationFragment()
        }
    }
}
