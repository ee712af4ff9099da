package com.a3.sgt.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.a3.sgt.R
import com.a3.sgt.databinding.DialogGenericFragmentBinding
import com.google.android.material.button.MaterialButton
import com.velrilix.payment.PaymentError

/**
 * Message dialog of a fixed [DialogType]: the type gives its title, message and buttons (a message
 * passed in replaces the type's own). The parent fragment or, failing that, the activity hears the
 * buttons and the dismissal through [GenericDialogListener].
 */
class GenericDialogFragment : BaseDialogFragment<DialogGenericFragmentBinding>() {

    /**
     * Set by injection: the device is a tablet.
     */
    @JvmField
    var flag: Boolean = false

    private var answered = false

    enum class DialogType(
        @StringRes val title: Int,
        @StringRes val message: Int?,
        @StringRes val positive: Int,
        @StringRes val negative: Int? = null,
    ) {
        AVAILABLE_OFFER_ALERT(R.string.dialog_available_offer_title, R.string.available_offer_alert_body_formatted, R.string.generic_accept),
        AVAILABLE_OFFER_INCOMPATIBLE_ALERT(R.string.dialog_available_offer_title, R.string.dialog_available_offer_incompatible_message, R.string.generic_continue, R.string.generic_cancel),
        CANCEL_DOWNGRADE_WITHOUT_PAID_METHOD(R.string.dialog_without_paid_method_title, R.string.dialog_without_paid_method_message, R.string.menu_configuration_account_payment_method, R.string.generic_cancel),
        CROSS_GRADE_WITHOUT_PAID_METHOD(R.string.dialog_without_paid_method_title, R.string.dialog_without_paid_method_message, R.string.menu_configuration_account_payment_method, R.string.generic_cancel),
        REACTIVATE_WITHOUT_PAID_METHOD(R.string.dialog_without_paid_method_title, R.string.dialog_without_paid_method_message, R.string.menu_configuration_account_payment_method, R.string.generic_cancel),
        DELETE_CONTINUE_WATCHING(R.string.myatresplayer_delete_title_continue_watching, R.string.myatresplayer_delete_message_continue_watching, R.string.delete_dialog_bt_text, R.string.generic_cancel),
        DELETE_USER_PROFILE(R.string.dialog_delete_profile_title, R.string.dialog_delete_profile_message, R.string.delete_dialog_bt_text, R.string.generic_cancel),
        ERROR(R.string.error_general, R.string.error_api_generic, R.string.generic_accept),
        ERROR_CAPTCHA(R.string.error_general, R.string.dialog_captcha_error_message, R.string.generic_accept),
        ERROR_EMAIL_CHANGE(R.string.ma_change_email_toolbar, R.string.change_email_error, R.string.menu_help, R.string.generic_cancel),
        SUCCESS_EMAIL_CHANGE(R.string.ma_change_email_toolbar, R.string.change_email_success, R.string.generic_accept),
        ERROR_INCOMPATIBLE_CROSSGRADE(R.string.error_general, R.string.dialog_incompatible_crossgrade_message, R.string.generic_accept),
        GEO_BLOCKING_ALERT(R.string.error_general, R.string.geobloqueado_visibility_alert, R.string.generic_accept),
        INTERNATIONAL_VPN_ERROR(R.string.error_general, R.string.vpn_visibility_alert, R.string.generic_accept),
        NOT_AVAILABLE_ALERT(R.string.error_general, R.string.error_not_available, R.string.generic_accept),
        GOOGLE_NEED_CANCEL_DOWNGRADE(R.string.dialog_google_subscription_title, R.string.dialog_google_need_cancel_downgrade_message, R.string.generic_accept),
        GOOGLE_NEED_REACTIVATE(R.string.dialog_google_subscription_title, R.string.dialog_google_need_reactivate_message, R.string.generic_accept),
        HELP_FORM_SUCCESS(R.string.menu_help, R.string.dialog_help_form_success_message, R.string.generic_accept),
        NEW_PIN(R.string.new_profile_parental_create_title, R.string.dialog_new_pin_message, R.string.generic_continue, R.string.generic_cancel),
        PAYMENT_ERROR(R.string.error_general, R.string.error_api_generic, R.string.generic_accept),
        REGISTERED_ERROR(R.string.login_required_subscriptions_title, R.string.registered_visibility_alert, R.string.login_required_register_button_first, R.string.generic_cancel),
        SESSION_EXPIRED(R.string.fragment_token_error_dialog_title, R.string.fragment_token_error_dialog_subtitle, R.string.generic_accept),
        SUBSCRIPTION_ERROR(R.string.error_general, R.string.error_api_generic, R.string.generic_accept),
        SUBSCRIPTION_ERROR_WITH_HELP(R.string.error_general, R.string.error_api_generic, R.string.menu_help, R.string.generic_cancel),
        SUBSCRIPTION_UNLINK_OPERATOR_ERROR(R.string.error_general, R.string.dialog_unlink_operator_message, R.string.generic_accept),
        UNSUBSCRIBE_ERROR(R.string.error_general, R.string.error_api_generic, R.string.generic_accept),
        USER_ALERT(R.string.dialog_user_alert_title, R.string.dialog_user_alert_message, R.string.generic_accept, R.string.generic_cancel),
        USER_SIPAY_ALERT(R.string.alertbar_title_resolve_retoken, R.string.alertbar_desc_resolve_retoken, R.string.menu_configuration_account_payment_method, R.string.generic_cancel),
    }

    private val dialogType: DialogType
        get() = requireArguments().getSerializable(ARGUMENT_TYPE) as DialogType

    private val listener: GenericDialogListener?
        get() = parentFragment as? GenericDialogListener ?: activity as? GenericDialogListener

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogGenericFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as DialogGenericFragmentBinding
        val type = dialogType
        binding.titleView.setText(type.title)
        val message = arguments?.getString(ARGUMENT_MESSAGE) ?: type.message?.let { getString(it) }
        binding.messageView.text = message
        binding.messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.iconView.visibility = View.GONE
        binding.actionButton.setText(type.positive)
        binding.actionButton.setOnClickListener {
            answered = true
            listener?.onDialogPositive(type)
            dismiss()
        }
        binding.contentFrame.removeAllViews()
        type.negative?.let { negative ->
            val negativeButton = MaterialButton(requireContext(), null, com.google.android.material.R.attr.borderlessButtonStyle)
            negativeButton.setText(negative)
            negativeButton.setOnClickListener {
                answered = true
                listener?.onDialogNegative(type)
                dismiss()
            }
            binding.contentFrame.addView(negativeButton)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!answered) {
            listener?.onDialogDismissed(dialogType)
        }
    }

    companion object {
        private const val ARGUMENT_TYPE = "ARGUMENT_DIALOG_TYPE"
        private const val ARGUMENT_MESSAGE = "ARGUMENT_DIALOG_MESSAGE"

        @Suppress("UNUSED_PARAMETER")
        fun newInstance(type: DialogType, context: Context): GenericDialogFragment =
            GenericDialogFragment().apply { arguments = bundleOf(ARGUMENT_TYPE to type) }

        @Suppress("UNUSED_PARAMETER")
        fun newInstanceWithMessage(type: DialogType, message: String?, context: Context): GenericDialogFragment =
            GenericDialogFragment().apply { arguments = bundleOf(ARGUMENT_TYPE to type, ARGUMENT_MESSAGE to message) }

        /**
         * A payment failure: the message is the store's text when there is one.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstanceWithError(type: DialogType, message: String?, context: Context, error: PaymentError?): GenericDialogFragment =
            newInstanceWithMessage(type, message, context)
    }
}
