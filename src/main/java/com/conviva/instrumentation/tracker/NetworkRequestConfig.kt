/*
 * Decides whether outgoing network requests may be tracked and whether a traceparent header may be
 * added, using shared state held in a companion object. Blocked URL substrings and traceparent
 * target substrings live in copy-on-write sets, and each per-URL answer is memoized in a
 * concurrent map. Every change to a set happens under a lock on that set and empties its cache.
 * Only when the inherited condition matching finds no match does shouldAllowRequest fall back to
 * the blocked list. That list starts as "*" until applyBlockedUrls runs, and resetConfig restores
 * that state.
 */
package com.conviva.instrumentation.tracker

import android.util.Pair
import com.conviva.apptracker.internal.tracker.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONObject

class NetworkRequestConfig {
    companion object : AbstractConditionalCollectionConfig() {
        private val logTag: String = NetworkRequestConfig::class.java.simpleName
        /**
         * Keyed by the exact URL string, so it gains one entry per distinct URL and is emptied
         * only when the blocked set is replaced or reset.
         */
        private val blockedUrlCache: MutableMap<String, Boolean> = ConcurrentHashMap()
        private val traceparentUrlCache: MutableMap<String, Boolean> = ConcurrentHashMap()

        /**
         * applyBlockedUrls always appends these, so a caller's set can add entries but never
         * remove them. Matching is by substring, so ".ts" matches any URL containing ".ts"
         * anywhere.
         */
        private val defaultBlockedUrls: Set<String> = setOf(
                "pings.conviva.com", "/wsg", "/ctp", ".m3u8",
                ".mpd", ".ism", ".m4", ".mp4", ".ts", ".jpeg", ".jpg",
                ".png", ".bmp", "google-analytics.com", "googlesyndication.com", "googleapis",
                "stats.g.doubleclick", "chartbeat.com", "omtrdc.net", "app-measurement.com", "firebase",
                "newrelic", "bitmovin.com/impression", "bitmovin.com/analytics", "api.segment.io", "youbora",
                "hotjar", "mixpanel.com", "nr-data.net", "clevertap", "auryc", ".aac", ".vtt",
                ".googlevideo", "webp", "appsflyer", "facebook", "dynatrace", "mparticle", "npaw",
                "doubleclick", ".pdf", "bookkeeper", "kochava", "mp3", "marketingcloudapis", "demdex",
                "scorecardresearch", "lura.live", "perimeterx.net", "permutive.app", "segment.com",
                "vaicore.site", "boomtrain", "ketchcdn", "qualtrics", ".svg", "amplitude", "datadoghq",
                "branch.io", "hotjar", "splunkcloud", "heap",
        )

        // "*" blocks every URL until a blocked set is applied
        private val blockedUrls = CopyOnWriteArraySet<String>().apply {
            add("*")
        }

        private var collectAttr: AtomicReference<JSONArray> = AtomicReference(JSONArray())

        private var traceparentTargetUrls: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

        /**
         * Derived from collectAttr by applyCollectAttr. The getters return the AtomicBoolean
         * itself, so callers share and can change it.
         */
        private var rqbFlag = AtomicBoolean(false)
        private var rsbFlag = AtomicBoolean(false)

        fun getCollectAttrArray(): JSONArray = collectAttr.get()
        fun getRqbFlag(): AtomicBoolean = rqbFlag
        fun getRsbFlag(): AtomicBoolean = rsbFlag
        fun getLogTag(): String = logTag

        @JvmStatic
        fun isAllowedToAddTraceparentHeader(url: String): Boolean {
            Logger.info("NetworkRequestConfig", "isAllowedToAddTraceparentHeader: $url::::: " + "traceparentTargetUrls=$traceparentTargetUrls")
            // Cache hits skip the lock. Computing and storing under the lock keeps a store from
            // interleaving with the clear done when targets change.
            traceparentUrlCache[url]?.let { return it }
            synchronized(traceparentTargetUrls) {
                // An empty target set yields false. For example, the target "/video" matches
                // "host/video/1".
                val result = traceparentTargetUrls.any { it == "*" || url.contains(it) }
                traceparentUrlCache[url] = result
                return result
            }
        }

        fun shouldAllowRequest(
            key: String,
            constant: String,
        ): Pair<Boolean, JSONObject> {
            // These paths are rejected before condition matching, so no condition can allow them.
            if (key.contains("/ctp") || key.contains("/wsg")) {
                return Pair(false, JSONObject())
            } else {
                // A true first element means a condition matched, and its JSONObject is returned.
                // Otherwise the result is simply "not blocked": with the initial "*" set this
                // gives (false, {}).
                val pair = super.matchConditionsForKey(key, constant)
                // Without a matching condition, fall back to the blocked URL list
                return if (!(pair.first as Boolean)) Pair(!isUrlBlocked(key), JSONObject()) else pair as Pair<Boolean, JSONObject>
            }
        }

        fun isUrlBlocked(url: String): Boolean {
            blockedUrlCache[url]?.let { return it }
            synchronized(blockedUrls) {
                // For example, "cdn/x.png" is blocked by ".png". After applyBlockedUrls the set is
                // never empty, because the defaults are added.
                val result = blockedUrls.any { it == "*" || url.contains(it) }
                blockedUrlCache[url] = result
                return result
            }
        }

        @JvmStatic
        fun resetConfig() {
            getRqbFlag().set(false)
            getRsbFlag().set(false)
            // Re-adding "*" blocks everything again. The base class's block and collect sets and
            // the collectAttr array are cleared too, but traceparent targets are left untouched.
            synchronized(blockedUrls) {
                blockedUrls.clear()
                blockedUrls.add("*")
                collectAttr.set(JSONArray())
                getBlockSet().get().clear()
                getCollectSet().get().clear()
                blockedUrlCache.clear()
            }
            clearCache()
        }

        @JvmStatic
        fun clearTraceparentUrls() {
            synchronized(traceparentTargetUrls) {
                traceparentTargetUrls.clear()
                traceparentUrlCache.clear()
            }
        }

        @JvmStatic
        fun applyBlockedUrls(blockedURLSet: Set<String>) {
            synchronized(blockedUrls) {
                blockedUrls.clear()
                blockedUrls.addAll(blockedURLSet)
                // Duplicates shared with the caller's set collapse.
                blockedUrls.addAll(defaultBlockedUrls)
                blockedUrlCache.clear()
            }
        }

        @JvmStatic
        fun applyCollectAttr(attr: String) {
            try {
                // Setting an empty array first means a failed parse leaves it empty. The two flags
                // change only when attr is non-empty and parses.
                collectAttr.set(JSONArray())
                if (attr.isNotEmpty()) {
                    collectAttr.set(JSONArray(attr))
                    getRqbFlag().set(Utils.hasKey("rqb", collectAttr.get()))
                    getRsbFlag().set(Utils.hasKey("rsb", collectAttr.get()))
                }
            } catch (e: Exception) {
                // Parse errors are logged and swallowed, not rethrown.
                Logger.d(getLogTag(), "Exception in setCollectAttr :: ${e.localizedMessage}")
            }
        }

        @JvmStatic
        fun applyTraceparentTargetUrls(urls: Set<String>) {
            synchronized(traceparentTargetUrls) {
                // Replaces the targets rather than merging with them.
                traceparentTargetUrls.clear()
                traceparentTargetUrls.addAll(urls)
                traceparentUrlCache.clear()
            }
        }

        @JvmStatic
        override fun setCollectBlockConditions(attr: String) {
            // Only delegates; @JvmStatic exposes it as a static method to Java callers.
            super.setCollectBlockConditions(attr)
        }
    }
}
