/*
 * Reads and writes channel property records through the app database's channel property DAO,
 * converting between the stored entity and the DTO used elsewhere. The read methods return RxJava
 * Singles and apply the mapping inside map, so DAO errors reach the subscriber unchanged. The save
 * and delete methods have no Rx wrapper and run on whichever thread calls them.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.database.AppDatabase
import com.velrilix.atresplayercore.data.database.ChannelPropertyDBEntity
import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class ChannelPropertyLocalRepositoryImpl @Inject constructor(
    private val appDatabase: AppDatabase
) : ChannelPropertyLocalRepository {

    /**
     * Emits every stored channel property keyed by its id. The map keeps the order in which the
     * DAO returned the rows. With duplicate ids, the later row's value replaces the earlier one
     * but the key keeps its first position: rows a, b, a give {a: third row, b: second row}.
     */
    override fun getChannelPropertyList(): Single<Map<String, ChannelPropertyDTO>> {
        return appDatabase.channelPropertyDAO().channelPropertyList.map {
            val channelPropertyMap = LinkedHashMap<String, ChannelPropertyDTO>()
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val channelPropertyDBEntity = iterator.next()
                channelPropertyMap[channelPropertyDBEntity.id] = mapChannelPropertyDBEntityToDTO(channelPropertyDBEntity)
            }
            channelPropertyMap
        }
    }

    /**
     * The nullable main and kidz flags become false when they are null. All other fields are
     * copied as they are, including nulls.
     */
    private fun mapChannelPropertyDBEntityToDTO(entity: ChannelPropertyDBEntity): ChannelPropertyDTO {
        return ChannelPropertyDTO(
            entity.id,
            entity.title,
            entity.color,
            entity.imageURL,
            entity.whiteImageURL,
            entity.miniImageURL,
            entity.dogImageURL,
            entity.eventId,
            entity.adobeEventName,
            entity.main ?: false,
            entity.kidz ?: false,
            entity.iconShadow,
            entity.iconClear
        )
    }

    /**
     * A null DTO id is stored under the empty string, so every DTO without an id writes to that
     * same key.
     */
    private fun mapChannelPropertyDTOToDBEntity(dto: ChannelPropertyDTO): ChannelPropertyDBEntity? {
        return ChannelPropertyDBEntity(
            dto.id ?: "",
            dto.title,
            dto.color,
            dto.imageURL,
            dto.whiteImageURL,
            dto.miniImageURL,
            dto.dogImageURL,
            dto.eventId,
            dto.adobeEventName,
            dto.main,
            dto.kidz,
            dto.iconShadow,
            dto.iconClear
        )
    }

    override fun deleteAllChannelProperty(){
        // Any exception from the DAO is only logged at debug level and then dropped, so the caller
        // cannot tell whether the delete worked.
        try {
            appDatabase.channelPropertyDAO().deleteAllChannelProperty()
       } catch (ex: Exception){
            Timber.d(ex)
        }
    }

    /**
     * Applies the shared entity-to-DTO mapping to the single row the DAO emits for this id.
     */
    override fun getChannelPropertyById(id: String): Single<ChannelPropertyDTO> {
        return appDatabase.channelPropertyDAO().getChannelPropertyById(id).map { mapChannelPropertyDBEntityToDTO(it) }
    }

    override fun getChannelPropertyMain(): Single<ChannelPropertyDTO> {
        return appDatabase.channelPropertyDAO().channelPropertyMain.map { mapChannelPropertyDBEntityToDTO(it) }
    }

    override fun saveChannelProperty(channelPropertyDTO: ChannelPropertyDTO) {
        // Maps the DTO to an entity and inserts it in one call. The elvis return skips the insert
        // whenever the mapper yields null.
        appDatabase.channelPropertyDAO().insertChannelProperty(mapChannelPropertyDTOToDBEntity(channelPropertyDTO) ?: return)
    }


}
