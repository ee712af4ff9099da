/*
 * Answers whether a channel appears among the repository's new-architecture channels by comparing
 * normalised names on both sides. A null channel gives false without querying the repository.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import io.reactivex.Single

class ChannelsV2UseCaseImpl(
    private val propertyRepository: PropertyRepository,
) : ChannelsV2UseCase {
    override fun isNewArchitectureChannel(channel: String?): Single<Boolean> {
        return channel?.let {
            propertyRepository.getNewArchitectureChannels()
                .map { channels ->
                    val normalizedChannel = normalizeChannelName(channel) ?: return@map false
                    val normalizedChannels = channels
                        .mapNotNull { normalizeChannelName(it) }
                    normalizedChannels.contains(normalizedChannel)
                }
        } ?: Single.just(false)
    }

    /**
     * Keeps the text after the first '/', or the whole name if there is none, then drops spaces
     * and lowercases it, so "live/Channel One" becomes "channelone". An empty result becomes null.
     */
    private fun normalizeChannelName(name: String?): String? {
        return name
            ?.substringAfter('/')
            ?.replace(" ", "")
            ?.lowercase()
            ?.ifEmpty { null }
    }
}
