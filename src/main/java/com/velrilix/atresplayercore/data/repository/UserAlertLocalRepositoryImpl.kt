/*
 * Stores user alerts in the app database through its user alerts DAO, converting between the DTO
 * used by callers and the database entity. Saving drops any alert that lacks a required field, and
 * reads map each row back to a DTO one for one.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.database.AppDatabase
import com.velrilix.atresplayercore.data.database.UserAlertDBEntity
import com.velrilix.atresplayercore.data.entity.UserAlertDTO
import io.reactivex.Maybe
import javax.inject.Inject

class UserAlertLocalRepositoryImpl @Inject constructor(private val appDatabase: AppDatabase) :
    UserAlertLocalRepository {

    override fun saveUserAlerts(userAlertDTO: UserAlertDTO) {
        // An alert that fails to map is skipped without an error or any signal to the caller.
        map(userAlertDTO)?.let {
            appDatabase.userAlertsDAO().saveUserAlert(it)
        }
    }

    override fun deleteAllUserAlerts() {
        appDatabase.userAlertsDAO().clearUserAlerts()
    }

    override fun deleteUserAlertsByTypeAndCause(type: String, cause: String) {
        appDatabase.userAlertsDAO().deleteUserAlertsByTypeAndCause(type, cause)
    }

    override fun getUserAlerts(): Maybe<List<UserAlertDTO>> {
        return appDatabase.userAlertsDAO().getUserAlerts().map { entities ->
            entities.map { entity ->
                map(entity)
            }
        }
    }

    override fun getUserAlertsByType(type: String): Maybe<List<UserAlertDTO>> {
        return appDatabase.userAlertsDAO().getUserAlertsByType(type)
            .map { entities -> entities.map { entity -> map(entity) } }
    }

    private fun map(userAlertDTO: UserAlertDTO): UserAlertDBEntity? {
        // userId, type, cause, startDate and endDate are required; a null in any of them makes the
        // whole alert unmappable and it is not saved.
        val userId = userAlertDTO.userId ?: return null
        val type = userAlertDTO.type ?: return null
        val cause = userAlertDTO.cause ?: return null
        val startDate = userAlertDTO.startDate ?: return null
        val endDate = userAlertDTO.endDate ?: return null

        // A missing url is stored as an empty string, so it reads back as empty rather than null;
        // displayedDate is passed through unchanged.
        val url = userAlertDTO.url ?: ""
        val date = userAlertDTO.displayedDate

        return UserAlertDBEntity(userId, type, cause, startDate, endDate, url, date)
    }

    private fun map(userAlertDBEntity: UserAlertDBEntity): UserAlertDTO {
        return UserAlertDTO(
            userAlertDBEntity.userId,
            userAlertDBEntity.startDate,
            userAlertDBEntity.endDate,
            userAlertDBEntity.type,
            userAlertDBEntity.cause,
            userAlertDBEntity.url,
            userAlertDBEntity.displayedDate
        )
    }
}
