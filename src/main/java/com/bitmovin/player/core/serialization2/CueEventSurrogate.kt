/*
 * Holds a subtitle cue's timing, text, HTML, image and VTT settings in a form
 * kotlinx.serialization can encode and decode under a fixed serial name.
 */
package com.bitmovin.player.core.serialization2

import android.graphics.Bitmap

import com.bitmovin.player.media.subtitle.vtt.VttProperties

import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Null text, html and image are left out of the output; styledText is never written and comes back
 * null after decoding; Bitmap and VttProperties need contextual serializers registered in the
 * format's module.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.CueEventSurrogate")
internal data class CueEventSurrogate(
    private val start: Double,
    private val end: Double,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private val text: String? = null,

    @Transient
    private val styledText: CharSequence? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private val html: String? = null,

    @Contextual
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private val image: Bitmap? = null,
    @Contextual
    private val vtt: VttProperties,
)
