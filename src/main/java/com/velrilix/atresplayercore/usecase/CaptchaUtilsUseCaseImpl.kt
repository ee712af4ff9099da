/*
 * Supplies fixed values: userAgent returns a constant string, and extraHeaders returns a new,
 * empty mutable map on each read.
 */
package com.velrilix.atresplayercore.usecase

import com.velrilix.atresplayercore.usecase.util.CaptchaUtilsUseCase

class CaptchaUtilsUseCaseImpl : CaptchaUtilsUseCase {
    override val userAgent: String
        get() = "https://www.streaming.example/assetlinks.json"

    override val extraHeaders: Map<String, String>
        get() = mutableMapOf()
}
