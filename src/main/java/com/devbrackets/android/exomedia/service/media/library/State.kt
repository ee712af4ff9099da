/*
 * Source-retention IntDef restricting annotated Ints to the four AbstractMusicSource state
 * constants. Lint can flag other values at compile time, and the annotation leaves nothing at
 * runtime.
 */
package com.devbrackets.android.exomedia.service.media.library

import androidx.annotation.IntDef
import com.devbrackets.android.exomedia.service.media.library.AbstractMusicSource.Companion.STATE_CREATED
import com.devbrackets.android.exomedia.service.media.library.AbstractMusicSource.Companion.STATE_ERROR
import com.devbrackets.android.exomedia.service.media.library.AbstractMusicSource.Companion.STATE_INITIALIZED
import com.devbrackets.android.exomedia.service.media.library.AbstractMusicSource.Companion.STATE_INITIALIZING

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    STATE_CREATED,
    STATE_INITIALIZING,
    STATE_INITIALIZED,
    STATE_ERROR
)
annotation class State
