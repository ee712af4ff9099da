package com.velrilix.atresplayercore.usecase.entity

/**
 * The page a deep link opens: its type, address and, for an episode list, its season.
 */
data class PageHrefBO(
    val isRedirect: Boolean?,
    val pageType: PageTypeBO?,
    val jsonld: String?,
    val href: String,
    val url: String,
    val seasonId: String?
)
