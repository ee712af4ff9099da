/*
 * Parcelable season with title, href and an id that defaults to null.
 */
package com.a3.sgt.redesign.entity.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonVO(
    val title: String,
    val href: String,
    val seasonId: String? = null
) : Parcelable
