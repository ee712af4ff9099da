/*
 * Turns row-item click events into screen navigation and click metrics, using a fragment with an
 * empty layout. Once the view exists, observeViewModels subscribes to four LiveData streams. Click
 * events from the activity-scoped event view model go to dispatchRowEvent, which picks an open
 * method by item type; most of these record the click and then call _navigator. Promotion items
 * with a package and channel rows go first to the fragment's own view model, and its results come
 * back as promotion or channel data that end in handlePromotionLogin or openChannel. _navigator
 * must be assigned before any event arrives.
 */
package com.a3.sgt.redesign.ui.support.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.a3.sgt.databinding.EmptyLayoutBinding
import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.metric.MetricInterface
import com.a3.sgt.redesign.ui.metric.MetricViewModel
import com.a3.sgt.redesign.ui.row.base.utils.GridUtils
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId

class BasicNavigationSupportFragment : BaseFragment() {

    /**
     * Both activity-scoped view models are shared with other fragments of the same activity, so
     * clicks raised anywhere in that activity reach this fragment.
     */
    private val managerEventViewModel: ManagerEventViewModel by activityViewModels { viewModelFactory }
    private val metricViewModel: MetricViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment alone, so pending promotion and channel results are lost when the
     * fragment is destroyed.
     */
    private val basicNavigationViewModel: BasicNavigationSupportViewModel by viewModels { viewModelFactory }
    private lateinit var binding: EmptyLayoutBinding
    /**
     * Declared lateinit and public so it can be set from outside; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var _navigator: Navigator

    /**
     * The cast runs on every access and throws ClassCastException if the view model does not
     * implement the interface.
     */
    private val managerEvents: ManagerEventInterface
        get() = managerEventViewModel as ManagerEventInterface

    private val metrics: MetricInterface
        get() = metricViewModel as MetricInterface

    private val basicViewModel: BasicNavigationSupportInterface
        get() = basicNavigationViewModel as BasicNavigationSupportInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EmptyLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are attached here, after the view exists, so they can be bound to
     * viewLifecycleOwner and stop delivering when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    /**
     * Only OnItemRow events are handled, and any item type not listed in the branches is ignored.
     */
    private fun dispatchRowEvent(vo: EventVO) {
        if (vo is OnClickEvent.OnItemRow) {
            when (vo.itemRow.type) {
                RowItemTypeVO.PROMOTION -> openPromotion(vo)
                RowItemTypeVO.FORMAT, RowItemTypeVO.SEASON -> openDefaultDetail(vo)
                RowItemTypeVO.KEYWORD, RowItemTypeVO.GENRE -> openTagDetail(vo)
                RowItemTypeVO.VIDEO -> handleVideoRow(vo)
                RowItemTypeVO.FACE -> openFace(vo)
                RowItemTypeVO.EDITORIALAGGREGATOR -> openAggregator(vo)
                RowItemTypeVO.CHANNEL -> openChannelRow(vo)
                RowItemTypeVO.CATEGORY -> openCategory(vo)
                RowItemTypeVO.SEE_MORE -> openSeeMore(vo)
                RowItemTypeVO.DOWNLOAD -> openDownload(vo)
                RowItemTypeVO.NOTIFICATION -> openNotification(vo)
                RowItemTypeVO.SECTION -> openSection(vo)
                else -> {}
            }
        }
    }

    /**
     * The null-activity check comes before tracking, so no metric is recorded when there is
     * nothing to navigate from.
     */
    private fun openSeeMore(vo: OnClickEvent.OnItemRow) {
        if (activity == null) return
        trackRowClick(vo, null, "VER TODO", null, "no aplica")
        openRowGrid(vo.itemRow, vo.rowType)
    }

    /**
     * Starts the package purchase flow for the item's format with fixed arguments of 0 and false.
     * A null packageId becomes an empty string.
     */
    private fun openPackageFormat(origin: Constants.LoginNavigationOrigin, vo: ItemRowVO) {
        startPackageNavigation(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            vo.formatId,
            vo.contentId,
            FunnelConstants.AccessPointValue.ROW,
            origin,
            vo.url,
            0,
            false,
            vo.packageId.orEmpty(),
            null,
            DataForNavigationPromotion(vo.linkSmartTV, vo.url, vo.title),
        )
    }

