/*
 * Defines the remote notification operations: fetch the current notifications, and delete several
 * by id or one by id.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.NotificationDTO
import io.reactivex.Completable
import io.reactivex.Observable

interface NotificationRepository {
    fun requestNotifications(): Observable<List<NotificationDTO>>

    fun removeNotifications(ids: List<String>): Completable

    fun removeNotification(id: String): Completable
}
