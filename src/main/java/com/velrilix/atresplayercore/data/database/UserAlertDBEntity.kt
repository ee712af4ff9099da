/*
 * Room entity for the userAlert table; dates are kept as strings, and the key spans five columns
 * so one user can hold several alerts of the same type and cause with different date ranges.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * url and displayedDate are outside the key, so a replacing save updates them in place;
 * displayedDate is the only nullable column.
 */
@Entity(tableName = "userAlert", primaryKeys = ["userId","type","cause","startDate","endDate"])
class UserAlertDBEntity(
        @ColumnInfo(name = "userId")
        val userId: String,
        @ColumnInfo(name = "type")
        val type: String,
        @ColumnInfo(name = "cause")
        val cause: String,
        @ColumnInfo(name = "startDate")
        val startDate: String,
        @ColumnInfo(name = "endDate")
        val endDate: String,
        @ColumnInfo(name = "url")
        val url: String,
        @ColumnInfo(name = "displayedDate")
        val displayedDate: String?
)
