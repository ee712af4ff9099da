/*
 * Pairs a search service's title with its search URL as an immutable value.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SearchServiceBO(
        val title: String,
        val urlSearch: String)
