/*
 * Base for adapters that connect one kind of player or controller to a QuickJS adapter object.
 * attach stores the JS object and installs two JS-callable functions on it. getName calls h, and
 * detachSimidController calls e, which clears the stored object. Incoming messages go through the
 * executor to the JS object's onMessageReceived function. jsContext and executor are lateinit, so
 * they must be assigned before attach runs or any message arrives.
 */
package tv.zenmetor.smartlib.ad.simid

import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.JavaMethod
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.smartlib.engine.executor.CoreExecutor

abstract class SimidControllerAdapterHandler {
    private var jsAdapter: JSObject? = null
    lateinit var jsContext: JSContext
    lateinit var executor: CoreExecutor
    abstract fun supports(player: Any): Boolean

    abstract fun h(): String

    open fun onPlayerAttached(player: Any, origin: String?) {}

    /**
     * Hands delivery to the executor instead of calling JS directly; if e has cleared the JS
     * object by the time the task runs, the message is dropped.
     */
    open fun onMessageReceived(message: String) {
        executor.execute { postToJs(message) }
    }

    open fun e() {
        jsAdapter = null
    }

    open fun attach(jsSimidControllerAdapter: JSObject, player: Any, origin: String?): Boolean {
        jsAdapter = jsSimidControllerAdapter
        // h() and e() are looked up by name and exposed to the JS adapter
        try {
            jsSimidControllerAdapter.setProperty(
                "getName",
                jsContext.createJSFunction(
                    this,
                    JavaMethod.create(
                        String::class.java,
                        SimidControllerAdapterHandler::class.java.getMethod("h")
                    )
                )
            )
            jsSimidControllerAdapter.setProperty(
                "detachSimidController",
                jsContext.createJSFunction(
                    this,
                    JavaMethod.create(
                        String::class.java,
                        SimidControllerAdapterHandler::class.java.getMethod("e")
                    )
                )
            )
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return false
    }

    open fun onRelease() {}
    val jSAdapter: JSObject?
        get() = jsAdapter

    /**
     * Looks up onMessageReceived on the stored JS object on every call and passes the message as a
     * single JS string argument.
     */
    private fun postToJs(message: String) {
        if (jsAdapter != null) {
            val onMessageReceivedMethod =
                jsAdapter!!.getProperty("onMessageReceived").cast(JSFunction::class.java)
            onMessageReceivedMethod.invoke(
                jsAdapter,
                arrayOf<JSValue>(jsContext.createJSString(message))
            )
        }
    }

    companion object
}
