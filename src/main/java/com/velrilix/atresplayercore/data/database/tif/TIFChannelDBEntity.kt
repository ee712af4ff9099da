/*
 * Room entity for the tifChannels table, one row per channel keyed by id, with every column a
 * non-null mutable string.
 */
package com.velrilix.atresplayercore.data.database.tif

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Column names differ from the m-prefixed properties (mLiveUrl is stored as urlLive), so queries
 * must use column names; displayNumber is text, so ordering by it puts "10" before "2".
 */
@Entity(tableName = "tifChannels", primaryKeys = ["id"])
class TIFChannelDBEntity(
        @ColumnInfo(name = "id")
        var mId: String,
        @ColumnInfo(name = "packageName")
        var mPackageName: String,
        @ColumnInfo(name = "type")
        var mType: String,
        @ColumnInfo(name = "displayNumber")
        var mDisplayNumber: String,
        @ColumnInfo(name = "displayName")
        var mDisplayName: String,
        @ColumnInfo(name = "description")
        var mDescription: String,
        @ColumnInfo(name = "channelLogo")
        var mChannelLogo: String,
        @ColumnInfo(name = "appLinkIntentUri")
        var mAppLinkIntentUri: String,
        @ColumnInfo(name = "urlLive")
        var mLiveUrl: String
)
