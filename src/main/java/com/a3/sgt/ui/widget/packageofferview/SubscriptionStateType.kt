/*
 * Maps a subscription's raw state string, plus renewal, web, alert and third-party flags, onto one
 * of these constants. Each constant carries the string resources for its title, date line and
 * description, and whether it signals a paid error. resolveState picks a branch by matching the
 * raw string against the text of the base constants, then narrows the result by the flags in a
 * fixed order. Callers read the chosen constant's resource ids or call formatDateText to fill its
 * date line with a formatted timestamp. Several constants share one text value, so the text alone
 * cannot recover a constant.
 */
package com.a3.sgt.ui.widget.packageofferview

import android.content.res.Resources
import androidx.annotation.StringRes
import com.a3.sgt.R
import com.a3.sgt.ui.base.payment.formatDate
import com.velrilix.atresplayercore.usecase.util.UseCaseKeys.SubscriptionThirdPartyType

/**
 * text is the raw state string a constant answers to in resolveState, and the three ids are string
 * resources. textDescriptionId defaults to the activate description, and only the toolbox and
 * third-party-operator constants override it.
 */
enum class SubscriptionStateType(
        val text: String,
        @StringRes val textId: Int,
        @StringRes var textDateId : Int,
        val hasPaidError: Boolean = false,
        @StringRes val textDescriptionId: Int = R.string.subscription_state_key_description_activate
) {
    SUBSCRIPTION_TYPE_KEY_ACTIVE(
        text = "ACTIVE",
        textId = R.string.subscription_state_key_active,
        textDateId = R.string.subscription_state_key_description_active,
        hasPaidError = false
    ),
    SUBSCRIPTION_TYPE_KEY_ACTIVE_TOOLBOX(
        text = "ACTIVE",
        textId = R.string.subscription_state_key_active,
        textDateId = R.string.subscription_state_key_description_activate,
        textDescriptionId = R.string.subscription_state_key_description_toolbox,
        hasPaidError = false
    ),
    SUBSCRIPTION_TYPE_KEY_ACTIVE_THIRD_PARTY_OPERATOR(
        text = "ACTIVE",
        textId = R.string.subscription_state_key_active,
        textDateId = R.string.subscription_state_key_description_activate,
        textDescriptionId = R.string.subscription_state_key_description_toolbox,
        hasPaidError = false
    ),
    SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WITHOUT_ALERT(
        text = "ACTIVE",
        textId = R.string.subscription_state_key_renewal_pending,
        textDateId = R.string.subscription_state_key_description_active,
        hasPaidError = false),
    SUBSCRIPTION_TYPE_KEY_INACTIVE(
        text = "INACTIVE",
        textId = R.string.subscription_state_key_inactive,
        textDateId = R.string.subscription_state_key_description_inactive,
        hasPaidError = false),
    SUBSCRIPTION_TYPE_KEY_CANCEL(
        text = "CANCEL",
        textId = R.string.subscription_state_key_cancel,
        textDateId = R.string.subscription_state_key_description_activate,
        hasPaidError = false
    ),
    SUBSCRIPTION_TYPE_KEY_DOWNGRADE(
        text = "DOWNGRADE",
        textId = R.string.subscription_state_key_downgrade,
        textDateId = R.string.subscription_state_key_description_downgrade,
        hasPaidError = false
    ),
    SUBSCRIPTION_TYPE_KEY_DOWNGRADED(
        text = "DOWNGRADED",
        textId = R.string.subscription_state_key_downgraded,
        textDateId = R.string.subscription_state_key_description_downgraded,
        hasPaidError = false
    ),
    /**
     * Chosen for a non-web renewal with a METHOD_PAID alert; it keeps hasPaidError false and the
     * activate date text.
     */
    SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_GOOGLE(
        text = "ACTIVE_PENDING_GOOGLE",
        textId = R.string.subscription_state_key_renewal_pending,
        textDateId = R.string.subscription_state_key_description_activate,
        hasPaidError = false
    ),
    /**
     * Each SIPAY variant keeps its base constant's text and title but uses the technical-error
     * date text; resolveState picks it when alertType is SIPAY.
     */
    SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_GOOGLE_SIPAY(
        text = "ACTIVE_PENDING_GOOGLE",
        textId = R.string.subscription_state_key_renewal_pending,
        textDateId = R.string.subscription_state_key_technical_error,
        hasPaidError = true
    ),
    SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB(
        text = "ACTIVE_PENDING_WEB",
        textId = R.string.subscription_state_key_renewal_pending,
        textDateId = R.string.subscription_state_key_payment_error,
        hasPaidError = true
    ),
    SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB_SIPAY(
        text = "ACTIVE_PENDING_WEB",
        textId = R.string.subscription_state_key_renewal_pending,
        textDateId = R.string.subscription_state_key_technical_error,
        hasPaidError = true
    ),
    SUBSCRIPTION_TYPE_UPDATE_PAID_ACTIVE(
        text = "UPDATE_PAID_ACTIVE",
        textId = R.string.subscription_state_key_active,
        textDateId = R.string.subscription_state_key_payment_error,
        hasPaidError = true
    ),
    SUBSCRIPTION_TYPE_UPDATE_PAID_ACTIVE_SIPAY(
        text = "UPDATE_PAID_ACTIVE",
        textId = R.string.subscription_state_key_active,
        textDateId = R.string.subscription_state_key_technical_error,
        hasPaidError = true
    ),
    SUBSCRIPTION_TYPE_UPDATE_PAID_RENOVATE(
        text = "UPDATE_PAID_RENOVATE",
        textId = R.string.subscription_state_key_update_paid_renovate,
        textDateId = R.string.subscription_state_key_payment_error,
        hasPaidError = true
    ),
    SUBSCRIPTION_TYPE_UPDATE_PAID_RENOVATE_SIPAY(
        text = "UPDATE_PAID_RENOVATE",
        textId = R.string.subscription_state_key_update_paid_renovate,
        textDateId = R.string.subscription_state_key_technical_error,
        hasPaidError = true
    );

    /**
     * Alert kind given to resolveState: METHOD_PAID and SIPAY choose between the plain and SIPAY
     * variant of each alerted state, while NONE leads to the constants without an alert.
     */
    enum class AlertType {
        METHOD_PAID,
        SIPAY,
        NONE
    }

    companion object {
        /**
         * True when thirdParty equals one of the three operator values of
         * SubscriptionThirdPartyType; the toolbox value is not counted here.
         */
        private fun isThirdPartyOperator(thirdParty: String?): Boolean {
            return thirdParty == SubscriptionThirdPartyType.THIRD_PARTY_ORANGE.value ||
                    thirdParty == SubscriptionThirdPartyType.THIRD_PARTY_VODAFONE.value ||
                    thirdParty == SubscriptionThirdPartyType.THIRD_PARTY_MOVISTAR.value
        }

        /**
         * True for the toolbox value or any operator value; a null thirdParty gives false through
         * the elvis branch without any comparison.
         */
        private fun isThirdPartyOrToolbox(thirdParty: String?): Boolean {
            return thirdParty?.let { thirdPartyId ->
                thirdPartyId == SubscriptionThirdPartyType.THIRD_PARTY_TOOLBOX.value ||
                        isThirdPartyOperator(thirdPartyId)
            } ?: run {
                false
            }
        }

        /**
         * Passes the timestamp through formatDate and supplies the result as the format argument
         * of this constant's textDateId. For SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB, for
         * example, the payment-error text is resolved.
         */
        fun SubscriptionStateType.formatDateText(timestamp: Long, res: Resources): String {
            return res.getString(textDateId,formatDate(timestamp))
        }

        /**
         * type must equal a constant's text exactly, case included. Any other string, including
         * shared texts such as ACTIVE_PENDING_WEB or UPDATE_PAID_ACTIVE, resolves to
         * SUBSCRIPTION_TYPE_KEY_ACTIVE.
         */
        fun resolveState(
                type: String,
                isRenewal: Boolean,
                isWeb: Boolean,
                alertType: AlertType,
                thirdParty: String?
        ): SubscriptionStateType {
            return when (type) {
                SUBSCRIPTION_TYPE_KEY_ACTIVE.text -> {
                    // Conditions are tried top to bottom, so every renewal returns in the first
                    // five cases. The third-party check is reached only when isRenewal is false
                    // and alertType is NONE.
                    when {
                        isRenewal && isWeb && alertType == AlertType.METHOD_PAID -> {
                            SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB
                        }
                        isRenewal && isWeb && alertType == AlertType.SIPAY -> {
                            SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB_SIPAY
                        }
                        isRenewal && !isWeb && alertType == AlertType.METHOD_PAID -> {
                            SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_GOOGLE
                        }
                        isRenewal && !isWeb && alertType == AlertType.SIPAY -> {
                            SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_GOOGLE_SIPAY
                        }

                        // isWeb is ignored here, so a web and a non-web renewal without an alert
                        // give the same constant.
                        isRenewal && alertType == AlertType.NONE -> {
                            SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WITHOUT_ALERT
                        }
                        !isRenewal && alertType == AlertType.METHOD_PAID -> {
                            SUBSCRIPTION_TYPE_UPDATE_PAID_ACTIVE
                        }
                        !isRenewal && alertType == AlertType.SIPAY -> {
                            SUBSCRIPTION_TYPE_UPDATE_PAID_ACTIVE_SIPAY
                        }
                        (!isRenewal && isThirdPartyOrToolbox(thirdParty)) -> {
                            // Operators are tested first because isThirdPartyOrToolbox also
                            // accepts them. With isRenewal false, alertType NONE and the toolbox
                            // value, this returns SUBSCRIPTION_TYPE_KEY_ACTIVE_TOOLBOX; with a
                            // null thirdParty the else branch yields SUBSCRIPTION_TYPE_KEY_ACTIVE.
                            if(isThirdPartyOperator(thirdParty))
                                SUBSCRIPTION_TYPE_KEY_ACTIVE_THIRD_PARTY_OPERATOR
                            else
                                SUBSCRIPTION_TYPE_KEY_ACTIVE_TOOLBOX
                        }
                        else -> {
                            SUBSCRIPTION_TYPE_KEY_ACTIVE
                        }
                    }
                }

                SUBSCRIPTION_TYPE_KEY_INACTIVE.text -> {
                    // Only isRenewal and alertType matter here; isWeb and thirdParty play no part,
                    // and any non-renewal stays SUBSCRIPTION_TYPE_KEY_INACTIVE.
                    when {
                        isRenewal && (alertType == AlertType.NONE) -> {
                            SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WITHOUT_ALERT
                        }
                        isRenewal && alertType == AlertType.METHOD_PAID -> {
                            SUBSCRIPTION_TYPE_UPDATE_PAID_RENOVATE
                        }
                        isRenewal && alertType == AlertType.SIPAY -> {
                            SUBSCRIPTION_TYPE_UPDATE_PAID_RENOVATE_SIPAY
                        }
                        else -> {
                            SUBSCRIPTION_TYPE_KEY_INACTIVE
                        }
                    }
                }

                // These three states map one-to-one to the constant whose text matched, ignoring
                // every flag.
                SUBSCRIPTION_TYPE_KEY_CANCEL.text, SUBSCRIPTION_TYPE_KEY_DOWNGRADE.text, SUBSCRIPTION_TYPE_KEY_DOWNGRADED.text -> {
                    when (type) {
                        SUBSCRIPTION_TYPE_KEY_CANCEL.text -> SUBSCRIPTION_TYPE_KEY_CANCEL
                        SUBSCRIPTION_TYPE_KEY_DOWNGRADE.text -> SUBSCRIPTION_TYPE_KEY_DOWNGRADE
                        SUBSCRIPTION_TYPE_KEY_DOWNGRADED.text -> SUBSCRIPTION_TYPE_KEY_DOWNGRADED
                        else -> SUBSCRIPTION_TYPE_KEY_ACTIVE
                    }
                }
                else -> SUBSCRIPTION_TYPE_KEY_ACTIVE
            }
        }
    }
}
