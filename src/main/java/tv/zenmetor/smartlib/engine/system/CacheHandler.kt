/*
 * Gives JS a string key-value store that persists in a private SharedPreferences file and is
 * mirrored in an in-memory map. The constructor loads every stored String entry into the map. set
 * and delete update the map and queue the matching preference edit. get reads the map first and
 * falls back to preferences.
 */
package tv.zenmetor.smartlib.engine.system

import android.content.Context
import android.content.SharedPreferences
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.JavaMethod
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.motorjs.QuickJSUtils
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class CacheHandler(context: Context, private val jsContext: JSContext) {

    private val preferences: SharedPreferences = context.getSharedPreferences("smartlib-cache-handler", Context.MODE_PRIVATE)

    /**
     * Holds only String values; preference entries of other types are skipped by init and so never
     * appear in keys().
     */
    private val cache: HashMap<String, String> = HashMap()

    init {
        LoggerManager.getInstance().printDebugLogs(TAG, "Init cache handler...")
        for ((key, value) in preferences.all) {
            when (value) {
                is String -> cache[key] = value
            }
        }
    }

    @Suppress("UNUSED")
    fun createJSObject(): JSObject {
        val object_ = jsContext.createJSObject()
        try {
            object_.setProperty("set", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, CacheHandler::class.java.getMethod("set", String::class.java, String::class.java))))
            object_.setProperty("get", jsContext.createJSFunction(this, JavaMethod.create(JSValue::class.java, CacheHandler::class.java.getMethod("get", String::class.java))))
            object_.setProperty("delete", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, CacheHandler::class.java.getMethod("delete", String::class.java))))
            object_.setProperty("keys", jsContext.createJSFunction(this, JavaMethod.create(JSValue::class.java, CacheHandler::class.java.getMethod("keys"))))
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return object_
    }

    fun set(key: String, value: String) {
        cache[key] = value
        val editor = preferences.edit()
        editor.putString(key, value)
        // apply writes to disk asynchronously, so the in-memory copy is current at once while the
        // file may lag briefly.
        editor.apply()
    }

    /**
     * Example: a key set in an earlier session is already in cache from init and is returned
     * directly, while a key found in neither place yields JS undefined.
     */
    operator fun get(key: String): JSValue {
        if (cache.containsKey(key)) {
            return jsContext.createJSString(cache[key])
        }

        val value = preferences.getString(key, null)
        if (value != null) {
            cache[key] = value
            return jsContext.createJSString(value)
        }

        return jsContext.createJSUndefined()
    }

    fun delete(key: String) {
        cache.remove(key)
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    fun keys(): JSValue {
        // The keys are copied into a new list at call time, so later set or delete calls do not
        // alter that list.
        return QuickJSUtils.toJS(jsContext, ArrayList(cache.keys))
    }

    companion object {
        private const val TAG = "BpkCacheHandler"
    }
}
