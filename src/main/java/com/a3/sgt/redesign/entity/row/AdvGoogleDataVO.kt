/*
 * Bundles an optional ad type, optional AdvGoogle data and a publisher-id flag into one Parcelable
 * value.
 */
package com.a3.sgt.redesign.entity.row

import android.os.Parcelable
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.ui.ads.AdType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvGoogleDataVO(
    val advType: AdType?,
    val advGoogle: AdvGoogle?,
    val publisherIdEnabled: Boolean
) : Parcelable
