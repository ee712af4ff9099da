package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO
import io.reactivex.Single

interface PageMarketingUseCase {

    /**
     * type and textsId may be null, and the result may be null at every level, so callers must
     * check each one.
     */
    fun loadPageMarketing(
        type: PageMarketingTypeBO?,
        textsId: List<String?>?
    ): Single<MutableMap<String?, Map<String?, String?>?>?>?

    fun loadMarketingTypes(): Single<MutableList<PageMarketingTypeBO>?>?
}
