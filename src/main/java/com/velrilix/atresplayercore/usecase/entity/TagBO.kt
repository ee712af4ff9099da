/*
 * Pairs a tag's display title with the link it points to.
 */
package com.velrilix.atresplayercore.usecase.entity

data class TagBO(
    val title: String,
    val link: LinkBO
)
