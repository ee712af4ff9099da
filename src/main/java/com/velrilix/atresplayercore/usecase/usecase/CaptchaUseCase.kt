/*
 * Contract for obtaining captcha data as an Observable of CaptchaDataBO.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.CaptchaDataBO
import io.reactivex.Observable

interface CaptchaUseCase {
    fun getCaptcha(): Observable<CaptchaDataBO>
}
