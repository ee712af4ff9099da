/*
 * Shows one row of live items as a grid of cards. The row argument goes to
 * mosaicViewModel.loadPage; when its rowLiveData emits, rowViewModel.loadRow is called, and each
 * rows emission either appends to or replaces the adapter's content. Scrolling reports the last
 * visible position and the total item count to rowViewModel. A broadcast receiver is registered
 * for the life of each view, and its callback asks for the page again. UI events from both view
 * models are merged into one handler.
 */
package com.a3.sgt.ui.programming.mosaic

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.MosaicLiveFragmentBinding
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.ui.programming.main.ProgrammingActivity
import com.a3.sgt.ui.programming.main.ProgrammingTrackScreen
import com.a3.sgt.ui.programming.mosaic.adapter.MosaicLiveAdapter
import com.a3.sgt.ui.rowdetail.broadcast.FormatWatchingBroadcastReceiver
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject

class MosaicLiveFragment : BaseFragment(), ProgrammingTrackScreen,
    FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener {
    /**
     * Set in onCreateView, so any access before that throws; it is never cleared when the view is
     * destroyed.
     */
    private lateinit var _binding: MosaicLiveFragmentBinding
    @Inject
    lateinit var _eventPresenter: EventPresenter
    private lateinit var _adapter: MosaicLiveAdapter
    /**
     * viewModels() scopes both view models to the fragment, so they outlive view re-creation and
     * their observers are tied to viewLifecycleOwner.
     */
    private val mosaicViewModel: MosaicLiveInterface by viewModels<MosaicLiveViewModel> { viewModelFactory }
    private val rowViewModel: RowAtOnceInterface by viewModels<RowAtOnceViewModel> { viewModelFactory }
    /**
     * Read on first use, in setupRecyclerView, after the fragment is attached and resources are
     * available.
     */
    private val spanCount: Int by lazy {
        resources.getInteger(R.integer.mosaic_columns)
    }

    /**
     * Hands this fragment back as the listener whatever context it is given, so receiver callbacks
     * arrive at onFormatWatching.
     */
    private val _watchingReceiverManager = object : FormatWatchingBroadcastReceiver() {
        override fun getListener(context: Context?): FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener {
            return this@MosaicLiveFragment
        }
    }

    //------------------------------------------------------------------------------------------
    //region COMPANION
    //------------------------------------------------------------------------------------------

    companion object {

        /**
         * The row may be null; it is stored under EXTRA_ROW, the same key getRowArgument reads.
         */
        fun newInstance(row: String?): MosaicLiveFragment {
            val fragment = MosaicLiveFragment()
            fragment.arguments = bundleOf(Pair("EXTRA_ROW", row))
            return fragment
        }
    }
    //endregion

    //------------------------------------------------------------------------------------------
    //region GETTERS
    //------------------------------------------------------------------------------------------

    private fun findLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? {
        // GridLayoutManager extends LinearLayoutManager, so the cast succeeds for the grid set in
        // setupRecyclerView; any other manager gives null.
        return recyclerView.layoutManager as? LinearLayoutManager
    }

    /**
     * Searches the whole window hierarchy through rootView because the bottom bar sits outside
     * this fragment's layout; gives null when it is absent.
     */
    private val navigationBar: NavigationBarView?
        get() = _binding.root.rootView
            .findViewById(R.id.bottom_navigation)

    private fun getRowArgument(): String? {
        return arguments?.getString("EXTRA_ROW")
    }

    //endregion

    //------------------------------------------------------------------------------------------
    //region PRIVATE METHODS
    //------------------------------------------------------------------------------------------

    private fun setupRecyclerView() {
        _adapter = MosaicLiveAdapter(
            _eventPresenter,
            resources.getBoolean(R.bool.is_computer)
        )
        // Typed as LinearLayoutManager so findLayoutManager's cast works; with a spanCount of 3,
        // items fill three columns top to bottom.
        val layoutManager: LinearLayoutManager = GridLayoutManager(context, spanCount)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        this@MosaicLiveFragment._binding.rv.layoutManager = layoutManager
        // Runs once per view creation, on a fresh binding, so decorations don't pile up on the
        // same RecyclerView.
        this@MosaicLiveFragment._binding.rv.addItemDecoration(
            ItemOffsetDecoration(
                resources.getDimension(R.dimen.card_padding_small).toInt()
            )
        )
        this@MosaicLiveFragment._binding.rv.adapter = _adapter
    }

    private fun observeViewModels() {
        mosaicViewModel.loadPage(getRowArgument())
        // When rowLiveData is null, nothing is observed and no row is ever loaded. The 0 is the
        // row index used again in onRowScrolled.
        mosaicViewModel.rowLiveData?.observe(this@MosaicLiveFragment.viewLifecycleOwner) {
            rowViewModel.loadRow(
                0,
                it.type,
                it.href,
                it.recommended
            )
        }

        // Events from both view models are merged into a single stream
        val uiEvents = MediatorLiveData<EventVO>()
        // Values that are not EventVO are passed on as null.
        uiEvents.addSource(mosaicViewModel.uiEvents) { uiEvents.value = it as? EventVO }
        uiEvents.addSource(rowViewModel.progressEvents) { uiEvents.value = it }
        uiEvents.observe(this@MosaicLiveFragment.viewLifecycleOwner) {
            handleEvent(it!!)
        }

        rowViewModel.rows.observe(this@MosaicLiveFragment.viewLifecycleOwner) {
            // Only the last row in the list is shown; an empty list leaves the adapter as it is.
            it!!.lastOrNull()?.let { row -> updateRowAdapter(row) }
        }

        this@MosaicLiveFragment._binding.rv
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    recyclerView.layoutManager?.let { layoutManager ->
                        val totalItems = layoutManager.itemCount
                        findLayoutManager(recyclerView)?.let {
                            // Returns RecyclerView.NO_POSITION (-1) when no item is visible, and
                            // that value is passed on as it is.
                            val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                            rowViewModel.onRowScrolled(
                                0,
                                lastVisibleItemPosition,
                                totalItems
                            )
                        }
                    }
                }
            })
    }

    private fun initViews() {
        // Needs _binding, so it can only run after onCreateView; navigationBar may be null here.
        attachScrollListener(
            _binding.rv, _binding.mosaicLiveAppBar, navigationBar
        )
        setupRecyclerView()
    }

    private fun injectComponent() {
        (activity as? ProgrammingActivity)?.apply {
            // Injection happens only when the host is ProgrammingActivity with a non-null
            // component; setupRecyclerView reads _eventPresenter afterwards.
            this.component?.injectMosaicLiveFragment(this@MosaicLiveFragment)
        }
    }

    private fun updateRowAdapter(row: RowVO) {
        // When a load is in progress, only the new itemRows are appended and the flag is cleared;
        // otherwise the whole row replaces the adapter content, for example on the first load or
        // after a reload triggered by onFormatWatching.
        if (rowViewModel.isLoading()) {
            _adapter.appendItems(row.itemRows)
            rowViewModel.setLoading(false)
        } else {
            _adapter.setRow(row, false)
        }
    }

    //endregion

    //------------------------------------------------------------------------------------------
    //region FORMAT RECEIVER
    //------------------------------------------------------------------------------------------

    private fun registerFormatReceiver(): Intent? =
        context?.let {
            // Not exported, so only broadcasts from this app reach the receiver.
            ContextCompat.registerReceiver(
                it,
                _watchingReceiverManager,
                createFormatFilter("ACTION_BROADCAST_LISTENING_FORMAT"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

    /**
     * Paired with the registration in onViewCreated, so each view lifetime registers exactly once.
     */
    private fun unregisterFormatReceiver() = context?.unregisterReceiver(_watchingReceiverManager)

    private fun createFormatFilter(actionListeningFormat: String): IntentFilter {
        val filter = IntentFilter(actionListeningFormat)
        // Either action triggers the receiver.
        filter.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED")
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        return filter
    }
    //endregion

    //------------------------------------------------------------------------------------------
    //region LIFECYCLE
    //------------------------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView and onViewCreated, which use the injected presenter.
        injectComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MosaicLiveFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterFormatReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressVisibility(true)
        initViews()
        // Comes after initViews so the adapter exists before any rows emission and the scroll
        // listener joins the configured RecyclerView.
        observeViewModels()
        // Registered last, after the observers are in place, so a reload from onFormatWatching has
        // somewhere to deliver its result.
        registerFormatReceiver()
    }

    //endregion

    //------------------------------------------------------------------------------------------
    //region INTERFACES
    //------------------------------------------------------------------------------------------

    override fun onFormatWatching() {
        // Sends the same row argument again; a new rowLiveData value then calls loadRow and
        // refreshes the grid.
        mosaicViewModel.loadPage(getRowArgument())
    }

    override fun onScreenTracked() {
        // Skipped while detached, because trackPageView is given the activity.
        activity?.let { it ->
            LaunchHelper.trackPageView(
                PageMetrics.Builder()
                    .setPageId("/directos")
                    .setTitle("Directo")
                    .build(), it
            )
        }
    }
    //endregion
}
