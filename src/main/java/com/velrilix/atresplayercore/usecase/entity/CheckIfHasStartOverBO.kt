package com.velrilix.atresplayercore.usecase.entity

/**
 * Entity to keep all information about startOver feature
 *
 * @param url      String? = StartOver Url if it has.
 * @param title    String? = StartOver Title.
 * @param formatTitle String? = StartOver formatTitle.
 * @param hasStartOver Boolean = if hasStartOver or not.
 *
 */
data class CheckIfHasStartOverBO (
    val url: String?,
    val title: String?,
    val formatTitle: String?,
    val hasStartOver: Boolean
)
