package com.bitmovin.vastclient.internal.macros

import com.bitmovin.vastclient.internal.InternalPlayerApi

/**
 * The result, not the input set, is what should be substituted for the given context.
 */
@InternalPlayerApi
interface VastMacroProvider {
    /**
     * Get a customized instance for the specified macros based on their values and the given context.
     */
    fun getMacros(macros: Set<Macro>, context: MacroContext): Set<Macro>
}
