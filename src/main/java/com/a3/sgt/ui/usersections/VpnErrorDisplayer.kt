/*
 * Contract for showing a VPN error built from an API error type and visibility detail.
 */
package com.a3.sgt.ui.usersections

import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail

interface VpnErrorDisplayer {
    fun showVpnError(
        apiErrorType: DataManagerError.APIErrorType,
        visibilityErrorDetail: ApiVisibilityErrorDetail
    )
}
