/*
 * Looks up the bloom filters for a hashed email and drops those with empty deal IDs. It appends
 * the remaining deal IDs to the caller's list before returning, then launches a job in the
 * receiver scope that saves them for that hash.
 */
package com.selmemex.ats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.getDealIds(
    hashedEmail: String,
    dealIds: MutableList<String>
): Job {
    val bloomFilters = LRAtsManagerHelper.bloomFilterProvider?.getBloomFilterDataForUser(hashedEmail)
        ?.filter { it.dealId.isNotEmpty() }
    bloomFilters?.let { nonNullBloomFilterData ->
        dealIds.addAll(nonNullBloomFilterData.map { bloomFilter -> bloomFilter.dealId })
    }

    // The returned job lets callers wait for the save. It still runs when no filter provider
    // exists, and then passes null.
    return launch {
        LRAtsManagerHelper.saveDealIds(hashedEmail, bloomFilters)
    }
}
