/*
 * Keeps three preference entries: a JSON map from phase name to the epoch millisecond when that
 * phase may show again, an Int alert counter, and a JSON list of dates copied from the properties
 * service. Each Completable or Observable wraps a synchronous variant, so the preference work runs
 * only on subscription and on whatever scheduler the caller picks. Property reads pass through to
 * PropertiesService, apart from the mapping of package names and the filtering of dates.
 */
package com.velrilix.atresplayercore.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrilix.atresplayercore.data.entity.ChangePriceDateInfoDTO
import com.velrilix.atresplayercore.data.entity.ChangePriceInfoDTO
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The price-change notice: its texts, packages and dates come from the properties service; when
 * each phase may show again (a timer per phase), how often phase 1 was shown and the dates of this
 * device are kept in the shared preferences.
 */
class ChangePriceRepositoryImpl @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val propertiesService: PropertiesService
) : ChangePriceRepository {

    /**
     * One Gson instance with default settings writes and parses both stored JSON values.
     */
    private val gson = Gson()

    /**
     * Deferred: the preference is removed only when the Completable is subscribed.
     */
    override fun clearLocalChangePriceTimer(): Completable = Completable.fromAction { clearLocalChangePriceTimerSync() }

    override fun clearLocalChangePriceTimerSync() = sharedPreferenceManager.removePreference(KEY_TIMER)

    /**
     * Resetting the counter makes mustShowDialogOfPhase1 true again.
     */
    override fun clearLocalChangePriceNumberAlerts(): Completable =
        Completable.fromAction { sharedPreferenceManager.removePreference(KEY_NUMBER_ALERTS) }

    override fun clearLocalChangePriceDates(): Completable = Completable.fromAction { clearLocalChangePriceDatesSync() }

    override fun clearLocalChangePriceDatesSync() = sharedPreferenceManager.removePreference(KEY_DATES)

    /**
     * The phase named changePriceTimer may show again from tomorrow on.
     */
    override fun updateChangePricesTimer(changePriceTimer: String): Completable = Completable.fromAction {
        // Copies the stored map, or an empty one when none is saved, so one phase can be set
        // without losing the others.
        val timers = getLocalChangePriceTimerSync().toMutableMap()
        // Example: a call at 1,000,000 ms stores 1,000,000 + 86,400,000 = 87,400,000 for this
        // phase; an existing entry for the name is overwritten.
        timers[changePriceTimer] = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
        sharedPreferenceManager.saveString(KEY_TIMER, gson.toJson(timers))
    }

    override fun updateChangePricesNumberAlerts(): Completable = Completable.fromAction {
        // Read, add one, write, with a default of 0, so the first call stores 1.
        sharedPreferenceManager.saveInt(KEY_NUMBER_ALERTS, sharedPreferenceManager.loadInt(KEY_NUMBER_ALERTS, 0) + 1)
    }

    override fun getDataChangePriceInfoProperties(): Observable<List<ChangePriceInfoDTO>> =
        propertiesService.getDataChangePriceInfoProperties()

    /**
     * Keeps only each package's internalDevName and drops packages whose name is null.
     */
    override fun getDataChangePricePackageProperties(): Observable<List<String>> =
        propertiesService.getDataChangePricePackageProperties().map { packages -> packages.mapNotNull { it.internalDevName } }

    /**
     * The dates listed for this device under the property, which are also kept for the next
     * checks.
     */
    override fun getChangePricesDates(baseChangeDate: String): Observable<List<ChangePriceDateInfoDTO>> =
        propertiesService.getChangePricesDates()
            .map { it[baseChangeDate].orEmpty() }
            .doOnNext { sharedPreferenceManager.saveString(KEY_DATES, gson.toJson(it)) }

    /**
     * Phase 1 is announced once until the alerts are cleared.
     */
    override fun mustShowDialogOfPhase1(): Boolean =
        sharedPreferenceManager.loadInt(KEY_NUMBER_ALERTS, 0) < MAX_PHASE1_ALERTS

    /**
     * Parses the map again on each subscription, so it sees writes made after the Observable was
     * created.
     */
    override fun getLocalChangePriceTimer(): Observable<Map<String, Long>> =
        Observable.fromCallable { getLocalChangePriceTimerSync() }

    /**
     * A missing value gives an empty map; the anonymous TypeToken keeps the Map<String, Long> type
     * that Gson needs to parse the generic value.
     */
    override fun getLocalChangePriceTimerSync(): Map<String, Long> =
        sharedPreferenceManager.loadString(KEY_TIMER, null)
            ?.let { gson.fromJson<Map<String, Long>>(it, object : TypeToken<Map<String, Long>>() {}.type) }
            ?: emptyMap()

    override fun getLocalChangePriceDates(): Observable<List<ChangePriceDateInfoDTO>> =
        Observable.fromCallable { getLocalChangePriceDatesSync() }

    /**
     * Same pattern for the dates list: an absent key gives an empty list.
     */
    override fun getLocalChangePriceDatesSync(): List<ChangePriceDateInfoDTO> =
        sharedPreferenceManager.loadString(KEY_DATES, null)
            ?.let { gson.fromJson<List<ChangePriceDateInfoDTO>>(it, object : TypeToken<List<ChangePriceDateInfoDTO>>() {}.type) }
            ?: emptyList()

    companion object {
        // Preference key of the JSON timer map, with one entry per phase name.
        private const val KEY_TIMER = "changePriceTimer"
        private const val KEY_NUMBER_ALERTS = "changePriceNumberAlerts"
        private const val KEY_DATES = "changePriceDates"
        // With a limit of 1, phase 1 shows while the count is 0 and stops after one
        // updateChangePricesNumberAlerts.
        private const val MAX_PHASE1_ALERTS = 1
    }
}
