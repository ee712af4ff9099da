/*
 * Immutable, parcelable pair of a concurrent text type and its display text, exposed through the
 * read-only getters textType and text.
 */
package com.a3.sgt.ui.concurrents

import android.os.Parcelable
import com.velrilix.atresplayercore.data.entity.ConcurrentTextType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConcurrentData(
    private val concurrentTextType: ConcurrentTextType,
    private val concurrentText: String,
) : Parcelable {
    val textType get() = concurrentTextType
    val text get() = concurrentText
}
