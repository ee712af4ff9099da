/*
 * Shows the 7-days tab of a row detail and loads pages through U7DPresenter, which calls back into
 * the view methods here. onCreate injects the fields and attaches the presenter, and this only
 * happens when an activity is present. An item click logs the click and opens a programming dialog
 * that targets this fragment with request code 1111. onActivityResult sends that result to
 * onRecordResult, which either plays the 7-day URL through the presenter or opens the format
 * detail. The presenter then drives showMediaItem (cast or parental check, then the player),
 * openMediaItem (Wi-Fi dialog), showMessage (packages) and onLoadError.
 */
package com.a3.sgt.ui.rowdetail.tablist.u7d

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.a3.sgt.data.model.PageType
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.ui.base.WifiConectionSupportDialog
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter
import com.a3.sgt.ui.base.adapter.OnItemClickListener
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.parental.ParentalControlManager
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment
import com.a3.sgt.ui.rowdetail.RowDetailBaseActivity
import com.a3.sgt.ui.rowdetail.RowItemDisplayer
import com.a3.sgt.ui.rowdetail.tablist.RowBaseFragment
import com.a3.sgt.ui.rowdetail.tablist.u7d.adapter.U7DAdapter
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId

import javax.inject.Inject

import timber.log.Timber

/**
 * Fragment that displays the 7Days tab.
 */
