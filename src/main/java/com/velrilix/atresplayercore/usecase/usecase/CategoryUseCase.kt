package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

/**
 * Every result is a star-projected Observable, so callers cast the emitted items.
 */
interface CategoryUseCase {
    fun getFilteredCategories(type: String,currentCategories: List<*>): Observable<*>
    fun getAllCategories(): Observable<*>
    fun getCategories(type: String): Observable<*>
}
