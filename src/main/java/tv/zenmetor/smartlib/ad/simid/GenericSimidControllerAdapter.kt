/*
 * Binds a controller that implements the generic SIMID controller interface to the shared JS
 * adapter setup. attach first runs the base registration on the JS object. When the controller
 * also extends GenericSimidControllerApi, attach stores this adapter back on the controller so the
 * controller can reach its handler. Any other player is refused with false.
 */
package tv.zenmetor.smartlib.ad.simid

import com.hippo.quickjs.android.JSObject

class GenericSimidControllerAdapter : SimidControllerAdapterHandler() {
    var controllerApi: IGenericSimidControllerApi? = null
    var controllerBase: GenericSimidControllerApi? = null


    override fun supports(player: Any): Boolean {
        return player is IGenericSimidControllerApi || player is GenericSimidControllerApi
    }

    override fun attach(
        adapter: JSObject,
        player: Any,
        origin: String?
    ): Boolean {
        if (supports(player)) {
            super.attach(adapter, player, origin)
            controllerApi = player as IGenericSimidControllerApi
            if (controllerApi is GenericSimidControllerApi) {
                controllerBase = controllerApi as GenericSimidControllerApi
                if (controllerBase != null) {
                    controllerBase!!.setAdapter(this)
                }
            }
            return true
        }
        return false
    }

    companion object
}
