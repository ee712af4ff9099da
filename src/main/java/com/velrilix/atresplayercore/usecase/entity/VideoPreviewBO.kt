/*
 * Carries a preview URL and a flag, both nullable, so either may be absent.
 */
package com.velrilix.atresplayercore.usecase.entity

data class VideoPreviewBO(
    val urlPreview: String?,
    val isFirstMinutes: Boolean?,
)
