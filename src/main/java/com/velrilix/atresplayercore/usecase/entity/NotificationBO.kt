/*
 * Carries one notification; all fields, the start date included, are plain strings.
 */
package com.velrilix.atresplayercore.usecase.entity

data class NotificationBO(
    val user: String,
    val id: String,
    val title: String,
    val text: String,
    val url: String,
    val image: String,
    val startDate: String
)
