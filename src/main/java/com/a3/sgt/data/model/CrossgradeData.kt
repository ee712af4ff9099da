/*
 * Holds one crossgrade: the new and old ProductPackage and ConfigPackage pairs, a nullable
 * untilDate and the CrossgradeType. @Parcelize generates the Parcelable code, so it can be put in
 * a Bundle.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossgradeData(
    val newPackage: ProductPackage,
    val newConfig: ConfigPackage,
    val oldPackage: ProductPackage,
    val oldConfig: ConfigPackage,
    val untilDate: Long?,
    val crossgradeType: CrossgradeType
) : Parcelable
