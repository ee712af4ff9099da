/*
 * A deprecated contract for deleting one stored following and replacing a user's stored
 * followings.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.FollowingBO

@Deprecated("")
interface FollowingsUseCase {
    fun deleteFollowing(followingBO: FollowingBO)
    fun saveFollowings(user: String, followingsToSaveBO: List<FollowingBO>)
}
