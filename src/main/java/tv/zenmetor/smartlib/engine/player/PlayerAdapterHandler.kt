/*
 * Bridges a native video player and a JavaScript player adapter object living in a QuickJS
 * context. attachPlayer keeps the JS adapter and installs JS functions on it that call back into
 * this handler through reflection, so script can pull bitrate, position, capabilities and session
 * hooks that subclasses supply. Events flow the other way: each notify, set and on method queues a
 * task on the core executor that re-reads jsPlayerAdapter, skips or logs when it is null, and
 * calls a same-named function or sets a field on the adapter or its handler. The state getters
 * read flags from the adapter's handler through the same executor and fall back to false or 0.
 * Diversity support builds a plugin object by class name and drives it only through reflective
 * method lookups, exposing two session report callbacks to JS.
 */
package tv.zenmetor.smartlib.engine.player

import com.hippo.quickjs.android.JSBoolean
import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSNumber
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSUndefined
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.JavaMethod
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.motorjs.QuickJSUtils
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.executor.CoreExecutor
import tv.zenmetor.smartlib.engine.manager.LoggerManager
import tv.zenmetor.smartlib.plugins.diversity.DiversityManifest
import tv.zenmetor.smartlib.plugins.diversity.DiversityOptions

/**
 * Base class for player integrations: subclasses implement the getters and session hooks, and the
 * shared code links them to the JS adapter.
 */
abstract class PlayerAdapterHandler {
    /**
     * The JvmName annotations give the JVM accessors the names getJSPlayerAdapter and
     * setJSPlayerAdapter instead of the Kotlin defaults. The field is set by attachPlayer and
     * cleared by detachPlayer; every executor task copies it into a local first, so one task works
     * on a single snapshot.
     */
    @get:JvmName("getJSPlayerAdapter")
    @set:JvmName("setJSPlayerAdapter")
    var jsPlayerAdapter: JSObject? = null
    /**
     * Taken from the engine singleton when the handler is constructed; every JS access made by the
     * notify methods and state getters is routed through it.
     */
    private val coreExecutor: CoreExecutor = CoreEngine.getInstance().coreExecutor

    /**
     * Plugin instance of unknown type, set by initDiversitySessionWrapper; it is only ever used
     * through reflection, and null means the diversity callbacks do nothing.
     */
    var diversityPlugin: Any? = null
    /**
     * Created by initDiversitySessionWrapper and handed back to JS as the carrier of the session
     * report callbacks.
     */
    var jsDiversityPlugin: JSObject? = null

    protected val jsContext: JSContext = CoreEngine.getInstance().jsContext

    abstract fun getName(): String
    abstract fun getVersion(): String
    abstract fun getBitrate(): Int
    abstract fun getPosition(): Double
    abstract fun getDuration(): Double
    /**
     * Subclasses that cannot report volume expose full volume to JS.
     */
    open fun getVolume(): Double = 1.0
    abstract fun getCapabilities(): JSValue
    abstract fun checkPlayer(player: Any, options: Any?): Boolean
    open fun attachPlayerOnSameThread(player: Any, options: Any?) {}
    open fun detachPlayerOnSameThread() {}

    abstract fun initSessionPlayerObjects()
    abstract fun releaseSessionPlayerObjects()
    /**
     * The default null means no plugin, so initDiversitySessionWrapper skips configuration and
     * init.
     */
    open fun initDiversitySession(options: DiversityOptions): Any? = null
    open fun releaseDiversitySession() {}

    open fun attachPlayerFromSmartLibSingleton() {}
    open fun detachPlayerFromSmartLibSingleton() {}

