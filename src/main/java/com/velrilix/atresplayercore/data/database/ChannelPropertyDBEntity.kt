/*
 * Row shape of the channelproperty table: a channel's id as primary key plus nullable display data
 * (title, colour, several image URLs, icons, event names, and main and kidz flags). The
 * annotations target the backing fields so that Room reads the column names from them. Booleans
 * are stored as integers, which is why ChannelPropertyDAO filters on main = 1.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channelproperty")
class ChannelPropertyDBEntity(
    @field:ColumnInfo(
        name = "id"
    ) @field:PrimaryKey
    val id: String, @field:ColumnInfo(name = "title") val title: String?,
    @field:ColumnInfo(name = "color") val color: String?,
    @field:ColumnInfo(name = "imageURL") val imageURL: String?,
    @field:ColumnInfo(name = "whiteImageURL") val whiteImageURL: String?,
    @field:ColumnInfo(name = "miniImageURL") val miniImageURL: String?,
    @field:ColumnInfo(name = "dogImageURL") val dogImageURL: String?,
    @field:ColumnInfo(name = "eventId") val eventId: String?,
    @field:ColumnInfo(name = "adobeEventName") val adobeEventName: String?,
    @field:ColumnInfo(name = "main") val main: Boolean?,
    @field:ColumnInfo(name = "kidz") val kidz: Boolean?,
    @field:ColumnInfo(name = "iconShadow") val iconShadow: String?,
    @field:ColumnInfo(name = "iconClear") val iconClear: String?,
)
