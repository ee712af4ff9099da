/*
 * Row of the keyvaluelong table: one Long per unique string key. Inserting an existing key through
 * KeyValueDBDAO overwrites it.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "keyvaluelong")
data class KeyValueLongDBEntity(
    @ColumnInfo(name = "key") @PrimaryKey
    val key: String,
    @ColumnInfo(name = "value")
    val value: Long,
)
