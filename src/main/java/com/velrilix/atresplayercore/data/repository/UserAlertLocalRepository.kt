/*
 * Declares local storage of user alerts: saving one, deleting all or by type and cause, and
 * reading all or by type.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.UserAlertDTO
import io.reactivex.Maybe

interface UserAlertLocalRepository {
    fun saveUserAlerts(userAlertDTO: UserAlertDTO)
    fun deleteAllUserAlerts()
    fun deleteUserAlertsByTypeAndCause(type: String, cause: String)
    fun getUserAlerts(): Maybe<List<UserAlertDTO>>
    fun getUserAlertsByType(type: String): Maybe<List<UserAlertDTO>>
}
