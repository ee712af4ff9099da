/*
 * Describes one marketing page: its modules, marketing type and display flags. Only id and
 * pageMarketingType lack defaults, and pageType defaults to MARKETING.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PageMarketingBO(
    val id: String?,
    val title: String = "",
    val modules: List<PageMarketingModuleBO> = ArrayList(),
    val pageMarketingType: PageMarketingTypeBO,
    val pageType: PageTypeBO = PageTypeBO.MARKETING,
    val linkable: Boolean = false,
    val circleImage: Boolean = false,
)
