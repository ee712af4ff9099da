/*
 * Exception carrying an HTTP error type, built either from a type directly or from a status code.
 * Its message is the type's name at construction, so reassigning the mutable error later leaves
 * the message as it was.
 */
package com.velrilix.atresplayercore.data.error

open class HttpApiException(
    var error: HTTPAPIErrorType = HTTPAPIErrorType.UNKNOWN
) : Exception(error.name) {

    constructor(code: Int?) : this(getErrorType(code))

    companion object {

        private const val HTTP_400_BAD_REQUEST = 400
        private const val HTTP_401_UNAUTHORIZED = 401
        private const val HTTP_403_FORBIDDEN = 403
        private const val HTTP_404_NOT_FOUND = 404

        // Null or unlisted codes such as 500 become UNKNOWN; status codes never yield
        // BAD_CREDENTIALS, EXPIRED_TOKEN or INVALID_PASSWORD.
        private fun getErrorType(code: Int?): HTTPAPIErrorType = when (code) {
            HTTP_400_BAD_REQUEST -> HTTPAPIErrorType.BAD_REQUEST
            HTTP_401_UNAUTHORIZED -> HTTPAPIErrorType.UNAUTHORIZED
            HTTP_403_FORBIDDEN -> HTTPAPIErrorType.FORBIDDEN
            HTTP_404_NOT_FOUND -> HTTPAPIErrorType.NOT_FOUND
            else -> HTTPAPIErrorType.UNKNOWN
        }

        fun valueOfHttpApiError(code: Int?) = getErrorType(code)
    }

    enum class HTTPAPIErrorType {
        BAD_REQUEST,
        UNAUTHORIZED,
        BAD_CREDENTIALS,
        EXPIRED_TOKEN,
        INVALID_PASSWORD,
        FORBIDDEN,
        NOT_FOUND,
        UNKNOWN
    }

}
