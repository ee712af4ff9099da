/*
 * Turns any throwable from a visibility check into an ApiVisibilityError that pairs a
 * DataManagerError error type with an optional detail. A VisibilityApiException is handled here:
 * its code is mapped through mapErrorType, and only the international VPN case can carry a detail,
 * built from the ip and time of VPN detail information. Every other throwable goes to
 * DataManagerError, first for a ready-made visibility error and then for a bare error type with no
 * detail.
 */
package com.a3.sgt.utils

import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.ApiVisibilityVpnErrorDetail
import com.velrilix.atresplayercore.data.entity.VpnErrorDetailInformation
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.data.error.VisibilityApiException.VisibilityAPIError

class VisibilityApiErrorParser(
    private val dataManagerError: DataManagerError
) {
    /**
     * Dispatches on the throwable's type; for other throwables, a null from getApiVisibilityError
     * falls back to a detail-less error with the generic error type.
     */
    fun parse(throwable: Throwable): ApiVisibilityError {
        return when (throwable) {
            is VisibilityApiException ->
                createApiVisibilityError(throwable)
            else ->
                dataManagerError.getApiVisibilityError(throwable)
                    ?: ApiVisibilityError(dataManagerError.getErrorType(throwable), null)
        }
    }

    private fun createApiVisibilityError(visibilityApiException: VisibilityApiException) =
        ApiVisibilityError(
            mapErrorType(visibilityApiException.error),
            createErrorDetail(visibilityApiException)
        )

    private fun createErrorDetail(visibilityApiException: VisibilityApiException): ApiVisibilityErrorDetail? =
        when (visibilityApiException.error) {
            VisibilityAPIError.INTERNATIONAL_VPN_ERROR ->
                createVpnErrorDetail(visibilityApiException)
            else ->
                null
        }

    /**
     * Yields null when the detail information is not VPN detail, so an international VPN error can
     * still arrive with no detail.
     */
    private fun createVpnErrorDetail(visibilityApiException: VisibilityApiException) =
        visibilityApiException.errorDetailInformation.let { errorDetailInformation ->
            when (errorDetailInformation) {
                is VpnErrorDetailInformation ->
                    ApiVisibilityVpnErrorDetail(
                        ip = errorDetailInformation.ip,
                        time = errorDetailInformation.time
                    )
                else ->
                    null
            }
        }

    @Suppress("MoveVariableDeclarationIntoWhen")
    fun mapErrorType(visibilityApiError: VisibilityAPIError): DataManagerError.APIErrorType {
        return when (visibilityApiError) {
            // Live registration errors collapse into the same registered error, so callers cannot
            // tell the two apart.
            VisibilityAPIError.ERROR_REGISTERED,
            VisibilityAPIError.ERROR_LIVE ->
                DataManagerError.VisibilityAPIError.ERROR_REGISTERED
            VisibilityAPIError.ERROR_GEOBLOQUED ->
                DataManagerError.VisibilityAPIError.ERROR_GEOBLOQUED
            VisibilityAPIError.NOT_AVAILABLE ->
                DataManagerError.VisibilityAPIError.NOT_AVAIABLE
            // Paid-live content maps to the plain REQUIRED_PAID as well.
            VisibilityAPIError.REQUIRED_PAID,
            VisibilityAPIError.REQUIRED_PAID_LIVE ->
                DataManagerError.VisibilityAPIError.REQUIRED_PAID
            VisibilityAPIError.INTERNATIONAL_VPN_ERROR ->
                DataManagerError.VisibilityAPIError.INTERNATIONAL_VPN_ERROR
            // An explicit INTERNAL_ERROR and any code not listed above both end up as
            // INTERNAL_ERROR.
            VisibilityAPIError.INTERNAL_ERROR ->
                DataManagerError.VisibilityAPIError.INTERNAL_ERROR
            else ->
                DataManagerError.VisibilityAPIError.INTERNAL_ERROR
        }
    }
}
