/*
 * Contract for turning a row business object into a row view model.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.model.RowViewModel
import com.velrilix.atresplayercore.usecase.entity.RowBO

interface RowViewModelMapper {
    fun mapBoToViewModel(row: RowBO): RowViewModel?
}
