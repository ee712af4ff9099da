/*
 * Contract for loading an aggregator page from a URL as an Observable.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.AggregatorPageBO
import io.reactivex.Observable

interface AggregatorUseCase {
    fun getPage(url: String): Observable<AggregatorPageBO>
}
