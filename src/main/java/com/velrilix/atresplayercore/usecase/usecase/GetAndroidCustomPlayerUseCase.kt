/*
 * Declares a lookup that resolves an AndroidCustomPlayerBO by id as a Single.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.AndroidCustomPlayerBO
import io.reactivex.Single

interface GetAndroidCustomPlayerUseCase {

    fun getCustomPlayer(id: String): Single<AndroidCustomPlayerBO>

    companion object
}
