/*
 * Holds sign-up data in which every field may be null, including the nested status and marketing
 * info.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SignUpBO(
    val id: Int?,
    val hasId: String?,
    val gender: String?,
    val birthday: String?,
    val email: String?,
    val satatusInfo: StatusInfoBO?,
    val marketing: MarketingBO?
)
