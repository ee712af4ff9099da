/*
 * Fetches the marketing page for a type string from PageMarketingService; the type is passed on
 * unchecked and the service's Observable is returned as it is.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PageMarketingDTO
import io.reactivex.Observable
import javax.inject.Inject

class PageMarketingRepositoryImpl @Inject constructor(
    private val pageMarketingService: PageMarketingService
) : PageMarketingRepository {

    override fun getPageMarketingByType(type: String): Observable<PageMarketingDTO> =
        pageMarketingService.getPageMarketingByType(type)
}
