/*
 * Declares the profile operations as RxJava streams: listing, creating, updating, resetting,
 * selecting and deleting profiles, reading the current one, and clearing profiles. Completable
 * methods report only completion or an error, Single ones yield exactly one value or an error, and
 * Observable ones may emit more than once.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ProfileBO
import com.velrilix.atresplayercore.usecase.entity.ProfileConcurrentOptions
import com.velrilix.atresplayercore.usecase.entity.ProfileCreatorBO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileUseCase {
    fun getProfiles(): Observable<List<ProfileBO>>
    fun createProfile(profileCreatorBO: ProfileCreatorBO): Observable<ProfileBO>
    /**
     * id picks the profile to change, and the new values come from profileCreatorBO, the same type
     * used for creation.
     */
    fun updateProfile(id: String, profileCreatorBO: ProfileCreatorBO): Observable<ProfileBO>
    fun resetProfileData(profileId: String): Completable
    fun selectProfile(profileId: String): Completable
    fun deleteProfile(profileId: String): Completable
    /**
     * Unlike the local reads below, this one yields ProfileConcurrentOptions rather than a
     * ProfileBO.
     */
    fun getCurrentProfile(): Single<ProfileConcurrentOptions>
    /**
     * Returns an Observable, so it may emit the local current profile more than once, whereas
     * getLocalCurrentProfile answers a single time.
     */
    fun getObserverLocalCurrentProfile(): Observable<ProfileBO>
    /**
     * Local profiles, followed by the add-profile or subscription slot where the limits allow one.
     */
    fun getLocalProfiles(): Single<List<ProfileBO>>
    fun getLocalCurrentProfile(): Single<ProfileBO>
    fun clearProfiles(): Completable
}
