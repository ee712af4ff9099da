/*
 * Groups seven request fields, all strings except the integer partner, into one value.
 */
package com.velrilix.atresplayercore.usecase.entity

data class Id5RequestBo(
    val ts: String,
    val partner: Int,
    val bundle: String,
    val ver: String,
    val ip: String,
    val ua: String,
    val hem: String
)
