/*
 * Parcelable set of format, title and link values plus four flags, where all five strings may be
 * null and the four booleans never are.
 */
package com.a3.sgt.redesign.entity.detail.cw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitCWVO(
    val formatId: String?,
    val title: String?,
    val continueWatchingUrl: String?,
    val isMonoChapter: Boolean,
    val isPremiumContent: Boolean,
    val isMainSelection: Boolean,
    val linkTrailer: String?,
    val linkFirstMinutes: String?,
    val isOnlyAudio: Boolean
) : Parcelable
