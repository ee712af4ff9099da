/*
 * Room DAO for the userAlert table: it saves single alerts, reads them all or by type as RxJava
 * Maybe lists, and deletes all alerts or those matching a type and cause.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface UserAlertDAO {

    /**
     * REPLACE overwrites any stored row with the same five key columns, such as an alert whose
     * displayedDate was just set.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserAlert(userAlertDB: UserAlertDBEntity)

    @Query("DELETE FROM userAlert")
    fun clearUserAlerts()

    @Query("SELECT * FROM userAlert")
    fun getUserAlerts(): Maybe<List<UserAlertDBEntity>>

    @Query("SELECT * FROM userAlert WHERE type = (:type)")
    fun getUserAlertsByType(type: String): Maybe<List<UserAlertDBEntity>>

    /**
     * This has no userId condition, so it removes matching alerts for every user.
     */
    @Query("DELETE FROM userAlert WHERE type = (:type) AND cause = (:cause)")
    fun deleteUserAlertsByTypeAndCause(type: String, cause: String)
}
