package com.a3.sgt.redesign.entity.detail

/**
 * Data class with the complete basic information necessary to define a Person
 * detail view.
 */
data class FaceDetailHeaderVO(
    val title: String,
    val imageUrl: String,
    val description: String?,
    val shareUrl: String?
)
