/*
 * Room queries for the following table, each scoped to a user. They add a row (replacing one with
 * the same user and id), list a user's rows, fetch one row, delete one row, or clear all of a
 * user's rows.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface FollowingDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFollowing(following: FollowingDBEntity)

    @Query("SELECT * FROM following WHERE user = :user")
    fun getFollowings(user: String): Single<List<FollowingDBEntity>>

    /**
     * formatId is matched against the id column. The Single errors when that pair is absent.
     */
    @Query("SELECT * FROM following WHERE id = :formatId AND user = :user")
    fun getFollowing(formatId: String, user: String): Single<FollowingDBEntity>

    @Delete
    fun deleteFollowing(following: FollowingDBEntity)

    @Query("DELETE FROM following WHERE user = :user")
    fun clearUser(user: String)
}
