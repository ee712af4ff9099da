/*
 * Turns payment failures into a typed error with an optional message. The name of a
 * PaymentApiException's error is matched against the enum constants, and each constant carries a
 * string resource to display. fromThrowable first narrows any Throwable to PaymentApiException, so
 * any other throwable ends as UNKNOWN with a null message.
 */
package com.a3.sgt.ui.base.payment

import androidx.annotation.StringRes
import com.a3.sgt.R
import com.velrilix.atresplayercore.data.error.PaymentApiException

data class NativeSubscriptionError(
    val type: NativeSubscriptionErrorType,
    val message: String?
) {
    /**
     * int holds a string resource id, and several constants share the same one, so the shown text
     * only tells two groups apart.
     */
    enum class NativeSubscriptionErrorType(@StringRes val int: Int) {
        MISSING_FIELD(R.string.purchases_support_data_error),
        PURCHASE_NOT_FOUND(R.string.purchases_support_data_error),
        SUBSCRIPTION_NOT_FOUND(R.string.purchases_support_data_error),
        PACKAGE_NOT_FOUND(R.string.purchases_support_data_error),
        ALREADY_SUBSCRIBED(R.string.subscription_support_data_error),
        CHECK_ELIGIBILITY_FAILED(R.string.purchases_support_data_error),
        USER_CONFLICT(R.string.subscription_support_data_error),
        UNKNOWN(R.string.purchases_support_data_error);

        companion object {
            // Missing or unrecognised names fall back to UNKNOWN
            fun fromName(typeName: String?): NativeSubscriptionErrorType {
                // valueOf throws for any name that is not an exact, case-sensitive match (for
                // example "user_conflict"), and runCatching turns that into the default.
                return runCatching { valueOf(typeName.orEmpty()) }.getOrDefault(UNKNOWN)
            }
        }
    }

    companion object {
        fun create(typeName: String?, message: String?): NativeSubscriptionError {
            return NativeSubscriptionError(
                NativeSubscriptionErrorType.fromName(typeName),
                message
            )
        }

        fun fromThrowable(throwable: Throwable): NativeSubscriptionError {
            val paymentException = throwable as? PaymentApiException
            return fromPaymentApiException(paymentException)
        }

        fun fromPaymentApiException(exception: PaymentApiException?): NativeSubscriptionError {
            return create(exception?.error?.name, exception?.message)
        }
    }
}
