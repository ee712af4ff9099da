/*
 * Converts a Row and its items into aggregator view models. RowMapper converts the row's type and
 * size, and AggregatorTypeMapper parses each item's aggregator type string. mapRow builds the row
 * and passes its items through mapItem, which keeps only aggregator items.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.data.model.RowItemAggregator
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.AggregatorRowViewModel

class AggregatorMapper(
   private val rowMapper: RowMapper,
   private val aggregatorTypeMapper: AggregatorTypeMapper
) {

   private fun mapAggregatorItems(items: List<RowItem>): List<AggregatorItemViewModel> {
      // Items that mapItem turns into null are dropped, so a row with no aggregator items yields
      // an empty list.
      return items.mapNotNull { item -> mapItem(item) }
   }

   fun mapRow(row: Row): AggregatorRowViewModel {
      return AggregatorRowViewModel(
         row.title,
         row.subtitle,
         row.href,
         row.image,
         rowMapper.toRowViewModelType(row.type),
         row.getHideTitle(),
         rowMapper.toRowSizeViewModelType(row.rowSize),
         mapAggregatorItems(row.itemRows),
         row.hasUseHideTextItemRow
      )
   }

   fun mapItem(rowItem: RowItem): AggregatorItemViewModel? {
      return if (rowItem is RowItemAggregator) {
         AggregatorItemViewModel(
            rowItem.contentId,
            rowItem.title,
            rowItem.description,
            rowItem.image,
            rowItem.link,
            rowItem.type,
            rowItem.logoURL,
            rowItem.claim,
            aggregatorTypeMapper.fromString(rowItem.aggregatorType),
            rowItem.isHasToHideTextItemRow
         )
      } else {
         // Any other item kind gives null so that callers such as mapAggregatorItems can filter it
         // out.
         null
      }
   }
}
