package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface FaceDetailUseCase {
    /**
     * Each call without items gets a fresh empty list, never a shared one.
     */
    fun getFaceDetailPageMobile(page:String, items: List<Any> = mutableListOf<Any>()):Observable<Any>
}
