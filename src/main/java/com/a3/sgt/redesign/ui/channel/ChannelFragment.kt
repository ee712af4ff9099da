/*
 * Shows a channel page as a vertical stack of rows inside a NestedScrollView, creating every row
 * view up front but binding row data only as rows come into view. onAttach registers the presenter
 * as a lifecycle observer and passes it the API URL from the arguments. onViewCreated wires the
 * scroll listeners and observes pageData. Each emitted Page clears the old content, builds rows
 * through HorizontalRowManager into HomeAdapter and adds one view per item. HomeAdapter is driven
 * by hand here, not by a RecyclerView.
 */
package com.a3.sgt.redesign.ui.channel

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.a3.sgt.R
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.data.model.Page
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.ChannelFragmentBinding
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.row.HorizontalRowManager
import com.a3.sgt.redesign.ui.widget.scroll.OnNestedScrollListener
import com.a3.sgt.ui.home.adapter.HomeAdapter
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class ChannelFragment : BaseFragment() {

    /**
     * Set just before the synthetic scroll event that follows population, and reset to false at
     * the end of every scroll callback, so it forces binding only once per populate.
     */
    private var forceBindPending: Boolean = false

    private var nestedScrollListener: OnNestedScrollListener? = null

    private val apiUrl: String?
        get() {
            return arguments?.getString("API_URL_ARG_KEY")
        }

    private val homeAdapter: HomeAdapter by lazy { HomeAdapter(childFragmentManager) }
    lateinit var horizontalRowManager: HorizontalRowManager
    private lateinit var _binding: ChannelFragmentBinding
    /**
     * Reusable scratch rect that each getLocalVisibleRect call overwrites.
     */
    private val visibleRect: Rect = Rect()

    private val presenter: ChannelPresenter by viewModels<ChannelPresenterImpl> {
        viewModelFactory
    }

    private fun updateRows(rows: List<Row>, advGoogle: AdvGoogle?) {
        clearContent()
        homeAdapter.addAll(horizontalRowManager.buildRows(rows, advGoogle, true))
        populateContainer()
    }

    private fun populateContainer() {
        val rowsCount = homeAdapter.itemCount
        for (position in 0 until rowsCount) {
            // Every position gets view type 0, and holders are created here without data; binding
            // is left to bindRowsUntil.
            val viewHolder = homeAdapter.onCreateViewHolder(_binding.contentLayout, 0)
            _binding.contentLayout.addView(viewHolder.itemView)
        }
        if (rowsCount > 0) {
            // Posted so it runs after layout, when visible rects and row heights reflect the newly
            // added views.
            _binding.scrollView.post {
                forceBindPending = true
                scrollChangeListener.onScrollChange(_binding.scrollView, 0, 0, 0, 0)
            }
        }
    }

    private fun observePresenter() {
        lifecycle.addObserver(presenter)
    }

    private fun observePageData() {
        presenter.pageData.observe(viewLifecycleOwner) {
            Timber.tag(simpleClassName).d("$it")
            showPage(it)
        }
    }

    // Binds the rows up to the first unbound one that is not fully visible,
    // or forces binding of the first rows right after the content was populated.
    private val scrollChangeListener =
        androidx.core.widget.NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val adapterSize = homeAdapter.itemCount
            var loaded = false
            for (index in 0 until adapterSize) {
                if (loaded) break
                val viewHolder = homeAdapter.viewHolders[index] as HomeAdapter.ViewHolder
                // An unbound row that is fully on screen is skipped. The first unbound row that is
                // only partly visible triggers binding of everything up to and including it. For
                // example, if rows 0 and 1 fit fully and row 2 is cut off, loadUntil is 3.
                if (viewHolder.isUnbound && viewHolder.itemView.getLocalVisibleRect(visibleRect)) {
                    if (viewHolder.itemView.getLocalVisibleRect(visibleRect) &&
                        visibleRect.height() >= viewHolder.itemView.height) {
                        continue
                    } else {
                        val loadUntil = index + 1
                        Timber.tag(simpleClassName).d("setupScrollChangeListener: Launched onBind until $loadUntil")
                        bindRowsUntil(until = loadUntil)
                    }
                    loaded = true
                } else if (forceBindPending) {
                    val loadUntil = 5
                    Timber.tag(simpleClassName).d("setupScrollChangeListener: FORCED onBind until $loadUntil")
                    bindRowsUntil(until = loadUntil)
                    loaded = true
                }
            }
            // Runs even if the loop already bound some rows. This way, after population the first
            // five rows end up bound, including the case where every visible row fits fully and
            // the loop bound nothing.
            if (forceBindPending) {
                val loadUntil = 5
                Timber.tag(simpleClassName).d("setupScrollChangeListener: No all rows fit in screen - FORCED onBind until $loadUntil")
                bindRowsUntil(until = loadUntil)
            }
            forceBindPending = false
        }

    /**
     * Binds only the holders still flagged unbound in positions 0 to min(until, itemCount) - 1.
     * With until 5 and three rows, it binds positions 0 to 2.
     */
    private fun bindRowsUntil(until: Int) {
        val adapterSize = homeAdapter.itemCount
        for (loadPosition in 0 until minOf(until, adapterSize)) {
            val unboundView = homeAdapter.viewHolders[loadPosition] as HomeAdapter.ViewHolder
            if (unboundView.isUnbound) {
                homeAdapter.onBindViewHolder(unboundView, loadPosition)
            }
        }
    }

    private fun loadChannelFromArgs() {
        apiUrl?.let {
            presenter.setChannelUrl(it)
        }
    }

    /**
     * The presenter is observed before any view exists, and a channel URL is set only when the
     * argument is present.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        observePresenter()
        loadChannelFromArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ChannelFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollListeners()
        observePageData()
    }

    private fun showPage(page: Page) {
        updateRows(page.rows, page.advGoogle)
    }

    private fun setupScrollListeners() {
        _binding.scrollView.getHitRect(visibleRect)
        val header = activity?.findViewById<View>(R.id.main_content_header)
        if (header != null) {
            val navigation = activity?.findViewById<View>(R.id.floatingNavigation)
            // The header and navigation listener is created only when both views exist in the
            // activity; otherwise scrolling only drives lazy binding.
            if (navigation != null)
                nestedScrollListener = OnNestedScrollListener(header, navigation)
        }
        // A NestedScrollView holds one scroll listener, so this single listener forwards each
        // event to both handlers.
        _binding.scrollView
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                scrollChangeListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
                nestedScrollListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
    }

    private fun clearContent() {
        // On the main thread runOnUiThread removes the views at once; from another thread the
        // removal is queued, while the adapter is cleared immediately.
        activity?.runOnUiThread {
            _binding.contentLayout.removeAllViews()
        }
        homeAdapter.clear()
    }

    companion object {
        private val TAG = ChannelFragment::class.java.simpleName
    }
}
