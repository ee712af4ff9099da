/*
 * Room queries for a user's persisted notifications. They add a row (replacing one with the same
 * user and id), list a user's rows, remove one by id, or remove all of a user's rows. The deletes
 * return nothing, so they run synchronously on the caller's thread.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface NotificationDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotification(notification: NotificationDBEntity)

    @Query("SELECT * FROM notifications WHERE user = :user")
    fun getPersistedNotifications(user: String): Single<List<NotificationDBEntity>>

    @Query("DELETE FROM notifications WHERE user = :user AND id = :itemId")
    fun deletePersistedNotification(user: String, itemId: String)

    @Query("DELETE FROM notifications WHERE user = :user")
    fun deleteUserPersistedNotifications(user: String)
}
