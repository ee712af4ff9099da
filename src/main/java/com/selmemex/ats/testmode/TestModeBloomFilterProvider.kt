/*
 * Stands in for the bloom filter provider in test mode: instead of fetching filters over the
 * network, it copies one bundled filter file from the app assets into the provider's directory.
 * Whether that file exists drives every answer. Before the copy, the provider reports new filters
 * as available and sync status as PARTIAL. After the copy, it returns one fixed cached filter
 * record and reports FULL.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.bloomfilters.BloomFilterCache
import com.selmemex.ats.bloomfilters.BloomFilterNetworkProvider
import com.selmemex.ats.bloomfilters.BloomFilterProvider
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.util.copyStreamToFile
import com.selmemex.ats.util.logDebug
import java.io.File
import java.io.InputStream

internal class TestModeBloomFilterProvider(
    networkProvider: BloomFilterNetworkProvider?,
    cache: BloomFilterCache?,
    configStorage: ConfigurationStorage?
) : BloomFilterProvider(networkProvider, cache, configStorage) {

    /**
     * Recomputed on every read by checking the disk, so it turns true as soon as
     * downloadBloomFilters has copied the file.
     */
    private val isFilterFilePresent: Boolean
        get() {
            val filename = "1000-hashed-binary.filter"
            return File("${networkProvider?.getDirectory()}${File.separator}$filename").exists()
        }

    /**
     * Returns true only while the file is missing, so a download is requested until the first
     * successful copy.
     */
    override suspend fun areNewBloomFiltersAvailable(activeDealIds: List<BloomFilterResponse?>?): Boolean = !this.isFilterFilePresent

    // Copies the bundled test filter from the assets into the filter directory.
    override suspend fun downloadBloomFilters() {
        var inputStream: InputStream? = null
        try {
            val filename = "1000-hashed-binary.filter"
            inputStream = configStorage?.context?.assets?.open(filename)
            val outFile = File(networkProvider?.getDirectory(), filename)
            // Creates the directory before copying so that the first run has a place to write the
            // file; mkdir creates only the last path level.
            networkProvider?.getDirectory()?.let {
                if (!it.exists()) it.mkdir()
            }
            outFile.copyStreamToFile(inputStream)
        } catch (e: Exception) {
            logDebug(this, "Error while reading file in test mode: ${e.message}")
        } finally {
            inputStream?.close()
        }
    }

    override suspend fun getActiveDealIds(): List<String>? {
        // Matches the dealId of the record returned by getCachedBloomFilters.
        return listOf("11111")
    }

    override suspend fun getCachedBloomFilters(): List<BloomFilterData> {
        val filename = "1000-hashed-binary.filter"
        val file = File("${networkProvider?.getDirectory()}${File.separator}$filename")
        // Returns an empty list until the asset has been copied.
        return if (file.exists()) listOf(BloomFilterData(
            dealId = "11111",
            filePath = file.path,
            dealName = filename,
            status = "active",
            version = 1,
            expiryDate = 3726935034000L,
            accuracy = 0.95,
            creator = "110cced9-926f-4368-b298-824d10bb6277",
            inputSize = 1000,
            sizeInBytes = 780,
            dateCreated = 1675712634000L,
            salt = "SelmeMex")
        ) else listOf()
    }

    override suspend fun getBloomFilterSyncStatus(forceUpdate: Boolean): BloomFilterSyncStatus =
        if (this.isFilterFilePresent) BloomFilterSyncStatus.FULL else BloomFilterSyncStatus.PARTIAL

    override suspend fun getDealIDStatus(forceUpdate: Boolean): DealIDStatus =
        if (this.isFilterFilePresent) DealIDStatus.FULL else DealIDStatus.PARTIAL
}
