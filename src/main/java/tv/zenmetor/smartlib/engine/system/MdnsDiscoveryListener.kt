/*
 * Receives mDNS discovery callbacks and forwards found and lost services to the JS singleton
 * registered as "MdnsManager". Each event calls that object's onServiceFound or onServiceLost with
 * two strings: the result of info.i() and a host address. Start, stop and failure callbacks are
 * only logged, so JS never hears about them.
 */
package tv.zenmetor.smartlib.engine.system

import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import javax.jmdns.ServiceInfo
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.manager.InternalMdnsManager
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class MdnsDiscoveryListener(private val coreEngine: CoreEngine) : InternalMdnsManager.DiscoveryListener {

    /**
     * Taken once from the engine, so every JS string created below belongs to the same context as
     * the singleton it is passed to.
     */
    private val jsContext: JSContext = coreEngine.jsContext

    override fun onDiscoveryStarted(serviceType: String) {
        LoggerManager.getInstance().printDebugLogs(TAG, "Service discovery started")
    }

    override fun onServiceFound(serviceInfo: ServiceInfo) {
        LoggerManager.getInstance().printDebugLogs(TAG, "Service discovery success: $serviceInfo")
        // Only the hostAddress of element 0 of e() is passed on; any further entries are not
        // reported to JS.
        notifyServiceFound(serviceInfo, serviceInfo.e()[0].hostAddress)
    }

    override fun onServiceLost(serviceInfo: ServiceInfo) {
        notifyServiceLost(serviceInfo, serviceInfo.e()[0].hostAddress)
    }

    override fun onDiscoveryStopped(serviceType: String) {
        LoggerManager.getInstance().printDebugLogs(TAG, "Discovery stopped: $serviceType")
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        LoggerManager.getInstance().printWarnLogs(TAG,"Discovery failed: Error code:$errorCode")
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        LoggerManager.getInstance().printWarnLogs(TAG,"Discovery failed: Error code:$errorCode")
    }

    private fun notifyServiceFound(info: ServiceInfo, hostAdress: String?) {
        // The JS call happens inside getSingleton's callback; the object is dereferenced with !!,
        // and the function is invoked with that object as its receiver.
        coreEngine.getSingleton("MdnsManager") { `object` ->
            val onServiceFound = `object`!!.getProperty("onServiceFound").cast(JSFunction::class.java)
            onServiceFound.invoke(`object`, *arrayOf<JSValue>(jsContext.createJSString(info.i()), jsContext.createJSString(hostAdress)))
        }
    }

    private fun notifyServiceLost(info: ServiceInfo, hostAdress: String?) {
        coreEngine.getSingleton("MdnsManager") { `object` ->
            val onServiceLost = `object`!!.getProperty("onServiceLost").cast(JSFunction::class.java)
            onServiceLost.invoke(`object`, *arrayOf<JSValue>(jsContext.createJSString(info.i()), jsContext.createJSString(hostAdress)))
        }
    }

    companion object {
        private const val TAG = "BpkMdnsDiscoveryListener"
    }
}
