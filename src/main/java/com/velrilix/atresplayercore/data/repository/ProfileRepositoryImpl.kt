/*
 * Adapts ProfileService calls for listing, creating, updating, deleting and selecting profiles.
 * Calls that return a body go through treatmentOfException, which emits the body or a
 * ProfileApiException. Deletion uses the same success test but ends as a Completable, and
 * selection returns the service Completable untouched. concatMap keeps the results in the order
 * the service emits them.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ProfileCreatorDTO
import com.velrilix.atresplayercore.data.entity.ProfileDTO
import com.velrilix.atresplayercore.data.entity.ProfilesDTO
import com.velrilix.atresplayercore.data.error.ProfileApiException
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class ProfileRepositoryImpl @Inject constructor(private val profileService: ProfileService) : ProfileRepository {

    override fun createProfile(profileCreator: ProfileCreatorDTO): Observable<ProfileDTO> =
            profileService.createProfile(profileCreator).concatMap { treatmentOfException(it) }

    /**
     * Only isSuccessful decides the outcome and the body is ignored, so a 204 completes normally.
     */
    override fun deleteProfile(profileId: String): Completable =
            profileService.deleteProfile(profileId).concatMapCompletable { response ->
                if (response.isSuccessful) {
                    Completable.complete()
                } else {
                    Completable.error(ProfileApiException(response.code(), response.errorBody()))
                }
            }

    override fun getProfiles(): Observable<ProfilesDTO> =
            profileService.getProfiles().concatMap { treatmentOfException(it) }

    /**
     * There is no status check here, so any error from the service Completable reaches the caller
     * as it is.
     */
    override fun selectProfile(profileId: String): Completable =
            profileService.selectProfile(profileId)

    override fun updateProfile(profileId: String, profileCreator: ProfileCreatorDTO) =
            profileService.updateProfile(profileId, profileCreator)
                    .concatMap { treatmentOfException(it) }

    /**
     * Shared by get, create and update. A 2xx status with a body emits the body; anything else emits
     * ProfileApiException with the code and error body.
     */
    private fun <T : Any> treatmentOfException(response: Response<T>): Observable<T> {
        // The body is read once into a local so the null check smart-casts it to T, since
        // Observable.just rejects null.
        val body = response.body()
        // For example, a 204 counts as successful but has no body, so it takes the error branch
        // with code 204.
        return if (response.isSuccessful && body != null) {
            Observable.just(body)
        } else {
            Observable.error(ProfileApiException(response.code(), response.errorBody()))
        }
    }
}
