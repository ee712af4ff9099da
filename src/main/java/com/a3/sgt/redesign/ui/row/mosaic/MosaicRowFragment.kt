/*
 * Shows one horizontally scrolling row of mosaic items and sends each tapped item to a detail
 * screen, a recording dialog or a promotion flow. In onCreate, dependencies are injected from the
 * host activity's component, the arguments are read and both presenters are attached. onCreateView
 * then sets up the list and asks the presenter to load the row. The presenter calls back
 * showMosaicRow, which binds the title area and fills the adapter. A recording result comes back
 * through onActivityResult and goes to the seven-days presenter, which answers through
 * showMediaItem, openMediaItem or showMessage.
 */
package com.a3.sgt.redesign.ui.row.mosaic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowMosaicBinding
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion
import com.a3.sgt.redesign.ui.row.U7DCommonMvpView
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter
import com.a3.sgt.redesign.ui.row.mosaic.adapter.MosaicAdapter
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.base.WifiConectionSupportDialog
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.MosaicRowViewModel
import com.a3.sgt.ui.model.PromotionViewModel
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
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the view for two presenters and as the click listener the adapter calls for each tapped
 * item.
 */
class MosaicRowFragment : RowFragment<FragmentRowMosaicBinding>(), MosaicRowMvpView, U7DCommonMvpView,
    OnClickViewHolderListener {
    /**
     * Loads the row and decides promotion navigation. It is attached in onCreate and detached in
     * onDestroy, so its callbacks arrive only between those two calls.
     */
    @Inject
    lateinit var mPresenter: MosaicRowPresenter

    /**
     * Plays recorded seven-days content after a Wi-Fi check. onActivityResult also reads back its
     * stored item and media after the Wi-Fi dialog closes.
     */
    @Inject
    lateinit var mU7DPresenter: U7DCommonPresenter


    /**
     * Passes false for attach-to-parent, because a fragment's returned view is attached to the
     * container by the fragment system, not by the inflater.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRowMosaicBinding = FragmentRowMosaicBinding.inflate(inflater, container, false)

    @Inject
    lateinit var mNavigator: Navigator

    /**
     * Receives this fragment as its click listener in setupRecyclerView, before it is set on the
     * list.
     */
    @Inject
    lateinit var mMosaicAdapter: MosaicAdapter

    /**
     * Order matters here. injectComponent must run first, because readArguments and attachView use
     * lateinit fields that would throw if accessed before injection. Both presenters are attached
     * before onCreateView calls loadRow, so the load result has a view to report to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        readArguments()
        mPresenter.attachView(this)
        mU7DPresenter.attachView(this)
    }

    /**
     * Detaches both presenters before the fragment is destroyed, mirroring the attach order in
     * onCreate.
     */
    override fun onDestroy() {
        mPresenter.detachView()
        mU7DPresenter.detachView()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupRecyclerView reads binding, so it must run after the super call. If binding is
        // still null, setup silently does nothing.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        // Runs on every view creation, so a view that is recreated loads the row again.
        mPresenter.loadRow()
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("onActivityResult requestCode:$requestCode with result:$resultCode")
        when {
            // 1111 is the request code that showRecordDialog sets on the recording dialog. If data
            // is null, this branch is skipped.
            requestCode == 1111 && data != null -> {
                handleRecordResult(resultCode, data)
            }

            // 1222 is the request code of the Wi-Fi dialog from openMediaItem. Playback resumes
            // with the item and media the presenter stored.
            requestCode == 1222
                    && resultCode == Activity.RESULT_OK -> {
                showMediaItem(mU7DPresenter.mItemViewModel, mU7DPresenter.mMediaItem)
            }

            else -> {
                // Handles every other request code, plus a 1111 result that came with no data.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Returns false when there are no arguments or the key is absent.
     */
    private fun isMosaicInfo(): Boolean {
        return arguments?.getBoolean("ARGUMENT_ROW_IS_MOSAIC_INFO") ?: false
    }

    private fun setupRecyclerView() {
        // Setup needs both the binding and the activity. If either is null, the list gets no
        // layout manager and no adapter.
        binding?.recyclerView?.let { recyclerView ->
            activity?.let { context ->
                mMosaicAdapter.setOnClickViewHolderListener(this)
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                val dividerItemDecoration: DividerItemDecoration =
                    CustomDividerItemDecoration(context, layoutManager.orientation)
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_horizontal_divider
                )
                // Adds the divider only if the drawable resolves. A null drawable leaves the row
                // with no separators.
                drawable?.let {
                    dividerItemDecoration.setDrawable(it)
                    recyclerView.addItemDecoration(dividerItemDecoration)
                }
                recyclerView.setHasFixedSize(true)
                // Keeps the horizontal list out of nested scrolling with its parent.
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = mMosaicAdapter
            }
        }
    }


    /**
     * Checks the item's type in the listed order, and the first match wins. Items of any other
     * type are ignored without any tracking.
     */
    override fun onViewHolderClick(item: Any, position: Int) {
        item.let { itemViewModel ->
            when (itemViewModel) {
                is FormatViewModel -> openFormatDetail(itemViewModel, position)
                is EpisodeViewModel -> openEpisodeDetail(itemViewModel, position)
                is ClipsViewModel -> openClipDetail(itemViewModel, position)
                is ContentViewModel -> showRecordDialog(itemViewModel, position)
                is AggregatorItemViewModel -> openAggregatorDetail(itemViewModel, position)
                is PromotionViewModel -> {
                    // Tracks the click before choosing a path, so it is recorded on both branches.
                    trackPromotionClick(itemViewModel, position)
                    // A promotion with no packageId opens its link directly. Otherwise the
                    // presenter decides, and it answers through handleLoginResponse.
                    if (itemViewModel.packageId.isNullOrEmpty()) openPromotionLink(itemViewModel)
                    else mPresenter.navigateFromPromotion(itemViewModel, position)
                }
            }
        }
    }

    private fun trackPromotionClick(item: PromotionViewModel, position: Int) {
        trackRowClick(item.contentId,
            item.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.PROMOTION)
    }

    /**
     * linkSmartTV wins when it is non-empty. Otherwise a non-empty url opens in a web view. If
     * both are empty, nothing happens.
     */
    private fun openPromotionLink(promotionViewModel: PromotionViewModel) {
        promotionViewModel.linkSmartTV.let {
            if (!it.isNullOrEmpty()) {
                activity?.let { context -> mNavigator.openDeeplinkPlain(context, it) }
            } else {
                promotionViewModel.url.let {
                    if (it.isNotEmpty()) {
                        activity?.let { context ->
                            mNavigator.openWebView(
                                context,
                                promotionViewModel.title, it, false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Tracks the click even when the activity is null. Only the navigation depends on the activity
     * being present.
     */
    private fun openAggregatorDetail(itemViewModel: AggregatorItemViewModel, position: Int) {
        trackRowClick(
            itemViewModel.contentId, itemViewModel.title, position,
            null, isMainChannel, null
        )
        activity?.let {
            mNavigator.openDetail(
                it, itemViewModel.link.href,
                Navigator.DetailType.AGGREGATOR_DETAIL, false, false
            )
        }
    }

    /**
     * Passes isKidz through to the detail screen. Format clicks are tracked with the FORMAT row
     * type.
     */
    private fun openFormatDetail(itemViewModel: FormatViewModel, position: Int) {
        trackRowClick(
            itemViewModel.contentId,
            itemViewModel.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.FORMAT
        )
        activity?.let {
            mNavigator.openDetail(
                it,
                itemViewModel.url,
                Navigator.DetailType.DEFAULT_DETAIL,
                false,
                itemViewModel.isKidz
            )
        }
    }

    /**
     * Unlike the other handlers, this one tracks the subtitle and the item's own rowType.
     */
    private fun openEpisodeDetail(itemViewModel: EpisodeViewModel, position: Int) {
        trackRowClick(
            itemViewModel.contentId,
            itemViewModel.title,
            position,
            itemViewModel.subtitle,
            isMainChannel,
            itemViewModel.rowType
        )
        activity?.let {
            mNavigator.openDetail(
                it,
                itemViewModel.url,
                Navigator.DetailType.EPISODE_DETAIL,
                false,
                itemViewModel.isKidz
            )
        }
    }

    /**
     * Tracks the click with the content id rather than a contentId field. It then shows the
     * recording dialog with this fragment as the target and request code 1111, so the result comes
     * back to onActivityResult. requireActivity throws if the fragment is not attached.
     */
    private fun showRecordDialog(contentViewModel: ContentViewModel, position: Int) {
        trackRowClick(contentViewModel.id, contentViewModel.title, position,
            null, isMainChannel, null)

        val recordFragment =
            ProgrammingDialogFragment.newInstance(
                contentViewModel,
                false
            )
        recordFragment.setTargetFragment(
            this,
            1111
        )
        recordFragment.show(requireActivity().supportFragmentManager, "TAG_RECORD_DIALOG")
    }

    private fun openClipDetail(itemViewModel: ClipsViewModel, position: Int) {
        trackRowClick(itemViewModel.contentId, itemViewModel.title, position,
            null, isMainChannel, null)
        activity?.let {
            mNavigator.openDetail(
                it,
                itemViewModel.url,
                Navigator.DetailType.CLIP_DETAIL,
                false,
                itemViewModel.isKidz
            )
        }
    }

    /**
     * If the activity is not a RowDisplayer, or it returns no component, nothing is injected, and
     * the lateinit accesses later in onCreate throw.
     */
    private fun injectComponent() {
        val displayer = (activity as? RowDisplayer)
        val component = displayer?.getRowsComponent()
        component?.injectMosaicRowFragment(this)
    }

    /**
     * If there are no arguments, showError runs and the inherited fields keep their defaults. The
     * URL argument is handed to the presenter through setRowTitle, while the title argument fills
     * rowTitle.
     */
    private fun readArguments() {
        arguments?.let { arguments ->
            rowTitle = arguments.getString("ARGUMENT_TITLE") ?: ""
            mPresenter.setRowTitle(arguments.getString("ARGUMENT_URL") ?: "")
            rowPosition = arguments.getInt("ARGUMENT_ROW_POSSITION")
            isRecommended = arguments.getBoolean("ARGUMENT_ROW_RECOMMENDED")
        } ?: showError()
    }

    /**
     * Ignores the result if the content view model cannot be read from the extras.
     */
    private fun handleRecordResult(resultCode: Int, data: Intent) {
        val viewmodel =
            data.getParcelableExtraCompat("ARGUMENT_CONTENT_VIEW_MODEL", ContentViewModel::class.java)
        when {
            viewmodel == null -> return

            // Only result code 14 with a non-empty program7DaysUrl starts playback. Every other
            // result code is ignored.
            14 == resultCode && !TextUtils.isEmpty(viewmodel.program7DaysUrl) -> {
                viewmodel.program7DaysUrl?.let {
                    Timber.d("go to recorded 7days: $it")
                    mU7DPresenter.loadVideoWithWifiCheck(it)
                }
            }
        }
    }

    /**
     * Ignores flag. The last path segment of chromecastUrl is passed as both the id and the name
     * to the packages screen, and the loading overlay is hidden first.
     */
    override fun showMessage(flag: Boolean, chromecastUrl: String) {
        val formatId = Utils.getLastPathSegment(chromecastUrl)
        hideLoadingOverlay()
        (activity as? BaseActivity<*>)?.showPackages(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            formatId,
            formatId,
            FunnelConstants.AccessPointValue.SEVEN_DAYS,
            Constants.LoginNavigationOrigin.RECORDING,
            chromecastUrl,
            0,
            false
        )
    }

    /**
     * Casts when a cast session is connected and opens the local player otherwise. If the host is
     * not a UserMenuActivity, nothing happens.
     */
    override fun showMediaItem(
        itemDetailViewModel: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        (activity as? UserMenuActivity<*>)?.let {
            if (it.isCastConnected) {
                it.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                mNavigator.openPlayerItem(it, mediaItem, itemDetailViewModel, false)
            }
        }
    }

    /**
     * Does not play anything itself. It shows the Wi-Fi dialog with request code 1222, and
     * playback resumes in onActivityResult only on RESULT_OK.
     */
    override fun openMediaItem(
        itemDetailViewModel: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        val wifiConectionSupportDialog = WifiConectionSupportDialog.newInstance()
        wifiConectionSupportDialog.setTargetFragment(this,
            1222)
        // commitAllowingStateLoss lets the dialog be added even after state has been saved. In
        // that case it may not be restored.
        parentFragmentManager.beginTransaction()
            .add(wifiConectionSupportDialog, "TAG_ONLY_WIFY_DIALOG").commitAllowingStateLoss()
    }

    override fun handleLoginResponse(
        loginResponse: LoginNavigationResponse?,
        itemViewModel: Any,
        itemPosition: Int
    ) {
        (itemViewModel as? PromotionViewModel)?.let {
            // Only PromotionViewModel items reach this point. A permitted purchase opens the
            // packages flow, both refusals fall back to the promotion link, and any other
            // response, including null, does nothing.
            when (loginResponse) {
                LoginNavigationResponse.PROMOTION_BUY_PERMITED ->
                    openPromotionPurchase(it, Constants.LoginNavigationOrigin.PROMOTION)
                LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED_ALREADY_OWN,
                LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED -> openPromotionLink(it)
                else -> return
            }
        }
    }

    /**
     * Passes the row id, content id and packageId, along with the promotion's links and title, so
     * the packages screen has both the purchase target and the fallback links.
     */
    private fun openPromotionPurchase(
        promotionViewModel: PromotionViewModel,
        navigationOrigin: Constants.LoginNavigationOrigin
    ) {
        (activity as? BaseActivity<*>)?.showPackagesWithFragment(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            this.rowId,
            promotionViewModel.contentId,
            FunnelConstants.AccessPointValue.ROW,
            navigationOrigin,
            promotionViewModel.url,
            0,
            false,
            null,
            promotionViewModel.packageId,
            DataForNavigationPromotion(
                smartTvLink = promotionViewModel.linkSmartTV,
                externalLink = promotionViewModel.url,
                title = promotionViewModel.title)
        )
    }

    /**
     * An empty itemsRow shows the error and leaves the adapter untouched. Otherwise the
     * mosaic-info argument chooses which title layout to bind before the items go to the adapter.
     */
    override fun showMosaicRow(row: Row, mosaicRowViewModel: MosaicRowViewModel) {
        if (mosaicRowViewModel.itemsRow.isNotEmpty()) {
            if (isMosaicInfo()) {
                bindTitleAndDescription(mosaicRowViewModel)
            } else {
                bindTitleOnly(mosaicRowViewModel)
            }
            mMosaicAdapter.setRows(
                mosaicRowViewModel.itemsRow,
                row.rowSize,
                row.type,
                row.hasUseHideTextItemRow
            )
        } else {
            showError()
        }
    }

    /**
     * Uses only the third text view. hideTile hides it, while its text is still set.
     */
    private fun bindTitleOnly(mosaicRowViewModel: MosaicRowViewModel) {
        binding?.firstContainer?.visibility = View.GONE
        binding?.thirdTextView?.text = mosaicRowViewModel.title
        binding?.thirdTextView?.visibility =
            View.VISIBLE.takeIf { !mosaicRowViewModel.hideTile } ?: View.GONE
    }

    /**
     * hideTile hides both texts. A description shows the title and the description. With no
     * description, only the title is shown.
     */
    private fun bindTitleAndDescription(mosaicRowViewModel: MosaicRowViewModel) {
        binding?.thirdTextView?.visibility = View.GONE
        binding?.firstContainer?.visibility = View.VISIBLE
        when {
            mosaicRowViewModel.hideTile -> {
                binding?.secondTextView?.visibility = View.GONE
                binding?.firstTextView?.visibility = View.GONE
            }
            !mosaicRowViewModel.description.isNullOrEmpty() -> {
                adjustTitleSize(mosaicRowViewModel)
                binding?.secondTextView?.text = mosaicRowViewModel.title
                binding?.firstTextView?.text = mosaicRowViewModel.description
                binding?.secondTextView?.visibility = View.VISIBLE
                binding?.firstTextView?.visibility = View.VISIBLE
            }
            else -> {
                adjustTitleSize(mosaicRowViewModel)
                binding?.secondTextView?.text = mosaicRowViewModel.title
                binding?.secondTextView?.visibility = View.VISIBLE
                binding?.firstTextView?.visibility = View.GONE
            }
        }
    }

    /**
     * Only S and M rows get the smaller title size. Other sizes keep whatever size the text view
     * already has, so a view reused after an S or M row keeps the smaller size.
     */
    private fun adjustTitleSize(mosaicRowViewModel: MosaicRowViewModel) {
        if (mosaicRowViewModel.rowSize == RowViewModel.RowSizeViewModelType.S ||
            mosaicRowViewModel.rowSize == RowViewModel.RowSizeViewModelType.M
        ) {
            binding?.secondTextView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.mobile_title_text_size_20sp)
            )
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones read in readArguments and isMosaicInfo. Otherwise
         * the fragment falls back to defaults: an empty title, position 0 and false flags.
         */
        fun newInstance(
            title: String,
            urlRow: String,
            mainChannel: Boolean,
            position: Int,
            isRecommended: Boolean,
            isMosaicInfo: Boolean
        ): MosaicRowFragment {
            val args = bundleOf(
                "ARGUMENT_TITLE" to title,
                "ARGUMENT_URL" to urlRow,
                "ARGUMENT_MAIN_CHANNEL" to mainChannel,
                "ARGUMENT_ROW_POSSITION" to position,
                "ARGUMENT_ROW_RECOMMENDED" to isRecommended,
                "ARGUMENT_ROW_IS_MOSAIC_INFO" to isMosaicInfo
            )
            val mosaicRowFragment = MosaicRowFragment()
            mosaicRowFragment.arguments = args
            return mosaicRowFragment
        }
    }
}
