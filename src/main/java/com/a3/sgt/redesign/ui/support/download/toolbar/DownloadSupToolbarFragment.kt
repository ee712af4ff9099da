/*
 * Connects a download toolbar screen to a view model shared at activity scope, which it uses only
 * through DownloadSupToolbarInterface. When the view is ready it registers itself for
 * download-state callbacks, observes the view model's events and adds the view model as an
 * observer of its lifecycle. Results from the PIN, the parental check and progress updates are
 * passed on to the view model. Both license dialogs are shown with this fragment as their target.
 */
package com.a3.sgt.redesign.ui.support.download.toolbar

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.ui.support.download.DownloadSupportFragment
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.offline.DownloadLicenseDialog
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class DownloadSupToolbarFragment : DownloadSupportFragment() {

    private val viewModel by activityViewModels<DownloadSupToolbarViewModel> { viewModelFactory }

    /**
     * The view model must implement DownloadSupToolbarInterface. The cast runs again on each
     * access and throws ClassCastException if it does not.
     */
    private val downloadActionToolbarInterface: DownloadSupToolbarInterface
        get() = viewModel as DownloadSupToolbarInterface

    override fun onPinVerified() {
        Timber.tag(simpleClassName).d("Continue download item")
        downloadActionToolbarInterface.resumeDownload()
    }

    override fun onDownloadStatusChanged(id: String?, progress: Int, total: Int) {
        // Progress for other items is ignored. When itemDetail is null, only a null id matches.
        if (id == downloadActionToolbarInterface.itemDetail?.id) {
            downloadActionToolbarInterface.updateProgress(id, progress, total)
        }
    }

    override fun onViewReady() {
        downloadActionToolbarInterface.addDownloadStateListener(this)
        downloadActionToolbarInterface.eventsLiveData.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
        // The view model is added to the fragment's own lifecycle, not to viewLifecycleOwner.
        lifecycle.addObserver(downloadActionToolbarInterface)
    }

    override fun onParentalResult(requestCode: Int, data: Bundle?) {
        // A null bundle or an unknown request code does nothing.
        data?.let {
            when (requestCode) {
                10 -> {
                    // If the item detail parcel is missing, no download is started.
                    it.getParcelableCompat("ARGUMENT_DOWNLOAD_VIEW_MODEL", ItemDetailViewModel::class.java)?.let { detail ->
                        downloadActionToolbarInterface.startDownload(detail.id)
                    }
                }
                20 -> {
                    // This is a plain let, not ?.let, so onLicenseReady runs even when the license
                    // or the item detail is null.
                    it.getParcelableCompat("ARGUMENT_DOWNLOAD_LICENSE", DownloadLicenseViewModel::class.java).let { license ->
                        downloadActionToolbarInterface.onLicenseReady(
                            it.getParcelableCompat(
                                "ARGUMENT_DOWNLOAD_VIEW_MODEL", ItemDetailViewModel::class.java),
                            license
                        )
                    }
                }
            }
        }
    }

    override fun onPinCancelled() {
        Timber.tag(simpleClassName).d("Remove download item preferences")
        downloadActionToolbarInterface.removePreferences()
    }

    override fun showConfirmDeleteDialog(data: AlertEventDownload.ConfirmDeleteDialog) {
        // No dialog is shown while itemDetail is null.
        downloadActionToolbarInterface.itemDetail?.let {
            DownloadLicenseDialog.newInstanceWithoutLicense(it).run {
                // Request code 2300 sends the dialog's result back to this fragment.
                // commitAllowingStateLoss lets the dialog be added even after the state has been
                // saved.
                setTargetFragment(this@DownloadSupToolbarFragment, 2300)
                this@DownloadSupToolbarFragment.parentFragmentManager.beginTransaction()
                    .add(this, DownloadLicenseDialog::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun showRenewLicenseDialog(data: AlertEventDownload.RenewLicenseDialog) {
        downloadActionToolbarInterface.itemDetail?.let {
            // Unlike the delete dialog, this one is built with the license from the event.
            DownloadLicenseDialog.newInstanceWithLicense(it, (data.downloadLicense)).run {
                setTargetFragment(this@DownloadSupToolbarFragment, 2300)
                this@DownloadSupToolbarFragment.parentFragmentManager.beginTransaction()
                    .add(this, DownloadLicenseDialog::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    companion object {
        fun newInstance() = DownloadSupToolbarFragment()
    }
}
