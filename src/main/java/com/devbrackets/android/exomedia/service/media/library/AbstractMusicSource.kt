/*
 * Base class that tracks a source's load state and tells listeners whether it became ready.
 */
package com.devbrackets.android.exomedia.service.media.library

abstract class AbstractMusicSource : MusicSource {
    // Listeners are only notified once loading has finished, successfully or not
    @State
    var state = STATE_CREATED
        set(value) {
            // Only the two terminal states notify listeners, with true for initialized and false
            // for error. This happens under the listeners lock, so assignment and notification are
            // serialized.
            if (value == STATE_INITIALIZED || value == STATE_ERROR) {
                synchronized(listeners) {
                    field = value
                    listeners.forEach { listener ->
                        listener(state == STATE_INITIALIZED)
                    }
                }
            } else {
                field = value
            }
        }

    private val listeners = mutableListOf<(ready: Boolean) -> Unit>()

    companion object {
        const val STATE_CREATED = 1
        const val STATE_INITIALIZING = 2
        const val STATE_INITIALIZED = 3
        const val STATE_ERROR = 4
    }
}
