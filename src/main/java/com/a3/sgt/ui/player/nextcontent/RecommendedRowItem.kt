/*
 * Immutable value holder for one row entry: identifiers, title, row position, two flags and an
 * optional row type.
 */
package com.a3.sgt.ui.player.nextcontent

import com.a3.sgt.redesign.entity.row.RowTypeVO

data class RecommendedRowItem(
    val id: String,
    val url: String,
    val title: String,
    val isMainChannel: Boolean,
    val rowPosition: Int,
    val isRecommended: Boolean,
    val type: RowTypeVO?
)