    private fun observeViewModels() {
        managerEvents.clickEvents.observe(viewLifecycleOwner) { vo ->
            dispatchRowEvent(vo)
        }

        // UI events produced by the fragment's view model are handed to handleEvent.
        basicViewModel.getUiEvents().observe(viewLifecycleOwner) { vo ->
            handleEvent(vo)
        }

        // Only PROMOTION items act on the result of checkPromotion; results for any other type are
        // dropped.
        basicViewModel.getPromotionData().observe(viewLifecycleOwner) {
            when (it.itemRow.type) {
                RowItemTypeVO.PROMOTION -> handlePromotionLogin(it.navigationResponse, it.itemRow)

                else -> {}
            }
        }

        basicViewModel.getChannelData().observe(viewLifecycleOwner) { vo ->
            openChannel(vo)
        }
    }

    /**
     * Items without a packageId skip the server check and show the promotion directly. Otherwise
     * checkPromotion runs and its answer comes back through getPromotionData to
     * handlePromotionLogin.
     */
    private fun openPromotion(vo: OnClickEvent.OnItemRow) {
        if (activity == null) return
        trackRowClick(vo, vo.itemRow.contentId, vo.itemRow.title, null, null)

        if (vo.itemRow.packageId.isNullOrEmpty()) {
            showPromotionMessage(vo.itemRow)
        } else {
            basicViewModel.checkPromotion(vo.itemRow)
        }
    }

    /**
     * linkSmartTV takes priority over url, so an item with both opens the deeplink. If both are
     * empty, nothing happens.
     */
    private fun showPromotionMessage(vo: ItemRowVO) {
        if (!vo.linkSmartTV.isNullOrEmpty()) {
            activity?.let {
                _navigator.openDeeplink(it, vo.linkSmartTV)
            }
        } else if (vo.url.isNotEmpty()) {
            activity?.let {
                _navigator.openWebView(it, vo.title, vo.url, false)
            }
        }
    }

    private fun openDefaultDetail(vo: OnClickEvent.OnItemRow) {
        trackRowClick(
            vo,
            vo.itemRow.contentId,
            vo.itemRow.title,
            null,
            vo.itemRow.title,
            vo.itemRow.isVertical,
        )
        openDetail(vo.itemRow, Navigator.DetailType.DEFAULT_DETAIL)
    }

    /**
     * Besides the row click, the row title is also tracked as a section before the clip detail
     * opens.
     */
    private fun handleVideoRow(vo: OnClickEvent.OnItemRow) {
        trackRowClick(
            vo,
            vo.itemRow.contentId,
            vo.itemRow.title,
            null,
            vo.itemRow.formatTitle,
        )
        metrics.trackSection(vo.rowTitle)
        openDetail(vo.itemRow, Navigator.DetailType.CLIP_DETAIL)
    }

    private fun openNotification(vo: OnClickEvent.OnItemRow) {
        val activity = activity
        // An empty url is skipped, because there is no deeplink to start.
        if (activity != null && vo.itemRow.url.isNotEmpty()) {
            _navigator.startDeeplinkService(activity, vo.itemRow.url)
        }
    }

    /**
     * FACES rows open a fixed search that passes the parent row type and the kidz flag. Every
     * other row type opens a distributive grid whose section flag comes from
     * GridUtils.isSectionType.
     */
    private fun openRowGrid(vo: ItemRowVO, type: RowTypeVO) {
        activity?.let {
            when (type) {
                RowTypeVO.FACES -> {
                    _navigator.openSearchFixed(
                        it,
                        false,
                        vo.url,
                        vo.parentRowType.toString(),
                        vo.title,
                        vo.kidz,
                    )
                }
                else -> {
                    _navigator.openDistributive(
                        it,
                        false,
                        vo.url,
                        vo.title,
                        GridUtils.isSectionType(type),
                    )
                }
            }
        }
    }

    /**
     * Every detail screen opens through this method with false as the fourth argument, so the
     * detail type is the only thing the callers change.
     */
    private fun openDetail(vo: ItemRowVO, type: Navigator.DetailType) {
        activity?.let {
            _navigator.openDetail(it, vo.url, type, false, vo.kidz)
        }
    }

