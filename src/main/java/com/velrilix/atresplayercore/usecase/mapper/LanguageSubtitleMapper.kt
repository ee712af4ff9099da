/*
 * Copies the checkbox id and value between the subtitle-language BO and DTO; toDTO and toBO are
 * exact inverses, field for field.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.LanguageSubtitleDTO
import com.velrilix.atresplayercore.usecase.entity.LanguageSubtitleBO

class LanguageSubtitleMapper {

    fun toDTO(input: LanguageSubtitleBO) = LanguageSubtitleDTO(
        langSubCheckBoxId = input.langSubCheckBoxId,
        langSubValue = input.langSubValue
    )

    fun toBO(input: LanguageSubtitleDTO) = LanguageSubtitleBO(
        langSubCheckBoxId = input.langSubCheckBoxId,
        langSubValue = input.langSubValue
    )
}
