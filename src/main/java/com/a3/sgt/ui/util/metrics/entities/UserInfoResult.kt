package com.a3.sgt.ui.util.metrics.entities

import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.UserData

/**
 * The purchase list is untyped, so readers must cast its elements.
 */
data class UserInfoResult(
    val userData: UserData,
    val purchasePackageDBS: List<*>,
    val profile: ProfileVO
)
