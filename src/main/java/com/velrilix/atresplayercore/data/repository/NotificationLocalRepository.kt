/*
 * Defines local storage of notifications keyed by user: read them, replace the stored set, or
 * delete one or all of that user's entries.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.NotificationDTO
import com.velrilix.atresplayercore.data.entity.NotificationDeviceEnum
import io.reactivex.Single

interface NotificationLocalRepository{

    fun getNotificationsFromUser(user: String): Single<List<NotificationDTO>>

    fun saveNotification(user: String, notificationDTOList: List<NotificationDTO>, deviceType: NotificationDeviceEnum)

    fun deleteNotification(user: String, itemId: String)

    fun deleteAllNotificationFromUser(user: String)
}
