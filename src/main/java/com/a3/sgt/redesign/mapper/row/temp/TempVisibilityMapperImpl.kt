/*
 * Converts a visibility string to the VisibilityType constant of exactly that name, or null when
 * the string is null or no name matches.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.ui.model.VisibilityType

class TempVisibilityMapperImpl : TempVisibilityMapper {
    override fun mapToVisibilityType(visibility: String?): VisibilityType? =
        visibility?.let { runCatching { VisibilityType.valueOf(it) }.getOrNull() }
}
