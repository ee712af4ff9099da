/*
 * Declares category lookups as RxJava Observables; implementations decide how data is fetched and
 * how the row-type filter is applied.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.CategoryBO
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import io.reactivex.Observable

interface CategoryUseCase {
    fun getFilteredCategories(categoryPageUrl: String, rowTypeFilteredList: List<RowTypeBO>): Observable<PageBO>
    /**
     * Takes no URL, unlike the other two methods, and emits plain strings rather than category
     * objects.
     */
    fun getAllCategories(): Observable<List<String>>
    fun getCategories(categoriesUrl: String): Observable<List<CategoryBO>>
}
