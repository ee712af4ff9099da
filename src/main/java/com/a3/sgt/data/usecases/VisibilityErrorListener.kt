/*
 * Callback for a permission error raised while an item detail is loaded; every argument is
 * nullable, including the item model, the API error type and the visibility detail.
 */
package com.a3.sgt.data.usecases

import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.ui.model.ItemDetailViewModel

interface VisibilityErrorListener {
    fun onPermissionErrorAndItemDetailLoaded(itemDetailViewModel: ItemDetailViewModel?,
                                             apiErrorType: DataManagerError.APIErrorType?,
                                             errorDetail: ApiVisibilityErrorDetail?)
}
