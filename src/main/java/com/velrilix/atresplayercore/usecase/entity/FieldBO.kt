/*
 * Pairs a value with a key; value is declared first, so component1 returns value.
 */
package com.velrilix.atresplayercore.usecase.entity

data class FieldBO(
        val value:String,
        val key:String
)
