/*
 * Implements the cloud datasource by passing the URL straight to the Retrofit-built
 * VersionControlApi.
 */
package com.velrilix.controlversion.data.datasource

import com.velrilix.controlversion.data.network.VersionControlApi
import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent
import io.reactivex.Single

internal class VersionControlDatasourceCloudImpl(
    private val api: VersionControlApi
) : VersionControlDatasourceCloud, CustomKoinComponent {

    /**
     * The override narrows the interface's nullable return to a non-null Single, and the URL
     * reaches the API unchanged.
     */
    override fun getAppVersion(versionControlUrl: String): Single<*> =
        api.getAppVersion(versionControlUrl)
}
