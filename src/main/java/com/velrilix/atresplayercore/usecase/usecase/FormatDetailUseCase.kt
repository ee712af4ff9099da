package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

/**
 * Each method returns an untyped Observable, so callers must know the element type.
 */
interface FormatDetailUseCase {

    fun getFormatDetail(formatId:String): Observable<*>

    fun getFormatInfo(formatId:String): Observable<*>

    fun getContinueWatching(formatId:String): Observable<*>

}
