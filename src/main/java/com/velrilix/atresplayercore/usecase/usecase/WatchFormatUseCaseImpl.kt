/*
 * Loads the watch response DTO from the repository and keeps only the three episode hrefs.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.WatchResponseDTO
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.usecase.entity.WatchResponseBO

class WatchFormatUseCaseImpl(
    private val repository: AtresplayerRepository
) : WatchFormatUseCase {

    override fun getWatchEpisodes(watchUrl: String) =
        repository.getWatchEpisodes(watchUrl)
            .map(::toWatchResponseBo)

    /**
     * Each field is null when its DTO entry or that entry's href is null. firstEpisodeByUrl is
     * filled from firstEpisodeBySeason.
     */
    private fun toWatchResponseBo(dto: WatchResponseDTO) = with(dto) {
        WatchResponseBO(
            firstEpisodeUrl = firstEpisode?.href,
            firstEpisodeByUrl = firstEpisodeBySeason?.href,
            lastEpisodeUrl = lastEpisode?.href
        )
    }

}
