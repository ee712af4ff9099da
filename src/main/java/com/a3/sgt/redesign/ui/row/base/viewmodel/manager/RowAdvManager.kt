package com.a3.sgt.redesign.ui.row.base.viewmodel.manager

import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.row.RowVO
import io.reactivex.Single

/**
 * Puts the ad rows of a page among its loaded rows.
 */
interface RowAdvManager {

    /**
     * Rows come keyed by position; the result is ordered by position, with the ad rows placed in
     * it, or without them for a premium user.
     */
    fun loadRows(rows: Map<Int, RowVO?>, advGoogle: AdvGoogle): Single<List<RowVO?>>
}
