/*
 * Builds the composite loaders a media period uses, each as a TrackTypeCompositeLoader. Each
 * creation path reads the rebuffering flag from the player config at creation time, applies it,
 * and stores the new loader in lastLoader. Later config changes therefore do not reach loaders
 * already built.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import com.bitmovin.media3.exoplayer.source.SequenceableLoader
import com.bitmovin.player.core.service.ConfigService

internal class CompositeLoaderFactory(
    private val configService: ConfigService,
) : CompositeSequenceableLoaderFactory {

    /**
     * Holds only the most recently created loader, whichever creation path made it.
     */
    internal var lastLoader: TrackTypeCompositeLoader? = null
        private set

    override fun create(
        loaders: List<SequenceableLoader>,
        loaderTrackTypes: List<List<@C.TrackType Int>>,
    ): SequenceableLoader {
        return loaders.toCompositeLoader(loaderTrackTypes).apply {
            setRebufferingAllowed(configService.playerConfig.adaptationConfig.isRebufferingAllowed)
            lastLoader = this
        }
    }

    override fun createCompositeSequenceableLoader(vararg loaders: SequenceableLoader): SequenceableLoader {
        return compositeLoaderOf(*loaders).apply {
            setRebufferingAllowed(configService.playerConfig.adaptationConfig.isRebufferingAllowed)
            lastLoader = this
        }
    }

    override fun empty(): SequenceableLoader {
        // The empty loader gets the same setup, so lastLoader may hold a loader with no children.
        return emptyList<SequenceableLoader>().toCompositeLoader(emptyList()).apply {
            setRebufferingAllowed(configService.playerConfig.adaptationConfig.isRebufferingAllowed)
            lastLoader = this
        }
    }
}
