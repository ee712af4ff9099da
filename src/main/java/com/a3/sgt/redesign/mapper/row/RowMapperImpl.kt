/*
 * Builds view rows from row business objects. It delegates type, size, image, page info and
 * temporary row type to injected mappers, and the row's items to ItemRowMapper. An exception while
 * building a row, or an unmapped row type, makes that row null, and mapAll drops such rows. Every
 * row, and both item lists of each row, share one flags list, so flags are drained item by item in
 * row order.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.row.temp.TempRowTypeMapper
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.redesign.mapper.shared.PageInfoMiniMapper
import com.velrilix.atresplayercore.usecase.entity.RowBO

class RowMapperImpl(
    private val _rowTypeMapper: RowTypeMapper,
    private val _imageMapper: ImageMapper,
    private val _itemRowMapper: ItemRowMapper,
    private val _pageInfoMini: PageInfoMiniMapper,
    private val _rowSizeMapper: RowSizeMapper,
    private val _tempRowTypeMapper: TempRowTypeMapper
) : RowMapper {

    /**
     * Every row gets the same rowPosition; it is not incremented per row.
     */
    override fun mapAll(
        rows: List<RowBO>?,
        rowPosition: Int,
        categoryIds: List<String>?,
        flags: MutableList<Boolean>?,
        ticketFlag: Boolean?
    ): List<RowVO> {
        return rows.orEmpty().mapNotNull { row ->
            map(row, rowPosition, categoryIds, flags, ticketFlag)
        }
    }

    override fun map(
        row: RowBO?,
        rowPosition: Int,
        categoryIds: List<String>?,
        flags: MutableList<Boolean>?,
        ticketFlag: Boolean?
    ): RowVO? {
        return runCatching {
            row ?: return null
            // Arguments are evaluated in order, so itemRows draws its flags before auxItemRows
            // does. The return null on an unmapped type leaves map directly from inside
            // runCatching. recommended also enables tickets for items. tempRowType reads the first
            // raw item's type, even if that item is later filtered out.
            RowVO(
                href = row.href,
                id = row.id,
                title = row.title,
                rowPositionNoAdv = rowPosition,
                type = _rowTypeMapper.mapType(row.type) ?: return null,
                itemRows = _itemRowMapper.map(
                    items = row.itemRows,
                    rowType = row.type,
                    categoryIds = categoryIds,
                    flags = flags,
                    ticketFlag = ticketFlag ?: false,
                    hasUseHideTextItemRow = row.hasUseHideTextItemRow,
                    hidePretitle = row.hidePretitle,
                    isTicketEnabled = row.recommended
                ),
                rowSize = _rowSizeMapper.mapSize(row.rowSize),
                pageInfoMini = _pageInfoMini.mapPageInfoMini(row.pageInfoMiniBO),
                recommended = row.recommended,
                defaultSortType = row.defaultSortType,
                hideTitle = row.hideTitle,
                image = _imageMapper.mapImage(row.image),
                claim = row.claim,
                subTitle = row.subTitle,
                description = row.description,
                tempRowType = _tempRowTypeMapper.mapToRowType(
                    rowType = row.type,
                    bo = row.itemRows.firstOrNull()?.type
                ),
                isSectionCategory = row.isSectionCategory ?: false,
                logoUrl = row.logoUrl,
                auxItemRows = _itemRowMapper.map(
                    items = row.auxItemsRow,
                    rowType = row.type,
                    categoryIds = categoryIds,
                    flags = flags,
                    ticketFlag = ticketFlag ?: false,
                    hasUseHideTextItemRow = row.hasUseHideTextItemRow,
                    hidePretitle = row.hidePretitle,
                    isTicketEnabled = row.recommended
                ),
                hrefRecommended = row.hrefRecommended
            )
        }.getOrNull()
    }

}
