package com.velrilix.atresplayercore.usecase.util

import timber.log.Timber

// Method to unify log messaging
internal fun formatLogMessage(tag: String, functionName: String, message: String?) = "$tag $functionName: $message"

/**
 * Simple class name of the receiver; anonymous classes give an empty tag.
 */
internal val Any.tag: String get() = javaClass.simpleName

// Logging functions using Timber
internal fun Any.logMessage(functionName: String? = null, message: String?) = Timber.d(formatLogMessage(this.tag, functionName ?: "", message))

internal fun Any.logException(throwable: Throwable?) {
    // Message is "Tag : " because both function name and message are empty.
    Timber.e(throwable, formatLogMessage(this.tag, "", ""))
}

internal fun Any.logExceptionWithMessage(throwable: Throwable?, functionName: String? = null, message: String?) {
    // A null message is printed as the text "null".
    Timber.e(throwable, formatLogMessage(this.tag, functionName ?: "", message))
}

/**
 * The tag of a log message: the simple class name of the receiver.
 */
internal fun Any.getClassName(): String = tag

@JvmName("getClassNameOf")
internal fun getClassName(any: Any): String = any.tag

@JvmName("formatTaggedLogMessage")
internal fun String.formatLogMessage(functionName: String, message: String?) = formatLogMessage(this, functionName, message)
