/*
 * Hosts one shared QuickJS runtime that evaluates the bundled smartlib script and registers native
 * handlers with it. init stores the application context and sets up the ad manager on the calling
 * thread. It then queues loadEngine through executeFirst before starting the executor. OMSDK
 * activation, getManager, getSingleton and release teardown go through that same executor. Most
 * lateinit fields are assigned only inside loadEngine, so reading them before it has run throws.
 * release queues teardown, shuts the executor down and swaps in a new one so that init can run
 * again.
 */
package tv.zenmetor.smartlib.engine

import android.content.Context
import com.hippo.quickjs.android.JSObject
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.motorjs.JSRuntime
import tv.zenmetor.motorjs.QuickJS
import tv.zenmetor.smartlib.ad.InternalAdManager
import tv.zenmetor.smartlib.ad.simid.SimidControllerManagerHandler
import tv.zenmetor.smartlib.engine.executor.CoreExecutor
import tv.zenmetor.smartlib.engine.executor.CoreJSCallback
import tv.zenmetor.smartlib.engine.executor.CoreWorker
import tv.zenmetor.smartlib.engine.manager.LoggerManager
import tv.zenmetor.smartlib.engine.player.PlayerManagerHandler
import tv.zenmetor.smartlib.engine.system.CacheHandler
import tv.zenmetor.smartlib.engine.system.LoggerHandler
import tv.zenmetor.smartlib.engine.system.MdnsHandler
import tv.zenmetor.smartlib.engine.system.RequestHandler
import tv.zenmetor.smartlib.plugins.diversity.DiversityPlugin
import tv.zenmetor.smartlib.plugins.omsdk.OMSDKPlugin

class CoreEngine {

    /**
     * Set to true as soon as the loading work is queued, not when loading finishes, so true does
     * not mean the script side is ready yet.
     */
    private var initialized = false
    /**
     * Created in loadEngine and closed in releaseEngine, after jsContext.
     */
    private lateinit var jsRuntime: JSRuntime
    /**
     * Assigned only in loadEngine, on the executor thread.
     */
    @get:JvmName("getJSContext")
    lateinit var jsContext: JSContext
        private set
    lateinit var context: Context
    lateinit var worker: CoreWorker
        private set
    lateinit var coreSingleton: CoreSingleton
        private set
    lateinit var requestHandler: RequestHandler
        private set
    /**
     * Taken from the LoggerManager singleton at construction, so it exists before any loading has
     * happened.
     */
    private val loggerHandler: LoggerHandler
    private lateinit var mdnsHandler: MdnsHandler
    private lateinit var cacheHandler: CacheHandler
    lateinit var internalAdManager: InternalAdManager
        private set
    lateinit var playerManager: PlayerManagerHandler
        private set
    lateinit var simidControllerManager: SimidControllerManagerHandler
        private set
    private lateinit var omsdkPlugin: OMSDKPlugin
    /**
     * release replaces this with a fresh, unstarted instance; the next init call starts it.
     */
    var coreExecutor: CoreExecutor
        private set

    init {
        coreExecutor = CoreExecutor()
        loggerHandler = LoggerManager.getInstance().loggerHandler
    }

    /**
     * Runs on the executor, not on the caller's thread, so the callback also fires there, after
     * any work queued before it.
     */
    fun getManager(name: String?, callback: CoreJSCallback) {
        coreExecutor.execute { fetchManager(this, name, callback) }
    }

    fun getSingleton(name: String, callback: CoreJSCallback) {
        coreExecutor.execute { fetchSingleton(callback, this, name) }
    }

