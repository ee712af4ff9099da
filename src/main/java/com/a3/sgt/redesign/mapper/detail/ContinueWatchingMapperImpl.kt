/*
 * Turns continue-watching business data into view objects for the detail screen. map first
 * converts the package type to its VO form. From that value and the input it then derives the view
 * type (hide, continue watching, or prompt to become premium) and the main button text, and it
 * adds a preview from the injected preview mapper. mapInitCW builds the initial VO only when a
 * format id is present. The class keeps no state between calls, since it holds only injected
 * references.
 */
package com.a3.sgt.redesign.mapper.detail

import android.content.res.Resources
import android.text.TextUtils
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingVO
import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingViewType
import com.a3.sgt.redesign.entity.detail.cw.InitCWVO
import com.a3.sgt.redesign.entity.packages.PackageInternalTypeVO
import com.a3.sgt.redesign.mapper.packages.PackageInternalTypeMapper
import com.velrilix.atresplayercore.usecase.entity.ContinueWatchingBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO

class ContinueWatchingMapperImpl(
    private val resources: Resources,
    private val videoPreviewMapper: VideoPreviewMapper,
    private val packageInternalTypeMapper: PackageInternalTypeMapper
) : ContinueWatchingMapper {

    /**
     * Chooses the label from the package type first: all five premium variants share one message
     * and NOVELS_NOVA has its own. Only OTHER looks at progress and the first-minutes flag.
     */
    private fun resolveButtonText(
        input: ContinueWatchingBO,
        btnTypeBO: PackageInternalTypeVO,
        isFirstMinutes: Boolean
    ): String {
        // The when is used as an expression with no else branch, so any new PackageInternalTypeVO
        // constant must be handled here before the code compiles.
        return when(btnTypeBO){
            PackageInternalTypeVO.PREMIUM,
            PackageInternalTypeVO.PREMIUM_DISNEY,
            PackageInternalTypeVO.PREMIUM_INTERNATIONAL,
            PackageInternalTypeVO.PREMIUM_PLUS_NATIONAL,
            PackageInternalTypeVO.PREMIUM_NACIONAL_NA -> resources.getString(R.string.only_available_for_premium)
            PackageInternalTypeVO.NOVELS_NOVA -> resources.getString(R.string.only_available_for_nova)
            PackageInternalTypeVO.OTHER-> {
                // Example: in progress with first minutes gives the continue-with-first-minutes
                // text, while not in progress and not first minutes gives the trailer text.
                if (input.inProgress) {
                    if (isFirstMinutes) {
                        resources.getString(R.string.continue_watching_with_first_minute)
                    } else {
                        resources.getString(R.string.continue_watching)
                    }
                } else {
                    if (isFirstMinutes) {
                        resources.getString(R.string.first_minutes)
                    } else {
                        resources.getString(R.string.trailer)
                    }
                }
            }
        }
    }
    /**
     * Which URL counts depends on progress: url when in progress, watchUrl otherwise.
     * TextUtils.isEmpty treats both null and empty strings as missing.
     */
    private fun hasPlayableUrl(input: ContinueWatchingBO): Boolean {
        return (input.inProgress && !TextUtils.isEmpty(input.url)) ||
                (!input.inProgress && !TextUtils.isEmpty(input.watchUrl))
    }
    /**
     * True only for content not yet started whose package is not OTHER, so an in-progress item
     * never gets the premium prompt.
     */
    private fun shouldBecomePremium(input: ContinueWatchingBO,btnTypeBO : PackageInternalTypeVO): Boolean {
        return !input.inProgress && btnTypeBO != PackageInternalTypeVO.OTHER
    }

    private fun resolveViewType(
        input: ContinueWatchingBO,
        btnTypeBO : PackageInternalTypeVO
        ): ContinueWatchingViewType {
            // A missing playable URL hides the block whatever the package. Example: not in
            // progress with watchUrl set gives BECOME_PREMIUM for PREMIUM and CONTINUE_WATCHING
            // for OTHER.
            return if (hasPlayableUrl(input)) {
                if (shouldBecomePremium(input,btnTypeBO)) {
                    ContinueWatchingViewType.BECOME_PREMIUM
                } else {
                    ContinueWatchingViewType.CONTINUE_WATCHING
                }
            } else {
                ContinueWatchingViewType.GONE
            }
        }

    override fun mapInitCW(
        formatId: String?,
        title: String?,
        continueWatchingUrl: String?,
        isMainSelection: Boolean?,
        isMonoChapter: Boolean?,
        count: Int,
        linkFirstMinutes: LinkBO?,
        linkTrailer: LinkBO?,
        isPremium: Boolean
        ): InitCWVO? {
        // A null formatId returns null without building anything, and the nullable Boolean
        // arguments default to false.
        return formatId?.let {
            InitCWVO(
                formatId = it,
                title = title,
                continueWatchingUrl = continueWatchingUrl,
                isMonoChapter = isMainSelection ?: false,
                isPremiumContent = isMonoChapter ?: false,
                isMainSelection = count>0,
                linkTrailer = linkFirstMinutes?.href,
                linkFirstMinutes = linkTrailer?.href,
                isOnlyAudio = isPremium
            )
        }
    }

    override fun map(
        input: ContinueWatchingBO,
        btnTypeBO : PackageInternalTypeBO,
        isMainSelection: Boolean,
        formatId : String?,
        contentId: String?,
        videoPreviewBO: VideoPreviewBO,
        isFirstMinutes : Boolean
        ) : ContinueWatchingVO {
        // Converted once, so the view type and the button text are both resolved from the same VO
        // value.
        val btnTypeVO = packageInternalTypeMapper.map(btnTypeBO)
        return ContinueWatchingVO(
            inProgress = input.inProgress,
            url = input.url,
            title = input.title,
            progress = input.progress,
            watchUrl = input.watchUrl,
            currentSeason = input.currentSeason,
            isMonoChapter = isMainSelection,
            btnType = btnTypeVO,
            formatId = formatId,
            continueWatchingUrl = contentId,
            type = resolveViewType(input,btnTypeVO),
            mainButtonText = resolveButtonText(input,btnTypeVO,isFirstMinutes),
            videoPreview = videoPreviewMapper.map(videoPreviewBO)
        )
    }
}
