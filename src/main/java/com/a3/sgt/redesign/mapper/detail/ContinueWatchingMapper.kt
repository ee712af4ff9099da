/*
 * Declares two conversions for the continue-watching section. mapInitCW builds the initial
 * InitCWVO from format data and optional first-minutes and trailer links, and it may return null.
 * map turns a ContinueWatchingBO, together with a package type, a selection flag, ids and a
 * preview, into a ContinueWatchingVO.
 */
package com.a3.sgt.redesign.mapper.detail

import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingVO
import com.a3.sgt.redesign.entity.detail.cw.InitCWVO
import com.velrilix.atresplayercore.usecase.entity.ContinueWatchingBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO

interface ContinueWatchingMapper {
    fun mapInitCW(formatId: String?,
                  title: String?,
                  continueWatchingUrl: String?,
                  isMainSelection: Boolean?,
                  isMonoChapter: Boolean?,
                  count: Int,
                  linkFirstMinutes: LinkBO?,
                  linkTrailer: LinkBO?,
                  isPremium: Boolean
                  ) : InitCWVO?
    fun map(
        input: ContinueWatchingBO,
        btnTypeBO : PackageInternalTypeBO,
        isMainSelection: Boolean,
        formatId : String?,
        contentId : String?,
        videoPreviewBO: VideoPreviewBO,
        isFirstMinutes : Boolean

        ) : ContinueWatchingVO
}
