/*
 * Hands out one SimpleCache per absolute folder, built with NoOpCacheEvictor and
 * OfflineDataSourceFactory, so callers that name the same folder share the instance held in
 * cachesByFolder.
 */
package com.bitmovin.player.core.offline

import android.content.Context
import com.bitmovin.media3.datasource.cache.NoOpCacheEvictor
import com.bitmovin.media3.datasource.cache.SimpleCache
import com.bitmovin.player.core.storage.OfflineDataSourceFactory
import java.io.File

internal object CacheProvider {
    private val cachesByFolder: HashMap<File, SimpleCache> = HashMap()

    @Synchronized
    fun getCache(folder: File, context: Context): SimpleCache {
        // A new cache is built and stored only when the folder is not locked; otherwise the
        // instance already mapped under the absolute path is returned.
        if (!SimpleCache.isCacheFolderLocked(folder)) {
            cachesByFolder[folder.absoluteFile] = SimpleCache(
                folder,
                NoOpCacheEvictor(),
                OfflineDataSourceFactory(context),
            )
        }
        return cachesByFolder[folder.absoluteFile]!!
    }
}
