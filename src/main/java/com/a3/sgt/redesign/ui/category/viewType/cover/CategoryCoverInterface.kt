/*
 * Declares one operation that takes a nullable-row list and a content id and returns a row list.
 */
package com.a3.sgt.redesign.ui.category.viewType.cover

import com.a3.sgt.redesign.entity.row.RowVO

interface CategoryCoverInterface {
    fun excludeItemsById(rowList: List<RowVO?>, contentId: String?): List<RowVO?>
}
