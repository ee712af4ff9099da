package com.selmemex.ats

/**
 * Clears the logs folder inside the app's files directory.
 */
internal suspend fun setupLoggingToFile() {
    // Nothing is deleted when configurationStorage is null.
    LRAtsManagerHelper.configurationStorage?.deleteRecursively(
        filepath = LRAtsManagerHelper.instance.appContext?.filesDir?.absolutePath + "/logs/"
    )
}
