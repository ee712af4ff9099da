/*
 * Contract for saving and loading the chosen audio language and subtitle language, each one kept
 * separately.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.LanguageSubtitleBO

interface LanguageSubtitlesUseCase {
    fun saveLanguageSelected(language: LanguageSubtitleBO)
    fun saveSubtitleSelected(language: LanguageSubtitleBO)
    fun loadLanguageSelected(): LanguageSubtitleBO
    fun loadSubtitleSelected(): LanguageSubtitleBO
}
