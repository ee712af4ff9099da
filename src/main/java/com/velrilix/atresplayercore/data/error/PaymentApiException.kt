/*
 * Exception for payment API failures, tagged with a type parsed from the server's error string and
 * carrying its message.
 */
package com.velrilix.atresplayercore.data.error

class PaymentApiException(
    val error: PaymentApiErrorType = PaymentApiErrorType.UNKNOWN,
    message: String? = null
) :
    Exception(message) {

    companion object {

        /**
         * valueOf needs the exact constant name, so "already_subscribed" or an unlisted name falls
         * to UNKNOWN instead of throwing.
         */
        private fun getErrorType(errorType: String): PaymentApiErrorType = try {
            PaymentApiErrorType.valueOf(errorType)
        } catch (e: Throwable) {
            PaymentApiErrorType.UNKNOWN
        }

        /**
         * A null type drops the message too.
         */
        fun parseError(errorType: String?, message: String?) = if (errorType != null) {
            PaymentApiException(getErrorType(errorType), message)
        } else {
            PaymentApiException()
        }

    }

    enum class PaymentApiErrorType {
        MISSING_FIELD,
        PURCHASE_NOT_FOUND,
        SUBSCRIPTION_NOT_FOUND,
        PACKAGE_NOT_FOUND,
        ALREADY_SUBSCRIBED,
        CHECK_ELIGIBILITY_FAILED,
        USER_CONFLICT,
        UNKNOWN
    }
}
