package com.velrilix.atresplayercore.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrilix.atresplayercore.data.entity.FieldDTO

/**
 * Stores a list of FieldDTO in one column as its JSON text.
 */
class FieldListConverter {

    @TypeConverter
    fun fromFieldList(fields: List<FieldDTO>?): String? = fields?.let { Gson().toJson(it) }

    @TypeConverter
    fun toFieldList(json: String?): List<FieldDTO> =
        json?.let { Gson().fromJson<List<FieldDTO>>(it, object : TypeToken<List<FieldDTO>>() {}.type) }
            ?: emptyList()
}
