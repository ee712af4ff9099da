/*
 * Holds two rule sets, collect and block, parsed from a JSON string, and decides whether a string
 * key or a map of attributes matches either set. setCollectBlockConditions empties the cache and
 * then replaces both sets. The matchConditions methods check the cache first, then the collect
 * set, then the block set, and store whatever they find. The LruCache doubles as the lock, and
 * every method reaches the sets and cache only through the overridable getters.
 */
package com.conviva.instrumentation.tracker

import android.util.LruCache
import android.util.Pair
import com.conviva.apptracker.internal.tracker.Logger
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONObject

abstract class AbstractConditionalCollectionConfig: ConditionalCollectionConfig {
    /**
     * Each set sits in an AtomicReference so that setCollectBlockConditions can swap in a whole
     * new set instead of changing the old one.
     */
    private val collectSet = AtomicReference<CopyOnWriteArraySet<Any>>(CopyOnWriteArraySet())
    private val blockSet = AtomicReference<CopyOnWriteArraySet<Any>>(CopyOnWriteArraySet())
    /**
     * Keys are the String given to matchConditionsForKey or the Map given to
     * matchConditionsForMap, up to 1000 entries before the least recently used are evicted.
     */
    private val cache = LruCache<Any,Any>(1000)


    protected open fun getCache(): LruCache<Any, Any> = cache
    protected open fun getBlockSet(): AtomicReference<CopyOnWriteArraySet<Any>> = blockSet
    protected open fun getCollectSet(): AtomicReference<CopyOnWriteArraySet<Any>> = collectSet

    open fun clearCache(){
        getCollectSet().get().clear()
        getBlockSet().get().clear()
        try {
            synchronized(getCache()) {
                getCache().evictAll()
            }
        }catch (e:Exception){
            Logger.d(javaClass.simpleName,"Exception in clearCache: ${e.localizedMessage}")
        }
    }

    // Results are cached; collect conditions take precedence over block conditions.
    open fun matchConditionsForKey(key: String, constant : String) : Pair<Any?, Any?> {
        // Holding the lock across lookup, matching and put keeps setCollectBlockConditions from
        // running in the middle of a match.
        synchronized(getCache()) {
            getCache().get(key)?.let {
                return it as Pair<Any?, Any?>
            }
            // If both sets match, the result is (true, CollectConditions). If only block matches,
            // it is (true, BlockConditions). If neither matches, it is (false, empty JSONObject),
            // and a miss is cached as well.
            val ret: Pair<Any?, Any?> = matchCollectPattern(key, constant).takeIf {
                it.first as Boolean
            }?.let {
                // A null detail from the matcher still gives an empty CollectConditions, so the
                // type of the second element tells a collect hit from a block hit.
                Pair(true, (it.second as JSONObject?)?.let { second -> Utils.CollectConditions(second.toString()) } ?: Utils.CollectConditions())
            } ?: run {
                matchBlockPattern(key, constant).takeIf {
                    it.first as Boolean
                }?.let {
                    Pair(true, (it.second as JSONObject?)?.let { second -> Utils.BlockConditions(second.toString()) } ?: Utils.BlockConditions())
                }
            } ?: Pair(false, JSONObject())
            getCache().put(key,ret)
            return ret
        }
    }

    /**
     * Uses the same order and caching as matchConditionsForKey, but the whole map is the cache
     * key, so hits depend on the map's equals and hashCode.
     */
    open fun matchConditionsForMap(map: Map<*, *>) : Pair<Any?, Any?> {
        synchronized(getCache()) {
            getCache().get(map)?.let {
                return it as Pair<Any?, Any?>
            }
            val ret: Pair<Any?, Any?> = matchCollectMap(map).takeIf {
                it.first as Boolean
            }?.let {
                Pair(true, (it.second as JSONObject?)?.let { second -> Utils.CollectConditions(second.toString()) } ?: Utils.CollectConditions())
            } ?: run {
                matchBlockMap(map).takeIf {
                    it.first as Boolean
                }?.let {
                    Pair(true, (it.second as JSONObject?)?.let { second -> Utils.BlockConditions(second.toString()) } ?: Utils.BlockConditions())
                }
            } ?: Pair(false, JSONObject())
            getCache().put(map,ret)
            return ret
        }
    }

    open fun matchBlockPattern(key: String, constant : String) : Pair<Boolean, JSONObject?> {
        return Utils.matchPatternWithKey(key, getBlockSet().get() as Set<Pair<JSONObject, JSONObject>>, constant) as Pair<Boolean, JSONObject?>
    }

    open fun matchBlockMap(map : Map<*,*>) : Pair<Boolean, JSONObject?> {
        return Utils.isPatternInConditions(map as Map<String, Any>, getBlockSet().get() as Set<Pair<JSONObject, JSONObject>>) as Pair<Boolean, JSONObject?>
    }

    open fun matchCollectPattern(key: String, constant : String) : Pair<Boolean, JSONObject?> {
        return Utils.matchPatternWithKey(key, getCollectSet().get() as Set<Pair<JSONObject, JSONObject>>, constant) as Pair<Boolean, JSONObject?>
    }

    open fun matchCollectMap(map: Map<*,*>) : Pair<Boolean, JSONObject?> {
        return Utils.isPatternInConditions(map as Map<String, Any>, getCollectSet().get() as Set<Pair<JSONObject, JSONObject>>) as Pair<Boolean, JSONObject?>
    }

    open fun setCollectBlockConditions(attr: String) {
        try {
            // A string that is not a JSON object throws here, before the lock is taken, so the
            // current rules and cache stay as they were.
            val conditions = JSONObject(attr)
            synchronized(getCache()) {
                // Clearing first drops results computed from the old rules before the new sets are
                // installed.
                clearCache()
                // A missing "collect" or "block" key is replaced by an empty JSONArray before the
                // pattern set is built.
                val collectConditions = conditions.optJSONArray("collect")?:JSONArray()
                getCollectSet().set(Utils.getPatternSetFromConditions(collectConditions))
                val blockConditions = conditions.optJSONArray("block")?: JSONArray()
                getBlockSet().set(Utils.getPatternSetFromConditions(blockConditions))
            }

        } catch (e: Exception) {
            Logger.d(this.javaClass.simpleName,"Exception in setCollectBlockConditions :: ${e.localizedMessage}")
        }
    }
}
