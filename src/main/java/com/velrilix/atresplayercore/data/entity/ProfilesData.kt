/*
 * Keeps the profile list, the active profile and the profile limit in three BehaviorSubjects, each
 * seeded with a logged-out default so readers always get a value. The update methods push new
 * values. The Single getters take the latest value once through firstOrError, while the Observable
 * getters let callers follow later changes. removeProfiles restores all three defaults.
 */
package com.velrilix.atresplayercore.data.entity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class ProfilesData {

    private val profiles: BehaviorSubject<ProfilesDTO> = BehaviorSubject.createDefault(unLoggedUser())

    private val maxProfilesAllow: BehaviorSubject<MaxProfilesAllowDTO> = BehaviorSubject.createDefault(unLoggedMaxProfilesAllow())

    /**
     * Filled only by updateProfiles, which derives it from the profile list rather than from
     * callers.
     */
    private var currentProfile: BehaviorSubject<ProfilesDTO> = BehaviorSubject.createDefault(unLoggedUser())

    private fun unLoggedMaxProfilesAllow() = MaxProfilesAllowDTO(1, 1)

    private fun unLoggedUser() = ProfilesDTO(listOf(), "")

    fun getCurrentProfile(): Single<ProfilesDTO> {
        return getObservableCurrentProfile().firstOrError()
    }

    fun getMainProfile(): Single<ProfilesDTO> {
        // Keeps only entries whose mainProfile is true, with null counted as false. The current id
        // is copied unchanged even if that profile is not a main one.
        return profiles.map { profilesDTO ->
                    return@map ProfilesDTO(ArrayList(profilesDTO.profiles.filter { it.mainProfile ?: false }), profilesDTO.current)
                }
                .firstOrError()
    }

    fun getMaxProfilesAllow(): Single<MaxProfilesAllowDTO> {
        return maxProfilesAllow.firstOrError()
    }

    fun getObservableCurrentProfile(): Observable<ProfilesDTO> {
        return currentProfile
    }

    fun getObservableProfiles(): Observable<ProfilesDTO> {
        return profiles
    }

    fun getSingleProfiles(): Single<ProfilesDTO> {
        return profiles.firstOrError()
    }

    /**
     * Order matters little, but each subscriber receives its subject's logged-out default once.
     */
    fun removeProfiles() {
        profiles.onNext(unLoggedUser())
        currentProfile.onNext(unLoggedUser())
        maxProfilesAllow.onNext(unLoggedMaxProfilesAllow())
    }

    fun updateMaxProfilesAllow(maxProfilesAllowDTO: MaxProfilesAllowDTO) {
        maxProfilesAllow.onNext(maxProfilesAllowDTO)
    }

    fun updateProfiles(newProfiles: ProfilesDTO) {
        profiles.onNext(newProfiles)

        // Emits when the active id or the active profile's data changes. Given profiles a and b with current "b",
        // currentProfile holds [b] and "b". If no id matches, the list is empty.
        val newCurrent = ArrayList(newProfiles.profiles.filter { it.id == newProfiles.current })
        if (newProfiles.current != currentProfile.value?.current || newCurrent != currentProfile.value?.profiles) {
            currentProfile.onNext(
                    ProfilesDTO(
                            newCurrent,
                            newProfiles.current
                    )
            )
        }
    }
}
