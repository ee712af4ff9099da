/*
 * Declares one call that streams the marketing page for a given type.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PageMarketingDTO
import io.reactivex.Observable

interface PageMarketingRepository {

    fun getPageMarketingByType(type: String): Observable<PageMarketingDTO>
}
