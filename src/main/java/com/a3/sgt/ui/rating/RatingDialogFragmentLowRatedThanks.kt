/*
 * Shows a full-screen thank-you dialog whose single button only records the click and dismisses
 * it; unlike the other rating dialogs, it needs no injection and reports no result through
 * sendResult.
 */
package com.a3.sgt.ui.rating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.a3.sgt.databinding.DialogRatingLowRatedThanksBinding
import com.a3.sgt.ui.base.BaseDialogFragment
import com.conviva.instrumentation.tracker.ViewInstrumentation

class RatingDialogFragmentLowRatedThanks : BaseDialogFragment<DialogRatingLowRatedThanksBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): RatingDialogFragmentLowRatedThanks = RatingDialogFragmentLowRatedThanks()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogRatingLowRatedThanksBinding =
        DialogRatingLowRatedThanksBinding.inflate(inflater, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window fills the screen in both directions instead of wrapping its content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDismissButton()
    }

    private fun bindDismissButton() {
        // The click is tracked before dismiss, and closing changes nothing else: no result code is
        // sent and no survey status is updated.
        binding.button.setOnClickListener {
            ViewInstrumentation.trackClick(it)
            dismiss()
        }
    }
}
