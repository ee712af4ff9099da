/*
 * Room entity for the purchases table, holding one package row per user; the two FieldDTO list
 * columns are each stored in a single column through FieldListConverter.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.velrilix.atresplayercore.data.entity.FieldDTO

/**
 * The composite key of user and id lets the same package id be stored once for each user, so two
 * users can both own a given package.
 */
@Entity(tableName = "purchases", primaryKeys = ["user","id"])
class PurchasesPackageDBEntity(
        @ColumnInfo(name = "user")
        val user: String,
        @ColumnInfo(name = "id")
        val id: String,
        @ColumnInfo(name = "isPremium")
        val isPremium: Boolean,
        @ColumnInfo(name = "name")
        val name: String,
        @ColumnInfo(name = "periodFrequency")
        val periodFrequency: Int,
        @ColumnInfo(name = "periodType")
        val periodType: String,
        @TypeConverters(FieldListConverter::class)
        @ColumnInfo(name = "features")
        val features: List<FieldDTO>,
        @TypeConverters(FieldListConverter::class)
        @ColumnInfo(name = "fields")
        val fields: List<FieldDTO>
)
