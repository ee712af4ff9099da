/*
 * Parcelable description of one row in a tab; every field is nullable, so readers must handle
 * absent values.
 */
package com.a3.sgt.redesign.entity.tab

import android.os.Parcelable
import com.a3.sgt.redesign.entity.row.RowTypeVO
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabRowVO(
    val title: String?,
    val rowType: RowTypeVO?,
    val href: String?,
    val isRecommended: Boolean?,
    val rowSize: String?
) : Parcelable
