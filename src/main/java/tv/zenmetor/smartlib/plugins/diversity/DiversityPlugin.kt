/*
 * Builds a DiversityHandler, turns it into a JS object and attaches it to the engine's core
 * singleton under a fixed name, at most once per plugin instance, logging either outcome.
 */
package tv.zenmetor.smartlib.plugins.diversity

import android.content.Context

import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.CoreSingleton
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class DiversityPlugin(context: Context, coreEngine: CoreEngine) {
    /**
     * Prefers the application context, falling back to the given context when that is null.
     */
    private val context: Context =
        context.applicationContext ?: context
    private val coreEngine: CoreEngine
    private val coreSingleton: CoreSingleton
    private var loaded = false

    init {
        this.coreEngine = coreEngine
        coreSingleton = coreEngine.getCoreSingleton()
        coreEngine.getJSContext()
    }

    fun loadPlugin() {
        if (!loaded) {
            try {
                val handler = DiversityHandler(context, coreEngine)
                val pluginJSContext = handler.createJSObject()
                coreSingleton.attach(PLUGIN_JS_NAME, pluginJSContext)
                // Set only after attach succeeds, so any exception keeps loaded false and a later
                // loadPlugin call retries.
                loaded = true
                LoggerManager.getInstance().printDebugLogs(TAG, "Diversity plugin loaded")
            } catch (e: Exception) {
                // Logs the exception's cause when present, otherwise the exception itself.
                LoggerManager.getInstance().printDebugLogs(TAG, "Diversity plugin not loaded (" + (e.cause ?: e) + ")")
            }
        }
    }

    companion object {
        private const val TAG: String = "BpkDiversityPlugin"
        private const val PLUGIN_JS_NAME: String = "DiversityPluginManager"
    }
}
