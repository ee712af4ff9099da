/*
 * Shows one horizontally scrolling row of vertical items and opens the matching detail, or a
 * distributive screen for see-more, when the user taps. onCreate injects dependencies through the
 * hosting activity's rows component, copies the arguments into the presenter and base fields, and
 * attaches the presenter. onCreateView builds the recycler and starts loading. The presenter
 * answers with showVerticalsRow, which binds the title, gives the row type back to the presenter
 * and fills the adapter. Each tap is tracked with trackRowClick before the navigator is called.
 */
package com.a3.sgt.redesign.ui.row.verticals

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowVerticalsBinding
import com.a3.sgt.injector.component.RowsComponent
import com.a3.sgt.redesign.ui.row.verticals.adapter.VerticalsAdapter
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.model.VerticalItemViewModel
import com.a3.sgt.ui.model.VerticalsRowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import javax.inject.Inject

class VerticalsRowFragment : RowFragment<FragmentRowVerticalsBinding>(), VerticalsRowMvpView,
    OnClickViewHolderListener, SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<VerticalItemViewModel> {
    /**
     * Injected in onCreate through RowsComponent; as a lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: VerticalsRowPresenter

    @Inject
    lateinit var mVerticalsAdapter: VerticalsAdapter

    @Inject
    lateinit var mNavigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no activity there is nothing to inject from, so the fragment only shows the error
        // state and never attaches the presenter.
        val activity: FragmentActivity? = activity
        if (activity != null) {
            if (activity is RowDisplayer) {
                val rowsComponent: RowsComponent? = (activity as RowDisplayer).rowsComponent
                rowsComponent?.injectVerticalsRowFragment(this)
            }

            val args: Bundle? = arguments
            if (args != null) {
                // Keys must match those written in newInstance; a renamed key silently yields
                // null, 0 or false.
                rowTitle = args.getString("ARGUMENT_TITLE")
                // The URL, not the title, goes into the presenter's row title, which loadRow
                // passes to getRow; a missing URL becomes an empty string.
                mPresenter.setRowTitle(args.getString("ARGUMENT_URL") ?: "")
                rowPosition = args.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = args.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }
            // Attached after the URL is set so that loadRow, called later from onCreateView, has
            // its source.
            mPresenter.attachView(this)
        } else {
            showError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupRecycler reads binding.recycler, so it runs after the base onCreateView call.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        setupRecycler()
        // Loading starts only after the adapter is attached, so the results have a target.
        mPresenter.loadRow()
        return view
    }

    override fun onDestroy() {
        // Pairs with attachView in onCreate and runs before the base teardown.
        mPresenter.detachView()
        super.onDestroy()
    }

    private fun setupRecycler() {
        val recycler: RecyclerView = binding.recycler
        val activity: FragmentActivity? = activity
        if (activity != null) {
            // The fragment serves as both adapter listeners, so taps return through
            // onViewHolderClick, onItemClick or onSeeMoreClick.
            mVerticalsAdapter.setListener(this)
            mVerticalsAdapter.setClickListener(this)
            val layoutManager =
                LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            // The divider takes its orientation from the layout manager, so the two always match.
            val decoration =
                CustomDividerItemDecoration(activity, layoutManager.orientation)
            val drawable: Drawable? =
                ContextCompat.getDrawable(activity, R.drawable.shape_divider_horizontal)
            // If the drawable cannot be resolved, the row is shown without dividers.
            if (drawable != null) {
                decoration.setDrawable(drawable)
                recycler.addItemDecoration(decoration)
            }
            recycler.setHasFixedSize(true)
            // Turning off nested scrolling keeps this horizontal list out of the parent's nested
            // scroll handling.
            recycler.isNestedScrollingEnabled = false
            recycler.layoutManager = layoutManager
            recycler.adapter = mVerticalsAdapter
        }
    }

    override fun showVerticalsRow(verticalsRowViewModel: VerticalsRowViewModel) {
        // A null or empty item list shows the error state instead of an empty row.
        if (!verticalsRowViewModel.itemsRow.isNullOrEmpty()) {
            bindTitle(verticalsRowViewModel)
            // Stores the row type in the presenter for later use.
            mPresenter.setRowType(verticalsRowViewModel.type)
            mVerticalsAdapter.setRows(
                verticalsRowViewModel.itemsRow, verticalsRowViewModel.rowSizeType,
                verticalsRowViewModel.rowType, verticalsRowViewModel.hasUseHideTextItemRow
            )
        } else {
            showError()
        }
    }

    /**
     * Does nothing; item taps are handled in onViewHolderClick.
     */
    override fun onItemClick(model: VerticalItemViewModel?, position: Int) {
    }

    override fun onViewHolderClick(item: Any, position: Int) {
        // Items of any other class are ignored, with no tracking and no navigation.
        when (item) {
            is EpisodeViewModel -> {
                openEpisodeDetail(item, position)
            }
            is ClipsViewModel -> {
                openClipDetail(item, position)
            }
            is AggregatorItemViewModel -> {
                openAggregatorDetail(item, position)
            }
            is FormatViewModel -> {
                openFormatDetail(item, position)
            }
        }
    }

    private fun openAggregatorDetail(aggregatorItemViewModel: AggregatorItemViewModel, position: Int) {
        // Aggregator taps are tracked with no subtitle and a fixed AGGREGATOR type, while episodes
        // pass their own subtitle and rowType.
        trackRowClick(
            aggregatorItemViewModel.contentId,
            aggregatorItemViewModel.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.AGGREGATOR
        )
        // Navigation is skipped when the fragment is no longer attached; aggregators open from
        // link.href and always pass false for the last flag.
        activity?.let {
            mNavigator.openDetail(
                it,
                aggregatorItemViewModel.link.href,
                Navigator.DetailType.AGGREGATOR_DETAIL,
                false,
                false
            )
        }
    }

    private fun openEpisodeDetail(episodeViewModel: EpisodeViewModel, position: Int) {
        // Tracking runs first, so the click is recorded even when no activity is available to
        // navigate.
        trackRowClick(
            episodeViewModel.contentId,
            episodeViewModel.title,
            position,
            episodeViewModel.subtitle,
            isMainChannel,
            episodeViewModel.rowType
        )
        activity?.let {
            // Only episodes use EPISODE_DETAIL and pass their own isKidz flag.
            mNavigator.openDetail(
                it,
                episodeViewModel.url,
                Navigator.DetailType.EPISODE_DETAIL,
                false,
                episodeViewModel.isKidz
            )
        }
    }

    private fun openFormatDetail(formatViewModel: FormatViewModel, position: Int) {
        trackRowClick(
            formatViewModel.contentId,
            formatViewModel.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.FORMAT
        )
        activity?.let {
            // Formats open as DEFAULT_DETAIL.
            mNavigator.openDetail(
                it,
                formatViewModel.url,
                Navigator.DetailType.DEFAULT_DETAIL,
                false,
                formatViewModel.isKidz
            )
        }
    }

    private fun openClipDetail(clipsViewModel: ClipsViewModel, position: Int) {
        trackRowClick(
            clipsViewModel.contentId,
            clipsViewModel.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.VIDEO
        )
        activity?.let {
            // Clips are tracked as VIDEO but open as CLIP_DETAIL.
            mNavigator.openDetail(
                it,
                clipsViewModel.url,
                Navigator.DetailType.CLIP_DETAIL,
                false,
                clipsViewModel.isKidz
            )
        }
    }

    override fun onSeeMoreClick() {
        // See-more is tracked at position itemCount - 1, the adapter's last slot; with 11 items
        // that is 10.
        trackRowClick(
            "no aplica",
            "VER TODO",
            mVerticalsAdapter.itemCount - 1,
            null,
            isMainChannel,
            null
        )
        // Opens the distributive screen with the stored URL from the presenter and the display
        // title.
        activity?.let { mNavigator.openDistributive(it, false, mPresenter.getRowTitle(), rowTitle, false) }
    }


    private fun bindTitle(viewModel: VerticalsRowViewModel) {
        // The hideTile flag from the view model decides visibility; the text is set only when the
        // title is shown.
        if (viewModel.hideTile) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = viewModel.title
        }
    }

    companion object {
        /**
         * Packs every value into arguments so that onCreate can read them back after the fragment
         * is recreated.
         */
        fun newInstance(
            title: String,
            url: String,
            isMainChannel: Boolean,
            rowPosition: Int,
            isRecommended: Boolean,
            hideTitle: Boolean,
            rowSize: Row.RowSizeType
        ): VerticalsRowFragment {
            val fragment = VerticalsRowFragment()
            fragment.arguments = bundleOf(
                "ARGUMENT_TITLE" to title,
                "ARGUMENT_URL" to url,
                "ARGUMENT_MAIN_CHANNEL" to isMainChannel,
                "ARGUMENT_ROW_POSSITION" to rowPosition,
                "ARGUMENT_ROW_RECOMMENDED" to isRecommended,
                "ARGUMENT_HIDE_TITLE" to hideTitle,
                "ARGUMENT_ROW_SIZE" to rowSize
            )
            return fragment
        }
    }

    /**
     * Creates the binding without attaching it to the container; the fragment manager adds the
     * view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRowVerticalsBinding =
        FragmentRowVerticalsBinding.inflate(layoutInflater, container, false)
}
