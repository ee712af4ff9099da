/*
 * HTTP exception for profile calls that also parses the JSON error body for a finer cause, such as
 * a wrong PIN. The status code sets the HTTP type; the body's "error" string picks a profile cause
 * and "error_description" is kept.
 */
package com.velrilix.atresplayercore.data.error

import com.velrilix.atresplayercore.data.error.HttpApiException.HTTPAPIErrorType
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

class ProfileApiException(
    type: HTTPAPIErrorType = HTTPAPIErrorType.UNKNOWN
) : HttpApiException(type) {

    private var errorDescription: String? = null
    private var errorCause: ProfileErrorType? = ProfileErrorType.UNKNOWN

    /**
     * Calls the no-argument constructor first, so the base message stays "UNKNOWN" whatever the
     * code; error is then overwritten from the code.
     */
    constructor(code: Int, body: ResponseBody?) : this() {
        error = valueOfHttpApiError(code)
        getDetailError(body)
    }

    private fun isInvalidPin() = errorCause == ProfileErrorType.INVALID_PIN

    /**
     * Matches the body's lowercase strings exactly, e.g. "pin_not_found" gives
     * INVALID_PIN_NOT_FOUND; anything else gives UNKNOWN.
     */
    private fun getCauseType(description: String?) = when (description) {
        INVALID_PIN_NOT_FOUND -> ProfileErrorType.INVALID_PIN_NOT_FOUND
        INVALID_PROFILE_NOT_FOUND -> ProfileErrorType.INVALID_PROFILE_NOT_FOUND
        INVALID_PIN_ALREADY_EXISTS -> ProfileErrorType.INVALID_PIN_ALREADY_EXISTS
        INVALID_PIN -> ProfileErrorType.INVALID_PIN
        INVALID_FIELD -> ProfileErrorType.INVALID_FIELD
        INVALID_MAIN_PROFILE -> ProfileErrorType.INVALID_MAIN_PROFILE
        INVALID_REQUEST -> ProfileErrorType.INVALID_REQUEST
        else -> ProfileErrorType.UNKNOWN
    }

    /**
     * Reads the body once; a null body becomes the text "null", which JSONObject rejects, so the
     * cause stays UNKNOWN. If "error" parses but "error_description" is missing, the cause is kept
     * and the description stays null.
     */
    private fun getDetailError(body: ResponseBody?) {
        try {
            val errorJson = JSONObject(body?.string().toString())
            errorCause = getCauseType(errorJson.getString("error"))
            errorDescription = errorJson.getString("error_description")
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    companion object {

        private const val INVALID_REQUEST = "invalid_request"
        private const val INVALID_FIELD = "invalid_field"
        private const val INVALID_PIN = "invalid_pin"
        private const val INVALID_PIN_NOT_FOUND = "pin_not_found"
        private const val INVALID_PIN_ALREADY_EXISTS = "pin_already_exists"
        private const val INVALID_MAIN_PROFILE = "main_profile"
        private const val INVALID_PROFILE_NOT_FOUND = "profile_not_found"

        /**
         * Being companion members, these need the companion imported; a Throwable that is not a
         * ProfileApiException always gives false.
         */
        fun Throwable.isInvalidPinProfileException(): Boolean {
            return (this is ProfileApiException) && isInvalidPin()
        }

        fun Throwable.isUnauthorizedProfileException(): Boolean {
            return (this is ProfileApiException) && (error == HTTPAPIErrorType.UNAUTHORIZED)
        }

    }

    enum class ProfileErrorType {
        INVALID_REQUEST,
        INVALID_FIELD,
        INVALID_PIN,
        INVALID_PIN_NOT_FOUND,
        INVALID_PIN_ALREADY_EXISTS,
        INVALID_MAIN_PROFILE,
        INVALID_PROFILE_NOT_FOUND,
        UNKNOWN
    }
}
