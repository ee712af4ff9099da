/*
 * Bundles a signature, an integer creation time, two uid strings and the nested privacy and ext
 * values.
 */
package com.velrilix.atresplayercore.usecase.entity

data class Id5ResponseBo(
    val signature: String,
    val createdAt: Int,
    val originalUid: String,
    val universalUid: String,
    val privacy: Id5PrivacyBo,
    val ext: Id5ExtBo
)
