package com.a3.sgt.redesign.ui.modal.generic

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.a3.sgt.R
import com.a3.sgt.databinding.GenericDialogFragmentLayoutBinding
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.button.MaterialButton
import java.io.Serializable
import timber.log.Timber

open class GenericDialogFragment : DialogFragment() {

    private lateinit var binding: GenericDialogFragmentLayoutBinding
    private var actionsListener: ActionsListener? = null

    interface DialogModel : Serializable {
        val closeButton: Boolean
        @get:DrawableRes val icon: Int?
        @get:StringRes val title: Int?
        val titleText: String?
            get() = null
        @get:StringRes val description: Int?
        val descriptionText: String?
            get() = null
        @get:StringRes val primaryButton: Int?
        val primaryButtonText: String?
        @get:StringRes val secondaryButton: Int?
        val secondaryButtonText: String?
    }

    /**
     * Android 13 and later use the typed lookup. Older versions cast instead, so a missing or
     * non-DialogModel argument yields null and no views get filled.
     */
    private fun getDialogModel(): DialogModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getSerializable(
            MODEL_ARGUMENT_TAG,
            DialogModel::class.java,
        )
    } else {
        arguments?.getSerializable(MODEL_ARGUMENT_TAG) as? DialogModel
    }

    /**
     * A resource id wins over the literal text. With no context the id cannot be resolved, so the
     * fallback is used.
     */
    private fun resolveText(@StringRes resId: Int?, fallback: String?): String? =
        resId?.let { context?.getString(it) } ?: fallback

    private fun applyCloseButton(hasCloseButton: Boolean) {
        binding.button.apply {
            visibility = if (hasCloseButton) View.VISIBLE else View.GONE
            setOnClickListener { onClickClose() }
        }
        // The close button and cancelability are tied. Without a close button, outside taps and
        // back presses leave the dialog open.
        isCancelable = hasCloseButton
        // Back goes through onClickClose so the listener hears about it before dismissal, not only
        // a plain cancel.
        registerBackPressCallback()
    }

    private fun setDescription(description: String?) {
        binding.titleText.apply {
            // Blank descriptions are hidden, while the title is hidden only when null, so an empty
            // title still shows.
            if (description == null || description.isBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // FROM_HTML_MODE_COMPACT needs API 24. Older versions use the legacy parser.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text = Html.fromHtml(
                        description,
                        Html.FROM_HTML_MODE_COMPACT,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    text = Html.fromHtml(description)
                }
            }
        }
    }

    private fun setIcon(iconDrawableId: Int?) {
        binding.icon.apply {
            if (iconDrawableId != null) {
                visibility = View.VISIBLE
                setImageResource(iconDrawableId)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setPrimaryButton(primaryText: String?) {
        (binding.buttons.positiveButton as? MaterialButton)?.apply {
            if (primaryText != null) {
                visibility = View.VISIBLE
                text = primaryText
            } else {
                visibility = View.GONE
            }
            // The listener is attached even when the button is hidden.
            setOnClickListener { onClickPrimary() }
        }
    }

    private fun setSecondaryButton(secondaryText: String?) {
        (binding.buttons.negativeButton as? MaterialButton)?.apply {
            if (secondaryText != null) {
                visibility = View.VISIBLE
                text = secondaryText
            } else {
                visibility = View.GONE
            }
            setOnClickListener { onClickSecondary() }
        }
    }

    private fun setTitle(title: String?) {
        binding.messageText.apply {
            if (title != null) {
                visibility = View.VISIBLE
                text = title
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun populateViews() {
        getDialogModel()?.let {
            applyCloseButton(hasCloseButton = it.closeButton)
            setIcon(it.icon)
            setTitle(resolveText(it.title, it.titleText))
            setDescription(resolveText(it.description, it.descriptionText))
            setPrimaryButton(resolveText(it.primaryButton, it.primaryButtonText))
            setSecondaryButton(resolveText(it.secondaryButton, it.secondaryButtonText))
        }
    }

    interface ActionsListener {
        /**
         * The default handlers only log. onPrimaryClick has no default and must be implemented.
         */
        fun onCloseClick() {
            Timber.tag(simpleClassName).d("onClickClose")
        }
        fun onPrimaryClick()
        fun onSecondaryClick() {
            Timber.tag(simpleClassName).d("onClickSecondary")
        }
    }

    // Back press closes the dialog only while it is cancelable
    private fun registerBackPressCallback() {
        (
            dialog as? ComponentDialog
            )?.onBackPressedDispatcher?.addCallback {
                if (isCancelable) {
                    onClickClose()
                }
            }
    }

    /**
     * This replaces the whole arguments bundle. The model is read back in onCreateView, so set it
     * before the dialog is shown.
     */
    protected fun setDialogModel(dialogModel: DialogModel) {
        arguments = bundleOf(MODEL_ARGUMENT_TAG to dialogModel)
    }

    /**
     * The listener is held only in this field and is not restored when the fragment is recreated.
     */
    protected fun setActionsListener(listener: ActionsListener?) {
        this.actionsListener = listener
    }

    protected open fun onClickClose() {
        Timber.tag(simpleClassName).d("onClickClose")
        actionsListener?.onCloseClick()
        dismiss()
    }

    /**
     * Unlike close, the primary and secondary actions never dismiss the dialog themselves.
     */
    protected open fun onClickPrimary() {
        Timber.tag(simpleClassName).d("onClickPrimary")
        actionsListener?.onPrimaryClick()
    }

    protected open fun onClickSecondary() {
        Timber.tag(simpleClassName).d("onClickSecondary")
        actionsListener?.onSecondaryClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GenericDialogFragmentLayoutBinding.inflate(inflater, container, false)
        populateViews()
        return binding.root
    }

    override fun getTheme(): Int = R.style.Theme_GenericDialogFragmentLayout

    companion object {
        protected const val MODEL_ARGUMENT_TAG = "MODEL_ARGUMENT_TAG"
    }
}
