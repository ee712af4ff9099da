/*
 * Declares fetching one numbered page of paid history as an observable stream.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PaidHistoryDTO
import io.reactivex.Observable

interface AccountApiRepository {
    fun getPaidHistory(page: Int): Observable<PaidHistoryDTO>
}
