/*
 * Shows a row of content items in a RecyclerView. The arguments are set by newInstance, and
 * injection comes from a RowDisplayer activity. The presenter loads the row and calls back
 * showRowItems. Tapping an item opens a recording dialog with request 1111. Its result either asks
 * the presenter to load the 7-day video with a Wi-Fi check or opens the format detail. When the
 * presenter calls openMediaItem, a Wi-Fi dialog opens with request 1222. A RESULT_OK from it plays
 * the item the presenter stored, either on a cast device or in the player. showMessage instead
 * opens the package offer screen for the row's URL.
 */
package com.a3.sgt.ui.row.u7d

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.R
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowU7dBinding
import com.a3.sgt.injector.component.RowsComponent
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
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.row.u7d.adapter.U7DHorizontalAdapter
import com.a3.sgt.ui.row.u7d.adapter.U7DVerticalAdapter
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId

import javax.inject.Inject

import timber.log.Timber

class U7DRowFragment : RowFragment<FragmentRowU7dBinding>(), U7DRowMvpView, SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<ContentViewModel> {

    @Inject
    lateinit var mPresenter: U7DRowPresenter

    @Inject
    lateinit var mNavigator: Navigator

    /**
     * Stays false until onCreate reads the arguments. onCreateView then uses it to choose the
     * adapter.
     */
    private var vertical = false
    private var url = ""
    private var isHomeDisplay = true

    /**
     * Assigned only in initRecycler, and only when the fragment has an activity. Every later call
     * (setRows, itemCount, click wiring) relies on that.
     */
    lateinit var mU7DAdapter: SeeMoreBaseAdapter<*, ContentViewModel>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentRowU7dBinding =
        FragmentRowU7dBinding.inflate(inflater, container, false)

