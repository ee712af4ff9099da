/*
 * Forwards the listing and removal of notifications, one or many at a time, to NotificationService
 * and returns its streams unchanged.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.NotificationDTO
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val notificationService: NotificationService
) : NotificationRepository {

    override fun requestNotifications(): Observable<List<NotificationDTO>> = notificationService.requestNotifications()

    /**
     * The whole id list goes to the service in one call; an empty list is passed on as it is.
     */
    override fun removeNotifications(ids: List<String>): Completable = notificationService.removeNotifications(ids)

    override fun removeNotification(id: String): Completable = notificationService.removeNotification(id)
}
