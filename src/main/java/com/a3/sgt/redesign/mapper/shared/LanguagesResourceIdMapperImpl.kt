package com.a3.sgt.redesign.mapper.shared

import android.content.Context
import com.a3.sgt.R

class LanguagesResourceIdMapperImpl(private val context: Context) : LanguagesResourceIdMapper {
  /**
   * Maps a list of language codes to their localized names,
   * and returns the result or null if empty.
   */
  override fun mapLanguageNames(languages: List<String>?): List<String>? {
    if (languages == null) {
      return null
    }
    // Keep only the supported language codes.
    val filtered =
        languages.filter {
          // Codes are matched case-sensitively; duplicates are kept and order follows the input.
          it == "VO" ||
              it == "VE" ||
              it == "SUBTITLES"
        }

    val languageNames =
        filtered.mapNotNull { code ->
          when (code) {
            "VO" -> context.getString(R.string.originalLanguage)
            "VE" -> context.getString(R.string.dubbedLanguage)
            "SUBTITLES" -> context.getString(R.string.subtitlesLanguage)
            else -> null
          }
        }

    // Example: ["VO", "xx"] gives one name, while ["xx"] gives null, not an empty list.
    return languageNames.ifEmpty { null }
  }

  companion object
}
