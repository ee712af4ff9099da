/*
 * Describes a selected row item by id, title, image and item type, as a Parcelable so it can go
 * into a Bundle.
 */
package com.a3.sgt.redesign.entity.row

import android.os.Parcelable
import com.a3.sgt.redesign.entity.shared.ImageVO
import kotlinx.parcelize.Parcelize

/**
 * Only title and rowItemType must be non-null, and formatTitle defaults to null when omitted.
 */
@Parcelize
data class ItemRowSelectedVO(val id: String?,
                             val title: String,
                             val image: ImageVO?,
                             val rowItemType: RowItemTypeVO,
                             val formatTitle: String? = null) : Parcelable
