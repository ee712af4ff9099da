/*
 * Contract for three separate selections (default audio language, audio language and subtitle),
 * each saved and loaded as a LanguageSubtitleDTO; loads are synchronous and non-null.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.LanguageSubtitleDTO

interface LanguageSubtitlesRepository {

    fun saveDefaultLanguageSelected(languageSubtitle: LanguageSubtitleDTO)

    fun loadDefaultLanguageSelected(): LanguageSubtitleDTO

    fun saveLanguageSelected(languageSubtitle: LanguageSubtitleDTO)

    fun loadLanguageSelected(): LanguageSubtitleDTO

    fun saveSubtitleSelected(languageSubtitle: LanguageSubtitleDTO)

    fun loadSubtitleSelected(): LanguageSubtitleDTO

}
