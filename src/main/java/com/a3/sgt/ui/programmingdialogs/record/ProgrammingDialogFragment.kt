/*
 * Shows a dialog for one content item, with buttons that return a choice to the caller and then
 * close the dialog. onViewCreated injects the presenter, then reads the model from the arguments.
 * For live content, handleModel asks ProgrammingDialogOwnPresenter.checkStartOver, which later
 * calls showProgramState. For other content, handleModel binds the item and its buttons straight
 * away. Each button click goes through sendResult with request code 1111. The result code is
 * either RESULT_CANCELED or a state value, and finishWithResult packs the model and a start-over
 * flag into an Intent. setLoading shows exactly one of two containers: firstContainer on the live
 * path and secondContainer on the other path.
 */
package com.a3.sgt.ui.programmingdialogs.record

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.a3.sgt.R
import com.a3.sgt.data.model.PageType
import com.a3.sgt.databinding.DialogProgramSelectedBinding
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.base.BaseDialogFragmentV4
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.utils.ImageType
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.bumptech.glide.Glide
import javax.inject.Inject

class ProgrammingDialogFragment :
    BaseDialogFragmentV4<DialogProgramSelectedBinding>(),
    ProgrammingDialogOwnMvp {

    /**
     * Set by injectDependencies in onViewCreated. Reading it before that, or after injection was
     * skipped, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: ProgrammingDialogOwnPresenter

    companion object {
        /**
         * The argument keys must match the ones read in onViewCreated and finishWithResult.
         * Passing isFromDetail as true hides fifthButton.
         */
        @JvmStatic
        fun newInstance(
            contentViewModel: ContentViewModel,
            isFromDetail: Boolean,
        ) = ProgrammingDialogFragment()
            .apply {
                arguments =
                    Bundle().apply {
                        putParcelable("ARGUMENT_CONTENT_VIEW_MODEL", contentViewModel)
                        putBoolean("ARGUMENT_FROM_DETAIL", isFromDetail)
                    }
            }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogProgramSelectedBinding = DialogProgramSelectedBinding.inflate(inflater, container, false)

    override fun showProgramState(
        liveWithStartOver: Boolean,
        contentViewModel: ContentViewModel,
    ) {
        // Reached only through the presenter, for live content. Until this call, nothing in the
        // dialog is bound.
        configureButtons(liveWithStartOver, contentViewModel)
        bindContent(contentViewModel)
    }

    private fun setupCloseClick() {
        binding.toolbar.closeButton.setOnClickListener {
            // Uses the same request code 1111 as finishWithResult, but with RESULT_CANCELED and no
            // data, so the receiver can tell a close from a choice.
            sendResult(1111, Activity.RESULT_CANCELED, null)
            dismiss()
        }
    }

    private fun configureButtons(
        liveWithStartOver: Boolean,
        model: ContentViewModel
    ) {
        setLoading(true)
        setupCloseClick()

        // With start-over, fourthButton sends state 14 with the flag true and firstButton is
        // hidden. Without it, fourthButton is hidden and firstButton sends 12, unless the item is
        // a live channel or has a null url.
        if (liveWithStartOver) {
            binding.fourthButton.setOnClickListener {
                LaunchHelper.trackContinueWatching(context, true, model.title)
                finishWithResult(14, true)
                dismiss()
            }
            binding.firstButton.visibility = View.GONE
        } else {
            binding.fourthButton.visibility = View.GONE
            if (model.pageType == PageType.LIVE_CHANNEL || model.url == null) {
                binding.firstButton.visibility = View.GONE
            } else {
                binding.firstButton.setOnClickListener {
                    finishWithResult(12, false)
                    dismiss()
                }
            }
        }

        // Also sends 14, but with the flag false, so ARGUMENT_IS_STARTOVER is what tells it apart
        // from fourthButton.
        binding.thirdButton.setOnClickListener {
            LaunchHelper.trackContinueWatching(context, false, model.title)
            finishWithResult(14, false)
            dismiss()
        }
    }

    /**
     * The live branch is asynchronous: buttons and content appear only when the presenter calls
     * showProgramState back.
     */
    private fun handleModel(uiModel: ContentViewModel) {
        when {
            uiModel.isLive -> mPresenter.checkStartOver(uiModel)
            else -> bindVod(uiModel)
        }
    }

    private fun bindVod(uiModel: ContentViewModel) {
        setupButtons(uiModel)
        bindContent(uiModel)
    }

    /**
     * This is the non-live path. setLoading(false) shows secondContainer and hides firstContainer.
     */
    private fun setupButtons(model: ContentViewModel) {
        setLoading(false)
        setupCloseClick()

        if (isRecording(model)) {
            binding.secondButton.text = getString(R.string.currently_recording)
        }

        // For example, a url of "" with a program7DaysUrl of "x" keeps fifthButton visible. This
        // method never sets the button visible, so a hide already done in onViewCreated still
        // holds.
        if (model.pageType == PageType.LIVE_CHANNEL || model.url == null ||
            (TextUtils.isEmpty(model.url) && TextUtils.isEmpty(model.program7DaysUrl))
        ) {
            binding.fifthButton.visibility = View.GONE
        } else {
            binding.fifthButton.setOnClickListener {
                finishWithResult(12, false)
                dismiss()
            }
        }

        if (!TextUtils.isEmpty(model.program7DaysUrl)) {
            binding.secondButton.setOnClickListener {
                finishWithResult(14, false)
                dismiss()
            }
        } else {
            // With no 7-day url, secondButton is hidden and fifthButton is restyled.
            binding.secondButton.visibility = View.GONE
            styleButton()
        }
    }

    private fun styleButton() {
        binding.fifthButton.apply {
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.trendsOnPrimary)
            setTextColor(ContextCompat.getColor(context, R.color.theme))

            strokeColor = ContextCompat.getColorStateList(context, R.color.buttonStrokeBorder)
        }
    }

    /**
     * For example, a program7DaysUrl containing "recording" returns true. An empty or null value
     * returns false before contains is reached.
     */
    private fun isRecording(model: ContentViewModel): Boolean = !TextUtils.isEmpty(model.program7DaysUrl) && model.program7DaysUrl.contains("recording")

    private fun bindContent(model: ContentViewModel) {
        // Loads the horizontal clean image through Crops.buildCropUrl with 5, centre-cropped, and
        // shows the landscape placeholder until it loads.
        Glide
            .with(this)
            .load(Crops.buildCropUrl(model.images.getImage(ImageType.HORIZONTAL_CLEAN), 5))
            .centerCrop()
            .placeholder(R.drawable.placeholder_poster_landscape)
            .into(binding.logoImage)

        binding.titleText.text = model.title
        binding.descriptionText.text = model.description
        binding.labelView.bindUiTicket(model.ticket, model.isOpen)
        binding.channelBadge.setData(model.shadowedChannelImageUrl, R.drawable.background_badge_logo)
    }

    /**
     * The model is copied from the arguments, so it is null if they are missing. The callers
     * dismiss the dialog themselves after this returns.
     */
    private fun finishWithResult(
        state: Int,
        liveWithStartOver: Boolean
    ) {
        val result = Intent()
        result
            .putExtra(
                "ARGUMENT_CONTENT_VIEW_MODEL",
                arguments?.getParcelableCompat("ARGUMENT_CONTENT_VIEW_MODEL", ContentViewModel::class.java)
            ).putExtra("ARGUMENT_IS_STARTOVER", liveWithStartOver)
        sendResult(1111, state, result)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before handleModel, because the live path calls mPresenter.
        injectDependencies()

        arguments?.let {
            val model = it.getParcelableCompat("ARGUMENT_CONTENT_VIEW_MODEL", ContentViewModel::class.java)
            // The hide is applied before the model is handled and is never undone.
            if (it.getBoolean("ARGUMENT_FROM_DETAIL", false)) {
                binding.fifthButton.visibility = View.GONE
            }

            model?.let { uiModel ->
                handleModel(uiModel)
                // Returning here keeps the containers that handleModel chose.
                return
            }
        }

        // With no arguments or no model, both containers are hidden and no buttons are wired.
        binding.firstContainer.visibility = View.GONE
        binding.secondContainer.visibility = View.GONE
    }

    /**
     * If the activity is not an AppComponentDisplayer, the whole chain yields null and nothing is
     * injected, so the next line fails on the uninitialised mPresenter.
     */
    private fun injectDependencies() {
        (activity as? AppComponentDisplayer)?.applicationComponent?.userComponentBuilder()?.create()?.injectProgrammingDialogFragment(
            this,
        )
        mPresenter.attachView(this@ProgrammingDialogFragment)
    }

    /**
     * The two containers are mutually exclusive: true shows only firstContainer, and false shows
     * only secondContainer.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.firstContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.secondContainer.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
}
