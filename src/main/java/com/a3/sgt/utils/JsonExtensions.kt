/*
 * Parses a JSON object string into a map using Gson.
 */
package com.a3.sgt.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun String.toMap(): Map<String, Any> =
    Gson().fromJson(this, object : TypeToken<Map<String, Any>>() {}.type)
