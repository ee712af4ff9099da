/*
 * Shows one horizontal row of information items in a fragment. `newInstance` packs the arguments,
 * and `onCreate` reads them. `onCreateView` attaches both presenters, sets up the list and asks
 * `mPresenter` to load the row, which comes back through `showInfoRow`. Clicks on items either
 * open a detail screen through `mNavigator` or open a recording dialog. Results come back through
 * `onActivityResult` under request code 1111 (recording) or 1222 (Wi-Fi dialog), and the second
 * one replays the item and media stored in `mU7DPresenter`.
 */
package com.a3.sgt.redesign.ui.row.information

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowInformationBinding
import com.a3.sgt.redesign.ui.row.U7DCommonMvpView
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter
import com.a3.sgt.redesign.ui.row.information.adapter.InformationAdapter
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.base.WifiConectionSupportDialog
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.InfoItemViewModel
import com.a3.sgt.ui.model.InfoRowViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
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
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as its own listener for the adapter's view-holder clicks and see-more clicks, and as the
 * view for both presenters.
 */
class InfoRowFragment :
    RowFragment<FragmentRowInformationBinding>(),
    InfoRowMvpView,
    U7DCommonMvpView,
    OnClickViewHolderListener,
    SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<InfoItemViewModel> {

    /**
     * Loads the row. `setRowTitle` is given the row URL argument, and `onSeeMoreClick` reads that
     * value back as `mPresenter.rowTitle`.
     */
    @Inject
    lateinit var mPresenter: InfoRowPresenter

    /**
     * Holds `mItemViewModel` and `mMediaItem`, which are replayed when the Wi-Fi dialog returns
     * `RESULT_OK`.
     */
    @Inject
    lateinit var mU7DPresenter: U7DCommonPresenter

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var mInformationAdapter: InformationAdapter

    /**
     * Null until `showInfoRow` receives a non-empty row, then holds that row's
     * `rowTypeForSeeMore`.
     */
    private var rowType: RowViewModel.RowViewModelType? = null

    /**
     * Read from the arguments on each access, and false when there are no arguments.
     */
    private val isTitleHidden: Boolean
        get() = arguments?.getBoolean("ARGUMENT_HIDE_TITLE") ?: false

    /**
     * Falls back to `NONE` when the argument is missing or isn't a `Row.RowSizeType`. Only `S` and
     * `M` change the title size.
     */
    private val rowSizeType: Row.RowSizeType
        get() =
            (arguments?.getSerializableCompat("ARGUMENT_ROW_SIZE", Row.RowSizeType::class.java) as? Row.RowSizeType)
                ?: Row.RowSizeType.NONE

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRowInformationBinding {
        // Inflates with the fragment's own `layoutInflater` rather than the parameter, and leaves
        // the view unattached to `parent`.
        return FragmentRowInformationBinding.inflate(layoutInflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity != null) {
            (activity as? RowDisplayer)?.rowsComponent?.injectInfoRowFragment(this)
            val arguments = arguments
            if (arguments != null) {
                rowTitle = arguments.getString("ARGUMENT_TITLE")
                // A missing URL argument becomes an empty string.
                mPresenter.setRowTitle(arguments.getString("ARGUMENT_URL") ?: "")
                // The key spelling has to match the one written in `newInstance`.
                rowPosition = arguments.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = arguments.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }
        } else {
            // Without an activity nothing is injected, so only the error state is shown.
            showError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `super` creates the binding first, and `setupRecyclerView` reads it, so this call has to
        // come first.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Both presenters are attached before `loadRow`, so the `showInfoRow` callback has a view
        // to reach.
        mPresenter.attachView(this)
        mU7DPresenter.attachView(this)
        setupRecyclerView()
        mPresenter.loadRow()
        return view
    }

    override fun onDestroyView() {
        // Presenters are detached before `super`, so they stop calling into a view whose binding
        // is being torn down.
        mPresenter.detachView()
        mU7DPresenter.detachView()
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        val activity = activity
        if (activity != null) {
            // The adapter gets this fragment as both listeners before it is set on the list.
            mInformationAdapter.setListener(this)
            mInformationAdapter.setClickListener(this)
            val layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            val dividerItemDecoration =
                CustomDividerItemDecoration(activity, layoutManager.orientation)
            val drawable: Drawable? = ContextCompat.getDrawable(
                activity,
                com.a3.sgt.R.drawable.divider_line_transparent
            )
            // The spacing decoration is added only when the drawable resolves, so a missing
            // resource means no spacing rather than a crash.
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable)
                recyclerView.addItemDecoration(dividerItemDecoration)
            }
            recyclerView.apply {
                setHasFixedSize(true)
                // Turning off nested scrolling keeps this horizontal list from taking part in the
                // parent's vertical scroll.
                isNestedScrollingEnabled = false
                this.layoutManager = layoutManager
                adapter = mInformationAdapter
            }
        }
    }

    /**
     * Left empty; item clicks arrive through `onViewHolderClick` instead.
     */
    override fun onItemClick(model: InfoItemViewModel?, position: Int) {}

    override fun onSeeMoreClick() {
        // The reported position is the last adapter index. For example, eight items report 7.
        trackRowClick("no aplica", "VER TODO", mInformationAdapter.itemCount - 1, null, isMainChannel, null)
        // Passes the row URL stored in the presenter together with this fragment's title.
        activity?.let { mNavigator.openDistributive(it, false, mPresenter.rowTitle, rowTitle, false) }
    }

    override fun onViewHolderClick(item: Any, position: Int) {
        // Item types that match none of the branches are ignored.
        when (item) {
            is FormatViewModel -> {
                openFormatDetail(item, position)
            }
            is EpisodeViewModel -> {
                openEpisodeDetail(item, position)
            }
            is ClipsViewModel -> {
                openClipDetail(item, position)
            }
            is ContentViewModel -> {
                openRecordDialog(item, position)
            }
        }
    }

    private fun openEpisodeDetail(model: EpisodeViewModel, position: Int) {
        // Only episodes send a subtitle and row type with the click; the other item types pass
        // null for both.
        trackRowClick(model.contentId, model.title, position, model.subtitle, isMainChannel, model.rowType)
        activity?.let {
            mNavigator.openDetail(it, model.url, Navigator.DetailType.EPISODE_DETAIL, false, model.isKidz)
        }
    }

    private fun openFormatDetail(model: FormatViewModel, position: Int) {
        trackRowClick(model.contentId, model.title, position, null, isMainChannel, null)
        activity?.let {
            mNavigator.openDetail(it, model.url, Navigator.DetailType.DEFAULT_DETAIL, false, model.isKidz)
        }
    }

    private fun openRecordDialog(contentViewModel: ContentViewModel, position: Int) {
        trackRowClick(contentViewModel.id, contentViewModel.title, position, null, isMainChannel, null)
        val dialogFragment = ProgrammingDialogFragment.newInstance(contentViewModel, false)
        // Request code 1111 sends the dialog's result to `handleContentResult`.
        dialogFragment.setTargetFragment(this, 1111)
        // `requireActivity` throws if the fragment is not attached at click time.
        dialogFragment.show(
            requireActivity().supportFragmentManager,
            "TAG_RECORD_DIALOG"
        )
    }

    private fun openClipDetail(model: ClipsViewModel, position: Int) {
        trackRowClick(model.contentId, model.title, position, null, isMainChannel, null)
        activity?.let {
            mNavigator.openDetail(it, model.url, Navigator.DetailType.CLIP_DETAIL, false, model.isKidz)
        }
    }

    override fun showMediaItem(
        itemDetailViewModel: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        // Does nothing unless the host is a `UserMenuActivity`. With a cast session it sends the
        // item to the cast device; otherwise it opens the local player.
        val activity = activity as? UserMenuActivity<*>
        if (activity != null) {
            if (activity.isCastConnected) {
                activity.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                mNavigator.openPlayerItem(activity, mediaItem, itemDetailViewModel, false)
            }
        }
    }

    override fun showInfoRow(infoRowViewModel: InfoRowViewModel?) {
        // A null row or one without items is shown as an error. Otherwise the title and
        // description are set before the adapter gets its rows.
        if (infoRowViewModel != null &&
            !infoRowViewModel.itemsRow.isEmpty()
        ) {
            showDescription(infoRowViewModel.description)
            rowType = infoRowViewModel.rowTypeForSeeMore
            // The size comes from the arguments; the row type and the text-hiding flag come from
            // the loaded model.
            mInformationAdapter.setRows(
                infoRowViewModel.itemsRow,
                rowSizeType,
                infoRowViewModel.rowType,
                infoRowViewModel.hasUseHideTextItemRow
            )
        } else {
            showError()
        }
    }

    private fun showDescription(description: String?) {
        setupTitle()
        setTextOrHide(description, binding.tvRowDescription)
    }

    private fun setupTitle() {
        // When the title is hidden it is only collapsed, and the size check is skipped.
        if (isTitleHidden) {
            binding.subtitleView.visibility = View.GONE
        } else {
            adjustTitleSize()
            binding.subtitleView.text = rowTitle
            binding.subtitleView.visibility = View.VISIBLE
        }
    }

    private fun adjustTitleSize() {
        // `S` and `M` rows use the smaller `text_size_sb2` dimension, applied in pixels. Other
        // sizes keep the size set in the layout.
        if (rowSizeType === Row.RowSizeType.S ||
            rowSizeType === Row.RowSizeType.M
        ) {
            binding.subtitleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(com.a3.sgt.R.dimen.text_size_sb2)
            )
        }
    }

    private fun setTextOrHide(description: String?, descriptionTextView: TextView) {
        // Only null hides the view. An empty string still leaves it visible.
        if (description != null) {
            descriptionTextView.text = description
            descriptionTextView.visibility = View.VISIBLE
        } else {
            descriptionTextView.visibility = View.GONE
        }
    }

    override fun openMediaItem(
        item: ItemDetailViewModel,
        mediaItemExtension: MediaItemExtension
    ) {
        // The parameters are not used here. The dialog's `RESULT_OK` under code 1222 later replays
        // the values held by `mU7DPresenter`.
        val onlyWifiDialog = WifiConectionSupportDialog.newInstance()
        onlyWifiDialog.setTargetFragment(this, 1222)
        // `commitAllowingStateLoss` lets the dialog be added even after the fragment state has
        // been saved.
        parentFragmentManager
            .beginTransaction()
            .add(onlyWifiDialog, "TAG_ONLY_WIFY_DIALOG")
            .commitAllowingStateLoss()
    }

    override fun showMessage(secure: Boolean, episodeUrl: String) {
        // The last path segment of `episodeUrl`, as returned by `Utils`, is passed as two of the
        // package-screen arguments.
        val urlId = Utils.getLastPathSegment(episodeUrl)
        // The loading overlay is hidden before the package screen is shown.
        hideLoadingOverlay()
        val baseActivity = activity as? BaseActivity<*>
        if (baseActivity != null) {
            // Runs only when the host is a `BaseActivity`; other hosts get no package screen.
            baseActivity.showPackages(
                AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                urlId,
                urlId,
                FunnelConstants.AccessPointValue.SEVEN_DAYS,
                Constants.LoginNavigationOrigin.RECORDING,
                episodeUrl,
                0,
                false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is logged before it is routed.
        Timber.i("onActivityResult requestCode:$requestCode with result:$resultCode")
        // A recording result without data falls through to `super`.
        if (requestCode == 1111 && data != null) {
            handleContentResult(resultCode, data)
        } else if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
            // The 1222 result replays the item and media stored by the U7D presenter.
            showMediaItem(mU7DPresenter.mItemViewModel, mU7DPresenter.mMediaItem)
        } else {
            // Any other request code, or a 1222 result that is not `RESULT_OK`, goes to the base
            // class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleContentResult(resultCode: Int, data: Intent) {
        // A missing extra gives null, and then nothing happens.
        val contentViewModel = data.getParcelableExtraCompat("ARGUMENT_CONTENT_VIEW_MODEL", ContentViewModel::class.java)
        val program7daysUrl = contentViewModel?.program7DaysUrl
        val url = program7daysUrl
        // Result code 14: the program was recorded
        if (contentViewModel != null &&
            resultCode == 14 &&
            !url.isNullOrEmpty()
        ) {
            Timber.d("go to recorded 7days: $url")
            // Only a recorded program with a non-empty 7-day URL starts loading that video through
            // the U7D presenter.
            mU7DPresenter.loadVideoWithWifiCheck(url)
        }
    }

    companion object {

        /**
         * Each key here has to match the one read back in `onCreate` or in the getters.
         * `ARGUMENT_MAIN_CHANNEL` is stored but not read in this file, while the `isMainChannel`
         * used for tracking is not declared here.
         */
        fun newInstance(
            title: String,
            url: String,
            isMainChannel: Boolean,
            rowPosition: Int,
            isRecommended: Boolean,
            hideTitle: Boolean,
            rowSize: Row.RowSizeType
        ): InfoRowFragment {
            return InfoRowFragment().apply {
                // `rowSize` is stored as a `Serializable`, which is why `rowSizeType` reads it
                // back with `getSerializableCompat`.
                arguments = bundleOf(
                    "ARGUMENT_TITLE" to title,
                    "ARGUMENT_URL" to url,
                    "ARGUMENT_MAIN_CHANNEL" to isMainChannel,
                    "ARGUMENT_ROW_POSSITION" to rowPosition,
                    "ARGUMENT_ROW_RECOMMENDED" to isRecommended,
                    "ARGUMENT_HIDE_TITLE" to hideTitle,
                    "ARGUMENT_ROW_SIZE" to rowSize
                )
            }
        }
    }
}
