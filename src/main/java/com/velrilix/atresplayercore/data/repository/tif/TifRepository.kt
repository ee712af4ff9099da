/*
 * Contract for TIF channel and programme data: remote pages fetched by URL, plus local database
 * reads, single-entity inserts and bulk deletes.
 */
package com.velrilix.atresplayercore.data.repository.tif

import com.velrilix.atresplayercore.data.database.tif.TIFChannelDBEntity
import com.velrilix.atresplayercore.data.database.tif.TIFProgramDBEntity
import com.velrilix.atresplayercore.data.entity.tif.TIFPageChannelDTO
import com.velrilix.atresplayercore.data.entity.tif.TIFPageProgrammingDTO
import io.reactivex.Observable

interface TifRepository {
    fun getLiveChannelPage(url:String): Observable<TIFPageChannelDTO>
    fun getLiveProgrammingPage(url:String): Observable<TIFPageProgrammingDTO>

    //database
    fun getTIFAllChannelsFromDB():Observable<List<TIFChannelDBEntity>>
    /**
     * The Observable variants deliver query results as streams, while the getSync variants return
     * plain values and so block the caller until the query finishes.
     */
    fun getTIFProgramsByChannelFromDB(channelId:String):Observable<List<TIFProgramDBEntity>>
    fun getSyncTIFAllChannelsFromDB():List<TIFChannelDBEntity>
    fun getSyncTIFChannelFromDB(channelId: String): TIFChannelDBEntity

    /**
     * Returns one programme for the channel at the given time, and TifRepositoryImpl throws when
     * no programme matches.
     */
    fun getSyncCurrentTIFProgramByChannelFromDB(
        channelId:String,
        time:Long
    ):TIFProgramDBEntity
    fun getSyncTIFProgramsByChannelFromDB(
        channelId:String,
        from:Long,
        to:Long
    ):List<TIFProgramDBEntity>
    fun insertTIFChannelToBD( channel: TIFChannelDBEntity)
    fun insertTIFProgramToBD( program: TIFProgramDBEntity)

    /**
     * Takes no filter, so it clears channels as a whole, while programmes are cleared by a
     * separate call.
     */
    fun removeTIFAllChannelsFromDB()

    fun removeTIFAllProgramsFromDB()
}
