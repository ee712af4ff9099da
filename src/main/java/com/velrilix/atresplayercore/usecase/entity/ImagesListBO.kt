/*
 * Carries twelve nullable string values for image variants, so any variant may be missing.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * The generated equals, hashCode and copy cover all twelve fields.
 */
data class ImagesListBO(
    val character: String?,
    val horizontal: String?,
    val horizontalClean: String?,
    val horizontalCleanAlternate: String?,
    val horizontalCleanLeftMargin: String?,
    val horizontalCleanLeftMarginAlternate: String?,
    val vertical: String?,
    val verticalClean: String?,
    val verticalCleanAlternate: String?,
    val horizontalHighlighted: String?,
    val verticalHighlighted: String?,
    val square: String?,
)
