/*
 * Data class pairing a title and LinkVO with a CategoryType.
 */
package com.a3.sgt.redesign.entity.shared

data class CategoryVO(
    val link: LinkVO,
    val title: String,
    val categoryType: CategoryType
)
