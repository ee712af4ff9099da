/*
 * Contract for a local store of followings kept per user string, with bulk and single saves,
 * lookup by format id, and deletes; reads return Single while writes return nothing.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.FollowingDTO
import io.reactivex.Single

interface FollowingLocalRepository {
    fun saveFollowings(user: String, followingDTOList: List<FollowingDTO>)

    fun getFollowingsFromUser(user: String): Single<List<FollowingDTO>>

    fun getFollowing(user: String, formatId: String): Single<FollowingDTO>

    fun deleteFollowing(user: String, followingDTO: FollowingDTO)

    fun deleteFollowingFromUser(user: String)

    fun saveFollowing(user: String, followingDTO: FollowingDTO)
}