    /**
     * Stores the adapter and registers the bridge functions; player and options are not used here,
     * and the result is always false unless a subclass overrides it. Each getMethod resolves the
     * method declared on PlayerAdapterHandler, and invoking it with this dispatches to the
     * subclass override. The JS names match the Kotlin names, except that initDiversitySession and
     * setDiversityManifest route to the Wrapper methods that take a JSValue.
     */
    open fun attachPlayer(jsPlayerAdapter: JSObject, player: Any, options: Any?): Boolean {
        this.jsPlayerAdapter = jsPlayerAdapter

        // Expose the native player callbacks on the JS adapter object
        try {
            // The return class passed to JavaMethod.create must match the compiled signature. Int
            // and Double use the primitive classes because Kotlin compiles those return types to
            // int and double, and Unit-returning methods below use Void.
            jsPlayerAdapter.setProperty("getName", jsContext.createJSFunction(this, JavaMethod.create(String::class.java, PlayerAdapterHandler::class.java.getMethod("getName"))))
            jsPlayerAdapter.setProperty("getVersion", jsContext.createJSFunction(this, JavaMethod.create(String::class.java, PlayerAdapterHandler::class.java.getMethod("getVersion"))))
            jsPlayerAdapter.setProperty("getBitrate", jsContext.createJSFunction(this, JavaMethod.create(Int::class.javaPrimitiveType, PlayerAdapterHandler::class.java.getMethod("getBitrate"))))
            jsPlayerAdapter.setProperty("getPosition", jsContext.createJSFunction(this, JavaMethod.create(Double::class.javaPrimitiveType, PlayerAdapterHandler::class.java.getMethod("getPosition"))))
            jsPlayerAdapter.setProperty("getDuration", jsContext.createJSFunction(this, JavaMethod.create(Double::class.javaPrimitiveType, PlayerAdapterHandler::class.java.getMethod("getDuration"))))
            jsPlayerAdapter.setProperty("getVolume", jsContext.createJSFunction(this, JavaMethod.create(Double::class.javaPrimitiveType, PlayerAdapterHandler::class.java.getMethod("getVolume"))))
            jsPlayerAdapter.setProperty("getCapabilities", jsContext.createJSFunction(this, JavaMethod.create(JSValue::class.java, PlayerAdapterHandler::class.java.getMethod("getCapabilities"))))
            jsPlayerAdapter.setProperty("detachPlayer", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, PlayerAdapterHandler::class.java.getMethod("detachPlayer"))))
            jsPlayerAdapter.setProperty("initSessionPlayerObjects", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, PlayerAdapterHandler::class.java.getMethod("initSessionPlayerObjects"))))
            jsPlayerAdapter.setProperty("releaseSessionPlayerObjects", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, PlayerAdapterHandler::class.java.getMethod("releaseSessionPlayerObjects"))))
            jsPlayerAdapter.setProperty("initDiversitySession", jsContext.createJSFunction(this, JavaMethod.create(JSValue::class.java, PlayerAdapterHandler::class.java.getMethod("initDiversitySessionWrapper", JSValue::class.java))))
            jsPlayerAdapter.setProperty("setDiversityManifest", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, PlayerAdapterHandler::class.java.getMethod("setDiversityManifestWrapper", JSValue::class.java))))
            jsPlayerAdapter.setProperty("releaseDiversitySession", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, PlayerAdapterHandler::class.java.getMethod("releaseDiversitySession"))))

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Also exposed to JS as detachPlayer. Tasks that run after the reference is cleared see null
     * and do nothing.
     */
    open fun detachPlayer() {
        jsPlayerAdapter = null
    }

    /**
     * The adapter is passed as the receiver, so the JS function runs with this bound to the
     * adapter; this holds for every notify call below. The new bitrate is sent as a JS number.
     */
    fun notifyLayerSwitch(newBitrate: Int) {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                // Assumes the adapter defines notifyLayerSwitch as a function; the property is
                // cast without any prior check.
                adapter.getProperty("notifyLayerSwitch").cast(JSFunction::class.java)
                    .invoke(adapter, arrayOf<JSValue>(jsContext.createJSNumber(newBitrate)))
            }
        }
    }

    fun notifyLoading() {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyLoading").cast(JSFunction::class.java).invoke(adapter, arrayOf<JSValue>())
            }
            // Runs queued QuickJS jobs, such as promise continuations started by the JS handler,
            // within the same executor task. Only notifyLoading and notifyClose do this.
            QuickJSUtils.executePendingJobs(jsContext)
        }
    }

    fun notifyPause() {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyPause").cast(JSFunction::class.java).invoke(adapter, arrayOf<JSValue>())
            }
        }
    }

    fun notifyResume() {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyResume").cast(JSFunction::class.java).invoke(adapter, arrayOf<JSValue>())
            }
        }
    }

    fun notifyFirstImage() {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyFirstImage").cast(JSFunction::class.java).invoke(adapter, arrayOf<JSValue>())
            }
        }
    }

    fun notifyStallStart() {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyStallStart").cast(JSFunction::class.java).invoke(adapter, arrayOf<JSValue>())
            }
        }
    }

    /**
     * The flag is forwarded as a JS boolean to the adapter's notifyStallEnd.
     */
    fun notifyStallEnd(needLoadingNotification: Boolean) {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyStallEnd").cast(JSFunction::class.java)
                    .invoke(adapter, arrayOf<JSValue>(jsContext.createJSBoolean(needLoadingNotification)))
            }
        }
    }

    /**
     * The severity goes to JS as a number and the message as a string, in that argument order.
     */
    fun notifyPlayerError(errorSeverity: Int, message: String?) {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyPlayerError").cast(JSFunction::class.java)
                    .invoke(adapter, arrayOf<JSValue>(jsContext.createJSNumber(errorSeverity), jsContext.createJSString(message)))
            }
        }
    }

    fun notifyPrecacheEnded() {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyPrecacheEnded").cast(JSFunction::class.java).invoke(adapter, arrayOf<JSValue>())
            }
        }
    }

    fun notifyClose() {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyClose").cast(JSFunction::class.java).invoke(adapter, arrayOf<JSValue>())
            }
            // Drains pending JS jobs right after the close notification, as notifyLoading does.
            QuickJSUtils.executePendingJobs(jsContext)
        }
    }

    fun notifyVolumeChanged(newVolume: Double) {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifyVolumeChanged").cast(JSFunction::class.java)
                    .invoke(adapter, arrayOf<JSValue>(jsContext.createJSNumber(newVolume)))
            }
        }
    }

    /**
     * JS numbers are doubles, so both times are converted. Values beyond 2^53 would lose
     * precision, for example 9007199254740993 becomes 9007199254740992.
     */
    fun notifySeek(fromTime: Long, toTime: Long) {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("notifySeek").cast(JSFunction::class.java)
                    .invoke(adapter, arrayOf<JSValue>(jsContext.createJSNumber(fromTime.toDouble()), jsContext.createJSNumber(toTime.toDouble())))
            }
        }
    }

    /**
     * Goes through adapter.handler.adSession. Only adSession is checked for undefined before it is
     * cast, so when no ad session exists the event is dropped without error.
     */
    fun onDashEvent(event: String?) {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                val adSession = adapter.getProperty("handler").cast(JSObject::class.java).getProperty("adSession")
                if (adSession !is JSUndefined) {
                    adSession.cast(JSObject::class.java).getProperty("onDashEvent").cast(JSFunction::class.java)
                        .invoke(adSession, arrayOf<JSValue>(jsContext.createJSString(event)))
                }
            }
        }
    }

    /**
     * Both strings are forwarded in key, value order to the adapter's setCustomParameter.
     */
    fun setCustomParameter(key: String?, value: String?) {
        coreExecutor.execute {
            val adapter = jsPlayerAdapter
            if (adapter != null) {
                adapter.getProperty("setCustomParameter").cast(JSFunction::class.java)
                    .invoke(adapter, arrayOf<JSValue>(jsContext.createJSString(key), jsContext.createJSString(value)))
            }
        }
    }

    /**
     * Writes into handler.sessionReport. A null adapter makes handler null through the safe call,
     * which fails the JSObject check and logs a warning instead of skipping without a trace as the
     * notify methods do.
     */
    fun setStatusCode(statusCode: Int) {
        coreExecutor.execute {
            val handler = jsPlayerAdapter?.getProperty("handler")
            if (handler is JSObject) {
                handler.cast(JSObject::class.java).getProperty("sessionReport").cast(JSObject::class.java)
                    .setProperty("statusCode", jsContext.createJSNumber(statusCode))
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG, "Session is undefined, status code not set")
            }
        }
    }

    /**
     * Same path and fallback as setStatusCode, but it stores a string field, playerErrorCode.
     */
    fun setPlayerErrorCode(playerErrorCode: String?) {
        coreExecutor.execute {
            val handler = jsPlayerAdapter?.getProperty("handler")
            if (handler is JSObject) {
                handler.cast(JSObject::class.java).getProperty("sessionReport").cast(JSObject::class.java)
                    .setProperty("playerErrorCode", jsContext.createJSString(playerErrorCode))
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG, "Session is undefined, player error code not set")
            }
        }
    }

    /**
     * The atomic holder carries the flag out of the executor task. The getter returns whatever it
     * holds once execute returns: the metricsManager.started value if the task has set it,
     * otherwise false, for example when no adapter is attached.
     */
    val isStarted: Boolean
        get() {
            val result = AtomicBoolean(false)
            coreExecutor.execute {
                val adapter = jsPlayerAdapter
                if (adapter != null) {
                    result.set(adapter.getProperty("handler").cast(JSObject::class.java)
                        .getProperty("metricsManager").cast(JSObject::class.java)
                        .getProperty("started").cast(JSBoolean::class.java).getBoolean())
                }
            }
            return result.get()
        }

    /**
     * Same pattern as isStarted, reading metricsManager.playing.
     */
    val isPlaying: Boolean
        get() {
            val result = AtomicBoolean(false)
            coreExecutor.execute {
                val adapter = jsPlayerAdapter
                if (adapter != null) {
                    result.set(adapter.getProperty("handler").cast(JSObject::class.java)
                        .getProperty("metricsManager").cast(JSObject::class.java)
                        .getProperty("playing").cast(JSBoolean::class.java).getBoolean())
                }
            }
            return result.get()
        }

    /**
     * Same pattern as isStarted, reading metricsManager.buffering.
     */
    val isBuffering: Boolean
        get() {
            val result = AtomicBoolean(false)
            coreExecutor.execute {
                val adapter = jsPlayerAdapter
                if (adapter != null) {
                    result.set(adapter.getProperty("handler").cast(JSObject::class.java)
                        .getProperty("metricsManager").cast(JSObject::class.java)
                        .getProperty("buffering").cast(JSBoolean::class.java).getBoolean())
                }
            }
            return result.get()
        }

    /**
     * Reads handler.manifestInitDate as a long; 0 is returned when no adapter is attached or the
     * task has not stored a value.
     */
    val manifestInitDate: Long
        get() {
            val result = AtomicLong(0)
            coreExecutor.execute {
                val adapter = jsPlayerAdapter
                if (adapter != null) {
                    result.set(adapter.getProperty("handler").cast(JSObject::class.java)
                        .getProperty("manifestInitDate").cast(JSNumber::class.java).getLong())
                }
            }
            return result.get()
        }

    /**
     * Same pattern as manifestInitDate, reading handler.deviceInitDate.
     */
    val deviceInitDate: Long
        get() {
            val result = AtomicLong(0)
            coreExecutor.execute {
                val adapter = jsPlayerAdapter
                if (adapter != null) {
                    result.set(adapter.getProperty("handler").cast(JSObject::class.java)
                        .getProperty("deviceInitDate").cast(JSNumber::class.java).getLong())
                }
            }
            return result.get()
        }

    /**
     * Loads the class named by its fully qualified name and calls its first public constructor
     * with the engine context and the player. The order of constructors() is not fixed by
     * reflection, so a class with several public constructors gives no guarantee which one is
     * used. Any exception, such as a missing class or wrong arity, is logged and yields null.
     */
    fun initDiversityPlugin(name: String, player: Any?): Any? {
        try {
            val clazz = Class.forName(name)
            val constructor = clazz.constructors[0]
            val plugin = constructor.newInstance(CoreEngine.getInstance().context, player)
            LoggerManager.getInstance().printDebugLogs(TAG, "$name plugin loaded")
            return plugin
        } catch (e : Exception) {
            e.printStackTrace()
            // For constructor failures, InvocationTargetException wraps the thrown error, so the
            // cause printed here is the underlying exception.
            LoggerManager.getInstance().printDebugLogs(TAG, "$name plugin not loaded (${e.cause})")
        }
        return null
    }

    /**
     * Converts the JS options and asks the subclass for a plugin. When one is returned, it is
     * given setConfiguration and then init, in that order. Reflection exceptions are not caught
     * and reach the JS bridge caller. The JS callback object is built even without a plugin,
     * because its callbacks do nothing when diversityPlugin is null.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun initDiversitySessionWrapper(jsDiversityOptions: JSValue): JSValue? {
        val diversityOptions = DiversityOptions.loadFromConfiguration(jsDiversityOptions)
        diversityPlugin = initDiversitySession(diversityOptions)
        if (diversityPlugin != null) {
            val props = diversityOptions.toConfiguration()
            // getMethod needs an exact parameter match, so the plugin must declare
            // setConfiguration with an Object (Kotlin Any) parameter.
            diversityPlugin!!.javaClass.getMethod("setConfiguration", Any::class.java).invoke(diversityPlugin, props)
            diversityPlugin!!.javaClass.getMethod("init").invoke(diversityPlugin)
        }

        jsDiversityPlugin = jsContext.createJSObject()
        if (jsDiversityPlugin != null) {
            // Both callbacks are registered with two JSValue parameters to match their Kotlin
            // signatures; only the first, the session report, is used.
            jsDiversityPlugin!!.setProperty("onKeepaliveSessionReportUpdateRequested", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, PlayerAdapterHandler::class.java.getMethod("onKeepaliveSessionReportUpdateRequested", JSValue::class.java, JSValue::class.java))))
            jsDiversityPlugin!!.setProperty("onEndSessionReportUpdateRequested", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, PlayerAdapterHandler::class.java.getMethod("onEndSessionReportUpdateRequested", JSValue::class.java, JSValue::class.java))))
        }
        return jsDiversityPlugin
    }

    /**
     * Asks the plugin for its keepalive data through a no-argument method and stores the result as
     * sessionReport.diversity. The result must be a HashMap; a failed cast or any reflection error
     * is printed and the report is left without the field.
     */
    fun onKeepaliveSessionReportUpdateRequested(sessionReport: JSValue, arg2: JSValue) {
        if (diversityPlugin != null) {
            try {
                val diversitySession = diversityPlugin!!.javaClass.getMethod("onKeepaliveSessionReportUpdateRequestedWrapper").invoke(diversityPlugin)
                sessionReport.cast(JSObject::class.java).setProperty("diversity", QuickJSUtils.toJS(jsContext, diversitySession as HashMap<String, Any>))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Mirrors the keepalive callback but calls the plugin's end-of-session method, logging each
     * invocation first.
     */
    fun onEndSessionReportUpdateRequested(sessionReport: JSValue, arg2: JSValue) {
        LoggerManager.getInstance().printErrorLogs(TAG, "onEndSessionReportUpdateRequested")
        if (diversityPlugin != null) {
            try {
                val diversitySession = diversityPlugin!!.javaClass.getMethod("onEndSessionReportUpdateRequestedWrapper").invoke(diversityPlugin)
                sessionReport.cast(JSObject::class.java).setProperty("diversity", QuickJSUtils.toJS(jsContext, diversitySession as HashMap<String, Any>))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Ignored when no plugin is loaded. Otherwise the JS manifest is parsed, converted to a
     * steering manifest and passed through setSteeringManifest(Object). Reflection and parse
     * exceptions propagate to the JS caller.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun setDiversityManifestWrapper(jsDiversityManifest: JSValue) {
        if (diversityPlugin != null) {
            val diversityManifest = DiversityManifest.parse(jsDiversityManifest)
            diversityPlugin!!.javaClass.getMethod("setSteeringManifest", Any::class.java).invoke(diversityPlugin, diversityManifest.toSteeringManifest())
        }
    }

    companion object {
        /**
         * Tag used for every log line written by this handler.
         */
        private const val TAG = "BpkPlayerAdapterHandler"
    }

}
