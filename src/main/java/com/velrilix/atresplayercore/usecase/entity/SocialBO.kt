/*
 * Carries a token plus Facebook, Google and Amazon IDs, each of which may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SocialBO (
    val token: String?,
    val facebookId: String?,
    val googleId: String?,
    val amazonId: String?
)
