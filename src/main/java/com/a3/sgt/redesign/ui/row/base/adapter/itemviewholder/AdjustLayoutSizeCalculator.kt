/*
 * Chooses a row card's width, height and display flags from the row size, row type, device class,
 * orientation and grid setting, and packs them into a ConfigViewHolder. calculate is the entry
 * point. In portrait it goes through createHolder, which splits row types into a fixed default
 * list and all others. In any other orientation it uses a grid size picked only from grid mode and
 * row type. Each create method picks a dimension pair from RowSizeTypeDimen or the local enums and
 * funnels into createConfigViewHolder, which adds the shared flags from the constructor; with no
 * mutable state, repeated calls give equal results.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import com.a3.sgt.data.model.RowSizeTypeDimen
import com.a3.sgt.redesign.entity.row.AdjustLayoutSize
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.RowSizeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.ui.row.base.utils.GridUtils

class AdjustLayoutSizeCalculator(
    private val rowSize: RowSizeVO?,
    private val rowType: RowTypeVO?,
    private val isTablet: Boolean,
    private val isPortrait: Boolean,
    private val isGridEnabled: Boolean
) {

    /**
     * Six integer values per ranking size group, carried unchanged into
     * ConfigViewHolder.viewRankingSize. Only createVerticalRankingHolder sets them, using
     * RANKING_S_M for sizes S and M and RANKING_L_XL otherwise.
     */
    enum class ViewRankingSizeType(val leftMarginCard: Int,
                                   val widthArrow: Int,
                                   val heightArrow: Int,
                                   val topMarginArrow: Int,
                                   val leftMarginPosition: Int,
                                   val topMarginPosition: Int) {
        RANKING_S_M(
            leftMarginCard = 2131165805,
            widthArrow = 2131165811,
            heightArrow = 2131165809,
            topMarginArrow = 2131165810,
            leftMarginPosition = 2131165806,
            topMarginPosition = 2131165807
        ),
        RANKING_L_XL(
            leftMarginCard = 2131165750,
            widthArrow = 2131165756,
            heightArrow = 2131165754,
            topMarginArrow = 2131165755,
            leftMarginPosition = 2131165751,
            topMarginPosition = 2131165752
        )
    }

    /**
     * Fixed width and height pairs for grid mode; RATIO_9_16 swaps the two RATIO_16_9 values.
     */
    private enum class GridSizeTypeDimen(
        val width: Int,
        val height: Int
    ) {
        RATIO_16_9(1280, 720),
        RATIO_9_16(720, 1280)
    }

    /**
     * FACE and SQUARE are whole card sizes. The two RANKING entries are only added onto a vertical
     * size, widening it by 30 or 39 while the height stays the same.
     */
    private enum class RowSizeCustomTypeDimen(val width: Int, val height: Int) {
        FACE(120, 157),
        RANKING_30_EXTRA(30, 0),
        RANKING_39_EXTRA(39, 0),
        SQUARE(225, 225)
    }

    /**
     * Every holder is built here. isModeRow mirrors isPortrait, so it is true on the createHolder
     * path and false on the grid path. Item info is shown unless a caller passes false.
     */
    private fun createConfigViewHolder(
        width: Int,
        height: Int,
        mustShowInfoOnItem: Boolean = true,
        viewRankingSizeType: ViewRankingSizeType? = null
    ) = ConfigViewHolder(
        adjustLayoutSize = AdjustLayoutSize(
            width = width,
            height = height
        ),
        mustShowInfoOnItem = mustShowInfoOnItem,
        isModeRow = isPortrait,
        isTablet = isTablet,
        viewRankingSize = viewRankingSizeType,
        rowSize = rowSize
    )

    /**
     * Returns false for the listed types and true for any other, including a null rowType, which
     * sends every unlisted type to createVerticalHolder.
     */
    private fun isCustomRowType() =
        when (rowType) {
            RowTypeVO.PREMIERE,
            RowTypeVO.IMAGE,
            RowTypeVO.FACES,
            RowTypeVO.TOP_10,
            RowTypeVO.EPISODES_AND_CLIPS_HEADER,
            RowTypeVO.EPISODES_AND_CLIPS_AND_IMAGE,
            RowTypeVO.EPISODES_AND_CLIPS,
            RowTypeVO.SQUARE -> false
            else -> true
        }

    /**
     * EPISODES_AND_CLIPS_HEADER is listed in isCustomRowType but has no branch here, so it falls
     * to the else and gets the large size like PREMIERE.
     */
    private fun createDefaultHolder() =
        when (rowType) {
            RowTypeVO.PREMIERE -> createLargeHolder()
            RowTypeVO.IMAGE -> createMediumHolder()
            RowTypeVO.FACES -> createFaceHolder()
            RowTypeVO.TOP_10 -> createVerticalRankingHolder()
            RowTypeVO.EPISODES_AND_CLIPS_AND_IMAGE,
            RowTypeVO.EPISODES_AND_CLIPS -> createHorizontalHolder()
            RowTypeVO.SQUARE -> createSquareHolder()
            else -> createLargeHolder()
        }

    /**
     * Only the listed vertical types get vertical sizes; any other non-default type, including
     * null, gets a horizontal size. For example, a null rowType with rowSize M ends at
     * MOBILE_HORIZONTAL_S.
     */
    private fun createVerticalHolder() =
        when (rowType) {
            RowTypeVO.VERTICAL_FORMAT_EDITORIALAGGREGATOR,
            RowTypeVO.EDITORIALAGGREGATOR_VERTICAL,
            RowTypeVO.VERTICAL_SECTION,
            RowTypeVO.VERTICAL_FORMAT,
            RowTypeVO.VERTICAL_VIDEO,
            RowTypeVO.VERTICAL_MIXED,
            RowTypeVO.VERTICAL_U7D,
            RowTypeVO.VERTICALS -> createVerticalSizeHolder()
            else -> createHorizontalSizeHolder()
        }

    /**
     * Ignores rowSize and isTablet. Only grid mode together with a vertical row type gives 720 by
     * 1280; every other case gives 1280 by 720.
     */
    private fun createGridHolder() =
        if (isGridEnabled && GridUtils.isVertical(rowType)) {
            with(GridSizeTypeDimen.RATIO_9_16) {
                createConfigViewHolder(
                    width = width,
                    height = height
                )
            }
        } else {
            with(GridSizeTypeDimen.RATIO_16_9) {
                createConfigViewHolder(
                    width = width,
                    height = height
                )
            }
        }

    private fun createHolder() =
        if (isCustomRowType()) createVerticalHolder()
        else createDefaultHolder()

    /**
     * The only horizontal path that checks isTablet; both branches use an S dimension.
     */
    private fun createHorizontalHolder() =
        if (isTablet) with(RowSizeTypeDimen.TABLET_HORIZONTAL_S) {
            createConfigViewHolder(
                width = width,
                height = height
            )
        } else with(RowSizeTypeDimen.MOBILE_HORIZONTAL_S) {
            createConfigViewHolder(
                width = width,
                height = height
            )
        }

    private fun createFaceHolder() =
        with(RowSizeCustomTypeDimen.FACE) {
            createConfigViewHolder(
                width = width,
                height = height
            )
        }

    /**
     * There is no tablet variant here. S and M share MOBILE_HORIZONTAL_S, and any other size, or
     * null, gets MOBILE_HORIZONTAL_L.
     */
    private fun createHorizontalSizeHolder() =
        when (rowSize) {
            RowSizeVO.S,
            RowSizeVO.M -> with(RowSizeTypeDimen.MOBILE_HORIZONTAL_S) {
                createConfigViewHolder(
                    width = width,
                    height = height
                )
            }
            else -> with(RowSizeTypeDimen.MOBILE_HORIZONTAL_L) {
                createConfigViewHolder(
                    width = width,
                    height = height
                )
            }
        }

    private fun createMediumHolder() =
        with(RowSizeTypeDimen.MOBILE_HORIZONTAL_M) {
            createConfigViewHolder(
                width = width,
                height = height
            )
        }

    private fun createLargeHolder() =
        with(RowSizeTypeDimen.MOBILE_HORIZONTAL_L) {
            createConfigViewHolder(
                width = width,
                height = height
            )
        }

    /**
     * The outer receiver is labelled dimen because the inner with shadows width and height; each
     * size is the base plus the ranking extra. For example, on a phone with rowSize S the width is
     * the MOBILE_VERTICAL_S width plus 30, the height is unchanged, and item info is hidden. Any
     * other size, or null, uses MOBILE_VERTICAL_M plus 39, even on tablets.
     */
    private fun createVerticalRankingHolder(): ConfigViewHolder =
        if (rowSize == RowSizeVO.S || rowSize == RowSizeVO.M) {
            if (isTablet) {
                with(RowSizeTypeDimen.TABLET_VERTICAL_S) dimen@{
                    with(RowSizeCustomTypeDimen.RANKING_30_EXTRA) {
                        createConfigViewHolder(
                            width = this@dimen.width + this.width,
                            height = this@dimen.height + this.height,
                            viewRankingSizeType = ViewRankingSizeType.RANKING_S_M
                        )
                    }
                }
            } else {
                with(RowSizeTypeDimen.MOBILE_VERTICAL_S) dimen@{
                    with(RowSizeCustomTypeDimen.RANKING_30_EXTRA) {
                        createConfigViewHolder(
                            width = this@dimen.width + this.width,
                            height = this@dimen.height + this.height,
                            mustShowInfoOnItem = false,
                            viewRankingSizeType = ViewRankingSizeType.RANKING_S_M
                        )
                    }
                }
            }
        } else {
            with(RowSizeTypeDimen.MOBILE_VERTICAL_M) dimen@{
                with(RowSizeCustomTypeDimen.RANKING_39_EXTRA) {
                    createConfigViewHolder(
                        width = this@dimen.width + this.width,
                        height = this@dimen.height + this.height,
                        viewRankingSizeType = ViewRankingSizeType.RANKING_L_XL
                    )
                }
            }
        }

    private fun createSquareHolder() =
        with(RowSizeCustomTypeDimen.SQUARE) {
            createConfigViewHolder(
                width = width,
                height = height
            )
        }

    /**
     * Only size S checks isTablet, and only the phone S card hides item info. M and any other size
     * use phone dimensions on every device.
     */
    private fun createVerticalSizeHolder(): ConfigViewHolder =
        when (rowSize) {
            RowSizeVO.S -> {
                if (isTablet) {
                    with(RowSizeTypeDimen.TABLET_VERTICAL_S) {
                        createConfigViewHolder(
                            width = width,
                            height = height
                        )
                    }
                } else {
                    with(RowSizeTypeDimen.MOBILE_VERTICAL_S) {
                        createConfigViewHolder(
                            width = width,
                            height = height,
                            mustShowInfoOnItem = false
                        )
                    }
                }
            }
            RowSizeVO.M -> {
                with(RowSizeTypeDimen.MOBILE_VERTICAL_M) {
                    createConfigViewHolder(
                        width = width,
                        height = height
                    )
                }
            }
            else -> {
                with(RowSizeTypeDimen.MOBILE_VERTICAL_L) {
                    createConfigViewHolder(
                        width = width,
                        height = height
                    )
                }
            }
        }

    /**
     * Orientation is checked before row type, so in landscape every row type gets a grid size.
     */
    fun calculate() =
        if (isPortrait) {
            createHolder()
        } else {
            createGridHolder()
        }

}
