/*
 * Serves user profiles by pairing a remote profile repository with a local cache holding the
 * profile list, the current profile id and the profile limits. getProfiles is the refresh path: it
 * fetches remote profiles, caches them, derives limits from purchased packages, caches those too,
 * and returns the list with at most one slot entry appended. The local getters read the cache
 * first and, if that read fails, run getProfiles and read the cache again. Creating, updating,
 * deleting and selecting call only the remote repository.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.MaxProfilesAllowDTO
import com.velrilix.atresplayercore.data.entity.ProfileDTO
import com.velrilix.atresplayercore.data.entity.ProfilesDTO
import com.velrilix.atresplayercore.data.error.HttpApiException
import com.velrilix.atresplayercore.data.error.ProfileApiException
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepository
import com.velrilix.atresplayercore.data.repository.ProfileRepository
import com.velrilix.atresplayercore.usecase.entity.MaxProfilesAllowBO
import com.velrilix.atresplayercore.usecase.entity.PackagesAndSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.ProfileBO
import com.velrilix.atresplayercore.usecase.entity.ProfileConcurrentOptions
import com.velrilix.atresplayercore.usecase.entity.ProfileCreatorBO
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper
import com.velrilix.atresplayercore.usecase.mapper.ProfileMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Holds no state beyond its collaborators; everything shared lives in profileLocalRepository,
 * which getProfiles writes and the local getters read.
 */
