/*
 * Immutable link that pairs an href and a url with a page type.
 */
package com.velrilix.atresplayercore.usecase.entity

data class LinkBO(
        val href : String,
        val pageType : PageTypeBO,
        val url : String
)
