package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.usecase.entity.ChannelDetailHomeBO
import com.velrilix.atresplayercore.usecase.entity.ChannelInfoBO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.ProgramTitleProformaBO
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each Single emits one result or an error.
 */
interface ChannelUseCase {
    fun getChannelDetail(channel: String): Single<ChannelDetailHomeBO>
    fun getChannelList(page: String): Single<List<ProgramTitleProformaBO>>
    fun getChannelInfo(channel: String): Single<ChannelInfoBO>
    /**
     * Returns a stream, so the list can be emitted more than once.
     */
    fun getChannelsObservable(channelsId: String, emptyList: List<ChannelPropertyBO>) : Observable<List<ChannelPropertyBO>>
    /**
     * Plain mapping from the data-layer form to the use-case form.
     */
    fun toChannelPropertyBO(channelPropertyDTO: ChannelPropertyDTO) : ChannelPropertyBO
}
