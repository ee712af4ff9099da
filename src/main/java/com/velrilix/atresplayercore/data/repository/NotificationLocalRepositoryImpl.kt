/*
 * Persists notifications per user through the database's notifications DAO, converting between
 * NotificationDTO and NotificationDBEntity. Saving replaces the user's whole stored set with the
 * entries that target the given device and have every required field. Reading maps the stored rows
 * back to DTOs. No scheduler is applied here.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.database.AppDatabase
import com.velrilix.atresplayercore.data.database.NotificationDBEntity
import com.velrilix.atresplayercore.data.entity.NotificationDTO
import com.velrilix.atresplayercore.data.entity.NotificationDeviceEnum
import io.reactivex.Single
import javax.inject.Inject

class NotificationLocalRepositoryImpl @Inject constructor(private val appDatabase: AppDatabase) : NotificationLocalRepository {

    /**
     * Maps each row of the DAO's Single result to a DTO in order, presizing the list to the row
     * count.
     */
    override fun getNotificationsFromUser(user: String): Single<List<NotificationDTO>> =
            appDatabase.notificationsDAO().getPersistedNotifications(user).map {
                val result = ArrayList<NotificationDTO>(it.size)
                for (item in it) {
                    result.add(mapNotificationDBEntityToDTO(item))
                }
                result
            }

    override fun saveNotification(user: String, notificationDTOList: List<NotificationDTO>, deviceType: NotificationDeviceEnum) {
        // Deleting first makes the save a replacement: entries missing from the new list, or
        // filtered out below, are gone afterwards.
        appDatabase.notificationsDAO().deleteUserPersistedNotifications(user)
        notificationDTOList.forEach {
            val devices = it.devices
            // A null or empty devices list counts as meant for every device; otherwise the list
            // must contain deviceType.constantName, or the entry is dropped.
            if((devices.isNullOrEmpty()) || devices.contains(deviceType.constantName)){
                val dbNotification= mapNotificationDTOToDBEntity(user, it)
                dbNotification?.let { notification -> appDatabase.notificationsDAO().addNotification(notification) }
            }
        }
    }

    override fun deleteNotification(user: String, itemId: String) {
        appDatabase.notificationsDAO().deletePersistedNotification(user, itemId)
    }

    override fun deleteAllNotificationFromUser(user: String) {
        appDatabase.notificationsDAO().deleteUserPersistedNotifications(user)
    }

    /**
     * Returns null, so the entry is skipped, if any of id, title, text, url, image or startDate is
     * null; the early returns make the later !! assertions hold.
     */
    private fun mapNotificationDTOToDBEntity(user: String, notificationDTO: NotificationDTO): NotificationDBEntity? =
            notificationDTO.let {

                with(notificationDTO) {
                    id ?: return null
                    title ?: return null
                    text ?: return null
                    url ?: return null
                    image ?: return null
                    startDate ?: return null
                    return NotificationDBEntity(
                            user,
                            id!!,
                            title!!,
                            text!!,
                            url!!,
                            image!!,
                            startDate!!
                       )
                }
            }

     /**
      * Stored rows keep no device list, so every DTO read back reports only the ANDROID device
      * name.
      */
     private fun mapNotificationDBEntityToDTO(notificationDB: NotificationDBEntity): NotificationDTO =
             notificationDB.let {

                 with(notificationDB) {
                     return NotificationDTO(
                             id = id,
                             title = title,
                             text = text,
                             url = url,
                             image = image,
                             devices = listOf(NotificationDeviceEnum.ANDROID.constantName),
                             startDate = startDate
                     )
                 }
             }
}
