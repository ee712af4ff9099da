/*
 * Picks a device-type string from the television and tablet flags fixed at construction, with an
 * Amazon hardware check for televisions. It then asks the property repository for the dynamic
 * pattern under that type.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import com.velrilix.atresplayercore.usecase.util.DeviceType
import io.reactivex.Single

class GetDynamicPatternDeviceUseCaseImpl(
    private val propertyRepository: PropertyRepository,
    private val isTelevision: Boolean,
    private val isTablet: Boolean,
    private val hardwareUseCase: HardwareUseCase
) : GetDynamicPatternDeviceUseCase {

    private fun resolveDeviceType(isTelevision: Boolean, isTablet: Boolean): String {
        return when {
            // Television is checked before tablet, so a device with both flags set resolves as TV.
            // The Amazon check runs only for televisions, so an Amazon tablet resolves as a
            // tablet.
            isTelevision && hardwareUseCase.isAmazonDevice() -> DeviceType.ANDROID_TV_AMAZON.type
            isTelevision -> DeviceType.ANDROID_TV.type
            isTablet -> DeviceType.ANDROID_TABLET.type
            else -> DeviceType.ANDROID_PHONE.type
        }
    }

    override fun getDynamicPatternDevice(): Single<String> {
        return propertyRepository.getDynamicPatternDevice(resolveDeviceType(isTelevision, isTablet))
    }

}
