/*
 * Passes each version request unchanged to the cloud datasource and returns its stream as the DTO
 * type; the Koin component link lets it reach the library's private container.
 */
package com.velrilix.controlversion.data.repository

import com.velrilix.controlversion.data.datasource.VersionControlDatasourceCloud
import com.velrilix.controlversion.data.entity.VersionControlDTO
import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent
import io.reactivex.Single

class VersionControlRepositoryImpl(
    private val versionControlDatasourceCloud: VersionControlDatasourceCloud
) : VersionControlRepository, CustomKoinComponent {

    /**
     * Type arguments are erased at runtime, so this cast cannot check the type of the emitted
     * item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAppVersion(versionControlUrl: String) =
        versionControlDatasourceCloud.getAppVersion(versionControlUrl) as Single<VersionControlDTO>
}
