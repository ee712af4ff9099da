package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.FaceDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import io.reactivex.Observable

interface FaceDetailUseCase {
    /**
     * Each call without a filter gets a fresh empty list, never a shared one, and keeps every row.
     */
    fun getFaceDetailPageMobile(facePageUrl: String, rowTypeFilteredList: List<RowTypeBO> = mutableListOf()): Observable<FaceDetailPageBO>
}
