/*
 * Fires a callback once for each quarter mark of a fixed duration as playback positions are fed
 * in. When a position jumps past several marks at once, the lower marks are skipped.
 */
package com.devbrackets.android.exomedia.plugins.launch

class VideoSegmentUtil(
    durationMs: Long,
) {
    private var reached25 = false
    private var reached50 = false
    private var reached75 = false

    // Calculate thresholds once
    private val threshold25 = (durationMs * 0.25).toLong()
    private val threshold50 = (durationMs * 0.50).toLong()
    private val threshold75 = (durationMs * 0.75).toLong()

    enum class VideoSegmentType {
        SEGMENT_25,
        SEGMENT_50,
        SEGMENT_75,
    }

    fun checkSegments(
        position: Long,
        onSegmentReached: (segment: VideoSegmentType) -> Unit,
    ) {
        // Each call fires at most the highest mark passed. With a 60000 ms duration, position
        // 46000 passes 45000 first, so SEGMENT_75 fires and SEGMENT_25 and SEGMENT_50 are marked
        // done without a callback. Comparisons are strict, so a position of exactly 15000 fires
        // nothing.
        when {
            !reached75 && position > threshold75 -> {
                reached25 = true
                reached50 = true
                reached75 = true
                onSegmentReached(VideoSegmentType.SEGMENT_75)
            }
            !reached50 && position > threshold50 -> {
                reached25 = true
                reached50 = true
                onSegmentReached(VideoSegmentType.SEGMENT_50)
            }
            !reached25 && position > threshold25 -> {
                reached25 = true
                onSegmentReached(VideoSegmentType.SEGMENT_25)
            }
        }
    }
}
