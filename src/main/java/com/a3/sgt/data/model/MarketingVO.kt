/*
 * Carries marketing consent flags as nullable, parcelable booleans; all default to false except
 * emailHashing, which defaults to true.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketingVO(
    var shareData: Boolean? = false,
    var thirdParty: Boolean? = false,
    var velrilix: Boolean? = false,
    var velrilixCustomAdv: Boolean? = false,
    var emailHashing: Boolean? = true
) : Parcelable
