/*
 * One followed item per user. The composite key of user and id keeps each pair unique.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "following", primaryKeys = ["user", "id"])
class FollowingDBEntity(
    @field:ColumnInfo(name = "user") val user: String,
    @field:ColumnInfo(name = "id") val id: String,
)
