/*
 * Turns a ChannelPropertyDTO into a ChannelPropertyBO, but only when both id and title are
 * present. Every other field is copied as is, nulls included. When either required field is
 * missing, the method logs an error through Timber with the id and title values it found and
 * returns null instead of throwing.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName

import timber.log.Timber

class ChannelPropertyBOMapper {
    fun mapChannelProperty(channelPropertyDTO: ChannelPropertyDTO): ChannelPropertyBO? {
        // Both checks are needed: an id with a null title, or a title with a null id, takes the
        // null branch.
        val channelProperty = if (channelPropertyDTO.id != null && channelPropertyDTO.title != null) {
            ChannelPropertyBO(
                    id = channelPropertyDTO.id,
                    title = channelPropertyDTO.title,
                    color = channelPropertyDTO.color,
                    imageURL = channelPropertyDTO.imageURL,
                    whiteImageURL = channelPropertyDTO.whiteImageURL,
                    miniImageURL = channelPropertyDTO.miniImageURL,
                    dogImageURL = channelPropertyDTO.dogImageURL,
                    eventId = channelPropertyDTO.eventId,
                    adobeEventName = channelPropertyDTO.adobeEventName,
                    main = channelPropertyDTO.main,
                    kidz = channelPropertyDTO.kidz,
                    iconShadow = channelPropertyDTO.iconShadow,
                    iconClear = channelPropertyDTO.iconClear
            )
        } else {
            null
        }

        return channelProperty ?: run {
            val className = getClassName(this@ChannelPropertyBOMapper)
            val method = "mapChannelProperty"
            // The raw values are put into the message, so a missing one prints as null, for
            // example [id: 5, title: null].
            val message = "ChannelProperty parse error [id: ${channelPropertyDTO.id}, title: ${channelPropertyDTO.title}]"
            val logMessage = formatLogMessage(className, method, message)
            Timber.e(logMessage)
            null
        }
    }
}
