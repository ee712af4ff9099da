package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.usecase.entity.ChannelBO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.LiveChannelListBO
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.SectionInfoBO
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each Single emits one result or an error.
 */
interface ChannelUseCase {
    fun getChannelDetail(channelsUrl: String): Single<List<ChannelBO>>
    fun getChannelList(channelId: String): Single<LiveChannelListBO>
    fun getChannelInfo(url: String): Single<List<SectionInfoBO>>
    /**
     * Returns a stream, so the page can be emitted more than once.
     */
    fun getChannelsObservable(channelPageUrl: String, rowTypeFilteredList: List<RowTypeBO>): Observable<PageBO>
    /**
     * Plain mapping from the data-layer form to the use-case form; null when id or title is missing.
     */
    fun toChannelPropertyBO(channelPropertyDTO: ChannelPropertyDTO): ChannelPropertyBO?
}
