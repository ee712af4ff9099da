/*
 * Builds a row view model from a row business object through its Builder, copying most fields as
 * they are. Enum fields are matched by constant name and fall back to defaults.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.model.RowViewModel.RowSizeViewModelType
import com.a3.sgt.ui.model.RowViewModel.RowViewModelType
import com.velrilix.atresplayercore.usecase.entity.RowBO

class RowViewModelMapperImpl : RowViewModelMapper {

    /**
     * If no constant has the row type's name, the result is FORMAT. For a rowSize that is null or
     * names no constant, the result is NONE.
     */
    override fun mapBoToViewModel(row: RowBO): RowViewModel? =
        RowViewModel.Builder()
            .setId(row.id)
            .setTitle(row.title)
            .setType(
                RowViewModelType.values()
                    .find { rowViewModelType ->
                        rowViewModelType.name == row.type.name
                    } ?: RowViewModelType.FORMAT
            )
            .setUrl(row.href)
            .setDefaultSortType(row.defaultSortType)
            .setRecommended(row.recommended)
            .setSubtitle(row.subTitle)
            .setHideTitle(row.hideTitle)
            .setRowSize(
                row.rowSize?.let { rs ->
                    RowSizeViewModelType.values()
                        .find { rowViewModelType ->
                            rowViewModelType.name == rs
                        }
                } ?: RowSizeViewModelType.NONE
            )
            .build()
}
