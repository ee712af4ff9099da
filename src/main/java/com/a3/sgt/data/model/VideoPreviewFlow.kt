/*
 * Sealed outcomes of a video preview, so a when over them covers every case.
 */
package com.a3.sgt.data.model

import com.a3.sgt.ui.model.ItemDetailViewModel

sealed class VideoPreviewFlow {
    data class Back(val text: String? = null) : VideoPreviewFlow()
    data class NavigateToLogin(val text: String? = null) : VideoPreviewFlow()
    data class NavigateToPay(val itemDetail: ItemDetailViewModel?) : VideoPreviewFlow()
    /**
     * The only case with a non-null associated id and rate for playback.
     */
    data class ContinueWithVideo(
            val itemDetail: ItemDetailViewModel?,
            val associatedId: String,
            val associatedRate: Float
    ) : VideoPreviewFlow()
}
