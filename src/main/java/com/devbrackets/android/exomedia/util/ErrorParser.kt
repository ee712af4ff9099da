/*
 * Turns playback exceptions into short text for reporting. getExceptionInfo labels an
 * ExoPlaybackException by its type. For source and unexpected errors, the private helpers pick the
 * most useful message; other types and plain exceptions are described by their cause.
 * getResponseUrl pulls the request URI out of an HTTP response-code failure.
 */
package com.devbrackets.android.exomedia.util

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException

@OptIn(UnstableApi::class)
class ErrorParser {

    /**
     * Throws if the cause is null; getExceptionInfo catches that and keeps its default text.
     */
    private fun describeCause(e: Exception): String {
        return e.cause!!.toString()
    }

    private fun getSourceDescription(e: ExoPlaybackException): String {
        val sourceErrorMessage = e.sourceException.message
        // A message that is empty or the literal "null" in any case counts as missing, so the
        // order tried is source message, then own message, then class name.
        if (sourceErrorMessage != null && !sourceErrorMessage.equals("null", ignoreCase = true)) {
            if (sourceErrorMessage.isNotEmpty()) {
                return sourceErrorMessage
            }
        }
        val errorMessage = e.message
        if (errorMessage != null && !errorMessage.equals("null", ignoreCase = true)) {
            if (errorMessage.isNotEmpty()) {
                return errorMessage
            }
        }

        // If even reading the class name throws, the ExoPlaybackException class name is returned
        // instead.
        return try {
            e.sourceException.javaClass.toString()
        } catch (e1: Exception) {
            ExoPlaybackException::class.java.toString()
        }

    }

    private fun getUnexpectedDescription(e: ExoPlaybackException): String {
        // Same fallback order as the source case, applied to the unexpected exception.
        val unexpectedErrorMessage = e.unexpectedException.message
        if (unexpectedErrorMessage != null && !unexpectedErrorMessage.equals("null", ignoreCase = true)) {
            if (unexpectedErrorMessage.isNotEmpty()) {
                return unexpectedErrorMessage
            }
        }
        val errorMessage = e.message
        if (errorMessage != null && !errorMessage.equals("null", ignoreCase = true)) {
            if (errorMessage.isNotEmpty()) {
                return errorMessage
            }
        }
        return try {
            e.unexpectedException.javaClass.toString()
        } catch (e1: Exception) {
            ExoPlaybackException::class.java.toString()
        }
    }

    fun getExceptionInfo(ex: Exception): String {
        // Returned unchanged when anything below throws, such as a null cause reaching
        // describeCause.
        var ret = "exoplayer caused an exception in getExceptionInfo"
        try {
            if (ex is ExoPlaybackException) {
                ret = when (ex.type) {
                    // A null renderer message appears as the text "RENDERER: null".
                    ExoPlaybackException.TYPE_RENDERER -> "RENDERER: ${ex.rendererException.message}"
                    ExoPlaybackException.TYPE_SOURCE -> "SOURCE: ${getSourceDescription(ex)}"
                    ExoPlaybackException.TYPE_UNEXPECTED -> "UNEXPECTED: ${getUnexpectedDescription(ex)}"
                    ExoPlaybackException.TYPE_REMOTE -> "REMOTE: ${describeCause(ex)}"
                    else -> "EXOPLAYBACK: ${describeCause(ex)}"
                }
            } else {
                ret = "CAUSE: ${describeCause(ex)}"
            }
        } catch (e: Exception) {
        }
        return ret
    }

    fun getResponseUrl(e: Exception): String {
        // Gives an empty string when this is not a playback exception, its cause is not an
        // InvalidResponseCodeException, or reading the URI throws.
        return (e as? ExoPlaybackException)?.cause
            ?.let { it as? HttpDataSource.InvalidResponseCodeException }
            ?.runCatching { dataSpec.uri.toString() }?.getOrNull()
            ?: ""
    }
}
