/*
 * Persists the default audio language, the audio language and the subtitle choice in shared
 * preferences, each as a pair of keys: an int checkbox id and a string value. Each public save
 * writes the id, then the value, through private helpers, and each load rebuilds a
 * LanguageSubtitleDTO from the same two keys. The three selections use disjoint keys, so saving
 * one leaves the others untouched. Missing values load as id 0, and as "es" for the default
 * language or an empty string for the other two.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.LanguageSubtitleDTO
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager
import javax.inject.Inject

class LanguageSubtitlesRepositoryImpl @Inject constructor(private val sharedPreferenceManager: SharedPreferenceManager) : LanguageSubtitlesRepository {

    companion object{

        /**
         * Each value is the literal preference key; changing one leaves earlier saved selections
         * unread, and loads then fall back to their defaults.
         */
        private const val PREFERENCE_KEY_SELECTED_LANG = "PREFERENCE_KEY_SELECTED_LANG"
        private const val PREFERENCE_KEY_SELECTED_LANG_ID = "PREFERENCE_KEY_SELECTED_LANG_ID"
        private const val PREFERENCE_KEY_SELECTED_DEFAULT_LANG = "PREFERENCE_KEY_SELECTED_DEFAULT_LANG"
        private const val PREFERENCE_KEY_SELECTED_DEFAULT_LANG_ID = "PREFERENCE_KEY_SELECTED_DEFAULT_LANG_ID"
        private const val PREFERENCE_KEY_SELECTED_SUB = "PREFERENCE_KEY_SELECTED_SUB"
        private const val PREFERENCE_KEY_SELECTED_SUB_ID = "PREFERENCE_KEY_SELECTED_SUB_ID"

    }


    /* DEFAULT AUDIO LANGUAGE */

    private fun saveDefaultLangSelectedPreference(langSubValue: String) {
        sharedPreferenceManager.saveString(PREFERENCE_KEY_SELECTED_DEFAULT_LANG, langSubValue)
    }

    private fun loadDefaultLangSelected(): String {
        // "es" is returned both when the key is absent and when the manager yields null, so the
        // default language always has a value.
        return sharedPreferenceManager.loadString(PREFERENCE_KEY_SELECTED_DEFAULT_LANG, "es")
                ?: "es"
    }

    private fun saveDefaultLangSelectedIdPreference(idSelected: Int) {
        sharedPreferenceManager.saveInt(PREFERENCE_KEY_SELECTED_DEFAULT_LANG_ID, idSelected)
    }

    private fun loadDefaultLangSelectedId(): Int {
        // 0 comes back when no id was saved, so it cannot be told apart from a stored id of 0.
        return sharedPreferenceManager.loadInt(PREFERENCE_KEY_SELECTED_DEFAULT_LANG_ID, 0)
    }


    /* AUDIO LANGUAGE */

    private fun saveLangSelectedPreference(langSubValue: String) {
        sharedPreferenceManager.saveString(PREFERENCE_KEY_SELECTED_LANG, langSubValue)
    }

    private fun loadLangSelected(): String {
        // Unlike the default language, an unset audio language loads as an empty string.
        return sharedPreferenceManager.loadString(PREFERENCE_KEY_SELECTED_LANG, "")
                ?: ""
    }

    private fun saveLangSelectedIdPreference(idSelected: Int) {
        sharedPreferenceManager.saveInt(PREFERENCE_KEY_SELECTED_LANG_ID, idSelected)
    }

    private fun loadLangSelectedId(): Int {
        return sharedPreferenceManager.loadInt(PREFERENCE_KEY_SELECTED_LANG_ID, 0)
    }

    /* SUBTITLE */

    private fun saveSubtitleSelectedPreference(subValue: String) {
        sharedPreferenceManager.saveString(PREFERENCE_KEY_SELECTED_SUB, subValue)
    }

    private fun loadSubSelected(): String {
        // Like the audio language, an unset subtitle loads as an empty string.
        return sharedPreferenceManager.loadString(PREFERENCE_KEY_SELECTED_SUB, "")
                ?: ""
    }

    private fun saveSubtitleSelectedIdPreference(idSelected: Int) {
        sharedPreferenceManager.saveInt(PREFERENCE_KEY_SELECTED_SUB_ID, idSelected)
    }

    private fun loadSubtitleSelectedId(): Int {
        return sharedPreferenceManager.loadInt(PREFERENCE_KEY_SELECTED_SUB_ID, 0)
    }

    override fun saveDefaultLanguageSelected(languageSubtitle: LanguageSubtitleDTO) {
        // Writes under the default-language keys only; loadDefaultLanguageSelected reads these
        // same two keys back.
        saveDefaultLangSelectedIdPreference(languageSubtitle.langSubCheckBoxId)
        saveDefaultLangSelectedPreference(languageSubtitle.langSubValue)
    }

    override fun loadDefaultLanguageSelected(): LanguageSubtitleDTO {
        // Example: with nothing saved this yields id 0 and value "es"; after saving id 3 with
        // value "en" it yields that same pair.
        return LanguageSubtitleDTO(
                loadDefaultLangSelectedId(),
                loadDefaultLangSelected()
        )
    }

    override fun saveLanguageSelected(languageSubtitle: LanguageSubtitleDTO) {
        saveLangSelectedIdPreference(languageSubtitle.langSubCheckBoxId)
        saveLangSelectedPreference(languageSubtitle.langSubValue)
    }

    override fun loadLanguageSelected(): LanguageSubtitleDTO {
        // With nothing saved this yields id 0 and an empty value.
        return LanguageSubtitleDTO(
                loadLangSelectedId(),
                loadLangSelected()
        )
    }

    override fun saveSubtitleSelected(languageSubtitle: LanguageSubtitleDTO) {
        // Uses only the SUB keys, so a subtitle choice is stored apart from both audio selections.
        saveSubtitleSelectedIdPreference(languageSubtitle.langSubCheckBoxId)
        saveSubtitleSelectedPreference(languageSubtitle.langSubValue)
    }

    override fun loadSubtitleSelected(): LanguageSubtitleDTO {
        // With nothing saved this yields id 0 and an empty value, the same fallback as the audio
        // language.
        return LanguageSubtitleDTO(
                loadSubtitleSelectedId(),
                loadSubSelected()
        )
    }
}
