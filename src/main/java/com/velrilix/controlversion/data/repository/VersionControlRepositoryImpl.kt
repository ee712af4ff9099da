package com.velrilix.controlversion.data.repository

import com.velrilix.controlversion.data.datasource.VersionControlDatasourceCloud
import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent

class VersionControlRepositoryImpl(
    private val versionControlDatasourceCloud: VersionControlDatasourceCloud
) : VersionControlRepository, CustomKoinComponent {

    /**
     * Passes the call straight to the cloud datasource, with no caching or fallback in this layer.
     */
    override fun getAppVersion(versionControlUrl: String) =
        versionControlDatasourceCloud.getAppVersion(versionControlUrl)
}
