/*
 * Turns a list of home-screen rows into the view models a horizontal list shows, inserting ad
 * slots between them. buildRows walks the rows once, in order. For each row, createRowViewModel
 * picks a factory by row type, and for FORMAT and VERTICAL_FORMAT also by whether the row is
 * first. createAdViewModelAt then decides whether an ad follows that row, using the index of the
 * first live row computed up front. Every factory goes through rowMapper and builds a
 * HomeItemViewModel. isTablet picks tablet variants of the series highlight and the middle ad, and
 * drops the ROBA1 ad.
 */
package com.a3.sgt.redesign.ui.row

import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.ads.AdType
import com.a3.sgt.ui.model.HomeAdsViewModel
import com.a3.sgt.ui.model.HomeItemViewModel
import com.a3.sgt.ui.model.HomeRowViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.model.mapper.RowMapper
import javax.inject.Singleton

/**
 * isTablet is fixed at construction, so an instance yields the same tablet or phone choices on
 * every call; only orientation varies per call, through isPortrait.
 */
@Singleton
class HorizontalRowManager(
    private val isTablet: Boolean,
    _rowMapper: RowMapper,
) {

    private val rowMapper: RowMapper = _rowMapper

    /**
     * Returns a new list on each call; a null list yields an empty one, and null rows or unlisted
     * types add no row view model but can still be followed by a middle ad. Each row comes before
     * any ad for it, so on a phone, types [HIGHLIGHT, FORMAT, LIVE, EPISODE, VIDEO, FORMAT] give
     * mixed highlight, formats, lives, ROBA1 ad, episodes, clips, formats, MIDDLE1 ad.
     */
    fun buildRows(
        list: List<Row?>?,
        advGoogle: AdvGoogle?,
        isPortrait: Boolean
    ): MutableList<HomeRowViewModel> {
        val rowViewModelList = mutableListOf<HomeRowViewModel>()

        // Index of the first live row, or -1 when there is none
        val positionLiveRows = list?.indexOfFirst { row ->
            row?.type == Row.RowType.LIVE_CHANNEL || row?.type == Row.RowType.LIVE
        } ?: -1

        // The row view model is added before the ad, so an ad is placed after the row at the same
        // index, never before it.
        list?.forEachIndexed { index, row ->

            createRowViewModel(index, row, isPortrait)?.let {
                rowViewModelList += it
            }

            createAdViewModelAt(index, row, advGoogle, positionLiveRows)?.let {
                rowViewModelList += it
            }
        }
        return rowViewModelList
    }

    private fun createRowViewModel(index: Int, row: Row?, isPortrait: Boolean): HomeRowViewModel? {
        // The row's href is passed to the mapper as the row id in every mapped branch.
        val rowId = row?.href

        // A null row has a null type and falls to the else branch, as do types not listed, so such
        // rows produce nothing here.
        return when (row?.type) {
            Row.RowType.HIGHLIGHT -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                createMixedHighlightRow(rowViewModel, isPortrait)
            }

            Row.RowType.VERTICAL_FORMAT -> {
                // Only the row at index 0 gets the vertical highlight layout, and any other
                // VERTICAL_FORMAT row becomes a plain series row. The index counts every entry of
                // the list, including null or skipped rows.
                if (index == 0) {
                    val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                    createVerticalHighlightRow(rowViewModel, isPortrait)
                } else {
                    val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                    createSeriesRow(rowViewModel, isPortrait)
                }
            }

            Row.RowType.EPISODE -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                createEpisodesRow(rowViewModel, isPortrait)
            }

            Row.RowType.KEEP_WATCHING, Row.RowType.CONTINUE_WATCHING -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                createContinueWatchingRow(rowViewModel, isPortrait)
            }

            Row.RowType.VIDEO -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                createClipsRow(rowViewModel, isPortrait)
            }

            Row.RowType.RECORDING -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                createRecordingRow(rowViewModel, isPortrait)
            }

            Row.RowType.FORMAT -> {
                // The same first-row rule applies: FORMAT at index 0 becomes the series highlight,
                // and anywhere else it becomes a formats row.
                if (index == 0) {
                    val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                    createSeriesHighlightRow(rowViewModel, isPortrait)
                } else {
                    val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                    createFormatsRow(rowViewModel, isPortrait)
                }
            }

            Row.RowType.LIVE, Row.RowType.LIVE_CHANNEL -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                createLivesRow(rowViewModel, isPortrait)
            }

            Row.RowType.FACES, Row.RowType.CHARACTER -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                createPeopleRow(rowViewModel, isPortrait)
            }

            Row.RowType.PROMOTION -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                createPromotionRow(rowViewModel, isPortrait)
            }

            Row.RowType.U7D, Row.RowType.VERTICAL_U7D -> {
                val rowViewModel = rowMapper.toRowViewModel(row, rowId)
                // row.type is non-null here because the branch matched, and it picks U7D or
                // VERTICAL_U7D for the shared typed-row factory.
                createTypedRow(
                    rowViewModel,
                    if (row.type == Row.RowType.U7D) {
                        HomeRowViewModel.HomeRowType.U7D
                    } else {
                        HomeRowViewModel.HomeRowType.VERTICAL_U7D
                    },
                    isPortrait
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns the ad to place after the row at index, or null. The ROBA ad follows only the first
     * live row itself, so later live rows get none. The middle ad follows the row three places
     * past the first live row, and only if that row is not live: with the first live row at 2, it
     * lands after index 5. positionLiveRows must be above 0, so a live row at index 0, or no live
     * row (-1), gives no middle ad.
     */
    private fun createAdViewModelAt(
        index: Int,
        row: Row?,
        advGoogle: AdvGoogle?,
        positionLiveRows: Int
    ): HomeRowViewModel? {
        return when (row?.type) {
            Row.RowType.LIVE, Row.RowType.LIVE_CHANNEL -> {
                if (positionLiveRows == index) {
                    createRobaAdViewModel(advGoogle)
                } else {
                    null
                }
            }

            else -> {
                // Middle ad goes three rows after the first live row
                if (positionLiveRows > 0 && positionLiveRows + 3 == index) {
                    createMiddleAdViewModel(advGoogle)
                } else {
                    null
                }
            }
        }
    }

    /**
     * The factories from here on copy url, title, subtitle, hideTitle and rowSizeType into a
     * HomeItemViewModel and differ in row type and a few arguments. This one keeps the mapped id
     * and recommended flag, as do the continue-watching, episodes, formats, series and series
     * highlight factories.
     */
    private fun createClipsRow(rowViewModel: RowViewModel, isPortrait: Boolean): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            rowViewModel.id,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.CLIPS,
            rowViewModel.recommended,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createContinueWatchingRow(
        rowViewModel: RowViewModel,
        isPortrait: Boolean
    ): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            rowViewModel.id,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.CONTINUE_WATCHING,
            rowViewModel.recommended,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createEpisodesRow(
        rowViewModel: RowViewModel,
        isPortrait: Boolean
    ): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            rowViewModel.id,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.EPISODES,
            rowViewModel.recommended,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createFormatsRow(rowViewModel: RowViewModel, isPortrait: Boolean): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            rowViewModel.id,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.FORMATS,
            rowViewModel.recommended,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    /**
     * Passes null for the id and false for recommended, as do the mixed highlight, people,
     * promotion, recording, typed and vertical highlight factories.
     */
    private fun createLivesRow(rowViewModel: RowViewModel, isPortrait: Boolean): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            null,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.LIVES,
            false,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createMixedHighlightRow(
        rowViewModel: RowViewModel,
        isPortrait: Boolean
    ): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            null,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.MIXED_HIGHLIGHT,
            false,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createPeopleRow(rowViewModel: RowViewModel, isPortrait: Boolean): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            null,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.PEOPLE,
            false,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createPromotionRow(
        rowViewModel: RowViewModel,
        isPortrait: Boolean
    ): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            null,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.PROMOTION,
            false,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createRecordingRow(rowViewModel: RowViewModel, isPortrait: Boolean): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            null,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.RECORDING,
            false,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    /**
     * This is the only factory that passes the mapped RowViewModel itself as an argument, and the
     * only row whose type depends on isTablet.
     */
    private fun createSeriesHighlightRow(
        rowViewModel: RowViewModel,
        isPortrait: Boolean
    ): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            rowViewModel.id,
            rowViewModel.url,
            rowViewModel.title,
            0,
            if (isTablet) HomeRowViewModel.HomeRowType.SERIES_TABLET_HIGHTLIGHT else HomeRowViewModel.HomeRowType.SERIES_HIGHTLIGHT,
            rowViewModel.recommended,
            rowViewModel,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createSeriesRow(rowViewModel: RowViewModel, isPortrait: Boolean): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            rowViewModel.id,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.SERIES,
            rowViewModel.recommended,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    /**
     * Shared by U7D and VERTICAL_U7D rows; the caller chooses the row type.
     */
    private fun createTypedRow(
        rowViewModel: RowViewModel,
        itemType: HomeRowViewModel.HomeRowType,
        isPortrait: Boolean
    ): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            null,
            rowViewModel.url,
            rowViewModel.title,
            0,
            itemType,
            false,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }

    private fun createVerticalHighlightRow(
        rowViewModel: RowViewModel,
        isPortrait: Boolean
    ): HomeRowViewModel {
        return HomeItemViewModel(
            isPortrait,
            null,
            rowViewModel.url,
            rowViewModel.title,
            0,
            HomeRowViewModel.HomeRowType.VERTICAL_HIGHTLIGHT,
            false,
            null,
            rowViewModel.subtitle,
            rowViewModel.hideTitle,
            null,
            rowViewModel.rowSizeType
        )
    }


    /**
     * Tablets get the MIDDLE1_TABLET slot and phones get MIDDLE1; advGoogle is passed through
     * unchanged, even when null.
     */
    private fun createMiddleAdViewModel(advGoogle: AdvGoogle?): HomeAdsViewModel {
        return HomeAdsViewModel(
            if (isTablet) AdType.MIDDLE1_TABLET else AdType.MIDDLE1,
            advGoogle
        )
    }

    /**
     * Returns null on tablets, so there buildRows adds no ad after the first live row.
     */
    private fun createRobaAdViewModel(advGoogle: AdvGoogle?): HomeAdsViewModel? {
        return if (isTablet) {
            null
        } else {
            HomeAdsViewModel(
                AdType.ROBA1,
                advGoogle
            )
        }
    }

    companion object {}
}
