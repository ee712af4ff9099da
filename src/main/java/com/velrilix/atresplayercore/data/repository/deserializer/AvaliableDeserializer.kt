/*
 * Gson deserializer that reads the JSON object's type field and parses the whole object as
 * PackageDTO or OfferDTO to match it, with a fresh Gson.
 */
package com.velrilix.atresplayercore.data.repository.deserializer

import com.velrilix.atresplayercore.data.entity.AvaliablePackageDTO
import com.velrilix.atresplayercore.data.entity.OfferDTO
import com.velrilix.atresplayercore.data.entity.PackageDTO
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class AvaliableDeserializer : JsonDeserializer<AvaliablePackageDTO> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AvaliablePackageDTO {

        // A new plain Gson is used instead of the context, so adapters registered with the
        // caller's Gson, including this one, are not applied to the nested parse.
        val gson = Gson()
        val jsonObject = json?.asJsonObject
        // Returned unchanged when json is null or when type matches neither enum name.
        var resultConfig: AvaliablePackageDTO = AvaliablePackageDTO()

        jsonObject?.let { jsonObj ->

            when (jsonObj.get("type").asString) {
                // The match is against the enum constant names, so type must equal PACKAGE or
                // OFFER exactly, case included.
                ProductTypeEnum.PACKAGE.name -> {
                    resultConfig = gson.fromJson(jsonObject, PackageDTO::class.java)
                }
                ProductTypeEnum.OFFER.name -> {
                    resultConfig = gson.fromJson(jsonObject, OfferDTO::class.java)
                }
            }
        }

        return resultConfig

    }

}
