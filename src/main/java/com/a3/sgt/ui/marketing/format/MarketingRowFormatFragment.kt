/*
 * Shows a horizontal, page-snapping row of formats loaded from a URL, and opens a detail screen on
 * tap when the row was created as linkable. newInstance stores the URL and flag in the arguments,
 * and onCreate injects dependencies and reads them back. onViewCreated attaches the presenter,
 * configures the list and asks for the first page unless pageInfo is already set. The presenter
 * answers through showRows, which passes on the page info and replaces the adapter contents.
 * onDestroyView detaches the presenter again.
 */
package com.a3.sgt.ui.marketing.format

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.a3.sgt.data.model.PageInfo
import com.a3.sgt.databinding.FragmentMarketingrowFormatBinding
import com.a3.sgt.ui.base.BaseEndlessFragment
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsMvpView
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsPresenter
import javax.inject.Inject

class MarketingRowFormatFragment :
    BaseEndlessFragment<FragmentMarketingrowFormatBinding>(),
    FormatsMvpView,
    MarketingRowFormatAdapter.OnClickListener {

    @Inject
    lateinit var mFormatsPresenter: FormatsPresenter
    @Inject
    lateinit var mNavigator: Navigator

    private var url: String? = null
    private var linkable: Boolean = false

    @Inject
    lateinit var mFormatAdapter: MarketingRowFormatAdapter

    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?,
                                savedInstanceState: Bundle?): FragmentMarketingrowFormatBinding {

        return FragmentMarketingrowFormatBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {

    }

    override fun initAdapter() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens only while an activity is present. The host
        // activity must implement RowDisplayer, or the cast throws.
        activity?.let {
            (activity as RowDisplayer).rowsComponent.injectMarketingRowFormatFragment(this)
            arguments?.apply {
                url = getString(ARGUMENT_URL)
                linkable = getBoolean(ARGUMENT_LINKABLE)
            }
        }
        // Makes this fragment the adapter's click listener, so taps reach onItemClick.
        mFormatAdapter.setListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFormatsPresenter.detachView()
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be attached before loadNextPage below, since that call starts the
        // fetch whose result returns through showRows.
        mFormatsPresenter.attachView(this)
        setupRecyclerView()
        // Load only if not was loaded previously
        if (pageInfo == null) {
            updateLoadingState(true)
            loadNextPage()
        }
    }

    private fun bindRecyclerView() {
        binding.iTopFormat.setRecyclerview(binding.rvTopFormat)
    }

    override fun setupRecyclerView() {
        activity?.apply {
            val mLayoutManager = InfiniteLinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

            val dividerItemDecoration = DividerItemDecoration(this, mLayoutManager.orientation)
            val snapHelper = PagerSnapHelper()
            // The snap helper makes each fling settle on a single item, so the row moves one card
            // at a time.
            snapHelper.attachToRecyclerView(recyclerView)

            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = mLayoutManager
            recyclerView.adapter = mFormatAdapter
            resetScrollListener()
        }
    }

    override fun onItemClick(formatViewModel: FormatViewModel?,
                             position: Int) {
        // Taps are ignored unless the fragment was built with linkable set to true; a null model
        // passes a null url to the navigator.
        if (linkable) {
            activity?.apply {
                mNavigator.openDetail(this, formatViewModel?.url, Navigator.DetailType.DEFAULT_DETAIL, launchNewTask = false, isPremium = isWifiOnlyMode)
            }
        }
    }

    override fun loadNextPage() {
        this.loading = true
        // The page index follows the last received page, with 10 items per request: with no
        // pageInfo it asks for page 0, and after page 3 it asks for page 4.
        mFormatsPresenter.fetchRows(url, null, pageInfo?.pageNumber?.plus(1) ?: 0,
                10, false)
    }

    override fun showRows(rows: List<FormatViewModel>?, pageInfo: PageInfo?) {
        // The page info is handled before the list changes, so the next loadNextPage sees the new
        // page number.
        handlePageInfo(pageInfo)
        updateLoadingState(false)
        if (rows != null && rows.size > 0) {
            // The adapter's items are replaced, not appended; a missing pageInfo counts as having
            // no next page.
            mFormatAdapter.replaceItems(rows, pageInfo?.hasNext ?: false)
            // The top-format view is linked to the list only once there are items to show.
            bindRecyclerView()
        } else {
            // A null or empty result empties the row.
            mFormatAdapter.clear()
        }
    }

    companion object {

        private const val ARGUMENT_URL = "ARGUMENT_URL"
        private const val ARGUMENT_LINKABLE = "ARGUMENT_LINKABLE"

        /**
         * Packs the URL and the linkable flag into the arguments bundle under the private keys
         * that onCreate reads back.
         */
        fun newInstance(url: String?,
                        linkable: Boolean): MarketingRowFormatFragment {
            val formatFragment = MarketingRowFormatFragment()

            val args = Bundle()
            args.putString(ARGUMENT_URL, url)
            args.putBoolean(ARGUMENT_LINKABLE, linkable)
            formatFragment.arguments = args

            return formatFragment
        }
    }
}
