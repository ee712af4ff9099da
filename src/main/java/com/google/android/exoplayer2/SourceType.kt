/*
 * Source kinds; ManifestManager selects one by exact name and acts only on USP and MEDIATAILOR.
 */
package com.google.android.exoplayer2

enum class SourceType {
    CIRES, ATEME, MEDIATAILOR, AUDIO, USP, UNKNOWN
}
