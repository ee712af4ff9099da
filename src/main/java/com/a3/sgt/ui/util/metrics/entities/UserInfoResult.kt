/*
 * Bundles user data, a list of purchased packages and a profile into one value with read-only
 * properties.
 */
package com.a3.sgt.ui.util.metrics.entities

import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.UserData
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO

data class UserInfoResult(
    val userData: UserData,
    val purchasePackageDBS: List<PurchasesPackageBO>,
    val profile: ProfileVO
)
