package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.PageHrefBO
import io.reactivex.Observable

/**
 * Declares resolving a deeplink into its target page description as an Observable.
 */
interface DeeplinkUseCase {
    fun openDeeplink(url: String, reference: String): Observable<PageHrefBO>
}