    /**
     * Synchronized, so concurrent calls cannot both pass the initialized check. A call while
     * already initialized does nothing. The start time is taken here, so the logged load time
     * includes any wait in the queue.
     */
    @Synchronized
    fun init(applicationContext: Context) {
        if (!initialized) {
            val time = System.currentTimeMillis()
            LoggerManager.getInstance().printDebugLogs(TAG, "Loading engine...")
            LoggerManager.getInstance().printDebugLogs(TAG, "Version: 74e4c2d")

            context = applicationContext
            internalAdManager = InternalAdManager(context, this)
            // The ad manager is built and partly set up on the caller's thread; loadEngine later
            // finishes its setup with init() on the executor.
            internalAdManager.initOnSameThread()
            // loadEngine is queued with executeFirst before the executor is started.
            coreExecutor.executeFirst { loadEngine(this, applicationContext, time) }
            coreExecutor.start()
            coreExecutor.execute {
                try {
                    // Any Exception is caught, including the UninitializedPropertyAccessException
                    // thrown if loadEngine failed before it assigned omsdkPlugin.
                    omsdkPlugin.activate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            initialized = true
        }
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun release() {
        if (initialized) {
            // The flag is cleared before teardown is queued, so isInitialized reports false while
            // teardown may still be pending.
            initialized = false
            coreExecutor.execute { releaseEngine(this) }
            coreExecutor.shutdown()
            coreExecutor = CoreExecutor()
        }
    }

    companion object {
        private const val TAG = "BpkCoreEngine"

        /**
         * Created eagerly when the companion loads; getInstance always returns this one object.
         */
        private val instance: CoreEngine = CoreEngine()

        @JvmStatic
        @Synchronized
        fun getInstance(): CoreEngine {
            return instance
        }

        // Reads an asset file as UTF-8 text
        private fun readAssets(context: Context, fileName: String): String? {
            return try {
                var inputStream: InputStream? = null
                try {
                    inputStream = context.assets.open(fileName)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The buffer is sized with available() and filled with a single read call.
                val buffer = ByteArray(inputStream!!.available())
                inputStream.read(buffer)
                inputStream.close()
                val charset: Charset = StandardCharsets.UTF_8
                String(buffer, charset)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        private fun loadEngine(
            coreEngine: CoreEngine,
            context: Context,
            startTime: Long
        ) {
            val quickJS = QuickJS.Builder().build()
            coreEngine.jsRuntime = quickJS.createJSRuntime()
            coreEngine.jsRuntime.setMaxStackSize(10000000)
            coreEngine.jsContext = coreEngine.jsRuntime.createJSContext()
            // The script must define a global smartlib object; the cast below wraps it as
            // CoreSingleton, and every initialize call that follows goes through it.
            coreEngine.jsContext.evaluate(readAssets(context, "smartlib.min.js"), "smartlib.js")
            coreEngine.coreSingleton = CoreSingleton(
                coreEngine.jsContext.globalObject.getProperty("smartlib")
                    .cast(JSObject::class.java)
            )

            LoggerManager.getInstance().printDebugLogs(TAG, "Registering system functions...")
            coreEngine.worker = CoreWorker(coreEngine)

            // Each handler is built on the same jsContext and handed to coreSingleton.initialize
            // under a fixed name.
            coreEngine.coreSingleton.initialize(
                "LoggerManager",
                coreEngine.loggerHandler.createJSObject(coreEngine.jsContext)
            )
            coreEngine.requestHandler = RequestHandler(coreEngine.context, coreEngine.jsContext)
            coreEngine.coreSingleton.initialize(
                "RequestManager",
                coreEngine.requestHandler.createJSObject()
            )
            coreEngine.mdnsHandler = MdnsHandler(coreEngine.context, coreEngine)
            coreEngine.coreSingleton.initialize(
                "MdnsManager",
                coreEngine.mdnsHandler.createJSObject()
            )
            // The ad manager's second init step runs here, after the logger, request and mDNS
            // managers have been registered.
            coreEngine.internalAdManager.init()
            coreEngine.omsdkPlugin = OMSDKPlugin(coreEngine.context, coreEngine)
            coreEngine.omsdkPlugin.init()
            // The plugin instance is not kept in a field, so releaseEngine has nothing to release
            // for it.
            DiversityPlugin(coreEngine.context, coreEngine).loadPlugin()
            coreEngine.playerManager = PlayerManagerHandler(coreEngine.jsContext)
            coreEngine.coreSingleton.initialize(
                "PlayerManager",
                coreEngine.playerManager.createJSObject()
            )
            coreEngine.cacheHandler = CacheHandler(coreEngine.context, coreEngine.jsContext)
            coreEngine.coreSingleton.initialize(
                "CacheManager",
                coreEngine.cacheHandler.createJSObject()
            )
            coreEngine.simidControllerManager = SimidControllerManagerHandler(coreEngine.jsContext)
            coreEngine.coreSingleton.initialize(
                "SimidControllerManager",
                coreEngine.simidControllerManager.createBridge()
            )
            LoggerManager.getInstance().printDebugLogs(
                TAG, "Took " +
                        (System.currentTimeMillis() - startTime) + "ms to load"
            )
        }

        /**
         * Handlers are released first, then the context, then the runtime that owns it. Only the
         * OMSDK release is wrapped in a catch, so a failure there still lets the JS objects close.
         */
        private fun releaseEngine(coreEngine: CoreEngine) {
            coreEngine.mdnsHandler.release()
            coreEngine.internalAdManager.release()
            try {
                coreEngine.omsdkPlugin.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            coreEngine.jsContext.close()
            coreEngine.jsRuntime.close()
        }

        private fun fetchSingleton(
            coreJSCallback: CoreJSCallback,
            coreEngine: CoreEngine,
            key: String
        ) {
            coreJSCallback.run(coreEngine.coreSingleton.getSingleton(key))
        }

        private fun fetchManager(coreEngine: CoreEngine, key: String?, coreJSCallback: CoreJSCallback) {
            // Reads property key from the SmartLib singleton; with the !! below, a null result
            // throws on the executor thread and the callback is never run.
            val singletonManager = coreEngine.coreSingleton.getSingleton("SmartLib").getProperty(key).cast(
                JSObject::class.java
            )
            coreJSCallback.run(singletonManager!!)
        }
    }

}
