/*
 * Declares context-aware URL macro expansion; callers may leave out the supplied macro set.
 */
package com.bitmovin.vastclient.c

import com.bitmovin.vastclient.internal.macros.Macro
import com.bitmovin.vastclient.internal.macros.MacroContext

internal interface UrlMacroExpander {
    fun expand(url: String, context: MacroContext, macros: Set<Macro> = emptySet()): String
}
