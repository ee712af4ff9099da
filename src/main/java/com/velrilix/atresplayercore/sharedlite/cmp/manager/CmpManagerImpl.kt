/*
 * Decides whether the app may continue past a consent gate and publishes the result as a CmpState
 * through LiveData. checkCmpConditionsComplete first combines three disable checks, and if any of
 * them is true it continues. Otherwise it checks the stored IAB TCF consent strings against
 * required id lists fetched for the device's consent key. It also checks per-vendor and Google
 * consent through ConsentStatusHelper. If those fail, it falls back to the login use case's CMP
 * packages answer. The boolean outcome maps to a CONTINUE or BLOCKED state picked by checkStage,
 * errors map to CONTINUE, and the subscription is held until onCleared.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import developer.FlowDeveloperFilterManager
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.entity.SibboCmpAllConsentsBO
import com.velrilix.atresplayercore.usecase.usecase.GetCmpDisabledDevicesUseCase
import com.velrilix.atresplayercore.usecase.usecase.LoginUseCase
import com.dordano.sibbocmp2.ConsentStatusHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import logging.Logger2
import cmp.CmpCheckStage
import cmp.CmpDeviceKey
import cmp.CmpState

@Suppress("INAPPROPRIATE_BLOCKING_METHOD_CALL", "MemberVisibilityCanBePrivate", "PropertyName")
class CmpManagerImpl (
    private val getCMPDisabledDevicesUseCase: GetCmpDisabledDevicesUseCase,
    private val flowDeveloperFilterManager: FlowDeveloperFilterManager,
    private val loginUseCase: LoginUseCase,
    private val mSibboCmp: ConsentStatusHelper
    ) : ViewModel(), CmpManager {

    private val consentsLiveData = MutableLiveData<Boolean>()
    private val vendorsLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the running check subscription so onCleared can dispose it if the ViewModel goes away
     * mid-check.
     */
    private val disposables = CompositeDisposable()
    private val googleConsentLiveData = MutableLiveData<Boolean>()

    /**
     * Written only inside the subscribe callbacks, which run on the main thread because of
     * observeOn, so setting value directly is allowed.
     */
    private val cmpStateLiveData = MutableLiveData<CmpState>()
    /**
     * Selects the FIRST_CHECK or SECOND_CHECK variant of whichever state is emitted.
     */
    private var checkStage = CmpCheckStage.FIRST_CHECK

    // region CHECK CMP DISABLED DEVICES
    /**
     * Comprobar si está el CMP desactivado según la versión de Android y los campos devueltos
     * desde el APIGW.
     * En caso de que esté desactivado permitir el login
     */
    private fun checkCmpDisabled(deviceKey: CmpDeviceKey?): Observable<Boolean> {
        // A null deviceKey falls back to the Android TV disable key.
        val cmpDisableKey = deviceKey?.cmpDisableKey ?: "cmpDisable.androidTV"
        val checkApiVersion = getCMPDisabledDevicesUseCase.isCmpDisabled(cmpDisableKey)
        val checkDeviceDisabled = getCMPDisabledDevicesUseCase.getDisabledDevices()
        val checkDeveloperFilterEnabled = isDeveloperFilterEnabled()

        // zip pairs the first emission of each source and yields true if any source says the CMP
        // is disabled. An error in any source fails the whole chain, which the subscriber turns
        // into CONTINUE.
        return Observable.zip(
            checkApiVersion,
            checkDeviceDisabled,
            checkDeveloperFilterEnabled
        ) { cmpDisableByApiVersion, disabledCMPDevices, deviceOnDebugAndEmulator ->
            cmpDisableByApiVersion || disabledCMPDevices || deviceOnDebugAndEmulator
        }
    }
    /**
     * Comprobar si la aplicación se está ejecutando en un emulador en modo debug.
     */
    private fun isDeveloperFilterEnabled(): Observable<Boolean> = Observable.just(flowDeveloperFilterManager.checkDebugModeOnEmulator())

    // endregion

    // region CHECK PURPOSE CONSENTS and GOOGLE CONSENTS STATUS
    private fun getGoogleConsentStatus(): Observable<Boolean> {
        // A null vendor status from the helper counts as no Google consent.
        return Observable.just(mSibboCmp.getThirdDataConsentVendorStatus("googleConsent")
            ?: false)
    }

    /**
     * Comprobar el estatus del purposeConsent y del googleConsent
     */
    private fun checkPurposeAndGoogleConsent(context: Context, deviceKey: CmpDeviceKey): Observable<Boolean> {
        val checkPurposeConsents = getMustSibboAllConsents(context, deviceKey.cmpConsentKey)
            .subscribeOn(Schedulers.io())
        val checkGoogleConsent = getGoogleConsentStatus()
            .subscribeOn(Schedulers.io())
        return Observable.zip(
            checkPurposeConsents,
            checkGoogleConsent
        ) { purpose, google ->
            Logger2.logTree.d("purpose -> $purpose, google -> $google")
            // Both the TCF purpose checks and Google consent must pass. A single false sends the
            // flow to the login packages fallback.
            purpose && google
        }
    }
    // endregion

    // region check con Google Externals
    private fun hasConsentAt(bits: String?, index: Int): Boolean {
        // A null string or an index past its end gives null, and "1".equals(null) is false, so a
        // missing position means no consent. Example: bits "101" gives true at index 0 and false
        // at index 1.
        return "1".equals(bits?.getOrNull(index)?.toString())
    }

    /**
     * A null id list, or an empty one, passes. Example: ids [1, 3] with bits "101" check indexes 0
     * and 2, both '1', so the result is true. Ids [2] fail.
     */
    private fun hasAllConsents(bits: String?, ids: List<Int>?): Boolean {
        if (ids != null) {
            for (id in ids) {
                // ids are 1-based positions in the consent bit string
                if (!hasConsentAt(bits, id - 1)) {
                    return false
                }
            }
        }

        return true
    }
    // endregion

    // region Get Login navigation

    /**
     * Obtener si hemos de ir al flujo normal o si hemos de esperar los packages del CMP
     */
    private fun getLoginCmpPackagesStatus(): Observable<Boolean> {
        // True only when the login use case answers CMP_PACKAGES_CONTINUE. Every other response
        // leads to a BLOCKED state.
        return loginUseCase.getCmpPackages()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it == LoginNavigationResponse.CMP_PACKAGES_CONTINUE }
    }
    // endregion

    private fun isVendorConsented(vendorId: Int): Boolean {
        // A null status from the helper is treated as not consented.
        val consentVendorStatus = mSibboCmp.getConsentVendorStatus(vendorId)
        return consentVendorStatus ?: false
    }

    /**
     * Null ids pass. Otherwise it stops at the first vendor without consent and returns false.
     */
    private fun checkVendors(vendorIds: List<Int>?): Boolean {
        Logger2.logTree.d("CMP -> Vendors list -> $vendorIds")
        if (vendorIds != null) {
            for (id in vendorIds) {
                Logger2.logTree.d("CMP -> Vendors check id -> $id")
                if (!isVendorConsented(id)) {
                    Logger2.logTree.d("CMP -> Vendors id -> $id -> false")
                    return false
                }
            }
        }
        Logger2.logTree.d("CMP -> Vendors false")
        return true
    }

    private fun getMustSibboAllConsents(context: Context, consentKey: String): Observable<Boolean> {
        // Fetches the required id lists for this consent key, then evaluates them against the
        // stored consent strings.
        return getCMPDisabledDevicesUseCase.getMustSibboAllConsentList(consentKey)
            .flatMap { checkConsentsBo(context, it) }
    }

    private fun getSharedPreferenceString(context: Context, key: String, defaultValue: String): String {
        // A missing key, or a null value, yields the default. With the empty default used below,
        // the string has no positions, so any required id fails.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue)
            ?: defaultValue
    }

    private fun checkConsentsBo(context: Context, bo: SibboCmpAllConsentsBO): Observable<Boolean> {
        // The && chain short-circuits in order: purposes, special features, publisher custom
        // purposes, then vendors. Vendor lookups run only when all three stored strings pass.
        val allConsentAccepted =
            hasAllConsents(getSharedPreferenceString(context, "IABTCF_PurposeConsents", ""), bo.purposeConsents?.ids) &&
                hasAllConsents(getSharedPreferenceString(context, "IABTCF_SpecialFeaturesOptIns", ""), bo.specialFeaturesOptions?.ids) &&
                hasAllConsents(getSharedPreferenceString(context, "IABTCF_PublisherCustomPurposesConsents", ""), bo.publisherCustomPurposes?.ids) &&
                checkVendors(bo.vendors?.ids)
        return Observable.just(allConsentAccepted)
    }

    // region NEW
    override fun checkCmpConditionsComplete(context: Context, deviceKey: CmpDeviceKey) {
        Logger2.logTree.d("CMP - Manager -> checkCmpConditionsComplete")
        // Order matters: a device-level disable skips every consent read, and the login packages
        // call runs only when the consent checks fail.
        val checkSibboAccepted = checkCmpDisabled(deviceKey).flatMap { sibboDisabledForDevice ->
            if (sibboDisabledForDevice) {
                Logger2.logTree.d("CMP - Manager -> sibboDisabledForDevice -> CONTINUE")
                return@flatMap Observable.just(true)
            } else {
                Logger2.logTree.d("CMP - Manager -> sibboDisabledForDevice -> KO")
                return@flatMap checkPurposeAndGoogleConsent(context, deviceKey)
                    .flatMap { sibboConsentAccepted ->
                        if (sibboConsentAccepted) {
                            Logger2.logTree.d("CMP - Manager -> sibboConsentAccepted -> CONTINUE")
                            return@flatMap Observable.just(true)
                        } else {
                            Logger2.logTree.d("CMP - Manager -> sibboConsentAccepted -> KO")
                            return@flatMap getLoginCmpPackagesStatus()
                        }
                    }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The subscription is added to disposables so it is cancelled when the ViewModel is
        // cleared.
        disposables.add(
            checkSibboAccepted.subscribe({ cmpCorrectPackages ->
                if (cmpCorrectPackages) {
                    Logger2.logTree.d("CMP - Manager -> cmpCorrectPackages -> CONTINUE")
                    // A true outcome maps to the CONTINUE state for the current stage. For
                    // example, FIRST_CHECK gives CONTINUE_FIRST_CHECK.
                    cmpStateLiveData.value = if (checkStage == CmpCheckStage.FIRST_CHECK) CmpState.CONTINUE_FIRST_CHECK else CmpState.CONTINUE_SECOND_CHECK
                } else {
                    Logger2.logTree.d("CMP - Manager -> cmpCorrectPackages -> BLOCKED")
                    // A false outcome maps to the BLOCKED state for the current stage.
                    cmpStateLiveData.value = if (checkStage == CmpCheckStage.FIRST_CHECK) CmpState.BLOCKED_FIRST_CHECK else CmpState.BLOCKED_SECOND_CHECK
                }
            },
                { e ->
                    Logger2.logTree.e("CMP - Manager -> EXCEPTION!!!! -> CONTINUE")
                    Logger2.logTree.e("message: $e")
                    // Any error along the chain, such as a failed use case call, still lets the
                    // user continue rather than blocking them.
                    cmpStateLiveData.value = if (checkStage == CmpCheckStage.FIRST_CHECK) CmpState.CONTINUE_FIRST_CHECK else CmpState.CONTINUE_SECOND_CHECK
                }
            )
        )
    }
    // endregion NEW

    // region LiveData Getters
    override fun getCmpState(): LiveData<CmpState> = cmpStateLiveData

    // endregion

    override fun onCleared() {
        // Disposing pending work before super.onCleared stops late callbacks from writing to the
        // LiveData after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    companion object
}
