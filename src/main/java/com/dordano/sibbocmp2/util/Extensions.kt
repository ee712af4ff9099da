package com.dordano.sibbocmp2.util

import org.json.JSONObject

/**
 * An extension function that transforms a JSONObject to a Map
 * @return The resultant map.
 */
fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateBy({ it }, { toValue(get(it)) })

private fun toValue(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    // JSONObject.NULL becomes Kotlin null, so callers can test absence with null.
    JSONObject.NULL -> null
    else -> value
}
