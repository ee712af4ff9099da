/*
 * Builds an image row view model from a Row. Each row item is converted with the mapper that
 * matches its concrete class, and the result is wrapped with its RowViewModelType. mapRow copies
 * row fields directly and uses RowMapper for the row type and size. mapItems does the per-item
 * work, passing the premium channel list and the row's hidePretitle flag to the mappers that take
 * them. Items of other classes, or items whose mapper returns null, are left out of the row.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItemAggregator
import com.a3.sgt.data.model.RowItemEpisode
import com.a3.sgt.data.model.RowItemFormat
import com.a3.sgt.data.model.RowItemPromotion
import com.a3.sgt.data.model.RowItemRecording
import com.a3.sgt.data.model.RowItemTemporada
import com.a3.sgt.data.model.RowItemVideo
import com.a3.sgt.ui.model.ImageItemViewModel
import com.a3.sgt.ui.model.ImageRowViewModel
import com.a3.sgt.ui.model.RowViewModel.RowViewModelType

class ImageRowMapper(
   private val rowMapper: RowMapper,
   private val formatMapper: FormatMapper,
   private val episodeMapper: EpisodeMapper,
   private val clipsMapper: ClipsMapper,
   private val contentViewMapper: ContentViewMapper,
   private val aggregatorMapper: AggregatorMapper,
   private val promotionMapper: PromotionMapper
) {

   private fun mapItems(row: Row, premiumIds: List<ChannelResource>?): List<ImageItemViewModel> {
      return row.itemRows.mapNotNull { item ->
         val rowItemType = when {
            // Temporada and format items share the FORMAT type, so both go to formatMapper.
            item is RowItemTemporada || item is RowItemFormat -> RowViewModelType.FORMAT
            item is RowItemEpisode -> RowViewModelType.EPISODE
            item is RowItemVideo -> RowViewModelType.VIDEO
            item is RowItemRecording -> RowViewModelType.RECORDING
            item is RowItemAggregator -> RowViewModelType.AGGREGATOR
            item is RowItemPromotion -> RowViewModelType.PROMOTION
            else -> null
         }
         rowItemType?.let { type ->
            val rowItemView = when (type) {
               RowViewModelType.FORMAT -> formatMapper.toFormatViewModelForChannels(item, premiumIds, false)
               RowViewModelType.EPISODE -> episodeMapper.toEpisodeViewModelForChannels(item, premiumIds, Row.RowType.EPISODE, row.hidePretitle)
               RowViewModelType.VIDEO -> clipsMapper.toClipsViewModelForChannels(item, premiumIds, row.hidePretitle)
               // The cast holds because RECORDING is only assigned to RowItemRecording items, and
               // a null premium list is passed on as an empty one here.
               RowViewModelType.RECORDING -> contentViewMapper.recordingToContentViewModelForChannels(item as RowItemRecording, premiumIds.orEmpty(), PageType.RECORDING, false)
               RowViewModelType.AGGREGATOR -> aggregatorMapper.mapItem(item)
               RowViewModelType.PROMOTION -> promotionMapper.map(item)
               else -> null
            }
            if (rowItemView != null) {
               ImageItemViewModel(type, rowItemView)
            } else null
         }
      }
   }

   fun mapRow(row: Row, premiumIds: List<ChannelResource>?): ImageRowViewModel {
      return ImageRowViewModel(
         row.title,
         row.subtitle,
         row.href,
         rowMapper.toRowViewModelType(row.type),
         row.image,
         row.getHideTitle(),
         rowMapper.toRowSizeViewModelType(row.rowSize),
         row.claim,
         mapItems(row, premiumIds),
         row.description,
         row.rowSize,
         row.type,
         row.logoUrl,
         row.hasUseHideTextItemRow
      )
   }
}
