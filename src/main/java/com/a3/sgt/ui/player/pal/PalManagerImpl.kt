/*
 * Builds a PAL nonce request from player, screen and consent data, loads a NonceManager
 * asynchronously and reports the nonce or error through the caller's callback. The loader is
 * created once at construction, with storage consent read from Didomi at that moment. The manager
 * is stored only after a successful load, so click, touch and playback events sent before then are
 * dropped. Each later successful request replaces the stored manager, so events go to the newest
 * one.
 */
package com.a3.sgt.ui.player.pal

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.payment.usecase.DeviceUtils
import com.devbrackets.android.exomedia.core.internal.IMediaPlayer.PlayerConfig
import com.devbrackets.android.exomedia.core.internal.IMediaPlayer.PlayerType
import com.google.ads.interactivemedia.pal.ConsentSettings
import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.pal.NonceRequest
import io.didomi.sdk.Didomi
import io.didomi.sdk.exceptions.DidomiNotReadyException
import java.util.HashSet
import timber.log.Timber
import tv.freewheel.ad.AdManager

class PalManagerImpl(
        private val context: Context?,
        private val didomi: Didomi,
        private val deviceUtils: DeviceUtils?
) : PalManager {

    /**
     * Stays null when context is null; requestNonce then builds the request but neither callback
     * method is ever called.
     */
    private var nonceLoader: NonceLoader? = null
    /**
     * Assigned only in onNonceGenerated, so every event method is a no-op until a nonce has
     * loaded.
     */
    private var nonceManager: NonceManager? = null

    init {
        // Runs at construction, so the storage setting baked into the loader ignores consent
        // changes made later.
        initNonceLoader()
    }

    override fun onAdClick() {
        nonceManager?.sendAdClick()
    }

    override fun onPlaybackEnd() {
        nonceManager?.sendPlaybackEnd()
    }

    override fun requestNonce(descriptionUrl: String, callback: PalManager.PalManagerCallback) {

        val supportedApiFrameworks = HashSet<Int>()
        // 7 = OMID-1 API framework
        supportedApiFrameworks.add(7)
        // The OMID partner version comes from the FreeWheel ad manager and is sent alongside the
        // fixed partner name below.
        val omsdkPartnerVersion = AdManager.getInstance(context).omsdkPartnerVersion
        // Screen dimensions are sent as the player size; both are null when deviceUtils is null.
        val videoPlayerHeight = deviceUtils?.getScreenHeight()

        val videoPlayerWidth = deviceUtils?.getScreenWidth()

        val request: NonceRequest = NonceRequest.builder()
                .descriptionURL(descriptionUrl)
                .omidPartnerVersion(omsdkPartnerVersion)
                .omidPartnerName("freewheeltv")
                .playerType(getPlayerName())
                .playerVersion(getPlayerVersion())
                .supportedApiFrameworks(supportedApiFrameworks)
                .videoPlayerHeight(videoPlayerHeight)
                .videoPlayerWidth(videoPlayerWidth)
                .iconsSupported(true)
                .willAdAutoPlay(false)
                .willAdPlayMuted(false)
                .skippablesSupported(true).also {
                    // Consent is re-read for each request, so the PPID is attached only while the
                    // cookies purpose is currently enabled.
                    if (isStorageConsented()) it.ppid(LaunchHelper.getEcidOrNotApplicable())
                }
                .build()

        // Success and failure listeners run when the asynchronous load finishes, not before
        // requestNonce returns.
        nonceLoader?.loadNonceManager(request)
                ?.addOnSuccessListener { manager -> onNonceGenerated(callback, manager) }
                ?.addOnFailureListener { error -> onNonceError(callback, error) }
    }

    /**
     * Call when the user interacted with the ad at a given position on the screen.
     *
     * @param motionEvent motion event that generated the click.
     */
    override fun onAdTouch(motionEvent: MotionEvent) {
        nonceManager?.sendAdTouch(motionEvent)
    }

    override fun onPlaybackStart() {
        nonceManager?.sendPlaybackStart()
    }


    private fun onNonceGenerated(
            callback: PalManager.PalManagerCallback,
            nonceManager: NonceManager
    ) {
        this.nonceManager = nonceManager
        Timber.i("Generated nonce: ${nonceManager.nonce}")
        // Throws if the loaded manager holds a null nonce.
        callback.onNonceReady(nonceManager.nonce!!)
    }

    /**
     * Logs the failure and passes the same exception to the caller; the stored manager is left
     * unchanged.
     */
    private fun onNonceError(callback: PalManager.PalManagerCallback, error: Exception) {
        Timber.e("Nonce generation failed: ${error.message}")
        callback.onFailure(error)
    }

    /**
     * Fixed name and version strings reported in the nonce request for each supported player.
     */
    companion object {

        private fun getBitmovinPlayerName(): String = "com.bitmovin.player"

        private fun getBitmovinPlayerVersion(): String = "3.104.2"

        private fun getExoPlayerName(): String = "AndroidXMedia3"

        private fun getExoPlayerVersion(): String = "1.4.1"
    }

    private fun getPlayerName(): String {
        // The when has no else branch, so adding a PlayerType value needs a branch here and in
        // getPlayerVersion.
        return when (PlayerConfig.playerType) {
            PlayerType.BITMOVIN -> getBitmovinPlayerName()
            PlayerType.EXOPLAYER -> getExoPlayerName()
        }
    }

    private fun getPlayerVersion(): String {
        return when (PlayerConfig.playerType) {
            PlayerType.BITMOVIN -> getBitmovinPlayerVersion()
            PlayerType.EXOPLAYER -> getExoPlayerVersion()
        }
    }


    private fun initNonceLoader() {
        val consentToStorage = isStorageConsented()
        Timber.i("isConsentToStorage $consentToStorage")
        val consentSettings = ConsentSettings.builder()
                .allowStorage(consentToStorage).build()

        // A ConsentSettings built here fixes the storage permission for this loader's lifetime.
        nonceLoader = context?.let { NonceLoader(it, consentSettings) }
    }

    private fun isStorageConsented(): Boolean {
        val purposes = try {
            // A missing cookies purpose counts the same as a disabled one, giving false.
            didomi.currentUserStatus.purposes["cookies"]?.enabled ?: false
        } catch (ex: DidomiNotReadyException) {
            Log.d("ChromeCastManager", ex.toString())
            false
        }
        return purposes
    }
}
