/*
 * Room entity for the tifProgram table, one row per program keyed by its own id and tied to a
 * channel only through the channelId string that the DAO filters on.
 */
package com.velrilix.atresplayercore.data.database.tif

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Start and end times are stored as strings, although the DAO's time-window queries compare them
 * against Long arguments.
 */
@Entity(tableName = "tifProgram", primaryKeys = ["id"])
class TIFProgramDBEntity(
        @ColumnInfo(name = "id")
        var mId: String,

        @ColumnInfo(name = "channelId")
        var mChannelId: String,

        @ColumnInfo(name = "title")
        var mTitle: String,

        @ColumnInfo(name = "description")
        var mDescription: String,

        @ColumnInfo(name = "startTimeUtcMillis")
        var mStartTimeUtcMillis: String,

        @ColumnInfo(name = "endTimeUtcMillis")
        var mEndTimeUtcMillis: String,

        @ColumnInfo(name = "posterArtUri")
        var mPosterArtUri: String,

        @ColumnInfo(name = "thumbnailUri")
        var mThumbnailUri: String

)
