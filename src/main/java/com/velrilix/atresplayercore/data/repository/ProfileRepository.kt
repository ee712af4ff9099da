/*
 * Defines the remote profile operations: create, update, list, delete and select. Create, update
 * and list emit the server's data. Delete and select only signal completion or failure.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ProfileCreatorDTO
import com.velrilix.atresplayercore.data.entity.ProfileDTO
import com.velrilix.atresplayercore.data.entity.ProfilesDTO
import io.reactivex.Completable
import io.reactivex.Observable

interface ProfileRepository {

    fun createProfile(profileCreator: ProfileCreatorDTO): Observable<ProfileDTO>
    fun deleteProfile(profileId: String): Completable
    fun getProfiles(): Observable<ProfilesDTO>
    fun selectProfile(profileId: String): Completable
    fun updateProfile(profileId: String, profileCreator: ProfileCreatorDTO): Observable<ProfileDTO>
}
