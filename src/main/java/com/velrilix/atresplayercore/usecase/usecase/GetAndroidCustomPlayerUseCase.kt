package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Single

interface GetAndroidCustomPlayerUseCase {

    /**
     * Emits a single value of unspecified type for the given id.
     */
    fun getCustomPlayer(id: String): Single<*>

    companion object
}
