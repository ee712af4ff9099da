/*
 * Decides whether consent conditions are met for a device and publishes the outcome as a
 * CmpEventEnum through cmpEvents. checkCmpConditions first checks whether the check is switched
 * off by version or device; if not, it combines the purpose and vendor checks with the Google
 * vendor check, both of which wait for the Didomi SDK to be ready. If consent is incomplete, it
 * falls back to the login state. The Didomi listener registered in init tracks notice and
 * preferences visibility, and moves checkNavigation to SECOND_CHECK, which picks the FIRST or
 * SECOND variant of every posted event.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.didomi

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CMPCheckConsentNavigation
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpDeviceKey
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpEventEnum
import com.velrilix.atresplayercore.usecase.entity.DidomiCmpConsentBO
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCase
import com.velrilix.atresplayercore.usecase.usecase.LoginUseCase
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.ShowPreferencesEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CmpManagerImpl(
    private val cmpDisabledDevicesUseCase: GetCMPDisabledDevicesUseCase,
    private val loginUseCase: LoginUseCase,
    private val didomi: Didomi
): ViewModel(), CmpManager {

    companion object {}

    /**
     * Set when preferences close, so that the hideNotice that follows clears this flag instead of
     * marking the notice hidden.
     */
    private var preferencesHidden = false
    private val noticeVisible = MutableLiveData<Boolean>()
    private val pendingResult = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    private val checkPending = MutableLiveData<Boolean>()
    private val cmpEvents = MutableLiveData<CmpEventEnum>()
    /**
     * Starts at FIRST_CHECK and becomes SECOND_CHECK once Didomi shows the notice or preferences;
     * nothing in this class sets it back.
     */
    private var checkNavigation = CMPCheckConsentNavigation.FIRST_CHECK

    private val didomiListener =
        object : EventListener() {
            override fun hideNotice(event: HideNoticeEvent) {
                super.hideNotice(event)
                // For example, when a user opens preferences from the notice and then closes them,
                // hidePreferences sets the flag. The next hideNotice only resets the flag and does
                // not write false a second time.
                if (!didomi.isPreferencesVisible && !preferencesHidden) {
                    noticeVisible.value = false
                } else {
                    preferencesHidden = false
                }
            }

            override fun hidePreferences(event: HidePreferencesEvent) {
                super.hidePreferences(event)
                preferencesHidden = true
                // Closing preferences counts as hiding the notice only while Didomi still reports
                // the notice as visible.
                if (didomi.isNoticeVisible) {
                    noticeVisible.value = false
                }
            }

            // Showing the notice means the user has taken part in consent, so later results are
            // reported as second-check events.
            override fun showNotice(event: ShowNoticeEvent) {
                super.showNotice(event)
                noticeVisible.value = true
                checkNavigation = CMPCheckConsentNavigation.SECOND_CHECK
                Timber.d("CMP -> checkCMP -> TRUE")
                checkPending.value = true
            }

            override fun showPreferences(event: ShowPreferencesEvent) {
                super.showPreferences(event)
                noticeVisible.value = true
                checkNavigation = CMPCheckConsentNavigation.SECOND_CHECK
                Timber.d("CMP -> checkCMP -> TRUE")
                checkPending.value = true
            }
        }

    init {
        // Registered for the whole life of the ViewModel and removed in onCleared.
        didomi.addEventListener(didomiListener)
    }

    /**
     * Loads the Google vendor ids for the configured key, then emits a single Boolean once Didomi
     * is ready. If the SDK reports an error, it emits true instead.
     */
    private fun observeGoogleVendors() =
        cmpDisabledDevicesUseCase.getGoogleVendorsList(
            CmpDeviceKey.CMP_GOOGLE_VENDORS_URLS.cmpConsentKey
        ).flatMapObservable { vendorsList ->
            Observable.create<Boolean> { emitter ->
                didomi.onReady {
                    emitter.onNext(areVendorsEnabled(vendorsList))
                    emitter.onComplete()
                }
                // If the SDK fails, the check is treated as passed
                didomi.onError {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }
        }

    /**
     * Maps the consent result and checkNavigation to one of four events; for example, true with
     * SECOND_CHECK posts CONTINUE_SECOND_CHECK.
     */
    private fun postCorrectPackagesResult(cmpConsentAccepted: Boolean) {
        if (cmpConsentAccepted) {
            Timber.d("CMP - Manager -> cmpCorrectPackages -> CONTINUE")
            cmpEvents.value = if (checkNavigation == CMPCheckConsentNavigation.FIRST_CHECK) {
                CmpEventEnum.CONTINUE_FIRST_CHECK
            } else {
                CmpEventEnum.CONTINUE_SECOND_CHECK
            }
        } else {
            Timber.d("CMP - Manager -> cmpCorrectPackages -> BLOCKED")
            cmpEvents.value = if (checkNavigation == CMPCheckConsentNavigation.FIRST_CHECK) {
                CmpEventEnum.BLOCKED_FIRST_CHECK
            } else {
                CmpEventEnum.BLOCKED_SECOND_CHECK
            }
        }
    }

    /**
     * Both sources run on the io scheduler; zip pairs their emissions in order and yields true
     * only when both the purpose/vendor check and the Google vendor check are true.
     */
    private fun checkCmpConsent(key: CmpDeviceKey) =
        Observable.zip(
            observeMustConsents(key.cmpConsentKey).subscribeOn(Schedulers.io()),
            observeGoogleVendors().subscribeOn(Schedulers.io())
        ) { purposeTrue, googleTrue ->
            Timber.d("purpose -> $purposeTrue, google -> $googleTrue")
            return@zip purposeTrue && googleTrue
        }

    // True when none of the given purposes are present, or all present ones are enabled
    private fun arePurposesEnabled(purposeIds: List<String>?): Boolean {
        // Checks only the ids that Didomi knows about. For example, ids [a, b] against a status
        // holding an enabled a and a disabled c filters down to [a], giving true. A null list or
        // no match also gives true.
        return didomi.currentUserStatus.purposes.values.filter { purpose ->
            purposeIds?.contains(purpose.id) == true
        }.takeIf { it.isNotEmpty() }?.all {
            it.enabled
        } ?: true
    }

    private fun isConsentComplete(didomiCmpConsentBO: DidomiCmpConsentBO): Boolean {
        // Purposes, special features and custom purposes are all looked up in the purposes map;
        // vendors use the vendors map. The && operator stops at the first failed check.
        return arePurposesEnabled(didomiCmpConsentBO.purposeConsents) &&
                arePurposesEnabled(didomiCmpConsentBO.specialFeaturesOptions) &&
                arePurposesEnabled(didomiCmpConsentBO.publisherCustomPurposes) &&
                areVendorsEnabled(didomiCmpConsentBO.vendors)
    }

    /**
     * Every login-state emission produces a result, and only CMP_PACKAGES_CONTINUE counts as
     * passing.
     */
    private fun observeLoginCmpPackages() =
        loginUseCase.observeLoginState()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                it == LoginNavigationResponse.CMP_PACKAGES_CONTINUE
            }

    // True when none of the given vendors are present, or all present ones are enabled
    private fun areVendorsEnabled(vendorIds: List<String>?): Boolean {
        // Follows the same rule as arePurposesEnabled: unknown or null ids are ignored, and an
        // empty match is true.
        return didomi.currentUserStatus.vendors.values.filter { operator ->
            vendorIds?.contains(operator.id) == true
        }.takeIf { it.isNotEmpty() }?.all {
            it.enabled
        } ?: true
    }

    /**
     * For each consent list loaded for the key, waits for Didomi and emits whether the whole list
     * is granted; an SDK error counts as granted.
     */
    private fun observeMustConsents(cmpKey: String) =
        this.cmpDisabledDevicesUseCase.getMustDidomiAllConsentList(cmpKey)
            .flatMap {
                Observable.create<Boolean> { emitter ->
                    didomi.onReady {
                        emitter.onNext(isConsentComplete(it))
                        emitter.onComplete()
                    }
                    didomi.onError {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
            }

    override fun getCmpEvents(): LiveData<CmpEventEnum> = cmpEvents

    /**
     * Each step is tried only when the previous one did not pass: a disabled device passes without
     * consulting Didomi, and a failed consent check defers to the login state. Results are
     * observed on the main thread because they are written to LiveData.value.
     */
    override fun checkCmpConditions(deviceKey: CmpDeviceKey) {
        Timber.d("CMP - Manager -> checkCmpConditionsComplete")
        val observable = observeCmpDisabled(deviceKey)
            .flatMap { cmpDisabledForDevice ->
                if (cmpDisabledForDevice) {
                    Timber.d("CMP - Manager -> cmpDisabledForDevice -> CONTINUE")
                    Observable.just(true)
                } else {
                    Timber.d("CMP - Manager -> cmpDisabledForDevice -> KO")
                    checkCmpConsent(deviceKey).flatMap { cmpConsentAccepted ->
                        if (cmpConsentAccepted) {
                            Timber.d("CMP - Manager -> cmpConsentAccepted -> CONTINUE")
                            Observable.just(true)
                        } else {
                            Timber.d("CMP - Manager -> cmpConsentAccepted -> KO")
                            observeLoginCmpPackages()
                        }
                    }
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Each call adds a new subscription without disposing earlier ones; all of them end in
        // onCleared.
        disposables.add(
            observable.subscribe({ isGoodPackage ->
                postCorrectPackagesResult(isGoodPackage)
            }, { e ->
                Timber.e("CMP - Manager -> EXCEPTION!!!! -> CONTINUE")
                Timber.e("message: $e")
                // Any error is reported as CONTINUE_SECOND_CHECK, whatever the value of
                // checkNavigation.
                cmpEvents.value = CmpEventEnum.CONTINUE_SECOND_CHECK
            })
        )
    }

    /**
     * A null key falls back to the fixed androidTV disable key. The check counts as disabled when
     * either the version flag or the device flag is true.
     */
    private fun observeCmpDisabled(key: CmpDeviceKey?): Observable<Boolean> =
        Observable.zip(
            cmpDisabledDevicesUseCase.isCmpVersionDisabled(
                key?.cmpDisableKey ?: "cmpDisable.androidTV"
            ), cmpDisabledDevicesUseCase.isCmpDeviceDisabled()
        ) { cmpDisableByAPIVersion, disabledCMPDevices ->
            return@zip cmpDisableByAPIVersion || disabledCMPDevices
        }


    override fun onCleared() {
        // Detaching the listener stops Didomi callbacks from writing to this cleared ViewModel's
        // LiveData.
        didomi.removeEventListener(didomiListener)
        disposables.clear()
        super.onCleared()
    }

    /**
     * The lifecycle callbacks do nothing; all cleanup happens in onCleared.
     */
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

}
