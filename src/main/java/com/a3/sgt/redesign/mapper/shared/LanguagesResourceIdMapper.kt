/*
 * Declares conversion of language codes into display names, with a null result allowed.
 */
package com.a3.sgt.redesign.mapper.shared

interface LanguagesResourceIdMapper {
    fun mapLanguageNames(languages: List<String>?): List<String>?
}
