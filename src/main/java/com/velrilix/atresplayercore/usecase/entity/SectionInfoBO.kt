/*
 * Carries a section title and an optional link that may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SectionInfoBO(
    val title: String,
    val href: LinkBO?
)
