/*
 * Stored notification keyed by user and id, so the same id can exist once for each user. All
 * fields are non-null strings, including startDate, which is kept as text.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "notifications", primaryKeys = ["user", "id"])
class NotificationDBEntity(
    @field:ColumnInfo(name = "user") val user: String,
    @field:ColumnInfo(name = "id") val id: String,
    @field:ColumnInfo(name = "title") val title: String,
    @field:ColumnInfo(name = "text") val text: String,
    @field:ColumnInfo(name = "url") val url: String,
    @field:ColumnInfo(name = "image") val image: String,
    @field:ColumnInfo(name = "startDate") val startDate: String,
)
