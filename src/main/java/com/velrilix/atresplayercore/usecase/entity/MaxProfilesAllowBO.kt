/*
 * Pairs two profile-count limits, one for the user and one for packages.
 */
package com.velrilix.atresplayercore.usecase.entity

data class MaxProfilesAllowBO(
        val maxProfilesAllowUser: Int,
        val maxProfilesAllowPackages: Int
)
