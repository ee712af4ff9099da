/*
 * Base fragment for download support screens. It inflates an empty layout and routes events,
 * activity results and download state changes to open hooks that subclasses override. handleEvent
 * dispatches purchase, parental-PIN and download alerts, splits download alerts further into
 * bottom sheet, renew-license and confirm-delete cases, and sends anything unmatched to the base
 * class. Results with request code 2300 go to onParentalResult, and the rest are forwarded.
 * DownloadHelper state callbacks are relayed to onDownloadStatusChanged.
 */
package com.a3.sgt.redesign.ui.support.download

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.EmptyLayoutBinding
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder
import com.a3.sgt.ui.offline.DownloadHelper
import com.a3.sgt.ui.parental.ParentalControlManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

open class DownloadSupportFragment : BaseFragment(),DownloadHelper.DownloadStateListener {

    private lateinit var binding: EmptyLayoutBinding

    /**
     * This must be assigned before a bottom sheet event arrives; reading it earlier throws
     * UninitializedPropertyAccessException. Only showDownloadBottomSheet reads it.
     */
    lateinit var _downloadBottomSheetDialogBuilder: DownloadBottomSheetDialogBuilder

    /**
     * Hook run once the view exists; the default does nothing.
     */
    protected open fun onViewReady() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the base class setup is done before subclasses react.
        onViewReady()
    }


    /**
     * Receives the result code and extras for request code 2300; the default ignores them.
     */
    protected open fun onParentalResult(resultCode: Int, extras: Bundle?) {}


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.tag(simpleClassName)
            .i("onActivityResult requestCode:" + requestCode + " with result:" + resultCode)
        // Only request code 2300 is handled here. Every other code goes to forwardActivityResult
        // unchanged.
        if (requestCode == 2300) {
            onParentalResult(resultCode, data?.extras)
        } else {
            forwardActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleDownloadEvent(download: AlertEventDownload) {
        // Other download events go straight to the base handleEvent. Calling this class's
        // handleEvent would match AlertEventDownload again and recurse forever.
        when (download) {
            is AlertEventDownload.BottomSheetDialog -> {
                showDownloadBottomSheet(download)
            }

            is AlertEventDownload.RenewLicenseDialog -> {
                showRenewLicenseDialog(download)
            }
            is AlertEventDownload.ConfirmDeleteDialog -> {
                showConfirmDeleteDialog(download)
            }
            else -> {
                super.handleEvent(download)
            }
        }
    }

    private fun handlePurchaseOptions(options: AlertEvent.NeedPurchaseOptions) {
        // Passes the option fields in order, with the last three arguments set to null.
        startPackageNavigation(
            options.packageTypeId,
            options.id,
            options.contentId,
            options.accessPoint,
            options.origin,
            options.url,
            options.quality,
            options.withDRM,
            null,
            null,
            null
        )
    }

    private fun showDownloadBottomSheet(dialog: AlertEventDownload.BottomSheetDialog){
        val state = dialog.downloadState
        // Nothing is shown when the state is null or payment is required, and there is no
        // fallback.
        if (state != null && !dialog.requiredPaid){
            val downloadDialog = _downloadBottomSheetDialogBuilder
                .createDialogForState(state,dialog.title)
            downloadDialog.setActionsListener(dialog.listener)
            val fragmentManager = childFragmentManager
            // Showing the sheet on the child fragment manager ties it to this fragment's
            // lifecycle.
            downloadDialog.show(fragmentManager,
                GenericBottomSheetDialogFragment::class.java.simpleName)
        }
    }

    private fun showParentalPinDialog(dialog : AlertEvent.CheckParentalControlPinDialog) {
        // The outcome arrives through callbacks: onSuccess leads to onPinVerified, and cancel
        // leads to onPinCancelled.
        ParentalControlManager.obtainFromFragment(
            this,
            dialog.contentAgeRating,
            dialog.userAgeRating,
            object : ParentalControlManager.Result {

                override fun onSuccess() {
                    onPinVerified()
                }

                override fun cancel() {
                    onPinCancelled()
                }
            }
        )
    }

    protected open fun onPinVerified() {}

    protected open fun onPinCancelled() {}

    override fun handleEvent(eventTypeVO: EventVO) {
        // Branches are tried from top to bottom, and the first type match wins.
        when(eventTypeVO){
            is AlertEvent.NeedPurchaseOptions -> {
                handlePurchaseOptions(eventTypeVO)
            }
            is AlertEvent.CheckParentalControlPinDialog -> {
                showParentalPinDialog(eventTypeVO)
            }
            is AlertEventDownload -> {
                handleDownloadEvent(eventTypeVO)
            }
            else -> {
                super.handleEvent(eventTypeVO)
            }
        }
    }

    protected open fun showRenewLicenseDialog(data: AlertEventDownload.RenewLicenseDialog) {

    }

    protected open fun showConfirmDeleteDialog(data: AlertEventDownload.ConfirmDeleteDialog) {}

    override fun onStateUpdate(itemId: String?, status: Int, errorCode: Int) {
        // The item id, status and error code are passed on unchanged, including a null item id.
        onDownloadStatusChanged(itemId,status,errorCode)
    }

    protected open fun onDownloadStatusChanged(itemId: String?, status: Int, errorCode: Int) {}
}
