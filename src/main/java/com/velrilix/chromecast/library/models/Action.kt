/*
 * Holds one cast message, and the SerializedName keys fix its JSON field names, so renaming
 * properties keeps the wire format.
 */
package com.velrilix.chromecast.library.models

import com.google.gson.annotations.SerializedName

data class Action (
        @SerializedName("action") var action: SenderReceiverChromecastStatus,
        @SerializedName("id") var id: String? = null,
        @SerializedName("time") var time: Float = 0f,
        @SerializedName("model") var model: Any? = null
)
