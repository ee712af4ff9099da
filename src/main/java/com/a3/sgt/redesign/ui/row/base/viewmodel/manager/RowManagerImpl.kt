/*
 * Loads one content row from a URL and turns it into a RowVO, and builds the URL strings used as
 * row keys. getRowSingle fetches the row on the io scheduler, fills in its href, then lets mapRow
 * choose a mapping path from the first item's type and the row type. Category rows are combined
 * with the category list, highlight and live rows get one start-over flag per item, and the rest
 * are mapped directly. Results arrive on the Android main thread, while buildPair and getRowKey
 * only rewrite strings and keep no state.
 */
package com.a3.sgt.redesign.ui.row.base.viewmodel.manager

import android.net.Uri
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.row.RowMapper
import com.a3.sgt.ui.util.UrlUtils
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.ui.util.metrics.RecommendedUtils
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.CheckIfHasStartOverBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.RowUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RowManagerImpl constructor(
    private val recommended: Boolean,
    private val _connectionUseCase: ConnectionUseCase,
    private val _categoryUseCase: CategoryUseCase,
    private val _playerUseCase: PlayerUseCase,
    private val _rowUseCase: RowUseCase,
    private val _rowMapper: RowMapper,
) : RowManager {

    /**
     * Returns the URL to load and whether it is the recommended one. An empty key gives (null,
     * false), and an empty sorting keeps the key unchanged. A sorting that does not contain
     * "recommended" in any case replaces sortType, so key "row?page=0&sortType=A" with sorting "B"
     * gives "row?page=0&sortType=B". A sorting such as "MOST_RECOMMENDED" gives the recommended
     * URL with true, or the key when that URL is null.
     */
    override fun buildPair(
        rowKey: String?,
        rowRecommendedUrl: String?,
        rowRecommendedTypeSorting: String?
    ): Pair<String?, Boolean> {
        return when {
            rowKey.isNullOrEmpty() -> Pair(null, false)
            rowRecommendedTypeSorting.isNullOrEmpty() -> Pair(rowKey, false)
            isNotSortingRecommended(rowRecommendedTypeSorting) -> Pair(
                Uri.parse(rowKey).replaceQueryParameter(SORT_URL_PARAM, rowRecommendedTypeSorting).toString(),
                false
            )
            else -> Pair(rowRecommendedUrl ?: rowKey, true)
        }
    }

    private fun isNotSortingRecommended(rowRecommendedTypeSorting: String) =
        !rowRecommendedTypeSorting.contains(RECOMMENDED, ignoreCase = true)


    override fun getRowSingle(
        rowNumber: Int,
        endUrl: String,
        mainChannel: Boolean,
        recommended: Boolean?,
    ): Single<RowVO?> {
        Timber.tag(simpleClassName).d("Loading row $rowNumber with url: $endUrl, recommended: $mainChannel")
        // The fetch runs on the io scheduler and results are delivered on the main thread. The
        // href is filled in before mapping, so the mapper sees the URL that was actually loaded.
        return _rowUseCase
            .getRow(endUrl)
            .map { row -> row.applyRowUrl(endUrl, mainChannel) }
            .flatMap { row -> mapRow(row, rowNumber, recommended ?: false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Uses endUrl as the href when the row has none or is a video row. In every case the given
     * flag is stored in the copy's recommended field.
     */
    private fun RowBO.applyRowUrl(
        endUrl: String,
        recommended: Boolean,
    ): RowBO = when (href.isEmpty() || type == RowTypeBO.VIDEO) {
        true -> copy(href = endUrl, recommended = recommended)
        else -> copy(recommended = recommended)
    }

    /**
     * Recommended rows first get the recommended parameter, falling back to the plain URL when the
     * builder returns null. Highlight rows are then paged with limit 12 and 0, and the input is
     * kept when paging returns null.
     */
    override fun getRowKey(
        endUrl: String,
        isRecommended: Boolean,
        type: RowTypeVO?,
    ): String =
        endUrl
            .run { if (isRecommended) addRecommendedParam(endUrl) ?: endUrl else endUrl }
            .run { if (type == RowTypeVO.HIGHLIGHT) UrlUtils.buildPagedUrl(this, HIGHLIGHT_PAGING_LIMIT, 0) ?: this else this }

    private fun addRecommendedParam(url: String) =
        RecommendedUtils.buildRecommendedUrl(url, _connectionUseCase.isConnected)

    /**
     * Only the first item decides the path for the whole row. An empty row has no first item, so
     * it takes the non-category path.
     */
    private fun mapRow(
        row: RowBO,
        rowNumber: Int,
        includeSubscriberContent: Boolean,
    ): Single<RowVO?> =
        when (row.itemRows.firstOrNull()?.type) {
            RowItemTypeBO.CATEGORY -> mapRowWithPremiumIds(row, rowNumber, includeSubscriberContent)
            else -> mapRowWithItemsStartOver(row, rowNumber, includeSubscriberContent)
        }

    /**
     * singleOrError turns the category stream into a Single, which fails if the stream completes
     * empty or emits more than one list.
     */
    private fun mapRowWithPremiumIds(row: RowBO, rowNumber: Int, includeSubscriberContent: Boolean): Single<RowVO?> {
        return _categoryUseCase.getAllCategories()
            .map { premiumIds -> _rowMapper.map(row, rowNumber, categoryIds = premiumIds, ticketFlag = includeSubscriberContent) }
            .singleOrError()
    }

    private fun mapRowWithItemsStartOver(row: RowBO, rowNumber: Int, includeSubscriberContent: Boolean) =
        when (row.type) {
            RowTypeBO.HIGHLIGHT, RowTypeBO.LIVE -> mapRowWithItemStartOver(row, rowNumber)
            else -> Single.just(_rowMapper.map(row, rowNumber, ticketFlag = includeSubscriberContent))
        }

    /**
     * concatMap runs the checks one after another in item order, so the collected flags line up
     * with itemRows by index.
     */
    private fun mapRowWithItemStartOver(row: RowBO, rowNumber: Int) =
        Observable.fromIterable(row.itemRows)
            .concatMap { itemRows -> checkItemStartOver(itemRows) }
            .toList()
            .map { startOverList -> mapRowWithStartOverList(row, rowNumber, startOverList) }

    /**
     * Only live items are queried. Any error from the query becomes false, so one failing check
     * does not fail the whole row.
     */
    private fun checkItemStartOver(itemRows: ItemRowBO): Observable<Boolean> =
        if (itemRows.type == RowItemTypeBO.LIVE) {
            _playerUseCase.checkIfHasStartOver(itemRows.link.href)
                .map { logStartOverAndGet(it) }
                .onErrorReturnItem(false)
        } else {
            Observable.just(false)
        }

    /**
     * Records page metrics from the response, then returns its start-over flag.
     */
    private fun logStartOverAndGet(startOverBO: CheckIfHasStartOverBO): Boolean =
        startOverBO.apply {
            LaunchHelper.setPageMetrics(
                PageMetrics.Builder().setPageId(url)
                    .setSection(title)
                    .setTitle(formatTitle)
                    .build(),
            )
        }.hasStartOver

    private fun mapRowWithStartOverList(row: RowBO, rowNumber: Int, startOverList: List<Boolean>) =
        _rowMapper.map(row, rowNumber, flags = startOverList.toMutableList())

    /**
     * Because the parameter is removed first and then appended, it ends up at the end of the query
     * with a single value.
     */
    private fun Uri.replaceQueryParameter(parameter: String, value: String) =
        this
            .removeQueryParameter(parameter)
            .buildUpon()
            .appendQueryParameter(parameter, value)
            .build()

    /**
     * Rebuilds the query from scratch, copying every other parameter together with all of its
     * repeated values.
     */
    private fun Uri.removeQueryParameter(parameter: String): Uri {
        val builder = this.buildUpon().clearQuery()
        val queryParameterNames = this.queryParameterNames
        for (queryParameterName in queryParameterNames) {
            if (queryParameterName == parameter) {
                continue
            }
            val parameterValues = this.getQueryParameters(queryParameterName)
            for (parameterValue in parameterValues) {
                builder.appendQueryParameter(queryParameterName, parameterValue)
            }
        }
        return builder.build()
    }

    companion object {
        private const val HIGHLIGHT_PAGING_LIMIT = 12
        private const val SORT_URL_PARAM = "sortType"
        private const val RECOMMENDED = "RECOMMENDED"

    }
}
