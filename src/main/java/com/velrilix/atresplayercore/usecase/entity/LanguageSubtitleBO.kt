/*
 * Pairs an integer checkbox id with its language or subtitle string value.
 */
package com.velrilix.atresplayercore.usecase.entity

data class LanguageSubtitleBO(val langSubCheckBoxId: Int, val langSubValue: String)
