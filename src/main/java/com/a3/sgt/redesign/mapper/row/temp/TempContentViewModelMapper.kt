/*
 * Declares conversion of one row item into a ContentViewModel.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.ui.model.ContentViewModel

interface TempContentViewModelMapper {
    fun mapToContentViewModel(item: ItemRowVO): ContentViewModel
}
