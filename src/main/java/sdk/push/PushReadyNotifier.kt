/*
 * Passes a generic module to a push ready listener by casting it to the push module interface; any
 * other module type throws ClassCastException.
 */
package sdk.push

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

object PushReadyNotifier {
    @JvmStatic
    fun notifyReady(listener: PushModuleReadyListener, module: ModuleInterface) {
        listener.ready(module as PushModuleInterface)
    }
}
