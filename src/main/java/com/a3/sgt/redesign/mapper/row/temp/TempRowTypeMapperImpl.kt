/*
 * Maps a row's RowTypeBO to the data-layer Row.RowType. It consults the item type only when the
 * row type has no explicit branch.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.data.model.Row
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

@Deprecated("Temporary row type mapper")
class TempRowTypeMapperImpl : TempRowTypeMapper {

    /**
     * This is the item-type fallback. Season and vertical formats collapse to FORMAT and
     * recordings to U7D. FACE, any unlisted item type and null all give FACES.
     */
    private fun mapItemRowType(bo: RowItemTypeBO?): Row.RowType = when (bo) {
        RowItemTypeBO.VIDEO -> Row.RowType.VIDEO
        RowItemTypeBO.EPISODE -> Row.RowType.EPISODE
        RowItemTypeBO.SEASON,
        RowItemTypeBO.VERTICAL_FORMAT,
        RowItemTypeBO.FORMAT -> Row.RowType.FORMAT
        RowItemTypeBO.RECORDING -> Row.RowType.U7D
        RowItemTypeBO.EDITORIALAGGREGATOR -> Row.RowType.EDITORIALAGGREGATOR
        RowItemTypeBO.FACE -> Row.RowType.FACES
        else -> Row.RowType.FACES
    }

    /**
     * Several row types share one target: for example, CONTINUEWATCHING maps to EPISODE and
     * VERTICAL_U7D maps to U7D. A row type with no branch here is decided by the item type, so
     * such a row type with a null item type gives FACES.
     */
    override fun mapToRowType(rowType: RowTypeBO, bo: RowItemTypeBO?): Row.RowType = when (rowType) {
        RowTypeBO.VIDEO -> Row.RowType.VIDEO
        RowTypeBO.EPISODE, RowTypeBO.CONTINUEWATCHING -> Row.RowType.EPISODE
        RowTypeBO.SEASON,
        RowTypeBO.VERTICAL_FORMAT,
        RowTypeBO.FORMAT -> Row.RowType.FORMAT
        RowTypeBO.U7D, RowTypeBO.VERTICAL_U7D -> Row.RowType.U7D
        RowTypeBO.EDITORIALAGGREGATOR, RowTypeBO.EDITORIALAGGREGATOR_VERTICAL ->
            Row.RowType.EDITORIALAGGREGATOR
        RowTypeBO.FACE, RowTypeBO.FACES -> Row.RowType.FACES
        RowTypeBO.VERTICAL_FORMAT_EDITORIALAGGREGATOR ->
            Row.RowType.VERTICAL_FORMAT_EDITORIALAGGREGATOR
        RowTypeBO.HORIZONTAL_MIXED -> Row.RowType.HORIZONTAL_MIXED
        RowTypeBO.VERTICAL_MIXED -> Row.RowType.VERTICAL_MIXED
        RowTypeBO.HORIZONTAL_SECTION -> Row.RowType.HORIZONTAL_SECTION
        RowTypeBO.VERTICAL_SECTION -> Row.RowType.VERTICAL_SECTION
        else -> mapItemRowType(bo)
    }
}
