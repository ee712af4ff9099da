/*
 * Shows a row's formats as a horizontally scrolling, paged list and can open a format's detail
 * screen on tap. onCreate injects the navigator, presenter and adapter, then reads the row URL and
 * linkable flag from the arguments. onViewCreated attaches the presenter, builds the list and
 * requests the first page if none has been loaded. The presenter answers through showRows, which
 * stores the paging state and fills or clears the adapter. onDestroyView detaches the presenter so
 * it stops calling back into the destroyed view.
 */
package com.a3.sgt.ui.marketing.verticalformat

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.PageInfo
import com.a3.sgt.databinding.FragmentMarketingrowVerticalformatBinding
import com.a3.sgt.ui.base.BaseEndlessFragment
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsMvpView
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsPresenter
import javax.inject.Inject

/**
 * Fragment that shows the formats of a marketing row as a horizontal list of vertical images
 */
class MarketingRowVerticalFormatFragment : BaseEndlessFragment<FragmentMarketingrowVerticalformatBinding>(), FormatsMvpView,
    MarketingRowVerticalFormatAdapter.OnClickListener {

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var mFormatsPresenter: FormatsPresenter

    @Inject
    lateinit var mFormatAdapter: MarketingRowVerticalFormatAdapter

    /**
     * Row endpoint read from the arguments. It stays null if there was no activity or no
     * arguments, and is passed on unchanged to fetchRows.
     */
    private var url: String? = null
    /**
     * When false, taps on items are ignored.
     */
    private var linkable = false


    /**
     * Set before the request is made; showRows clears it again through updateLoadingState(false).
     */
    override fun loadNextPage() {
        loading = true
        // With no page loaded yet this asks for page 0; after page 2 it asks for page 3.
        val next: Int = pageInfo?.pageNumber?.let { it + 1 } ?: 0
        mFormatsPresenter.fetchRows(url, null, next, 10, false)
    }

    override fun setupViews() {

    }

    override fun initAdapter() {

    }

    override fun setupRecyclerView() {
        activity?.let {
            val layoutManager = InfiniteLinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            layoutManager.orientation = RecyclerView.HORIZONTAL

            val dividerItemDecoration = DividerItemDecoration(it, layoutManager.orientation)
            val dividerHorizontal = GradientDrawable()
            dividerHorizontal.shape = GradientDrawable.RECTANGLE
            // The drawable is as wide as the dimension and zero pixels tall, so it draws nothing
            // visible and only adds a gap between items.
            dividerHorizontal.setSize(resources.getDimensionPixelSize(R.dimen.marketing_vertical_margin_bottom), 0)

            dividerItemDecoration.setDrawable(dividerHorizontal)

            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mFormatAdapter
            resetScrollListener()
        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMarketingrowVerticalformatBinding {
        return FragmentMarketingrowVerticalformatBinding.inflate(inflater, container, false)
    }

    override fun showRows(rows: MutableList<FormatViewModel>?, pageInfo: PageInfo?) {
        // Paging state is stored and loading is cleared before the adapter changes, so the next
        // scroll-triggered load sees up-to-date values.
        handlePageInfo(pageInfo)
        updateLoadingState(false)
        // A null or empty result clears the list. Otherwise the items replace the old ones, and
        // hasNext defaults to false when pageInfo is null.
        if ((rows?.size ?: 0) > 0) {
            mFormatAdapter.replaceItems(rows, pageInfo?.hasNext?: false)
        } else {
            mFormatAdapter.clear()

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must implement RowDisplayer, or this cast throws. Without an
        // activity there is no injection and no arguments are read.
        activity?.let {
            (it as RowDisplayer).rowsComponent.injectMarketingRowVerticalFormatFragment(this)

            // The keys must match those written by newInstance.
            arguments?.let { args ->
                url = args.getString("ARGUMENT_URL")
                linkable = args.getBoolean("ARGUMENT_LINKABLE")
            }
        }
        // This is set outside the activity check, so it runs even without an activity.
        mFormatAdapter.onClickListener = this

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFormatsPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFormatsPresenter.attachView(this)
        setupRecyclerView()
        // A non-null pageInfo means a page was already loaded for this fragment instance, so a
        // recreated view does not fetch again.
        if (pageInfo == null) {
            updateLoadingState(true)
            loadNextPage()
        }
    }

    override fun onItemClick(element: FormatViewModel?, index: Int) {

        if (linkable) {
            activity?.let {
                // A null element passes a null URL to the navigator.
                mNavigator.openDetail(it, element?.url, Navigator.DetailType.DEFAULT_DETAIL, false, isWifiOnlyMode)
            }
        }

    }

    companion object {
        /**
         * These argument keys are the ones onCreate reads back.
         */
        fun newInstance(rowUrl :String?, linkable: Boolean): MarketingRowVerticalFormatFragment {
            val fragment = MarketingRowVerticalFormatFragment()
            val args = Bundle()
            args.putString("ARGUMENT_URL", rowUrl)
            args.putBoolean("ARGUMENT_LINKABLE", linkable)
            fragment.arguments = args
            return fragment
        }
    }
}
