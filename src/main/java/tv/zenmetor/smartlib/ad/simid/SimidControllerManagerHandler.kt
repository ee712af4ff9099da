/*
 * Keeps a registry of SIMID adapter classes and exposes it to JS. createBridge installs
 * loadSimidControllerAdapters, and a JS call to it runs d. d fills adapterTypes and returns a JS
 * object naming the registered keys. Later, findAdapter builds a fresh instance of each registered
 * class and takes the first one that supports the given controller. It then attaches that instance
 * to a newly created JS adapter object.
 */
package tv.zenmetor.smartlib.ad.simid

import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.JavaMethod
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.motorjs.QuickJSUtils
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class SimidControllerManagerHandler(val jsContext: JSContext) {
    lateinit var jsSimidControllerAdapters: JSObject

    /**
     * Maps a key to an adapter class that needs a public no-argument constructor. HashMap
     * iteration order decides which adapter is tried first when several support the same
     * controller.
     */
    val adapterTypes: HashMap<String, Class<*>> = HashMap<String, Class<*>>()

    private fun attachAdapter(adapter: SimidControllerAdapterHandler, simidController: Any, origin: String?) {
        val jsAdapter = QuickJSUtils.create(jsContext, "smartlib.SimidControllerAdapter")
        adapter.attach(jsAdapter!!, simidController, origin)
    }

    fun findAdapter(simidController: Any, origin: String?): SimidControllerAdapterHandler? {
        for (adapterType in this.adapterTypes.values) {
            try {
                val adapter =
                    adapterType.getConstructor().newInstance() as SimidControllerAdapterHandler
                if (adapter.supports(simidController)) {
                    // Attaching is queued on the core executor. onPlayerAttached and the return
                    // can therefore happen before attach has set up the JS object.
                    CoreEngine.getInstance().coreExecutor.execute(
                        Runnable {
                            attachAdapter(
                                adapter,
                                simidController,
                                origin
                            )
                        }
                    )
                    adapter.onPlayerAttached(simidController, origin)
                    return adapter
                }
            } catch (e: Exception) {
                // A class that cannot be instantiated or cast is logged and skipped, and the loop
                // moves on to the next type.
                e.printStackTrace()
            }
        }

        LoggerManager.getInstance().printWarnLogs(
            "BpkSimidControllerManagerHandler",
            "Simid Controller type: " + simidController.javaClass.getName()
        )
        return null
    }

    fun createBridge(): JSObject {
        val bridge: JSObject = jsContext.createJSObject()

        try {
            bridge.setProperty(
                "loadSimidControllerAdapters",
                this.jsContext.createJSFunction(
                    this,
                    JavaMethod.create(
                        JSValue::class.java,
                        SimidControllerManagerHandler::class.java.getMethod("d")
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bridge
    }

    /**
     * Each call replaces jsSimidControllerAdapters with a new object. put overwrites the same two
     * keys, so repeated calls still leave two entries.
     */
    fun d(): JSValue {
        this.jsSimidControllerAdapters = this.jsContext.createJSObject()
        try {
            this.adapterTypes.put("webview", WebViewSimidControllerAdapter::class.java)
            this.jsSimidControllerAdapters.setProperty(
                "webview",
                this.jsContext.createJSString("webview")
            )
        } catch (e: Exception) {
        }
        try {
            this.adapterTypes.put("generic", GenericSimidControllerAdapter::class.java)
            this.jsSimidControllerAdapters.setProperty(
                "generic",
                this.jsContext.createJSString("generic")
            )
        } catch (e: Exception) {
        }

        return this.jsSimidControllerAdapters
    }

    companion object
}
