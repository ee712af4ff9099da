package com.selmemex.ats.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user whose deals are stored; md5 (column value) is the hashed email matched against the bloom
 * filters.
 */
@Entity(tableName = "IdentifierEntity")
data class Identifier(
    val type: String?,
    @ColumnInfo(name = "value") val md5: String?,
    val sha1: String?,
    val sha256: String?,
    val customId: String?,
    val status: Int,
    val version: Int
) {
    @PrimaryKey(autoGenerate = true)
    var userId: Long = 0
}
