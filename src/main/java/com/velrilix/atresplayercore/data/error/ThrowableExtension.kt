/*
 * Predicates telling whether any Throwable is an HttpApiException, subclasses included, with a
 * given error type.
 */
package com.velrilix.atresplayercore.data.error

import com.velrilix.atresplayercore.data.error.HttpApiException.HTTPAPIErrorType

/**
 * True only when BAD_CREDENTIALS was set explicitly, since status codes never map to it; the same
 * holds for EXPIRED_TOKEN.
 */
fun Throwable.isHttpBadCredentialsException() =
    (this is HttpApiException) && (error == HTTPAPIErrorType.BAD_CREDENTIALS)

fun Throwable.isHttpBadRequestException() =
    (this is HttpApiException) && (error == HTTPAPIErrorType.BAD_REQUEST)

fun Throwable.isHttpExpiredTokenException() =
    (this is HttpApiException) && (error == HTTPAPIErrorType.EXPIRED_TOKEN)

fun Throwable.isHttpForbiddenException() =
    (this is HttpApiException) && (error == HTTPAPIErrorType.FORBIDDEN)

fun Throwable.isHttpNotFoundException() =
    (this is HttpApiException) && (error == HTTPAPIErrorType.NOT_FOUND)

fun Throwable.isHttpUnauthorizedException() =
    (this is HttpApiException) && (error == HTTPAPIErrorType.UNAUTHORIZED)

/**
 * Also true for an exception built with no arguments or from an unmapped code such as 500.
 */
fun Throwable.isHttpUnknownException() =
    (this is HttpApiException) && (error == HTTPAPIErrorType.UNKNOWN)
