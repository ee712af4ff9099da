/*
 * Live-channel counterpart of the item callback: the channel model and visibility API error are
 * always passed non-null, and only the error detail may be null.
 */
package com.a3.sgt.data.usecases

import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.ui.model.LiveChannelViewModel

interface VisibilityErrorListenerLive {
    fun onPermissionErrorAndItemDetailLoaded(liveChannelViewModel: LiveChannelViewModel,
                                             visibilityApiError: DataManagerError.VisibilityAPIError,
                                             errorDetail: ApiVisibilityErrorDetail?)
}
