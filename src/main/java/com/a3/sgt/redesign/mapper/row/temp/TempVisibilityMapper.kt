/*
 * Declares conversion of an optional visibility string into a VisibilityType.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.ui.model.VisibilityType

interface TempVisibilityMapper {
    fun mapToVisibilityType(visibility: String?): VisibilityType?
}
