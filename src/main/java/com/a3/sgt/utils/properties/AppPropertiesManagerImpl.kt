/*
 * Loads remote feature flags for the player and for ad insertion, then writes them into shared
 * global settings. loadProperties starts two independent RxJava requests: one zips two Bitmovin
 * flags and the other zips three SSAI flags. Each request is subscribed on the io scheduler and
 * tracked in the injected disposable. Results arrive later in success or error callbacks, which
 * set A3PPlayerType, IMediaPlayer.PlayerConfig.playerType and A3PAdInsertionType, so a caller
 * reading those globals right after loadProperties may still see earlier values. All three
 * lateinit fields must be assigned before loadProperties runs.
 */
package com.a3.sgt.utils.properties

import com.a3.sgt.ui.player.A3PPlayerType
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.sharedlite.player.ads.A3PAdInsertionType
import com.velrilix.atresplayercore.usecase.usecase.bitmovin.BitmovinPropertiesUseCase
import com.velrilix.atresplayercore.usecase.usecase.ssai.SSAIDisablePropertiesUseCase
import com.devbrackets.android.exomedia.core.internal.IMediaPlayer
import com.devbrackets.android.exomedia.core.internal.bitmovin.BitmovinMediaPlayer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AppPropertiesManagerImpl : AppPropertiesManager {
    /**
     * Holds both subscriptions; disposing it drops any callback not yet delivered, which leaves
     * the globals unchanged.
     */
    lateinit var disposable: CompositeDisposable

    lateinit var bitmovinPropertiesUseCase: BitmovinPropertiesUseCase

    lateinit var ssaiDisablePropertiesUseCase: SSAIDisablePropertiesUseCase

    /**
     * Returns at once, and neither fetch waits for the other, so the two groups of globals may be
     * set in either order.
     */
    override fun loadProperties() {
        fetchBitmovinProperties()
        fetchSsaiProperties()
    }

    private fun fetchBitmovinProperties() {
        BitmovinMediaPlayer.setAnalyticsKey("BITMOVIN_KEY_PLACEHOLDER")
        // Zip emits only when both requests succeed; if either fails, the error callback runs
        // instead and no partial result is applied.
        disposable.add(
            Single.zip(
                bitmovinPropertiesUseCase
                    .getBitmovinProperty("android")
                    .subscribeOn(Schedulers.io()),
                bitmovinPropertiesUseCase
                    .getBitmovinDownloadsProperty("android")
                    .subscribeOn(Schedulers.io()),
                BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { isActive, downloadActive ->
                    Pair(isActive, downloadActive)
                }
            )
                .observeOn(Schedulers.io())
                .subscribe(
                    { isActive: Pair<Boolean, Boolean> ->
                        onBitmovinPropertiesSuccess(isActive)
                    },
                    { e: Throwable ->
                        onBitmovinPropertiesError(e)
                    }
                )
        )
    }

    private fun fetchSsaiProperties() {
        // If any of the three requests fails, control goes to onSsaiPropertiesError, so the flags
        // are applied all together or replaced by the fallback.
        disposable.add(
            Single.zip(
                ssaiDisablePropertiesUseCase
                    .getSSAILiveDisableProperty("android")
                    .subscribeOn(Schedulers.io()),
                ssaiDisablePropertiesUseCase
                    .getSSAIStartOverDisableProperty("android")
                    .subscribeOn(Schedulers.io()),
                ssaiDisablePropertiesUseCase
                    .getSSAIVODDisableProperty("android")
                    .subscribeOn(Schedulers.io()),
                Function3<Boolean, Boolean, Boolean, Triple<Boolean, Boolean, Boolean>> {
                        isLiveDisable, isStartOverDisable, isVODDisable
                    ->
                    Triple(isLiveDisable, isStartOverDisable, isVODDisable)
                }
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { isActive: Triple<Boolean, Boolean, Boolean> ->
                        onSsaiPropertiesSuccess(isActive)
                    },
                    { e: Throwable ->
                        onSsaiPropertiesError(e)
                    }
                )
        )
    }

    /**
     * A true first flag maps bitmovinType to EXOPLAYER and a false one maps it to BITMOVIN; the
     * second flag maps exoPlayerType the same way. For example, (true, false) gives bitmovinType
     * EXOPLAYER and exoPlayerType BITMOVIN.
     */
    private fun onBitmovinPropertiesSuccess(isDisable: Pair<Boolean, Boolean>) {
        Timber.tag(simpleClassName).d("bitmovin properties onSuccess: $isDisable")
        if (isDisable.first != null && isDisable.first!!) {
            A3PPlayerType.bitmovinType = IMediaPlayer.PlayerType.EXOPLAYER
        } else {
            A3PPlayerType.bitmovinType = IMediaPlayer.PlayerType.BITMOVIN
        }
        if (isDisable.second != null && isDisable.second!!) {
            A3PPlayerType.exoPlayerType = IMediaPlayer.PlayerType.EXOPLAYER
        } else {
            A3PPlayerType.exoPlayerType = IMediaPlayer.PlayerType.BITMOVIN
        }

        // The active player type follows only the first flag, through bitmovinType.
        IMediaPlayer.PlayerConfig.playerType = A3PPlayerType.bitmovinType
    }

    private fun onBitmovinPropertiesError(e: Throwable) {
        Timber.tag(simpleClassName).d("bitmovin properties onError")
        // Fallback when either request fails: bitmovinType and the active type become BITMOVIN,
        // and exoPlayerType becomes EXOPLAYER.
        A3PPlayerType.bitmovinType = IMediaPlayer.PlayerType.BITMOVIN
        A3PPlayerType.exoPlayerType = IMediaPlayer.PlayerType.EXOPLAYER

        IMediaPlayer.PlayerConfig.playerType = IMediaPlayer.PlayerType.BITMOVIN
    }

    private fun onSsaiPropertiesSuccess(isDisable: Triple<Boolean, Boolean, Boolean>) {
        Timber.tag(simpleClassName).d("ssai properties onSuccess: $isDisable")
        // Passes the live, start-over and VOD flags in the order the zip built the Triple.
        A3PAdInsertionType.setSsaiEnabled(isDisable.first, isDisable.second, isDisable.third)
    }

    private fun onSsaiPropertiesError(e: Throwable) {
        Timber.tag(simpleClassName).d("ssai properties onError")
        // On any failure, all three flags are passed as true.
        A3PAdInsertionType.setSsaiEnabled(true, true, true)
    }

    companion object
}
