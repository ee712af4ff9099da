/*
 * Clears stored identifiers on the IO dispatcher, and does nothing when no database manager
 * exists.
 */
package com.selmemex.ats

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LRAtsManagerHelper.deleteAllIdentifiers(): Unit = withContext(Dispatchers.IO) {
    databaseManager?.clearIdentifiers()
}
