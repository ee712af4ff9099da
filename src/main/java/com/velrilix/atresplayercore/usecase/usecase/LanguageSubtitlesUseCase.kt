package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.LanguageSubtitleBO

/**
 * Both setters accept null, and both loaders may return null.
 */
interface LanguageSubtitlesUseCase {
    fun saveLanguageSelected(language: LanguageSubtitleBO?)
    fun saveSubtitleSelected(language: LanguageSubtitleBO?)
    fun loadLanguageSelected(): LanguageSubtitleBO?
    fun loadSubtitleSelected(): LanguageSubtitleBO?
}
