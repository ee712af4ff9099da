/*
 * Holds the title, description, icon and background image as non-null strings, with no
 * serialization-name annotations.
 */
package com.velrilix.atresplayercore.data.entity

data class FirstAccessDTO(
    val backgroundImage: String,
    val description: String,
    val icon: String,
    val title: String
)
