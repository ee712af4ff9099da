package com.a3.sgt.ui.row.u7d

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentContainerListU7dBinding
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.base.WifiConectionSupportDialog
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.row.u7d.adapter.U7DRowListAdapter
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableArrayListCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject
import timber.log.Timber

/**
 * This class is intended to render a list of rows and the content that they have into a vertical list.
 */
class U7DRowListFragment : RowFragment<FragmentContainerListU7dBinding>(), U7DRowListMvpView {
    private var vertical: Boolean = false

    @Inject lateinit var mPresenter: U7DRowListPresenter

    @Inject lateinit var mNavigator: Navigator

    private var adapter: U7DRowListAdapter? = null

    private var homeDisplay: Boolean = true

    private var rows: List<RowViewModel> = emptyList()

    /**
     * Builds the adapter over the row list from the arguments and hands it three callbacks: one to
     * load a row's content, one for item taps and one for "see more" taps.
     */
    private fun initMultipleView() {
        adapter = U7DRowListAdapter(
            ::loadRowData,
            rows,
            ::onClickItem,
            ::onClickSeeMore
        )

        // The list is laid out top to bottom and is not reversed.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The qualified name is needed here because inside apply the bare name adapter refers
            // to the RecyclerView's own property.
            adapter = this@U7DRowListFragment.adapter
        }
    }

    /**
     * The row position is sent along with the URL so that the presenter's answer, delivered to
     * updateRowItems, can be matched to the same adapter position.
     */
    private fun loadRowData(rowViewModel: RowViewModel, position: Int) {
        mPresenter.loadRow(rowViewModel.url, position)
    }

    /**
     * Handles the result of the recording dialog, but only for result code 14; any other code is
     * ignored. It first tries the selected content's seven-day URL and loads it through the
     * presenter's Wi-Fi check. If that URL is empty, it opens the detail screen, but only when the
     * content is a FORMAT page with a non-empty URL.
     */
    private fun handleRecordResult(
        resultCode: Int,
        data: Intent
    ) {
        data.getParcelableExtraCompat("ARGUMENT_CONTENT_VIEW_MODEL", ContentViewModel::class.java)?.let {
            val selected = it
            if (14 == resultCode) {
                if (!TextUtils.isEmpty(selected.program7DaysUrl)) {
                    val recordedUrl: String? = selected.program7DaysUrl
                    Timber.d("go to recorded 7days: $recordedUrl")
                    mPresenter.loadVideoWithWifiCheck(recordedUrl!!)
                } else if (!TextUtils.isEmpty(selected.url) &&
                    PageType.FORMAT == selected.pageType
                ) {
                    activity?.let {activity ->
                        mNavigator.openDetail(
                            activity,
                            selected.url,
                            Navigator.DetailType.DEFAULT_DETAIL,
                            false,
                            selected.isKidz
                        )
                    }
                }
            }
        }
    }

    /**
     * Tracks the click before navigating. RECORDING items open the recording dialog and FORMAT
     * items open their detail screen. Every other page type does nothing beyond tracking.
     */
    private fun onClickItem(item: ContentViewModel, position: Int) {
        trackRowClick(
            item.id,
            item.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.U7D
        )

        when (item.pageType) {
            PageType.RECORDING -> {
                ProgrammingDialogFragment
                    .newInstance(item, isFromDetail = false)
                    .apply {
                        // Request code 1111 routes the dialog's result back to onActivityResult,
                        // which passes it to handleRecordResult.
                        setTargetFragment(this@U7DRowListFragment, 1111)
                    }
                    .show(requireActivity().supportFragmentManager, "TAG_RECORD_DIALOG")
            }
            PageType.FORMAT -> {
                activity?.let {activity ->
                    mNavigator.openDetail(
                        activity,
                        item.url,
                        Navigator.DetailType.DEFAULT_DETAIL,
                        false,
                        item.isKidz
                    )
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * The tracked position is the adapter's last index. For example, with five rows it reports
     * position 4. If the adapter has not been built yet, it reports 0.
     */
    private fun onClickSeeMore(url: String, title: String){
        trackRowClick(
            "no aplica",
            "VER TODO",
            adapter?.let { it.itemCount - 1 } ?: 0,
            null,
            isMainChannel,
            null
        )

        activity?.let{ activity ->
            mNavigator.openDistributive(
                activity,
                false,
                url,
                title,
                false
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentContainerListU7dBinding.inflate(inflater, container, false)

    override fun showMessage(isWifi: Boolean, message: String) {
        // The last path segment of the message is used as the content id, and it fills both id
        // arguments of showPackages.
        val contentId = Utils.getLastPathSegment(message)

        hideLoadingOverlay()

        (activity as? BaseActivity<*>)?.showPackages(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            contentId, contentId, FunnelConstants.AccessPointValue.SEVEN_DAYS,
            Constants.LoginNavigationOrigin.RECORDING,
            message, 0, false
        )
    }

    /**
     * Only rows whose view holder is currently bound are updated. If the row at this position has
     * scrolled off screen, the lookup returns null and the update is dropped. A null item list is
     * treated as empty.
     */
    override fun updateRowItems(row: Row?, items: List<ContentViewModel>?, position: Int) {
        (
                binding.recyclerView.findViewHolderForAdapterPosition(position) as? U7DRowListAdapter.ViewHolder
                )?.updateContent(row, items ?: emptyList())
    }

    /**
     * Does nothing unless the host is a UserMenuActivity. When casting is connected, the item is
     * sent to the cast session instead of opening the local player.
     */
    override fun showMediaItem(
        itemDetailViewModel: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        val parentActivity = activity as? UserMenuActivity<*>
        parentActivity?.let {
            if (it.isCastConnected()) {
                it.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                getActivity()?.let { activity ->
                    mNavigator.openPlayerItem(
                        activity,
                        mediaItem,
                        itemDetailViewModel,
                        false
                    )
                }
            }
        }
    }

    /**
     * Request code 1111 is handled only when data is present. Otherwise the call falls through to
     * the 1222 check and then to super. For 1222 with RESULT_OK, the item model and media item
     * stored on the presenter are replayed into showMediaItem.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("onActivityResult requestCode:$requestCode with result:$resultCode")

        if (requestCode == 1111 && data != null) {
            handleRecordResult(resultCode, data)
        } else if (requestCode == 1222
            && resultCode == Activity.RESULT_OK) {
            showMediaItem(mPresenter.mItemViewModel, mPresenter.mMediaItem)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Dependencies are injected only when the activity exposes a RowDisplayer component. The
     * presenter is then attached. If there is no activity, an error is shown instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { activ ->
            (activ as? RowDisplayer)
                ?.getRowsComponent()
                ?.injectU7DRowListFragment(this)

            // These keys must match the ones written in newInstance, including the spelling of
            // ARGUMENT_ROW_POSSITION.
            arguments?.let { intent ->
                rowPosition = intent.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = intent.getBoolean("ARGUMENT_ROW_RECOMMENDED")
                vertical = intent.getBoolean("ARGUMENT_ROW_VERTICAL")
                homeDisplay = intent.getBoolean("ARGUMENT_IS_HOME_DISPLAY")
                // The parcelable list is copied into a read-only Kotlin list, which is then passed
                // to the adapter.
                rows = intent.getParcelableArrayListCompat("ARGUMENT_U7D_ROWS", RowViewModel::class.java)
                    ?.toList() as List<RowViewModel>
            }

            mPresenter.attachView(this)
        } ?: showError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is detached whenever it is destroyed. This is why onViewCreated attaches it
        // again.
        mPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-attaching here covers a view that was recreated after onDestroyView detached the
        // presenter while the fragment itself survived.
        mPresenter.attachView(this)
        initMultipleView()
    }

    /**
     * Opens the Wi-Fi warning dialog instead of playing straight away. Its target request code
     * 1222 makes a confirmed dialog resume playback through onActivityResult.
     */
    override fun openMediaItem(
        model: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        val dialog = WifiConectionSupportDialog.newInstance().apply {
            setTargetFragment(this@U7DRowListFragment, 1222)
        }
        // commitAllowingStateLoss lets the dialog be added even after the fragment manager has
        // saved its state. In that case the dialog may not survive a restore.
        parentFragmentManager
            .beginTransaction()
            .add(
                dialog,
                "TAG_ONLY_WIFY_DIALOG"
            ).commitAllowingStateLoss()
    }

    companion object {
        /**
         * Only the row list, vertical and homeDisplay come from the caller. The main-channel flag,
         * row position and recommended flag are always written as false, 0 and false.
         */
        fun newInstance(
            rowU7Ds: List<RowViewModel>,
            vertical: Boolean,
            homeDisplay: Boolean
        ): U7DRowListFragment {
            return U7DRowListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARGUMENT_MAIN_CHANNEL", false)
                    putInt("ARGUMENT_ROW_POSSITION", 0)
                    putBoolean("ARGUMENT_ROW_RECOMMENDED", false)
                    putBoolean("ARGUMENT_ROW_VERTICAL", vertical)
                    putBoolean("ARGUMENT_IS_HOME_DISPLAY", homeDisplay)
                    // The list is copied into an ArrayList because the Bundle call stores only
                    // that type.
                    putParcelableArrayList("ARGUMENT_U7D_ROWS", ArrayList(rowU7Ds))
                }
            }
        }
    }
}
