/*
 * Internal config holding an optional VAST macro value provider, which may be null.
 */
package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider

internal data class InternalBitmovinMacroConfig(
    val macroValueProvider: VastMacroValueProvider?,
)
