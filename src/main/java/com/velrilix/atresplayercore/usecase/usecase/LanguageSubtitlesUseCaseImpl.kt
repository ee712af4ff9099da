/*
 * Converts language and subtitle selections between the LanguageSubtitleBO business model and the
 * repository's DTO form, so callers never handle DTOs. Saves map the BO with toDTO before the
 * repository call, and loads map the repository result back with toBO.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.LanguageSubtitlesRepository
import com.velrilix.atresplayercore.usecase.entity.LanguageSubtitleBO
import com.velrilix.atresplayercore.usecase.mapper.LanguageSubtitleMapper

class LanguageSubtitlesUseCaseImpl(
    private val languageSubtitlesRepository: LanguageSubtitlesRepository,
    private val languageSubtitleMapper: LanguageSubtitleMapper
) : LanguageSubtitlesUseCase {
    override fun saveLanguageSelected(langSub: LanguageSubtitleBO) {
        languageSubtitlesRepository.saveLanguageSelected(languageSubtitleMapper.toDTO(langSub))
    }

    override fun saveSubtitleSelected(langSub: LanguageSubtitleBO) {
        languageSubtitlesRepository.saveSubtitleSelected(languageSubtitleMapper.toDTO(langSub))
    }

    /**
     * Returns the repository's result converted with toBO; no default is supplied here when
     * nothing was saved.
     */
    override fun loadLanguageSelected(): LanguageSubtitleBO {
        return languageSubtitleMapper.toBO(languageSubtitlesRepository.loadLanguageSelected())
    }

    override fun loadSubtitleSelected(): LanguageSubtitleBO {
        return languageSubtitleMapper.toBO(languageSubtitlesRepository.loadSubtitleSelected())
    }

}
