/*
 * Search contract: fetch the search page description, or run a text query on a given URL with
 * optional paging and sort.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.SearchServiceDTO
import io.reactivex.Single

interface SearchRepository {

    fun getSearchService(): Single<SearchServiceDTO>

    fun search(url: String, text: String, page: Int?, size: Int?, sortType: String?) : Single<RowDTO>
}
