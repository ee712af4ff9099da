package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface CaptchaUseCase {
    /**
     * The star projection means callers can read emitted items only as Any?.
     */
    fun getCaptcha(): Observable<*>
}
