/*
 * Manages the ID5 third-party integration: it switches it on or off and supplies its ID, keeping
 * the enabled flag and ID both in memory and in shared preferences. configureThirdParty runs only
 * when the requested flag differs from the in-memory one. It clears the cache, initializes or
 * resets the data source, then persists the values. getThirdPartyId first reloads the cache from
 * preferences, then returns the cached ID or fetches one and persists it on completion. Both
 * public calls go through getOrCreate on their own SynchronizedObservable.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource
import com.velrilix.atresplayercore.data.di.ThirdPartySourceId5
import com.velrilix.atresplayercore.data.entity.ThirdPartyIdDto
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager
import com.velrilix.atresplayercore.data.repository.observable.SynchronizedObservable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import timber.log.Timber

class ThirdPartyId5RepositoryImpl @Inject constructor(
    @ThirdPartySourceId5 private val thirdPartyId5DataSource: ThirdPartyDataSource,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ThirdPartyRepository {

    private val _configurationRequest = SynchronizedObservable<Boolean>()
    private val _idRequest = SynchronizedObservable<ThirdPartyIdDto>()

    private var _isEnabled: Boolean? = null
    private var _id5Id: ThirdPartyIdDto? = null

    companion object {
        /**
         * Lives in the companion object, so every instance shares it; one instance's configure
         * decides whether another resets the data source.
         */
        private var isId5Initialized = false

        private const val IS_ID5_ENABLED = "IS_ID5_ENABLED"
        private const val ID5_ID = "ID5_ID"
        private const val ID5_PREFIX = "ID5_PREFIX"
    }

    /**
     * Runs before each reconfiguration, so the ID is null when the values are persisted afterwards
     * and must be fetched again.
     */
    private fun clearCachedValues() {
        sharedPreferenceManager.removePreference(IS_ID5_ENABLED)
        sharedPreferenceManager.removePreference(ID5_ID)
        sharedPreferenceManager.removePreference(ID5_PREFIX)
        _isEnabled = null
        _id5Id = null
    }

    /**
     * Emits the initialization result rather than the requested flag, so enabling with a failed
     * init emits false.
     */
    private fun completeConfigureObservable(emitter: ObservableEmitter<Boolean>) {
        updateCachedValues()
        emitter.onNext(isId5Initialized)
        emitter.onComplete()
    }

    private fun createConfigureObservable(enabled: Boolean) : Observable<Boolean> {
        return Observable.create { emitter ->
            _isEnabled = enabled

            if (enabled) {
                Timber.d("ID5 - Configure started")

                thirdPartyId5DataSource.initializeThirdParty()
                    .doOnComplete {
                        Timber.d("ID5 - Configure successfully")
                        isId5Initialized = true
                        completeConfigureObservable(emitter)
                    }
                    .doOnError {
                        Timber.d("ID5 - Configure failed")
                        isId5Initialized = false
                        completeConfigureObservable(emitter)
                    }
                    .subscribe({ }, { })
            } else {
                // Resets only if a previous init succeeded. The reset runs detached, and the
                // emitter completes without waiting for it.
                if (isId5Initialized) {
                    Timber.d("ID5 - Configure reset")
                    isId5Initialized = false

                    thirdPartyId5DataSource.reset()
                        .subscribe({ }, { Timber.d("ID5 - Reset failed: $it") })
                }

                completeConfigureObservable(emitter)
            }
        }
    }

    /**
     * A missing flag loads as false. With no stored ID, _id5Id keeps its in-memory value.
     */
    private fun getCachedValues() {
        _isEnabled = sharedPreferenceManager.loadBoolean(IS_ID5_ENABLED, false)

        val id = sharedPreferenceManager.loadString(ID5_ID, null)

        if (id != null) {
            _id5Id = ThirdPartyIdDto(id, sharedPreferenceManager.loadString(ID5_PREFIX, null))
        }
    }

    private fun updateCachedValues() {
        // A null flag is persisted as false.
        sharedPreferenceManager.saveBoolean(IS_ID5_ENABLED, _isEnabled == true)
        sharedPreferenceManager.saveString(ID5_ID, _id5Id?.id)
        sharedPreferenceManager.saveString(ID5_PREFIX, _id5Id?.prefix)
    }

    private fun getId5Id(identifier: String) : Observable<ThirdPartyIdDto> {
        Timber.d("ID5 - Get ID")

        // Reuses the cached ID only if it is non-empty and does not start with "0"; for example,
        // "0abc" triggers a new request.
        return if (_id5Id != null && !_id5Id?.id.isNullOrEmpty() && _id5Id?.id?.startsWith("0") == false) {
            Timber.d("ID5 - Get cached ID: $_id5Id")
            val id5 = _id5Id
            Observable.just(id5)
        } else {
            Timber.d("ID5 - Request")
            thirdPartyId5DataSource.getThirdPartyId(identifier)
                .doOnNext {
                    Timber.d("ID5 - Response: $it")
                    // If several values arrive, the last one is kept.
                    _id5Id = it
                }
                .doOnError {
                    Timber.d("ID5 - Error: $it")
                    _id5Id = null
                }
                .doOnComplete {
                    // Persists only on success. After an error, memory holds null while
                    // preferences keep the previous ID.
                    updateCachedValues()
                }
        }
    }

    override fun configureThirdParty(enabled: Boolean) : Observable<Boolean> {
        // _isEnabled starts as null, so the first call always configures, whether true or false.
        return if (enabled != _isEnabled) {
            _configurationRequest.getOrCreate {
                clearCachedValues()
                createConfigureObservable(enabled)
            }
        } else {
            Observable.just(enabled)
        }
    }

    override fun getThirdPartyId(identifier: String) : Observable<ThirdPartyIdDto> {
        getCachedValues()

        return _idRequest.getOrCreate { createIdRequest(identifier) }
    }

    private fun createIdRequest(identifier: String) : Observable<ThirdPartyIdDto> {
        return if (_isEnabled == true) {
            getId5Id(identifier)
        } else {
            // When disabled, it returns an empty ID with no prefix instead of an error.
            Observable.just(ThirdPartyIdDto("", null))
        }
    }
}
