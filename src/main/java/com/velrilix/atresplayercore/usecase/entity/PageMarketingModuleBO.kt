/*
 * Describes one module of a marketing page. Every field must be passed, and all but
 * marketingModuleType and iconModuleType may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PageMarketingModuleBO(
    val marketingModuleType: MarketingModuleTypeBO,
    val id: String?,
    val title: String?,
    val subTitle: String?,
    val iconModuleType: IconModuleTypeBO,
    val type: RowTypeBO?,
    val href: String?,
    val image: ImageBO?,
    val link: LinkBO?,
)
