/*
 * Declares the user alert contract. One-shot reads return a Single, actions that produce no value
 * return a Completable, and the two alert streams return an Observable that may emit more than
 * once.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.UserAlertBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertCauseBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertTypeBO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserAlertUseCase {
    fun getAllUserAlerts(): Single<List<UserAlertBO>>
    fun refreshUserAlerts(): Completable
    fun syncUserAlerts(): Completable
    /**
     * Callers that leave out viewed store the alert with viewed set to false.
     */
    fun storeUserAlert(userAlert: UserAlertBO, viewed: Boolean = false): Completable
    /**
     * Alerts are matched by their type and cause together.
     */
    fun removeUserAlertByCause(type: UserAlertTypeBO, cause: UserAlertCauseBO): Completable
    fun clearUserAlerts(): Completable
    fun deleteUserAlerts(): Completable
    /**
     * The stored alert whose type comes first in priorityList, if any.
     */
    fun getUserAlerts(priorityList: List<UserAlertTypeBO>): Observable<UserAlertBO>
    fun observeUserAlerts(): Observable<UserAlertBO>
}