    companion object {
        // The keys written here must match the ones onCreate reads back, including the "POSSITION"
        // spelling.
        fun newInstance(title: String, url: String, mainChannel: Boolean, rowPosition: Int,
                        recommended: Boolean, vertical: Boolean, isHomeDisplay: Boolean): U7DRowFragment {
            val fragment = U7DRowFragment()
            val b = Bundle()
            b.putString("ARGUMENT_TITLE", title)
            b.putString("ARGUMENT_URL", url)
            b.putBoolean("ARGUMENT_MAIN_CHANNEL", mainChannel)
            b.putInt("ARGUMENT_ROW_POSSITION", rowPosition)
            b.putBoolean("ARGUMENT_ROW_RECOMMENDED", recommended)
            b.putBoolean("ARGUMENT_ROW_VERTICAL", vertical)
            b.putBoolean("ARGUMENT_IS_HOME_DISPLAY", isHomeDisplay)
            fragment.arguments = b
            return fragment
        }

        // Uses these defaults: not main channel, row position 0, not recommended.
        fun newInstanceWithDefaults(title: String, url: String, vertical: Boolean, isHomeDisplay: Boolean): U7DRowFragment {
            return newInstance(title, url, false, 0, false, vertical, isHomeDisplay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no activity there is no injection and no argument reading; only the error is shown.
        activity?.let {

            val activity = activity
            var rowsComponent: RowsComponent? = null
            // Injection must run before the arguments block, because setRowTitle and attachView
            // use the lateinit presenter. Without a RowDisplayer activity that has a component,
            // mPresenter is still uninitialized when it is first used.
            if(activity is RowDisplayer)
                rowsComponent = activity.rowsComponent
            if (rowsComponent != null)
                rowsComponent.injectU7DRowFragment(this)

            arguments?.let {
                rowTitle = it.getString("ARGUMENT_TITLE")
                url = it.getString("ARGUMENT_URL") ?: ""
                // The presenter gets the URL through setRowTitle. The fragment's own rowTitle is
                // the title argument.
                mPresenter.setRowTitle(url)
                rowPosition = it.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = it.getBoolean("ARGUMENT_ROW_RECOMMENDED")
                vertical = it.getBoolean("ARGUMENT_ROW_VERTICAL")
                isHomeDisplay = it.getBoolean("ARGUMENT_IS_HOME_DISPLAY")
            }

            mPresenter.attachView(this)

        } ?: run {
            showError()
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The adapter is created before loadRows, so mU7DAdapter exists when the presenter calls
        // showRowItems.
        initRecycler(vertical)
        mPresenter.attachView(this)
        mPresenter.loadRows(vertical)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter attaches again in onCreateView, so a recreated view gets its results.
        mPresenter.detachView()
    }

    private fun initRecycler(vertical: Boolean) {
        val recycler = binding.recycler
        val context = activity

        if(context != null) {
            // vertical only chooses the adapter class. The layout manager below is always
            // horizontal.
            mU7DAdapter = if (vertical) U7DVerticalAdapter() else U7DHorizontalAdapter()
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            val itemDecoration: DividerItemDecoration = CustomDividerItemDecoration(context, linearLayoutManager.orientation)
            // The divider is added only if the drawable resolves; otherwise the list has no
            // divider.
            ContextCompat.getDrawable(context, R.drawable.shape_u7d_divider)?.let { drawable ->
                itemDecoration.setDrawable(drawable)
                recycler.addItemDecoration(itemDecoration)
            }
            recycler.setHasFixedSize(true)
            recycler.isNestedScrollingEnabled = false
            recycler.layoutManager = linearLayoutManager
            mU7DAdapter.setClickListener(this)
            recycler.adapter = mU7DAdapter
        }
    }

    /**
     * Handles the results of the recording dialog and the Wi-Fi dialog; any other request goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult requestCode:%s with result:%s", requestCode, resultCode)
        when {
            // Request 1111 comes from the recording dialog opened in onItemClick. Results without
            // data fall through to the superclass.
            requestCode == 1111 && data != null -> {
                handleRecordedResult(resultCode, data)
            }
            // Request 1222 comes from the Wi-Fi dialog in openMediaItem. Only RESULT_OK plays
            // anything. It uses the item and media the presenter stored, not values carried in the
            // result Intent.
            requestCode == 1222 && resultCode == Activity.RESULT_OK -> {
                showMediaItem(mPresenter.mItemViewModel, mPresenter.mMediaItem)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun hideLoadingOverlay() {
        val activity = activity
        (activity as? BaseActivity<*>)?.hideLoadingOverlay()

    }

    override fun onSeeMoreClick() {
        // The reported position is the adapter's last index. With 11 items it is 10.
        trackRowClick("no aplica", "VER TODO", mU7DAdapter.itemCount - 1, null, isMainChannel, null)
        activity?.let {
            // Passes both titles: the presenter's rowTitle and the fragment's rowTitle.
            mNavigator.openDistributive(it, false, mPresenter.rowTitle, rowTitle, false)
        }
    }

    override fun onItemClick(model: ContentViewModel?, position: Int) {
        // The click is tracked even for a null model, with null id and title. The dialog opens
        // only for a non-null model.
        trackRowClick(model?.id, model?.title, position, null, isMainChannel, RowViewModel.RowViewModelType.U7D)
        model?.let{
            val dialog = ProgrammingDialogFragment.newInstance(it, false)
            // The target fragment and request code 1111 send the dialog's result back to
            // onActivityResult here.
            dialog.setTargetFragment(this, 1111)
            dialog.show(requireActivity().supportFragmentManager, "TAG_RECORD_DIALOG")
        }

    }

    override fun showRowItems(row: Row, items: List<ContentViewModel>) {
        setTitleVisibility(row.hideTitle)
        mU7DAdapter.setRows(items, row.rowSize, row.type, row.hasUseHideTextItemRow)
    }

    override fun showMessage(resId: Boolean, url: String) {
        // Both name arguments use the URL's last path segment. For ".../series/abc" that is "abc".
        val distributiveName = Utils.getLastPathSegment(url)
        hideLoadingOverlay()
        val activity = activity
        (activity as? BaseActivity<*>)?.
            showPackages(
                AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                distributiveName,
                distributiveName,
                FunnelConstants.AccessPointValue.SEVEN_DAYS,
                Constants.LoginNavigationOrigin.RECORDING,
                url,0,false)
    }

    override fun showMediaItem(itemDetailViewModel: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        val activity = activity
        (activity as? UserMenuActivity<*>)?.let {
            // Casting takes priority when a session is connected. If the activity is not a
            // UserMenuActivity, nothing happens.
            if (it.isCastConnected) {
                it.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                mNavigator.openPlayerItem(it, mediaItem, itemDetailViewModel, false)
            }
        }

    }

    private fun setTitleVisibility(hide: Boolean?) {
        // Only true hides the title. Null or false shows it with rowTitle.
        if (hide == true) {
            binding.title.visibility = View.GONE
            // New FrameLayout params copy the recycler's margins and replace only the top one with
            // row_margin_bottom, so the list moves up into the space the title left.
            val params = FrameLayout.LayoutParams(binding.recycler.layoutParams)
            params.setMargins(params.leftMargin,resources.getDimensionPixelSize(R.dimen.row_margin_bottom), params.rightMargin, params.bottomMargin)
            binding.recycler.layoutParams = params
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = rowTitle
        }
    }

    private fun handleRecordedResult(resultCode: Int, data: Intent) {
        val item = data.getParcelableExtraCompat("ARGUMENT_CONTENT_VIEW_MODEL", ContentViewModel::class.java)
        if (item != null) {
            // Only result code 14 acts. Every other code does nothing.
            if (14 == resultCode) {
                // The 7-day URL wins. The detail screen opens only when there is no 7-day URL, the
                // item has a URL and its page type is FORMAT.
                if (!TextUtils.isEmpty(item.program7DaysUrl)) {
                    val program7DaysUrl = item.program7DaysUrl
                    Timber.d("go to recorded 7days: $program7DaysUrl")
                    mPresenter.loadVideoWithWifiCheck(program7DaysUrl!!)
                } else if (!TextUtils.isEmpty(item.url) && item.pageType == PageType.FORMAT) {
                    if(activity != null)
                        mNavigator.openDetail(activity!!, item.url, Navigator.DetailType.DEFAULT_DETAIL,  false,  item.isKidz)
                }
            }
        }
    }

    /**
     * The parameters are not read here. Playback later uses what the presenter holds when the
     * dialog returns RESULT_OK.
     */
    override fun openMediaItem(model: ItemDetailViewModel, extension: MediaItemExtension) {
        val fragment = WifiConectionSupportDialog.newInstance()
        fragment.setTargetFragment(this, 1222)
        val ft = parentFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved, at
        // the risk of losing it if the fragment state is restored.
        ft.add(fragment, "TAG_ONLY_WIFY_DIALOG").commitAllowingStateLoss()
    }

}
