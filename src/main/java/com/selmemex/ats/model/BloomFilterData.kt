package com.selmemex.ats.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored bloom filter: its deal (column key), the downloaded file (column value, null until the
 * download ends) and the filter's parameters; times are in milliseconds.
 */
@Entity(tableName = "BloomFilterData")
data class BloomFilterData(
    @PrimaryKey @ColumnInfo(name = "key") val dealId: String,
    @ColumnInfo(name = "value") val filePath: String?,
    val dealName: String?,
    val status: String?,
    val version: Int?,
    val expiryDate: Long?,
    val salt: String?,
    val inputSize: Int?,
    val sizeInBytes: Int?,
    val dateCreated: Long?,
    val accuracy: Double?,
    val creator: String?
)
