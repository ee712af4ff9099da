/*
 * Resolves a preview from a page URL and a playback URL, where either one may be missing.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO
import io.reactivex.Observable

interface VideoPreviewUseCase {

    fun getVideoPreview(pageUrl: String?, playbackUrl: String?): Observable<VideoPreviewBO>

}
