/*
 * Connects a shared download-row view model to the UI. When the view is ready, the fragment
 * registers itself as the download-state listener and observes click events and row alerts. It
 * also adds the view model to the fragment's own lifecycle. Parental PIN results are routed to
 * delete, license-renewal, continue or preference-removal calls. Status changes go first to a
 * compatible host activity, then to the view model. Row alerts are passed to the inherited
 * handleEvent, and the two dialog callbacks open a DownloadLicenseDialog for the current episode.
 */
package com.a3.sgt.redesign.ui.support.download.row

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.support.download.DownloadSupportFragment
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.offline.DownloadLicenseDialog
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class DownloadSupRowFragment : DownloadSupportFragment() {
    companion object {
        fun newInstance() = DownloadSupRowFragment()
    }

    /**
     * Both view models are activity-scoped, so they are shared with other fragments of the same
     * activity, and both are built by the inherited viewModelFactory.
     */
    private val rowViewModel: DownloadSupRowViewModel by activityViewModels(factoryProducer = ::rowViewModelFactory)
    private val managerEventViewModel: ManagerEventViewModel by activityViewModels(factoryProducer = ::managerEventViewModelFactory)

    /**
     * The view model is used only through its interface.
     */
    private val rowInterface: DownloadSupRowInterface
        get() = rowViewModel

    private val managerEventInterface: ManagerEventInterface
        get() = managerEventViewModel

    private fun rowViewModelFactory(): ViewModelProvider.Factory = viewModelFactory
    private fun managerEventViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun onViewReady() {
        rowInterface.addDownloadListener(this)

        managerEventInterface.clickEvents.observe(viewLifecycleOwner, Observer(::dispatchManagerEvent))

        rowInterface.alertLiveData.observe(viewLifecycleOwner, Observer(::dispatchRowEvent))

        // This uses the fragment lifecycle rather than viewLifecycleOwner, so the view model
        // receives fragment-level lifecycle callbacks.
        lifecycle.addObserver(rowInterface)
    }

    override fun onParentalResult(requestCode: Int, data: Bundle?) {
        // A null bundle or an unrecognised request code is ignored; a missing parcelable passes a
        // null id or license on unchanged.
        data?.let { args ->
            when (requestCode) {
                // delete request
                10 -> {
                    rowInterface.deleteDownload(args.getParcelableCompat("ARGUMENT_DOWNLOAD_VIEW_MODEL", EpisodeViewModel::class.java)?.id)
                }
                // license renewal request
                20 -> {
                    rowInterface.renewDownloadLicense(args.getParcelableCompat("ARGUMENT_DOWNLOAD_VIEW_MODEL", EpisodeViewModel::class.java)?.id, args.getParcelableCompat("ARGUMENT_DOWNLOAD_LICENSE", DownloadLicenseViewModel::class.java))
                }
            }
        }
    }

    override fun onPinVerified() {
        Timber.tag(simpleClassName).d("Continue download item")
        rowInterface.continueDownload()
    }

    override fun onPinCancelled() {
        Timber.tag(simpleClassName).d("Remove download item preferences")
        rowInterface.removeDownloadPreferences()
    }

    /**
     * The host activity is updated only when it is a DownloadsAbstractActivity, while the view
     * model is always updated.
     */
    override fun onDownloadStatusChanged(id: String?, state: Int, percentage: Int) {
        if (activity is DownloadsAbstractActivity<*>) {
            (activity as DownloadsAbstractActivity<*>).onStateUpdate(id, state, percentage)
        }
        rowInterface.updateDownloadState(id, state, percentage)
    }

    override fun showConfirmDeleteDialog(data: AlertEventDownload.ConfirmDeleteDialog) {
        // No dialog is shown when there is no current episode, and a null row position falls back
        // to 0.
        rowInterface.currentEpisode?.let { episodeViewModel ->
            DownloadLicenseDialog.newInstanceAtPosition(data.positionItemRow
                    ?: 0, episodeViewModel).run {
                this.setTargetFragment(this@DownloadSupRowFragment, 2300)
                // commitAllowingStateLoss lets the dialog be added even after the state has been
                // saved, at the cost of it possibly not being restored.
                this@DownloadSupRowFragment.parentFragmentManager.beginTransaction()
                        .add(this, DownloadLicenseDialog::class.java.simpleName)
                        .commitAllowingStateLoss()
            }
        }
    }

    /**
     * This differs from the delete dialog only by passing the alert's license and false to
     * newInstance.
     */
    override fun showRenewLicenseDialog(data: AlertEventDownload.RenewLicenseDialog) {
        rowInterface.currentEpisode?.let { episodeViewModel ->
            DownloadLicenseDialog.newInstance(data.positionItemRow
                    ?: 0, episodeViewModel, data.downloadLicense, false).run {
                this.setTargetFragment(this@DownloadSupRowFragment, 2300)
                this@DownloadSupRowFragment.parentFragmentManager.beginTransaction()
                        .add(this, DownloadLicenseDialog::class.java.simpleName)
                        .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Only OnItemDownload clicks start work; every other event type is ignored.
     */
    private fun dispatchManagerEvent(eventVO: EventVO) {
        when (eventVO) {
            is OnClickEvent.OnItemDownload -> startDownloadItem(eventVO)
            else -> {}
        }
    }

    private fun dispatchRowEvent(eventVO: EventVO) {
        handleEvent(eventVO)
    }

    private fun startDownloadItem(download: OnClickEvent.OnItemDownload) {
        with(rowInterface) {
            getDownload(download.downloadState, download.positionItem, download.itemRow)
        }
    }

}
