/*
 * Builds a CWEpisodeVO from an episode page and its player video by combining three parts: a view
 * description, an item-detail view model and a media-item extension, the last two made by injected
 * mappers. map calls createView, and createView first calls resolveViewType. That call picks the
 * view type from the visibility error and stores the matching button text in the accessMessage
 * field, which createView then reads. Because the text passes through a mutable field,
 * resolveViewType must run before the view is built, and each map call overwrites what the
 * previous one left there.
 */
package com.a3.sgt.redesign.mapper.detail

import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import android.content.res.Resources
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeVO
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeView
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeViewType
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO
import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO

class CWEpisodeMapperImpl(
    private val resources: Resources,
    private val videoPreviewMapper: VideoPreviewMapper,
    private val tempMediaItemExtensionMapper: TempMediaItemExtensionMapper,
    private val tempItemDetailViewModelMapper: TempItemDetailViewModelMapper
) : CWEpisodeMapper {

    /**
     * Every branch of resolveViewType sets this field, to null when the error is neither paid nor
     * registered, so a message from an earlier call never reaches the next view.
     */
    private var accessMessage : String? = null

    private fun createView(
        pageEpisodeBO: PageEpisodeBO,
        playerVideoBO: PlayerVideoBO?,
        videoPreviewBO: VideoPreviewBO,
        visibilityApiException: VisibilityApiException?,
        packageInternalTypeBO: PackageInternalTypeBO?
    ): CWEpisodeView {
        // Must run before the constructor below reads accessMessage, because this call is what
        // sets that field for the current episode.
        val type = resolveViewType(playerVideoBO,visibilityApiException,packageInternalTypeBO)

        return CWEpisodeView(
            cwEpisodeViewType = type,
            title = pageEpisodeBO.title.orEmpty(),
            progress = playerVideoBO?.progress,
            mainButtonText = accessMessage,
            videoPreview = videoPreviewMapper.map(videoPreviewBO),
            notDownloable = pageEpisodeBO.notDownloadable
        )
    }

    /**
     * REQUIRED_PAID gives REQUIRED_BECOME_PREMIUM and ERROR_REGISTERED gives REQUIRED_REGISTERED.
     * Any other case gives ALL_CORRECT only when there is no error and a player video exists, and
     * GONE otherwise.
     */
    private fun resolveViewType(
        playerVideoBO : PlayerVideoBO?,
        visibilityApiException: VisibilityApiException?,
        packageInternalTypeBO: PackageInternalTypeBO?
    ) : CWEpisodeViewType {
        // A null exception yields a null error here, which falls through to the else branch.
        return when(visibilityApiException?.error){
            VisibilityApiException.VisibilityAPIError.REQUIRED_PAID -> {
                // Only NOVELS_NOVA switches to the Nova message; any other package type, or a null
                // one, shows the premium message.
                accessMessage = if(packageInternalTypeBO == PackageInternalTypeBO.NOVELS_NOVA){
                    resources.getString(R.string.only_available_for_nova)
                }else{
                    resources.getString(R.string.only_available_for_premium)
                }
                 CWEpisodeViewType.REQUIRED_BECOME_PREMIUM
            }
            VisibilityApiException.VisibilityAPIError.ERROR_REGISTERED -> {
                accessMessage = resources.getString(R.string.only_available_for_registered)
                CWEpisodeViewType.REQUIRED_REGISTERED
            }
            else -> {
                accessMessage = null
                // Example: no error with a null player video gives GONE, and an error of some
                // other kind gives GONE even when a video is present.
                if(visibilityApiException==null && playerVideoBO != null){
                    CWEpisodeViewType.ALL_CORRECT
                }else{
                    CWEpisodeViewType.GONE
                }
            }
        }
    }

    /**
     * userPackages reaches only the media-item extension; the view and the item-detail model do
     * not use it.
     */
    override fun map(
        pageEpisodeBO: PageEpisodeBO,
        playerVideoBO: PlayerVideoBO?,
        videoPreviewBO: VideoPreviewBO,
        visibilityApiException: VisibilityApiException?,
        packageInternalTypeBO: PackageInternalTypeBO?,
        userPackages: List<PurchasesPackageBO>?
    ): CWEpisodeVO {
        // The view argument is evaluated first, so accessMessage is set before anything else is
        // built. The extension receives a null second argument and two false flags.
        return CWEpisodeVO(
            cwEpisodeView = createView(
                pageEpisodeBO,
                playerVideoBO,
                videoPreviewBO,
                visibilityApiException,
                packageInternalTypeBO
            ),
            itemDetailViewModel = tempItemDetailViewModelMapper.toItemDetailViewModel(pageEpisodeBO,playerVideoBO),
            mediaItemExtension = tempMediaItemExtensionMapper.toMediaItemExtension(
                playerVideoBO,
                null,
                false,
                false,
                userPackages
            )
        )
    }
}
