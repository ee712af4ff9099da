/*
 * Passes a generic module to a CDP ready listener by casting it to the CDP module interface; any
 * other module type throws ClassCastException.
 */
package sdk.cdp

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleReadyListener

object CdpReadyNotifier {
    @JvmStatic
    fun notifyReady(listener: CdpModuleReadyListener, module: ModuleInterface) {
        listener.ready(module as CdpModuleInterface)
    }
}
