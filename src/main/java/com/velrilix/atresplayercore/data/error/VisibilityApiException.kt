/*
 * Turns an error body from the visibility API into a typed exception. Both entry points read the
 * error body as text, parse it with Gson into APIErrorResponseDTO, map its errorCode to a
 * VisibilityAPIError, and, when the DTO has a detail block, attach an ErrorDetailInformation that
 * only the VPN case fills. Each returns null when there is no error body or parsing throws, so
 * null means "not a readable visibility error". The parsers leave pageError and pageMetrics at
 * their defaults; createPage builds a PageOnError value for pageError.
 */
package com.velrilix.atresplayercore.data.error

import com.velrilix.atresplayercore.data.entity.ErrorDetailInformation
import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO
import com.velrilix.atresplayercore.data.entity.VpnErrorDetailInformation
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The exception message is the enum name taken at construction, so reassigning error later does
 * not change the message.
 */
class VisibilityApiException(var error: VisibilityAPIError = VisibilityAPIError.INTERNAL_ERROR, var pageMetrics: Any? = null) : Exception(error.name) {

    var pageError: PageOnError? = null

    data class PageOnError(
        var title: String?,
        var formatTitle: String?,
        var currentSeason: String?,
        var numberEpisode: Int?,
        var channel: String?,
        var formatId: String?,
        var contentId: String?
    )
    var errorDetailInformation: ErrorDetailInformation? = null

    enum class VisibilityAPIError {
        INTERNAL_ERROR,
        NOT_AVAILABLE,
        ERROR_REGISTERED,
        ERROR_GEOBLOQUED,
        REQUIRED_PAID,
        INTERNATIONAL_VPN_ERROR,
        ERROR_LIVE,
        REQUIRED_PAID_LIVE,
        INVALID_SESSION
    }

    companion object {
        private const val API_VISIBILITY_NOT_AVAIABLE = "not_available"
        private const val API_VISIBILITY_REQUIRED_PAID = "required_paid"
        private const val API_VISIBILITY_ERROR_REGISTERED = "required_registered"
        private const val API_VISIBILITY_ERROR_GEOBLOQUED = "geoblocked"
        private const val API_VISIBILITY_VPN_ERROR = "vpn"
        private const val API_VISIBILITY_INTERNAL_ERROR = "internal_error"
        private const val API_VISIBILITY_INVALID_SESSION = "invalid_session"

        /**
         * A null DTO, a missing errorCode or an unknown code all fall to INTERNAL_ERROR; for
         * example "geoblocked" gives ERROR_GEOBLOQUED. No code here yields ERROR_LIVE or
         * REQUIRED_PAID_LIVE.
         */
        private fun getVisibilityErrorType(ApiErrorResponseDTO: APIErrorResponseDTO?): VisibilityAPIError {
            return when (ApiErrorResponseDTO?.errorCode) {
                API_VISIBILITY_NOT_AVAIABLE -> VisibilityAPIError.NOT_AVAILABLE

                API_VISIBILITY_ERROR_REGISTERED -> VisibilityAPIError.ERROR_REGISTERED

                API_VISIBILITY_ERROR_GEOBLOQUED -> VisibilityAPIError.ERROR_GEOBLOQUED

                API_VISIBILITY_INTERNAL_ERROR -> VisibilityAPIError.INTERNAL_ERROR

                API_VISIBILITY_VPN_ERROR -> VisibilityAPIError.INTERNATIONAL_VPN_ERROR

                API_VISIBILITY_REQUIRED_PAID -> VisibilityAPIError.REQUIRED_PAID

                API_VISIBILITY_INVALID_SESSION -> VisibilityAPIError.INVALID_SESSION

                else -> VisibilityAPIError.INTERNAL_ERROR
            }
        }

        /**
         * Only INTERNATIONAL_VPN_ERROR yields detail, copying ip and time. For any other type this
         * returns null, so errorDetailInformation stays null even when the response carried a
         * detail block.
         */
        private fun createErrorDetailInformation(dto: ApiErrorResponseDetailDTO, e: VisibilityAPIError): ErrorDetailInformation? {
            return when (e) {
                VisibilityAPIError.INTERNATIONAL_VPN_ERROR -> VpnErrorDetailInformation(dto.ip, dto.time)
                else -> null
            }
        }

        /**
         * Every argument defaults to null, so a caller passes only the fields it knows.
         */
        fun createPage(title: String? = null, formatTitle: String? = null, season: String? = null, number: Int? = null, channel: String? = null, formatId: String? = null, contentId: String? = null): PageOnError? {
            return PageOnError(title, formatTitle, season, number, channel, formatId, contentId)
        }

        fun obtainVisibilityApiException(throwable: Throwable): VisibilityApiException? {
            if (throwable is HttpException) {
                // An HttpException with no response or no error body gives null rather than an
                // exception.
                val responseBody = throwable.response()?.errorBody() ?: return null
                return try {
                    // string() consumes the body, so it can be read only once. Any failure while
                    // reading or parsing lands in the catch below and yields null.
                    val dto = Gson().fromJson(responseBody.string(), APIErrorResponseDTO::class.java)
                    val visibilityApiException = VisibilityApiException(getVisibilityErrorType(dto))
                    dto.detail?.let {
                        visibilityApiException.errorDetailInformation = createErrorDetailInformation(it, visibilityApiException.error)
                    }
                    visibilityApiException
                } catch (t: Throwable) {
                    null
                }
            }
            // Any throwable that is not an HttpException is not treated as a visibility error.
            return null
        }

        /**
         * Same parsing as the Throwable overload, but it starts from the Response itself. A
         * successful response has no error body, so it yields null.
         */
        fun obtainVisibilityApiException(response: Response<PlayerVideoDTO>): VisibilityApiException? {
            val responseBody = response.errorBody() ?: return null
            return try {
                val apiErrorResponseDTO = Gson().fromJson(responseBody.string(), APIErrorResponseDTO::class.java)
                val visibilityApiException = VisibilityApiException(getVisibilityErrorType(apiErrorResponseDTO))
                apiErrorResponseDTO.detail?.let {
                    visibilityApiException.errorDetailInformation = createErrorDetailInformation(it, visibilityApiException.error)
                }
                visibilityApiException
            } catch (t: Throwable) {
                null
            }
        }
    }
}
