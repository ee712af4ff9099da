/*
 * Contract for a local ChannelPropertyDTO store. Saves and deletes return nothing, while reads
 * return a Single, either one property or a map keyed by String.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import io.reactivex.Single

interface ChannelPropertyLocalRepository{
    fun saveChannelProperty(channelProperty: ChannelPropertyDTO)
    fun getChannelPropertyMain(): Single<ChannelPropertyDTO>
    fun getChannelPropertyById(mainChannelId: String): Single<ChannelPropertyDTO>
    fun getChannelPropertyList(): Single<Map<String, ChannelPropertyDTO>>
    fun deleteAllChannelProperty()
}
