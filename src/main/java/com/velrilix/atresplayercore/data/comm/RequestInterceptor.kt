/*
 * Inspects every response in the OkHttp chain and, for status 400 or 401, reads a copy of the
 * body, parses it as a JSON error with Gson, and throws a typed exception when the URL and the
 * error code or description match a known case. A throw replaces the normal return, so the caller
 * gets the exception instead of the response. Every other response passes through unchanged.
 */
package com.velrilix.atresplayercore.data.comm

import com.velrilix.atresplayercore.data.error.APIErrorResponseDTO
import com.velrilix.atresplayercore.data.error.HttpApiException
import com.velrilix.atresplayercore.data.error.InvalidLoginPinException
import com.google.gson.Gson
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class RequestInterceptor : Interceptor {

    companion object {
        private const val UNAUTHORIZED = "unauthorized"
        private const val INVALID_PIN = "invalid_pin"
        private const val UNAUTHORIZED_DESCRIPTION = "User not authorized"
        private const val INVALID_PIN_DESCRIPTION = "PIN is not found or it has expired"
        private const val INVALID_PASSWORD = "invalid_credentials"
        private const val INVALID_PASSWORD_DESCRIPTON = "Invalid password"

        private const val EXPIRED_TOKEN = "invalid_grant"
        private const val EXPIRED_TOKEN_DESCRIPTION = "Access token is invalid or expired"
        private const val BAD_CREDENTIALS_DESCRIPTON = "Bad credentials"
        /**
         * Same value as EXPIRED_TOKEN, so checkUnauthorizedSession tells the two cases apart by
         * description alone.
         */
        private const val BAD_CREDENTIALS = "invalid_grant"
        private const val EXPIRED_SESSION = "invalid_session"
        private const val EXPIRED_SESSION_DESCRIPTION = "Session is invalid or has expired"

        private val CHARSET = Charset.forName("UTF-8")
    }

    @Throws(Exception::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only 400 and 401 are inspected; for other codes the body is left untouched.
        when (response.code) {
            400 -> process400(response)
            401 -> process401(response)
        }
        return response
    }

    @Throws(Exception::class)
    private fun process400(response: Response) {
        val urlConnection = response.request.url.toString()
        // A missing body turns the whole chain into null, and nothing is checked.
        response.body?.source()?.apply {
            request(Long.MAX_VALUE) // request the entire body.

        }?.run {
            // Reading from a clone leaves the buffered bytes in place, so whoever receives the
            // returned response can still read the full body.
            buffer
        }?.let { buffer ->
            buffer.clone().readString(CHARSET)
        }?.let { data ->
            when {
                // Other 400 responses are returned unchanged.
                urlConnection.contains("https://account.streaming.example/") -> checkAccountError(data)
            }
        }
    }

    @Throws(Exception::class)
    private fun process401(response: Response) {
        val urlConnection = response.request.url.toString()
        response.body?.source()?.apply {
            request(Long.MAX_VALUE) // request the entire body.

        }?.run {
            buffer
        }?.let { buffer ->
            buffer.clone().readString(CHARSET)
        }?.let { data ->
            when {
                // The PIN prefix contains the general API prefix, so it has to be tested first; in
                // the other order, PIN errors would go to checkUnauthorizedSession.
                urlConnection.contains("https://api.streaming.example/login/pin/") -> checkInvalidLoginPin(data)
                urlConnection.contains("https://api.streaming.example/") -> checkUnauthorizedSession(data)
            }
        }
    }

    @Throws(Exception::class)
    private fun checkAccountError(data: String) {
        val error = parseApiErrorResponse(data)
        // Either the code or the description is enough to match; a null parse result makes both
        // false, so nothing is thrown.
        if (error?.errorCode?.equals(INVALID_PASSWORD) == true || error?.errorDescription == INVALID_PASSWORD_DESCRIPTON) {
            val exception = HttpApiException(HttpApiException.HTTPAPIErrorType.INVALID_PASSWORD)
            Timber.e(exception)
            throw exception
        }
    }

    @Throws(Exception::class)
    private fun checkInvalidLoginPin(data: String) {
        val error = parseApiErrorResponse(data)
        if (error?.errorCode?.equals(INVALID_PIN) == true || error?.errorDescription == INVALID_PIN_DESCRIPTION) {
            val exception = InvalidLoginPinException()
            Timber.e(exception)
            throw exception
        }
    }

    // This checkings are related to expired token, bad credentials or non existing credentials
    private fun checkUnauthorizedSession(data: String) {
        val error = parseApiErrorResponse(data)

        if (error?.errorCode?.equals(UNAUTHORIZED) == true || error?.errorDescription == UNAUTHORIZED_DESCRIPTION) {
            val exception = HttpApiException(HttpApiException.HTTPAPIErrorType.UNAUTHORIZED)
            Timber.e(exception)
            throw exception
        } else if ((error?.errorCode?.equals(BAD_CREDENTIALS) == true && error?.errorDescription != EXPIRED_TOKEN_DESCRIPTION) || error?.errorDescription == BAD_CREDENTIALS_DESCRIPTON) {
            val exception = HttpApiException(HttpApiException.HTTPAPIErrorType.BAD_CREDENTIALS)
            Timber.e(exception)
            throw exception
        } else if (error?.errorCode?.equals(EXPIRED_TOKEN) == true || error?.errorDescription == EXPIRED_TOKEN_DESCRIPTION) {
            val exception = HttpApiException(HttpApiException.HTTPAPIErrorType.EXPIRED_TOKEN)
            Timber.e(exception)
            throw exception
        } else if (error?.errorCode == EXPIRED_SESSION || (error?.errorDescription
                ?: null) == EXPIRED_SESSION_DESCRIPTION
        ) {
            // An expired session is reported with the same EXPIRED_TOKEN type as an expired access
            // token.
            val exception = HttpApiException(HttpApiException.HTTPAPIErrorType.EXPIRED_TOKEN)
            Timber.e(exception)
            throw exception
        }
    }

    private fun parseApiErrorResponse(data: String): APIErrorResponseDTO? {
        return try {
            // When the JSON is malformed, the error is logged and null is returned, so no check
            // throws and the response is passed on.
            Gson().fromJson(data, APIErrorResponseDTO::class.java)
        } catch (exc: Exception) {
            Timber.e(exc)
            null
        }
    }
}
