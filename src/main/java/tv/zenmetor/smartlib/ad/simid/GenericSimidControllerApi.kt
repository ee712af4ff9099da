/*
 * Base for generic SIMID controllers that keeps a reference to the adapter handler attached to it.
 */
package tv.zenmetor.smartlib.ad.simid

abstract class GenericSimidControllerApi : IGenericSimidControllerApi {
    @JvmField
    var adapter: SimidControllerAdapterHandler? = null

    fun setAdapter(adapter: SimidControllerAdapterHandler?) {
        this.adapter = adapter
    }

    companion object
}
