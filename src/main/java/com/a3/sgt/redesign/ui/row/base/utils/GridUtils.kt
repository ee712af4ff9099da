/*
 * Chooses a grid layout for a row type. Only types in the vertical set give a vertical grid, and
 * only when the caller allows it. Every other case, including a null type, falls back to
 * horizontal.
 */
package com.a3.sgt.redesign.ui.row.base.utils

import com.a3.sgt.redesign.entity.grid.ViewGridType
import com.a3.sgt.redesign.entity.row.RowTypeVO

object GridUtils {

    /**
     * This one set drives all three checks, so adding a type here changes grid choice, section
     * detection and verticality together.
     */
    private val verticalTypes = setOf(
        RowTypeVO.VERTICAL_FORMAT_EDITORIALAGGREGATOR,
        RowTypeVO.EDITORIALAGGREGATOR_VERTICAL,
        RowTypeVO.VERTICAL_SECTION,
        RowTypeVO.VERTICAL_FORMAT,
        RowTypeVO.VERTICAL_MIXED,
        RowTypeVO.VERTICAL_U7D,
        RowTypeVO.VERTICALS
    )

    fun gridTypeFor(
        rowType: RowTypeVO?,
        allowVertical: Boolean
    ): ViewGridType {
        return if (allowVertical && rowType in verticalTypes) {
            ViewGridType.VERTICAL
        } else {
            ViewGridType.HORIZONTAL
        }
    }

    fun isSectionType(rowType: RowTypeVO): Boolean {
        return rowType in verticalTypes || rowType == RowTypeVO.HORIZONTAL_SECTION
    }

    fun isVertical(rowType: RowTypeVO?): Boolean =
        rowType in verticalTypes
}
