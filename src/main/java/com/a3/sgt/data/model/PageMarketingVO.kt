/*
 * Immutable marketing-page value; only id and pageMarketingType must be passed, since every other
 * field has a default.
 */
package com.a3.sgt.data.model

data class PageMarketingVO(
    val id: String?,
    val title: String = "",
    val modules: List<PageMarketingModuleVO> = arrayListOf(),
    val pageMarketingType: PageMarketingTypeVO,
    val pageType: PageType = PageType.MARKETING,
    val linkable: Boolean = false,
    val circleImage: Boolean = false,
)
