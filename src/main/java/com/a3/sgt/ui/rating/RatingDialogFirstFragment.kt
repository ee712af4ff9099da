/*
 * Shows a full-screen star-rating dialog and turns the user's choice into a result code passed to
 * sendResult. onCreate injects surveyLauncherChecker, and onViewCreated reads it at once to track
 * the impression. Moving the rating bar stores selectedRating and swaps which button is visible.
 * The rating button passes the truncated value to submitRating, which tracks it, marks the survey
 * sent and picks a code by star count. The other button reports 103 without any rating.
 */
package com.a3.sgt.ui.rating

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.a3.sgt.R
import com.a3.sgt.databinding.DialogRatingFirstBinding
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.base.BaseDialogFragment
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.conviva.instrumentation.tracker.ViewInstrumentation

import javax.inject.Inject

import timber.log.Timber

class RatingDialogFirstFragment : BaseDialogFragment<DialogRatingFirstBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): RatingDialogFirstFragment = RatingDialogFirstFragment()
    }

    private var ratingSubmitted = false
    /**
     * This is the last value reported by the rating bar. If the rating button is tapped before any
     * change, 0 stars are submitted.
     */
    private var selectedRating = 0f

    @Inject
    lateinit var surveyLauncherChecker: SurveyLauncherChecker

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogRatingFirstBinding =
        DialogRatingFirstBinding.inflate(inflater, container, false)

    /**
     * Injection runs only when the host activity implements AppComponentDisplayer and exposes a
     * component. Otherwise surveyLauncherChecker stays unset, and its first read in onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? AppComponentDisplayer)?.applicationComponent?.injectRatingDialogFirstFragment(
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
        // On Android 12 (API 31) and later, configureWindow then replaces this color with the
        // rounded blur drawable, so the color stays visible only on older versions.
        applyBackgroundColor(R.color.translucent_black)
        LaunchHelper.trackRatingImpression(surveyLauncherChecker.getAccessPoint())
        bindDismissButton()
        setupRatingBar()
        configureWindow()
    }

    private fun configureWindow(){
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            applyBlurBackground()
        }
    }

    // Translucent background with a blurred window behind the dialog
    @RequiresApi(Build.VERSION_CODES.S)
    private fun applyBlurBackground() {
        val bg = context?.let {
            AppCompatResources.getDrawable(
                it,
                R.drawable.shape_round_filled_translucent_white_2
            )
        }
        dialog?.window?.setBackgroundDrawable(bg)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        // Alpha runs from 0 to 255, so 170 leaves the drawable about two thirds opaque. It is set
        // on the same object the window already holds, so it still takes effect.
        bg?.alpha = 170
        dialog?.window?.setDimAmount(0.1F)
        dialog?.window?.attributes?.blurBehindRadius = 60
        // Writing the attributes back is what makes the window apply the changed blur radius.
        dialog?.window?.attributes = dialog?.window?.attributes
    }

    private fun applyBackgroundColor(@ColorRes color: Int) {
        context?.let {
            val colorBackground = ContextCompat.getColor(it, color)
            val colorDrawable = ColorDrawable(colorBackground)
            dialog?.window?.setBackgroundDrawable(colorDrawable)
        }
    }

    private fun setupRatingBar() {
        // After any pick the rating button replaces the later button, and every further change
        // keeps selectedRating current.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            Timber.d("user not focused out the dialog, selected rating stars")
            binding.secondButton.visibility = View.GONE
            binding.firstButton.visibility = View.VISIBLE
            selectedRating = rating
        }
    }

    private fun bindDismissButton() {
        binding.secondButton.setOnClickListener {
            ViewInstrumentation.trackClick(it)
            Timber.d("user not focused out the dialog, selected rating later instead")
            ratingSubmitted = true
            // Unlike submitRating, this path neither tracks a rating nor marks the survey sent.
            sendResult(103, 0, null)
            dismiss()
        }
        binding.firstButton.setOnClickListener {
            ViewInstrumentation.trackClick(it)
            ratingSubmitted = true
            Timber.d("$selectedRating")
            // toInt truncates, so 3.5 stars becomes 3.
            submitRating(selectedRating.toInt())
            dismiss()
        }
    }

    private fun submitRating(stars: Int) {
        LaunchHelper.trackRating(stars, "valorar", surveyLauncherChecker.getAccessPoint())
        surveyLauncherChecker.markSurveyStatusSent()
        // A rating of 3 or fewer gives result 21 and anything higher gives 369; for example, 3
        // maps to 21 and 4 maps to 369.
        when {
            stars <= 3 -> sendResult(21, 0, null)
            stars > 3 -> sendResult(369, 0, null)
            else -> sendResult(790, 0, null)
        }
    }
}
