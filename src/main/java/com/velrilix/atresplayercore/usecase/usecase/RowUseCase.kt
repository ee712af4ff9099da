/*
 * Fetches a row as a Single, either by an optional page or by page, size and mode.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.RowBO
import io.reactivex.Single

interface RowUseCase {
    fun getRow(rowId: String, page: Int? = null): Single<RowBO>
    /**
     * This overload needs both page and size, so a call such as getRow(id, 2) resolves to the
     * other one.
     */
    fun getRow(rowId: String, page: Int, size: Int, mode: String? = null): Single<RowBO>
}
