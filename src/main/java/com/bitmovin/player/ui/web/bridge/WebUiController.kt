/*
 * Hosts a WebView that runs the JavaScript player UI, forwards player and fullscreen events into
 * it as JavaScript calls, and takes callbacks from the page through PlayerUiListener. Construction
 * creates the WebView, configures it, adds it to the player view and subscribes the fullscreen
 * handlers to the internal emitter. setPlayer then moves the player-event handlers to the new
 * player and loads the page through applyUiConfig. Events go through dispatchEvent, which queues
 * them until uiReady and then sends them in arrival order. The uiTop and uiBottom properties use
 * the offsets delivered by setUiSizes, and destroy undoes the subscriptions and resets the state.
 */
package com.bitmovin.player.ui.web.bridge

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.web.factory.WebUiFactory
import com.bitmovin.player.ui.web.factory.WebUiFactoryProvider
import com.google.android.gms.cast.framework.CastContext
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlin.reflect.KClass

/**
 * This class controls the Web UI (JavaScript UI). It's responsible for
 * creating the required `WebView`s and subviews. It also controls the
 * calls going into and out of the Web UI, JavaScript UI. This means it
 * holds responsibility for receiving bridged calls from the Web UI and
 * tracking and calling out any events and data to be used by the
 * JavaScript UI.
 *
 * Additionally, it applies the configured style and supplemental
 * style (CSS) files, retrieves offset style information from the UI, and
 * communicates with the underlying player instance.
 *
 * @param context Context tied to the underlying [Context].
 * @param uiEventEmitter [InternalEventEmitter] instance that will be called for subscriptions.
 * @param mainHandler Main `Handler` for UI operations.
 */
