/*
 * Declares the contract for loading an item's details together with its playable media item, and
 * for adjusting a video url according to whether DRM is enabled.
 */
package com.a3.sgt.data.usecases

import android.util.Pair
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import io.reactivex.Observable

interface LoadVideoDetailsUseCase {
  fun getUpdatedDynamicUrl(itemDetailViewModel: ItemDetailViewModel): Observable<ItemDetailViewModel>
  fun getVideoDetails(
    url: String,
    listener: LoadVideoDetailsUseCaseImpl.PageLoadedListener?,
    visibilityErrorListener: VisibilityErrorListener?
  ): Observable<Pair<ItemDetailViewModel, MediaItemExtension>>
}