class U7DFragment : RowBaseFragment<ContentViewModel>(), U7DMvpView,
    OnItemClickListener<ContentViewModel> {
    /**
     * These lateinit fields are set by injectU7DFragment in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: U7DPresenter

    @Inject
    lateinit var mNavigator: Navigator

    /**
     * This adapter is assigned from outside; createAdapter returns it as it is, so if it is still
     * null no adapter is provided.
     */
    var u7dAdapter: U7DAdapter? = null
    /**
     * Read by useGridLayout; while it stays false the tab does not ask for a grid layout.
     */
    var gridEnabled = false

    companion object {
        // Creates the fragment with the arguments of the given row.
        fun newInstance(
            row: RowViewModel,
            hasSortBy: Boolean,
            rowsCount: Int,
            rowPosition: Int
        ): U7DFragment {
            val fragment = U7DFragment()
            // The keys are literal strings, so any code that reads these arguments must use
            // exactly these spellings, including ARGUMNET_ROW and ARGUMENT_ROW_POSSITION.
            val args = Bundle()
            args.putParcelable("ARGUMNET_ROW", row)
            args.putBoolean("ARGUMENT_HAS_SORT_BY", hasSortBy)
            args.putInt("ARGUMENT_ROWS_NUMBER", rowsCount)
            args.putInt("ARGUMENT_ROW_POSSITION", rowPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createAdapter(): InfiniteBaseAdapter<*, *>? {
        // Avoid null pointer
        if (u7dAdapter != null) {
            // Registering this fragment routes the adapter's item clicks to onItemClick.
            u7dAdapter!!.setOnItemClickListener(this)
        }
        return u7dAdapter
    }

    override fun useGridLayout(): Boolean {
        return gridEnabled
    }

    override fun requestPage(
        href: String,
        sortBy: String,
        page: Int,
        useRadioChannelsLiveEnable: Boolean
    ) {
        // href, sortBy and page are passed on unchanged, together with a fixed 10.
        mPresenter.loadRowPage(href, sortBy, page, 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must implement RowItemDisplayer or this cast throws; the presenter is
        // attached only after injection has supplied it.
        if (activity != null) {
            (activity as RowItemDisplayer).detailedItemComponent.injectU7DFragment(this)
            mPresenter.attachView(this)
        }
    }

    private fun onRecordResult(resultCode: Int, data: Intent) {
        val contentViewModel =
            data.getParcelableExtraCompat<ContentViewModel>(
                "ARGUMENT_CONTENT_VIEW_MODEL",
                ContentViewModel::class.java
            )
        // Both checks must pass before anything happens. With result code 14 and a non-empty
        // program7DaysUrl, the video loads. With an empty 7-day URL but a non-empty url and a
        // FORMAT page type, the detail opens. Every other combination does nothing.
        if (contentViewModel != null && 14 == resultCode) {
            if (!TextUtils.isEmpty(contentViewModel.program7DaysUrl)) {
                val url7days = contentViewModel.program7DaysUrl
                Timber.d("go to recorded 7days: $url7days")
                // TextUtils.isEmpty returns true for null, so getting past that check means the
                // URL is non-null here.
                mPresenter.loadVideoWithWifiCheck(url7days!!)
            } else if (!TextUtils.isEmpty(contentViewModel.url)
                && contentViewModel.pageType === PageType.FORMAT
            ) {
                val activity: FragmentActivity? = this.activity
                if (activity != null) {
                    mNavigator.openDetail(
                        activity,
                        contentViewModel.url,
                        Navigator.DetailType.DEFAULT_DETAIL,
                        false,
                        contentViewModel.isKidz
                    )
                }
            }
        }
    }

    override fun onLoadError() {
        // A load error is handled the same way as a dismissed dialog.
        onDialogDismissed()
    }

    override fun onItemClick(contentViewModel: ContentViewModel?, position: Int) {
        // The click is logged before the null check, so a null item is still logged with a null id
        // and title.
        logRowClick(
            contentViewModel?.id, contentViewModel?.title, position,
            null, false, null
        )
        if (contentViewModel != null) {
            val dialog: ProgrammingDialogFragment =
                ProgrammingDialogFragment.newInstance(contentViewModel, false)
            // Request code 1111 is the value onActivityResult matches in order to send the
            // dialog's result to onRecordResult.
            dialog.setTargetFragment(
                this@U7DFragment, 1111
            )
            dialog.show(requireActivity().supportFragmentManager, "TAG_RECORD_DIALOG")
        }
    }

    override fun showMessage(
        isUserSubscribed: Boolean,
        url: String
    ) {
        // The last path segment of the URL is passed as both identifiers to showPackages, and the
        // loading overlay is hidden first.
        val formatId = Utils.getLastPathSegment(url)
        hideLoadingOverlay()
        val activity: FragmentActivity? = this.activity
        // Packages are shown only when the host is a BaseActivity; for any other host the overlay
        // is simply hidden.
        if (activity is BaseActivity<*>) {
            activity.showPackages(
                AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                formatId,
                formatId,
                FunnelConstants.AccessPointValue.SEVEN_DAYS,
                Constants.LoginNavigationOrigin.RECORDING,
                url,
                0,
                false
            )
        }
    }

    override fun showMediaItem(
        itemDetailViewModel: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        val activity: FragmentActivity? = this.activity
        if (activity is RowDetailBaseActivity<*>) {
            // When a cast session is connected, the item goes to the cast device and the parental
            // check and local player are skipped.
            if ((activity as ChromecastAbstractActivity<*>).isCastConnected) {
                activity.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                val ageRatingCloud = mediaItem.mediaInfo.ageRating
                val userAgeRating = mediaItem.userAgeRating
                var contentId = itemDetailViewModel.contentId
                // The ID falls back from contentId to id and then to a fixed string, so the
                // parental check always gets a non-null ID; for example, if contentId is null and
                // id is "abc", "abc" is used.
                if (contentId == null) {
                    contentId = itemDetailViewModel.id
                    if (contentId == null) {
                        contentId = "FAKE_PARENTAL_CONTROL_ID"
                    }
                }
                ParentalControlManager.obtainFromFragmentForEpisode(
                    this,
                    ageRatingCloud,
                    userAgeRating,
                    contentId,
                    object : ParentalControlManager.Result {
                        override fun onSuccess() {
                            // The activity is read again when the callback runs, because the
                            // fragment may have been detached since the check started.
                            val activity: FragmentActivity? = this@U7DFragment.activity
                            if (activity != null) {
                                mNavigator.openPlayerItem(
                                    activity,
                                    mediaItem,
                                    itemDetailViewModel,
                                    false
                                )
                            }
                        }

                        // A cancelled parental check leaves the user where they are and opens no
                        // player.
                        override fun cancel() {}
                    }
                )
            }
        }
    }

    override fun openMediaItem(
        cloudItemDetail: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        // Nothing plays here; a Wi-Fi dialog is shown that targets this fragment with request code
        // 1222. commitAllowingStateLoss lets the transaction go through even after state is saved,
        // but the dialog may then be lost on restore.
        val fragment = WifiConectionSupportDialog.newInstance()
        fragment.setTargetFragment(this@U7DFragment, 1222)
        parentFragmentManager.beginTransaction()
            .add(fragment, "TAG_ONLY_WIFY_DIALOG")
            .commitAllowingStateLoss()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("onActivityResult requestCode:$requestCode with result:$resultCode")
        when {
            // Every result other than request 1111 with data, including 1222, goes to the
            // superclass.
            requestCode != 1111 || data == null -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
                onRecordResult(resultCode, data)
            }
        }
    }
}
