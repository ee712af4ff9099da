/*
 * Sends log messages either into the JavaScript engine or to a native handler, filtered by a
 * numeric log level. Each print method first checks logLevel, then printLogs picks the path. Once
 * CoreEngine is initialized, it calls printLogs on the JS object fetched as the "LoggerManager"
 * singleton. Before that, the message goes to LoggerHandler. Changing logLevel also pushes the new
 * value to that JS object through setLogLevel.
 */
package tv.zenmetor.smartlib.engine.manager

import com.hippo.quickjs.android.JSContext
import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSObject
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.system.LoggerHandler

class LoggerManager {
    val loggerHandler = LoggerHandler(this)
    /**
     * Each assignment also forwards the new level to the JS object's setLogLevel function.
     */
    var logLevel = LOG_LEVEL_OUTPUT_VERBOSE
        set(level) {
            field = level
            CoreEngine.instance.getSingleton("LoggerManager") {
                setLogLevelOnJs(level, it)
            }
        }

    var redirectListener: LogRedirectListener? = null
        private set

    // Log types: 0 verbose, 1 debug, 2 info, 3 warn, 4 error
    fun printLogs(type: Int, tag: String, logs: String) {
        // Until the engine is initialized, messages skip JS and go to the native handler, with
        // null where the JS path passes undefined.
        if (CoreEngine.instance.isInitialized) {
            val context = CoreEngine.instance.jsContext
            CoreEngine.instance.getSingleton("LoggerManager") {
                printLogsOnJs(context, type, tag, logs, it)
            }
        } else {
            loggerHandler.log(type, tag, logs, null)
        }
    }

    fun setLogRedirectListener(listener: LogRedirectListener?) {
        redirectListener = listener
    }

    fun printVerboseLogs(tag: String, logs: String) {
        // Verbose and debug need the highest level: with logLevel BASIC (0), 0 < 1 drops them.
        if (logLevel < LOG_LEVEL_OUTPUT_VERBOSE) return
        printLogs(0, tag, logs)
    }

    fun printDebugLogs(tag: String, logs: String) {
        if (logLevel < LOG_LEVEL_OUTPUT_VERBOSE) return
        printLogs(1, tag, logs)
    }

    fun printErrorLogs(tag: String, logs: String) {
        // Error, info and warn pass at BASIC or VERBOSE and are dropped only at NONE (-1).
        if (logLevel <= LOG_LEVEL_OUTPUT_NONE) return
        printLogs(4, tag, logs)
    }

    fun printInfoLogs(tag: String, logs: String) {
        if (logLevel <= LOG_LEVEL_OUTPUT_NONE) return
        printLogs(2, tag, logs)
    }

    fun printWarnLogs(tag: String, logs: String) {
        if (logLevel <= LOG_LEVEL_OUTPUT_NONE) return
        printLogs(3, tag, logs)
    }

    companion object {
        /**
         * Only the getter is synchronized; assignments to instance are not.
         */
        @JvmStatic
        @get:Synchronized
        var instance: LoggerManager = LoggerManager()

        fun printLogsOnJs(context: JSContext, type: Int, tag: String, logs: String, obj: JSObject) {
            obj.getProperty("printLogs").cast(JSFunction::class.java).invoke(obj, arrayOf(
                context.createJSNumber(type),
                context.createJSString(tag),
                context.createJSString(logs),
                context.createJSUndefined()))
        }

        fun setLogLevelOnJs(level: Int, obj: JSObject) {
            obj.getProperty("setLogLevel").cast(JSFunction::class.java).invoke(obj, arrayOf(
                CoreEngine.instance.jsContext.createJSNumber(level)
            ))
        }

        const val LOG_LEVEL_OUTPUT_NONE = -1
        const val LOG_LEVEL_OUTPUT_BASIC = 0
        const val LOG_LEVEL_OUTPUT_VERBOSE = 1
    }

    public interface LogRedirectListener {

        fun onLog(message: String)

    }
}
