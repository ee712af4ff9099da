/*
 * Reads the "uspDisable" property and takes its TV or mobile version list, based on the television
 * flag. It reports true when any listed entry appears inside this build's version string.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import io.reactivex.Single

class GetUspDisabledUseCaseImpl(
    private val propertyRepository: PropertyRepository,
    val isTelevision: Boolean,
    val buildVersion: String
) : GetUspDisabledUseCase {

    companion object {}

    override fun isUspDisabled(): Single<Boolean> {
        return propertyRepository.getUspDisable("uspDisable")
            .map { result ->
                val version = when {
                    isTelevision -> result?.androidTv?.versionApp
                    else -> result?.androidMobile?.versionApp
                }
                // This is a substring match. With buildVersion "5.2.1", the entries "5.2" and
                // "2.1" both match. A null result or a null list gives false.
                version?.any { buildVersion.contains(it) } ?: false
            }
    }
}
