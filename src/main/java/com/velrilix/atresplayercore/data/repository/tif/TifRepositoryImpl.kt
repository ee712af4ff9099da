/*
 * Implements TifRepository by forwarding remote page requests to TifService and each storage call
 * to the DAO obtained from TifDatabase. The network methods return the Retrofit Observable
 * unchanged, so a request starts only when someone subscribes. The stream reads convert the DAO
 * result with toObservable. The sync methods call the DAO on the calling thread and return its
 * value directly.
 */
package com.velrilix.atresplayercore.data.repository.tif

import com.velrilix.atresplayercore.data.database.tif.TIFChannelDBEntity
import com.velrilix.atresplayercore.data.database.tif.TIFProgramDBEntity
import com.velrilix.atresplayercore.data.database.tif.TifDatabase
import com.velrilix.atresplayercore.data.entity.tif.TIFPageChannelDTO
import com.velrilix.atresplayercore.data.entity.tif.TIFPageProgrammingDTO
import io.reactivex.Observable
import javax.inject.Inject

class TifRepositoryImpl @Inject constructor(
    private val tifDatabase: TifDatabase,
    private val tifService: TifService
) : TifRepository {

    override fun getLiveChannelPage(url: String): Observable<TIFPageChannelDTO> {
        return tifService.getPageLive(url)
    }

    override fun getLiveProgrammingPage(url: String): Observable<TIFPageProgrammingDTO> {
        return tifService.getLiveProgrammingPage(url)
    }

    override fun getTIFAllChannelsFromDB(): Observable<List<TIFChannelDBEntity>> {
        return tifDatabase.tifDataDAO().getChannels().toObservable()
    }

    override fun getTIFProgramsByChannelFromDB(channelId: String): Observable<List<TIFProgramDBEntity>> {
        return tifDatabase.tifDataDAO().getProgramsFromChannel(channelId).toObservable()
    }

    override fun getSyncTIFAllChannelsFromDB(): List<TIFChannelDBEntity> {
        return tifDatabase.tifDataDAO().getSyncChannels()
    }

    override fun getSyncCurrentTIFProgramByChannelFromDB(
        channelId: String,
        time: Long
    ): TIFProgramDBEntity {
        // first() keeps only the first row in the DAO's order and throws NoSuchElementException
        // when no programme matches channelId at time.
        return tifDatabase.tifDataDAO().getSyncCurrentProgramFromChannel(
            channelId,
            time
        ).first()
    }

    override fun getSyncTIFProgramsByChannelFromDB(
        channelId: String,
        from: Long,
        to: Long
    ): List<TIFProgramDBEntity> {
        // Unlike the current-programme lookup, the list is passed through as returned, without
        // choosing or checking an element.
        return tifDatabase.tifDataDAO().getSyncProgramsFromChannel(
            channelId,
            from,
            to
        )
    }

    override fun getSyncTIFChannelFromDB(channelId: String): TIFChannelDBEntity {
        return tifDatabase.tifDataDAO().getSyncChannel(
            channelId
        )
    }

    override fun insertTIFChannelToBD(channel: TIFChannelDBEntity) {
        tifDatabase.tifDataDAO().insertTIFChannel(channel)
    }

    override fun insertTIFProgramToBD(program: TIFProgramDBEntity) {
        tifDatabase.tifDataDAO().insetTIFProgram(program)
    }

    override fun removeTIFAllChannelsFromDB() {
        // Channel and programme removal are separate calls, so clearing all stored TIF data means
        // calling both remove methods.
        tifDatabase.tifDataDAO().deleteTIFChannel()
    }

    override fun removeTIFAllProgramsFromDB() {
        tifDatabase.tifDataDAO().deleteTIFPrograms()
    }
}
