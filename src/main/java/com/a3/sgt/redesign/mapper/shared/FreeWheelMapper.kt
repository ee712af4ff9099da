package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.data.model.AdPauseSlot
import com.a3.sgt.data.model.AdSlot
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelAdPauseSlot
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelAdSlot

/**
 * Interface for mapping ad slot configurations to FreeWheel-specific parameters
 */
interface FreeWheelMapper {
    /**
     * Maps an AdSlot to FreeWheelAdSlot
     * @param slot The AdSlot to convert
     * @return Mapped FreeWheelAdSlot or null if input is null
     */
    fun mapAdSlot(slot: AdSlot?): FreeWheelAdSlot?

    /**
     * Maps an AdPauseSlot to FreeWheelAdPauseSlot
     * @param slot The AdPauseSlot to convert
     * @return Mapped FreeWheelAdPauseSlot or null if input is null
     */
    fun mapAdPauseSlot(slot: AdPauseSlot?): FreeWheelAdPauseSlot?
}
