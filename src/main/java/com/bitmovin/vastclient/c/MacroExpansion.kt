/*
 * Holds the placeholder pattern, whose lazy group captures the name between raw or percent-encoded
 * brackets, and a shortcut that expands macros in a request URL.
 */
package com.bitmovin.vastclient.c

import com.bitmovin.vastclient.internal.macros.MacroContext
import com.bitmovin.vastclient.internal.macros.Macro

internal val MACRO_PATTERN = "(?:\\[|%5B)(.+?)(?:]|%5D)".toRegex()
internal fun UrlMacroExpander.expandMacros(
    url: String,
    macros: Set<Macro> = setOf()
): String = expand(url, MacroContext.VastRequestUrl, macros)
