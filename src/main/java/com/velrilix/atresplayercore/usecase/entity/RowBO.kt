/*
 * Holds one row's data: link, id, title, type, item rows and page info, plus optional display
 * settings that default to false or null, so callers need pass only the first six values.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Being a data class, it gets value equality and copy; hrefU7D is the only var property, so it
 * alone can change after construction.
 */
data class RowBO(
    val href: String,
    val id: String,
    val title: String,
    val type: RowTypeBO,
    val itemRows: List<ItemRowBO>,
    val pageInfoMiniBO: PageInfoMiniBO,
    val recommended: Boolean = false,
    val defaultSortType: String? = null,
    var hrefU7D: String? = null,
    val rowSize: String? = null,
    val hideTitle: Boolean = false,
    val image: ImageBO? = null,
    val claim: String? = null,
    val subTitle: String? = null,
    val aggregatorType: String? = null,
    val description: String? = null,
    val isSectionCategory: Boolean? = false,
    val auxItemsRow: List<ItemRowBO>? = null,
    val logoUrl: String? = null,
    val auxItemRows: List<ItemRowBO>? = null,
    val hasUseHideTextItemRow: Boolean = false,
    val hidePretitle: Boolean = false,
    val hrefRecommended: String? = null,
)
