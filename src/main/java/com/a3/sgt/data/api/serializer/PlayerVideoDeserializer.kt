/*
 * Turns a player video JSON object into a PlayerVideo and keeps a copy of the raw JSON on it. The
 * object is first bound with a private Gson instance. If it has a "freewheel" object, that
 * object's "tags" map is then rewritten to carry the app bundle and store URL given to the
 * constructor. Because the rewrite happens after binding, only plainResponse sees the injected
 * tags.
 */
package com.a3.sgt.data.api.serializer

import com.a3.sgt.data.model.PlayerVideo
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class PlayerVideoDeserializer(
    private val appBundle: String,
    private val appStoreUrl: String,
) : JsonDeserializer<PlayerVideo> {

    companion object {
        private const val FREEWHEEL_OBJECT_TAG = "freewheel"
        private const val FREEWHEEL_TAGS_OBJECT_TAG = "tags"
        /**
         * Binding uses this standalone instance rather than the deserialization context, so this
         * deserializer is not re-entered for the nested PlayerVideo. Dates in the JSON must match
         * this millisecond UTC pattern.
         */
        private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PlayerVideo {
        if (json !is JsonObject) throw JsonParseException("Expected JsonObject, got ${json.javaClass.simpleName}")
        // Bound before the tag rewrite below, so the PlayerVideo fields hold the tags as received.
        val video = gson.fromJson(json, PlayerVideo::class.java)
        json.asJsonObject.getAsJsonObject(FREEWHEEL_OBJECT_TAG)?.let { freewheel ->
            val tags: MutableMap<String, String> = freewheel.getAsJsonObject(FREEWHEEL_TAGS_OBJECT_TAG)?.let { tagsObject ->
                gson.fromJson<MutableMap<String, String>>(
                    tagsObject,
                    object : TypeToken<Map<String, String>>() {}.type,
                )
            } ?: mutableMapOf()
            // These keys overwrite any same-named tags that came in the response, and they are
            // added even when no "tags" object existed. In that case the map starts empty.
            tags["_fw_app_bundle"] = appBundle
            tags["_fw_app_store_url"] = appStoreUrl
            // This replaces the "tags" member inside the incoming JsonObject itself, so the
            // caller's tree is changed too.
            freewheel.add(FREEWHEEL_TAGS_OBJECT_TAG, gson.toJsonTree(tags))
        }
        // Serialized after the rewrite, so this string includes the injected freewheel tags.
        video.plainResponse = json.toString()
        return video
    }
}
