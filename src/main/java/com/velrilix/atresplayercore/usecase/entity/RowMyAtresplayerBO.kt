/*
 * Holds one row's link, title, type, items and paging data; nine of its ten fields stay
 * reassignable after construction, and rowItems is itself a mutable list.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * As a data class, equality and hashing follow the current field values; recommended defaults to
 * false.
 */
data class RowMyAtresplayerBO(
        var href: String,
        var id: String?,
        var title: String,
        var type: MyAtresplayerRowTypeBO,
        var rowItems: MutableList<RowItemBO>,
        var pageInfoBO: PageInfoBO,
        var recommended: Boolean = false,
        var defaultSortType: String? = null,
        var hrefU7D: String? = null,
        val rowSize: String? = null
)
