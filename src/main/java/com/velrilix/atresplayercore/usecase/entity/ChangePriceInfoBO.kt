/*
 * Holds an optional title and message, image strings for mobile, tablet and TV, and
 * internalDevName.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ChangePriceInfoBO(
    val title: String?,
    val message: String?,
    val imgMobile: String?,
    val imgTablet: String?,
    val imgTv: String?,
    val internalDevName: String?,
)
