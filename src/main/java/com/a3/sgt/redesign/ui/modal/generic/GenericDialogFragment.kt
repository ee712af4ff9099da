/*
 * Shows a themed dialog whose icon, title, description and up to two buttons come from a
 * serializable DialogModel kept in the fragment arguments. When the view is created,
 * attachTypeListener first wires button callbacks if a DialogType was stored. Then populateViews
 * reads the model back and shows or hides each view depending on whether its value resolved.
 * Clicks go through the open onClick methods, which log and forward to the ActionsListener; close
 * also dismisses. The companion factories wrap a DialogType in a TypeDialogModel, so the type
 * fixes the dialog's content and the parent fragment or activity receives its results.
 */
package com.a3.sgt.redesign.ui.modal.generic

import android.content.Context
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
import com.a3.sgt.ui.base.GenericDialogListener
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.button.MaterialButton
import java.io.Serializable
import timber.log.Timber

/**
 * Open so subclasses can override the click handlers and use the protected setters to supply their
 * own model and listener.
 */
open class GenericDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; every view helper below reads it, so they may only run after
     * inflation.
     */
    private lateinit var binding: GenericDialogFragmentLayoutBinding
    /**
     * While null, the click handlers only log, though close still dismisses.
     */
    private var actionsListener: ActionsListener? = null

    /**
     * Tablet flag written by the user component's injector.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Serializable so it can be stored in the argument Bundle. For each text, a non-null resource
     * id wins over the matching text property; titleText and descriptionText default to null so
     * implementers can supply ids only.
     */
    interface DialogModel : Serializable {
        val closeButton: Boolean
        /**
         * A null icon hides the icon view.
         */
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
     * On API 33+ uses the typed getSerializable overload; older versions use the untyped one with
     * a safe cast, so a missing or foreign value yields null.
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
     * Example: resId set with fallback "x" returns the resource string; resId null returns "x";
     * both null returns null, which hides the target view. Without a context, the fallback is used
     * even when resId is set.
     */
    private fun resolveText(@StringRes resId: Int?, fallback: String?): String? =
        resId?.let { context?.getString(it) } ?: fallback

    /**
     * One flag drives both the close button's visibility and isCancelable, so a dialog without the
     * button can't be closed by touching outside or by back.
     */
    private fun applyCloseButton(hasCloseButton: Boolean) {
        binding.button.apply {
            visibility = if (hasCloseButton) View.VISIBLE else View.GONE
            setOnClickListener { onClickClose() }
        }
        isCancelable = hasCloseButton
        // Runs from onCreateView, after DialogFragment has already created its dialog, so the
        // ComponentDialog cast can succeed.
        registerBackPressCallback()
    }

    /**
     * Null or blank text hides the view; otherwise the text is parsed as HTML so markup in
     * resources or messages renders styled. Compact mode on API 24+ separates block elements with
     * single line breaks.
     */
    private fun setDescription(description: String?) {
        binding.titleText.apply {
            if (description == null || description.isBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text = Html.fromHtml(
                        description,
                        Html.FROM_HTML_MODE_COMPACT,
                    )
                } else {
                    // Below API 24 only the single-argument overload exists.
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

    /**
     * The button is shown only with text, but its click listener is set either way; if the
     * binding's view is not a MaterialButton, the whole setup is skipped.
     */
    private fun setPrimaryButton(primaryText: String?) {
        (binding.buttons.positiveButton as? MaterialButton)?.apply {
            if (primaryText != null) {
                visibility = View.VISIBLE
                text = primaryText
            } else {
                visibility = View.GONE
            }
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

    /**
     * Unlike the description, an empty title still shows the view, and it is set as plain text
     * rather than HTML.
     */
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

    /**
     * Without a model nothing changes: views keep their layout visibility, and no click listeners
     * or back callback are set.
     */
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

    /**
     * Only onPrimaryClick must be implemented; close and secondary default to a debug log.
     */
    interface ActionsListener {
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
                // The callback stays registered while not cancelable, so it consumes back presses
                // and the dialog stays open. When cancelable, back goes through onClickClose, so
                // the listener hears about it.
                if (isCancelable) {
                    onClickClose()
                }
            }
    }

    /**
     * Replaces the whole arguments Bundle, so anything stored earlier is lost; the factories
     * therefore add other keys after calling this.
     */
    protected fun setDialogModel(dialogModel: DialogModel) {
        arguments = bundleOf(MODEL_ARGUMENT_TAG to dialogModel)
    }

    protected fun setActionsListener(listener: ActionsListener?) {
        this.actionsListener = listener
    }

    /**
     * The listener is notified before dismiss(), while the dialog is still attached.
     */
    protected open fun onClickClose() {
        Timber.tag(simpleClassName).d("onClickClose")
        actionsListener?.onCloseClick()
        dismiss()
    }

    /**
     * Primary and secondary don't dismiss here; the listener must do it, as the typed listener
     * does.
     */
    protected open fun onClickPrimary() {
        Timber.tag(simpleClassName).d("onClickPrimary")
        actionsListener?.onPrimaryClick()
    }

    protected open fun onClickSecondary() {
        Timber.tag(simpleClassName).d("onClickSecondary")
        actionsListener?.onSecondaryClick()
    }

    /**
     * The root is inflated without attaching it to the container, since the dialog window hosts
     * it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GenericDialogFragmentLayoutBinding.inflate(inflater, container, false)
        attachTypeListener()
        populateViews()
        return binding.root
    }

    /**
     * DialogFragment builds its dialog with the style returned here.
     */
    override fun getTheme(): Int = R.style.Theme_GenericDialogFragmentLayout

    /**
     * A typed dialog reports its buttons to the GenericDialogListener that shows it: the parent
     * fragment, else the activity. Primary and secondary close the dialog after reporting.
     */
    private fun attachTypeListener() {
        // Dialogs built without a type, such as subclasses using setDialogModel alone, return here
        // and keep whatever listener they set.
        val type = arguments?.getSerializable(TYPE_ARGUMENT_TAG) as? DialogType ?: return
        // Resolved once here; if neither host implements GenericDialogListener, clicks report
        // nothing but still dismiss.
        val listener = (parentFragment as? GenericDialogListener) ?: (activity as? GenericDialogListener)
        // Overwrites any listener set earlier.
        setActionsListener(object : ActionsListener {
            override fun onCloseClick() {
                listener?.onDialogDismissed(type)
            }

            override fun onPrimaryClick() {
                listener?.onDialogPositive(type)
                dismiss()
            }

            override fun onSecondaryClick() {
                listener?.onDialogNegative(type)
                dismiss()
            }
        })
    }

    /**
     * The dialogs the app shows by type, with their icon, texts and buttons.
     */
    enum class DialogType(
        @DrawableRes val icon: Int?,
        @StringRes val title: Int?,
        @StringRes val description: Int?,
        @StringRes val primaryButton: Int?,
        @StringRes val secondaryButton: Int?,
        val closeButton: Boolean = true,
    ) {
        /**
         * Constructor arguments are, in order: icon, title, description, primary, secondary. No
         * entry sets an icon or overrides closeButton, so every typed dialog is iconless and
         * cancelable; a null secondary hides that button.
         */
        ERROR(null, R.string.error_data_title, R.string.general_error, R.string.generic_accept, null),
        PAYMENT_ERROR(null, R.string.payment_title, R.string.general_error, R.string.generic_accept, null),
        SUBSCRIPTION_ERROR(null, R.string.my_account_subscription_title, R.string.general_error, R.string.generic_accept, null),
        SUBSCRIPTION_ERROR_WITH_HELP(null, R.string.my_account_subscription_title, R.string.general_error, R.string.generic_accept, R.string.retry_action),
        SUBSCRIPTION_UNLINK_OPERATOR_ERROR(null, R.string.my_account_subscription_title, R.string.error_not_subscription_owned, R.string.generic_accept, null),
        UNSUBSCRIBE_ERROR(null, R.string.unsubscribe_confirmation_title, R.string.general_error, R.string.generic_accept, null),
        CROSS_GRADE_WITHOUT_PAID_METHOD(null, R.string.payment_methods_title, R.string.purchase_crossgrade_payment_method_not_found, R.string.update_payment_method, R.string.dialog_cancel_button),
        REACTIVATE_WITHOUT_PAID_METHOD(null, R.string.payment_methods_title, R.string.purchase_reactivate_subscription_payment_method_not_found, R.string.update_payment_method, R.string.dialog_cancel_button),
        CANCEL_DOWNGRADE_WITHOUT_PAID_METHOD(null, R.string.payment_methods_title, R.string.purchase_crossgrade_payment_method_not_found, R.string.update_payment_method, R.string.dialog_cancel_button),
        GOOGLE_NEED_REACTIVATE(null, R.string.subscription_google, R.string.purchase_reactivate_subscription_managed_by_google, R.string.purchase_crossgrade_managed_by_google_button, R.string.dialog_cancel_button),
        GOOGLE_NEED_CANCEL_DOWNGRADE(null, R.string.subscription_google, R.string.purchase_cancel_subscription_managed_by_google, R.string.purchase_cancel_subscription_managed_by_google_button, R.string.dialog_cancel_button),
        ERROR_INCOMPATIBLE_CROSSGRADE(null, R.string.my_account_subscription_title, R.string.purchase_crossgrade_incompatible, R.string.generic_accept, null),
        AVAILABLE_OFFER_ALERT(null, R.string.myaccount_offers_tab, R.string.available_offer_alert_body_formatted, R.string.generic_accept, R.string.dialog_cancel_button),
        AVAILABLE_OFFER_INCOMPATIBLE_ALERT(null, R.string.myaccount_offers_tab, R.string.offer_code_third_party_error, R.string.generic_accept, null),
        HELP_FORM_SUCCESS(null, R.string.dialog_title, R.string.login_email_sent, R.string.generic_accept, null),
        ERROR_CAPTCHA(null, R.string.error_data_title, R.string.error_api_generic, R.string.generic_accept, null),
        SUCCESS_EMAIL_CHANGE(null, R.string.ma_change_email_toolbar, R.string.login_email_sent, R.string.generic_accept, null),
        ERROR_EMAIL_CHANGE(null, R.string.ma_change_email_toolbar, R.string.change_email_error, R.string.generic_accept, null),
        DELETE_USER_PROFILE(null, R.string.edit_user_delete, R.string.dialog_delete_one, R.string.delete_dialog_bt_text, R.string.dialog_cancel_button),
        DELETE_CONTINUE_WATCHING(null, R.string.myatresplayer_delete_title_continue_watching, R.string.myatresplayer_delete_message_continue_watching, R.string.delete_dialog_bt_text, R.string.dialog_cancel_button),
        NEW_PIN(null, R.string.dialog_title, R.string.recover_pin_success, R.string.generic_accept, null),
        REGISTERED_ERROR(null, R.string.dialog_title, R.string.registered_visibility_alert, R.string.generic_accept, R.string.dialog_cancel_button),
        SESSION_EXPIRED(null, R.string.token_dialog_alert_title, R.string.token_dialog_alert, R.string.generic_accept, null),
        NOT_AVAILABLE_ALERT(null, R.string.dialog_title, R.string.error_not_available, R.string.generic_accept, null),
        GEO_BLOCKING_ALERT(null, R.string.dialog_title, R.string.geobloqueado_visibility_alert, R.string.generic_accept, null),
        INTERNATIONAL_VPN_ERROR(null, R.string.dialog_title, R.string.vpn_visibility_alert, R.string.generic_accept, null),
        USER_ALERT(null, R.string.dialog_title, R.string.my_account_alerts_snackbar_message, R.string.my_account_alerts_snackbar_button, R.string.dialog_cancel_button),
        USER_SIPAY_ALERT(null, R.string.sipay_alert_title, R.string.alertbar_desc_resolve_retoken, R.string.update_payment_method, R.string.dialog_cancel_button),
    }

    /**
     * The model of a typed dialog; a given message replaces the type's description.
     */
    private data class TypeDialogModel(
        val type: DialogType,
        val message: String?,
    ) : DialogModel {
        override val closeButton: Boolean get() = type.closeButton
        override val icon: Int? get() = type.icon
        override val title: Int? get() = type.title
        /**
         * Example: with a message, description is null, so resolveText falls back to
         * descriptionText and shows the message; with a null message, the type's description
         * resource shows.
         */
        override val description: Int? get() = if (message == null) type.description else null
        override val descriptionText: String? get() = message
        override val primaryButton: Int? get() = type.primaryButton
        /**
         * Button labels always come from the type's resources.
         */
        override val primaryButtonText: String? get() = null
        override val secondaryButton: Int? get() = type.secondaryButton
        override val secondaryButtonText: String? get() = null
    }

    companion object {
        protected const val MODEL_ARGUMENT_TAG = "MODEL_ARGUMENT_TAG"
        private const val TYPE_ARGUMENT_TAG = "TYPE_ARGUMENT_TAG"
        private const val PAYMENT_ERROR_ARGUMENT_TAG = "PAYMENT_ERROR_ARGUMENT_TAG"

        /**
         * Creates a typed dialog without a message, so the type's own description is shown.
         */
        @JvmStatic
        fun newInstance(dialogType: DialogType, context: Context): GenericDialogFragment =
            newInstanceWithMessage(dialogType, null, context)

        /**
         * The context is the one showing the dialog; the listener is looked up when the dialog
         * attaches.
         */
        @JvmStatic
        fun newInstanceWithMessage(dialogType: DialogType, message: String?, context: Context): GenericDialogFragment =
            GenericDialogFragment().apply {
                // The model goes first because setDialogModel replaces the Bundle; the type is
                // then added to that same Bundle, where attachTypeListener finds it.
                setDialogModel(TypeDialogModel(dialogType, message))
                arguments?.putSerializable(TYPE_ARGUMENT_TAG, dialogType)
            }

        @JvmStatic
        fun newInstanceWithError(dialogType: DialogType, message: String?, context: Context, paymentError: Serializable?): GenericDialogFragment =
            newInstanceWithMessage(dialogType, message, context).apply {
                // Stored under its own key, alongside the model and type.
                arguments?.putSerializable(PAYMENT_ERROR_ARGUMENT_TAG, paymentError)
            }
    }
}
