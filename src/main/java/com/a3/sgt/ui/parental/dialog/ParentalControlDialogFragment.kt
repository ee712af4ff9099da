/*
 * Shows a full-screen PIN entry dialog whose title comes from a dialog type passed in its
 * arguments. The dialog hands itself out as a ParentalControlDialogCallback in two ways: to a
 * configurator in configure, and to the host activity in onViewCreated when that activity is a
 * ParentalControlPlayerMvpView. Whoever holds that callback then shows progress, reports a wrong
 * PIN, clears input or dismisses the dialog. User actions (cancel, forgot PIN, a completed PIN) go
 * out through the ParentalControlDialogActionsCallback stored by configure.
 */
package com.a3.sgt.ui.parental.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.a3.sgt.R
import com.a3.sgt.data.model.ParentalControlDialogType
import com.a3.sgt.databinding.DialogParentalControlBinding
import com.a3.sgt.ui.base.BaseDialogFragmentV4
import com.a3.sgt.ui.parental.ParentalControlPlayerMvpView
import com.a3.sgt.ui.widget.PinLayout
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat

class ParentalControlDialogFragment : BaseDialogFragmentV4<DialogParentalControlBinding>(),
    ParentalControlDialogCallback {

    /**
     * Reported by isDialogShowing; set true in onViewCreated and cleared only in dismissDialog.
     */
    private var isActive = false

    /**
     * Null until configure runs; every user action is forwarded with a safe call, so actions made
     * before configuration are dropped.
     */
    private var actionsCallback: ParentalControlDialogActionsCallback? = null

    interface ParentalControlDialogConfigurator {
        fun attach(callback: ParentalControlDialogCallback)
    }

    interface ParentalControlDialogActionsCallback {
        fun onCancelled()

        fun onPinEntered(pin: String)

        fun onForgotPin()
    }

    override fun getTheme(): Int {
        return R.style.A3P_tv_FullScreen
    }

    /**
     * Lets the configurator drive this dialog's progress and errors, and stores the receiver of
     * user actions.
     */
    fun configure(
        parentalControlDialogConfigurator: ParentalControlDialogConfigurator,
        parentalControlDialogCallback: ParentalControlDialogActionsCallback
    ) {
        parentalControlDialogConfigurator.attach(this)
        actionsCallback = parentalControlDialogCallback
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogParentalControlBinding {
        return DialogParentalControlBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen theme from getTheme without a title bar.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isActive = true
        // dialog is nullable on a DialogFragment, hence the safe calls; the window is stretched to
        // fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back-press cancellation reports onCancelled; the dialog then closes itself.
        dialog?.setOnCancelListener {
            actionsCallback?.onCancelled()
        }
        // A host activity implementing the player view also gets this callback, in addition to any
        // configurator.
        val playerView = (activity as? ParentalControlPlayerMvpView)
        playerView?.attach(this)

        binding.apply {
            // Reports cancellation explicitly, because dismiss() does not trigger the cancel
            // listener.
            toolbar.closeButton.setOnClickListener {
                actionsCallback?.onCancelled()
                dismiss()
            }

            // Tapping the description text is the forgot-PIN action.
            descriptionText.setOnClickListener {
                actionsCallback?.onForgotPin()
            }

            applyDialogTitle()
            pinLayout.setPinLayoutListener(object : PinLayout.PinLayoutListener {
                override fun onKeyInput(complete: Boolean) {
                    // Any key input clears the previous error state. Only a complete PIN is
                    // forwarded, and a null text is ignored.
                    pinLayout.clearError()
                    if (!complete) {
                        return
                    }
                    val pin = pinLayout.getPinText()
                    pin?.let { actionsCallback?.onPinEntered(it) }
                }
            })
        }
    }

    /**
     * Depending of the ParentalControlDialogType we will apply the string related title
     */
    private fun applyDialogTitle() {
        // Without arguments or a stored type, the title keeps its layout default.
        val args = arguments ?: return
        args.getParcelableCompat(ARG_DIALOG_TYPE, ParentalControlDialogType::class.java)?.let {
            binding.apply {
                // Exhaustive over the three types; for example, DOWNLOAD selects the
                // download-episode string.
                val title = when (it) {
                    ParentalControlDialogType.PLAYER -> getString(R.string.parental_protected_video)
                    ParentalControlDialogType.PROFILE -> getString(R.string.parental_edit_profile)
                    ParentalControlDialogType.DOWNLOAD -> getString(R.string.parental_download_episode)
                }
                titleText.text = title
            }
        }
    }

    override fun hideProgress() {
        binding.progress.root.apply {
            // Fades out only when the spinner is not already gone, so repeated calls do not
            // restart the animation.
            if (visibility != View.GONE) {
                val animation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out)
                this.animation = animation
                visibility = View.GONE
            }
        }
    }

    override fun showProgress() {
        binding.progress.root.visibility = View.VISIBLE
    }

    override fun showError() {
        // Only shows a long toast; the entered digits stay until the caller invokes clearPin.
        Toast.makeText(requireContext(), getString(R.string.parental_incorrect_pin), Toast.LENGTH_LONG).show()
    }

    override fun clearPin() {
        binding.pinLayout.clearPin()
    }

    override fun dismissDialog() {
        // Cleared before dismissing, so isDialogShowing returns false immediately.
        isActive = false
        dismiss()
    }

    override fun isDialogShowing(): Boolean {
        return isActive
    }

    companion object {
        private const val ARG_DIALOG_TYPE = "ARG_DIALOG_TYPE"
        /**
         * Stores the type as a Parcelable under ARG_DIALOG_TYPE, which applyDialogTitle reads
         * back.
         */
        fun newInstance(dialogType:ParentalControlDialogType) = ParentalControlDialogFragment().also {
            val arguments = Bundle()
            arguments.putParcelable(ARG_DIALOG_TYPE, dialogType)
            it.arguments = arguments
        }
    }
}
