/*
 * Shows the update prompt as a two-button dialog. Its texts depend on a mandatory flag that
 * newInstance stores in the arguments. onViewCreated reads that flag, fills the texts, then wires
 * the buttons and the key listener. The first button tries the Google Play app, then the Huawei
 * store, and shows a toast if both launches throw. The second button and the back key both call
 * dismissWithResult, which sends request code VERSION_ACTIVITY_ID; VersionActivity matches that
 * code to finish itself. Opening a store sends no result.
 */
package com.a3.sgt.ui.versionerror

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.a3.sgt.R
import com.a3.sgt.databinding.DialogTwoResponsesBinding
import com.a3.sgt.ui.base.BaseDialogFragment
import com.conviva.instrumentation.tracker.ViewInstrumentation
import timber.log.Timber

class VersionDialog : BaseDialogFragment<DialogTwoResponsesBinding>() {

     override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
             DialogTwoResponsesBinding.inflate(inflater,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle falls back to the non-mandatory texts.
        bindTexts(arguments?.getBoolean(ARGUMENT_IS_MANDATORY) ?: false)
        bindDismissButton()
    }


    /**
     * The second text and the first button read the same in both modes. Only the headline changes,
     * and the second button's label: close when mandatory, cancel otherwise.
     */
    private fun bindTexts(mandatory : Boolean){
        binding.secondText.setText(R.string.update_app_text)
        binding.firstButton.setText(R.string.update_app_button)
        if (mandatory) {
            binding.firstText.setText(R.string.update_mandatory)
            binding.secondButton.setText(R.string.dialog_close_button)
        } else {
            binding.firstText.setText(R.string.update_not_mandatory)
            binding.secondButton.setText(R.string.dialog_cancel_button)
        }
    }

    private fun bindDismissButton(){
        // The key listener is set on the framework dialog; the safe call skips it when there is
        // none.
        dialog?.setOnKeyListener { di, keyCode, event -> handleKeyDown(this, di, keyCode, event) }

        binding.firstButton.setOnClickListener { v ->
            handleGooglePlayClick(this,
                v
            )
        }
        binding.secondButton.setOnClickListener { v ->
            handleCancelClick(this,
                v
            )
        }
    }

    /**
     * Returns true for every key, so the dialog does no key handling of its own. Back goes through
     * dismissWithResult, the same path as the cancel button.
     */
    private fun handleKeyDown(dialog: VersionDialog, di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            dialog.dismissWithResult()
        }
        return true
    }

    /**
     * Play is tried first. Any exception there falls back to the Huawei store. A second failure is
     * only logged and shown as a toast, and the dialog stays open.
     */
    private fun handleGooglePlayClick(dialog: VersionDialog, view: View) {
        ViewInstrumentation.trackClick(view)
        // open google play store or huawei AppGallery
        try {
            dialog.openGooglePlay()
        } catch (e: Exception) {
            try {
                dialog.openHuaweiStore()
            } catch (e2: Exception) {
                Timber.tag(logTag).e(e2, "error launching google play store")
                Toast.makeText(dialog.activity, R.string.error_version_alert_no_google_play, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleCancelClick(dialog: VersionDialog, view: View) {
        ViewInstrumentation.trackClick(view)
        dialog.dismissWithResult()
    }

    /**
     * Open the huawei app gallery.
     */
    private fun openHuaweiStore() {
        // Fires a view intent for the store's custom URI scheme. startActivity throws when no app
        // handles it, and handleGooglePlayClick catches that.
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "hiapp://com.huawei.appmarket?activityName=activityUri|appdetail.activity&params={\"params\":[{\"name\":\"uri\"," +
                            "\"type\":\"String\",\"value\":\"package|com.a3.sgt\"}]}&channelId=1234567"
                )
            )
        )
    }

    /**
     * Open the google play store.
     */
    private fun openGooglePlay(){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.a3.sgt")
        // Pinning the package makes startActivity throw ActivityNotFoundException when the Play
        // app is absent, instead of opening a browser, and that exception triggers the Huawei
        // fallback.
        intent.setPackage("com.android.vending")
        startActivity(intent)
    }

    /**
     * Dismiss the dialog with result.
     */
    private fun dismissWithResult() {
        // Cancel and back both send RESULT_OK with no data. VersionActivity looks only at the
        // request code.
        sendResult(VERSION_ACTIVITY_ID, Activity.RESULT_OK, null)
    }



    companion object {
        private val logTag = VersionDialog::class.java.simpleName

        /**
         * Request code used to deliver the dialog result.
         */
        const val VERSION_ACTIVITY_ID = 7000
        private const val ARGUMENT_IS_MANDATORY = "ARGUMENT_IS_MANDATORY"

        /**
         * @param mandatory boolean that indicates if the update is mandatory or not
         * @return the VersionDialog instance.
         */
        fun newInstance(mandatory: Boolean): VersionDialog {
            // The flag is passed in the arguments bundle rather than a constructor, so it survives
            // the framework recreating the fragment.
            val dialog = VersionDialog()
            val bundle = Bundle().apply {
                putBoolean(ARGUMENT_IS_MANDATORY, mandatory)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
