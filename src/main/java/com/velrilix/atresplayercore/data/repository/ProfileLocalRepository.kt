/*
 * Defines the contract for profile data held on the device. Reads are Singles over the stored
 * profiles, the current and main profile, and the profile limit. The current profile can also be
 * watched as a stream. Both updates return the value they wrote so callers can chain on it.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.MaxProfilesAllowDTO
import com.velrilix.atresplayercore.data.entity.ProfilesDTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileLocalRepository {

    fun clearLocalProfiles(): Completable
    fun getLocalCurrentProfile(): Single<ProfilesDTO>
    fun getLocalMainProfile(): Single<ProfilesDTO>
    fun getLocalMaxProfilesAllow(): Single<MaxProfilesAllowDTO>
    fun getLocalProfiles(): Single<ProfilesDTO>
    fun getObserverLocalCurrentProfile(): Observable<ProfilesDTO>
    fun updateLocalMaxProfilesAllow(maxProfilesAllowDTO: MaxProfilesAllowDTO): Single<MaxProfilesAllowDTO>
    fun updateLocalProfiles(profilesDTO: ProfilesDTO): Single<ProfilesDTO>
}
