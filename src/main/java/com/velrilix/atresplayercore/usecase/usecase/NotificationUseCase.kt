package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.NotificationDeviceEnum
import com.velrilix.atresplayercore.usecase.entity.NotificationBO
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Contract for a user's notifications: a stream of loaded lists, a Completable sync for a device
 * type, and a Completable removal that accepts null ids.
 */
interface NotificationUseCase {

    fun loadNotifications(): Observable<List<NotificationBO>>

    fun syncNotifications(notificationDeviceEnum: NotificationDeviceEnum): Completable

    fun removeNotifications(itemIds: List<String?>): Completable
}
