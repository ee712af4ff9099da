/*
 * Pairs two profile limits, one for the user and one for packages.
 */
package com.velrilix.atresplayercore.data.entity

data class MaxProfilesAllowDTO(
    val maxProfilesAllowUser: Int,
    val maxProfilesAllowPackages: Int
)
