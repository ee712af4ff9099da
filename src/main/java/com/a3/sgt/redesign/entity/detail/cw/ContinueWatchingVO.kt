/*
 * Parcelable state for the continue-watching block, which picks its view type and button. Progress
 * is a non-null Int here, unlike the nullable Float in CWEpisodeView.
 */
package com.a3.sgt.redesign.entity.detail.cw

import android.os.Parcelable
import com.a3.sgt.redesign.entity.packages.PackageInternalTypeVO
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContinueWatchingVO(
    val inProgress:Boolean,
    val url: String?,
    val title: String,
    val progress: Int,
    val watchUrl: String?,
    val currentSeason: String?,
    val isMonoChapter: Boolean,
    val btnType: PackageInternalTypeVO,
    val formatId: String?,
    val continueWatchingUrl: String?,
    val type: ContinueWatchingViewType,
    val mainButtonText: String,
    val videoPreview: VideoPreviewVO?
) : Parcelable
