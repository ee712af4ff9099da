/*
 * Fetches the concurrent-playback message for a text type and puts the given maximum into it
 * before emitting.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ConcurrentPlaybackDTO
import com.velrilix.atresplayercore.data.entity.ConcurrentTextType
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.ConcurrentPlaybackRepository
import com.velrilix.atresplayercore.usecase.entity.ConcurrentPlaybackBO
import io.reactivex.Observable

class ConcurrentPlaybackUseCaseImpl(
    private val concurrentPlaybackRepository: ConcurrentPlaybackRepository,
    private val accountRepository: AccountRepository
) : ConcurrentPlaybackUseCase {
    override fun getConcurrentPlaybackText(
        concurrentTextType: ConcurrentTextType,
        max: Int
    ): Observable<String> {
        return concurrentPlaybackRepository.getConcurrentText(concurrentTextType)
            .map { text -> replaceMaxPlaceholder(text, max) }
    }

    /**
     * Replaces every occurrence of "%max%"; for example "Up to %max% screens" with max 3 gives "Up
     * to 3 screens", and text without the placeholder comes back unchanged.
     */
    private fun replaceMaxPlaceholder(text: String, max: Int) = text.replace("%max%", max.toString())

    // Falls back to 2 when the response carries no maximum
    private fun mapDtoToBO(dto: ConcurrentPlaybackDTO): ConcurrentPlaybackBO {
        return ConcurrentPlaybackBO(dto.action, dto.nextPing, dto.window, dto.max ?: 2)
    }

    companion object {
        private val TAG = ConcurrentPlaybackUseCaseImpl::class.java.simpleName
    }
}
