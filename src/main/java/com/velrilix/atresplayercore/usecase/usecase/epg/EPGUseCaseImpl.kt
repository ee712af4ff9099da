/*
 * Loads the EPG grouper page from AtresplayerRepository and turns each channel grouper DTO into an
 * EPGGrouperBO carrying its title, channel id list and radio flag. The conversion runs in
 * companion helpers applied inside the Single's map, so a repository error passes through without
 * being mapped. A separate helper builds EPGChannelBO values by joining channel links with a
 * property map keyed by channel id.
 */
package com.velrilix.atresplayercore.usecase.usecase.epg

import com.velrilix.atresplayercore.data.entity.epg.EPGChannelGroupersDTO
import com.velrilix.atresplayercore.data.entity.epg.EPGGrouperPageDTO
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.usecase.entity.ChannelLinkBO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.epg.EPGChannelBO
import com.velrilix.atresplayercore.usecase.entity.epg.EPGGrouperBO
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase

import io.reactivex.Single

class EPGUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository,
    private val channelUseCase: ChannelUseCase
) : EPGUseCase {

    companion object {
        private fun toEpgGroupers(epgGrouperPage: EPGGrouperPageDTO) =
            epgGrouperPage.channelGrouper.map { toEpgGrouper(it) }

        private fun toEpgGrouper(epgGrouper: EPGChannelGroupersDTO) =
            EPGGrouperBO(epgGrouper.title, epgGrouper.channelsIdList, epgGrouper.isRadio)
    }


    /**
     * Id, title and link always come from the link. Icon shadow and color become null when the map
     * has no property for that link's id.
     */
    private fun createEpgChannel(
        channelProperty: ChannelPropertyBO?,
        channelLink: ChannelLinkBO
    ) =
        EPGChannelBO(
            channelLink.id,
            channelLink.title,
            channelProperty?.iconShadow,
            channelLink.link,
            channelProperty?.color
        )

    /**
     * Keeps the page's grouper order, and an empty grouper list yields an empty list.
     */
    override fun getEPGGroupers(): Single<List<EPGGrouperBO>> =
        atresplayerRepository.getEPGGrouperPage().map { toEpgGroupers(it) }

    /**
     * Map every [ChannelLinkBO] and its [ChannelPropertyBO] to [EPGChannelBO].
     */
    private fun mapChannels(
        channelLinks: List<ChannelLinkBO>,
        channelProperties: Map<String, ChannelPropertyBO>
    ): List<EPGChannelBO> =
        channelLinks.map { channelLink ->
            createEpgChannel(channelProperties[channelLink.id], channelLink)
        }

}
