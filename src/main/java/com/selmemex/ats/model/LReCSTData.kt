package com.selmemex.ats.model

import com.selmemex.ats.util.HashingHandler
import com.selmemex.ats.util.logError
import org.json.JSONObject

/**
 * Represents eCST data held as a JSON object.
 *
 * This class converts a map of data into an alphabetically-ordered JSON object.
 */
class LReCSTData {
    /**
     * The eCST data as a JSON object.
     */
    var eCSTObject: JSONObject? = null

    /**
     * Creates a new instance from a map of key-value pairs, sorting fields alphabetically.
     *
     * @param data The raw key-value pairs representing eCST data.
     */
    public constructor(data: Map<String, Any?>) : super() {
        // The constructor never throws. On failure the error is only logged and eCSTObject is left
        // null.
        try {
            this.eCSTObject = mapToOrderedJSONObject(data)
        } catch (e: Exception) {
            logError(this, "eCSTObject creation failed. ${e.localizedMessage}")
            this.eCSTObject = null
        }
    }

    /**
     * Creates a new instance from an existing [JSONObject].
     *
     * @param data The pre-formatted eCST JSON object.
     */
    public constructor(data: JSONObject) : super() {
        // The object is stored as given, with no re-sorting of its keys.
        this.eCSTObject = data
    }

    /**
     * Converts a [Map] of values into a [JSONObject], ensuring keys are sorted alphabetically.
     *
     * @param map The map to be converted to a JSON object.
     * @return A [JSONObject] with keys sorted in alphabetical order.
     */
    private fun mapToOrderedJSONObject(map: Map<String, Any?>): JSONObject =
        JSONObject().apply {
            // Keys are inserted in sorted order, so a map with keys b, a gets a put first, then b.
            map.keys.sorted().forEach { key ->
                put(key, map[key])
            }
        }

    /**
     * Generates a hashed value from the string form of [eCSTObject].
     *
     * @return The hashed eCST object.
     */
    fun getHashedValue(): String = HashingHandler.hashSha256(eCSTObject.toString())
}
