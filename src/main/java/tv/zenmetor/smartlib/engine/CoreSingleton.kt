/*
 * Caches JS manager instances from the module object by name. getSingleton reads the named
 * property, calls its getInstance with the manager as this, and stores the result so later calls
 * reuse it. initialize and attach both go through that cache, then call the instance's init or
 * attachHandler with the arguments converted to JS values.
 */
package tv.zenmetor.smartlib.engine

import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSObject
import tv.zenmetor.motorjs.QuickJSUtils

class CoreSingleton(private val module: JSObject) {

    private val instances = HashMap<String, JSObject>()

    fun getSingleton(name: String): JSObject {
        var instance = instances[name]
        if (instance == null) {
            val manager = module.getProperty(name).cast(JSObject::class.java)
            instance = manager.getProperty("getInstance").cast(JSFunction::class.java).invoke(manager)
                .cast(JSObject::class.java)
            instances[name] = instance
        }
        return instance!!
    }

    fun initialize(name: String, vararg parameters: Any?) {
        val singleton = getSingleton(name)
        singleton
            .getProperty("init")
            .cast(JSFunction::class.java)
            .invoke(singleton, QuickJSUtils.toJSValueArray(parameters))
    }

    fun attach(name: String, vararg parameters: Any?) {
        val singleton = getSingleton(name)
        singleton
            .getProperty("attachHandler")
            .cast(JSFunction::class.java)
            .invoke(singleton, QuickJSUtils.toJSValueArray(parameters))
    }
}
