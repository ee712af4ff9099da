/*
 * Dialog fragment that offers up to two package actions plus a close control and reports the
 * chosen action to a SubscribeDialogListener. Actions fill the subscribe and price text views in
 * order, and an optional alert takes over the price view. Each action or alert click is tracked
 * with the instrumentation library, then the listener is called and the dialog dismissed. Closing
 * only tracks the click and dismisses.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.DialogPackageSubscribeBinding
import com.a3.sgt.ui.base.BaseDialogFragmentV4
import com.conviva.instrumentation.tracker.ViewInstrumentation

class PackageSubscribeDialog(
    private val mListener: SubscribeDialogListener,
    private val mId: String,
    private val packageName: String?,
    private val mActions: List<DialogAction>,
    private val alert: DialogActionAlert?,
) : BaseDialogFragmentV4<DialogPackageSubscribeBinding>() {

    companion object {
        fun create(
            listener: SubscribeDialogListener,
            id: String,
            packageName: String?,
            actions: List<DialogAction>,
            alert: DialogActionAlert?
        ):PackageSubscribeDialog {
            return PackageSubscribeDialog(listener, id, packageName, actions, alert)
        }
    }

    /**
     * Calls the listener with the dialog's id and package name before dismissing.
     */
    private fun onActionClick(action: DialogAction, view: View) {
        ViewInstrumentation.trackClick(view)
        mListener.onActionSelected(action, mId, packageName)
        dismiss()
    }

    private fun onAlertClick(alert: DialogActionAlert, view: View) {
        ViewInstrumentation.trackClick(view)
        mListener.onActionSelected(alert, mId, packageName)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        ViewInstrumentation.trackClick(view)
        dismiss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): DialogPackageSubscribeBinding {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return DialogPackageSubscribeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AtresPlayerDialogFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Slot order: the first action goes to subscribeText and the second to priceText.
        val targetViews = listOf(
            binding.subscribeText,
            binding.priceText
        )

        // Actions beyond the second are ignored; with only one action, priceText keeps its layout
        // state unless an alert fills it.
        mActions.forEachIndexed { index, action ->
            if (index < targetViews.size) {
                val textView = targetViews[index]
                textView.text = action.text
                textView.visibility = View.VISIBLE
                textView.setOnClickListener { onActionClick(action, it) }
            }
        }

        // The alert replaces any second action's text and click handler; for example, actions
        // [CANCEL, REACTIVATE] with VERIFIED_PAID_METHOD leave Cancelar on subscribeText and show
        // the alert on priceText.
        if (alert != null) {
            binding.priceText.text = alert.text
            binding.priceText.visibility = View.VISIBLE

            binding.priceText.setOnClickListener { onAlertClick(alert, it) }
        }

        // Closing dismisses the dialog without notifying the listener.
        binding.cancelText.setOnClickListener { onCloseClick(it) }
    }

}
