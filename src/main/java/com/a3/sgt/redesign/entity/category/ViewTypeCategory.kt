/*
 * Enumerates the three view types a category can take: ROW, GRID, COVER.
 */
package com.a3.sgt.redesign.entity.category

enum class ViewTypeCategory {
    ROW,
    GRID,
    COVER
}
