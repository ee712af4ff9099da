/*
 * Declares three Observable-returning lookups: full format detail and format info, both by page
 * url, and continue-watching data.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ContinueWatchingBO
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import io.reactivex.Observable

interface FormatDetailUseCase {

    fun getFormatDetail(formatPageUrl: String): Observable<FormatDetailPageBO>

    fun getFormatInfo(formatPageUrl: String): Observable<FormatDetailPageBO>

    /**
     * The url is nullable here, unlike the two format page urls.
     */
    fun getContinueWatching(url: String?): Observable<ContinueWatchingBO>

}
