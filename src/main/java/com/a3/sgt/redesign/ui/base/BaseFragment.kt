/*
 * Base fragment that gets Dagger injection on attach and turns view-model events into UI actions.
 * handleEvent sorts an EventVO by type into share, alert, error and UI handlers. These open
 * dialogs, toggle a loading view in the host activity, or call into BaseActivity. Most helpers
 * cast the host activity to BaseActivity, so they do nothing while the fragment is detached or
 * hosted by another activity. The observe helper ties LiveData to the view lifecycle, so call it
 * only once the view exists.
 */
package com.a3.sgt.redesign.ui.base

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion
import com.a3.sgt.redesign.ui.widget.scroll.OnRecyclerViewScrollListener
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.WifiConectionSupportDialog
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.utils.Constants
import com.a3.sgt.utils.applyMaterialToolbarStatusBarHeight
import com.a3.sgt.utils.enableEdgeToEdge
import com.a3.sgt.utils.shareUrl
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationBarView
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

open class BaseFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    var injected = false

    /**
     * Returns the injected dispatcher, so Dagger can inject child fragments by finding this
     * fragment as their nearest HasAndroidInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    private fun shareUrl(event: OnClickEvent.OnShareUrl) {
        activity?.shareUrl(event.url)
    }

    /**
     * With no context nothing is shown. A null or empty additionalText gives the plain dialog for
     * dialogType, any other text the message variant. Both are added to childFragmentManager,
     * tagged with the class name.
     */
    private fun showGenericDialog(dialogType: GenericDialogFragment.DialogType, additionalText: String?) {
        context?.let {
            if (additionalText.isNullOrEmpty()) {
                GenericDialogFragment.newInstance(dialogType, it)
                    .show(childFragmentManager, GenericDialogFragment::class.java.simpleName)
            } else {
                GenericDialogFragment.newInstanceWithMessage(dialogType, additionalText, it)
                    .show(childFragmentManager, GenericDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Sets this fragment as target with request code 1222 so the dialog can report back here. The
     * dialog goes in parentFragmentManager, beside this fragment. commitAllowingStateLoss lets
     * this run after state is saved, but the dialog may then be lost on restore.
     */
    protected fun showOnlyWifiEnableDialogBase(isDownload: Boolean, extraData: String? = null) {
        val instance = WifiConectionSupportDialog.newInstanceWithArgs(isDownload, extraData)
        instance.setTargetFragment(this, 1222)
        parentFragmentManager.beginTransaction()
            .add(instance, WifiConectionSupportDialog::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    private fun handleUiEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ProgressView -> setProgressVisibility(event.showLoading)
            else -> Unit
        }
    }

    private fun handleAlertEvent(event: AlertEvent) {
        // OnlyWifiPlay passes its dataExtra, while OnlyWifiDownload leaves extraData at its null
        // default.
        when (event) {
            is AlertEvent.OnlyWifiPlay -> showOnlyWifiEnableDialogBase(false, event.dataExtra)
            is AlertEvent.OnlyWifiDownload -> showOnlyWifiEnableDialogBase(true)
            is AlertEvent.GenericDialog -> showGenericDialog(event.dialogType, event.additionalText)
            else -> Unit
        }
    }

    private fun handleErrorEvent(event: ErrorEvent) {
        // VisibilityForAddons goes to the channel dialog keyed by channelId, Visibility to the API
        // error keyed by formatId.
        when (event) {
            is ErrorEvent.VisibilityForAddons ->
                showChannelError(event.visibilityErrorType, event.channelId)
            is ErrorEvent.Visibility ->
                showApiError(event.visibilityErrorType, event.formatId)
            is ErrorEvent.WS -> showWsError()
            is ErrorEvent.TimeOut -> showTimeoutError()
            else -> Unit
        }
    }

    /**
     * Subclasses can override this to add event types. An override that does not call super loses
     * this default routing. Unmatched events are ignored.
     */
    protected open fun handleEvent(eventTypeVO: EventVO) {
        when (eventTypeVO) {
            is OnClickEvent.OnShareUrl -> shareUrl(eventTypeVO)
            is AlertEvent -> handleAlertEvent(eventTypeVO)
            is ErrorEvent -> handleErrorEvent(eventTypeVO)
            is UiEvent -> handleUiEvent(eventTypeVO)
            else -> Unit
        }
    }

    protected fun MaterialToolbar.setupToolbar(isHome: Boolean) {
        // Only home toolbars get edge-to-edge drawing and status-bar height, and only while
        // attached.
        if (isHome) {
            activity?.let {
                it.enableEdgeToEdge()
                this.applyMaterialToolbarStatusBarHeight()
            }
        }
        // Always runs, even when the host is not a BaseActivity and so never receives the toolbar.
        setHasOptionsMenu(true)
        (activity as? BaseActivity<*>)?.setToolbar(this)
    }

    /**
     * Adds the listener only when both the app bar and the navigation bar are non-null, and
     * returns null otherwise. Each call adds one more listener to the RecyclerView.
     */
    protected fun attachScrollListener(
        recyclerView: RecyclerView,
        appBarLayout: AppBarLayout?,
        navigationBar: NavigationBarView?
    ) = appBarLayout?.let { appBar ->
            navigationBar?.let { navItem ->
                recyclerView.addOnScrollListener(
                    OnRecyclerViewScrollListener(appBar, navItem)
                )
            }
        }

    /**
     * Searches the activity's layout, not this fragment's view. If the view is missing, nothing
     * changes and null is returned.
     */
    protected fun setProgressVisibility(showLoading: Boolean) = activity?.findViewById<View>(R.id.vgr_cg_loading)?.apply {
        visibility = if (showLoading) View.VISIBLE else View.GONE
    }

    /**
     * Forwards every argument to BaseActivity.showPackagesWithFragment. Gives null when the host
     * is not a BaseActivity.
     */
    protected fun startPackageNavigation(id: AvailablePackagesTypeId?, contentId: String?,
                                       packageFormatId: String?, access: FunnelConstants.AccessPointValue,
                                       origin: Constants.LoginNavigationOrigin,
                                       videoMediaURI: String?, position: Int, isUserVIP: Boolean,
                                       screenId: String?, callerFragment: Fragment?,
                                       promotion: DataForNavigationPromotion?) =
            (activity as? BaseActivity<*>)?.showPackagesWithFragment(
                id,
                contentId,
                packageFormatId,
                access,
                origin,
                videoMediaURI,
                position,
                isUserVIP,
                callerFragment,
                screenId,
                promotion
            )

    /**
     * A timeout shows the expired-token dialog, and a WS error the service error dialog
     * (onDialogDismissed).
     */
    protected fun showTimeoutError() = (activity as? BaseActivity<*>)?.onTokenExpiredDismissed()
    protected fun showApiError(visibilityErrorType: DataManagerError.APIErrorType, formatId: String) =
            (activity as? BaseActivity<*>)?.showApiError(visibilityErrorType, formatId)

    /**
     * Like showApiError, but hands fragment to the activity for handling the error.
     */
    protected fun showApiErrorWithFragment(visibilityErrorType: DataManagerError.APIErrorType, formatId: String, fragment: Fragment) =
            (activity as? BaseActivity<*>)?.handleApiErrorWithFragment(visibilityErrorType, formatId, fragment)

    protected fun showChannelError(visibilityErrorType: DataManagerError.APIErrorType, channelId: String) =
            (activity as? BaseActivity<*>)?.showErrorDialog(visibilityErrorType, channelId)

    protected fun showWsError() = (activity as? BaseActivity<*>)?.onDialogDismissed()
    /**
     * Injection runs before super.onAttach, so the lateinit fields are set before any later
     * lifecycle code reads them. Reading them earlier throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        Timber.tag(simpleClassName).i("onAttach")
    }

    /**
     * Observes the live data for the lifetime of this fragment's view.
     */
    protected fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) =
        liveData.observe(viewLifecycleOwner) { observer(it) }

    /**
     * Passes a result this fragment received on to the host's onActivityResult, when the host is a
     * BaseActivity.
     */
    protected fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            (activity as? BaseActivity<*>)?.onActivityResult(requestCode, resultCode, data)

    /**
     * Has effect only when hosted by a ChromecastAbstractActivity.
     */
    protected fun forwardMenuItem(menuItem: MenuItem) = (activity as? ChromecastAbstractActivity<*>)?.attachMediaRouteMenu(menuItem)
}
