/*
 * Lists the layouts a tab can take: grid, compact vertical grid, row or detail.
 */
package com.a3.sgt.redesign.entity.tab

enum class TabType {
    GRID_TYPE,
    GRID_VERTICAL_COMPACT_TYPE,
    ROW_TYPE,
    DETAIL_TYPE
}
