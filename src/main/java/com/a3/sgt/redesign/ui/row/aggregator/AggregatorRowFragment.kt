/*
 * Shows one aggregator row as a horizontally scrolling list of items. onCreate injects
 * dependencies through a RowDisplayer activity, copies the arguments and attaches itself to the
 * presenter. onCreateView then builds the RecyclerView and asks the presenter to load, so the
 * adapter exists before showRow fills it. Item and "see more" clicks are tracked, then sent to the
 * Navigator.
 */
package com.a3.sgt.redesign.ui.row.aggregator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.R
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowAggregatorBinding
import com.a3.sgt.redesign.ui.row.aggregator.adapter.AggregatorAdapter
import com.a3.sgt.redesign.ui.row.aggregator.adapter.AggregatorVerticalAdapter
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.AggregatorRowViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableCompat
import javax.inject.Inject

class AggregatorRowFragment : RowFragment<FragmentRowAggregatorBinding>(), AggregatorRowMvpView, SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<AggregatorItemViewModel> {

    @Inject
    lateinit var mPresenter: AggregatorRowPresenter

    @Inject
    lateinit var mNavigator: Navigator

    /**
     * Holds either adapter type behind the shared SeeMoreBaseAdapter type; it is only assigned
     * inside setupRecyclerView when an activity is present.
     */
    private lateinit var mAggregatorAdapter: SeeMoreBaseAdapter<*, AggregatorItemViewModel>

    private val isHideTitle: Boolean
        get() = arguments?.getBoolean("ARGUMENT_HIDE_TITLE") ?: false

    private val isVertical: Boolean
        get() = arguments?.getBoolean("ARGUMENT_IS_VERTICAL") ?: false

    /**
     * Falls back to NONE when the argument is absent or is not a RowSizeType.
     */
    private val rowSize: Row.RowSizeType
        get() = arguments?.getSerializableCompat("ARGUMENT_ROW_SIZE", Row.RowSizeType::class.java) as? Row.RowSizeType
            ?: Row.RowSizeType.NONE

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            activity?.let {
                // isVertical only chooses the adapter class; the layout manager below is
                // horizontal in both cases.
                mAggregatorAdapter = if (isVertical) {
                    AggregatorVerticalAdapter()
                } else {
                    AggregatorAdapter()
                }
                mAggregatorAdapter.setClickListener(this@AggregatorRowFragment)

                val layoutManager = LinearLayoutManager(it).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val dividerItemDecoration = CustomDividerItemDecoration(it, layoutManager.orientation)
                // The divider is added only when the drawable resolves; otherwise the list has no
                // decoration.
                ContextCompat.getDrawable(it, R.drawable.divider_aggregator)?.let { drawable ->
                    dividerItemDecoration.setDrawable(drawable)
                    addItemDecoration(dividerItemDecoration)
                }
                setHasFixedSize(true)
                // Keeps the inner list from taking part in its parent's nested scrolling.
                isNestedScrollingEnabled = false
                this.layoutManager = layoutManager

                adapter = mAggregatorAdapter
            }
        }
    }

    private fun setupTitle() {
        // emptyText serves as the row title here, hidden entirely when the hide-title argument is
        // true.
        if (isHideTitle) {
            binding.emptyText.visibility = View.GONE
        } else {
            binding.emptyText.visibility = View.VISIBLE
            binding.emptyText.text = rowTitle
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRowAggregatorBinding {
        return FragmentRowAggregatorBinding.inflate(inflater, container, false)
    }

    override fun onItemClick(
        item: AggregatorItemViewModel?,
        position: Int
    ) {
        // A null item is still tracked, with null id and title, before navigation is attempted
        // with a null link.
        trackRowClick(
            item?.contentId,
            item?.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.AGGREGATOR
        )
        activity?.let { activity ->
            mNavigator.openDetail(activity, item?.link?.href, Navigator.DetailType.AGGREGATOR_DETAIL, false, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before mPresenter is touched. Without an activity, nothing is
        // injected and showError is called instead.
        activity?.let {
            (it as? RowDisplayer)?.let { rowDisplayer ->
                rowDisplayer.getRowsComponent()?.injectAggregatorRowFragment(this@AggregatorRowFragment)
            }
            arguments?.let { bd ->
                rowTitle = bd.getString("ARGUMENT_TITLE")
                // The presenter receives the URL argument, not the title; loadRow fetches by the
                // presenter's rowTitle, and onSeeMoreClick passes it on as well.
                mPresenter.setRowTitle(bd.getString("ARGUMENT_URL") ?: "")
                rowPosition = bd.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = bd.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }
            mPresenter.attachView(this)
        } ?: apply {
            showError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super call inflates the binding, which setupRecyclerView needs. The adapter must
        // exist before loadRow can lead to showRow.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        mPresenter.loadRow()
        return view
    }

    override fun onSeeMoreClick() {
        // Tracks the last adapter position, so 6 items report position 5.
        trackRowClick(
            "no aplica",
            "VER TODO",
            (mAggregatorAdapter.itemCount - 1),
            null,
            isMainChannel,
            null
        )
        activity?.let {
            mNavigator.openDistributive(it, false, mPresenter.rowTitle, rowTitle, false)
        }
    }

    override fun showRow(
        row: Row,
        aggregatorRowViewModel: AggregatorRowViewModel
    ) {
        // An empty item list is treated as an error, and the title is never shown.
        if (aggregatorRowViewModel.itemsRow.isNotEmpty()) {
            setupTitle()
            mAggregatorAdapter.setRows(
                aggregatorRowViewModel.itemsRow,
                rowSize,
                row.type,
                row.hasUseHideTextItemRow
            )
        } else {
            showError()
        }
    }

    companion object {

        fun newInstance(
            title: String,
            url: String,
            isMainChannel: Boolean,
            rowPosition: Int,
            isRecommended: Boolean,
            isVertical: Boolean,
            isHideTitle: Boolean = false,
            rowSize: Row.RowSizeType
        ) : AggregatorRowFragment {
            val fragment = AggregatorRowFragment()
            // Keys must match those read in the getters and in onCreate exactly, including the
            // ROW_POSSITION spelling.
            val args = bundleOf(
                    "ARGUMENT_TITLE" to title,
                    "ARGUMENT_URL" to url,
                    "ARGUMENT_MAIN_CHANNEL" to isMainChannel,
                    "ARGUMENT_ROW_POSSITION" to rowPosition,
                    "ARGUMENT_ROW_RECOMMENDED" to isRecommended,
                    "ARGUMENT_IS_VERTICAL" to isVertical,
                    "ARGUMENT_HIDE_TITLE" to isHideTitle,
                    "ARGUMENT_ROW_SIZE" to rowSize
            )
            fragment.arguments = args
            return fragment
        }
    }
}
