/*
 * Gives any object shorthand logging calls that go through java.util.logging to a logger named
 * after the receiver's simple class name, and from there to the root handler once it is installed.
 * A null message becomes an empty string. The tagged forms take the object as their first
 * argument. Their JvmName annotations keep them from clashing on the JVM with the extension forms,
 * which compile to the same static signature.
 */
package com.selmemex.ats.util

import java.util.logging.Level
import java.util.logging.Logger

internal fun Any.logDebug(message: String?) {
    getLogger().log(Level.FINE, message ?: "")
}

internal fun Any.logError(message: String?) {
    getLogger().log(Level.SEVERE, message ?: "")
}

internal fun Any.logErrorWithCause(message: String?, e: Throwable?) {
    getLogger().log(Level.SEVERE, message ?: "", e)
}

internal fun Any.logInfo(message: String?) {
    getLogger().log(Level.INFO, message ?: "")
}

internal fun Any.logWarning(message: String?) {
    getLogger().log(Level.WARNING, message ?: "")
}

private fun Any.getLogger(): Logger {
    return Logger.getLogger(this.javaClass.simpleName)
}

/**
 * The same helpers with the logging object passed first, for callers outside its class body.
 */
@JvmName("logDebugTagged")
internal fun logDebug(tag: Any, message: String?) = tag.logDebug(message)

@JvmName("logErrorTagged")
internal fun logError(tag: Any, message: String?) = tag.logError(message)

@JvmName("logInfoTagged")
internal fun logInfo(tag: Any, message: String?) = tag.logInfo(message)

@JvmName("logWarningTagged")
internal fun logWarning(tag: Any, message: String?) = tag.logWarning(message)
