/*
 * Parcelable value holding a first-minutes flag and a preview page URL.
 */
package com.a3.sgt.redesign.entity.detail.cw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoPreviewVO(val isFirstMinutes: Boolean, val urlPreviewPage: String) : Parcelable
