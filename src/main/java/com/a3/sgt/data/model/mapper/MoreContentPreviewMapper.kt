/*
 * Declares the conversion from a format detail page into a player more-content preview.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.player.morecontent.MoreContentPreview
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO

interface MoreContentPreviewMapper {
    fun mapFormatDetailPageBoToMoreContentPreview(formatDetailPageBO: FormatDetailPageBO): MoreContentPreview
}
