/*
 * Contract for loading a marketing page of a given type as a Single, optionally filtered by row
 * types, and for loading the marketing types as one string.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.PageMarketingBO
import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import io.reactivex.Single

interface PageMarketingUseCase {

    fun loadPageMarketing(
        pageMarketingTypeBO: PageMarketingTypeBO,
        rowTypeFilteredList: List<RowTypeBO>?
    ): Single<PageMarketingBO>

    fun loadMarketingTypes(): Single<String>
}
