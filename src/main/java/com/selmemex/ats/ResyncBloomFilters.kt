/*
 * Resyncs bloom filters by delegating to syncFilters with a null argument.
 */
package com.selmemex.ats

internal suspend fun LRAtsManagerHelper.resyncBloomFilters() = syncFilters(null)
