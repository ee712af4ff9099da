/*
 * Contract for turning a video preview BO into an optional view object.
 */
package com.a3.sgt.redesign.mapper.detail

import com.a3.sgt.redesign.entity.detail.cw.VideoPreviewVO
import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO

interface VideoPreviewMapper {
    fun map(videoPreviewBO: VideoPreviewBO): VideoPreviewVO?
}
