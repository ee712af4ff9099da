/*
 * Pairs a category's link and title with a premium flag that defaults to false.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CategoryBO(
    val link: LinkBO,
    val title: String,
    val isPremium: Boolean = false
)
