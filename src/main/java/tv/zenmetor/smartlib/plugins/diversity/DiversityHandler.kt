/*
 * Hands the JS engine of a CoreEngine an object whose init and release functions are bound by
 * reflection to this class's empty methods of the same names. Construction loads
 * tv.zenmetor.diversity.Diversity by name and logs its getVersion result.
 */
package tv.zenmetor.smartlib.plugins.diversity

import android.content.Context
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JavaMethod
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class DiversityHandler(mApplicationContext: Context, coreEngine: CoreEngine) {
    val jsContext: JSContext = coreEngine.jsContext

    init {
        // The value is not used here
        coreEngine.coreSingleton
        LoggerManager.getInstance().printInfoLogs(TAG, "Init Diversity...")
        // Class.forName throws if the class is absent, so construction fails; invoke(null)
        // requires getVersion to be static.
        val diversityClass = Class.forName("tv.zenmetor.diversity.Diversity")
        val getVersionMethod = diversityClass.getMethod("getVersion")
        LoggerManager.getInstance().printInfoLogs(TAG, "Version: " + getVersionMethod.invoke(null))
    }

    fun createJSObject(): JSObject? {
        val jsObject = jsContext!!.createJSObject()
        try {
            // If a method lookup throws, the error is printed and the object is returned without
            // the remaining properties.
            jsObject.setProperty("init", jsContext.createJSFunction(
                this, JavaMethod.create(
                    Void::class.java, DiversityHandler::class.java.getMethod("init")
                )
            ))

            jsObject.setProperty("release", jsContext.createJSFunction(
                this, JavaMethod.create(
                    Void::class.java, DiversityHandler::class.java.getMethod("release")
                )
            ))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsObject
    }

    fun init() {
    }

    fun release() {
    }

    companion object {
        private val TAG: String = "BpkDiversityHandler"
    }
}
