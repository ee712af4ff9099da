/*
 * Parcelable checkout package holding identifiers, a premium flag, checkout type, nested configs
 * and an optional until-date timestamp.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutPackageVO(
    val id: String,
    val name: String,
    val title: String,
    val premium: Boolean,
    val type: CheckoutTypeEnum,
    val configs: List<CheckoutConfigVO>,
    val targetSucriptionUntilDate: Long?,
): Parcelable
