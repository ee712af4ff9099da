/*
 * Converts following business objects to id-only data objects and passes them to a local
 * repository, where saving replaces a user's stored followings.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.FollowingDTO
import com.velrilix.atresplayercore.data.repository.FollowingLocalRepository
import com.velrilix.atresplayercore.usecase.entity.FollowingBO

@Deprecated("")
class FollowingsUseCaseImpl(private val followingLocalRepository: FollowingLocalRepository) : FollowingsUseCase {

    override fun deleteFollowing(followingBO: FollowingBO) {
        followingLocalRepository.deleteFollowing(followingBO.user, toFollowingDTO(followingBO))
    }

    override fun saveFollowings(user: String, followingsToSaveBO: List<FollowingBO>) {
        // Deleting first makes the save a full replacement, so an empty list leaves the user with
        // no followings.
        followingLocalRepository.deleteFollowingFromUser(user)
        followingLocalRepository.saveFollowings(user, followingsToSaveBO.map { toFollowingDTO(it) })

    }

    /**
     * The user is not copied here; callers pass it to the repository as a separate argument.
     */
    private fun toFollowingDTO(boelement: FollowingBO): FollowingDTO = FollowingDTO(id = boelement.id)

}
