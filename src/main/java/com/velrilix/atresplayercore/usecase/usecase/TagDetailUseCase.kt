/*
 * Contract for loading a tag detail page from a URL, optionally keeping only rows of given types.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TagDetailPageBO
import io.reactivex.Observable

interface TagDetailUseCase {
    fun getTags(tagPageUrl: String, rowTypeFilteredList: List<RowTypeBO> = arrayListOf()): Observable<TagDetailPageBO>
}
