/*
 * Exposes mDNS discovery start and stop to JS. Starting creates an InternalMdnsManager for the
 * requested service type and an MdnsDiscoveryListener that forwards results to JS.
 */
package tv.zenmetor.smartlib.engine.system

import android.content.Context
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JavaMethod
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.manager.InternalMdnsManager

class MdnsHandler(context: Context, private val coreEngine: CoreEngine) {

    private val jsContext: JSContext = coreEngine.jsContext
    private val context: Context

    private var discoveryManager: InternalMdnsManager? = null
    private var discoveryListener: MdnsDiscoveryListener? = null

    private var started: Boolean = false

    init {
        var context = context
        // The application context is preferred when present, so the manager created later holds it
        // instead of the context that was passed in.
        if (context.applicationContext != null) {
            context = context.applicationContext
        }

        this.context = context
    }

    @Suppress("UNUSED")
    fun createJSObject(): JSObject {
        val `object` = jsContext.createJSObject()
        try {
            `object`.setProperty("start", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, MdnsHandler::class.java.getMethod("start", String::class.java))))
            `object`.setProperty("stop", jsContext.createJSFunction(this, JavaMethod.create(Void::class.java, MdnsHandler::class.java.getMethod("stop"))))
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return `object`
    }

    fun start(serviceType: String) {
        // While started is true, further start calls are ignored, even with a different service
        // type, until stop resets the flag.
        if (!started) {
            started = true

            // Any earlier manager is stopped with its listener before it is replaced, so that
            // listener is not left running alongside the new one.
            discoveryManager?.stopDiscovery(discoveryListener)
            discoveryManager = InternalMdnsManager(context, serviceType)
            discoveryManager!!.stopDiscovery(discoveryListener)
            discoveryListener = null

            discoveryListener = MdnsDiscoveryListener(coreEngine)
            discoveryManager?.startDiscovery(discoveryListener)
        }
    }

    fun stop() {
        // The manager object is kept after stopping; the next start replaces it.
        discoveryManager?.stopDiscovery(discoveryListener)
        discoveryListener = null
        started = false
    }

    fun release() {
        stop()
    }

    companion object
}
