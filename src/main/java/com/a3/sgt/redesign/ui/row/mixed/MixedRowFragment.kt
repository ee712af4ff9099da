/*
 * Shows one horizontal row of mixed content items (episodes, clips, formats, aggregators, live
 * channels, promotions and programmable content) and turns taps on them into tracking, navigation,
 * purchase flows or a recording dialog. onCreate injects dependencies through the hosting activity
 * and then reads the arguments; onCreateView builds the RecyclerView and asks the presenter to
 * load the row, which answers through showRow. Adapter clicks return through onViewHolderClick and
 * are dispatched by item type. Promotions with a package id go through the presenter and return
 * through onLoginNavigationResponse, while the recording and Wi-Fi dialogs report back to
 * onActivityResult with request codes 1111 and 1222.
 */
package com.a3.sgt.redesign.ui.row.mixed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowMixedBinding
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion
import com.a3.sgt.redesign.ui.row.U7DCommonMvpView
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter
import com.a3.sgt.redesign.ui.row.mixed.adapter.MixedAdapter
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
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.model.MixedItemViewModel
import com.a3.sgt.ui.model.MixedRowViewModel
import com.a3.sgt.ui.model.PromotionViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject
import timber.log.Timber

class MixedRowFragment :
    RowFragment<FragmentRowMixedBinding?>(),
    MixedRowMvpView,
    U7DCommonMvpView,
    OnClickViewHolderListener,
    SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<MixedItemViewModel> {

    /**
     * Loads the row, keeps the row URL set in onCreate, and decides promotion navigation, calling
     * back into this view.
     */
    @Inject lateinit var mPresenter: MixedRowPresenter
    /**
     * Seven-day playback presenter; its stored mItemViewModel and mMediaItem are replayed after
     * the Wi-Fi dialog returns RESULT_OK.
     */
    @Inject lateinit var mU7DPresenter: U7DCommonPresenter
    @Inject lateinit var mNavigator: Navigator

    /**
     * Single adapter for every item type in the row; the fragment registers itself as both of its
     * click listeners in setupRecyclerView.
     */
    @Inject lateinit var mMixedAdapter: MixedAdapter

    companion object {
        /**
         * Packs all row settings into the fragment arguments; the keys must match the ones read in
         * onCreate, including the spelling "ARGUMENT_ROW_POSSITION".
         */
        fun newInstance(
            title: String,
            url: String,
            isMainChannel: Boolean,
            rowPosition: Int,
            isRecommended: Boolean,
            hideTitle: Boolean,
            rowSize: Row.RowSizeType
        ): MixedRowFragment {
            val fragment = MixedRowFragment()
            val bundle = bundleOf(
                "ARGUMENT_TITLE" to title,
                "ARGUMENT_URL" to url,
                "ARGUMENT_MAIN_CHANNEL" to isMainChannel,
                "ARGUMENT_ROW_POSSITION" to rowPosition,
                "ARGUMENT_ROW_RECOMMENDED" to isRecommended,
                "ARGUMENT_HIDE_TITLE" to hideTitle,
                "ARGUMENT_ROW_SIZE" to rowSize
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentRowMixedBinding =
        FragmentRowMixedBinding.inflate(layoutInflater, container, false)

    /**
     * Injection must run before the arguments block, because that block calls mPresenter and an
     * uninitialized lateinit field would throw; with no activity the fragment only shows an error
     * and no presenter gets this view attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            (it as? RowDisplayer)?.rowsComponent?.injectMixedRowFragment(this)
            arguments?.let {
                rowTitle = it.getString("ARGUMENT_TITLE")
                // The URL argument is stored through setRowTitle and comes back from getRowTitle
                // when "see more" opens the distributive screen; a missing URL becomes an empty
                // string.
                mPresenter.setRowTitle(it.getString("ARGUMENT_URL") ?: "")
                rowPosition = it.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = it.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }
            mPresenter.attachView(this)
            mU7DPresenter.attachView(this)
        } ?: run { showError() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setupRecyclerView dereferences binding with !!, so it must run after super.onCreateView;
        // the row is loaded only after the adapter is attached, so the presenter's result lands in
        // a configured list.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        mPresenter.loadRow()
        return view
    }

    /**
     * A null or empty item list shows the error state instead of an empty row; otherwise hasNext
     * decides whether the adapter shows the "see more" entry.
     */
    override fun showRow(mixedRowViewModel: MixedRowViewModel) {
        if (mixedRowViewModel.itemsRow.isNullOrEmpty()) {
            showError()
        } else {
            bindRowTitle(mixedRowViewModel)
            mMixedAdapter.apply {
                setShowSeeMore(mixedRowViewModel.hasNext)
                setRows(
                    mixedRowViewModel.itemsRow,
                    mixedRowViewModel.rowSizeType,
                    mixedRowViewModel.rowType,
                    mixedRowViewModel.hasUseHideTextItemRow
                )
            }
        }
    }

    /**
     * If the fragment has no activity, the whole setup is skipped and the list keeps no adapter or
     * layout manager.
     */
    private fun setupRecyclerView() {
        val recyclerView: RecyclerView = binding!!.recyclerView
        activity?.let {
            mMixedAdapter.apply {
                setOnClickViewHolderListener(this@MixedRowFragment)
                setClickListener(this@MixedRowFragment)
            }
            val linearLayoutManager = LinearLayoutManager(it)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            val itemDecor = CustomDividerItemDecoration(it, linearLayoutManager.orientation)
            val dividerDrawable = ContextCompat.getDrawable(it, R.drawable.divider_content_decorator)
            // The divider decoration is added only when the drawable resolves, so a missing
            // resource gives a row with no dividers rather than a crash.
            dividerDrawable?.let { _dividerDrawable ->
                itemDecor.setDrawable(_dividerDrawable)
                recyclerView.addItemDecoration(itemDecor)
            }
            recyclerView.apply {
                setHasFixedSize(true)
                // Disabling nested scrolling keeps this horizontal list out of the nested scroll
                // handling of its container.
                isNestedScrollingEnabled = false
                layoutManager = linearLayoutManager
                adapter = mMixedAdapter
            }
        }
    }

    /**
     * Dispatches on the runtime type of the clicked item; items of any type not listed here are
     * ignored.
     */
    override fun onViewHolderClick(item: Any, position: Int) {
        when (item) {
            is EpisodeViewModel -> onEpisodeClick(item,position)
            is ClipsViewModel -> onClipClick(item,position)
            is AggregatorItemViewModel -> onAggregatorClick(item,position)
            is FormatViewModel -> onFormatClick(item,position)
            is ContentViewModel -> onContentClick(item,position)
            is PromotionViewModel -> onPromotionClick(item,position)
            is LiveViewModel -> onLiveClick(item,position)
        }
    }

    override fun onSeeMoreClick() {
        // The tap is tracked at position itemCount - 1, so an adapter reporting 11 items records
        // position 10.
        trackRowClick("no aplica", "VER TODO", mMixedAdapter.itemCount - 1, null, isMainChannel, null)
        activity?.let {
            mNavigator.openDistributive(
                it,
                false,
                mPresenter.getRowTitle(),
                rowTitle,
                false
            )
        }
    }

    /**
     * Left empty; taps on individual items reach this fragment through onViewHolderClick instead.
     */
    override fun onItemClick(item: MixedItemViewModel?, position: Int) {
    }

    private fun onAggregatorClick(aggregatorItemViewModel: AggregatorItemViewModel,position: Int) {
        trackRowClick(aggregatorItemViewModel.contentId, aggregatorItemViewModel.title, position, null, isMainChannel, RowViewModel.RowViewModelType.AGGREGATOR)
        activity?.let { mNavigator.openDetail(it, aggregatorItemViewModel.link.href, Navigator.DetailType.AGGREGATOR_DETAIL,false,false) }
    }

    private fun onEpisodeClick(episodeViewModel: EpisodeViewModel,position: Int) {
        trackRowClick(episodeViewModel.contentId, episodeViewModel.title, position, episodeViewModel.subtitle, isMainChannel, episodeViewModel.rowType)
        activity?.let { mNavigator.openDetail(it, episodeViewModel.url, Navigator.DetailType.EPISODE_DETAIL,false,episodeViewModel.isKidz) }
    }

    private fun onFormatClick(formatViewModel: FormatViewModel,position: Int) {
        trackRowClick(formatViewModel.contentId, formatViewModel.title, position, null, isMainChannel, RowViewModel.RowViewModelType.FORMAT)
        activity?.let { mNavigator.openDetail(it, formatViewModel.url, Navigator.DetailType.DEFAULT_DETAIL,false,formatViewModel.isKidz) }
    }

    /**
     * Only LIVE_CHANNEL pages map to RowTypeVO.LIVE_CHANNEL; every other page type is reported as
     * RowTypeVO.LIVE.
     */
    private fun getRowTypeForPage(rowType:PageType): RowTypeVO = if (rowType == PageType.LIVE_CHANNEL) RowTypeVO.LIVE_CHANNEL else RowTypeVO.LIVE

    /**
     * Unlike the other click handlers, this one calls neither trackRowClick nor the navigator; it
     * only sends an OnItemRow event through the activity's event presenter, and does nothing when
     * the activity is not a BaseActivity or has no event presenter.
     */
    private fun onLiveClick(liveViewModel:LiveViewModel,position: Int){
        (activity as? BaseActivity<*>)?.eventPresenter?.let { eventPresenter ->
            // Failures while building or sending the event are ignored
            try {
                val vo: RowTypeVO = getRowTypeForPage(liveViewModel.urlType)
                val itemVo = mPresenter.toItemRow(liveViewModel)
                eventPresenter.sendEvent(
                    OnClickEvent.OnItemRow(
                        rowPosition,
                        rowTitle,
                        isRecommended,
                        vo,
                        isMainChannel,
                        position,
                        itemVo
                    )
                )
            } catch (_:Throwable){}
        }
    }

    /**
     * A promotion without a package id opens its link at once; otherwise the presenter checks the
     * purchase state and answers through onLoginNavigationResponse with the same position.
     */
    private fun onPromotionClick(promotionViewModel: PromotionViewModel, position: Int) {
        trackRowClick(promotionViewModel.contentId, promotionViewModel.title, position, null, isMainChannel, RowViewModel.RowViewModelType.PROMOTION)
        if (promotionViewModel.packageId.isNullOrEmpty()) {
            handlePromotionLink(promotionViewModel)
        } else {
            mPresenter.loadPromotionNavigation(promotionViewModel, position)
        }
    }

    /**
     * Only a PromotionViewModel is handled; a permitted purchase opens the packages screen, a
     * refused or already owned one opens the promotion link, and null or any other response does
     * nothing.
     */
    override fun onLoginNavigationResponse(loginNavigationResponse: LoginNavigationResponse?, promotionData: Any, position: Int) {
        (promotionData as? PromotionViewModel)?.let {
            when (loginNavigationResponse) {
                LoginNavigationResponse.PROMOTION_BUY_PERMITED -> startPromotionLogin(it, Constants.LoginNavigationOrigin.PROMOTION)
                LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED,
                LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED_ALREADY_OWN -> handlePromotionLink(it)
                else -> {}
            }
        }
    }

    /**
     * Opens the format packages screen for this row and content, passing the smart-TV link, URL
     * and title so the flow can continue to the promotion afterwards.
     */
    private fun startPromotionLogin(promotionViewModel: PromotionViewModel, loginNavigationOrigen: Constants.LoginNavigationOrigin?) {
        (activity as? BaseActivity<*>)?.showPackagesWithFragment(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            rowId,
            promotionViewModel.contentId,
            FunnelConstants.AccessPointValue.ROW,
            loginNavigationOrigen,
            promotionViewModel.url,
            0,
            false,
            null,
            promotionViewModel.packageId,
            DataForNavigationPromotion(promotionViewModel.linkSmartTV, promotionViewModel.url, promotionViewModel.title)
        )
    }

    /**
     * The smart-TV deeplink wins over the web URL; when both are empty, the tap has no effect
     * beyond the tracking already sent.
     */
    private fun handlePromotionLink(promotionViewModel: PromotionViewModel) {
        if (!promotionViewModel.linkSmartTV.isNullOrEmpty()) {
            activity?.let {
                mNavigator.openDeeplinkPlain(it, promotionViewModel.linkSmartTV)
            }
        } else if (!promotionViewModel.url.isNullOrEmpty()) {
            openLink(promotionViewModel.title, promotionViewModel.url)
        }
    }

    /**
     * The web view opens only when both the title and the URL are non-empty.
     */
    private fun openLink(title: String?, url: String?) {
        if (!title.isNullOrEmpty() && !url.isNullOrEmpty()) {
            activity?.let { mNavigator.openWebView(it, title, url, false) }
        }
    }

    /**
     * Shows the recording dialog with this fragment as its target under request code 1111, so its
     * result comes back to onActivityResult; requireActivity throws if the fragment is detached.
     */
    private fun onContentClick(contentViewModel: ContentViewModel,position: Int) {
        trackRowClick(contentViewModel.id, contentViewModel.title, position, null, isMainChannel, null)
        val recordingDialogFragment = ProgrammingDialogFragment.newInstance(contentViewModel, false)
        recordingDialogFragment.setTargetFragment(this, 1111)
        recordingDialogFragment.show(requireActivity().supportFragmentManager, "TAG_RECORD_DIALOG")
    }

    private fun onClipClick(clipsViewModel: ClipsViewModel,position: Int) {
        trackRowClick(clipsViewModel.contentId, clipsViewModel.title, position, clipsViewModel.formatTitle, isMainChannel, RowViewModel.RowViewModelType.VIDEO)
        activity?.let { mNavigator.openDetail(it, clipsViewModel.url, Navigator.DetailType.CLIP_DETAIL,false,clipsViewModel.isKidz) }
    }

    /**
     * When hideTile is set, the title view is removed from layout (GONE) rather than just made
     * invisible.
     */
    private fun bindRowTitle(mixedRowViewModel: MixedRowViewModel) {
        if (mixedRowViewModel.hideTile) {
            binding!!.titleView.visibility = View.GONE
        } else {
            binding!!.titleView.visibility = View.VISIBLE
            binding!!.titleView.text = mixedRowViewModel.title
        }
    }

    override fun showMessage(isPurchasable: Boolean, url: String) {
        // The last path segment of the URL is used as both identifier arguments, so a URL ending
        // in "/abc" passes "abc" twice.
        val titleSevenDays = Utils.getLastPathSegment(url)
        hideLoadingOverlay()
        (activity as? BaseActivity<*>)?.showPackages(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            titleSevenDays,
            titleSevenDays,
            FunnelConstants.AccessPointValue.SEVEN_DAYS,
            Constants.LoginNavigationOrigin.RECORDING,
            url,
            0,
            false
        )
    }

    /**
     * Plays on the cast device when one is connected, otherwise opens the local player; nothing
     * happens if the activity is not a UserMenuActivity.
     */
    override fun showMediaItem(itemDetailViewModel: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        (activity as? UserMenuActivity<*>)?.let {
            if (it.isCastConnected) {
                it.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                mNavigator.openPlayerItem(it, mediaItem,itemDetailViewModel,false)
            }
        }
    }

    /**
     * Only shows the Wi-Fi dialog under request code 1222; playback is resumed from the item and
     * media stored in mU7DPresenter once the dialog returns RESULT_OK. commitAllowingStateLoss
     * lets the dialog be added even after the state was saved.
     */
    override fun openMediaItem(itemDetailViewModel: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        val fragment = WifiConectionSupportDialog.newInstance()
        fragment.setTargetFragment(this, 1222)
        parentFragmentManager
            .beginTransaction()
            .add(fragment, "TAG_ONLY_WIFY_DIALOG")
            .commitAllowingStateLoss()
    }

    /**
     * Code 1111 is handled only with non-null data and code 1222 only with RESULT_OK; every other
     * combination, including 1111 with null data, goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("onActivityResult requestCode:$requestCode with result:$resultCode")
        if (requestCode == 1111 && data != null) {
            handleRecordedResult(resultCode, data)
        } else if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
            showMediaItem(mU7DPresenter.mItemViewModel, mU7DPresenter.mMediaItem)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleRecordedResult(resultCode: Int, data: Intent) {
        val contentViewModel: ContentViewModel? = data.getParcelableExtraCompat(
            "ARGUMENT_CONTENT_VIEW_MODEL",
            ContentViewModel::class.java
        )

        // Playback starts only for result code 14 with a content model holding a non-empty
        // seven-day URL; any other result is dropped silently.
        if (contentViewModel != null && 14 == resultCode && !TextUtils.isEmpty(contentViewModel.program7DaysUrl)) {
            val url = contentViewModel.program7DaysUrl
            Timber.d("go to recorded 7days: $url")
            // The TextUtils.isEmpty check above ensures the URL is non-null at this point.
            mU7DPresenter.loadVideoWithWifiCheck(url!!)
        }
    }
}
