package com.devbrackets.android.exomedia.plugins.ads

/**
 * Allows receiving callbacks for updates in the UI controls counter
 */
interface AdCounterUpdater {

    fun updateCounter()

    fun resetCounter()

    fun setCounterText(text: String)

    fun setCounterLabel(initString: String)

}
