/*
 * Keeps a single process-wide transcoding type, changed only by exact, case-sensitive name lookup;
 * null or unknown names give UNKNOWN.
 */
package com.devbrackets.android.exomedia.core.internal

object TranscodingManager {

    enum class TranscodingType {
        CIRES, ATEME, MEDIATAILOR, AUDIO, USP, UNKNOWN
    }
    fun setTranscodingTypeByName(name: String?) {
        transcodingType = TranscodingType.entries.firstOrNull { it.name == name } ?: TranscodingType.UNKNOWN
    }

    var transcodingType: TranscodingType = TranscodingType.UNKNOWN
        private set
}
