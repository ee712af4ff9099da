/*
 * Maps a language code to a localized display name, or keeps the caller's current name, depending
 * on the language count and whether the current code is in a fixed list. One shared instance, from
 * getInstance, holds the selected language that resolveLanguageName reads.
 */
package com.a3.sgt.ui.model.mapper

import android.content.Context
import com.a3.sgt.R

class CoofficialLanguageMapper private constructor() {

   var selectedLanguage: String? = null

   private fun isCoofficialApplicable(languageCount: Int, languageCode: String): Boolean {
      // A count of one always qualifies, and zero or less never does.
      return languageCount == 1 || (languageCount > 1 && coofficialLanguages.contains(languageCode))
   }

   fun getCoofficialLanguageName(context: Context, coofficialLanguage: String): String {
      // Any code not matched below yields the Spanish string.
      return when (coofficialLanguage) {
         "ca" -> context.getString(R.string.language_ca)
         "eu" -> context.getString(R.string.language_eu)
         "gl" -> context.getString(R.string.language_gl)
         else -> context.getString(R.string.language_es)
      }
   }

   fun resolveLanguageName(context: Context, currentLanguageCode: String, currentLanguage: String, languageCount: Int): String {
      // With no selected language, the current name is returned unchanged.
      return selectedLanguage?.let {
         if (isCoofficialApplicable(languageCount, currentLanguageCode)) getCoofficialLanguageName(context, it) else currentLanguage
      } ?: currentLanguage
   }

   fun chooseLanguageName(context: Context, coofficialLanguage: String, currentLanguageCode: String, currentLanguage: String, languageCount: Int): String {
      return if (isCoofficialApplicable(languageCount, currentLanguageCode))
         getCoofficialLanguageName(context, coofficialLanguage)
      else
         currentLanguage
   }

   companion object {
      private val coofficialLanguages = arrayOf("en", "eu", "gl", "ca")
      @Volatile
      private var instance: CoofficialLanguageMapper? = null
      fun getInstance(): CoofficialLanguageMapper {
         // The second null check inside the lock stops two racing threads from each creating an
         // instance.
         if (instance == null) synchronized(this) { if (instance == null) instance = CoofficialLanguageMapper() }
         return instance!!
      }

   }
}
