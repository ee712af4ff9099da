/*
 * Downloads bloom filter files through the Android DownloadManager and fetches the list of active
 * bloom filters through Retrofit. downloadFile enqueues a request that carries the key and config
 * id headers, then polls that download's row until it finishes. On success, saveDownloadedFile
 * copies the file into directory and deleteDownloadRows removes the DownloadManager entry, and
 * then the callback receives the local path. fetchActiveBloomFilters caches the last successful
 * response in activeBloomFilters, which getActiveBloomFilters returns without making a network
 * call.
 */
package com.selmemex.ats.bloomfilters

import android.app.DownloadManager
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.LRAtsManagerHelper
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.util.copyStreamToFile
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logWarning
import kotlinx.coroutines.delay
import retrofit2.Response
import java.io.File

internal class BloomFilterNetworkProvider(
        private val configurationProvider: ConfigurationProvider?,
        private val configuration: LRAtsConfiguration?,
        private val retrofitClient: RetrofitClient?,
        private val downloadManager: DownloadManager?,
        private val contentResolver: ContentResolver?,
        private val directory: File?) {
    /**
     * Cached result of the last successful fetchActiveBloomFilters. It stays null until then, and
     * each successful response overwrites it, possibly with a null body.
     */
    private var activeBloomFilters: List<BloomFilterResponse>? = null
    /**
     * Checks the status of the download and copies the downloaded file into the directory.
     * @param cursor
     * @param fileName
     */
    private fun saveDownloadedFile(cursor: Cursor,
                                   fileName: String) {
        // Moves to the first row again, so this works whether or not the caller has already
        // positioned the cursor. An empty cursor or a status other than successful copies nothing.
        if (cursor.moveToFirst()) {
            val downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            if (DownloadManager.STATUS_SUCCESSFUL == downloadStatus) {
                val uri = Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                // mkdir creates only the final path component, not any missing parent directories.
                if (directory != null && !directory.exists()) {
                    directory.mkdir()
                }
                val target = File(directory, fileName)
                target.copyStreamToFile(contentResolver?.openInputStream(uri))
                // The copy has to come first, because deleting through the download's content URI
                // removes the DownloadManager's file and would leave nothing to read.
                deleteDownloadRows(uri)
            }
        }
    }

    /**
     * This function deletes the DownloadManager's files and rows from its database.
     * Called by saveDownloadedFile(...) once the file has been copied.
     * @param uri
     */
    private fun deleteDownloadRows(uri: Uri) {
        // A failure here is only logged, since the file has already been copied by the time this
        // runs.
        try {
            val rows = contentResolver?.delete(uri, null, null)
            logDebug(this, "Rows deleted: $rows, $uri")
        } catch (e: Exception) {
            logWarning(this, "BF file delete failed. ${e.message}")
        }
    }

    /**
     * Reports the outcome through callback: true with the local file path on success, or false
     * with null when the download fails, the row is missing or polling throws.
     */
    suspend fun downloadFile(downloadUrl: String, callback: BloomFilterFileDownloadCallback) {
        var progress = 0
        var isFinished = false
        logDebug(this, "Download started for: $downloadUrl")
        // This local sync configuration shadows the constructor's configuration field, which is
        // why the headers below use this.configuration.
        val configuration = configurationProvider?.getConfiguration()?.syncConfiguration
        // Takes everything after the last slash as the local file name, so "a/b/filter.bin" gives
        // "filter.bin". A URL with no slash keeps the whole string, because lastIndexOf returns -1
        // and the substring starts at 0.
        val fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1)
        logDebug(this, "App in foreground: ${LRAtsManagerHelper.userOptedOut}")
        val request =
                DownloadManager.Request(Uri.parse(downloadUrl))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                        .setTitle(fileName)
                        .setDescription("Downloading")
                        .setAllowedOverMetered(configuration?.useMobileNetwork ?: false)
                        .setAllowedOverRoaming(true)
        request.addRequestHeader("sdk-access-key", this.configuration?.apiKey)
        request.addRequestHeader("sdkConfigId", this.configuration?.configID)
        // These request constraints exist only from API 24, so older devices skip them. The idle
        // requirement follows the background sync flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request.setRequiresDeviceIdle(configuration?.isBackgroundSyncEnabled ?: false)
                    .setRequiresCharging(false)
        }
        // With no DownloadManager the id is -1 and the query below is null, so the first loop pass
        // takes the else branch and reports failure.
        val id = downloadManager?.enqueue(request) ?: -1L

        // Queries the download's row once per pass. Paused and pending states wait 500 ms before
        // the next query.
        while (!isFinished) {
            val cursor = downloadManager?.query(DownloadManager.Query().setFilterById(id))
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    when (status) {
                        DownloadManager.STATUS_FAILED -> {
                            logDebug(this, "Download failed.")
                            callback.onDownloadComplete(false, null)
                            isFinished = true
                        }

                        DownloadManager.STATUS_PAUSED -> {
                            logDebug(this, "Download paused")
                            delay(500L)
                            // polling continues while the download is paused or pending
                        }

                        DownloadManager.STATUS_PENDING -> {
                            logDebug(this, "Download pending")
                            delay(500L)
                        }

                        DownloadManager.STATUS_RUNNING -> {
                            val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // DownloadManager reports a non-positive total while the size is still
                            // unknown, so progress is skipped then to avoid dividing by zero.
                            if (totalBytes > 0) {
                                val downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                // Integer percentage, so 512 of 2048 bytes gives 25. Progress is
                                // only logged when this value increases.
                                val currentProgress = (downloadedBytes * 100 / totalBytes).toInt()
                                val hasProgressed = currentProgress > progress
                                progress = currentProgress
                                if (hasProgressed) {
                                    logDebug(this, "Downloaded: $progress%")
                                    logDebug(this, "File size: ${totalBytes} B")
                                }
                            }
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            logDebug(this, "Download finished for: $downloadUrl")
                            // The cursor is still open at this point; saveDownloadedFile reads the
                            // local URI from it before finally closes it.
                            saveDownloadedFile(cursor, fileName)
                            // Reports the path under directory where saveDownloadedFile places the
                            // copy.
                            val file = File(directory, fileName)
                            callback.onDownloadComplete(true, file.path)
                            isFinished = true
                        }
                    }
                } else {
                    // A null cursor, or a query that returns no row for this id, is treated as a
                    // failed download.
                    callback.onDownloadComplete(false, null)
                    isFinished = true
                }
            } catch (e: Exception) {
                logWarning(this, "Bloom filter download failed. ${e.message}")
                callback.onDownloadComplete(false, null)
                isFinished = true
            } finally {
                // Closes each pass's cursor, because a new one is queried on every iteration.
                cursor?.close()
            }
        }
    }

    /**
     * Returns the cached list without fetching. It is null until a fetch has succeeded.
     */
    fun getActiveBloomFilters(): List<BloomFilterResponse>? {
        return activeBloomFilters; }


    /**
     * Calls the active deals endpoint with the api key and config id, sending an empty id when
     * none is set. A thrown exception or an unsuccessful response returns null and leaves the
     * cached list unchanged; only a successful response replaces it.
     */
    suspend fun fetchActiveBloomFilters(): List<BloomFilterResponse>? {
        logDebug(this, "Active deals fetching started...")
        var bloomFilterResponse : Response<List<BloomFilterResponse>>? = null
        try {
           bloomFilterResponse = retrofitClient?.bloomFilterService?.getActiveDeals(configuration?.apiKey, configuration?.configID?: "")
        } catch (e: Exception) {
            logWarning(this, "Error while fetching active bloom filters. ${e.message}")
            return null
        }
        try {
            if (bloomFilterResponse != null && bloomFilterResponse.isSuccessful) {
                activeBloomFilters = bloomFilterResponse.body()
                logDebug(this, "Active deals fetched: $activeBloomFilters")
                return activeBloomFilters
            }
            logWarning(this, "Error while fetching active bloom filters. ${bloomFilterResponse?.message()}")
            return null
        } catch (e: Exception) {
            logWarning(this, "Error while fetching active bloom filters. ${e.message}")
            return null
        }
    }

    /**
     * Exposes the folder that downloaded files are copied into.
     */
    fun getDirectory(): File? {
        return directory
    }
}
