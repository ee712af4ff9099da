/*
 * Groups a layout size, display flags, a tablet flag and an optional ranking and row size into one
 * immutable value.
 */
package com.a3.sgt.redesign.entity.row

import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator

/**
 * viewRankingSize and rowSize are nullable, so readers must handle their absence.
 */
data class ConfigViewHolder(val adjustLayoutSize: AdjustLayoutSize, val mustShowInfoOnItem: Boolean, val isModeRow: Boolean,
                            val isTablet: Boolean, val viewRankingSize: AdjustLayoutSizeCalculator.ViewRankingSizeType?, val rowSize: RowSizeVO?)
