/*
 * Copies channel and program records from the use-case model into database entities and stores
 * them through TifRepository. Two mappers build one database entity each, passing the fields by
 * position. insertChannelWithPrograms feeds their output to the repository as a single deferred
 * Completable.
 */
package com.velrilix.atresplayercore.usecase.usecase.tif

import com.velrilix.atresplayercore.data.database.tif.TIFChannelDBEntity
import com.velrilix.atresplayercore.data.database.tif.TIFProgramDBEntity
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.data.repository.tif.TifRepository
import com.velrilix.atresplayercore.usecase.entity.tif.TIFChannel
import com.velrilix.atresplayercore.usecase.entity.tif.TIFProgram
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase
import com.velrilix.atresplayercore.usecase.usecase.HardwareUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase

import io.reactivex.Completable

internal class TIFUseCaseImpl(
        private val atresplayerRepository: AtresplayerRepository,
        private val tifRepository: TifRepository,
        private val channelUseCase: ChannelUseCase,
        private val playerUseCase: PlayerUseCase,
        private val hardwareUseCase: HardwareUseCase,
        private val accountUseCase: AccountUseCase,
        private val imageMapper: ImageMapper
) : TIFUseCase {

    private val cache = HashMap<Any, Any>()

    class AmazonDeviceException : Exception("Is not a Amazon Device")

    class ProgramListByChannelException : Exception("Couldn't read programmingCacheUrl Property")

    companion object

    /**
     * Copies the channel's nine fields into the database entity by position, so each argument must
     * stay in step with the entity constructor's parameter order.
     */
    private fun toChannelEntity(channel: TIFChannel): TIFChannelDBEntity {
        return TIFChannelDBEntity(channel.mId, channel.mPackageName,
                channel.mType, channel.mDisplayNumber, channel.mDisplayName,
                channel.mDescription, channel.mChannelLogo, channel.mAppLinkIntentUri,
                channel.mLiveUrl)
    }

    /**
     * Copies the program's fields, including its UTC start and end millis, by position.
     */
    private fun toProgramEntity(program: TIFProgram): TIFProgramDBEntity {
        return TIFProgramDBEntity(program.mId, program.mChannelId,
                program.mTitle, program.mDescription, program.mStartTimeUtcMillis,
                program.mEndTimeUtcMillis, program.mPosterArtUri, program.mThumbnailUri)
    }

    /**
     * The work runs only on subscription. It inserts the channel first and then each program in
     * list order, so an empty program list stores just the channel.
     */
    private fun insertChannelWithPrograms(pair: Pair<TIFChannel, List<TIFProgram>>): Completable {
        return Completable.fromCallable {
            tifRepository.insertTIFChannelToBD(toChannelEntity(pair.first))
            for (tifProgram in pair.second) {
                tifRepository.insertTIFProgramToBD(toProgramEntity(tifProgram))
            }
        }.onErrorComplete()
    }
}
