/*
 * Contract for turning a row size code into a RowSizeVO that is never null.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowSizeVO

interface RowSizeMapper {
    fun mapSize(size: String?): RowSizeVO
}
