/*
 * Contract with one query, answered once through an RxJava Single, on whether several profiles
 * exist.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Single

interface ProfileBackgroundUseCase {
    fun hasMultipleProfiles(): Single<Boolean>
}
