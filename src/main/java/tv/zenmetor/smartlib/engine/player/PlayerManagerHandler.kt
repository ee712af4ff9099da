/*
 * Registers player adapter classes that JS code can see, and picks one to attach to a native
 * player object when asked. JS calls loadPlayerAdapters through the object built by
 * createJSObject. Each class that resolves is stored in adapterClasses, and its key is mirrored as
 * a string property on the returned JS object. attachPlayer then creates instances of the stored
 * classes in turn until one accepts the player. It attaches that adapter at once on the caller's
 * thread and queues the JS-side attach on the core executor. loadPlayerAdapters must run first:
 * registerAdapter reads the lateinit jsPlayerAdapters that it sets, and with no classes stored
 * attachPlayer only logs and returns null.
 */
package tv.zenmetor.smartlib.engine.player

import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.JavaMethod
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.motorjs.QuickJSUtils
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.manager.LoggerManager
import tv.zenmetor.smartlib.player.BitmovinPlayerAdapter
import tv.zenmetor.smartlib.player.Media3Adapter

class PlayerManagerHandler(private val jsContext: JSContext) {

    /**
     * Maps each JS-visible key, such as "media3", to its adapter class; registering the same key
     * again replaces the class.
     */
    private val adapterClasses: HashMap<String, Class<*>> = HashMap()

    /**
     * Replaced with a fresh object on every loadPlayerAdapters call; until the first call it is
     * uninitialised, and registerAdapter would throw.
     */
    private lateinit var jsPlayerAdapters: JSObject

    private fun registerAdapter(clazz: Class<*>, key: String) {
        adapterClasses[key] = clazz
        jsPlayerAdapters.setProperty(key, jsContext.createJSString(key))
    }

    @Suppress("UNUSED")
    fun createJSObject(): JSObject {
        val threadObject = jsContext.createJSObject()
        try {
            // If reflection cannot find loadPlayerAdapters, the trace is printed and JS receives
            // an object without that property.
            threadObject.setProperty("loadPlayerAdapters", jsContext.createJSFunction(this,
                JavaMethod.create(JSValue::class.java, PlayerManagerHandler::class.java.getMethod("loadPlayerAdapters"))))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return threadObject
    }

    fun attachPlayer(player: Any, jsPlayerListener: Any?): PlayerAdapterHandler? {
        var playerAdapter: PlayerAdapterHandler
        // Iteration follows HashMap order, not registration order, so when several adapters accept
        // the same player, the one chosen is whichever the map yields first.
        for (adapterClass in adapterClasses.values) {
            try {
                // Each class needs a public no-argument constructor and must be a
                // PlayerAdapterHandler; a failure here or in checkPlayer is printed and the next
                // class is tried.
                playerAdapter = adapterClass.getConstructor().newInstance() as PlayerAdapterHandler
                if (playerAdapter.checkPlayer(player, jsPlayerListener)) {
                    // The JS attach is only posted to the core executor, while the native attach
                    // on the next line runs immediately on this thread.
                    CoreEngine.getInstance().getCoreExecutor().post { attachPlayerForJs(this@PlayerManagerHandler, playerAdapter, player, jsPlayerListener) }
                    playerAdapter.attachPlayerOnSameThread(player, jsPlayerListener)
                    return playerAdapter
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when no adapter accepted the player, including when none are loaded; the logged
        // class names show what was offered.
        LoggerManager.getInstance().printWarnLogs(TAG, "Player type: " + player.javaClass.name)
        if (jsPlayerListener != null) {
            LoggerManager.getInstance().printWarnLogs(TAG, "Listener type: " + jsPlayerListener.javaClass.name)
        } else {
            LoggerManager.getInstance().printWarnLogs(TAG, "Listener type: null")
        }
        return null
    }

    // Adapters whose classes cannot be loaded are skipped
    @Suppress("UNUSED")
    fun loadPlayerAdapters(): JSValue {
        // A new object on each call, so JS sees only the keys registered in this pass, while
        // adapterClasses keeps entries from earlier passes.
        jsPlayerAdapters = jsContext.createJSObject()

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapter"), "exoplayer")
        } catch (e: Exception) {
            
        }

        try {
            // Media3Adapter and BitmovinPlayerAdapter are referenced as classes rather than looked
            // up by name like the others.
            registerAdapter(Media3Adapter::class.java, "media3")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapterSupport"), "exoplayersupport")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapterSupport2_12_0"), "exoplayersupport-2.12.0")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.GenericPlayerAdapter"), "generic")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.LabgencyPlayerAdapter"), "labgency")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.VisualOnPlayerAdapter"), "visualon")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.VOPlayerAdapter"), "voplayer")
        } catch (e: Exception) {
            
        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.KalturaPlayerAdapter"), "kaltura")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.ConnectPlayerAdapter"), "connectplayer")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.THEOPlayerAdapter"), "theoplayer")
        } catch (e: Exception) {

        }

        try {
            registerAdapter(BitmovinPlayerAdapter::class.java, "bitmovin")
        } catch (e: Exception) {

        }

        return jsPlayerAdapters
    }

    companion object {
        private const val TAG = "BpkPlayerManagerHandler"

        /**
         * Runs on the core executor: builds a JS object through QuickJSUtils.create with the name
         * "smartlib.PlayerAdapter", then hands it to the adapter together with the layout player
         * object and listener.
         */
        private fun attachPlayerForJs(playerManagerHandler: PlayerManagerHandler, playerAdapter: PlayerAdapterHandler, layoutPlayerObject: Any, jsPlayerListener: Any?) {
            val jsPlayerAdapter = QuickJSUtils.create(playerManagerHandler.jsContext, "smartlib.PlayerAdapter")
            playerAdapter.attachPlayer(jsPlayerAdapter, layoutPlayerObject, jsPlayerListener)
        }

    }
}