internal class WebUiController(
    private val context: Context,
    private val userInterfaceApi: UserInterfaceApi,
    private val uiEventEmitter: InternalEventEmitter,
    private val scopeProvider: ScopeProvider,
    private val removeFromPlayerView: (webView: WebView) -> Unit,
    private val addToPlayerView: (webView: WebView) -> Unit,
    private val mainHandler: Handler,
    private val focusOnLoad: Boolean,
) : PlayerUiListener {
    /**
     * Stays null until setPlayer is called. setPlayer compares against it and skips all work when
     * the same instance is passed again.
     */
    private var player: Player? = null
    /**
     * This is the bridge currently exposed under the "Android" namespace. addJavascriptBridge
     * disposes it before replacing it.
     */
    private var webUiBridge: WebUiBridge? = null

    /**
     * Gates direct sending in dispatchEvent. It becomes true in uiReady and goes back to false in
     * destroy.
     */
    private var uiReady = false

    // The following 2 dimensions track the offsets to be applied for the main control UI
    private var uiOffsetTop = 0.0
    /**
     * Both offsets stay 0.0 until setUiSizes is called. uiTop adds the top offset and uiBottom
     * subtracts the bottom one.
     */
    private var uiOffsetBottom = 0.0

    // System control classes ////
    private val webUiFactory: WebUiFactory = WebUiFactoryProvider.factory
    /**
     * This is nullable because destroy sets it to null. Every later use goes through a null-safe
     * call, so calls made after destroy do nothing here or emit a warning.
     */
    private var webView: WebView? = webUiFactory.createWebView(context)

    // Local variables /////////
    private val webUiEventHandlers = hashMapOf<KClass<out Event>, EventHandler>()
    /**
     * Unlike webUiEventHandlers, these are subscribed to uiEventEmitter rather than to the player.
     * They stay registered from construction until destroy.
     */
    private val fullscreenEventHandlers = hashMapOf<KClass<out Event>, EventHandler>()
    /**
     * Holds events in arrival order while the UI is not ready, or while older events are still
     * waiting to be sent.
     */
    private val pendingEvents = Collections.synchronizedList(mutableListOf<Event>())

    /**
     * Each location starts empty. applyUiConfig overwrites it only with a URL that passes
     * checkValidUrl, so an earlier valid value survives a later invalid one.
     */
    private var jsLocation = ""

    private var cssLocation = ""

    private var supplementalCssLocation = ""

    /**
     * This is created while player is still null. setPlayer supplies the player later through
     * setEventEmitter, and setInternalUiVisible is the callback that shows or hides the WebView.
     */
    private val webUiLifecycle = webUiFactory.createWebControlsVisibilityController(
        scopeProvider,
        player,
        ::setInternalUiVisible,
    )

    /**
     * For example, a top of 0, a height of 1000 and a uiOffsetBottom of 120 give 880. The result
     * is 0.0 once the WebView is gone.
     */
    internal val uiBottom: Double
        get() {
            // Bottom of the web view minus the bottom offset reported by the Web UI.
            return webView?.run { top + height - uiOffsetBottom } ?: 0.0
        }

    /**
     * For example, a top of 50 and a uiOffsetTop of 40 give 90.
     */
    internal val uiTop: Double
        get() = webView?.run { top + uiOffsetTop } ?: 0.0

    /**
     * This is false after destroy, because a null visibility never equals View.VISIBLE.
     */
    internal val uiVisible: Boolean
        get() = webView?.visibility == View.VISIBLE

    init {
        webView?.apply {
            // The background is cleared and made transparent, so views behind the WebView show
            // through wherever the page paints nothing.
            background = null
            setBackgroundColor(Color.TRANSPARENT)
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            // WebView.setWebContentsDebuggingEnabled is static, so in debuggable builds it enables
            // debugging for every WebView in the app.
            if (EnvironmentUtil.isDebuggable()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            // The view is added before any URL is loaded. The page is only loaded later, by
            // applyUiConfig from setPlayer.
            addToPlayerView(this)

            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true
            this.settings.allowFileAccess = true

            if (focusOnLoad) {
                requestFocus()
            }
        }
        // The handlers must be built before registerFullscreenListeners iterates them. In the
        // reverse order nothing would be subscribed.
        initEventHandlers()
        registerFullscreenListeners()
    }

    // Loads the Web UI with the configured style and script locations.
    private fun applyUiConfig(ui: UiConfig.WebUi) {
        // A missing or rejected location leaves the previous value unchanged.
        ui.cssLocation?.takeIf(::checkValidUrl)?.let { cssLocation = it }
        ui.supplementalCssLocation?.takeIf(::checkValidUrl)?.let { supplementalCssLocation = it }
        ui.jsLocation?.takeIf(::checkValidUrl)?.let { jsLocation = it }

        webView?.let { activeWebView ->
            val cssLocationParameterString = "?uicss=${encodeUrl(cssLocation)}"
            val jsLocationParameterString = "&uijs=${encodeUrl(jsLocation)}"
            val supplementalLocationParameterString =
                "&supplementaluicss=${encodeUrl(supplementalCssLocation)}"
            val playerUiFileUrl =
                "file:///android_asset/player-ui.html" +
                    cssLocationParameterString +
                    jsLocationParameterString +
                    supplementalLocationParameterString

            // The bridge is null when no player is set. In that case addJavascriptBridge only
            // removes the "Android" interface and disposes the old bridge.
            val uiBridge = createWebUiBridge(ui)
            // WebView exposes injected interfaces only to pages loaded afterwards, so registration
            // must come before the loadUrl below.
            addJavascriptBridge(activeWebView, uiBridge, "Android")

            ThreadingUtil.runOnMainThread(mainHandler) {
                activeWebView.loadUrl(playerUiFileUrl)
            }
        }
    }

    // Event handler registration ////
    private fun initEventHandlers() {
        // Player-related event handlers
        webUiEventHandlers.clear()
        // Each generic handler simply forwards its event to dispatchEvent. The assignments below
        // replace any generic entry for the same event class.
        webUiEventHandlers.registerEventHandlers(getPlayerEventClasses())

        // Special handlers
        webUiEventHandlers[PlayerEvent.CastStarted::class] = {
            var castStarted = it as PlayerEvent.CastStarted
            if (castStarted.deviceName == null) {
                // A null device name is replaced with "remote device" and the original timestamp
                // is copied over. A synthetic Ready event is then dispatched after the cast event.
                castStarted = PlayerEvent.CastStarted("remote device").also { event ->
                    event.timestamp = it.timestamp
                }
            }

            dispatchEvent(castStarted)
            dispatchEvent(PlayerEvent.Ready())
        }

        // Like CastStarted, CastStopped is followed by a synthetic Ready event.
        webUiEventHandlers[PlayerEvent.CastStopped::class] = {
            dispatchEvent(it)
            dispatchEvent(PlayerEvent.Ready())
        }

        webUiEventHandlers[PlayerEvent.CastWaitingForDevice::class] = {
            var castWaitingForDevice = it as PlayerEvent.CastWaitingForDevice
            if (castWaitingForDevice.castPayload.deviceName == null) {
                // The timestamp is reassigned explicitly after copy, which keeps the original
                // event's timestamp on the copy.
                castWaitingForDevice = castWaitingForDevice.copy(
                    castPayload = castWaitingForDevice.castPayload.copy(deviceName = "remote device"),
                ).also { event -> event.timestamp = it.timestamp }
            }

            dispatchEvent(castWaitingForDevice)
        }

        // Fullscreen event handlers
        fullscreenEventHandlers.clear()
        fullscreenEventHandlers.registerEventHandlers(getFullscreenEventClasses())
    }

    /**
     * This runs once, during init. The subscriptions are only removed in
     * unsubscribeEmitterHandlers.
     */
    private fun registerFullscreenListeners() {
        for ((eventType, handler) in fullscreenEventHandlers) {
            uiEventEmitter.on(eventType, handler)
        }
    }

    /**
     * It unsubscribes from whichever player is currently stored. setPlayer therefore calls it
     * before replacing the player.
     */
    private fun unsubscribePlayerHandlers() {
        player?.let {
            for ((eventType, handler) in webUiEventHandlers) {
                it.off(eventType, handler)
            }
        }
    }

    private fun unsubscribeEmitterHandlers() {
        for ((eventType, handler) in fullscreenEventHandlers) {
            uiEventEmitter.off(eventType, handler)
        }
    }

    /**
     * Asks the page to report its offsets, which come back through setUiSizes.
     */
    fun requestUiSizes2() {
        evaluateJavascript("requestUiSizes();")
    }

    // PlayerUIListener methods
    override fun onUiManagerInitializationError(error: String) {
        // The exception is thrown inside the block run through ThreadingUtil on mainHandler, not
        // directly in this method's body.
        ThreadingUtil.runOnMainThread(mainHandler) {
            throw IllegalStateException("Initializing the Bitmovin Player UI failed. $error")
        }
    }

    override fun onUnsupportedUiVersionDetected() {
        ThreadingUtil.runOnMainThread(mainHandler) {
            throw IllegalStateException(
                "Unsupported Bitmovin Player UI used. " +
                    "Please use any Bitmovin Player UI 3.x.",
            )
        }
    }

    /**
     * The offsets are added directly to the WebView's top and height, so they must use the same
     * units.
     */
    override fun setUiSizes(uiOffsetTop: Double, uiOffsetBottom: Double) {
        this.uiOffsetTop = uiOffsetTop
        this.uiOffsetBottom = uiOffsetBottom
    }

    /**
     * The ready flag is set before flushing, otherwise flushPendingEvents would return
     * immediately.
     */
    override fun uiReady() {
        uiReady = true
        flushPendingEvents()

        requestUiSizes2()
    }

    // WebUiController methods
    fun setPlayer(player: Player?, uiConfig: UiConfig.WebUi) {
        // If the same player is passed again, uiConfig is ignored and the page is not reloaded.
        if (this.player == player) {
            return
        }

        unsubscribePlayerHandlers()

        this.player = player
        webUiLifecycle.setEventEmitter(player)

        player?.let {
            attachEventListeners()

            // A player that is already casting emits no new CastStarted event, so one is built
            // here. It uses the session's device friendly name, or "remote device" as a fallback.
            if (it.isCasting) {
                val castContext = CastContext.getSharedInstance(context)
                val deviceName = castContext.sessionManager.currentCastSession?.castDevice?.friendlyName
                    ?: "remote device"
                dispatchEvent(PlayerEvent.CastStarted(deviceName))
            }
        }

        // This runs even when player is null. The page is then reloaded with no "Android" bridge.
        applyUiConfig(uiConfig)
    }

    /**
     * A null handler, or one without an interface, only removes the "BMPCustomMessageHandler"
     * namespace.
     */
    fun setCustomMessageHandler(handler: CustomMessageHandler?) {
        webView?.let { view ->
            addJavascriptBridge(view, handler?.javascriptInterface, "BMPCustomMessageHandler")
            if (handler != null && handler.javascriptInterface != null) {
                handler.setWebView(view)
            }
        }
    }

    fun setUiActive(active: Boolean) {
        webUiLifecycle.setControlsVisible(active)
    }

    fun setUiVisible(visible: Boolean) {
        // The inverse of visible is passed as the ad-playing flag, so setUiVisible(false) counts
        // as an ad playing.
        webUiLifecycle.setAdPlaying(!visible)
    }

    fun destroy() {
        unsubscribePlayerHandlers()
        unsubscribeEmitterHandlers()

        // Resetting the flag means any dispatchEvent after destroy is queued rather than sent.
        uiReady = false
        webUiLifecycle.dispose()

        webView?.let {
            removeFromPlayerView(it)
            it.destroy()
            webView = null
        }

        webUiBridge?.dispose()
        webUiBridge = null

        // The locations are cleared so a later applyUiConfig cannot reuse earlier values.
        jsLocation = ""
        cssLocation = ""
        supplementalCssLocation = ""
    }

    // Private helper methods ///
    private fun flushPendingEvents() {
        if (!uiReady) {
            return
        }

        // Events are removed from the front of the list, so they are sent in the order they were
        // queued.
        while (pendingEvents.size > 0) {
            val event: Event = pendingEvents.removeAt(0)
            sendEventToWebUi(event)
        }
    }

    private fun sendEventToWebUi(event: Event) {
        val eventName = getEventHandlerName(event)
        // The event is serialized with JsonConverter.webUi, then encodeUrl is applied. The event
        // name and the payload are each passed through quoteJs into a fireEvent call.
        val eventString = JsonConverter.webUi.encodeToString(event)

        val eventCall = "fireEvent(${quoteJs(eventName)}, " +
            "${quoteJs(encodeUrl(eventString))});"
        evaluateJavascript(eventCall)
    }

    private fun createWebUiBridge(uiConfig: UiConfig.WebUi): WebUiBridge? {
        return player?.let {
            WebUiBridge(
                it,
                userInterfaceApi,
                this,
                it,
                scopeProvider,
                WebAdStateTracker(it),
                uiConfig,
            )
        }
    }

    private fun MutableMap<KClass<out Event>, EventHandler>.registerEventHandlers(
        eventClasses: List<KClass<out Event>>,
    ) {
        for (eventType in eventClasses) {
            this[eventType] = { event -> dispatchEvent(event) }
        }
    }

    private fun dispatchEvent(event: Event) {
        // Direct sending also requires an empty queue, so a new event can never overtake events
        // that are still waiting.
        if (uiReady && pendingEvents.size <= 0) {
            sendEventToWebUi(event)
        } else {
            pendingEvents.add(event)
        }
    }

    private fun addJavascriptBridge(view: WebView, bridge: Any?, namespace: String) {
        // Removing the namespace first makes re-registering it a replacement. Only the "Android"
        // namespace updates webUiBridge, and the previous bridge is disposed.
        view.removeJavascriptInterface(namespace)
        if ((bridge == null || bridge is WebUiBridge) && namespace == "Android") {
            webUiBridge?.dispose()
            webUiBridge = bridge as WebUiBridge?
        }
        if (bridge != null) {
            view.addJavascriptInterface(bridge, namespace)
        }
    }

    private fun evaluateJavascript(js: String) {
        ThreadingUtil.runOnMainThread(mainHandler) {
            // With no WebView available, a General warning is emitted on uiEventEmitter and the
            // call is dropped.
            webView?.evaluateJavascript(js, null)
                ?: uiEventEmitter.emit(
                    PlayerEvent.Warning(
                        PlayerWarningCode.General,
                        "Call could not be relayed to Web UI. No WebView available.",
                    ),
                )
        }
    }

    private fun attachEventListeners() {
        // Subscribes every entry, including the cast-specific handlers, to the newly set player.
        player?.let {
            for ((eventType, handler) in webUiEventHandlers) {
                it.on(eventType, handler)
            }
        }
    }

    /**
     * The visibility change runs on Dispatchers.Main. GONE removes the view from layout, and
     * nothing happens after destroy.
     */
    private suspend fun setInternalUiVisible(visible: Boolean): Unit = withContext(Dispatchers.Main) {
        webView?.let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
