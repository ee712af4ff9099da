/*
 * Parcelable group of channel identifiers under one title.
 */
package com.a3.sgt.ui.programming.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EPGGrouperVO(
        val title: String,
        val channelsIdList: List<String>
) : Parcelable
