/*
 * Builds a Row from a JSON object field by field, defaulting booleans to false and lists to empty
 * when keys are absent. Entries in "itemRows" and "auxItemRows" are polymorphic. Each is bound to
 * a RowItem subclass chosen by its own "type" string through rowItemTypeMap. Entries whose type is
 * missing or unmapped are silently dropped. Nested objects are bound with a plain Gson instance
 * that has no custom adapters registered.
 */
package com.a3.sgt.data.api.serializer

import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.Link
import com.a3.sgt.data.model.LiveRowItem
import com.a3.sgt.data.model.PageInfo
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.data.model.RowItemAggregator
import com.a3.sgt.data.model.RowItemCara
import com.a3.sgt.data.model.RowItemCategory
import com.a3.sgt.data.model.RowItemEpisode
import com.a3.sgt.data.model.RowItemFormat
import com.a3.sgt.data.model.RowItemGenre
import com.a3.sgt.data.model.RowItemKeyword
import com.a3.sgt.data.model.RowItemPromotion
import com.a3.sgt.data.model.RowItemRecording
import com.a3.sgt.data.model.RowItemTag
import com.a3.sgt.data.model.RowItemTemporada
import com.a3.sgt.data.model.RowItemVideo
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.ArrayList

internal class RowDeserializer : JsonDeserializer<Row> {

    companion object {
        /**
         * Keys are each RowType's toString. Incoming item types are upper-cased before lookup, so
         * a key only matches if its toString is upper case. Several row types share one item
         * class, for example both SEASON-like and RECORDING/U7D pairs.
         */
        val rowItemTypeMap: Map<String, Class<out RowItem>> = mapOf(
            Row.RowType.FORMAT.toString() to RowItemFormat::class.java,
            Row.RowType.VERTICAL_FORMAT.toString() to RowItemFormat::class.java,
            Row.RowType.EPISODE.toString() to RowItemEpisode::class.java,
            Row.RowType.KEEP_WATCHING.toString() to RowItemEpisode::class.java,
            Row.RowType.VIDEO.toString() to RowItemVideo::class.java,
            Row.RowType.LIVE.toString() to LiveRowItem::class.java,
            Row.RowType.CHARACTER.toString() to RowItemCara::class.java,
            Row.RowType.FACE.toString() to RowItemCara::class.java,
            Row.RowType.SEASON.toString() to RowItemTemporada::class.java,
            Row.RowType.CATEGORY.toString() to RowItemCategory::class.java,
            Row.RowType.PROMOTION.toString() to RowItemPromotion::class.java,
            Row.RowType.TAG.toString() to RowItemTag::class.java,
            Row.RowType.GENRE.toString() to RowItemGenre::class.java,
            Row.RowType.KEYWORD.toString() to RowItemKeyword::class.java,
            Row.RowType.RECORDING.toString() to RowItemRecording::class.java,
            Row.RowType.U7D.toString() to RowItemRecording::class.java,
            Row.RowType.EDITORIALAGGREGATOR.toString() to RowItemAggregator::class.java,
            Row.RowType.EDITORIALAGGREGATOR_VERTICAL.toString() to RowItemAggregator::class.java,
        )
    }

    private val gson = GsonBuilder()
        .create()

    /**
     * Returns null when the element has no "type" or its upper-cased value has no mapping. For
     * example, "episode" becomes "EPISODE" and binds to RowItemEpisode. The element must be a JSON
     * object.
     */
    private fun parseRowItem(element: JsonElement): RowItem? {
        val type = element.asJsonObject.get("type")?.asString ?: return null
        val rowItemClass = rowItemTypeMap[type.uppercase()] ?: return null
        return this@RowDeserializer.gson.fromJson(element, rowItemClass)
    }

    /**
     * Matches enum names case-insensitively and falls back to NONE. So a lower-case spelling of an
     * entry name is accepted, and any other text yields NONE.
     */
    private fun parseRowSizeType(s: String): Row.RowSizeType =
        Row.RowSizeType.entries.firstOrNull {
            it.name.equals(s, true)
        } ?: Row.RowSizeType.NONE

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Row {
        val json = jsonElement.asJsonObject
        return Row().apply {
            itemRows = json.getAsJsonArray("itemRows")?.mapNotNull { parseRowItem(it) }?.toMutableList() ?: ArrayList()
            // The string goes through Gson's enum adapter rather than valueOf, so the name is
            // matched the way Gson maps RowType constants.
            type = json.getAsJsonPrimitive("type")?.asString?.let { gson.fromJson(it, Row.RowType::class.java) }
            id = json.getAsJsonPrimitive("id")?.asString
            title = json.getAsJsonPrimitive("title")?.asString
            href = json.getAsJsonPrimitive("href")?.asString
            hrefRecommended = json.getAsJsonPrimitive("hrefRecommended")?.asString
            defaultSortType = json.getAsJsonPrimitive("defaultSortType")?.asString
            pageInfo = json.getAsJsonObject("pageInfo")?.let { gson.fromJson(it, PageInfo::class.java) }
            // Several JSON keys differ from the property names, here and for logoURL and
            // useHideTextRow. Renaming a property must keep the key strings unchanged.
            isMultiChannel = json.getAsJsonPrimitive("multiChannel")?.asBoolean ?: false
            mainChannel = json.getAsJsonPrimitive("mainChannel")?.asString
            link = json.getAsJsonObject("link")?.let { gson.fromJson(it, Link::class.java) }
            recordingFormat = json.getAsJsonObject("recordingFormat")?.let {
                gson.fromJson(
                    it,
                    RowItemFormat::class.java,
                )
            }
            recommended = json.getAsJsonPrimitive("recommended")?.asBoolean ?: false
            // Both a missing rowSize and an unrecognised value end up as NONE.
            rowSize = json.getAsJsonPrimitive("rowSize")?.asString?.let { parseRowSizeType(it) } ?: Row.RowSizeType.NONE
            subtitle = json.getAsJsonPrimitive("subtitle")?.asString
            hideTitle = json.getAsJsonPrimitive("hideTitle")?.asBoolean ?: false
            claim = json.getAsJsonPrimitive("claim")?.asString
            image = json.getAsJsonObject("image")?.let { gson.fromJson(it, Image::class.java) }
            description = json.getAsJsonPrimitive("description")?.asString
            logoUrl = json.getAsJsonPrimitive("logoURL")?.asString
            // Uses the same type-based dispatch and dropping rules as itemRows.
            auxItemRows = json.getAsJsonArray("auxItemRows")?.mapNotNull { parseRowItem(it) }?.toMutableList() ?: ArrayList()
            hasUseHideTextItemRow = json.getAsJsonPrimitive("useHideTextRow")?.asBoolean ?: false
            hidePretitle = json.getAsJsonPrimitive("hidePretitle")?.asBoolean ?: false
        }
    }
}
