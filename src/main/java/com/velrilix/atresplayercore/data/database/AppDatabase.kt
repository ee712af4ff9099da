/*
 * Declares the Room database with eight tables: three key-value stores split by value type,
 * channel properties, purchases, followings, notifications and user alerts. It exposes six DAO
 * accessors, and keyValueDAO covers all three key-value tables. List-typed columns are converted
 * through FieldListConverter.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Any change to these entities' columns needs version raised above 9.
 */
@Database(
    entities = [KeyValueStringDBEntity::class,
        KeyValueIntDBEntity::class,
        KeyValueLongDBEntity::class,
        ChannelPropertyDBEntity::class,
        PurchasesPackageDBEntity::class,
        FollowingDBEntity::class,
        NotificationDBEntity::class,
        UserAlertDBEntity::class],
    version = 9,
    exportSchema = false
)
@TypeConverters(FieldListConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun keyValueDAO(): KeyValueDBDAO

    abstract fun channelPropertyDAO(): ChannelPropertyDAO

    abstract fun purchaseDAO(): PurchasesPackageDAO

    abstract fun followingDAO(): FollowingDAO

    abstract fun notificationsDAO(): NotificationDAO

    abstract fun userAlertsDAO(): UserAlertDAO
}
