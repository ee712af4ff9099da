/*
 * Carries offline content callbacks as marshalled parcel bytes so the JSON surrogate can store
 * them; being an inline value class, it serializes as its single byte array field.
 */
package com.bitmovin.player.core.offlinecallbacks

import com.bitmovin.player.util.ParcelUtil

import kotlin.jvm.JvmInline

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
@SerialName("com.bitmovin.player.offline.persistence.ParceledOfflineContentCallbacks")
internal value class ParceledOfflineContentCallbacks(val data: ByteArray) {
    // Stores the callbacks as marshalled parcel bytes
    constructor(offlineContentCallbacks: OfflineContentCallbacks) : this(ParcelUtil.marshall(offlineContentCallbacks))
}
