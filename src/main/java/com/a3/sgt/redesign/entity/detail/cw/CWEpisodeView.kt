/*
 * Parcelable display state for one episode, where every field except its view type and title may
 * be null.
 */
package com.a3.sgt.redesign.entity.detail.cw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CWEpisodeView(
    val cwEpisodeViewType: CWEpisodeViewType,
    val title: String,
    val progress: Float?,
    val mainButtonText: String?,
    val videoPreview: VideoPreviewVO?,
    val notDownloable: Boolean?
) : Parcelable
