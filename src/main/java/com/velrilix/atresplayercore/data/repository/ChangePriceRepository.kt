/*
 * Contract for price-change data. Remote reads return change-price info, package identifiers and
 * date lists computed from a base date. The local timer, alert count and stored dates can be
 * cleared, updated and read. Most operations come as an Rx (Completable or Observable) method, and
 * some also have a blocking Sync variant. mustShowDialogOfPhase1 answers synchronously with a
 * Boolean.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ChangePriceDateInfoDTO
import com.velrilix.atresplayercore.data.entity.ChangePriceInfoDTO
import io.reactivex.Completable
import io.reactivex.Observable

interface ChangePriceRepository {
    fun clearLocalChangePriceTimer(): Completable
    fun clearLocalChangePriceTimerSync()
    fun clearLocalChangePriceNumberAlerts(): Completable
    fun clearLocalChangePriceDates(): Completable
    fun clearLocalChangePriceDatesSync()
    fun updateChangePricesTimer(changePriceTimer: String): Completable
    fun updateChangePricesNumberAlerts(): Completable
    fun getDataChangePriceInfoProperties(): Observable<List<ChangePriceInfoDTO>>
    fun getDataChangePricePackageProperties(): Observable<List<String>>
    fun getChangePricesDates(baseChangeDate: String): Observable<List<ChangePriceDateInfoDTO>>
    fun mustShowDialogOfPhase1(): Boolean
    fun getLocalChangePriceTimer(): Observable<Map<String, Long>>
    fun getLocalChangePriceTimerSync(): Map<String, Long>
    fun getLocalChangePriceDates(): Observable<List<ChangePriceDateInfoDTO>>
    fun getLocalChangePriceDatesSync(): List<ChangePriceDateInfoDTO>
}
