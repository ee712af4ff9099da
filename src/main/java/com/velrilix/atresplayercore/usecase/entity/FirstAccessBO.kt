/*
 * Holds four non-null strings, compared by value: background image, description, icon and title.
 */
package com.velrilix.atresplayercore.usecase.entity

data class FirstAccessBO(
    val backgroundImage: String,
    val description: String,
    val icon: String,
    val title: String
)
