package com.a3.sgt.redesign.ui.row.base.viewmodel.manager

import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import io.reactivex.Single

/**
 * Builds row urls and loads one row of a page, mapped for the redesign rows.
 */
interface RowManager {

    fun buildPair(
        rowKey: String?,
        rowRecommendedUrl: String?,
        rowRecommendedTypeSorting: String?
    ): Pair<String?, Boolean>

    fun getRowSingle(
        rowItemPosition: Int,
        endUrl: String,
        mainChannel: Boolean,
        recommended: Boolean? = null,
    ): Single<RowVO?>

    fun getRowKey(endUrl: String, isRecommended: Boolean, type: RowTypeVO?): String
}
