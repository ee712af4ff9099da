/*
 * Row of the keyvaluestring table. Key is the primary key and value is non-null, so every stored
 * key has a string.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "keyvaluestring")
data class KeyValueStringDBEntity(
    @field:ColumnInfo(
        name = "key"
    ) @field:PrimaryKey
    val key: String,
    @field:ColumnInfo(name = "value") val value: String,
)
