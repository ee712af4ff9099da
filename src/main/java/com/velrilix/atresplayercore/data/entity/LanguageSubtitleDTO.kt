/*
 * Holds one subtitle-language option: a checkbox id paired with its string value.
 */
package com.velrilix.atresplayercore.data.entity

data class LanguageSubtitleDTO (
    val langSubCheckBoxId: Int,
    val langSubValue: String
)
