/*
 * Turns a failure into a VersionControlResult. Illegal arguments and malformed JSON become
 * INCOMPATIBLE_RESULT, while any other throwable becomes ERROR_CONNECTION.
 */
package com.velrilix.controlversion.library.dispatcher.errorDispatcher

import com.velrilix.controlversion.library.entity.VersionControlResult
import com.google.gson.stream.MalformedJsonException

internal class ErrorManagerDispatcher {

    fun mapError(e: Throwable?): VersionControlResult {
        // A null throwable skips the type checks and is also reported as a connection error.
        return if (e != null) {
            return when (e) {
                is IllegalArgumentException -> VersionControlResult.INCOMPATIBLE_RESULT
                is MalformedJsonException -> VersionControlResult.INCOMPATIBLE_RESULT
                else -> VersionControlResult.ERROR_CONNECTION
            }
        } else {
            VersionControlResult.ERROR_CONNECTION
        }

    }
}
