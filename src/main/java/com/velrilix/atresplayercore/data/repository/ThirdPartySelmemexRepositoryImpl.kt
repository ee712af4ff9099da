/*
 * Keeps a third-party ID service's enabled flag and fetched ID in memory and in shared
 * preferences, and exposes both through Rx observables. Configuring clears the stored values, then
 * either initializes the data source or resets it, and emits whether initialization succeeded. ID
 * requests first reload the stored values, then return the cached ID, fetch a new one, fail, or
 * emit an empty ID. Both non-shortcut flows are built through SynchronizedObservable.getOrCreate.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource
import com.velrilix.atresplayercore.data.di.ThirdPartySourceSelmemex
import com.velrilix.atresplayercore.data.entity.ThirdPartyIdDto
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager
import com.velrilix.atresplayercore.data.repository.observable.SynchronizedObservable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import timber.log.Timber

class ThirdPartySelmemexRepositoryImpl @Inject constructor(
    @ThirdPartySourceSelmemex private val thirdPartySelmemexDataSource: ThirdPartyDataSource,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ThirdPartyRepository {


    /**
     * Null until configured or loaded from preferences, so the first configureThirdParty call
     * never takes the shortcut for either flag value.
     */
    private var _isEnabled: Boolean? = null
    private var _selmemexId: ThirdPartyIdDto? = null

    private val _configurationRequest: SynchronizedObservable<Boolean> =
        SynchronizedObservable()
    private val _idRequest: SynchronizedObservable<ThirdPartyIdDto> =
        SynchronizedObservable()

    companion object {
        // Lives in the companion, so every instance shares it; only the configure flow changes it.
        private var isSelmeMexInitialized = false
        private const val IS_SELMEMEX_ENABLED = "IS_SELMEMEX_ENABLED"
        private const val SELMEMEX_ID = "SELMEMEX_ID"
        private const val SELMEMEX_PREFIX = "SELMEMEX_PREFIX"
    }

    //region Private Methods

    private fun createIdRequest(identifier: String): Observable<ThirdPartyIdDto> {
        // A disabled or never-loaded flag yields an empty ID with a null prefix instead of an
        // error.
        return if (_isEnabled == true) getSelmemexId(identifier) else
            Observable.just(ThirdPartyIdDto("", null))
    }

    private fun createConfigureObservable(isEnabled: Boolean): Observable<Boolean> {
        // The work runs on each subscription, and _isEnabled is set before initialization
        // finishes.
        return Observable.create<Boolean> { e ->

            _isEnabled = isEnabled

            if (isEnabled) {
                // Initialize third party
                thirdPartySelmemexDataSource.initializeThirdParty()
                    .doOnComplete {
                        // Success and failure both complete the emitter, so initialization errors
                        // never reach subscribers; a failure just emits false.
                        isSelmeMexInitialized = true
                        completeConfigureObservable(e)
                    }
                    .doOnError {
                        isSelmeMexInitialized = false
                        completeConfigureObservable(e)
                    }
                    .subscribe({}, {})
            } else {
                // Disabling drops the ID and resets the data source only if it had been
                // initialized, so the emitted value here is always false.
                _selmemexId = null
                if (isSelmeMexInitialized) {
                    isSelmeMexInitialized = false
                    thirdPartySelmemexDataSource.reset().subscribe({}, {})
                }
                completeConfigureObservable(e)
            }

        }
    }

    private fun completeConfigureObservable(e: ObservableEmitter<Boolean>) {
        updateCachedValues()
        e.onNext(isSelmeMexInitialized)
        e.onComplete()
    }

    private fun getSelmemexId(identifier: String): Observable<ThirdPartyIdDto> {
        return if (isSelmeMexInitialized) {
            if (_selmemexId == null) {
                // The fetched ID is kept in memory on each item but written to preferences only
                // once the source completes.
                thirdPartySelmemexDataSource.getThirdPartyId(identifier)
                    .doOnNext {
                        _selmemexId = it
                    }
                    .doOnError {
                        _selmemexId = null
                    }
                    .doOnComplete {
                        updateCachedValues()
                    }
            } else {
                Timber.d("Selmemex - Get cached ID: $_selmemexId")
                Observable.just(_selmemexId)
            }
        } else {
            // Requesting an ID while enabled but not initialized fails rather than fetching.
            Observable.error(Error("Selmemex not initialized!"))
        }
    }

    private fun updateCachedValues() {
        sharedPreferenceManager.saveBoolean(IS_SELMEMEX_ENABLED, _isEnabled == true)
        // A null ID stores null for both keys.
        sharedPreferenceManager.saveString(SELMEMEX_ID, _selmemexId?.id)
        sharedPreferenceManager.saveString(SELMEMEX_PREFIX, _selmemexId?.prefix)
    }

    private fun getCachedValues() {
        _isEnabled = sharedPreferenceManager.loadBoolean(IS_SELMEMEX_ENABLED, false)
        val cachedId = sharedPreferenceManager.loadString(SELMEMEX_ID, null)
        // With no stored ID, the in-memory ID is left as it was.
        if (cachedId != null) {
            _selmemexId = ThirdPartyIdDto(
                cachedId,
                sharedPreferenceManager.loadString(SELMEMEX_PREFIX, null)
            )
        }
    }


    private fun clearCachedValues() {
        sharedPreferenceManager.removePreference(IS_SELMEMEX_ENABLED)
        sharedPreferenceManager.removePreference(SELMEMEX_ID)
        sharedPreferenceManager.removePreference(SELMEMEX_PREFIX)
        _selmemexId = null
        _isEnabled = false
    }
    //endregion

    //region Public Methods
    override fun configureThirdParty(isEnabled: Boolean): Observable<Boolean> {
        // The same state was requested again and is already in effect, so the current value is
        // returned without touching the data source.
        return if (isEnabled == _isEnabled && (!isEnabled || isSelmeMexInitialized)) Observable.just(_isEnabled) else {
            // Preferences are cleared before the new state is saved on completion, so an ID
            // request in between reloads the flag as false and gets the empty ID.
            _configurationRequest.getOrCreate {
                clearCachedValues()
                createConfigureObservable(isEnabled)
            }
        }
    }

    override fun getThirdPartyId(identifier: String): Observable<ThirdPartyIdDto> {
        // Reloading on every request overwrites the in-memory flag with whatever the preferences
        // hold at that moment.
        getCachedValues()
        return _idRequest.getOrCreate {
            createIdRequest(identifier)
        }
    }
    //endregion
}
