/*
 * Holds a user's profile as a data class. Every field is nullable, so any part may be missing.
 * Only gender is a var and can be reassigned after construction.
 */
package com.velrilix.atresplayercore.usecase.entity

data class UserDataBO(
    val birthday: String?,
    val firstName: String?,
    val lastName: String?,
    val initials: String?,
    val address: AddressBO?,
    val statusInfo: StatusInfoBO?,
    var gender: String?,
    val id: Int?,
    val avatar: String?,
    val email: String?,
    val username: String?,
    val cookie: String?,
    val social: SocialBO?,
    val hashId: String?,
    val marketing: MarketingBO?
)
