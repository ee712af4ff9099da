package com.devbrackets.android.exomedia.plugins.freewheel.player

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import tv.freewheel.ad.AdContext
import tv.freewheel.ad.interfaces.IAdContext
import tv.freewheel.extension.openmeasurement.FWOMSDKFriendlyObstructionConfiguration
import tv.freewheel.renderers.temporal.CustomPlayerRenderer

class CustomPlayerManager(private val context: Context) {

    companion object {
        private const val LOG_TAG = "CustomPlayerManager"
    }

    private var player: FreeWheelExoPlayer? = null
    private var adContext: IAdContext? = null
    private var adView: ViewGroup? = null

    private fun containsCustomPlayerRenderer(adContext: IAdContext): Boolean {
        // Only a concrete AdContext exposes renderers, so any other IAdContext yields false;
        // matching is by the class name inside the renderer URL.
        return (adContext as? AdContext)?.adRenderers?.any {
            it.url.contains(CustomPlayerRenderer::class.java.name)
        } ?: false
    }

    /**
     * Register a custom player if the ad context has a custom player renderer.
     *
     * @param fwContext IAdContext used to determine if there is a custom player compatibility
     * @param adView where to add the player view
     * @param preload the preload flag passed to the player
     * @return true if registered, false otherwise
     */
    fun register(fwContext: IAdContext, adView: ViewGroup, preload: Boolean): Boolean {
        var registered = false

        Log.d(LOG_TAG, "Custom player renderer: try register")
        if (containsCustomPlayerRenderer(fwContext)) {
            Log.d(LOG_TAG, "Custom player renderer: register")
            registered = true

            // Create player instance.
            player = FreeWheelExoPlayer(context).apply {
                // The player is set up before its preload flag is applied and before it joins the
                // view.
                initiatePlayer()
            }

            // Set the player's preload flag.
            player?.setPreload(preload)

            // Set FreeWheel ad context to player instance.
            adContext = fwContext
            this.adView = adView
            this.adView?.addView(player)
            // Registered after the view is added, so the ad context gets a player already in the
            // hierarchy.
            adContext?.registerCustomPlayer(player)
        } else {
            Log.d(LOG_TAG, "Custom player renderer: not register")
            registered = false
        }

        return registered
    }

    /**
     * Add a friendly obstruction config to the OMSDK Session
     *
     * @param config FWOMSDKFriendlyObstructionConfiguration to be added to OMSDK Session
     */
    fun setFriendlyObstructionConfig(config: FWOMSDKFriendlyObstructionConfiguration) {
        // Does nothing when no player is registered.
        player?.addFriendlyObstruction(config)
    }

    /**
     * Unregister the custom player.
     */
    fun unregister() {
        Log.d(LOG_TAG, "Custom player renderer: unregister")
        // Detaches from the ad context first, then tears down the player, then removes its view.
        adContext?.registerCustomPlayer(null)
        player?.removePlayer()
        adView?.removeView(player)
        player = null
        // adView is kept; only player and adContext are cleared.
        adContext = null
    }

    /**
     * Remove a friendly obstruction config from the OMSDK Session
     *
     * @param config The FWOMSDKFriendlyObstructionConfiguration to be removed from the OMSDK Session
     */
    fun applyFriendlyObstructionConfig(config: FWOMSDKFriendlyObstructionConfiguration) {
        // Removes the config from the player; does nothing when none is registered.
        player?.removeFriendlyObstruction(config)
    }
}
