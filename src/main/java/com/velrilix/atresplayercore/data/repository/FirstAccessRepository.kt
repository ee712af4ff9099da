/*
 * Contract for fetching the FirstAccessDTO as an Observable stream.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.FirstAccessDTO
import io.reactivex.Observable

interface FirstAccessRepository {
    fun getFirstAccess(): Observable<FirstAccessDTO>
}
