/*
 * Contract for one version check: the implementation receives the current version and address,
 * then reports a single VersionControlResult through the callback.
 */
package com.velrilix.controlversion.library.dispatcher

import com.velrilix.controlversion.library.entity.VersionControlManagerData
import com.velrilix.controlversion.library.entity.VersionControlResult

interface VersionControlDispatcher {
    fun dispatchVersionControl(
        data: VersionControlManagerData,
        callback: (versionControlResult: VersionControlResult) -> Unit
    )
}
