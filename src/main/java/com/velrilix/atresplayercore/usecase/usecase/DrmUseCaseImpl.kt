/*
 * Chains three checks in order (the SSL protocol, the "mobile" DRM property, then an
 * excluded-model list) to decide whether DRM is on; an earlier false skips the later lookups, and
 * any error yields false.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.os.Build
import com.velrilix.atresplayercore.data.repository.PropertyRepository
import io.reactivex.Observable
import java.util.Locale

class DrmUseCaseImpl(
	private val propertyRepository: PropertyRepository,
	private val sslProtocolUseCase: SslProtocolUseCase
) : DrmUseCase {
	private companion object {
		private const val DRM_LEVEL = "mobile"
	}

	// A device has DRM only when the property is on and its model is not in the excluded list
	private fun thisDeviceHasDrm(hasDrm: Boolean): Observable<Boolean> = when (hasDrm) {
		true -> isDrmExcludedDevice().flatMap { isExcludedDrm -> Observable.just(!isExcludedDrm) }
		false -> Observable.just(false)
	}

	/**
	 * Models match case-insensitively under the default locale, so "pixel 7" excludes a device
	 * whose model is "Pixel 7"; an empty list excludes nothing.
	 */
	private fun isDrmExcludedDevice() =
		propertyRepository.getDrmExcludedDevicesProperty().map { excludedDrmModelDevices ->
			excludedDrmModelDevices.any { modelDevice ->
				val excluded =
					modelDevice.uppercase(Locale.getDefault()) == Build.MODEL.uppercase(
						Locale.getDefault()
					)
				excluded
			}
		}

	/**
	 * An error anywhere in the chain emits false and completes the stream instead of failing it.
	 */
	override fun observeDrmEnabled(): Observable<Boolean> = sslProtocolUseCase.observeProtocol()
		.flatMap { hasProtocolWithDRM ->
			when (hasProtocolWithDRM) {
				true -> propertyRepository.isDrmEnabled(DRM_LEVEL)
				false -> Observable.just(false)
			}
		}
		.flatMap(::thisDeviceHasDrm)
		.onErrorReturn { false }

	override fun isDrmOfflineEnabled() = propertyRepository.isDrmOfflineEnabled()
}
