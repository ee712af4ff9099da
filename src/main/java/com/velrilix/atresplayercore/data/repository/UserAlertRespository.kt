/*
 * Declares the remote user alert operations: listing alerts, fetching one by type, reporting a
 * dismissed banner, and reading two display-range properties.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.UserAlertDTO
import io.reactivex.Completable
import io.reactivex.Observable

interface UserAlertRespository {
    fun getAllUserAlerts(): Observable<List<UserAlertDTO>>
    fun getUserAlertByType(type: String): Observable<UserAlertDTO>
    fun notifyAlertBannerDismissed(type: String): Completable
    fun getUserAlertsProperty(): Observable<Long>
    fun getUserSipayAlertsProperty(): Observable<Long>
}
