/*
 * Contract that returns a nullable, untyped Single for a version-control URL.
 */
package com.velrilix.controlversion.data.datasource

import io.reactivex.Single

interface VersionControlDatasourceCloud {
    fun getAppVersion(versionControlUrl: String): Single<*>?
}
