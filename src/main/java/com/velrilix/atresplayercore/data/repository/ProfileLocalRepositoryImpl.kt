/*
 * Implements local profile storage by delegating to ProfilesData. Reads pass through the Singles
 * and Observable that ProfilesData returns. Clear and update wrap their writes in Rx sources, so
 * nothing is stored until someone subscribes.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.MaxProfilesAllowDTO
import com.velrilix.atresplayercore.data.entity.ProfilesDTO
import com.velrilix.atresplayercore.data.entity.ProfilesData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ProfileLocalRepositoryImpl @Inject constructor(private val profilesData: ProfilesData) : ProfileLocalRepository {

    /**
     * The removal runs on each subscription, not when this method is called.
     */
    override fun clearLocalProfiles() = Completable.fromRunnable { profilesData.removeProfiles() }

    override fun getLocalCurrentProfile() = profilesData.getCurrentProfile()

    override fun getLocalMainProfile() = profilesData.getMainProfile()

    override fun getLocalMaxProfilesAllow() = profilesData.getMaxProfilesAllow()

    override fun getLocalProfiles() = profilesData.getSingleProfiles()

    override fun getObserverLocalCurrentProfile() = profilesData.getObservableCurrentProfile()

    /**
     * The write happens inside map, so it runs at subscription and is repeated if the Single is
     * subscribed again.
     */
    override fun updateLocalMaxProfilesAllow(maxProfilesAllowDTO: MaxProfilesAllowDTO) =
            Single.just(maxProfilesAllowDTO)
                    .map { maxProfilesAllowUpdate ->
                        profilesData.updateMaxProfilesAllow(maxProfilesAllowUpdate)
                        // Returns the same instance that was written, which lets callers continue
                        // with the stored value.
                        maxProfilesAllowUpdate
                    }

    override fun updateLocalProfiles(profilesDTO: ProfilesDTO): Single<ProfilesDTO> =
            Single.just(profilesDTO)
                    .map { profilesUpdate ->
                        profilesData.updateProfiles(profilesDTO)
                        // profilesDTO and profilesUpdate are the same object here, so the written
                        // value and the emitted value match.
                        profilesUpdate
                    }
}