internal class ProfileUseCaseImpl(
        private val profileRepository: ProfileRepository,
        private val profileLocalRepository: ProfileLocalRepository,
        private val profileMapper: ProfileMapper,
        private val purchasesUseCase: PurchasesUseCase,
        private val packagesMapper: PackagesMapper) : ProfileUseCase {

    companion object {}

    override fun updateProfile(profileId: String, profileCreator: ProfileCreatorBO): Observable<ProfileBO> {
        // The server's profile is mapped with false as the second mapProfile argument, where the
        // list mappers pass whether the id equals the cached current id.
        return profileRepository.updateProfile(profileId, profileMapper.mapProfileCreator(profileCreator))
                .map { profileDTO: ProfileDTO ->
                    profileMapper.mapProfile(profileDTO, false)
                }
    }

    private fun updateLocalProfilesSingle(profilesDTO: ProfilesDTO): Single<ProfilesDTO> {
        return profileLocalRepository.updateLocalProfiles(profilesDTO)
    }

    /**
     * The slot entry appended by appendProfileSlots must still be in the list, because
     * resolveConcurrentOptions reads the last element.
     */
    override fun getCurrentProfile(): Single<ProfileConcurrentOptions> {
        return getLocalProfiles()
                                     .map { profileBOS: List<ProfileBO> ->
                                        resolveConcurrentOptions(profileBOS)
                                     }
    }

    override fun resetProfileData(profileId: String): Completable {
        // Only the cache changes: the profile list is written back as is with current set to
        // profileId. Nothing checks that profileId is in the list.
        return profileLocalRepository.getLocalProfiles()
                                     .map { profilesDTO: ProfilesDTO ->
                                         withSelectedProfileId(profileId, profilesDTO)
                                     }
                                     .flatMap { profilesDTO: ProfilesDTO ->
                                         updateLocalProfilesSingle(profilesDTO)
                                     }
                                     .ignoreElement()
    }

    override fun clearProfiles(): Completable {
        return profileLocalRepository.clearLocalProfiles()
    }


    private fun appendProfileSlots(
            profiles: List<ProfileBO>,
            maxProfilesBO: MaxProfilesAllowBO
    ): MutableList<ProfileBO> {

        // Copies the input, so the caller's list is left unmodified.
        val profilesBO = profiles.toMutableList()

        // At most one slot is added, and the user limit is tested first. With user limit 2 and
        // package limit 5, one profile gets addProfile, two to four get buyFlowProfile and five or
        // more get nothing.
        when {
            profiles.size < maxProfilesBO.maxProfilesAllowUser -> profilesBO.add(ProfileBO.addProfile)
            profiles.size < maxProfilesBO.maxProfilesAllowPackages -> profilesBO.add(ProfileBO.buyFlowProfile)
        }

        return profilesBO
    }

    override fun deleteProfile(profileId: String): Completable {
        // This method does not touch the local cache.
        return profileRepository.deleteProfile(profileId)

    }

    override fun createProfile(profileCreator: ProfileCreatorBO): Observable<ProfileBO> {
        return profileRepository.createProfile(profileMapper.mapProfileCreator(profileCreator))
                .map { profile: ProfileDTO ->
                    profileMapper.mapProfile(profile, false)
                }
    }
    override fun getLocalCurrentProfile(): Single<ProfileBO> {
        // If the cached current profile cannot be read or matched, getProfiles refreshes the cache
        // and the lookup runs once more. firstOrError keeps only the first result. The fallback
        // chain is built on every call but subscribed only after an error.
        return loadLocalCurrentProfile().onErrorResumeNext(
            getProfiles()
                .concatMapSingle { loadLocalCurrentProfile() }
                .firstOrError()
        )
    }

    override fun getLocalProfiles(): Single<List<ProfileBO>> {
        // Uses the same cache-first pattern: if either the cached profiles or the cached limits
        // fail to load, one remote refresh runs and the combined read is repeated.
        return loadLocalProfilesWithLimits().onErrorResumeNext(
                      getProfiles().concatMapSingle { loadLocalProfilesWithLimits() }
            .firstOrError()
        )
    }

    /**
     * The last entry is the slot added by appendProfileSlots when there is one; with a slot,
     * size > 2 means at least two real profiles plus the slot. last() throws on an empty list.
     */
    private fun resolveConcurrentOptions(profileBOS: List<ProfileBO>): ProfileConcurrentOptions {
        // Two profiles plus an ADD_PROFILE slot give size 3 and CREATE_OR_CHANGE, while one
        // profile plus the slot gives CREATE. A PROFILE last means no slot was added, so three or
        // more profiles give CHANGE. SUBSCRIPTION ignores the size.
        return when (profileBOS.last().type) {
            ProfileBO.ProfileTypeBO.PROFILE ->
                if (profileBOS.size > 2) ProfileConcurrentOptions.CHANGE else ProfileConcurrentOptions.CLOSE
            ProfileBO.ProfileTypeBO.ADD_PROFILE ->
                if (profileBOS.size > 2) ProfileConcurrentOptions.CREATE_OR_CHANGE  else ProfileConcurrentOptions.CREATE
            ProfileBO.ProfileTypeBO.SUBSCRIPTION ->
                ProfileConcurrentOptions.SUBSCRIPTION
        }
    }

    private fun loadLocalCurrentProfile(): Single<ProfileBO> {
        return profileLocalRepository.getLocalCurrentProfile()
            .map { findCurrentProfile(it) }
    }

    private fun findCurrentProfile(profilesDTO: ProfilesDTO): ProfileBO {
        // first throws NoSuchElementException when no profile has the current id. That fails the
        // Single and sends getLocalCurrentProfile to its refresh fallback. The flag passed to
        // mapProfile is therefore always true.
        return profilesDTO.profiles.first { profileDTO -> profileDTO.id == profilesDTO.current }
            .let { profileMapper.mapProfile(it, it.id == profilesDTO.current) }
    }

    private fun loadLocalProfilesWithLimits(): Single<List<ProfileBO>> {
        val profilesSingle = loadLocalProfilesSingle()
        val limitsSingle = profileLocalRepository.getLocalMaxProfilesAllow()
            .map { profileMapper.mapMaxProfilesAllow(it) }
        // Both cached reads must succeed; an error in either one fails the zip.
        return Single.zip(profilesSingle, limitsSingle) { profiles, limits ->
            combineProfilesLimits(profiles, limits)
        }
    }

    private fun combineProfilesLimits(
        profiles: List<ProfileBO>,
        limits: MaxProfilesAllowBO
    ): MutableList<ProfileBO> {
        return appendProfileSlots(profiles, limits)
    }

    private fun loadPurchasedMaxProfiles(): Observable<MaxProfilesAllowBO> {
        // Limits are cached before they are mapped, so later reads in loadLocalProfilesWithLimits
        // see values from the latest purchases.
        return purchasesUseCase.getPurchasesPackagesGeneric()
            .map { computeMaxProfilesFromPackages(it) }
            .flatMap { updateLocalMaxProfilesObservable(it) }
            .map { mapMaxProfilesBO(it) }
    }

    private fun computeMaxProfilesFromPackages(purchases: List<PackagesAndSubscriptionBO>): MaxProfilesAllowDTO {
        // The first limit counts only packages that have a subscription, the second counts every
        // purchase, and an empty selection falls back to the mapper default. A subscribed package
        // allowing 3 and an unsubscribed one allowing 5 give (3, 5).
        val maxProfilesIfSubscription = purchases.filter { it.subscription != null }
        val maxProfilesSubscription =
            maxProfilesIfSubscription.maxOfOrNull { it.productPackage.maxProfiles }
                ?: packagesMapper.defaultMaxProfiles()

        val maxProfilesUnlimited =
            purchases.maxOfOrNull { it.productPackage.maxProfiles }
                ?: packagesMapper.defaultMaxProfiles()

        return MaxProfilesAllowDTO(maxProfilesSubscription, maxProfilesUnlimited)
    }

    private fun updateLocalMaxProfilesObservable(
        maxProfilesAllowDTO: MaxProfilesAllowDTO
    ): Observable<MaxProfilesAllowDTO> {
        return profileLocalRepository.updateLocalMaxProfilesAllow(maxProfilesAllowDTO)
            .toObservable()
    }

    private fun mapMaxProfilesBO(
        maxProfilesAllowDTO: MaxProfilesAllowDTO
    ): MaxProfilesAllowBO {
        return profileMapper.mapMaxProfilesAllow(maxProfilesAllowDTO)
    }

    override fun getObserverLocalCurrentProfile(): Observable<ProfileBO> {
        // Unlike loadLocalCurrentProfile, a missing current id does not fail the stream; it maps
        // to ProfileBO.unLoggedProfile.
        return profileLocalRepository.getObserverLocalCurrentProfile()
            .map { findCurrentOrUnLoggedProfile(it) }
    }

    private fun findCurrentOrUnLoggedProfile(profilesDTO: ProfilesDTO): ProfileBO {
        return profilesDTO.profiles.firstOrNull { it.id == profilesDTO.current }
            ?.let { profileMapper.mapProfile(it, it.id == profilesDTO.current) } ?: ProfileBO.unLoggedProfile
    }

    private fun loadLocalProfilesSingle(): Single<List<ProfileBO>> {
        return profileLocalRepository.getLocalProfiles()
            .map { mapProfilesDTO(it) }
    }

    private fun mapProfilesDTO(profilesDTO: ProfilesDTO): List<ProfileBO> {
        // Keeps the order of the profiles and flags the one whose id equals the cached current id.
        return profilesDTO.profiles.map {
            profileMapper.mapProfile(it, it.id == profilesDTO.current)
        }
    }

    override fun getProfiles(): Observable<List<ProfileBO>> {
        // The remote list is cached before it is mapped, so the fallback reads in the local
        // getters find fresh data. Both branches subscribe on Schedulers.single(), and zip pairs
        // each profile list with one limits emission. Only errors from the limits branch are
        // remapped.
        return profileRepository.getProfiles()
            .flatMap { updateLocalProfilesObservable(it) }
            .let { sharedProfilesDTO ->
                Observable.zip(
                    sharedProfilesDTO.map { mapProfilesToBOs(it) }
                        .subscribeOn(Schedulers.single()),

                    loadPurchasedMaxProfiles()
                        .subscribeOn(Schedulers.single())
                        .onErrorResumeNext(Function { error: Throwable -> mapVisibilityError(error) }),

                    ) { profilesList, maxProfiles ->
                        combineProfilesAndLimits(profilesList, maxProfiles)
                    }
            }
    }

    override fun selectProfile(profileId: String): Completable {
        return profileRepository.selectProfile(profileId)
    }

    private fun updateLocalProfilesObservable(
        profilesDTO: ProfilesDTO
    ): Observable<ProfilesDTO> {
        return profileLocalRepository.updateLocalProfiles(profilesDTO)
            .toObservable()
    }

    private fun mapProfilesToBOs(profilesDTO: ProfilesDTO): List<ProfileBO> {
        return profilesDTO.profiles.map {
            profileMapper.mapProfile(it, it.id == profilesDTO.current)
        }
    }

    private fun mapVisibilityError(error: Throwable): Observable<MaxProfilesAllowBO> {
        // Any error that is not a VisibilityApiException casts to null and takes the else branch.
        // INTERNATIONAL_VPN_ERROR does not fail the stream; it supplies limits of 1 and 1, so one
        // profile gets no slot and an empty list gets addProfile.
        return when ((error as? VisibilityApiException)?.error) {
            VisibilityApiException.VisibilityAPIError.INVALID_SESSION ->
                Observable.error(ProfileApiException(HttpApiException.HTTPAPIErrorType.UNAUTHORIZED))
            VisibilityApiException.VisibilityAPIError.INTERNATIONAL_VPN_ERROR ->
                Observable.just(MaxProfilesAllowBO(1, 1))
            else ->
                Observable.error(ProfileApiException())
        }
    }

    private fun combineProfilesAndLimits(
        profilesList: List<ProfileBO>,
        maxProfiles: MaxProfilesAllowBO
    ): List<ProfileBO> {
        return appendProfileSlots(profilesList, maxProfiles)
    }
    private fun withSelectedProfileId(profileId: String, profilesDTO: ProfilesDTO): ProfilesDTO {
        return ProfilesDTO(profilesDTO.profiles, profileId)
    }

    /**
     * Fits retryWhen on a Flowable: each upstream error either schedules a resubscription after
     * the delay or is passed on once the count reaches maxRetries. retryCount belongs to the
     * instance and is never reset, so every stream that uses one instance draws on the same count.
     */
    internal class RetryWithDelay(private val maxRetries: Int, private val delay: Int, private val timeUnit: TimeUnit?) : io.reactivex.functions.Function<Flowable<out Throwable>, Flowable<*>> {
        private var retryCount: Int = 0

        override fun apply(attempts: Flowable<out Throwable>): Flowable<*> {
            return attempts
                    .flatMap { throwable ->
                        if (++retryCount < maxRetries) {
                            // When this Observable calls onNext, the original
                            // Observable will be retried (i.e. re-subscribed).
                            Flowable.timer(delay.toLong(), timeUnit)
                        } else {
                            // Max retries hit. Just pass the error along.
                            Flowable.error(throwable)
                        }
                    }
        }
    }

}
