package com.bitmovin.player.core.serialization2

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A surrogate class representing a thumbnail for serialization.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ThumbnailSurrogate")
internal class ThumbnailSurrogate(
    /** Start time of this thumbnail */
    @SerialName("start")
    val startTime: Double,
    /** End time of this thumbnail */
    @SerialName("end")
    val endTime: Double,
    /** URI of this thumbnail */
    @SerialName("url")
    @Contextual
    val uri: Uri,
    /** Label of this thumbnail */
    @SerialName("text")
    val text: String,
) {
    /**
     * The sprite values are assigned through their setters after the primary constructor. For
     * example, spriteX = -5 is stored as -1.
     */
    constructor(
        startTime: Double,
        endTime: Double,
        spriteX: Int,
        spriteY: Int,
        spriteWidth: Int,
        spriteHeight: Int,
        uri: Uri,
        text: String,
    ) : this(startTime, endTime, uri, text) {
        this.spriteX = spriteX
        this.spriteY = spriteY
        this.spriteWidth = spriteWidth
        this.spriteHeight = spriteHeight
    }

    /** X position in sprite for sprite-based thumbnails, -1 otherwise; negative values are stored as -1 */
    @SerialName("x")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var spriteX: Int = -1
        set(value) {
            // Any negative value is collapsed to -1, the default. With EncodeDefault NEVER, "x" is
            // then left out of the output. The same rule holds for y, w and h below.
            field = if (value < 0) -1 else value
        }

    /** Y position in sprite for sprite-based thumbnails, -1 otherwise; negative values are stored as -1 */
    @SerialName("y")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var spriteY: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    /** Width of thumbnail in sprite for sprite-based thumbnails, -1 otherwise; negative values are stored as -1 */
    @SerialName("w")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var spriteWidth: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    /** Height of thumbnail in sprite for sprite-based thumbnails, -1 otherwise; negative values are stored as -1 */
    @SerialName("h")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var spriteHeight: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }
}
