/*
 * Fetches version-control data from a caller-given URL as a single-value Rx stream.
 */
package com.velrilix.controlversion.data.repository

import com.velrilix.controlversion.data.entity.VersionControlDTO
import io.reactivex.Single

interface VersionControlRepository {
    fun getAppVersion(versionControlUrl: String): Single<VersionControlDTO>
}
