/*
 * Keeps each user's followings in the app database through the following DAO, mapping between
 * FollowingDTO and FollowingDBEntity, which holds only the user and an id. Write methods call the
 * DAO directly and return nothing, while reads map the DAO's Single results back to DTOs.
 * Followings whose id is null are skipped on save and on delete.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.database.AppDatabase
import com.velrilix.atresplayercore.data.database.FollowingDBEntity
import com.velrilix.atresplayercore.data.entity.FollowingDTO
import io.reactivex.Single
import javax.inject.Inject

class FollowingLocalRepositoryImpl @Inject constructor(private val appDatabase: AppDatabase) : FollowingLocalRepository {

    override fun saveFollowings(user: String, followingDTOList: List<FollowingDTO>) {
        // Clearing first makes this a replace, not a merge: afterwards the user's rows match the
        // list's entries that have an id, and an empty list just wipes the user.
        appDatabase.followingDAO().clearUser(user)
        followingDTOList.forEach { saveFollowing(user, it) }
    }

    override fun getFollowingsFromUser(user: String): Single<List<FollowingDTO>> {
        return appDatabase.followingDAO().getFollowings(user).map { followingsList ->
            followingsList.map {
                mapFollowingDBEntityToDTO(it)
            }
        }
    }

    override fun getFollowing(user: String, formatId: String): Single<FollowingDTO> {
        return appDatabase.followingDAO().getFollowing(user, formatId).map {
            mapFollowingDBEntityToDTO(it)
        }
    }

    override fun deleteFollowing(user: String, followingDTO: FollowingDTO) {
        // A null id maps to null, so the delete is skipped without error.
        mapFollowingDTOToDBEntity(user, followingDTO)?.let {
            appDatabase.followingDAO().deleteFollowing(it)
        }
    }

    override fun deleteFollowingFromUser(user: String) {
        appDatabase.followingDAO().clearUser(user)
    }

    override fun saveFollowing(user: String, followingDTO: FollowingDTO) {
        // Same null-id rule as delete: a following without an id is never stored.
        mapFollowingDTOToDBEntity(user, followingDTO)?.let {
            appDatabase.followingDAO().addFollowing(it)
        }
    }

    /**
     * Returns null when the DTO has no id; the return inside let exits the whole function with the
     * built entity.
     */
    private fun mapFollowingDTOToDBEntity(user: String, followingDTO: FollowingDTO): FollowingDBEntity? {
        followingDTO.id?.let { id ->
            return FollowingDBEntity(user, id)
        }
        return null
    }

    /**
     * Rebuilds the DTO from the stored id alone, since the entity keeps no other DTO fields.
     */
    private fun mapFollowingDBEntityToDTO(followingDBEntity: FollowingDBEntity): FollowingDTO {
        return FollowingDTO(followingDBEntity.id)
    }
}
