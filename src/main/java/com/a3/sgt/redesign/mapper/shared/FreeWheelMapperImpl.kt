package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.data.model.AdPauseSlot
import com.a3.sgt.data.model.AdPauseUnit
import com.a3.sgt.data.model.AdSlot
import com.a3.sgt.data.model.AdUnit
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelAdPauseSlot
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelAdPauseUnit
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelAdSlot
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelAdUnit

/**
 * Implementation of FreeWheelMapper that handles ad configuration mapping
 */
class FreeWheelMapperImpl : FreeWheelMapper {

    /**
     * Null only for a null slot; a null adUnits list stays null instead of becoming empty. The
     * target ArrayList gets capacity adUnits.size, so it does not grow while filling.
     */
    override fun mapAdSlot(slot: AdSlot?): FreeWheelAdSlot? = slot?.let {
        // Arguments are positional, so their order must match the FreeWheelAdSlot constructor.
        FreeWheelAdSlot(
            it.maxDuration,
            it.adUnits?.mapTo(ArrayList(it.adUnits.size), ::mapAdUnit)
        )
    }

    /**
     * Same rules as mapAdSlot: a null slot gives null and a null adUnits list stays null.
     */
    override fun mapAdPauseSlot(slot: AdPauseSlot?): FreeWheelAdPauseSlot? = slot?.let {
        FreeWheelAdPauseSlot(
            it.adUnits?.mapTo(ArrayList(it.adUnits.size), ::mapAdPauseUnit)
        )
    }

    /**
     * Maps an AdPauseUnit to FreeWheelAdPauseUnit
     * @param input The AdPauseUnit to convert
     * @return Mapped FreeWheelAdPauseUnit
     */
    fun mapAdPauseUnit(input: AdPauseUnit) =
        FreeWheelAdPauseUnit(
            input.adUnitType,
            input.maxAds,
            input.numAdPause
        )

    /**
     * Maps an AdUnit to FreeWheelAdUnit
     * @param input The AdUnit to convert
     * @return Mapped FreeWheelAdUnit
     */
    fun mapAdUnit(input: AdUnit) =
        FreeWheelAdUnit(
            input.adUnitType,
            input.maxAds,
            input.maxIndivAdDuration
        )
}