    /**
     * Unlike openRowGrid, this passes an extra true to openDistributive, and tracking happens only
     * when an activity exists.
     */
    private fun openSection(vo: OnClickEvent.OnItemRow) {
        activity?.let {
            trackRowClick(
                vo,
                vo.itemRow.contentId,
                vo.itemRow.title,
                vo.itemRow.subTitle,
                null,
                vo.itemRow.isVertical,
            )
            _navigator.openDistributive(
                it,
                false,
                vo.itemRow.url,
                vo.itemRow.title,
                GridUtils.isSectionType(vo.rowType), true
            )
        }
    }

    private fun openAggregator(vo: OnClickEvent.OnItemRow) {
        trackRowClick(
            vo,
            vo.itemRow.contentId,
            vo.itemRow.title,
            null,
            vo.itemRow.title,
            vo.itemRow.isVertical,
        )
        openDetail(vo.itemRow, Navigator.DetailType.AGGREGATOR_DETAIL)
    }

    private fun openFace(vo: OnClickEvent.OnItemRow) {
        trackRowClick(vo, vo.itemRow.contentId, vo.itemRow.title, null, "no aplica")
        openDetail(vo.itemRow, Navigator.DetailType.FACE_DETAIL)
    }

    private fun openTagDetail(vo: OnClickEvent.OnItemRow) {
        trackRowClick(vo, null, vo.itemRow.title, null, "no aplica")
        openDetail(vo.itemRow, Navigator.DetailType.TAG_DETAIL)
    }

    /**
     * The row context (position, title, recommendation, type, home flag, item position) always
     * comes from the event, and the caller supplies the product fields. isVertical stays null
     * unless the caller passes it.
     */
    private fun trackRowClick(
        vo: OnClickEvent.OnItemRow,
        contentId: String?,
        productName: String?,
        productBrand: String?,
        productVariant: String?,
        isVertical: Boolean? = null,
    ) = metrics.trackClickRowLaunch(
        vo.rowPosition,
        vo.rowTitle,
        vo.rowRecommended,
        vo.rowType,
        vo.isHomeRow,
        vo.itemPosition,
        contentId,
        productName,
        productBrand,
        productVariant,
        isVertical,
    )

    private fun openDownload(vo: OnClickEvent.OnItemRow) {
        trackRowClick(
            vo,
            vo.itemRow.formatId ?: vo.itemRow.contentId,
            vo.itemRow.formatTitle,
            null,
            null,
        )
        activity?.let {
            _navigator.openMyAtresplayerWithUrl(it, vo.itemRow.formatId)
        }
    }

    private fun openChannelRow(vo: OnClickEvent.OnItemRow) {
        if (activity == null) return
        trackRowClick(
            vo,
            vo.itemRow.contentId,
            vo.itemRow.title,
            null,
            null,
        )
        // The home-row flag is inverted before it is passed on. The resulting channel data returns
        // through getChannelData to openChannel.
        basicViewModel.fetchChannels(vo.itemRow.title, vo.itemRow.url, !vo.isHomeRow)
    }

    private fun openCategory(vo: OnClickEvent.OnItemRow) {
        activity?.let {
            trackRowClick(
                vo,
                vo.itemRow.contentId,
                vo.itemRow.title,
                null,
                null,
            )
            _navigator.openCategory(it, vo.itemRow.url, vo.itemRow.title)
        }
    }

    private fun openChannel(ev: DataForNavigationChannel) {
        activity?.let {
            // mustNavigate sends the user to the channels screen through the navigator. Otherwise
            // ChannelActivity is started directly with the main-channel flag.
            if (ev.mustNavigate) {
                _navigator.openChannels(it, ev.url, false)
            } else {
                ChannelActivity.start(it, ev.url, ev.isMainChannel)
            }
        }
    }

    private fun handlePromotionLogin(
        navigationResponse: LoginNavigationResponse,
        vo: ItemRowVO
    ) {
        // A permitted purchase starts the package flow. Both "not permitted" answers fall back to
        // the same message or link shown for items without a package, and any other response does
        // nothing.
        when (navigationResponse) {
            LoginNavigationResponse.PROMOTION_BUY_PERMITED ->
                openPackageFormat(Constants.LoginNavigationOrigin.PROMOTION, vo)

            LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED_ALREADY_OWN,
            LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED,
            -> showPromotionMessage(vo)

            else -> {}
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to be restored.
         */
        fun newInstance() = BasicNavigationSupportFragment()
    }
}
