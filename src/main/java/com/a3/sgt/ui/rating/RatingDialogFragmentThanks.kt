/*
 * Shows a full-screen thank-you dialog that offers to publish a rating or postpone it. Injection
 * in onCreate supplies surveyLauncherChecker, which the publish button reads, and it happens only
 * if the host activity implements AppComponentDisplayer. Each button sets ratingHandled before
 * calling dismiss, so onDismiss can tell a button exit from any other dismissal, which it only
 * logs.
 */
package com.a3.sgt.ui.rating

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.a3.sgt.databinding.DialogRatingThanksBinding
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.base.BaseDialogFragment
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.conviva.instrumentation.tracker.ViewInstrumentation

import javax.inject.Inject

import timber.log.Timber

class RatingDialogFragmentThanks : BaseDialogFragment<DialogRatingThanksBinding>() {
    companion object

    @Inject
    lateinit var surveyLauncherChecker: SurveyLauncherChecker

    /**
     * It stays false for any dismissal not started by one of the two buttons.
     */
    private var ratingHandled = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogRatingThanksBinding =
        DialogRatingThanksBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? AppComponentDisplayer)?.applicationComponent?.injectRatingDialogFragmentThanks(
            this
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDismissButton()
    }

    /**
     * This runs for every dismissal, including those started by a button, which is why the flag is
     * checked.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!ratingHandled) {
            Timber.d("user focused out the dialog")
        }
    }

    private fun bindDismissButton() {
        setupLaterButton()
        setupPublishButton()
    }

    private fun setupLaterButton() {
        binding.firstButton.setOnClickListener {
            ViewInstrumentation.trackClick(it)
            Timber.d("user not focused out the dialog, selected rating later instead")
            ratingHandled = true
            // This is the same code 103 as the later button of the first rating dialog, and
            // nothing is tracked for this choice.
            sendResult(103, 0, null)
            dismiss()
        }
    }

    private fun setupPublishButton() {
        binding.secondButton.setOnClickListener {
            ViewInstrumentation.trackClick(it)
            // The rating is tracked with null stars because this dialog has no rating input of its
            // own.
            LaunchHelper.trackRating(null, "publicar", surveyLauncherChecker.getAccessPoint())
            Timber.d("user not focused out the dialog, selected pubblishing rate instead")
            ratingHandled = true
            sendResult(789, 0, null)
            dismiss()
        }
    }
}
