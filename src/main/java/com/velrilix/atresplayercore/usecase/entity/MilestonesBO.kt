/*
 * Mutable milestone holding a start value, an optional end, an end-of-video flag and text.
 */
package com.velrilix.atresplayercore.usecase.entity

data class MilestonesBO(
    var init: Double,
    var end: Double?,
    var endVideo: Boolean,
    var text: String
)
