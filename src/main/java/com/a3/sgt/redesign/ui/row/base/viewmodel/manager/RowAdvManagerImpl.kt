package com.a3.sgt.redesign.ui.row.base.viewmodel.manager

import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.ui.ads.AdType
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import io.didomi.sdk.Didomi
import io.reactivex.Single

/**
 * Places the page ads as the home page does: the live ad after the first live row, the first ad
 * after the fourth other row and the late ad after the seventh. Tablets get the tablet ad types.
 * A premium user gets no ads; the publisher-provided id is sent only with cookie consent.
 */
class RowAdvManagerImpl(
    private val isSmallTablet: Boolean,
    private val accountUseCase: AccountUseCase,
    private val didomi: Didomi?
) : RowAdvManager {

    override fun loadRows(rows: Map<Int, RowVO?>, advGoogle: AdvGoogle): Single<List<RowVO?>> {
        val orderedRows = rows.toSortedMap().values.toList()
        return accountUseCase.isUserPremium()
            .first(false)
            .onErrorReturnItem(false)
            .map { premium -> if (premium) orderedRows else placeAds(orderedRows, advGoogle) }
    }

    private fun placeAds(rows: List<RowVO?>, advGoogle: AdvGoogle): List<RowVO?> {
        val publisherIdEnabled = isCookiesEnabled()
        val result = mutableListOf<RowVO?>()
        var liveAdPending = true
        var counted = 0
        rows.forEach { row ->
            result += row
            if (row == null) return@forEach
            if (row.type == RowTypeVO.LIVE || row.type == RowTypeVO.LIVE_CHANNEL) {
                if (liveAdPending) {
                    liveAdPending = false
                    result += RowVO.createAdRow(if (isSmallTablet) AdType.MIDDLE1_TABLET else AdType.ROBA1, advGoogle, publisherIdEnabled)
                }
            } else {
                counted++
                when (counted) {
                    FIRST_AD_ROW -> result += RowVO.createAdRow(if (isSmallTablet) AdType.MIDDLE2_TABLET else AdType.ROBA2, advGoogle, publisherIdEnabled)
                    LATE_AD_ROW -> result += RowVO.createAdRow(if (isSmallTablet) AdType.MIDDLE3_TABLET else AdType.MIDDLE1, advGoogle, publisherIdEnabled)
                }
            }
        }
        return result
    }

    private fun isCookiesEnabled(): Boolean =
        try {
            didomi?.getCurrentUserStatus()?.purposes?.get("cookies")?.enabled ?: false
        } catch (e: Exception) {
            false
        }

    companion object {
        private const val FIRST_AD_ROW = 4
        private const val LATE_AD_ROW = 7
    }
}
