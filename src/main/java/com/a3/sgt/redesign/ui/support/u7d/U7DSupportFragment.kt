/*
 * Hosts the seven-days recording flow behind an empty layout. It listens for row clicks published
 * on an activity-scoped event view model. For recording rows it tracks a click metric and opens a
 * programming dialog targeted at this fragment with request code 1111. A returned content model
 * with a non-empty 7-days URL is handed to the presenter, and a player result with code 1222
 * replays the item and media item stored on the presenter. The presenter is attached in onCreate
 * and detached in onDestroy, and the view callbacks below are what it can invoke on this fragment.
 */
package com.a3.sgt.redesign.ui.support.u7d

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.databinding.EmptyLayoutBinding
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.mapper.row.temp.TempContentViewModelMapper
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.metric.MetricInterface
import com.a3.sgt.redesign.ui.metric.MetricViewModel
import com.a3.sgt.redesign.ui.row.U7DCommonMvpView
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject
import timber.log.Timber

/**
 * Has no visible UI of its own, so its output is dialogs, activity navigation, progress changes
 * and error displays.
 */
class U7DSupportFragment : BaseFragment(), U7DCommonMvpView {

    @Inject
    lateinit var _u7dPresenter: U7DCommonPresenter

    @Inject
    lateinit var _navigator: Navigator

    @Inject
    lateinit var _tempContentViewModelMapper: TempContentViewModelMapper

    /**
     * Scoped to the activity, so click events posted by other fragments of the same activity reach
     * this fragment through the shared instance.
     */
    private val managerEventViewModel: ManagerEventViewModel by activityViewModels { viewModelFactory }

    private val metricViewModel: MetricViewModel by activityViewModels { viewModelFactory }

    private val managerEvent: ManagerEventInterface
        get() = managerEventViewModel

    private val metricInterface: MetricInterface
        get() = metricViewModel

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding: EmptyLayoutBinding

    companion object {
        fun newInstance(): U7DSupportFragment {
            return U7DSupportFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached only when a host activity is present, while onDestroy detaches
        // it in every case.
        if (activity != null) {
            _u7dPresenter.attachView(this)
        }
    }

    override fun onDestroy() {
        _u7dPresenter.detachView()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EmptyLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    private fun handleClickEvent(vo: EventVO) {
        when (vo) {
            is OnClickEvent.OnItemRow -> {
                // Other row types and other event kinds are ignored. The metric is tracked before
                // the dialog call, so it is sent even when the dialog is skipped because the
                // context is gone.
                if (vo.itemRow.type == RowItemTypeVO.RECORDING) {
                    trackRowMetric(vo)
                    showProgrammingDialog(vo.itemRow)
                }
            }
            else -> Unit
        }
    }

    /**
     * Events
     */

    private fun observeEvents() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack duplicate handlers.
        managerEvent.clickEvents.observe(viewLifecycleOwner) { vo -> handleClickEvent(vo) }
    }

    override fun onDialogCreated() {
        showTimeoutError()
    }

    override fun onDialogDismissed() {
        showWsError()
    }

    /**
     * Receive results from the programming dialog (1111) and the player (1222)
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("${this.simpleClassName} --> requestCode:$requestCode with result:$resultCode")
        when (requestCode) {
            // A dialog result without an Intent is dropped, though the progress indicator is still
            // hidden below.
            1111 -> if (data != null) {
                handleRecordedResult(resultCode, data)
            }

            1222 -> if (resultCode == Activity.RESULT_OK) {
                // The player result re-shows the item and media item the presenter stored.
                showMediaItem(_u7dPresenter.mItemViewModel, _u7dPresenter.mMediaItem)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
        // Runs for every request code, including those passed to the superclass.
        setProgressVisibility(false)
    }

    /**
     * Handle recorded result
     */
    private fun handleRecordedResult(requestCode: Int, data: Intent) {
        // The result Intent must carry the content model under this key; if it is missing,
        // handling ends silently.
        val viewModel = data.getParcelableExtraCompat<ContentViewModel>(
            "ARGUMENT_CONTENT_VIEW_MODEL",
            ContentViewModel::class.java,
        )
        if (null == viewModel) return
        // The first parameter receives the result code passed from onActivityResult. Only value 14
        // with a non-empty 7-days URL acts. For example, result 14 with a URL set calls
        // loadVideoWithWifiCheck, while any other code, or an empty URL, does nothing.
        when (requestCode) {
            14 -> if (!viewModel.program7DaysUrl.isNullOrEmpty()) {
                Timber.d("go to recorded 7days: ${viewModel.program7DaysUrl}")
                _u7dPresenter.loadVideoWithWifiCheck(viewModel.program7DaysUrl)
            }
        }
    }

    /**
     * Show program dialog
     */
    private fun showProgrammingDialog(vo: ItemRowVO) {
        if (context == null) return
        // The row is converted to the ContentViewModel type that the dialog factory takes.
        val contentViewModel = _tempContentViewModelMapper.mapToContentViewModel(vo)
        val programmingDialogFragment = ProgrammingDialogFragment.newInstance(contentViewModel, false)
        // Targeting this fragment with 1111 is what routes the dialog's result into the 1111
        // branch of onActivityResult.
        programmingDialogFragment.setTargetFragment(
            this@U7DSupportFragment,
            1111,
        )
        programmingDialogFragment.show(
            parentFragmentManager,
            ProgrammingDialogFragment::class.java.simpleName,
        )
    }

    private fun trackRowMetric(row: OnClickEvent.OnItemRow) {
        // The two trailing nulls leave the last two metric arguments unset.
        metricInterface.trackClickRowLaunch(
            row.rowPosition,
            row.rowTitle,
            row.rowRecommended,
            row.rowType,
            row.isHomeRow,
            row.itemPosition,
            row.itemRow.contentId,
            row.itemRow.title,
            null,
            null,
        )
    }

    override fun showMessage(visible: Boolean, url: String) {
        // The URL's last path segment fills both the second and third arguments of showPackages.
        // Nothing happens if the host is not a BaseActivity.
        val lastPathSegment = Utils.getLastPathSegment(url)
        (activity as? BaseActivity<*>)?.showPackages(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT, lastPathSegment, lastPathSegment,
            FunnelConstants.AccessPointValue.SEVEN_DAYS, Constants.LoginNavigationOrigin.RECORDING,
            url, 0, false,
        )
    }

    override fun showMediaItem(itemDetailViewModel: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        (activity as? DownloadsAbstractActivity<*>)?.let {
            if (it.isCastConnected) {
                it.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                _navigator.openPlayerItem(it, mediaItem, itemDetailViewModel, false)
            }
        }
    }

    override fun openMediaItem(model: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        // Only hides the progress indicator; no media is opened here.
        setProgressVisibility(false)
    }

    override fun showError(errorType: DataManagerError.APIErrorType, formatId: String) {
        showApiError(errorType, formatId)
    }
}
