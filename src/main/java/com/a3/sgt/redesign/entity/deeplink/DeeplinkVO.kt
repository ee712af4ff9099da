/*
 * Holds deeplink data in mutable vars; isAutoplay defaults to false, secondsToStartVideo to 0 but
 * nullable.
 */
package com.a3.sgt.redesign.entity.deeplink

import com.a3.sgt.redesign.entity.page.PageTypeVO

data class DeeplinkVO(
    var requestUrl: String,
    var href: String,
    var pageType: PageTypeVO?,
    var seasonId: String?,
    var isAutoplay: Boolean = false,
    var secondsToStartVideo: Int? = 0
)
