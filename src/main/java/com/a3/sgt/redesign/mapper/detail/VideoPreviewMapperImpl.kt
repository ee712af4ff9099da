/*
 * Returns a preview VO built from the first-minutes flag and the preview URL only when both are
 * non-null; if either is missing, the result is null.
 */
package com.a3.sgt.redesign.mapper.detail

import com.a3.sgt.redesign.entity.detail.cw.VideoPreviewVO
import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO

class VideoPreviewMapperImpl : VideoPreviewMapper {
    override fun map(videoPreviewBO: VideoPreviewBO): VideoPreviewVO? {
        return if ((videoPreviewBO.isFirstMinutes != null) &&
            (videoPreviewBO.urlPreview != null)
        ) {
            VideoPreviewVO(videoPreviewBO.isFirstMinutes!!, videoPreviewBO.urlPreview!!)
        } else null
    }
}
