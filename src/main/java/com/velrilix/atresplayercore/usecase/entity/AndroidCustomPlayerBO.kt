/*
 * Player settings whose defaults give empty lists and false flags when constructed without
 * arguments.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AndroidCustomPlayerBO(
    val versionsEnabled: List<String> = emptyList(),
    val allContentEnabled: Boolean = false,
    val contentIds: List<String> = emptyList(),
    val channelIds: List<String> = emptyList(),
    val preloadEnabled: Boolean = false
)
