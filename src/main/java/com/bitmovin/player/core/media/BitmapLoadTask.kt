package com.bitmovin.player.core.media

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.webkit.URLUtil

import com.conviva.instrumentation.tracker.UrlConnectionInstrumentation
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.URL
import java.net.URLConnection

/**
 * Async Task that loads a bitmap either from a network URL or from an asset path.
 *
 * @param assetManager The [AssetManager] used to open paths that are not network URLs
 */
internal abstract class BitmapLoadTask(private val assetManager: AssetManager) :
    AsyncTask<String, Void, Bitmap?>() {

    override fun doInBackground(vararg strings: String?): Bitmap? {
        // Only the first argument is read. A null first entry gives no bitmap.
        val url = strings[0] ?: return null
        return try {
            // Anything other than an http or https URL is opened as a path inside the app's
            // assets.
            if (URLUtil.isNetworkUrl(url)) {
                val url = URL(url)
                // The connection is wrapped by the monitoring instrumentations
                val connection = FirebasePerfUrlConnection.instrument(
                    UrlConnectionInstrumentation.instrument(url.openConnection())
                ) as URLConnection

                connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            } else {
                assetManager.open(url).use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            // Any failure while opening or decoding is logged and turns into a null result instead
            // of being thrown.
            e.printStackTrace()
            null
        }
    }
}
