package com.a3.sgt.redesign.entity.detail

/**
 * Data class with the complete basic information necessary to define a Tag
 * detail view.
 */
data class TagDetailHeaderVO(
    val title: String,
    val description: String?,
    val shareUrl: String?
)
