/*
 * Passes both search calls straight to the Retrofit SearchService with unchanged arguments, adding
 * no caching, mapping or error handling.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.SearchServiceDTO
import io.reactivex.Single
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
     private val  searchService: SearchService
) : SearchRepository {

    override fun getSearchService(): Single<SearchServiceDTO> {
        return searchService.getSearchService()
    }

    /**
     * A null page, size or sortType is passed through unchanged, and Retrofit leaves a null query
     * value out of the request.
     */
    override fun search(url: String, text: String, page: Int?, size: Int?, sortType: String?): Single<RowDTO> {
        return searchService.search(url, text, page, size, sortType)
    }

}
