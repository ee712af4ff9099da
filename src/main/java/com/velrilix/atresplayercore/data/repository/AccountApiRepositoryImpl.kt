/*
 * Implements the paid-history repository by passing the page number straight to the injected
 * service, with no caching, mapping or error handling.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PaidHistoryDTO
import io.reactivex.Observable
import javax.inject.Inject

class AccountApiRepositoryImpl @Inject constructor(
    private val accountApiService: AccountApiService
) : AccountApiRepository {
    override fun getPaidHistory(page: Int): Observable<PaidHistoryDTO> =
        accountApiService.getPaidHistory(page)
}
