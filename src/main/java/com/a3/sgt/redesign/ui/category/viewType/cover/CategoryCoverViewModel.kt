/*
 * Implements that row-list operation in a ViewModel. Each row is mapped one-to-one, so the result
 * keeps the input's size and order, with null rows passed through unchanged.
 */
package com.a3.sgt.redesign.ui.category.viewType.cover

import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import javax.inject.Inject

class CategoryCoverViewModel @Inject constructor() : ViewModel(), CategoryCoverInterface {

  override fun excludeItemsById(rowList: List<RowVO?>, contentId: String?): List<RowVO?> {
    return rowList.map { row ->
      when {
        // This check runs first, so a section-category row is always retyped to HIGHLIGHT_PREMIUM
        // and never filtered, whatever its original type.
        row?.isSectionCategory == true -> {
          row.copy(
            type = RowTypeVO.HIGHLIGHT_PREMIUM,
            isSectionCategory = true,
          )
        }
        // For example, three items with one match give a copy holding two items, while zero
        // matches return the same row.
        row?.type == RowTypeVO.CHANNELS -> {
          // Only copy the row when an item was actually removed
          row.itemRows
            .filter { item -> item.contentId != contentId }
            .takeIf { it.size != row.itemRows.size }
            ?.let {
              row.copy(
                itemRows = it,
              )
            }
            ?: row
        }
        else -> row
      }
    }
  }
}
