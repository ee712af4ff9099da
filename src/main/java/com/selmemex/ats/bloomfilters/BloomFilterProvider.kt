/*
 * Keeps a local cache of bloom filters in step with the active list from the network provider, and
 * tests user hashes against the cached filter files. downloadBloomFilters compares that list with
 * the cache by deal id and version and replaces stale entries. It first saves each entry's
 * metadata with no file path, then starts a file download. The download callback fills in the path
 * and recomputes identifier-to-deal links. The status methods reuse the same comparison, and the
 * cleanup methods drop expired or no longer active filters and delete their files through the
 * configuration storage.
 */
package com.selmemex.ats.bloomfilters

import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.Identifier
import com.selmemex.ats.model.IdentifierDeal
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.identity.bloom.BloomFilterActual
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All three dependencies are nullable, and every use goes through a safe call, so a missing
 * dependency skips its work and yields null or empty results.
 */
internal open class BloomFilterProvider(
        val networkProvider: BloomFilterNetworkProvider?,
        val cache: BloomFilterCache?,
        val configStorage: ConfigurationStorage?
) {
    companion object {
        /**
         * A filter file's download URL is this base followed by the deal name, not the deal id.
         */
        private const val BLOOM_FILTER_BASE_URL = "https://api-prod.launch.selmemex.com/bloom-filters-mobile/bloom-filter-binary/"
    }

    /**
     * Returns null without a response, true as soon as one active filter has no cached entry with
     * its deal id or has a different version, otherwise false; for example, active [A v2, B v1]
     * against cached [A v1, B v1] gives true at A, and an empty list gives false.
     */
    open suspend fun areNewBloomFiltersAvailable(activeBloomFiltersResponse: List<BloomFilterResponse?>?): Boolean? {
        return if (activeBloomFiltersResponse == null) {
            null
        } else {
            val cachedBloomFilters: List<BloomFilterData>? = getCachedBloomFilters()
            var areNewBloomFiltersAvailable = false
            for (activeBloomFilter in activeBloomFiltersResponse) {
                // Cached deal ids are non-null strings, so a null entry in the response never
                // matches and counts as new.
                val cachedBloomFilter: BloomFilterData? = cachedBloomFilters?.firstOrNull {
                    it.dealId == activeBloomFilter?.dealId
                }
                if (cachedBloomFilter == null ||
                        cachedBloomFilter.version != activeBloomFilter?.version) {
                    areNewBloomFiltersAvailable = true
                    break
                }
            }
            areNewBloomFiltersAvailable
        }
    }

    open suspend fun downloadBloomFilters() {
        val activeBloomFiltersResponse: List<BloomFilterResponse?>? = networkProvider?.getActiveBloomFilters()
        val thereAreNewBloomFiltersToDownload: Boolean? = areNewBloomFiltersAvailable(activeBloomFiltersResponse)
        // Stops when the response is missing (null) or nothing is new.
        if (thereAreNewBloomFiltersToDownload != true) {
            return
        }
        // Identifiers are read once, before any download, and the same list is handed to every
        // download callback.
        val identifiers: List<Identifier>? = cache?.countFilters()
        activeBloomFiltersResponse?.forEach { activeBloomFilter ->
            val existingBloomFilter = getCachedBloomFilters()?.firstOrNull { it.dealId == activeBloomFilter?.dealId }
            // The cache is re-read for each entry, so entries saved earlier in this loop are seen.
            if (existingBloomFilter == null || existingBloomFilter.version != activeBloomFilter?.version) {
                // The stale entry and its file are removed before the new metadata is saved.
                if (existingBloomFilter != null) {
                    cache?.removeFilter(existingBloomFilter.dealId)
                    configStorage?.deleteFile(existingBloomFilter.filePath)
                }
                // Saved with no file path until the download completes; times are multiplied by
                // 1000 (60 becomes 60000) to match the millisecond clock used in
                // removeExpiredBloomFilters.
                cache?.saveFilter(BloomFilterData(
                        dealId = activeBloomFilter?.dealId ?: "",
                        filePath = null,
                        dealName = activeBloomFilter?.dealName,
                        status = activeBloomFilter?.status,
                        version = activeBloomFilter?.version,
                        expiryDate = activeBloomFilter?.expiryDate?.times(1000),
                        salt = activeBloomFilter?.salt,
                        inputSize = activeBloomFilter?.inputSize,
                        sizeInBytes = activeBloomFilter?.sizeInBytes,
                        dateCreated = activeBloomFilter?.dateCreated?.times(1000),
                        accuracy = activeBloomFilter?.accuracy,
                        creator = activeBloomFilter?.creator
                ))
                // The callback captures this entry's deal id and links the downloaded file to it.
                networkProvider?.downloadFile(
                        "$BLOOM_FILTER_BASE_URL${activeBloomFilter?.dealName}",
                        BloomFilterFileDownloadCallback { success, filePath ->
                            onBloomFilterDownloaded(activeBloomFilter?.dealId, success, filePath, identifiers)
                        }
                )
            }
        }
    }

    open suspend fun getCachedBloomFilters(): List<BloomFilterData>? {
        return cache?.getAllFilters()
    }

    /**
     * Filters without a path or whose file is missing, such as ones still downloading, are
     * skipped; null salt, input size and accuracy fall back to "", 0 and 0.0, and a bloom filter
     * match can be a false positive.
     */
    suspend fun getBloomFilterDataForUser(md5: String?): List<BloomFilterData> {
        val dealsWithUser = mutableListOf<BloomFilterData>()
        getCachedBloomFilters()?.forEach { bloomFilterData ->
            val filterFile = bloomFilterData.filePath?.let { File(it) }
            if (filterFile != null && filterFile.exists()) {
                val filterFileContent: ByteArray = filterFile.readBytes()
                val bloomFilterActual = BloomFilterActual(filterFileContent, bloomFilterData.salt ?: "", bloomFilterData.inputSize ?: 0, bloomFilterData.accuracy ?: 0.0)
                if (bloomFilterActual.mightContain(md5)) {
                    dealsWithUser.add(bloomFilterData)
                }
            }
        }
        return dealsWithUser.toList()
    }

    /**
     * Uses fetchActiveBloomFilters rather than getActiveBloomFilters, and drops null entries and
     * null or blank ids.
     */
    open suspend fun getActiveDealIds(): List<String>? {
        val activeBloomFilters = networkProvider?.fetchActiveBloomFilters()
        return activeBloomFilters?.mapNotNull { it?.dealId }?.filter { !it.isNullOrBlank() }
    }

    suspend fun getDealIDsFromCachedBloomFilters(): List<String?> {
        return getCachedBloomFilters()?.map { it.dealId }.orEmpty()
    }

    /**
     * Checks run in order: error flag, then no response or new filters with an empty cache gives
     * ERROR, then new filters or a cached deal missing from the active list gives PARTIAL; for
     * example, cached [A, C] against active [A] gives PARTIAL.
     */
    open suspend fun getBloomFilterSyncStatus(
            error: Boolean
    ):
            BloomFilterSyncStatus {
        val bloomFilterResponses = networkProvider?.getActiveBloomFilters()
        val areNewBloomFiltersAvailable = areNewBloomFiltersAvailable(bloomFilterResponses)
        val cachedFilterIds = getCachedBloomFilters()
        val cachedDealIds = getDealIDsFromCachedBloomFilters()
        // A second request, so its list can differ from the one fetched above.
        val dealIDsFromActiveBloomFilters = networkProvider?.getActiveBloomFilters()?.map { it?.dealId }
        return when {
            error -> BloomFilterSyncStatus.ERROR
            areNewBloomFiltersAvailable == null || (cachedFilterIds.isNullOrEmpty() && areNewBloomFiltersAvailable) -> BloomFilterSyncStatus.ERROR
            areNewBloomFiltersAvailable -> BloomFilterSyncStatus.PARTIAL
            dealIDsFromActiveBloomFilters != null && !dealIDsFromActiveBloomFilters.containsAll(cachedDealIds) -> BloomFilterSyncStatus.PARTIAL
            else -> BloomFilterSyncStatus.FULL
        }
    }

    /**
     * Same order as the sync status, except the error flag gives OFFLINE and cached deals missing
     * from the active list are not checked.
     */
    open suspend fun getDealIDStatus(
            error: Boolean
    ):
            DealIDStatus {
        val bloomFilterResponses = networkProvider?.getActiveBloomFilters()
        val areNewBloomFiltersAvailable = areNewBloomFiltersAvailable(bloomFilterResponses)
        val cachedFilterIds = getCachedBloomFilters()
        return when {
            error -> DealIDStatus.OFFLINE
            // && binds tighter than ||, so this matches the parenthesized condition in
            // getBloomFilterSyncStatus.
            areNewBloomFiltersAvailable == null || cachedFilterIds.isNullOrEmpty() && areNewBloomFiltersAvailable -> DealIDStatus.ERROR
            areNewBloomFiltersAvailable -> DealIDStatus.PARTIAL
            else -> DealIDStatus.FULL
        }
    }

    /**
     * The callback is not suspending, so the cache work is launched in a new coroutine; a failure
     * drops the path-less entry saved before the download, and a success stores the file path
     * under the deal id.
     */
    private fun onBloomFilterDownloaded(dealId: String?, success: Boolean, filePath: String?, identifiers: List<Identifier>?) {
        CoroutineScope(Dispatchers.Default).launch {
            if (!success) {
                cache?.removeFilter(dealId ?: "")
            } else {
                cache?.renameFilter(dealId ?: "", filePath ?: "")
                updateCachedDeals(identifiers, dealId, filePath)
            }
        }
    }

    /**
     * For each identifier, a deal link is saved when its md5 might be in the filter and deleted
     * otherwise, including when md5 is null.
     */
    private suspend fun updateCachedDeals(identifiers: List<Identifier>?, dealId: String?, filePath: String?) {
        // Does nothing without identifiers, a deal id or an existing file.
        if (identifiers.isNullOrEmpty() || dealId.isNullOrBlank()) {
            return
        }
        val file = if (filePath != null) File(filePath) else null
        if (file == null || !file.exists()) {
            return
        }
        // A missing metadata entry falls back to the same defaults as getBloomFilterDataForUser.
        val bloomFilterData = cache?.findFilter(dealId)
        val fileBytes = file.readBytes()
        val bloomFilterActual = BloomFilterActual(fileBytes, bloomFilterData?.salt ?: "", bloomFilterData?.inputSize ?: 0, bloomFilterData?.accuracy ?: 0.0)
        identifiers.forEach { identifier ->
            if (identifier.md5 != null && bloomFilterActual.mightContain(identifier.md5)) {
                cache?.databaseManager?.saveIdentifierDeal(IdentifierDeal(identifier.userId, dealId))
            } else {
                cache?.databaseManager?.deleteIdentifierDeal(identifier.userId, dealId)
            }
        }
    }

    /**
     * Removes only the cache entry; the file is deleted by the callers below.
     */
    suspend fun removeBloomFilter(dealId: String) {
        cache?.removeFilter(dealId)
    }

    suspend fun removeExpiredBloomFilters() {
        // Millisecond clock, matching the expiry times saved by downloadBloomFilters.
        val now = Calendar.getInstance().timeInMillis
        getCachedBloomFilters()?.forEach { bloomFilter ->
            val expiration = bloomFilter.expiryDate
            if (expiration != null && now > expiration) {
                removeBloomFilter(bloomFilter.dealId)
                configStorage?.deleteFile(bloomFilter.filePath)
            }
        }
    }

    /**
     * Removes cached bloom filters whose deal is no longer among the active bloom filters.
     */
    suspend fun removeNonExistingBloomFilters() {
        // Without an active list, from a null provider or a null response, nothing is removed.
        val activeBloomFilterIds = networkProvider?.getActiveBloomFilters()?.map { it?.dealId } ?: return
        getCachedBloomFilters()?.filter {
            it.dealId !in activeBloomFilterIds
        }?.forEach { bloomFilter ->
            removeBloomFilter(bloomFilter.dealId)
            configStorage?.deleteFile(bloomFilter.filePath)
        }
    }
}
