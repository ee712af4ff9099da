/*
 * Shows a channel page as a vertical list of rows in a RecyclerView, loaded from the
 * EXTRA_PAGE_URL argument. When the view is created, the fragment shows progress, attaches the row
 * adapter and asks the channel view model to load the page. Row lists from the channel view model
 * go to the scroll-paging view model. The rows that view model emits are prepared by the channel
 * view model and handed to the adapter, and scroll positions flow back to it. Events from both
 * view models reach one handler, and open hooks let subclasses react to login changes, tracking
 * and the auto-start alert.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.ChannelBaseFragmentBinding
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollViewModel
import com.a3.sgt.redesign.ui.support.alert.autostart.AutoStartAlertInterface
import com.a3.sgt.redesign.ui.support.alert.autostart.AutoStartAlertViewModel
import com.a3.sgt.redesign.ui.support.alert.users.NotifyUserStatusChangedInterface
import com.a3.sgt.redesign.ui.support.alert.users.NotifyUserStatusChangedViewModel
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.navigation.NavigationBarView
import timber.log.Timber

open class ChannelBaseV2Fragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it is usable from onViewCreated on; earlier access throws
     * because the property is lateinit.
     */
    lateinit var _binding: ChannelBaseFragmentBinding

    /**
     * Never assigned here, so it must be set before onViewCreated, where setupRecyclerView
     * attaches it.
     */
    open lateinit var _rowAdapter: RowBaseAdapter

    /**
     * Also never assigned here; trackScreenViewed reads it.
     */
    lateinit var _notificationsPresenter: NotificationsPresenter

    /**
     * Scoped to this fragment, while the alert and user-status view models use activityViewModels
     * and are shared through the host activity.
     */
    val channelViewModel: ChannelBaseV2Interface by viewModels<ChannelBaseV2ViewModel> { viewModelFactory }
    private val rowByScrollViewModel: RowByScrollInterface by viewModels<RowByScrollViewModel> { viewModelFactory }
    private val autoStartAlertViewModel: AutoStartAlertInterface by activityViewModels<AutoStartAlertViewModel> { viewModelFactory }

    private val notifyUserStatusViewModel: NotifyUserStatusChangedInterface by activityViewModels<NotifyUserStatusChangedViewModel> { viewModelFactory }

    /**
     * The scroll listener is attached with the app bar and the navigation bar before the layout
     * manager and adapter are set.
     */
    private fun setupRecyclerView() {
        _binding.rvRow.run {
            attachScrollListener(this, _binding.appBarLayout, findNavigationBar())
            layoutManager = LinearLayoutManager(requireContext())
            adapter = _rowAdapter
        }
    }

    private fun submitRows(rowList: List<RowVO?>) {
        _rowAdapter.setRowItems(rowList)
    }

    /**
     * With force true, onResume tracks a page view on every resume. Row emissions pass false and
     * track only when mustLaunch is set. Nothing happens while there is no metric or the fragment
     * has no activity.
     */
    private fun launchMetricIfNeeded(force: Boolean) {
        val metric = channelViewModel.getLaunchMetric() ?: return
        val appCompatActivity = activity ?: return
        if (metric.mustLaunch || force) {
            LaunchHelper.trackPageView(metric.pageMetric, appCompatActivity)
        }
    }

    /**
     * Returns null for any other layout manager, and onScrolled then reports nothing.
     */
    private fun getLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? {
        return recyclerView.layoutManager as? LinearLayoutManager
    }

    /**
     * Searches from rootView, the top of the attached hierarchy, so a bar outside this fragment's
     * layout can be found; findViewById gives null if none exists.
     */
    private fun findNavigationBar() = _binding.root.rootView.findViewById<NavigationBarView>(
        R.id.navigationBarView
    )

    private fun observeViewModels() {
        channelViewModel.selectChannel(pageUrl, true)
        channelViewModel.getRows().observe(viewLifecycleOwner) { rowList ->
            launchMetricIfNeeded(false)
            // Each channel row list is passed on with the getAdvGoogle value. Only
            // rowByScrollViewModel.rows feeds the adapter.
            rowByScrollViewModel.initRow(rowList, channelViewModel.getAdvGoogle())
        }
        // Reports the last visible position so more rows can be loaded while scrolling
        _binding.rvRow.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.let { layoutManager ->
                    val totalItemCount = layoutManager.itemCount
                    getLinearLayoutManager(recyclerView)?.let { linearLayoutManager ->
                        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                        // For example, with 20 items and item 17 the last visible, this reports
                        // (17, 20); the view model decides whether to load more.
                        rowByScrollViewModel.onScrolled(lastVisiblePosition, totalItemCount)
                    }
                }
            }
        })
        // Rows pass through prepareRows before the adapter sees them.
        rowByScrollViewModel.rows.observe(viewLifecycleOwner) { rowList ->
            submitRows(channelViewModel.prepareRows(rowList))
        }
        // Events from both view models are handled by a single observer
        MediatorLiveData<EventVO>().apply {
            // Whichever source emits last sets the value, and the observer stops with the view
            // lifecycle.
            addSource(channelViewModel.getEvents()) { event -> value = event }
            addSource(rowByScrollViewModel.progressEvents) { event -> value = event }
        }.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
        notifyUserStatusViewModel.getUserStatusChanged().observe(viewLifecycleOwner) { isLogged ->
            onUserStatusChanged(isLogged)
        }
    }

    protected fun reloadPage(force: Boolean) {
        channelViewModel.selectChannel(pageUrl, force)
    }

    /**
     * Empty by default; subclasses override it to react to login or logout.
     */
    protected open fun onUserStatusChanged(isLogged: Boolean) {

    }

    /**
     * The screen name is fixed to "Home" whatever the channel.
     */
    protected open fun trackScreenViewed() {
        val attributes = HashMap<String, String>()
        attributes["Screen Name"] = "Home"
        _notificationsPresenter.trackNotificationEvent(
            "Viewed Screen",
            attributes
        )
    }

    /**
     * The main channel clears the title and navigation icon and shows the cover image. Other
     * channels set the title and hide the cover but leave the navigation icon as it was.
     */
    protected fun setToolbarTitle(isMainChannel: Boolean, title: String?) {
        if (isMainChannel) {
            _binding.toolbar.title = null
            _binding.toolbar.navigationIcon = null
            _binding.coverImage.visibility = View.VISIBLE
        } else {
            _binding.toolbar.title = title
            _binding.coverImage.visibility = View.GONE
        }
    }

    protected open fun initAutoStartAlert() {
        autoStartAlertViewModel.refreshAlertVisible(context)
    }

    // Reloads the configuration shortly after login, only while the activity is resumed
    protected open fun scheduleUserLogged() {
        // The posted block is not tied to this fragment's lifecycle, which is why the activity
        // state is checked when it runs after 300 ms. Any exception is logged at debug level and
        // swallowed.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (activity is BaseActivity<*> && (activity as BaseActivity<*>).lifecycle.currentState.isAtLeast(
                        Lifecycle.State.RESUMED
                    )
                ) {
                    Timber.tag("Notification").e("[1]: userLogged")
                    channelViewModel.loadConfiguration()
                }
            } catch (e: Exception) {
                Timber.tag(simpleClassName).d(e)
            }
        }, 300)
    }

    /**
     * Null when there are no arguments or the key is missing; passed unchanged to selectChannel.
     */
    val pageUrl: String?
        get() = arguments?.getString("EXTRA_PAGE_URL")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ChannelBaseFragmentBinding.inflate(inflater, container, false)
        _binding = binding
        _binding.toolbar.setupToolbar(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Forced, so a page view is tracked on each resume even when mustLaunch is false.
        launchMetricIfNeeded(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).e("onViewCreated")
        setProgressVisibility(true)
        initAutoStartAlert()
        setupRecyclerView()
        // Runs after setupRecyclerView, so rvRow already has the LinearLayoutManager that the
        // scroll listener reads.
        observeViewModels()
    }

    companion object

}
