package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.ui.model.DownloadViewModel

/**
 * Row mapper for downloads
 */
interface DownloadToRowMapper {
    /**
     * Creates a unique row for all the downloads
     */
    fun groupByFormat(downloadViewModels: List<DownloadViewModel>): List<RowVO>

    /**
     * Creates a row dedicated to a certain serie
     */
    fun rowsForFormat(downloadViewModels: List<DownloadViewModel>, formatId: String?): List<RowVO>
}
