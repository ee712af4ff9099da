/*
 * Shows one horizontal ranking row and routes taps on its items. In onCreate the fragment is
 * injected through the hosting RowDisplayer, copies its arguments into itself and mPresenter, and
 * attaches as view to both presenters; onCreateView then asks mPresenter to load the ranking, and
 * showRows either fills the list or shows the error state. Taps open a format or aggregator
 * detail, or a recording dialog whose result (request 1111) may start a 7-days load through
 * mU7DPresenter. That load can open a Wi-Fi dialog (request 1222), and an OK result plays the item
 * that mU7DPresenter stored.
 */
package com.a3.sgt.redesign.ui.row.ranking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.R
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowRankingBinding
import com.a3.sgt.redesign.ui.row.U7DCommonMvpView
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter
import com.a3.sgt.redesign.ui.row.ranking.adapter.RankingAdapter
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.base.WifiConectionSupportDialog
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.RankingRowViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the view for both presenters and as the click listener handed to RankingAdapter.
 */
class RankingRowFragment :
    RowFragment<FragmentRowRankingBinding>(),
    RankingRowMvpView, U7DCommonMvpView, OnClickViewHolderListener {

    /**
     * Set by injectRankingRowFragment in onCreate, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: RankingRowPresenter

    /**
     * Also acts as the store for mItemViewModel and mMediaItem, which onActivityResult reads back
     * after the Wi-Fi dialog.
     */
    @Inject
    lateinit var mU7DPresenter: U7DCommonPresenter

    @Inject
    lateinit var mNavigator: Navigator

    /**
     * Assigned inside setupRowList, and only when an activity is attached; showRows calls setRows
     * on it right after that setup.
     */
    private lateinit var mRankingAdapter: RankingAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRowRankingBinding {
        return FragmentRowRankingBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads back, including the
         * "ARGUMENT_ROW_POSSITION" spelling.
         */
        fun newInstance(
            title: String,
            url: String,
            isMainChannel: Boolean,
            rowPosition: Int,
            isRecommended: Boolean
        ): RankingRowFragment {
            val fragment = RankingRowFragment()
            val args = bundleOf(
                "ARGUMENT_TITLE" to title,
                "ARGUMENT_URL" to url,
                "ARGUMENT_MAIN_CHANNEL" to isMainChannel,
                "ARGUMENT_ROW_POSSITION" to rowPosition,
                "ARGUMENT_ROW_RECOMMENDED" to isRecommended
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds a new adapter from the row size and the isTablet resource, then installs it in a
     * horizontal LinearLayoutManager.
     */
    private fun setupRowList(rowSize: Row.RowSizeType) {
        with(binding.recycler) {
            activity?.let { activityNotNull ->
                mRankingAdapter = RankingAdapter(
                    this@RankingRowFragment,
                    rowSize,
                    context.resources.getBoolean(R.bool.isTablet)
                )

                val layoutManager = LinearLayoutManager(activityNotNull)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL

                val dividerDecoration = CustomDividerItemDecoration(
                    activityNotNull,
                    layoutManager.orientation
                )
                // The divider decoration is added only when the drawable resolves; otherwise items
                // are laid out with no separator.
                ContextCompat.getDrawable(activityNotNull, R.drawable.item_divider)?.let {
                    dividerDecoration.setDrawable(it)
                    addItemDecoration(dividerDecoration)
                }
                setHasFixedSize(true)
                // Turning nested scrolling off keeps this horizontal list out of nested scrolling
                // with its scrolling parent.
                isNestedScrollingEnabled = false
                this.layoutManager = layoutManager
                adapter = mRankingAdapter
            }
        }
    }

    /**
     * An empty item list never builds the list or sets the title; it goes straight to showError.
     */
    override fun showRows(row: Row, rankingRowViewModel: RankingRowViewModel) {
        if (rankingRowViewModel.itemsRow.isNotEmpty()) {
            setupRowList(row.rowSize)
            bindTitle(rankingRowViewModel)
            // toList passes the adapter a new list instead of the view model's own collection.
            mRankingAdapter.setRows(
                items = rankingRowViewModel.itemsRow.toList(),
                sizeType = row.rowSize,
                type = row.type,
                hasPadding = row.hasUseHideTextItemRow,
            )
        } else {
            showError()
        }
    }

    /**
     * Picks the action from the item's runtime type; items of any other type are ignored without a
     * message.
     */
    override fun onViewHolderClick(item: Any, position: Int) {
        when (item) {
            is FormatViewModel -> openFormatDetail(item, position)
            is ContentViewModel -> openRecordingDialog(item, position)
            is AggregatorItemViewModel -> openAggregatorDetail(item, position)
        }
    }

    override fun showMessage(flag: Boolean, message: String) {
        // The token is the last path segment of the message, for example "a/b/c" gives "c", and it
        // is passed as both identifiers.
        val token = Utils.getLastPathSegment(message)
        hideLoadingOverlay()
        (activity as? BaseActivity<*>)?.showPackages(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            token,
            token,
            FunnelConstants.AccessPointValue.SEVEN_DAYS,
            Constants.LoginNavigationOrigin.RECORDING,
            message,
            0,
            false
        )
    }

    /**
     * Does nothing unless the host is a UserMenuActivity; while a cast session is connected the
     * item goes to cast instead of the local player.
     */
    override fun showMediaItem(itemDetailViewModel: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        (activity as? UserMenuActivity<*>)?.let {
            if (it.isCastConnected()) {
                it.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                mNavigator.openPlayerItem(it, mediaItem, itemDetailViewModel, false)
            }
        }
    }

    /**
     * Both arguments are left unused here; the dialog's result comes back as request 1222, and
     * onActivityResult replays the item from mU7DPresenter. commitAllowingStateLoss lets the add
     * go ahead even after the state has been saved.
     */
    override fun openMediaItem(itemDetailViewModel: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        val dialog: Fragment = WifiConectionSupportDialog.newInstance()
        dialog.setTargetFragment(
            this,
            1222
        )
        parentFragmentManager
            .beginTransaction()
            .add(dialog, "TAG_ONLY_WIFY_DIALOG")
            .commitAllowingStateLoss()
    }

    private fun bindTitle(rankingRowViewModel: RankingRowViewModel) {
        rankingRowViewModel.apply {
            if (hideTitle) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.text = title
            }
        }
    }

    /**
     * Request 1111 is handled only when data is present, and 1222 only on RESULT_OK; every other
     * case goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("onActivityResult requestCode:$requestCode with result:$resultCode")
        // 1111: recording dialog, 1222: Wi-Fi only dialog
        if (requestCode == 1111 && data != null) {
            handleRecordingResult(resultCode, data)
        } else if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
            showMediaItem(mU7DPresenter.mItemViewModel, mU7DPresenter.mMediaItem)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleRecordingResult(resultCode: Int, data: Intent) {
        // With no ContentViewModel extra, nothing happens.
        val contentViewModel = data.getParcelableExtraCompat("ARGUMENT_CONTENT_VIEW_MODEL", ContentViewModel::class.java)
        contentViewModel?.let {
            // Result code 14 means the recording can be watched from the 7-days catalogue
            if (14 == resultCode && !TextUtils.isEmpty(contentViewModel.program7DaysUrl)) {
                val relativeUrlValue = contentViewModel.program7DaysUrl
                Timber.d("go to recorded 7days: $relativeUrlValue")
                mU7DPresenter.loadVideoWithWifiCheck(relativeUrlValue!!)
            }
        }
    }

    /**
     * Records the click with the AGGREGATOR type before it opens the aggregator detail from
     * link.href, always as non-premium.
     */
    private fun openAggregatorDetail(item: AggregatorItemViewModel, position: Int) {
        trackRowClick(
            item.contentId,
            item.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.AGGREGATOR
        )
        activity?.let {
            mNavigator.openDetail(it, item.link.href, Navigator.DetailType.AGGREGATOR_DETAIL, launchNewTask = false, isPremium = false)
        }
    }

    /**
     * Records the click as FORMAT and opens the default detail; the item's isKidz flag is passed
     * as isPremium.
     */
    private fun openFormatDetail(item: FormatViewModel, position: Int) {
        trackRowClick(
            item.contentId,
            item.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.FORMAT
        )
        activity?.let {
            mNavigator.openDetail(it, item.url, Navigator.DetailType.DEFAULT_DETAIL, launchNewTask = false, isPremium = item.isKidz)
        }
    }

    /**
     * Records the click as RECORDING before the dialog is shown.
     */
    private fun openRecordingDialog(item: ContentViewModel, position: Int) {
        trackRowClick(
            item.id,
            item.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.RECORDING
        )
        ProgrammingDialogFragment.newInstance(item, false).let {
            // Request 1111 routes the dialog's result back to this fragment's onActivityResult,
            // where handleRecordingResult reads it.
            it.setTargetFragment(this, 1111)
            it.show(requireActivity().supportFragmentManager, "TAG_RECORD_DIALOG")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the argument block, because that block writes to mPresenter;
        // when there is no activity, only showError runs.
        activity?.let {
            (it as? RowDisplayer)?.rowsComponent?.injectRankingRowFragment(this)
            arguments?.let { bundle ->
                rowTitle = bundle.getString("ARGUMENT_TITLE")
                // The row URL is stored in the presenter's rowTitle field, with a missing value
                // becoming an empty string.
                mPresenter.rowTitle = (bundle.getString("ARGUMENT_URL") ?: "")
                rowPosition = bundle.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = bundle.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }
            mPresenter.attachView(this)
            mU7DPresenter.attachView(this)
        } ?: showError()
    }

    /**
     * A ranking load is requested each time the view is created, so recreating the view loads it
     * again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        mPresenter.loadRanking()

        return view
    }
}
