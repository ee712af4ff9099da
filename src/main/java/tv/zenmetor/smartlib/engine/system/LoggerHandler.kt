/*
 * Lets JS write log lines at a numeric level. Lines go through the redirect listener held by
 * LoggerManager when one is set, and through Android's Log otherwise.
 */
package tv.zenmetor.smartlib.engine.system

import android.os.Process
import android.util.Log
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.JavaMethod
import java.text.SimpleDateFormat
import java.util.Date
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class LoggerHandler(private val loggerManager: LoggerManager) {

    @Suppress("UNUSED")
    fun createJSObject(context: JSContext): JSObject {
        val `object` = context.createJSObject()
        try {
            // The lookup needs the exact signature, with Integer.TYPE for the primitive level; if
            // it fails, JS gets an object with no log property.
            `object`.setProperty("log", context.createJSFunction(this, JavaMethod.create(Void::class.java, LoggerHandler::class.java.getMethod("log", Integer.TYPE, String::class.java, String::class.java, JSValue::class.java))))
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return `object`
    }

    // Levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error
    fun log(level: Int, tag: String, logs: String, value: JSValue?) {
        // Example with a listener: level 3, tag "Net" and logs "timeout" give "<timestamp>
        // <pid>-<threadId> W/Net: timeout". A level outside 0 to 4 still reaches the listener
        // without a letter prefix, but with no listener it is dropped.
        if (loggerManager.getRedirectListener() != null) {
            val traceId = StringBuilder(SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date()) + " " + Process.myPid() + "-" + Thread.currentThread().id + " ")
            when (level) {
                1 -> traceId.append("D/")
                4 -> traceId.append("E/")
                2 -> traceId.append("I/")
                0 -> traceId.append("V/")
                3 -> traceId.append("W/")
            }
            traceId.append("$tag: $logs")
            loggerManager.getRedirectListener()?.onLog(traceId.toString())
        } else {
            when (level) {
                1 -> Log.d(tag, logs)
                4 -> Log.e(tag, logs)
                2 -> Log.i(tag, logs)
                0 -> Log.v(tag, logs)
                3 -> Log.w(tag, logs)
            }
        }
    }
}
