/*
 * Declares one method that takes an isActive flag and returns a Boolean stream.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface CheckAtemeDisabledUseCase {

    fun observeAtemeDisabled (
        isActive: Boolean
    ) : Observable<Boolean>
}
