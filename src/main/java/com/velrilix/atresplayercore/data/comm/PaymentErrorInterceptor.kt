/*
 * On an HTTP 400 reply, reads the whole body, parses it as a payment error JSON and throws the
 * resulting PaymentApiException out of intercept instead of returning the response; any other
 * status passes through untouched.
 */
package com.velrilix.atresplayercore.data.comm

import com.velrilix.atresplayercore.data.error.PaymentApiException
import com.google.gson.Gson
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class PaymentErrorInterceptor : Interceptor {
    private val charset = Charset.forName("UTF-8")

    companion object {
        private const val PAYMENT_ERROR_CODE = 400
    }

    @Throws(Exception::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        when (response.code) {
            PAYMENT_ERROR_CODE -> processGoogleError(response)
        }
        return response
    }

    @Throws(Exception::class)
    private fun processGoogleError(response: Response) {
        // The source is buffered in full and the buffer cloned before reading, so the original
        // body stays unread for whoever consumes the response later; a null body skips the throw
        // and the 400 is returned as is.
        response.body?.source()?.apply {
            request(Long.MAX_VALUE) // request the entire body.

        }?.run {
            buffer
        }?.let { buffer ->
            buffer.clone().readString(charset)
        }?.let { errorBodyString ->
            val apiException = parsePaymentApiErrorResponse(errorBodyString)
            Timber.e(apiException)
            throw apiException
        }
    }

    data class PaymentApiErrorResponseDTO(
        val status: String?,
        val code: String?,
        val description: String?
    )

    private fun parsePaymentApiErrorResponse(errorBodyString: String): PaymentApiException {
        val gson = Gson()
        return try {
            val error = gson.fromJson(errorBodyString, PaymentApiErrorResponseDTO::class.java)
            PaymentApiException.parseError(
                error?.code,
                error?.description
            )
        } catch (error: Exception) {
            Timber.d(error)
            // Malformed JSON still ends in a throw, with a PaymentApiException built without code
            // or description.
            PaymentApiException()
        }
    }
}
